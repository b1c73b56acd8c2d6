/*
 * Subjects a sync can target; their names travel as strings through the work input.
 */
package de.bradetor.mobil.werkzeug.gears.sync

enum class SyncSubject {
    STAMMDATEN, PROFIL, UPDATE_WERKZEUG
}
