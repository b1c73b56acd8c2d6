/*
 * Fills a message row from a message item: the icon visibility, the date/time, the description,
 * the title and the title typeface. Only `setItem` sets a flag and requests a rebind, while the
 * model and info setters just store their values. `executeBindings` takes and clears the flags
 * under the lock and, when the item bit or the full bit is set, reads every item field once and
 * writes them all in the same pass.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMeldungBindingImpl extends ItemMeldungBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view has a binding slot, so no id-only views are listed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    // dirty flags: 0x1 model, 0x2 item, 0x8 all
    private  long mDirtyFlags = -1L;

    public ItemMeldungBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout is 0, the icon 1, the title 2, the date/time 3 and the
        // description 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMeldungBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three public text views are handed to the base class in constructor order: date/time
        // from slot 3, description from slot 4, title from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.meldungItemDateAndTimeTextView.setTag(null);
        this.meldungItemDescriptionTextView.setTag(null);
        this.meldungItemTitleTextView.setTag(null);
        setRootTag(root);
        // The first pass runs with the full flag, so the row is written once before any item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies the 0xa check below, so a full invalidation rewrites every view.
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
        // 5 model, 3 item, 2 info. An unknown id returns false so the caller knows that the
        // variable does not exist here.
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.meldungen.MeldungenViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.ui.meldungen.MeldungItem) variable);
        }
        else if (2 == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.meldungen.MeldungenViewModel Model) {
        // Only stores the model. It sets no flag and registers no observation, and
        // `executeBindings` never reads it.
        this.mModel = Model;
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.ui.meldungen.MeldungItem Item) {
        // The item bit 0x2 is what makes `executeBindings` read the new item's fields.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled for the model. The bit it sets, 0x1, alone does not pass the
        // 0xa check.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.meldungen.MeldungenViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.meldungen.MeldungenViewModel ModelObj, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a setter during this pass
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.meldungen.MeldungItem item = mItem;


        // These are the defaults used for a null item. Visibility 0 equals `View.VISIBLE`, so the
        // icon shows while all texts and the style are null.
        int viewmodelvisibility = 0;
        java.lang.String viewmodeltextStyle = null;
        java.lang.String viewmodeltitle = null;
        java.lang.String viewmodelzeitpunkt = null;
        java.lang.String viewmodeltext = null;

        if ((dirtyFlags & 0xaL) != 0) {


            if (item != null) {
                // read item.visibility
                viewmodelvisibility = item.getVisibility();
                // read item.textStyle
                viewmodeltextStyle = item.getTextStyle();
                // read item.title
                viewmodeltitle = item.getTitle();
                // read item.zeitpunkt
                viewmodelzeitpunkt = item.getZeitpunkt();
                // read item.text
                viewmodeltext = item.getText();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The item's int goes straight to `setVisibility`, so it must be one of the `View`
            // visibility constants.
            this.iconView.setVisibility(viewmodelvisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meldungItemDateAndTimeTextView, viewmodelzeitpunkt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meldungItemDescriptionTextView, viewmodeltext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meldungItemTitleTextView, viewmodeltitle);
            // The title receives its text first and then its typeface, taken from the item's style
            // string.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.setTypeface(this.meldungItemTitleTextView, viewmodeltextStyle);
        }
    }
}
