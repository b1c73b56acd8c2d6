/*
 * Gives the shared change-set code every ChangeSubject constant through ChangeSubjectProvider.
 */
package de.bradetor.mobil.werkzeug.gears.sync.changesets

import de.bradetor.mobil.commons.sync.changesets.ChangeSubjectProvider

class WerkzeugChangeSubjectProvider : ChangeSubjectProvider {
    override fun getEnumValues(): Array<ChangeSubject> = ChangeSubject.values()
}
