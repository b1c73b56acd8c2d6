/*
 * Stand-in for the Honeywell AIDC device SDK, written for this project (the SDK ships with the
 * device and no registry serves it). Only the members the project calls.
 */
package com.honeywell.aidc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's imager. {@link #pressTrigger} and {@link #readBarcode} stand for the hardware: the
 * trigger key and a code in front of the imager while decoding is on.
 */
public final class BarcodeReader {

    public interface BarcodeListener {
        void onBarcodeEvent(BarcodeReadEvent event);

        void onFailureEvent(BarcodeFailureEvent event);
    }

    public interface TriggerListener {
        void onTriggerEvent(TriggerStateChangeEvent event);
    }

    /** The reader that holds the scanner, as only one app can claim it. */
    private static BarcodeReader claimed;

    private final Map<String, Object> properties = new HashMap<>();
    private final List<BarcodeListener> barcodeListeners = new ArrayList<>();
    private final List<TriggerListener> triggerListeners = new ArrayList<>();
    private boolean decoding;
    private boolean closed;

    BarcodeReader() {
    }

    public void setProperty(String name, String value) throws UnsupportedPropertyException {
        properties.put(name, value);
    }

    public void setProperty(String name, boolean value) throws UnsupportedPropertyException {
        properties.put(name, value);
    }

    public void setProperties(Map<String, Object> values) {
        properties.putAll(values);
    }

    public String getStringProperty(String name) throws UnsupportedPropertyException {
        Object value = properties.get(name);
        if (!(value instanceof String)) {
            throw new UnsupportedPropertyException(name);
        }
        return (String) value;
    }

    public void addBarcodeListener(BarcodeListener listener) {
        barcodeListeners.add(listener);
    }

    public void removeBarcodeListener(BarcodeListener listener) {
        barcodeListeners.remove(listener);
    }

    public void addTriggerListener(TriggerListener listener) {
        triggerListeners.add(listener);
    }

    public void claim() throws ScannerUnavailableException {
        if (closed || (claimed != null && claimed != this)) {
            throw new ScannerUnavailableException("scanner is in use");
        }
        claimed = this;
    }

    public void release() {
        if (claimed == this) {
            claimed = null;
        }
        decoding = false;
    }

    public void close() {
        release();
        closed = true;
    }

    public void aim(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        checkClaimed();
    }

    public void light(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        checkClaimed();
    }

    public void decode(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        checkClaimed();
        decoding = on;
    }

    private void checkClaimed() throws ScannerNotClaimedException {
        if (claimed != this) {
            throw new ScannerNotClaimedException("scanner not claimed");
        }
    }

    /** The trigger key of the device is pressed (true) or let go (false). */
    public static void pressTrigger(boolean pressed) {
        BarcodeReader reader = claimed;
        if (reader != null) {
            for (TriggerListener listener : new ArrayList<>(reader.triggerListeners)) {
                listener.onTriggerEvent(new TriggerStateChangeEvent(pressed));
            }
        }
    }

    /**
     * A code is in front of the imager; the claimed reader reports it while it decodes.
     * @return whether a reader read it
     */
    public static boolean readBarcode(String data, String codeId) {
        BarcodeReader reader = claimed;
        if (reader == null || !reader.decoding) {
            return false;
        }
        for (BarcodeListener listener : new ArrayList<>(reader.barcodeListeners)) {
            listener.onBarcodeEvent(new BarcodeReadEvent(data, codeId));
        }
        return true;
    }
}
