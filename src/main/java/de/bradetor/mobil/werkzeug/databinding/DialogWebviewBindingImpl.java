/*
 * Loads the dialog's WebView from the asset path of a WebviewDialogViewModel. setModel and
 * whole-object change notifications set bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2.
 * executeBindings reads model.getAssetPath() and calls WebviewViewBinder.loadFromAssetPath
 * whenever either bit is set. The asset path itself is not observed, so a new path takes effect
 * only after one of those triggers.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogWebviewBindingImpl extends DialogWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills both slots without an id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public DialogWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root FrameLayout, slot 1 the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.ww.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by mask 0x3, so the first pass loads the WebView even before a
                // model is set.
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
        // 5 is the model's variable id; other ids return false.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.settings.WebviewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.settings.WebviewDialogViewModel Model) {
        // Moves the slot-0 listener to the new model so its whole-object notifications reach
        // onChangeModel.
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
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.settings.WebviewDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.settings.WebviewDialogViewModel Model, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock so changes arriving during loading trigger
            // a later pass.
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.settings.WebviewDialogViewModel model = mModel;
        java.lang.String modelAssetPath = null;

        if (((dirtyFlags & 0x3L) != 0)) {



                if (model != null) {
                    // read model.assetPath
                    modelAssetPath = model.getAssetPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called again on every dirty pass even when the path is unchanged; with a null model
            // the path passed is null.
            de.bradetor.mobil.commons.ui.viewbinder.WebviewViewBinder.loadFromAssetPath(this.ww, modelAssetPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
