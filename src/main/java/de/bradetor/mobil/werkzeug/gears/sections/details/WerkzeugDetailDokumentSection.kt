/*
 * Detail row for one DMS document that tracks its download state and lets the user open or fetch
 * the file. The entry is observed through the service, its download state follows from it via
 * switchMap, and that state selects the action icon. A click is ignored while a transfer runs.
 * Otherwise a file already on disk is opened through an OpenDmsFile event, and a missing one is
 * handed to the service for download.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.service.DownloadState
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugDokumenteService
import de.bradetor.mobil.werkzeug.util.asLiveData
import de.bradetor.mobil.werkzeug.util.map
import de.bradetor.mobil.werkzeug.util.switchMap
import org.greenrobot.eventbus.EventBus

class WerkzeugDetailDokumentSection(
    override val title: String,
    val dms: DMSEntry,
    private val werkzeugDokumenteService: WerkzeugDokumenteService,
) : WerkzeugDetailSection() {

    val dmsLiveData: LiveData<DMSEntry?> = werkzeugDokumenteService.getDms(dms.uuid)

    val downloadState: LiveData<DownloadState> =
        dmsLiveData.switchMap { werkzeugDokumenteService.getCurrentState(it).asLiveData() }

    val actionDrawable: LiveData<Int> = downloadState.map {
        when (it) {
            DownloadState.FAILED -> R.drawable.ic_error_warning
            DownloadState.FINISHED -> R.drawable.ic_eye_primary
            DownloadState.NONE, DownloadState.DOWNLOADING, DownloadState.UPLOADING -> R.drawable.ic_cloud_download
            // Before any state arrives, the download icon is shown.
            null -> R.drawable.ic_cloud_download
        }
    }

    override val uniqueIdentifier: String = title
    override fun getValue(): String = dms.uuid
    override val valueIdentifier: String get() = getValue()
    override val resourceId: Int = R.layout.section_werkzeug_details_dokument

    fun onItemClicked(dms: DMSEntry?, currentState: DownloadState?) {
        if (canClick(currentState).not()) return
        // Opens only when the entry is present and its local file exists; a null dms goes to
        // downloadDms instead.
        val dmsClicked = dms != null && dms.safelyGetPhotoFile(false)?.exists() == true
        if (dmsClicked) {
            EventBus.getDefault().post(OpenDmsFile(dms))
        } else {
            werkzeugDokumenteService.downloadDms(dms)
        }
    }

    fun onDeleteClicked(dms: DMSEntry?) {
        if (dms == null) return
        werkzeugDokumenteService.deleteDmsFile(dms)
    }

    // No clicks while a transfer is running
    private fun canClick(state: DownloadState?) = when (state) {
        DownloadState.DOWNLOADING -> false
        DownloadState.UPLOADING -> false
        else -> true
    }
}
