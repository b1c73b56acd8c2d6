/*
 * Abstract binding for the multiline text section layout that exposes its edit text as input and
 * holds two bindable values: the observable text section item and an integer of IME options.
 * Subclasses implement both setters, and the getters return the last stored value. The inflate and
 * bind factories fill in DataBindingUtil's default component when none is given and cast the
 * shared inflation result to this type.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SectionBuchungMultilineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText input;
    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.gears.sections.buchung.MultilineTextSection mItem;
    /**
     * A plain int that stays 0 until setImeOptions stores a value; getImeOptions returns it
     * unchanged.
     */
    @Bindable
    protected int mImeOptions;

    protected SectionBuchungMultilineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText input
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the subclass's view lookup; being final, it never changes afterward.
        this.input = input;
    }

    public abstract void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.buchung.MultilineTextSection Item);

    @Nullable
    public de.bradetor.mobil.werkzeug.gears.sections.buchung.MultilineTextSection getItem() {
        return mItem;
    }

    public abstract void setImeOptions(int ImeOptions);

    public int getImeOptions() {
        return mImeOptions;
    }

    @NonNull
    public static SectionBuchungMultilineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on; the deprecated overload below does the inflation.
        return SectionBuchungMultilineBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungMultilineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters.
        return (SectionBuchungMultilineBinding)ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_buchung_multiline, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SectionBuchungMultilineBinding inflate(@NonNull LayoutInflater inflater) {
        return SectionBuchungMultilineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungMultilineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is attached nowhere and gets no parent layout
        // parameters.
        return (SectionBuchungMultilineBinding)ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_buchung_multiline, null, false, bindingComponent);
    }
    @NonNull
    public static SectionBuchungMultilineBinding bind(@NonNull View view) {
        return SectionBuchungMultilineBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungMultilineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from section_buchung_multiline.
        return (SectionBuchungMultilineBinding)bind(bindingComponent, view, de.bradetor.mobil.werkzeug.R.layout.section_buchung_multiline);
    }
}
