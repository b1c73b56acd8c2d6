/*
 * Binds a filter panel layout to a WerkzeugFilterService. The service's LiveData lists for
 * lagerorte, kategorien, status and suchwoerter fill four chip groups. Whether each filtered list
 * is empty picks the label of its "all" text view, a hasLager flag shows or hides the lagerort
 * controls, and five views forward clicks to service methods. Setting the service, or a change in
 * any observed LiveData, sets a bit in a shared dirty mask under a lock. executeBindings then
 * takes and clears that mask, re-registers observers on the current LiveData objects, and
 * refreshes only the views whose inputs are marked dirty.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

public class FilterLayoutBindingImpl extends FilterLayoutBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression are given fixed array indices 11 to 14,
     * after the slots 0 to 10 used by the tagged views. That is why mapBindings is asked for 15
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.txt_status, 12);
        sViewsWithIds.put(R.id.txt_categories, 13);
        sViewsWithIds.put(R.id.txt_search_words, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This chip group at index 10 has no field in the parent type, so it is kept here. It receives
     * the suchwoerter chips.
     */
    @NonNull
    private final com.google.android.material.chip.ChipGroup mboundView10;
    // listeners
    private OnClickListenerImpl mWerkzeugFilterServiceToggleStatusFilterAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first pass that has a non-null service and is reused
     * afterwards; later passes only swap the service it points to.
     */
    private OnClickListenerImpl1 mWerkzeugFilterServiceOpenLagerorteSelectionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mWerkzeugFilterServiceToggleKategorienFilterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mWerkzeugFilterServiceCloseFilterAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mWerkzeugFilterServiceToggleSuchwoerterFilterAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 15-entry array, taking indices 0 to 10 from
     * tagged views and 11 to 14 from sViewsWithIds. The private constructor then unpacks that
     * array.
     */
    public FilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of local observer slots, matching ids 0 to 9 in
        // onFieldChange. The indices cast here must agree with the layout's tags and with
        // sViewsWithIds, or a cast fails at construction.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Tags served only to let mapBindings find the bound views, so each is reset to null once
        // the view is held in a field.
        this.btnAddLagerort.setTag(null);
        this.chipsCategory.setTag(null);
        this.chipsLagerort.setTag(null);
        this.chipsStatus.setTag(null);
        this.ivCloseFilter.setTag(null);
        // Index 0 is the root ConstraintLayout, held only here because no expression targets it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.chip.ChipGroup) bindings[10];
        this.mboundView10.setTag(null);
        this.txtCategoriesAll.setTag(null);
        this.txtLagerorte.setTag(null);
        this.txtSearchWordsAll.setTag(null);
        this.txtStatusAll.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the initial
        // mask of -1 with the single 0x800 bit and requests the first pass, in which every group
        // mask matches.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x800 is part of every group mask tested in executeBindings, so it forces a full
     * refresh. Plain assignment drops any single bits, which that full refresh already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit has not yet been consumed by executeBindings. It reads
     * under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 8 is the id this class also passes to notifyPropertyChanged for the service. Any
     * other id returns false and changes nothing, and a non-service object for id 8 fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setWerkzeugFilterService((de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new service is stored before its bit is set, so the scheduled pass reads it. Bit 0x400
     * is in every group mask, so the next pass re-reads every LiveData, moves every observer and
     * rebuilds the listeners. With null, all reads are skipped, and the views get null data and
     * null listeners.
     */
    @Override
    public void setWerkzeugFilterService(@Nullable de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService WerkzeugFilterService) {
        this.mWerkzeugFilterService = WerkzeugFilterService;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding that variable 8
        // changed. requestRebind then schedules the pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Dispatches by observer slot, using the numbers passed to updateLiveDataRegistration in
     * executeBindings; for example, slot 5 is the inner LiveData held by lagerorte. An unknown
     * slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWerkzeugFilterServiceLagerorte((androidx.lifecycle.MutableLiveData<androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Lagerort>>>) object, fieldId);
            case 1 :
                return onChangeWerkzeugFilterServiceKategorien((androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie>>) object, fieldId);
            case 2 :
                return onChangeWerkzeugFilterServiceStatus((androidx.lifecycle.MutableLiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Status>>) object, fieldId);
            case 3 :
                return onChangeWerkzeugFilterServiceSuchwoerter((androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Suchwort>>) object, fieldId);
            case 4 :
                return onChangeWerkzeugFilterServiceFilteredSuchwoerter((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeWerkzeugFilterServiceLagerorteGetValue((androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Lagerort>>) object, fieldId);
            case 6 :
                return onChangeWerkzeugFilterServiceHasLager((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeWerkzeugFilterServiceFilteredLagerorte((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeWerkzeugFilterServiceFilteredKategorien((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 9 :
                return onChangeWerkzeugFilterServiceFilteredStatus((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, sets its slot's bit (slot n sets 1 << n, so slot
     * 7 gives 0x80) and returns true so a rebind is scheduled. Any other field id returns false.
     */
    private boolean onChangeWerkzeugFilterServiceLagerorte(androidx.lifecycle.MutableLiveData<androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Lagerort>>> WerkzeugFilterServiceLagerorte, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1 feeds only the kategorien chip group (mask 0xd02), not its label.
     */
    private boolean onChangeWerkzeugFilterServiceKategorien(androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie>> WerkzeugFilterServiceKategorien, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2 feeds only the status chip group (mask 0xe04).
     */
    private boolean onChangeWerkzeugFilterServiceStatus(androidx.lifecycle.MutableLiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Status>> WerkzeugFilterServiceStatus, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 3 feeds only the suchwoerter chip group (mask 0xc18).
     */
    private boolean onChangeWerkzeugFilterServiceSuchwoerter(androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Suchwort>> WerkzeugFilterServiceSuchwoerter, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4 feeds both the suchwoerter chips and their label (mask 0xc10).
     */
    private boolean onChangeWerkzeugFilterServiceFilteredSuchwoerter(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> WerkzeugFilterServiceFilteredSuchwoerter, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 5 watches the LiveData held inside lagerorte, so a new list in that inner object also
     * marks the lagerort group dirty. When lagerorte emits a different inner object, bit 0x1 makes
     * the next pass move this registration onto it.
     */
    private boolean onChangeWerkzeugFilterServiceLagerorteGetValue(androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Lagerort>> WerkzeugFilterServiceLagerorteGetValue, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 6 feeds only the visibility group (mask 0xc40).
     */
    private boolean onChangeWerkzeugFilterServiceHasLager(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WerkzeugFilterServiceHasLager, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 7 feeds the lagerort chip group (mask 0xca1). No label depends on it.
     */
    private boolean onChangeWerkzeugFilterServiceFilteredLagerorte(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> WerkzeugFilterServiceFilteredLagerorte, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 8 feeds both the kategorien chips and their label (masks 0xd02 and 0xd00).
     */
    private boolean onChangeWerkzeugFilterServiceFilteredKategorien(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> WerkzeugFilterServiceFilteredKategorien, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 9 feeds both the status chips and their label (masks 0xe04 and 0xe00).
     */
    private boolean onChangeWerkzeugFilterServiceFilteredStatus(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> WerkzeugFilterServiceFilteredStatus, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock. A change arriving while views are being
     * updated then sets a fresh bit for a later pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The service is read once, so the whole pass works from one service object even if
        // setWerkzeugFilterService runs meanwhile.
        de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService werkzeugFilterService = mWerkzeugFilterService;
        androidx.lifecycle.MutableLiveData<androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Lagerort>>> werkzeugFilterServiceLagerorte = null;
        androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Lagerort>> werkzeugFilterServiceLagerorteGetValue = null;
        java.util.List<de.bradetor.mobil.werkzeug.database.model.Lagerort> werkzeugFilterServiceLagerorteGetValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> werkzeugFilterServiceFilteredLagerorte = null;
        java.util.List<java.lang.String> werkzeugFilterServiceFilteredLagerorteGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie>> werkzeugFilterServiceKategorien = null;
        java.util.List<de.bradetor.mobil.werkzeug.database.model.Kategorie> werkzeugFilterServiceKategorienGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> werkzeugFilterServiceFilteredKategorien = null;
        java.util.List<java.lang.String> werkzeugFilterServiceFilteredKategorienGetValue = null;
        boolean werkzeugFilterServiceFilteredKategorienIsEmpty = false;
        java.lang.String txtCategoriesAllText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Status>> werkzeugFilterServiceStatus = null;
        java.util.List<de.bradetor.mobil.werkzeug.database.model.Status> werkzeugFilterServiceStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> werkzeugFilterServiceFilteredStatus = null;
        java.util.List<java.lang.String> werkzeugFilterServiceFilteredStatusGetValue = null;
        boolean werkzeugFilterServiceFilteredStatusIsEmpty = false;
        java.lang.String txtStatusAllText = null;
        androidx.lifecycle.LiveData<java.util.List<de.bradetor.mobil.werkzeug.database.model.Suchwort>> werkzeugFilterServiceSuchwoerter = null;
        java.util.List<de.bradetor.mobil.werkzeug.database.model.Suchwort> werkzeugFilterServiceSuchwoerterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> werkzeugFilterServiceFilteredSuchwoerter = null;
        java.util.List<java.lang.String> werkzeugFilterServiceFilteredSuchwoerterGetValue = null;
        boolean werkzeugFilterServiceFilteredSuchwoerterIsEmpty = false;
        java.lang.String txtSearchWordsAllText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> werkzeugFilterServiceHasLager = null;
        java.lang.Boolean werkzeugFilterServiceHasLagerGetValue = null;
        boolean safeUnboxWerkzeugFilterServiceHasLagerGetValue = false;
        OnClickListenerImpl werkzeugFilterServiceToggleStatusFilterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 werkzeugFilterServiceOpenLagerorteSelectionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 werkzeugFilterServiceToggleKategorienFilterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 werkzeugFilterServiceCloseFilterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 werkzeugFilterServiceToggleSuchwoerterFilterAndroidViewViewOnClickListener = null;

        // 0xfff covers all twelve input bits. The bits 0x1000 and above are only ever set on the
        // local copy further down.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The lagerort group mask 0xca1 combines the full (0x800), service (0x400),
            // filteredLagerorte (0x80), inner LiveData (0x20) and lagerorte (0x1) bits.
            if ((dirtyFlags & 0xca1L) != 0) {

                    if (werkzeugFilterService != null) {
                        // read WerkzeugFilterService.lagerorte
                        werkzeugFilterServiceLagerorte = werkzeugFilterService.getLagerorte();
                        // read WerkzeugFilterService.filteredLagerorte
                        werkzeugFilterServiceFilteredLagerorte = werkzeugFilterService.getFilteredLagerorte();
                    }


                    // Registration happens before getValue, so the observer sits on the object
                    // whose value is read. Passing null unregisters whatever the slot watched
                    // before.
                    updateLiveDataRegistration(0, werkzeugFilterServiceLagerorte);
                    updateLiveDataRegistration(7, werkzeugFilterServiceFilteredLagerorte);


                    if (werkzeugFilterServiceLagerorte != null) {
                        // read WerkzeugFilterService.lagerorte.getValue()
                        werkzeugFilterServiceLagerorteGetValue = werkzeugFilterServiceLagerorte.getValue();
                    }
                    // The inner LiveData takes its own slot 5 before its value is read, for the
                    // same reason.
                    updateLiveDataRegistration(5, werkzeugFilterServiceLagerorteGetValue);



                    if (werkzeugFilterServiceFilteredLagerorte != null) {
                        // read WerkzeugFilterService.filteredLagerorte.getValue()
                        werkzeugFilterServiceFilteredLagerorteGetValue = werkzeugFilterServiceFilteredLagerorte.getValue();
                    }


                    // This is a two-level unwrap: the outer value is a LiveData, and its value is
                    // the list handed to the chip group. A null at any level leaves the list null.
                    if (werkzeugFilterServiceLagerorteGetValue != null) {
                        // read WerkzeugFilterService.lagerorte.getValue().getValue()
                        werkzeugFilterServiceLagerorteGetValueGetValue = werkzeugFilterServiceLagerorteGetValue.getValue();
                    }
            }
            // Listener group, mask 0xc00: listeners depend only on the service, so only a new
            // service or a full invalidation rebuilds them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // setValue returns the listener itself for the non-null service checked here.
                    // Reusing the stored instance avoids a new allocation on each pass.
                    if (werkzeugFilterService != null) {
                        // read (WerkzeugFilterService.toggleStatusFilter(View))::toggleStatusFilter(View)
                        werkzeugFilterServiceToggleStatusFilterAndroidViewViewOnClickListener = (((mWerkzeugFilterServiceToggleStatusFilterAndroidViewViewOnClickListener == null) ? (mWerkzeugFilterServiceToggleStatusFilterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWerkzeugFilterServiceToggleStatusFilterAndroidViewViewOnClickListener).setValue(werkzeugFilterService));
                        // read (WerkzeugFilterService.openLagerorteSelection(View))::openLagerorteSelection(View)
                        werkzeugFilterServiceOpenLagerorteSelectionAndroidViewViewOnClickListener = (((mWerkzeugFilterServiceOpenLagerorteSelectionAndroidViewViewOnClickListener == null) ? (mWerkzeugFilterServiceOpenLagerorteSelectionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mWerkzeugFilterServiceOpenLagerorteSelectionAndroidViewViewOnClickListener).setValue(werkzeugFilterService));
                        // read (WerkzeugFilterService.toggleKategorienFilter(View))::toggleKategorienFilter(View)
                        werkzeugFilterServiceToggleKategorienFilterAndroidViewViewOnClickListener = (((mWerkzeugFilterServiceToggleKategorienFilterAndroidViewViewOnClickListener == null) ? (mWerkzeugFilterServiceToggleKategorienFilterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mWerkzeugFilterServiceToggleKategorienFilterAndroidViewViewOnClickListener).setValue(werkzeugFilterService));
                        // read (WerkzeugFilterService.closeFilter(View))::closeFilter(View)
                        werkzeugFilterServiceCloseFilterAndroidViewViewOnClickListener = (((mWerkzeugFilterServiceCloseFilterAndroidViewViewOnClickListener == null) ? (mWerkzeugFilterServiceCloseFilterAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mWerkzeugFilterServiceCloseFilterAndroidViewViewOnClickListener).setValue(werkzeugFilterService));
                        // read (WerkzeugFilterService.toggleSuchwoerterFilter(View))::toggleSuchwoerterFilter(View)
                        werkzeugFilterServiceToggleSuchwoerterFilterAndroidViewViewOnClickListener = (((mWerkzeugFilterServiceToggleSuchwoerterFilterAndroidViewViewOnClickListener == null) ? (mWerkzeugFilterServiceToggleSuchwoerterFilterAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mWerkzeugFilterServiceToggleSuchwoerterFilterAndroidViewViewOnClickListener).setValue(werkzeugFilterService));
                    }
            }
            // The kategorien group mask 0xd02 combines the full, service, filteredKategorien
            // (0x100) and kategorien (0x2) bits.
            if ((dirtyFlags & 0xd02L) != 0) {

                    if (werkzeugFilterService != null) {
                        // read WerkzeugFilterService.kategorien
                        werkzeugFilterServiceKategorien = werkzeugFilterService.getKategorien();
                        // read WerkzeugFilterService.filteredKategorien
                        werkzeugFilterServiceFilteredKategorien = werkzeugFilterService.getFilteredKategorien();
                    }


                    updateLiveDataRegistration(1, werkzeugFilterServiceKategorien);
                    updateLiveDataRegistration(8, werkzeugFilterServiceFilteredKategorien);


                    if (werkzeugFilterServiceKategorien != null) {
                        // read WerkzeugFilterService.kategorien.getValue()
                        werkzeugFilterServiceKategorienGetValue = werkzeugFilterServiceKategorien.getValue();
                    }
                    if (werkzeugFilterServiceFilteredKategorien != null) {
                        // read WerkzeugFilterService.filteredKategorien.getValue()
                        werkzeugFilterServiceFilteredKategorienGetValue = werkzeugFilterServiceFilteredKategorien.getValue();
                    }


                    // The label mask 0xd00 leaves out kategorien because the label depends only on
                    // the filtered list. isEmpty stays false when that list is null. Thus [] gives
                    // remove_all, while ["a"] or null gives add_all.
                    if ((dirtyFlags & 0xd00L) != 0) {

                            if (werkzeugFilterServiceFilteredKategorienGetValue != null) {
                                // read WerkzeugFilterService.filteredKategorien.getValue().isEmpty()
                                werkzeugFilterServiceFilteredKategorienIsEmpty = werkzeugFilterServiceFilteredKategorienGetValue.isEmpty();
                            }
                        // Bits 0x1000 and 0x2000 record the chosen branch on the local copy only.
                        // No later test in this method looks above 0xfff, so they select no views.
                        if ((dirtyFlags & 0xd00L) != 0) {
                            if (werkzeugFilterServiceFilteredKategorienIsEmpty) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                            // read WerkzeugFilterService.filteredKategorien.getValue().isEmpty() ? @string/remove_all : @string/add_all
                            txtCategoriesAllText = ((werkzeugFilterServiceFilteredKategorienIsEmpty) ? (txtCategoriesAll.getResources().getString(R.string.remove_all)) : (txtCategoriesAll.getResources().getString(R.string.add_all)));
                    }
            }
            // The status group mask 0xe04 combines the full, service, filteredStatus (0x200) and
            // status (0x4) bits.
            if ((dirtyFlags & 0xe04L) != 0) {

                    if (werkzeugFilterService != null) {
                        // read WerkzeugFilterService.status
                        werkzeugFilterServiceStatus = werkzeugFilterService.getStatus();
                        // read WerkzeugFilterService.filteredStatus
                        werkzeugFilterServiceFilteredStatus = werkzeugFilterService.getFilteredStatus();
                    }


                    updateLiveDataRegistration(2, werkzeugFilterServiceStatus);
                    updateLiveDataRegistration(9, werkzeugFilterServiceFilteredStatus);


                    if (werkzeugFilterServiceStatus != null) {
                        // read WerkzeugFilterService.status.getValue()
                        werkzeugFilterServiceStatusGetValue = werkzeugFilterServiceStatus.getValue();
                    }
                    if (werkzeugFilterServiceFilteredStatus != null) {
                        // read WerkzeugFilterService.filteredStatus.getValue()
                        werkzeugFilterServiceFilteredStatusGetValue = werkzeugFilterServiceFilteredStatus.getValue();
                    }


                    // Same rule as for kategorien: only an empty, non-null filteredStatus list
                    // yields remove_all, and anything else yields add_all. The label mask 0xe00
                    // ignores the full status list.
                    if ((dirtyFlags & 0xe00L) != 0) {

                            if (werkzeugFilterServiceFilteredStatusGetValue != null) {
                                // read WerkzeugFilterService.filteredStatus.getValue().isEmpty()
                                werkzeugFilterServiceFilteredStatusIsEmpty = werkzeugFilterServiceFilteredStatusGetValue.isEmpty();
                            }
                        // Bits 0x4000 and 0x8000 only mark the branch on the local copy.
                        if ((dirtyFlags & 0xe00L) != 0) {
                            if (werkzeugFilterServiceFilteredStatusIsEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                            // read WerkzeugFilterService.filteredStatus.getValue().isEmpty() ? @string/remove_all : @string/add_all
                            txtStatusAllText = ((werkzeugFilterServiceFilteredStatusIsEmpty) ? (txtStatusAll.getResources().getString(R.string.remove_all)) : (txtStatusAll.getResources().getString(R.string.add_all)));
                    }
            }
            // The suchwoerter group mask 0xc18 combines the full, service, filteredSuchwoerter
            // (0x10) and suchwoerter (0x8) bits.
            if ((dirtyFlags & 0xc18L) != 0) {

                    if (werkzeugFilterService != null) {
                        // read WerkzeugFilterService.suchwoerter
                        werkzeugFilterServiceSuchwoerter = werkzeugFilterService.getSuchwoerter();
                        // read WerkzeugFilterService.filteredSuchwoerter
                        werkzeugFilterServiceFilteredSuchwoerter = werkzeugFilterService.getFilteredSuchwoerter();
                    }


                    updateLiveDataRegistration(3, werkzeugFilterServiceSuchwoerter);
                    updateLiveDataRegistration(4, werkzeugFilterServiceFilteredSuchwoerter);


                    if (werkzeugFilterServiceSuchwoerter != null) {
                        // read WerkzeugFilterService.suchwoerter.getValue()
                        werkzeugFilterServiceSuchwoerterGetValue = werkzeugFilterServiceSuchwoerter.getValue();
                    }
                    if (werkzeugFilterServiceFilteredSuchwoerter != null) {
                        // read WerkzeugFilterService.filteredSuchwoerter.getValue()
                        werkzeugFilterServiceFilteredSuchwoerterGetValue = werkzeugFilterServiceFilteredSuchwoerter.getValue();
                    }


                    // The label mask 0xc10 uses only filteredSuchwoerter. A null list again counts
                    // as non-empty and yields add_all.
                    if ((dirtyFlags & 0xc10L) != 0) {

                            if (werkzeugFilterServiceFilteredSuchwoerterGetValue != null) {
                                // read WerkzeugFilterService.filteredSuchwoerter.getValue().isEmpty()
                                werkzeugFilterServiceFilteredSuchwoerterIsEmpty = werkzeugFilterServiceFilteredSuchwoerterGetValue.isEmpty();
                            }
                        // Bits 0x10000 and 0x20000 only mark the branch on the local copy.
                        if ((dirtyFlags & 0xc10L) != 0) {
                            if (werkzeugFilterServiceFilteredSuchwoerterIsEmpty) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                            // read WerkzeugFilterService.filteredSuchwoerter.getValue().isEmpty() ? @string/remove_all : @string/add_all
                            txtSearchWordsAllText = ((werkzeugFilterServiceFilteredSuchwoerterIsEmpty) ? (txtSearchWordsAll.getResources().getString(R.string.remove_all)) : (txtSearchWordsAll.getResources().getString(R.string.add_all)));
                    }
            }
            // The visibility group mask 0xc40 combines the full, service and hasLager (0x40) bits.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (werkzeugFilterService != null) {
                        // read WerkzeugFilterService.hasLager
                        werkzeugFilterServiceHasLager = werkzeugFilterService.getHasLager();
                    }


                    updateLiveDataRegistration(6, werkzeugFilterServiceHasLager);


                    // A null service, a null LiveData or an unset value all leave this Boolean
                    // null, which safeUnbox then turns into false.
                    if (werkzeugFilterServiceHasLager != null) {
                        // read WerkzeugFilterService.hasLager.getValue()
                        werkzeugFilterServiceHasLagerGetValue = werkzeugFilterServiceHasLager.getValue();
                    }


                        // read safeUnbox(WerkzeugFilterService.hasLager.getValue())
                        safeUnboxWerkzeugFilterServiceHasLagerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(werkzeugFilterServiceHasLagerGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc40L) != 0) {

            // The add button, the lagerort chips and their label receive the same flag.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.btnAddLagerort, safeUnboxWerkzeugFilterServiceHasLagerGetValue);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.chipsLagerort, safeUnboxWerkzeugFilterServiceHasLagerGetValue);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.txtLagerorte, safeUnboxWerkzeugFilterServiceHasLagerGetValue);
        }
        // With no service these locals stay null, so all five views lose their click listeners.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.btnAddLagerort.setOnClickListener(werkzeugFilterServiceOpenLagerorteSelectionAndroidViewViewOnClickListener);
            this.ivCloseFilter.setOnClickListener(werkzeugFilterServiceCloseFilterAndroidViewViewOnClickListener);
            this.txtCategoriesAll.setOnClickListener(werkzeugFilterServiceToggleKategorienFilterAndroidViewViewOnClickListener);
            this.txtSearchWordsAll.setOnClickListener(werkzeugFilterServiceToggleSuchwoerterFilterAndroidViewViewOnClickListener);
            this.txtStatusAll.setOnClickListener(werkzeugFilterServiceToggleStatusFilterAndroidViewViewOnClickListener);
        }
        // Each chip group receives the filtered selection, the full list and the service. Every
        // view block reuses its read-block mask, so a group is redrawn only when one of its inputs
        // is dirty.
        if ((dirtyFlags & 0xd02L) != 0) {

            de.bradetor.mobil.werkzeug.util.ChipGroupBinder.bindChipGroup(this.chipsCategory, werkzeugFilterServiceFilteredKategorienGetValue, werkzeugFilterServiceKategorienGetValue, werkzeugFilterService);
        }
        if ((dirtyFlags & 0xca1L) != 0) {

            // The list passed here is the doubly unwrapped value of lagerorte.
            de.bradetor.mobil.werkzeug.util.ChipGroupBinder.bindChipGroup(this.chipsLagerort, werkzeugFilterServiceFilteredLagerorteGetValue, werkzeugFilterServiceLagerorteGetValueGetValue, werkzeugFilterService);
        }
        if ((dirtyFlags & 0xe04L) != 0) {

            de.bradetor.mobil.werkzeug.util.ChipGroupBinder.bindChipGroup(this.chipsStatus, werkzeugFilterServiceFilteredStatusGetValue, werkzeugFilterServiceStatusGetValue, werkzeugFilterService);
        }
        if ((dirtyFlags & 0xc18L) != 0) {

            // The suchwoerter chips go to the group held privately at index 10.
            de.bradetor.mobil.werkzeug.util.ChipGroupBinder.bindChipGroup(this.mboundView10, werkzeugFilterServiceFilteredSuchwoerterGetValue, werkzeugFilterServiceSuchwoerterGetValue, werkzeugFilterService);
        }
        // Label blocks use the narrower masks, so a change in only a full list redraws chips
        // without resetting the text.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoriesAll, txtCategoriesAllText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSearchWordsAll, txtSearchWordsAllText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatusAll, txtStatusAllText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener holds the service it was last given and forwards the clicked view to
         * toggleStatusFilter; it is installed on txtStatusAll. setValue returns null for a null
         * service, so a listener with a null target is never installed on a view.
         */
        private de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService value;
        /**
         * Returning this lets the caller store and install the listener in one expression.
         */
        public OnClickListenerImpl setValue(de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService value) {
            this.value = value;
            return this.value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleStatusFilter(arg0);
        }
    }
    /**
     * Same pattern, forwarding to openLagerorteSelection; installed on btnAddLagerort.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService value;
        public OnClickListenerImpl1 setValue(de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService value) {
            this.value = value;
            return this.value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLagerorteSelection(arg0);
        }
    }
    /**
     * Same pattern, forwarding to toggleKategorienFilter; installed on txtCategoriesAll.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService value;
        public OnClickListenerImpl2 setValue(de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService value) {
            this.value = value;
            return this.value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleKategorienFilter(arg0);
        }
    }
    /**
     * Same pattern, forwarding to closeFilter; installed on ivCloseFilter.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService value;
        public OnClickListenerImpl3 setValue(de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService value) {
            this.value = value;
            return this.value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeFilter(arg0);
        }
    }
    /**
     * Same pattern, forwarding to toggleSuchwoerterFilter; installed on txtSearchWordsAll.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService value;
        public OnClickListenerImpl4 setValue(de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService value) {
            this.value = value;
            return this.value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleSuchwoerterFilter(arg0);
        }
    }
}
