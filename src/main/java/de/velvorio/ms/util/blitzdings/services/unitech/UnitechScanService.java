package de.velvorio.ms.util.blitzdings.services.unitech;

import android.content.Intent;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.ScannerState;
import de.velvorio.ms.util.blitzdings.core.services.BaseService;

/**
 * Scans through the scan service of Unitech devices, which broadcasts each read (see
 * {@link UnitechDataReceiver}). The device reads every type, so reads of a type outside the
 * allowed set are reported as a FAILURE with {@link UnitechBarcodeNotAllowedException}.
 */
public class UnitechScanService extends BaseService implements UnitechDataReceiver.UnitechDataCallback {

    private final UnitechDataReceiver dataReceiver = new UnitechDataReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        dataReceiver.register(this, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        logd("Blitzdings", "UnitechScanService started");
        sendScanServiceInitialized(true);
        return START_NOT_STICKY;
    }

    @Override
    public void onDataCollected(String data, int codeType) {
        Barcode type = getBarcodeFromId(String.valueOf(codeType));
        if (allowedCodes != null && (type == null || !allowedCodes.contains(type))) {
            sendStatusData(ScannerState.FAILURE, new UnitechBarcodeNotAllowedException(data, type, allowedCodes));
            return;
        }
        sendBarcodeData(data, type);
    }

    /**
     * The code types of the scan service (the code type numbers of the scan engine).
     */
    @Override
    protected Barcode getBarcodeFromId(String id) {
        switch (id) {
            case "1":
                return Barcode.CODE39;
            case "2":
                return Barcode.CODABAR;
            case "3":
                return Barcode.CODE128;
            case "6":
                return Barcode.I2OF5;
            case "7":
                return Barcode.CODE93;
            case "8":
                return Barcode.UPC_A;
            case "9":
                return Barcode.UPC_E;
            case "10":
                return Barcode.EAN8;
            case "11":
                return Barcode.EAN13;
            case "15":
                return Barcode.GS1_DECODING;
            case "17":
                return Barcode.PDF417;
            case "27":
                return Barcode.DATA_MATRIX;
            case "28":
                return Barcode.QR_CODE;
            case "45":
                return Barcode.AZTEC;
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        dataReceiver.unregister(this);
        super.onDestroy();
    }
}
