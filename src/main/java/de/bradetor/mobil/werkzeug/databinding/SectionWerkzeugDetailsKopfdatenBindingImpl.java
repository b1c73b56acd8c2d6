/*
 * Fills the head-data card with the item's inventory number, designation and resolved status, and
 * rounds the card's corners by an observable float from the view model. Dirty bits are 0x1 model,
 * 0x2 item, 0x4 corner size and 0x8 full rebind. Setters and change callbacks set these bits and
 * request a rebind, and executeBindings consumes them. The corner-size observable is registered in
 * slot 2 during binding, so a change to it re-runs only the corner step.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

public class SectionWerkzeugDetailsKopfdatenBindingImpl extends SectionWerkzeugDetailsKopfdatenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the divider view's id to index 4 so mapBindings finds it by id instead of by tag.
        // The divider gets no tag cleared and no data bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_bullet_divider, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public SectionWerkzeugDetailsKopfdatenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: 0 card, 1 state, 2 inventory number, 3 title, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionWerkzeugDetailsKopfdatenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three observed slots: model, item and corner size.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.txtInventarnummer.setTag(null);
        this.txtState.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so a full invalidation recomputes
                // corners and texts.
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
            setModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailsKopfdatenSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model) {
        // Registers the model in slot 0, so its notifications with field id 0 mark the model dirty
        // through onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailsKopfdatenSection Item) {
        // Moves observation in slot 1 to the new item so its changes set bit 0x2.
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
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailsKopfdatenSection) object, fieldId);
            case 2 :
                // Slot 2 holds the ObservableFloat registered in executeBindings, so a new corner
                // size sets only 0x4.
                return onChangeModelDynamicRoundedCornerSize((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailsKopfdatenSection Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDynamicRoundedCornerSize(androidx.databinding.ObservableFloat ModelDynamicRoundedCornerSize, int fieldId) {
        // Only field id 0 marks the corner size dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel model = mModel;
        java.lang.String itemInventarnummer = null;
        de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailsKopfdatenSection item = mItem;
        float modelDynamicRoundedCornerSizeGet = 0f;
        java.lang.String itemBezeichnung = null;
        de.bradetor.mobil.werkzeug.database.model.Status itemResolvedStatus = null;
        androidx.databinding.ObservableFloat modelDynamicRoundedCornerSize = null;

        // 0xd is model, corner size or full. With no model or no observable the size stays 0f,
        // giving square corners.
        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.dynamicRoundedCornerSize
                    modelDynamicRoundedCornerSize = model.getDynamicRoundedCornerSize();
                }
                // Re-registers slot 2 on every pass so that replacing the model or its float moves
                // observation to the current object.
                updateRegistration(2, modelDynamicRoundedCornerSize);


                if (modelDynamicRoundedCornerSize != null) {
                    // read model.dynamicRoundedCornerSize.get()
                    modelDynamicRoundedCornerSizeGet = modelDynamicRoundedCornerSize.get();
                }
        }
        // 0xa is item or full. A null item leaves all three values null, and they are passed on as
        // null.
        if ((dirtyFlags & 0xaL) != 0) {


                if (item != null) {
                    // read item.resolvedStatus
                    itemResolvedStatus = item.getResolvedStatus();
                    // read item.bezeichnung
                    itemBezeichnung = item.getBezeichnung();
                    // read item.inventarnummer
                    itemInventarnummer = item.getInventarnummer();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same size goes to the first two corners and 0f to the last two; for example, a
            // size of 16f gives 16, 16, 0, 0.
            de.bradetor.mobil.werkzeug.util.ShapeBinder.bindRoundedCorners(this.cardView, modelDynamicRoundedCornerSizeGet, modelDynamicRoundedCornerSizeGet, 0f, 0f);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInventarnummer, itemInventarnummer);
            // The resolved status is handed to StatusBinder, which decides what the state view
            // shows.
            de.bradetor.mobil.werkzeug.util.StatusBinder.bindStatus(this.txtState, itemResolvedStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemBezeichnung);
        }
    }
}
