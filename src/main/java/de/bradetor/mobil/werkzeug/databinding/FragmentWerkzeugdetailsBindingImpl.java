/*
 * Binds a WerkzeugDetailsViewModel to a details screen: a toolbar image and title, a section list,
 * cut card corners, a bottom bar and a floating action menu whose entries show or hide by LiveData
 * flags. Setting the model or any observed field of it sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes the flags once, re-reads only the values whose bits are set,
 * re-registers observers for them and pushes the results into the views. Click listeners are small
 * holder objects reused across rebinds, each forwarding to one model method, while the edit image
 * card goes through a numbered callback. Bit 0x400 means a full rebind, bit 0x1 a model change,
 * and each observed field owns one bit from 0x2 to 0x200.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.databinding.ViewBinder;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.util.FabBinder;
import de.bradetor.mobil.werkzeug.util.GlideBinder;
import de.bradetor.mobil.werkzeug.util.ShapeBinder;

/**
 * Besides binding the views, it implements the callback Listener so that the numbered click
 * callback created in the constructor comes back to _internalCallbackOnClick.
 */
public class FragmentWerkzeugdetailsBindingImpl extends FragmentWerkzeugdetailsBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These six views carry an id but no bound expression, so mapBindings locates them by id
        // and puts them in slots 16 to 21 of the bindings array; slots 0 to 15 hold the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.backImage, 18);
        sViewsWithIds.put(R.id.editImageView, 19);
        sViewsWithIds.put(R.id.scan_container, 20);
        sViewsWithIds.put(R.id.qr_reader, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Taken from slot 15 and held only in this class, because it needs its own click listener.
     */
    @NonNull
    private final android.widget.ImageView cancelScanView;

    /**
     * Taken from slot 4; it gets the same toggle listener as fabMenu and is shown only while the
     * menu is extended.
     */
    @NonNull
    private final android.view.View toggleFabView;

    /**
     * Taken from slot 5; it follows fabExtended together with toggleFabView.
     */
    @NonNull
    private final android.widget.LinearLayout fabMenuItems;
    // variables
    private OnClickListenerImpl6 mModelUebergabeAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first use in executeBindings and then reused, with only
     * its model reference swapped through setValue.
     */
    private OnClickListenerImpl5 mModelRuecknahmeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelReservierenAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelWartungAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelEntnahmeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelToggleFabAndroidViewViewOnClickListener;
    private OnClickListenerImpl mModelOnCancelScanClickedAndroidViewViewOnClickListener;
    /**
     * Click handler for editImageCardView with callback id 1; it is built once and holds no model,
     * because the model is read when the click happens.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with all bits set and is replaced by 0x400 in invalidateAll during construction;
     * every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentWerkzeugdetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of slots, 0 to 21, that mapBindings fills from the layout tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentWerkzeugdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching ids 0 to 9 handled in
        // onFieldChange.
        super(bindingComponent, root, 10
                , (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (android.widget.ImageView) bindings[18]
                , (com.google.android.material.bottomappbar.BottomAppBar) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (android.widget.ImageView) bindings[19]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
                , (android.widget.FrameLayout) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        );
        // Clears the layout tags that were used to find each bound view, so the views no longer
        // carry them.
        this.backCardView.setTag(null);
        this.bottomAppBar.setTag(null);
        this.editImageCardView.setTag(null);
        this.fabEntnahme.setTag(null);
        this.fabMenu.setTag(null);
        this.fabReservierung.setTag(null);
        this.fabRuecknahme.setTag(null);
        this.fabTausch.setTag(null);
        this.fabWartung.setTag(null);
        // The root CoordinatorLayout is slot 0 and is kept as a private field.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.cancelScanView = (android.widget.ImageView) bindings[15];
        this.cancelScanView.setTag(null);
        this.toggleFabView = (android.view.View) bindings[4];
        this.toggleFabView.setTag(null);
        this.fabMenuItems = (android.widget.LinearLayout) bindings[5];
        this.fabMenuItems.setTag(null);
        this.rcv.setTag(null);
        this.toolbarImage.setTag(null);
        this.toolbarLayout.setTag(null);
        // Tags the root so that a binding can later be found from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first pass binds every view, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but this still covers every branch, since each mask tested
            // in executeBindings includes 0x400.
            mDirtyFlags = 0x400L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, until executeBindings has taken and cleared the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the model variable; any other id is ignored and reported back as false.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model) {
        // Moves observation to the new model in local field slot 0, so that its property changes
        // arrive in onFieldChange case 0; null drops the old observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings except the 0x400-only one, so a new
            // model re-reads every field and re-registers every observer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings to apply the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // each case sets one dirty bit; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel) object, fieldId);
            case 1:
                return onChangeModelIsRuecknahmePossible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeModelIsUebergabePossible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeModelDynamicCutCornerSize((androidx.databinding.ObservableFloat) object, fieldId);
            case 4:
                return onChangeModelIsWartungPossible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeModelIsReservierungPossible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeModelComputedWerkzeugLive((androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug>) object, fieldId);
            case 7:
                return onChangeModelFabExtended((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeModelIsEditImagePossible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeModelIsEntnahmePossible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; a change reported under any other property id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsRuecknahmePossible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsRuecknahmePossible, int fieldId) {
        // Sets 0x2, which only the 0x403 mask tests, so this change updates fabRuecknahme alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsUebergabePossible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsUebergabePossible, int fieldId) {
        // Sets 0x4, tested only by the 0x405 mask, so only fabTausch is shown or hidden again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDynamicCutCornerSize(androidx.databinding.ObservableFloat ModelDynamicCutCornerSize, int fieldId) {
        // Sets 0x8, tested by the 0x409 mask, which recuts the corners of both cards.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsWartungPossible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsWartungPossible, int fieldId) {
        // Sets 0x10, tested only by the 0x411 mask for fabWartung.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsReservierungPossible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsReservierungPossible, int fieldId) {
        // Sets 0x20, tested only by the 0x421 mask for fabReservierung.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelComputedWerkzeugLive(androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug> ModelComputedWerkzeugLive, int fieldId) {
        // Sets 0x40; the 0x441 branch reloads the toolbar image and title from the new value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFabExtended(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelFabExtended, int fieldId) {
        // Sets 0x80; the 0x481 branch animates fabMenu and shows or hides toggleFabView and
        // fabMenuItems.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsEditImagePossible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsEditImagePossible, int fieldId) {
        // Sets 0x100, tested only by the 0x501 mask for the visibility of editImageCardView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsEntnahmePossible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsEntnahmePossible, int fieldId) {
        // Sets 0x200, tested only by the 0x601 mask for fabEntnahme.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mModel, so the whole pass works with one model even if setModel is
        // called meanwhile.
        de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel model = mModel;
        // These defaults stay in place when the model or a field is null: listeners and adapter
        // null, flags false, corner size 0.0F, title null.
        OnClickListenerImpl modelOnCancelScanClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelToggleFabAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelEntnahmeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelWartungAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 modelReservierenAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 modelRuecknahmeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 modelUebergabeAndroidViewViewOnClickListener = null;
        de.bradetor.mobil.werkzeug.gears.sections.base.SectionAdapter modelSectionAdapter = null;
        boolean modelShowActions = false;
        boolean modelIsRuecknahmePossibleSafeUnbox = false;
        boolean modelIsUebergabePossibleSafeUnbox = false;
        float modelDynamicCutCornerSizeGet = 0.0F;
        boolean modelIsWartungPossibleSafeUnbox = false;
        boolean modelIsReservierungPossibleSafeUnbox = false;
        de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug modelComputedWerkzeugLiveGetValue = null;
        java.lang.String modelComputedWerkzeugLiveGetValueBezeichnung = null;
        java.lang.Boolean modelFabExtendedGetValue = null;
        boolean modelFabExtendedSafeUnbox = false;
        boolean modelIsEditImagePossibleSafeUnbox = false;
        boolean modelIsEntnahmePossibleSafeUnbox = false;

        // 0x7ff covers all eleven bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Runs on a model change or a full rebind. With a null model all listeners stay null,
            // so the views below get their listeners removed.
            if ((dirtyFlags & 0x401L) != 0) {
                if (model != null) {
                    // read model::onCancelScanClicked
                    modelOnCancelScanClickedAndroidViewViewOnClickListener = ((mModelOnCancelScanClickedAndroidViewViewOnClickListener == null) ? (mModelOnCancelScanClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnCancelScanClickedAndroidViewViewOnClickListener).setValue(model);
                    // read model::toggleFab
                    modelToggleFabAndroidViewViewOnClickListener = ((mModelToggleFabAndroidViewViewOnClickListener == null) ? (mModelToggleFabAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelToggleFabAndroidViewViewOnClickListener).setValue(model);
                    // read model::entnahme
                    modelEntnahmeAndroidViewViewOnClickListener = ((mModelEntnahmeAndroidViewViewOnClickListener == null) ? (mModelEntnahmeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelEntnahmeAndroidViewViewOnClickListener).setValue(model);
                    // read model.sectionAdapter
                    modelSectionAdapter = model.getSectionAdapter();
                    // read model::wartung
                    modelWartungAndroidViewViewOnClickListener = ((mModelWartungAndroidViewViewOnClickListener == null) ? (mModelWartungAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelWartungAndroidViewViewOnClickListener).setValue(model);
                    // read model::reservieren
                    modelReservierenAndroidViewViewOnClickListener = ((mModelReservierenAndroidViewViewOnClickListener == null) ? (mModelReservierenAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelReservierenAndroidViewViewOnClickListener).setValue(model);
                    // read model::ruecknahme
                    modelRuecknahmeAndroidViewViewOnClickListener = ((mModelRuecknahmeAndroidViewViewOnClickListener == null) ? (mModelRuecknahmeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mModelRuecknahmeAndroidViewViewOnClickListener).setValue(model);
                    // read model.showActions
                    modelShowActions = model.getShowActions();
                    // read model::uebergabe
                    modelUebergabeAndroidViewViewOnClickListener = ((mModelUebergabeAndroidViewViewOnClickListener == null) ? (mModelUebergabeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mModelUebergabeAndroidViewViewOnClickListener).setValue(model);
                }
            }
            // 0x403 is 0x400 | 0x2 | 0x1: a full rebind, a change of this LiveData or a new model.
            // For example, flags 0x2 alone pass this test but fail 0x405.
            if ((dirtyFlags & 0x403L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelIsRuecknahmePossible = null;
                if (model != null) {
                    // read model.isRuecknahmePossible
                    modelIsRuecknahmePossible = model.isRuecknahmePossible();
                }
                // Observes the current LiveData in slot 1 and drops any earlier one; passing null
                // only unregisters.
                updateLiveDataRegistration(1, modelIsRuecknahmePossible);

                // safeUnbox turns a missing LiveData or a null value into false, so fabRuecknahme
                // is hidden until a value arrives.
                modelIsRuecknahmePossibleSafeUnbox = ViewDataBinding.safeUnbox(modelIsRuecknahmePossible != null ? modelIsRuecknahmePossible.getValue() : null);
            }
            if ((dirtyFlags & 0x405L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelIsUebergabePossible = null;
                if (model != null) {
                    // read model.isUebergabePossible
                    modelIsUebergabePossible = model.isUebergabePossible();
                }
                updateLiveDataRegistration(2, modelIsUebergabePossible);

                modelIsUebergabePossibleSafeUnbox = ViewDataBinding.safeUnbox(modelIsUebergabePossible != null ? modelIsUebergabePossible.getValue() : null);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                androidx.databinding.ObservableFloat modelDynamicCutCornerSize = null;
                if (model != null) {
                    // read model.dynamicCutCornerSize
                    modelDynamicCutCornerSize = model.getDynamicCutCornerSize();
                }
                // An ObservableFloat uses updateRegistration rather than the LiveData variant, but
                // it still reports through slot 3.
                updateRegistration(3, modelDynamicCutCornerSize);

                // With no model or field the size stays 0.0F, and that value is passed to
                // ShapeBinder below.
                if (modelDynamicCutCornerSize != null) {
                    // read model.dynamicCutCornerSize.get()
                    modelDynamicCutCornerSizeGet = modelDynamicCutCornerSize.get();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelIsWartungPossible = null;
                if (model != null) {
                    // read model.isWartungPossible
                    modelIsWartungPossible = model.isWartungPossible();
                }
                updateLiveDataRegistration(4, modelIsWartungPossible);

                modelIsWartungPossibleSafeUnbox = ViewDataBinding.safeUnbox(modelIsWartungPossible != null ? modelIsWartungPossible.getValue() : null);
            }
            if ((dirtyFlags & 0x421L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelIsReservierungPossible = null;
                if (model != null) {
                    // read model.isReservierungPossible
                    modelIsReservierungPossible = model.isReservierungPossible();
                }
                updateLiveDataRegistration(5, modelIsReservierungPossible);

                modelIsReservierungPossibleSafeUnbox = ViewDataBinding.safeUnbox(modelIsReservierungPossible != null ? modelIsReservierungPossible.getValue() : null);
            }
            if ((dirtyFlags & 0x441L) != 0) {
                androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug> modelComputedWerkzeugLive = null;
                if (model != null) {
                    // read model.computedWerkzeugLive
                    modelComputedWerkzeugLive = model.getComputedWerkzeugLive();
                }
                updateLiveDataRegistration(6, modelComputedWerkzeugLive);

                // When the LiveData holds no value yet, both the Werkzeug and its bezeichnung stay
                // null, and those nulls go to the image binder and the title.
                if (modelComputedWerkzeugLive != null) {
                    // read model.computedWerkzeugLive.getValue()
                    modelComputedWerkzeugLiveGetValue = modelComputedWerkzeugLive.getValue();
                }

                if (modelComputedWerkzeugLiveGetValue != null) {
                    // read model.computedWerkzeugLive.getValue().bezeichnung
                    modelComputedWerkzeugLiveGetValueBezeichnung = modelComputedWerkzeugLiveGetValue.getBezeichnung();
                }
            }
            // The boxed Boolean is kept for animateOpenCloseBinder, which receives it as it is,
            // possibly null; the unboxed copy, false for null, drives visibility.
            if ((dirtyFlags & 0x481L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelFabExtended = null;
                if (model != null) {
                    // read model.fabExtended
                    modelFabExtended = model.getFabExtended();
                }
                updateLiveDataRegistration(7, modelFabExtended);

                if (modelFabExtended != null) {
                    // read model.fabExtended.getValue()
                    modelFabExtendedGetValue = modelFabExtended.getValue();
                }
                modelFabExtendedSafeUnbox = ViewDataBinding.safeUnbox(modelFabExtendedGetValue);
            }
            if ((dirtyFlags & 0x501L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelIsEditImagePossible = null;
                if (model != null) {
                    // read model.isEditImagePossible
                    modelIsEditImagePossible = model.isEditImagePossible();
                }
                updateLiveDataRegistration(8, modelIsEditImagePossible);

                modelIsEditImagePossibleSafeUnbox = ViewDataBinding.safeUnbox(modelIsEditImagePossible != null ? modelIsEditImagePossible.getValue() : null);
            }
            // 0x601 is 0x400 | 0x200 | 0x1, the bits for a full rebind, an isEntnahmePossible
            // change and a new model.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelIsEntnahmePossible = null;
                if (model != null) {
                    // read model.isEntnahmePossible
                    modelIsEntnahmePossible = model.isEntnahmePossible();
                }
                updateLiveDataRegistration(9, modelIsEntnahmePossible);

                modelIsEntnahmePossibleSafeUnbox = ViewDataBinding.safeUnbox(modelIsEntnahmePossible != null ? modelIsEntnahmePossible.getValue() : null);
            }
        }

        // Both cards get the same size on a different argument position, with the other three
        // arguments fixed at 0.0F.
        if ((dirtyFlags & 0x409L) != 0) {
            ShapeBinder.bindCutCorners(this.backCardView, 0.0F, 0.0F, 0.0F, modelDynamicCutCornerSizeGet);
            ShapeBinder.bindCutCorners(this.editImageCardView, 0.0F, 0.0F, modelDynamicCutCornerSizeGet, 0.0F);
        }
        // fabMenu and toggleFabView receive the same toggle listener, so tapping either one calls
        // toggleFab; the recycler view gets the model's sectionAdapter, which is null without a
        // model.
        if ((dirtyFlags & 0x401L) != 0) {
            ViewBinder.isVisibleOrGone(this.bottomAppBar, modelShowActions);
            this.fabEntnahme.setOnClickListener(modelEntnahmeAndroidViewViewOnClickListener);
            ViewBinder.isVisibleOrGone(this.fabMenu, modelShowActions);
            this.fabMenu.setOnClickListener(modelToggleFabAndroidViewViewOnClickListener);
            this.fabReservierung.setOnClickListener(modelReservierenAndroidViewViewOnClickListener);
            this.fabRuecknahme.setOnClickListener(modelRuecknahmeAndroidViewViewOnClickListener);
            this.fabTausch.setOnClickListener(modelUebergabeAndroidViewViewOnClickListener);
            this.fabWartung.setOnClickListener(modelWartungAndroidViewViewOnClickListener);
            this.cancelScanView.setOnClickListener(modelOnCancelScanClickedAndroidViewViewOnClickListener);
            this.toggleFabView.setOnClickListener(modelToggleFabAndroidViewViewOnClickListener);
            this.rcv.setAdapter(modelSectionAdapter);
        }
        // The edit image card's visibility follows isEditImagePossible and falls back to gone when
        // that value is missing.
        if ((dirtyFlags & 0x501L) != 0) {
            ViewBinder.isVisibleOrGone(this.editImageCardView, modelIsEditImagePossibleSafeUnbox);
        }
        // Tested against 0x400 alone, because mCallback1 does not depend on the model and only
        // needs attaching on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.editImageCardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The menu entries use FabBinder.showHideBinder rather than plain visibility; each
            // entry has its own bit so only that entry is touched.
            FabBinder.showHideBinder(this.fabEntnahme, modelIsEntnahmePossibleSafeUnbox);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Runs when fabExtended changes or the model changes; toggleFabView and fabMenuItems
            // appear only while the value is true.
            FabBinder.animateOpenCloseBinder(this.fabMenu, modelFabExtendedGetValue);
            ViewBinder.isVisibleOrGone(this.toggleFabView, modelFabExtendedSafeUnbox);
            ViewBinder.isVisibleOrGone(this.fabMenuItems, modelFabExtendedSafeUnbox);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            FabBinder.showHideBinder(this.fabReservierung, modelIsReservierungPossibleSafeUnbox);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            FabBinder.showHideBinder(this.fabRuecknahme, modelIsRuecknahmePossibleSafeUnbox);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            FabBinder.showHideBinder(this.fabTausch, modelIsUebergabePossibleSafeUnbox);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            FabBinder.showHideBinder(this.fabWartung, modelIsWartungPossibleSafeUnbox);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // The image binder gets the whole Werkzeug, which may be null, while the collapsing
            // toolbar shows its bezeichnung as the title.
            GlideBinder.bindImageByUuidOrDms(this.toolbarImage, modelComputedWerkzeugLiveGetValue);
            this.toolbarLayout.setTitle(modelComputedWerkzeugLiveGetValueBezeichnung);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel model = mModel;


        // mModel is read at click time, so a click with no model set does nothing. sourceId is not
        // checked because 1 is the only callback id created here.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Only editImageCardView is wired to this callback, through mCallback1.
            model.onEditImageClick();
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        /**
         * Holds the current model; setValue replaces it on each rebind, so the reused instance
         * always forwards to the latest model.
         */
        private de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value;

        public OnClickListenerImpl6 setValue(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no listener to set and the view's
            // click handler is cleared.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Handles clicks on fabTausch and passes the clicked view on to the model.
            this.value.uebergabe(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value;

        public OnClickListenerImpl5 setValue(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Handles clicks on fabRuecknahme.
            this.value.ruecknahme(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value;

        public OnClickListenerImpl4 setValue(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Handles clicks on fabReservierung.
            this.value.reservieren(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value;

        public OnClickListenerImpl3 setValue(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Handles clicks on fabWartung.
            this.value.wartung(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value;

        public OnClickListenerImpl2 setValue(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Handles clicks on fabEntnahme.
            this.value.entnahme(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value;

        public OnClickListenerImpl1 setValue(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Shared by fabMenu and toggleFabView, so both of them toggle the same menu state.
            this.value.toggleFab(arg0);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value;

        public OnClickListenerImpl setValue(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Handles clicks on cancelScanView.
            this.value.onCancelScanClicked(arg0);
        }
    }
}
