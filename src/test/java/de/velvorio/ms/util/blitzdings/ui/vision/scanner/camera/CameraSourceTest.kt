/*
 * Starts a CameraSource on a back camera that Robolectric's ShadowCamera reports as mounted at 90
 * degrees, with a detector that only collects the frames it is handed. Invoking the shadow
 * camera's preview callback with its first buffer delivers one frame. The test then checks that
 * frame's size and rotation, and the display orientation set on the camera.
 */
package de.velvorio.ms.util.blitzdings.ui.vision.scanner.camera

import android.app.Application
import android.hardware.Camera
import android.util.SparseArray
import android.view.SurfaceView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The camera's preview frames reach the detector, turned as the camera is mounted. */
@RunWith(RobolectricTestRunner::class)
class CameraSourceTest {

    @Test
    fun `a preview frame reaches the detector with the camera's size and rotation`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Camera id 0 faces back and is mounted at 90 degrees. The test expects that mounting as
        // both the frame rotation and the display orientation.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        val frames = LinkedBlockingQueue<Frame>()
        val detector = object : Detector<String>() {
            override fun detect(frame: Frame) = SparseArray<String>()
            // Overriding receiveFrame queues each frame as the source hands it over; detect is
            // never used here.
            override fun receiveFrame(frame: Frame) { frames += frame }
        }
        val source = CameraSource.Builder(app, detector).setFacing(CameraSource.CAMERA_FACING_BACK).build()
        source.start(SurfaceView(app).holder)

        // The opened Camera is held in a private field named camera, so it is read by reflection
        // to reach its shadow.
        val camera = shadowOf(ReflectionHelpers.getField<Camera>(source, "camera"))
        // Feeding back the first buffer the source added when it started fires the preview
        // callback once.
        camera.invokePreviewCallback(camera.addedCallbackBuffers[0])
        // The frame may reach the detector on another thread, so poll waits up to five seconds; on
        // timeout, the null fails the test through !!.
        val frame = frames.poll(5, TimeUnit.SECONDS)!!
        // Released before the asserts, so a failing assert leaves no camera open.
        source.release()

        assertEquals(source.previewSize.width, frame.metadata.width)
        assertEquals(Frame.ROTATION_90, frame.metadata.rotation)
        assertEquals(90, camera.displayOrientation)
    }
}
