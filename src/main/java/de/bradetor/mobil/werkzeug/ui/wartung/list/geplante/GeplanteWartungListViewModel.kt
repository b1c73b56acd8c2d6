/*
 * Backs the planned-maintenance list. The adapter shows items from GeplanteWartungListService and
 * uses priority as the header key. selectedWerkzeuge holds the user's selection, which toggle and
 * isSelected read and change. Once the view model is attached to a lifecycle, that selection
 * controls whether the FAB is visible. onBookForWartungClicked turns the selection into a
 * maintenance booking event and then clears it.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.list.geplante

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import de.velvorio.ms.util.trampolin.recycler.ItemAdapterWithHeaders
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.service.BuchungRueckgabeValidatorService
import de.bradetor.mobil.werkzeug.gears.service.wartung.GeplanteWartungListService
import de.bradetor.mobil.werkzeug.ui.base.PullToRefreshStammdatenViewModel
import de.bradetor.mobil.werkzeug.ui.main.StartBookingEvent
import de.bradetor.mobil.werkzeug.ui.wartung.WartungFragmentDirections
import de.bradetor.mobil.werkzeug.util.BookingBundle
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf
import javax.inject.Inject
import toothpick.Scope

class GeplanteWartungListViewModel(
    scope: Scope,
) : PullToRefreshStammdatenViewModel(scope) {
    @Inject
    lateinit var buchungRueckgabeValidatorService: BuchungRueckgabeValidatorService

    @Inject
    lateinit var geplanteWartungListService: GeplanteWartungListService

    /**
     * Stays false until onAttachedToLifecycle registers the selection observer that updates it.
     */
    private val isFabVisible = ObservableBoolean(false)

    val selectedWerkzeuge: MutableLiveData<List<WerkzeugGeplanteWartungItem>> = mutableLiveDataOf(emptyList())

    val adapter =
        ItemAdapterWithHeaders(
            this,
            WerkzeugGeplanteWartungItem::priority,
            R.layout.item_geplante_wartung_header,
            geplanteWartungListService().asLiveData(),
            R.layout.item_geplante_wartung,
        ).apply {
            setEmptyView(R.layout.empty_view_wartung_geplant)
        }

    fun isFabVisible(): ObservableBoolean = isFabVisible

    override fun onAttachedToLifecycle(owner: LifecycleOwner) {
        super.onAttachedToLifecycle(owner)

        // Selecting one or more items shows the FAB; an empty list hides it.
        selectedWerkzeuge.observe(owner) { entries -> isFabVisible.set(entries.isNotEmpty()) }
    }

    fun onBookForWartungClicked(selectedWerkzeuge: List<WerkzeugGeplanteWartungItem>) {
        // Maps each uuid to its internerPruefer; if a uuid appears twice, associate keeps the last
        // value.
        val bookingBundle =
            BookingBundle(
                BuchungsTyp.WARTUNG,
                selectedWerkzeuge.map { it.uuid },
                prueferForWartungPerWerkzeug = selectedWerkzeuge.associate { it.uuid to it.internerPruefer },
            )
        postEvent(StartBookingEvent(bookingBundle))

        // postValue delivers the empty selection asynchronously, after the booking event has
        // already been posted.
        clearSelected()
    }

    fun onWerkzeugDetails(item: WerkzeugGeplanteWartungItem) {
        postEvent(WartungFragmentDirections.openWerkzeugDetails(item.uuid, true, false))
    }

    fun clearSelected() {
        selectedWerkzeuge.postValue(emptyList())
    }

    fun toggle(werkzeug: WerkzeugGeplanteWartungItem) {
        // Returns only when the LiveData holds null; it starts out as an empty list.
        val currentList = selectedWerkzeuge.value ?: return

        // Matching relies on data-class equality, and minus removes only the first equal entry.
        selectedWerkzeuge.value =
            if (currentList.contains(werkzeug)) {
                currentList - werkzeug
            } else {
                currentList + werkzeug
            }
    }

    fun isSelected(werkzeug: WerkzeugGeplanteWartungItem): Boolean = selectedWerkzeuge.value?.contains(werkzeug) ?: false
}
