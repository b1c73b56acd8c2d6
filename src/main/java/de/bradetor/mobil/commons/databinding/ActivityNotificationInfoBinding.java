/*
 * Declares the abstract binding for the notification-info layout and its static factories. All
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_notification_info. The bind overloads look up the binding for a view already
 * inflated from that layout. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setModel and keeps
 * mModel current for getModel.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.notification.NotificationInfoViewModel;

/**
 * Base type for the activity_notification_info layout: description, channel list and OK button.
 */
public abstract class ActivityNotificationInfoBinding extends ViewDataBinding {

    @Bindable
    protected NotificationInfoViewModel mModel;

    protected ActivityNotificationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable NotificationInfoViewModel model);

    @Nullable
    public NotificationInfoViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to the given parent or only
        // takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationInfoBinding>inflateInternal(inflater, R.layout.activity_notification_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default component, giving a root with no parent
        // that the caller must attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean the root is inflated without parent layout
        // parameters and without being attached.
        return ViewDataBinding.<ActivityNotificationInfoBinding>inflateInternal(inflater, R.layout.activity_notification_info, null, false, component);
    }
    @NonNull
    public static ActivityNotificationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the given view.
        return (ActivityNotificationInfoBinding)bind(component, view, R.layout.activity_notification_info);
    }
}
