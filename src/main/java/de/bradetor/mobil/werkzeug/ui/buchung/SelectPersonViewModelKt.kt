/*
 * Formats a Mitarbeiter as "name, vorname", leaving missing parts empty.
 */
@file:JvmName("SelectPersonViewModelKt")

package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter

fun Mitarbeiter.displayValue(): String {
    return "${this.name ?: ""}, ${this.vorname ?: ""}"
}
