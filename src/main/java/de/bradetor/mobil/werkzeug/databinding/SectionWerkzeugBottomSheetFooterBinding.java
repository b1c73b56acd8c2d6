/*
 * Declares the typed binding for the bottom sheet footer layout. It holds three bindable values:
 * the tool view model, the footer section item and the recycler item info. Static factories either
 * inflate that layout or attach to an already inflated view. The concrete subclass supplies the
 * setters and the logic that refreshes the views, so callers get an instance here and then set the
 * item on it.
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
import de.bradetor.mobil.werkzeug.gears.sections.auswahl.AuswahlFooterSection;
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel;

/**
 * Getters only read the protected fields, while each setter is abstract because it may also
 * trigger layout-specific refresh work in the subclass.
 */
public abstract class SectionWerkzeugBottomSheetFooterBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setter; nothing in this file reads it beyond the getter.
   */
  @Bindable
  protected WerkzeugViewModel mModel;

  @Bindable
  protected AuswahlFooterSection mItem;

  @Bindable
  protected ItemInfo mInfo;

  /**
   * The local field count is the number of observable slots the subclass may register for change
   * callbacks; the footer implementation passes two.
   */
  protected SectionWerkzeugBottomSheetFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WerkzeugViewModel model);

  @Nullable
  public WerkzeugViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable AuswahlFooterSection item);

  @Nullable
  public AuswahlFooterSection getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static SectionWerkzeugBottomSheetFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component, so no custom adapter component is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBottomSheetFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached and receives no
    // parent layout params.
    return ViewDataBinding.<SectionWerkzeugBottomSheetFooterBinding>inflateInternal(inflater, R.layout.section_werkzeug_bottom_sheet_footer, null, false, component);
  }

  @NonNull
  public static SectionWerkzeugBottomSheetFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBottomSheetFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SectionWerkzeugBottomSheetFooterBinding>inflateInternal(inflater, R.layout.section_werkzeug_bottom_sheet_footer, root, attachToRoot, component);
  }

  public static SectionWerkzeugBottomSheetFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionWerkzeugBottomSheetFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of the footer layout; the cast narrows the base-class result to this
    // type.
    return (SectionWerkzeugBottomSheetFooterBinding)bind(component, view, R.layout.section_werkzeug_bottom_sheet_footer);
  }
}
