/*
 * Keeps the fragment_wartung_detail views in step with a WartungDetailViewModel. setModel and the
 * change callbacks set bits in mDirtyFlags and request a rebind; executeBindings then clears the
 * bits under the lock and copies the data into the views. It follows the chain model,
 * werkzeugWithWartungsintervallUuids LiveData, its value, the contained Werkzeug, then Bezeichnung
 * and Inventarnummer. The model is local field 0 and the LiveData local field 1. The
 * RecyclerView's adapter comes from the model and is replaced only when the model changes or
 * everything is invalidated.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.velvorio.ms.util.trampolin.recycler.ItemAdapterWithHeaders;
import de.bradetor.mobil.werkzeug.BR;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.database.model.Werkzeug;
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallUuids;
import de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel;
import de.bradetor.mobil.werkzeug.util.GlideBinder;

public class FragmentWartungDetailBindingImpl extends FragmentWartungDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // app_bar and toolbar carry no expressions and are found by id; they take slots 5 and 6,
        // after the expression-bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView4;

    public FragmentWartungDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, image 1, texts 2 and 3, RecyclerView 4, and the id-only views 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWartungDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the model (0) and its werkzeugWithWartungsintervallUuids LiveData (1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[5]
            , (ImageView) bindings[1]
            , (Toolbar) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags that mapBindings used to locate the expression-bound views are removed once the
        // views are stored.
        this.ivWerkzeug.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        setRootTag(root);
        // Requests the first pass at once, so the views show nulls until a model with data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones value from the field
                // initializer, which Java runs before the constructor body; 0x4 passes both the
                // 0x7 and 0x5 tests in executeBindings.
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
        // 5 is the property id setModel announces; any other id returns false and stores nothing.
        if (5 == variableId) {
            setModel((WartungDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WartungDetailViewModel Model) {
        // Moves the local-field-0 listener from the previous model to this one, or removes it when
        // Model is null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 means a new model, so the next pass re-reads the adapter as well as the Werkzeug
            // chain.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result makes the base class schedule a rebind; false leaves the views as
                // they are.
                return onChangeModel((WartungDetailViewModel) object, fieldId);
            case 1 :
                return onChangeModelWerkzeugWithWartungsintervallUuids((LiveData<WerkzeugWithWartungsintervallUuids>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(WartungDetailViewModel Model, int fieldId) {
        // Only the catch-all id counts; a notification for a single property returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWerkzeugWithWartungsintervallUuids(LiveData<WerkzeugWithWartungsintervallUuids> ModelWerkzeugWithWartungsintervallUuids, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 marks a new LiveData value; it refreshes the image and texts but not the
                    // adapter.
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
            // Flags are copied and cleared in one locked step, so a bit set by a callback during
            // the pass starts another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelWerkzeugWithWartungsintervallUuidsWerkzeugInventarnummer = null;
        String modelWerkzeugWithWartungsintervallUuidsWerkzeugBezeichnung = null;
        WerkzeugWithWartungsintervallUuids modelWerkzeugWithWartungsintervallUuidsValue = null;
        Werkzeug modelWerkzeugWithWartungsintervallUuidsWerkzeug = null;
        ItemAdapterWithHeaders modelAdapter = null;
        WartungDetailViewModel model = mModel;
        LiveData<WerkzeugWithWartungsintervallUuids> modelWerkzeugWithWartungsintervallUuids = null;

        // 0x7 includes every bit, so this block runs for any change; the LiveData chain is always
        // re-read here.
        if ((dirtyFlags & 0x7L) != 0) {

                // For example, after setModel only 0x1 is set and 0x1 & 0x5 is non-zero, so the
                // adapter is read; after a LiveData emission only 0x2 is set, 0x2 & 0x5 is 0, and
                // the old adapter stays.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
                }

                if (model != null) {
                    // read model.werkzeugWithWartungsintervallUuids
                    modelWerkzeugWithWartungsintervallUuids = model.getWerkzeugWithWartungsintervallUuids();
                }
                // Runs on each pass, so the observer follows the LiveData of the current model and
                // drops the earlier one when the model has changed; a null argument leaves nothing
                // observed.
                updateLiveDataRegistration(1, modelWerkzeugWithWartungsintervallUuids);


                // Each link is checked for null; if the model, LiveData, value or Werkzeug is
                // null, both strings stay null.
                if (modelWerkzeugWithWartungsintervallUuids != null) {
                    // read model.werkzeugWithWartungsintervallUuids.getValue()
                    modelWerkzeugWithWartungsintervallUuidsValue = modelWerkzeugWithWartungsintervallUuids.getValue();
                }


                if (modelWerkzeugWithWartungsintervallUuidsValue != null) {
                    // read model.werkzeugWithWartungsintervallUuids.getValue().werkzeug
                    modelWerkzeugWithWartungsintervallUuidsWerkzeug = modelWerkzeugWithWartungsintervallUuidsValue.getWerkzeug();
                }


                if (modelWerkzeugWithWartungsintervallUuidsWerkzeug != null) {
                    // read model.werkzeugWithWartungsintervallUuids.getValue().werkzeug.bezeichnung
                    modelWerkzeugWithWartungsintervallUuidsWerkzeugBezeichnung = modelWerkzeugWithWartungsintervallUuidsWerkzeug.getBezeichnung();
                    // read model.werkzeugWithWartungsintervallUuids.getValue().werkzeug.inventarnummer
                    modelWerkzeugWithWartungsintervallUuidsWerkzeugInventarnummer = modelWerkzeugWithWartungsintervallUuidsWerkzeug.getInventarnummer();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, if the LiveData emits a value whose getWerkzeug returns null,
            // GlideBinder receives null and both text views are set to null.
            GlideBinder.bindImage(this.ivWerkzeug, modelWerkzeugWithWartungsintervallUuidsWerkzeug);
            TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, modelWerkzeugWithWartungsintervallUuidsWerkzeugBezeichnung);
            TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, modelWerkzeugWithWartungsintervallUuidsWerkzeugInventarnummer);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Guarded by 0x5, so LiveData emissions never replace the adapter; only a new model or
            // a full invalidation does.
            this.mboundView4.setAdapter(modelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.werkzeugWithWartungsintervallUuids
        flag 2 (0x4L): null
    flag mapping end*/
}
