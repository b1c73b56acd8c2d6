/*
 * Declares an empty class with no fields; its instances carry no data.
 */
package de.bradetor.mobil.commons.ui.impressum

class ShowImpressumEvent
