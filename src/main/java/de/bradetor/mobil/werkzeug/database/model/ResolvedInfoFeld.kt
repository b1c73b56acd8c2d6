package de.bradetor.mobil.werkzeug.database.model

/**
 * ResolvedInfoFeld ist eine Hilfsklasse für die Ansicht von InfoFeldern
 *
 * Das InfoFeld enthält nicht den Namen des Definitions-Templates, sondern nur dessen UUID.
 * Um den Namen anzuzeigen wird eine andere Klasse benötigt, die das Template mit dem InfoFeld
 * kombiniert. So erhält man einen Objekt, dass gleichzeitig mit einem String angezeigt werden kann.
 */
data class ResolvedInfoFeld(
    val uuid: String,
    val typDefinitionUuid: String,
    val title: String,
    val value: String?,
    val typ: InfoFeldDefinitionTyp?,
    val definitionInhalt: String?
)
