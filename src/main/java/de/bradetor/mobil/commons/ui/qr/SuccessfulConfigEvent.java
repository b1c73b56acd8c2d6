/*
 * An event that tells InitQrActivity whether a configuration succeeded as a reinit or a first
 * setup.
 */
package de.bradetor.mobil.commons.ui.qr;

public class SuccessfulConfigEvent {
    boolean isReinit;

    public SuccessfulConfigEvent(final boolean isReinit) {
        this.isReinit = isReinit;
    }
}
