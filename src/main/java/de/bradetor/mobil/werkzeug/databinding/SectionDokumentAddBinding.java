/*
 * Declares the typed binding for the section_dokument_add layout, which holds a DokumentAddSection
 * as its only variable. The concrete subclass implements setItem and fills mItem, and getItem
 * reads it back. The inflate overloads create the binding from the layout, and bind attaches it to
 * an existing view. Each overload without a component forwards to its deprecated counterpart with
 * DataBindingUtil's default component.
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

/**
 * Binding for section_dokument_add: a card that adds a photo from the camera.
 */
public abstract class SectionDokumentAddBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.gears.sections.dokumente.DokumentAddSection mItem;

    /**
     * The local field count tells the base class how many observable slots to reserve for the
     * subclass.
     */
    protected SectionDokumentAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.dokumente.DokumentAddSection Item);

    @Nullable
    public de.bradetor.mobil.werkzeug.gears.sections.dokumente.DokumentAddSection getItem() {
        return mItem;
    }

    @NonNull
    public static SectionDokumentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionDokumentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal is called here without an explicit type
        // argument.
        return (SectionDokumentAddBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_dokument_add, root, attachToRoot, component);
    }
    @NonNull
    public static SectionDokumentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionDokumentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned view to
        // a parent.
        return (SectionDokumentAddBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_dokument_add, null, false, component);
    }
    @NonNull
    public static SectionDokumentAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionDokumentAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the fixed layout id, so the view is bound as a section_dokument_add root.
        return (SectionDokumentAddBinding) bind(component, view, de.bradetor.mobil.werkzeug.R.layout.section_dokument_add);
    }
}
