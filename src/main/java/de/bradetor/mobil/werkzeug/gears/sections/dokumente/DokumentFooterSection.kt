/*
 * Footer section whose add click posts an AddDokumentEvent with PickType.GALLERY on the default
 * EventBus; the constructor can override the layout.
 */
package de.bradetor.mobil.werkzeug.gears.sections.dokumente

import de.velvorio.ms.util.schnipsel.enums.PickType
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import org.greenrobot.eventbus.EventBus

class DokumentFooterSection(override val resourceId: Int = R.layout.section_dokument_footer) : Section() {


    fun onFotoAddClicked() {
        EventBus.getDefault().post(AddDokumentEvent(PickType.GALLERY))
    }
}
