package de.velvorio.ms.util.trampolin.viewmodels;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import androidx.arch.core.util.Function;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import de.velvorio.ms.util.trampolin.alert.AlertDialogStorage;
import de.velvorio.ms.util.trampolin.alert.InternalAlertDialogBuilder;
import de.velvorio.ms.util.trampolin.alert.ShowAlertDialogRequestedEvent;
import de.velvorio.ms.util.trampolin.alert.TrampolinAlertDialogBuilder;
import de.velvorio.ms.util.trampolin.lifecycle.LifecycleDependency;
import de.velvorio.ms.util.trampolin.util.WeakArrayList;

import org.greenrobot.eventbus.EventBus;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * View model base that implements Observable itself, so subclasses can call notifyPropertyChanged
 * with BR ids. It also keeps alert dialog storage and the lifecycle dependencies that receive each
 * new owner.
 */
public class TrampolinViewModel extends AndroidViewModel implements Observable {
    // -----------------------------------------------------------------------------------------------------------------
    // Listener for Observable properties
    // -----------------------------------------------------------------------------------------------------------------

    AlertDialogStorage alertDialogStorage;

    /**
     * Created on the first listener registration. The notify and remove methods return early while
     * it is still null.
     */
    private transient PropertyChangeRegistry callbacks;

    private WeakArrayList<LifecycleDependency> lifecycleDepencies = new WeakArrayList<LifecycleDependency>();
    /**
     * Set on the first attach and never reset, so onFirstAttachToLifecycle runs once per view
     * model, even when later owners attach.
     */
    private boolean wasAttached = false;

    // -----------------------------------------------------------------------------------------------------------------

    public TrampolinViewModel(Scope appScope) {
        // The superclass constructor must run first, so the Application is taken straight from the
        // scope rather than from injection.
        super(appScope.getInstance(Application.class));
        // This runs before subclass field initializers. A subclass field with its own initializer
        // would overwrite the injected value.
        Toothpick.inject(this, appScope);

        alertDialogStorage = new AlertDialogStorage();
    }

    /**
     * Order: the first-attach hook, then the flag, then the per-attach hook, then the dependencies
     * receive the owner. A dependency registered after the last attach gets no owner until the
     * next attach.
     */
    public final void attachToLifecycle(LifecycleOwner owner) {
        if (!wasAttached) {
            onFirstAttachToLifecycle();
        }
        wasAttached = true;
        onAttachedToLifecycle(owner);

        updateLifecycleOwners(owner);
    }

    private void updateLifecycleOwners(LifecycleOwner owner) {
        for (LifecycleDependency dep : lifecycleDepencies) {
            dep.setLifecycleOwner(owner);
        }
    }

    /**
     * Called on first view (view controller) attachment to lifecycle
     * Subclasses can override to perform initialization related to the view controller
     */
    protected void onFirstAttachToLifecycle() {}


    /**
     * Called on every attachment of a view (view controller) to lifecycle,
     * after {@link #onFirstAttachToLifecycle()} on the first one.
     */
    protected void onAttachedToLifecycle(LifecycleOwner owner) {
    }

    // -----------------------------------------------------------------------------------------------------------------

    public TrampolinAlertDialogBuilder makeTrampolinDialog() {
        InternalAlertDialogBuilder builder = new InternalAlertDialogBuilder(getApplication());
        // The builder is stored and announced only when its show callback fires, so a builder that
        // is never shown takes no storage slot. The event carries the storage id so the receiver
        // can find the dialog again.
        builder.setOnShowCallback(() -> {
            int alertId = alertDialogStorage.add(builder);
            postEvent(new ShowAlertDialogRequestedEvent(alertId, builder));
        });
        return builder;
    }

    // -----------------------------------------------------------------------------------------------------------------

    protected void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Sticky events stay on the default bus and are also delivered to subscribers that register
     * later.
     */
    protected void postStickyEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    // -----------------------------------------------------------------------------------------------------------------

    protected Resources getResources() {return getApplication().getResources();}
    protected String getString(int resourceId) {return getResources().getString(resourceId);}
    protected String getString(int resourceId, Object... args) {return getResources().getString(resourceId, args);}
    protected String getQuantityString(int resourceId, int quantity) {return getResources().getQuantityString(resourceId, quantity);}
    protected String getQuantityString(int resourceId, int quantity, Object... args) {return getResources().getQuantityString(resourceId, quantity, args);}

    /**
     * BackgroundTask is static and holds only the Runnable. A runnable that captures the view
     * model still keeps it alive while it runs. execute() runs tasks one after another on
     * AsyncTask's shared serial executor.
     */
    @SuppressLint("StaticFieldLeak")
    protected void async(Runnable runnable) {
        new BackgroundTask(runnable).execute();
    }

    private static class BackgroundTask extends AsyncTask<Void, Void, Void> {
        private final Runnable task;
        private BackgroundTask(Runnable task) {this.task = task;}
        @Override protected Void doInBackground(Void... params) {this.task.run(); return null;}
    }

    /**
     * Always posts, even from the main thread, so the runnable runs later and never inline.
     */
    protected void runOnUiThread(Runnable runnable) {
        new Handler(getApplication().getMainLooper()).post(runnable);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Observable
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Adds a listener to the list of listeners that are notified when the
     * object changes.
     *
     * @param callback The listener to be added.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Creating the registry under the lock keeps two first callers from each creating one.
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    /**
     * Removes a listener from the list of listeners
     *
     * @param callback The listener to be removed
     */
    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public void notifyChange() {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        // Field id 0 is BR._all, which tells bindings that every property changed.
        callbacks.notifyCallbacks(this, 0, null);
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the
     * property that changes should be marked with {@link Bindable} to generate a field in
     * <code>BR</code> to be used as <code>fieldId</code>.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    /**
     * The result is computed once right away, so it starts current, and again on every change of
     * source. The listener stays on source and keeps result reachable for as long as source lives.
     */
    protected static <SOURCE,RESULT> ObservableField<RESULT> computed(final ObservableField<SOURCE> source,final Function<SOURCE,RESULT> compute) {
        final ObservableField<RESULT> result = new ObservableField<>();
        source.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) {
                result.set(computeNullsafe(source,compute));
            }
        });
        result.set(computeNullsafe(source,compute));
        return result;
    }

    /**
     * A NullPointerException thrown by compute, for example on a null source value, yields null.
     * Other exceptions propagate.
     */
    private static <SOURCE,RESULT> RESULT computeNullsafe(final ObservableField<SOURCE> source,final Function<SOURCE,RESULT> compute) {
        SOURCE value = source.get();
        RESULT result = null;
        try {
            result = compute.apply(value);
        } catch (NullPointerException e) {
            // Ignore
        }
        return result;
    }

    /**
     * Duplicates are ignored, so no dependency receives the owner twice per attach.
     */
    public void registerLifecycleDependency(LifecycleDependency dependcy) {
        if (!lifecycleDepencies.contains(dependcy)) {
            lifecycleDepencies.add(dependcy);
        }
    }

    public void unregisterLifecycleDependency(LifecycleDependency dependcy) {
        lifecycleDepencies.remove(dependcy);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Persist ViewModelState
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * This method is called to restore ViewModel state
     * @param savedInstanceState the saved state
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Override to restore specific state
    }

    /**
     * Save instance state
     * @param outState the destination bundle
     */
    public void onSaveInstanceState(Bundle outState) {
        // Override to save specific state
    }

}
