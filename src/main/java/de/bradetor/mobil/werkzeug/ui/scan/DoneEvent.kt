/*
 * Signals that scanning is finished, carrying the scanned uuids and a bottom-sheet flag.
 */
package de.bradetor.mobil.werkzeug.ui.scan

class DoneEvent(val uuids: List<String> = emptyList(), val openBottomSheet : Boolean = false)
