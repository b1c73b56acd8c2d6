/*
 * Shows a live camera barcode scanner, either as a dialog or embedded in a layout, configured from
 * an argument Bundle that newInstance writes and parseArguments reads back in onViewCreated. The
 * formats the reader looks for are the argument formats minus those disabled in BarcodeSettings,
 * and a settings listener rebuilds the reader when that set changes and updates the mode flags at
 * runtime. BarcodeReader calls back into this fragment for detections, taps and failures, and
 * results and scanner states leave only as broadcasts on the given action, limited to the host
 * app's package. A map of last read times per raw value, kept across recreation through
 * onSaveInstanceState, debounces repeated reads in continuous mode. The camera starts in onResume
 * once permission is granted, stops in onPause and is released in onDestroyView.
 */
package de.velvorio.ms.util.blitzdings.ui.vision;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.images.Size;
import com.google.android.material.appbar.AppBarLayout;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.BarcodeSettings;
import de.velvorio.ms.util.blitzdings.core.ScannerState;
import de.velvorio.ms.util.blitzdings.core.services.LowStorageException;
import de.velvorio.ms.util.blitzdings.core.services.MissingGoogleVisionException;
import de.velvorio.ms.util.blitzdings.core.services.MissingPlayServicesException;
import de.velvorio.ms.util.blitzdings.core.services.NoCameraException;
import de.velvorio.ms.util.blitzdings.ui.vision.scanner.BarcodeGraphic;
import de.velvorio.ms.util.blitzdings.ui.vision.scanner.BarcodeReader;
import de.velvorio.ms.util.blitzdings.ui.vision.scanner.GraphicOverlay;
import de.velvorio.ms.util.blitzdings.ui.vision.scanner.camera.CameraSourcePreview;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This dialog fragment contains the scanner view based on the Google Vision API.
 */
public class VisionScannerDialogFragment extends DialogFragment implements BarcodeReader.BarcodeReaderCallback, BarcodeReader.CaptureGestureCallbacks {
    /**
     * Bundle key for the window dim amount; newInstance writes it and parseArguments reads it, so
     * both go through this one field.
     */
    private static String BLITZDINGS_DIM_AMOUNT_KEY = "BLITZDINGS_DIM_AMOUNT_KEY";
    /**
     * Bundle key for previewMatchParent, shared the same way between newInstance and
     * parseArguments.
     */
    private static String BLITZDINGS_PREVIEW_MATCH_PARENT_KEY = "BLITZDINGS_PREVIEW_MATCH_PARENT_KEY";

    private static final int RC_HANDLE_GMS = 9002;

    private boolean logging;
    private Handler messageHandler;
    private String title;
    private boolean continuousRead;
    /**
     * Milliseconds in which a repeated read of the same raw value is ignored while continuousRead
     * is on; parseArguments defaults it to 1000, and a negative value reports each raw value only
     * once.
     */
    private long debounceForContinuousRead;

    //disable barcode formates that are excluded in shared settings
    private EnumSet<Barcode> allowedBarcodes;
    /**
     * Formats from the arguments, in the order they were passed; onViewCreated turns them into
     * allowedBarcodes.
     */
    private List<Barcode> argumentBarcodes;
    private BarcodeSettings barcodeSettings;

    /**
     * With tapToRead, recognitions are not broadcast and only a tap sends a result; with
     * tapToReadWithContinuousMode, recognitions are broadcast continuously and a tap also sends
     * one. Both force continuousRead on, so a detection alone never closes the scanner.
     */
    private boolean tapToRead, tapToReadWithContinuousMode;
    /**
     * Built from the listener BarcodeReader returns and fed touch events only while a tap mode is
     * on.
     */
    private GestureDetectorCompat barcodeTapDetector;

    /**
     * When true in embedded mode, the preview is sized from the container's longer edge and may
     * extend past the container.
     */
    private boolean previewMatchParent = false;

    //key = rawValue of barcode (unique identifier), value => time since unix epoche
    private Map<String, Long> lastScanForContinuousReadPerBarcode;

    private String broadcastURI;
    /**
     * allowedBarcodes minus the formats disabled in settings; the current reader was set up with
     * this set and needsToRestartReader compares against it.
     */
    private EnumSet<Barcode> filteredBarcodes;

