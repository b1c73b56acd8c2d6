/*
 * Checked exception that carries only a message text, no cause.
 */
package de.velvorio.ms.util.blitzdings.core.services;

public class LowStorageException extends Exception {

    public LowStorageException(String message) {
        super(message);
    }
}
