/*
 * Binds the reservations screen to a WerkzeugReserviertViewModel: the model's adapter fills the
 * RecyclerView, and the model and its isRefreshing value drive the SwipeRefreshLayout's listener
 * and spinner. Each change sets a bit in mDirtyFlags and requests a rebind; bit 0x1 is the model,
 * 0x2 is isRefreshing and 0x4 is a full invalidate. executeBindings takes and clears the bits
 * under the lock, then updates only the views whose inputs changed.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

public class FragmentWerkzeugReserviertBindingImpl extends FragmentWerkzeugReserviertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no expressions; it is mapped to slot 3 only so that the base class gets
        // the view.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentWerkzeugReserviertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root CoordinatorLayout, 1 is swipeRefreshLayout, 2 is the reservation list and
        // 3 is toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWerkzeugReserviertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects: the model as local id 0 and its isRefreshing as
        // local id 1, the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.recyclerViewReservierungen.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x5 checks, so the next pass sets every view,
                // whatever the model is.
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
        // 5 is the model's variable id, the same one notifyPropertyChanged sends; any other id
        // returns false, so the caller learns that the variable was not set.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel Model) {
        // Observes the new model as field 0 and drops the observer of the one before, so changes
        // of an old model no longer mark the binding dirty.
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
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel) object, fieldId);
            case 1 :
                return onChangeModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel Model, int fieldId) {
        // A fieldId of 0 means that the whole model changed, so everything that depends on it is
        // bound again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsRefreshing(androidx.databinding.ObservableBoolean ModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the spinner state depends on this value, so only bit 0x2 is set.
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
            // Copying and clearing under the lock means that a change during this pass sets new
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsRefreshingGet = false;
        de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelIsRefreshing = null;
        de.velvorio.ms.util.trampolin.recycler.ItemAdapterWithHeaders<de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel, de.bradetor.mobil.werkzeug.database.model.AusgabeWerkzeug, de.bradetor.mobil.werkzeug.util.WerkzeugLeiheZeitraum> modelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isRefreshing
                    modelIsRefreshing = model.isRefreshing();
                }
                // Done on every pass so that a new isRefreshing object replaces the old observer;
                // a null value stops observing.
                updateRegistration(1, modelIsRefreshing);


                if (modelIsRefreshing != null) {
                    // read model.isRefreshing.get()
                    modelIsRefreshingGet = modelIsRefreshing.get();
                }
            // The adapter and the listener depend only on the model, so a lone isRefreshing change
            // skips them: 0x2 & 0x5 = 0.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerViewReservierungen.setAdapter(modelAdapter);
            // Also runs with a null model, passing null on to the binder.
            de.bradetor.mobil.werkzeug.util.SwipeToRefreshViewBinder.bindSwipeToRefreshListener(this.swipeRefreshLayout, model);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // modelIsRefreshingGet stays false when the model or its isRefreshing is null, so the
            // spinner is then shown as stopped.
            de.bradetor.mobil.werkzeug.util.SwipeToRefreshViewBinder.bindSwipeToRefreshState(this.swipeRefreshLayout, modelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isRefreshing
        flag 2 (0x4L): null
    flag mapping end*/
}
