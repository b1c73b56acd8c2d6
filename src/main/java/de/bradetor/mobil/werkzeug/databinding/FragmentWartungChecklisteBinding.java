/*
 * Gives typed access to the fragment_wartung_checkliste layout: an app bar with a toolbar, an
 * image and two text views for a Werkzeug, plus a WartungChecklisteViewModel held in mModel.
 * setModel is abstract, so the concrete subclass decides how to store the model, register for its
 * changes and schedule a rebind. getModel only returns the model that was last stored. The static
 * inflate and bind overloads resolve the layout id and let ViewDataBinding build the concrete
 * class.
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
import de.bradetor.mobil.werkzeug.ui.wartung.checkliste.WartungChecklisteViewModel;

public abstract class FragmentWartungChecklisteBinding extends ViewDataBinding {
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
  protected WartungChecklisteViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks; the view
   * arguments are taken from the subclass's mapped view array.
   */
  protected FragmentWartungChecklisteBinding(Object _bindingComponent, View _root,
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
   * An implementation has to store the model in mModel and request a rebind, otherwise getModel
   * and the views keep showing the previous model.
   */
  public abstract void setModel(@Nullable WartungChecklisteViewModel model);

  @Nullable
  public WartungChecklisteViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWartungChecklisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWartungChecklisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_wartung_checkliste into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentWartungChecklisteBinding>inflateInternal(inflater, R.layout.fragment_wartung_checkliste, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWartungChecklisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWartungChecklisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller has to add the
    // root view to a container.
    return ViewDataBinding.<FragmentWartungChecklisteBinding>inflateInternal(inflater, R.layout.fragment_wartung_checkliste, null, false, component);
  }

  public static FragmentWartungChecklisteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWartungChecklisteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from fragment_wartung_checkliste and casts it
    // to this type.
    return (FragmentWartungChecklisteBinding)bind(component, view, R.layout.fragment_wartung_checkliste);
  }
}
