/*
 * Shows a checklist choice question as two texts. setItem registers the section in slot 0,
 * onFieldChange turns its whole-object notices into bit 0x1, and executeBindings reads the label
 * and the selected text and writes them into two text views. No listener or adapter is attached,
 * so the views only mirror the section.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistComboboxSection;

/**
 * Label and chosen entry of a checklist choice question; nothing is written back.
 */
public class SectionChecklistComboboxReadOnlyBindingImpl extends SectionChecklistComboboxReadOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because no view is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SectionChecklistComboboxReadOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root, the label view and the selected-text view, none of
        // them public.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionChecklistComboboxReadOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the observed section in slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last because the first executeBindings reads every assigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x2, which is part of the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is item; any other id returns false.
        if (3 == variableId) {
            setItem((ChecklistComboboxSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the registration is dropped and both texts are cleared on the next pass.
     */
    @Override
    public void setItem(@Nullable ChecklistComboboxSection Item) {
        // The section is observed in slot 0, so its notifyChange() rebinds the row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with the catch-all field id 0 sets bit 0x1; for example, field id 5 returns
        // false and nothing is repainted.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps any change raised during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChecklistComboboxSection item = mItem;
        java.lang.String itemBezeichnung = null;
        java.lang.String itemSelectedText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.bezeichnung and item.getSelectedText()
                    itemBezeichnung = item.getBezeichnung();
                    // Both getters are read in the same pass, so the label and the selected text
                    // always come from the same section.
                    itemSelectedText = item.getSelectedText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both locals stay null, and both text views are cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBezeichnung);
            // The selected text is rewritten whenever either bit is set, so a notifyChange from
            // the section after its choice changes is enough to refresh it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSelectedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
