/*
 * Binds a WerkzeugbuchungViewModel to the booking screen: the toolbar title, two RecyclerView
 * adapters, and whether the QR reader, tool list and content view are shown. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Bit 0x1 marks the model, 0x2
 * its currentState field, 0x4 its title field and 0x8 a full invalidation. Bits 0x10 and 0x20
 * record, within one pass, which branch of the QR-reader condition applies.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

public class ActivityWerkzeugbuchungBindingImpl extends ActivityWerkzeugbuchungBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the app bar is mapped by id, into slot 6; the other views are absent from this map
        // and are reached through the slot positions used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.view.View contentView;

    public ActivityWerkzeugbuchungBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the root: [0] coordinator root, [1] toolbar, [2]
        // content view, [3] QR reader, [4] tool list, [5] section list, [6] app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWerkzeugbuchungBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: 0 for the model, 1 for
        // its currentState field, 2 for its title field.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (de.bradetor.mobil.commons.ui.custom.AspectRatioLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag each bound view carried for mapping; the app bar is found by id and is
        // not cleared here.
        this.coordinatorLayout.setTag(null);
        this.contentView = (android.view.View) bindings[2];
        this.contentView.setTag(null);
        this.qrReader.setTag(null);
        this.rcvSections.setTag(null);
        this.toolbar.setTag(null);
        this.werkzeugliste.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the title, adapters and
        // visibility even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings (0xf, 0x9,
                // 0xb, 0xd) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a pending full invalidation, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for the model; any other id returns false, telling the caller it
        // was not set here.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model) {
        // Moves the slot-0 change listener from the previous model to this one, so later
        // notifications from the new model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 5 as changed to observers of this binding, then schedules the rebind
        // that applies bit 0x1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler sets its dirty bit
        // and returns true only for fieldId 0, a whole-object change, so other property ids sent
        // by the model cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel) object, fieldId);
            case 1 :
                return onChangeModelCurrentState((androidx.databinding.ObservableField<de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungState>) object, fieldId);
            case 2 :
                return onChangeModelGetTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentState(androidx.databinding.ObservableField<de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungState> ModelCurrentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetTitle(androidx.databinding.ObservableField<java.lang.String> ModelGetTitle, int fieldId) {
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
            // Takes and clears the flags in one locked step, so changes that arrive while views
            // are being updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetTitle1Get = null;
        de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungState modelCurrentStateGet = null;
        de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungStateType modelCurrentStateGetType = null;
        boolean modelCurrentStateGetTypeBuchungStateTypeEditDetails = false;
        de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel model = mModel;
        androidx.databinding.ObservableField<de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungState> modelCurrentState = null;
        boolean modelCurrentStateGetTypeBuchungStateTypeScanForEntnahme = false;
        de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter<de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel, de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug> modelEditSelectionAdapter = null;
        boolean modelShowQRReader = false;
        de.bradetor.mobil.werkzeug.gears.sections.base.SectionAdapter modelSectionAdapter = null;
        boolean modelCurrentStateGetTypeBuchungStateTypeScanForEntnahmeModelShowQRReader = false;
        androidx.databinding.ObservableField<java.lang.String> modelGetTitle1 = null;

        if (((dirtyFlags & 0xfL) != 0)) {


            // The adapters are re-read only when the model is replaced or everything is
            // invalidated, because their getters are not observed.
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (model != null) {
                        // read model.sectionAdapter

                        modelSectionAdapter = model.getSectionAdapter();
                        // read model.editSelectionAdapter
                        modelEditSelectionAdapter = model.getEditSelectionAdapter();
                    }
            }

            if (((dirtyFlags & 0xbL) != 0)) {

                    if (model != null) {
                        // read model.currentState
                        modelCurrentState = model.getCurrentState();
                    }
                    // Re-registered on every state pass so slot 1 follows the model's current
                    // ObservableField; with a null model null is passed, which drops the old
                    // registration.
                    updateRegistration(1, modelCurrentState);


                    if (modelCurrentState != null) {
                        // read model.currentState.get()
                        modelCurrentStateGet = modelCurrentState.get();
                    }


                    if (modelCurrentStateGet != null) {
                        // read model.currentState.get().type
                        modelCurrentStateGetType = modelCurrentStateGet.getType();
                    }


                    // A null model, state or type leaves both flags false, so all three
                    // visibility-bound views receive false.
                    if (modelCurrentStateGetType != null) {
                        // read model.currentState.get().type == BuchungStateType.SCAN_FOR_ENTNAHME
                        modelCurrentStateGetTypeBuchungStateTypeScanForEntnahme = (modelCurrentStateGetType) == (de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungStateType.SCAN_FOR_ENTNAHME);
                        // read model.currentState.get().type == BuchungStateType.EDIT_DETAILS
                        modelCurrentStateGetTypeBuchungStateTypeEditDetails = (modelCurrentStateGetType) == (de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungStateType.EDIT_DETAILS);
                    }
                // Records which branch of "scan ? showQRReader() : false" applies, so showQRReader
                // is called only when the state type is SCAN_FOR_ENTNAHME.
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelCurrentStateGetTypeBuchungStateTypeScanForEntnahme) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

            if (((dirtyFlags & 0xdL) != 0)) {

                    if (model != null) {
                        // read model.getTitle()
                        modelGetTitle1 = model.getTitle();
                    }
                    updateRegistration(2, modelGetTitle1);


                    if (modelGetTitle1 != null) {
                        // read model.getTitle().get()
                        modelGetTitle1Get = modelGetTitle1.get();
                    }
            }
        }

        // showQRReader() is not observed, so its value is picked up only in passes where the state
        // branch runs.
        if (((dirtyFlags & 0x20L) != 0)) {

                if (model != null) {
                    // read model.showQRReader()
                    modelShowQRReader = model.showQRReader();
                }
        }
        // Example: type SCAN_FOR_ENTNAHME with showQRReader() true gives true here;
        // SCAN_FOR_ENTNAHME with false, or any other type, gives false.
        if ((dirtyFlags & 0xbL) != 0) {

                if(modelCurrentStateGetTypeBuchungStateTypeScanForEntnahme) {
                        modelCurrentStateGetTypeBuchungStateTypeScanForEntnahmeModelShowQRReader = modelShowQRReader;
                }
                else {
                        modelCurrentStateGetTypeBuchungStateTypeScanForEntnahmeModelShowQRReader = false;
                }
        }
        if (((dirtyFlags & 0xdL) != 0)) {
                // Runs when the model, its title field or everything changed; a null model or
                // title field passes a null title.
                this.toolbar.setTitle(modelGetTitle1Get);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: in EDIT_DETAILS the QR reader gets false while the tool list and content
            // view get true; in SCAN_FOR_ENTNAHME the tool list and content view get false.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.qrReader, modelCurrentStateGetTypeBuchungStateTypeScanForEntnahmeModelShowQRReader);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.werkzeugliste, modelCurrentStateGetTypeBuchungStateTypeEditDetails);

            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.contentView, modelCurrentStateGetTypeBuchungStateTypeEditDetails);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null model sets both adapters to null.
            this.rcvSections.setAdapter(modelSectionAdapter);
            this.werkzeugliste.setAdapter(modelEditSelectionAdapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
