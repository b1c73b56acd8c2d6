/*
 * Binds one maintenance checklist row. The item's name goes into txtBezeichnung, its answered and
 * total question counts drive the fortschritt progress bar, and a click on the card passes the
 * current item to the model's onItemClick. Setters and model notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * instance lock and updates only the views tied to them. The click listener is attached only on a
 * full invalidation (bit 0x4), so later item changes leave it in place.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;

public class ItemWartungChecklistBindingImpl extends ItemWartungChecklistBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No layouts are included; sViewsWithIds maps the one view found by id,
     * txt_fortschritt_caption, to slot 4 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_fortschritt_caption, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    public ItemWartungChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the FrameLayout root, 1 the card, 2 the name
        // text, 3 the progress bar and 4 the caption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWartungChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the one observable slot that setModel registers the
        // model in.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried for mapping.
        this.fortschritt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBezeichnung.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // This runs last so the first executeBindings sees bit 0x4 and updates every view, the
        // click listener included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits instead of adding to them, because 0x4 alone
                // passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 3 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.service.wartung.WartungsCheckliste) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel Model) {
        // Registers the model as observable local field 0 so its notifications reach
        // onFieldChange, replacing any earlier model in that slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so a new model alone rewrites no view; clicks
            // read mModel directly when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.service.wartung.WartungsCheckliste Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with flags at 0, setItem leaves 0x2. executeBindings then finds 0x2 & 0x6 =
            // 0x2 and rewrites progress and name, while 0x2 & 0x4 = 0 leaves the listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel Model, int fieldId) {
        // Only field id 0 marks the model dirty; other ids return false and set nothing.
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
            // Flags are copied and reset in one synchronized step, so a setter running meanwhile
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel model = mModel;
        de.bradetor.mobil.werkzeug.gears.service.wartung.WartungsCheckliste item = mItem;
        java.lang.String javaLangStringItemBezeichnung = null;
        int itemQuestionCount = 0;
        int itemAnsweredQuestionCount = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the defaults remain: max 0, progress 0 and a null name text.
                if (item != null) {
                    // read item.bezeichnung
                    javaLangStringItemBezeichnung = item.getBezeichnung();
                    // read item.answeredQuestionCount
                    itemAnsweredQuestionCount = item.getAnsweredQuestionCount();
                    // read item.QuestionCount
                    itemQuestionCount = item.getQuestionCount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Max is set before progress because setProgress clamps to the current max. For
            // example, with an old max of 5 and new counts of 8 of 10, setting progress first
            // would store 5.
            this.fortschritt.setMax(itemQuestionCount);
            this.fortschritt.setProgress(itemAnsweredQuestionCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBezeichnung, javaLangStringItemBezeichnung);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel model = mModel;
        // item
        de.bradetor.mobil.werkzeug.gears.service.wartung.WartungsCheckliste item = mItem;
        // model != null
        boolean modelJavaLangObjectNull = false;
        boolean modelJavaLangObjectNullBoolean = false;



        modelJavaLangObjectNull = (model) != (null);
        modelJavaLangObjectNullBoolean = modelJavaLangObjectNull;
        // With a null model the click does nothing; item is read at click time and is passed on
        // even when null.
        if (modelJavaLangObjectNullBoolean) {




            model.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
    flag mapping end*/
}
