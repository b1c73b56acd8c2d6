/*
 * Holds the views of the activity_splash layout and its SplashViewModel variable, and offers the
 * static ways to get such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_splash, and both bind overloads end in
 * ViewDataBinding's bind with the same layout id. The overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass stores the model in mModel through
 * setModel, and getModel returns it.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.splash.SplashViewModel;

/**
 * Base type for the activity_splash layout. The views with ids are public fields, in the order the subclass hands them in.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RelativeLayout logoLayout;

    @NonNull
    public final TextView splashSubtitle;

    @NonNull
    public final TextView splashTitle;

    @NonNull
    public final View whiteCircle;

    @Bindable
    protected SplashViewModel mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments become public final
     * fields, so they stay the same for the binding's lifetime.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView logo, RelativeLayout logoLayout, TextView splashSubtitle, TextView splashTitle, View whiteCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.logo = logo;
        this.logoLayout = logoLayout;
        this.splashSubtitle = splashSubtitle;
        this.splashTitle = splashTitle;
        this.whiteCircle = whiteCircle;
    }

    public abstract void setModel(@Nullable SplashViewModel model);

    @Nullable
    public SplashViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root
        // view; with true, the view is also added to root.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout's root view gets no layout parameters from a container
        // and is not attached.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding's bind returns the base type.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
