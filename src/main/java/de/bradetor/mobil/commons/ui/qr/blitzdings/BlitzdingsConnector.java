package de.bradetor.mobil.commons.ui.qr.blitzdings;

import android.app.Application;
import android.content.Context;

import de.velvorio.ms.util.blitzdings.Blitzdings;
import de.velvorio.ms.util.blitzdings.BlitzdingsBuilder;
import de.velvorio.ms.util.blitzdings.BlitzdingsReceiver;
import de.velvorio.ms.util.blitzdings.core.Barcode;

/**
 * A helper class to connect a screen with the Blitzdings scanner.
 * Use {@link NoBlitzdingsConnector} if the App does not support Blitzdings.
 */
public abstract class BlitzdingsConnector {
    // Barcode formats used when no allowed barcodes are passed to setup.
    public static final  Barcode[] OLD_SERVICE_BARCODEFORMATS =
            new Barcode[]{
                    Barcode.CODE128,
                    Barcode.EAN13,
                    Barcode.EAN8,
                    Barcode.CODE39,
                    Barcode.UPC_A,
                    Barcode.QR_CODE,
                    Barcode.UPC_E,
                    Barcode.CODE93,
                    Barcode.DATA_MATRIX,
                    Barcode.AZTEC,
                    Barcode.CODABAR,
                    Barcode.PDF417,
                    Barcode.I2OF5
            };
    /**
     * Holds the Application given to the constructor; it is used for registering the receiver and
     * for every scanner call.
     */
    private Context            context;
    private BlitzdingsReceiver receiver;

    /**
     * @param context the Application
     */
    public BlitzdingsConnector(final Application context) {
        this.context = context;
    }

    /**
     * Registers the receiver for the broadcast URI and, if a scanner is present,
     * starts scanning for the allowed barcodes.
     *
     * @param blitzdingsReceiver receiver for the scan broadcasts
     * @param allowedBarcodes    barcodes to scan; all old service formats if empty
     */
    public void setup(final BlitzdingsReceiver blitzdingsReceiver, final Barcode... allowedBarcodes) {
        // Stored so teardown can unregister it. Teardown must follow setup, because the receiver
        // is null before then.
        receiver = blitzdingsReceiver;
        this.receiver.register(context, broadcastURI());

        // The receiver is registered even without a scanner; only starting the scan depends on one
        // being present.
        if (hasScanner()) {
            // Calling with no barcodes falls back to all old service formats. Passing null instead
            // of no arguments would throw on length.
            Barcode[] allowedBarcodeFormats = allowedBarcodes.length == 0 ? OLD_SERVICE_BARCODEFORMATS : allowedBarcodes;
            final BlitzdingsBuilder bitzdingsBuilder = new BlitzdingsBuilder(this.context);
            bitzdingsBuilder.setExclusiveURI(broadcastURI()) // invoke the exclusive broadcast
                    .setAllowedBarcodes(allowedBarcodeFormats)
                    .start();
        }
    }

    /**
     * Unregisters the receiver and stops the scanner.
     */
    public void teardown() {
        // Call once per setup: the receiver is null before setup and after teardown, so a second
        // call throws NullPointerException.
        receiver.unregister(context);
        receiver = null;
        // No builder from setup is kept, so a fresh one is used to stop the scanner.
        new BlitzdingsBuilder(context).stop();
    }

    public boolean hasScanner() {
        return Blitzdings.hasScanner(context);
    }

    /**
     * The URI the scan results are broadcast to.
     */
    public abstract String broadcastURI();
}
