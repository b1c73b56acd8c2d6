/*
 * Opens the first camera with the configured facing, sets its preview size, NV21 format, fps
 * range, rotation, focus and flash, and shows the preview on a surface. A worker thread runs the
 * detector on the frames. The camera fills byte arrays that this class allocates and hands them to
 * setNextFrame. The worker looks up the ByteBuffer that wraps each array, builds a Frame from it,
 * runs the detector, and then gives the array back to the camera for refilling. cameraLock guards
 * start, stop, release and the focus calls. stop must let the worker finish before the camera is
 * released.
 */
package de.velvorio.ms.util.blitzdings.ui.vision.scanner.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a camera (android.hardware.Camera) and hands its preview frames to a detector on a thread of
 * its own. Frames that come while the detector is busy are skipped, only the newest waits.
 */
@SuppressWarnings({"deprecation", "MissingPermission"})
public class CameraSource {

    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /** Preview size looked for: the supported size with the pixel count nearest to this one. */
    private static final int WANTED_PIXELS = 1280 * 960;

    // Set through the Builder before build; a null focus or flash mode leaves the camera's own
    // default in place.
    private final Context context;
    private final Detector<?> detector;
    private int facing = CAMERA_FACING_BACK;
    private float requestedFps = 30.0f;
    private String focusMode;
    private String flashMode;

    // Held by start, stop, release, focusArea and the autofocus callback. The worker thread never
    // takes it, so stop can join the worker while holding it.
    private final Object cameraLock = new Object();
    private Camera camera;
    // Set in createCamera before any buffer is sized. stop does not reset it, so after a stop it
    // still holds the last size.
    private Size previewSize;
    /** Rotation of the frames as a Frame.ROTATION_* value (quarter turns). */
    private int rotation;
    /** Degrees the camera turns its picture for the display. */
    private int displayAngle;
    private Thread processingThread;
    private FrameProcessor frameProcessor;
    // Keyed by array identity. The camera hands back the very arrays given to addCallbackBuffer,
    // and this finds the buffer that wraps each one.
    private final Map<byte[], ByteBuffer> bytesToBuffer = new IdentityHashMap<>();

    // Each setter writes straight into the one CameraSource made in the constructor, and build
    // returns that same instance.
    public static class Builder {
        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            cameraSource = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.requestedFps = fps;
            return this;
        }

        /** A Camera.Parameters focus mode, or null for the camera's default. */
        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        /** A Camera.Parameters flash mode, or null for the camera's default. */
        public Builder setFlashMode(String mode) {
            cameraSource.flashMode = mode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    /**
     * Opens the camera and shows its preview on the holder's surface.
     */
    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (cameraLock) {
            // A second start while the camera is open does nothing.
            if (camera != null) {
                return this;
            }
            // Throws an IOException when no camera has the facing or it can't be opened; camera
            // then stays null and no thread is started.
            camera = createCamera();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            frameProcessor = new FrameProcessor();
            processingThread = new Thread(frameProcessor);
            processingThread.start();
        }
        return this;
    }

    public void stop() {
        synchronized (cameraLock) {
            // Deactivating first wakes the worker out of its wait, so the join below can return.
            if (frameProcessor != null) {
                frameProcessor.setActive(false);
            }
            if (processingThread != null) {
                try {
                    // Joining before the camera is released means the worker never hands a buffer
                    // to a released camera.
                    processingThread.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the stop still goes on and releases the camera.
                    Thread.currentThread().interrupt();
                }
                processingThread = null;
            }
            // Drops the old buffers; the next start allocates new ones sized for whatever preview
            // it picks.
            bytesToBuffer.clear();
            if (camera != null) {
                camera.stopPreview();
                // Detaches the callback before release so no more frames reach the processor.
                camera.setPreviewCallbackWithBuffer(null);
                camera.release();
                camera = null;
            }
        }
    }

    /**
     * Stops the camera and frees the detector; the source can't be started again.
     */
    public void release() {
        synchronized (cameraLock) {
            stop();
            detector.release();
        }
    }

