/*
 * Binds one document info-field row to its views. The item supplies a title, a download state, a
 * content value and an action drawable, and the last three are LiveData that are observed and
 * shown through a progress bar, an error text, an action icon and the title's compound drawable.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and recomputes only the views whose bits are
 * set. Clicks on the title and on the action icon go through two listener objects with ids 1 and
 * 2, and _internalCallbackOnClick routes them to the item.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.generated.callback.OnClickListener;

/**
 * Acts as the click target for both listener objects, so every click on this row arrives in
 * _internalCallbackOnClick with the listener's id.
 */
public class SectionWerkzeugDetailsInfofeldDokumentBindingImpl extends SectionWerkzeugDetailsInfofeldDokumentBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings used below: 0x1 model, 0x2 item, 0x4 download-state LiveData, 0x8 content
     * LiveData, 0x10 action-drawable LiveData, 0x20 full rebind. The start value of -1 has every
     * bit set until invalidateAll replaces it in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardRoot;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView errorText;
    @NonNull
    private final android.widget.ImageView actionImage;
    @NonNull
    private final android.view.View.OnClickListener mDeleteClickListener;
    @NonNull
    private final android.view.View.OnClickListener mItemClickListener;

    public SectionWerkzeugDetailsInfofeldDokumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views from the root: 0 card, 1 title, 2 progress bar,
        // 3 error text, 4 action image. Both lookup tables are null, so views are found only
        // through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SectionWerkzeugDetailsInfofeldDokumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the five observed slots 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[1]
        );
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags that mapBindings used to locate each view, so they do not stay on the
        // views.
        this.cardRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.errorText = (android.widget.TextView) bindings[3];
        this.errorText.setTag(null);
        this.actionImage = (android.widget.ImageView) bindings[4];
        this.actionImage.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteClickListener = new OnClickListener(this, 2);
        mItemClickListener = new OnClickListener(this, 1);
        // Schedules the first bind with the full-rebind bit, so the listeners are attached and
        // every value is read once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x20 bit. Every mask in executeBindings includes
                // 0x20, so a full invalidation recomputes all views, and it is the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for the model alone, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5 and 3 select the model and the item. Any other id is rejected by
        // returning false, so a caller can tell that the variable was not taken.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldDokumentSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model) {
        // Only stores the reference: no observation is registered, no dirty bit is set and no
        // rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldDokumentSection Item) {
        // Moves observation in slot 1 from the previous item to the new one, so later change
        // notifications from it reach onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next bind re-read the title and all three LiveData from the new
            // item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 model, 1 item, and 2 to 4
        // for the LiveData registered during executeBindings. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldDokumentSection) object, fieldId);
            case 2 :
                return onChangeItemDownloadState((androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState>) object, fieldId);
            case 3 :
                return onChangeItemInfoFeldInhalt((androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt>) object, fieldId);
            case 4 :
                return onChangeItemActionDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model, int fieldId) {
        // Only a notification with field id 0 sets the bit; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldDokumentSection Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDownloadState(androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState> ItemDownloadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInfoFeldInhalt(androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt> ItemInfoFeldInhalt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemActionDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ItemActionDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits inside one lock means a change that arrives while views
        // are being set marks fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDownloadStateDownload = false;
        de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldDokumentSection item = mItem;
        java.lang.Integer itemActionDrawableGetValue = null;
        boolean itemDownloadStateFailed = false;
        boolean itemInfoFeldInhaltNull = false;
        java.lang.String itemTitle = null;
        java.lang.Integer javaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemActionDrawable = null;
        androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState> itemDownloadState = null;
        androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt> itemInfoFeldInhalt = null;
        de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt itemInfoFeldInhaltGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemActionDrawableGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemActionDrawableGetValue1 = 0;
        de.bradetor.mobil.werkzeug.gears.service.DownloadState itemDownloadStateGetValue = null;

        // 0x3e covers the item, the three LiveData and the full bit. A change flagged only as 0x1
        // (model) skips all reading here.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                }
            }
            // 0x26 is item, download state or full. Re-registering slot 2 on each pass keeps
            // observation on the current LiveData. If the item is null, the registration is
            // cleared and both flags stay false, so the progress bar and error text are hidden.
            if ((dirtyFlags & 0x26L) != 0) {
                if (item != null) {
                    itemDownloadState = item.getDownloadState();
                }
                updateLiveDataRegistration(2, itemDownloadState);


                if (itemDownloadState != null) {
                    itemDownloadStateGetValue = itemDownloadState.getValue();
                }

                // A null state equals neither constant, so both flags end up false. With
                // DOWNLOADING only the progress flag is true, and with FAILED only the error flag
                // is true.
                itemDownloadStateDownload = (itemDownloadStateGetValue) == (de.bradetor.mobil.werkzeug.gears.service.DownloadState.DOWNLOADING);
                itemDownloadStateFailed = (itemDownloadStateGetValue) == (de.bradetor.mobil.werkzeug.gears.service.DownloadState.FAILED);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (item != null) {
                    itemInfoFeldInhalt = item.getInfoFeldInhalt();
                }
                updateLiveDataRegistration(3, itemInfoFeldInhalt);


                if (itemInfoFeldInhalt != null) {
                    itemInfoFeldInhaltGetValue = itemInfoFeldInhalt.getValue();
                }

                // True when the content value is non-null, despite the name. It decides whether
                // the action icon is visible.
                itemInfoFeldInhaltNull = (itemInfoFeldInhaltGetValue) != (null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    itemActionDrawable = item.getActionDrawable();
                }
                updateLiveDataRegistration(4, itemActionDrawable);


                if (itemActionDrawable != null) {
                    javaLangObjectNull = itemActionDrawable.getValue();
                }
                // A missing LiveData or a null value becomes 0. For example, a null value sets the
                // flag, 0 is chosen, and safeUnbox yields the int 0.
                if (javaLangObjectNull == null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemActionDrawableGetValue = true;
                }
                if (androidxDatabindingViewDataBindingSafeUnboxItemActionDrawableGetValue) {
                    itemActionDrawableGetValue = 0;
                }
                else {
                    itemActionDrawableGetValue = javaLangObjectNull;
                }

                androidxDatabindingViewDataBindingSafeUnboxItemActionDrawableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemActionDrawableGetValue);
            }
        }
        // Applied only when the state inputs changed, so an unrelated title change does not touch
        // the two views.
        if ((dirtyFlags & 0x26L) != 0) {
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.progressBar, itemDownloadStateDownload);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.errorText, itemDownloadStateFailed);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.actionImage, itemInfoFeldInhaltNull);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionImage.setOnClickListener(mDeleteClickListener);
            this.txtTitle.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs on item or full changes; a null item sets a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The action drawable goes in only the second of the four drawable arguments, and the
            // other three are always 0.
            de.bradetor.mobil.projekt.util.viewbinder.TextViewBinder.bindCompoundDrawables(this.txtTitle, 0, androidxDatabindingViewDataBindingSafeUnboxItemActionDrawableGetValue1, 0, 0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 for the title, 2 for the
        // action icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldDokumentSection item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                // The item and the content LiveData are read from the fields at click time, not
                // taken from the last bind.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // itemInfoFeldInhalt
                    androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt> itemInfoFeldInhalt = item.getInfoFeldInhalt();
                    // itemInfoFeldInhalt != null
                    boolean itemInfoFeldInhaltJavaLangObjectNull = false;

                    // If the item, the content LiveData or the download-state LiveData is null,
                    // the click is dropped without calling the item.
                    itemInfoFeldInhaltJavaLangObjectNull = (itemInfoFeldInhalt) != (null);
                    if (itemInfoFeldInhaltJavaLangObjectNull) {
                        de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt itemInfoFeldInhaltGetValue = itemInfoFeldInhalt.getValue();
                        // itemDownloadState
                        androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.gears.service.DownloadState> itemDownloadState = item.getDownloadState();
                        // itemDownloadState != null
                        boolean itemDownloadStateJavaLangObjectNull = false;

                        itemDownloadStateJavaLangObjectNull = (itemDownloadState) != (null);
                        if (itemDownloadStateJavaLangObjectNull) {
                            // Passes the current content value and the current state value, and
                            // either may be null.
                            item.onItemClicked(itemInfoFeldInhaltGetValue, itemDownloadState.getValue());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldDokumentSection item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // A delete click with no item bound does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // localize variables for thread safety
                    // itemInfoFeldInhalt
                    androidx.lifecycle.LiveData<de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt> itemInfoFeldInhalt = item.getInfoFeldInhalt();
                    // itemInfoFeldInhalt != null
                    boolean itemInfoFeldInhaltJavaLangObjectNull = false;



                    itemInfoFeldInhaltJavaLangObjectNull = (itemInfoFeldInhalt) != (null);
                    // Needs only the item and the content LiveData; the download state is not
                    // consulted for delete.
                    if (itemJavaLangObjectNull && itemInfoFeldInhaltJavaLangObjectNull) {



                        // Hands over the content value as it is now, which can be null even though
                        // the icon is shown only when the value was non-null at the last bind.
                        item.onDeleteClicked(itemInfoFeldInhalt.getValue());
                    }
                }
                break;
            }
        }
    }
}
