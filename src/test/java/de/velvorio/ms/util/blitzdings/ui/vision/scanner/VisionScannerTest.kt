/*
 * Builds the camera scanner fragment through BlitzdingsBuilder, with the camera permission and
 * feature faked, and feeds it barcodes the way the detector's tracker would, without any camera
 * frames. A receiver registered for the builder's exclusive action collects what the fragment
 * broadcasts. In the first test, an automatic read is sent with its type and graphic id, and the
 * fragment is no longer added afterwards. In the second, tap to read mode holds back a detected
 * code until the preview is touched.
 */
package de.velvorio.ms.util.blitzdings.ui.vision.scanner

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.vision.barcode.Barcode as VisionBarcode
import de.velvorio.ms.util.blitzdings.BlitzdingsBuilder
import de.velvorio.ms.util.blitzdings.BlitzdingsReceiver
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.blitzdings.core.StateData
import de.velvorio.ms.util.blitzdings.ui.vision.R
import de.velvorio.ms.util.blitzdings.ui.vision.VisionScannerDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Barcodes the camera's detector finds reach the receiver, with the id of their graphic. */
@RunWith(RobolectricTestRunner::class)
class VisionScannerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private val scans = mutableListOf<BarcodeData>()

    private fun show(builder: (BlitzdingsBuilder) -> BlitzdingsBuilder): VisionScannerDialogFragment {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // The receiver listens on the same custom action that is passed to setExclusiveURI below,
        // so this scanner's broadcasts reach it.
        object : BlitzdingsReceiver() {
            override fun onBarcodeScanned(data: BarcodeData) { scans += data }
            override fun onStateChanged(data: StateData) {}
        }.register(app, "test.vision.SCAN")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The caller's lambda adds its options to a builder that already carries the exclusive
        // action, then the fragment is built from it.
        val fragment = builder(BlitzdingsBuilder(activity).setExclusiveURI("test.vision.SCAN")).buildVisionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** What the detector's multi processor does with a newly seen code. */
    private fun detect(fragment: VisionScannerDialogFragment, id: Int, value: String, format: Int): VisionBarcode {
        val barcode = VisionBarcode().apply {
            rawValue = value; displayValue = value; this.format = format
            cornerPoints = arrayOf(Point(0, 0), Point(100, 0), Point(100, 50), Point(0, 50))
        }
        // A tracker from the fragment's own factory, tied to its graphic overlay and the fragment.
        // onNewItem with an id adds one graphic for that id, and onUpdate with no detections then
        // passes the barcode on, as happens after a code is first seen.
        val tracker = BarcodeTrackerFactory(fragment.graphicOverlay, fragment).create(barcode)
        tracker.onNewItem(id, barcode)
        tracker.onUpdate(null, barcode)
        return barcode
    }

    @Test
    fun `a detected barcode is broadcast with its type and graphic id, then the scanner closes`() {
        val fragment = show { it.setAllowedBarcodes(Barcode.QR_CODE, Barcode.GS1_DECODING, Barcode.CODE128) }
        // The value is sent as CODE_128 while QR_CODE, GS1_DECODING and CODE128 are allowed; the
        // scan below comes out as GS1_DECODING.
        detect(fragment, 7, "]C10104006381333931", VisionBarcode.CODE_128)
        // The tracker added exactly one graphic to the overlay, and the fragment finds that
        // graphic by the tracker's id, 7.
        assertSame(fragment.graphicOverlay.graphics.single(), fragment.getById(7))
        // The broadcast is only delivered once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()

        val scan = scans.single()
        assertEquals("]C10104006381333931", scan.barcodeContent)
        assertEquals(Barcode.GS1_DECODING, scan.barcodeType)
        assertEquals(7, scan.graphicId)
        assertFalse(scan.isFromTap)
        assertFalse(fragment.isAdded) // a single read closes the scanner
    }

    @Test
    fun `in tap to read mode only a tap on the barcode reads it`() {
        val fragment = show { it.setAllowedBarcodes(Barcode.QR_CODE).tapToRead(true) }
        detect(fragment, 3, "W-19", VisionBarcode.QR_CODE)
        // Even after the looper has run, detection alone sends nothing in this mode.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scans.isEmpty())

        val preview = fragment.requireView().findViewById<android.view.View>(R.id.blitzdings_cameraSourcePreview)
        val t = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point on the camera preview make one tap.
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // idleFor runs the looper with the clock moved one second on, so work the tap posts with a
        // delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(listOf("W-19"), scans.map { it.barcodeContent })
        // The read is marked as coming from a tap, and it keeps the graphic id 3 from detection.
        assertTrue(scans.single().isFromTap)
        assertEquals(3, scans.single().graphicId)
    }
}
