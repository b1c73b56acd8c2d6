/*
 * Exposes the app's Settings store through the shared InitSettings interface, so the commons
 * startup flow can read and persist server URL, device id, user id and the flags for
 * initialization, EULA acceptance, certificate use and changeset migration. Each accessor forwards
 * straight to Settings; the only logic lies in the server-config check.
 */
package de.bradetor.mobil.werkzeug.base.commons

import de.bradetor.mobil.commons.utils.InitSettings
import de.bradetor.mobil.werkzeug.model.Settings
import javax.inject.Inject

class InitAppSettings @Inject constructor(val settings: Settings) : InitSettings {
    override fun hasServerConfig(): Boolean {
        // Both values must be non-empty, so a stored server URL without a monteur id still yields
        // false.
        return settings.getServerUrl().isNotEmpty() && settings.getMonteurId().isNotEmpty()
    }

    override fun isInitialized(): Boolean {
        return settings.isInitialized()
    }

    override fun setInitialized(initialized: Boolean) {
        settings.setInitialized(initialized)
    }

    override fun isEulaAccepted(): Boolean {
        return settings.isEulaAccepted()
    }

    override fun setEulaAccepted(eulaAccepted: Boolean) {
        settings.setEulaAccepted(eulaAccepted)
    }

    override fun isServerWithCertificate(): Boolean? {
        return settings.isServerWithCertificate()
    }

    override fun setServerWithCertificate(isServerWithCertificate: Boolean?) {
        settings.setServerWithCertificate(isServerWithCertificate)
    }

    override fun getServerUrl(): String? {
        return settings.getServerUrl()
    }

    override fun setServerUrl(serverUrl: String) {
        settings.setServerUrl(serverUrl)
    }

    override fun getDeviceId(): String? {
        return settings.getDeviceId()
    }

    override fun setDeviceId(deviceId: String) {
        settings.setDeviceId(deviceId)
    }

    override fun getUserId(): String? {
        // The shared user id maps onto the monteur id in Settings, for reading and writing alike.
        return settings.getMonteurId()
    }

    override fun setUserId(userId: String) {
        settings.setMonteurId(userId)
    }

    override fun isChangesetsMigrated(): Boolean {
        return settings.isChangesetsMigrated()
    }

    override fun setChangesetsMigrated(isChangesetMigrated: Boolean) {
        settings.setChangesetsMigrated(isChangesetMigrated)
    }

}
