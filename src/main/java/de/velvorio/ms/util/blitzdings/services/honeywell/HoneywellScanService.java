/*
 * Android service that drives a Honeywell scanner through the AIDC library and forwards reads and
 * states with the broadcasts of BaseService. onCreate builds the code id table and registers a
 * receiver that changes reader properties at runtime. onStartCommand applies the start intent and,
 * while no manager exists, creates the AidcManager asynchronously; its callback then creates,
 * configures and claims the BarcodeReader. Trigger events switch aim, light and decode according
 * to the scan mode and set the shared scanning flag. Barcode events broadcast the data with its
 * mapped type and, outside continuous mode, stop the reader; onDestroy unregisters the receiver
 * and releases the reader and manager.
 */
package de.velvorio.ms.util.blitzdings.services.honeywell;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.InvalidScannerNameException;
import com.honeywell.aidc.ScannerNotClaimedException;
import com.honeywell.aidc.ScannerUnavailableException;
import com.honeywell.aidc.TriggerStateChangeEvent;
import com.honeywell.aidc.UnsupportedPropertyException;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.ScannerState;
import de.velvorio.ms.util.blitzdings.core.services.BaseService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HoneywellScanService extends BaseService implements
        BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener {

    private static final String UTF_8 = "UTF-8";

    /**
     * Scan mode chosen anew on each trigger event; the reader's TRIG_SCAN_MODE property overrides
     * the default taken from continuousRead.
     */
    enum ScanMode {
        ONE_SHOT,
        CONTINUOUS,
        READ_ON_RELEASE
    }

    /**
     * Read only while the reader is being configured in the AidcManager callback, so a change
     * afterwards does not reach a reader already set up.
     */
    public static boolean SHOULD_LAUNCH_BROWSER_FOR_WEBLINKS = true;

    /**
     * Keyed by the numeric value of the first character of a code id; some keys deliberately map
     * to null.
     */
    private Map<Integer, Barcode> symbologyMap;
    private BroadcastReceiver eventReceiver;
    private AidcManager manager;
    private BarcodeReader reader;

    /**
     * True while aim, light and decode are on; onTriggerEvent, onBarcodeEvent and onFailureEvent
     * all write it.
     */
    private boolean scanning;


    @Override
    public void onCreate() {
        super.onCreate();
        initSymbologyMap();
        initEventReceiver();
    }

    /**
     * Registers a receiver for broadcasts that change reader properties at runtime
     * (scan mode, region of interest use and center decode).
     */
    private void initEventReceiver() {
        eventReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                logd("Blitzdings", "HoneywellScanService on event received: ");
                if (action == null) {
                    return;
                }
                // Each case acts only when its key extra is present; a rejected property is only
                // logged and the service keeps running.
                switch (action) {
                    case "HONEYWELL_CHANGE_SCAN_MODE_ACTION":
                        if (intent.hasExtra("HONEYWELL_CHANGE_SCAN_MODE_KEY")) {
                            try {
                                String scanMode = intent.getStringExtra("HONEYWELL_CHANGE_SCAN_MODE_KEY");
                                reader.setProperty("TRIG_SCAN_MODE", scanMode);
                                // Keeps continuousRead in step with the new mode, so
                                // onBarcodeEvent leaves the reader running; any other mode string
                                // clears the flag.
                                continuousRead = "continuous".equals(scanMode);
                                logd("Blitzdings", "HoneywellScanService changed reader property TRIG_SCAN_MODE to '" + scanMode + "'");
                            } catch (UnsupportedPropertyException e) {
                                logd("Blitzdings", "HoneywellScanService could not apply reader property \"TRIG_SCAN_MODE\"");
                            }
                        }
                        break;
                    case "HONEYWELL_CHANGE_REGION_OF_INTEREST_PROPERTY_USE_ACTION":
                        if (intent.hasExtra("HONEYWELL_CHANGE_REGION_OF_INTEREST_PROPERTY_USE_KEY")) {
                            try {
                                String regionOfInterest = intent.getStringExtra("HONEYWELL_CHANGE_REGION_OF_INTEREST_PROPERTY_USE_KEY");
                                reader.setProperty("DEC_ID_PROP_USE_ROI", regionOfInterest);
                                logd("Blitzdings", "HoneywellScanService changed reader property DEC_ID_PROP_USE_ROI to '" + regionOfInterest + "'");
                            } catch (UnsupportedPropertyException e) {
                                logd("Blitzdings", "HoneywellScanService could not apply reader property \"DEC_ID_PROP_USE_ROI\"");
                            }
                        }
                        break;
                    case "HONEYWELL_CHANGE_CENTER_DECODE_PROPERTY_ACTION":
                        if (intent.hasExtra("HONEYWELL_CHANGE_CENTER_DECODE_PROPERTY_KEY")) {
                            boolean centerDecode = intent.getBooleanExtra("HONEYWELL_CHANGE_CENTER_DECODE_PROPERTY_KEY", false);
                            try {
                                // Passed as a boolean, unlike the string values used by the other
                                // two actions.
                                reader.setProperty("DEC_WINDOW_MODE", centerDecode);
                                logd("Blitzdings", "HoneywellScanService changed reader property DEC_WINDOW_MODE to '" + centerDecode + "'");
                            } catch (UnsupportedPropertyException e) {
                                logd("Blitzdings", "HoneywellScanService could not apply reader property \"DEC_WINDOW_MODE\"");
                            }
                        }
                        break;
                    default:
                        // nothing to do
                        break;
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("HONEYWELL_CHANGE_REGION_OF_INTEREST_PROPERTY_USE_ACTION");
        filter.addAction("HONEYWELL_CHANGE_SCAN_MODE_ACTION");
        filter.addAction("HONEYWELL_CHANGE_CENTER_DECODE_PROPERTY_ACTION");

        // Sent by Blitzdings.Honeywell within the app; from Android 14 on the flag is required.
        ContextCompat.registerReceiver(this, eventReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start, so each new start intent replaces the allowed codes, broadcast
        // action, logging and continuous flag.
        handleIntent(intent);

        logd("Blitzdings", "HoneywellScanService started");

        // The manager is created only while none is stored; later starts reuse the existing reader
        // and only reapply the allowed codes below.
        if (manager == null) {
            AidcManager.create(this, aidcManager -> {
                // store the aidcManager for future use
                HoneywellScanService.this.manager = aidcManager;

                try {
                    reader = HoneywellScanService.this.manager.createBarcodeReader();
                } catch (InvalidScannerNameException e) {
                    logd("Blitzdings", e.getMessage());
                }
                setAllowedBarcodes();

                try {
                    // Only switches the reader to continuous; otherwise its trigger scan mode is
                    // left as it is.
                    if (continuousRead) {
                        reader.setProperty("TRIG_SCAN_MODE", "continuous");
                    }
                    // clientControl hands trigger handling to this client, which is why
                    // onTriggerEvent switches aim, light and decode itself.
                    reader.setProperty("TRIG_CONTROL_MODE", "clientControl");
                    reader.setProperty("DEC_EAN13_CHECK_DIGIT_TRANSMIT", true);
                    reader.setProperty("DEC_EAN8_CHECK_DIGIT_TRANSMIT", true);
                    reader.setProperty("DEC_UPCA_CHECK_DIGIT_TRANSMIT", true);
                    reader.setProperty("DEC_UPCE_CHECK_DIGIT_TRANSMIT", true);
                    reader.setProperty("DPR_CHARSET", UTF_8);
                    reader.setProperty("DPR_LAUNCH_BROWSER", SHOULD_LAUNCH_BROWSER_FOR_WEBLINKS);

                } catch (UnsupportedPropertyException e) {
                    logd("Blitzdings", "onCreated: could not apply reader properties");
                }
                reader.addBarcodeListener(HoneywellScanService.this);
                reader.addTriggerListener(HoneywellScanService.this);
                try {
                    // A failed claim is reported as a FAILURE status carrying the exception.
                    reader.claim();
                } catch (ScannerUnavailableException e) {
                    sendStatusData(ScannerState.FAILURE, e);
                }
            });
        }

        // reader is null until the AidcManager callback has run, and that callback applies the
        // codes itself; on later starts this picks up the new intent's allowed codes.
        if (reader != null) {
            setAllowedBarcodes();
        }

        // Sent on every start with true as its value, even when the reader does not exist yet.
        sendScanServiceInitialized(true);
        // START_NOT_STICKY: the system does not recreate the service on its own after killing it.
        return START_NOT_STICKY;
    }

    /**
     * Holds every name barcodeToHoneywellId can return, so switching all of these off first leaves
     * only the allowed types on.
     */
    private final List<String> allBarcodes = Arrays.asList(
            "DEC_CODE128_ENABLED", "DEC_GS1_128_ENABLED", "DEC_C128_ISBT_ENABLED",
            "DEC_CODE39_ENABLED", "DEC_DATAMATRIX_ENABLED", "DEC_UPCA_ENABLE",
            "DEC_UPCE0_ENABLED", "DEC_EAN8_ENABLED", "DEC_EAN13_ENABLED",
            "DEC_AZTEC_ENABLED", "DEC_HK25_ENABLED", "DEC_CODABAR_ENABLED",
            "DEC_CODABAR_CONCAT_ENABLED", "DEC_CODABLOCK_A_ENABLED", "DEC_CODE11_ENABLED",
            "DEC_CODE93_ENABLED", "DEC_COMPOSITE_ENABLED", "DEC_HANXIN_ENABLED",
            "DEC_IATA25_ENABLED", "DEC_I25_ENABLED", "DEC_KOREA_POST_ENABLED",
            "DEC_M25_ENABLED", "DEC_MAXICODE_ENABLED", "DEC_MSI_ENABLED",
            "DEC_PDF417_ENABLED", "DEC_QR_ENABLED", "DEC_RSS_14_ENABLED", "DEC_S25_ENABLED",
            "DEC_TELEPEN_ENABLED", "DEC_TELEPEN_OLD_STYLE", "DEC_TLC39_ENABLED", "DEC_TRIOPTIC_ENABLED"
    );

    /**
     * With no allowed set, every listed symbology is enabled; otherwise all are disabled and only
     * the set's types turned back on. For example, a set of EAN13 and QR_CODE ends with just
     * DEC_EAN13_ENABLED and DEC_QR_ENABLED true.
     */
    public void setAllowedBarcodes() {
        logd("Blitzdings", "set allowed barcodes");
        if (allowedCodes == null) {
            setAllBarcodes(true);
        } else {
            setAllBarcodes(false);

            if (manager != null) {
                for (Barcode type : allowedCodes) {
                    try {
                        String name = barcodeToHoneywellId(type);
                        // Types without a Honeywell property name are skipped and so stay
                        // disabled.
                        if (name != null) {
                            reader.setProperty(name, true);
                        }
                    } catch (UnsupportedPropertyException e) {
                        // A failure on one type is reported, and the loop goes on with the
                        // remaining types.
                        sendStatusData(ScannerState.FAILURE, e);
                    }
                }
            }
        }
    }

    private void setAllBarcodes(boolean enabledAll) {
        // Collected into one map so the reader gets a single setProperties call.
        Map<String, Object> properties = new HashMap<>();

        for (String barcode : allBarcodes) {
            properties.put(barcode, enabledAll);
        }

        reader.setProperties(properties);
    }


	/*
     * (non-Javadoc)
	 *
	 * @see
	 * com.honeywell.aidc.BarcodeReader.BarcodeListener#onBarcodeEvent(com.honeywell
	 * .aidc.BarcodeReadEvent)
	 */
    @Override
    public void onBarcodeEvent(BarcodeReadEvent event) {
        logd("Blitzdings", "barcode was scanned successfully");

        // send result via broadcast
        sendBarcodeData(event.getBarcodeData(), getBarcodeFromId(event.getCodeId()));

        // In continuous mode the reader keeps decoding after a read; otherwise it is switched off
        // and IDLE is reported, so one trigger press gives one read.
        if (!continuousRead) {
            try {
                scanning = false;
                reader.aim(false);
                reader.light(false);
                reader.decode(false);
                sendStatusData(ScannerState.IDLE);
            } catch (ScannerNotClaimedException e) {
                sendStatusData(ScannerState.FAILURE, e);

            } catch (ScannerUnavailableException e) {
                sendStatusData(ScannerState.FAILURE, e);
            }
        }
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.honeywell.aidc.BarcodeReader.TriggerListener#onTriggerEvent(com.honeywell
	 * .aidc.TriggerStateChangeEvent)
	 */

    @Override
    public void onTriggerEvent(TriggerStateChangeEvent event) {

        // continuousRead gives the default, but the reader's own TRIG_SCAN_MODE wins when it reads
        // continuous or readOnRelease; any other value, or a failed read, keeps the default.
        ScanMode scanMode;
        if (continuousRead) {
            scanMode = ScanMode.CONTINUOUS;
        } else {
            scanMode = ScanMode.ONE_SHOT;
        }

        String honeywellScanMode = null;
        try {
            honeywellScanMode = reader.getStringProperty("TRIG_SCAN_MODE");
        } catch (UnsupportedPropertyException e) {
            logd("Blitzdings", "Unsupported property trigger scan mode");
        }

        if ("continuous".equals(honeywellScanMode)) {
            scanMode = ScanMode.CONTINUOUS;
        } else if ("readOnRelease".equals(honeywellScanMode)) {
            scanMode = ScanMode.READ_ON_RELEASE;
        }

        try {
            switch (scanMode) {
                case CONTINUOUS:
                    // Traced: a press while idle gives true, a press while scanning gives false,
                    // and every release gives false.
                    scanning = !scanning && event.getState();
                    reader.aim(scanning);
                    reader.light(scanning);
                    reader.decode(scanning);
                    break;
                case READ_ON_RELEASE:
                    // Traced: while the trigger is held only aim is on and scanning is false; on
                    // release aim goes off, light and decode go on and scanning becomes true.
                    scanning = !event.getState();
                    reader.aim(event.getState());
                    reader.light(!event.getState());
                    reader.decode(!event.getState());
                    break;
                default:
                    // One-shot follows the trigger directly: everything is on while it is held and
                    // off on release.
                    scanning = event.getState();
                    reader.aim(event.getState());
                    reader.light(event.getState());
                    reader.decode(event.getState());
                    break;
            }

            // The status broadcast mirrors scanning after each trigger change, so a receiver sees
            // SCANNING or IDLE per press and release.
            ScannerState status;
            if (scanning) {
                status = ScannerState.SCANNING;
            } else {
                status = ScannerState.IDLE;
            }
            sendStatusData(status);
        } catch (ScannerNotClaimedException e) {
            sendStatusData(ScannerState.FAILURE, e);
        } catch (ScannerUnavailableException e) {
            sendStatusData(ScannerState.FAILURE, e);
        }
    }

    @Override
    public void onFailureEvent(BarcodeFailureEvent event) {
        // Only the flag changes on a failed decode: true outside continuous mode, false in it; the
        // reader is left as it is.
        scanning = !continuousRead;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration that initEventReceiver makes from onCreate.
        unregisterReceiver(eventReceiver);

        // reader stays null if the AidcManager callback never created it, and manager stays null
        // if that callback never ran, so each is closed only when present.
        if (reader != null) {
            reader.removeBarcodeListener(this);
            reader.release();
            reader.close();
        }

        if (manager != null) {
            manager.close();
        }

    }

    @Override
    protected Barcode getBarcodeFromId(String id) {
        try {
            // Looks up the first character's value; for example, id "d" gives 0x64 and so EAN13. A
            // null or empty id throws and yields null, as do unmapped and null-mapped characters.
            char[] chars = id.toCharArray();
            return symbologyMap.get((int) chars[0]);
        } catch (Exception e) {
            return null;
        }
    }

    private void initSymbologyMap() {
        // Note: ids mapped to null have no matching Barcode type
        symbologyMap = new HashMap<>();

        symbologyMap.put(0x44, Barcode.EAN8); // 'D';
        symbologyMap.put(0x64, Barcode.EAN13);// 'd';

        symbologyMap.put(0x6a, Barcode.CODE128); // 'j';
        symbologyMap.put(0x49, Barcode.CODE128); // 'I';
        symbologyMap.put(0x62, Barcode.CODE39); // 'b';
        symbologyMap.put(0x69, Barcode.CODE93); // 'i';
        symbologyMap.put(0x73, Barcode.QR_CODE); // 's';

        symbologyMap.put(0x77, Barcode.DATA_MATRIX); // 'w';
        symbologyMap.put(0x63, Barcode.UPC_A); // 'c';
        symbologyMap.put(0x45, Barcode.UPC_E); // 'E';
        symbologyMap.put(0x7a, Barcode.AZTEC); // 'z';

        // Codabar: several ids
        symbologyMap.put(0x61, Barcode.CODABAR); // 'a'
        symbologyMap.put(0x56, Barcode.CODABAR); // 'V'
        symbologyMap.put(0x71, Barcode.CODABAR); // 'q'

        symbologyMap.put(0x72, Barcode.PDF417); // 'r';
        symbologyMap.put(0x65, Barcode.I2OF5); // 'e';
        // GS1_DECODING, like CODE128 and CODABAR, has several ids, so a type cannot be turned back
        // into a single id.
        symbologyMap.put(0x79, Barcode.GS1_DECODING); // 'y'
        symbologyMap.put(0x7b, Barcode.GS1_DECODING); // '{'
        symbologyMap.put(0x7d, Barcode.GS1_DECODING); // '}'

        // Explicit null entries give the same lookup result as absent keys, since get returns null
        // either way.
        symbologyMap.put(0x41, null); // 'A';
        symbologyMap.put(0x35, null); // '5';
        symbologyMap.put(0x42, null); // 'B';
        symbologyMap.put(0x43, null); // 'C';
        symbologyMap.put(0x51, null); // 'Q';
        symbologyMap.put(0x48, null); // 'H';
        symbologyMap.put(0x68, null); // 'h';
        symbologyMap.put(0x3c, null); // '<';
        symbologyMap.put(0x6c, null); // 'l';
        symbologyMap.put(0x2c, null); // ',';
        symbologyMap.put(0x4d, null); // 'M';
        symbologyMap.put(0x4a, null); // 'J';
        symbologyMap.put(0x4b, null); // 'K';
        symbologyMap.put(0x3f, null); // '?';
        symbologyMap.put(0x6d, null); // 'm';
        symbologyMap.put(0x78, null); // 'x';
        symbologyMap.put(0x52, null); // 'R';
        symbologyMap.put(0x67, null); // 'g';
        symbologyMap.put(0x59, null); // 'Y';
        symbologyMap.put(0x4f, null); // 'O';
        symbologyMap.put(0x4c, null); // 'L';
        symbologyMap.put(0x4e, null); // 'N';
        symbologyMap.put(0x50, null); // 'P';
        symbologyMap.put(0x66, null); // 'f';
    }

    /**
     * Returns a property from allBarcodes for each of the 14 types that symbologyMap can produce,
     * and null for any other Barcode value, which setAllowedBarcodes then skips.
     */
    private String barcodeToHoneywellId(Barcode barcode) {
        switch (barcode) {
            case EAN8:
                return "DEC_EAN8_ENABLED";
            case EAN13:
                return "DEC_EAN13_ENABLED";
            case CODE128:
                return "DEC_CODE128_ENABLED";
            case CODE39:
                return "DEC_CODE39_ENABLED";
            case QR_CODE:
                return "DEC_QR_ENABLED";
            case DATA_MATRIX:
                return "DEC_DATAMATRIX_ENABLED";
            case UPC_A:
                return "DEC_UPCA_ENABLE";
            case UPC_E:
                return "DEC_UPCE0_ENABLED";
            case CODE93:
                return "DEC_CODE93_ENABLED";
            case AZTEC:
                return "DEC_AZTEC_ENABLED";
            case CODABAR:
                return "DEC_CODABAR_ENABLED";
            case PDF417:
                return "DEC_PDF417_ENABLED";
            case I2OF5:
                return "DEC_I25_ENABLED";
            case GS1_DECODING:
                return "DEC_GS1_128_ENABLED";
            default:
                return null;
        }
    }
}
