/*
 * Turns one stored document, looked up by its id, into a download state for display and handles
 * the clicks on it. dms feeds downloadState through switchMap, so every change to the entry
 * re-derives the state. Clicks with a null entry do nothing; otherwise they post EventBus events
 * or save the entry back through fotoRepository in a background call.
 */
package de.bradetor.mobil.werkzeug.gears.sections.dokumente

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.SyncState
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.service.DownloadState
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe.DownloadDokumentEvent
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe.UploadDokumentEvent
import de.bradetor.mobil.werkzeug.util.async
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf
import de.bradetor.mobil.werkzeug.util.switchMap
import org.greenrobot.eventbus.EventBus

class AusgabeDetailDokumentSection(dmsEntryUuid: String, val fotoRepository: FotoRepository) : Section() {

    val dms: LiveData<DMSEntry> = fotoRepository.getDocumentForId(dmsEntryUuid)
    override val resourceId = R.layout.section_ausgabe_detail_dokument

    /**
     * Branches are checked in order. For example, a local file with SYNCING gives UPLOADING, no
     * file with PENDING gives DOWNLOADING, a local file with FAILED falls through to FAILED, and
     * no file with any other state gives NONE.
     */
    val downloadState = dms.switchMap<DMSEntry, DownloadState> { dms ->
        if (null == dms) {
            mutableLiveDataOf(DownloadState.NONE)
        } else {
            val state = dms.syncData.state
            val hasFotoFile = dms.safelyGetPhotoFile() != null
            when {
                hasFotoFile && !isPendingOrFailed(state) && !isSyncing(state) -> mutableLiveDataOf(DownloadState.FINISHED)
                hasFotoFile && (isPending(state) || isSyncing(state)) -> mutableLiveDataOf(DownloadState.UPLOADING)
                isPending(state) || isSyncing(state) -> mutableLiveDataOf(DownloadState.DOWNLOADING)
                isFailed(state) -> mutableLiveDataOf(DownloadState.FAILED)
                else -> mutableLiveDataOf(DownloadState.NONE)
            }
        }
    }

    /**
     * Marks the entry queued and saves it in the background, but posts the event at once without
     * waiting for that save: a download when no local file exists, an upload otherwise.
     */
    fun onDownloadClicked(dmsEntry: DMSEntry?) {
        dmsEntry?.let {
            async {
                dmsEntry.syncData.enqueue()
                fotoRepository.updateDocumentBlocking(dmsEntry)
            }
            if (dmsEntry.safelyGetPhotoFile() == null) {
                EventBus.getDefault().post(DownloadDokumentEvent(dmsEntry))
            } else {
                EventBus.getDefault().post(UploadDokumentEvent(dmsEntry))
            }
        }
    }

    fun onFotoClicked(dmsEntry: DMSEntry?) {
        dmsEntry?.let {
            EventBus.getDefault().post(ShowDokumentDetailEvent(it))
        }
    }

    /**
     * The file is deleted right away on the calling thread, while resetting lastModified and
     * saving happen later in the background.
     */
    fun onDeleteFotoClicked(dmsEntry: DMSEntry?) {
        dmsEntry?.let {
            dmsEntry.safelyGetPhotoFile()?.delete()
            async {
                dmsEntry.lastModified = 0
                fotoRepository.updateDocumentBlocking(dmsEntry)
            }
        }
    }


    private fun isPending(state: SyncState): Boolean = state == SyncState.PENDING
    private fun isPendingOrFailed(state: SyncState): Boolean = state == SyncState.PENDING || state == SyncState.FAILED
    private fun isSyncing(state: SyncState): Boolean = state == SyncState.SYNCING
    private fun isFailed(state: SyncState): Boolean = state == SyncState.FAILED
}
