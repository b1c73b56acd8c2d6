/*
 * Keeps the root FrameLayout's background in step with the FotoViewModel's backgroundColorRes
 * field. setModel registers the model in observed slot 0. Each binding pass registers the current
 * backgroundColorRes field again in slot 1, so a later change to that field sets bit 0x2 through
 * onFieldChange and causes another pass. executeBindings clears the dirty bits under the lock,
 * reads the field, unboxes it and hands the number to BackgroundResViewbinder.bindBackgroundRes.
 * The bits 0x1, 0x2 and 0x4 stand for the model, the field and a full invalidation, and any of
 * them causes the same full recompute.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

/**
 * Binds the root background of activity_foto to model.backgroundColorRes; the container only has
 * an id, the fragments go in there.
 */
public class ActivityFotoBindingImpl extends ActivityFotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container has only an id, so it is found that way and stored at array slot 1; slot 0
        // is the root.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: root and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the model and 1 is model.backgroundColorRes.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit and replaces the all-ones start value; 0x4 lies
                // inside the 0x7 mask, so the first pass still runs.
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
            setModel((de.bradetor.mobil.werkzeug.ui.fotos.FotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.fotos.FotoViewModel Model) {
        // Registers the new model in slot 0 and drops the listener on the previous one, so only
        // the current model can mark the binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 is the backgroundColorRes field; both go to
        // onChangeModel, each with its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModel(fieldId, 0x1L);
            case 1 :
                return onChangeModel(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeModel(int fieldId, long flag) {
        // Only a notification with field id 0 sets a bit and asks for a rebind; any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
        de.bradetor.mobil.werkzeug.ui.fotos.FotoViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelBackgroundColorRes = null;
        int modelBackgroundColorResGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.backgroundColorRes
                    modelBackgroundColorRes = model.getBackgroundColorRes();
                }
                // Registering again on each pass moves the listener to the new model's field after
                // the model is swapped; with no model, slot 1 is registered to null and nothing is
                // observed.
                updateRegistration(1, modelBackgroundColorRes);
                if (modelBackgroundColorRes != null) {
                    // safeUnbox turns a null Integer into 0. Example: a field holding null and a
                    // missing field both pass 0 to the binder.
                    modelBackgroundColorResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBackgroundColorRes.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The background is applied on every pass that had any bit set, even when only the
            // model changed and the value stayed the same.
            de.bradetor.mobil.werkzeug.util.BackgroundResViewbinder.bindBackgroundRes(this.mboundView0, modelBackgroundColorResGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.backgroundColorRes
        flag 2 (0x4L): null
    flag mapping end*/
}
