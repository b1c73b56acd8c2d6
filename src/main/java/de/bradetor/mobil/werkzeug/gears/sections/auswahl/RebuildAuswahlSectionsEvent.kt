/*
 * Event with no data, posted to request rebuilding the selection sections.
 */
package de.bradetor.mobil.werkzeug.gears.sections.auswahl

class RebuildAuswahlSectionsEvent
