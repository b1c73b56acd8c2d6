/*
 * Fieldless sticky event sending BaseInitActivity to the QR setup screen.
 */
package de.bradetor.mobil.commons.ui.base;

public class GoToInitQrEvent {
}
