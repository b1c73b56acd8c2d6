package de.velvorio.ms.util.blitzdings.core;

/**
 * State a scanner reports: ready, reading, or failed (see {@link StateData#getExceptionOnFailure()}).
 */
public enum ScannerState {
    IDLE, SCANNING, FAILURE
}
