/*
 * Keeps the fragment_kritzel views in step with a KritzelModel through dirty bits. The model and
 * its two observable fields each own one bit, and invalidateAll sets a fourth that forces a full
 * pass. Setters and change callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the bits under a lock, reads imageData and currentState, re-registers listeners
 * on those fields, and pushes the image data to the KritzelView and PROCESSING-based visibility to
 * the view and the progress bar.
 */
package de.velvorio.ms.util.schnipsel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.schnipsel.BR;

public class FragmentKritzelBindingImpl extends FragmentKritzelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentKritzelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 3 is the size of the bindings array: the root FrameLayout at 0, the KritzelView at
        // 1 and the ProgressBar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKritzelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 is the count of observed fields, ids 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.kritzelView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is inside both masks 0xb and 0xd used in
                // executeBindings, so this one bit triggers both updates.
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
        // Only BR.model is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelModel Model) {
        // Moves the field-0 listener to the new model and drops the old one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both 0xb and 0xd, so a new model refreshes both the image data and the
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelModel) object, fieldId);
            case 1 :
                return onChangeModelImageData((androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.gears.KritzelImageData>) object, fieldId);
            case 2 :
                return onChangeModelCurrentState((androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.enums.KritzelState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; single-property
        // notifications are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImageData(androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.gears.KritzelImageData> ModelImageData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentState(androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.enums.KritzelState> ModelCurrentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelModel model = mModel;
        java.lang.Object modelImageDataGet = null;
        androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.enums.KritzelState> modelCurrentState = null;
        androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.gears.KritzelImageData> modelImageData = null;
        de.velvorio.ms.util.schnipsel.enums.KritzelState modelCurrentStateGet = null;

        // 0xf covers all four bits; nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is model, imageData or full refresh; a currentState-only change (0x4) skips this
            // branch.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.imageData
                        modelImageData = model.imageData;
                    }
                    // Runs even when modelImageData is null, which removes any listener on the
                    // previous field.
                    updateRegistration(1, modelImageData);


                    if (modelImageData != null) {
                        // read model.imageData.get()
                        modelImageDataGet = modelImageData.get();
                    }
            }
            // 0xd is model, currentState or full refresh; an imageData-only change (0x2) skips
            // this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.currentState
                        modelCurrentState = model.currentState;
                    }
                    updateRegistration(2, modelCurrentState);


                    if (modelCurrentState != null) {
                        // read model.currentState.get()
                        modelCurrentStateGet = modelCurrentState.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or field passes null image data to setData.
            de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelView.setData(this.kritzelView, (de.velvorio.ms.util.schnipsel.gears.KritzelImageData) modelImageDataGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two flags are exact opposites, so only one of the two views gets true. A null
            // state is not PROCESSING, so it gives true to the KritzelView.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.kritzelView, modelCurrentStateGet != de.velvorio.ms.util.schnipsel.enums.KritzelState.PROCESSING);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.progress, modelCurrentStateGet == de.velvorio.ms.util.schnipsel.enums.KritzelState.PROCESSING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.imageData
        flag 2 (0x4L): model.currentState
        flag 3 (0x8L): null
    flag mapping end*/
}
