/*
 * Binds a date header section to a constraint layout that holds one text view. DateViewBinder
 * produces that text from the item's header period. setItem registers the item, sets dirty bit 0x2
 * and requests a rebind. executeBindings snapshots and clears the bits, then refreshes the text
 * when 0x2 or the full-refresh bit 0x8 is set. The model and info setters only store their values.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.gears.sections.buchung.SummaryDateHeaderSection;
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel;

public class SectionWerkzeugBuchungDateHeaderBindingImpl extends SectionWerkzeugBuchungDateHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public SectionWerkzeugBuchungDateHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Finds the two bound views in the inflated hierarchy: the root layout at index 0 and the text
    // view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SectionWerkzeugBuchungDateHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first pass so the text is set even before an item is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is included in the 0xa mask that executeBindings tests, so a full refresh always
        // rewrites the text.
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
    // Id 5 goes to the model, 3 to the item and 2 to the info; any other id returns false.
    if (5 == variableId) {
      setModel((WerkzeugbuchungViewModel) variable);
    }
    else if (3 == variableId) {
      setItem((SummaryDateHeaderSection) variable);
    }
    else if (2 == variableId) {
      setInfo((ItemInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable WerkzeugbuchungViewModel Model) {
    this.mModel = Model;
  }

  public void setItem(@Nullable SummaryDateHeaderSection Item) {
    // Registers the item in observable slot 1, so its change notifications reach onChangeItem.
    updateRegistration(1, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 is the item bit that executeBindings checks.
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
        return onChangeModel((WerkzeugbuchungViewModel) object, fieldId);
      case 1 :
        return onChangeItem((SummaryDateHeaderSection) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(WerkzeugbuchungViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem(SummaryDateHeaderSection Item, int fieldId) {
    // Only field id 0 marks the item dirty; other ids return false.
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
    // Read and clear under the lock, so updates that arrive during binding set new bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.bradetor.mobil.werkzeug.util.WerkzeugLeiheZeitraum itemHeader = null;
    de.bradetor.mobil.werkzeug.gears.sections.buchung.SummaryDateHeaderSection item = mItem;

    // Example: flags 0x2 or 0x8 give a nonzero result with 0xa and rebind the text, while a flag
    // of only 0x1 gives 0 and leaves the text untouched.
    if ((dirtyFlags & 0xaL) != 0) {



        if (item != null) {
          // read item.header
          itemHeader = item.getHeader();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // With a null item the header is null too; the binder receives null in that case.
      de.bradetor.mobil.werkzeug.util.DateViewBinder.setHumanReadableZeitraum(this.mboundView1, itemHeader);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
