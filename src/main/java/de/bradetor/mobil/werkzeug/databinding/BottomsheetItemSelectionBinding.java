/*
 * Declares the view fields and the BottomSheetViewModelWrapper variable for the bottom-sheet
 * item-selection layout, plus static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.bottomsheet_item_selection. The
 * overloads without a binding component pass DataBindingUtil.getDefaultComponent().
 * getWrappedModel returns whatever the subclass's setWrappedModel stored in mWrappedModel.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetItemSelectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView bottomSheet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout info;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemListe;
    @NonNull
    public final android.widget.ImageView ivBottomSheet;
    @NonNull
    public final android.widget.TextView txtSelectedCount;
    @Bindable
    protected de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper mWrappedModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * references are final and assigned once here.
     */
    protected BottomsheetItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView bottomSheet
        , androidx.constraintlayout.widget.ConstraintLayout info
        , androidx.recyclerview.widget.RecyclerView itemListe
        , android.widget.ImageView ivBottomSheet
        , android.widget.TextView txtSelectedCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.info = info;
        this.itemListe = itemListe;
        this.ivBottomSheet = ivBottomSheet;
        this.txtSelectedCount = txtSelectedCount;
    }
    /**
     * Abstract so the implementation can register the wrapper for change callbacks and schedule a
     * rebind when it is set.
     */
    public abstract void setWrappedModel(@Nullable de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper WrappedModel);
    @Nullable
    public de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper getWrappedModel() {
        return mWrappedModel;
    }

    @NonNull
    public static BottomsheetItemSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomsheetItemSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BottomsheetItemSelectionBinding)androidx.databinding.ViewDataBinding.<BottomsheetItemSelectionBinding>inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.bottomsheet_item_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomsheetItemSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomsheetItemSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return (BottomsheetItemSelectionBinding)androidx.databinding.ViewDataBinding.<BottomsheetItemSelectionBinding>inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.bottomsheet_item_selection, null, false, bindingComponent);
    }
    @NonNull
    public static BottomsheetItemSelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomsheetItemSelectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view passed in is expected to be the root of bottomsheet_item_selection, since the
        // result is cast to this binding type.
        return (BottomsheetItemSelectionBinding)bind(bindingComponent, view, de.bradetor.mobil.werkzeug.R.layout.bottomsheet_item_selection);
    }
}
