/*
 * Exposes the filter_layout view tree as thirteen typed view fields plus one bindable
 * WerkzeugFilterService. Callers get an instance from the inflate overloads, which inflate the
 * layout and build the concrete binding, or from bind on a view that is already inflated. The
 * views are then reached directly by field. The service is handed over through
 * setWerkzeugFilterService, which a concrete subclass implements to push it into the layout.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService;

public abstract class FilterLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so references that
     * callers keep stay valid for as long as the binding lives.
     */
    @NonNull
    public final ImageView btnAddLagerort;
    @NonNull
    public final ChipGroup chipsCategory;
    @NonNull
    public final ChipGroup chipsLagerort;
    @NonNull
    public final ChipGroup chipsStatus;
    @NonNull
    public final ImageView ivCloseFilter;
    @NonNull
    public final TextView txtCategories;
    @NonNull
    public final TextView txtCategoriesAll;
    @NonNull
    public final TextView txtLagerorte;
    @NonNull
    public final TextView txtSearchWords;
    @NonNull
    public final TextView txtSearchWordsAll;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtStatusAll;
    @NonNull
    public final TextView txtTitle;
    /**
     * Null until setWerkzeugFilterService runs; getWerkzeugFilterService only returns this field.
     */
    @Bindable
    protected WerkzeugFilterService mWerkzeugFilterService;

    /**
     * The views arrive in the same order as the fields are declared. Swapping two arguments of the
     * same type, such as the three ChipGroups or any of the TextViews, would still compile but
     * would silently wire the wrong view.
     */
    protected FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAddLagerort, ChipGroup chipsCategory, ChipGroup chipsLagerort, ChipGroup chipsStatus, ImageView ivCloseFilter, TextView txtCategories, TextView txtCategoriesAll, TextView txtLagerorte, TextView txtSearchWords, TextView txtSearchWordsAll, TextView txtStatus, TextView txtStatusAll, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddLagerort = btnAddLagerort;
        this.chipsCategory = chipsCategory;
        this.chipsLagerort = chipsLagerort;
        this.chipsStatus = chipsStatus;
        this.ivCloseFilter = ivCloseFilter;
        this.txtCategories = txtCategories;
        this.txtCategoriesAll = txtCategoriesAll;
        this.txtLagerorte = txtLagerorte;
        this.txtSearchWords = txtSearchWords;
        this.txtSearchWordsAll = txtSearchWordsAll;
        this.txtStatus = txtStatus;
        this.txtStatusAll = txtStatusAll;
        this.txtTitle = txtTitle;
    }

    /**
     * Left abstract so that the subclass can store the service, record the change and schedule the
     * rebind.
     */
    public abstract void setWerkzeugFilterService(@Nullable WerkzeugFilterService werkzeugFilterService);

    @Nullable
    public WerkzeugFilterService getWerkzeugFilterService() {
        return mWerkzeugFilterService;
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are deprecated; the shorter forms fill in
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, null, false, component);
    }

    public static FilterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FilterLayoutBinding)bind(component, view, R.layout.filter_layout);
    }
}