    private CameraSourcePreview cameraSourcePreview;
    private GraphicOverlay<BarcodeGraphic> graphicOverlay;
    private Toolbar toolbar;
    private AppBarLayout appbar;
    private FrameLayout frame;
    private FrameLayout frame_container;
    /**
     * Pending switch back to SCANNING, kept so a newer recognition or onDestroyView can cancel it
     * before it runs.
     */
    private Runnable delayedScanningStatus;
    private boolean cancelTouchOutside;
    /**
     * Passed to Window.setDimAmount; the default 0 leaves the background undimmed.
     */
    private float dimAmount;

    /**
     * Replaced by setupQRReader whenever the filtered formats change; null after onDestroyView.
     */
    private BarcodeReader barcodeReader;

    /**
     * @param title         Title which will be printed in the toolbar
     * @param broadcastURI  Intent.broadcast will be sent with this URI
     * @param logging       LogCat logging (true) or not (false)
     * @param continuousRead      true if you want to keep scanning codes, otherwise the dialog closes after one scan
     * @param debounceForContinuousRead  time range, in which the read value is being ignored (in ms)
     * @param tapToRead     true if you want the read value, if the user has clicked on it.
     * @param tapToReadWithContinuousMode enables tap to read while codes are read continuously;
     *                      if both tapToRead and tapToReadWithContinuousMode are true, tapToRead is disabled and continuousRead is enabled
     * @param cancelTouchOutside is a parameter for the dialog, enables the dialog to canceled, if user touches outside the frame
     * @param previewMatchParent camera preview matches parent view bounds
     * @param dimAmount     amount of x.x to dim the background
     * @param allowedBarcodes   allowed barcode types
     */
    public static VisionScannerDialogFragment newInstance(String title, String broadcastURI, boolean logging, boolean continuousRead, long debounceForContinuousRead, boolean tapToRead, boolean tapToReadWithContinuousMode, boolean cancelTouchOutside, boolean previewMatchParent, float dimAmount, Barcode... allowedBarcodes) {
        // A Bundle holds int arrays, so each format is stored as its ordinal; parseArguments maps
        // them back through Barcode.values(), so the result depends on the enum's declaration
        // order.
        int[] allowedBarcodesOrdinals = new int[allowedBarcodes.length];
        for (int i = 0, allowedBarcodesLength = allowedBarcodes.length; i < allowedBarcodesLength; i++) {
            allowedBarcodesOrdinals[i] = allowedBarcodes[i].ordinal();
        }
        VisionScannerDialogFragment instance = new VisionScannerDialogFragment();

        // Keys must match those in parseArguments exactly, including the spelling of the
        // continuous tap mode key.
        Bundle args = new Bundle();
        args.putString("BLITZDINGS_TITLE_KEY", title);
        args.putString("BLITZDINGS_URI_KEY", broadcastURI);
        args.putBoolean("BLITZDINGS_CONTINUOUS_READ_KEY", continuousRead);
        args.putLong("BLITZDINGS_DEBOUNCE_CONTINUOUS_READ_KEY", debounceForContinuousRead);
        args.putBoolean("BLITZDINGS_TAP_TO_READ_KEY", tapToRead);
        args.putBoolean("BLITZDINGS_TAP_TO_READ_WITH_CONTINOUS_MODE_KEY", tapToReadWithContinuousMode);
        args.putBoolean("BLITZDINGS_CANCEL_ON_TOUCH_OUTSIDE_KEY", cancelTouchOutside);
        args.putBoolean(BLITZDINGS_PREVIEW_MATCH_PARENT_KEY, previewMatchParent);
        args.putBoolean("BLITZDINGS_LOG_KEY", logging);
        args.putFloat(BLITZDINGS_DIM_AMOUNT_KEY, dimAmount);
        args.putIntArray("BLITZDINGS_ALLOWED_BARCODES_KEY", allowedBarcodesOrdinals);
        instance.setArguments(args);

        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blitzdings_vision, container, false);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: the allowed set, the settings filter and the reader setup below all read
        // the parsed fields.
        parseArguments();
        if (savedInstanceState == null) {
            //reset map for last scans
            lastScanForContinuousReadPerBarcode = new HashMap<>();
        } else {
            // Rebuilds the map from the two parallel arrays onSaveInstanceState wrote; keys[i]
            // pairs with values[i].
            lastScanForContinuousReadPerBarcode = new HashMap<>();
            String[] keys = savedInstanceState.getStringArray("lastScanForContinuousReadPerBarcode_keys");
            long[] values = savedInstanceState.getLongArray("lastScanForContinuousReadPerBarcode_values");
            for (int i = 0; i < keys.length; i++) {
                lastScanForContinuousReadPerBarcode.put(keys[i], values[i]);
            }
        }
        // EnumSet.copyOf rejects an empty plain collection, so an empty argument list becomes an
        // empty set and no format is allowed.
        allowedBarcodes = argumentBarcodes.isEmpty() ? EnumSet.noneOf(Barcode.class) : EnumSet.copyOf(argumentBarcodes);
        // Assigned before the filter is computed; while barcodeSettings is null,
        // getFilteredBarcodesFromSettings returns allowedBarcodes unfiltered.
        barcodeSettings = new BarcodeSettings(getContext());
        filteredBarcodes = getFilteredBarcodesFromSettings();

