/*
 * The three states a sync row can report.
 */
package de.bradetor.mobil.commons.ui.init

enum class State {
    PENDING,
    SUCCESS,
    FAILED,
}
