/*
 * Fills the header row from a priority item: the title from `lineOne`, the subtitle from
 * `lineTwo`, and the subtitle's visibility from `hasLineTwo`. Only `setItem` sets a flag and
 * requests a rebind, while `setModel` and `setInfo` just store their values. `executeBindings`
 * takes and clears the flags under the lock and updates all three view properties together
 * whenever the item bit or the full bit is set.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGeplanteWartungHeaderBindingImpl extends ItemGeplanteWartungHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view used here has a binding slot, so no id-only views are listed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    // dirty flags: 0x1 model, 0x2 item, 0x8 all
    private  long mDirtyFlags = -1L;

    public ItemGeplanteWartungHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout is 0, the title 1 and the subtitle 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGeplanteWartungHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No public views are handed to the base class, so all three views are private fields of
        // this class.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The first pass runs with the full flag and fills the header before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xa check in `executeBindings`, so a full invalidation
                // rewrites both texts and the visibility.
                mDirtyFlags = 0x8L;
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
        // The variable ids are the same as in the row binding: 5 model, 3 item, 2 info. An unknown
        // id returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem.Priority) variable);
        }
        else if (2 == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel Model) {
        // Only stores the model. No observation is registered and no flag is set, and
        // `executeBindings` never reads it.
        this.mModel = Model;
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem.Priority Item) {
        // Marks the item bit 0x2, notifies listeners of variable 3 and schedules a pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, which sets the model bit 0x1. That bit alone does not
        // pass the 0xa check below.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel ModelObj, int fieldId) {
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
            // Takes and clears the flags together under the lock, so changes made during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem.Priority item = mItem;



        boolean viewmodelhasLineTwo = false;
        java.lang.String viewmodellineOne = null;
        java.lang.String viewmodellineTwo = null;

        // With a null item the values keep their defaults: both texts null and `hasLineTwo` false.
        if ((dirtyFlags & 0xaL) != 0) {


            if (item != null) {
                // read item.lineTwo
                viewmodellineTwo = item.lineTwo();
                // read item.hasLineTwo
                viewmodelhasLineTwo = item.hasLineTwo();
                // read item.lineOne
                viewmodellineOne = item.lineOne();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewmodellineOne);
            // Visibility comes from `hasLineTwo`, while the subtitle text is still set from
            // `lineTwo` when it is hidden.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.subtitleView, viewmodelhasLineTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewmodellineTwo);
        }
    }
}
