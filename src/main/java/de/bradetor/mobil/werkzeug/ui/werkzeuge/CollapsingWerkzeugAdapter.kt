/*
 * Turns the filtered tool list into a collapsible list grouped by each tool's resolved Kategorie,
 * with separate header and item layouts, and manages the view shown when the list is empty. The
 * empty view starts in the loading state. Callers later choose the message from the filter
 * service's state, or set a state directly.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeuge

import androidx.arch.core.util.Function
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import de.velvorio.ms.util.trampolin.recycler.CollapsingItemAdapter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService

/**
 * The lambda maps each tool to its resolvedKategorie, and the base class receives it together with
 * kategorieExpanded and the header layout.
 */
class CollapsingWerkzeugAdapter(
    viewModel: WerkzeugViewModel,
    filteredWerkzeuge: LiveData<List<ComputedWerkzeug>>,
    kategorieExpanded: ObservableField<Function<Kategorie, Boolean>>
) : CollapsingItemAdapter<WerkzeugViewModel, ComputedWerkzeug, Kategorie>(viewModel,
    { it.resolvedKategorie },
    kategorieExpanded,
    R.layout.item_werkzeug_kategorie_header,
    filteredWerkzeuge,
    R.layout.item_werkzeug) {

    init {
        setEmptyView(R.layout.empty_view_werkzeuge, EmptyViewState(EmptyViewStateType.LOADING))
    }

    // The order of checks sets precedence: query, then active filter, then nurEigene. For example,
    // query "Hammer" with an active filter gives NO_WERKZEUG_FOR_QUERY carrying "Hammer". A null
    // or empty query with nothing else set gives NO_DATA_AT_ALL.
    fun updateEmptyViewState(filterService: WerkzeugFilterService) {
        when {
            filterService.query.value.isNullOrEmpty().not() -> updateEmptyViewState(EmptyViewState(EmptyViewStateType.NO_WERKZEUG_FOR_QUERY, filterService.query.value))
            filterService.filterActive.value == true -> updateEmptyViewState(EmptyViewState(EmptyViewStateType.NO_DATA_FOR_FILTER))
            filterService.nurEigene.value == true -> updateEmptyViewState(EmptyViewState(EmptyViewStateType.NO_EIGENE_WERKZEUGE))
            else -> updateEmptyViewState(EmptyViewState(EmptyViewStateType.NO_DATA_AT_ALL))
        }
    }

    // The layout is the same every time; only the state passed with it changes.
    fun updateEmptyViewState(newState: EmptyViewState) {
        setEmptyView(R.layout.empty_view_werkzeuge, newState)
    }
}
