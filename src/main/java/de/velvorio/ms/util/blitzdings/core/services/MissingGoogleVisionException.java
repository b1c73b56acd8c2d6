/*
 * Checked exception holding just a message, passed on to Exception.
 */
package de.velvorio.ms.util.blitzdings.core.services;

public class MissingGoogleVisionException extends Exception {

    public MissingGoogleVisionException(String message) {
        super(message);
    }
}
