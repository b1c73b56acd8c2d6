/*
 * Loads one tool, identified by the werkzeugUuid argument, together with its maintenance interval
 * uuids. For that tool and the ausgabeUuid it derives the maintenance checklists and shows them
 * grouped by interval. A click opens the item's checklist and, when the item has no checklist yet,
 * first creates one in the background. Navigation leaves as an event through postEvent, carrying
 * the werkzeugUuid and the checklist uuid.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.detail

import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import de.velvorio.ms.util.trampolin.recycler.ItemAdapterWithHeaders
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.service.wartung.WartungChecklistService
import de.bradetor.mobil.werkzeug.gears.service.wartung.WartungsCheckliste
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import toothpick.Scope

class WartungDetailViewModel(
    scope: Scope,
    private val args: WartungDetailFragmentArgs
) : BaseViewModel(scope) {

    @Inject
    lateinit var werkzeugRepository: WerkzeugRepository

    @Inject
    lateinit var wartungChecklistService: WartungChecklistService

    val werkzeugWithWartungsintervallUuids =
        werkzeugRepository.getWerkzeugWithWartungsintervallUuids(args.werkzeugUuid).asLiveData()

    /**
     * Each new tool value swaps the checklist source, and a null tool yields an empty list, so the
     * adapter then shows no rows.
     */
    private val data = werkzeugWithWartungsintervallUuids.switchMap {
        if (it == null) mutableLiveDataOf(emptyList())
        else wartungChecklistService.getWartungsChecklists(it, args.ausgabeUuid)
    }

    /**
     * Rows are grouped under headers keyed by each item's wartungsintervall, using the header
     * layout for group rows and the item layout for entries.
     */
    val adapter = ItemAdapterWithHeaders(
        this,
        WartungsCheckliste::wartungsintervall,
        R.layout.item_wartung_checklist_header,
        data,
        R.layout.item_wartung_checklist
    )

    fun onItemClick(item: WartungsCheckliste) {
        if (item.checklistUuid != null) {
            openChecklist(item.checklistUuid)
        } else {
            // Creating the checklist runs on the Default dispatcher; if createChecklist returns
            // null, nothing is opened.
            viewModelScope.launch(Dispatchers.Default) {
                wartungChecklistService.createChecklist(item)
                    ?.let { checklistUuid -> openChecklist(checklistUuid) }
            }
        }
    }

    fun openChecklist(checklistUuid: String) {
        WartungDetailFragmentDirections.openChecklist(args.werkzeugUuid, checklistUuid).run {
            postEvent(this)
        }
    }
}