    /** The preview size in camera coordinates (landscape), or null before the camera runs. */
    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    /**
     * Focuses on the touched spot of a view that shows the whole preview.
     */
    public void focusArea(MotionEvent event, int viewWidth, int viewHeight) {
        synchronized (cameraLock) {
            if (camera == null || event.getActionMasked() != MotionEvent.ACTION_DOWN || viewWidth == 0 || viewHeight == 0) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            // Needs focus-area support and auto focus, because the touch focus is a one-shot auto
            // focus.
            if (parameters.getMaxNumFocusAreas() == 0
                    || !parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                return;
            }
            // View to driver coordinates (-1000..1000), turned back by the display angle.
            int x = (int) (event.getX() / viewWidth * 2000) - 1000;
            // The touch is mapped to the driver's -1000..1000 range, then each 90 degrees of
            // displayAngle maps (x, y) to (y, -x). Touch (810, 480) in a 1080x1920 view gives
            // (500, -500), and a displayAngle of 90 turns it into (-500, -500).
            int y = (int) (event.getY() / viewHeight * 2000) - 1000;
            for (int angle = displayAngle; angle > 0; angle -= 90) {
                int turned = x;
                x = y;
                y = -turned;
            }
            // A 200 by 200 square around the point, with each edge clamped, so near a border it
            // shrinks. For x = 950 it runs from 850 to 1000.
            Rect area = new Rect(clamp(x - 100), clamp(y - 100), clamp(x + 100), clamp(y + 100));
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            // Cancels any running focus before the new area and mode take effect.
            camera.cancelAutoFocus();
            camera.setParameters(parameters);
            // When focusing ends, the configured mode is put back only if this camera is still the
            // open one. With no configured mode the camera stays in auto focus.
            camera.autoFocus((success, focused) -> {
                synchronized (cameraLock) {
                    if (camera == focused && focusMode != null) {
                        Camera.Parameters restored = focused.getParameters();
                        if (restored.getSupportedFocusModes().contains(focusMode)) {
                            restored.setFocusMode(focusMode);
                            focused.setParameters(restored);
                        }
                    }
                }
            });
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    private Camera createCamera() throws IOException {
        // The loop reuses info, so after a match info describes the chosen camera, and setRotation
        // relies on that.
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        Camera newCamera;
        try {
            // Camera.open throws a RuntimeException when the camera is busy or not permitted; it
            // is rethrown as an IOException like the other failures.
            newCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("Could not open camera " + cameraId, e);
        }
        if (newCamera == null) {
            throw new IOException("Could not open camera " + cameraId);
        }
        Camera.Parameters parameters = newCamera.getParameters();

        // previewSize must be set here, before createPreviewBuffer reads it.
        Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
        previewSize = new Size(size.width, size.height);
        parameters.setPreviewSize(size.width, size.height);
        // NV21 matches the format given to each Frame and the size computed for the buffers.
        parameters.setPreviewFormat(ImageFormat.NV21);
        int[] fpsRange = chooseFpsRange(parameters.getSupportedPreviewFpsRange());
        // chooseFpsRange returns null for an empty list; the camera's own range is then kept.
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        // Runs before setParameters below, so the picture rotation it sets is applied with the
        // rest.
        setRotation(newCamera, parameters, info);
        if (focusMode != null && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        // getSupportedFlashModes returns null on cameras without flash, hence the null check.
        if (flashMode != null && flashModes != null && flashModes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        newCamera.setParameters(parameters);

        newCamera.setPreviewCallbackWithBuffer((data, cam) -> frameProcessor.setNextFrame(data, cam));
        // Spare buffers, so the camera fills one while the detector reads another.
        for (int i = 0; i < 4; i++) {
            // Each of the four arrays is registered in bytesToBuffer by createPreviewBuffer.
            newCamera.addCallbackBuffer(createPreviewBuffer());
        }
        return newCamera;
    }

    private static Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        // Expects at least one size. Only a strictly nearer size replaces the current best, so
        // among equally near sizes the first wins. Against 1,228,800 pixels, 1280x720 is off by
        // 307,200 and 1280x960 is exact.
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (Math.abs(size.width * size.height - WANTED_PIXELS) < Math.abs(best.width * best.height - WANTED_PIXELS)) {
                best = size;
            }
        }
        return best;
    }

    /** The range (in fps * 1000) whose ends are nearest to the requested fps. */
    private int[] chooseFpsRange(List<int[]> ranges) {
        // Requesting 30 fps gives 30000. The range [15000, 30000] scores 15000 and [30000, 30000]
        // scores 0, so the second range wins.
        int wanted = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (int[] range : ranges) {
            int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < bestDiff) {
                best = range;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Turns the preview to the display and notes the rotation the detector has to apply.
     */
    private void setRotation(Camera camera, Camera.Parameters parameters, Camera.CameraInfo info) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display rotation index 0..3 times 90 gives degrees.
        int degrees = 90 * windowManager.getDefaultDisplay().getRotation();
        int angle;
        if (info.facing == CAMERA_FACING_FRONT) {
            // Front example: sensor orientation 270 on an unrotated display gives angle 270, a
            // displayAngle of 90 and a rotation of 3. Back with orientation 90 gives 90, 90 and 1.
            angle = (info.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360; // mirrored
        } else {
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        rotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(angle);
    }

    private byte[] createPreviewBuffer() {
        // Computed in long so the bit count can't overflow an int. At 1280x960 with 12 bits per
        // pixel that is 14,745,600 bits, so the array gets 1,843,200 + 1 bytes.
        long bits = (long) previewSize.getWidth() * previewSize.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21);
        byte[] bytes = new byte[(int) Math.ceil(bits / 8.0) + 1];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        bytesToBuffer.put(bytes, buffer);
        return bytes;
    }

    /**
     * Feeds the newest frame to the detector, one at a time, and returns each buffer to the camera.
     */
    private class FrameProcessor implements Runnable {
        private final Object lock = new Object();
        private boolean active = true;
        /**
         * Holds at most one frame; lock guards it and active.
         */
        private ByteBuffer pendingFrame;
        private int frameId;
        private final long startTime = System.currentTimeMillis();

        void setActive(boolean active) {
            synchronized (lock) {
                this.active = active;
                lock.notifyAll();
            }
        }

        void setNextFrame(byte[] data, Camera camera) {
            synchronized (lock) {
                // An unread frame is dropped and its array goes straight back to the camera, so
                // buffers keep circulating.
                if (pendingFrame != null) {
                    camera.addCallbackBuffer(pendingFrame.array());
                    pendingFrame = null;
                }
                pendingFrame = bytesToBuffer.get(data);
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                Frame frame;
                ByteBuffer data;
                synchronized (lock) {
                    // Sleeps until a frame arrives or the processor is deactivated; an interrupt
                    // ends the thread.
                    while (active && pendingFrame == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    // Deactivation wins even when a frame is waiting.
                    if (!active) {
                        return;
                    }
                    data = pendingFrame;
                    pendingFrame = null;
                    // The Frame is built under the lock, but the detector runs outside it, so
                    // setNextFrame never waits for detection.
                    frame = new Frame.Builder()
                            .setImageData(data, previewSize.getWidth(), previewSize.getHeight(), ImageFormat.NV21)
                            .setId(frameId++)
                            .setTimestampMillis(System.currentTimeMillis() - startTime)
                            .setRotation(rotation)
                            .build();
                }
                try {
                    detector.receiveFrame(frame);
                } catch (RuntimeException e) {
                    Log.e("CameraSource", "Exception thrown from receiver.", e);
                } finally {
                    // Reads camera once, so a null check and the use see the same value.
                    Camera current = camera;
                    if (current != null) {
                        current.addCallbackBuffer(data.array());
                    }
                }
            }
        }
    }
}
