/*
 * Binds one planned-maintenance list row: `setItem` and `setModel` record what changed as bits in
 * `mDirtyFlags` and ask for a rebind, and `executeBindings` later reads the flags and writes only
 * the affected views. The flags are the item's texts, image, status, due date, checker line and
 * the checkbox state. The model is the only observed object. Its changes arrive through
 * `onFieldChange` and mark the same model bit. Row clicks and checkbox changes enter through the
 * two callback listener objects and are forwarded to the model together with the item the row
 * holds at that moment.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;

public class ItemGeplanteWartungBindingImpl extends ItemGeplanteWartungBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener, de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still need a slot in the bindings array:
        // the separator text goes to slot 8 and the status container to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_trennzeichen, 8);
        sViewsWithIds.put(R.id.status_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener onClickCallback;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeCallback;
    // callback source ids
    private static final int ON_CLICK_ROOT_LAYOUT = 1;
    /**
     * Each listener object carries one of these ids back into its callback method; the methods
     * below never read `sourceId`, since each one serves a single source.
     */
    private static final int ON_CHECKED_CHANGE_CHK_WERKZEUG = 2;
    // dirty flags: 0x1 model, 0x2 item, 0x8 all
    private  long mDirtyFlags = -1L;

    public ItemGeplanteWartungBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree into a 10-element array. The slot numbers used in the
        // casts below, 0 to 9, are the positions it fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGeplanteWartungBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is used for the model. The view
        // slots passed to the base class are: checkbox 5, checker text 6, image 1, status
        // container 9, date 7, separator 8, name 2, inventory number 3.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // `mapBindings` has already located these views, so the tags that marked them in the
        // layout are cleared.
        this.chkWerkzeug.setTag(null);
        this.itemGeplanteWartungenTxtPruefer.setTag(null);
        this.ivWerkzeug.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.txtPruefdatum.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        // Links the root view to this binding, so that binding the same view again finds this
        // instance.
        setRootTag(root);
        // listeners
        onClickCallback = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, ON_CLICK_ROOT_LAYOUT);
        onCheckedChangeCallback = new de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener(this, ON_CHECKED_CHANGE_CHK_WERKZEUG);
        // Sets the full flag, so the first pass also installs the click and checked-change
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in, which is enough. Every check in
                // `executeBindings` (0xb, 0xa, 0x8) includes bit 0x8, so all blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, 0x2 left by `setItem` before the next
            // pass returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 5, 3 and 2 are the variable ids for model, item and info. An unknown id returns false,
        // so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem) variable);
        }
        else if (2 == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel Model) {
        // Observes the new model as local field 0 and replaces the earlier registration, so later
        // change notifications reach `onFieldChange`.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding about variable 5, then schedules `executeBindings` to
        // apply the 0x1 flag.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        // Only stores the value: no flag is set and no rebind is requested, so changing `info`
        // alone never redraws the row.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in `setModel`. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel ModelObj, int fieldId) {
        // Only `fieldId` 0 marks the model dirty and reports a change. Any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel model = mModel;
        de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem item = mItem;
        boolean modelIsSelectedItem = false;
        java.lang.String stringResourcesExternalResolvedString = null;
        java.lang.String itemMitarbeiterName = null;
        java.lang.String itemBezeichnung = null;
        de.bradetor.mobil.werkzeug.database.model.Status itemResolvedStatus = null;
        org.joda.time.LocalDate itemNextDate = null;
        java.lang.String itemInventarnummer = null;

        // 0xb is model, item or full. For example, after `setItem` alone the flags are 0x2: 0x2 &
        // 0xb and 0x2 & 0xa are both nonzero, so the item fields and the checkbox state are
        // recomputed, but the listener block (0x8) is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                // With a null item, every field stays null and the checker string is still
                // formatted, with a null name.
                if (item != null) {
                    // read item.mitarbeiterName
                    itemMitarbeiterName = item.getMitarbeiterName();
                    // read item.nextDate
                    itemNextDate = item.getNextDate();
                    // read item.resolvedStatus
                    itemResolvedStatus = item.getResolvedStatus();
                    // read item.bezeichnung
                    itemBezeichnung = item.getBezeichnung();
                    // read item.inventarnummer
                    itemInventarnummer = item.getInventarnummer();
                }


                // read @string/pruefer
                stringResourcesExternalResolvedString = itemGeplanteWartungenTxtPruefer.getResources().getString(R.string.pruefer, itemMitarbeiterName);
            }
            // Selection depends on both model and item, so it is computed under 0xb. With a null
            // model it stays false, and the box is unchecked.
            if (model != null) {
                // read viewmodel.isSelected(item)
                modelIsSelectedItem = model.isSelected(item);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkWerkzeug, modelIsSelectedItem);
        }
        // The listener objects are final and never change, so installing them only on a full
        // invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkWerkzeug, onCheckedChangeCallback, null);
            this.rootLayout.setOnClickListener(onClickCallback);
        }
        // The image binder receives the whole item, while the other adapters receive single fields
        // read above.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGeplanteWartungenTxtPruefer, stringResourcesExternalResolvedString);
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindImage(this.ivWerkzeug, item);
            de.bradetor.mobil.werkzeug.util.StatusBinder.bindStatus(this.statusView, itemResolvedStatus);
            de.bradetor.mobil.werkzeug.util.DateViewBinder.bindFaelligDate(this.txtPruefdatum, itemNextDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, itemBezeichnung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, itemInventarnummer);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so a row that was bound again acts on its current item,
        // even if that item is null.
        de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel model = mModel;
        de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem item = mItem;
        boolean modelJavaLangObjectNull = false;



        // Without a model the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onWerkzeugDetails(item);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel model = mModel;
        de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem item = mItem;
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // The new checked value `callbackArg_1` is not passed on. `model.toggle` decides the
            // selection from the item alone.
            model.toggle(item);
        }
    }
}
