package de.bradetor.mobil.commons.utils.scanner;

import android.app.Application;
import android.content.Context;

import de.velvorio.ms.util.blitzdings.BlitzdingsBuilder;
import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.ui.vision.VisionScannerDialogFragment;
import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector;

import javax.inject.Inject;

/**
 * Builds scanner fragments that accept only the URI broadcast by the injected connector.
 */
public class QRReader {

    /**
     * Set by member injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    public BlitzdingsConnector connector;

    private Context context;

    @Inject
    public QRReader(Application application){
        this.context = application;
    }

    /**
     * An empty barcodeTypes falls back to OLD_SERVICE_BARCODEFORMATS; the builder is returned
     * unbuilt so callers can add options.
     */
    public BlitzdingsBuilder getBarcodeReaderFragmentBuilder(Barcode... barcodeTypes) {
        return new BlitzdingsBuilder(context)
                .setAllowedBarcodes(barcodeTypes.length == 0 ? BlitzdingsConnector.OLD_SERVICE_BARCODEFORMATS : barcodeTypes)
                .setExclusiveURI(connector.broadcastURI());
    }

    /**
     * The builder for the old service formats, in the getter form the Kotlin callers read as a
     * property.
     */
    public BlitzdingsBuilder getBarcodeReaderFragmentBuilder() {
        return getBarcodeReaderFragmentBuilder(new Barcode[0]);
    }

    /**
     *
     * @param continousMode The reader continuously scans for codes
     * @param tapToReadMode The reader requires user interaction to scan barcodes
     * @param tapToReadWithContinousMode Enables the tapToReadMode and allows multiple scans when the user has to tap the screen to scan.
     * @param barcodeTypes allowed barcode types; the old service formats are used when none are given
     * @return the configured scanner dialog fragment
     */
    public VisionScannerDialogFragment getBarcodeReaderFragment(boolean continousMode, boolean tapToReadMode, boolean tapToReadWithContinousMode, Barcode... barcodeTypes)  {
        return new BlitzdingsBuilder(context)
                .setAllowedBarcodes(barcodeTypes.length == 0 ? BlitzdingsConnector.OLD_SERVICE_BARCODEFORMATS : barcodeTypes)
                .setExclusiveURI(connector.broadcastURI())
                .continuousRead(continousMode)
                .tapToRead(tapToReadMode)
                .tapToReadWithContinousMode(tapToReadWithContinousMode)
                .buildVisionFragment();
    }

    /**
     * Reads QR codes only and keeps scanning after each result.
     */
    public VisionScannerDialogFragment getConfigReaderFragment() {
        return new BlitzdingsBuilder(context)
                .setAllowedBarcodes(Barcode.QR_CODE)
                .setExclusiveURI(connector.broadcastURI())
                .continuousRead(true)
                .buildVisionFragment();
    }
}
