/*
 * Talks to DataWedge by broadcasts in both directions. onCreate fixes scanAction from the package
 * name and registers one receiver for reads and for the three soft scan actions. onStartCommand
 * then sends the profile and reports the service as initialized. Each read passes getBarcodeFromId
 * and the allowedCodes filter before sendBarcodeData, and scanAlways, shared by the receiver and
 * onScan, decides whether the trigger is pulled again after a read. onDestroy unregisters the
 * receiver.
 */
package de.velvorio.ms.util.blitzdings.services.zebra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.services.BaseService;

import java.util.ArrayList;

/**
 * Scans through DataWedge, the scan app of Zebra devices, which talks by broadcast intents: the
 * service gives this app a DataWedge profile that broadcasts every read to {@link #scanAction},
 * and turns the soft scan events of Blitzdings.Zebra into DataWedge soft trigger commands.
 */
public class ZebraScanService extends BaseService {

    /**
     * Action DataWedge listens on for commands; SET_CONFIG and SOFT_SCAN_TRIGGER both go out under
     * it.
     */
    static final String DATAWEDGE_ACTION = "com.symbol.datawedge.api.ACTION";
    /**
     * Extras of each read broadcast: the decoded text here and the label type string that
     * getBarcodeFromId maps.
     */
    static final String DATA_STRING = "com.symbol.datawedge.data_string";
    static final String LABEL_TYPE = "com.symbol.datawedge.label_type";

    /**
     * Set in onCreate before the receiver is registered, so onReceive and configureProfile never
     * see it null.
     */
    private String scanAction;
    /**
     * True only from START_SOFT_SCAN_ALWAYS until STOP_SOFT_SCAN or START_SOFT_SCAN_ONCE.
     */
    private boolean scanAlways;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Calling equals on scanAction keeps an intent without an action from throwing; such
            // an intent matches no branch.
            if (scanAction.equals(action)) {
                onScan(intent.getStringExtra(DATA_STRING), intent.getStringExtra(LABEL_TYPE));
            } else if ("START_SOFT_SCAN_ONCE".equals(action) || "START_SOFT_SCAN_ALWAYS".equals(action)) {
                // ONCE clears the flag and ALWAYS sets it; both start one read, and onScan
                // restarts the trigger while the flag holds.
                scanAlways = "START_SOFT_SCAN_ALWAYS".equals(action);
                softScanTrigger("START_SCANNING");
            } else if ("STOP_SOFT_SCAN".equals(action)) {
                // Cleared before the stop, so a read that still arrives afterwards does not
                // restart the trigger in onScan.
                scanAlways = false;
                softScanTrigger("STOP_SCANNING");
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The package name plus .blitzdings.ZEBRA_SCAN gives each app its own read action, and
        // configureProfile tells DataWedge to use the same string.
        scanAction = getPackageName() + ".blitzdings.ZEBRA_SCAN";
        IntentFilter filter = new IntentFilter(scanAction);
        filter.addAction("START_SOFT_SCAN_ONCE");
        filter.addAction("START_SOFT_SCAN_ALWAYS");
        filter.addAction("STOP_SOFT_SCAN");
        // DataWedge is another app, so the receiver is exported.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        logd("Blitzdings", "ZebraScanService started");
        // Runs on every start command, not once in onCreate, so each start sends the whole profile
        // again.
        configureProfile();
        sendScanServiceInitialized(true);
        return START_NOT_STICKY;
    }

