/*
 * Stand-in for the Honeywell AIDC device SDK, written for this project (the SDK ships with the
 * device and no registry serves it). Only the members the project calls.
 */
package com.honeywell.aidc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Connects to the scanner. As on the device, the manager is handed to the callback later on the
 * main thread, not within create.
 */
public final class AidcManager {

    public interface CreatedCallback {
        void onCreated(AidcManager manager);
    }

    private BarcodeReader reader;

    private AidcManager() {
    }

    public static void create(Context context, CreatedCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCreated(new AidcManager()));
    }

    public BarcodeReader createBarcodeReader() throws InvalidScannerNameException {
        reader = new BarcodeReader();
        return reader;
    }

    public void close() {
        if (reader != null) {
            reader.close();
        }
    }
}
