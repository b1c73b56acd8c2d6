/*
 * Decides whether the required permissions are granted and builds the hint list for those still
 * missing. checkPermissions runs once in the constructor and again on each resume. It either posts
 * OnAllRequiredPermissionsGrantedEvent, or clears the background-location flag and rebuilds
 * permissionHints. requestPermissions posts OnRequestPermissionEvent with the missing permissions.
 * When a foreground location permission is also missing, it holds back background location and
 * sets the flag, so the next check rebuilds the list instead of reporting success.
 */
package de.bradetor.mobil.commons.ui.permission;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableField;

import de.velvorio.ms.util.trampolin.args.BundledBoolean;
import de.bradetor.mobil.commons.ui.base.BaseInitViewModel;
import de.bradetor.mobil.commons.utils.PermissionHint;
import de.bradetor.mobil.commons.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import toothpick.Scope;

public class PermissionViewModel extends BaseInitViewModel {
    @Inject
    PermissionUtil permissionUtil;

    /**
     * Set when background location was left out of the last request, so that the next check
     * refreshes the permission list instead of reporting all permissions as granted.
     */
    private boolean shouldCheckForBackgroundLocationPermission = false;
    /**
     * Starts as an empty list so the adapter has something before the first check. The list is
     * only ever replaced as a whole, never changed in place.
     */
    public ObservableField<List<PermissionHint>> permissionHints = new ObservableField<>(Collections.emptyList());

    private final boolean shouldProceedWithInitFork;

    public PermissionViewModel(final Scope scope,
                               @BundledBoolean(key = "PROCEED_WITH_INITFORK") boolean shouldProceedWithInitFork) {
        super(scope);
        this.shouldProceedWithInitFork = shouldProceedWithInitFork;
        // permissionUtil is read here, so it must already be injected when super(scope) returns.
        checkPermissions();
    }

    public void checkPermissions() {
        // Example: a request that left out background location sets the flag. Even if
        // hasAllRequiredPermissions then returns true, the next check rebuilds the list once and
        // clears the flag, and only the check after that posts the granted event.
        if (!shouldCheckForBackgroundLocationPermission && permissionUtil.hasAllRequiredPermissions()) {
            postEvent(new OnAllRequiredPermissionsGrantedEvent());
        } else {
            shouldCheckForBackgroundLocationPermission = false;
            updatePermissionList();
        }
    }

    private void updatePermissionList() {
        final List<PermissionHint> hints = new ArrayList<>();
        final String[] missingPermissions = permissionUtil.getMissingPermissions();

        for (String missingPermission : missingPermissions) {
            final PermissionHint permissionHint = permissionUtil.getPermissionHint(missingPermission);

            // Missing permissions that have no known hint are dropped, so the list can be shorter
            // than the missing array, or even empty.
            if (!permissionHint.isUnknownPermission()) {
                hints.add(permissionHint);
            }
        }

        permissionHints.set(hints);
    }

    public void requestPermissions(final View v) {
        final List<String> permissionsToRequest = new ArrayList<>(Arrays.asList(permissionUtil.getMissingPermissions()));

        // Background location is a separate permission only from Android 10 (Q) onward, so nothing
        // is filtered on older releases. Example: on Q with FINE and BACKGROUND missing, only FINE
        // is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && shouldFilterLocationPermissionsForRequest(permissionsToRequest)) {
            permissionsToRequest.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            shouldCheckForBackgroundLocationPermission = true;
        }

        // Passing an empty array to toArray makes it allocate a new array of the right size.
        postEvent(new OnRequestPermissionEvent(permissionsToRequest.toArray(new String[]{})));
    }

    /**
     * True if background location is missing together with a foreground location permission
     * (ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION); background location is then left out of the request.
     */
    private boolean shouldFilterLocationPermissionsForRequest(final List<String> permissionsToRequest) {
        return permissionsToRequest.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                && (permissionsToRequest.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || permissionsToRequest.contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    public boolean shouldProceedWithInitFork() {
        return shouldProceedWithInitFork;
    }
}
