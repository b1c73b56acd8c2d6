/*
 * Abstract binding for the document section layout that holds the observable document section item
 * and offers inflate and bind factories, which cast the shared inflation result to this type. It
 * exposes no view fields, and subclasses implement setItem to register the item and request a
 * rebind. The overloads without a binding component pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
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

public abstract class SectionBuchungDokumentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.gears.sections.dokumente.BuchungDokumentSection mItem;

    protected SectionBuchungDokumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.dokumente.BuchungDokumentSection Item);

    /**
     * Returns the item last stored by the subclass's setItem, or null before the first call.
     */
    @Nullable
    public de.bradetor.mobil.werkzeug.gears.sections.dokumente.BuchungDokumentSection getItem() {
        return mItem;
    }

    @NonNull
    public static SectionBuchungDokumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return SectionBuchungDokumentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungDokumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return (SectionBuchungDokumentBinding)ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_buchung_dokument, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SectionBuchungDokumentBinding inflate(@NonNull LayoutInflater inflater) {
        return SectionBuchungDokumentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungDokumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout parameters and is attached
        // nowhere.
        return (SectionBuchungDokumentBinding)ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_buchung_dokument, null, false, bindingComponent);
    }
    @NonNull
    public static SectionBuchungDokumentBinding bind(@NonNull View view) {
        return SectionBuchungDokumentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungDokumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast holds only if the view comes from the
        // section_buchung_dokument layout.
        return (SectionBuchungDokumentBinding)bind(bindingComponent, view, de.bradetor.mobil.werkzeug.R.layout.section_buchung_dokument);
    }
}
