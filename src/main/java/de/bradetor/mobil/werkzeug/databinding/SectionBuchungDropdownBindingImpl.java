/*
 * Binds a dropdown section to a spinner inside a text input layout and a frame container. The item
 * is observed at slot 0. Setting it, or a change reported by it, marks bit 0x1, and invalidateAll
 * marks bit 0x2. On either bit, executeBindings hands the spinner and the item to
 * StammdatenDropdownSection.bind and the label resource to TextBinder.bind for the input layout.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.gears.sections.buchung.StammdatenDropdownSection;

public class SectionBuchungDropdownBindingImpl extends SectionBuchungDropdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout inputLayout;

    public SectionBuchungDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the container, 1 the input layout and 2 the spinner, which the
        // super constructor stores as combobox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionBuchungDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[2]
            );
        // mapBindings found the views by their tags; each tag is cleared once the view is held in
        // a field.
        this.combobox.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2 still passes
                // the 0x3 test.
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
        if (3 == variableId) {
            setItem((StammdatenDropdownSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StammdatenDropdownSection Item) {
        // Moves the observer at slot 0 to the new item before it is stored, so later change
        // notifications refer to this item.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StammdatenDropdownSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StammdatenDropdownSection Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Only field id 0 marks the item dirty; any other field id returns false
                        // and no rebind is scheduled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under one lock, so a change marked during the
            // update sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        StammdatenDropdownSection item = mItem;
        int itemLabelRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getLabelRes()
                    itemLabelRes = item.getLabelRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called even with a null item, with the label resource left at 0.
            de.bradetor.mobil.werkzeug.gears.sections.buchung.StammdatenDropdownSection.bind(this.combobox, item);
            de.bradetor.mobil.projekt.util.viewbinder.TextBinder.bind(this.inputLayout, itemLabelRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
