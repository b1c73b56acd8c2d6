/*
 * Runs hardware barcode scanning on Android by picking a vendor-specific scan service and starting
 * or stopping it through Context.startService. startService and stopService take the device type
 * from BarcodeSettings and probe vendor permissions and Build.MANUFACTURER only when the stored
 * type is UNKNOWN; the probe result is written back. Static fields, shared by every call, hold the
 * settings object, the caller's allowed barcodes, that set minus the barcodes disabled in
 * settings, and the last logging and continuous-read flags. A settings listener registered at
 * start restarts the service when the effective barcode set, the scan mode or logging changes. The
 * nested classes send one-off broadcast intents to vendor scanner software.
 */
package de.velvorio.ms.util.blitzdings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.BarcodeSettings;
import de.velvorio.ms.util.blitzdings.core.DeviceType;
import de.velvorio.ms.util.blitzdings.services.honeywell.HoneywellScanService;
import de.velvorio.ms.util.blitzdings.services.seuic.SeuicScanService;
import de.velvorio.ms.util.blitzdings.services.unitech.UnitechScanService;
import de.velvorio.ms.util.blitzdings.services.zebra.ZebraScanService;

import java.util.EnumSet;

@SuppressWarnings("unused")
public class Blitzdings {

    /**
     * Each method broadcasts a bare action with no extras, and none of them checks whether the
     * device is a Zebra.
     */
    public static class Zebra {

        public static void startSoftScanOnce(Context context) {
            sendEvent(context, "START_SOFT_SCAN_ONCE");
        }

        public static void startSoftScanAlways(Context context) {
            sendEvent(context, "START_SOFT_SCAN_ALWAYS");
        }

        public static void stopSoftScan(Context context) {
            sendEvent(context, "STOP_SOFT_SCAN");
        }
    }

    public static class Honeywell {

        /**
         * Each constant carries the exact string that setTriggerScanModeProperty puts into the
         * broadcast extra.
         */
        public enum TriggerScanMode {
            ONESHOT("oneShot"),
            CONTINUOUS("continuous"),
            READ_ON_RELEASE("readOnRelease");

            public final String value;

            TriggerScanMode(String value) {
                this.value = value;
            }

        }

        /**
         * Sends the chosen mode's string under a fixed key; for example, CONTINUOUS puts
         * "continuous" into the bundle.
         */
        public static void setTriggerScanModeProperty(Context context, TriggerScanMode scanMode) {

            Bundle bundle = new Bundle();
            bundle.putString("HONEYWELL_CHANGE_SCAN_MODE_KEY", scanMode.value);

            sendEvent(context, "HONEYWELL_CHANGE_SCAN_MODE_ACTION", bundle);
        }

        /**
         * The values are the literal strings sent as the region-of-interest extra, including the
         * comma in the aimer-centered variant.
         */
        public enum RegionOfInterestPropertyUse {
            DISABLE("Disable"),
            STANDARD("Standard"),
            STANDARD_AIMER_CENTERED("Standard, Aimer centered");

            public final String value;

            RegionOfInterestPropertyUse(String value) {
                this.value = value;
            }
        }

        public static void setRegionOfInterestProperty(Context context,
                RegionOfInterestPropertyUse roiPropertyUse) {

            Bundle bundle = new Bundle();
            bundle.putString("HONEYWELL_CHANGE_REGION_OF_INTEREST_PROPERTY_USE_KEY", roiPropertyUse.value);

            sendEvent(context, "HONEYWELL_CHANGE_REGION_OF_INTEREST_PROPERTY_USE_ACTION", bundle);
        }

        /**
         * Unlike the other Honeywell setters, this one sends a boolean extra instead of a string.
         */
        public static void setCenterDecodeProperty(Context context, boolean centerDecode) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("HONEYWELL_CHANGE_CENTER_DECODE_PROPERTY_KEY", centerDecode);

