/*
 * Empty event class with no fields; only its type carries meaning.
 */
package de.bradetor.mobil.commons.ui.contacts;

public class GoToContactsEvent {
}
