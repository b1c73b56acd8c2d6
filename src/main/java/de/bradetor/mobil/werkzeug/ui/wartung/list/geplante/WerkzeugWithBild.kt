/*
 * Extends WerkzeugWithBildUuid with an optional DMS entry for the photo.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.list.geplante

import de.bradetor.mobil.commons.database.model.DMSEntry

interface WerkzeugWithBild: WerkzeugWithBildUuid {
    val fotoDmsEntry: DMSEntry?
}
