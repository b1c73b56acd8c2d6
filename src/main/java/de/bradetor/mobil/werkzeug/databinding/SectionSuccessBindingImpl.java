/*
 * Binds the success section layout, which has a ConstraintLayout root, a MaterialButton and a
 * TextView with id txt_success, to a WerkzeugbuchungViewModel so that a tap on the button calls
 * finishWithResult on the model. Setting the model registers it for change notifications, sets
 * dirty bit 0x1 and requests a rebind. executeBindings checks only bit 0x4, which invalidateAll
 * sets, and attaches the click callback in that pass. The callback reads mModel at click time, so
 * a later setModel redirects clicks without attaching anything again. mDirtyFlags is shared under
 * the instance lock between the setters, the change callbacks and executeBindings.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;

public class SectionSuccessBindingImpl extends SectionSuccessBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_success is mapped to slot 2 of the bindings array, which the private constructor
        // hands to the superclass as its TextView.
        sViewsWithIds.put(R.id.txt_success, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public SectionSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: 0 is the root layout, 1 the button and 2 the
        // txt_success view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observable slots 0 (model) and 1 (item), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the view's tag is free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial flags with just the full-rebind bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards any pending model bit, because bit 0x4 alone
                // is enough to make executeBindings attach the listener.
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

    /**
     * Variable id 5 selects the model and id 3 the item; any other id returns false so the caller
     * knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.buchung.SuccessSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model) {
        // Registering in slot 0 routes the model's change notifications to onFieldChange case 0
        // and replaces any earlier registration in that slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * The item is only stored: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.buchung.SuccessSection Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel) object, fieldId);
            case 1 :
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.buchung.SuccessSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the model dirty; changes to single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.buchung.SuccessSection Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;

        // A pass triggered only by bit 0x1 (a model change) touches no view, because the click
        // callback fetches the model itself when it runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback50);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId /* = 1 */, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;



        // If no model has been set yet, the tap is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.finishWithResult();
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
