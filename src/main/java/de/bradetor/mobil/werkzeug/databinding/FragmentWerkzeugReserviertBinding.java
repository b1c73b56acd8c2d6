/*
 * Typed access to the views of fragment_werkzeug_reserviert: its RecyclerView, SwipeRefreshLayout
 * and Toolbar as final fields, plus the bound WerkzeugReserviertViewModel in mModel. The static
 * factories inflate or attach that layout through ViewDataBinding, which supplies the concrete
 * subclass that fills the fields. setModel is left to that subclass, which ties model changes to
 * the views.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel;

public abstract class FragmentWerkzeugReserviertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewReservierungen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected WerkzeugReserviertViewModel mModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots ViewDataBinding reserves for it.
   */
  protected FragmentWerkzeugReserviertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewReservierungen,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewReservierungen = recyclerViewReservierungen;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations register the model for change callbacks and schedule a rebind; setting mModel
   * alone would not update the views.
   */
  public abstract void setModel(@Nullable WerkzeugReserviertViewModel model);

  @Nullable
  public WerkzeugReserviertViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the tree stays detached.
   */
  @NonNull
  public static FragmentWerkzeugReserviertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWerkzeugReserviertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWerkzeugReserviertBinding>inflateInternal(inflater, R.layout.fragment_werkzeug_reserviert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters and must be
   * attached by the caller.
   */
  @NonNull
  public static FragmentWerkzeugReserviertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWerkzeugReserviertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWerkzeugReserviertBinding>inflateInternal(inflater, R.layout.fragment_werkzeug_reserviert, null, false, component);
  }

  @NonNull
  public static FragmentWerkzeugReserviertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding held for an already inflated view or creates one for this layout id, then
   * casts it to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentWerkzeugReserviertBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWerkzeugReserviertBinding)bind(component, view, R.layout.fragment_werkzeug_reserviert);
  }
}
