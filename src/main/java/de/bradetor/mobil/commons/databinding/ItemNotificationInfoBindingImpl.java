/*
 * Binds a NotificationChannelItem to a layout whose constraint-layout root holds two text views,
 * filling the name and description from integer values the item returns. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits
 * and rewrites both texts when the item bit or the invalidate-all bit 0x4 is set. setInfo only
 * stores its value, so info never refreshes the views.
 */
package de.bradetor.mobil.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.commons.BR;
import de.bradetor.mobil.commons.utils.notifications.NotificationChannelItem;

public class ItemNotificationInfoBindingImpl extends ItemNotificationInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array that the private constructor casts in order: slot 0
        // is the root, slot 1 the name view and slot 2 the explanation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // invalidateAll then narrows the flags to 0x4, so the first executeBindings pass writes
        // both texts even before any item is set.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionExplanation.setTag(null);
        this.permissionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((de.bradetor.mobil.commons.utils.notifications.NotificationChannelItem) variable);
        }
        else if (BR.info == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.bradetor.mobil.commons.utils.notifications.NotificationChannelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x4 bit, so a requested full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads mInfo.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setItem during this pass sets
        // fresh bits and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDesc = 0;
        int itemName = 0;
        de.bradetor.mobil.commons.utils.notifications.NotificationChannelItem Item = mItem;

        // 0x5 joins the item bit 0x1 and the invalidate-all bit 0x4; after setItem the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the texts are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                    // read item.desc
                    itemDesc = Item.getDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The int overload of setText treats these values as string resource ids.
            this.permissionExplanation.setText(itemDesc);
            this.permissionName.setText(itemName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
