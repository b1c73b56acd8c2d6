/*
 * Gives typed access to the fragment_foto_crop_rotate layout, exposing its schnipselContainer
 * frame and keeping a FotoCropRotateViewModel in mModel. The inflate and bind overloads pass that
 * layout id to ViewDataBinding and cast what it returns to this type. setModel is abstract, and
 * getModel returns the field as it stands.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.fotos.croprotate.FotoCropRotateViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFotoCropRotateBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout schnipselContainer;

  @Bindable
  protected FotoCropRotateViewModel mModel;

  protected FragmentFotoCropRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout schnipselContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The frame passed in is stored as is, and _localFieldCount is handed to the base class for
    // the subclass's observable slots.
    this.schnipselContainer = schnipselContainer;
  }

  public abstract void setModel(@Nullable FotoCropRotateViewModel model);

  @Nullable
  public FotoCropRotateViewModel getModel() {
    // Null until a model has been set, so callers must check before use.
    return mModel;
  }

  @NonNull
  public static FragmentFotoCropRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new views are
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFotoCropRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentFotoCropRotateBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_foto_crop_rotate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFotoCropRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFotoCropRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the root element's layout parameters are not resolved
    // against a container and the caller must add the view.
    return (FragmentFotoCropRotateBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_foto_crop_rotate, null, false, component);
  }

  public static FragmentFotoCropRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFotoCropRotateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from fragment_foto_crop_rotate instead of inflating a new
    // one.
    return (FragmentFotoCropRotateBinding) bind(component, view, R.layout.fragment_foto_crop_rotate);
  }
}
