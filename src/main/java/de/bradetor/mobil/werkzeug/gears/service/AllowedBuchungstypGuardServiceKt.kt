/*
 * Returns the set with the item first and duplicates dropped.
 */
package de.bradetor.mobil.werkzeug.gears.service

internal fun <E> Set<E>.appendWith(item: E): Set<E> =
    (listOf(item) + this).toSet()
