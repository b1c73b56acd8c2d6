package de.velvorio.ms.util.trampolin.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Remembers the last seen version code in shared preferences to detect a first run or an update.
 */
public class AppUpdateWatchdog {

    public interface OnNewVersionListener {
        /**
         * Will be called when a new version is installed
         */
        void onNewVersionInstalled(int oldVersion, int newVersion);
    }

    public interface OnFirstRunListener {
        /**
         * Will be called when the user runs the application for the first time
         */
        void onFirstApplicationRun(int currentVersion);
    }

    final static String PREFS_NAME = "AppUpdateWatchdog";
    final static String LAST_KNOWN_VERSION = "lastKnownAppVersion";
    final static int UNKOWN_LAST_VERSION = -1;

    /**
     * Compares the current version of the application to the last known version.
     * based stored the application update listener is called
     *
     * @param updateListener the listener to get some info when a new version got installed
     * @param firstRunListener inform the app that the application run for the first time
     */
    public static void runAppUpdateCheck(final Context context, final OnNewVersionListener updateListener, final OnFirstRunListener firstRunListener) {
        // Mode 0 is MODE_PRIVATE.
        final SharedPreferences watchdogSharedPreferences = context.getSharedPreferences(PREFS_NAME, 0);

        final int currentVersion = getVersionCode(context);
        // When nothing is stored, the result is -1. getVersionCode never returns below 0, so a
        // first run also passes the lastKnown < current check. An equal or lower current version
        // changes nothing and keeps the stored value.
        final int lastKnownVersion = watchdogSharedPreferences.getInt(LAST_KNOWN_VERSION, UNKOWN_LAST_VERSION);

        // check if update happened or app is run for the first time
        if(lastKnownVersion < currentVersion) {

            // if last known version is found, inform the app that a version update happened
            if(lastKnownVersion > UNKOWN_LAST_VERSION && updateListener != null) {
                // The new version is stored even when the matching listener is null, so the event
                // is not reported on a later run.
                updateListener.onNewVersionInstalled(lastKnownVersion, currentVersion);
            }

            // if no last known version is found inform app that is ran for the first time
            else if (lastKnownVersion == UNKOWN_LAST_VERSION && firstRunListener != null) {
                firstRunListener.onFirstApplicationRun(currentVersion);
            }

            // update last known version
            watchdogSharedPreferences.edit().putInt(LAST_KNOWN_VERSION, currentVersion).apply();
        }
    }

    /**
     * Returns the current version code of your application.
     *
     * @return {@code PackageInfo.versionCode}
     */
    public static int getVersionCode(Context context) {
        final PackageInfo info = getPackageInfo(context);
        // Returns 0 when package info is unavailable. With nothing stored, this still counts as a
        // first run.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Returns the current version name of your application.
     *
     * @return {@code PackageInfo.versionName}
     */
    public static String getVersionName(Context context) {
        final PackageInfo info = getPackageInfo(context);
        // Returns an empty string when package info is unavailable.
        return info == null ? "" : info.versionName;
    }

    /**
     * Returns the PackageInfo of the current application.
     *
     * @return {@code PackageInfo} or null if package name can't be found
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo info = null;
        try {
            // Flags 0 requests only the basic package fields.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException ignored) { }

        return info;
    }
}