    /**
     * Creates or updates the DataWedge profile of this app: reads go out as broadcast intents
     * (delivery 2) instead of key strokes.
     */
    private void configureProfile() {
        Bundle intentParams = new Bundle();
        intentParams.putString("intent_output_enabled", "true");
        intentParams.putString("intent_action", scanAction);
        intentParams.putString("intent_delivery", "2");
        Bundle keystrokeParams = new Bundle();
        keystrokeParams.putString("keystroke_output_enabled", "false");

        // Both plugins go in one SET_CONFIG: INTENT switches broadcast output on and KEYSTROKE
        // switches key-stroke output off.
        ArrayList<Bundle> plugins = new ArrayList<>();
        plugins.add(plugin("INTENT", intentParams));
        plugins.add(plugin("KEYSTROKE", keystrokeParams));

        Bundle app = new Bundle();
        app.putString("PACKAGE_NAME", getPackageName());
        // The wildcard links every activity of this package to the profile.
        app.putStringArray("ACTIVITY_LIST", new String[]{"*"});

        Bundle profile = new Bundle();
        // Named after the package, so repeated sends target the same profile.
        profile.putString("PROFILE_NAME", getPackageName());
        profile.putString("PROFILE_ENABLED", "true");
        profile.putString("CONFIG_MODE", "CREATE_IF_NOT_EXIST");
        profile.putParcelableArrayList("PLUGIN_CONFIG", plugins);
        profile.putParcelableArray("APP_LIST", new Bundle[]{app});

        sendBroadcast(new Intent(DATAWEDGE_ACTION).putExtra("com.symbol.datawedge.api.SET_CONFIG", profile));
    }

    private static Bundle plugin(String name, Bundle params) {
        Bundle plugin = new Bundle();
        plugin.putString("PLUGIN_NAME", name);
        // Each plugin is sent with RESET_CONFIG true, so its parameters replace what the profile
        // held before.
        plugin.putString("RESET_CONFIG", "true");
        plugin.putBundle("PARAM_LIST", params);
        return plugin;
    }

    private void softScanTrigger(String command) {
        sendBroadcast(new Intent(DATAWEDGE_ACTION).putExtra("com.symbol.datawedge.api.SOFT_SCAN_TRIGGER", command));
    }

    /**
     * Reads of types outside the allowed set are dropped, as the other scanners don't read them.
     */
    private void onScan(String data, String labelType) {
        Barcode type = getBarcodeFromId(labelType);
        // A read without data is dropped. With allowedCodes null, every type passes, including
        // unmapped ones, which reach sendBarcodeData with a null type.
        if (data == null || (allowedCodes != null && (type == null || !allowedCodes.contains(type)))) {
            logd("Blitzdings", "ZebraScanService dropped a read of type " + labelType);
            return;
        }
        sendBarcodeData(data, type);
        // Only a delivered read pulls the trigger again; the return above skips this for a dropped
        // read.
        if (scanAlways) {
            softScanTrigger("START_SCANNING");
        }
    }

    @Override
    protected Barcode getBarcodeFromId(String labelType) {
        // A switch on a null String would throw, so a missing label type maps to no type.
        if (labelType == null) {
            return null;
        }
        // For example, LABEL-TYPE-EAN128 yields GS1_DECODING and LABEL-TYPE-UPCE0 yields UPC_E;
        // NFC is never returned.
        switch (labelType) {
            case "LABEL-TYPE-QRCODE":
                return Barcode.QR_CODE;
            case "LABEL-TYPE-DATAMATRIX":
                return Barcode.DATA_MATRIX;
            case "LABEL-TYPE-AZTEC":
                return Barcode.AZTEC;
            case "LABEL-TYPE-PDF417":
                return Barcode.PDF417;
            case "LABEL-TYPE-CODE128":
                return Barcode.CODE128;
            case "LABEL-TYPE-EAN128":
                return Barcode.GS1_DECODING;
            case "LABEL-TYPE-CODE39":
                return Barcode.CODE39;
            case "LABEL-TYPE-CODE93":
                return Barcode.CODE93;
            case "LABEL-TYPE-CODABAR":
                return Barcode.CODABAR;
            case "LABEL-TYPE-EAN13":
                return Barcode.EAN13;
            case "LABEL-TYPE-EAN8":
                return Barcode.EAN8;
            case "LABEL-TYPE-UPCA":
                return Barcode.UPC_A;
            case "LABEL-TYPE-UPCE0":
                return Barcode.UPC_E;
            case "LABEL-TYPE-I2OF5":
                return Barcode.I2OF5;
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
