/*
 * Shows a Lagerort as its pfad, or empty when unset.
 */
@file:JvmName("LagerortKt")

package de.bradetor.mobil.werkzeug.database.model

fun Lagerort.displayValue() = pfad.orEmpty()
