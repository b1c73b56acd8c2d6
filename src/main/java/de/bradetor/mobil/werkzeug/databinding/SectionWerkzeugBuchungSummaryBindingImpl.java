/*
 * Binds a card that summarizes one booked tool: its image, status, name, inventory number and an
 * optional booking error line, plus three click targets that forward to a
 * WerkzeugbuchungViewModel. setModel and setItem store their value, observe it through
 * updateRegistration and set a dirty bit. executeBindings later reads those bits, pulls fields
 * from the item and writes them to the views. Listeners are attached only on a full invalidation,
 * while item changes refresh the text, image, status and error line. Clicks read the model and
 * item at click time, so they always act on whatever was set last.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection;
import de.bradetor.mobil.werkzeug.gears.service.BuchungsFehlerTyp;

/**
 * Implements the click callback interface so the three listener objects can route every click back
 * into _internalCallbackOnClick, together with their source id.
 */
public class SectionWerkzeugBuchungSummaryBindingImpl extends SectionWerkzeugBuchungSummaryBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 8 and 9, after the bound
        // slots 0 to 7, so mapBindings still fills them in and the superclass constructor can
        // receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_trennzeichen, 8);
        sViewsWithIds.put(R.id.status_container, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Bound views without a public field are kept here: slot 1 is the clickable layout inside the
     * card, slot 5 receives the status, and slot 7 shows the error text and is also clickable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener carries a source id (mCallback8 is 1, mCallback9 is 2, mCallback10 is 3) that
     * _internalCallbackOnClick switches on; they are built once and attached again on each full
     * rebind.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public SectionWerkzeugBuchungSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover view indices 0 to 9; mapBindings walks the root view and fills the
        // array, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SectionWerkzeugBuchungSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 for the model and 1 for the item,
        // matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings found these views by their layout tags; the tags are cleared once the array
        // has been read.
        this.ivEditWerkzeugdata.setTag(null);
        this.ivWerkzeug.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        mCallback10 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 3);
        mCallback9 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them in: 0x8 alone selects both branches
                // of executeBindings, because it is the listener bit and also part of the 0xa
                // mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 3 and 2 are the variable ids for model, item and info. Any other id returns false
        // so the caller can tell that the variable does not belong to this layout.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((WerkzeugSection) variable);
        }
        else if (2 == variableId) {
            setInfo((ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model) {
        // Registers the model as observed local field 0, replacing any earlier registration, so
        // whole-object changes on it reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies outside the 0xa mask, so a model change alone rewrites no view; it only
            // changes which model later clicks call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable WerkzeugSection Item) {
        // The item is local field 1. Its bit 0x2 is inside the 0xa mask, so a new item refreshes
        // the image, status, error line and both texts, but does not reattach listeners.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable ItemInfo Info) {
        // Info is only stored: no registration, dirty bit or rebind follows.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for the model, 1 for the item.
        // Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel) object, fieldId);
            case 1 :
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model, int fieldId) {
        // fieldId 0 is a change reported for the whole object. Notifications for a single property
        // return false and mark nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection Item, int fieldId) {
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
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being written sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;
        boolean modelHasError = false;
        java.lang.String modelItemError = null;
        boolean booleanGetFehlerTypeWarnungModelItemErrorGetFehlerTyp = false;
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug itemWerkzeug = null;
        int colorFixResultUnit = 0;
        java.lang.String werkzeugInventarnummer = null;
        de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection item = mItem;
        de.bradetor.mobil.werkzeug.gears.service.BuchungsFehler itemBuchungsFehler = null;
        java.lang.String werkzeugBezeichnung = null;
        de.bradetor.mobil.werkzeug.database.model.Status itemWerkzeugResolvedStatus = null;

        // 0xa means the item bit (0x2) or a full invalidation (0x8). Example: after setItem the
        // flags are 0x2, and 0x2 & 0xa = 0x2, so this block runs. After setModel they are 0x1, and
        // 0x1 & 0xa = 0, so nothing below is recomputed.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item, the tool and the error stay null, so both texts receive null,
                // modelHasError stays false and the color falls to colorAccent.
                if (item != null) {
                    // read item.werkzeug
                    itemWerkzeug = item.getWerkzeug();
                    // read item.buchungsFehler
                    itemBuchungsFehler = item.getBuchungsFehler();
                }


                if (itemWerkzeug != null) {
                    // read item.werkzeug.inventarnummer
                    werkzeugInventarnummer = itemWerkzeug.getInventarnummer();
                    // read item.werkzeug.bezeichnung
                    werkzeugBezeichnung = itemWerkzeug.getBezeichnung();
                    // read item.werkzeug.resolvedStatus
                    itemWerkzeugResolvedStatus = itemWerkzeug.getResolvedStatus();
                }
            // read item.buchungsFehler.fehler
            modelItemError = (itemBuchungsFehler != null) ? itemBuchungsFehler.getFehler() : null;
            // read item.buchungsFehler != null
            modelHasError = (itemBuchungsFehler) != (null);
            // read BuchungsFehlerTyp.WARNUNG == item.buchungsFehler.getFehlerTyp()
            booleanGetFehlerTypeWarnungModelItemErrorGetFehlerTyp = (BuchungsFehlerTyp.WARNUNG) == (((itemBuchungsFehler != null) ? itemBuchungsFehler.getFehlerTyp() : null));
            // These bits record which branch of the color choice was taken. Example: fehlerTyp
            // WARNUNG sets 0x20 and picks colorWarning; any other type, or no error at all, sets
            // 0x10 and picks colorAccent.
            if((dirtyFlags & 0xaL) != 0) {
                if(booleanGetFehlerTypeWarnungModelItemErrorGetFehlerTyp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read BuchungsFehlerTyp.WARNUNG == item.buchungsFehler.getFehlerTyp() ? @color/colorWarning : @color/colorAccent
                colorFixResultUnit = booleanGetFehlerTypeWarnungModelItemErrorGetFehlerTyp ? getColorFromResource(mboundView7, R.color.colorWarning) : getColorFromResource(mboundView7, R.color.colorAccent);
        }

        // The listeners are final and are never replaced, so only a full invalidation needs to
        // attach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivEditWerkzeugdata.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The image and status binders are called even when the tool or its status is null.
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindImage(this.ivWerkzeug, itemWerkzeug);
            de.bradetor.mobil.werkzeug.util.StatusBinder.bindStatus(this.mboundView5, itemWerkzeugResolvedStatus);
            // Visibility follows whether a BuchungsFehler exists, not whether its text is
            // non-null.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView7, modelHasError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelItemError);
            this.mboundView7.setTextColor(colorFixResultUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, werkzeugBezeichnung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, werkzeugInventarnummer);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case first copies mModel and mItem into locals, so a setter on another thread
        // cannot swap them between the null checks and the call. If either one is null, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // item
                de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull&&itemJavaLangObjectNull) {




                    // Source 1 is the inner layout; it hands over the tool, the image view and a
                    // fixed false.
                    model.onWerkzeugDetails(item.getWerkzeug(), ivWerkzeug, false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // item
                de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull&&itemJavaLangObjectNull) {




                    // Source 3 is the error text and source 2 is the edit icon. Both make the same
                    // edit call with the item's tool, which may itself be null.
                    model.onEditWerkzeugClicked(item.getWerkzeug());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // item
                de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull&&itemJavaLangObjectNull) {




                    model.onEditWerkzeugClicked(item.getWerkzeug());
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.buchungsFehler.getFehlerTyp() != BuchungsFehlerTyp.WARNUNG ? @color/colorAccent
        flag 5 (0x20L): item.buchungsFehler.getFehlerTyp() == BuchungsFehlerTyp.WARNUNG ? @color/colorWarning
    flag mapping end*/
}
