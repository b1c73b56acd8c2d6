/*
 * Loads a document entry from the repository as LiveData and classifies its download state from
 * its sync state and whether its local file exists. It also starts downloads or file deletions as
 * async work. A download marks the sync data as queued and persists the entry before handing it to
 * the document service.
 */
package de.bradetor.mobil.werkzeug.gears.service

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.SyncState
import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.werkzeug.gears.repository.DMSEntryRepository
import de.bradetor.mobil.werkzeug.util.async
import javax.inject.Inject

class WerkzeugDokumenteService @Inject constructor(
    private val dmsEntryRepository: DMSEntryRepository,
    private val dokumentService: DokumentService
) {

    fun getDms(dmsUuid: String): LiveData<DMSEntry?> = dmsEntryRepository.get(dmsUuid)

    /**
     * Sync state is checked before file presence. For example, FAILED with an existing file still
     * yields FAILED, while SYNCED with a missing file yields NONE.
     */
    fun getCurrentState(dms: DMSEntry?) : DownloadState {
        if (dms == null) return DownloadState.NONE

        val state = dms.syncData.state
        val file = dms.safelyGetPhotoFile(false)
        val exists = file?.exists() ?: false
        val isDownloading = state == SyncState.PENDING || state == SyncState.SYNCING
        val isSynced = state == SyncState.SYNCED || state == SyncState.HOLD
        val isFailed = state == SyncState.FAILED || state == SyncState.FAILED_IGNORED

        return when {
            isDownloading -> DownloadState.DOWNLOADING
            isFailed -> DownloadState.FAILED
            isSynced && exists -> DownloadState.FINISHED
            else -> DownloadState.NONE
        }
    }

    fun downloadDms(dms: DMSEntry?) {
        dms ?: return
        // The entry is enqueued and saved before the download request.
        async {
            dms.syncData.enqueue()
            dmsEntryRepository.update(dms)
            dokumentService.downloadDokument(dms)
        }
    }

    fun deleteDmsFile(dms: DMSEntry) {
        async {
            // A missing file is skipped, and the sync state is left as it is.
            dms.safelyGetPhotoFile(false)?.delete()
            dmsEntryRepository.update(dms)
        }
    }
}
