/*
 * Stand-in for the Seuic scanner device SDK, written for this project (the SDK ships with the
 * device and no registry serves it). Only the members the project calls.
 */
package com.seuic.scanner;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's scan engine. {@link #readBarcode} stands for a code in front of the engine.
 */
public class Scanner {

    /** The engine that is open; the device has one. */
    private static volatile Scanner opened;

    private final Map<Integer, Integer> params = new HashMap<>();
    private volatile DecodeInfoCallBack callBack;
    private volatile boolean scanning;

    Scanner() {
    }

    public boolean open() {
        opened = this;
        return true;
    }

    public boolean setParams(int id, int value) {
        params.put(id, value);
        return true;
    }

    public void setDecodeInfoCallBack(DecodeInfoCallBack callBack) {
        this.callBack = callBack;
    }

    public void startScan() {
        scanning = opened == this;
    }

    public void stopScan() {
        scanning = false;
    }

    public void close() {
        scanning = false;
        if (opened == this) {
            opened = null;
        }
    }

    /**
     * A code is in front of the engine; while it scans it decodes the code, hands it to the
     * callback and stops, as a key press reads one code.
     * @return whether the engine read it
     */
    public static boolean readBarcode(String barcode, String codetype) {
        Scanner scanner = opened;
        if (scanner == null || !scanner.scanning || scanner.callBack == null) {
            return false;
        }
        scanner.scanning = false;
        DecodeInfo info = new DecodeInfo();
        info.barcode = barcode;
        info.codetype = codetype;
        scanner.callBack.onDecodeComplete(info);
        return true;
    }
}
