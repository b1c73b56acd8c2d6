/*
 * Stand-in for the Honeywell AIDC device SDK, written for this project (the SDK ships with the
 * device and no registry serves it). Only the members the project calls.
 */
package com.honeywell.aidc;

public class InvalidScannerNameException extends Exception {

    public InvalidScannerNameException(String message) {
        super(message);
    }
}