            sendEvent(context, "HONEYWELL_CHANGE_CENTER_DECODE_PROPERTY_ACTION", bundle);
        }
    }

    /**
     * Set from startService's argument; it is the base from which barcodes disabled in settings
     * are removed.
     */
    private static EnumSet<Barcode> allowedBarcodes;
    /**
     * Holds allowedBarcodes minus the barcodes disabled in settings. It is compared against a
     * fresh computation to decide whether a settings change needs a restart.
     */
    private static EnumSet<Barcode> filteredBarcodes;

    /**
     * Created lazily by whichever of startService, stopService or hasScanner runs first, then
     * reused.
     */
    private static BarcodeSettings barcodeSettings;
    /**
     * Holds the last applied flags. The listener compares incoming values against them, so a
     * notification with an unchanged value does not restart the service.
     */
    private static boolean logging;
    private static boolean continuousRead;

    /**
     * Returns true only when the resolved device is one of the four supported vendors and its
     * service was started. For UNKNOWN nothing is started and false is returned, but the static
     * fields are still updated.
     */
    static boolean startService(Context context, final String broadcastURI,
            final EnumSet<Barcode> allowedBarcodes, final boolean logging, final boolean continuousRead) {

        if (barcodeSettings == null) {
            barcodeSettings = new BarcodeSettings(context);
        }

        Blitzdings.allowedBarcodes = allowedBarcodes;
        // Must run after allowedBarcodes is assigned, because it clones that field.
        Blitzdings.filteredBarcodes = getFilteredBarcodesFromSettings();
        Blitzdings.continuousRead = continuousRead;
        Blitzdings.logging = logging;

        DeviceType deviceType = barcodeSettings.getDeviceType();
        // A stored vendor type is used without probing again; only UNKNOWN triggers detection.
        if (deviceType == DeviceType.UNKNOWN) {
            deviceType = checkDeviceType(context);
        }

        switch (deviceType) {
            case HONEYWELL:
                startIntent(context, broadcastURI, logging, continuousRead, HoneywellScanService.class);
                return true;
            case ZEBRA:
                startIntent(context, broadcastURI, logging, continuousRead, ZebraScanService.class);
                return true;
            case SEUIC:
                startIntent(context, broadcastURI, logging, continuousRead, SeuicScanService.class);
                return true;
            case UNITECH:
                startIntent(context, broadcastURI, logging, continuousRead, UnitechScanService.class);
                return true;
        }

        return false;
    }

    /**
     * Probes in a fixed order: Zebra permission, Honeywell permission, Seuic, then Unitech. A
     * device that matches several checks gets the first match. Every outcome is persisted,
     * including UNKNOWN, but callers probe again whenever they read UNKNOWN, so a stored UNKNOWN
     * is checked again on the next call.
     */
    private static DeviceType checkDeviceType(Context context) {
        DeviceType deviceType;

        if (isZebraDevice(context)) {
            deviceType = DeviceType.ZEBRA;
            barcodeSettings.setDeviceType(deviceType);
            return deviceType;
        }

        if (isHoneywellDevice(context)) {
            deviceType = DeviceType.HONEYWELL;
            barcodeSettings.setDeviceType(deviceType);
            return deviceType;
        }

        if (isSeuicDevice()) {
            deviceType = DeviceType.SEUIC;
            barcodeSettings.setDeviceType(deviceType);
            return deviceType;
        }

        if (isUnitechDevice()) {
            deviceType = DeviceType.UNITECH;
            barcodeSettings.setDeviceType(deviceType);
            return deviceType;
        }

        deviceType = DeviceType.UNKNOWN;
        barcodeSettings.setDeviceType(deviceType);

        return deviceType;
    }

    /**
     * Registers the settings listener before starting the service. On a restart, stopService
     * removes the current listener, and the following startService call comes back here to
     * register a fresh one.
     */
    private static void startIntent(
            final Context context,
            final String broadcastURI,
            final boolean logging,
            final boolean continuousRead,
            Class scanServiceClazz) {
        barcodeSettings
                .setChangeListener(new BarcodeSettings.BarcodeSettingChangedCallback() {
                    @Override
                    public void barcodeSettingChanged(Barcode barcode,
                            boolean enqueued) {
                        // Restarts only when the effective barcode set really changed;
                        // needsToRestartService also stores the new set as a side effect.
                        if (needsToRestartService()) {
                            // The restart passes the logging and continuousRead values captured
                            // when this listener was created.
                            stopService(context);
                            startService(context, broadcastURI, allowedBarcodes, logging, continuousRead);
                        }
                    }

                    @Override
                    public void scanModeChanged(boolean continuousRead) {
                        // Comparing against the static field skips the restart when the mode has
                        // not changed.
                        if (Blitzdings.continuousRead != continuousRead) {
                            Blitzdings.continuousRead = continuousRead;
                            stopService(context);
                            startService(context, broadcastURI, allowedBarcodes, logging, continuousRead);
                        }
                    }

                    @Override
                    public void loggingChanged(boolean enabled) {
                        if (Blitzdings.logging != enabled) {
                            Blitzdings.logging = enabled;
                            stopService(context);
                            startService(context, broadcastURI, allowedBarcodes, enabled, continuousRead);
                        }
                    }

                    // These are dialog-only settings, so the scan service is not restarted for
                    // them.
                    @Override
                    public void cancelOnTouchOutsideChanged(boolean enabled) {
                        // not relevant for the scan service
                    }

                    @Override
                    public void tapToReadModeChanged(boolean enabled) {
                        // same as above
                    }

                    @Override
                    public void continousReadWithTapToReadModeChanged(boolean enabled) {
                        // same as above
                    }

                });

        Intent scanServiceIntent = new Intent(context, scanServiceClazz);
        scanServiceIntent.putExtra("BLITZDINGS_URI_KEY", broadcastURI);

        // The barcode extra is added only when a set was supplied, and it carries the filtered
        // set, not the raw allowed set.
        if (allowedBarcodes != null) {
            scanServiceIntent.putExtra("BLITZDINGS_ALLOWED_BARCODES_KEY",
                    Barcode.fromSet(filteredBarcodes));

            if (logging) {
                StringBuilder sb = new StringBuilder();
                for (Barcode allowedBarcode : filteredBarcodes) {
                    // The separator goes before every entry except the first; for example,
                    // barcodes named A and B log "Allowed barcodes are [A, B]".
                    if (!sb.toString().isEmpty()) {
                        sb.append(", ");
                    }
                    sb.append(allowedBarcode.dispayName());
                }
                Log.d("Blitzdings", "Allowed barcodes are [" + sb.toString() + "]");
            }
        }

        scanServiceIntent.putExtra("BLITZDINGS_LOG_KEY", logging);
        scanServiceIntent.putExtra("BLITZDINGS_CONTINUOUS_READ_KEY", continuousRead);

        context.startService(scanServiceIntent);
    }

    /**
     * Equal sizes plus containsAll means the two sets are equal. For example, a stored {A, B}
     * against a fresh {A, C} has the same size but fails containsAll, so the field becomes {A, C}
     * and true is returned.
     */
    private static boolean needsToRestartService() {
        EnumSet<Barcode> filteredBarcodes = getFilteredBarcodesFromSettings();

        if (Blitzdings.filteredBarcodes.size() != filteredBarcodes.size()
                || !Blitzdings.filteredBarcodes.containsAll(filteredBarcodes)) {

            Blitzdings.filteredBarcodes = filteredBarcodes;

            return true;
        }

        return false;
    }

    /**
     * With settings present it returns a fresh clone with the disabled barcodes removed, leaving
     * the caller's allowedBarcodes unchanged. Without settings it returns the allowed set itself,
     * not a copy.
     */
    private static EnumSet<Barcode> getFilteredBarcodesFromSettings() {
        EnumSet<Barcode> filteredBarcodes;

        if (barcodeSettings != null) {
            filteredBarcodes = Blitzdings.allowedBarcodes.clone();
            filteredBarcodes.removeAll(barcodeSettings.getDisabledBarcodes());
        } else {
            filteredBarcodes = Blitzdings.allowedBarcodes;
        }

        return filteredBarcodes;
    }

    /**
     * Resolves the service class the same way startService does, so it stops the service of the
     * same vendor. For UNKNOWN no service is stopped, but the settings listener is still removed.
     */
    static void stopService(Context context) {
        if (barcodeSettings == null) {
            barcodeSettings = new BarcodeSettings(context);
        }

        DeviceType deviceType = barcodeSettings.getDeviceType();

        if (deviceType == DeviceType.UNKNOWN) {
            deviceType = checkDeviceType(context);
        }

        Class serviceClass = null;

        switch (deviceType) {
            case HONEYWELL:
                serviceClass = HoneywellScanService.class;
                break;
            case ZEBRA:
                serviceClass = ZebraScanService.class;
                break;
            case SEUIC:
                serviceClass = SeuicScanService.class;
                break;
            case UNITECH:
                serviceClass = UnitechScanService.class;
                break;
        }

        if (serviceClass != null) {
            context.stopService(new Intent(context, serviceClass));
        }

        if (barcodeSettings != null) {
            barcodeSettings.removeChangeListener();
        }
    }

    /**
     * Like startService, this may probe and persist the device type as a side effect.
     */
    public static boolean hasScanner(Context context) {
        if (barcodeSettings == null) {
            barcodeSettings = new BarcodeSettings(context);
        }

        DeviceType deviceType = barcodeSettings.getDeviceType();

        if (deviceType == DeviceType.UNKNOWN) {
            deviceType = checkDeviceType(context);
        }

        switch (deviceType) {
            case HONEYWELL:
            case ZEBRA:
            case SEUIC:
            case UNITECH:
                return true;
        }

        return false;
    }

    /**
     * Detection depends on whether the app has been granted the vendor's decode permission, not on
     * the manufacturer string.
     */
    public static boolean isHoneywellDevice(Context context) {
        return ContextCompat.checkSelfPermission(context, "com.honeywell.decode.permission.DECODE") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isZebraDevice(Context context) {
        return ContextCompat.checkSelfPermission(context, "com.symbol.emdk.permission.EMDK") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true as soon as the named class loads; otherwise it falls back to a case-sensitive
     * match of Build.MANUFACTURER.
     */
    public static boolean isSeuicDevice() {
        try {
            Class.forName("de.velvorio.ms.util.blitzdings.core.services.seuic.SeuicScanService");
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError ignore) {
        }

        return Build.MANUFACTURER.equals("SEUIC");
    }

    public static boolean isUnitechDevice() {
        // Uses an exact, case-sensitive comparison with the manufacturer string.
        return Build.MANUFACTURER.equals("Unitech");
    }

    /**
     * A null context silently drops the event. The intent has only an action and no target
     * component, so any receiver registered for that action can get it.
     */
    private static void sendEvent(Context context, String event) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(event);
        context.sendBroadcast(intent);
    }

    /**
     * Same as above, but it also copies the bundle's entries into the intent's extras.
     */
    private static void sendEvent(Context context, String event, Bundle extras) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(event);
        intent.putExtras(extras);

        context.sendBroadcast(intent);
    }

}
