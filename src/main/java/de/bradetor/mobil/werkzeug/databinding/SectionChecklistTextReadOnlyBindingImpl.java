/*
 * Shows a checklist section read-only: its bezeichnung goes into titleView and
 * antwort.valueAsString into valueView through TextBinder.bind. setItem and the item observer set
 * flag 0x1, and invalidateAll sets 0x2. executeBindings reads and clears these flags under a lock,
 * refreshes both texts for mask 0x3, and sets the 5-line scroll behaviour only on a full
 * invalidate. There is no inverse binding, so nothing flows back into the item.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistBaseSection;

public class SectionChecklistTextReadOnlyBindingImpl extends SectionChecklistTextReadOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView valueView;

    // 0: item
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public SectionChecklistTextReadOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionChecklistTextReadOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the item, registered as field 0.
        super(bindingComponent, root, 1
        );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it is part of both masks in executeBindings (0x3
                // and 0x2), so one pass updates everything.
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
        // Only variable id 3 (item) is accepted; anything else returns false.
        if (3 == variableId) {
            setItem((ChecklistBaseSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChecklistBaseSection Item) {
        // Re-registers the observer for local field 0 on the new item, so its change notifications
        // route to onChangeItem.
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
        // Local field 0 is the only registered field.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ChecklistBaseSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ChecklistBaseSection Item, int fieldId) {
        // A notification with field id 0 marks the item dirty and asks for a rebind; any other id
        // is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed atomically, so updates arriving during binding are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        ChecklistBaseSection Item = mItem;
        // variables
        java.lang.String javaLangCharSequenceItemBezeichnung = null;
        java.lang.String antwortValueAsString = null;
        de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort antwort = null;
        // view bindings

        if ((dirtyFlags & 0x3L) != 0) {
                // Mask 0x3. Example: setItem leaves flags 0x1, and 0x1 & 0x3 = 1, so both texts
                // refresh, but 0x1 & 0x2 = 0, so the scroll setup is skipped. With a null item
                // both texts receive null.
                if (Item != null) {
                    // read item.bezeichnung
                    javaLangCharSequenceItemBezeichnung = Item.getBezeichnung();
                    // read item.antwort
                    antwort = Item.getAntwort();
                }
                if (antwort != null) {
                    // read item.antwort.valueAsString
                    antwortValueAsString = antwort.getValueAsString();
                }


                // read item.bezeichnung
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, javaLangCharSequenceItemBezeichnung);
                // read item.antwort.valueAsString
                de.bradetor.mobil.projekt.util.viewbinder.TextBinder.bind(this.valueView, antwortValueAsString);
        }
        // Only on a full invalidate: valueView becomes scrollable after 5 lines.
        if ((dirtyFlags & 0x2L) != 0) {
            de.bradetor.mobil.projekt.util.viewbinder.TextBinder.scrollableAfterLines(this.valueView, (int) 5);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
