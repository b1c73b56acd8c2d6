/*
 * Typed access to the views of the fragment_werkzeug layout: the drawer, navigation view,
 * swipe-to-refresh container, tab layout and toolbar as final fields, plus the bound
 * WerkzeugViewModel in mModel. The inflate and bind factories resolve the layout by its resource
 * id and delegate to ViewDataBinding. ViewDataBinding supplies the concrete subclass, which fills
 * the fields and implements setModel.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel;

public abstract class FragmentWerkzeugBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected WerkzeugViewModel mModel;

  /**
   * Takes views the subclass has already located; _localFieldCount sets how many observable slots
   * ViewDataBinding reserves for change tracking.
   */
  protected FragmentWerkzeugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, NavigationView navView, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.navView = navView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation registers the model for change callbacks and requests a rebind, so writing
   * mModel directly would leave the views stale.
   */
  public abstract void setModel(@Nullable WerkzeugViewModel model);

  @Nullable
  public WerkzeugViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentWerkzeugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWerkzeugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWerkzeugBinding>inflateInternal(inflater, R.layout.fragment_werkzeug, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root and it carries no container layout
   * parameters.
   */
  @NonNull
  public static FragmentWerkzeugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWerkzeugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWerkzeugBinding>inflateInternal(inflater, R.layout.fragment_werkzeug, null, false, component);
  }

  @NonNull
  public static FragmentWerkzeugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding held for an existing view or creates one for this layout id, then casts it
   * to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentWerkzeugBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWerkzeugBinding)bind(component, view, R.layout.fragment_werkzeug);
  }
}
