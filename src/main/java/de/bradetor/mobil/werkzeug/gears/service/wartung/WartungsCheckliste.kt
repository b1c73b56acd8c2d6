/*
 * Holds one entry of the maintenance checklist list: a template for one interval, plus the saved
 * checklist if there is one. The secondary constructor builds it from a template and a nullable
 * checklist. With no checklist, checklistUuid is null and answeredQuestionCount is 0, while
 * questionCount always comes from the template's anzahlZeilen. For example, a five-row template
 * with no checklist yields 0 of 5.
 */
package de.bradetor.mobil.werkzeug.gears.service.wartung

import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklisteWithAnsweredQuestionCount
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplateWithIntervall

data class WartungsCheckliste(
    val ausgabeUuid: String,
    val checklistUuid:String?,
    val templateUuid:String,
    val bezeichnung:String,
    var questionCount:Int,
    val answeredQuestionCount: Int,
    val wartungsintervall: Wartungsintervall
) {

    constructor(ausgabeUuid: String, template: ChecklistenTemplateWithIntervall, checklist: ChecklisteWithAnsweredQuestionCount?)
            : this(
        ausgabeUuid = ausgabeUuid,
        checklistUuid = checklist?.uuid,
        templateUuid = template.uuid,
        bezeichnung = template.bezeichnung,
        questionCount = template.anzahlZeilen,
        answeredQuestionCount = checklist?.answeredQuestionCount ?: 0,
        wartungsintervall =  template.wartungsIntervall
    )
}
