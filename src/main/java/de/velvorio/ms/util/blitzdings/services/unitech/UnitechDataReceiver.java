/*
 * Collects barcode broadcasts from the Unitech scan service and hands them to one callback.
 * Separate data and type broadcasts are each stored until the other arrives, then delivered
 * together and cleared; a dataall broadcast carries bytes and type together and is delivered at
 * once. register attaches the same receiver for all three actions, and unregister drops the
 * callback and all registrations.
 */
package de.velvorio.ms.util.blitzdings.services.unitech;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

class UnitechDataReceiver extends BroadcastReceiver {
    // Broadcast actions and extras of the Unitech scan service
    private static final String BARCODE_DATA_INTENT = "unitech.scanservice.data";
    private static final String GENERIC_CONTENT = "text";
    private static final String BARCODE_DATA_TYPE_INTENT = "unitech.scanservice.datatype";
    private static final String BARCODE_DATA_INTENT_ALL = "unitech.scanservice.dataall";
    private static final String DATABYTE = "databyte";
    private static final String DATABYTE_LENGTH = "databytelength";
    private static final String DATATYPE = "datatype";
    private static final int UNKNOWN_TYPE = -1665646645;

    interface UnitechDataCallback {
        void onDataCollected(String data, int codeType);
    }

    private UnitechDataCallback dataCallback;

    String data = null;
    Integer type = null;


    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();

        // Broadcasts without extras or action are ignored.
        if (bundle == null || intent.getAction() == null) {
            return;
        }

        switch (intent.getAction()) {
            case BARCODE_DATA_TYPE_INTENT:
                // A missing int falls back to UNKNOWN_TYPE, which still counts as a collected
                // type.
                type = bundle.getInt(GENERIC_CONTENT, UNKNOWN_TYPE);
                sendIfCollected();
                break;
            case BARCODE_DATA_INTENT:
                data = bundle.getString(GENERIC_CONTENT, null);
                sendIfCollected();
                break;
            case BARCODE_DATA_INTENT_ALL:

                if (bundle.containsKey(DATABYTE) && bundle.containsKey(DATATYPE)) {
                    byte[] dataBytes = bundle.getByteArray(DATABYTE);
                    int datalength = bundle.getInt(DATABYTE_LENGTH, -1);
                    int codetype = bundle.getInt(DATATYPE, -1);

                    // Missing bytes or type drop the broadcast without calling back.
                    if (dataBytes == null) return;
                    if (codetype == -1) return;

                    if (dataCallback != null) {
                        // Example: with 10 bytes, a length of 8 keeps 8; -1 (missing) or 12 falls
                        // back to all 10. Bytes decode with the platform default charset.
                        int length = (datalength >= 0 && datalength <= dataBytes.length) ? datalength : dataBytes.length;
                        dataCallback.onDataCollected(new String(dataBytes, 0, length), codetype);
                    }
                }

                break;
        }
    }

    /**
     * Arrival order does not matter; a second value before its partner overwrites the first, and
     * without a callback values are kept, not cleared.
     */
    private void sendIfCollected() {
        if (dataCallback != null) {
            if (type != null && data != null) {
                dataCallback.onDataCollected(data, type);
                data = null;
                type = null;
            }
        }
    }

    public void register(Context context, UnitechDataCallback dataCallback) {
        this.dataCallback = dataCallback;

        // The scan service is another app; from Android 14 on the flag is required.
        ContextCompat.registerReceiver(context, this, new IntentFilter(BARCODE_DATA_INTENT), ContextCompat.RECEIVER_EXPORTED);
        ContextCompat.registerReceiver(context, this, new IntentFilter(BARCODE_DATA_TYPE_INTENT), ContextCompat.RECEIVER_EXPORTED);
        ContextCompat.registerReceiver(context, this, new IntentFilter(BARCODE_DATA_INTENT_ALL), ContextCompat.RECEIVER_EXPORTED);
    }

    public void unregister(Context context) {
        this.dataCallback = null;
        // One call removes all three registrations since they share this receiver instance.
        context.unregisterReceiver(this);
    }
}
