/*
 * Holds the filter state behind a tool list as LiveData: the values offered as chips (Kategorien,
 * Suchwörter, Status, Lagerorte), the selected keys for each filter type, a query string and the
 * nurEigene flag. The selections start from the saved chip settings and are passed to
 * FilteredWerkzeugeLiveData and filterActive, so the UI changes filtering only by assigning new
 * selection lists. Picking Lagerorte is a round trip: openLagerorteSelection posts an EventBus
 * event with an Intent and request code, and handleResult takes the chosen UUIDs back. closeFilter
 * posts CloseFilterEvent and changes no state.
 */
package de.bradetor.mobil.werkzeug.gears.service

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import de.velvorio.ms.util.trampolin.lifecycle.AggregatedLiveData
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.database.model.Status
import de.bradetor.mobil.werkzeug.database.model.Suchwort
import de.bradetor.mobil.werkzeug.gears.repository.KategorieRepository
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.repository.SuchwortRepository
import de.bradetor.mobil.werkzeug.gears.sections.buchung.OpenEntitySelectionEvent
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.ui.buchung.SelectLagerortActivity
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class WerkzeugFilterService @Inject constructor(
    werkzeugService: WerkzeugService,
    kategorieRepository: KategorieRepository,
    suchwortRepository: SuchwortRepository,
    lagerortRepository: LagerortRepository,
    settings: Settings
) {

    companion object {
        /**
         * handleResult compares against this code to tell the Lagerort selection result apart from
         * other Activity results.
         */
        const val SELECT_LAGERORTE_REQUEST_CODE = 100
    }

    val kategorien: LiveData<List<Kategorie>> = kategorieRepository.getAll()
    val suchwoerter: LiveData<List<Suchwort>> = suchwortRepository.getAll()
    val status: MutableLiveData<List<Status>> = mutableLiveDataOf(Status.all)
    /**
     * The value is the repository's LiveData itself, so observers get a LiveData and must observe
     * it in turn to reach the list.
     */
    val lagerorte: MutableLiveData<LiveData<List<Lagerort>>> = mutableLiveDataOf(lagerortRepository.getAll())
    /**
     * Copies each value from the repository's hasLager source, but a MediatorLiveData only
     * forwards while it has an active observer.
     */
    val hasLager: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply { addSource(lagerortRepository.hasLager()) { value = it } }
    val query: MutableLiveData<String> = mutableLiveDataOf("")
    /**
     * A type with no saved entry starts as an empty selection, meaning that filter type is off
     * (see filterActive).
     */
    val filteredStatus: MutableLiveData<List<String>> = mutableLiveDataOf(settings.filterChipSettings["STATUS"] ?: emptyList())
    val filteredKategorien: MutableLiveData<List<String?>> = mutableLiveDataOf(settings.filterChipSettings["KATEGORIEN"] ?: emptyList())
    val filteredSuchwoerter: MutableLiveData<List<String?>> = mutableLiveDataOf(settings.filterChipSettings["SUCHWOERTER"] ?: emptyList())
    val filteredLagerorte: MutableLiveData<List<String>> = mutableLiveDataOf(settings.filterChipSettings["LAGERORT"] ?: emptyList())
    val nurEigene: MutableLiveData<Boolean> = mutableLiveDataOf(false)
    /**
     * Handler() binds to the Looper of the thread that builds this service, so the service has to
     * be constructed on a thread that has one.
     */
    val filteredWerkzeuge = FilteredWerkzeugeLiveData(
        werkzeugService,
        query,
        filteredKategorien,
        filteredSuchwoerter,
        filteredStatus,
        filteredLagerorte,
        nurEigene,
        settings,
        Handler()
    )
    /**
     * True as soon as any of the four selections has an entry; query and nurEigene do not count.
     * The getSourceValue indices 0 to 3 follow the addSource order here.
     */
    val filterActive = object : AggregatedLiveData<Boolean>() {
        init {
            addSource(filteredKategorien)
            addSource(filteredSuchwoerter)
            addSource(filteredStatus)
            addSource(filteredLagerorte)
        }

        override fun onDataChanged() {
            val filteredKategorien = getSourceValue(0) as List<String>?
            val filteredSuchwoerter = getSourceValue(1) as List<String>?
            val filteredStatus = getSourceValue(2) as List<String>?
            val filteredLagerorte = getSourceValue(3) as List<String>?
            postValue(filteredKategorien!!.isNotEmpty() || filteredSuchwoerter!!.isNotEmpty() || filteredStatus!!.isNotEmpty() || filteredLagerorte!!.isNotEmpty())
        }
    }

    /**
     * Toggles one key in the selection of the chip's type on a copy of the list, then assigns the
     * copy so observers see a new value. Example: filteredStatus [A], clicking A gives [],
     * clicking B gives [A, B]. Assigning .value requires the main thread.
     */
    fun onFilterItemClicked(item: FilterChip) {
        val activeItems: MutableList<String?> = when (item.type) {
            FilterTypes.KATEGORIEN -> filteredKategorien.value?.toMutableList() ?: mutableListOf()
            FilterTypes.SUCHWOERTER -> filteredSuchwoerter.value?.toMutableList() ?: mutableListOf()
            FilterTypes.STATUS -> filteredStatus.value?.toMutableList<String?>() ?: mutableListOf()
            FilterTypes.LAGERORT -> filteredLagerorte.value?.toMutableList<String?>() ?: mutableListOf()
        }
        if (activeItems.contains(item.key)) {
            activeItems.remove(item.key)
        } else {
            activeItems.add(item.key)
        }
        when (item.type) {
            FilterTypes.KATEGORIEN -> {
                filteredKategorien.value = activeItems
            }
            FilterTypes.SUCHWOERTER -> filteredSuchwoerter.value = activeItems
            // STATUS and LAGERORT selections are typed as non-null lists, so the cast relies on
            // chips of these types having a non-null key.
            FilterTypes.STATUS -> filteredStatus.value = activeItems as List<String>
            FilterTypes.LAGERORT -> filteredLagerorte.value = activeItems as List<String>
        }
    }

    /**
     * An empty selection becomes every known status key, anything else becomes empty. A null value
     * also lands in the else branch.
     */
    fun toggleStatusFilter(v: View) {
        if (filteredStatus.value?.isEmpty() == true) {
            filteredStatus.value = status.value?.map { it.key }?.toMutableList() ?: mutableListOf()
        } else {
            filteredStatus.value = mutableListOf()
        }
    }

    fun toggleKategorienFilter(v: View) {
        if (filteredKategorien.value?.isEmpty() == true) {
            // Example: Kategorien k1 and k2 give [k1, k2, null], so the null key is selected along
            // with all UUIDs. If kategorien has not loaded, uuids is null and the selection stays
            // empty.
            val uuids = kategorien.value?.map { it.uuid }?.toMutableList<String?>()
            uuids?.add(null)
            filteredKategorien.value = uuids ?: mutableListOf()
        } else {
            filteredKategorien.value = mutableListOf()
        }
    }

    fun toggleSuchwoerterFilter(v: View) {
        if (filteredSuchwoerter.value?.isEmpty() == true) {
            // Same scheme as toggleKategorienFilter: all Suchwort UUIDs plus a null entry, or an
            // empty list if the Suchwörter have not loaded.
            val uuids = suchwoerter.value?.map { it.uuid }?.toMutableList<String?>()
            uuids?.add(null)
            filteredSuchwoerter.value = uuids ?: mutableListOf()
        } else {
            filteredSuchwoerter.value = mutableListOf()
        }
    }

    fun openLagerorteSelection(v: View) {
        // The current Lagerort selection goes into the Intent as its second argument; a missing
        // selection is passed as an empty list.
        val intent = SelectLagerortActivity.newIntent(emptyList(), filteredLagerorte.value ?: emptyList(), null, null)
        // The screen receiving this event starts the Intent with SELECT_LAGERORTE_REQUEST_CODE,
        // which handleResult then expects.
        EventBus.getDefault().post(OpenEntitySelectionEvent(intent, SELECT_LAGERORTE_REQUEST_CODE))
    }

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled selection or any other result code leaves filteredLagerorte unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_LAGERORTE_REQUEST_CODE) {
                // The returned "SELECTED_UUIDS" array replaces the previous Lagerort selection as
                // a whole rather than being merged into it.
                filteredLagerorte.value = data?.getStringArrayExtra("SELECTED_UUIDS")?.toMutableList()
            }
        }
    }

    fun closeFilter(v: View) {
        EventBus.getDefault().post(CloseFilterEvent())
    }

}
