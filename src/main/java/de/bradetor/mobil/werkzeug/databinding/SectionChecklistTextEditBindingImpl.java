/*
 * Binds a ChecklistTextSection item to a free-text input with a speech button. The item's
 * bezeichnung becomes the layout hint and antwort.valueAsString becomes the input text. A watcher
 * writes each edit back through setValueAsString. Setters and the item observer set bits in
 * mDirtyFlags (0x1 item, 0x2 imeOptions, 0x4 full invalidate). executeBindings consumes those bits
 * to choose which views to update. Only the full-invalidate pass sets the 255-character limit, the
 * text watcher and the speech input wiring.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistTextSection;

public class SectionChecklistTextEditBindingImpl extends SectionChecklistTextEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    private final android.widget.ImageView speechButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of input once the watcher is installed. It copies the text into
        // item.antwort and drops it when the item or its antwort is null.
        @Override
        public void onChange() {
            // Inverse of item.antwort.valueAsString
            //         is item.antwort.setValueAsString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // item.antwort
            de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort itemAntwort = null;
            // item
            ChecklistTextSection item = mItem;
            // item != null
            boolean itemAntwortJavaLangObjectNull = false;

            itemAntwortJavaLangObjectNull = (item) != (null);
            if (itemAntwortJavaLangObjectNull) {
                itemAntwort = item.getAntwort();

                if (itemAntwort != null) {
                    // read item.antwort.setValueAsString(callbackArg_0)
                    itemAntwort.setValueAsString(callbackArg_0);
                }
            }
        }
    };

    // 0: item
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public SectionChecklistTextEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views here, at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionChecklistTextEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The input view at bindings[2] goes to the base constructor, so this.input is already set
        // when its tag is cleared below.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
        this.input.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.speechButton = (android.widget.ImageView) bindings[3];
        // Unlike the other views, this tag is set to "SpeechInputButton" instead of being cleared,
        // so it stays on the view.
        this.speechButton.setTag("SpeechInputButton");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 triggers all three blocks in executeBindings, because each of their
                // masks includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still unconsumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is item and id 1 is imeOptions; any other id returns false.
        if (3 == variableId) {
            setItem((ChecklistTextSection) variable);
        }
        else if (1 == variableId) {
            setImeOptions((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChecklistTextSection Item) {
        // Moves the local-field-0 observer to the new item before storing it, so later item
        // notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setImeOptions(int ImeOptions) {
        this.mImeOptions = ImeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ChecklistTextSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ChecklistTextSection Item, int fieldId) {
        // Only field id 0 triggers a rebind of the item views; other ids return false.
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
        // The flags are taken and zeroed under the lock, so changes that arrive mid-pass land in
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        ChecklistTextSection Item = mItem;
        // field imeOptions
        int ImeOptions = mImeOptions;
        // variables
        java.lang.String javaLangCharSequenceItemBezeichnung = null;
        java.lang.String antwortValueAsString = null;
        de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort antwort = null;
        // view bindings

        if ((dirtyFlags & 0x6L) != 0) {
            // imeOptions are applied for mask 0x6 (imeOptions changed or full invalidate), and
            // only when getBuildSdkInt() is at least 3.
            if(getBuildSdkInt() >= 3) {
                this.input.setImeOptions(ImeOptions);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Mask 0x5. Example: setItem sets 0x1, and 0x1 & 0x5 = 1, so the text, the section
                // hookup and the hint are refreshed, while the 0x4-only setup below is skipped.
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


                // read item.antwort.valueAsString
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, antwortValueAsString);
                // Gets the item even when it is null, right after the text has been written.
                de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistTextSection.bindSectionToEditText(this.input, Item);
                // read item.bezeichnung
                inputLayout.setHint(javaLangCharSequenceItemBezeichnung);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Full-invalidate only: caps input at 255 characters, installs the text watcher that
            // feeds inputandroidTextAttrChanged, and wires speechButton to input.
            de.bradetor.mobil.projekt.util.viewbinder.TextViewBinder.maxChars(this.input, (int) 255);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputandroidTextAttrChanged);
            de.bradetor.mobil.werkzeug.util.SpeechBinder.speechInputForTextView(this.speechButton, this.input, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): imeOptions
        flag 2 (0x4L): null
    flag mapping end*/
}
