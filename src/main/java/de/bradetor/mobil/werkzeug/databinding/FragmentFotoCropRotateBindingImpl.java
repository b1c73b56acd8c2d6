/*
 * Binds a FotoCropRotateViewModel to a layout holding a container and four clickable images. The
 * model's observable state decides which images are visible, and each click is routed to one model
 * action. setModel, or a change reported by the model or its state, only sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only what they touch. The four click listeners are built once in the constructor and
 * attached on the first full pass; each click reads mModel at that moment, so clicks do nothing
 * until a model is set.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.databinding.ViewBinder;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.generated.callback.OnClickListener;

public class FragmentFotoCropRotateBindingImpl extends FragmentFotoCropRotateBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the container's view id to slot 5 of the bindings array, which the constructor
        // hands to the superclass; slots 0 to 4 are filled by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schnipsel_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the clickable images; executeBindings sets both their
     * visibility and their click listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The number in each callback field name differs from the source id it carries: 21 is source 1
     * (rotateCCW), 22 is 2 (analyze), 23 is 3 (crop) and 24 is 4 (rotateCW), as dispatched in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Asks mapBindings for a 6-slot array (indices 0 to 5) of views found under root, then passes
     * it to the private constructor.
     */
    public FragmentFotoCropRotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFotoCropRotateBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root,
                                              @Nullable Object[] bindings) {
        // The local field count of 2 matches the two observable slots used by updateRegistration:
        // 0 for the model and 1 for model.state.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Forces the first executeBindings to run with the full-rebind bit, which is the only pass
        // that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x4 alone; 0x4 is included in the 0x7
                // mask, so every visibility is recomputed, and it also gates attaching the
                // listeners.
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
        // Only variable id 5 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.fotos.croprotate.FotoCropRotateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.fotos.croprotate.FotoCropRotateViewModel Model) {
        // Moves the observer in slot 0 to the new model, so later property changes on it arrive
        // through onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records that the model itself was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the model and 1 is its
        // state field.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.fotos.croprotate.FotoCropRotateViewModel) object, fieldId);
            case 1 :
                return onChangeModelState((androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.enums.SchnipselState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.fotos.croprotate.FotoCropRotateViewModel Model, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty; any other id returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelState(androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.enums.SchnipselState> ModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock lets changes that arrive during this pass set
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelStateEnumVALUEMSTRANSFORMED = false;
        de.bradetor.mobil.werkzeug.ui.fotos.croprotate.FotoCropRotateViewModel Model = mModel;
        java.lang.Boolean modelStateEnumVALUEMSIDLE = false;
        boolean isRotateVisible = false;
        androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.enums.SchnipselState> ModelState = null;
        de.velvorio.ms.util.schnipsel.enums.SchnipselState ModelStateGet = null;
        boolean isAnalyzeVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (Model != null) {
                    // read model.state
                    ModelState = Model.getState();
                }
                // Re-registers slot 1 on every pass, so if the model now returns a different state
                // field, or none, the old one stops triggering rebinds.
                updateRegistration(1, ModelState);

                if (ModelState != null) {
                    // read model.state.get()
                    ModelStateGet = ModelState.get();
                }

                // read model.state.get() == de.velvorio.ms.util.schnipsel.enums.SchnipselState.ANALYZED
                isAnalyzeVisible = (ModelStateGet) == (de.velvorio.ms.util.schnipsel.enums.SchnipselState.ANALYZED);
                // read model.state.get() == de.velvorio.ms.util.schnipsel.enums.SchnipselState.IDLE
                modelStateEnumVALUEMSIDLE = (ModelStateGet) == (de.velvorio.ms.util.schnipsel.enums.SchnipselState.IDLE);
            // Picks which extra bit to set: IDLE sets 0x10, anything else sets 0x8, and only 0x8
            // leads to checking TRANSFORMED below.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelStateEnumVALUEMSIDLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read model.state.get() == de.velvorio.ms.util.schnipsel.enums.SchnipselState.TRANSFORMED
                modelStateEnumVALUEMSTRANSFORMED = (ModelStateGet) == (de.velvorio.ms.util.schnipsel.enums.SchnipselState.TRANSFORMED);
        }
        // Example: IDLE gives true without reading TRANSFORMED; TRANSFORMED gives idle false, then
        // transformed true, so true; ANALYZED, or a null model or state, gives false.
        if ((dirtyFlags & 0x7L) != 0) {

                // rotate buttons are shown while idle or after a transformation
                isRotateVisible = modelStateEnumVALUEMSIDLE ? true : modelStateEnumVALUEMSTRANSFORMED;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Images 1 and 4 share the rotate flag, image 2 follows IDLE alone and image 3 follows
            // ANALYZED alone.
            ViewBinder.isVisibleOrGone(this.mboundView1, isRotateVisible);
            ViewBinder.isVisibleOrGone(this.mboundView2, modelStateEnumVALUEMSIDLE);
            ViewBinder.isVisibleOrGone(this.mboundView3, isAnalyzeVisible);
            ViewBinder.isVisibleOrGone(this.mboundView4, isRotateVisible);
        }
        // Listeners never change after construction, so they are attached only on the full pass
        // that invalidateAll requests.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback24);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor; a null model or an
     * unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        de.bradetor.mobil.werkzeug.ui.fotos.croprotate.FotoCropRotateViewModel Model = mModel;
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            switch (sourceId) {
                case 1:
                    Model.rotateCCW();
                    break;
                case 2:
                    Model.analyze();
                    break;
                case 3:
                    Model.crop();
                    break;
                case 4:
                    Model.rotateCW();
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
