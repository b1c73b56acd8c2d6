/*
 * Gives typed access to the views of the fragment_wartung layout: a toolbar, a tab layout and a
 * ViewPager2. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds the concrete binding and returns it as this type. The constructor fills the three final
 * view fields once. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads that take one.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.bradetor.mobil.werkzeug.R;

public abstract class FragmentWartungBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout wartungTabLayout;

  @NonNull
  public final Toolbar wartungToolbar;

  @NonNull
  public final ViewPager2 wartungViewPager;

  protected FragmentWartungBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout wartungTabLayout, Toolbar wartungToolbar, ViewPager2 wartungViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wartungTabLayout = wartungTabLayout;
    this.wartungToolbar = wartungToolbar;
    this.wartungViewPager = wartungViewPager;
  }

  @NonNull
  public static FragmentWartungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWartungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wartung into root, attaching the result only when
    // attachToRoot is true, and returns the binding created for the new view tree.
    return ViewDataBinding.<FragmentWartungBinding>inflateInternal(inflater, R.layout.fragment_wartung, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWartungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWartungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller has to add the
    // root view to a container itself.
    return ViewDataBinding.<FragmentWartungBinding>inflateInternal(inflater, R.layout.fragment_wartung, null, false, component);
  }

  public static FragmentWartungBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWartungBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_wartung under that layout id
    // and casts it to this type.
    return (FragmentWartungBinding)bind(component, view, R.layout.fragment_wartung);
  }
}
