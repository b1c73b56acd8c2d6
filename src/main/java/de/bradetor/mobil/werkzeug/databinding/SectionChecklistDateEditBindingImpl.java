/*
 * Binds a ChecklistDateSection to a text input layout with an edit field. setItem registers the
 * section in slot 0, and onFieldChange sets bit 0x1 on the section's whole-object notices.
 * executeBindings writes the label as the hint and the answer's value as the field text, then
 * attaches a reusable OnClickListenerImpl that forwards taps to the section's onDateClicked. The
 * listener lives in mItemOnDateClicked and is pointed at the current section on each pass rather
 * than replaced.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistDateSection;

/**
 * Date question of a checklist: shows the stored date under the label; a tap opens the section's date picker.
 */
public class SectionChecklistDateEditBindingImpl extends SectionChecklistDateEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    public SectionChecklistDateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the frame root, 1 the text input layout and 2 the edit field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionChecklistDateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the observed section in slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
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
            setItem((ChecklistDateSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the registration is dropped, and the next pass clears the hint, the text
     * and the listener.
     */
    @Override
    public void setItem(@Nullable ChecklistDateSection Item) {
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
        ChecklistDateSection item = mItem;
        java.lang.String itemBezeichnung = null;
        java.lang.String itemAntwortValueAsString = null;
        OnClickListenerImpl itemOnDateClicked = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.bezeichnung, item.antwort.valueAsString and item::onDateClicked
                    itemBezeichnung = item.getBezeichnung();
                    // This reaches through getAntwort, so the answer object has to be present
                    // whenever the item is non-null.
                    itemAntwortValueAsString = item.getAntwort().getValueAsString();
                    // Created on the first pass that has an item and then pointed at each new
                    // section through setValue; for a non-null section setValue returns this.
                    itemOnDateClicked = (((mItemOnDateClicked == null) ? (mItemOnDateClicked = new OnClickListenerImpl()) : mItemOnDateClicked).setValue(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the local null, so the hint is cleared.
            this.mboundView1.setHint(itemBezeichnung);
            // The answer's string form is written on every pass, so a notifyChange after a date is
            // picked shows the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAntwortValueAsString);
            // With a null item the listener is null, so taps on the field do nothing.
            this.mboundView2.setOnClickListener(itemOnDateClicked);
        }
    }
    /**
     * Created lazily and shared across rebinds, so a binding holds one listener object at most.
     */
    private OnClickListenerImpl mItemOnDateClicked;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ChecklistDateSection value;
        /**
         * Returns null for a null section so no listener gets attached; otherwise it returns this
         * so the result can go straight into setOnClickListener.
         */
        public OnClickListenerImpl setValue(ChecklistDateSection value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null here, because executeBindings attaches this instance only after
         * setValue received a non-null item.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDateClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
