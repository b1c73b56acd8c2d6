/*
 * Translates between the Barcode enum and integer format flags in both directions.
 * convert(EnumSet) ORs one bit per listed type into a combined mask, while convert(int) accepts a
 * single flag value, so a combined mask such as 0x120 matches no case and returns null. The two
 * switches mirror each other except that CODE128 and GS1_DECODING share bit 1, which the reverse
 * lookup resolves to CODE128.
 */
package de.velvorio.ms.util.blitzdings.ui.vision;

import de.velvorio.ms.util.blitzdings.core.Barcode;

import java.util.EnumSet;

public class VisionBarcodeMapper {
    /**
     * Combines the given barcode types into the format bit flags of the vision API.
     */
    public static int convert(EnumSet<Barcode> allowedBarcodes) {
        // Starting from zero means an empty set yields 0, and OR makes a bit that is set twice
        // harmless.
        int barcodeFormats = 0;
        // For example, {QR_CODE, EAN13} gives 0x100 | 0x20 = 0x120.
        for (Barcode barcode : allowedBarcodes) {
            switch (barcode) {
                case DATA_MATRIX:
                    barcodeFormats |= 0x10;
                    break;
                case AZTEC:
                    barcodeFormats |= 0x1000;
                    break;
                case I2OF5:
                    barcodeFormats |= 0x80;
                    break;
                case QR_CODE:
                    barcodeFormats |= 0x100;
                    break;
                case UPC_A:
                    barcodeFormats |= 0x200;
                    break;
                case UPC_E:
                    barcodeFormats |= 0x400;
                    break;
                case PDF417:
                    barcodeFormats |= 0x800;
                    break;
                case CODE128:
                // GS1_DECODING falls through to the CODE128 case, so enabling either type sets bit
                // 1.
                case GS1_DECODING:
                    barcodeFormats |= 1;
                    break;
                case CODE39:
                    barcodeFormats |= 2;
                    break;
                case CODE93:
                    barcodeFormats |= 4;
                    break;
                case CODABAR:
                    barcodeFormats |= 8;
                    break;
                case EAN13:
                    barcodeFormats |= 0x20;
                    break;
                case EAN8:
                    barcodeFormats |= 0x40;
                    break;
            }
        }

        return barcodeFormats;
    }

    /**
     * Maps a single format flag of the vision API to the barcode type, or null if unknown.
     */
    public static Barcode convert(int barcodeFormat) {
        // The case labels are the decimal forms of the flags above, e.g. 256 is 0x100 for QR_CODE
        // and 4096 is 0x1000 for AZTEC.
        switch (barcodeFormat) {
            case 8:
                return Barcode.CODABAR;
            case 2:
                return Barcode.CODE39;
            case 4:
                return Barcode.CODE93;
            case 1:
                return Barcode.CODE128;
            case 64:
                return Barcode.EAN8;
            case 32:
                return Barcode.EAN13;
            case 128:
                return Barcode.I2OF5;
            case 256:
                return Barcode.QR_CODE;
            case 512:
                return Barcode.UPC_A;
            case 1024:
                return Barcode.UPC_E;
            case 2048:
                return Barcode.PDF417;
            case 4096:
                return Barcode.AZTEC;
            case 16:
                return Barcode.DATA_MATRIX;
        }

        // Reached for 0, for combined masks and for any unlisted value, so callers must handle a
        // null result.
        return null;
    }
}
