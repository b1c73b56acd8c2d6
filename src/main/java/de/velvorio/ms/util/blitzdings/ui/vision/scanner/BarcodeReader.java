package de.velvorio.ms.util.blitzdings.ui.vision.scanner;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import de.velvorio.ms.util.blitzdings.ui.vision.scanner.camera.CameraSource;
import de.velvorio.ms.util.blitzdings.ui.vision.scanner.camera.CameraSourcePreview;

import java.io.IOException;

import static android.content.ContentValues.TAG;

/**
 * Camera permission is not checked in this class, so callers must hold it before
 * startCameraSource.
 */
@SuppressWarnings("MissingPermission")
public class BarcodeReader {

    private boolean isOperational;
    private Activity context;
    private CameraSource cameraSource;
    private CameraSourcePreview cameraSourcePreview;
    private BarcodeReaderCallback barcodeReaderCallback;
    private GraphicOverlay overlay;



    public BarcodeReader(Activity context, CameraSourcePreview cameraSourcePreview, GraphicOverlay overlay, BarcodeReaderCallback barcodeReaderCallback) {
        this.context = context;
        this.cameraSourcePreview = cameraSourcePreview;
        this.overlay = overlay;
        this.barcodeReaderCallback = barcodeReaderCallback;
    }

    /**
     * cameraSource is set only by initBarcodeReader on a device with a camera, and it is cleared
     * after a failed start. Call this only after a successful init.
     */
    public void focusCamera(MotionEvent event) {
        cameraSource.focusArea(event, cameraSourcePreview.getWidth(), cameraSourcePreview.getHeight());
    }

    /**
     * Without a registered callback nothing starts, because the whole start path sits inside the
     * callback check. isOperational stays false until initBarcodeReader finds the detector
     * operational.
     */
    public void startCameraSource() throws SecurityException {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        if (code != ConnectionResult.SUCCESS) {
            if (barcodeReaderCallback != null) {
                barcodeReaderCallback.onNoPlayServices();
            }
        } else {
            if (barcodeReaderCallback != null) {
                if (this.isOperational) {
                    // This fires on every start as well as during init, so handlers see it more
                    // than once.
                    barcodeReaderCallback.onIsOperational();
                    if (cameraSource != null) {
                        try {
                            if (overlay == null) {
                                cameraSourcePreview.start(cameraSource);
                            } else {
                                cameraSourcePreview.start(cameraSource, overlay);
                            }
                        } catch (IOException e) {
                            Log.e(TAG, "Unable to start camera source.", e);
                            // After a failed start the source is released and cleared, so later
                            // calls skip the preview until initBarcodeReader builds a new source.
                            cameraSource.release();
                            cameraSource = null;
                        }
                    }
                } else {
                    barcodeReaderCallback.onMissingGoogleVisionDependency();
                }
            }
        }
    }

    /**
     * The camera source is built whenever any camera exists, even when Play Services are missing
     * or the detector is not operational. Only isOperational guards the start.
     */
    private void setupCameraBasics(boolean autoFocus, boolean useFlash, BarcodeDetector barcodeDetector) {
        boolean hasCamera = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);

        if (hasCamera) {
            int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            if (code != ConnectionResult.SUCCESS) {
                if (barcodeReaderCallback != null) {
                    barcodeReaderCallback.onNoPlayServices();
                }
            } else {
                if (barcodeDetector.isOperational()) {
                    this.isOperational = true;
                    if (barcodeReaderCallback != null) {
                        barcodeReaderCallback.onIsOperational();
                    }
                } else {
                    this.isOperational = false;
                    if (barcodeReaderCallback != null) {
                        barcodeReaderCallback.onMissingGoogleVisionDependency();
                    }

                    IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                    // A null receiver returns the current sticky broadcast, which is non-null
                    // while the low-storage condition holds. This is checked only when the
                    // detector is not operational.
                    boolean hasLowStorage = context.registerReceiver(null, lowStorageFilter) != null;

                    if (hasLowStorage) {
                        if (barcodeReaderCallback != null) {
                            barcodeReaderCallback.onLowStorage();
                        }
                    }
                }
            }

            // The flags are only requests: each is dropped when the device does not declare the
            // feature, and null is passed as the mode.
            boolean useAutoFocus = autoFocus && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
            boolean useBarcodeFlash = useFlash && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

            // The back camera is preferred, and the front one is used only when no back camera is
            // declared.
            int facing = CameraSource.CAMERA_FACING_BACK;
            if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                facing = CameraSource.CAMERA_FACING_FRONT;
            }

