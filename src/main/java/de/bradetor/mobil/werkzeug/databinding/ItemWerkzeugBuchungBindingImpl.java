/*
 * Binds one booking row to a WerkzeugbuchungViewModel, a ComputedWerkzeug and an ItemInfo, and
 * forwards card and details-button clicks to the view model. Setters and the observed
 * selectedWerkzeug field raise bits in mDirtyFlags. executeBindings takes those bits under the
 * lock and updates only the affected views: texts, image and status from the item, a top spacer
 * from the row info, and a selection indicator from a UUID comparison. The two click listeners are
 * created once and attached on the first pass. They read the current model, item or info at the
 * time of the tap.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.generated.callback.OnClickListener;

public class ItemWerkzeugBuchungBindingImpl extends ItemWerkzeugBuchungBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the two views looked up by resource id to slots 9 and 10 of the bindings array.
        sViewsWithIds.put(R.id.txt_trennzeichen, 9);
        sViewsWithIds.put(R.id.status_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Space topSpace;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.view.View selectedIndicator;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onCardClickCallback;
    @Nullable
    private final android.view.View.OnClickListener onDetailsClickCallback;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemWerkzeugBuchungBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns 11 views in slots 0 to 10, which the private constructor casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemWerkzeugBuchungBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observable slots: the model in slot 0 and its selectedWerkzeug field in slot 1.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.btnDetails.setTag(null);
        this.ivWerkzeug.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topSpace = (android.widget.Space) bindings[1];
        this.topSpace.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.selectedIndicator = (android.view.View) bindings[8];
        this.selectedIndicator.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        setRootTag(root);
        // listeners
        this.onCardClickCallback = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        this.onDetailsClickCallback = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because it is part of every tested mask: 0x17, 0x14 and 0x18.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel) variable);
        } else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug) variable);
        } else if (2 == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model) {
        // Moves the slot 0 listener to the new model, or drops it for null, so that whole-model
        // changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug Item) {
        // The item is not observed. Bit 0x4 is part of both 0x17 and 0x14, so a new item refreshes
        // the texts and the selection indicator.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x8 appears only in mask 0x18, so a new info only updates the top spacer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; true requests a rebind and false ignores the
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel) object, fieldId);
            case 1:
                return onChangeModelSelectedWerkzeug((androidx.databinding.ObservableField<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSelectedWerkzeug(androidx.databinding.ObservableField<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug> ModelSelectedWerkzeug, int fieldId) {
        // Only a whole-field change (field id 0) raises 0x2, which feeds only the indicator block
        // (mask 0x17).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps bits raised during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug item = mItem;
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug modelSelectedWerkzeug = null;
        java.lang.String itemGetUuid = null;
        boolean itemNotEqualsModelSelectedWerkzeugGetUuid = false;
        de.velvorio.ms.util.trampolin.recycler.ItemInfo info = mInfo;
        androidx.databinding.ObservableField<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug> modelSelectedWerkzeugField = null;

        java.lang.String itemGetBezeichnung = null;
        de.bradetor.mobil.werkzeug.database.model.Status itemGetResolvedStatus = null;
        java.lang.String itemGetInventarnummer = null;
        boolean infoIsFirst = false;

        // 0x17 = 0x10 | 0x4 | 0x2 | 0x1, so a new model, a new selected tool, a new item or a full
        // invalidate recomputes the indicator.
        if ((dirtyFlags & 0x17L) != 0) {
            if (model != null) {
                // read model.selectedWerkzeug
                modelSelectedWerkzeugField = model.getSelectedWerkzeug();
            }
            // Registered on each pass so that slot 1 follows the current model's field; a null
            // model passes null and drops the old subscription.
            updateRegistration(1, modelSelectedWerkzeugField);
            if (item != null) {
                // read item.getUuid()
                itemGetUuid = item.getUuid();
            }
            // The indicator flag below is true when the selected tool's UUID differs from this
            // item's. Objects.equals treats two nulls as equal: no selection and a null item UUID
            // give false, while no selection and item UUID a give true.
            if (modelSelectedWerkzeugField != null) {
                // read model.selectedWerkzeug.get()
                modelSelectedWerkzeug = modelSelectedWerkzeugField.get();
            }
            // read (model.selectedWerkzeug.get().getUuid()) != (item.getUuid()), compared by value
            itemNotEqualsModelSelectedWerkzeugGetUuid = !java.util.Objects.equals(modelSelectedWerkzeug != null ? modelSelectedWerkzeug.getUuid() : null, itemGetUuid);

            // Nested inside 0x17; these item reads run only for a new item or a full invalidate.
            if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    // read item.getResolvedStatus()
                    itemGetResolvedStatus = item.getResolvedStatus();
                    // read item.getBezeichnung()
                    itemGetBezeichnung = item.getBezeichnung();
                    // read item.getInventarnummer()
                    itemGetInventarnummer = item.getInventarnummer();
                }
            }
        }
        // 0x18 = 0x10 | 0x8; with a null info, the top spacer receives false.
        if ((dirtyFlags & 0x18L) != 0) {
            if (info != null) {
                // read info.isFirst()
                infoIsFirst = info.isFirst();
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Uses bindImage here, whereas the tool list row uses bindImageByUuidOrDms; the item
            // is passed even when it is null.
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindImage(this.ivWerkzeug, item);
            de.bradetor.mobil.werkzeug.util.StatusBinder.bindStatus(this.statusText, itemGetResolvedStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, itemGetBezeichnung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, itemGetInventarnummer);
        }
        // The listeners are final and are attached only on the invalidate pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnDetails.setOnClickListener(onDetailsClickCallback);
            this.cardView.setOnClickListener(onCardClickCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.topSpace, infoIsFirst);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Passes the UUID-difference flag computed above, so the indicator follows that
            // comparison rather than equality.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.selectedIndicator, itemNotEqualsModelSelectedWerkzeugGetUuid);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId tells which of the two listeners fired, as set up in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;
                // info
                de.velvorio.ms.util.trampolin.recycler.ItemInfo info = mInfo;
                // info.position
                int infoPosition = 0;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                infoJavaLangObjectNull = (info) != (null);
                // The card click needs both the model and the info, and passes the row's position
                // rather than the item; if either is missing, nothing happens.
                if (modelJavaLangObjectNull && infoJavaLangObjectNull) {


                    infoPosition = info.position;

                    model.onWerkzeugClicked(infoPosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;
                // item
                de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug item = mItem;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // A null item is still passed on. The third argument is false here, where the
                    // tool list row passes true.
                    model.onWerkzeugDetails(item, ivWerkzeug, false);
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.selectedWerkzeug
        flag 2 (0x4L): item
        flag 3 (0x8L): info
        flag 4 (0x10L): null
    flag mapping end*/
}
