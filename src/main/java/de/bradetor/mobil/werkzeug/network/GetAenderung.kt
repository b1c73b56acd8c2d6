/*
 * Sync status step for one change subject, which it also passes to the base class; its title comes
 * from the subject's initName().
 */
package de.bradetor.mobil.werkzeug.network

import de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus
import de.bradetor.mobil.commons.ui.init.State
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.gears.sync.changesets.initName

class GetAenderung(state: State, val subject: ChangeSubject) : StammdatenSyncStatus(state, subject) {
    override fun getTitle() = subject.initName()
}
