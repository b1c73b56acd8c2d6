package de.bradetor.mobil.werkzeug.network.dto

/*
Eine Zeile eines Checklisten-Templates mit Beschreibung
und ihren Antwortmöglichkeiten.
 */
class ChecklistenZeileDTO(
    override val uuid: String = ""
) : BaseDTO {
    var beschreibung: String = ""
    /**
     * May be null or empty; readers handle both before iterating.
     */
    var antwortMoeglichkeit: List<ChecklistenAntwortMoeglichkeitDTO>? = null
}
