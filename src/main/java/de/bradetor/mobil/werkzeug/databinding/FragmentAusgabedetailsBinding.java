/*
 * Gives typed access to the views and the model variable of the fragment_ausgabedetails layout.
 * The static inflate and bind methods pass that layout id to ViewDataBinding and cast the binding
 * it returns to this type, so callers reach the app bar, the RecyclerView rcv and the toolbar as
 * plain fields. The model is held in mModel; setModel is left abstract for a subclass, while
 * getModel only reads the field.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe.WerkzeugAusgabeDetailsViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentAusgabedetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected WerkzeugAusgabeDetailsViewModel mModel;

  /**
   * The view arguments are stored as given, and _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected FragmentAusgabedetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView rcv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rcv = rcv;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable WerkzeugAusgabeDetailsViewModel model);

  @Nullable
  public WerkzeugAusgabeDetailsViewModel getModel() {
    // Null until a model has been set, so callers must check before using it.
    return mModel;
  }

  @NonNull
  public static FragmentAusgabedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
    // new views are added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAusgabedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentAusgabedetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_ausgabedetails, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAusgabedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAusgabedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a container itself.
    return (FragmentAusgabedetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_ausgabedetails, null, false, component);
  }

  public static FragmentAusgabedetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAusgabedetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_ausgabedetails instead of inflating a new
    // one.
    return (FragmentAusgabedetailsBinding) bind(component, view, R.layout.fragment_ausgabedetails);
  }
}
