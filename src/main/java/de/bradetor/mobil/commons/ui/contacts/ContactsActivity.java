/*
 * Shows which contact permissions are still missing and drives their request. On create it binds a
 * PermissionAdapter to the view model's permissionHints, and on every resume it asks the view
 * model to check again. The view model answers through event bus events received on the main
 * thread. An OnRequestPermissionEvent makes the activity open the system permission dialog. An
 * OnAllRequiredPermissionsGrantedEvent either continues with initFork or closes the activity,
 * depending on the view model's flag.
 */
package de.bradetor.mobil.commons.ui.contacts;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import de.velvorio.ms.util.trampolin.args.IntentBuilder;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.databinding.ActivityContactsBinding;
import de.bradetor.mobil.commons.ui.base.BaseInitActivity;
import de.bradetor.mobil.commons.ui.permission.OnAllRequiredPermissionsGrantedEvent;
import de.bradetor.mobil.commons.ui.permission.OnRequestPermissionEvent;
import de.bradetor.mobil.commons.ui.permission.PermissionAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsActivity extends BaseInitActivity<ActivityContactsBinding, ContactsViewModel> {

    /**
     * Request code for the permission dialog; its outcome is picked up by the recheck in onResume,
     * since the dialog pauses this activity.
     */
    private static final int PERMISSION_REQUEST = 1236;

    public static Intent newIntent() {
        return new IntentBuilder(ContactsActivity.class).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets the view model itself and its observable hint list, so list rows can
        // reach the model.
        binding.permissionList.setAdapter(new PermissionAdapter<>(
                getViewModel(),
                getViewModel().permissionHints,
                R.layout.item_permission));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected Class<ContactsViewModel> getClassOfViewModel() {
        return ContactsViewModel.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecking on every resume refreshes the list, or moves on, after the user returns from
        // the permission dialog or elsewhere.
        getViewModel().checkPermissions();
    }

    @SuppressWarnings("unused")
    @Override
    public void onBackPressed() {
        // finishAffinity also closes the activities below this one in the task, so back leaves the
        // whole flow.
        finishAffinity();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestPermissionEvent(OnRequestPermissionEvent requestPermissionEvent) {
        ActivityCompat.requestPermissions(this, requestPermissionEvent.missingPermissions, PERMISSION_REQUEST);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllPermissionsGrantedEvent(OnAllRequiredPermissionsGrantedEvent allPermissionsGrantedEvent) {
        // This event is also posted when the user declines contact sync, so that path ends here
        // too.
        if (getViewModel().shouldProceedWithInitFork()) {
            getViewModel().initFork();
        } else {
            finish();
        }
    }
}
