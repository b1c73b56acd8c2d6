/*
 * Lists every situation the empty tool list can show, including loading.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeuge

enum class EmptyViewStateType {
    NO_DATA_AT_ALL,
    NO_DATA_FOR_FILTER,
    NO_EIGENE_WERKZEUGE,
    NO_WERKZEUG_FOR_QUERY,
    LOADING
}
