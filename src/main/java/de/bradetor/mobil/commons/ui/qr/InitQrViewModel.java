/*
 * Drives configuration from a scanned QR code, a debug login or a config file, and reports scanner
 * state to the screen. Scanner input comes through receiver, which is registered with
 * BlitzdingsConnector in the lifecycle onCreate and removed in onDestroy. Both scanned text and
 * file streams go to PDSConfigValidator, which reports back through success or failure. The
 * validating flag lets only one validation run at a time. success checks the server certificate
 * off the UI thread before posting SuccessfulConfigEvent with the current reinit flag. errorText,
 * shutterVisible and hasScanner hold the observable state for the view.
 */
package de.bradetor.mobil.commons.ui.qr;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import de.velvorio.ms.util.blitzdings.BlitzdingsReceiver;
import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.BarcodeData;
import de.velvorio.ms.util.blitzdings.core.ScannerState;
import de.velvorio.ms.util.blitzdings.core.StateData;
import de.velvorio.ms.util.blitzdings.core.services.FailureType;
import de.velvorio.ms.util.trampolin.args.BundledBoolean;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.sync.test.DebugAutoLogin;
import de.bradetor.mobil.commons.ui.base.BaseInitViewModel;
import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector;
import de.bradetor.mobil.commons.utils.InitSettings;
import de.bradetor.mobil.commons.utils.PDSConfigValidator;

import java.io.InputStream;

import javax.inject.Inject;

import toothpick.Scope;

public class InitQrViewModel extends BaseInitViewModel implements PDSConfigValidator.ConfigValidatorCallback, DefaultLifecycleObserver {

    @Inject
    InitSettings settings;

    @Inject
    BlitzdingsConnector blitzdingsConnector;
    @Inject
    PDSConfigValidator pdsConfigValidator;

    /**
     * Each scan goes straight to readSettingsFromCode, so scans that arrive while a validation is
     * running are dropped.
     */
    BlitzdingsReceiver receiver = new BlitzdingsReceiver() {
        @Override
        public void onBarcodeScanned(BarcodeData barcodeData) {
            readSettingsFromCode(barcodeData.getBarcodeContent());
        }

        @Override
        public void onStateChanged(StateData stateData) {
            handleScannerState(stateData.getScannerState());

            // Failure details are shown only when the state carries both an exception and a
            // failure type. Otherwise only the shutter is updated.
            if (stateData.getScannerState() == ScannerState.FAILURE && stateData.getExceptionOnFailure() != null && stateData.getFailureTypeOnFailure() != null) {
                handleScannerFailure(stateData.getFailureTypeOnFailure(), stateData.getExceptionOnFailure().getMessage());
            }
        }
    };

    public ObservableField<String> errorText = new ObservableField<>("");
    public ObservableBoolean shutterVisible = new ObservableBoolean(true);

    public ObservableBoolean validating = new ObservableBoolean(false);

    public ObservableBoolean hasScanner = new ObservableBoolean(false);

    public ObservableBoolean isReinit;

    public InitQrViewModel(Scope scope, @BundledBoolean(key = InitQrActivity.IS_REINIT) Boolean isReinitBoolean) {
        super(scope);
        // A missing extra counts as false.
        isReinit = new ObservableBoolean(isReinitBoolean != null ? isReinitBoolean : false);
    }

    @Override
    protected void onFirstAttachToLifecycle() {
        super.onFirstAttachToLifecycle();
        this.hasScanner.set(blitzdingsConnector.hasScanner());
    }

    @Override
    protected void onAttachedToLifecycle(LifecycleOwner owner) {
        super.onAttachedToLifecycle(owner);
        // Removing the observer before adding it means an owner it is already registered with
        // holds it only once.
        owner.getLifecycle().removeObserver(this);
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        blitzdingsConnector.setup(receiver, Barcode.QR_CODE);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        blitzdingsConnector.teardown();
    }

