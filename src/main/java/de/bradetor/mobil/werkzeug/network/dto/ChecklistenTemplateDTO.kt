package de.bradetor.mobil.werkzeug.network.dto

/*
Data-Transfer-Object für ein Checklisten-Template.
Ein Template besteht aus einer Bezeichnung und einer Liste von Zeilen.
 */
class ChecklistenTemplateDTO(
    override var uuid: String = ""
) : BaseDTO {
    var bezeichnung: String = ""
    /**
     * Null means no lines were set, unlike an empty list; readers handle both.
     */
    var zeilen: List<ChecklistenZeileDTO>? = null
}
