/*
 * Pushes an EmptyViewState onto the four views of the empty-state layout. setItem or invalidateAll
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under a lock and reads loading and emptyText from the item. It passes loading to the outer
 * frame, its negation to the inner linear layout, and the text to the text view, so one of the two
 * containers always gets true and the other false.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyViewWerkzeugeBindingImpl extends EmptyViewWerkzeugeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings collects the four views of the layout into bindings[0..3]; no included layouts
     * or extra id lookups are needed, so both static tables are null.
     */
    public EmptyViewWerkzeugeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyViewWerkzeugeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so that the first rebind fills the views even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; it replaces any pending flags rather than
                // being OR-ed in.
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
        // Id 3 is the item variable; any other id is ignored and reported as not set by returning
        // false.
        if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.ui.werkzeuge.EmptyViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeuge.EmptyViewState Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged(3) then tells listeners of
            // that property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.werkzeuge.EmptyViewState item = mItem;
        boolean loading = false;
        String emptyText = null;
        boolean itemLoadingNot = false;
        // Either bit, item changed (0x1) or full refresh (0x2), triggers a read; with a null item,
        // loading stays false and emptyText stays null, so itemLoadingNot is true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.loading
                    loading = item.getLoading();
                    // read item.emptyText
                    emptyText = item.getEmptyText();
                }


                // read !item.loading
                itemLoadingNot = !loading;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView1, loading);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView2, itemLoadingNot);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.setBoldifyText(this.mboundView3, emptyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
