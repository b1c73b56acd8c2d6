package de.velvorio.ms.util.blitzdings.core;

import android.nfc.Tag;
import android.nfc.tech.Ndef;

/**
 * Scan result passed to onBarcodeScanned. barcodeType is package-visible and not final, so code in
 * this package can replace it after construction.
 */
public class BarcodeData {

    private final String barcodeContent;
    private final boolean fromTap;
    private final int graphicId;
    private final Tag tag;

    Barcode barcodeType;

    /**
     * When built by BlitzdingsReceiver, barcodeContent is non-null, graphicId is -1 if absent, and
     * tag and barcodeType may be null.
     */
    public BarcodeData(String barcodeContent, Barcode barcodeType, boolean fromTap, int graphicId, Tag tag) {
        this.barcodeContent = barcodeContent;
        this.barcodeType = barcodeType;
        this.fromTap = fromTap;
        this.graphicId = graphicId;
        this.tag = tag;
    }

    public boolean isFromTap() {
        return fromTap;
    }

    public int getGraphicId() {
        return graphicId;
    }

    /**
     * get the raw scanned String
     */
    public String getBarcodeContent() {
        return barcodeContent;
    }

    /**
     * Type of the Barcode that was scanned, this could also be an RFID
     */
    public Barcode getBarcodeType() {
        return barcodeType;
    }

    /**
     * If this method returns an Ndef NFC Tag, you don't need to implement the Nfc Intent Filter.
     * Read more about ReadingNdefMessage here: https://developer.android.com/guide/topics/connectivity/nfc/nfc.html#uses-pattern
     * @return An <code>Ndef Reference</code> that can be used to read data from, or write data to, the
     * Ndef tag, or <code>null</code> if the tag told another technology (e.g. <code>RFID</code> to check
     * with <code>{@link #getRawNfcTag()}</code>
     */
    public Ndef getNdefTag() {
        // Null when no tag was sent, or when Ndef.get finds the tag does not support NDEF.
        return tag == null ? null : Ndef.get(tag);
    }

    /**
     * Simply to Check what type the Nfc Tag is, from this you can get the right Tag class like <code>{@link android.nfc.tech.NfcA}</code>
     */
    public Tag getRawNfcTag() {
        return tag;
    }

}
