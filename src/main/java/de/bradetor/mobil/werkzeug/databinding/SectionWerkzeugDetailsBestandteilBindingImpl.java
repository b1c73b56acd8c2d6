/*
 * Concrete binding for a component row. It copies the item's Bezeichnung and Menge into the two
 * text views, drives an image and row clickability from the item's isWerkzeug flag, and forwards a
 * row click to the view model with the item's uuid. Setters and observable change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates the views that depend on them. The click path reads mModel and mItem
 * at click time, so a replaced model or item is used for clicks at once.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SectionWerkzeugDetailsBestandteilBindingImpl extends SectionWerkzeugDetailsBestandteilBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits start set so the binding counts as pending until the constructor's invalidateAll
     * narrows them to the full-refresh bit 0x4. Bit 0x1 marks the model and bit 0x2 marks the
     * item.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Single click listener with source id 1; a tap on the row reaches _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public SectionWerkzeugDetailsBestandteilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views, at indices 0 to 3, into the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionWerkzeugDetailsBestandteilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the model and 1 for the item, matching
        // updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that layout mapping used are cleared, and setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.sectionWerkzeugBestandteilBezeichnungTxt.setTag(null);
        this.sectionWerkzeugBestandteilMengeTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // The first executeBindings fills every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 3 are the ones that setModel and setItem report through notifyPropertyChanged.
        // Any other id changes nothing and returns false.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugBestandteilSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model) {
        // The model is registered as observable slot 0 so that its changes arrive in
        // onFieldChange; a null model drops the previous registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugBestandteilSection Item) {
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
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugBestandteilSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model, int fieldId) {
        // Only a change reported as BR._all marks the model dirty; a change to one named property
        // returns false and causes no rebind.
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugBestandteilSection Item, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMenge = null;
        java.lang.String itemBezeichnung = null;
        de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel model = mModel;
        boolean itemIsWerkzeug = false;
        de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugBestandteilSection item = mItem;

        // Mask 0x6 covers the item bit and the full-refresh bit, so a change to the model alone
        // updates no view. Example: after setItem the flags are 0x2, and 0x2 & 0x6 = 2, so all
        // four views refresh; after setModel the flags are 0x1, and 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, both texts become null and isWerkzeug stays false, so the row
                // is cleared and not clickable.
                if (item != null) {
                    // read itemMenge
                    itemMenge = item.getMenge();
                    // read itemBezeichnung
                    itemBezeichnung = item.getBezeichnung();
                    // read itemIsWerkzeug
                    itemIsWerkzeug = item.isWerkzeug();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is attached and clickability is set from isWerkzeug, so only rows
            // flagged as a tool react to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback16, itemIsWerkzeug);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisible(this.mboundView3, itemIsWerkzeug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionWerkzeugBestandteilBezeichnungTxt, itemBezeichnung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionWerkzeugBestandteilMengeTxt, itemMenge);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.uuid
        java.lang.String itemUuid = null;
        // item
        de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugBestandteilSection item = mItem;



        // Both model and item must be present; otherwise the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if ((modelJavaLangObjectNull) && (itemJavaLangObjectNull)) {



            // The uuid is read at tap time, so it belongs to the current mItem even if a rebind is
            // still pending.
            itemUuid = item.getUuid();

            model.onWerkzeugBestandteilClick(itemUuid);
        }
    }
}
