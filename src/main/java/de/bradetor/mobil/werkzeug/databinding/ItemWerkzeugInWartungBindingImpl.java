/*
 * Keeps one maintenance-list row in sync with its WartungListViewModel and row item. Setters store
 * a variable, mark a dirty bit and request a rebind, and executeBindings later consumes the bits
 * to refresh only the views that depend on what changed. Bit 0x1 stands for the model, 0x2 for the
 * item and 0x8 for a full refresh set by invalidateAll. The constructor sets 0x8, so the first
 * pass fills every view and attaches the listeners. Clicks on the row root and checkbox changes
 * come back through two callback objects and are forwarded to the model with the current item, but
 * only while a model is set.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

public class ItemWerkzeugInWartungBindingImpl extends ItemWerkzeugInWartungBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener, de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. Their indices 7 and 8 lie after the
        // bound views 0 to 6 in the nine-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_trennzeichen, 7);
        sViewsWithIds.put(R.id.status_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback53;
    @NonNull
    private final android.view.View.OnClickListener mCallback52;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ItemWerkzeugInWartungBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each tagged or id-listed view into a
        // nine-slot array at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWerkzeugInWartungBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setModel uses for the model. Each array index
        // matches the position given for that view by its layout tag or by sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are only needed to locate views during mapBindings, so they are cleared once the
        // views are stored.
        this.chkWerkzeug.setTag(null);
        this.ivWerkzeug.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        mCallback53 = new de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. No pending bit is lost, because
                // every refresh mask in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x8, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so the caller learns this layout does not declare
        // them. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (de.bradetor.mobil.werkzeug.BR.model == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel) variable);
        }
        else if (de.bradetor.mobil.werkzeug.BR.item == variableId) {
            setItem((de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo) variable);
        }
        else if (de.bradetor.mobil.werkzeug.BR.info == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel Model) {
        // Registers the new model in slot 0 so that its change notifications reach onFieldChange.
        // This also drops the observation of the previous model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.bradetor.mobil.werkzeug.BR.model);
        super.requestRebind();
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.bradetor.mobil.werkzeug.BR.item);
        super.requestRebind();
    }
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        // Only stores the value. No dirty bit is set, so assigning info alone never triggers a
        // refresh.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A notification for a
        // single property returns false and leaves the views unchanged.
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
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
            // Copies and clears the flags under the lock, so setter calls that arrive during this
            // pass mark a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel model = mModel;
        de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo item = mItem;
        boolean modelIsSelectedItem = false;
        java.lang.String modelItemMitarbeiterName = null;
        java.lang.String modelItemChecklisten = null;
        java.lang.String modelItemBezeichnung = null;
        java.lang.String modelItemInventarnummer = null;
        java.lang.String prueferModelItemMitarbeiterName = null;

        // 0xb covers model, item and full refresh, because isSelected depends on both model and
        // item. Example: after setModel alone the flags are 0x1; 0x1 & 0xb is non-zero, so the
        // checkbox is recomputed, while 0x1 & 0xa is zero, so the item texts are neither read nor
        // set.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.mitarbeiterName
                    modelItemMitarbeiterName = item.getMitarbeiterName();
                    // read item.checklisten
                    modelItemChecklisten = item.getChecklisten();
                    // read item.bezeichnung
                    modelItemBezeichnung = item.getBezeichnung();
                    // read item.inventarnummer
                    modelItemInventarnummer = item.getInventarnummer();
                }
                // read getString(R.string.pruefer, item.mitarbeiterName)
                prueferModelItemMitarbeiterName = mboundView6.getResources().getString(R.string.pruefer, modelItemMitarbeiterName);
            }
            // Without a model the checkbox is set unchecked, because modelIsSelectedItem keeps its
            // default of false.
            if (model != null) {
                // read model.isSelected(item)
                modelIsSelectedItem = model.isSelected(item);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkWerkzeug, modelIsSelectedItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full refresh, since the callback objects never
            // change. They read mModel and mItem at the moment of the event instead.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkWerkzeug, mCallback53, (androidx.databinding.InverseBindingListener)null);
            this.mboundView0.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Hands image loading to GlideBinder with the whole item, which may be null.
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindImage(this.ivWerkzeug, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelItemChecklisten);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, prueferModelItemMitarbeiterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, modelItemBezeichnung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, modelItemInventarnummer);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel model = mModel;
        de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo item = mItem;
        boolean modelJavaLangObjectNull = false;

        // Nothing happens until a model is set. The item may still be null and is passed as it is.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onWerkzeugDetails(item);
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton inst, boolean isChecked) {
        de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel model = mModel;
        de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo item = mItem;
        boolean modelJavaLangObjectNull = false;

        // Same rule as for clicks: checkbox changes reach model.toggle only while a model is set.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.toggle(item);
        }
    }
}
