/*
 * Fills the chip section card from a WerkzeugDetailChipSection: the item's title goes into the
 * title text, and its chip values are handed to ChipGroupBinder for the chip group. setItem
 * observes the item as local field 0 and sets dirty bit 0x1; a whole-object change notification
 * sets the same bit, and invalidateAll sets 0x2. executeBindings reads and writes both views
 * whenever either bit is set. The item is the only variable, reached through setVariable with id
 * 3.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailChipSection;

public class SectionWerkzeugDetailChipSectionBindingImpl extends SectionWerkzeugDetailChipSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, because every view this class needs has a bound slot, so no extra id-to-slot
        // mapping is required.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public SectionWerkzeugDetailChipSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 the title, 2 the chip group, as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionWerkzeugDetailChipSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the item.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.chipGroup.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass writes both views even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation rewrites both views.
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
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setItem((WerkzeugDetailChipSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WerkzeugDetailChipSection Item) {
        // Registering the new item as field 0 replaces the observer on the previous item, so only
        // the current item's changes mark the binding dirty.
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
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailChipSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailChipSection Item, int fieldId) {
        // Only whole-object changes (fieldId 0) mark the item dirty; single-property notifications
        // are ignored.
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
            // Copy and clear under the lock, so an update that arrives during binding schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailChipSection item = mItem;
        java.lang.String itemTitle = null;
        java.util.List<java.lang.String> itemChipValues = null;

        // 0x3 covers the item bit and full invalidation. With a null item, both the title and the
        // chip list stay null and are still written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.chipValues
                    itemChipValues = item.getChipValues();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            de.bradetor.mobil.werkzeug.util.ChipGroupBinder.bindChipGroup(this.chipGroup, itemChipValues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
