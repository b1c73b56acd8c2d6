/*
 * Binds a SchnipselModel to a frame holding a SchnipselCropView and a ProgressBar. setModel and
 * changes in the model's four ObservableFields set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits, reads only the fields whose
 * bit (or the model or invalidate-all bit) is set, re-registers listeners on them and pushes the
 * values into the crop view's static setters. While the current state is PROCESSING the progress
 * bar is shown in place of the crop view.
 */
package de.velvorio.ms.util.schnipsel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.schnipsel.BR;
import de.velvorio.ms.util.schnipsel.enums.SchnipselError;
import de.velvorio.ms.util.schnipsel.enums.SchnipselState;
import de.velvorio.ms.util.schnipsel.gears.DocumentRatio;
import de.velvorio.ms.util.schnipsel.gears.SchnipselImageData;
import de.velvorio.ms.util.schnipsel.view.dokumenterkennung.SchnipselCropView;
import de.velvorio.ms.util.schnipsel.view.dokumenterkennung.SchnipselModel;
import de.velvorio.ms.util.trampolin.databinding.ViewBinder;

public class FragmentSchnipselBindingImpl extends FragmentSchnipselBinding {

    /**
     * Both stay null: the layout has no included layouts and no extra views looked up by id alone.
     */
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
    private final FrameLayout boundFrame;

    /**
     * Collects the three bound views of root into an array whose slots the private constructor
     * unpacks: 0 the frame, 1 the crop view, 2 the progress bar.
     */
    public FragmentSchnipselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSchnipselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local field ids 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (SchnipselCropView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        // The mapped views' tags are reset to null, and setRootTag then tags root with this
        // binding.
        this.cropview.setTag(null);
        this.boundFrame = (FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view before any model is set; with a
        // null model each setter receives null and the crop view stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only the invalidate-all bit 0x20 is kept, and since every
                // mask in executeBindings includes it, one pass refreshes all properties.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id leaves the binding untouched and
        // reports false.
        if (BR.model == variableId) {
            setModel((SchnipselModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SchnipselModel Model) {
        // Slot 0 follows the model itself, so a whole-object notification from it sets bit 0x1
        // through onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of all four property masks, so a new model re-reads every field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the slot it was registered under in setModel or
        // executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SchnipselModel) object, fieldId);
            case 1 :
                return onChangeModelImageData((ObservableField<SchnipselImageData>) object, fieldId);
            case 2 :
                return onChangeModelCurrentState((ObservableField<SchnipselState>) object, fieldId);
            case 3 :
                return onChangeModelSchnipselError((ObservableField<SchnipselError>) object, fieldId);
            case 4 :
                return onChangeModelExpectedDocumentRatio((ObservableField<DocumentRatio>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SchnipselModel Model, int fieldId) {
        // Only a whole-object change counts; notifications for a specific property id return false
        // and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImageData(ObservableField<SchnipselImageData> ModelImageData, int fieldId) {
        // Bit 0x2 falls only inside mask 0x23, so only the image data is re-read and passed to
        // setData.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentState(ObservableField<SchnipselState> ModelCurrentState, int fieldId) {
        // Bit 0x4 re-reads the state, which drives setCurrentState and both view visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSchnipselError(ObservableField<SchnipselError> ModelSchnipselError, int fieldId) {
        // Bit 0x8 leads only to setCurrentError on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpectedDocumentRatio(ObservableField<DocumentRatio> ModelExpectedDocumentRatio, int fieldId) {
        // Bit 0x10 leads only to setDocumentRatio on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchnipselImageData modelImageDataGetValue = null;
        SchnipselState modelCurrentStateGetValue = null;
        SchnipselError modelSchnipselErrorGetValue = null;
        DocumentRatio modelExpectedDocumentRatioGetValue = null;
        SchnipselModel model = mModel;
        boolean isProcessingModelCurrentStateGetValue = false;
        boolean isNotProcessingModelCurrentStateGetValue = false;
        ObservableField<SchnipselImageData> modelImageData = null;
        ObservableField<SchnipselState> modelCurrentState = null;
        ObservableField<SchnipselError> modelSchnipselError = null;
        ObservableField<DocumentRatio> modelExpectedDocumentRatio = null;

        // 0x3f covers all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask is the property bit plus 0x1 and 0x20; e.g. flags 0x2 hit 0x23 here but
            // not 0x25, 0x29 or 0x31, so only the image data is read.
            if ((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    // read model.imageData
                    modelImageData = model.imageData;
                }
                // Registration is refreshed on every read so the listener follows whichever
                // ObservableField the current model holds; with no model, null is passed.
                updateRegistration(1, modelImageData);

                if (modelImageData != null) {
                    // read model.imageData.get()
                    modelImageDataGetValue = (SchnipselImageData) modelImageData.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.currentState
                    modelCurrentState = model.currentState;
                }
                updateRegistration(2, modelCurrentState);

                if (modelCurrentState != null) {
                    // read model.currentState.get()
                    modelCurrentStateGetValue = (SchnipselState) modelCurrentState.get();
                }

                // A null state counts as not processing, so the crop view is shown and the
                // progress bar hidden.
                isProcessingModelCurrentStateGetValue = modelCurrentStateGetValue == SchnipselState.PROCESSING;
                isNotProcessingModelCurrentStateGetValue = modelCurrentStateGetValue != SchnipselState.PROCESSING;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.schnipselError
                    modelSchnipselError = model.schnipselError;
                }
                updateRegistration(3, modelSchnipselError);

                if (modelSchnipselError != null) {
                    // read model.schnipselError.get()
                    modelSchnipselErrorGetValue = (SchnipselError) modelSchnipselError.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.expectedDocumentRatio
                    modelExpectedDocumentRatio = model.expectedDocumentRatio;
                }
                updateRegistration(4, modelExpectedDocumentRatio);

                if (modelExpectedDocumentRatio != null) {
                    // read model.expectedDocumentRatio.get()
                    modelExpectedDocumentRatioGetValue = (DocumentRatio) modelExpectedDocumentRatio.get();
                }
            }
        }
        // View updates use the same masks as the reads above, so a setter runs only when its value
        // was just read; a missing model or field reaches the setter as null.
        if ((dirtyFlags & 0x23L) != 0) {
            SchnipselCropView.setData(this.cropview, modelImageDataGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            SchnipselCropView.setCurrentState(this.cropview, modelCurrentStateGetValue);
            // The two views get opposite flags, so exactly one of them is marked visible.
            ViewBinder.isVisibleOrGone(this.cropview, isNotProcessingModelCurrentStateGetValue);
            ViewBinder.isVisibleOrGone(this.progress, isProcessingModelCurrentStateGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            SchnipselCropView.setCurrentError(this.cropview, modelSchnipselErrorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            SchnipselCropView.setDocumentRatio(this.cropview, modelExpectedDocumentRatioGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.imageData
        flag 2 (0x4L): model.currentState
        flag 3 (0x8L): model.schnipselError
        flag 4 (0x10L): model.expectedDocumentRatio
        flag 5 (0x20L): null
    flag mapping end*/
}
