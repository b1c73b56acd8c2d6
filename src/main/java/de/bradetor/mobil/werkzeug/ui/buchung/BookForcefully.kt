package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel

/**
 * Books through blockingBook with the mode BUCHEN_FORCIEREN.
 */
private suspend fun WerkzeugbuchungViewModel.bookForcefully() = blockingBook(modus = AusgabenRESTModel.ModusEnum.BUCHEN_FORCIEREN)
