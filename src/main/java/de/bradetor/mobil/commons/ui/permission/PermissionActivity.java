/*
 * Shows the hints for missing permissions and passes the view model's events on to the Android
 * permission API. On every resume the view model checks again. It either refreshes the hint list
 * or posts OnAllRequiredPermissionsGrantedEvent, after which this screen continues through
 * initFork or just closes. A click that reaches requestPermissions in the view model posts
 * OnRequestPermissionEvent, and this screen turns that into the system permission dialog.
 */
package de.bradetor.mobil.commons.ui.permission;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import de.velvorio.ms.util.trampolin.args.IntentBuilder;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.databinding.ActivityPermissionBinding;
import de.bradetor.mobil.commons.ui.base.BaseInitActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PermissionActivity extends BaseInitActivity<ActivityPermissionBinding, PermissionViewModel> {
    private final static int PERMISSION_REQUEST = 1235;

    public static Intent newIntent() {
        return new IntentBuilder(PermissionActivity.class).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter gets the observable field itself, not a snapshot, so the view model can
        // replace the hint list later.
        binding.permissionList.setAdapter(new PermissionAdapter<>(getViewModel(), getViewModel().permissionHints, R.layout.item_permission));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_permission;
    }

    @Override
    protected Class<PermissionViewModel> getClassOfViewModel() {
        return PermissionViewModel.class;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checking again on each resume is how the outcome of a system permission dialog is
        // noticed once the activity is back in the foreground.
        getViewModel().checkPermissions();
    }

    @Override
    public void onBackPressed() {
        // Back closes this activity and every activity below it with the same affinity, so the
        // user cannot go back past this screen.
        finishAffinity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestPermissionEvent(OnRequestPermissionEvent requestPermissionEvent) {
        // Passes the view model's already filtered list straight to the system dialog under this
        // class's fixed request code.
        ActivityCompat.requestPermissions(this, requestPermissionEvent.missingPermissions, PERMISSION_REQUEST);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllPermissionsGrantedEvent(OnAllRequiredPermissionsGrantedEvent allPermissionsGrantedEvent) {
        // The flag comes from the PROCEED_WITH_INITFORK extra. Without it the screen only closes
        // and returns to whatever opened it.
        if (getViewModel().shouldProceedWithInitFork()) {
            getViewModel().initFork();
        } else {
            finish();
        }
    }
}
