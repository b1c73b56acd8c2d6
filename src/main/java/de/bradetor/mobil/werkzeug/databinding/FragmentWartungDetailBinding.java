/*
 * Gives typed access to the fragment_wartung_detail layout: an app bar with a toolbar, an image
 * and two text views for a Werkzeug, plus a WartungDetailViewModel held in mModel. The abstract
 * setModel leaves storing the model, registering for its changes and scheduling a rebind to the
 * concrete subclass, while getModel returns the stored model. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which creates the concrete class; the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel;

public abstract class FragmentWartungDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivWerkzeug;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtWerkzeugBezeichnung;

  @NonNull
  public final TextView txtWerkzeugInventarnummer;

  @Bindable
  protected WartungDetailViewModel mModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the views are taken
   * from the array mapBindings filled.
   */
  protected FragmentWartungDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView ivWerkzeug, Toolbar toolbar,
      TextView txtWerkzeugBezeichnung, TextView txtWerkzeugInventarnummer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivWerkzeug = ivWerkzeug;
    this.toolbar = toolbar;
    this.txtWerkzeugBezeichnung = txtWerkzeugBezeichnung;
    this.txtWerkzeugInventarnummer = txtWerkzeugInventarnummer;
  }

  /**
   * An implementation has to store the model in mModel and request a rebind, otherwise the views
   * keep the previous model's data.
   */
  public abstract void setModel(@Nullable WartungDetailViewModel model);

  @Nullable
  public WartungDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWartungDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWartungDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_wartung_detail into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentWartungDetailBinding>inflateInternal(inflater, R.layout.fragment_wartung_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWartungDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWartungDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentWartungDetailBinding>inflateInternal(inflater, R.layout.fragment_wartung_detail, null, false, component);
  }

  public static FragmentWartungDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWartungDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from fragment_wartung_detail and casts it to
    // this type.
    return (FragmentWartungDetailBinding)bind(component, view, R.layout.fragment_wartung_detail);
  }
}
