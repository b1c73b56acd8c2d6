/*
 * Binds a PermissionHint to the item_permission layout, setting an image plus name and explanation
 * texts from integer values the item returns. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the dirty bits and updates all three
 * views when the item bit or the invalidate-all bit 0x4 is set. setInfo only stores its value and
 * never triggers a refresh.
 */
package de.bradetor.mobil.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.databinding.ViewBinder;
import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.commons.BR;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.utils.PermissionHint;

public class ItemPermissionBindingImpl extends ItemPermissionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag go through this map; here only the white circle is
     * listed.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the white circle in slot 4 of the bindings array.
        sViewsWithIds.put(de.bradetor.mobil.commons.R.id.white_circle, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root, 1 the name, 2 the explanation, 3 the image
        // view and 4 the white circle, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionExplanation.setTag(null);
        this.permissionName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first binding pass fills all three views even without an
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops the item bit, which does no harm because 0x4
                // alone passes the 0x5 test.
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
        // Returns true only for the item and info ids; any other id yields false.
        if (BR.item == variableId) {
            setItem((de.bradetor.mobil.commons.utils.PermissionHint) variable);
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
    public void setItem(@Nullable de.bradetor.mobil.commons.utils.PermissionHint Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x4 bit, so a full rebind is not lost.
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
        // Reading and zeroing the flags under one lock lets a setItem during the pass set fresh
        // bits and schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemExplanation = 0;
        int itemName = 0;
        int itemImage = 0;
        de.bradetor.mobil.commons.utils.PermissionHint Item = mItem;

        // 0x5 joins the item bit 0x1 and the invalidate-all bit 0x4; after setItem the flags are
        // 0x1, and 0x1 & 0x5 = 1, so all three views update.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                    // read item.explanation
                    itemExplanation = Item.getExplanation();
                    // read item.image
                    itemImage = Item.getImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image is set through the ViewBinder helper, while the texts use the int overload
            // of setText, which treats the values as string resource ids.
            ViewBinder.setImageResource(this.imageView, itemImage);
            this.permissionExplanation.setText(itemExplanation);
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
