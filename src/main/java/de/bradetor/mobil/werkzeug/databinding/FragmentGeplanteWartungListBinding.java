/*
 * Gives typed access to the fragment_geplante_wartung_list layout. Static inflate and bind calls
 * go through ViewDataBinding, which returns the concrete subclass, and callers then use the
 * exposed swipe-refresh layout and floating action button. The model is supplied through the
 * abstract setModel. Its implementation stores the model in mModel and drives the list, the
 * refresh state and the button from it.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel;

public abstract class FragmentGeplanteWartungListBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final FloatingActionButton wartungListFinishWartungFab;

    /**
     * Current view model, written only by the subclass's setModel; getModel returns null until
     * then, and the button's click handling reads this field at click time.
     */
    @Bindable
    protected GeplanteWartungListViewModel mModel;

    /**
     * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
     * many observables it may track for this layout.
     */
    protected FragmentGeplanteWartungListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwipeRefreshLayout swipeRefreshLayout, FloatingActionButton wartungListFinishWartungFab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.wartungListFinishWartungFab = wartungListFinishWartungFab;
    }

    public abstract void setModel(@Nullable GeplanteWartungListViewModel model);

    @Nullable
    public GeplanteWartungListViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates relative to root; when attachToRoot is false the root view comes back unattached
     * and the caller adds it.
     */
    @NonNull
    public static FragmentGeplanteWartungListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGeplanteWartungListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentGeplanteWartungListBinding>inflateInternal(inflater, R.layout.fragment_geplante_wartung_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container's layout parameters are applied to the root view.
     */
    @NonNull
    public static FragmentGeplanteWartungListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGeplanteWartungListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentGeplanteWartungListBinding>inflateInternal(inflater, R.layout.fragment_geplante_wartung_list, null, false, component);
    }

    /**
     * Attaches a binding to a view that already holds this layout rather than inflating a new one.
     */
    @NonNull
    public static FragmentGeplanteWartungListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * These component overloads let a caller pass a specific binding component; the other
     * overloads use DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static FragmentGeplanteWartungListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentGeplanteWartungListBinding)bind(component, view, R.layout.fragment_geplante_wartung_list);
    }
}
