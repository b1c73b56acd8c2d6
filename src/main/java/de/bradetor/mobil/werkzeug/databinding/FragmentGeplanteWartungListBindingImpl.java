/*
 * Keeps the planned-maintenance list screen in step with a GeplanteWartungListViewModel. The
 * RecyclerView shows the model's adapter, the swipe-refresh layout follows the model's
 * isRefreshing flag and gets a listener bound from the model, and the floating button follows
 * isFabVisible. Three observables are tracked in slots 0 to 2: the model and its two
 * ObservableBooleans, and each change sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings updates only the views whose inputs are dirty, and a button click goes through
 * _internalCallbackOnClick to the model with the currently selected items.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGeplanteWartungListBindingImpl extends FragmentGeplanteWartungListBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id, so all four slots of the bindings array come from views marked
        // in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public FragmentGeplanteWartungListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views: the root coordinator at slot 0, the swipe-refresh layout at 1, the
        // list at 2 and the button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGeplanteWartungListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the model, isRefreshing and isFabVisible, matching the slots used by
        // updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.wartungListFinishWartungFab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh; it lies inside every mask in executeBindings (0xb,
                // 0x9, 0xd and 0x8), so the first pass reads everything and also installs the
                // click listener.
                mDirtyFlags = 0x8L;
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
            setModel((de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel Model) {
        // Re-points slot 0 at the new model before storing it, so notifications from a replaced
        // model stop marking this binding dirty.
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
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel) object, fieldId);
            case 1 :
                return onChangeModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsFabVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only the refresh-state bit, so the next pass re-applies the refresh state without
     * resetting the adapter or the button.
     */
    private boolean onChangeModelIsRefreshing(androidx.databinding.ObservableBoolean ModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only bit 0x4, which among the inner masks only 0xd contains, so just the button's
     * visibility value is re-read and applied.
     */
    private boolean onChangeModelIsFabVisible(androidx.databinding.ObservableBoolean ModelIsFabVisible, int fieldId) {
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
        boolean modelIsRefreshingGet = false;
        de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelIsRefreshing = null;
        androidx.databinding.ObservableBoolean modelIsFabVisible = null;
        boolean modelIsFabVisibleGet = false;
        de.velvorio.ms.util.trampolin.recycler.ItemAdapterWithHeaders<de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel, de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem, de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem.Priority> modelAdapter = null;

        // 0xf covers all four bits; when no bit is set nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the model, isRefreshing and full-refresh bits. Example: isRefreshing flips
            // and the flags are 0x2; 0x2 & 0xb is non-zero while 0x2 & 0x9 and 0x2 & 0xd are zero,
            // so only the refresh state is re-read and applied.
            if ((dirtyFlags & 0xbL) != 0) {



                    if (model != null) {
                        // read model.isRefreshing
                        modelIsRefreshing = model.isRefreshing();
                    }
                    // Runs even when the model is null, which moves slot 1 off any earlier
                    // ObservableBoolean so a replaced model's flag no longer triggers rebinds.
                    updateRegistration(1, modelIsRefreshing);


                // With no model or no flag the value stays false, and false is what
                // bindSwipeToRefreshState receives.
                if (modelIsRefreshing != null) {
                    // read model.isRefreshing.get()
                    modelIsRefreshingGet = modelIsRefreshing.get();
                }
            }
            // 0x9 is the model or full-refresh bit; the adapter reference is not observed, so only
            // a new model or a full refresh re-reads it.
            if ((dirtyFlags & 0x9L) != 0) {



                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (model != null) {
                        // read model.isFabVisible
                        modelIsFabVisible = model.isFabVisible();
                    }
                    // As with slot 1, re-registering on each qualifying pass ties slot 2 to the
                    // current model's flag only.
                    updateRegistration(2, modelIsFabVisible);


                // Stays false when the model or flag is missing; that false is passed to
                // FabBinder.showHideBinder.
                if (modelIsFabVisible != null) {
                    // read model.isFabVisible.get()
                    modelIsFabVisibleGet = modelIsFabVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The refresh listener is rebound together with the adapter because both depend only
            // on the model reference; a null model passes null to both.
            this.mboundView2.setAdapter(modelAdapter);
            de.bradetor.mobil.werkzeug.util.SwipeToRefreshViewBinder.bindSwipeToRefreshListener(this.swipeRefreshLayout, model);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            de.bradetor.mobil.werkzeug.util.SwipeToRefreshViewBinder.bindSwipeToRefreshState(this.swipeRefreshLayout, modelIsRefreshingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            de.bradetor.mobil.werkzeug.util.FabBinder.showHideBinder(this.wartungListFinishWartungFab, modelIsFabVisibleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full refresh installs the click listener; a model swap does not need it again
            // because the callback reads mModel at click time.
            this.wartungListFinishWartungFab.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel model = mModel;
        // model.getSelectedWerkzeuge()
        androidx.lifecycle.MutableLiveData<java.util.List<de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem>> modelSelectedWerkzeuge = null;



        // The model comes from a local copy of mModel, so a setModel on another thread cannot
        // change it between this check and the call; without a model the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            modelSelectedWerkzeuge = model.getSelectedWerkzeuge();

            boolean modelSelectedWerkzeugeJavaLangObjectNull = false;


            modelSelectedWerkzeugeJavaLangObjectNull = (modelSelectedWerkzeuge) != (null);
            if (modelSelectedWerkzeugeJavaLangObjectNull) {



                // Passes the LiveData's current value, which can be null if nothing was set; a
                // null LiveData skips the call entirely.
                model.onBookForWartungClicked(modelSelectedWerkzeuge.getValue());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isRefreshing
        flag 2 (0x4L): model.isFabVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
