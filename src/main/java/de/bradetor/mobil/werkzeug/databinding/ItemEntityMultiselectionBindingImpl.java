/*
 * Binds one row of a multi-select list: a LinearLayout holding a CheckBox that is checked when the
 * item's uuid is in the model's selected-uuid set and whose text is the item's highlighted display
 * value. Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the view properties that
 * depend on them. Toggling the box goes through mCallback59 into
 * _internalCallbackOnCheckedChanged, which reports the new state to the model. The model and its
 * selectedUuids LiveData are watched in observable slots 0 and 1.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEntityMultiselectionBindingImpl extends ItemEntityMultiselectionBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback59;

    public ItemEntityMultiselectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the view array: index 0 is the root LinearLayout and index 1 the
        // CheckBox, as the casts in the private constructor require.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEntityMultiselectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observable slots: slot 0 for the model and slot 1 for its
        // selectedUuids LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener(this, 1);
        // Field initializers run right after super returns, so this call replaces the all-ones
        // start value of mDirtyFlags with 0x10. That bit lies inside both masks 0x17 and 0x14, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 5, 3 and 2 are the BR ids for model, item and info; any other id returns false so
        // the caller knows this layout does not use it.
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel.DisplayModel) variable);
        }
        else if (2 == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel Model) {
        // Registering slot 0 before storing moves the observer from the old model to the new one,
        // so whole-object changes of the new model reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel.DisplayModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        // Info is only stored: no dirty bit and no rebind, and executeBindings never reads mInfo,
        // so a new value changes nothing on screen.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel) object, fieldId);
            case 1 :
                return onChangeModelSelectedUuids((androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a notification for any
        // single property returns false and triggers no rebind.
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedUuids(androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> ModelSelectedUuids, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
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
            // Copying and clearing the flags under the lock means bits set while this pass runs
            // are kept for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel model = mModel;
        de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel.DisplayModel item = mItem;
        androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> modelSelectedUuids = null;
        android.text.SpannableString itemHighlightedDisplayValue = null;
        java.util.Set<java.lang.String> modelSelectedUuidsGetValue = null;
        boolean modelSelectedUuidsGetValueContainsItemUuid = false;
        java.lang.String itemUuid = null;

        // Example: with flags 0x2 (the selected set changed), 0x2 & 0x17 is nonzero, so the
        // contains check runs; 0x2 & 0x14 is 0, so the text is not reread.
        if ((dirtyFlags & 0x17L) != 0) {



                if (model != null) {
                    // read model.selectedUuids
                    modelSelectedUuids = model.getSelectedUuids();
                }
                // Slot 1 is re-registered on every pass so the observer follows whatever LiveData
                // the current model returns; a null model passes null and drops the old observer.
                updateLiveDataRegistration(1, modelSelectedUuids);


                if(item != null) {
                    // read item.uuid
                    itemUuid = item.getUuid();
                }


                if (modelSelectedUuids != null) {
                    // read model.selectedUuids.getValue()
                    modelSelectedUuidsGetValue = modelSelectedUuids.getValue();
                }


                // With no model, no LiveData, or a null set, the value stays false and the box
                // shows unchecked. For example, set {a, b} with item uuid b gives checked, and
                // uuid c gives unchecked.
                if(modelSelectedUuidsGetValue != null) {
                    // read model.selectedUuids.getValue().contains(item.uuid)
                    modelSelectedUuidsGetValueContainsItemUuid = modelSelectedUuidsGetValue.contains(itemUuid);
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(item != null) {
                        // read item.highlightedDisplayValue
                        itemHighlightedDisplayValue = item.getHighlightedDisplayValue();
                    }
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelSelectedUuidsGetValueContainsItemUuid);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemHighlightedDisplayValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full invalidation. The null inverse listener means no two-way
            // binding, so a toggle reaches the model only through mCallback59.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback59, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel model = mModel;
        de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel.DisplayModel item = mItem;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Without a model the toggle is dropped; otherwise item is passed even if null, and
        // callbackArg_1 is the checkbox's new checked state.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onEntitySelected(item, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
