/*
 * An event that carries the permission names PermissionViewModel wants PermissionActivity to
 * request from the system.
 */
package de.bradetor.mobil.commons.ui.permission;

public class OnRequestPermissionEvent {
    public final String[] missingPermissions;

    public OnRequestPermissionEvent(final String[] missingPermissions) {
        this.missingPermissions = missingPermissions;
    }
}
