/*
 * Generic holder pairing a list of items with a list of allowed Mandanten UUID strings.
 */
package de.bradetor.mobil.werkzeug.gears.service

data class OverlapResult<T>(val items: List<T>, val allowedMandantenUuids: List<String>)