            cameraSource = new CameraSource.Builder(context, barcodeDetector)
                    .setFacing(facing)
                    .setRequestedFps(30.0f)
                    .setFocusMode(useAutoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null)
                    .setFlashMode(useBarcodeFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                    .build();
        } else if (barcodeReaderCallback != null) {
            barcodeReaderCallback.onHasNoCamera();
        }
    }

    /**
     * Initialize the Barcode Reader and returns GestureListener to decode Barcodes from single taps.
     *
     * @param tapToFocusEnabled    use continuous autofocus if the device supports it
     * @param triggerFlashlightWhenDark   turn on the torch if the device has a flash
     * @param barcodeGraphicOverlay     view which displays recognized barcodes
     * @param barcodeFormats        which formats to look for
     * @param barcodeCaptureCallback    barcode captures grouped into CaptureGestureCallback
     * @return CaptureGestureListener the GestureListener to handle the Barcode recognition
     */
    public CaptureGestureListener initBarcodeReader(boolean tapToFocusEnabled, boolean triggerFlashlightWhenDark,
                                                    GraphicOverlay<BarcodeGraphic> barcodeGraphicOverlay, int barcodeFormats, CaptureGestureCallbacks barcodeCaptureCallback) {
        // barcodeFormats is a bitmask of Barcode format constants, so several formats can be
        // combined with |.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context)
                .setBarcodeFormats(barcodeFormats)
                .build();

        BarcodeTrackerFactory barcodeTrackerFactory = new BarcodeTrackerFactory(barcodeGraphicOverlay, barcodeCaptureCallback);
        MultiProcessor<Barcode> barcodeMultiProcessor = new MultiProcessor.Builder<>(barcodeTrackerFactory).build();

        barcodeDetector.setProcessor(barcodeMultiProcessor);

        setupCameraBasics(tapToFocusEnabled, triggerFlashlightWhenDark, barcodeDetector);

        // The listener is returned even when no camera or Play Services exist, because tap
        // handling needs only the overlay.
        return new BarcodeReader.CaptureGestureListener(barcodeGraphicOverlay, barcodeCaptureCallback);
    }

    public class CaptureGestureListener extends GestureDetector.SimpleOnGestureListener {
        private GraphicOverlay<BarcodeGraphic> graphicOverlay;

        CaptureGestureCallbacks captureGestureCallbacks;

        private CaptureGestureListener(GraphicOverlay<BarcodeGraphic> graphicOverlay, CaptureGestureCallbacks captureGestureCallbacks) {
            this.graphicOverlay = graphicOverlay;
            this.captureGestureCallbacks = captureGestureCallbacks;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A plain single tap delivers both onSingleTapUp and onSingleTapConfirmed, so the
            // tap is handled only in onSingleTapConfirmed and onBarcodeClicked runs once per tap.
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return onTap(e.getRawX(), e.getRawY(), graphicOverlay) || super.onSingleTapConfirmed(e);
        }

        /**
         * Finds the barcode graphic at or nearest to the tapped position and reports it as clicked.
         */
        private boolean onTap(float rawX, float rawY, GraphicOverlay<BarcodeGraphic> graphicOverlay) {
            int[] location = new int[2];
            graphicOverlay.getLocationOnScreen(location);
            // Screen coordinates are made relative to the overlay, then divided by the scale
            // factors to match bounding-box space. Example: rawX 500, overlay left 100, factor 2
            // gives x 200.
            float x = (rawX - location[0]) / graphicOverlay.getWidthScaleFactor();
            float y = (rawY - location[1]) / graphicOverlay.getHeightScaleFactor();

            // Find the barcode whose rectangle touch zone (detection area) was tapped.
            // Use the area of the recognized barcode as detection area, so the user does not have to
            // aim for the center of the barcode (which might be impossible when the barcode is large).
            BarcodeGraphic bestBarcodeMatch = null;
            // Any real distance beats MAX_VALUE, so the nearest barcode is chosen even for taps
            // far from every box.
            float smallestDistanceSquare = Float.MAX_VALUE;
            for (BarcodeGraphic barcodeGraphic : graphicOverlay.getGraphics()) {
                Barcode barcode = barcodeGraphic.getBarcode();
                // The int cast truncates, so a tap just outside a box edge can still count as
                // inside.
                if (barcode.getBoundingBox().contains((int) x, (int) y)) {
                    // Exactly the barcode that was tapped.
                    bestBarcodeMatch = barcodeGraphic;
                    // The first containing box in getGraphics order wins, even when boxes overlap.
                    break;
                } else {
                    float deltaX = x - barcode.getBoundingBox().centerX();
                    float deltaY = y - barcode.getBoundingBox().centerY();
                    // Squared distance keeps the same ordering as distance. Example: dx 3, dy 4
                    // gives 25.
                    float distanceSquare = deltaX * deltaX + deltaY * deltaY;
                    if (distanceSquare < smallestDistanceSquare) {
                        // Distance to the center of the rectangle.
                        // Superfluous sqrt() removed, monotonic.
                        bestBarcodeMatch = barcodeGraphic;
                        smallestDistanceSquare = distanceSquare;
                    }
                }
            }

            if (bestBarcodeMatch != null) {
                captureGestureCallbacks.onBarcodeClicked(bestBarcodeMatch.getBarcode(), bestBarcodeMatch);
                return true;
            }
            // This is reached only when the overlay holds no graphics.
            return false;
        }
    }

    public interface CaptureGestureCallbacks {
        /**
         * Called when a barcode was clicked.
         *  @param barcode The recognized barcode that was clicked.
         * @param graphic The graphic instance to visualize after the click.
         */
        void onBarcodeClicked(Barcode barcode, BarcodeGraphic graphic);

        /**
         * Called when a new barcode is detected and its graphic has been created.
         *
         * @param barcode The barcode that was detected
         * @param graphic The graphic instance that can be used to display info for the recognized barcode
         */
        void onBarcodeRecognized(Barcode barcode, BarcodeGraphic graphic);
    }

    public interface BarcodeReaderCallback {
        void onNoPlayServices();
        void onIsOperational();
        void onMissingGoogleVisionDependency();
        void onLowStorage();
        void onHasNoCamera();
    }
}
