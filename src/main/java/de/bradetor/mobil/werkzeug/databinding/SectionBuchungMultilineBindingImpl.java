/*
 * Binds a multiline booking section with two variables: the observable item in slot 0 and a plain
 * imeOptions int. setItem and setImeOptions each set their own bit, 0x1 or 0x2, and request a
 * rebind. executeBindings pushes the label and the edit-field hookup when the item changes, and
 * the IME options when those change. Only the item is observed, so a new imeOptions value arrives
 * only through its setter.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.gears.sections.buchung.MultilineTextSection;

/**
 * Binds section_buchung_multiline: the layout's hint is item.labelRes, the edit field is tied to
 * the item by MultilineTextSection.bindSectionToEditText and gets imeOptions.
 */
public class SectionBuchungMultilineBindingImpl extends SectionBuchungMultilineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;

    public SectionBuchungMultilineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the TextInputLayout and 2 the input field;
        // there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionBuchungMultilineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used for the item.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.input.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x5 and 0x6, so the first pass applies the
                // label, the edit binding and imeOptions.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 1 match the ids that setItem and setImeOptions pass to notifyPropertyChanged.
        if (3 == variableId) {
            setItem((MultilineTextSection) variable);
        }
        else if (1 == variableId) {
            // Unboxing cast: a null variable for id 1 throws NullPointerException instead of
            // returning false.
            setImeOptions((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MultilineTextSection Item) {
        // Observes the item as field 0, so whole-object change notifications mark it dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setImeOptions(int ImeOptions) {
        // Not registered for observation, so this setter is the only way the value changes.
        this.mImeOptions = ImeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Notifications carrying a specific property id other than 0 are ignored; only
        // whole-object changes of the item rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultilineTextSection item = mItem;
        int ImeOptions = mImeOptions;
        // 0 is passed as the label resource when the item is null.
        int itemLabelRes = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.getLabelRes()
                itemLabelRes = item.getLabelRes();
            }
            // Runs even with a null item, passing label 0.
            de.bradetor.mobil.projekt.util.viewbinder.TextBinder.bind2(this.mboundView1, itemLabelRes);
            // The edit-field hookup is skipped for a null item, so the field keeps its previous
            // binding.
            if (item != null) {
                MultilineTextSection.bindSectionToEditText(this.input, item);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setImeOptions alone sets 0x2; 0x2 & 0x5 is 0, so the label and edit binding
            // stay untouched, while 0x2 & 0x6 applies the options.
            this.input.setImeOptions(ImeOptions);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): imeOptions
        flag 2 (0x4L): null
    flag mapping end*/
}
