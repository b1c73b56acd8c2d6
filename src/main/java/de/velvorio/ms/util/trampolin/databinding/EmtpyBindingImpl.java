/*
 * Implements EmtpyBinding for a layout whose only bound view is a root LinearLayout, with no
 * included layouts and no views looked up by id. The setters and setVariable only store values.
 * executeBindings clears the dirty bits and writes nothing to the view. Dirty state lives in
 * mDirtyFlags and is read and written under the instance lock, so hasPendingBindings,
 * invalidateAll and the change callbacks see a consistent value.
 */
package de.velvorio.ms.util.trampolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.BR;
import de.velvorio.ms.util.trampolin.recycler.SelectionEvents;

public class EmtpyBindingImpl extends EmtpyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmtpyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of one slot, which is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmtpyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // Slot 0 of the mapped array is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the view during mapping. setRootTag then ties the root back to
        // this binding, which lets bind() find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a BR id to the matching setter and returns false for ids this layout does not
     * declare, which lets the caller know the variable was not applied. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((Object) variable);
        }
        else if (BR.selectionEvents == variableId) {
            setSelectionEvents((SelectionEvents) variable);
        }
        else if (BR.item == variableId) {
            setItem((Object) variable);
        }
        else if (BR.info == variableId) {
            setInfo((Object) variable);
        }
        else if (BR.selectionSelectedItem == variableId) {
            setSelectionSelectedItem((androidx.databinding.ObservableField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Object Model) {
        this.mModel = Model;
    }

    public void setSelectionEvents(@Nullable SelectionEvents SelectionEvents) {
        this.mSelectionEvents = SelectionEvents;
    }

    public void setItem(@Nullable Object Item) {
        this.mItem = Item;
    }

    public void setInfo(@Nullable Object Info) {
        this.mInfo = Info;
    }

    public void setSelectionSelectedItem(@Nullable androidx.databinding.ObservableField SelectionSelectedItem) {
        this.mSelectionSelectedItem = SelectionSelectedItem;
    }

    /**
     * Only observed slot 0 exists, matching the field count of 1, and it belongs to
     * selectionSelectedItem. Any other slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionSelectedItem((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionSelectedItem(androidx.databinding.ObservableField ObservableField, int fieldId) {
        // Only a whole-object change (BR._all) sets dirty bit 0x1 and returns true, which asks the
        // base class to rebind. Changes to a specific property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets all dirty bits, so hasPendingBindings is false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