        // Keeps the fields in step with the shared settings while the view exists; onDestroyView
        // removes this listener.
        barcodeSettings.setChangeListener(new BarcodeSettings.BarcodeSettingChangedCallback() {
            @Override
            public void barcodeSettingChanged(Barcode barcode, boolean visible) {
                // Only a change in the filtered format set rebuilds the reader; the other
                // callbacks just update flags that are read on the next event.
                if (needsToRestartReader()){
                    setupQRReader();
                    // When not resumed, onResume starts the camera later, so starting it here is
                    // needed only while the scanner is already running.
                    if (isResumed()) {
                        barcodeReader.startCameraSource();
                    }
                }
            }

            @Override
            public void scanModeChanged(boolean isContinuous) {
                if (continuousRead != isContinuous) {
                    continuousRead = isContinuous;
                }
            }

            @Override
            public void tapToReadModeChanged(boolean tap2Read) {
                if (tapToRead != tap2Read) {
                    tapToRead = tap2Read;
                    // Plain tap mode needs continuous reading, otherwise the first detection would
                    // close the scanner before the user could tap.
                    if (tapToRead == true && continuousRead == false) {
                        continuousRead = true;
                    }
                    // Mirrors parseArguments: with continuous tap mode on, plain tapToRead stays off.
                    if (tapToRead == true && tapToReadWithContinuousMode == true) {
                        tapToRead = false;
                    }
                }
            }
            @Override
            public void continousReadWithTapToReadModeChanged(boolean continuousModeWithTap2Read) {
                if (tapToReadWithContinuousMode != continuousModeWithTap2Read) {
                    tapToReadWithContinuousMode = continuousModeWithTap2Read;
                    // Turning on continuous tap mode forces continuous reading and turns plain tap
                    // mode off, as parseArguments does at start.
                    if (tapToReadWithContinuousMode == true && (continuousRead == false || tapToRead == true)) {
                        continuousRead = true;
                        tapToRead = false;
                    }
                }
            }
            @Override
            public void cancelOnTouchOutsideChanged(boolean cancelOnTouchOutside) {
                if (cancelTouchOutside != cancelOnTouchOutside) {
                    cancelTouchOutside = cancelOnTouchOutside;
                }
            }
            @Override
            public void loggingChanged(boolean isLogging) {
                // Takes effect on the next logd call.
                if (logging != isLogging) {
                    logging = isLogging;
                }
            }
        });

        // Views are looked up before setupQRReader because the reader is built on the preview and
        // overlay.
        cameraSourcePreview = view.findViewById(R.id.blitzdings_cameraSourcePreview);
        graphicOverlay = view.findViewById(R.id.blitzdings_graphicOverlay);
        toolbar = view.findViewById(R.id.blitzdings_toolbar);
        appbar = view.findViewById(R.id.blitzdings_appbar);
        frame = view.findViewById(R.id.blitzdings_frame);
        frame_container = view.findViewById(R.id.blitzdings_frame_container);
        setupQRReader();

