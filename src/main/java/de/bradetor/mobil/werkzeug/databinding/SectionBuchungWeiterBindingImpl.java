/*
 * Binds one WeiterSection to a frame holding a material button. executeBindings puts the section's
 * label resource on the button and, on a full refresh, attaches one click callback that forwards
 * to whichever section mItem holds when the click happens. State lives in mItem and the
 * mDirtyFlags bits, where 0x1 marks a new item and 0x2 a full refresh. setItem and invalidateAll
 * raise bits and call requestRebind, and executeBindings takes and clears the bits in one locked
 * step before it touches the views.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds section_buchung_weiter: the button shows item.labelRes and calls item.onWeiterClicked(v).
 */
public class SectionBuchungWeiterBindingImpl extends SectionBuchungWeiterBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings fills its two slots without an include table or an id
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a two-slot array, with 0 for the frame and 1 for the
     * button, which the private constructor casts by index.
     */
    public SectionBuchungWeiterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectionBuchungWeiterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the section is never observed, so only setItem or invalidateAll
        // can trigger a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links this binding to root, so a later bind on that view returns this
        // instance instead of a new one.
        setRootTag(root);
        // listeners
        mCallback1 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 1);
        // invalidateAll must come last: it schedules the first executeBindings, which needs both
        // views and mCallback1 already assigned.
        invalidateAll();
    }

    /**
     * The flags are replaced with the full-refresh bit 0x2, not ORed, overriding the all-ones
     * initial value; the 0x3 mask in executeBindings then rewrites the label and re-attaches the
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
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
     * Id 3 is item, the same id setItem announces through notifyPropertyChanged. Other ids return
     * false, so the caller learns the layout has no such variable, and a wrong type for id 3 fails
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the section, sets bit 0x1 under the lock, tells property listeners and schedules a
     * rebind; a null section is accepted.
     */
    @Override
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterSection Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during the view
            // updates schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterSection item = mItem;
        // Either bit rewrites the label, but only for a non-null item, so clearing the item leaves
        // the previous text on the button.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.getLabelRes()
            this.mboundView1.setText(item.getLabelRes());
        }
        // Only a full refresh sets the listener; swapping the item needs no re-attach because the
        // callback reads mItem on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    /**
     * mCallback1 was built with source id 1 and is the only callback, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety; a null item makes the click do nothing.
        de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterSection item = mItem;
        if (item != null) {
            item.onWeiterClicked(callbackArg_0);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
