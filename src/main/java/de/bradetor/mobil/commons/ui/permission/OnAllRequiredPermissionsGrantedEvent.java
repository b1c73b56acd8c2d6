/*
 * An empty event that PermissionViewModel posts once every required permission is reported as
 * granted.
 */
package de.bradetor.mobil.commons.ui.permission;

public class OnAllRequiredPermissionsGrantedEvent {
}
