/*
 * Gives typed, final references to the views of the fragment_werkzeugdetails layout and holds one
 * bindable WerkzeugDetailsViewModel. A caller gets an instance from an inflate overload, which
 * builds the view tree from the layout, or from bind, which wraps a view tree that already exists.
 * The concrete subclass then passes each view into the protected constructor. The model is stored
 * in mModel by the subclass's setModel and read back through getModel. Each overload without a
 * component argument fetches the default component from DataBindingUtil and delegates to the
 * deprecated overload that takes one.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

public abstract class FragmentWerkzeugdetailsBinding extends ViewDataBinding {
  /**
   * The eighteen view fields are final and assigned once in the constructor, so they stay fixed
   * for the life of the binding and are never replaced on a rebind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView backCardView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final MaterialCardView editImageCardView;

  @NonNull
  public final ImageView editImageView;

  /**
   * Five of the floating buttons are extended buttons, which can show a label beside their icon;
   * fabMenu is the only plain FloatingActionButton.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabEntnahme;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final ExtendedFloatingActionButton fabReservierung;

  @NonNull
  public final ExtendedFloatingActionButton fabRuecknahme;

  @NonNull
  public final ExtendedFloatingActionButton fabTausch;

  @NonNull
  public final ExtendedFloatingActionButton fabWartung;

  @NonNull
  public final FrameLayout qrReader;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final LinearLayout scanContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * This class only reads the field, through getModel; writes happen in the subclass's setModel,
   * which is left abstract here.
   */
  @Bindable
  protected WerkzeugDetailsViewModel mModel;

  /**
   * _localFieldCount is handed to the base class unchanged, and each view argument is stored in
   * the field of the same name.
   */
  protected FragmentWerkzeugdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialCardView backCardView, ImageView backImage,
      BottomAppBar bottomAppBar, MaterialCardView editImageCardView, ImageView editImageView,
      ExtendedFloatingActionButton fabEntnahme, FloatingActionButton fabMenu,
      ExtendedFloatingActionButton fabReservierung, ExtendedFloatingActionButton fabRuecknahme,
      ExtendedFloatingActionButton fabTausch, ExtendedFloatingActionButton fabWartung,
      FrameLayout qrReader, RecyclerView rcv, LinearLayout scanContainer, Toolbar toolbar,
      ImageView toolbarImage, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backCardView = backCardView;
    this.backImage = backImage;
    this.bottomAppBar = bottomAppBar;
    this.editImageCardView = editImageCardView;
    this.editImageView = editImageView;
    this.fabEntnahme = fabEntnahme;
    this.fabMenu = fabMenu;
    this.fabReservierung = fabReservierung;
    this.fabRuecknahme = fabRuecknahme;
    this.fabTausch = fabTausch;
    this.fabWartung = fabWartung;
    this.qrReader = qrReader;
    this.rcv = rcv;
    this.scanContainer = scanContainer;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setModel(@Nullable WerkzeugDetailsViewModel Model);

  @Nullable
  public WerkzeugDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWerkzeugdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWerkzeugdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWerkzeugdetailsBinding>inflateInternal(inflater, R.layout.fragment_werkzeugdetails, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWerkzeugdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWerkzeugdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentWerkzeugdetailsBinding>inflateInternal(inflater, R.layout.fragment_werkzeugdetails, null, false, component);
  }

  @NonNull
  public static FragmentWerkzeugdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWerkzeugdetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the lookup names this class's own layout id, so the view must come
    // from fragment_werkzeugdetails.
    return (FragmentWerkzeugdetailsBinding)bind(component, view, R.layout.fragment_werkzeugdetails);
  }
}
