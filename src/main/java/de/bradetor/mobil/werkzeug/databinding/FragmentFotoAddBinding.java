/*
 * Gives typed access to the fragment_foto_add layout: it exposes the schnipselContainer frame and
 * holds a FotoAddViewModel in mModel. The inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the result; setModel is left abstract for a subclass, while getModel
 * only reads the field.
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

import de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddViewModel;
import de.bradetor.mobil.werkzeug.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFotoAddBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout schnipselContainer;

  @Bindable
  protected FotoAddViewModel mModel;

  protected FragmentFotoAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout schnipselContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the container frame is a public field here; the buttons and root of the layout are kept
    // by the subclass.
    this.schnipselContainer = schnipselContainer;
  }

  public abstract void setModel(@Nullable FotoAddViewModel model);

  @Nullable
  public FotoAddViewModel getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static FragmentFotoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the parent supplies layout
    // parameters and receives the views only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFotoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentFotoAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_foto_add, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentFotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return (FragmentFotoAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_foto_add, null,
        false, component);
  }

  public static FragmentFotoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFotoAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree of fragment_foto_add rather than inflating a new one.
    return (FragmentFotoAddBinding) bind(component, view, R.layout.fragment_foto_add);
  }
}
