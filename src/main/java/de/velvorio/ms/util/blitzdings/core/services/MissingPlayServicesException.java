/*
 * Checked exception with a message and no cause or extra fields.
 */
package de.velvorio.ms.util.blitzdings.core.services;

public class MissingPlayServicesException extends Exception {

    public MissingPlayServicesException(String message) {
        super(message);
    }
}
