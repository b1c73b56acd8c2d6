/*
 * Stand-in for the OpenCV Android SDK's loader, which no served package holds for a JVM host:
 * only initDebug(), the member the app calls. It loads the desktop natives of
 * org.openpnp:opencv (bundled in that jar for Linux x86_64 and aarch64, among others).
 */
package org.opencv.android;

public class OpenCVLoader {

    /**
     * Loads the OpenCV native library for this machine; false when it can't be loaded.
     */
    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
