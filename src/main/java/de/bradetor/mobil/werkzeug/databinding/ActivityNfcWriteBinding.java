/*
 * Entry points for getting a binding of activity_nfc_write. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * superclass bind. The shorter overloads fill in DataBindingUtil's default component, so callers
 * pass only the inflater, the parent or the view.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bradetor.mobil.werkzeug.R;

/**
 * Static hint of activity_nfc_write; nothing is bound.
 */
public abstract class ActivityNfcWriteBinding extends ViewDataBinding {
  /**
   * The count goes straight to ViewDataBinding; ActivityNfcWriteBindingImpl passes 0 because the
   * layout observes nothing.
   */
  protected ActivityNfcWriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNfcWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass through as given, and the type argument fixes the
    // returned type.
    return ViewDataBinding.<ActivityNfcWriteBinding>inflateInternal(inflater, R.layout.activity_nfc_write, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach leave the inflated root unattached, so the caller must add it
    // to a parent.
    return ViewDataBinding.<ActivityNfcWriteBinding>inflateInternal(inflater, R.layout.activity_nfc_write, null, false, component);
  }

  @NonNull
  public static ActivityNfcWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create for the view; the result is cast
    // to this type.
    return (ActivityNfcWriteBinding)bind(component, view, R.layout.activity_nfc_write);
  }
}
