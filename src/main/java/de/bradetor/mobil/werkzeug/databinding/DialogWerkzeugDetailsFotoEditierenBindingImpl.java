/*
 * Wires the image dialog's three text rows to the model through numbered click callbacks. The
 * constructor maps the root and the three TextViews, creates one callback per row, then calls
 * invalidateAll. The next executeBindings sees flag 0x2 and attaches the callbacks. A click
 * reaches _internalCallbackOnClick, which reads mModel at that moment, so a model set after
 * binding still receives clicks without any rebind.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

/**
 * Binds dialog_werkzeug_details_foto_editieren: the three rows call the model's
 * onEditImageGalleryClick (callback 1), onEditImageCameraClick (2) and onEditImageDeleteClick (3).
 */
public class DialogWerkzeugDetailsFotoEditierenBindingImpl extends DialogWerkzeugDetailsFotoEditierenBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings collects only the views that carry binding tags: the root and
     * the three rows.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogWerkzeugDetailsFotoEditierenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are collected: index 0 is the root LinearLayout, and 1 to 3 are the rows in
        // the order the callbacks use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWerkzeugDetailsFotoEditierenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view is held in its field, and
        // setRootTag below then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // The number given to each callback is the source id that the switch in
        // _internalCallbackOnClick matches: 1 is gallery, 2 is camera and 3 is delete.
        mCallback2 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 3);
        // This call comes after all three callbacks exist, so the first executeBindings has them
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the one executeBindings tests. Flag 0, for the model, is never
                // set, because setModel marks nothing dirty.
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
        // Id 5 is the model; every other id returns false. A value that is not a
        // WerkzeugDetailsViewModel fails the cast.
        if (5 == variableId) {
            setModel((WerkzeugDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WerkzeugDetailsViewModel Model) {
        // Only stores the model; the click callbacks read it when a row is tapped.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, then used outside it. An
            // invalidateAll arriving in between sets fresh bits and schedules another pass, so it
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x2 is nonzero, and the listeners
        // are set. A later pass with flags 0 skips this block, and the listeners already attached
        // stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety; a null model makes the click do nothing.
        WerkzeugDetailsViewModel model = mModel;
        if (model == null) {
            return;
        }
        // A source id other than 1, 2 or 3 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                model.onEditImageGalleryClick();
                break;
            }
            case 2: {
                model.onEditImageCameraClick();
                break;
            }
            case 3: {
                model.onEditImageDeleteClick();
                break;
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
