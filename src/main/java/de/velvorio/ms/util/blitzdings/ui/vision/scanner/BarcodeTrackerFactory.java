package de.velvorio.ms.util.blitzdings.ui.vision.scanner;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import de.velvorio.ms.util.blitzdings.ui.vision.scanner.BarcodeReader.CaptureGestureCallbacks;

/**
 * Factory for creating a tracker and associated graphic to be associated with a new barcode.  The
 * multi-processor uses this factory to create barcode trackers as needed -- one for each barcode.
 */
class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    private CaptureGestureCallbacks captureGestureCallbacks;

    BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> barcodeGraphicGraphicOverlay, CaptureGestureCallbacks captureGestureCallbacks) {
        mGraphicOverlay = barcodeGraphicGraphicOverlay;
        this.captureGestureCallbacks = captureGestureCallbacks;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // One graphic is created per newly tracked barcode, and the callback receives it before
        // the tracker exists, so text can be set on it right away.
        BarcodeGraphic graphic = new BarcodeGraphic(mGraphicOverlay);

        // Callbacks are optional, and graphics and trackers are created either way.
        if(captureGestureCallbacks != null) {
            captureGestureCallbacks.onBarcodeRecognized(barcode, graphic);
        }

        return new BarcodeGraphicTracker(mGraphicOverlay, graphic);
    }
}
