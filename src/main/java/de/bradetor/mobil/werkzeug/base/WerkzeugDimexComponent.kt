/*
 * Adapts the app's Settings store to the DimexComponent contract used by the shared document sync.
 * The monteur id, the dimex endpoint and the persisted download and upload progress states are all
 * read from, written to or removed from Settings. Resending entries is switched off, and sync
 * success and failure notifications are ignored.
 */
package de.bradetor.mobil.werkzeug.base

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.dimex.DMSDownloadState
import de.bradetor.mobil.commons.sync.dimex.DMSUploadState
import de.bradetor.mobil.commons.sync.dimex.DimexComponent
import de.bradetor.mobil.werkzeug.model.Settings
import retrofit2.Call
import javax.inject.Inject

class WerkzeugDimexComponent @Inject constructor(private val settings: Settings) : DimexComponent {

    /**
     * An absent monteur id is turned into an empty string.
     */
    override fun getMonteurId(): String {
        return settings.getMonteurId() ?: ""
    }

    override fun getDimexUrl(): String {
        // Derived from the server URL by replacing every occurrence of /mobil, so a URL ending in
        // /mobil ends in /pds/dimex instead.
        return settings.getServerUrl().replace("/mobil", "/pds/dimex")
    }

    override fun getDmsDownloadState(): DMSDownloadState? {
        return settings.getDmsDownloadState()
    }

    override fun setDmsDownloadState(downloadState: DMSDownloadState) {
        settings.setDmsDownloadState(downloadState)
    }

    override fun removeDmsDownloadState() {
        settings.removeDmsDownloadState()
    }

    override fun getDmsUploadState(): DMSUploadState? {
        return settings.getDmsUploadState()
    }

    override fun setDmsUploadState(uploadState: DMSUploadState) {
        settings.setDmsUploadState(uploadState)
    }

    override fun removeDmsUploadState() {
        settings.removeDmsUploadState()
    }

    /**
     * Returns true only for entries whose type directory equals AUSGABE.
     */
    override fun useDmsPhotoFileOnSuccess(dmsEntry: DMSEntry): Boolean {
        return dmsEntry.getTypeDir() == "AUSGABE"
    }

    override fun canResendDMSEntry() = false

    override fun resendDMSEntry(dmsEntry: DMSEntry): Call<Void>? {
        return null
    }

    override fun notifySyncFailure(dmsEntry: DMSEntry) {
        // nothing to do
    }

    override fun notifySyncSuccess(dmsEntry: DMSEntry) {
        // nothing to do
    }
}
