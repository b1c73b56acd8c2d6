/*
 * Binding class for the fragment_schnipsel layout. It exposes the layout's SchnipselCropView and
 * ProgressBar as fields and holds the bound SchnipselModel, and the setter that updates it is left
 * abstract for an implementing class. Every static inflate and bind factory goes through
 * ViewDataBinding with the fragment_schnipsel layout id, and the default binding component is used
 * when none is given.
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
import de.velvorio.ms.util.schnipsel.view.dokumenterkennung.SchnipselCropView;
import de.velvorio.ms.util.schnipsel.view.dokumenterkennung.SchnipselModel;

public abstract class FragmentSchnipselBinding extends ViewDataBinding {
  @NonNull
  public final SchnipselCropView cropview;

  @NonNull
  public final ProgressBar progress;

  /**
   * Returned by getModel; it stays null until an implementation's setModel writes it.
   */
  @Bindable
  protected SchnipselModel mModel;

  protected FragmentSchnipselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SchnipselCropView cropview, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropview = cropview;
    this.progress = progress;
  }

  /**
   * Abstract here, so only an implementing class decides how a new model is stored and rebound.
   */
  public abstract void setModel(@Nullable SchnipselModel model);

  @Nullable
  public SchnipselModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSchnipselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchnipselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchnipselBinding>inflateInternal(inflater, R.layout.fragment_schnipsel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchnipselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchnipselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, since attachToRoot is false.
    return ViewDataBinding.<FragmentSchnipselBinding>inflateInternal(inflater, R.layout.fragment_schnipsel, null, false, component);
  }

  @NonNull
  public static FragmentSchnipselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchnipselBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and the fragment_schnipsel
    // layout id.
    return (FragmentSchnipselBinding)bind(component, view, R.layout.fragment_schnipsel);
  }
}
