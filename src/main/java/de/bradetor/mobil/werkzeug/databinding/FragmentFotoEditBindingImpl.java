/*
 * Binds a FotoEditViewModel to the photo-edit layout by keeping the colour RecyclerView's adapter
 * in step with the model. setModel and model change notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock, and if
 * the model bit or the full-refresh bit is set it reads the model's colour adapter and installs
 * it. A null model leaves the list with a null adapter.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter;
import de.bradetor.mobil.werkzeug.R;

public class FragmentFotoEditBindingImpl extends FragmentFotoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kritzel_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFotoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root LinearLayout, the colour list and the container into a three-slot
        // array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFotoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used to find these views; the following
        // invalidateAll forces a first pass, so the adapter is set even while the model is still
        // null.
        this.mboundView0.setTag(null);
        this.recyclerViewColors.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside the 0x3 mask in executeBindings, so
                // the adapter is re-read on the next pass.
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
        // Only variable id 5 is handled here; any other id returns false so the caller knows
        // nothing was applied.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.fotos.edit.FotoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.fotos.edit.FotoEditViewModel Model) {
        // Moves the observation in slot 0 to the new model before storing it, so notifications
        // from a replaced model no longer mark this binding dirty.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.fotos.edit.FotoEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.fotos.edit.FotoEditViewModel Model, int fieldId) {
        // Field id 0 is the all-properties notification; only that marks the model dirty, so a
        // notification naming a single property returns false.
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
        // Copying and then zeroing the flags under the lock means a change arriving during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.fotos.edit.FotoEditViewModel model = mModel;
        SimpleItemAdapter modelColorAdapter = null;

        // Example: setModel leaves 0x1 and invalidateAll leaves 0x2; either ANDed with 0x3 is
        // non-zero, so the adapter is read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.colorAdapter
                    modelColorAdapter = model.getColorAdapter();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerViewColors.setAdapter(modelColorAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
