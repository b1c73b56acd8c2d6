package de.bradetor.mobil.commons.sync.dimex

import de.bradetor.mobil.commons.database.model.DMSEntry
import retrofit2.Call

/**
 * Supplied by the app. The sync code reads the ids and URL and reports results back through it.
 */
interface DimexComponent {

    val monteurId: String
    val dimexUrl: String

    var dmsDownloadState: DMSDownloadState

    var dmsUploadState: DMSUploadState

    /**
     * Returns false unless an implementation overrides it.
     */
    fun useDmsPhotoFileOnSuccess(dmsEntry: DMSEntry): Boolean {
        return false
    }

    fun resendDMSEntry(dmsEntry: DMSEntry): Call<Void>

    fun notifySyncSuccess(dmsEntry: DMSEntry)

    fun notifySyncFailure(dmsEntry: DMSEntry)

    fun removeDmsDownloadState()
    fun removeDmsUploadState()

    fun canResendDMSEntry(): Boolean

}
