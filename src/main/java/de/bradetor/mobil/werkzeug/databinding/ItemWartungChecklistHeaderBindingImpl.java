/*
 * Fills the checklist header row. The maintenance interval's name goes to txtBezeichnung, and its
 * next due date goes to txtDateFirstLine through DateViewBinder.bindFaelligDate. Only setItem and
 * invalidateAll mark work in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and writes both views together. The model is stored for
 * getModel but is not read when binding.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWartungChecklistHeaderBindingImpl extends ItemWartungChecklistHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWartungChecklistHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the LinearLayout root, 1 the name text and 2 the date
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWartungChecklistHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBezeichnung.setTag(null);
        this.txtDateFirstLine.setTag(null);
        setRootTag(root);
        // This runs last so the first pass sees bit 0x4 and fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask, so a full invalidation rewrites both texts.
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
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.database.model.Wartungsintervall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel Model) {
        // Only stores the reference, with no dirty bit, registration or rebind, since no view here
        // reads the model.
        this.mModel = Model;
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.database.model.Wartungsintervall Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: setItem sets 0x2, and 0x2 & 0x6 = 0x2, so the next pass rewrites both name
            // and date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit 0x1, set through this path, lies outside the 0x6 mask, so on its own it triggers no
        // view update.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel Model, int fieldId) {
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
            // The copy and reset share one lock, so bits set by a concurrent setItem land in the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.database.model.Wartungsintervall item = mItem;
        java.lang.String itemBezeichnung = null;
        org.joda.time.LocalDate itemNextDate = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both values null, and those nulls are what the text and date
                // binders then receive.
                if (item != null) {
                    // read item.bezeichnung
                    itemBezeichnung = item.getBezeichnung();
                    // read item.nextDate
                    itemNextDate = item.getNextDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBezeichnung, itemBezeichnung);
            // nextDate is a Joda LocalDate; how it appears on screen is left entirely to
            // DateViewBinder.
            de.bradetor.mobil.werkzeug.util.DateViewBinder.bindFaelligDate(this.txtDateFirstLine, itemNextDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
    flag mapping end*/
}
