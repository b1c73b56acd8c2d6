/*
 * Declares the abstract data-binding class for the activity_splash_app_action layout. It holds one
 * bindable SplashViewModel and offers static factories that either inflate that layout or bind a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, so the runtime returns the concrete binding it maps to that layout.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.splash.SplashViewModel;

public abstract class ActivitySplashAppActionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel; getModel returns it as is, so it reads null until a model
   * is set.
   */
  @Bindable
  protected SplashViewModel mModel;

  protected ActivitySplashAppActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SplashViewModel model);

  @Nullable
  public SplashViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySplashAppActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashAppActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashAppActionBinding>inflateInternal(inflater, R.layout.activity_splash_app_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashAppActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashAppActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view stays detached and
    // the caller must add it.
    return ViewDataBinding.<ActivitySplashAppActionBinding>inflateInternal(inflater, R.layout.activity_splash_app_action, null, false, component);
  }

  public static ActivitySplashAppActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashAppActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the runtime to return the binding class mapped to
    // activity_splash_app_action for this view.
    return (ActivitySplashAppActionBinding)bind(component, view, R.layout.activity_splash_app_action);
  }
}
