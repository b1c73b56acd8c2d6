/*
 * Typed access to the views of the fragment_wartung_list layout: the swipe-to-refresh container
 * and the finish FAB as final fields, plus the bound WartungListViewModel in mModel. The static
 * inflate and bind factories resolve the layout through R.layout.fragment_wartung_list and pass
 * the work to ViewDataBinding. ViewDataBinding creates the concrete subclass, which fills these
 * fields and implements setModel.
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
import de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel;

public abstract class FragmentWartungListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FloatingActionButton wartungListFinishWartungFab;

  @Bindable
  protected WartungListViewModel mModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable slots
   * that subclass uses for change tracking.
   */
  protected FragmentWartungListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, FloatingActionButton wartungListFinishWartungFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.wartungListFinishWartungFab = wartungListFinishWartungFab;
  }

  /**
   * The implementation also registers the model for change callbacks and schedules a rebind, so
   * assigning mModel directly would skip both.
   */
  public abstract void setModel(@Nullable WartungListViewModel model);

  @Nullable
  public WartungListViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentWartungListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWartungListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWartungListBinding>inflateInternal(inflater, R.layout.fragment_wartung_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentWartungListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWartungListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWartungListBinding>inflateInternal(inflater, R.layout.fragment_wartung_list, null, false, component);
  }

  @NonNull
  public static FragmentWartungListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an already inflated view under this layout id and casts it
   * to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentWartungListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWartungListBinding)bind(component, view, R.layout.fragment_wartung_list);
  }
}
