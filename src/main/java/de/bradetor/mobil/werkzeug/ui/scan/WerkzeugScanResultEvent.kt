/*
 * A result carrying the scanned uuids and a bottom-sheet flag. By default it is empty with the
 * flag false.
 */
package de.bradetor.mobil.werkzeug.ui.scan

import de.bradetor.mobil.werkzeug.ui.main.ResultEvent

class WerkzeugScanResultEvent(val uuids: List<String> = emptyList(),
                              val openBottomSheet : Boolean = false) : ResultEvent
