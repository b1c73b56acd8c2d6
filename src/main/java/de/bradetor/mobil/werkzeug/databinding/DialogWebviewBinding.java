/*
 * Declares the WebView field and the WebviewDialogViewModel variable of the dialog_webview layout,
 * with static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind for R.layout.dialog_webview, and the shorter overloads
 * supply DataBindingUtil.getDefaultComponent(). getModel returns what the subclass's setModel
 * stored.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView ww;
    @Bindable
    protected de.bradetor.mobil.werkzeug.ui.settings.WebviewDialogViewModel mModel;

    protected DialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView ww
    ) {
        // The count tells ViewDataBinding how many observable slots the subclass will use with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.ww = ww;
    }
    public abstract void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.settings.WebviewDialogViewModel Model);
    @Nullable
    public de.bradetor.mobil.werkzeug.ui.settings.WebviewDialogViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogWebviewBinding)androidx.databinding.ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.dialog_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the caller must attach the root view.
        return (DialogWebviewBinding)androidx.databinding.ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.dialog_webview, null, false, bindingComponent);
    }
    @NonNull
    public static DialogWebviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWebviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of dialog_webview, since the result is cast to this
        // binding type.
        return (DialogWebviewBinding)bind(bindingComponent, view, de.bradetor.mobil.werkzeug.R.layout.dialog_webview);
    }
}
