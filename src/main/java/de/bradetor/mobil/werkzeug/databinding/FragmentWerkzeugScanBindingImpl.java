/*
 * Keeps the model and its ObservableBoolean reader flag in observed slots 0 and 1, and records
 * what changed as bits in mDirtyFlags. setModel and onFieldChange set bits and request a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and reapplies only the views
 * whose mask matches. Clicks on the two buttons enter through OnClickListener wrappers that call
 * _internalCallbackOnClick with their source id.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

/**
 * Binds fragment_werkzeug_scan: the reader container is shown while model.isQRReaderVisible is
 * true, the list gets model.adapter, and the two buttons call onDoneClicked (callback 1) and
 * onProceedClicked (callback 2). app_bar and toolbar are found by id.
 */
public class FragmentWerkzeugScanBindingImpl extends FragmentWerkzeugScanBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The app bar and toolbar have ids but no expressions, so they take slots 5 and 6, after
        // the expression views 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackDone;
    @Nullable
    private final android.view.View.OnClickListener mCallbackProceed;

    public FragmentWerkzeugScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 the reader container, 2 the list, 3 and 4 the
        // buttons, 5 the app bar and 6 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWerkzeugScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 model, 1 model.isQRReaderVisible.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags written by the binding compiler are needed only for mapBindings; clearing them
        // leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.qrReader.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackDone = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 come back as sourceId in _internalCallbackOnClick; both wrappers
        // exist before invalidateAll, so the first pass can attach them.
        mCallbackProceed = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7, 0x5 and 0x4 masks, so the first pass sets
                // visibility, the adapter and both click listeners.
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
        // 5 is the id that setModel announces through notifyPropertyChanged; any other id returns
        // false and leaves the model as it is.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel Model) {
        // Replaces the observed object in slot 0, so the previous model no longer triggers
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of binding immediately, so several
        // changes can merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model, slot 1 its isQRReaderVisible; any change of either rebinds.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    // Example: a flip of isQRReaderVisible arrives as localFieldId 1 and sets 0x2;
                    // the next pass updates only visibility, because 0x2 lies outside the 0x5 and
                    // 0x4 masks.
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelIsQRReaderVisible = null;
        boolean modelIsQRReaderVisibleGet = false;
        // Default when the model or its flag is null: the reader container stays GONE.
        int visibility = View.GONE;
        androidx.recyclerview.widget.RecyclerView.Adapter<?> modelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.isQRReaderVisible
                modelIsQRReaderVisible = model.isQRReaderVisible();
                // The adapter is read together with the flag but applied only when the 0x5 mask
                // matches.
                modelAdapter = model.getAdapter();
            }
            // Registers slot 1 on each pass through this block, even with null, so a new or
            // cleared model stops the old flag from being observed.
            updateRegistration(1, modelIsQRReaderVisible);
            if (modelIsQRReaderVisible != null) {
                modelIsQRReaderVisibleGet = modelIsQRReaderVisible.get();
            }
            visibility = modelIsQRReaderVisibleGet ? View.VISIBLE : View.GONE;
            this.qrReader.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for a model change or a full invalidate; with a null model, the list's adapter
            // is set to null.
            this.mboundView2.setAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener objects never change, so they are attached only on the invalidate bit;
            // a click still reaches whatever mModel holds at click time.
            this.mboundView3.setOnClickListener(mCallbackDone);
            this.mboundView4.setOnClickListener(mCallbackProceed);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety; a null model makes the click do nothing.
        de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel model = mModel;
        if (model == null) {
            return;
        }
        // Source id 1 is the done button and 2 the proceed button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                model.onDoneClicked(callbackArg_0);
                break;
            }
            case 2: {
                model.onProceedClicked(callbackArg_0);
                break;
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isQRReaderVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
