/*
 * Sync status step for the given state, shown under the fixed title "Anmeldung".
 */
package de.bradetor.mobil.werkzeug.network

import de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus
import de.bradetor.mobil.commons.ui.init.State

class FCM(state: State) : StammdatenSyncStatus(state, Any()) {
    override fun getTitle() = "Anmeldung"
}
