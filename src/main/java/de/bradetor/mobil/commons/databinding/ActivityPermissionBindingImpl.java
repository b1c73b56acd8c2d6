/*
 * Binds the permission layout to a PermissionViewModel. The only expression wires the
 * MaterialButton to the model's requestPermissions. The RecyclerView found by id goes to the base
 * class as permissionList and is not touched while binding. setModel and whole-object notices set
 * bit 0x1 and invalidateAll sets 0x2. executeBindings clears the bits and then sets the click
 * listener, or removes it when the model is null.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.BR;
import de.bradetor.mobil.commons.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // permission_list has an id but no binding expression, and it goes to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    /**
     * Created on first need and reused across passes; setValue points it at the current model.
     */
    private de.bradetor.mobil.commons.databinding.ActivityPermissionBindingImpl.OnClickListenerImpl0 mModel0Listener;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: the root LinearLayout (0), the button (1) and the id-only list
        // (2) placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model. The RecyclerView in slot 2 goes to the base
        // constructor, which stores it as permissionList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This initial invalidation makes the first pass run even if no model is set; that pass
        // leaves the button without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((de.bradetor.mobil.commons.ui.permission.PermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.commons.ui.permission.PermissionViewModel Model) {
        // The model is registered in slot 0 first, which moves the change listener off any earlier
        // model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.commons.ui.permission.PermissionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.commons.ui.permission.PermissionViewModel Model, int fieldId) {
        // Only whole-object notices (BR._all) mark the model dirty; a single-property notice
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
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
            // The bits are taken and reset under the lock, so notices during the update schedule
            // another pass.
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.commons.ui.permission.PermissionViewModel model = mModel;
        android.view.View.OnClickListener modelListener0 = null;

        // Example: after setModel(m) the bits are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // pointed at m. After invalidateAll, 0x2 & 0x3 = 2 gives the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelListener0 = (((mModel0Listener == null) ? (mModel0Listener = new de.bradetor.mobil.commons.databinding.ActivityPermissionBindingImpl.OnClickListenerImpl0()) : mModel0Listener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model sets a null listener, so taps on the button then do nothing.
            this.mboundView1.setOnClickListener(modelListener0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.commons.ui.permission.PermissionViewModel value;
        public OnClickListenerImpl0 setValue(de.bradetor.mobil.commons.ui.permission.PermissionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model. The listener is installed only while the
            // captured model is non-null, because setValue returns null otherwise.
            this.value.requestPermissions(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
