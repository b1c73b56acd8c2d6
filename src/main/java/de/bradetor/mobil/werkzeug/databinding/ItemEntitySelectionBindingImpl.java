/*
 * Binds one row of a single-select list: a TextView showing the item's highlighted display value.
 * It is marked selected and drawn white when the item's uuid is in the model's selected-uuid set,
 * and otherwise drawn in the text color. Setters and observer callbacks OR bits into mDirtyFlags
 * and request a rebind; executeBindings takes and clears them and refreshes only the properties
 * those bits touch. The model and its selectedUuids LiveData are watched in slots 0 and 1, and a
 * click goes through mCallback48 into _internalCallbackOnClick.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;

public class ItemEntitySelectionBindingImpl extends ItemEntitySelectionBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemEntitySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root TextView at index 0, while the superclass still gets 2
        // observable slots for the model and its LiveData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEntitySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // Runs after the mDirtyFlags field initializer, so the all-ones start value becomes 0x10.
        // That bit falls inside every mask tested in executeBindings and forces a full first bind.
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
        // Ids 5, 3 and 2 map to model, item and info; any other id returns false so the caller
        // knows this layout does not use it.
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
        // Moving the slot 0 registration to the new model means its whole-object changes reach
        // onChangeModel and the old model's no longer do.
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
            // Bit 0x4 is inside both 0x17 and 0x14, so a new item refreshes selection, color and
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        // Only stored: no dirty bit, no rebind, and executeBindings never reads mInfo.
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
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedUuids(androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> ModelSelectedUuids, int fieldId) {
        // Only BR._all marks the set dirty. Bit 0x2 sits in 0x17 alone, so selection and color are
        // redone but the text is not.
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
            // Flags are copied and cleared under the lock, so bits set during this pass are kept
            // for the next rebind rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel model = mModel;
        de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel.DisplayModel item = mItem;
        androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> modelSelectedUuids = null;
        android.text.SpannableString itemHighlightedDisplayValue = null;
        int mboundView0AndroidColorWhiteMboundView0AndroidColorTextColor = 0;
        java.util.Set<java.lang.String> modelSelectedUuidsGetValue = null;
        boolean modelSelectedUuidsGetValueContainsItemUuid = false;
        java.lang.String itemUuid = null;
        boolean isSelected = false;

        // Example: with selected set {a, b} and item uuid b, isSelected is true and the text is
        // white. Uuid c, a null model, or a null set gives false and the text color.
        if ((dirtyFlags & 0x17L) != 0) {



                if (model != null) {
                    // read model.selectedUuids
                    modelSelectedUuids = model.getSelectedUuids();
                }
                // Slot 1 is re-registered on each pass so the observer follows the LiveData of the
                // current model; a null model removes it.
                updateLiveDataRegistration(1, modelSelectedUuids);


                if(item != null) {
                    // read item.uuid
                    itemUuid = item.getUuid();
                }


                if (modelSelectedUuids != null) {
                    // read model.selectedUuids.getValue()
                    modelSelectedUuidsGetValue = modelSelectedUuids.getValue();
                }


                if(modelSelectedUuidsGetValue != null) {
                    // read model.selectedUuids.getValue().contains(item.uuid)
                    modelSelectedUuidsGetValueContainsItemUuid = modelSelectedUuidsGetValue.contains(itemUuid);
                }


                // read model.selectedUuids.getValue().contains(item.uuid) ? true : false
                isSelected = modelSelectedUuidsGetValueContainsItemUuid ? true : false;
            if((dirtyFlags & 0x17L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.selectedUuids.getValue().contains(item.uuid) ? @color/white : @color/text
                mboundView0AndroidColorWhiteMboundView0AndroidColorTextColor = isSelected ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.text);
            if((dirtyFlags & 0x14L) != 0) {
                if(item != null) {
                    // read item.highlightedDisplayValue
                    itemHighlightedDisplayValue = item.getHighlightedDisplayValue();
                }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Selected state and color are written under the same mask, so they change together
            // whenever the selection, model or item changes.
            this.mboundView0.setSelected(isSelected);
            this.mboundView0.setTextColor(mboundView0AndroidColorWhiteMboundView0AndroidColorTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation (0x10); later rebinds keep the same listener.
            this.mboundView0.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemHighlightedDisplayValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel model = mModel;
        de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel.DisplayModel item = mItem;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click with no model is ignored. Otherwise it always passes true, even for an item
        // already in the set, and passes item even when null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onEntitySelected(item, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
