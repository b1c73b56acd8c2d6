/*
 * Binds a WerkzeugVorgangAuswahlSection to a frame holding a TextInputLayout and a Spinner.
 * setItem or a whole-item change sets a dirty bit and requests a rebind. executeBindings then
 * hands the item to WerkzeugVorgangAuswahlSection.bind for the spinner and writes the item's hint
 * into the TextInputLayout.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SectionAuswahlDropdownBindingImpl extends SectionAuswahlDropdownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;

    public SectionAuswahlDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: index 0 is the root FrameLayout, 1 is the TextInputLayout and 2 is
        // the spinner passed to the superclass as combobox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionAuswahlDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the item in setItem.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[2]
            );
        this.combobox.setTag(null);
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
                // 0x2 alone passes the 0x3 mask in executeBindings, so the first pass binds both
                // views even before any item is set.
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
            setItem((de.bradetor.mobil.werkzeug.gears.sections.auswahl.WerkzeugVorgangAuswahlSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.auswahl.WerkzeugVorgangAuswahlSection Item) {
        // Slot 0 registration routes the item's change events to onFieldChange, and a new item
        // takes over the slot from the old one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is also the id setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.auswahl.WerkzeugVorgangAuswahlSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.auswahl.WerkzeugVorgangAuswahlSection Item, int fieldId) {
        // Only a whole-object change marks the item dirty, using the same 0x1 bit as setItem.
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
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
            // Taking and clearing the bits under one lock lets changes made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.gears.sections.auswahl.WerkzeugVorgangAuswahlSection item = mItem;
        java.lang.String itemHint = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemHint stays null while the spinner binder still runs and
                // receives null.
                if (item != null) {
                    // read item.hint
                    itemHint = item.getHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.bradetor.mobil.werkzeug.gears.sections.auswahl.WerkzeugVorgangAuswahlSection.bind(this.combobox, item);
            // The hint goes through TextBinder.bindString onto the TextInputLayout, not onto the
            // spinner itself.
            de.bradetor.mobil.projekt.util.viewbinder.TextBinder.bindString(this.mboundView1, itemHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
