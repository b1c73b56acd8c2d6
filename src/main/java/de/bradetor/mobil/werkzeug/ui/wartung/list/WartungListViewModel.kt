/*
 * Backs the list of tools in maintenance. The service's stream of tools with checklist info feeds
 * a simple adapter that shows an empty view when the stream has no rows. The user's selection
 * lives in selectedWerkzeuge: toggle changes it, isSelected reads it, and
 * onWartungAbschliessenClicked hands it, together with the LiveData itself, to the validator
 * service. After onAttachedToLifecycle, the selection drives the FAB's visibility. Each list
 * update also swaps selected entries for fresh copies whose open-checklist count changed.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData

import de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo
import de.bradetor.mobil.werkzeug.gears.service.BuchungRueckgabeValidatorService
import de.bradetor.mobil.werkzeug.gears.service.wartung.WartungListService
import de.bradetor.mobil.werkzeug.ui.base.PullToRefreshStammdatenViewModel
import de.bradetor.mobil.werkzeug.ui.wartung.WartungFragmentDirections
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf

import javax.inject.Inject

import toothpick.Scope

class WartungListViewModel(scope: Scope) : PullToRefreshStammdatenViewModel(scope) {

    @Inject
    lateinit var wartungListService: WartungListService

    @Inject
    lateinit var buchungRueckgabeValidatorService: BuchungRueckgabeValidatorService

    /**
     * Starts hidden and changes only through the observer registered in onAttachedToLifecycle.
     */
    val isFabVisible = ObservableBoolean(false)
    val selectedWerkzeuge = mutableLiveDataOf(emptyList<WerkzeugInWartungWithChecklistInfo>())

    private val werkzeugInWartungWithChecklistsLiveData =
        wartungListService.werkzeugeInWartungWithChecklists.asLiveData()

    val adapter = SimpleItemAdapter(
        this,
        werkzeugInWartungWithChecklistsLiveData,
        R.layout.item_werkzeug_in_wartung
    ).apply {
        setEmptyView(R.layout.empty_view_wartung)
    }

    override fun onAttachedToLifecycle(owner: LifecycleOwner) {
        super.onAttachedToLifecycle(owner)

        selectedWerkzeuge.observe(owner, { isFabVisible.set(it.isNotEmpty()) })

        // Replace selected entries whose count of not fully answered checklists has changed.
        werkzeugInWartungWithChecklistsLiveData.observe(owner, { newWerkzeugeInWartung ->
            selectedWerkzeuge.value?.toMutableList()?.let { selectedWerkzeuge ->
                var changed = false
                // Example: with selection [A, B] and a new A that reports 2 open checklists where
                // the selected A reports 1, the selection becomes [B, A'].
                for (newWerkzeugInWartung in newWerkzeugeInWartung) {
                    // Iterates over a copy because the loop removes from and adds to the same
                    // list.
                    for (selectedWerkzeugInWartung in selectedWerkzeuge.toList()) {
                        // Only pairs that compare equal but report different counts are replaced;
                        // equal pairs with the same count stay as they are.
                        if (newWerkzeugInWartung == selectedWerkzeugInWartung &&
                            newWerkzeugInWartung.notFullyAnsweredChecklistCount !=
                            selectedWerkzeugInWartung.notFullyAnsweredChecklistCount
                        ) {
                            // Removal drops the first matching element and the fresh copy is
                            // appended, so a replaced entry moves to the end.
                            selectedWerkzeuge -= selectedWerkzeugInWartung
                            selectedWerkzeuge += newWerkzeugInWartung
                            changed = true
                        }
                    }
                }
                // Writing only on change avoids an extra emission that would re-run the FAB
                // observer for nothing.
                if (changed) {
                    // this. picks the LiveData property, which the local copy of the same name
                    // hides.
                    this.selectedWerkzeuge.value = selectedWerkzeuge.toList()
                }
            }
        })
    }

    fun onWerkzeugDetails(item: WerkzeugInWartungWithChecklistInfo) {
        // Passes the tool uuid and the ausgabeUuid, which the detail screen reads as werkzeugUuid
        // and ausgabeUuid.
        WartungFragmentDirections.openWartungsDetails(
            item.uuid,
            item.ausgabeUuid
        ).run { postEvent(this) }
    }

    fun onWartungAbschliessenClicked() {
        // A null selection does nothing.
        val selectedWerkzeuge = selectedWerkzeuge.value ?: return
        buchungRueckgabeValidatorService.handleWartungWerkzeuge(
            selectedWerkzeuge,
            this::makeTrampolinDialog,
            selectedLiveData = this.selectedWerkzeuge,
        )
    }

    /**
     * Assigns a new list on each call, so observers see the change; an entry already selected is
     * removed, otherwise it is added.
     */
    fun toggle(werkzeug: WerkzeugInWartungWithChecklistInfo) {
        val current = selectedWerkzeuge.value ?: return
        selectedWerkzeuge.value =
            if (current.contains(werkzeug)) {
                current - werkzeug
            } else {
                current + werkzeug
            }
    }

    /**
     * Reads the current value and treats a null selection as empty.
     */
    fun isSelected(werkzeug: WerkzeugInWartungWithChecklistInfo) =
        selectedWerkzeuge.value.orEmpty().contains(werkzeug)
}
