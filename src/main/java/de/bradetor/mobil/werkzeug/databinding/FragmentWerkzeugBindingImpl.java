/*
 * Feeds WerkzeugViewModel into a RecyclerView, a SwipeRefreshLayout and an included bottom-sheet
 * layout, whose own binding gets the same model through setWrappedModel. Bits in mDirtyFlags
 * record what changed: 0x1 the model, 0x2 its isRefreshing flag, 0x4 the model seen through the
 * bottom-sheet slot, and 0x8 a full refresh. executeBindings updates only the affected views and
 * then runs the included binding in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to that binding as well.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel;

public class FragmentWerkzeugBindingImpl extends FragmentWerkzeugBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 binding slots; the view in slot 1 includes bottomsheet_item_selection, whose binding
        // is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"bottomsheet_item_selection"},
            new int[] {4},
            new int[] {de.bradetor.mobil.werkzeug.R.layout.bottomsheet_item_selection});
        // Toolbar, tab layout and navigation view are found by id into slots 5, 6 and 7; no
        // expressions touch them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.bradetor.mobil.werkzeug.R.id.toolbar, 5);
        sViewsWithIds.put(de.bradetor.mobil.werkzeug.R.id.tab_layout, 6);
        sViewsWithIds.put(de.bradetor.mobil.werkzeug.R.id.nav_view, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @Nullable
    private final de.bradetor.mobil.werkzeug.databinding.BottomsheetItemSelectionBinding mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentWerkzeugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the DrawerLayout root, 1 the CoordinatorLayout, 2 the SwipeRefreshLayout, 3 the
        // RecyclerView, 4 the included sheet binding, 5 to 7 as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWerkzeugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 the model, 1 its isRefreshing flag, 2 the model again, viewed as a
        // BottomSheetViewModelWrapper.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.drawer.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.bradetor.mobil.werkzeug.databinding.BottomsheetItemSelectionBinding) bindings[4];
        // Makes this binding the container of the sheet binding, so rebind requests from the sheet
        // are forwarded here.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings; invalidating the sheet binding
                // as well makes both refresh fully.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the sheet binding counts as pending here, because executeBindings runs
        // it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((WerkzeugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable WerkzeugViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 hold the same model, so one whole-object notification from it sets both
        // 0x1 and 0x4; slot 1 sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WerkzeugViewModel) object, fieldId);
            case 1 :
                return onChangeModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDePdsMobilWerkzeugBaseBottomSheetViewModelWrapperModel((de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(WerkzeugViewModel Model, int fieldId) {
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
    private boolean onChangeDePdsMobilWerkzeugBaseBottomSheetViewModelWrapperModel(de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper DePdsMobilWerkzeugBaseBottomSheetViewModelWrapperModel, int fieldId) {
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
        de.bradetor.mobil.werkzeug.ui.werkzeuge.CollapsingWerkzeugAdapter modelAdapter = null;
        de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelIsRefreshing = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers full refresh, a new model or a flipped flag; with only 0x2 set, just the
            // refresh state is redone and the adapter (0x9) and sheet (0xd) blocks are skipped.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (model != null) {
                        // read model.isRefreshing
                        modelIsRefreshing = model.isRefreshing();
                    }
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
            // Registers the model in slot 2 on the first pass or after a model change, so its
            // later notifications set 0x4 and hand the model to the sheet again.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read model
                    updateRegistration(2, model);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xd is 0x8, 0x4 or 0x1; the sheet binding receives the model, null included,
            // whenever it is replaced, notifies, or a full refresh runs.
            this.mboundView11.setWrappedModel(model);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setAdapter(modelAdapter);
            // Shares the 0x9 condition with the adapter, so a new model takes over the list and
            // the swipe gesture together.
            de.bradetor.mobil.werkzeug.util.SwipeToRefreshViewBinder.bindSwipeToRefreshListener(this.swipeRefreshLayout, model);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            de.bradetor.mobil.werkzeug.util.SwipeToRefreshViewBinder.bindSwipeToRefreshState(this.swipeRefreshLayout, modelIsRefreshingGet);
        }
        // Runs the sheet binding's pending work after setWrappedModel, so it reflects the new
        // model within this same pass.
        executeBindingsOn(mboundView11);
    }
}
