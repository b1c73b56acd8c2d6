package de.bradetor.mobil.werkzeug.network.dto

/*
Eine Antwortmöglichkeit innerhalb einer Checklistenzeile.
Je nach antwortTyp wird das passende Eingabefeld verwendet
(Checkbox, Text, Nummer, Datum oder Combobox).
 */
class ChecklistenAntwortMoeglichkeitDTO(
    override val uuid: String = ""
) : BaseDTO {
    // Eingabefelder sind nullbar und bleiben null, solange nichts gesetzt wurde
    var bezeichnung: String = ""
    /**
     * Plain String rather than AntwortTyp; the empty default matches no constant.
     */
    var antwortTyp: String = ""
    var textEingabe: String? = null
    var nummernEingabe: Double? = null
    var datumEingabe: Long? = null
    var checkboxAntwort: Boolean? = null
    var comboboxInhalte: List<String>? = null
    /**
     * Not checked against comboboxInhalte here, so callers keep it in range.
     */
    var selektierterComboboxIndex: Int? = null
}
