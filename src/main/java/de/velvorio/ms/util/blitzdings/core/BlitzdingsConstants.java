/*
 * Holds the string names shared by the scan service, its clients and BlitzdingsReceiver: scanner
 * command actions, setting keys, Intent extra names for broadcast payloads, and the action the
 * receiver listens on by default. Sender and receiver only match when both use the same constant,
 * since the values are compared as plain strings.
 */
package de.velvorio.ms.util.blitzdings.core;

public class BlitzdingsConstants {

    /**
     * Action and key constants come in pairs with matching names.
     */
    public static final String HONEYWELL_CHANGE_SCAN_MODE_ACTION = "HONEYWELL_CHANGE_SCAN_MODE_ACTION";
    public static final String HONEYWELL_CHANGE_SCAN_MODE_KEY = "HONEYWELL_CHANGE_SCAN_MODE_KEY";

    public static final String HONEYWELL_CHANGE_CENTER_DECODE_PROPERTY_ACTION = "HONEYWELL_CHANGE_CENTER_DECODE_PROPERTY_ACTION";
    public static final String HONEYWELL_CHANGE_CENTER_DECODE_PROPERTY_KEY = "HONEYWELL_CHANGE_CENTER_DECODE_PROPERTY_KEY";

    public static final String HONEYWELL_CHANGE_REGION_OF_INTEREST_PROPERTY_USE_ACTION = "HONEYWELL_CHANGE_REGION_OF_INTEREST_PROPERTY_USE_ACTION";
    public static final String HONEYWELL_CHANGE_REGION_OF_INTEREST_PROPERTY_USE_KEY = "HONEYWELL_CHANGE_REGION_OF_INTEREST_PROPERTY_USE_KEY";

    public static final String START_SOFT_SCAN_ALWAYS = "START_SOFT_SCAN_ALWAYS";
    public static final String START_SOFT_SCAN_ONCE = "START_SOFT_SCAN_ONCE";
    public static final String STOP_SOFT_SCAN = "STOP_SOFT_SCAN";

    public static final String BLITZDINGS_URI_KEY = "BLITZDINGS_URI_KEY";
    public static final String BLITZDINGS_LOG_KEY = "BLITZDINGS_LOG_KEY";
    public static final String BLITZDINGS_TAP_TO_READ_KEY = "BLITZDINGS_TAP_TO_READ_KEY";
    public static final String BLITZDINGS_CONTINUOUS_READ_KEY = "BLITZDINGS_CONTINUOUS_READ_KEY";
    public static final String BLITZDINGS_ALLOWED_BARCODES_KEY = "BLITZDINGS_ALLOWED_BARCODES_KEY";
    public static final String BLITZDINGS_DEBOUNCE_CONTINUOUS_READ_KEY = "BLITZDINGS_DEBOUNCE_CONTINUOUS_READ_KEY";
    public static final String BLITZDINGS_TAP_TO_READ_WITH_CONTINOUS_MODE_KEY = "BLITZDINGS_TAP_TO_READ_WITH_CONTINOUS_MODE_KEY";
    public static final String BLITZDINGS_CANCEL_ON_TOUCH_OUTSIDE_KEY = "BLITZDINGS_CANCEL_ON_TOUCH_OUTSIDE_KEY";
    public static final String BLITZDINGS_TITLE_KEY = "BLITZDINGS_TITLE_KEY";
    /**
     * Log tag, not an Intent key.
     */
    public static final String BLITZDINGS_LOGGING_TAG = "Blitzdings";

    /**
     * Default broadcast action used by BlitzdingsReceiver.register(Context); unlike the other
     * values it is a dotted package-style name.
     */
    public static final String BLITZDINGS_URI = "de.velvorio.ms.util.blitzdings.DATA";
    public static final String BLITZDINGS_EXTRA_STATUS = "BLITZDINGS_EXTRA_STATUS";
    public static final String BLITZDINGS_EXTRA_EXCEPTION = "BLITZDINGS_EXTRA_EXCEPTION";
    /**
     * The value drops the NFC part of the constant name, so match senders by the constant, not by
     * spelling out the name.
     */
    public static final String BLITZDINGS_EXTRA_NFC_TAG = "BLITZDINGS_EXTRA_TAG";
    public static final String BLITZDINGS_EXTRA_SCAN_SERVICE_INITIALIZED = "BLITZDINGS_EXTRA_SCAN_SERVICE_INITIALIZED";

    public static final String BLITZDINGS_EXTRA_BARCODE_VALUE = "BLITZDINGS_EXTRA_BARCODE_VALUE";
    /**
     * Carries a Barcode enum name; the receiver converts it with Barcode.valueOf.
     */
    public static final String BLITZDINGS_EXTRA_BARCODE_TYPE = "BLITZDINGS_EXTRA_BARCODE_TYPE";
    public static final String BLITZDINGS_EXTRA_VISION_BARCODE_FROM_TAP = "BLITZDINGS_EXTRA_VISION_BARCODE_FROM_TAP";
    public static final String BLITZDINGS_EXTRA_VISION_GRAPHIC_ID = "BLITZDINGS_EXTRA_VISION_GRAPHIC_ID";

}
