package de.velvorio.ms.util.trampolin;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import de.velvorio.ms.util.trampolin.util.AppUpdateWatchdog;

import java.util.Arrays;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * This Trampolin is the central point of this library. It must be "jumped" in the application's
 * entry point (Activity that is started by the MAIN action).
 */
public class Trampolin {

    /**
     * The Scope used by Toothpick for managing dependency injection. It is the Application's scope.
     */
    private static Scope appScope;

    /**
     * The application id (the package name of the application).
     */
    private static String applicationId;

    /**
     * Listener to be triggered, when a new version of the application is installed.
     */
    private static AppUpdateWatchdog.OnNewVersionListener onNewVersionListener;

    /**
     * Listener to be triggered on the first run of the application.
     */
    private static AppUpdateWatchdog.OnFirstRunListener onFirstRunListener;

    /**
     * holds the state, if trampolin has already been jumped
     */
    private static boolean jumped = false;

    /**
     * Initialize trampolin. This method is automatically called, when initializing the first activity
     * using Trampolin. If you have other entry points into your app (e.g. an exported activity, that
     * can be called from any other application, or a receiver or if you are using auto managed data
     * binding) please call this method manually. No worries setting it twice, its guaranteed to be
     * initialized just once.
     *
     * @param context any context object, that is referencing your application
     */
    public static void jump(Context context) {
        jump(context, new Module[0]);
    }

    /**
     * Initialize trampolin. This method is automatically called, when initializing the first activity
     * using Trampolin. If you have other entry points into your app (e.g. an exported activity, that
     * can be called from any other application, or a receiver or if you are using auto managed data
     * binding) please call this method manually. No worries setting it twice, its guaranteed to be
     * initialized just once.
     *
     * @param context any context object, that is referencing your application
     * @param modules list of modules that should be installed in the app's scope
     */
    public static void jump(Context context, final Module... modules) {
        // Only the first call does any work. Later calls are ignored, including ones with other
        // modules, so modules must be passed to the first jump.
        if (jumped) {
            return;
        }

        applicationId = context.getPackageName();
        // getApplicationContext() must return the Application instance, or the cast fails.
        setupBaseScope((Application) context.getApplicationContext(), modules);
        checkAppUpdate(context.getApplicationContext());
        // Set last, so if scope setup or the update check throws, the next call starts over.
        jumped = true;
    }

    private static void setupBaseScope(final Application app, Module[] modules) {

        // Copies into a new array one slot longer and appends the base module, so the caller's
        // array is untouched. For example, 2 modules become 3, with Application and Resources
        // bound in the last one.
        modules = Arrays.copyOf(modules, modules.length + 1);
        modules[modules.length - 1] = new Module() {{
            bind(Application.class).toInstance(app);
            bind(Resources.class).toInstance(app.getResources());
        }};

        // The scope is keyed by the Application object, so a later openScope with the same
        // application context returns this scope.
        appScope = Toothpick.openScope(app);
        appScope.installModules(modules);
    }

    /**
     * The scope which should be used to create other scopes (e.g. a memory leak free scope for each
     * fragment). This scope is bound to the Application, so memory leaks from inner scopes
     * are avoided. The scope is essentially used to share singletons between fragments and
     * activities.
     *
     * @return Application's scope
     */
    public static Scope getAppScope() {
        // Throws TrampolinNotJumpedException before the first jump instead of returning null.
        ensureTrampolinHasJumped();
        return appScope;
    }

    /**
     * This is the app's identifier (the package name of the application).
     *
     * @return app's ID
     */
    public static String getApplicationId() {
        ensureTrampolinHasJumped();
        return applicationId;
    }

    /**
     * Check, if this is the first run of the app or, if the app has been updated since last run.
     *
     * @param context to get the app updaters and the package manager
     * @see #setOnNewVersionListener(AppUpdateWatchdog.OnNewVersionListener)
     */
    private static void checkAppUpdate(Context context) {
        // A listener set through the setters wins. The application context is used only when it
        // implements the interface and none was set. This runs only during the first jump, so
        // listeners set afterwards miss this check.
        if (onNewVersionListener == null && context instanceof AppUpdateWatchdog.OnNewVersionListener) {
            onNewVersionListener = (AppUpdateWatchdog.OnNewVersionListener) context;
        }

        if (onFirstRunListener == null && context instanceof AppUpdateWatchdog.OnFirstRunListener) {
            onFirstRunListener = (AppUpdateWatchdog.OnFirstRunListener) context;
        }

        AppUpdateWatchdog.runAppUpdateCheck(context, onNewVersionListener, onFirstRunListener);
    }

    /**
     * Register to be notified, when a new version of the app has been installed. If there is already
     * a listener set, this method will replace that listener.
     *
     * @param listener the listener to be notified, when a new version of the app has been installed
     */
    public static void setOnNewVersionListener(AppUpdateWatchdog.OnNewVersionListener listener) {
        // Takes effect for the update check only if set before the first jump; passing null clears
        // it.
        onNewVersionListener = listener;
    }

    /**
     * Register to be notified on the first run of the app. If there is already a listener set,
     * this method will replace that listener.
     *
     * @param listener the listener to be notified on the first run of the app
     */
    public static void setOnFirstRunListener(AppUpdateWatchdog.OnFirstRunListener listener) {
        onFirstRunListener = listener;
    }

    /**
     * Ensures that jump() has been called by the developer, before using Trampolin or other modules
     * of this library.
     */
    private static void ensureTrampolinHasJumped() {
        if (!jumped) {
            throw new TrampolinNotJumpedException();
        }
    }

    /**
     * Enum used to identify, in which scope a view model is supposed to be used: a Fragment or an
     * Activity.
     */
    public enum ViewModelScope {

        FRAGMENT, ACTIVITY
    }

    /**
     * Exception is thrown, when trampolin is used in any way, but the developer forgot to call
     * {@link #jump(Context)}.
     */
    public static class TrampolinNotJumpedException extends RuntimeException {

        public TrampolinNotJumpedException() {
            super("You tried to use a method, which requires Trampolin.jump(Context) to be called"
                    + " first. Trampolin usually takes care of this, when instantiating the first "
                    + " activity, but you can call the jump method on your own as well.");
        }
    }
}
