/*
 * Shows the text LiveData of the Impressum view model in the layout's single TextView. setModel
 * and the change callbacks only set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads model.text, re-registers the
 * LiveData observer on the current object and writes the value into the TextView. Each method that
 * touches mDirtyFlags after construction does so inside synchronized(this).
 */
package de.bradetor.mobil.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.BR;
import de.bradetor.mobil.commons.ui.impressum.ImpressumViewModel;

public class ActivityImpressumBindingImpl extends ActivityImpressumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityImpressumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the FrameLayout root and 1 the TextView; both static
        // tables are null because no view is reached by id alone and nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityImpressumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the TextView receives the model's text, or null,
        // without waiting for a model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x4 alone suffices because executeBindings tests
                // the combined mask 0x7, so every expression is re-evaluated.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; the field starts as all ones, so a fresh instance
            // reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false so the caller can tell the
        // variable is unknown, and a value of the wrong type fails at the cast.
        if (BR.model == variableId) {
            setModel((ImpressumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ImpressumViewModel Model) {
        // Moves the observer on local field 0 to the new model, or drops it on null, before
        // storing it, so the old model's changes no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Outer observers of the model property are notified first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given at registration: 0 for the model, 1 for model.text.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.commons.ui.impressum.ImpressumViewModel) object, fieldId);
            case 1 :
                return onChangeModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.commons.ui.impressum.ImpressumViewModel Model, int fieldId) {
        // Only a whole-object change marks the binding dirty; returning false for other field ids
        // tells the base class no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelText, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.commons.ui.impressum.ImpressumViewModel model = mModel;
        java.lang.String modelTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.text
                modelText = model.getText();
            }
            // Called even when modelText is null, which removes the observer from the previous
            // LiveData; a LiveData is only observed while the binding has a lifecycle owner.
            updateLiveDataRegistration(1, modelText);


            if (modelText != null) {
                // read model.text.getValue()
                modelTextValue = modelText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, no LiveData or no value yet, modelTextValue stays null and is still
            // written, so earlier text is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.text
        flag 2 (0x4L): null
    flag mapping end*/
}
