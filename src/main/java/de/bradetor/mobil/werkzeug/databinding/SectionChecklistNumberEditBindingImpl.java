/*
 * Binds a ChecklistNumberSection item to a number input field, in both directions. executeBindings
 * copies the item's bezeichnung into the TextInputLayout hint and antwort.valueAsString into the
 * TextInputEditText. A text watcher sends each edit back through antwort.setValueAsString. The
 * setters, the item observer and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * Each executeBindings pass takes those bits and updates just the views whose mask matches: 0x1
 * for the item, 0x2 for imeOptions and 0x4 for a full invalidate.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SectionChecklistNumberEditBindingImpl extends SectionChecklistNumberEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText numberInput;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener numberInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in numberInput, once executeBindings has installed the
        // watcher. It reads the current text and stores it in the item's antwort. If the item or
        // its antwort is null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of item.antwort.valueAsString
            //         is item.antwort.setValueAsString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberInput);
            // localize variables for thread safety
            // item.antwort
            de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort itemAntwort = null;
            // item
            de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistNumberSection item = mItem;
            // item != null
            boolean itemAntwortJavaLangObjectNull = false;

            itemAntwortJavaLangObjectNull = (item) != (null);
            if (itemAntwortJavaLangObjectNull) {
                itemAntwort = item.getAntwort();

                if (itemAntwort != null) {
                    // read item.antwort.setValueAsString(callbackArg_0)
                    itemAntwort.setValueAsString(callbackArg_0);
                }
            }
        }
    };

    // 0: item
    // Dirty Flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 3 views into the bindings array, at indexes 0 to 2,
     * which the private constructor casts below.
     */
    public SectionChecklistNumberEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionChecklistNumberEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only local field 0, the item, is ever
        // registered.
        super(bindingComponent, root, 1
        );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.constraintLayout.setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.numberInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.numberInput.setTag(null);
        setRootTag(root);
        // The 0x4 flag set here makes the first executeBindings run every block, including the
        // one-time watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 alone is enough, because every block mask (0x5, 0x6, 0x4) contains that
        // bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending rebind, including the initial -1L seen before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 maps to item and id 1 to imeOptions; any other id returns false, so the
        // caller knows the value was not taken.
        if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistNumberSection) variable);
        }
        else if (1 == variableId) {
            setImeOptions((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistNumberSection Item) {
        // Moves the observer for local field 0 to the new item, so its change notifications arrive
        // through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it;
            // requestRebind then schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setImeOptions(int ImeOptions) {
        this.mImeOptions = ImeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the item) is registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistNumberSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistNumberSection Item, int fieldId) {
        // Only field id 0 marks the item dirty and returns true; notifications for any other
        // property id are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistNumberSection Item = mItem;
        // field imeOptions
        int ImeOptions = mImeOptions;
        // variables
        java.lang.String javaLangCharSequenceItemBezeichnung = null;
        java.lang.String antwortValueAsString = null;
        de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort antwort = null;
        // view bindings

        if ((dirtyFlags & 0x5L) != 0) {
                // This block uses mask 0x5, meaning the item changed or everything was
                // invalidated. Example: after only setImeOptions the flags are 0x2, and 0x2 & 0x5
                // = 0, so the hint and text are left alone. With a null item, both the hint and
                // the text become null.
                if (Item != null) {
                    // read item.bezeichnung
                    javaLangCharSequenceItemBezeichnung = Item.getBezeichnung();
                    // read item.antwort
                    antwort = Item.getAntwort();
                }
                // antwort stays null when the item is null, so valueAsString is read only through
                // a non-null chain.
                if (antwort != null) {
                    // read item.antwort.valueAsString
                    antwortValueAsString = antwort.getValueAsString();
                }


                // read item.bezeichnung
                inputLayout.setHint(javaLangCharSequenceItemBezeichnung);
                // read item.antwort.valueAsString
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, antwortValueAsString);
                // This call is made on every item change, and it gets the item even when the item
                // is null.
                de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistTextSection.bindSectionToEditText(numberInput, Item);
        }
        // Mask 0x6: imeOptions changed (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // imeOptions are applied only when getBuildSdkInt() reports 3 or higher.
            if(getBuildSdkInt() >= 3) {
                this.numberInput.setImeOptions(ImeOptions);
            }
        }
        // Runs only on a full invalidate. It registers numberInputTextAttrChanged as the
        // text-change listener, which is how edits flow back into item.antwort.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, numberInputTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): imeOptions
        flag 2 (0x4L): null
    flag mapping end*/
}
