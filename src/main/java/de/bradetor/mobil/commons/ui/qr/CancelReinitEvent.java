/*
 * An empty event; InitQrActivity finishes itself when it receives one.
 */
package de.bradetor.mobil.commons.ui.qr;

public class CancelReinitEvent {

	public CancelReinitEvent() {

	}
	
}
