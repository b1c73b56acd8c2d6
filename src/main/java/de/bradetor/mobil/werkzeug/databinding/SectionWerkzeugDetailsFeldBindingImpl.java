/*
 * Binds a WerkzeugDetailSection to a card layout by writing its title and value into two text
 * views. setItem, or setVariable with id 3, registers the item as observed slot 0, sets dirty bit
 * 0x1 and schedules a rebind. A whole-object change on that item sets the same bit through
 * onChangeItem. executeBindings takes and clears the dirty flags under the lock, then writes both
 * texts when the item bit or the initial bit 0x2 is set. The setters, the change callback and the
 * binding pass share mDirtyFlags, and each method here touches it inside synchronized(this).
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionWerkzeugDetailsFeldBindingImpl extends SectionWerkzeugDetailsFeldBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-mapped views to place
     * in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public SectionWerkzeugDetailsFeldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root card, 1 the title text and 2 the value text, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionWerkzeugDetailsFeldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; the item uses slot 0 in updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tags are cleared once the views are captured, so the views keep no binding tag after
        // mapping.
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        // Sets the initial bit, so the first binding pass writes both texts even if no item has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item bit is dropped; the 0x3 mask
                // in executeBindings still fires on 0x2 alone.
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
        // Id 3 is the item variable; any other id returns false so the caller knows this binding
        // did not take it.
        if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailSection Item) {
        // Registering before storing moves observation from the old item to the new one, so later
        // change notifications reach onChangeItem.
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
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailSection Item, int fieldId) {
        // Only fieldId 0, which data binding uses for a change of all properties, marks the item
        // dirty; any other field id returns false and triggers no rebind.
        if (fieldId == 0) {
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
            // Copying and zeroing under one lock means a setItem that runs during this pass sets
            // its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field mItem
        de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailSection Item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemValue = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are
        // written; after setItem they are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so the pass writes null text into the views.
            if (Item != null) {
                itemTitle = Item.getTitle();
                itemValue = Item.getValue();
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
