/*
 * Runs a Seuic hardware scanner as an Android service. onCreate opens the scanner, switches on
 * every chkCodes parameter, registers the service as decode callback and starts a thread that
 * turns scan-key events into startScan and stopScan calls. Each start command hands the intent to
 * handleIntent and then enables either all barcode parameters or only those of allowedCodes.
 * Decoded results reach sendBarcodeData with a type resolved by getBarcodeFromId. The key thread
 * and onDestroy share the destroyed flag and lock on the service, so no scan call runs on a closed
 * scanner.
 */
package de.velvorio.ms.util.blitzdings.services.seuic;

import android.content.Intent;
import android.os.IBinder;

import com.seuic.scanner.DecodeInfo;
import com.seuic.scanner.DecodeInfoCallBack;
import com.seuic.scanner.Scanner;
import com.seuic.scanner.ScannerFactory;
import com.seuic.scanner.ScannerKey;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.services.BaseService;

import java.util.Arrays;
import java.util.List;

public class SeuicScanService extends BaseService implements DecodeInfoCallBack {
    Scanner scanner;
    private volatile boolean destroyed;

    // scanner parameters which are always switched on
    private final List<Integer> chkCodes = Arrays.asList(
            341, 312, 618, 617, 263, 265, 264, 267, 266
    );

    // scanner parameters of all supported barcode types
    private final List<Integer> allBarcodes = Arrays.asList(
            257, 258, 259, 260, 261, 262, 274, 289, 292,
            293, 305, 306, 321, 337, 353, 369, 385, 401, 513, 529, 545, 549, 561, 577, 593, 609, 610, 611, 612, 613,
            614, 615, 616, 625, 689, 705, 721, 737, 753, 769, 785, 865
    );

    @Override
    protected Barcode getBarcodeFromId(String id) {
        try {
            // Only allowedCodes are searched when set, so a decoded type outside them resolves to
            // null.
            Iterable<Barcode> codes = allowedCodes != null ? allowedCodes : Arrays.asList(Barcode.values());
            for (Barcode barcode : codes) {
                if (id.equals(getStringIdForBarcode(barcode)))
                    return barcode;
            }

            // Fallback: the first character's value is compared with the numeric parameter id, so
            // a type string whose first character has value 261 resolves to EAN13; an empty or
            // null id throws and yields null.
            char[] chars = id.toCharArray();
            char intMap = chars[0];
            for (Barcode barcode : codes) {
                int defId = getIdForBarcode(barcode);
                if (defId == intMap) {
                    return barcode;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        scanner = ScannerFactory.getScanner(this);
        scanner.open();
        for (int i : chkCodes) {
            scanner.setParams(i, 1);
        }

        scanner.setDecodeInfoCallBack(this);

        new Thread(runnable).start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);

        // Runs after handleIntent so the barcode set is reapplied on every start command.
        setAllowedBarcodes();

        // The system does not recreate the service after killing it until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * By default, we register for all kinds of barcodes.
     *
     * This method is called on every start command to apply the allowed barcodes.
     */
    private void setAllowedBarcodes() {
        logd("Blitzdings", "set allowed barcodes");
        if(allowedCodes == null) {
            setAllBarcodes(true);
        }else {
            // Everything is switched off first so only the allowed types end up enabled; allowed
            // types without a parameter id (-1) are skipped.
            setAllBarcodes(false);
            for (Barcode barcode : allowedCodes) {
                int id = getIdForBarcode(barcode);
                if (id != -1)
                    scanner.setParams(id, 1);
            }
        }
    }

    /**
     * Maps a Barcode to the scanner parameter that enables it, or -1 when there is none;
     * getBarcodeFromId also uses it for its numeric fallback.
     */
    private int getIdForBarcode(Barcode barcode) {
        switch (barcode) {
            case UPC_A:
                return 257;
            case UPC_E:
                return 258;
            case EAN8:
                return 260;
            case EAN13:
                return 261;
            case CODE93:
                return 321;
            case CODE128:
                return 289;
            case CODABAR:
                return 401;
            case I2OF5:
                return 353;
            case QR_CODE:
                return 545;
            case DATA_MATRIX:
                return 561;
            case CODE39:
                return 305;
            case GS1_DECODING:
                return 293;
            case AZTEC:
                return 753;
            case PDF417:
                return 705;
            default:
                return -1;
        }
    }

    /**
     * Maps a Barcode to the name compared with DecodeInfo.codetype, or null for unmapped types,
     * which then never match.
     */
    private String getStringIdForBarcode(Barcode barcode) {
        switch (barcode) {
            case UPC_A:
                return "UPC-A";
            case UPC_E:
                return "UPC-E/E1";
            case EAN8:
                return "EAN-8";
            case EAN13:
                return "EAN-13";
            case CODE93:
                return "Code93";
            case CODE128:
                return "Code128/ISBT128";
            case CODABAR:
                return "Codabar";
            case I2OF5:
                return "Interleaved 2 of 5";
            case QR_CODE:
                return "QR";
            case DATA_MATRIX:
                return "DataMatrix";
            case CODE39:
                return "Code39";
            case GS1_DECODING:
                return "GS1-128";
            case AZTEC:
                return "Aztec";
            case PDF417:
                return "PDF417";
            default:
                return null;
        }
    }



    private void setAllBarcodes(boolean allBarcodesState){
        for (int i : allBarcodes) {
            scanner.setParams(i, allBarcodesState ? 1 : 0);
        }
    }

    @Override
    public void onDecodeComplete(DecodeInfo decodeInfo) {
        logd("Blitzdings", "barcode was scanned successfully");
        sendBarcodeData(decodeInfo.barcode, getBarcodeFromId(decodeInfo.codetype));
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // If the key cannot be opened the thread ends and no scan is ever started from it.
            if (ScannerKey.open() > -1) {
                // Ends with the service, so a restarted service's thread alone takes the key.
                while (!destroyed) {
                    int ret = ScannerKey.getKeyEvent();
                    if (ret > -1) {
                        synchronized (SeuicScanService.this) {
                            // Re-checked under the lock because onDestroy may have closed the
                            // scanner since the loop condition was tested.
                            if (destroyed) break;
                            // 1: scan key pressed, 0: scan key released
                            switch (ret) {
                                case 1:
                                    scanner.startScan();
                                    break;
                                case 0:
                                    scanner.stopScan();
                                    break;
                            }
                        }
                    }
                }
                ScannerKey.close();
            }
        }
    };

    @Override
    public void onDestroy() {
        synchronized (this) {
            destroyed = true;
            // The callback is cleared and the scanner closed under the same lock the key thread
            // uses, so a key event in flight finishes before closing.
            scanner.setDecodeInfoCallBack(null);
            scanner.close();
        }
        super.onDestroy();
    }
}
