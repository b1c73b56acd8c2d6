/*
 * Binds a WerkzeugScanSection to a card view and sends clicks on its inner layout to the
 * WerkzeugbuchungViewModel. The setters store the model or item, register it for change
 * notifications and set a dirty bit. executeBindings later copies the item's scanned flag, image,
 * status, Bezeichnung and Inventarnummer onto the views for whichever bits are set. Bit 0x1 is the
 * model, 0x2 the item and 0x8 a full refresh, and the click listener is attached only on a full
 * refresh. The click path reads mModel and mItem when the click happens, not values kept from the
 * last binding pass.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;

public class SectionWerkzeugBuchungScanBindingImpl extends SectionWerkzeugBuchungScanBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression; mapBindings stores them at slots 7 and 8
        // of the bindings array so the constructor can pass them to the superclass as
        // txtTrennzeichen and statusContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_trennzeichen, 7);
        sViewsWithIds.put(R.id.status_container, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public SectionWerkzeugBuchungScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the bound views found by their tags, and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SectionWerkzeugBuchungScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for the model and 1 for the item, matching updateRegistration and
        // onFieldChange; the view arguments must stay in the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other uses.
        this.ivScanned.setTag(null);
        this.ivWerkzeug.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x8 and the first pass binds both the item views and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone passes both the item test (0x8 & 0xa) and
                // the listener test, so the finer bits are not needed.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugScanSection) variable);
        }
        else if (2 == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model) {
        // Moves the slot-0 change listener from the previous model to this one, so the new model's
        // notifications arrive through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // executeBindings never tests bit 0x1, so a new model leaves the views as they are and
        // only takes effect on the next click.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugScanSection Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel) object, fieldId);
            case 1 :
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugScanSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model, int fieldId) {
        // fieldId 0 means the whole object reported a change; a notification with any other field
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugScanSection Item, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;
        de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugScanSection item = mItem;
        java.lang.String itemWerkzeugInventarnummer = null;
        boolean itemScanned = false;
        de.bradetor.mobil.werkzeug.database.model.Status itemWerkzeugResolvedStatus = null;
        java.lang.String itemWerkzeugBezeichnung = null;
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug itemWerkzeug = null;

        // 0xa is the item bit 0x2 plus the full-refresh bit 0x8; for example, after setItem the
        // flags are 0x2, 0x2 & 0xa = 0x2, and the item is read.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item, scanned stays false and every text and image receives null, so
                // ivScanned is hidden and the texts are cleared.
                if (item != null) {
                    // read item.scanned
                    itemScanned = item.getScanned();
                    // read item.werkzeug
                    itemWerkzeug = item.getWerkzeug();
                }


                // If the item is present but its werkzeug is null, the scanned flag is still
                // applied while the texts, image and status receive null.
                if (itemWerkzeug != null) {
                    // read item.werkzeug.inventarnummer
                    itemWerkzeugInventarnummer = itemWerkzeug.getInventarnummer();
                    // read item.werkzeug.resolvedStatus
                    itemWerkzeugResolvedStatus = itemWerkzeug.getResolvedStatus();
                    // read item.werkzeug.bezeichnung
                    itemWerkzeugBezeichnung = itemWerkzeug.getBezeichnung();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The scanned marker is visible only when item.getScanned() returned true.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.ivScanned, itemScanned);
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindImage(this.ivWerkzeug, itemWerkzeug);
            de.bradetor.mobil.werkzeug.util.StatusBinder.bindStatus(this.mboundView5, itemWerkzeugResolvedStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, itemWerkzeugBezeichnung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, itemWerkzeugInventarnummer);
        }
        // Only a full refresh reaches this branch; after setItem alone (0x2) the listener set
        // earlier stays in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugScanSection item = mItem;



        // Both checks are needed because a click can arrive while the model or the item is null,
        // and in that case nothing happens.
        modelJavaLangObjectNull = (model) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if ((modelJavaLangObjectNull) && (itemJavaLangObjectNull)) {


            // Passes the image view along with the werkzeug, and false as the third argument.
            model.onWerkzeugDetails(item.getWerkzeug(), ivWerkzeug, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
