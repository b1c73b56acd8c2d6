/*
 * Writes a WerkzeugLeiheZeitraum into the single TextView of an item_reservierung_header row. Only
 * setItem sets a dirty bit (0x2) and requests a rebind; setModel and setInfo merely store their
 * values. executeBindings snapshots and clears the flags under the lock. When the item bit or the
 * invalidate bit 0x8 is set, it passes the TextView and the item to
 * DateViewBinder.setHumanReadableZeitraum.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel;
import de.bradetor.mobil.werkzeug.util.WerkzeugLeiheZeitraum;

public class ItemReservierungHeaderBindingImpl extends ItemReservierungHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemReservierungHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are gathered: index 0 is the root LinearLayout and index 1 is the TextView the
        // item is written into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReservierungHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 is the only one onFieldChange handles.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough to rebind the text, since mask 0xa includes it.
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
        boolean variableSet = true;
        // Ids 5, 3 and 2 route to the model, item and info setters; any other id returns false.
        if (5 == variableId) {
            setModel((WerkzeugReserviertViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((WerkzeugLeiheZeitraum) variable);
        }
        else if (2 == variableId) {
            setInfo((ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable WerkzeugReserviertViewModel Model) {
        // Stored only, with no registration, dirty bit or rebind; executeBindings does not read
        // the model.
        this.mModel = Model;
    }
    public void setItem(@Nullable WerkzeugLeiheZeitraum Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item, null included, sets 0x2, so the next pass rewrites mboundView1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setInfo(@Nullable ItemInfo Info) {
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WerkzeugReserviertViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(WerkzeugReserviertViewModel Model, int fieldId) {
        // Sets bit 0x1 for fieldId 0. executeBindings never tests that bit, so a model change
        // leaves the text unchanged.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the snapshot means a concurrent setItem sets its
            // bit for the following pass.
            mDirtyFlags = 0;
        }
        WerkzeugLeiheZeitraum item = mItem;

        // Example: setItem gives flags 0x2, and 0x2 & 0xa = 0x2, so the text is rebound. A value
        // of 0x1 alone gives 0 and skips it. The item is passed even when null, and that case is
        // left to DateViewBinder.
        if ((dirtyFlags & 0xaL) != 0) {
            de.bradetor.mobil.werkzeug.util.DateViewBinder.setHumanReadableZeitraum(this.mboundView1, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
