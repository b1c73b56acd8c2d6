/*
 * Turns the global settings into a cold flow of the booking types they currently allow. Each
 * collection creates its own Settings and sends the current set at once. It then registers a
 * listener that sends a recomputed set when one of the five relevant keys changes. Closing the
 * collection unregisters the listener.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object AllowedBuchungstypFromSettingsFlow {
    fun create(): Flow<Set<BuchungsTyp>> {
        val settings = Settings()

        return callbackFlow {
            // Changes to any other key are ignored, so unrelated settings edits emit nothing.
            val settingsListener = Settings.GlobalSettingsChangeListener {
                if (arrayOf(
                        Settings.SettingsKey.AUSGABE_ERLAUBT,
                        Settings.SettingsKey.WERKZEUGTAUSCH_MOEGLICH,
                        Settings.SettingsKey.RESERVIERUNG_ERLAUBT,
                        Settings.SettingsKey.WARTUNG_ERLAUBT,
                        Settings.SettingsKey.RUECKGABE_ERLAUBT,
                    ).contains(it)
                ) {
                    trySend(getAllowedBuchungsTypen(settings))
                }
            }

            // Sending before registering gives collectors a first value even if no setting ever
            // changes.
            trySend(getAllowedBuchungsTypen(settings))
            settings.registerGlobalChangeListener(settingsListener)

            awaitClose { settings.unregisterGlobalOnChangedListener() }
        }
    }

    private fun getAllowedBuchungsTypen(settings: Settings): Set<BuchungsTyp> {
        // Starts from every enum value and removes each one whose setting is off, so values
        // without a setting always stay; e.g. with only Wartung disabled, the result is every
        // value except WARTUNG.
        val possible = BuchungsTyp.values().toMutableSet()

        if (!settings.isWerkzeugtauschMoeglich) {
            possible.remove(BuchungsTyp.UEBERGABE)
        }

        if (!settings.isAusgabeErlaubt) {
            possible.remove(BuchungsTyp.ENTNAHME)
        }

        if (!settings.isReservierungErlaubt) {
            possible.remove(BuchungsTyp.RESERVIERUNG)
        }

        if (!settings.isWartungErlaubt) {
            possible.remove(BuchungsTyp.WARTUNG)
        }

        if (!settings.isRueckgabeErlaubt) {
            possible.remove(BuchungsTyp.RUECKNAHME)
        }

        return possible.toSet()
    }
}