    public void readSettingsFromFile(Uri uri) {
        // If a configuration already exists, the user must confirm the change. OK switches this
        // view model into reinit mode before reading; cancel continues with initFork.
        if (settings.isInitialized()) {
            makeTrampolinDialog()
                    .setTitle(R.string.commons_qr_title_change)
                    .setMessage(R.string.commons_qr_title_change_1)
                    .setPositiveButton(R.string.commons_ok, () -> {
                        isReinit.set(true);
                        readSettingsFromFile(uri, true);
                    })
                    .setNegativeButton(android.R.string.cancel, this::initFork)
                    .show();
        } else {
            readSettingsFromFile(uri, false);
        }
    }

    public void readSettingsFromFile(Uri uri, boolean isReinit) {
        // Without the reinit flag, an existing configuration is kept: the user sees a toast and
        // the flow moves on.
        if (settings.isInitialized() && !isReinit) {
            Toast.makeText(getApplication(), R.string.commons_config_already_configured, Toast.LENGTH_SHORT).show();
            initFork();

            return;
        }

        // A validation that is already running takes priority, and this call is dropped silently.
        if (validating.get()) {
            return;
        }

        try {
            // If the stream cannot be opened, the exception leads to the not-readable error, and
            // validating stays false because it is only set after the stream opens.
            final InputStream inputStream = getApplication().getContentResolver().openInputStream(uri);

            validating.set(true);
            pdsConfigValidator.validateConfig(inputStream, this, isReinit);
        } catch (Exception e) {
            failure(R.string.commons_config_file_not_readable);
        }
    }

    /**
     * Used as the debug-login callback; it behaves the same as readSettingsFromCode.
     */
    public void validate(final String rawValue) {
        readSettingsFromCode(rawValue);
    }

    public void readSettingsFromCode(final String code) {
        if (validating.get()) {
            return;
        }

        validating.set(true);
        // Unlike the file path, there is no check for an existing configuration here; the current
        // reinit value is passed on.
        pdsConfigValidator.validateConfig(code, this, isReinit.get());
    }

    @Override
    public void success() {
        // checkServerCertificate runs in the background, and the event is posted on the UI thread
        // only after it returns.
        async(() -> {
            checkServerCertificate();

            runOnUiThread(() -> postEvent(new SuccessfulConfigEvent(isReinit.get())));
        });
    }

    void handleScannerState(final ScannerState state) {
        switch (state) {
            case IDLE:
                // In IDLE the shutter is visible exactly when the connector reports a scanner.
                shutterVisible.set(blitzdingsConnector.hasScanner());
                break;
            case SCANNING:
                shutterVisible.set(false);
                break;
            case FAILURE:
                shutterVisible.set(true);
                break;
        }
    }

    void handleScannerFailure(final FailureType failureType, final String exceptionMessage) {
        // Every listed failure shows the shutter. The first three show the exception text and the
        // last two show a fixed message from resources. Failure types not listed leave the state
        // unchanged.
        switch (failureType) {
            case UNKNOWN:
            case VISION_MISSING:
            case LOW_STORAGE:
                shutterVisible.set(true);
                errorText.set(exceptionMessage);
                break;
            case PLAY_SERVICES_MISSING:
                shutterVisible.set(true);
                errorText.set(getResources().getString(R.string.commons_no_play_services));
                break;
            case NO_CAMERA:
                shutterVisible.set(true);
                errorText.set(getResources().getString(R.string.commons_no_camera));
                break;
        }
    }

    @Override
    public void failure(int messageResId) {
        // Clearing validating lets the next scan or file start a new validation.
        validating.set(false);
        errorText.set(getResources().getString(messageResId));
    }

    public void openDebugLoginDialog(View view) {
        // config is inherited. The dialog opens only if debug logins exist, and a chosen login is
        // validated like a scanned code.
        final DebugAutoLogin debugAutoLogin = config.getDebugAutoLogin();

        if (debugAutoLogin.hasLogins()) {
            debugAutoLogin.showDialog(view.getContext(), this::validate);
        }
    }

    public void cancelReinit(final View view) {
        // InitQrActivity finishes itself when it receives this event.
        postEvent(new CancelReinitEvent());
    }
}
