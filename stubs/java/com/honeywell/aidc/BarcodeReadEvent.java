/*
 * Stand-in for the Honeywell AIDC device SDK, written for this project (the SDK ships with the
 * device and no registry serves it). Only the members the project calls.
 */
package com.honeywell.aidc;

public final class BarcodeReadEvent {

    private final String data;
    private final String codeId;

    BarcodeReadEvent(String data, String codeId) {
        this.data = data;
        this.codeId = codeId;
    }

    public String getBarcodeData() {
        return data;
    }

    public String getCodeId() {
        return codeId;
    }
}
