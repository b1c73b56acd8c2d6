/*
 * Declares a binding for the item_entity_multiselection layout that holds an
 * EntitySelectionViewModel, a DisplayModel item and an ItemInfo, with getters over protected
 * fields and the setters left abstract. It has the same shape as the header binding but takes
 * EntitySelectionViewModel.DisplayModel instead of a String as its item. Every factory ends in a
 * call naming item_entity_multiselection.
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

public abstract class ItemEntityMultiselectionBinding extends ViewDataBinding {
  @Bindable
  protected EntitySelectionViewModel mModel;

  /**
   * Typed as the view model's nested DisplayModel rather than a String.
   */
  @Bindable
  protected EntitySelectionViewModel.DisplayModel mItem;

  @Bindable
  protected ItemInfo mInfo;

  protected ItemEntityMultiselectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable EntitySelectionViewModel Model);

  @Nullable
  public EntitySelectionViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable EntitySelectionViewModel.DisplayModel Item);

  @Nullable
  public EntitySelectionViewModel.DisplayModel getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo Info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemEntityMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntityMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntityMultiselectionBinding>inflateInternal(inflater, R.layout.item_entity_multiselection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntityMultiselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntityMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<ItemEntityMultiselectionBinding>inflateInternal(inflater, R.layout.item_entity_multiselection, null, false, component);
  }

  @NonNull
  public static ItemEntityMultiselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntityMultiselectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup names this class's own layout id.
    return (ItemEntityMultiselectionBinding)bind(component, view, R.layout.item_entity_multiselection);
  }
}
