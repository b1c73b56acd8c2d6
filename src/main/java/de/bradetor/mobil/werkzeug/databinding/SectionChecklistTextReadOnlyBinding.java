/*
 * Abstract base for the read-only checklist text layout. It keeps a bindable ChecklistBaseSection
 * item and inflates or binds R.layout.section_checklist_text_read_only through ViewDataBinding and
 * DataBindingUtil. It exposes no view fields; the concrete subclass resolves its own views and
 * implements setItem.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistBaseSection;

public abstract class SectionChecklistTextReadOnlyBinding extends ViewDataBinding {
    /**
     * Typed as ChecklistBaseSection, so any checklist section subtype can be shown here.
     */
    @Bindable
    protected ChecklistBaseSection mItem;

    /**
     * Only the observable field count is passed on, since this base holds no views.
     */
    protected SectionChecklistTextReadOnlyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(@Nullable ChecklistBaseSection Item);
    @Nullable
    public ChecklistBaseSection getItem() {
        return mItem;
    }

    @NonNull
    public static SectionChecklistTextReadOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The default component is used and there is no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionChecklistTextReadOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        return (SectionChecklistTextReadOnlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_checklist_text_read_only, null, false, component);
    }
    @NonNull
    public static SectionChecklistTextReadOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionChecklistTextReadOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal creating the binding class registered for this layout
        // id.
        return (SectionChecklistTextReadOnlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_checklist_text_read_only, root, attachToRoot, component);
    }
    public static SectionChecklistTextReadOnlyBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionChecklistTextReadOnlyBinding bind(@NonNull View view, Object component) {
        return (SectionChecklistTextReadOnlyBinding)bind(component, view, R.layout.section_checklist_text_read_only);
    }
}
