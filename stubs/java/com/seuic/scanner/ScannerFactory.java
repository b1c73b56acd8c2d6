/*
 * Stand-in for the Seuic scanner device SDK, written for this project (the SDK ships with the
 * device and no registry serves it). Only the members the project calls.
 */
package com.seuic.scanner;

import android.content.Context;

public final class ScannerFactory {

    private ScannerFactory() {
    }

    public static Scanner getScanner(Context context) {
        return new Scanner();
    }
}
