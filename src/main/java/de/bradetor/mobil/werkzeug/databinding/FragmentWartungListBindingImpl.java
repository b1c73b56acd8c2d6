/*
 * Pushes WartungListViewModel state into the list screen: the adapter into the RecyclerView, the
 * refresh flag and listener into the SwipeRefreshLayout, and a visibility flag into the FAB. FAB
 * clicks go back to the model. Each change source sets a bit in mDirtyFlags: 0x1 for the model,
 * 0x2 for isRefreshing, 0x4 for isFabVisible, and 0x8 for a full refresh. executeBindings later
 * takes and clears these bits and updates only the views whose inputs changed.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel;

public class FragmentWartungListBindingImpl extends FragmentWartungListBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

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
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback61;

    public FragmentWartungListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 the CoordinatorLayout root, 1 the
        // SwipeRefreshLayout, 2 the RecyclerView, 3 the FAB.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWartungListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 the model, 1 its isRefreshing flag, 2 its isFabVisible flag.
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
        mCallback61 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, so the views are filled even before setModel; with no model they
        // get false and a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x8 alone matches every mask in
                // executeBindings, so every view is refreshed.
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
        // Id 5 is the id setModel announces through notifyPropertyChanged; any other id is left
        // unset and reported as false.
        if (5 == variableId) {
            setModel((WartungListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable WartungListViewModel Model) {
        // Moves slot 0 to the new model and drops the listener on the old one; a null model just
        // unregisters.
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
        // Returning true makes the caller schedule a rebind; unknown slots return false and change
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WartungListViewModel) object, fieldId);
            case 1 :
                return onChangeModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsFabVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(WartungListViewModel Model, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the model dirty; notifications for
        // single named properties are ignored.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsRefreshingGet = false;
        de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter<de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel, de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo> modelAdapter = null;
        boolean modelIsFabVisibleGet = false;
        de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelIsRefreshing = null;
        androidx.databinding.ObservableBoolean modelIsFabVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 or 0x1. If only isRefreshing flips, dirtyFlags is 0x2: this block
            // and the state update below run, while the adapter (0x9) and FAB (0xd) blocks are
            // skipped.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (model != null) {
                        // read model.isRefreshing
                        modelIsRefreshing = model.isRefreshing();
                    }
                    // Watches the flag object of the current model in slot 1 and drops the
                    // previous one; null leaves the slot empty.
                    updateRegistration(1, modelIsRefreshing);


                    if (modelIsRefreshing != null) {
                        // read model.isRefreshing.get()
                        modelIsRefreshingGet = modelIsRefreshing.get();
                    }
            }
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
                    updateRegistration(2, modelIsFabVisible);


                    if (modelIsFabVisible != null) {
                        // read model.isFabVisible.get()
                        modelIsFabVisibleGet = modelIsFabVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setAdapter(modelAdapter);
            // Shares the 0x9 condition with the adapter, so a new model takes over the list and
            // the swipe gesture together; model may be null here.
            de.bradetor.mobil.werkzeug.util.SwipeToRefreshViewBinder.bindSwipeToRefreshListener(this.swipeRefreshLayout, model);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            de.bradetor.mobil.werkzeug.util.SwipeToRefreshViewBinder.bindSwipeToRefreshState(this.swipeRefreshLayout, modelIsRefreshingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            de.bradetor.mobil.werkzeug.util.FabBinder.showHideBinder(this.wartungListFinishWartungFab, modelIsFabVisibleGet);
        }
        // The listener does not depend on the model, so it is set only on a full refresh; the
        // model is read when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.wartungListFinishWartungFab.setOnClickListener(mCallback61);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback. mModel is copied to
     * a local first, so a concurrent setModel cannot null it between the check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onWartungAbschliessenClicked();
        }
    }
}
