/*
 * Room schema migrations from version 1 to 4, which Room applies in version order on upgrade. 1→2
 * only adds indices. 2→3 and 3→4 rebuild Werkzeug and Ausgabe through AlterTableAddColumn: its
 * run() renames the old table, creates the new schema via createTable, copies each row through
 * migrateRow, drops the renamed table, and only then calls createIndex. 3→4 also creates the
 * Lagerort and MandantLagerortJoin tables. Each CREATE statement has to match the schema Room
 * derives from the entities, or Room's validation after migration throws.
 */
package de.bradetor.mobil.werkzeug.database.migrations

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import de.velvorio.ms.util.trampolin.room.converter.StringListTypeConverter

/**
 * Migrations should ONLY be handled using sql statements -> @other person:
 * You should know what you are doing
 */
public val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    // Adds plain non-unique indices and leaves the row data untouched.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE  INDEX `index_Werkzeug_uuid` ON `Werkzeug` (`uuid`)")
        database.execSQL("CREATE  INDEX `index_WerkzeugBestandteil_parentWerkzeugUuid` ON `WerkzeugBestandteil` (`parentWerkzeugUuid`)")
    }
}

public val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addSyncDataDokumenteAndDmsUuidToWerkzeug(database)
    }

    // SQLite cannot add NOT NULL columns without defaults by ALTER TABLE, so the whole table is
    // rebuilt and the new sync columns are filled per row in migrateRow.
    private fun addSyncDataDokumenteAndDmsUuidToWerkzeug(db: SupportSQLiteDatabase) {
        object : AlterTableAddColumn(db, "Werkzeug") {
            override fun createTable(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Werkzeug` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT COLLATE NOCASE, `inventarnummer` TEXT, `kategorie` TEXT, `kaufdatum` TEXT, `garantieDatum` TEXT, `einkaufspreis` REAL, `scanCodes` TEXT, `ausgaben` TEXT, `qualifikationen` TEXT, `suchwoerter` TEXT, `detailFelder` TEXT, `parentWerkzeug` TEXT, `zustand` TEXT, `bildUuid` TEXT, `fotoDmsEntryUuid` TEXT, `dokumente` TEXT, `sync_state` INTEGER NOT NULL, `sync_retryCount` INTEGER NOT NULL, `sync_history` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
            }

            /**
             * createIndex runs after the renamed table is dropped, and SQLite drops that table's
             * indices with it, so the Werkzeug drops are usually no-ops.
             * index_WerkzeugBestandteil_parentWerkzeugUuid belongs to another table and still
             * exists from 1→2, so without its drop the plain CREATE below would fail with "index
             * already exists".
             */
            override fun createIndex(db: SupportSQLiteDatabase) {
                db.execSQL("DROP INDEX IF EXISTS `index_Werkzeug_uuid`")
                db.execSQL("DROP INDEX IF EXISTS `index_Werkzeug_kategorie`")
                db.execSQL("DROP INDEX IF EXISTS `index_Werkzeug_zustand`")
                db.execSQL("DROP INDEX IF EXISTS `index_WerkzeugBestandteil_parentWerkzeugUuid`")

                db.execSQL("CREATE INDEX `index_Werkzeug_uuid` ON `Werkzeug` (`uuid`)")
                db.execSQL("CREATE INDEX `index_Werkzeug_kategorie` ON `Werkzeug` (`kategorie`)")
                db.execSQL("CREATE INDEX `index_Werkzeug_zustand` ON `Werkzeug` (`zustand`)")
                db.execSQL("CREATE INDEX `index_WerkzeugBestandteil_parentWerkzeugUuid` ON `WerkzeugBestandteil` (`parentWerkzeugUuid`)")
            }

            /**
             * Old rows have no sync columns, but the new schema declares them NOT NULL. Without
             * these puts, the insert in run() would fail and the migration would throw. Every
             * migrated row therefore gets sync_state 0, sync_retryCount 0 and the string form of
             * an empty history list.
             */
            override fun migrateRow(values: ContentValues) {
                values.put("sync_state", 0)
                values.put("sync_retryCount", 0 /* Means default*/)

                /* History can not be converted -> List is empty! */
                values.put(
                    "sync_history",
                    StringListTypeConverter.convertStringListToString(emptyList<String>())
                )
            }
        }.run()
    }
}

public val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addLagerorte(database)
        addMandantLagerortJoin(database)
        addLagerorteToAusgabe(database)
        addLagerortToWerkzeug(database)
    }

    // New empty table. COLLATE NOCASE makes comparisons and sorting on the text columns ignore
    // ASCII case.
    private fun addLagerorte(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Lagerort` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT COLLATE NOCASE, `beschreibung` TEXT COLLATE NOCASE, `pfad` TEXT COLLATE NOCASE, `scanCodes` TEXT, PRIMARY KEY(`uuid`))")
    }

    // The composite primary key keeps each mandant–lagerort pair unique. The two single-column
    // indices let lookups start from either side.
    private fun addMandantLagerortJoin(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `MandantLagerortJoin` (`mandantUuid` TEXT NOT NULL, `lagerortUuid` TEXT NOT NULL, PRIMARY KEY(`mandantUuid`, `lagerortUuid`))")

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantLagerortJoin_mandantUuid` ON `MandantLagerortJoin` (`mandantUuid`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantLagerortJoin_lagerortUuid` ON `MandantLagerortJoin` (`lagerortUuid`)")
    }

    private fun addLagerorteToAusgabe(db: SupportSQLiteDatabase) {
        object : AlterTableAddColumn(db, "Ausgabe") {
            override fun createTable(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Ausgabe` (`uuid` TEXT NOT NULL, `werkzeugUuid` TEXT NOT NULL, `mitarbeiter` TEXT NOT NULL, `ausgabeTyp` INTEGER, `vorgang` TEXT, `ausgabeZeitpunkt` TEXT, `ruecknahmeZeitpunkt` TEXT, `erledigt` INTEGER NOT NULL, `ausgabeBemerkung` TEXT, `ruecknahmeBemerkung` TEXT, `ausgabeZustand` TEXT, `ruecknahmeZustand` TEXT, `ausgabeLagerort` TEXT, `ruecknahmeLagerort` TEXT, PRIMARY KEY(`uuid`))")
            }

            /**
             * The new columns ausgabeLagerort and ruecknahmeLagerort are nullable, so copied rows
             * keep them null and need no defaults.
             */
            override fun migrateRow(values: ContentValues) {
            }

            override fun createIndex(db: SupportSQLiteDatabase) {
                // After the rebuild the old indices are gone with the renamed table. The drops are
                // then no-ops, and IF NOT EXISTS keeps the creates from failing if an index is
                // still present.
                db.execSQL("DROP INDEX IF EXISTS `index_Ausgabe_werkzeugUuid`")
                db.execSQL("DROP INDEX IF EXISTS `index_Ausgabe_mitarbeiter`")
                db.execSQL("DROP INDEX IF EXISTS `index_Ausgabe_vorgang`")
                db.execSQL("DROP INDEX IF EXISTS `index_Ausgabe_ausgabeZustand`")
                db.execSQL("DROP INDEX IF EXISTS `index_Ausgabe_ruecknahmeZustand`")
                db.execSQL("DROP INDEX IF EXISTS `index_Ausgabe_ausgabeLagerort`")
                db.execSQL("DROP INDEX IF EXISTS `index_Ausgabe_ruecknahmeLagerort`")

                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_werkzeugUuid` ON `Ausgabe` (`werkzeugUuid`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_mitarbeiter` ON `Ausgabe` (`mitarbeiter`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_vorgang` ON `Ausgabe` (`vorgang`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_ausgabeZustand` ON `Ausgabe` (`ausgabeZustand`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_ruecknahmeZustand` ON `Ausgabe` (`ruecknahmeZustand`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_ausgabeLagerort` ON `Ausgabe` (`ausgabeLagerort`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_ruecknahmeLagerort` ON `Ausgabe` (`ruecknahmeLagerort`)")
            }
        }.run()
    }

    private fun addLagerortToWerkzeug(db: SupportSQLiteDatabase) {
        object : AlterTableAddColumn(db, "Werkzeug") {
            override fun createTable(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Werkzeug` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT COLLATE NOCASE, `inventarnummer` TEXT, `kategorie` TEXT, `kaufdatum` TEXT, `garantieDatum` TEXT, `einkaufspreis` REAL, `scanCodes` TEXT, `ausgaben` TEXT, `qualifikationen` TEXT, `suchwoerter` TEXT, `detailFelder` TEXT, `parentWerkzeug` TEXT, `zustand` TEXT, `bildUuid` TEXT, `fotoDmsEntryUuid` TEXT, `dokumente` TEXT, `lagerort` TEXT, `sync_state` INTEGER NOT NULL, `sync_retryCount` INTEGER NOT NULL, `sync_history` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
            }

            /**
             * The new lagerort column is nullable and stays null for every migrated Werkzeug.
             */
            override fun migrateRow(values: ContentValues) {
            }

            override fun createIndex(db: SupportSQLiteDatabase) {
                db.execSQL("DROP INDEX IF EXISTS `index_Werkzeug_uuid`")
                db.execSQL("DROP INDEX IF EXISTS `index_Werkzeug_kategorie`")
                db.execSQL("DROP INDEX IF EXISTS `index_Werkzeug_zustand`")
                db.execSQL("DROP INDEX IF EXISTS `index_WerkzeugBestandteil_parentWerkzeugUuid`")
                db.execSQL("DROP INDEX IF EXISTS `index_Werkzeug_lagerort`")

                db.execSQL("CREATE INDEX `index_Werkzeug_uuid` ON `Werkzeug` (`uuid`)")
                db.execSQL("CREATE INDEX `index_Werkzeug_kategorie` ON `Werkzeug` (`kategorie`)")
                db.execSQL("CREATE INDEX `index_Werkzeug_zustand` ON `Werkzeug` (`zustand`)")
                // This index is on WerkzeugBestandteil, not on the rebuilt table, so it survives
                // the rebuild. It is dropped above before this plain CREATE to avoid a name clash.
                db.execSQL("CREATE INDEX `index_WerkzeugBestandteil_parentWerkzeugUuid` ON `WerkzeugBestandteil` (`parentWerkzeugUuid`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Werkzeug_lagerort` ON `Werkzeug` (`lagerort`)")
            }
        }.run()
    }
}
