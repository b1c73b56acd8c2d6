/*
 * Puts the adapter of an EntitySelectionViewModel onto the layout's RecyclerView. The constructor
 * maps the view tree into a three-slot array, keeps the root and the list, passes the toolbar to
 * the base class and starts with a full invalidation. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and only then reads model.getAdapter(). Nothing inside the model is observed, so a new
 * adapter in the same model reaches the list only after setModel or invalidateAll runs again.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

/**
 * Binds activity_entity_selection: the list at binding_1 gets model.adapter whenever the model is
 * set; the toolbar is found by id.
 */
public class ActivityEntitySelectionBindingImpl extends ActivityEntitySelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it is found by id and stored at
        // array slot 2; slots 0 and 1 hold the root and the list.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityEntitySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: root, list and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEntitySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers that were used to find these views while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first pass sets the adapter even if no model
        // is ever set; with no model the list gets a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, which also wipes the all-ones start
                // value; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // 5 is the variable id that setModel reports through notifyPropertyChanged; any other id
        // is refused with false.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel<?>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel<?> Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: if the model is set right after construction, the flags become 0x3 and the
            // next pass reads the adapter once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setModel arriving during this pass sets
            // new bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel<?> model = mModel;
        androidx.recyclerview.widget.RecyclerView.Adapter<?> modelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.adapter
                modelAdapter = model.getAdapter();
            }
            // Also runs when the model is null, which passes null and removes any earlier adapter.
            this.mboundView1.setAdapter(modelAdapter);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
