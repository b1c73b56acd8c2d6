/*
 * Declares the typed binding for the activity_init_qr layout, exposing its eleven id-bearing views
 * as public final fields and holding the InitQrViewModel that a subclass binds into them. The
 * constructor only stores the views it is handed. The inflate and bind factories all resolve to
 * activity_init_qr, and the overloads that omit a component use DataBindingUtil's default one.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.custom.ShutterView;
import de.bradetor.mobil.commons.ui.qr.InitQrViewModel;

public abstract class ActivityInitQrBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout aspectRatioLayout;
    @NonNull
    public final ImageButton imgClose;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final ImageView pdsLogo;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtHint;
    @NonNull
    public final TextView txtScan;
    @NonNull
    public final TextView txtSubtitle;
    @NonNull
    public final TextView txtTitle;
    /**
     * A ShutterView, which the subclass animates together with ivQr when the model's
     * shutterVisible changes.
     */
    @NonNull
    public final ShutterView vShutter;
    @NonNull
    public final FrameLayout vision;

    /**
     * Holds the view model last passed to setModel; null until one is set or after null is passed.
     */
    @Bindable
    protected InitQrViewModel mModel;

    /**
     * Each view argument is stored unchanged; the subclass picks them out of its mapped view
     * array, so argument order must match this parameter list exactly or a view lands in the wrong
     * field.
     */
    protected ActivityInitQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout aspectRatioLayout, ImageButton imgClose, ImageView ivQr, ImageView pdsLogo,
            TextView txtError, TextView txtHint, TextView txtScan, TextView txtSubtitle,
            TextView txtTitle, ShutterView vShutter, FrameLayout vision) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aspectRatioLayout = aspectRatioLayout;
        this.imgClose = imgClose;
        this.ivQr = ivQr;
        this.pdsLogo = pdsLogo;
        this.txtError = txtError;
        this.txtHint = txtHint;
        this.txtScan = txtScan;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
        this.vShutter = vShutter;
        this.vision = vision;
    }

    /**
     * Abstract so the subclass can register observers and schedule a rebind in the same step as
     * storing the value.
     */
    public abstract void setModel(@Nullable InitQrViewModel model);
    @Nullable
    public InitQrViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityInitQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInitQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInitQrBinding>inflateInternal(inflater, R.layout.activity_init_qr, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInitQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInitQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root view detached; the caller
        // must attach it.
        return ViewDataBinding.<ActivityInitQrBinding>inflateInternal(inflater, R.layout.activity_init_qr, null, false, component);
    }
    @NonNull
    public static ActivityInitQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInitQrBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_init_qr; bind maps the
        // existing view tree instead of inflating.
        return (ActivityInitQrBinding)bind(component, view, R.layout.activity_init_qr);
    }
}
