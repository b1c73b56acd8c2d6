/*
 * Binds one AusgabeDetailDokumentSection item to a layout of nine views: a thumbnail, the
 * bemerkung text, several state-dependent panels and four click targets. setItem and the LiveData
 * observers set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the same lock, then refreshes only the view groups whose masks match. The
 * item's downloadState LiveData drives visibility, and its dms LiveData drives the remark text and
 * thumbnail. Clicks go through _internalCallbackOnClick back into the item together with the
 * current DMS entry.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each of the four OnClickListener objects built in the
 * constructor can hand its numeric source id back to _internalCallbackOnClick.
 */
public class SectionAusgabeDetailDokumentBindingImpl extends SectionAusgabeDetailDokumentBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings resolves no included layouts and no extra views by id; it
        // collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener is created once in the constructor with a fixed source id: mCallback44 gets 1,
     * mCallback45 gets 2, mCallback46 gets 3 and mCallback47 gets 4. That id selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;

    public SectionAusgabeDetailDokumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one per tagged view, and the private constructor
        // reads fixed indices from it. The count must therefore be the highest index used, 8, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SectionAusgabeDetailDokumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for item, 1 for downloadState and 2 for dms.
        // Array slot 2 is the remark TextView, which the superclass keeps as bemerkung.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            );
        // Each view is first stored in its field, then its tag is cleared so the binding marker
        // that mapBindings looked for does not stay on the view.
        this.bemerkung.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 4);
        mCallback45 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 2);
        mCallback46 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 3);
        mCallback44 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and listener is assigned, because it schedules the first
        // full bind, which reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone passes every mask in executeBindings
                // (0x8&0xb, 0x8&0xd and 0x8), so the next pass rebinds all views and attaches the
                // click listeners.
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
        boolean variableSet = true;
        // Only id 3 is accepted, the same id that setItem passes to notifyPropertyChanged. Any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.dokumente.AusgabeDetailDokumentSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.dokumente.AusgabeDetailDokumentSection Item) {
        // Registers the new item in slot 0 so its change notifications reach onFieldChange.
        // Replacing the item moves that registration off the previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes both 0xb and 0xd, so a new item refreshes text, thumbnail and
            // visibility. It does not reattach the click listeners, which need 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration, and each case maps one slot to
        // its own dirty bit. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.dokumente.AusgabeDetailDokumentSection) object, fieldId);
            case 1 :
                return onChangeItemDownloadState((androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState>) object, fieldId);
            case 2 :
                return onChangeItemDms((androidx.lifecycle.LiveData<de.bradetor.mobil.commons.database.model.DMSEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.dokumente.AusgabeDetailDokumentSection Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. Notifications for single
        // fields return false, so no rebind happens.
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDownloadState(androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState> ItemDownloadState, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    // 0x2 passes the 0xb mask but not 0xd, so a new download state reevaluates
                    // visibility without reloading the remark or the thumbnail.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDms(androidx.lifecycle.LiveData<de.bradetor.mobil.commons.database.model.DMSEntry> ItemDms, int fieldId) {
        if (fieldId == de.bradetor.mobil.werkzeug.BR._all) {
            synchronized(this) {
                    // 0x4 passes 0xd but not 0xb, so a new DMS entry updates only the remark text
                    // and the thumbnail.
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
            // The bits are read and cleared together under the lock. A change that arrives while
            // the views are being updated therefore sets fresh bits and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.gears.sections.dokumente.AusgabeDetailDokumentSection item = mItem;
        java.lang.String itemDmsBemerkung = null;
        de.bradetor.mobil.commons.database.model.DMSEntry itemDmsValue = null;
        de.bradetor.mobil.werkzeug.gears.service.DownloadState itemDownloadStateValue = null;
        boolean boxItemDownloadStateNONE = false;
        boolean boxItemDownloadStateFINISHED = false;
        boolean boxItemDownloadStateDOWNLOADING = false;
        boolean boxItemDownloadStateFailed = false;
        boolean boxItemDownloadStateUploading = false;
        boolean itemDownloadStateNoneOrFailed = false;
        boolean itemDownloadStateDownloadingOrUploading = false;
        androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState> itemDownloadState = null;
        androidx.lifecycle.LiveData<de.bradetor.mobil.commons.database.model.DMSEntry> itemDms = null;

        // 0xf covers the four source bits (item, downloadState, dms, invalidate all); bits 0x10 to
        // 0x80 are only written locally below.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.downloadState
                        itemDownloadState = item.getDownloadState();
                    }
                    // Runs even when the LiveData is null, so any observer left in slot 1 from an
                    // earlier item is replaced.
                    updateLiveDataRegistration(1, itemDownloadState);


                    // The value stays null when the item is null, when the LiveData is null or
                    // when the LiveData holds no value. In each of these cases every state
                    // comparison below yields false.
                    if (itemDownloadState != null) {
                        // read item.downloadState.value
                        itemDownloadStateValue = itemDownloadState.getValue();
                    }


                    // read item.downloadState.value == DownloadState.NONE
                    boxItemDownloadStateNONE = (itemDownloadStateValue) == (de.bradetor.mobil.werkzeug.gears.service.DownloadState.NONE);
                    // read item.downloadState.value == DownloadState.FINISHED
                    boxItemDownloadStateFINISHED = (itemDownloadStateValue) == (de.bradetor.mobil.werkzeug.gears.service.DownloadState.FINISHED);
                    // read item.downloadState.value == DownloadState.DOWNLOADING
                    boxItemDownloadStateDOWNLOADING = (itemDownloadStateValue) == (de.bradetor.mobil.werkzeug.gears.service.DownloadState.DOWNLOADING);
                    // read item.downloadState.value == DownloadState.FAILED
                    boxItemDownloadStateFailed = (itemDownloadStateValue) == (de.bradetor.mobil.werkzeug.gears.service.DownloadState.FAILED);
                    // read item.downloadState.value == DownloadState.UPLOADING
                    boxItemDownloadStateUploading = (itemDownloadStateValue) == (de.bradetor.mobil.werkzeug.gears.service.DownloadState.UPLOADING);
                if((dirtyFlags & 0xbL) != 0) {
                    if(boxItemDownloadStateNONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(boxItemDownloadStateDOWNLOADING) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xd combines item (0x1), dms (0x4) and invalidate all (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.dms
                        itemDms = item.getDms();
                    }
                    // As with slot 1, a null LiveData still replaces the previous observer in slot
                    // 2.
                    updateLiveDataRegistration(2, itemDms);


                    if (itemDms != null) {
                        // read item.dms.value
                        itemDmsValue = itemDms.getValue();
                    }


                    // Without an entry the remark stays null, and setText below receives null.
                    if (itemDmsValue != null) {
                        // read item.dms.value.bemerkung
                        itemDmsBemerkung = itemDmsValue.getBemerkung();
                    }
            }
        }

        // Evaluated outside the 0xf block but under the same 0xb mask, so the flags it combines
        // were just computed. Example: a value of FAILED gives NONE false and Failed true, so
        // NoneOrFailed is true and DownloadingOrUploading is false.
        if ((dirtyFlags & 0xbL) != 0) {

                // read item.downloadState.value == DownloadState.NONE || item.downloadState.value == DownloadState.FAILED
                itemDownloadStateNoneOrFailed = boxItemDownloadStateNONE ? true : boxItemDownloadStateFailed;
                // read item.downloadState.value == DownloadState.DOWNLOADING || item.downloadState.value == DownloadState.UPLOADING
                itemDownloadStateDownloadingOrUploading = boxItemDownloadStateDOWNLOADING ? true : boxItemDownloadStateUploading;
        }
        // GlideBinder.bindThumbnail receives the DMS entry itself, which may be null, together
        // with the image view.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bemerkung, itemDmsBemerkung);
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindThumbnail(this.mboundView1, itemDmsValue);
        }
        // Example: for FINISHED, mboundView1 and mboundView3 get true and the other four views get
        // false. With no state value, every view here gets false.
        if ((dirtyFlags & 0xbL) != 0) {

            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisible(this.mboundView1, boxItemDownloadStateFINISHED);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView3, boxItemDownloadStateFINISHED);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView5, itemDownloadStateNoneOrFailed);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView6, itemDownloadStateDownloadingOrUploading);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView7, boxItemDownloadStateFailed);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView8, boxItemDownloadStateUploading);
        }
        // The listeners need attaching only on the invalidate-all bit. They are fixed objects that
        // read mItem at click time, so a new item does not require reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback44);
            this.mboundView3.setOnClickListener(mCallback45);
            this.mboundView4.setOnClickListener(mCallback46);
            this.mboundView5.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem and the dms LiveData's value at the moment of the click, not what was last
        // bound. The click does nothing when the item or its dms LiveData is null; a null entry
        // value is still passed to the handler.
        de.bradetor.mobil.werkzeug.gears.sections.dokumente.AusgabeDetailDokumentSection item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.dms != null
        boolean itemDmsJavaLangObjectNull = false;
        // item.dms
        androidx.lifecycle.LiveData<de.bradetor.mobil.commons.database.model.DMSEntry> itemDms = null;
        // item.dms.value
        de.bradetor.mobil.commons.database.model.DMSEntry itemDmsValue = null;



        switch(sourceId) {
            // Source 1 is mCallback44, attached to the thumbnail mboundView1.
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // read item.dms
                    itemDms = item.getDms();

                    itemDmsJavaLangObjectNull = (itemDms) != (null);
                    if (itemDmsJavaLangObjectNull) {
                        // read item.dms.value
                        itemDmsValue = itemDms.getValue();

                        item.onFotoClicked(itemDmsValue);
                    }
                }
                break;
            }
            // Source 2 is mCallback45 on mboundView3, and source 3 (mCallback46 on mboundView4)
            // calls the same onDeleteFotoClicked handler.
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // read item.dms
                    itemDms = item.getDms();

                    itemDmsJavaLangObjectNull = (itemDms) != (null);
                    if (itemDmsJavaLangObjectNull) {
                        // read item.dms.value
                        itemDmsValue = itemDms.getValue();

                        item.onDeleteFotoClicked(itemDmsValue);
                    }
                }
                break;
            }
            case 3: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // read item.dms
                    itemDms = item.getDms();

                    itemDmsJavaLangObjectNull = (itemDms) != (null);
                    if (itemDmsJavaLangObjectNull) {
                        // read item.dms.value
                        itemDmsValue = itemDms.getValue();

                        item.onDeleteFotoClicked(itemDmsValue);
                    }
                }
                break;
            }
            // Source 4 is mCallback47 on mboundView5, the card made visible when the state is NONE
            // or FAILED.
            case 4: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // read item.dms
                    itemDms = item.getDms();

                    itemDmsJavaLangObjectNull = (itemDms) != (null);
                    if (itemDmsJavaLangObjectNull) {
                        // read item.dms.value
                        itemDmsValue = itemDms.getValue();

                        item.onDownloadClicked(itemDmsValue);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.downloadState
        flag 2 (0x4L): item.dms
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): item.downloadState.value != DownloadState.DOWNLOADING
        flag 5 (0x20L): item.downloadState.value == DownloadState.DOWNLOADING
        flag 6 (0x40L): item.downloadState.value != DownloadState.NONE
        flag 7 (0x80L): item.downloadState.value == DownloadState.NONE
    flag mapping end*/
}
