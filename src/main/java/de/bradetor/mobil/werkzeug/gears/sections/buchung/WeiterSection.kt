/*
 * Section with a label resource whose click callback onWeiterClicked posts a new WeiterEvent to
 * the default EventBus, leaving the reaction to subscribers.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

import android.view.View
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import org.greenrobot.eventbus.EventBus

class WeiterSection(
        val labelRes: Int
) : Section() {

    override val resourceId: Int = R.layout.section_buchung_weiter

    fun onWeiterClicked(v: View) {
        EventBus.getDefault().post(WeiterEvent())
    }

}
