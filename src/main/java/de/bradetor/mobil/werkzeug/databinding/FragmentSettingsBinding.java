/*
 * Abstract data-binding base for the fragment_settings layout. It holds final references to the
 * app bar, the toolbar, the text rows and three switches, plus the bindable SettingsViewModel. The
 * static inflate and bind factories all go through ViewDataBinding. The overloads without a
 * component delegate to the default component from DataBindingUtil, while a concrete subclass does
 * the actual binding and implements setModel.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel;

/**
 * Views of fragment_settings with an id, plus the bound SettingsViewModel.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView changeServer;

  @NonNull
  public final TextView cleanup;

  @NonNull
  public final TextView eula;

  @NonNull
  public final TextView exportDb;

  @NonNull
  public final TextView impressum;

  @NonNull
  public final TextView lizenzen;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final SwitchCompat switchNetworkCheck;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final SwitchCompat switchVibrate;

  @NonNull
  public final TextView syncManual;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back unchanged by getModel, so it is null until a model has been stored here.
   */
  @Bindable
  protected SettingsViewModel mModel;

  /**
   * Receives the views already resolved by the subclass, and forwards _localFieldCount as the
   * number of observable slots.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      TextView changeServer,
      TextView cleanup,
      TextView eula,
      TextView exportDb,
      TextView impressum,
      TextView lizenzen,
      TextView privacy,
      SwitchCompat switchNetworkCheck,
      SwitchCompat switchSound,
      SwitchCompat switchVibrate,
      TextView syncManual,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.changeServer = changeServer;
    this.cleanup = cleanup;
    this.eula = eula;
    this.exportDb = exportDb;
    this.impressum = impressum;
    this.lizenzen = lizenzen;
    this.privacy = privacy;
    this.switchNetworkCheck = switchNetworkCheck;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
    this.syncManual = syncManual;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the layout-specific subclass decides what a model change rebinds; getModel only
   * reads mModel.
   */
  public abstract void setModel(@Nullable SettingsViewModel model);

  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_settings and returns its binding; when
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the returned view has no parent, so the root element's layout
    // params from a parent are not applied.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind check the view against fragment_settings; the cast holds only for a
    // view inflated from that layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
