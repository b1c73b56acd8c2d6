/*
 * Persists scanner options in a private SharedPreferences file. Each fixed option is stored under
 * its Key name, and each barcode's on/off flag under the Barcode constant's own name. Getters read
 * straight from the preferences with fixed defaults, so nothing is cached and every instance on
 * the same file sees the same values. setChangeListener wraps a callback in a preference listener
 * that maps changed keys back to typed callbacks, and removeChangeListener detaches the listener
 * from the last setChangeListener call.
 */
package de.velvorio.ms.util.blitzdings.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class BarcodeSettings {

    /**
     * File name for getSharedPreferences; instances created from the same app share this file and
     * so the same settings.
     */
    private static final String BARCODE_SETTINGS = "BARCODE_SETTINGS";
    private final SharedPreferences barcodeSettings;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; without
     * this reference the lambda could be collected and stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener changeListener;

    /**
     * Constant names are the preference keys. The change listener tells options from barcode flags
     * by trying Key.valueOf first.
     */
    private enum Key {
        CONTINUOUS_BARCODE_SCAN_MODE,
        CONTINUOUS_BARCODE_SCAN_DEBOUNCE,
        TAP_TO_READ_MODE,
        CONTINUOUS_BARCODE_SCAN_MODE_WITH_TAP,
        LOGGING,
        VISION_CANCEL_ON_TOUCH_OUTSIDE,
        DEVICE_TYPE,
        CHECKED_TYPE_FOR_VERSION
    }

    public BarcodeSettings(Context context) {
        barcodeSettings = context.getSharedPreferences(BARCODE_SETTINGS, Context.MODE_PRIVATE);
    }

    /**
     * Only use this if the Barcode Service Cannot find the DeviceType automatically!!
     * @param deviceType the DeviceType to take
     */
    public void setDeviceType(DeviceType deviceType) {
        SharedPreferences.Editor editor = barcodeSettings.edit();
        editor.putString(Key.DEVICE_TYPE.name(), deviceType.name()).apply();
        // Stores a marker string next to the chosen type; getDeviceType compares against the same
        // literal.
        editor.putString(Key.CHECKED_TYPE_FOR_VERSION.name(), "3.0.2-SNAPSHOT").apply();
    }

    public DeviceType getDeviceType() {
        String checkedType = barcodeSettings.getString(Key.CHECKED_TYPE_FOR_VERSION.name(), null);
        // UNKNOWN is the default when no type was ever stored.
        DeviceType deviceType = DeviceType.valueOf(barcodeSettings.getString(Key.DEVICE_TYPE.name(), DeviceType.UNKNOWN.name()));
        // Marker present and type still UNKNOWN means detection was tried without result, so
        // UNSUPPORTED is returned. With no marker, UNKNOWN is returned as stored; with a marker
        // and a real type, that type is returned.
        if(checkedType != null && checkedType.equals("3.0.2-SNAPSHOT") && deviceType == DeviceType.UNKNOWN) {
            return DeviceType.UNSUPPORTED;
        }
        return deviceType;
    }

    public void setContinuousBarcodeScanMode(boolean enable) {
        barcodeSettings.edit().putBoolean(Key.CONTINUOUS_BARCODE_SCAN_MODE.name(), enable).apply();
    }

    public boolean isContinuousBarcodeScanModeEnabled() {
        return barcodeSettings.getBoolean(Key.CONTINUOUS_BARCODE_SCAN_MODE.name(), false);
    }

    public void setContinuousBarcodeScanDebounce(long debounceInMillis){
        barcodeSettings.edit().putLong(Key.CONTINUOUS_BARCODE_SCAN_DEBOUNCE.name(), debounceInMillis).apply();
    }

    public long getContinuousBarcodeScanDebounce() {
        // With no stored value the debounce is 1000 ms.
        return barcodeSettings.getLong(Key.CONTINUOUS_BARCODE_SCAN_DEBOUNCE.name(), 1000L);
    }

    public void setTapToReadMode(boolean enable) {
        barcodeSettings.edit().putBoolean(Key.TAP_TO_READ_MODE.name(), enable).apply();
    }

    public boolean isTapToReadModeEnabled() {
        return barcodeSettings.getBoolean(Key.TAP_TO_READ_MODE.name(), false);
    }

    public void setContinuousBarcodeScanModeWithTap(boolean enable) {
        barcodeSettings.edit().putBoolean(Key.CONTINUOUS_BARCODE_SCAN_MODE_WITH_TAP.name(), enable).apply();
    }

    public boolean isContinuousBarcodeScanModeWithTapEnabled() {
        return barcodeSettings.getBoolean(Key.CONTINUOUS_BARCODE_SCAN_MODE_WITH_TAP.name(), false);
    }

    public void setLogging(boolean enable) {
        barcodeSettings.edit().putBoolean(Key.LOGGING.name(), enable).apply();
    }

    public boolean isLoggingEnabled() {
        return barcodeSettings.getBoolean(Key.LOGGING.name(), false);
    }

    /**
     * Only affects the GoogleVisionDevice
     */
    public void setCancelOnTouchOutside(boolean cancelOnOutsideTouch) {
        barcodeSettings.edit().putBoolean(Key.VISION_CANCEL_ON_TOUCH_OUTSIDE.name(), cancelOnOutsideTouch).apply();
    }

    /**
     * only affects the GoogleVisionDevice
     */
    public boolean isCancelOnTouchOutsideEnabled() {
        // Defaults to true, unlike the other boolean options, which default to false.
        return barcodeSettings.getBoolean(Key.VISION_CANCEL_ON_TOUCH_OUTSIDE.name(), true);
    }

    public void setAllBarcodesEnabled() {
        // All flags go into one editor and are applied once; a registered listener still hears
        // about each changed key separately, as barcodeSettingChanged.
        SharedPreferences.Editor editor = barcodeSettings.edit();
        for(Barcode barcode : Barcode.values()) {
            editor.putBoolean(barcode.name(), true);
        }
        editor.apply();
    }

    public void setAllBarcodesDisabled() {
        SharedPreferences.Editor editor = barcodeSettings.edit();
        for(Barcode barcode : Barcode.values()) {
            editor.putBoolean(barcode.name(), false);
        }
        editor.apply();
    }

    public void setBarcodeEnabled(Barcode barcodeToSetEnabled, boolean enable) {
        barcodeSettings.edit().putBoolean(barcodeToSetEnabled.name(), enable).apply();
    }

    public boolean isBarcodeEnabled(Barcode barcodeToCheck) {
        // A barcode that was never set counts as enabled, so on a fresh file getEnabledBarcodes
        // returns every constant and getDisabledBarcodes is empty.
        return barcodeSettings.getBoolean(barcodeToCheck.name(), true);
    }

    public List<Barcode> getEnabledBarcodes() {
        return getBarcodeList(true);
    }

    public List<Barcode> getDisabledBarcodes() {
        return getBarcodeList(false);
    }

    private List<Barcode> getBarcodeList(boolean enabledList) {
        List<Barcode> barcodeList = new ArrayList<>();
        // Walks Barcode.values() in declaration order, so both lists keep enum order and together
        // cover each constant exactly once.
        for(Barcode barcode : Barcode.values()) {
            if(isBarcodeEnabled(barcode) == enabledList) {
                barcodeList.add(barcode);
            }
        }
        return  barcodeList;
    }

    public void setChangeListener(BarcodeSettingChangedCallback callback) {
        changeListener = (sharedPreferences, key) -> {
            Key specialKey;
            try {
                // Key.valueOf throws IllegalArgumentException for any name that is not a Key,
                // which routes barcode flags to the catch below.
                specialKey = Key.valueOf(key);
                // DEVICE_TYPE, CHECKED_TYPE_FOR_VERSION and CONTINUOUS_BARCODE_SCAN_DEBOUNCE have
                // no case, so changes to them produce no callback.
                switch (specialKey) {
                    case CONTINUOUS_BARCODE_SCAN_MODE:
                        callback.scanModeChanged(sharedPreferences.getBoolean(Key.CONTINUOUS_BARCODE_SCAN_MODE.name(), false));
                        break;
                    case TAP_TO_READ_MODE:
                        callback.tapToReadModeChanged(sharedPreferences.getBoolean(Key.TAP_TO_READ_MODE.name(), false));
                        break;
                    case CONTINUOUS_BARCODE_SCAN_MODE_WITH_TAP:
                        callback.continousReadWithTapToReadModeChanged(sharedPreferences.getBoolean(Key.CONTINUOUS_BARCODE_SCAN_MODE_WITH_TAP.name(), false));
                        break;
                    case LOGGING:
                        callback.loggingChanged(sharedPreferences.getBoolean(Key.LOGGING.name(), false));
                        break;
                    case VISION_CANCEL_ON_TOUCH_OUTSIDE:
                        callback.cancelOnTouchOutsideChanged(sharedPreferences.getBoolean(Key.VISION_CANCEL_ON_TOUCH_OUTSIDE.name(), false));
                        break;
                }
            } catch (IllegalArgumentException notInEnumException) {
                // not a settings key, so it may be a barcode
                try {
                    // getBoolean throws ClassCastException if the key holds a non-boolean, and
                    // Barcode.valueOf throws IllegalArgumentException for unknown names; both are
                    // swallowed, so a stray preference produces no callback.
                    boolean enabled = sharedPreferences.getBoolean(key, true);
                    callback.barcodeSettingChanged(Barcode.valueOf(key), enabled);
                } catch (IllegalArgumentException | ClassCastException barcodeNotInEnumExceptionOrShouldNotHappen) {
                    // just to catch wrongly set preferences
                }
            }
        };
        // Calling setChangeListener again replaces the field, so removeChangeListener then reaches
        // only the newest listener.
        barcodeSettings.registerOnSharedPreferenceChangeListener(changeListener);
    }

    public void removeChangeListener(){
        barcodeSettings.unregisterOnSharedPreferenceChangeListener(changeListener);
    }

    /**
     * your activity or so that can register a change listener to track changed preferences in barcode settings
     */
    public interface BarcodeSettingChangedCallback {
        /**
         * Receives the barcode whose flag changed, with its new value read from the preferences.
         */
        void barcodeSettingChanged(Barcode barcodeChanged, boolean enabled);

        void scanModeChanged(boolean enabled);

        void tapToReadModeChanged(boolean enabled);

        void continousReadWithTapToReadModeChanged(boolean enabled);

        void loggingChanged(boolean enabled);

        void cancelOnTouchOutsideChanged(boolean enabled);
    }
}
