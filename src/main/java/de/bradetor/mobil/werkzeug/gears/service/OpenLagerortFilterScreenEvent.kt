/*
 * Event class constructed from a list of strings.
 */
package de.bradetor.mobil.werkzeug.gears.service

class OpenLagerortFilterScreenEvent(value: List<String>)
