/*
 * Shows the barcode settings fragment in an activity, lays out its list by hand and drives the row
 * views directly. The list shows one row per allowed type, in the order the types are given. A
 * tick change is visible at once through a fresh BarcodeSettings, so it is written to storage, not
 * held in the fragment.
 */
package de.velvorio.ms.util.blitzdings.ui.settings

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeSettings
import de.velvorio.ms.util.blitzdings.ui.vision.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen lists the allowed types and keeps what the user ticks. */
@RunWith(RobolectricTestRunner::class)
class BarcodeSettingsFragmentTest {

    @Test
    fun `unticking a type disables it in the settings, tapping the row enables it again`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BarcodeSettingsFragment.newInstance(arrayOf(Barcode.QR_CODE, Barcode.EAN13)))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rcv_barcodes)
        // Measuring the list and laying it out in a 480x800 frame makes it create its rows, so
        // getChildAt(1) is the second row, for EAN13.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        val row = list.getChildAt(1)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("EAN-13", row.findViewById<TextView>(R.id.txt_barcode).text)

        row.findViewById<CheckBox>(R.id.chk_barcode).performClick()
        assertFalse(BarcodeSettings(activity).isBarcodeEnabled(Barcode.EAN13))
        // Types the screen does not show still count as enabled. The stored list equals every
        // Barcode value except EAN13, in declaration order, since list equality checks order.
        assertEquals(Barcode.values().toList() - Barcode.EAN13, BarcodeSettings(activity).enabledBarcodes)

        // A tap on the whole row, not only on the box, turns the type back on.
        row.performClick()
        assertTrue(BarcodeSettings(activity).isBarcodeEnabled(Barcode.EAN13))
    }
}
