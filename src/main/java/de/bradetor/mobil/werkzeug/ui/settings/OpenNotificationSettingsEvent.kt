/*
 * Payload-free sticky bus event that SettingsFragment answers by opening notification settings.
 */
package de.bradetor.mobil.werkzeug.ui.settings

object OpenNotificationSettingsEvent
