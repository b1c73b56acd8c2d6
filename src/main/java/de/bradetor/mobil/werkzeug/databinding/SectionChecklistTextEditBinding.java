/*
 * Abstract base for the checklist text-edit layout. It holds the bindable ChecklistTextSection
 * item, the imeOptions value and the input view. Its static inflate and bind factories use
 * R.layout.section_checklist_text_edit through ViewDataBinding and DataBindingUtil and return the
 * concrete binding. Subclasses implement the abstract setters and push the values into the views.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistTextSection;

public abstract class SectionChecklistTextEditBinding extends ViewDataBinding {
    /**
     * The subclass setters write these fields and its executeBindings reads them; the getters
     * return them as stored.
     */
    @Bindable
    protected ChecklistTextSection mItem;
    @Bindable
    protected int mImeOptions;

    /**
     * input arrives already resolved from the layout, so it is assigned here before any subclass
     * code runs.
     */
    protected SectionChecklistTextEditBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText input
    ) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
    }
    public abstract void setItem(@Nullable ChecklistTextSection Item);
    @Nullable
    public ChecklistTextSection getItem() {
        return mItem;
    }
    public abstract void setImeOptions(int ImeOptions);
    public int getImeOptions() {
        return mImeOptions;
    }
    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText input;

    @NonNull
    public static SectionChecklistTextEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component with no parent, so the returned root view is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionChecklistTextEditBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (SectionChecklistTextEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_checklist_text_edit, null, false, component);
    }
    @NonNull
    public static SectionChecklistTextEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionChecklistTextEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (SectionChecklistTextEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_checklist_text_edit, root, attachToRoot, component);
    }
    public static SectionChecklistTextEditBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionChecklistTextEditBinding bind(@NonNull View view, Object component) {
        return (SectionChecklistTextEditBinding)bind(component, view, R.layout.section_checklist_text_edit);
    }
}
