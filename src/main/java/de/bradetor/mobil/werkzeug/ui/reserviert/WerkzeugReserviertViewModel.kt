/*
 * Backs the reservation list. An adapter groups the profile's current reservations under header
 * rows keyed by each AusgabeWerkzeug's reservation period, and it is given an empty-view layout
 * for when there are none.
 */
package de.bradetor.mobil.werkzeug.ui.reserviert

import de.velvorio.ms.util.trampolin.recycler.ItemAdapterWithHeaders
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.AusgabeWerkzeug
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.ui.base.PullToRefreshStammdatenViewModel
import de.bradetor.mobil.werkzeug.util.WerkzeugLeiheZeitraum
import javax.inject.Inject
import toothpick.Scope

class WerkzeugReserviertViewModel(scope: Scope) : PullToRefreshStammdatenViewModel(scope) {

    @field:Inject
    lateinit var werkzeugRepository: WerkzeugRepository

    /**
     * The initializer runs during construction and reads werkzeugRepository at that point. The
     * adapter receives the repository's current reservations for the profile, with separate
     * layouts for header rows and item rows.
     */
    var adapter: ItemAdapterWithHeaders<WerkzeugReserviertViewModel, AusgabeWerkzeug, WerkzeugLeiheZeitraum> =
            ItemAdapterWithHeaders(this, AusgabeWerkzeug::getReservierungsZeitraum, R.layout.item_reservierung_header, werkzeugRepository.getCurrentReservierungenForProfil(), R.layout.item_reservierung)
                    .apply {
                        setEmptyView(R.layout.empty_view_reservierungen)
                    }

}
