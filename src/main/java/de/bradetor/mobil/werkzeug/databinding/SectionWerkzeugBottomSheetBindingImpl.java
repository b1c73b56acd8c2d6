/*
 * Binds one tool row in a bottom sheet: image, status text, name, inventory number, a view whose
 * visibility follows item.getAlpha, and a checkbox that is checked when the model's selectedItems
 * list contains the item's tool. Toggling the checkbox calls model.checked with the tool and the
 * new state. Three observable slots, model (0), item (1) and model.selectedItems (2), each set
 * their own dirty bit, and executeBindings updates only the views whose bits are present. Slot 2
 * is registered again on every pass, so a new model or a replaced selectedItems field keeps being
 * observed. info is stored but not read here.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;

public class SectionWerkzeugBottomSheetBindingImpl extends SectionWerkzeugBottomSheetBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator lands in slot 7 and the status container in slot 8 of a 9-slot bindings
        // array.
        sViewsWithIds.put(R.id.txt_trennzeichen, 7);
        sViewsWithIds.put(R.id.status_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback49;

    public SectionWerkzeugBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots from mapBindings: 0 root, 1 image, 2 name, 3 inventory number, 4 status text, 5
        // checkbox, 6 plain view, and 7 and 8 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SectionWerkzeugBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 model, slot 1 item, slot 2 model.selectedItems.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.chkWerkzeug.setTag(null);
        this.ivWerkzeug.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; on its own it passes all three masks checked in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 5 is the model, 3 the item and 2 the info; any other id returns false.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection) variable);
        }
        else if (2 == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection Item) {
        // The item uses slot 1, so its whole-object change notifications set bit 0x2 through
        // onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        // info only updates the field: no dirty bit, no rebind.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel) object, fieldId);
            case 1 :
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection) object, fieldId);
            case 2 :
                // Slot 2 is never registered by a setter; executeBindings registers whatever
                // ObservableField the current model returns.
                return onChangeModelSelectedItems((androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedItems(androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>> ModelSelectedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel model = mModel;
        java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug> modelSelectedItemsGet = null;
        androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>> modelSelectedItems = null;
        java.lang.String itemWerkzeugBezeichnung = null;
        de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection item = mItem;
        boolean itemAlpha = false;
        boolean javaUtilListModelSelectedItemsGetItemWerkzeugBoolean = false;
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug itemWerkzeug = null;
        java.lang.String itemWerkzeugInventarnummer = null;
        de.bradetor.mobil.werkzeug.database.model.Status itemWerkzeugResolvedStatus = null;

        // 0x17 combines model (0x1), item (0x2), selectedItems (0x4) and full rebind (0x10), so
        // any of them recomputes the checked state.
        if ((dirtyFlags & 0x17L) != 0) {


                if (model != null) {
                    // read model.selectedItems
                    modelSelectedItems = model.getSelectedItems();
                }
            // When the model or its field is null this passes null, which drops observation of any
            // earlier list field; a non-null field becomes the one watched from now on.
            updateRegistration(2, modelSelectedItems);


                if (item != null) {
                    // read item.werkzeug
                    itemWerkzeug = item.getWerkzeug();
                }
                if (modelSelectedItems != null) {
                    // read model.selectedItems.get()
                    modelSelectedItemsGet = modelSelectedItems.get();
                }


            // If the list is missing, the checkbox is computed as unchecked; contains is called
            // even when the item's tool is null.
            if (modelSelectedItemsGet != null) {
                // read model.selectedItems.get().contains(item.werkzeug)
                javaUtilListModelSelectedItemsGetItemWerkzeugBoolean = modelSelectedItemsGet.contains(itemWerkzeug);
            }
            // 0x12 limits the tool-derived values to item changes or a full rebind. For example, a
            // selectedItems change yields flags 0x4, which passes 0x17 but not 0x12, so only the
            // checkbox is touched.
            if ((dirtyFlags & 0x12L) != 0) {



                    // A missing tool leaves the inventory number, status and name as null, and a
                    // missing item leaves itemAlpha false.
                    if (itemWerkzeug != null) {
                        // read item.werkzeug.inventarnummer
                        itemWerkzeugInventarnummer = itemWerkzeug.getInventarnummer();
                        // read item.werkzeug.resolvedStatus
                        itemWerkzeugResolvedStatus = itemWerkzeug.getResolvedStatus();
                        // read item.werkzeug.bezeichnung
                        itemWerkzeugBezeichnung = itemWerkzeug.getBezeichnung();
                    }
                    if (item != null) {
                        // read item.alpha
                        itemAlpha = item.getAlpha();
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkWerkzeug, javaUtilListModelSelectedItemsGetItemWerkzeugBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full rebind and with no inverse listener, so user
            // toggles reach the model only through mCallback49.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkWerkzeug, mCallback49, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The image and status binders receive the whole tool and its resolved status, which
            // may be null.
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindImage(this.ivWerkzeug, itemWerkzeug);
            de.bradetor.mobil.werkzeug.util.StatusBinder.bindStatus(this.mboundView4, itemWerkzeugResolvedStatus);
            // item.getAlpha decides this view's visibility.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView6, itemAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, itemWerkzeugBezeichnung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, itemWerkzeugInventarnummer);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId /* = 1 */, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // item
        de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection item = mItem;
        // model
        de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel model = mModel;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull&&itemJavaLangObjectNull) {




            model.checked(item.getWerkzeug(), callbackArg_1);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): model.selectedItems
        flag 4 (0x10L): null
    flag mapping end*/
}
