package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

/**
 * Gallery, camera and delete rows of dialog_werkzeug_details_foto_editieren, each calling the bound model.
 */
public abstract class DialogWerkzeugDetailsFotoEditierenBinding extends ViewDataBinding {
  @Bindable
  protected WerkzeugDetailsViewModel mModel;

  protected DialogWerkzeugDetailsFotoEditierenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WerkzeugDetailsViewModel model);

  @Nullable
  public WerkzeugDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogWerkzeugDetailsFotoEditierenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWerkzeugDetailsFotoEditierenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWerkzeugDetailsFotoEditierenBinding>inflateInternal(inflater, R.layout.dialog_werkzeug_details_foto_editieren, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWerkzeugDetailsFotoEditierenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWerkzeugDetailsFotoEditierenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWerkzeugDetailsFotoEditierenBinding>inflateInternal(inflater, R.layout.dialog_werkzeug_details_foto_editieren, null, false, component);
  }

  @NonNull
  public static DialogWerkzeugDetailsFotoEditierenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWerkzeugDetailsFotoEditierenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWerkzeugDetailsFotoEditierenBinding)bind(component, view, R.layout.dialog_werkzeug_details_foto_editieren);
  }
}
