/*
 * Binds a footer section to a frame containing one button. The button's text shows the item's
 * booking type, and a click calls the item's book method. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under a
 * lock, and it updates the button only when the item bit 0x2 or the full-refresh bit 0x8 is set.
 * Of the three setters, only setItem registers for change callbacks and requests a rebind; the
 * model and info setters just store their values.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.gears.sections.auswahl.AuswahlFooterSection;
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel;

public class SectionWerkzeugBottomSheetFooterBindingImpl extends SectionWerkzeugBottomSheetFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final MaterialButton mboundView1;
  /**
   * Cached so repeated binding passes reuse one listener instead of allocating a new one each
   * time.
   */
  private OnClickListenerImpl mItemBookAndroidViewViewOnClickListener;

  public SectionWerkzeugBottomSheetFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds the two bound views in the inflated hierarchy: the root frame at index 0 and the
    // button at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SectionWerkzeugBottomSheetFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets the button even before an item arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full-refresh bit. executeBindings tests 0xa, which is 0x8 | 0x2, so this
        // always forces the button to be rebound.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id: 5 goes to the model, 3 to the item and 2 to the info. Any other
    // id returns false and changes nothing.
    if (5 == variableId) {
      setModel((WerkzeugViewModel) variable);
    }
    else if (3 == variableId) {
      setItem((AuswahlFooterSection) variable);
    }
    else if (2 == variableId) {
      setInfo((ItemInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable WerkzeugViewModel Model) {
    this.mModel = Model;
  }

  public void setItem(@Nullable AuswahlFooterSection Item) {
    // Registers the new item in observable slot 1, so its change notifications arrive in
    // onChangeItem.
    updateRegistration(1, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 is what executeBindings reads as "item changed".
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
        return onChangeModel((WerkzeugViewModel) object, fieldId);
      case 1 :
        return onChangeItem((AuswahlFooterSection) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(WerkzeugViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem(AuswahlFooterSection Item, int fieldId) {
    // Only field id 0 marks the item dirty; any other id returns false and causes no rebind.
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
    // Snapshot and reset under the lock, so a change that arrives while the views are updated sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.bradetor.mobil.werkzeug.util.BuchungsTyp itemBookAndroidStringNull = null;
    de.bradetor.mobil.werkzeug.gears.sections.auswahl.AuswahlFooterSection item = mItem;
    java.lang.String itemBookAndroidStringNullItemBuchungsTypeToString = null;
    OnClickListenerImpl itemBookAndroidViewViewOnClickListener = null;

    // Example: after setItem the flags are 0x2, and 0x2 & 0xa = 0x2, so the button is rebound. A
    // flag of only 0x1 gives 0 and skips it.
    if ((dirtyFlags & 0xaL) != 0) {



        if (item != null) {
          // read item.buchungsTyp
          itemBookAndroidStringNull = item.getBuchungsTyp();
        }


      if ((dirtyFlags & 0xaL) != 0) {
        // Points the shared listener at the current item. With a null item the listener stays
        // null, which removes the click handler.
        if(item != null) {
          // read (item).book(android.view.View)
          itemBookAndroidViewViewOnClickListener = 
          (((mItemBookAndroidViewViewOnClickListener == null) ? (mItemBookAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemBookAndroidViewViewOnClickListener).setValue(item));
        }
      }
      // read item.buchungsTyp.toString()
      itemBookAndroidStringNullItemBuchungsTypeToString = itemBookAndroidStringNull != null ? itemBookAndroidStringNull.toString() : null;
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Both values are null when the item is null, which clears the handler and passes null text.
      this.mboundView1.setOnClickListener(itemBookAndroidViewViewOnClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBookAndroidStringNullItemBuchungsTypeToString);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The item the click goes to; each binding pass replaces it through setValue.
     */
    private de.bradetor.mobil.werkzeug.gears.sections.auswahl.AuswahlFooterSection value;
    public OnClickListenerImpl setValue(de.bradetor.mobil.werkzeug.gears.sections.auswahl.AuswahlFooterSection value) {
      this.value = value;
      // Returning null for a null item lets the binding clear the listener rather than install one
      // whose click would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the item set by the latest binding pass.
      this.value.book(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
