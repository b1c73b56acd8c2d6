/*
 * Binding adapters that animate views from boolean bindings: the shutter slides and other views
 * fade. Each animation runs for 500 ms after a start delay.
 */
package de.bradetor.mobil.commons.ui.viewbinder;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.BindingAdapter;

import de.bradetor.mobil.commons.ui.custom.ShutterView;

public class ShutterViewBinder {

    @BindingAdapter(value = "animateShutter")
    public static void animateShutter(ShutterView view, boolean closeShutter) {
        int targetHeight = view.getHeight();
        // An unmeasured view reports height 0, so 2000 pixels is used as the slide distance
        // instead.
        if (targetHeight == 0) {
            targetHeight = 2000; // couldn't get actual height
        }
        // True returns the shutter to translation 0. False moves it up by its own height, for
        // example to -800 for an 800-pixel view, after a 1000 ms delay.
        view.animate()
                .translationY(closeShutter ? 0 : -targetHeight)
                .setDuration(500)
                .setStartDelay(1000)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    @BindingAdapter(value = "animateToAlpha")
    public static void animateToAlpha(View view, boolean newAlpha) {
        view.animate()
                .alpha(newAlpha ? 1.0f : 0.0f)
                .setDuration(500)
                .setStartDelay(500)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

}
