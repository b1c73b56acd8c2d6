/*
 * Binds one scan-list row from a view model and an item. The check box is checked when the item is
 * absent from the model's deselected list, and the image, status and texts are filled from the
 * item. Clicking the root opens tool details. Setters OR bits into mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears those bits under a lock, then updates only the
 * views whose masks match. The model and its deselectedItems ObservableField are observed in slots
 * 0 and 1, so a change in either sets a bit through onFieldChange. Click and checked-change events
 * come back through the two _internalCallback methods, which call the view model only when one is
 * set.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

public class ItemWerkzeugScanBindingImpl extends ItemWerkzeugScanBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener, de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are looked up by id and stored at indexes 6 and 7; mapBindings
        // fills the remaining indexes from the layout itself.
        sViewsWithIds.put(R.id.txt_trennzeichen, 6);
        sViewsWithIds.put(R.id.status_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemWerkzeugScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views whose fixed indexes the private constructor
        // relies on; for example, index 5 is the check box and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWerkzeugScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots: slot 0 holds the model and slot 1 holds its
        // deselectedItems field.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags on the bound views and then calling setRootTag leaves this binding
        // attached to the root view.
        this.chkWerkzeug.setTag(null);
        this.ivWerkzeug.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback2 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the listeners as well as every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" flag. Every mask tested in executeBindings (0x17, 0x14 and
                // 0x10) contains it, so this rebinds each view and reattaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 5, 3 and 2 route to the three setters; any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug) variable);
        }
        else if (2 == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel Model) {
        // Slot 0 is re-registered first, so change tracking moves from the old model to the new
        // one before the field is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone satisfies the check box mask 0x17 but not the item mask 0x14, so only
            // the check state is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 satisfies both 0x17 and 0x14, because the check state also depends on which
            // item is shown.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        // This only stores the value. No bit is set and no rebind is requested, so setting info
        // alone leaves every view unchanged.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the model and 1 for its
        // deselectedItems field.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel) object, fieldId);
            case 1 :
                return onChangeModelDeselectedItems((androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other id returns false, so no rebind follows
        // from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeselectedItems(androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>> ModelDeselectedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside the check box mask 0x17 but outside 0x14, so a new deselected
                    // list rechecks the box without touching the texts or the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a setter that runs during
            // binding leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel model = mModel;
        boolean modelDeselectedItemsMDeselectedItemsContainsMItemAndMModelBoolean = false;
        java.lang.String txtWerkzeugInventarnummerMItemInventarnummer = null;
        de.bradetor.mobil.werkzeug.database.model.Status itemResolvedStatus = null;
        java.lang.String txtWerkzeugBezeichnungMItemBezeichnung = null;
        java.util.List modelDeselectedItemsGet = null;
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug item = mItem;
        androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>> modelDeselectedItems = null;

        if ((dirtyFlags & 0x17L) != 0) {



                if (model != null) {
                    // read model.deselectedItems
                    modelDeselectedItems = model.getDeselectedItems();
                }
                // The current field, or null, is registered in slot 1 on each pass, so a replaced
                // ObservableField is observed in place of the old one.
                updateRegistration(1, modelDeselectedItems);


                if (modelDeselectedItems != null) {
                    // read model.deselectedItems.get()
                    modelDeselectedItemsGet = modelDeselectedItems.get();
                }


                // read model.deselectedItems.get().contains(item)
                modelDeselectedItemsMDeselectedItemsContainsMItemAndMModelBoolean = (modelDeselectedItemsGet != null) ? modelDeselectedItemsGet.contains(item) : false;


                // read !model.deselectedItems.get().contains(item)
                modelDeselectedItemsMDeselectedItemsContainsMItemAndMModelBoolean = !modelDeselectedItemsMDeselectedItemsContainsMItemAndMModelBoolean;
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null item all three values stay null, so the text views are set to null
                // and the status binder receives null.
                if (item != null) {
                    // read item.resolvedStatus
                    itemResolvedStatus = item.getResolvedStatus();
                    // read item.bezeichnung
                    txtWerkzeugBezeichnungMItemBezeichnung = item.getBezeichnung();
                    // read item.inventarnummer
                    txtWerkzeugInventarnummerMItemInventarnummer = item.getInventarnummer();
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkWerkzeug, modelDeselectedItemsMDeselectedItemsContainsMItemAndMModelBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are attached only on a full pass with 0x10, which happens after
            // construction or invalidateAll, not on every item change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkWerkzeug, mCallback3, (androidx.databinding.InverseBindingListener)null);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The image binder receives the whole item, which may be null, while the status binder
            // receives only the resolved status.
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindImage(this.ivWerkzeug, item);
            de.bradetor.mobil.werkzeug.util.StatusBinder.bindStatus(this.mboundView4, itemResolvedStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, txtWerkzeugBezeichnungMItemBezeichnung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, txtWerkzeugInventarnummerMItemInventarnummer);
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // model
        de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel model = mModel;
        // item
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug item = mItem;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The event is dropped when no model is set; the item is passed on even if it is null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // callbackArg_1 is the new checked state reported by the check box.
            model.checked(item, callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel model = mModel;
        // item
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug item = mItem;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Passes the image view and a constant false to onWerkzeugDetails along with the item.
            model.onWerkzeugDetails(item, ivWerkzeug, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.deselectedItems
        flag 2 (0x4L): item
        flag 4 (0x10L): all
    flag mapping end*/
}
