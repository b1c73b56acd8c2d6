/*
 * Tracks the server version and reacts when capabilities become active. The version is stored as a
 * string in Settings and is parsed again on every read. All Capabilities values are handed to the
 * VersionManager base class. When the profile-settings capability has just been activated, a fresh
 * profile sync is scheduled through ComService.
 */
package de.bradetor.mobil.werkzeug.network

import de.bradetor.mobil.commons.network.version.Version
import de.bradetor.mobil.commons.network.version.VersionManager
import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.gears.sync.SyncSubject
import de.bradetor.mobil.werkzeug.model.Settings

import javax.inject.Inject

class WerkzeugServerVersionManager @Inject constructor(private val settings: Settings, private val comService: ComService) : VersionManager<Capabilities>(*Capabilities.values()) {

    /**
     * Each read builds a new Version from the stored string, and each write stores
     * value.toString().
     */
    override var currentVersion: Version
        get() = Version(settings.lastKnownServerVersion)
        set(value) { settings.lastKnownServerVersion = value.toString() }

    override fun onVersionChanged(oldVersion: Version, newVersion: Version, justActivatedCapabilities: List<Capabilities>) {
        val subjectsToSyncAgain = mutableListOf<SyncSubject>()
        if (Capabilities.PROFIL_EINSTELLUNGEN_AKTIONEN in justActivatedCapabilities) {
            subjectsToSyncAgain += SyncSubject.PROFIL
        }
        // Jobs are scheduled only when at least one subject was collected; at present PROFIL is
        // the only subject that can be added.
        if (subjectsToSyncAgain.isNotEmpty()) {
            comService.scheduleJobs("Server Version just changed", *subjectsToSyncAgain.toTypedArray())
        }
    }
}
