/*
 * Pairs an empty-list situation with an optional search query, and derives the user message and a
 * loading flag from them.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeuge

data class EmptyViewState(val typ: EmptyViewStateType, val query: String? = null) {
    val emptyText: String
        get() = when (typ) {
            EmptyViewStateType.LOADING -> ""
            EmptyViewStateType.NO_DATA_AT_ALL -> "Keine Werkzeuge vorhanden."
            // The query is wrapped in double asterisks. Only this case reads query.
            EmptyViewStateType.NO_WERKZEUG_FOR_QUERY -> "Kein Werkzeug für **${query}** gefunden."
            EmptyViewStateType.NO_EIGENE_WERKZEUGE -> "Aktuell sind keine Werkzeuge ausgeliehen."
            EmptyViewStateType.NO_DATA_FOR_FILTER -> "Keine Werkzeuge für Filter vorhanden."
        }

    val loading: Boolean
            get() = typ == EmptyViewStateType.LOADING
}
