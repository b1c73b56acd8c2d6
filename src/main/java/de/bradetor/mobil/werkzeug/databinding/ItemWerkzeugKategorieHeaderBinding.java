/*
 * Holds the three views of the item_werkzeug_kategorie_header layout and the variables bound into
 * it: a WerkzeugViewModel, the Kategorie shown in the header, an ItemInfo and an int selected
 * count. The static inflate and bind methods produce an instance for this layout through
 * ViewDataBinding. The concrete subclass supplies the abstract setters, and the getters return
 * whatever those setters last stored.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.database.model.Kategorie;
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel;

public abstract class ItemWerkzeugKategorieHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollapseExpand;

  @NonNull
  public final TextView txtAuswahl;

  @NonNull
  public final TextView txtKategorie;

  /**
   * The model whose count map and expanded-category list the subclass reads, and which receives
   * header clicks.
   */
  @Bindable
  protected WerkzeugViewModel mModel;

  @Bindable
  protected Kategorie mItem;

  @Bindable
  protected ItemInfo mInfo;

  /**
   * Separate from the model's per-category count map that the header text is built from. The
   * concrete setter only stores this value.
   */
  @Bindable
  protected int mKategorieSelectedCount;

  /**
   * The three views arrive already cast from the subclass's view array. _localFieldCount sets how
   * many observables the superclass can watch.
   */
  protected ItemWerkzeugKategorieHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollapseExpand, TextView txtAuswahl, TextView txtKategorie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollapseExpand = ivCollapseExpand;
    this.txtAuswahl = txtAuswahl;
    this.txtKategorie = txtKategorie;
  }

  public abstract void setModel(@Nullable WerkzeugViewModel model);

  @Nullable
  public WerkzeugViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable Kategorie item);

  @Nullable
  public Kategorie getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  public abstract void setKategorieSelectedCount(int kategorieSelectedCount);

  public int getKategorieSelectedCount() {
    return mKategorieSelectedCount;
  }

  @NonNull
  public static ItemWerkzeugKategorieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers without a custom component get the same
    // result as from the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWerkzeugKategorieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_werkzeug_kategorie_header into root, attaching it only if
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemWerkzeugKategorieHeaderBinding>inflateInternal(inflater, R.layout.item_werkzeug_kategorie_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWerkzeugKategorieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWerkzeugKategorieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and its root layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<ItemWerkzeugKategorieHeaderBinding>inflateInternal(inflater, R.layout.item_werkzeug_kategorie_header, null, false, component);
  }

  public static ItemWerkzeugKategorieHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWerkzeugKategorieHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The cast only succeeds for a view inflated from
    // item_werkzeug_kategorie_header.
    return (ItemWerkzeugKategorieHeaderBinding)bind(component, view, R.layout.item_werkzeug_kategorie_header);
  }
}
