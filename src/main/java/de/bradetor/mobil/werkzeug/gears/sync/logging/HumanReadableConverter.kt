/*
 * Turns a record's uuid into a short readable label by querying the Room database for one row.
 * toTable picks the table from the ChangeSubject and toColumn picks an SQL expression.
 * toHumanReadable splices both into a SELECT and runs it with the uuid bound. A missing row or any
 * failure yields "UNKNOWN".
 */
package de.bradetor.mobil.werkzeug.gears.sync.logging

import android.database.sqlite.SQLiteDoneException
import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.room.RoomDatabase
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import javax.inject.Inject

class HumanReadableConverter @Inject constructor(private val db: RoomDatabase) {
    /**
     * PROFIL is answered here because toColumn throws for it.
     */
    fun toHumanReadable(uuid: String, subject: ChangeSubject): String = if (subject == ChangeSubject.PROFIL) {
        "UNKNOWN"
    } else {

        val from = toTable(subject)
        val field = toColumn(subject)

        // A uuid with no matching row raises SQLiteDoneException and returns UNKNOWN without
        // logging; other errors are logged first.
        try {
            db.compileStatement("SELECT $field FROM $from WHERE uuid = ? LIMIT 1").use { statement ->
                statement.bindString(1, uuid)
                // SQLite's || yields NULL if any part is NULL, for example a missing vorname, and
                // that NULL becomes an empty string.
                statement.simpleQueryForString() ?: ""
            }
        } catch (e: SQLiteDoneException) {
            "UNKNOWN"
        } catch (e: SQLiteException) {
            Log.e("HumanReadableConverter", "could not log changesubject", e)
            "UNKNOWN"
        } catch (e: Exception){
            Log.e("HumanReadableConverter", "could not log changesubject", e)
            "UNKNOWN"
        }
    }


    /**
     * Returns an SQL expression evaluated on the matched row, not just a column name.
     */
    private fun toColumn(changeSubject: ChangeSubject): String = when (changeSubject) {
        ChangeSubject.VORGANG -> "nummer || ' ' || bezeichnung"
        ChangeSubject.MITARBEITER -> "vorname || ' ' || name"
        ChangeSubject.LAGERORT -> "pfad"
        // Maps the ausgabeTyp ordinal to its name and appends tool name and time span
        ChangeSubject.AUSGABE -> "(SELECT * FROM (" +
                "WITH ausgabe_typen(ordinal, typ) AS (SELECT * FROM (VALUES (0, 'Ausleihe'), (1, 'Reservierung'), (2, 'Wartung')))" +
                "SELECT typ " +
                " FROM ausgabe_typen WHERE ordinal = ausgabeTyp" +
                ")) " +
                "|| ' für ' ||" +
                " (SELECT w.bezeichnung FROM Werkzeug w WHERE w.uuid = werkzeugUuid LIMIT 1) " +
                "|| ': ' || ausgabeZeitpunkt || ' - ' || ruecknahmeZeitpunkt"
        ChangeSubject.PROFIL -> throw IllegalArgumentException()
        else -> "bezeichnung"
    }

    /**
     * Table names equal the constant name, for example WERKZEUG, except INFOFELDDEFINITON, which
     * maps to INFOFELDDEFINITION.
     */
    private fun toTable(changeSubject: ChangeSubject): String = when (changeSubject) {
        ChangeSubject.INFOFELDDEFINITON -> "INFOFELDDEFINITION"
        else -> changeSubject.name
    }
}
