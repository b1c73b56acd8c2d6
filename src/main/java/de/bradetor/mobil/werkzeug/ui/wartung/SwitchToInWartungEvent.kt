/*
 * Empty marker event; WartungFragment receives it as a sticky bus event and then selects the first
 * tab.
 */
package de.bradetor.mobil.werkzeug.ui.wartung

class SwitchToInWartungEvent()
