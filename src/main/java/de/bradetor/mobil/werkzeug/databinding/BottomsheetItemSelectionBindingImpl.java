/*
 * Keeps the item-selection bottom sheet in step with a BottomSheetViewModelWrapper: the info
 * area's click listener, the item list's adapter and the selected-count text. Setting the wrapper
 * or a change notification sets bits in mDirtyFlags (0x1 wrapper, 0x2 its titleCount field, 0x4
 * full invalidation) and requests a rebind. executeBindings takes those bits and updates only the
 * views they cover. A single OnClickListenerImpl is kept across passes and pointed at the current
 * wrapper, so clicks on the info area go to that wrapper's toggleBottomSheet.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

public class BottomsheetItemSelectionBindingImpl extends BottomsheetItemSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is looked up by id, into slot 4; executeBindings never touches it
        // and the constructor does not clear a tag on it.
        sViewsWithIds.put(R.id.iv_bottom_sheet, 4);
    }
    // listeners
    private OnClickListenerImpl mWrappedModelToggleBottomSheetAndroidViewViewOnClickListener;

    public BottomsheetItemSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: [0] card root, [1] info layout, [2] count text, [3] item list, [4] image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetItemSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the wrapper, 1 for its titleCount field.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomSheet.setTag(null);
        this.info.setTag(null);
        this.itemListe.setTag(null);
        this.txtSelectedCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x7, so it refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        // 9 is the variable id for the wrapper; other ids return false.
        if (9 == variableId) {
            setWrappedModel((de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWrappedModel(@Nullable de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper WrappedModel) {
        // Moves the slot-0 listener to the new wrapper before storing it, so later whole-object
        // notifications set bit 0x1.
        updateRegistration(0, WrappedModel);
        this.mWrappedModel = WrappedModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a whole-object change, marks a slot dirty; other ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWrappedModel((de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper) object, fieldId);
            case 1 :
                return onChangeWrappedModelTitleCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWrappedModel(de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper WrappedModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWrappedModelTitleCount(androidx.databinding.ObservableField<java.lang.String> WrappedModelTitleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so changes made during this pass trigger
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wrappedModelTitleCountGet = null;
        de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper wrappedModel = mWrappedModel;
        androidx.databinding.ObservableField<java.lang.String> wrappedModelTitleCount = null;
        de.bradetor.mobil.werkzeug.gears.sections.base.SectionAdapter wrappedModelSectionAdapter = null;
        OnClickListenerImpl wrappedModelToggleBottomSheetAndroidViewViewOnClickListener = null;

        if (((dirtyFlags & 0x7L) != 0)) {


            // The listener and adapter change only when the wrapper is replaced or everything is
            // invalidated.
            if (((dirtyFlags & 0x5L) != 0)) {

                    if (wrappedModel != null) {
                        // read wrappedModel::toggleBottomSheet, reusing the cached listener
                        if (mWrappedModelToggleBottomSheetAndroidViewViewOnClickListener == null) {
                            mWrappedModelToggleBottomSheetAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // Reached only with a non-null wrapper, so setValue returns the cached
                        // instance rather than null.
                        wrappedModelToggleBottomSheetAndroidViewViewOnClickListener = mWrappedModelToggleBottomSheetAndroidViewViewOnClickListener.setValue(wrappedModel);
                        // read wrappedModel.sectionAdapter
                        wrappedModelSectionAdapter = wrappedModel.getSectionAdapter();
                    }
            }

                    // Runs on any dirty bit, so the count field is re-read and re-registered in
                    // slot 1 whether the wrapper, its field or everything changed; a null wrapper
                    // passes null and drops the old registration.
                    if (wrappedModel != null) {
                        // read wrappedModel.titleCount
                        wrappedModelTitleCount = wrappedModel.getTitleCount();
                    }
                    updateRegistration(1, wrappedModelTitleCount);


                    if (wrappedModelTitleCount != null) {
                        // read wrappedModel.titleCount.get()
                        wrappedModelTitleCountGet = wrappedModelTitleCount.get();
                    }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A null wrapper leaves both locals null, clearing the click listener and the adapter.
            this.info.setOnClickListener(wrappedModelToggleBottomSheetAndroidViewViewOnClickListener);
            this.itemListe.setAdapter(wrappedModelSectionAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when only titleCount changes, only bit 0x2 is set; the 0x5 block is skipped
            // and just this text is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectedCount, wrappedModelTitleCountGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The wrapper that clicks are forwarded to; replaced on each pass where the wrapper is
         * dirty.
         */
        private de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper value;
        public OnClickListenerImpl setValue(de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the wrapper's toggleBottomSheet.
            this.value.toggleBottomSheet(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
