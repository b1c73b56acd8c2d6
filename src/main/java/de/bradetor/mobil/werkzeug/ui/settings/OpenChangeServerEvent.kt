/*
 * Payload-free bus event; SettingsFragment answers it by starting InitQrActivity with true.
 */
package de.bradetor.mobil.werkzeug.ui.settings

object OpenChangeServerEvent
