/*
 * Closing row whose fresh Any() typ equals no other instance's.
 */
package de.bradetor.mobil.commons.ui.init

class SuccessStatus(state: State = State.PENDING) : StammdatenSyncStatus(state, Any()) {

    override fun getTitle(): String = "Anmeldung"

}
