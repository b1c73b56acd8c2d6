/*
 * Base row for the init sync list, pairing a State with a typ key; equals and hashCode use only
 * these two fields, ignoring subclass and title.
 */
package de.bradetor.mobil.commons.ui.init

abstract class StammdatenSyncStatus(val state: State, val typ: Any) {

    abstract fun getTitle(): String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StammdatenSyncStatus) return false
        if (state != other.state) return false
        if (typ != other.typ) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + typ.hashCode()
        return result
    }

}
