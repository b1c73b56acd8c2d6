/*
 * Abstract Android service base that reads scanner settings from the start intent and reports back
 * through broadcasts. handleIntent must run before any send method, because it sets the broadcast
 * action that all three send paths use and the logging switch that logd checks. Scan results,
 * status changes and an initialization notice each go out as a separate broadcast on that one
 * action. Subclasses supply the mapping from a reader's code id to a Barcode type.
 */
package de.velvorio.ms.util.blitzdings.core.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.ScannerState;

import java.util.EnumSet;

public abstract class BaseService extends Service {

    /**
     * Stays null unless the start intent carries the allowed-barcodes extra; subclasses read null
     * as no restriction.
     */
    protected EnumSet<Barcode> allowedCodes = null;

    protected String broadcastURI;

    protected boolean continuousRead;

    private boolean isLogging;


    protected void handleIntent(Intent intent) {
        // These two are reset first, so a null intent leaves an empty action and logging off,
        // while allowedCodes and continuousRead keep their values from an earlier start.
        broadcastURI = "";
        isLogging = false;

        if (intent != null) {
            if (intent.hasExtra("BLITZDINGS_ALLOWED_BARCODES_KEY")) {
                // The 0 default is never used, since hasExtra was checked; Barcode.fromInt turns
                // the int into a set of types.
                int allowedBarcodes = intent.getIntExtra("BLITZDINGS_ALLOWED_BARCODES_KEY", 0);
                allowedCodes = Barcode.fromInt(allowedBarcodes);
            } else {
                allowedCodes = null;
            }

            broadcastURI = intent.getStringExtra("BLITZDINGS_URI_KEY") != null ?
                    intent.getStringExtra("BLITZDINGS_URI_KEY") :
                    "de.velvorio.ms.util.blitzdings.DATA";
            isLogging = intent.getBooleanExtra("BLITZDINGS_LOG_KEY", false);
            continuousRead = intent.getBooleanExtra("BLITZDINGS_CONTINUOUS_READ_KEY", false);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected void sendBarcodeData(String data, Barcode type) {
        logd("Blitzdings", "send data via broadcast");
        Intent intent = new Intent();
        intent.setAction(broadcastURI);
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(getPackageName());

        intent.putExtra("BLITZDINGS_EXTRA_BARCODE_VALUE", data);

        if (type != null) {
            intent.putExtra("BLITZDINGS_EXTRA_BARCODE_TYPE", type.name());
        }

        sendBroadcast(intent);
    }

    protected void sendStatusData(ScannerState status) {
        sendStatusData(status, null);
    }

    protected void sendStatusData(ScannerState status, Exception e) {
        logd("Blitzdings", "send status via broadcast");
        Intent intent = new Intent();
        intent.setAction(broadcastURI);
        intent.setPackage(getPackageName());

        intent.putExtra("BLITZDINGS_EXTRA_STATUS", status);
        intent.putExtra("BLITZDINGS_EXTRA_EXCEPTION", e);

        sendBroadcast(intent);
    }

    protected void sendScanServiceInitialized(boolean shouldStartScan) {
        logd("Blitzdings", "Scan service initialized");
        Intent intent = new Intent();
        intent.setAction(broadcastURI);

        intent.putExtra("BLITZDINGS_EXTRA_SCAN_SERVICE_INITIALIZED", shouldStartScan);

        sendBroadcast(intent);
    }

    protected void logd(String tag, String message) {
        if (isLogging) {
            Log.d(tag, message);
        }
    }

    protected abstract Barcode getBarcodeFromId(String id);

}
