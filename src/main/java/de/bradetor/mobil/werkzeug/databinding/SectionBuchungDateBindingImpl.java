/*
 * Binds a date section model to a text input layout and its edit text inside a constraint
 * container. Setting the item, or a change reported by it, sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and, when either bit is
 * set, writes the label resource, the click listener and the formatted date to the views. One
 * reusable listener forwards clicks on either view to the item's onDateClicked.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.gears.sections.buchung.DateSection;

public class SectionBuchungDateBindingImpl extends SectionBuchungDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootContainer;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    private OnClickListenerImpl dateClickListener;

    public SectionBuchungDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per bound view: index 0 is the root container, 1 the text input layout
        // and 2 the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionBuchungDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the item, at slot 0, is observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // mapBindings located the views by their tags; each tag is cleared once its view is held
        // in a field.
        this.dateText.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value; 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
        // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            setItem((DateSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DateSection Item) {
        // Moves the change observer at slot 0 to the new item, so onFieldChange reports changes of
        // this item and not of the previous one.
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
                return onChangeItem((DateSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DateSection Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Only field id 0 marks the item dirty; other field ids return false and
                        // schedule no rebind.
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
            // Copying and clearing under one lock means a change marked while the views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateSection item = mItem;
        int itemLabelRes = 0;
        OnClickListenerImpl itemOnDateClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getLabelRes()
                    itemLabelRes = item.getLabelRes();


                    // read (item::onDateClicked)
                    if (dateClickListener == null) {
                        dateClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null item, so both views lose their click
                    // listener; otherwise the same listener object is reused with its target
                    // swapped.
                    itemOnDateClickedAndroidViewViewOnClickListener = dateClickListener.setValue(item);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.bradetor.mobil.projekt.util.viewbinder.TextBinder.bind2(this.dateText, itemLabelRes);
            this.dateText.setOnClickListener(itemOnDateClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(itemOnDateClickedAndroidViewViewOnClickListener);
            de.bradetor.mobil.werkzeug.gears.sections.buchung.DateSection.setHumanReadablePatternDate(this.mboundView2, item);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.bradetor.mobil.werkzeug.gears.sections.buchung.DateSection value;
        public OnClickListenerImpl setValue(de.bradetor.mobil.werkzeug.gears.sections.buchung.DateSection value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDateClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
