package de.bradetor.mobil.commons.utils;

import org.joda.time.DateTime;

/**
 * Settings the commons start flow reads and writes: server config (from PDSConfigValidator),
 * init state, EULA and certificate state. The app implements it over its own settings store.
 */
public interface InitSettings extends ContactSettings {

    boolean hasServerConfig();

    boolean isInitialized();

    void setInitialized(boolean initialized);

    boolean isEulaAccepted();

    void setEulaAccepted(boolean eulaAccepted);

    /**
     * true: the server's certificate is trusted through the bundled CA; false: it is not; null:
     * not known (not checked yet, or the check could not reach the server).
     */
    Boolean isServerWithCertificate();

    void setServerWithCertificate(Boolean isServerWithCertificate);

    String getServerUrl();

    void setServerUrl(String serverUrl);

    String getDeviceId();

    void setDeviceId(String deviceId);

    String getUserId();

    void setUserId(String userId);

    boolean isChangesetsMigrated();

    void setChangesetsMigrated(boolean changesetsMigrated);

    /**
     * Like the contact settings: an app that shows no OS warning stores nothing.
     */
    default void setWarningShownLast(DateTime warningShownLast) {
    }
}
