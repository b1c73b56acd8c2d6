/*
 * Shows one given document and turns taps into EventBus events: a photo tap asks for its detail
 * view, and delete posts a request carrying werkzeugUuid and the entry, so nothing is deleted
 * here.
 */
package de.bradetor.mobil.werkzeug.gears.sections.dokumente

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import org.greenrobot.eventbus.EventBus

class BuchungDokumentSection(val dmsEntry: DMSEntry, val werkzeugUuid: String) : Section() {
    override val resourceId = R.layout.section_buchung_dokument

    fun onFotoClicked(dmsEntry: DMSEntry) {
        EventBus.getDefault().post(ShowDokumentDetailEvent(dmsEntry))
    }

    fun onDeleteFotoClicked(dmsEntry: DMSEntry) {
        EventBus.getDefault().post(DeleteDokumentEvent(werkzeugUuid, dmsEntry))
    }

}
