package de.bradetor.mobil.commons.utils;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Crash manager of the app, one per app scope. Stand-in for the crash-reporting backend, which
 * this project does not have: while enabled, it keeps the last breadcrumbs and writes each managed
 * exception with them to the Android log instead of sending a report.
 */
@Singleton
public class PDSCrashManager implements CrashManager {

    private static final String TAG = "PDSCrashManager";
    private static final int MAX_BREADCRUMBS = 50;

    private final Deque<String> breadcrumbs = new ArrayDeque<>();
    private volatile boolean enabled;

    @Inject
    public PDSCrashManager() {
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public synchronized void leaveBreadcrumb(String breadcrumb) {
        if (!enabled) {
            return;
        }
        if (breadcrumbs.size() == MAX_BREADCRUMBS) {
            breadcrumbs.removeFirst();
        }
        breadcrumbs.addLast(breadcrumb);
    }

    @Override
    public synchronized void saveManagedException(Throwable throwable) {
        if (enabled) {
            Log.w(TAG, "Managed exception, breadcrumbs: " + breadcrumbs, throwable);
        }
    }
}
