/*
 * Declares a binding for the header_mandant_entity_selection layout that carries three bindable
 * values: an EntitySelectionViewModel, a String item and an ItemInfo. Getters read the protected
 * fields directly, while the setters are abstract, so the concrete subclass decides whether a
 * change leads to a rebind. Instances come from the inflate and bind factories, and each of them
 * ends in a call that names the same layout id.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel;

public abstract class HeaderMandantEntitySelectionBinding extends ViewDataBinding {
  /**
   * The three fields are protected so the implementation can assign them in its setters; each is
   * null until set.
   */
  @Bindable
  protected EntitySelectionViewModel mModel;

  @Bindable
  protected String mItem;

  @Bindable
  protected ItemInfo mInfo;

  protected HeaderMandantEntitySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable EntitySelectionViewModel Model);

  @Nullable
  public EntitySelectionViewModel getModel() {
    return mModel;
  }

  /**
   * The item here is a plain String, whereas ItemEntityMultiselectionBinding takes an
   * EntitySelectionViewModel.DisplayModel for the same slot.
   */
  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo Info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static HeaderMandantEntitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMandantEntitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderMandantEntitySelectionBinding>inflateInternal(inflater, R.layout.header_mandant_entity_selection, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMandantEntitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMandantEntitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<HeaderMandantEntitySelectionBinding>inflateInternal(inflater, R.layout.header_mandant_entity_selection, null, false, component);
  }

  @NonNull
  public static HeaderMandantEntitySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMandantEntitySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the view as it already exists; nothing is inflated.
    return (HeaderMandantEntitySelectionBinding)bind(component, view, R.layout.header_mandant_entity_selection);
  }
}
