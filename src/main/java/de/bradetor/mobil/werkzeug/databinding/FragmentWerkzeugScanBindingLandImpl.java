package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-land/fragment_werkzeug_scan, whose views carry the same binding indices and ids as
 * the portrait layout.
 */
public class FragmentWerkzeugScanBindingLandImpl extends FragmentWerkzeugScanBindingImpl {

    public FragmentWerkzeugScanBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
