/*
 * Fieldless marker event; its type alone is the message.
 */
package de.bradetor.mobil.commons.ui.base;

public class GoToChooseAccountEvent {
}
