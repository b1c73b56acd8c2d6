/*
 * Declares the typed container view and the FotoViewModel slot of the activity_foto layout, plus
 * the ways to get a binding for it. The inflate overloads create the layout and the bind overloads
 * wrap an existing root; every one ends at the layout id activity_foto. setModel is abstract so
 * the subclass can start observing the model and schedule a rebind.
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
import de.bradetor.mobil.werkzeug.ui.fotos.FotoViewModel;

/**
 * Holds the fragment container of activity_foto; the root background follows model.backgroundColorRes.
 */
public abstract class ActivityFotoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected FotoViewModel mModel;

  /**
   * The container comes from the layout's view array. _localFieldCount tells the base class how
   * many observable slots the subclass uses.
   */
  protected ActivityFotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable FotoViewModel model);

  @Nullable
  public FotoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call gives an ActivityFotoBinding without an explicit cast.
    return ViewDataBinding.<ActivityFotoBinding>inflateInternal(inflater, R.layout.activity_foto, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is created detached.
    return ViewDataBinding.<ActivityFotoBinding>inflateInternal(inflater, R.layout.activity_foto, null, false, component);
  }

  @NonNull
  public static ActivityFotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from activity_foto.
    return (ActivityFotoBinding)bind(component, view, R.layout.activity_foto);
  }
}
