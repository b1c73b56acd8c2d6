package de.velvorio.ms.util.blitzdings.ui.vision.scanner

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.vision.barcode.Barcode as VisionBarcode
import de.velvorio.ms.util.blitzdings.BlitzdingsBuilder
import de.velvorio.ms.util.blitzdings.BlitzdingsReceiver
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.blitzdings.core.StateData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A barcode the camera's detector finds reaches the receiver, with the id of its graphic; then the scanner closes. */
@RunWith(RobolectricTestRunner::class)
class VisionScannerTest {

    @Test
    fun `a detected barcode is broadcast with its type and graphic id`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val scans = mutableListOf<BarcodeData>()
        object : BlitzdingsReceiver() {
            override fun onBarcodeScanned(data: BarcodeData) { scans += data }
            override fun onStateChanged(data: StateData) {}
        }.register(app, "test.vision.SCAN")

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BlitzdingsBuilder(activity).setExclusiveURI("test.vision.SCAN")
            .setAllowedBarcodes(Barcode.QR_CODE, Barcode.GS1_DECODING, Barcode.CODE128).buildVisionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // what the detector's multi processor does with a newly seen code
        val barcode = VisionBarcode().apply { rawValue = "]C10104006381333931"; displayValue = rawValue; format = VisionBarcode.CODE_128 }
        val tracker = BarcodeTrackerFactory(fragment.graphicOverlay, fragment).create(barcode)
        tracker.onNewItem(7, barcode)
        tracker.onUpdate(null, barcode)
        assertSame(fragment.graphicOverlay.graphics.single(), fragment.getById(7))
        shadowOf(Looper.getMainLooper()).idle()

        val scan = scans.single()
        assertEquals("]C10104006381333931", scan.barcodeContent)
        assertEquals(Barcode.GS1_DECODING, scan.barcodeType)
        assertEquals(7, scan.graphicId)
        assertFalse(scan.isFromTap)
        assertFalse(fragment.isAdded) // a single read closes the scanner
    }
}
