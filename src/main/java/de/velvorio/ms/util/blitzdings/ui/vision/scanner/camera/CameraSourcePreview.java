/*
 * Lays out a SurfaceView and every other child over its full area. It starts the camera source
 * only when a start has been asked for and the surface exists. The start is tried from start, from
 * surfaceCreated and after each layout, and startRequested keeps a failed or early attempt
 * pending. On a successful start it tells the overlay the preview size, oriented to the screen,
 * and the camera facing.
 */
package de.velvorio.ms.util.blitzdings.ui.vision.scanner.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.common.images.Size;

import de.velvorio.ms.util.blitzdings.ui.vision.scanner.GraphicOverlay;

import java.io.IOException;

/**
 * Shows the preview of a {@link CameraSource} on a surface of its own and tells the overlay inside
 * it the preview size. The camera starts once both a start is asked for and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {

    private final SurfaceView surfaceView;
    /**
     * Stays true until a start succeeds, so later surface or layout events retry.
     */
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay<?> overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // The surface may come after start was called. This is where that pending start
                // runs, with errors logged, since the callback can't throw.
                surfaceAvailable = true;
                tryStart();
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Only blocks new starts; the running camera is not stopped here.
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource) throws IOException {
        // A null source stops the current one and clears it, and no start is requested.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void start(CameraSource cameraSource, GraphicOverlay<?> overlay) throws IOException {
        // Set before starting, so startIfReady can update the overlay.
        this.overlay = overlay;
        start(cameraSource);
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    /** The camera's preview size, or null while no camera runs. */
    public Size getCameraPreviewSize() {
        return cameraSource == null ? null : cameraSource.getPreviewSize();
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            // Does nothing if the camera already runs.
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                Size size = cameraSource.getPreviewSize();
                // The camera size is landscape, so its sides are swapped for portrait. A 1280x960
                // preview gives the overlay 960x1280 in portrait and 1280x960 in landscape.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                boolean portrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                overlay.setCameraInfo(portrait ? min : max, portrait ? max : min, cameraSource.getCameraFacing());
                // Drops graphics left from an earlier run.
                overlay.clear();
            }
            // Cleared only after success; an exception above leaves the request pending.
            startRequested = false;
        }
    }

    private void tryStart() {
        try {
            startIfReady();
        } catch (IOException | RuntimeException e) {
            Log.e("CameraSourcePreview", "Could not start camera source.", e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child is measured to exactly this view's size.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    /**
     * The surface and the overlay fill the preview, whose size the dialog sets to the camera's
     * aspect ratio.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
        // Retried after layout in case the surface appeared before a start was requested.
        tryStart();
    }
}
