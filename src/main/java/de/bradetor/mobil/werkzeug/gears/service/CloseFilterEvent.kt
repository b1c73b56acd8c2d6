/*
 * A class with no fields or methods, so an instance carries nothing beyond its type.
 */
package de.bradetor.mobil.werkzeug.gears.service

class CloseFilterEvent
