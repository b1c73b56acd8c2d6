/*
 * Renders a category header row: the category name, a count of selected tools in that category,
 * and an arrow that flips when the category is expanded, all derived from the WerkzeugViewModel
 * and the Kategorie item. Besides the model itself, the binding observes two ObservableFields of
 * the model, the category-to-count map and the list of expanded categories, in observable slots 1
 * and 2. It registers them again each time the matching expressions are evaluated. Dirty bit 0x1
 * marks the model, 0x2 the count map, 0x4 the expanded list, 0x8 the item and 0x40 a full refresh,
 * and executeBindings recomputes only the parts whose mask hits a set bit. A click anywhere on the
 * row is forwarded to the model's onKategorieClicked with the current item.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

public class ItemWerkzeugKategorieHeaderBindingImpl extends ItemWerkzeugKategorieHeaderBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone. All four bound views are found through their layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback38;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ItemWerkzeugKategorieHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the name at 1, the count text at 2 and the arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWerkzeugKategorieHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the model, 1 for its count-map field and 2 for its
        // expanded-list field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivCollapseExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAuswahl.setTag(null);
        this.txtKategorie.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full refresh recomputes
                // every view and attaches the click listener.
                mDirtyFlags = 0x40L;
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
        if (de.bradetor.mobil.werkzeug.BR.model == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel) variable);
        }
        else if (de.bradetor.mobil.werkzeug.BR.item == variableId) {
            setItem((de.bradetor.mobil.werkzeug.database.model.Kategorie) variable);
        }
        else if (de.bradetor.mobil.werkzeug.BR.info == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else if (de.bradetor.mobil.werkzeug.BR.kategorieSelectedCount == variableId) {
            // The cast unboxes through Integer, so a null value throws a NullPointerException and
            // a non-Integer value throws a ClassCastException.
            setKategorieSelectedCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.bradetor.mobil.werkzeug.BR.model);
        super.requestRebind();
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.database.model.Kategorie Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(de.bradetor.mobil.werkzeug.BR.item);
        super.requestRebind();
    }
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        // Info and the int count are only stored. Neither setter marks a bit, so neither causes a
        // refresh.
        this.mInfo = Info;
    }
    public void setKategorieSelectedCount(int KategorieSelectedCount) {
        this.mKategorieSelectedCount = KategorieSelectedCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel) object, fieldId);
            case 1 :
                // Slots 1 and 2 are registered inside executeBindings, not by any setter, so they
                // only become active after a first pass that had a model.
                return onChangeModelKategorieSelectedCount((androidx.databinding.ObservableField<java.util.Map<de.bradetor.mobil.werkzeug.database.model.Kategorie, java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeModelExpandedKategories((androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel Model, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelKategorieSelectedCount(androidx.databinding.ObservableField<java.util.Map<de.bradetor.mobil.werkzeug.database.model.Kategorie, java.lang.Integer>> ModelKategorieSelectedCount, int fieldId) {
        // ObservableField.set reports its change as BR._all, so setting a new map marks 0x2.
        // Changes made inside the same map object are not reported through the field.
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpandedKategories(androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie>> ModelExpandedKategories, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    // Same rule for the expanded list: only a set on the field marks 0x4.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel model = mModel;
        de.bradetor.mobil.werkzeug.database.model.Kategorie item = mItem;
        androidx.databinding.ObservableField<java.util.Map<de.bradetor.mobil.werkzeug.database.model.Kategorie, java.lang.Integer>> modelKategorieSelectedCount = null;
        java.util.Map<de.bradetor.mobil.werkzeug.database.model.Kategorie, java.lang.Integer> modelKategorieSelectedCountValue = null;
        java.lang.Integer modelKategorieSelectedCountItem = null;
        boolean modelKategorieSelectedCountItemNotNull = false;
        java.lang.String selectedFormattedModelKategorieSelectedCountItem = null;
        androidx.databinding.ObservableField<java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie>> modelExpandedKategories = null;
        java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie> modelExpandedKategoriesValue1 = null;
        boolean modelExpandedKategoriesValue = false;
        int modelExpandedKategoriesContainsItemRotation = 0;
        java.lang.String itemBezeichnung = null;
        boolean itemBezeichnungNotNull = false;
        java.lang.String itemBezeichnungOhneKategorie = null;

        // Outer guard: any of model, count field, expanded field, item or full refresh.
        if ((dirtyFlags & 0x4fL) != 0) {
            // 0x4b leaves out the expanded-list bit, because the count depends only on the model,
            // the count map and the item. Example: after only the expanded list changes, the flags
            // are 0x4, and 0x4 & 0x4b is zero, so the count is not reread.
            if ((dirtyFlags & 0x4bL) != 0) {
                if (model != null) {
                    // read model.kategorieSelectedCount
                    modelKategorieSelectedCount = model.getKategorieSelectedCount();
                }
                // Called even with a null field, so any earlier observation in slot 1 is dropped.
                // Once registered, a later set on the field calls onFieldChange with slot 1.
                updateRegistration(1, modelKategorieSelectedCount);

                if (modelKategorieSelectedCount != null) {
                    // read model.kategorieSelectedCount.get()
                    modelKategorieSelectedCountValue = modelKategorieSelectedCount.get();
                }

                if (modelKategorieSelectedCountValue != null) {
                    // read model.kategorieSelectedCount.get()[item]
                    modelKategorieSelectedCountItem = modelKategorieSelectedCountValue.get(item);
                }

                // read model.kategorieSelectedCount.get()[item] != null
                modelKategorieSelectedCountItemNotNull = (modelKategorieSelectedCountItem) != (null);
                // read @string/selected_formatted
                selectedFormattedModelKategorieSelectedCountItem = txtAuswahl.getResources().getString(R.string.selected_formatted, modelKategorieSelectedCountItem);
            }
            // 0x4d leaves out the count-map bit, because the arrow depends only on the model, the
            // expanded list and the item.
            if ((dirtyFlags & 0x4dL) != 0) {
                if (model != null) {
                    // read model.expandedKategories
                    modelExpandedKategories = model.getExpandedKategories();
                }
                // As with slot 1, a null field clears the earlier observation in slot 2.
                updateRegistration(2, modelExpandedKategories);

                if (modelExpandedKategories != null) {
                    // read model.expandedKategories.get()
                    modelExpandedKategoriesValue1 = modelExpandedKategories.get();
                }

                if (modelExpandedKategoriesValue1 != null) {
                    // read model.expandedKategories.get().contains(item)
                    modelExpandedKategoriesValue = modelExpandedKategoriesValue1.contains(item);
                }
                if ((dirtyFlags & 0x4dL) != 0) {
                    if (modelExpandedKategoriesValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read model.expandedKategories.get().contains(item) ? 180 : 0
                modelExpandedKategoriesContainsItemRotation = ((modelExpandedKategoriesValue) ? (180) : (0));
            }
            // 0x48 means the name is recomputed only when the item changes or on a full refresh.
            if ((dirtyFlags & 0x48L) != 0) {
                if (item != null) {
                    // read item.bezeichnung
                    itemBezeichnung = item.getBezeichnung();
                }
                // read item.bezeichnung != null
                itemBezeichnungNotNull = (itemBezeichnung) != (null);
                if ((dirtyFlags & 0x48L) != 0) {
                    if (itemBezeichnungNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read item.bezeichnung != null ? item.bezeichnung : "Ohne Kategorie"
            itemBezeichnungOhneKategorie = ((itemBezeichnungNotNull) ? (itemBezeichnung) : ("Ohne Kategorie"));
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // setRotationX exists from API 11 on, hence the SDK check. Rotating 180 degrees about
            // the horizontal axis turns the arrow upside down.
            if (getBuildSdkInt() >= 11) {
                this.ivCollapseExpand.setRotationX(modelExpandedKategoriesContainsItemRotation);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh. At
            // click time it reads mModel and mItem.
            this.mboundView0.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            // Visibility depends on whether the map holds an entry for this category, which is
            // passed to ViewBinder.isVisible.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisible(this.txtAuswahl, modelKategorieSelectedCountItemNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuswahl, selectedFormattedModelKategorieSelectedCountItem);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKategorie, itemBezeichnungOhneKategorie);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel model = mModel;
        de.bradetor.mobil.werkzeug.database.model.Kategorie item = mItem;
        boolean modelJavaLangObjectNull = false;

        // Nothing happens without a model. The item, possibly null, is passed unchanged.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onKategorieClicked(item);
        }
    }
}
