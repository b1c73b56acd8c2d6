/*
 * Memberless event class that WeiterSection posts on the EventBus.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

class WeiterEvent
