/*
 * Maps an exception to a failure category: null gives null, each of four known exception types
 * gives its own constant, and anything else gives UNKNOWN.
 */
package de.velvorio.ms.util.blitzdings.core.services;

public enum FailureType {
    UNKNOWN, NO_CAMERA, VISION_MISSING, PLAY_SERVICES_MISSING , LOW_STORAGE;

    public static FailureType fromException(Exception e) {
        if (e == null) {
            return null;
        }

        // The checks run in the order shown, so the first matching instanceof decides the result.
        if (e instanceof LowStorageException) {
            return LOW_STORAGE;
        }

        if (e instanceof MissingGoogleVisionException) {
            return VISION_MISSING;
        }

        if (e instanceof MissingPlayServicesException) {
            return PLAY_SERVICES_MISSING;
        }

        if (e instanceof NoCameraException) {
            return NO_CAMERA;
        }

        return UNKNOWN;
    }
}
