/*
 * Section with a default add layout whose click posts an AddDokumentEvent with PickType.CAMERA on
 * the default EventBus for a subscriber to handle.
 */
package de.bradetor.mobil.werkzeug.gears.sections.dokumente

import de.velvorio.ms.util.schnipsel.enums.PickType
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import org.greenrobot.eventbus.EventBus

class DokumentAddSection(override val resourceId: Int = R.layout.section_dokument_add) : Section() {


    fun onFotoAddClicked() {
        EventBus.getDefault().post(AddDokumentEvent(PickType.CAMERA))
    }
}
