/*
 * Binds a color swatch: the root BrushView gets the item's color, is marked selected when that
 * color equals the model's selectedColor, and reports clicks back to the model. Two fields are
 * observed: slot 0 holds the model and slot 1 its selectedColor ObservableField. executeBindings
 * re-registers slot 1 on each pass, so a change in the selected color marks bit 0x2 and triggers a
 * rebind. The setters mark their dirty bits and request a rebind; executeBindings takes and clears
 * the flags under the lock and updates only what those bits touch.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.generated.callback.OnClickListener;
import de.bradetor.mobil.werkzeug.ui.fotos.edit.BrushView;
import de.bradetor.mobil.werkzeug.ui.fotos.edit.FotoEditViewModel;

public class ItemColorPickBindingImpl extends ItemColorPickBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final BrushView mboundView0;
  @Nullable
  private final View.OnClickListener mCallback65;

  public ItemColorPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemColorPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are declared for observation, the model and model.selectedColor, while
    // mapBindings above maps one view.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (BrushView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The click callback is built before invalidateAll requests the first pass, so the 0x8 branch
    // has a listener to attach.
    mCallback65 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      if (5 == variableId) {
          setModel((FotoEditViewModel) variable);
      }
      else if (3 == variableId) {
          setItem((Integer) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setModel(@Nullable FotoEditViewModel Model) {
      // Moves the observation in slot 0 from any earlier model to this one, so only the current
      // model's changes reach onChangeModel.
      updateRegistration(0, Model);
      this.mModel = Model;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
  }
  public void setItem(@Nullable Integer Item) {
      this.mItem = Item;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((FotoEditViewModel) object, fieldId);
      case 1 :
        // Slot 1 carries the selectedColor field that executeBindings registers.
        return onChangeModelSelectedColor((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(FotoEditViewModel Model, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeModelSelectedColor(ObservableField<Integer> ModelSelectedColor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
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
    FotoEditViewModel model = mModel;
    boolean brushSelected = false;
    ObservableField<Integer> modelSelectedColor = null;
    Integer item = mItem;
    int itemColor = 0;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((model) != null) {
            modelSelectedColor = model.getSelectedColor();
        }
        // Registering on every pass moves the watch to the current model's field, or to null when
        // there is no model.
        updateRegistration(1, modelSelectedColor);
        Integer selectedColor = null;
        if (modelSelectedColor != null) {
            selectedColor = modelSelectedColor.get();
        }
        if (selectedColor != null) {
            // Example: a selected color of 0xFF0000 and an item of 0xFF0000 give true; a null
            // selected color leaves brushSelected false, and a null item never equals a non-null
            // color.
            brushSelected = selectedColor.equals(item);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null item into 0, so setBrushColor always receives an int.
            itemColor = ViewDataBinding.safeUnbox(item);
        }
    }
    // The listener only needs attaching once, and the full-rebind bit covers that.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback65);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        BrushView.setBrushColor(this.mboundView0, itemColor);
    }
    // 0xf covers every bit, because a change in the model, its selected color or the item can each
    // alter the selection.
    if ((dirtyFlags & 0xfL) != 0) {
        BrushView.setBrushSelected(this.mboundView0, brushSelected);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    FotoEditViewModel model = mModel;
    boolean modelNotNull = false;
    Integer item = mItem;

    modelNotNull = (model) != (null);
    if (modelNotNull) {
        // The item is passed as it is held, so a null item reaches onColorSelected as null; with a
        // null model the click does nothing.
        model.onColorSelected(item);
    }
  }
  // dirty bits: 0x1 model, 0x2 model.selectedColor, 0x4 item, 0x8 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
