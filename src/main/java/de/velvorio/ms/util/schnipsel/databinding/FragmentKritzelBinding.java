/*
 * Binding class for the fragment_kritzel layout. It exposes the layout's KritzelView and
 * ProgressBar as fields and holds the bound KritzelModel, whose setter FragmentKritzelBindingImpl
 * implements. Every static inflate and bind factory goes through ViewDataBinding with the
 * fragment_kritzel layout id, and the default binding component is used when none is given.
 */
package de.velvorio.ms.util.schnipsel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.schnipsel.R;
import de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelModel;
import de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelView;

public abstract class FragmentKritzelBinding extends ViewDataBinding {
  @NonNull
  public final KritzelView kritzelView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Returned by getModel; only setModel in the implementing class writes it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected KritzelModel mModel;

  protected FragmentKritzelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KritzelView kritzelView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kritzelView = kritzelView;
    this.progress = progress;
  }

  /**
   * The implementation also registers the model for change tracking and schedules a rebind.
   */
  public abstract void setModel(@Nullable KritzelModel model);

  @Nullable
  public KritzelModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentKritzelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKritzelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKritzelBinding>inflateInternal(inflater, R.layout.fragment_kritzel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKritzelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKritzelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, since attachToRoot is false.
    return ViewDataBinding.<FragmentKritzelBinding>inflateInternal(inflater, R.layout.fragment_kritzel, null, false, component);
  }

  @NonNull
  public static FragmentKritzelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKritzelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and the fragment_kritzel layout
    // id.
    return (FragmentKritzelBinding)bind(component, view, R.layout.fragment_kritzel);
  }
}
