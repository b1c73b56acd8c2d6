/*
 * Checked exception built from a message string alone.
 */
package de.velvorio.ms.util.blitzdings.core.services;

public class NoCameraException extends Exception {

    public NoCameraException(String message) {
        super(message);
    }
}
