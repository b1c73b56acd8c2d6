/*
 * Binds one tool row to a WerkzeugViewModel, a ComputedWerkzeug item and an ItemInfo row record,
 * and sends the row's click and checkbox events back to the view model. Each setter and each
 * observed field change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock, and refreshes only the views whose inputs
 * changed. The model's selectedItems and expandedKategories fields are registered again on each
 * pass that reads them, so replacing the model also moves those subscriptions.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener;
import de.bradetor.mobil.werkzeug.generated.callback.OnClickListener;

public class ItemWerkzeugBindingImpl extends ItemWerkzeugBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_trennzeichen, 11);
        sViewsWithIds.put(R.id.status_container, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.view.View bottomSeparator;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView ownerText;
    @NonNull
    private final android.widget.FrameLayout kategorieContainer;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView searchHitList;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeCallback;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows this to 0x20, which
     * every mask tested in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public ItemWerkzeugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns an array of 13 views, slots 0 to 12, which the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemWerkzeugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: the model in slot 0,
        // its selectedItems in slot 1 and its expandedKategories in slot 2.
        super(bindingComponent, root, 3
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.chkWerkzeug.setTag(null);
        this.ivWerkzeug.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomSeparator = (android.view.View) bindings[10];
        this.bottomSeparator.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.ownerText = (android.widget.TextView) bindings[7];
        this.ownerText.setTag(null);
        this.kategorieContainer = (android.widget.FrameLayout) bindings[8];
        this.kategorieContainer.setTag(null);
        this.searchHitList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.searchHitList.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickCallback = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        this.onCheckedChangeCallback = new de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener(this, 2);
        // Raises the 0x20 bit and requests a rebind, so the first executeBindings pass fills every
        // view and attaches both listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone reaches every update block: for example
            // 0x20 & 0x2b is non-zero.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit, whether from a setter, a field change or invalidateAll, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails at the cast.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel) variable);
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
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel Model) {
        // Moves the change listener in slot 0 from any previous model to this one, or drops it for
        // null, so that onFieldChange can report whole-model changes.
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
        // Item and info are not registered for changes, so edits made inside them after this call
        // show only when a setter is called again or the binding is invalidated.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true asks for a rebind;
        // returning false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel) object, fieldId);
            case 1:
                return onChangeModelSelectedItems((androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>>) object, fieldId);
            case 2:
                return onChangeModelExpandedKategories((androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel Model, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, raises bit
        // 0x1; changes to single properties of the model are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSelectedItems(androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>> ModelSelectedItems, int fieldId) {
        // Bit 0x2 feeds only the checkbox block, whose mask is 0x2b.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelExpandedKategories(androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie>> ModelExpandedKategories, int fieldId) {
        // Bit 0x4 feeds only the category container block, whose mask is 0x2d.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means that a setter running during
            // this pass raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<de.bradetor.mobil.werkzeug.database.model.SearchHit> itemGetSearchHits = null;
        de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel model = mModel;
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug item = mItem;
        androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>> modelSelectedItems = null;
        java.util.List<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug> modelSelectedItemsGetValue = null;
        androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie>> modelExpandedKategories = null;
        de.bradetor.mobil.werkzeug.database.model.Kategorie itemGetResolvedKategorie = null;
        de.bradetor.mobil.werkzeug.database.model.Status itemGetResolvedStatus = null;
        de.velvorio.ms.util.trampolin.recycler.ItemInfo info = mInfo;

        java.lang.String itemGetInventarnummer = null;
        java.lang.String itemCurrentOwnerGetFullname = null;
        de.bradetor.mobil.werkzeug.database.model.Mitarbeiter itemCurrentOwner = null;
        boolean modelExpandedKategoriesGetValueContainsItemGetResolvedKategorie = false;
        java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie> modelExpandedKategoriesGetValue = null;
        boolean modelSelectedItemsGetValueContainsItem = false;
        java.lang.String itemGetBezeichnung = null;
        boolean infoIsLast = false;

        // 0x2f covers the model, selectedItems, expandedKategories, item and invalidate bits. An
        // info-only change (0x10) skips every model and item read.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2b = 0x20 | 0x8 | 0x2 | 0x1, so a new model, a new selectedItems value, a new item
            // or a full invalidate recomputes the checkbox state.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (model != null) {
                    // read model.selectedItems
                    modelSelectedItems = model.getSelectedItems();
                }
                // Registered on each pass so that slot 1 follows the field of the current model;
                // with a null model, null is passed and the old subscription is dropped.
                updateRegistration(1, modelSelectedItems);
                if (modelSelectedItems != null) {
                    // read model.selectedItems.get()
                    modelSelectedItemsGetValue = modelSelectedItems.get();
                }
                // With no model or no selection list the flag stays false, and the checkbox is set
                // unchecked.
                if (modelSelectedItemsGetValue != null) {
                    // read model.selectedItems.get().contains(item)
                    modelSelectedItemsGetValueContainsItem = modelSelectedItemsGetValue.contains(item);
                }
            }
            // 0x2d = 0x20 | 0x8 | 0x4 | 0x1, so the category container follows a change of model,
            // expanded list or item, or a full invalidate.
            if ((dirtyFlags & 0x2dL) != 0) {
                if (model != null) {
                    // read model.expandedKategories
                    modelExpandedKategories = model.getExpandedKategories();
                }
                updateRegistration(2, modelExpandedKategories);
                if (item != null) {
                    // read item.getResolvedKategorie()
                    itemGetResolvedKategorie = item.getResolvedKategorie();
                }
                if (modelExpandedKategories != null) {
                    // read model.expandedKategories.get()
                    modelExpandedKategoriesGetValue = modelExpandedKategories.get();
                }
                // True only when the expanded list holds this item's resolved Kategorie. For
                // example, a list [A] with an item in A gives true, while a null list gives false.
                if (modelExpandedKategoriesGetValue != null) {
                    // read model.expandedKategories.get().contains(item.getResolvedKategorie())
                    modelExpandedKategoriesGetValueContainsItemGetResolvedKategorie = modelExpandedKategoriesGetValue.contains(itemGetResolvedKategorie);
                }
            }
            // 0x28 = 0x20 | 0x8, so these item-only reads run only for a new item or a full
            // invalidate.
            if ((dirtyFlags & 0x28L) != 0) {
                if (item != null) {
                    // read item.getSearchHits()
                    itemGetSearchHits = item.getSearchHits();
                    // read item.getResolvedStatus()
                    itemGetResolvedStatus = item.getResolvedStatus();
                    // read item.getBezeichnung()
                    itemGetBezeichnung = item.getBezeichnung();
                    // read item.currentOwner()
                    itemCurrentOwner = item.currentOwner();
                    // read item.getInventarnummer()
                    itemGetInventarnummer = item.getInventarnummer();
                }
                // A null item or a missing owner leaves the name null, and setText then shows
                // empty text.
                if (itemCurrentOwner != null) {
                    // read item.currentOwner().getFullname()
                    itemCurrentOwnerGetFullname = itemCurrentOwner.getFullname();
                }
            }
        }
        // 0x30 = 0x20 | 0x10; with a null info, the separator receives false.
        if ((dirtyFlags & 0x30L) != 0) {
            if (info != null) {
                // read info.isLast()
                infoIsLast = info.isLast();
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // The item goes to the image binder even when it is null; the other views get the
            // values read above, which are null when there is no item.
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindImageByUuidOrDms(this.ivWerkzeug, item);
            de.bradetor.mobil.werkzeug.util.StatusBinder.bindStatus(this.statusText, itemGetResolvedStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, itemCurrentOwnerGetFullname);
            de.bradetor.mobil.werkzeug.util.SearchHitBinder.bindSearchHitAdapter(this.searchHitList, itemGetSearchHits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, itemGetBezeichnung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, itemGetInventarnummer);
        }
        // Only the invalidate bit attaches the listeners. The listener objects are final, so one
        // attachment lasts for the binding's life.
        if ((dirtyFlags & 0x20L) != 0) {
            // The null third argument means no inverse-binding listener is attached to the checked
            // state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkWerkzeug, onCheckedChangeCallback, null);
            this.contentLayout.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.bottomSeparator, infoIsLast);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // The checked listener is already attached when this runs, so if the selection list
            // changes the checkbox state, model.checked is also called with the new state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkWerkzeug, modelSelectedItemsGetValueContainsItem);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.kategorieContainer, modelExpandedKategoriesGetValueContainsItemGetResolvedKategorie);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel model = mModel;
        // item
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug item = mItem;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Model and item are read once into locals. With no model the click does nothing, but a
        // null item is still passed on.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The third argument is true here; the booking row's details button passes false to
            // the same method.
            model.onWerkzeugDetails(item, ivWerkzeug, true);
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model
        de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel model = mModel;
        // item
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug item = mItem;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Same null rule as the click: no model, no call. callbackArg_1 is the checkbox's new
        // checked state.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.checked(item, callbackArg_1);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.selectedItems
        flag 2 (0x4L): model.expandedKategories
        flag 3 (0x8L): item
        flag 4 (0x10L): info
        flag 5 (0x20L): null
    flag mapping end*/
}
