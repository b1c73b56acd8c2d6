/*
 * Binding adapter for the indeterminateTint attribute. It wraps the single color int in a
 * ColorStateList and applies it to the ProgressBar's indeterminate drawable.
 */
package de.bradetor.mobil.commons.ui.viewbinder;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

public class ProgressViewBinder {

    @BindingAdapter("indeterminateTint")
    public static void tintIndeterminateProgress(ProgressBar view, @ColorInt int tint) {
        view.setIndeterminateTintList(ColorStateList.valueOf(tint));
    }
}
