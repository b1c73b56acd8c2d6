package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

/**
 * Rows 1 to 3 call model.onEditImageGalleryClick(), onEditImageCameraClick() and
 * onEditImageDeleteClick(); with no model a click does nothing.
 */
public class DialogWerkzeugDetailsFotoEditierenBindingImpl extends DialogWerkzeugDetailsFotoEditierenBinding {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogWerkzeugDetailsFotoEditierenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DialogWerkzeugDetailsFotoEditierenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        if (localFieldId == 0 && fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(new OnClickListenerImpl(1));
            this.mboundView2.setOnClickListener(new OnClickListenerImpl(2));
            this.mboundView3.setOnClickListener(new OnClickListenerImpl(3));
        }
    }
    // Listener Stub Implementations
    private class OnClickListenerImpl implements android.view.View.OnClickListener {
        private final int sourceId;
        OnClickListenerImpl(int sourceId) {
            this.sourceId = sourceId;
        }
        @Override
        public void onClick(View arg0) {
            // The model is read at click time, so a model set after binding is still called.
            WerkzeugDetailsViewModel model = mModel;
            if (model == null) {
                return;
            }
            switch (sourceId) {
                case 1: model.onEditImageGalleryClick(); break;
                case 2: model.onEditImageCameraClick(); break;
                case 3: model.onEditImageDeleteClick(); break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
