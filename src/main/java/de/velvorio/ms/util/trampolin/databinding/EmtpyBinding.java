/*
 * Declares the binding for the layout R.layout.emtpy, which carries five bindable variables:
 * model, selection events, item, info and the selected-item field. Subclasses must implement the
 * abstract setters. The getters return whatever those setters stored. The static factories either
 * inflate the layout or attach to an existing view, and all of them end up in ViewDataBinding with
 * the default DataBindingUtil component unless a component is passed in.
 */
package de.velvorio.ms.util.trampolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.R;
import de.velvorio.ms.util.trampolin.recycler.SelectionEvents;

public abstract class EmtpyBinding extends ViewDataBinding {
  @Bindable
  protected Object mModel;

  @Bindable
  protected SelectionEvents mSelectionEvents;

  @Bindable
  protected Object mItem;

  @Bindable
  protected Object mInfo;

  @Bindable
  protected ObservableField mSelectionSelectedItem;

  /**
   * The local field count is handed to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected EmtpyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Object model);

  public abstract void setSelectionEvents(@Nullable SelectionEvents selectionEvents);

  public abstract void setItem(@Nullable Object item);

  public abstract void setInfo(@Nullable Object info);

  public abstract void setSelectionSelectedItem(@Nullable ObservableField selectionSelectedItem);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @Nullable
  public Object getInfo() {
    return mInfo;
  }

  @Nullable
  public SelectionEvents getSelectionEvents() {
    return mSelectionEvents;
  }

  @Nullable
  public ObservableField getSelectionSelectedItem() {
    return mSelectionSelectedItem;
  }

  public static EmtpyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmtpyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.emtpy into root, adding it as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<EmtpyBinding>inflateInternal(inflater, R.layout.emtpy, root, attachToRoot, component);
  }

  @NonNull
  public static EmtpyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmtpyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<EmtpyBinding>inflateInternal(inflater, R.layout.emtpy, null, false, component);
  }

  public static EmtpyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmtpyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns an existing binding for the view or creates one for R.layout.emtpy.
    // The cast assumes the view is this layout's root.
    return (EmtpyBinding)bind(component, view, R.layout.emtpy);
  }
}
