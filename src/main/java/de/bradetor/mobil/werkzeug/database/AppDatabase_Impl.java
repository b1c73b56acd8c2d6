/*
 * Implements the app's Room database: it defines a 25-table SQLite schema at version 4, checks a
 * file against that schema, and hands out one lazily built DAO object for each data-access
 * interface. Room calls the nested RoomOpenHelper delegate at fixed points. It runs
 * createAllTables on a fresh file, dropAllTables followed by createAllTables on a destructive
 * migration, and onOpen on every open. After a migration it runs onValidateSchema to compare each
 * table with the expected layout. The table names appear in the CREATE list, the DROP list, the
 * validation blocks, the InvalidationTracker list and the DELETE list in clearAllTables, so
 * adding, removing or renaming a table means editing all of them together with the identity hash
 * and the version. The DAO objects share this database instance and are cached in volatile fields
 * behind double-checked locking.
 */
package de.bradetor.mobil.werkzeug.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.bradetor.mobil.commons.database.dao.DMSEntryDao;
import de.bradetor.mobil.commons.database.dao.DMSEntryDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.AusgabenDao;
import de.bradetor.mobil.werkzeug.database.dao.AusgabenDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.InfoFeldDefinitionDao;
import de.bradetor.mobil.werkzeug.database.dao.InfoFeldDefinitionDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.InfoFeldInhaltDao;
import de.bradetor.mobil.werkzeug.database.dao.InfoFeldInhaltDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.KategorieDao;
import de.bradetor.mobil.werkzeug.database.dao.KategorieDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.LagerortDao;
import de.bradetor.mobil.werkzeug.database.dao.LagerortDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.MandantProfilDao;
import de.bradetor.mobil.werkzeug.database.dao.MandantProfilDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.MeldungDao;
import de.bradetor.mobil.werkzeug.database.dao.MeldungDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.MitarbeiterDao;
import de.bradetor.mobil.werkzeug.database.dao.MitarbeiterDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.QualifikationDao;
import de.bradetor.mobil.werkzeug.database.dao.QualifikationDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.SuchwortDao;
import de.bradetor.mobil.werkzeug.database.dao.SuchwortDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.VorgangDao;
import de.bradetor.mobil.werkzeug.database.dao.VorgangDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.WartungsintervallDao;
import de.bradetor.mobil.werkzeug.database.dao.WartungsintervallDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.WerkzeugBestandteilDao;
import de.bradetor.mobil.werkzeug.database.dao.WerkzeugBestandteilDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.WerkzeugDao;
import de.bradetor.mobil.werkzeug.database.dao.WerkzeugDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.ZustandDao;
import de.bradetor.mobil.werkzeug.database.dao.ZustandDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklisteDao;
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklisteDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenAntwortDao;
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenAntwortDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenDataDao;
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenDataDao_Impl;
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenTemplateDao;
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenTemplateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase. Every override below is called by the Room runtime rather than
 * by app code, except clearAllTables and the DAO accessors, which the rest of the app calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of the twenty fields below caches one DAO object and stays null until its accessor is
  // first called. volatile makes a value written inside the synchronized block visible to threads
  // that read the field on the unsynchronized fast path. The double-checked accessors depend on
  // this.
  private volatile AusgabenDao _ausgabenDao;

  private volatile ChecklisteDao _checklisteDao;

  private volatile ChecklistenAntwortDao _checklistenAntwortDao;

  private volatile ChecklistenDataDao _checklistenDataDao;

  private volatile ChecklistenTemplateDao _checklistenTemplateDao;

  // The field order here differs from the order of the tables. Only the matching accessor reads or
  // writes each field, so the order of declaration has no effect.
  private volatile WerkzeugDao _werkzeugDao;

  private volatile WerkzeugBestandteilDao _werkzeugBestandteilDao;

  private volatile VorgangDao _vorgangDao;

  private volatile ZustandDao _zustandDao;

  private volatile LagerortDao _lagerortDao;

  private volatile KategorieDao _kategorieDao;

  private volatile QualifikationDao _qualifikationDao;

  private volatile SuchwortDao _suchwortDao;

  private volatile WartungsintervallDao _wartungsintervallDao;

  // This field is filled by dmsEntryDao(), whose name has different capitalisation. Its interface
  // and implementation come from the commons package, unlike the other DAOs, which come from the
  // werkzeug package.
  private volatile DMSEntryDao _dMSEntryDao;

  private volatile MitarbeiterDao _mitarbeiterDao;

  private volatile MandantProfilDao _mandantProfilDao;

  private volatile MeldungDao _meldungDao;

  private volatile InfoFeldDefinitionDao _infoFeldDefinitionDao;

  private volatile InfoFeldInhaltDao _infoFeldInhaltDao;

  // Builds the SQLite open helper Room uses for this database. It wraps the schema delegate in a
  // RoomOpenHelper callback, then has the factory from the configuration create the helper from
  // the app context, the file name and that callback. A null configuration name gives an in-memory
  // database under the SupportSQLiteOpenHelper contract, so the schema is created anew each time
  // such a database is opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) sets the schema version. If it is raised without a matching Migration, or
    // without destructive fallback configured on the builder, Room refuses to open a file at an
    // older version. The two strings passed after the delegate are the identity hash and the
    // legacy hash. The first must equal the value written into room_master_table in
    // createAllTables, or opening an existing file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs the DDL for every table and index, then records the identity hash. IF NOT EXISTS lets
      // a statement succeed on a file that already holds that table or index. Each CREATE INDEX
      // follows its own table, because an index can only be created on a table that exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uuid alone is the primary key. werkzeugUuid and mitarbeiter are NOT NULL, so every row
        // must name both. The other reference-like columns (vorgang and the Zustand and Lagerort
        // pairs) may be null. Time and remark columns are plain TEXT, and SQLite checks no format
        // on them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ausgabe` (`uuid` TEXT NOT NULL, `werkzeugUuid` TEXT NOT NULL, `mitarbeiter` TEXT NOT NULL, `ausgabeTyp` INTEGER, `vorgang` TEXT, `ausgabeZeitpunkt` TEXT, `ruecknahmeZeitpunkt` TEXT, `erledigt` INTEGER NOT NULL, `ausgabeBemerkung` TEXT, `ruecknahmeBemerkung` TEXT, `ausgabeZustand` TEXT, `ruecknahmeZustand` TEXT, `ausgabeLagerort` TEXT, `ruecknahmeLagerort` TEXT, PRIMARY KEY(`uuid`))");
        // Seven single-column indexes let lookups on these columns avoid a full table scan. Each
        // has a matching TableInfo.Index in onValidateSchema, so removing one here without
        // removing it there makes validation fail after a migration.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_werkzeugUuid` ON `Ausgabe` (`werkzeugUuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_mitarbeiter` ON `Ausgabe` (`mitarbeiter`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_vorgang` ON `Ausgabe` (`vorgang`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_ausgabeZustand` ON `Ausgabe` (`ausgabeZustand`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_ruecknahmeZustand` ON `Ausgabe` (`ruecknahmeZustand`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_ausgabeLagerort` ON `Ausgabe` (`ausgabeLagerort`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Ausgabe_ruecknahmeLagerort` ON `Ausgabe` (`ruecknahmeLagerort`)");
        // Three NOT NULL reference columns plus sync_state, sync_retryCount and sync_history.
        // DMSEntry and Werkzeug carry the same three sync columns with the same types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Checkliste` (`ausgabeUuid` TEXT NOT NULL, `templateUuid` TEXT NOT NULL, `wartungsintervallUuid` TEXT NOT NULL, `uuid` TEXT NOT NULL, `anzahlZeilen` INTEGER NOT NULL, `dataUuid` TEXT NOT NULL, `bezeichnung` TEXT NOT NULL, `sync_state` INTEGER NOT NULL, `sync_retryCount` INTEGER NOT NULL, `sync_history` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // UNIQUE over the triple (ausgabeUuid, templateUuid, wartungsintervallUuid) allows at most
        // one Checkliste per combination. A second row with values (A, T, W) already present
        // violates the constraint, while (A, T, W2) is accepted. How a violation is handled
        // depends on the conflict strategy of the insert that causes it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Checkliste_ausgabeUuid_templateUuid_wartungsintervallUuid` ON `Checkliste` (`ausgabeUuid`, `templateUuid`, `wartungsintervallUuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChecklistenAntwort` (`uuid` TEXT NOT NULL, `antwortTyp` INTEGER NOT NULL, `checklisteUuid` TEXT NOT NULL, `zeileUuid` TEXT NOT NULL, `antwortUuid` TEXT NOT NULL, `checkboxValue` INTEGER, `comboboxValue` INTEGER, `textValue` TEXT, `nummernValue` REAL, `datumValue` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`checklisteUuid`) REFERENCES `Checkliste`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // An index on the foreign key column lets the cascade and queries filtered by Checkliste
        // find child rows without scanning the whole answer table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChecklistenAntwort_checklisteUuid` ON `ChecklistenAntwort` (`checklisteUuid`)");
        // zeileUuid is NOT NULL and indexed, but no foreign key constrains it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChecklistenAntwort_zeileUuid` ON `ChecklistenAntwort` (`zeileUuid`)");
        // Two columns only: the uuid key and a NOT NULL data text. Checkliste and
        // ChecklistenTemplate each hold a dataUuid column, but no foreign key ties either of them
        // to this table, so SQLite does not check that the referenced row exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChecklistenData` (`data` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // anzahlZeilen is INTEGER NOT NULL here, as it is in Checkliste. Neither table has a
        // foreign key to the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChecklistenTemplate` (`uuid` TEXT NOT NULL, `dataUuid` TEXT NOT NULL, `bezeichnung` TEXT NOT NULL, `anzahlZeilen` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // The only entity table here whose primary key spans two columns, (uuid,
        // dokumentenEintragID). Two rows may share a uuid if their dokumentenEintragID differs:
        // (u1, d1) and (u1, d2) can coexist, but a second (u1, d1) cannot. The table has no
        // secondary indexes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DMSEntry` (`uuid` TEXT NOT NULL, `storageUuid` TEXT NOT NULL, `filetransferUuid` TEXT NOT NULL, `dmsUUID` TEXT NOT NULL, `dokumentenEintragID` TEXT NOT NULL, `dokumentenEintragTypUuid` TEXT, `projekt` TEXT NOT NULL, `intern` INTEGER NOT NULL, `serverFilename` TEXT NOT NULL, `datum` TEXT NOT NULL, `bemerkung` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `recentlyUploadedByClient` INTEGER NOT NULL, `updateAvailable` INTEGER NOT NULL, `baseDir` TEXT, `typeDir` TEXT, `entityDir` TEXT, `fileName` TEXT, `externalStorage` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `lastModified` INTEGER NOT NULL, `sync_state` INTEGER NOT NULL, `sync_retryCount` INTEGER NOT NULL, `sync_history` TEXT NOT NULL, PRIMARY KEY(`uuid`, `dokumentenEintragID`))");
        // bezeichnung uses COLLATE NOCASE, so equality, ORDER BY and index lookups on it ignore
        // ASCII letter case. 'Gewicht' = 'gewicht' is true, while non-ASCII letters such as 'Ä'
        // and 'ä' still compare as different.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InfoFeldDefinition` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT NOT NULL COLLATE NOCASE, `feldInhaltUuid` TEXT, `inhalt` TEXT, `typ` INTEGER, PRIMARY KEY(`uuid`))");
        // feldInhaltUuid is nullable and indexed, but no foreign key links it to InfoFeldInhalt.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_InfoFeldDefinition_feldInhaltUuid` ON `InfoFeldDefinition` (`feldInhaltUuid`)");
        // Carries baseDir, typeDir, entityDir, fileName, externalStorage, name, description and
        // lastModified with the same names and types as DMSEntry. externalStorage and lastModified
        // are INTEGER NOT NULL in both tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InfoFeldInhalt` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT NOT NULL, `datum` TEXT, `contentType` TEXT, `baseDir` TEXT, `typeDir` TEXT, `entityDir` TEXT, `fileName` TEXT, `externalStorage` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Both Kategorie and Zustand hold just a uuid key and a nullable bezeichnung that compares
        // case-insensitively.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Kategorie` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT COLLATE NOCASE, PRIMARY KEY(`uuid`))");
        // bezeichnung, beschreibung and pfad are NOCASE columns. scanCodes has no collation, so
        // equality tests on it are case-sensitive unless a query applies a collation of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lagerort` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT COLLATE NOCASE, `beschreibung` TEXT COLLATE NOCASE, `pfad` TEXT COLLATE NOCASE, `scanCodes` TEXT, PRIMARY KEY(`uuid`))");
        // The join tables all key on both of their columns, so a given (mandantUuid, lagerortUuid)
        // pair can be stored only once. They also add an index on each side, so lookups from
        // either end can use an index. No join column has a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MandantLagerortJoin` (`mandantUuid` TEXT NOT NULL, `lagerortUuid` TEXT NOT NULL, PRIMARY KEY(`mandantUuid`, `lagerortUuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantLagerortJoin_mandantUuid` ON `MandantLagerortJoin` (`mandantUuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantLagerortJoin_lagerortUuid` ON `MandantLagerortJoin` (`lagerortUuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MandantMitarbeiterJoin` (`mandantUuid` TEXT NOT NULL, `mitarbeiterUuid` TEXT NOT NULL, PRIMARY KEY(`mandantUuid`, `mitarbeiterUuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantMitarbeiterJoin_mandantUuid` ON `MandantMitarbeiterJoin` (`mandantUuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantMitarbeiterJoin_mitarbeiterUuid` ON `MandantMitarbeiterJoin` (`mitarbeiterUuid`)");
        // aktiv is a nullable INTEGER, so a row can hold a number or null. monteurId is indexed
        // for lookups.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MandantProfil` (`uuid` TEXT NOT NULL, `mandantBezeichnung` TEXT, `monteurId` TEXT, `aktiv` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantProfil_monteurId` ON `MandantProfil` (`monteurId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MandantVorgangJoin` (`mandantUuid` TEXT NOT NULL, `vorgangUuid` TEXT NOT NULL, PRIMARY KEY(`mandantUuid`, `vorgangUuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantVorgangJoin_mandantUuid` ON `MandantVorgangJoin` (`mandantUuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantVorgangJoin_vorgangUuid` ON `MandantVorgangJoin` (`vorgangUuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MandantWerkzeugJoin` (`mandantUuid` TEXT NOT NULL, `werkzeugUuid` TEXT NOT NULL, PRIMARY KEY(`mandantUuid`, `werkzeugUuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantWerkzeugJoin_mandantUuid` ON `MandantWerkzeugJoin` (`mandantUuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MandantWerkzeugJoin_werkzeugUuid` ON `MandantWerkzeugJoin` (`werkzeugUuid`)");
        // wasRead is INTEGER NOT NULL. referenzAusgabe is a nullable, indexed text column with no
        // foreign key to Ausgabe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Meldung` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT NOT NULL, `zeitpunkt` TEXT NOT NULL, `text` TEXT NOT NULL, `referenzAusgabe` TEXT, `wasRead` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Meldung_referenzAusgabe` ON `Meldung` (`referenzAusgabe`)");
        // Both name columns compare case-insensitively, so a search for 'meier' matches a stored
        // 'Meier'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Mitarbeiter` (`uuid` TEXT NOT NULL, `name` TEXT COLLATE NOCASE, `vorname` TEXT COLLATE NOCASE, PRIMARY KEY(`uuid`))");
        // Unlike Kategorie, Suchwort and Zustand, Qualifikation declares bezeichnung without
        // NOCASE, so comparisons on it are case-sensitive.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Qualifikation` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Suchwort` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT COLLATE NOCASE, PRIMARY KEY(`uuid`))");
        // nummer is plain TEXT and compares case-sensitively, while bezeichnung is NOCASE. typ is
        // a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vorgang` (`uuid` TEXT NOT NULL, `nummer` TEXT, `bezeichnung` TEXT COLLATE NOCASE, `typ` INTEGER, PRIMARY KEY(`uuid`))");
        // werkzeugUuid is NOT NULL but has no index and no foreign key, so finding the intervals
        // of one tool scans this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Wartungsintervall` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT NOT NULL, `nextDate` TEXT, `internerPruefer` TEXT, `werkzeugUuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // Twenty-one columns. Several plural-named fields, such as scanCodes, ausgaben,
        // qualifikationen, suchwoerter and dokumente, each live in a single TEXT column, so SQLite
        // cannot index or join on the individual entries inside them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Werkzeug` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT COLLATE NOCASE, `inventarnummer` TEXT, `kategorie` TEXT, `kaufdatum` TEXT, `garantieDatum` TEXT, `einkaufspreis` REAL, `scanCodes` TEXT, `ausgaben` TEXT, `qualifikationen` TEXT, `suchwoerter` TEXT, `detailFelder` TEXT, `parentWerkzeug` TEXT, `zustand` TEXT, `bildUuid` TEXT, `fotoDmsEntryUuid` TEXT, `dokumente` TEXT, `lagerort` TEXT, `sync_state` INTEGER NOT NULL, `sync_retryCount` INTEGER NOT NULL, `sync_history` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // Four single-column indexes on uuid, kategorie, zustand and lagerort. Each is mirrored by
        // a TableInfo.Index entry in the Werkzeug validation block.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Werkzeug_uuid` ON `Werkzeug` (`uuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Werkzeug_kategorie` ON `Werkzeug` (`kategorie`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Werkzeug_zustand` ON `Werkzeug` (`zustand`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Werkzeug_lagerort` ON `Werkzeug` (`lagerort`)");
        // Each row names a parent tool through the NOT NULL parentWerkzeugUuid and an optional
        // referencedWerkzeugUuid, with an INTEGER NOT NULL menge. Only the parent column is
        // indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WerkzeugBestandteil` (`uuid` TEXT NOT NULL, `parentWerkzeugUuid` TEXT NOT NULL, `referencedWerkzeugUuid` TEXT, `menge` INTEGER NOT NULL, `bezeichnung` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WerkzeugBestandteil_parentWerkzeugUuid` ON `WerkzeugBestandteil` (`parentWerkzeugUuid`)");
        // The first column is declared as wartungsIntervallUuid, with a capital I, unlike the
        // Wartungsintervall table name and the Checkliste column. onValidateSchema expects that
        // exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WartungsintervallChecklistenTemplateJoin` (`wartungsIntervallUuid` TEXT NOT NULL, `checklistenTemplateUuid` TEXT NOT NULL, PRIMARY KEY(`wartungsIntervallUuid`, `checklistenTemplateUuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WartungsintervallChecklistenTemplateJoin_wartungsIntervallUuid` ON `WartungsintervallChecklistenTemplateJoin` (`wartungsIntervallUuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WartungsintervallChecklistenTemplateJoin_checklistenTemplateUuid` ON `WartungsintervallChecklistenTemplateJoin` (`checklistenTemplateUuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Zustand` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT COLLATE NOCASE, PRIMARY KEY(`uuid`))");
        // Holds the schema identity. This table is absent from the DROP list, so a destructive
        // migration keeps it, and the following INSERT OR REPLACE overwrites its row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // id is the primary key and its value is constant here, so INSERT OR REPLACE always leaves
        // exactly one row. The hash text must equal the identity hash passed to RoomOpenHelper at
        // the end of the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dafd0e6ebb592f2eb425dd2485f55238')");
      }

      // Drops the 25 entity tables, losing all rows, then tells each registered
      // RoomDatabase.Callback about the destructive migration. Room calls this when it falls back
      // to destructive migration and then calls createAllTables to rebuild the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE also removes the table's indexes, so no DROP INDEX statements are needed.
        _db.execSQL("DROP TABLE IF EXISTS `Ausgabe`");
        _db.execSQL("DROP TABLE IF EXISTS `Checkliste`");
        _db.execSQL("DROP TABLE IF EXISTS `ChecklistenAntwort`");
        _db.execSQL("DROP TABLE IF EXISTS `ChecklistenData`");
        _db.execSQL("DROP TABLE IF EXISTS `ChecklistenTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `DMSEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `InfoFeldDefinition`");
        _db.execSQL("DROP TABLE IF EXISTS `InfoFeldInhalt`");
        _db.execSQL("DROP TABLE IF EXISTS `Kategorie`");
        _db.execSQL("DROP TABLE IF EXISTS `Lagerort`");
        _db.execSQL("DROP TABLE IF EXISTS `MandantLagerortJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `MandantMitarbeiterJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `MandantProfil`");
        _db.execSQL("DROP TABLE IF EXISTS `MandantVorgangJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `MandantWerkzeugJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `Meldung`");
        _db.execSQL("DROP TABLE IF EXISTS `Mitarbeiter`");
        _db.execSQL("DROP TABLE IF EXISTS `Qualifikation`");
        _db.execSQL("DROP TABLE IF EXISTS `Suchwort`");
        _db.execSQL("DROP TABLE IF EXISTS `Vorgang`");
        _db.execSQL("DROP TABLE IF EXISTS `Wartungsintervall`");
        _db.execSQL("DROP TABLE IF EXISTS `Werkzeug`");
        _db.execSQL("DROP TABLE IF EXISTS `WerkzeugBestandteil`");
        _db.execSQL("DROP TABLE IF EXISTS `WartungsintervallChecklistenTemplateJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `Zustand`");
        // mCallbacks may be null, which this check handles. The loop reads the size once and calls
        // the callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables of a new file have been created. It only forwards to the registered
      // callbacks, which therefore find the full schema in place.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open. The order matters. mDatabase is stored first so the base class can
      // reach this connection. Next, foreign key enforcement is switched on, and change tracking
      // is set up on the connection. Only then do the app callbacks run, so they receive a fully
      // prepared database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite leaves foreign keys off per connection by default. Without this line, the ON
        // DELETE CASCADE on ChecklistenAntwort would not fire, and answers could remain after
        // their Checkliste is deleted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection so that observers of the tables named in
        // createInvalidationTracker hear about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps. It drops Room's FTS content sync triggers so they do not fire
      // while migrations rewrite tables. No FTS table is registered here (the shadow table map is
      // empty), so this usually finds nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each of the 25 tables, in creation order, with the live schema read through
      // TableInfo.read. The first mismatch returns a failed result naming the entity class and
      // printing the expected and found layouts, and later tables are not checked. The descriptors
      // cover column names, types, not-null flags, primary key positions, defaults, foreign keys
      // and indexes, but they carry no collation, so the NOCASE clauses are not compared.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity is the table's column count, 14.
        final HashMap<String, TableInfo.Column> _columnsAusgabe = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are: name, declared type, not null, primary key position, default value
        // (null means no default is expected) and origin. Position 1 marks the only key column; 0
        // marks columns outside the key.
        _columnsAusgabe.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("werkzeugUuid", new TableInfo.Column("werkzeugUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("mitarbeiter", new TableInfo.Column("mitarbeiter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false means the column must be nullable, matching the CREATE statement. A migration that
        // adds NOT NULL here makes the comparison fail.
        _columnsAusgabe.put("ausgabeTyp", new TableInfo.Column("ausgabeTyp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("vorgang", new TableInfo.Column("vorgang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("ausgabeZeitpunkt", new TableInfo.Column("ausgabeZeitpunkt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("ruecknahmeZeitpunkt", new TableInfo.Column("ruecknahmeZeitpunkt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // erledigt is NOT NULL, so a migration must give existing rows a value when it adds this
        // column.
        _columnsAusgabe.put("erledigt", new TableInfo.Column("erledigt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("ausgabeBemerkung", new TableInfo.Column("ausgabeBemerkung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("ruecknahmeBemerkung", new TableInfo.Column("ruecknahmeBemerkung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("ausgabeZustand", new TableInfo.Column("ausgabeZustand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("ruecknahmeZustand", new TableInfo.Column("ruecknahmeZustand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("ausgabeLagerort", new TableInfo.Column("ausgabeLagerort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAusgabe.put("ruecknahmeLagerort", new TableInfo.Column("ruecknahmeLagerort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign key set means the live table must have no foreign keys at all for the
        // check to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAusgabe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAusgabe = new HashSet<TableInfo.Index>(7);
        // Index arguments are: name, unique, columns and orders. This one is non-unique, on one
        // column, ascending. The name must match the CREATE INDEX name exactly.
        _indicesAusgabe.add(new TableInfo.Index("index_Ausgabe_werkzeugUuid", false, Arrays.asList("werkzeugUuid"), Arrays.asList("ASC")));
        _indicesAusgabe.add(new TableInfo.Index("index_Ausgabe_mitarbeiter", false, Arrays.asList("mitarbeiter"), Arrays.asList("ASC")));
        _indicesAusgabe.add(new TableInfo.Index("index_Ausgabe_vorgang", false, Arrays.asList("vorgang"), Arrays.asList("ASC")));
        _indicesAusgabe.add(new TableInfo.Index("index_Ausgabe_ausgabeZustand", false, Arrays.asList("ausgabeZustand"), Arrays.asList("ASC")));
        _indicesAusgabe.add(new TableInfo.Index("index_Ausgabe_ruecknahmeZustand", false, Arrays.asList("ruecknahmeZustand"), Arrays.asList("ASC")));
        _indicesAusgabe.add(new TableInfo.Index("index_Ausgabe_ausgabeLagerort", false, Arrays.asList("ausgabeLagerort"), Arrays.asList("ASC")));
        _indicesAusgabe.add(new TableInfo.Index("index_Ausgabe_ruecknahmeLagerort", false, Arrays.asList("ruecknahmeLagerort"), Arrays.asList("ASC")));
        // Puts the columns, foreign keys and indexes together into the expected description of the
        // table.
        final TableInfo _infoAusgabe = new TableInfo("Ausgabe", _columnsAusgabe, _foreignKeysAusgabe, _indicesAusgabe);
        // Reads the live layout from the open file. A table that lacks any listed column, index or
        // foreign key does not compare equal.
        final TableInfo _existingAusgabe = TableInfo.read(_db, "Ausgabe");
        if (!_infoAusgabe.equals(_existingAusgabe)) {
          // The message names the table and its entity class and prints both descriptions, so a
          // failed open shows which column, key or index differs.
          return new RoomOpenHelper.ValidationResult(false, "Ausgabe(de.bradetor.mobil.werkzeug.database.model.Ausgabe).\n"
                  + " Expected:\n" + _infoAusgabe + "\n"
                  + " Found:\n" + _existingAusgabe);
        }
        // Ten columns, including the three sync columns, all expected as NOT NULL, as in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCheckliste = new HashMap<String, TableInfo.Column>(10);
        _columnsCheckliste.put("ausgabeUuid", new TableInfo.Column("ausgabeUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckliste.put("templateUuid", new TableInfo.Column("templateUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckliste.put("wartungsintervallUuid", new TableInfo.Column("wartungsintervallUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uuid is listed fourth but still carries key position 1. Map order does not matter,
        // because columns are matched by name.
        _columnsCheckliste.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckliste.put("anzahlZeilen", new TableInfo.Column("anzahlZeilen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckliste.put("dataUuid", new TableInfo.Column("dataUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckliste.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckliste.put("sync_state", new TableInfo.Column("sync_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckliste.put("sync_retryCount", new TableInfo.Column("sync_retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckliste.put("sync_history", new TableInfo.Column("sync_history", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckliste = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckliste = new HashSet<TableInfo.Index>(1);
        // This is the only index in the schema with unique set to true. Its three columns are
        // given in declared order, so swapping them or dropping uniqueness in a migration fails
        // validation.
        _indicesCheckliste.add(new TableInfo.Index("index_Checkliste_ausgabeUuid_templateUuid_wartungsintervallUuid", true, Arrays.asList("ausgabeUuid", "templateUuid", "wartungsintervallUuid"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoCheckliste = new TableInfo("Checkliste", _columnsCheckliste, _foreignKeysCheckliste, _indicesCheckliste);
        final TableInfo _existingCheckliste = TableInfo.read(_db, "Checkliste");
        if (!_infoCheckliste.equals(_existingCheckliste)) {
          return new RoomOpenHelper.ValidationResult(false, "Checkliste(de.bradetor.mobil.werkzeug.database.model.checkliste.Checkliste).\n"
                  + " Expected:\n" + _infoCheckliste + "\n"
                  + " Found:\n" + _existingCheckliste);
        }
        // The answer table's check includes its foreign key, unlike the other tables, whose
        // foreign key sets are empty.
        final HashMap<String, TableInfo.Column> _columnsChecklistenAntwort = new HashMap<String, TableInfo.Column>(10);
        _columnsChecklistenAntwort.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenAntwort.put("antwortTyp", new TableInfo.Column("antwortTyp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenAntwort.put("checklisteUuid", new TableInfo.Column("checklisteUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenAntwort.put("zeileUuid", new TableInfo.Column("zeileUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenAntwort.put("antwortUuid", new TableInfo.Column("antwortUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenAntwort.put("checkboxValue", new TableInfo.Column("checkboxValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenAntwort.put("comboboxValue", new TableInfo.Column("comboboxValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenAntwort.put("textValue", new TableInfo.Column("textValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenAntwort.put("nummernValue", new TableInfo.Column("nummernValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenAntwort.put("datumValue", new TableInfo.Column("datumValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistenAntwort = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are: referenced table, on delete, on update, local columns and
        // referenced columns. Here they are CASCADE on delete and NO ACTION on update. A migration
        // that rebuilds ChecklistenAntwort without the clause fails this check.
        _foreignKeysChecklistenAntwort.add(new TableInfo.ForeignKey("Checkliste", "CASCADE", "NO ACTION", Arrays.asList("checklisteUuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesChecklistenAntwort = new HashSet<TableInfo.Index>(2);
        // Both single-column indexes are expected, matching the two CREATE INDEX statements.
        _indicesChecklistenAntwort.add(new TableInfo.Index("index_ChecklistenAntwort_checklisteUuid", false, Arrays.asList("checklisteUuid"), Arrays.asList("ASC")));
        _indicesChecklistenAntwort.add(new TableInfo.Index("index_ChecklistenAntwort_zeileUuid", false, Arrays.asList("zeileUuid"), Arrays.asList("ASC")));
        final TableInfo _infoChecklistenAntwort = new TableInfo("ChecklistenAntwort", _columnsChecklistenAntwort, _foreignKeysChecklistenAntwort, _indicesChecklistenAntwort);
        final TableInfo _existingChecklistenAntwort = TableInfo.read(_db, "ChecklistenAntwort");
        if (!_infoChecklistenAntwort.equals(_existingChecklistenAntwort)) {
          return new RoomOpenHelper.ValidationResult(false, "ChecklistenAntwort(de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort).\n"
                  + " Expected:\n" + _infoChecklistenAntwort + "\n"
                  + " Found:\n" + _existingChecklistenAntwort);
        }
        // Two NOT NULL columns, with no indexes or foreign keys expected.
        final HashMap<String, TableInfo.Column> _columnsChecklistenData = new HashMap<String, TableInfo.Column>(2);
        _columnsChecklistenData.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenData.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistenData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklistenData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklistenData = new TableInfo("ChecklistenData", _columnsChecklistenData, _foreignKeysChecklistenData, _indicesChecklistenData);
        final TableInfo _existingChecklistenData = TableInfo.read(_db, "ChecklistenData");
        if (!_infoChecklistenData.equals(_existingChecklistenData)) {
          return new RoomOpenHelper.ValidationResult(false, "ChecklistenData(de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenData).\n"
                  + " Expected:\n" + _infoChecklistenData + "\n"
                  + " Found:\n" + _existingChecklistenData);
        }
        // Four NOT NULL columns, with uuid as the key and no indexes.
        final HashMap<String, TableInfo.Column> _columnsChecklistenTemplate = new HashMap<String, TableInfo.Column>(4);
        _columnsChecklistenTemplate.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenTemplate.put("dataUuid", new TableInfo.Column("dataUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenTemplate.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistenTemplate.put("anzahlZeilen", new TableInfo.Column("anzahlZeilen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistenTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklistenTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklistenTemplate = new TableInfo("ChecklistenTemplate", _columnsChecklistenTemplate, _foreignKeysChecklistenTemplate, _indicesChecklistenTemplate);
        final TableInfo _existingChecklistenTemplate = TableInfo.read(_db, "ChecklistenTemplate");
        if (!_infoChecklistenTemplate.equals(_existingChecklistenTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "ChecklistenTemplate(de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate).\n"
                  + " Expected:\n" + _infoChecklistenTemplate + "\n"
                  + " Found:\n" + _existingChecklistenTemplate);
        }
        // Twenty-five columns. The entity class named in the failure message lives in the commons
        // package rather than the werkzeug one.
        final HashMap<String, TableInfo.Column> _columnsDMSEntry = new HashMap<String, TableInfo.Column>(25);
        _columnsDMSEntry.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("storageUuid", new TableInfo.Column("storageUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("filetransferUuid", new TableInfo.Column("filetransferUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("dmsUUID", new TableInfo.Column("dmsUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 marks dokumentenEintragID as the second part of the composite key, after uuid
        // at position 1, as in PRIMARY KEY(uuid, dokumentenEintragID).
        _columnsDMSEntry.put("dokumentenEintragID", new TableInfo.Column("dokumentenEintragID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("dokumentenEintragTypUuid", new TableInfo.Column("dokumentenEintragTypUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("projekt", new TableInfo.Column("projekt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("intern", new TableInfo.Column("intern", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("serverFilename", new TableInfo.Column("serverFilename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("datum", new TableInfo.Column("datum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("bemerkung", new TableInfo.Column("bemerkung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("recentlyUploadedByClient", new TableInfo.Column("recentlyUploadedByClient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("updateAvailable", new TableInfo.Column("updateAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("baseDir", new TableInfo.Column("baseDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("typeDir", new TableInfo.Column("typeDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("entityDir", new TableInfo.Column("entityDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("externalStorage", new TableInfo.Column("externalStorage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("sync_state", new TableInfo.Column("sync_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("sync_retryCount", new TableInfo.Column("sync_retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDMSEntry.put("sync_history", new TableInfo.Column("sync_history", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDMSEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDMSEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDMSEntry = new TableInfo("DMSEntry", _columnsDMSEntry, _foreignKeysDMSEntry, _indicesDMSEntry);
        final TableInfo _existingDMSEntry = TableInfo.read(_db, "DMSEntry");
        if (!_infoDMSEntry.equals(_existingDMSEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DMSEntry(de.bradetor.mobil.commons.database.model.DMSEntry).\n"
                  + " Expected:\n" + _infoDMSEntry + "\n"
                  + " Found:\n" + _existingDMSEntry);
        }
        // Five columns, with one non-unique index on feldInhaltUuid.
        final HashMap<String, TableInfo.Column> _columnsInfoFeldDefinition = new HashMap<String, TableInfo.Column>(5);
        _columnsInfoFeldDefinition.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Checked only as NOT NULL TEXT. Its COLLATE NOCASE is not part of this descriptor.
        _columnsInfoFeldDefinition.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldDefinition.put("feldInhaltUuid", new TableInfo.Column("feldInhaltUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldDefinition.put("inhalt", new TableInfo.Column("inhalt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldDefinition.put("typ", new TableInfo.Column("typ", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoFeldDefinition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoFeldDefinition = new HashSet<TableInfo.Index>(1);
        _indicesInfoFeldDefinition.add(new TableInfo.Index("index_InfoFeldDefinition_feldInhaltUuid", false, Arrays.asList("feldInhaltUuid"), Arrays.asList("ASC")));
        final TableInfo _infoInfoFeldDefinition = new TableInfo("InfoFeldDefinition", _columnsInfoFeldDefinition, _foreignKeysInfoFeldDefinition, _indicesInfoFeldDefinition);
        final TableInfo _existingInfoFeldDefinition = TableInfo.read(_db, "InfoFeldDefinition");
        if (!_infoInfoFeldDefinition.equals(_existingInfoFeldDefinition)) {
          return new RoomOpenHelper.ValidationResult(false, "InfoFeldDefinition(de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinition).\n"
                  + " Expected:\n" + _infoInfoFeldDefinition + "\n"
                  + " Found:\n" + _existingInfoFeldDefinition);
        }
        // Twelve columns. externalStorage and lastModified are the only NOT NULL columns besides
        // uuid and bezeichnung.
        final HashMap<String, TableInfo.Column> _columnsInfoFeldInhalt = new HashMap<String, TableInfo.Column>(12);
        _columnsInfoFeldInhalt.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("datum", new TableInfo.Column("datum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("baseDir", new TableInfo.Column("baseDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("typeDir", new TableInfo.Column("typeDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("entityDir", new TableInfo.Column("entityDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("externalStorage", new TableInfo.Column("externalStorage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoFeldInhalt.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoFeldInhalt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoFeldInhalt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoFeldInhalt = new TableInfo("InfoFeldInhalt", _columnsInfoFeldInhalt, _foreignKeysInfoFeldInhalt, _indicesInfoFeldInhalt);
        final TableInfo _existingInfoFeldInhalt = TableInfo.read(_db, "InfoFeldInhalt");
        if (!_infoInfoFeldInhalt.equals(_existingInfoFeldInhalt)) {
          return new RoomOpenHelper.ValidationResult(false, "InfoFeldInhalt(de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt).\n"
                  + " Expected:\n" + _infoInfoFeldInhalt + "\n"
                  + " Found:\n" + _existingInfoFeldInhalt);
        }
        // Kategorie expects only the key and a nullable bezeichnung.
        final HashMap<String, TableInfo.Column> _columnsKategorie = new HashMap<String, TableInfo.Column>(2);
        _columnsKategorie.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKategorie.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKategorie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKategorie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKategorie = new TableInfo("Kategorie", _columnsKategorie, _foreignKeysKategorie, _indicesKategorie);
        final TableInfo _existingKategorie = TableInfo.read(_db, "Kategorie");
        if (!_infoKategorie.equals(_existingKategorie)) {
          return new RoomOpenHelper.ValidationResult(false, "Kategorie(de.bradetor.mobil.werkzeug.database.model.Kategorie).\n"
                  + " Expected:\n" + _infoKategorie + "\n"
                  + " Found:\n" + _existingKategorie);
        }
        // Five columns, with all four non-key columns expected nullable.
        final HashMap<String, TableInfo.Column> _columnsLagerort = new HashMap<String, TableInfo.Column>(5);
        _columnsLagerort.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLagerort.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLagerort.put("beschreibung", new TableInfo.Column("beschreibung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLagerort.put("pfad", new TableInfo.Column("pfad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLagerort.put("scanCodes", new TableInfo.Column("scanCodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLagerort = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLagerort = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLagerort = new TableInfo("Lagerort", _columnsLagerort, _foreignKeysLagerort, _indicesLagerort);
        final TableInfo _existingLagerort = TableInfo.read(_db, "Lagerort");
        if (!_infoLagerort.equals(_existingLagerort)) {
          return new RoomOpenHelper.ValidationResult(false, "Lagerort(de.bradetor.mobil.werkzeug.database.model.Lagerort).\n"
                  + " Expected:\n" + _infoLagerort + "\n"
                  + " Found:\n" + _existingLagerort);
        }
        // Both join columns carry key positions 1 and 2, in the order of PRIMARY KEY(mandantUuid,
        // lagerortUuid), and each also has its own index.
        final HashMap<String, TableInfo.Column> _columnsMandantLagerortJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsMandantLagerortJoin.put("mandantUuid", new TableInfo.Column("mandantUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandantLagerortJoin.put("lagerortUuid", new TableInfo.Column("lagerortUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMandantLagerortJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMandantLagerortJoin = new HashSet<TableInfo.Index>(2);
        _indicesMandantLagerortJoin.add(new TableInfo.Index("index_MandantLagerortJoin_mandantUuid", false, Arrays.asList("mandantUuid"), Arrays.asList("ASC")));
        _indicesMandantLagerortJoin.add(new TableInfo.Index("index_MandantLagerortJoin_lagerortUuid", false, Arrays.asList("lagerortUuid"), Arrays.asList("ASC")));
        final TableInfo _infoMandantLagerortJoin = new TableInfo("MandantLagerortJoin", _columnsMandantLagerortJoin, _foreignKeysMandantLagerortJoin, _indicesMandantLagerortJoin);
        final TableInfo _existingMandantLagerortJoin = TableInfo.read(_db, "MandantLagerortJoin");
        if (!_infoMandantLagerortJoin.equals(_existingMandantLagerortJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "MandantLagerortJoin(de.bradetor.mobil.werkzeug.database.model.MandantLagerortJoin).\n"
                  + " Expected:\n" + _infoMandantLagerortJoin + "\n"
                  + " Found:\n" + _existingMandantLagerortJoin);
        }
        // Same shape as the Lagerort join: a two-part key plus two single-column indexes.
        final HashMap<String, TableInfo.Column> _columnsMandantMitarbeiterJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsMandantMitarbeiterJoin.put("mandantUuid", new TableInfo.Column("mandantUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandantMitarbeiterJoin.put("mitarbeiterUuid", new TableInfo.Column("mitarbeiterUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMandantMitarbeiterJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMandantMitarbeiterJoin = new HashSet<TableInfo.Index>(2);
        _indicesMandantMitarbeiterJoin.add(new TableInfo.Index("index_MandantMitarbeiterJoin_mandantUuid", false, Arrays.asList("mandantUuid"), Arrays.asList("ASC")));
        _indicesMandantMitarbeiterJoin.add(new TableInfo.Index("index_MandantMitarbeiterJoin_mitarbeiterUuid", false, Arrays.asList("mitarbeiterUuid"), Arrays.asList("ASC")));
        final TableInfo _infoMandantMitarbeiterJoin = new TableInfo("MandantMitarbeiterJoin", _columnsMandantMitarbeiterJoin, _foreignKeysMandantMitarbeiterJoin, _indicesMandantMitarbeiterJoin);
        final TableInfo _existingMandantMitarbeiterJoin = TableInfo.read(_db, "MandantMitarbeiterJoin");
        if (!_infoMandantMitarbeiterJoin.equals(_existingMandantMitarbeiterJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "MandantMitarbeiterJoin(de.bradetor.mobil.werkzeug.database.model.MandantMitarbeiterJoin).\n"
                  + " Expected:\n" + _infoMandantMitarbeiterJoin + "\n"
                  + " Found:\n" + _existingMandantMitarbeiterJoin);
        }
        // Four columns; only uuid is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMandantProfil = new HashMap<String, TableInfo.Column>(4);
        _columnsMandantProfil.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandantProfil.put("mandantBezeichnung", new TableInfo.Column("mandantBezeichnung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandantProfil.put("monteurId", new TableInfo.Column("monteurId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // aktiv is checked as a nullable INTEGER.
        _columnsMandantProfil.put("aktiv", new TableInfo.Column("aktiv", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMandantProfil = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMandantProfil = new HashSet<TableInfo.Index>(1);
        _indicesMandantProfil.add(new TableInfo.Index("index_MandantProfil_monteurId", false, Arrays.asList("monteurId"), Arrays.asList("ASC")));
        final TableInfo _infoMandantProfil = new TableInfo("MandantProfil", _columnsMandantProfil, _foreignKeysMandantProfil, _indicesMandantProfil);
        final TableInfo _existingMandantProfil = TableInfo.read(_db, "MandantProfil");
        if (!_infoMandantProfil.equals(_existingMandantProfil)) {
          return new RoomOpenHelper.ValidationResult(false, "MandantProfil(de.bradetor.mobil.werkzeug.database.model.MandantProfil).\n"
                  + " Expected:\n" + _infoMandantProfil + "\n"
                  + " Found:\n" + _existingMandantProfil);
        }
        // The Vorgang join is validated with the same key positions and indexes as the other join
        // tables.
        final HashMap<String, TableInfo.Column> _columnsMandantVorgangJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsMandantVorgangJoin.put("mandantUuid", new TableInfo.Column("mandantUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandantVorgangJoin.put("vorgangUuid", new TableInfo.Column("vorgangUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMandantVorgangJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMandantVorgangJoin = new HashSet<TableInfo.Index>(2);
        _indicesMandantVorgangJoin.add(new TableInfo.Index("index_MandantVorgangJoin_mandantUuid", false, Arrays.asList("mandantUuid"), Arrays.asList("ASC")));
        _indicesMandantVorgangJoin.add(new TableInfo.Index("index_MandantVorgangJoin_vorgangUuid", false, Arrays.asList("vorgangUuid"), Arrays.asList("ASC")));
        final TableInfo _infoMandantVorgangJoin = new TableInfo("MandantVorgangJoin", _columnsMandantVorgangJoin, _foreignKeysMandantVorgangJoin, _indicesMandantVorgangJoin);
        final TableInfo _existingMandantVorgangJoin = TableInfo.read(_db, "MandantVorgangJoin");
        if (!_infoMandantVorgangJoin.equals(_existingMandantVorgangJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "MandantVorgangJoin(de.bradetor.mobil.werkzeug.database.model.MandantVorgangJoin).\n"
                  + " Expected:\n" + _infoMandantVorgangJoin + "\n"
                  + " Found:\n" + _existingMandantVorgangJoin);
        }
        // The Werkzeug join table, key order mandantUuid then werkzeugUuid.
        final HashMap<String, TableInfo.Column> _columnsMandantWerkzeugJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsMandantWerkzeugJoin.put("mandantUuid", new TableInfo.Column("mandantUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandantWerkzeugJoin.put("werkzeugUuid", new TableInfo.Column("werkzeugUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMandantWerkzeugJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMandantWerkzeugJoin = new HashSet<TableInfo.Index>(2);
        _indicesMandantWerkzeugJoin.add(new TableInfo.Index("index_MandantWerkzeugJoin_mandantUuid", false, Arrays.asList("mandantUuid"), Arrays.asList("ASC")));
        _indicesMandantWerkzeugJoin.add(new TableInfo.Index("index_MandantWerkzeugJoin_werkzeugUuid", false, Arrays.asList("werkzeugUuid"), Arrays.asList("ASC")));
        final TableInfo _infoMandantWerkzeugJoin = new TableInfo("MandantWerkzeugJoin", _columnsMandantWerkzeugJoin, _foreignKeysMandantWerkzeugJoin, _indicesMandantWerkzeugJoin);
        final TableInfo _existingMandantWerkzeugJoin = TableInfo.read(_db, "MandantWerkzeugJoin");
        if (!_infoMandantWerkzeugJoin.equals(_existingMandantWerkzeugJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "MandantWerkzeugJoin(de.bradetor.mobil.werkzeug.database.model.MandantWerkzeugJoin).\n"
                  + " Expected:\n" + _infoMandantWerkzeugJoin + "\n"
                  + " Found:\n" + _existingMandantWerkzeugJoin);
        }
        // Six columns; only referenzAusgabe is nullable.
        final HashMap<String, TableInfo.Column> _columnsMeldung = new HashMap<String, TableInfo.Column>(6);
        _columnsMeldung.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeldung.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeldung.put("zeitpunkt", new TableInfo.Column("zeitpunkt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeldung.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeldung.put("referenzAusgabe", new TableInfo.Column("referenzAusgabe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // wasRead must be NOT NULL INTEGER in the live table.
        _columnsMeldung.put("wasRead", new TableInfo.Column("wasRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeldung = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeldung = new HashSet<TableInfo.Index>(1);
        _indicesMeldung.add(new TableInfo.Index("index_Meldung_referenzAusgabe", false, Arrays.asList("referenzAusgabe"), Arrays.asList("ASC")));
        final TableInfo _infoMeldung = new TableInfo("Meldung", _columnsMeldung, _foreignKeysMeldung, _indicesMeldung);
        final TableInfo _existingMeldung = TableInfo.read(_db, "Meldung");
        if (!_infoMeldung.equals(_existingMeldung)) {
          return new RoomOpenHelper.ValidationResult(false, "Meldung(de.bradetor.mobil.werkzeug.database.model.Meldung).\n"
                  + " Expected:\n" + _infoMeldung + "\n"
                  + " Found:\n" + _existingMeldung);
        }
        // Three columns. name and vorname are nullable, and their collation is not compared.
        final HashMap<String, TableInfo.Column> _columnsMitarbeiter = new HashMap<String, TableInfo.Column>(3);
        _columnsMitarbeiter.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMitarbeiter.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMitarbeiter.put("vorname", new TableInfo.Column("vorname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMitarbeiter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMitarbeiter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMitarbeiter = new TableInfo("Mitarbeiter", _columnsMitarbeiter, _foreignKeysMitarbeiter, _indicesMitarbeiter);
        final TableInfo _existingMitarbeiter = TableInfo.read(_db, "Mitarbeiter");
        if (!_infoMitarbeiter.equals(_existingMitarbeiter)) {
          return new RoomOpenHelper.ValidationResult(false, "Mitarbeiter(de.bradetor.mobil.werkzeug.database.model.Mitarbeiter).\n"
                  + " Expected:\n" + _infoMitarbeiter + "\n"
                  + " Found:\n" + _existingMitarbeiter);
        }
        // The key plus a nullable bezeichnung, with no indexes.
        final HashMap<String, TableInfo.Column> _columnsQualifikation = new HashMap<String, TableInfo.Column>(2);
        _columnsQualifikation.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualifikation.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualifikation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualifikation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualifikation = new TableInfo("Qualifikation", _columnsQualifikation, _foreignKeysQualifikation, _indicesQualifikation);
        final TableInfo _existingQualifikation = TableInfo.read(_db, "Qualifikation");
        if (!_infoQualifikation.equals(_existingQualifikation)) {
          return new RoomOpenHelper.ValidationResult(false, "Qualifikation(de.bradetor.mobil.werkzeug.database.model.Qualifikation).\n"
                  + " Expected:\n" + _infoQualifikation + "\n"
                  + " Found:\n" + _existingQualifikation);
        }
        // Same shape as Kategorie and Qualifikation.
        final HashMap<String, TableInfo.Column> _columnsSuchwort = new HashMap<String, TableInfo.Column>(2);
        _columnsSuchwort.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuchwort.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuchwort = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuchwort = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuchwort = new TableInfo("Suchwort", _columnsSuchwort, _foreignKeysSuchwort, _indicesSuchwort);
        final TableInfo _existingSuchwort = TableInfo.read(_db, "Suchwort");
        if (!_infoSuchwort.equals(_existingSuchwort)) {
          return new RoomOpenHelper.ValidationResult(false, "Suchwort(de.bradetor.mobil.werkzeug.database.model.Suchwort).\n"
                  + " Expected:\n" + _infoSuchwort + "\n"
                  + " Found:\n" + _existingSuchwort);
        }
        // Four columns; typ is a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsVorgang = new HashMap<String, TableInfo.Column>(4);
        _columnsVorgang.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVorgang.put("nummer", new TableInfo.Column("nummer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVorgang.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVorgang.put("typ", new TableInfo.Column("typ", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVorgang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVorgang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVorgang = new TableInfo("Vorgang", _columnsVorgang, _foreignKeysVorgang, _indicesVorgang);
        final TableInfo _existingVorgang = TableInfo.read(_db, "Vorgang");
        if (!_infoVorgang.equals(_existingVorgang)) {
          return new RoomOpenHelper.ValidationResult(false, "Vorgang(de.bradetor.mobil.werkzeug.database.model.Vorgang).\n"
                  + " Expected:\n" + _infoVorgang + "\n"
                  + " Found:\n" + _existingVorgang);
        }
        // Five columns; werkzeugUuid is NOT NULL and has no index expected.
        final HashMap<String, TableInfo.Column> _columnsWartungsintervall = new HashMap<String, TableInfo.Column>(5);
        _columnsWartungsintervall.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWartungsintervall.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWartungsintervall.put("nextDate", new TableInfo.Column("nextDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWartungsintervall.put("internerPruefer", new TableInfo.Column("internerPruefer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // werkzeugUuid must stay NOT NULL for the check to pass.
        _columnsWartungsintervall.put("werkzeugUuid", new TableInfo.Column("werkzeugUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWartungsintervall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWartungsintervall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWartungsintervall = new TableInfo("Wartungsintervall", _columnsWartungsintervall, _foreignKeysWartungsintervall, _indicesWartungsintervall);
        final TableInfo _existingWartungsintervall = TableInfo.read(_db, "Wartungsintervall");
        if (!_infoWartungsintervall.equals(_existingWartungsintervall)) {
          return new RoomOpenHelper.ValidationResult(false, "Wartungsintervall(de.bradetor.mobil.werkzeug.database.model.Wartungsintervall).\n"
                  + " Expected:\n" + _infoWartungsintervall + "\n"
                  + " Found:\n" + _existingWartungsintervall);
        }
        // Twenty-one columns. The last three are the NOT NULL sync columns.
        final HashMap<String, TableInfo.Column> _columnsWerkzeug = new HashMap<String, TableInfo.Column>(21);
        _columnsWerkzeug.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("inventarnummer", new TableInfo.Column("inventarnummer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("kategorie", new TableInfo.Column("kategorie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("kaufdatum", new TableInfo.Column("kaufdatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("garantieDatum", new TableInfo.Column("garantieDatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // einkaufspreis is the only REAL column in this table and is nullable.
        _columnsWerkzeug.put("einkaufspreis", new TableInfo.Column("einkaufspreis", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("scanCodes", new TableInfo.Column("scanCodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("ausgaben", new TableInfo.Column("ausgaben", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("qualifikationen", new TableInfo.Column("qualifikationen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("suchwoerter", new TableInfo.Column("suchwoerter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("detailFelder", new TableInfo.Column("detailFelder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("parentWerkzeug", new TableInfo.Column("parentWerkzeug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("zustand", new TableInfo.Column("zustand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("bildUuid", new TableInfo.Column("bildUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("fotoDmsEntryUuid", new TableInfo.Column("fotoDmsEntryUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("dokumente", new TableInfo.Column("dokumente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("lagerort", new TableInfo.Column("lagerort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These three columns are NOT NULL, as in Checkliste and DMSEntry.
        _columnsWerkzeug.put("sync_state", new TableInfo.Column("sync_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("sync_retryCount", new TableInfo.Column("sync_retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeug.put("sync_history", new TableInfo.Column("sync_history", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWerkzeug = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWerkzeug = new HashSet<TableInfo.Index>(4);
        // Four non-unique indexes, including one on the key column uuid.
        _indicesWerkzeug.add(new TableInfo.Index("index_Werkzeug_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        _indicesWerkzeug.add(new TableInfo.Index("index_Werkzeug_kategorie", false, Arrays.asList("kategorie"), Arrays.asList("ASC")));
        _indicesWerkzeug.add(new TableInfo.Index("index_Werkzeug_zustand", false, Arrays.asList("zustand"), Arrays.asList("ASC")));
        _indicesWerkzeug.add(new TableInfo.Index("index_Werkzeug_lagerort", false, Arrays.asList("lagerort"), Arrays.asList("ASC")));
        final TableInfo _infoWerkzeug = new TableInfo("Werkzeug", _columnsWerkzeug, _foreignKeysWerkzeug, _indicesWerkzeug);
        final TableInfo _existingWerkzeug = TableInfo.read(_db, "Werkzeug");
        if (!_infoWerkzeug.equals(_existingWerkzeug)) {
          return new RoomOpenHelper.ValidationResult(false, "Werkzeug(de.bradetor.mobil.werkzeug.database.model.Werkzeug).\n"
                  + " Expected:\n" + _infoWerkzeug + "\n"
                  + " Found:\n" + _existingWerkzeug);
        }
        // Five columns; referencedWerkzeugUuid is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsWerkzeugBestandteil = new HashMap<String, TableInfo.Column>(5);
        _columnsWerkzeugBestandteil.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeugBestandteil.put("parentWerkzeugUuid", new TableInfo.Column("parentWerkzeugUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeugBestandteil.put("referencedWerkzeugUuid", new TableInfo.Column("referencedWerkzeugUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // menge must be an INTEGER NOT NULL column.
        _columnsWerkzeugBestandteil.put("menge", new TableInfo.Column("menge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerkzeugBestandteil.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWerkzeugBestandteil = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWerkzeugBestandteil = new HashSet<TableInfo.Index>(1);
        _indicesWerkzeugBestandteil.add(new TableInfo.Index("index_WerkzeugBestandteil_parentWerkzeugUuid", false, Arrays.asList("parentWerkzeugUuid"), Arrays.asList("ASC")));
        final TableInfo _infoWerkzeugBestandteil = new TableInfo("WerkzeugBestandteil", _columnsWerkzeugBestandteil, _foreignKeysWerkzeugBestandteil, _indicesWerkzeugBestandteil);
        final TableInfo _existingWerkzeugBestandteil = TableInfo.read(_db, "WerkzeugBestandteil");
        if (!_infoWerkzeugBestandteil.equals(_existingWerkzeugBestandteil)) {
          return new RoomOpenHelper.ValidationResult(false, "WerkzeugBestandteil(de.bradetor.mobil.werkzeug.database.model.WerkzeugBestandteil).\n"
                  + " Expected:\n" + _infoWerkzeugBestandteil + "\n"
                  + " Found:\n" + _existingWerkzeugBestandteil);
        }
        // The column is looked up as wartungsIntervallUuid, with a capital I, exactly as it is
        // created.
        final HashMap<String, TableInfo.Column> _columnsWartungsintervallChecklistenTemplateJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsWartungsintervallChecklistenTemplateJoin.put("wartungsIntervallUuid", new TableInfo.Column("wartungsIntervallUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWartungsintervallChecklistenTemplateJoin.put("checklistenTemplateUuid", new TableInfo.Column("checklistenTemplateUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWartungsintervallChecklistenTemplateJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWartungsintervallChecklistenTemplateJoin = new HashSet<TableInfo.Index>(2);
        _indicesWartungsintervallChecklistenTemplateJoin.add(new TableInfo.Index("index_WartungsintervallChecklistenTemplateJoin_wartungsIntervallUuid", false, Arrays.asList("wartungsIntervallUuid"), Arrays.asList("ASC")));
        _indicesWartungsintervallChecklistenTemplateJoin.add(new TableInfo.Index("index_WartungsintervallChecklistenTemplateJoin_checklistenTemplateUuid", false, Arrays.asList("checklistenTemplateUuid"), Arrays.asList("ASC")));
        final TableInfo _infoWartungsintervallChecklistenTemplateJoin = new TableInfo("WartungsintervallChecklistenTemplateJoin", _columnsWartungsintervallChecklistenTemplateJoin, _foreignKeysWartungsintervallChecklistenTemplateJoin, _indicesWartungsintervallChecklistenTemplateJoin);
        final TableInfo _existingWartungsintervallChecklistenTemplateJoin = TableInfo.read(_db, "WartungsintervallChecklistenTemplateJoin");
        if (!_infoWartungsintervallChecklistenTemplateJoin.equals(_existingWartungsintervallChecklistenTemplateJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "WartungsintervallChecklistenTemplateJoin(de.bradetor.mobil.werkzeug.database.model.WartungsintervallChecklistenTemplateJoin).\n"
                  + " Expected:\n" + _infoWartungsintervallChecklistenTemplateJoin + "\n"
                  + " Found:\n" + _existingWartungsintervallChecklistenTemplateJoin);
        }
        // Zustand is the last table checked; a mismatch here is reported only if all earlier
        // tables matched.
        final HashMap<String, TableInfo.Column> _columnsZustand = new HashMap<String, TableInfo.Column>(2);
        _columnsZustand.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZustand.put("bezeichnung", new TableInfo.Column("bezeichnung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZustand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZustand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZustand = new TableInfo("Zustand", _columnsZustand, _foreignKeysZustand, _indicesZustand);
        final TableInfo _existingZustand = TableInfo.read(_db, "Zustand");
        if (!_infoZustand.equals(_existingZustand)) {
          return new RoomOpenHelper.ValidationResult(false, "Zustand(de.bradetor.mobil.werkzeug.database.model.Zustand).\n"
                  + " Expected:\n" + _infoZustand + "\n"
                  + " Found:\n" + _existingZustand);
        }
        // Reached only when every table matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty: nothing is recreated after migrations, and schema checks happen in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "dafd0e6ebb592f2eb425dd2485f55238", "59318997795e2fa02320008cccc0fd9e");
    // The configuration combines the app context and file name from the Room configuration with
    // the callback above, so opening the file goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Creation is delegated to configuration.sqliteOpenHelperFactory, so the SQLite implementation
    // comes from the builder configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the 25 observable tables with no shadow tables and no views. A table missing from
  // this list would not notify observers when it changes, so the list has to stay in step with
  // createAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names here match the CREATE, DROP and DELETE lists name for name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Ausgabe","Checkliste","ChecklistenAntwort","ChecklistenData","ChecklistenTemplate","DMSEntry","InfoFeldDefinition","InfoFeldInhalt","Kategorie","Lagerort","MandantLagerortJoin","MandantMitarbeiterJoin","MandantProfil","MandantVorgangJoin","MandantWerkzeugJoin","Meldung","Mitarbeiter","Qualifikation","Suchwort","Vorgang","Wartungsintervall","Werkzeug","WerkzeugBestandteil","WartungsintervallChecklistenTemplateJoin","Zustand");
  }

  // Deletes every row of every entity table in one transaction and keeps the schema, then
  // checkpoints the write-ahead log and compacts the file. It must run off the main thread:
  // assertNotMainThread throws otherwise, unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Gets the writable connection before the transaction starts, so the checkpoint and VACUUM in
    // the finally block run on the same connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through the base class, which also handles its own transaction
      // bookkeeping.
      super.beginTransaction();
      // Defers foreign key checks to commit, so the order of the DELETE statements does not
      // matter. For example, Checkliste is emptied before ChecklistenAntwort, and at commit both
      // are empty, so no violation is left. The setting ends with the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Each DELETE without a WHERE clause removes all rows, and the indexes are kept.
      _db.execSQL("DELETE FROM `Ausgabe`");
      _db.execSQL("DELETE FROM `Checkliste`");
      _db.execSQL("DELETE FROM `ChecklistenAntwort`");
      _db.execSQL("DELETE FROM `ChecklistenData`");
      _db.execSQL("DELETE FROM `ChecklistenTemplate`");
      _db.execSQL("DELETE FROM `DMSEntry`");
      _db.execSQL("DELETE FROM `InfoFeldDefinition`");
      _db.execSQL("DELETE FROM `InfoFeldInhalt`");
      _db.execSQL("DELETE FROM `Kategorie`");
      _db.execSQL("DELETE FROM `Lagerort`");
      _db.execSQL("DELETE FROM `MandantLagerortJoin`");
      _db.execSQL("DELETE FROM `MandantMitarbeiterJoin`");
      _db.execSQL("DELETE FROM `MandantProfil`");
      _db.execSQL("DELETE FROM `MandantVorgangJoin`");
      _db.execSQL("DELETE FROM `MandantWerkzeugJoin`");
      _db.execSQL("DELETE FROM `Meldung`");
      _db.execSQL("DELETE FROM `Mitarbeiter`");
      _db.execSQL("DELETE FROM `Qualifikation`");
      _db.execSQL("DELETE FROM `Suchwort`");
      _db.execSQL("DELETE FROM `Vorgang`");
      _db.execSQL("DELETE FROM `Wartungsintervall`");
      _db.execSQL("DELETE FROM `Werkzeug`");
      _db.execSQL("DELETE FROM `WerkzeugBestandteil`");
      _db.execSQL("DELETE FROM `WartungsintervallChecklistenTemplateJoin`");
      _db.execSQL("DELETE FROM `Zustand`");
      // Without this call, endTransaction rolls back, so a DELETE that throws leaves every table
      // as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, so the transaction is always ended.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletes reach the main file. The cursor is
      // closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction. If clearAllTables was called inside an outer
      // transaction that is still open after endTransaction, the compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 20 DAO interfaces to the converter classes its implementation reports. Room
  // uses this map to check that every converter a DAO needs was supplied on the builder. A new map
  // is built on each call.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the static getRequiredConverters of the implementing class, so no DAO
    // object is created here.
    _typeConvertersMap.put(AusgabenDao.class, AusgabenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklisteDao.class, ChecklisteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistenAntwortDao.class, ChecklistenAntwortDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistenDataDao.class, ChecklistenDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistenTemplateDao.class, ChecklistenTemplateDao_Impl.getRequiredConverters());
    // The DMSEntry DAO from the commons package is listed like the others, so any converter it
    // needs must also be registered for this database.
    _typeConvertersMap.put(DMSEntryDao.class, DMSEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InfoFeldDefinitionDao.class, InfoFeldDefinitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InfoFeldInhaltDao.class, InfoFeldInhaltDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KategorieDao.class, KategorieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LagerortDao.class, LagerortDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MandantProfilDao.class, MandantProfilDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeldungDao.class, MeldungDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MitarbeiterDao.class, MitarbeiterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QualifikationDao.class, QualifikationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuchwortDao.class, SuchwortDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VorgangDao.class, VorgangDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WerkzeugDao.class, WerkzeugDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WerkzeugBestandteilDao.class, WerkzeugBestandteilDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WartungsintervallDao.class, WartungsintervallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZustandDao.class, ZustandDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new, empty set on each call, so no AutoMigrationSpec has to be supplied on the
  // builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations are declared, so autoMigrationSpecsMap goes unused. Upgrades rely only on
  // what the builder configuration supplies.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unsynchronized read returns the cached DAO on the common
  // path. Otherwise the lock on this database is taken and the field is checked again, so two
  // threads racing here still build only one AusgabenDao_Impl, and both receive it.
  @Override
  public AusgabenDao ausgabenDao() {
    // This fast path takes no lock. It works because the field is volatile and only ever changes
    // from null to a fully constructed object.
    if (_ausgabenDao != null) {
      return _ausgabenDao;
    } else {
      // Locks the database object itself, so all twenty accessors share one monitor, and
      // first-time creation of different DAOs happens one at a time.
      synchronized(this) {
        // Second check: another thread may have set the field while this one waited for the lock.
        if(_ausgabenDao == null) {
          // The new DAO receives this database instance as its constructor argument.
          _ausgabenDao = new AusgabenDao_Impl(this);
        }
        // Returning inside the block gives the caller the value written or seen under the lock.
        return _ausgabenDao;
      }
    }
  }

  // Same locking pattern, caching one ChecklisteDao_Impl for the life of this database instance.
  @Override
  public ChecklisteDao checklisteDao() {
    if (_checklisteDao != null) {
      return _checklisteDao;
    } else {
      synchronized(this) {
        if(_checklisteDao == null) {
          _checklisteDao = new ChecklisteDao_Impl(this);
        }
        return _checklisteDao;
      }
    }
  }

  // Lazily creates and caches the answer DAO under the shared lock.
  @Override
  public ChecklistenAntwortDao checklistenAntwortDao() {
    if (_checklistenAntwortDao != null) {
      return _checklistenAntwortDao;
    } else {
      synchronized(this) {
        if(_checklistenAntwortDao == null) {
          _checklistenAntwortDao = new ChecklistenAntwortDao_Impl(this);
        }
        return _checklistenAntwortDao;
      }
    }
  }

  // The DAO for ChecklistenData, created once and then returned from the volatile field.
  @Override
  public ChecklistenDataDao checklistenDataDao() {
    if (_checklistenDataDao != null) {
      return _checklistenDataDao;
    } else {
      synchronized(this) {
        if(_checklistenDataDao == null) {
          _checklistenDataDao = new ChecklistenDataDao_Impl(this);
        }
        return _checklistenDataDao;
      }
    }
  }

  // The template DAO, built on first use with the same null check, lock and second check.
  @Override
  public ChecklistenTemplateDao checklistenTemplateDao() {
    if (_checklistenTemplateDao != null) {
      return _checklistenTemplateDao;
    } else {
      synchronized(this) {
        if(_checklistenTemplateDao == null) {
          _checklistenTemplateDao = new ChecklistenTemplateDao_Impl(this);
        }
        return _checklistenTemplateDao;
      }
    }
  }

  // The DAO for Werkzeug, the widest table in the schema.
  @Override
  public WerkzeugDao werkzeugDao() {
    if (_werkzeugDao != null) {
      return _werkzeugDao;
    } else {
      synchronized(this) {
        if(_werkzeugDao == null) {
          _werkzeugDao = new WerkzeugDao_Impl(this);
        }
        return _werkzeugDao;
      }
    }
  }

  // Creates WerkzeugBestandteilDao_Impl once; later calls return the cached object without
  // locking.
  @Override
  public WerkzeugBestandteilDao werkzeugBestandteilDao() {
    if (_werkzeugBestandteilDao != null) {
      return _werkzeugBestandteilDao;
    } else {
      synchronized(this) {
        if(_werkzeugBestandteilDao == null) {
          _werkzeugBestandteilDao = new WerkzeugBestandteilDao_Impl(this);
        }
        return _werkzeugBestandteilDao;
      }
    }
  }

  // The Vorgang DAO, with the same double-checked creation.
  @Override
  public VorgangDao vorgangDao() {
    if (_vorgangDao != null) {
      return _vorgangDao;
    } else {
      synchronized(this) {
        if(_vorgangDao == null) {
          _vorgangDao = new VorgangDao_Impl(this);
        }
        return _vorgangDao;
      }
    }
  }

  // Zustand DAO accessor; repeated calls return the same object.
  @Override
  public ZustandDao zustandDao() {
    if (_zustandDao != null) {
      return _zustandDao;
    } else {
      synchronized(this) {
        if(_zustandDao == null) {
          _zustandDao = new ZustandDao_Impl(this);
        }
        return _zustandDao;
      }
    }
  }

  // The DAO for Lagerort, cached after first use.
  @Override
  public LagerortDao lagerortDao() {
    if (_lagerortDao != null) {
      return _lagerortDao;
    } else {
      synchronized(this) {
        if(_lagerortDao == null) {
          _lagerortDao = new LagerortDao_Impl(this);
        }
        return _lagerortDao;
      }
    }
  }

  // Kategorie DAO accessor, created under the database lock.
  @Override
  public KategorieDao kategorieDao() {
    if (_kategorieDao != null) {
      return _kategorieDao;
    } else {
      synchronized(this) {
        if(_kategorieDao == null) {
          _kategorieDao = new KategorieDao_Impl(this);
        }
        return _kategorieDao;
      }
    }
  }

  // Qualifikation DAO accessor; the second null check inside the lock prevents a second instance.
  @Override
  public QualifikationDao qualifikationDao() {
    if (_qualifikationDao != null) {
      return _qualifikationDao;
    } else {
      synchronized(this) {
        if(_qualifikationDao == null) {
          _qualifikationDao = new QualifikationDao_Impl(this);
        }
        return _qualifikationDao;
      }
    }
  }

  // Suchwort DAO accessor, following the same lazy pattern.
  @Override
  public SuchwortDao suchwortDao() {
    if (_suchwortDao != null) {
      return _suchwortDao;
    } else {
      synchronized(this) {
        if(_suchwortDao == null) {
          _suchwortDao = new SuchwortDao_Impl(this);
        }
        return _suchwortDao;
      }
    }
  }

  // The Wartungsintervall DAO, created on first request.
  @Override
  public WartungsintervallDao wartungsintervallDao() {
    if (_wartungsintervallDao != null) {
      return _wartungsintervallDao;
    } else {
      synchronized(this) {
        if(_wartungsintervallDao == null) {
          _wartungsintervallDao = new WartungsintervallDao_Impl(this);
        }
        return _wartungsintervallDao;
      }
    }
  }

  // dmsEntryDao fills _dMSEntryDao; the names differ in case but refer to the same cached object.
  @Override
  public DMSEntryDao dmsEntryDao() {
    if (_dMSEntryDao != null) {
      return _dMSEntryDao;
    } else {
      synchronized(this) {
        if(_dMSEntryDao == null) {
          _dMSEntryDao = new DMSEntryDao_Impl(this);
        }
        return _dMSEntryDao;
      }
    }
  }

  // Mitarbeiter DAO accessor, locking on this database as the others do.
  @Override
  public MitarbeiterDao mitarbeiterDao() {
    if (_mitarbeiterDao != null) {
      return _mitarbeiterDao;
    } else {
      synchronized(this) {
        if(_mitarbeiterDao == null) {
          _mitarbeiterDao = new MitarbeiterDao_Impl(this);
        }
        return _mitarbeiterDao;
      }
    }
  }

  // MandantProfil DAO accessor; the join tables have no DAO accessor of their own in this class.
  @Override
  public MandantProfilDao mandantProfilDao() {
    if (_mandantProfilDao != null) {
      return _mandantProfilDao;
    } else {
      synchronized(this) {
        if(_mandantProfilDao == null) {
          _mandantProfilDao = new MandantProfilDao_Impl(this);
        }
        return _mandantProfilDao;
      }
    }
  }

  // Meldung DAO accessor, built once per database instance.
  @Override
  public MeldungDao meldungDao() {
    if (_meldungDao != null) {
      return _meldungDao;
    } else {
      synchronized(this) {
        if(_meldungDao == null) {
          _meldungDao = new MeldungDao_Impl(this);
        }
        return _meldungDao;
      }
    }
  }

  // InfoFeldDefinition DAO accessor, created lazily under the shared monitor.
  @Override
  public InfoFeldDefinitionDao infoFeldDefinitionDao() {
    if (_infoFeldDefinitionDao != null) {
      return _infoFeldDefinitionDao;
    } else {
      synchronized(this) {
        if(_infoFeldDefinitionDao == null) {
          _infoFeldDefinitionDao = new InfoFeldDefinitionDao_Impl(this);
        }
        return _infoFeldDefinitionDao;
      }
    }
  }

  // The last of the twenty accessors. Like the others, it returns one shared
  // InfoFeldInhaltDao_Impl per database instance.
  @Override
  public InfoFeldInhaltDao infoFeldInhaltDao() {
    if (_infoFeldInhaltDao != null) {
      return _infoFeldInhaltDao;
    } else {
      synchronized(this) {
        if(_infoFeldInhaltDao == null) {
          _infoFeldInhaltDao = new InfoFeldInhaltDao_Impl(this);
        }
        return _infoFeldInhaltDao;
      }
    }
  }
}
