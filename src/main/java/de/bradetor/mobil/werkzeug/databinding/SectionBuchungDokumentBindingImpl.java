/*
 * Binds a document section to a thumbnail image and to a delete button made of a frame and an
 * icon. Three click callbacks, created once in the constructor with source ids 1 to 3, all route
 * to _internalCallbackOnClick. That method reads the current item at click time and calls its
 * photo or delete handler with the item's document entry. executeBindings attaches the callbacks
 * only on a full invalidation (bit 0x2) and reloads the thumbnail when an item change (bit 0x1) or
 * a full invalidation is pending.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.gears.sections.dokumente.BuchungDokumentSection;

public class SectionBuchungDokumentBindingImpl extends SectionBuchungDokumentBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.ImageView thumbnail;
    @NonNull
    private final android.widget.FrameLayout deleteFrame;
    @NonNull
    private final android.widget.ImageView deleteIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener fotoCallback;
    @Nullable
    private final android.view.View.OnClickListener deleteFrameCallback;
    @Nullable
    private final android.view.View.OnClickListener deleteIconCallback;

    public SectionBuchungDokumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the container, 1 the thumbnail, 2 the delete frame and 3 the
        // delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionBuchungDokumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.deleteFrame = (android.widget.FrameLayout) bindings[2];
        this.deleteFrame.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[3];
        this.deleteIcon.setTag(null);
        setRootTag(root);
        // listeners
        fotoCallback = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // Each callback carries its source id, 1 for the thumbnail callback above and 2 and 3
        // here; the switch in _internalCallbackOnClick depends on these numbers, so they must
        // change together.
        deleteFrameCallback = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 2);
        deleteIconCallback = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 3);
        // The callbacks must already exist here, because the rebind this requests installs them on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Same id 3 that setItem passes to notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setItem((BuchungDokumentSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BuchungDokumentSection Item) {
        // Moves the observer at slot 0 to the new item before it is stored, so later notifications
        // refer to this item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BuchungDokumentSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BuchungDokumentSection Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps any change marked during the update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuchungDokumentSection item = mItem;
        de.bradetor.mobil.commons.database.model.DMSEntry itemDmsEntry = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.dmsEntry
                    itemDmsEntry = item.getDmsEntry();
                }
        }
        // The listeners do not depend on the item, so they are set only on a full invalidation,
        // such as the one from the constructor, and not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.thumbnail.setOnClickListener(fotoCallback);
            this.deleteFrame.setOnClickListener(deleteFrameCallback);
            this.deleteIcon.setOnClickListener(deleteIconCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs with a null entry when the item or its entry is null; the thumbnail is still
            // rebound.
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindThumbnail(this.thumbnail, itemDmsEntry);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read at click time, so a click goes to whichever item is current and not to
        // the one present when the listener was attached; with no item the click does nothing.
        BuchungDokumentSection item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onFotoClicked(item.getDmsEntry());
                }
                break;
            }
            // Source ids 2 and 3, the frame and the icon, trigger the same delete handler, so a
            // tap on either part of the delete button has the same effect.
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onDeleteFotoClicked(item.getDmsEntry());
                }
                break;
            }
            case 3: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onDeleteFotoClicked(item.getDmsEntry());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
