/*
 * Concrete binding for a document card. It shows the item's title with an action drawable, and it
 * switches a progress bar, a text and an image by download state. Taps on the title and on the
 * image are routed to the item. The download state and the drawable are LiveData that get
 * re-registered as observable slots 2 and 3 whenever their parts are rebound, so each emission
 * sets its own dirty bit and refreshes only the dependent views. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears the bits
 * under the lock, then applies updates by mask.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.gears.service.DownloadState;

public class SectionWerkzeugDetailsDokumentBindingImpl extends SectionWerkzeugDetailsDokumentBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x10. Afterwards,
     * 0x1 marks the model, 0x2 the item, 0x4 the download state, 0x8 the action drawable and 0x10
     * a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Listener with source id 2; it is attached to the image and leads to onDeleteClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Listener with source id 1; it is attached to the title and leads to onItemClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public SectionWerkzeugDetailsDokumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has five views at indices 0 to 4: the card, the title, the progress bar, a
        // text view and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionWerkzeugDetailsDokumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: the model, the item, and the item's two LiveData
        // members, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 2);
        mCallback11 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and every mask in executeBindings includes it,
                // so the first pass fills all views and attaches both click listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 5 and 3 select the model and the item; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDokumentSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model) {
        this.mModel = Model;
    }
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDokumentSection Item) {
        // Slot 1 tracks the item itself, while its LiveData members are registered separately in
        // executeBindings.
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
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDokumentSection) object, fieldId);
            case 2 :
                // Slots 2 and 3 receive LiveData emissions after updateLiveDataRegistration.
                // LiveData is observed only while a lifecycle owner is set on the binding.
                return onChangeItemDownloadState((androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState>) object, fieldId);
            case 3 :
                return onChangeItemActionDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDokumentSection Item, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDownloadState(androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState> ItemDownloadState, int fieldId) {
        // Every emission of the download state lands here and sets bit 0x4, which refreshes only
        // the three state views.
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemActionDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ItemActionDrawable, int fieldId) {
        // Every emission of the action drawable sets bit 0x8, which reapplies only the compound
        // drawable on the title.
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String itemTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemActionDrawable = null;
        androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState> itemDownloadState = null;
        boolean itemDownloadStateFailed = false;
        de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDokumentSection item = mItem;
        int itemActionDrawableJavaLangObjectNullItemActionDrawableGetValueInt0 = 0;
        de.bradetor.mobil.werkzeug.gears.service.DownloadState itemDownloadStateItemDownloadStateGetValue = null;
        boolean itemDownloadStateFinished = false;
        java.lang.Integer itemActionDrawableGetValue = null;
        boolean itemDownloadStateDownloading = false;

        // Mask 0x1e is the union of the item, download-state, drawable and full-refresh bits; the
        // model bit alone reads nothing because no view depends on the model.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Mask 0x12 covers the item bit and the full-refresh bit, the only changes that can
            // alter the title.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            // Mask 0x16 adds the download-state bit, so a new state value is reread without
            // touching the title or the drawable.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.downloadState
                        itemDownloadState = item.getDownloadState();
                    }
                    // Registering on every pass moves the observer to the current item's LiveData;
                    // a null item passes null, which stops observing the previous item's LiveData.
                    updateLiveDataRegistration(2, itemDownloadState);


                    if (itemDownloadState != null) {
                        // read item.downloadState.value
                        itemDownloadStateItemDownloadStateGetValue = itemDownloadState.getValue();
                    }


                    // Each flag is true for one enum value only, and a null or other state leaves
                    // all three false. Example: DOWNLOADING yields downloading true, failed false
                    // and finished false, so only the progress bar receives true.
                    itemDownloadStateFinished = (itemDownloadStateItemDownloadStateGetValue) == (DownloadState.FINISHED);
                    itemDownloadStateDownloading = (itemDownloadStateItemDownloadStateGetValue) == (DownloadState.DOWNLOADING);
                    itemDownloadStateFailed = (itemDownloadStateItemDownloadStateGetValue) == (DownloadState.FAILED);
            }
            // Mask 0x1a adds the drawable bit. Example: an emission only from actionDrawable
            // leaves the flags at 0x8; 0x8 & 0x1a = 8, while 0x8 & 0x12 and 0x8 & 0x16 are both 0,
            // so only the drawable is reapplied.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.actionDrawable
                        itemActionDrawable = item.getActionDrawable();
                    }
                    updateLiveDataRegistration(3, itemActionDrawable);


                    if (itemActionDrawable != null) {
                        // read item.actionDrawable.value
                        itemActionDrawableGetValue = itemActionDrawable.getValue();
                    }
                    // a missing drawable resource falls back to 0
                    itemActionDrawableJavaLangObjectNullItemActionDrawableGetValueInt0 = ViewDataBinding.safeUnbox(itemActionDrawableGetValue);
            }
        }
        // The progress bar, the text and the image each get the flag for one state: downloading,
        // failed and finished.
        if ((dirtyFlags & 0x16L) != 0) {

            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView2, itemDownloadStateDownloading);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView3, itemDownloadStateFailed);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView4, itemDownloadStateFinished);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The resource id goes into the second of the four compound drawable slots, and the
            // other three receive 0.
            de.bradetor.mobil.projekt.util.viewbinder.TextViewBinder.bindCompoundDrawables(this.txtTitle, 0, itemActionDrawableJavaLangObjectNullItemActionDrawableGetValueInt0, 0, 0);
        }
        // The listeners are attached only on a full refresh because they never change; they read
        // the item at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback12);
            this.txtTitle.setOnClickListener(mCallback11);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the listeners created in the constructor: 2 for the image and 1 for
        // the title.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.dmsLiveData != null
                boolean itemDmsLiveDataJavaLangObjectNull = false;
                // item.dmsLiveData.value
                de.bradetor.mobil.commons.database.model.DMSEntry itemDmsLiveDataValue = null;
                // item
                de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDokumentSection item = mItem;
                // item.dmsLiveData
                androidx.lifecycle.LiveData<de.bradetor.mobil.commons.database.model.DMSEntry> itemDmsLiveData = null;



                itemJavaLangObjectNull = (item) != (null);
                // Without an item or its DMS LiveData the tap does nothing. The entry passed on
                // can still be null if the LiveData holds no value yet.
                if (itemJavaLangObjectNull) {




                    itemDmsLiveData = item.getDmsLiveData();


                    itemDmsLiveDataJavaLangObjectNull = (itemDmsLiveData) != (null);
                    if (itemDmsLiveDataJavaLangObjectNull) {

                        itemDmsLiveDataValue = itemDmsLiveData.getValue();

                        item.onDeleteClicked(itemDmsLiveDataValue);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.downloadState != null
                boolean itemDownloadStateJavaLangObjectNull = false;
                // item.downloadState.value
                de.bradetor.mobil.werkzeug.gears.service.DownloadState itemDownloadStateValue = null;
                // item.dmsLiveData.value
                de.bradetor.mobil.commons.database.model.DMSEntry itemDmsLiveDataValue = null;
                // item
                de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDokumentSection item = mItem;
                // item.downloadState
                androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState> itemDownloadState = null;
                // item.dmsLiveData
                androidx.lifecycle.LiveData<de.bradetor.mobil.commons.database.model.DMSEntry> itemDmsLiveData = null;
                // item.dmsLiveData != null
                boolean itemDmsLiveDataJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                // The item, its DMS LiveData and its download-state LiveData must all be non-null
                // before onItemClicked runs. Either value passed on can be null if its LiveData
                // holds none.
                if (itemJavaLangObjectNull) {




                    itemDmsLiveData = item.getDmsLiveData();


                    itemDmsLiveDataJavaLangObjectNull = (itemDmsLiveData) != (null);
                    if (itemDmsLiveDataJavaLangObjectNull) {




                        itemDmsLiveDataValue = itemDmsLiveData.getValue();


                        itemDownloadState = item.getDownloadState();


                        itemDownloadStateJavaLangObjectNull = (itemDownloadState) != (null);
                        if (itemDownloadStateJavaLangObjectNull) {

                            itemDownloadStateValue = itemDownloadState.getValue();

                            item.onItemClicked(itemDmsLiveDataValue, itemDownloadStateValue);
                        }
                    }
                }
                break;
            }
        }
    }
}
