/*
 * A Checkliste plus a count of answered questions, used to tell whether the checklist is complete.
 */
package de.bradetor.mobil.werkzeug.database.model.checkliste

class ChecklisteWithAnsweredQuestionCount(
        ausgabeUuid: String,
        templateUuid: String,
        wartungsintervallUuid: String
) : Checkliste(ausgabeUuid, templateUuid, wartungsintervallUuid) {

    var answeredQuestionCount = 0

    /**
     * Exact equality, not at-least: with anzahlZeilen 5, a count of 4 or 6 gives false.
     */
    fun isFullyAnswered() = answeredQuestionCount == anzahlZeilen
}
