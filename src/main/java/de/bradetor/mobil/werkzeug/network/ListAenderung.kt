/*
 * Sync status step for the change list, shown under the fixed title "Änderungen".
 */
package de.bradetor.mobil.werkzeug.network

import de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus
import de.bradetor.mobil.commons.ui.init.State

class ListAenderung(state: State) : StammdatenSyncStatus(state, Any()) {

    override fun getTitle() = "Änderungen"
}
