/*
 * Fills an item_reservierung row from an AusgabeWerkzeug and forwards row clicks to the
 * WerkzeugReserviertViewModel. Setters record which input changed in mDirtyFlags (0x1 model, 0x2
 * item, 0x8 full invalidate) and request a rebind. executeBindings then takes and clears the flags
 * under the lock and writes only the views whose inputs changed. The image, the three texts and
 * the root click listener depend on the item and invalidate bits. The model is read only when a
 * click arrives through the OnClickListener callback.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.database.model.AusgabeWerkzeug;
import de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel;

public class ItemReservierungBindingImpl extends ItemReservierungBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback37;

    public ItemReservierungBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views. Index 0 is the root ConstraintLayout, indices 1 to 3 go
        // to the base-class fields, and index 4 is the extra TextView that receives
        // item.getOwnerName().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReservierungBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once each view is held in a field, and setRootTag then links the root
        // back to this binding.
        this.ivWerkzeug.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Because mask 0xa includes it, it makes
                // executeBindings rebind both the item views and the root click listener.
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
        // Variable ids 5, 3 and 2 route to the model, item and info setters; any other id returns
        // false.
        if (5 == variableId) {
            setModel((WerkzeugReserviertViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((AusgabeWerkzeug) variable);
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
        // Registers the model at local field slot 0, so its property changes reach onFieldChange.
        // The field is stored and bit 0x1 is set afterwards.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable AusgabeWerkzeug Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is one of the bits in mask 0xa. A new item, null included, therefore
            // rewrites the image and all three texts on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setInfo(@Nullable ItemInfo Info) {
        // Info is only stored. No bit is set, no rebind is requested, and executeBindings never
        // reads it.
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
        // Only fieldId 0 marks the model dirty; other property ids return false. Bit 0x1 is not
        // tested in executeBindings, so it only keeps hasPendingBindings true until the next pass.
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
            // The snapshot and clear happen together under the lock. A setter that runs meanwhile
            // sets its bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WerkzeugReserviertViewModel model = mModel;
        java.lang.String modelItemName = null;
        AusgabeWerkzeug item = mItem;
        java.lang.String werkzeugBezeichnungText = null;
        java.lang.String werkzeugBarcode = null;

        // Example: after setItem alone the flags are 0x2, and 0x2 & 0xa is non-zero, so the item
        // getters are read. After a model change alone, 0x1 & 0xa is zero and nothing here runs.
        // With a null item the three strings stay null and are written as null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.ownerName
                    modelItemName = item.getOwnerName();
                    // read item.bezeichnung
                    werkzeugBezeichnungText = item.getBezeichnung();
                    // read item.inventarnummer
                    werkzeugBarcode = item.getInventarnummer();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // GlideBinder receives the item itself, even when it is null.
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindImage(this.ivWerkzeug, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, werkzeugBezeichnungText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, werkzeugBarcode);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on the invalidate bit, so once per invalidateAll, because the listener
            // instance never changes.
            this.mboundView0.setOnClickListener(mCallback37);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        WerkzeugReserviertViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // item
        AusgabeWerkzeug item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.werkzeugUuid
        java.lang.String itemWerkzeugUuid = null;

        // Both fields are copied to locals first. The call is made only when model and item are
        // both non-null, so a click on a row with either one missing does nothing. sourceId is not
        // consulted.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemWerkzeugUuid = item.getWerkzeugUuid();

                model.onWerkzeugDetails(itemWerkzeugUuid, ivWerkzeug, false);
            }
        }
    }
}
