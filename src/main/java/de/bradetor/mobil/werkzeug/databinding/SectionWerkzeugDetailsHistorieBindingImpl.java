/*
 * Fills the history card from a WerkzeugDetailHistorieSection: an icon, a title resource, two date
 * lines, a person and a state, plus the visibility of the second date line. Clicks on the inner
 * ConstraintLayout go to the view model. The model is observed in slot 0 with dirty bit 0x1 and
 * the item in slot 1 with bit 0x2; bit 0x4 marks the initial pass. executeBindings writes the
 * views only when the item or initial bit is set, and attaches the click listener only when the
 * initial bit is set. The click handler reads mModel and mItem at click time, and calls
 * onAusgabeDetailsClicked with the item's uuid only when both are non-null.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailHistorieSection;
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

public class SectionWerkzeugDetailsHistorieBindingImpl extends SectionWerkzeugDetailsHistorieBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The one listener instance, made in the constructor with source id 1; it forwards clicks to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback60;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  /**
   * The inner layout that receives the click listener, rather than the outer card.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * All bits start set until invalidateAll in the constructor narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public SectionWerkzeugDetailsHistorieBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 card, 1 inner layout, 2 icon, 3 state, 4 person, 5 issue type, 6 first date
    // line and 7 second date line, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SectionWerkzeugDetailsHistorieBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 2 gives two observable slots, the model in 0 and the item in 1. The casts pass the views
    // in the parent constructor's parameter order, which differs from slot order.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.ivIcon.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.txtAusgabetyp.setTag(null);
    this.txtDateFirstLine.setTag(null);
    this.txtDateSecondLine.setTag(null);
    this.txtMitarbeiter.setTag(null);
    this.txtZustand.setTag(null);
    setRootTag(root);
    // listeners
    mCallback60 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x4 alone, so the next pass writes the item views and attaches
        // the listener.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 5 is the model and id 3 the item; any other id returns false.
    if (5 == variableId) {
      setModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel) variable);
    }
    else if (3 == variableId) {
      setItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailHistorieSection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable WerkzeugDetailsViewModel Model) {
    // Slot 0 ties the model to onChangeModel through onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable WerkzeugDetailHistorieSection Item) {
    // Slot 1 ties the item to onChangeItem through onFieldChange.
    updateRegistration(1, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel) object, fieldId);
      case 1 :
        return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailHistorieSection) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(WerkzeugDetailsViewModel Model, int fieldId) {
    // Only a whole-object change (fieldId 0) marks the model dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItem(WerkzeugDetailHistorieSection Item, int fieldId) {
    // Only a whole-object change (fieldId 0) marks the item dirty; other field ids are ignored.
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
    // The flags are copied and zeroed under one lock, so changes that arrive mid-pass are kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel model = mModel;
    de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailHistorieSection item = mItem;
    java.lang.String zustandItemZustand = null;
    java.lang.String itemDateSecondLine = null;
    java.lang.String itemPerson = null;
    java.lang.Integer itemTitle = null;
    java.lang.Integer itemIcon = null;
    int itemSecondDateLineVisibility = 0;
    java.lang.String itemDateFirsLine = null;

    // Mask 0x6 is the item bit or the initial bit. Example: after only setModel the flags are 0x1,
    // and 0x1 & 0x6 = 0, so no view is written.
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every value keeps its default: null strings, null Integers and
                // visibility 0.
                if (item != null) {
                    // read item.zustand
                    zustandItemZustand = item.getZustand();
                    // read item.dateSecondLine
                    itemDateSecondLine = item.getDateSecondLine();
                    // read item.person
                    itemPerson = item.getPerson();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.dateFirsLine
                    itemDateFirsLine = item.getDateFirsLine();
                    // read item.secondDateLineVisibility
                    itemSecondDateLineVisibility = item.getSecondDateLineVisibility();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns a null Integer into 0 before the icon value is passed on.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.setImageResource(this.ivIcon, androidx.databinding.ViewDataBinding.safeUnbox(itemIcon));
            // The title is an int, so this setText overload treats it as a string resource id.
            this.txtAusgabetyp.setText(androidx.databinding.ViewDataBinding.safeUnbox(itemTitle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateFirstLine, itemDateFirsLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateSecondLine, itemDateSecondLine);
            // The visibility is an int View constant taken from the item; the default 0 equals
            // View.VISIBLE.
            this.txtDateSecondLine.setVisibility(itemSecondDateLineVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMitarbeiter, itemPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtZustand, zustandItemZustand);
    }
    // Bit 0x4 is set only by invalidateAll, so the listener is attached on the initial pass and
    // not again on each model or item change.
    if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback60);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel model = mModel;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailHistorieSection item = mItem;



    modelJavaLangObjectNull = (model) != (null);
    itemJavaLangObjectNull = (item) != (null);
    if (modelJavaLangObjectNull) {
      if (itemJavaLangObjectNull) {




        // Passes the uuid of the item the card shows at the moment of the click.
        model.onAusgabeDetailsClicked(item.getAusgabeUuid());
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): item
      flag 2 (0x4L): null
  flag mapping end*/
}
