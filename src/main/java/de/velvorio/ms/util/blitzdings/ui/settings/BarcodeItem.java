package de.velvorio.ms.util.blitzdings.ui.settings;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.BarcodeSettings;

/**
 * One row of the barcode settings: a type and whether it is enabled, as stored in the settings.
 */
public class BarcodeItem {

    private final Barcode barcode;
    private final BarcodeSettings settings;

    public BarcodeItem(Barcode barcode, BarcodeSettings settings) {
        this.barcode = barcode;
        this.settings = settings;
    }

    public Barcode getBarcode() {
        return barcode;
    }

    public boolean isEnabled() {
        return settings.isBarcodeEnabled(barcode);
    }
}
