/*
 * Keeps the fragment_wartung_checkliste views in step with a WartungChecklisteViewModel. setModel
 * and the two change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the instance lock, reads the model's adapter and its
 * werkzeug LiveData, and pushes the Werkzeug image, Bezeichnung, Inventarnummer and adapter into
 * the views. The model is observed as local field 0 and the LiveData as local field 1. The
 * LiveData registration is renewed on each pass, so replacing the model also changes which
 * LiveData is watched.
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

import de.bradetor.mobil.werkzeug.BR;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.database.model.Werkzeug;
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionAdapter;
import de.bradetor.mobil.werkzeug.ui.wartung.checkliste.WartungChecklisteViewModel;
import de.bradetor.mobil.werkzeug.util.GlideBinder;

public class FragmentWartungChecklisteBindingImpl extends FragmentWartungChecklisteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // app_bar and toolbar have no expressions and are found by id; they take slots 5 and 6,
        // after the expression-bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView4;

    public FragmentWartungChecklisteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, image 1, the two texts 2 and 3, the RecyclerView 4, and the two
        // id-only views 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWartungChecklisteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the model (0) and its werkzeug LiveData (1), matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[5]
            , (ImageView) bindings[1]
            , (Toolbar) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each expression-bound view has the tag that mapBindings used to locate it removed once
        // it is stored.
        this.ivWerkzeug.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtWerkzeugBezeichnung.setTag(null);
        this.txtWerkzeugInventarnummer.setTag(null);
        setRootTag(root);
        // Schedules the first pass right away, so the views are filled even if setModel is never
        // called; with no model they receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones initial value that Java
                // sets before the constructor body runs; 0x4 alone passes both the 0x7 and 0x5
                // tests in executeBindings.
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
        // 5 is the same property id that setModel announces; any other id is rejected with false.
        if (5 == variableId) {
            setModel((WartungChecklisteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WartungChecklisteViewModel Model) {
        // Moves the local-field-0 listener from the previous model to this one, or drops it when
        // Model is null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced, which rebinds the adapter as well as the
            // Werkzeug views.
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
                return onChangeModel((WartungChecklisteViewModel) object, fieldId);
            case 1 :
                return onChangeModelWerkzeug((LiveData<Werkzeug>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(WartungChecklisteViewModel Model, int fieldId) {
        // Only the catch-all id sets a bit; a notification for any other property id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWerkzeug(LiveData<Werkzeug> ModelWerkzeug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 marks a change of the LiveData, which refreshes the Werkzeug views
                    // but not the adapter.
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
            // Flags are copied and cleared in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelWerkzeugInventarnummer = null;
        String modelWerkzeugBezeichnung = null;
        LiveData<Werkzeug> modelWerkzeug = null;
        SectionAdapter modelAdapter = null;
        WartungChecklisteViewModel model = mModel;
        Werkzeug modelWerkzeugValue = null;

        // 0x7 covers all three bits, so this block runs on any change, and the werkzeug chain is
        // re-read even when only the model was replaced.
        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter is re-read only for 0x1 or 0x4; a LiveData-only change gives 0x2 &
                // 0x5 == 0 and keeps the current adapter.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
                }

                if (model != null) {
                    // read model.werkzeug
                    modelWerkzeug = model.getWerkzeug();
                }
                // Runs on each pass, so the observer follows whichever LiveData the current model
                // returns; with a null model null is passed and nothing stays observed.
                updateLiveDataRegistration(1, modelWerkzeug);


                // getValue reads the current value without subscribing; a null model, LiveData or
                // value leaves both strings null.
                if (modelWerkzeug != null) {
                    // read model.werkzeug.getValue()
                    modelWerkzeugValue = modelWerkzeug.getValue();
                }


                if (modelWerkzeugValue != null) {
                    // read model.werkzeug.getValue().inventarnummer
                    modelWerkzeugInventarnummer = modelWerkzeugValue.getInventarnummer();
                    // read model.werkzeug.getValue().bezeichnung
                    modelWerkzeugBezeichnung = modelWerkzeugValue.getBezeichnung();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Werkzeug, which may be null, goes straight to GlideBinder, and the text views
            // receive null whenever a link in the chain was null.
            GlideBinder.bindImage(this.ivWerkzeug, modelWerkzeugValue);
            TextViewBindingAdapter.setText(this.txtWerkzeugBezeichnung, modelWerkzeugBezeichnung);
            TextViewBindingAdapter.setText(this.txtWerkzeugInventarnummer, modelWerkzeugInventarnummer);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Guarded by 0x5, so LiveData emissions never replace the RecyclerView's adapter; only
            // a new model or a full invalidation does.
            this.mboundView4.setAdapter(modelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.werkzeug
        flag 2 (0x4L): null
    flag mapping end*/
}
