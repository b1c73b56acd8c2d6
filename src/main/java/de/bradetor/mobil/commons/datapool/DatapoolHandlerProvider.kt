/*
 * Contract for supplying the handlers that the content provider routes queries to.
 */
package de.bradetor.mobil.commons.datapool

interface DatapoolHandlerProvider {
    fun createDatapoolHandlers(): List<DatapoolHandler>?
}
