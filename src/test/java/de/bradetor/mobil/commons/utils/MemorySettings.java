/*
 * Keeps every InitSettings value in a public field, so tests set the starting state directly and
 * read back what the code under test stored. The strings start empty, and serverWithCertificate
 * starts null, so no value counts as recorded until it is set.
 */
package de.bradetor.mobil.commons.utils;

/** InitSettings kept in fields, for tests. */
public class MemorySettings implements InitSettings {
    public String serverUrl = "", deviceId = "", userId = "";
    public boolean initialized, eulaAccepted, changesetsMigrated;
    public Boolean serverWithCertificate;

    /**
     * Both the url and the user id must be non-empty. A url stored without a user id, for example,
     * still counts as no config.
     */
    @Override public boolean hasServerConfig() { return !serverUrl.isEmpty() && !userId.isEmpty(); }
    @Override public boolean isInitialized() { return initialized; }
    @Override public void setInitialized(boolean initialized) { this.initialized = initialized; }
    @Override public boolean isEulaAccepted() { return eulaAccepted; }
    @Override public void setEulaAccepted(boolean eulaAccepted) { this.eulaAccepted = eulaAccepted; }
    @Override public Boolean isServerWithCertificate() { return serverWithCertificate; }
    @Override public void setServerWithCertificate(Boolean value) { serverWithCertificate = value; }
    @Override public String getServerUrl() { return serverUrl; }
    @Override public void setServerUrl(String serverUrl) { this.serverUrl = serverUrl; }
    @Override public String getDeviceId() { return deviceId; }
    @Override public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    @Override public String getUserId() { return userId; }
    @Override public void setUserId(String userId) { this.userId = userId; }
    @Override public boolean isChangesetsMigrated() { return changesetsMigrated; }
    @Override public void setChangesetsMigrated(boolean value) { changesetsMigrated = value; }
}
