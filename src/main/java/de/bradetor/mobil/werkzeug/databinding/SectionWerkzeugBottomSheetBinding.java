/*
 * Declares the abstract binding for the section_werkzeug_bottom_sheet layout: public view fields
 * for a checkbox, an image, a status container, a separator and two text views, plus three
 * bindable variables, model, item and info. The concrete subclass supplies the views through the
 * protected constructor and implements the three setters; the getters return the stored fields.
 * The static inflate and bind factories resolve the layout id with DataBindingUtil's default
 * component unless a component is passed in.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection;
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel;

public abstract class SectionWerkzeugBottomSheetBinding extends ViewDataBinding {
  /**
   * These views are assigned once in the constructor from the subclass's mapped bindings array and
   * never change for the life of the binding.
   */
  @NonNull
  public final CheckBox chkWerkzeug;
  @NonNull
  public final ImageView ivWerkzeug;
  @NonNull
  public final FrameLayout statusContainer;
  @NonNull
  public final TextView txtTrennzeichen;
  @NonNull
  public final TextView txtWerkzeugBezeichnung;
  @NonNull
  public final TextView txtWerkzeugInventarnummer;
  // variables
  @Bindable protected WerkzeugViewModel mModel;
  @Bindable protected WerkzeugSection mItem;
  /**
   * info is exposed for callers through getInfo and setInfo.
   */
  @Bindable protected ItemInfo mInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass uses for change tracking; the
   * view arguments arrive already cast by the subclass.
   */
  protected SectionWerkzeugBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox chkWerkzeug, ImageView ivWerkzeug, FrameLayout statusContainer,
      TextView txtTrennzeichen, TextView txtWerkzeugBezeichnung, TextView txtWerkzeugInventarnummer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkWerkzeug = chkWerkzeug;
    this.ivWerkzeug = ivWerkzeug;
    this.statusContainer = statusContainer;
    this.txtTrennzeichen = txtTrennzeichen;
    this.txtWerkzeugBezeichnung = txtWerkzeugBezeichnung;
    this.txtWerkzeugInventarnummer = txtWerkzeugInventarnummer;
  }

  /**
   * Implementations must also register the model for change notifications and schedule a rebind.
   */
  public abstract void setModel(@Nullable WerkzeugViewModel Model);

  @Nullable
  public WerkzeugViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable WerkzeugSection Item);

  @Nullable
  public WerkzeugSection getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo Info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static SectionWerkzeugBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectionWerkzeugBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates section_werkzeug_bottom_sheet and creates the binding that belongs
    // to that layout id.
    return ViewDataBinding.<SectionWerkzeugBottomSheetBinding>inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_bottom_sheet, root, attachToRoot, component);
  }
  @NonNull
  public static SectionWerkzeugBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectionWerkzeugBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<SectionWerkzeugBottomSheetBinding>inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_bottom_sheet, null, false, component);
  }
  @NonNull
  public static SectionWerkzeugBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectionWerkzeugBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on the view being the root of a
    // section_werkzeug_bottom_sheet layout.
    return (SectionWerkzeugBottomSheetBinding)bind(component, view, de.bradetor.mobil.werkzeug.R.layout.section_werkzeug_bottom_sheet);
  }
}