        // Every touch goes to focusCamera; the tap detector sees it only in a tap mode. Returning
        // true there claims the rest of the gesture, so the detector receives the events that
        // complete a tap.
        cameraSourcePreview.setOnTouchListener((o,e)-> {
            if (barcodeTapDetector != null && (tapToRead || tapToReadWithContinuousMode)) {
                barcodeTapDetector.onTouchEvent(e);
            }
            barcodeReader.focusCamera(e);
            return barcodeTapDetector != null && (tapToRead || tapToReadWithContinuousMode);
        });

        // Main-looper handler used to post broadcasts, dismissal and the delayed status change
        // from onBarcodeRecognized, so they run on the main thread whatever thread calls it.
        messageHandler = new Handler(getContext().getMainLooper());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A Bundle cannot hold a Map<String, Long>, so entries are flattened into two arrays
        // filled in the same iteration order.
        String[] keys = new String[lastScanForContinuousReadPerBarcode.size()];
        long[] values = new long[lastScanForContinuousReadPerBarcode.size()];
        int i = 0;
        for (Map.Entry<String, Long> e : lastScanForContinuousReadPerBarcode.entrySet()) {
            keys[i] = e.getKey();
            values[i] = e.getValue();
            i++;
        }
        outState.putStringArray("lastScanForContinuousReadPerBarcode_keys", keys);
        outState.putLongArray("lastScanForContinuousReadPerBarcode_values", values);
    }

    /**
     * Reads all the input parameters from bundle.
     */
    private void parseArguments() {
        Bundle args = getArguments();

        // Missing arguments act as an empty Bundle, so every value falls back to its default: no
        // title, single read, 1000 ms debounce, cancel on outside touch, no dim, no formats.
        if (args == null) {
            args = new Bundle();
        }

        title = args.getString("BLITZDINGS_TITLE_KEY");
        broadcastURI = args.getString("BLITZDINGS_URI_KEY");
        continuousRead = args.getBoolean("BLITZDINGS_CONTINUOUS_READ_KEY", false);
        debounceForContinuousRead = args.getLong("BLITZDINGS_DEBOUNCE_CONTINUOUS_READ_KEY", 1000);
        tapToRead = args.getBoolean("BLITZDINGS_TAP_TO_READ_KEY", false);
        tapToReadWithContinuousMode = args.getBoolean("BLITZDINGS_TAP_TO_READ_WITH_CONTINOUS_MODE_KEY", false);
        cancelTouchOutside = args.getBoolean("BLITZDINGS_CANCEL_ON_TOUCH_OUTSIDE_KEY", true);
        logging = args.getBoolean("BLITZDINGS_LOG_KEY", false);
        previewMatchParent = args.getBoolean(BLITZDINGS_PREVIEW_MATCH_PARENT_KEY, false);
        dimAmount = args.getFloat(BLITZDINGS_DIM_AMOUNT_KEY, 0);
        // Example: tapToRead true and continuousRead false gives continuousRead true.
        if (tapToRead && !continuousRead) {
            continuousRead = true;
        }
        // With both tap modes on, continuous tap mode wins and plain tap mode is switched off.
        if (tapToReadWithContinuousMode && tapToRead) {
            tapToRead = false;
            continuousRead = true;
        }
        int[] allowedBarcodesOrdinals = args.getIntArray("BLITZDINGS_ALLOWED_BARCODES_KEY");
        if (allowedBarcodesOrdinals == null) {
            // No stored array gives an empty format list.
            allowedBarcodesOrdinals = new int[]{};
        }
        argumentBarcodes = new ArrayList<>(allowedBarcodesOrdinals.length);
        for (int allowedBarcodesOrdinal : allowedBarcodesOrdinals) {
            // Each stored ordinal must be a valid index into Barcode.values().
            argumentBarcodes.add(Barcode.values()[allowedBarcodesOrdinal]);
        }
    }

    /**
     * check if new settings overrides the current allowed barcodes
     * @return true if filtered barcodes differ from the EnumSet that have been configured during the last reader setup,
     * false otherwise
     */
    private boolean needsToRestartReader(){
        // Equal sizes plus containsAll means equal sets. Example: old {QR, EAN13}, new {QR}: sizes
        // differ, so the reader is rebuilt.
        EnumSet<Barcode> newFilteredBarcodes = getFilteredBarcodesFromSettings();
        if ((filteredBarcodes.size() != newFilteredBarcodes.size()) || !(filteredBarcodes.containsAll(newFilteredBarcodes))) {
            // Stores the new set as a side effect, so the following setupQRReader uses it and an
            // immediate second call returns false.
            filteredBarcodes = newFilteredBarcodes;
            return true;
        } else {
            return false;
        }

    }

    /**
     * subtracts disabled barcodes from settings with the start up set of allowed barcodes.
     * @return new EnumSet with filtered barcodes
     */
    private EnumSet<Barcode> getFilteredBarcodesFromSettings(){
        if (barcodeSettings != null) {
            // Cloned so removing disabled formats leaves allowedBarcodes untouched.
            EnumSet<Barcode> newFiltered = allowedBarcodes.clone();
            newFiltered.removeAll(barcodeSettings.getDisabledBarcodes());
            return newFiltered;
        } else {
            // Returns the same instance, not a copy.
            return allowedBarcodes;
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Without an activity neither the layout nor the camera is set up.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        logd("Blitzdings", "VisionFragment active");

        // A dialog is sized from the display with a margin; an embedded view waits for its
        // container to be laid out and uses that size.
        if (getShowsDialog()) {
            Dialog dialog = getDialog();
            Window window = dialog.getWindow();
            View view = getView();
            // Configuration is skipped unless dialog, window and view are all present.
            boolean correctInitialization = (window != null & dialog != null) && view != null;
            if (correctInitialization) {
                configureDialog(window, dialog, view);
            }
        } else {
            //resize frame layout to proper aspect ratio once the layout has been measured
            frame_container.post(() -> calculateAndSetPreviewSize(frame_container.getWidth(), frame_container.getHeight(), false));
        }
        // The camera starts only with permission; otherwise onRequestPermissionsResult starts it
        // or closes the scanner.
        int rc = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            barcodeReader.startCameraSource();
        } else {
            // 9001 must match the request code checked in onRequestPermissionsResult. Asked through
            // the fragment, so the result comes back to this fragment.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 9001);
        }
    }

    protected void configureDialog(Window window, Dialog dialog, View view) {
        // Lets the device lock normally even while the window keeps the screen on.
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        window.setDimAmount(dimAmount);
        // The app bar is shown only with a title, and its navigation button closes the scanner.
        if (hasTitle()) {
            appbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(title);
            toolbar.setNavigationOnClickListener(v -> dismiss());
        }
        dialog.setCanceledOnTouchOutside(cancelTouchOutside);
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        // addMaxMargin is true here, so a dimmed margin stays around the preview.
        calculateAndSetPreviewSize(metrics.widthPixels, metrics.heightPixels, true);
    }

    /**
     * Calculates the maximum possible size for the preview layout retaining the needed aspect ratio.
     *
     * @param containerWidth  Maximum container width available for the preview layout the preview layout is being contained into.
     * @param containerHeight Maximum container height available for the preview layout the preview layout is being contained into.
     * @param addMaxMargin    Whether to leave some margin (16dp, or 48dp in landscape with a title) to be filled with dimmed background.
     */
    private void calculateAndSetPreviewSize(int containerWidth, int containerHeight, boolean addMaxMargin) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Shorter edge of the container.
        int maxEdge = Math.min(containerWidth, containerHeight);
        Size previewSize = cameraSourcePreview == null ? null : cameraSourcePreview.getCameraPreviewSize();
        // Long edge over short edge, so the ratio is at least 1; example: a 1920x1080 preview
        // gives about 1.78, and no preview size yet gives 4/3.
        float widthHeightRatio = previewSize != null
                ? (float) Math.max(previewSize.getWidth(), previewSize.getHeight()) / Math.min(previewSize.getWidth(), previewSize.getHeight())
                : 4 / 3f;
        boolean portraitMode = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        int marginMax = 0;
        if (addMaxMargin) {
            // Converts dp to px: at 480 dpi, 16dp becomes 16 * 3 = 48 px; 48dp applies only in
            // landscape with a title.
            marginMax = Math.round((!portraitMode && hasTitle() ? 48 : 16) * (context.getResources().getDisplayMetrics().densityDpi / 160f));
        }
        int width;
        int height;
        // Only the embedded path can match the parent. Example portrait 1080x1920 at ratio 4/3:
        // width 1920, height 2560.
        if (!addMaxMargin && previewMatchParent) {
            int maxDimension = Math.max(containerWidth, containerHeight);
            width = maxDimension;
            if (portraitMode) {
                height = (int) (width * widthHeightRatio);
            } else {
                height = (int) (width / widthHeightRatio);
            }
        } else {
            // Landscape: height fills the container minus both margins and width follows. Example
            // 1920x1080, margin 144: height 792, width 1056.
            if (!portraitMode) {
                height = containerHeight - marginMax * 2;
                width = (int) (height * widthHeightRatio);
            } else {
                // Portrait: width is the shorter edge minus both margins. Example 1080 wide,
                // margin 48: width 984, height 1312.
                width = maxEdge - marginMax * 2;
                height = (int) (width * widthHeightRatio);
            }
        }

        // Only the frame is resized; the preview and overlay inside it take their size from it.
        ViewGroup.LayoutParams previewParams = frame.getLayoutParams();
        previewParams.height = height;
        previewParams.width = width;
        frame.setLayoutParams(previewParams);
    }

    /**
     * Checks whether a title was given.
     *
     * @return <tt>true</tt> if a title was given, <tt>false</tt> otherwise.
     */
    private boolean hasTitle() {
        // An empty string still counts as a title.
        return title != null;
    }

    /**
     * Handles the result of the camera permission request: starts the camera if it was granted,
     * dismisses the scanner otherwise.
     *
     * @param requestCode  The request code of the permission request.
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 9001) {
            // An empty result, as from an interrupted request, counts as denied and closes the
            // scanner.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                barcodeReader.startCameraSource();
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        // Stopped but not released, so the next onResume can start it again.
        if (cameraSourcePreview != null) {
            cameraSourcePreview.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (messageHandler != null) {
            // Cancels a pending SCANNING status so it cannot be broadcast after the view is gone.
            messageHandler.removeCallbacks(delayedScanningStatus);
        }
        // Removed before the preview is released, so a settings change cannot rebuild the reader
        // on a destroyed view.
        barcodeSettings.removeChangeListener();


        if (cameraSourcePreview != null) {
            cameraSourcePreview.release();
        }

        // These belong to the destroyed view; onViewCreated creates them again. With
        // messageHandler null, onBarcodeRecognized sends nothing.
        cameraSourcePreview = null;
        graphicOverlay = null;
        barcodeReader = null;
        messageHandler = null;

        super.onDestroyView();
    }

    @Override
    public void onNoPlayServices() {
        // The toast shows only in dialog mode; the FAILURE broadcast is always sent so an
        // embedding host can react.
        if (getShowsDialog()) {
            toast(R.string.blitzdings_no_play_services);
        }
        sendStatusData(ScannerState.FAILURE, new MissingPlayServicesException(getString(R.string.blitzdings_no_play_services)));
    }

    @Override
    public void onMissingGoogleVisionDependency() {
        if (getShowsDialog()) {
            toast(R.string.blitzdings_missing_vision_library);
        }
        sendStatusData(ScannerState.FAILURE, new MissingGoogleVisionException(getString(R.string.blitzdings_missing_vision_library)));
    }

    @Override
    public void onLowStorage(){
        if (getShowsDialog()) {
            toast(R.string.blitzdings_missing_vision_library_low_storage);
        }
        sendStatusData(ScannerState.FAILURE, new LowStorageException(getString(R.string.blitzdings_missing_vision_library_low_storage)));
    }

    @Override
    public void onIsOperational() {
        // IDLE tells receivers the reader is ready.
        sendStatusData(ScannerState.IDLE);
        logd("Blitzdings", "isOperational");
    }

    @Override
    public void onHasNoCamera() {
        if (getShowsDialog()) {
            toast(R.string.blitzdings_no_camera);
        }
        sendStatusData(ScannerState.FAILURE, new NoCameraException(getString(R.string.blitzdings_no_camera)));
        // Of the failure callbacks, only a missing camera closes the scanner; the others leave it
        // open.
        dismiss();
    }

    /**
     * Interactions with barcodegraphic, if user touches a bar codes.
     */
    @Override
    public void onBarcodeClicked(com.google.android.gms.vision.barcode.Barcode barcode, BarcodeGraphic graphic) {
        logd("Blitzdings", "onBarcodeTapped");
        //only handle taps if a tap to read mode is active
        if (tapToReadWithContinuousMode || tapToRead) {
            // When GS1 decoding is on and plain CODE128 is off, only raw values with the GS1
            // prefix are accepted.
            if (shouldOnlyHandleGs1Code128()) {
                if (!isGs1(barcode.rawValue)) {
                    return;
                }
            }
            Barcode mappedBarcodeFormat = VisionBarcodeMapper.convert(barcode.format);
            // A CODE128 whose raw value carries the GS1 prefix is reported as GS1_DECODING.
            if (mappedBarcodeFormat == Barcode.CODE128 && isGs1(barcode.rawValue)) {
                mappedBarcodeFormat = Barcode.GS1_DECODING;
            }
            // Taps skip the debounce map; the graphic id lets a receiver find the tapped graphic
            // through getById.
            sendBarcodeData(barcode.displayValue, mappedBarcodeFormat, true, graphic.getId());
            // A tap always closes the scanner, even in continuous modes.
            dismiss();
        }
    }

    @Override
    public void onBarcodeRecognized(com.google.android.gms.vision.barcode.Barcode barcode, BarcodeGraphic graphic) {
        // Empty values are dropped before the debounce map, so they record no timestamp.
        if (TextUtils.isEmpty(barcode.displayValue)) {
            return;
        }

        long now = System.currentTimeMillis();
        if (shouldOnlyHandleGs1Code128()) {
            if (!isGs1(barcode.rawValue)) {
                return;
            }
        }
        // Example with debounce 1000: on first sight lastScan = now - 1000, so allowedToScanAgain
        // = now and the read passes; a repeat 400 ms later gives first + 1000 > now and is dropped
        // while continuousRead is on. In single-read mode the check never blocks.
        Long lastScan = lastScanForContinuousReadPerBarcode.get(barcode.rawValue);
        if (lastScan == null) {
            lastScan = now - debounceForContinuousRead;
        } else if (debounceForContinuousRead < 0) {
            // negative debounce: each barcode is only read once
            return;
        }

        // With a negative debounce and a first sight, lastScan lies in the future and this sum
        // equals now, so the first read passes.
        long allowedToScanAgain = lastScan + debounceForContinuousRead;

        // only perform update actions if we are allowed to scan again -> for the current barcode
        if (continuousRead && allowedToScanAgain > now) {
            return;
        }

        // Posts IDLE, then SCANNING after now - lastScan ms: on first sight that equals the
        // debounce, later the time since this code's previous accepted read.
        if (messageHandler != null) {
            // report idle state for the current code
            messageHandler.post(() -> sendStatusData(ScannerState.IDLE));
            // switch back to scanning state after a delay
            messageHandler.removeCallbacks(delayedScanningStatus);
            // The previous pending SCANNING was cancelled just above, so only the latest one runs.
            delayedScanningStatus = () -> {
                sendStatusData(ScannerState.SCANNING);
            };
            messageHandler.postDelayed(delayedScanningStatus, now - lastScan);
        }

        // Recorded before the tapToRead check, so in plain tap mode the debounce and status
        // updates still happen though no result is sent.
        lastScanForContinuousReadPerBarcode.put(barcode.rawValue, now);

        //send Data only if tapToRead is deactivated
        if (tapToRead) {
            return;
        }
        logd("Blitzdings", "barcode was scanned successfully");
        if (messageHandler != null) {
            // Sending and dismissing run on the main thread; with no handler, after onDestroyView,
            // nothing is sent.
            messageHandler.post(() -> {
                Barcode mappedBarcodeFormat = VisionBarcodeMapper.convert(barcode.format);
                if (mappedBarcodeFormat == Barcode.CODE128 && isGs1(barcode.rawValue)) {
                    mappedBarcodeFormat = Barcode.GS1_DECODING;
                }
                sendBarcodeData(barcode.displayValue, mappedBarcodeFormat, false, graphic.getId());
                // Single-read mode closes after the first result sent.
                if (!continuousRead) {
                    dismiss();
                }
            });
        }
    }

    private boolean shouldOnlyHandleGs1Code128() {
        // True only when GS1 decoding is enabled and plain CODE128 is not.
        return filteredBarcodes.contains(Barcode.GS1_DECODING) && !filteredBarcodes.contains(Barcode.CODE128);
    }

    private boolean isGs1(String rawValue) {
        // Raw value must be non-null; "]C1" is the symbology identifier that GS1-128 data starts
        // with.
        return rawValue.startsWith("]C1");
    }

    private void sendBarcodeData(String content, Barcode format, boolean barcodeFromTap, int graphicId) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        logd("Blitzdings", "send data via broadcast");

        Intent intent = new Intent();
        // Receivers match on broadcastURI as the action; setPackage limits delivery to the host
        // app's own package.
        intent.setAction(broadcastURI);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("BLITZDINGS_EXTRA_BARCODE_VALUE", content);
        // The type extra is left out when no format was mapped, so receivers must handle its
        // absence.
        if (format != null) {
            intent.putExtra("BLITZDINGS_EXTRA_BARCODE_TYPE", format.name());
        }
        intent.putExtra("BLITZDINGS_EXTRA_VISION_BARCODE_FROM_TAP", barcodeFromTap);
        intent.putExtra("BLITZDINGS_EXTRA_VISION_GRAPHIC_ID", graphicId);
        activity.sendBroadcast(intent);
    }

    protected void sendStatusData(ScannerState status) {
        sendStatusData(status, null);
    }

    private void sendStatusData(ScannerState status, Exception exception) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        logd("Blitzdings", "send status via broadcast");

        Intent intent = new Intent();
        intent.setAction(broadcastURI);
        intent.setPackage(activity.getPackageName());
        // The status enum goes in as a Serializable extra; the exception extra is null for
        // non-failure states.
        intent.putExtra("BLITZDINGS_EXTRA_STATUS", status);
        intent.putExtra("BLITZDINGS_EXTRA_EXCEPTION", exception);
        activity.sendBroadcast(intent);
    }

    private void setupQRReader() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        logd("Blitzdings", "setup QR Reader");

        // The reader is built on the current preview and overlay with filteredBarcodes converted
        // to Vision formats, and the tap detector is rebuilt from its listener so taps reach the
        // new reader.
        barcodeReader = new BarcodeReader(activity, cameraSourcePreview, graphicOverlay, this);
        BarcodeReader.CaptureGestureListener listener = barcodeReader.initBarcodeReader(true, false, graphicOverlay, VisionBarcodeMapper.convert(filteredBarcodes),this);
        barcodeTapDetector = new GestureDetectorCompat(getContext(), listener);
    }

    /**
     * Shows a toast message.
     *
     * @param resId The resource id of the string to be shown.
     */
    private void toast(int resId) {
        Context context = getContext();
        // After detach there is no context and the toast is skipped.
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs the message, if logging is enabled.
     *
     * @param tag     The tag to be used.
     * @param message The message to be logged.
     */
    protected void logd(String tag, String message) {
        if (logging) {
            Log.d(tag, message);
        }
    }

    /**
     * Null after onDestroyView.
     */
    public GraphicOverlay<BarcodeGraphic> getGraphicOverlay(){
        return graphicOverlay;
    }

    public BarcodeGraphic getById(int graphicId) {
        // Linear search over the overlay's graphics; returns null when none has the id, for
        // example after the graphic is gone. Needs the view to exist, since graphicOverlay is null
        // after onDestroyView.
        for(BarcodeGraphic go:graphicOverlay.getGraphics()){
            if(go.getId() == graphicId)
                return go;
        }
        return null;
    }
}
