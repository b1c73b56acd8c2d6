/*
 * Works out whether contact permissions are granted and reports it through posted events.
 * checkPermissions either posts the all-granted event or rebuilds permissionHints from the
 * still-missing permissions. requestPermissions posts the missing list for the activity to
 * request. decline turns contact syncing off and posts the same all-granted event, so the flow can
 * continue without the permissions. The constructor keeps the PROCEED_WITH_INITFORK bundle flag
 * for the activity to read later.
 */
package de.bradetor.mobil.commons.ui.contacts;

import android.view.View;

import androidx.databinding.ObservableField;

import de.velvorio.ms.util.trampolin.args.BundledBoolean;
import de.bradetor.mobil.commons.ui.base.BaseInitViewModel;
import de.bradetor.mobil.commons.ui.permission.OnAllRequiredPermissionsGrantedEvent;
import de.bradetor.mobil.commons.ui.permission.OnRequestPermissionEvent;
import de.bradetor.mobil.commons.utils.InitSettings;
import de.bradetor.mobil.commons.utils.PermissionHint;
import de.bradetor.mobil.commons.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import toothpick.Scope;

@SuppressWarnings("WeakerAccess")
public class ContactsViewModel extends BaseInitViewModel {

    /**
     * Starts as an empty list, so the adapter has a non-null list before the first check fills it.
     */
    public ObservableField<List<PermissionHint>> permissionHints = new ObservableField<>(Collections.emptyList());
    @Inject
    PermissionUtil permissionUtil;
    @Inject
    InitSettings initSettings;
    private final boolean shouldProceedWithInitFork;

    public ContactsViewModel(Scope scope,
                             @BundledBoolean(key = "PROCEED_WITH_INITFORK") boolean shouldProceedWithInitFork) {
        super(scope);
        this.shouldProceedWithInitFork = shouldProceedWithInitFork;
        checkPermissions();
    }

    /**
     * Called from the constructor and again from the activity's onResume.
     */
    public void checkPermissions() {
        if (permissionUtil.hasAllContactPermissions()) {
            postEvent(new OnAllRequiredPermissionsGrantedEvent());
        } else {
            updatePermissionList();
        }
    }

    private void updatePermissionList() {
        List<PermissionHint> list = new ArrayList<>();
        for (String s : permissionUtil.getMissingContactPermissions()) {
            PermissionHint hint = permissionUtil.getPermissionHint(s);
            // Hints marked unknown are dropped, so the shown list can be empty even while
            // permissions are missing.
            if (!hint.isUnknownPermission()) {
                list.add(hint);
            }
        }
        // Replacing the whole list through set notifies bound observers.
        permissionHints.set(list);
    }

    public void decline() {
        // Contact sync is switched off before the granted event, so whatever follows sees the
        // setting already stored.
        initSettings.shouldSyncContacts(false);
        postEvent(new OnAllRequiredPermissionsGrantedEvent());
    }

    @SuppressWarnings("unused")
    public void requestPermissions(View v) {
        // The event carries the same missing permissions that updatePermissionList read.
        postEvent(new OnRequestPermissionEvent(permissionUtil.getMissingContactPermissions()));
    }

    public boolean shouldProceedWithInitFork() {
        return shouldProceedWithInitFork;
    }
}
