/*
 * An empty event type with no fields, so only its class carries meaning.
 */
package de.bradetor.mobil.commons.ui.permission;

public class GoToPermissionsEvent {
}
