package de.velvorio.ms.util.blitzdings.core;

import java.util.EnumSet;

/**
 * Barcode types the scanners can be limited to. Ordinals travel through bundles, parcels and the
 * int bit set of {@link #fromSet}, so new constants go at the end.
 */
public enum Barcode {
    QR_CODE("QR Code"),
    DATA_MATRIX("Data Matrix"),
    AZTEC("Aztec"),
    PDF417("PDF417"),
    CODE128("Code 128"),
    GS1_DECODING("GS1-128"),
    CODE39("Code 39"),
    CODE93("Code 93"),
    CODABAR("Codabar"),
    EAN13("EAN-13"),
    EAN8("EAN-8"),
    UPC_A("UPC-A"),
    UPC_E("UPC-E"),
    I2OF5("Interleaved 2 of 5"),
    NFC("NFC");

    private final String displayName;

    Barcode(String displayName) {
        this.displayName = displayName;
    }

    public String dispayName() {
        return displayName;
    }

    /**
     * One bit per type, bit n for the constant with ordinal n.
     */
    public static int fromSet(EnumSet<Barcode> barcodes) {
        int bits = 0;
        for (Barcode barcode : barcodes) {
            bits |= 1 << barcode.ordinal();
        }
        return bits;
    }

    public static EnumSet<Barcode> fromInt(int bits) {
        EnumSet<Barcode> barcodes = EnumSet.noneOf(Barcode.class);
        for (Barcode barcode : values()) {
            if ((bits & (1 << barcode.ordinal())) != 0) {
                barcodes.add(barcode);
            }
        }
        return barcodes;
    }
}
