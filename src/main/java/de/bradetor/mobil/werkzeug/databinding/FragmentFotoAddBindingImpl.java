/*
 * Drives the three buttons of the fragment_foto_add layout from a FotoAddViewModel and its
 * observable state. Setting the model, or a change of the state field, marks bits in mDirtyFlags
 * and requests a rebind; executeBindings then reads the state and shows or hides each button from
 * it. Clicks go through three OnClickListener objects that call back into _internalCallbackOnClick
 * with source ids 1 to 3. That method reads the current model at click time and calls startCrop,
 * cropAndSave or save on it. Slot 0 watches the model and slot 1 its state field.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.velvorio.ms.util.trampolin.databinding.ViewBinder;
import de.bradetor.mobil.werkzeug.R;

public class FragmentFotoAddBindingImpl extends FragmentFotoAddBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the container frame is found by id, at index 4; the root LinearLayout and the three
    // buttons sit at indices 0 to 3.
    sViewsWithIds.put(R.id.schnipsel_container, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView1;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView2;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback63;
  private final android.view.View.OnClickListener mCallback64;
  private final android.view.View.OnClickListener mCallback62;

  public FragmentFotoAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five view slots are collected: root, three buttons and the container frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentFotoAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback63 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 2);
    mCallback64 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 3);
    mCallback62 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh bit 0x4, so the first rebind also attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 5 is the only variable accepted; any other id returns false without effect.
    if (5 == variableId) {
      setModel((de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddViewModel Model) {
    // Moves the slot-0 listener from the previous model to this one; passing null stops watching
    // any model.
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
        return onChangeModel((de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddViewModel) object, fieldId);
      case 1 :
        return onChangeModelState((androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.enums.SchnipselState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddViewModel Model, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the model dirty; other property ids return
    // false.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddViewModel model = mModel;
    boolean visibleState = false;
    boolean stateAnalyzed = false;
    androidx.databinding.ObservableField<de.velvorio.ms.util.schnipsel.enums.SchnipselState> modelState = null;
    boolean stateIdle = false;
    de.velvorio.ms.util.schnipsel.enums.SchnipselState modelStateGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                }
                // Registering again on each rebind keeps slot 1 on the current model's state
                // field, and null drops the old one.
                updateRegistration(1, modelState);


                if (modelState != null) {
                    // read model.state.get()
                    modelStateGet = modelState.get();
                }


                // With no model or no state, both comparisons stay false.
                if (modelStateGet != null) {
                    // read modelStateGet == de.velvorio.ms.util.schnipsel.enums.SchnipselState.ANALYZED
                    stateAnalyzed = (modelStateGet) == (de.velvorio.ms.util.schnipsel.enums.SchnipselState.ANALYZED);
                    // read modelStateGet == de.velvorio.ms.util.schnipsel.enums.SchnipselState.IDLE
                    stateIdle = (modelStateGet) == (de.velvorio.ms.util.schnipsel.enums.SchnipselState.IDLE);
                }
                // mark which branch of the idle check is taken
                if((dirtyFlags & 0x7L) != 0) {
                    if(stateIdle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read stateIdle ? true : modelStateGet == de.velvorio.ms.util.schnipsel.enums.SchnipselState.ANALYZED
                    visibleState = stateIdle ? true : stateAnalyzed;
    }

    // Example: state ANALYZED gives stateIdle false, stateAnalyzed true and visibleState true, so
    // button 1 gets false and buttons 2 and 3 get true. IDLE gives true for buttons 1 and 3 and
    // false for button 2. Any other state, or none, gives false for all three.
    if ((dirtyFlags & 0x7L) != 0) {

        ViewBinder.isVisibleOrGone(this.mboundView1, stateIdle);
        ViewBinder.isVisibleOrGone(this.mboundView2, stateAnalyzed);
        ViewBinder.isVisibleOrGone(this.mboundView3, visibleState);
    }
    // Listeners are attached only on a full refresh, because they look up the model when clicked
    // and need no update when the model changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView1.setOnClickListener(mCallback62);
        this.mboundView2.setOnClickListener(mCallback63);
        this.mboundView3.setOnClickListener(mCallback64);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The model is copied to a local once, so a setModel between the null check and the call
    // cannot swap it; with no model a click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // model
        de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Source 1 belongs to button 1, the one shown only in the IDLE state.
            model.startCrop();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // model
        de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Source 2 belongs to button 2, shown only in the ANALYZED state.
            model.cropAndSave();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // model
        de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Source 3 belongs to button 3, shown in either the IDLE or the ANALYZED state.
            model.save();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.state
      flag 2 (0x4L): null
      flag 3 (0x8L): stateIdle is false
      flag 4 (0x10L): stateIdle is true
    flag mapping end*/
}
