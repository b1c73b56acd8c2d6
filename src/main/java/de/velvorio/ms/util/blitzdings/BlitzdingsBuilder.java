/*
 * Collects scanner options, seeded from the stored BarcodeSettings, and passes them either to
 * Blitzdings for the hardware scan service or to a VisionScannerDialogFragment for camera
 * scanning. Setters change the builder and return it for chaining; nothing takes effect until
 * start, showVisionDialogFragment or buildVisionFragment is called. Only the broadcast URI,
 * allowed barcodes, logging and continuous-read flags reach the hardware service. The debounce,
 * tap-to-read, touch-outside, preview-size and dim settings are used only by the dialog fragment.
 */
package de.velvorio.ms.util.blitzdings;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.BarcodeSettings;
import de.velvorio.ms.util.blitzdings.ui.vision.VisionScannerDialogFragment;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

public class BlitzdingsBuilder {

    private final Context context;
    /**
     * This is the default action scan results are broadcast under, unless setExclusiveURI replaces
     * it.
     */
    private String broadcastURI = "de.velvorio.ms.util.blitzdings.DATA";

    private EnumSet<Barcode> allowedBarcodes;
    private boolean logging;
    private boolean continuousRead;
    private long debounceForContinuousRead;
    private boolean tapToRead;
    private boolean tapToReadWithContinousMode;
    private boolean cancelOnTouchOutside;
    /**
     * These two are not loaded from settings, so they start at false and 0 unless set.
     */
    private boolean previewMatchParent;
    private float dimAmount;

    public BlitzdingsBuilder(Context context) {
        this.context = context;
        BarcodeSettings barcodeSettings = new BarcodeSettings(context);
        List<Barcode> enabledBarcodes = barcodeSettings.getEnabledBarcodes();
        // EnumSet.copyOf throws on an empty collection that is not an EnumSet, which is why an
        // empty list takes the noneOf branch.
        this.allowedBarcodes = enabledBarcodes.isEmpty()
                ? EnumSet.noneOf(Barcode.class)
                : EnumSet.copyOf(enabledBarcodes);
        this.continuousRead = barcodeSettings.isContinuousBarcodeScanModeEnabled();
        this.debounceForContinuousRead = barcodeSettings.getContinuousBarcodeScanDebounce();
        this.logging = barcodeSettings.isLoggingEnabled();
        this.tapToRead = barcodeSettings.isTapToReadModeEnabled();
        this.tapToReadWithContinousMode = barcodeSettings.isContinuousBarcodeScanModeWithTapEnabled();
        this.cancelOnTouchOutside = barcodeSettings.isCancelOnTouchOutsideEnabled();
    }


    public BlitzdingsBuilder setExclusiveURI(String broadcastURI) {
        this.broadcastURI = broadcastURI;
        return this;
    }

    /**
     * This only turns logging on; no setter here turns a stored true back off.
     */
    public BlitzdingsBuilder enableLogging() {
        this.logging = true;
        return this;
    }

    /**
     * Null or an empty array gives an empty set instead of keeping the settings default, and
     * duplicate arguments collapse into one entry of the set.
     */
    public BlitzdingsBuilder setAllowedBarcodes(Barcode... barcodes) {
        if (barcodes == null || barcodes.length == 0) {
            this.allowedBarcodes = EnumSet.noneOf(Barcode.class);
        } else {
            this.allowedBarcodes = EnumSet.copyOf(Arrays.asList(barcodes));
        }
        return this;
    }

    public BlitzdingsBuilder continuousRead(boolean continuousRead) {
        this.continuousRead = continuousRead;
        return this;
    }

    public BlitzdingsBuilder debounceForContinuousRead(long debounceMS) {
        this.debounceForContinuousRead = debounceMS;
        return this;
    }

    /**
     * Returns false when no supported hardware scanner is detected. The current field values are
     * read at call time, so later setter calls affect only later start calls.
     */
    public boolean start() {
        return Blitzdings.startService(context, broadcastURI, allowedBarcodes, logging,
                continuousRead);
    }

    /**
     * Stops whichever vendor service the stored device type selects, regardless of how this
     * builder was configured.
     */
    public void stop() {
        Blitzdings.stopService(context);
    }

    public BlitzdingsBuilder tapToRead(boolean enable) {
        this.tapToRead = enable;
        return this;
    }

    public BlitzdingsBuilder tapToReadWithContinousMode(boolean enable) {
        this.tapToReadWithContinousMode = enable;
        return this;
    }

    public BlitzdingsBuilder cancelTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    public BlitzdingsBuilder previewMatchParent(boolean match) {
        this.previewMatchParent = match;
        return this;
    }

    public BlitzdingsBuilder dimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * These overloads fill in null for a missing title or tag.
     */
    public void showVisionDialogFragment(FragmentManager fragmentManager) {
        showVisionDialogFragment(null, fragmentManager, null);
    }

    public void showVisionDialogFragment(FragmentManager fragmentManager, String tag) {
        showVisionDialogFragment(null, fragmentManager, tag);
    }

    public void showVisionDialogFragment(String title, FragmentManager fragmentManager) {
        showVisionDialogFragment(title, fragmentManager, null);
    }

    public void showVisionDialogFragment(String title, FragmentManager fragmentManager, String tag) {
        final VisionScannerDialogFragment dialogFragment = buildVisionFragment(title);
        dialogFragment.show(fragmentManager, tag);
    }

    public VisionScannerDialogFragment buildVisionFragment() {
        return buildVisionFragment(null);
    }

    /**
     * The fragment receives the builder's current values, with allowedBarcodes turned into an
     * array in the enum's declaration order, as EnumSet iterates.
     */
    private VisionScannerDialogFragment buildVisionFragment(String title) {
        return VisionScannerDialogFragment.newInstance(title,
                broadcastURI,
                logging,
                continuousRead,
                debounceForContinuousRead,
                tapToRead,
                tapToReadWithContinousMode,
                cancelOnTouchOutside,
                previewMatchParent,
                dimAmount,
                allowedBarcodes.toArray(new Barcode[]{}));
    }
}
