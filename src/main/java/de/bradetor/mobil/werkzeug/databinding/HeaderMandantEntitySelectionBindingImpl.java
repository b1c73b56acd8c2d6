/*
 * Implements the header binding on a single TextView that is the layout root, and shows the item
 * String in it. setItem stores the text, marks dirty bit 0x2 and asks for a rebind.
 * executeBindings later copies and clears the dirty flags under the lock, and writes the text only
 * when bit 0x2 or the full-rebind bit 0x8 is set. setModel and setInfo store their values without
 * marking anything dirty, so on their own they schedule no rebind.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel;

public class HeaderMandantEntitySelectionBindingImpl extends HeaderMandantEntitySelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final TextView mboundView0;

  public HeaderMandantEntitySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for one view, and slot 0 of the resulting array is the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private HeaderMandantEntitySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets only the full-rebind bit 0x8, replacing the all-ones start value, so the first pass
    // writes the text once.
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
      // Id 5 goes to setModel, 3 to setItem and 2 to setInfo; any other id returns false, telling
      // the caller the variable was not taken.
      if (5 == variableId) {
          setModel((EntitySelectionViewModel) variable);
      }
      else if (3 == variableId) {
          setItem((String) variable);
      }
      else if (2 == variableId) {
          setInfo((ItemInfo) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setModel(@Nullable EntitySelectionViewModel Model) {
      this.mModel = Model;
  }
  public void setItem(@Nullable String Item) {
      this.mItem = Item;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
  }
  public void setInfo(@Nullable ItemInfo Info) {
      this.mInfo = Info;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((EntitySelectionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(EntitySelectionViewModel Model, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String item = mItem;
    // 0xa is 0x2 | 0x8, meaning an item change or a full rebind; a null item is handed to the
    // adapter as it is.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView0, item);
    }
  }
  // dirty bits: 0x1 model, 0x2 item, 0x8 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
