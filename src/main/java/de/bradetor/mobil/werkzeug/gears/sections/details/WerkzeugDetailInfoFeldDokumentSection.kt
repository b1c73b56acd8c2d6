/*
 * Drives a document info-field row through a chain of LiveData. The service loads the stored
 * content by field uuid, then the content is switch-mapped to the service's current transfer
 * state, and that state is mapped to the action icon. A click is ignored while a download or
 * upload runs. Otherwise the click opens the existing content through an EventBus event, or asks
 * the service to download it. Delete only acts when content exists.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import androidx.lifecycle.LiveData
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt
import de.bradetor.mobil.werkzeug.database.model.ResolvedInfoFeld
import de.bradetor.mobil.werkzeug.gears.service.DownloadState
import de.bradetor.mobil.werkzeug.gears.service.InfoFeldService
import de.bradetor.mobil.werkzeug.util.map
import de.bradetor.mobil.werkzeug.util.switchMap
import org.greenrobot.eventbus.EventBus

class WerkzeugDetailInfoFeldDokumentSection(
    override val title: String,
    val infoFeld: ResolvedInfoFeld,
    private val infoFeldService: InfoFeldService,
): WerkzeugDetailSection() {

    val infoFeldInhalt: LiveData<InfoFeldInhalt?> = infoFeldService.getInfoFeldInhalt(infoFeld.uuid)
    /**
     * switchMap drops the previous state source and asks the service again each time the stored
     * content changes, including when it changes to null.
     */
    val downloadState: LiveData<DownloadState> = infoFeldInhalt.switchMap {
        infoFeldService.getCurrentState(infoFeld, it)
    }
    val actionDrawable: LiveData<Int?> = downloadState.map {
        when(it) {
            // A null state and the busy states show the download icon, so the icon only changes on
            // failure or completion.
            null, DownloadState.NONE, DownloadState.DOWNLOADING, DownloadState.UPLOADING -> R.drawable.ic_cloud_download
            DownloadState.FAILED -> R.drawable.ic_error_warning
            DownloadState.FINISHED -> R.drawable.ic_eye_primary
        }
    }

    override val uniqueIdentifier: String = title
    override val resourceId: Int = R.layout.section_werkzeug_details_infofeld_dokument
    override val valueIdentifier: String get() = getValue()
    override fun getValue(): String = infoFeld.uuid

    /**
     * The state is passed in by the caller, so this check uses that value rather than reading
     * downloadState.
     */
    fun onItemClicked(inhalt: InfoFeldInhalt?, currentState: DownloadState?) {
        if(!canClick(currentState)) return
        if(inhalt != null) {
            EventBus.getDefault().post(OpenInfoFeldInhalt(inhalt))
        } else infoFeldService.downloadFeldInhalt(infoFeld)
    }

    fun onDeleteClicked(inhalt: InfoFeldInhalt?) {
        if(inhalt == null) return
        infoFeldService.deleteInfoFeldInhalt(
            infoFeld,
            inhalt
        )
    }

    /**
     * Only the two busy states block clicks, so after a failure a click starts a new download.
     */
    private fun canClick(state: DownloadState?): Boolean {
        return when(state) {
            null, DownloadState.NONE, DownloadState.FINISHED, DownloadState.FAILED -> true
            DownloadState.DOWNLOADING, DownloadState.UPLOADING -> false
        }
    }
}
