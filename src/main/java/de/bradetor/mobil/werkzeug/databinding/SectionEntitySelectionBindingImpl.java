/*
 * Keeps a text-input row in step with an EntitySelectionSection item. The item supplies a label
 * resource, an observable boolean that decides whether a close icon is shown at the end of the
 * input layout, and an observable string shown in the edit text. Changes arrive through setItem or
 * onFieldChange, which OR bits into mDirtyFlags and request a rebind. executeBindings then clears
 * the flags under the lock and writes only the views whose bits were set. Clicks on the layout and
 * on the edit text open the entity selection, and the end icon deletes the entity; all three are
 * routed through _internalCallbackOnClick by source id.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;

/**
 * Implementing the callback Listener lets each OnClickListener built with this binding pass its
 * click back here together with its source id.
 */
public class SectionEntitySelectionBindingImpl extends SectionEntitySelectionBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id lookups, and the
     * bindings array holds only the three tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;

    public SectionEntitySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views to collect, matching bindings[0] to bindings[2] read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionEntitySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one observation slot per watched object: item is slot 0,
        // item.hasValue slot 1 and item.displayValue slot 2, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views are mapped; setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 3);
        mCallback41 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        mCallback42 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 2);
        // The click listeners are only attached under flag 0x8, so without this first invalidation
        // they would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x8 alone already makes
                // executeBindings refresh everything: every mask it tests (0xb, 0x9, 0xd, 0x8)
                // includes bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for item; any other id leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection Item) {
        // Moves observation slot 0 to the new item, so a later whole-object change on it reaches
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells outside observers of this binding that item changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and only fieldId 0 (whole object
        // changed) marks anything dirty. For example, a set on item.hasValue arrives as slot 1
        // with field 0 and sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection) object, fieldId);
            case 1 :
                return onChangeItemHasValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemDisplayValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHasValue(androidx.databinding.ObservableField<java.lang.Boolean> ItemHasValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDisplayValue(androidx.databinding.ObservableField<java.lang.String> ItemDisplayValue, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection item = mItem;
        java.lang.String itemDisplayValueGet = null;
        android.graphics.drawable.Drawable itemHasValueDrawable = null;
        int itemLabelRes = 0;
        java.lang.Boolean itemHasValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDisplayValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemHasValue = null;
        boolean safeUnboxItemHasValueGet = false;

        // 0xf covers item, hasValue, displayValue and invalidate-all. Each mask below pairs one
        // source with what depends on it; for example 0xb = item | hasValue | all, because either
        // a new item or a new boolean changes the icon.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.hasValue
                        itemHasValue = item.getHasValue();
                    }
                    // Slot 1 is re-registered on the current item's field on every pass, so after
                    // an item swap the old field no longer triggers rebinds.
                    updateRegistration(1, itemHasValue);


                    if (itemHasValue != null) {
                        // read item.hasValue.get()
                        itemHasValueGet = itemHasValue.get();
                    }
                    // null counts as false
                    safeUnboxItemHasValueGet = androidx.databinding.ViewDataBinding.safeUnbox(itemHasValueGet);
                if((dirtyFlags & 0xbL) != 0) {
                    if(safeUnboxItemHasValueGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.hasValue.get() ? ic_close_primary : null
                    itemHasValueDrawable = safeUnboxItemHasValueGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_close_primary) : null;
            }
            // The label depends only on the item itself (mask 0x9), not on either observable; a
            // null item leaves itemLabelRes at 0.
            if (((dirtyFlags & 0x9L) != 0) && (item != null)) {
                    // read item.labelRes
                    itemLabelRes = item.getLabelRes();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.displayValue
                        itemDisplayValue = item.getDisplayValue();
                    }
                    // Same re-registration as slot 1, here for the display text in slot 2.
                    updateRegistration(2, itemDisplayValue);


                    if (itemDisplayValue != null) {
                        // read item.displayValue.get()
                        itemDisplayValueGet = itemDisplayValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            de.bradetor.mobil.projekt.util.viewbinder.TextBinder.bind2(this.mboundView1, itemLabelRes);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are set only on a full invalidation, since the listener objects never
            // change; whichever item is current is read later, at click time.
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView1.setEndIconOnClickListener(mCallback42);
            this.mboundView2.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When hasValue is false or its field is missing, itemHasValueDrawable is null and
            // null is passed as the end icon.
            this.mboundView1.setEndIconDrawable(itemHasValueDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // itemDisplayValueGet stays null when either the item or its displayValue field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDisplayValueGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at click time, not when the listener was attached, so the current item
        // handles the click; with no item set the click does nothing. Sources 1 and 3 both open
        // the selection, and 2 deletes.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.openEntitySelection();
                }
                break;
            }
            case 2: {
                // item
                de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.deleteEntity();
                }
                break;
            }
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.openEntitySelection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.hasValue
        flag 2 (0x4L): item.displayValue
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): item.hasValue.get() ? ic_close_primary : null
        flag 5 (0x20L): item.hasValue.get() ? ic_close_primary : null
    flag mapping end*/
}
