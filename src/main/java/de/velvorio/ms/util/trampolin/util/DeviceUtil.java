package de.velvorio.ms.util.trampolin.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen measures of the device; init must run before the other calls.
 */
public class DeviceUtil {

    private static DisplayMetrics displayMetrics;

    public static void init(Context context) {
        displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static int convertDpToPixel(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
    }

    /**
     * @return the screen width in pixels
     */
    public static int getScreenWidth() {
        return displayMetrics.widthPixels;
    }
}
