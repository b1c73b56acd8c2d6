/*
 * Fieldless sticky event sending BaseInitActivity to the EULA screen.
 */
package de.bradetor.mobil.commons.ui.base;

public class GoToEulaEvent {
}
