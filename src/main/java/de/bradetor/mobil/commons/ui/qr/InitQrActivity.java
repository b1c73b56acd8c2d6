/*
 * A screen for configuring the app from a QR code or from a config file opened with ACTION_VIEW.
 * When the view model reports no hardware scanner, the screen puts QRReader's reader fragment into
 * the vision container. On resume it hands any opened file to the view model. When
 * SuccessfulConfigEvent arrives, a first setup continues through initFork, while a reinit shows a
 * confirmation dialog and then restarts the app. CancelReinitEvent simply closes the screen.
 */
package de.bradetor.mobil.commons.ui.qr;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import de.velvorio.ms.util.trampolin.args.IntentBuilder;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.databinding.ActivityInitQrBinding;
import de.bradetor.mobil.commons.ui.base.BaseInitActivity;
import de.bradetor.mobil.commons.utils.scanner.QRReader;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InitQrActivity extends BaseInitActivity<ActivityInitQrBinding, InitQrViewModel> {
    /**
     * The intent extra key. InitQrViewModel reads it through its BundledBoolean constructor
     * argument.
     */
    public static final String IS_REINIT = "IS_REINIT";

    @Inject
    public QRReader qrReader;

    public static Intent newIntent() {
        return newIntent(false);
    }

    public static Intent newIntent(final boolean isReinit) {
        return new IntentBuilder(InitQrActivity.class)
                .with(IS_REINIT, isReinit)
                .build();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The camera reader fragment is added only when the view model reports no scanner. The
        // view model connects BlitzdingsConnector in either case.
        if (!getViewModel().hasScanner.get()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.vision, qrReader.getConfigReaderFragment())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The intent is never cleared, so every resume with the same view intent calls the view
        // model again. readSettingsFromFile returns early while a validation is running.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null) {
            getViewModel().readSettingsFromFile(getIntent().getData());
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_init_qr;
    }

    @Override
    protected Class<InitQrViewModel> getClassOfViewModel() {
        return InitQrViewModel.class;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessfulConfig(SuccessfulConfigEvent successfulConfigEvent) {
        if (successfulConfigEvent.isReinit) {
            // RESULT_OK only reaches the caller if it started this screen for a result.
            setResult(RESULT_OK);

            final AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.commons_success)
                    .setMessage(R.string.commons_successful_reinit)
                    .setPositiveButton(R.string.commons_ok, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        triggerRebirth();
                    })
                    .create();

            // Cancelling the dialog dismisses it, and every dismiss finishes the activity. So
            // leaving the dialog without pressing OK closes the screen without a restart.
            dialog.setOnCancelListener(DialogInterface::dismiss);
            dialog.setOnDismissListener((dialogInterface) -> finish());

            dialog.show();
        } else {
            getViewModel().initFork();
        }
    }

    private void triggerRebirth() {
        // Builds a restart intent for the launcher activity that clears the task, starts it, and
        // then ends the process with exit code 0, so no in-memory state survives into the newly
        // configured app.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        ComponentName componentName = intent.getComponent();
        Intent restartIntent = Intent.makeRestartActivityTask(componentName);
        startActivity(restartIntent);
        Runtime.getRuntime().exit(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelReinit(CancelReinitEvent cancelReinitEvent) {
        finish();
    }

}
