/*
 * Maps Ausgabe rows to Ausgabe objects and back for a Room database, implementing the AusgabenDao
 * interface. Writes go through three entity adapters and one shared delete statement, built once
 * in the constructor, and every write runs inside a begin/successful/end transaction so a thrown
 * exception rolls it back. Reads either run at once on the calling thread, or are wrapped in a
 * Callable that Room's invalidation tracker or CoroutinesRoom re-runs whenever the Ausgabe table
 * (and for the reservation queries, Werkzeug) changes. All reads share one column-to-field
 * mapping, with enum and timestamp columns routed through AusgabeTypConverter and
 * JodaTimeTypeConverter.
 */
package de.bradetor.mobil.werkzeug.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.velvorio.ms.util.trampolin.room.converter.JodaTimeTypeConverter;
import de.bradetor.mobil.werkzeug.database.AusgabeTypConverter;
import de.bradetor.mobil.werkzeug.database.model.Ausgabe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements every AusgabenDao method against a single RoomDatabase handed in at construction. The
 * four write helpers are final fields created once and reused on every call, so instances are
 * meant to be long-lived and shared rather than created per operation. Read methods build a fresh
 * RoomSQLiteQuery per call; the blocking ones release it before returning, while the observable
 * ones keep it alive for as long as the returned LiveData or Flow callable exists, since each
 * re-run reuses the same bound statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AusgabenDao_Impl implements AusgabenDao {
  // The database every statement, cursor and transaction in this class goes through; all adapters
  // below are bound to this same instance, so their statements take part in the transactions begun
  // on it.
  private final RoomDatabase db;

  // Writes whole Ausgabe objects with INSERT OR REPLACE, binding all fourteen columns; used by the
  // three insert overloads, which differ only in how many rows they pass and how the new row ids
  // are returned.
  private final EntityInsertionAdapter<Ausgabe> __insertionAdapterOfAusgabe;

  // Deletes one Ausgabe by matching its uuid with the = operator; only the uuid of the passed
  // object matters, all other fields are ignored by its bind method.
  private final EntityDeletionOrUpdateAdapter<Ausgabe> __deletionAdapterOfAusgabe;

  // Rewrites all fourteen columns of the row whose uuid equals the object's uuid; shared by
  // update, which discards the affected-row count, and updateRow, which returns it.
  private final EntityDeletionOrUpdateAdapter<Ausgabe> __updateAdapterOfAusgabe;

  // A single compiled DELETE reused across deleteBlocking calls; acquire hands out the statement
  // and release gives it back, so each acquire must be paired with a release even when the delete
  // throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  // Builds the adapters only once, here; none of them touches the database until a write method
  // calls it, so constructing the DAO does not run any SQL.
  public AusgabenDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The bind method below fills placeholders 1 to 14 in exactly the column order listed in
    // createQuery, so adding, removing or reordering a column requires changing both together or
    // values land in the wrong columns.
    this.__insertionAdapterOfAusgabe = new EntityInsertionAdapter<Ausgabe>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing one on a unique or primary key is
        // removed and the new row written in its place instead of the insert failing, so inserting
        // an Ausgabe whose key already exists overwrites the stored one.
        return "INSERT OR REPLACE INTO `Ausgabe` (`uuid`,`werkzeugUuid`,`mitarbeiter`,`ausgabeTyp`,`vorgang`,`ausgabeZeitpunkt`,`ruecknahmeZeitpunkt`,`erledigt`,`ausgabeBemerkung`,`ruecknahmeBemerkung`,`ausgabeZustand`,`ruecknahmeZustand`,`ausgabeLagerort`,`ruecknahmeLagerort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ausgabe value) {
        // Each nullable String field is bound as SQL NULL when absent, because binding a Java null
        // string directly is not accepted by the statement; the same null check repeats for every
        // text column that follows.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getWerkzeugUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWerkzeugUuid());
        }
        if (value.getMitarbeiter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMitarbeiter());
        }
        // The enum goes through AusgabeTypConverter, which yields a boxed Integer; a null result
        // is bound as SQL NULL, otherwise the integer is unboxed into bindLong for column 4.
        final Integer _tmp;
        _tmp = AusgabeTypConverter.fromAusgabeTypToOrdinal(value.getAusgabeTyp());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getVorgang() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVorgang());
        }
        final String _tmp_1;
        // Both timestamps are stored as text produced by JodaTimeTypeConverter, so they sort and
        // compare as strings in SQL unless wrapped in datetime(), as the queries further down do;
        // a null DateTime or a null converter result becomes SQL NULL.
        _tmp_1 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getAusgabeZeitpunkt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getRuecknahmeZeitpunkt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // The boolean is stored as an integer, true as 1 and false as 0; it has no null branch
        // because getErledigt returns a primitive boolean, and the read side turns any non-zero
        // value back into true.
        final int _tmp_3;
        _tmp_3 = value.getErledigt() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getAusgabeBemerkung() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAusgabeBemerkung());
        }
        if (value.getRuecknahmeBemerkung() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRuecknahmeBemerkung());
        }
        if (value.getAusgabeZustand() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAusgabeZustand());
        }
        if (value.getRuecknahmeZustand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRuecknahmeZustand());
        }
        if (value.getAusgabeLagerort() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAusgabeLagerort());
        }
        if (value.getRuecknahmeLagerort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRuecknahmeLagerort());
        }
      }
    };
    // The DELETE compares with =, so an Ausgabe whose uuid is null is bound as NULL, matches no
    // row and deletes nothing; deleteBlocking uses IS instead and behaves differently for null.
    this.__deletionAdapterOfAusgabe = new EntityDeletionOrUpdateAdapter<Ausgabe>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Ausgabe` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ausgabe value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Updates every column, including uuid itself, from the passed object; fields left null in the
    // object are written as NULL, so callers should pass a fully loaded Ausgabe rather than one
    // with only the changed fields set.
    this.__updateAdapterOfAusgabe = new EntityDeletionOrUpdateAdapter<Ausgabe>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception; since the
        // calling method then never reaches setTransactionSuccessful, the surrounding transaction
        // is rolled back when it ends.
        return "UPDATE OR ABORT `Ausgabe` SET `uuid` = ?,`werkzeugUuid` = ?,`mitarbeiter` = ?,`ausgabeTyp` = ?,`vorgang` = ?,`ausgabeZeitpunkt` = ?,`ruecknahmeZeitpunkt` = ?,`erledigt` = ?,`ausgabeBemerkung` = ?,`ruecknahmeBemerkung` = ?,`ausgabeZustand` = ?,`ruecknahmeZustand` = ?,`ausgabeLagerort` = ?,`ruecknahmeLagerort` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ausgabe value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getWerkzeugUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWerkzeugUuid());
        }
        if (value.getMitarbeiter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMitarbeiter());
        }
        final Integer _tmp;
        _tmp = AusgabeTypConverter.fromAusgabeTypToOrdinal(value.getAusgabeTyp());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getVorgang() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVorgang());
        }
        final String _tmp_1;
        _tmp_1 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getAusgabeZeitpunkt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getRuecknahmeZeitpunkt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getErledigt() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getAusgabeBemerkung() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAusgabeBemerkung());
        }
        if (value.getRuecknahmeBemerkung() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRuecknahmeBemerkung());
        }
        if (value.getAusgabeZustand() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAusgabeZustand());
        }
        if (value.getRuecknahmeZustand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRuecknahmeZustand());
        }
        if (value.getAusgabeLagerort() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAusgabeLagerort());
        }
        if (value.getRuecknahmeLagerort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRuecknahmeLagerort());
        }
        // Placeholder 15 is the WHERE key and receives the same uuid as placeholder 1, so the row
        // is located by the object's own uuid and its key is rewritten to the same value; a null
        // uuid makes the = comparison NULL and updates zero rows.
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
      }
    };
    // The shared statement is compiled lazily by Room on first acquire and then kept; its single
    // placeholder receives the uuid passed to deleteBlocking.
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS compares like = but treats two NULLs as equal, so deleteBlocking(null) removes the
        // rows whose uuid is NULL, whereas delete with a null-uuid object removes none.
        final String _query = "DELETE FROM Ausgabe WHERE uuid IS ?";
        return _query;
      }
    };
  }

  // Inserts one Ausgabe and returns the SQLite row id of the written row, taken from the insert
  // adapter.
  @Override
  public long insert(final Ausgabe ausgabe) {
    // Blocking writes refuse to run while a coroutine-based transaction is suspended on this
    // database, since starting a plain transaction on another thread at that point could deadlock;
    // the check throws instead of waiting.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // With OR REPLACE a clash does not fail, so the returned id is that of the replacing row,
      // not of the row that was removed.
      long _result = __insertionAdapterOfAusgabe.insertAndReturnId(ausgabe);
      // Marking success must come after the insert and before endTransaction; if the insert throws
      // this line is skipped and endTransaction in the finally block rolls the work back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike, so the transaction begun above is always closed and
      // the database is not left holding a transaction for the next caller.
      db.endTransaction();
    }
  }

  // Inserts every Ausgabe in the varargs array within one transaction and returns their row ids in
  // the same order; two objects yield a long array of length two, and if any insert throws none of
  // them is kept.
  @Override
  public long[] insert(final Ausgabe... ausgaben) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfAusgabe.insertAndReturnIdsArray(ausgaben);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // List form of the batch insert; returns one Long per element in list order, and the whole batch
  // commits or rolls back together because it shares a single transaction.
  @Override
  public List<Long> insert(final List<Ausgabe> ausgabeList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAusgabe.insertAndReturnIdsList(ausgabeList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Removes the row whose uuid equals the object's uuid; the count of deleted rows is discarded,
  // so a call that matches nothing still returns normally.
  @Override
  public void delete(final Ausgabe ausgabe) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the object through the deletion adapter and executes the DELETE once.
      __deletionAdapterOfAusgabe.handle(ausgabe);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Writes all fields of the object over the row with the same uuid and discards how many rows
  // changed; use updateRow when the caller needs to know whether a row was found.
  @Override
  public void update(final Ausgabe ausgabe) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfAusgabe.handle(ausgabe);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Same update as update, but returns the number of rows changed: 1 when a row with that uuid
  // exists, 0 when none does or when the uuid is null.
  @Override
  public int updateRow(final Ausgabe value) {
    db.assertNotSuspendingTransaction();
    // Starts at zero and adds the single handle result, so the returned value is exactly that one
    // count.
    int _total = 0;
    db.beginTransaction();
    try {
      _total += __updateAdapterOfAusgabe.handle(value);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  // Deletes by uuid without needing an Ausgabe object and returns the number of rows removed; a
  // null argument matches rows with a NULL uuid because of the IS comparison.
  @Override
  public int deleteBlocking(final String uuid) {
    db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts; binding does not touch stored data, so
    // the order only matters for keeping the release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected, which becomes the
      // method's result once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Released after endTransaction so the shared statement is returned for reuse even when the
      // delete throws; forgetting this would keep later acquire calls from reusing it.
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  // Returns a LiveData that holds the Ausgabe with the given uuid, or null when none exists, and
  // reloads it whenever the Ausgabe table changes; the query runs when the LiveData is observed,
  // not at this call.
  @Override
  public LiveData<Ausgabe> get(final String uuid) {
    final String _sql = "SELECT * FROM Ausgabe WHERE uuid IS ?";
    // Takes a pooled query object sized for one argument; it stays bound to this uuid for the life
    // of the LiveData, because every reload reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The table name array tells the invalidation tracker which writes trigger a reload, and false
    // means the query is not wrapped in a transaction; Room runs the callable off the main thread.
    return db.getInvalidationTracker().createLiveData(new String[]{"Ausgabe"}, false, new Callable<Ausgabe>() {
      @Override
      public Ausgabe call() throws Exception {
        // Runs the bound query on the current database; the last two arguments ask for no
        // cancellation signal and no cursor copying.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of being hard-coded, so
          // the mapping still works if SELECT * returns the columns in another order; a missing
          // column makes the lookup throw.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
          final int _cursorIndexOfMitarbeiter = CursorUtil.getColumnIndexOrThrow(_cursor, "mitarbeiter");
          final int _cursorIndexOfAusgabeTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeTyp");
          final int _cursorIndexOfVorgang = CursorUtil.getColumnIndexOrThrow(_cursor, "vorgang");
          final int _cursorIndexOfAusgabeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZeitpunkt");
          final int _cursorIndexOfRuecknahmeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZeitpunkt");
          final int _cursorIndexOfErledigt = CursorUtil.getColumnIndexOrThrow(_cursor, "erledigt");
          final int _cursorIndexOfAusgabeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeBemerkung");
          final int _cursorIndexOfRuecknahmeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeBemerkung");
          final int _cursorIndexOfAusgabeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZustand");
          final int _cursorIndexOfRuecknahmeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZustand");
          final int _cursorIndexOfAusgabeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeLagerort");
          final int _cursorIndexOfRuecknahmeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeLagerort");
          final Ausgabe _result;
          // Only the first row is mapped; moveToFirst is false on an empty result, which is what
          // makes the LiveData hold null for an unknown uuid.
          if (_cursor.moveToFirst()) {
            _result = new Ausgabe();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
            }
            _result.setWerkzeugUuid(_tmpWerkzeugUuid);
            final String _tmpMitarbeiter;
            if (_cursor.isNull(_cursorIndexOfMitarbeiter)) {
              _tmpMitarbeiter = null;
            } else {
              _tmpMitarbeiter = _cursor.getString(_cursorIndexOfMitarbeiter);
            }
            _result.setMitarbeiter(_tmpMitarbeiter);
            final Integer _tmp;
            // ausgabeTyp is read as a boxed Integer so a NULL column reaches the converter as null
            // rather than as 0, letting the converter decide what a missing type becomes.
            if (_cursor.isNull(_cursorIndexOfAusgabeTyp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAusgabeTyp);
            }
            _result.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
            final String _tmpVorgang;
            if (_cursor.isNull(_cursorIndexOfVorgang)) {
              _tmpVorgang = null;
            } else {
              _tmpVorgang = _cursor.getString(_cursorIndexOfVorgang);
            }
            _result.setVorgang(_tmpVorgang);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAusgabeZeitpunkt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAusgabeZeitpunkt);
            }
            // The stored text is parsed back into a DateTime by the same converter that wrote it,
            // so both directions must use one format; a NULL column is handed over as null.
            _result.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeZeitpunkt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRuecknahmeZeitpunkt);
            }
            _result.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
            final boolean _tmpErledigt;
            final int _tmp_3;
            // Read as an int and turned into a boolean by comparing with zero: 1 becomes true, 0
            // becomes false, matching how the insert and update adapters store it.
            _tmp_3 = _cursor.getInt(_cursorIndexOfErledigt);
            _tmpErledigt = _tmp_3 != 0;
            _result.setErledigt(_tmpErledigt);
            final String _tmpAusgabeBemerkung;
            if (_cursor.isNull(_cursorIndexOfAusgabeBemerkung)) {
              _tmpAusgabeBemerkung = null;
            } else {
              _tmpAusgabeBemerkung = _cursor.getString(_cursorIndexOfAusgabeBemerkung);
            }
            _result.setAusgabeBemerkung(_tmpAusgabeBemerkung);
            final String _tmpRuecknahmeBemerkung;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeBemerkung)) {
              _tmpRuecknahmeBemerkung = null;
            } else {
              _tmpRuecknahmeBemerkung = _cursor.getString(_cursorIndexOfRuecknahmeBemerkung);
            }
            _result.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
            final String _tmpAusgabeZustand;
            if (_cursor.isNull(_cursorIndexOfAusgabeZustand)) {
              _tmpAusgabeZustand = null;
            } else {
              _tmpAusgabeZustand = _cursor.getString(_cursorIndexOfAusgabeZustand);
            }
            _result.setAusgabeZustand(_tmpAusgabeZustand);
            final String _tmpRuecknahmeZustand;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeZustand)) {
              _tmpRuecknahmeZustand = null;
            } else {
              _tmpRuecknahmeZustand = _cursor.getString(_cursorIndexOfRuecknahmeZustand);
            }
            _result.setRuecknahmeZustand(_tmpRuecknahmeZustand);
            final String _tmpAusgabeLagerort;
            if (_cursor.isNull(_cursorIndexOfAusgabeLagerort)) {
              _tmpAusgabeLagerort = null;
            } else {
              _tmpAusgabeLagerort = _cursor.getString(_cursorIndexOfAusgabeLagerort);
            }
            _result.setAusgabeLagerort(_tmpAusgabeLagerort);
            final String _tmpRuecknahmeLagerort;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeLagerort)) {
              _tmpRuecknahmeLagerort = null;
            } else {
              _tmpRuecknahmeLagerort = _cursor.getString(_cursorIndexOfRuecknahmeLagerort);
            }
            _result.setRuecknahmeLagerort(_tmpRuecknahmeLagerort);
          } else {
            // An empty result yields null, not an exception, so observers must handle a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, while the statement
          // itself stays open for the next reload.
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is garbage collected, because the
      // LiveData may re-run it any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous variant of get: runs the same uuid lookup on the calling thread and returns the
  // Ausgabe or null; because it blocks, it must not be called on the main thread.
  @Override
  public Ausgabe getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM Ausgabe WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The check sits after binding but before the query runs, so a call made inside a suspended
    // coroutine transaction fails before any cursor is opened.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
      final int _cursorIndexOfMitarbeiter = CursorUtil.getColumnIndexOrThrow(_cursor, "mitarbeiter");
      final int _cursorIndexOfAusgabeTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeTyp");
      final int _cursorIndexOfVorgang = CursorUtil.getColumnIndexOrThrow(_cursor, "vorgang");
      final int _cursorIndexOfAusgabeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZeitpunkt");
      final int _cursorIndexOfRuecknahmeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZeitpunkt");
      final int _cursorIndexOfErledigt = CursorUtil.getColumnIndexOrThrow(_cursor, "erledigt");
      final int _cursorIndexOfAusgabeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeBemerkung");
      final int _cursorIndexOfRuecknahmeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeBemerkung");
      final int _cursorIndexOfAusgabeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZustand");
      final int _cursorIndexOfRuecknahmeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZustand");
      final int _cursorIndexOfAusgabeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeLagerort");
      final int _cursorIndexOfRuecknahmeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeLagerort");
      final Ausgabe _result;
      // Only the first matching row is used; if several rows share the uuid, the others are
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new Ausgabe();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpWerkzeugUuid;
        if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
          _tmpWerkzeugUuid = null;
        } else {
          _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
        }
        _result.setWerkzeugUuid(_tmpWerkzeugUuid);
        final String _tmpMitarbeiter;
        if (_cursor.isNull(_cursorIndexOfMitarbeiter)) {
          _tmpMitarbeiter = null;
        } else {
          _tmpMitarbeiter = _cursor.getString(_cursorIndexOfMitarbeiter);
        }
        _result.setMitarbeiter(_tmpMitarbeiter);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAusgabeTyp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAusgabeTyp);
        }
        _result.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
        final String _tmpVorgang;
        if (_cursor.isNull(_cursorIndexOfVorgang)) {
          _tmpVorgang = null;
        } else {
          _tmpVorgang = _cursor.getString(_cursorIndexOfVorgang);
        }
        _result.setVorgang(_tmpVorgang);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAusgabeZeitpunkt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAusgabeZeitpunkt);
        }
        _result.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeZeitpunkt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRuecknahmeZeitpunkt);
        }
        _result.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
        final boolean _tmpErledigt;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfErledigt);
        _tmpErledigt = _tmp_3 != 0;
        _result.setErledigt(_tmpErledigt);
        final String _tmpAusgabeBemerkung;
        if (_cursor.isNull(_cursorIndexOfAusgabeBemerkung)) {
          _tmpAusgabeBemerkung = null;
        } else {
          _tmpAusgabeBemerkung = _cursor.getString(_cursorIndexOfAusgabeBemerkung);
        }
        _result.setAusgabeBemerkung(_tmpAusgabeBemerkung);
        final String _tmpRuecknahmeBemerkung;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeBemerkung)) {
          _tmpRuecknahmeBemerkung = null;
        } else {
          _tmpRuecknahmeBemerkung = _cursor.getString(_cursorIndexOfRuecknahmeBemerkung);
        }
        _result.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
        final String _tmpAusgabeZustand;
        if (_cursor.isNull(_cursorIndexOfAusgabeZustand)) {
          _tmpAusgabeZustand = null;
        } else {
          _tmpAusgabeZustand = _cursor.getString(_cursorIndexOfAusgabeZustand);
        }
        _result.setAusgabeZustand(_tmpAusgabeZustand);
        final String _tmpRuecknahmeZustand;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeZustand)) {
          _tmpRuecknahmeZustand = null;
        } else {
          _tmpRuecknahmeZustand = _cursor.getString(_cursorIndexOfRuecknahmeZustand);
        }
        _result.setRuecknahmeZustand(_tmpRuecknahmeZustand);
        final String _tmpAusgabeLagerort;
        if (_cursor.isNull(_cursorIndexOfAusgabeLagerort)) {
          _tmpAusgabeLagerort = null;
        } else {
          _tmpAusgabeLagerort = _cursor.getString(_cursorIndexOfAusgabeLagerort);
        }
        _result.setAusgabeLagerort(_tmpAusgabeLagerort);
        final String _tmpRuecknahmeLagerort;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeLagerort)) {
          _tmpRuecknahmeLagerort = null;
        } else {
          _tmpRuecknahmeLagerort = _cursor.getString(_cursorIndexOfRuecknahmeLagerort);
        }
        _result.setRuecknahmeLagerort(_tmpRuecknahmeLagerort);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both freed here since, unlike the observable reads, nothing
      // reruns this query afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of every Ausgabe row, mapped with the same column lookup as get, reloading
  // whenever Ausgabe changes; an empty table yields an empty list rather than null.
  @Override
  public LiveData<List<Ausgabe>> getAll() {
    final String _sql = "SELECT * FROM Ausgabe";
    // Zero arguments are reserved because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"Ausgabe"}, false, new Callable<List<Ausgabe>>() {
      @Override
      public List<Ausgabe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
          final int _cursorIndexOfMitarbeiter = CursorUtil.getColumnIndexOrThrow(_cursor, "mitarbeiter");
          final int _cursorIndexOfAusgabeTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeTyp");
          final int _cursorIndexOfVorgang = CursorUtil.getColumnIndexOrThrow(_cursor, "vorgang");
          final int _cursorIndexOfAusgabeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZeitpunkt");
          final int _cursorIndexOfRuecknahmeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZeitpunkt");
          final int _cursorIndexOfErledigt = CursorUtil.getColumnIndexOrThrow(_cursor, "erledigt");
          final int _cursorIndexOfAusgabeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeBemerkung");
          final int _cursorIndexOfRuecknahmeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeBemerkung");
          final int _cursorIndexOfAusgabeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZustand");
          final int _cursorIndexOfRuecknahmeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZustand");
          final int _cursorIndexOfAusgabeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeLagerort");
          final int _cursorIndexOfRuecknahmeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeLagerort");
          // getCount presizes the list to the number of rows, so a result of 20 rows allocates
          // room for 20 items up front and the list never grows while filling.
          final List<Ausgabe> _result = new ArrayList<Ausgabe>(_cursor.getCount());
          // moveToNext starts before the first row, so each loop pass maps exactly one row and the
          // loop body never runs for an empty result.
          while (_cursor.moveToNext()) {
            final Ausgabe _item;
            _item = new Ausgabe();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
            }
            _item.setWerkzeugUuid(_tmpWerkzeugUuid);
            final String _tmpMitarbeiter;
            if (_cursor.isNull(_cursorIndexOfMitarbeiter)) {
              _tmpMitarbeiter = null;
            } else {
              _tmpMitarbeiter = _cursor.getString(_cursorIndexOfMitarbeiter);
            }
            _item.setMitarbeiter(_tmpMitarbeiter);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAusgabeTyp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAusgabeTyp);
            }
            _item.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
            final String _tmpVorgang;
            if (_cursor.isNull(_cursorIndexOfVorgang)) {
              _tmpVorgang = null;
            } else {
              _tmpVorgang = _cursor.getString(_cursorIndexOfVorgang);
            }
            _item.setVorgang(_tmpVorgang);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAusgabeZeitpunkt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAusgabeZeitpunkt);
            }
            _item.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeZeitpunkt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRuecknahmeZeitpunkt);
            }
            _item.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
            final boolean _tmpErledigt;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfErledigt);
            _tmpErledigt = _tmp_3 != 0;
            _item.setErledigt(_tmpErledigt);
            final String _tmpAusgabeBemerkung;
            if (_cursor.isNull(_cursorIndexOfAusgabeBemerkung)) {
              _tmpAusgabeBemerkung = null;
            } else {
              _tmpAusgabeBemerkung = _cursor.getString(_cursorIndexOfAusgabeBemerkung);
            }
            _item.setAusgabeBemerkung(_tmpAusgabeBemerkung);
            final String _tmpRuecknahmeBemerkung;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeBemerkung)) {
              _tmpRuecknahmeBemerkung = null;
            } else {
              _tmpRuecknahmeBemerkung = _cursor.getString(_cursorIndexOfRuecknahmeBemerkung);
            }
            _item.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
            final String _tmpAusgabeZustand;
            if (_cursor.isNull(_cursorIndexOfAusgabeZustand)) {
              _tmpAusgabeZustand = null;
            } else {
              _tmpAusgabeZustand = _cursor.getString(_cursorIndexOfAusgabeZustand);
            }
            _item.setAusgabeZustand(_tmpAusgabeZustand);
            final String _tmpRuecknahmeZustand;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeZustand)) {
              _tmpRuecknahmeZustand = null;
            } else {
              _tmpRuecknahmeZustand = _cursor.getString(_cursorIndexOfRuecknahmeZustand);
            }
            _item.setRuecknahmeZustand(_tmpRuecknahmeZustand);
            final String _tmpAusgabeLagerort;
            if (_cursor.isNull(_cursorIndexOfAusgabeLagerort)) {
              _tmpAusgabeLagerort = null;
            } else {
              _tmpAusgabeLagerort = _cursor.getString(_cursorIndexOfAusgabeLagerort);
            }
            _item.setAusgabeLagerort(_tmpAusgabeLagerort);
            final String _tmpRuecknahmeLagerort;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeLagerort)) {
              _tmpRuecknahmeLagerort = null;
            } else {
              _tmpRuecknahmeLagerort = _cursor.getString(_cursorIndexOfRuecknahmeLagerort);
            }
            _item.setRuecknahmeLagerort(_tmpRuecknahmeLagerort);
            // Each mapped object is appended in cursor order; the SQL has no ORDER BY, so that
            // order is whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData of all Ausgabe rows whose werkzeugUuid matches the argument, reloading on
  // every change to Ausgabe; no match yields an empty list.
  @Override
  public LiveData<List<Ausgabe>> getAllAusgabenForWerkzeug(final String werkzeugUuid) {
    // IS makes a null argument select the rows whose werkzeugUuid is NULL instead of matching
    // nothing.
    final String _sql = "SELECT * FROM Ausgabe WHERE werkzeugUuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (werkzeugUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, werkzeugUuid);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"Ausgabe"}, false, new Callable<List<Ausgabe>>() {
      @Override
      public List<Ausgabe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
          final int _cursorIndexOfMitarbeiter = CursorUtil.getColumnIndexOrThrow(_cursor, "mitarbeiter");
          final int _cursorIndexOfAusgabeTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeTyp");
          final int _cursorIndexOfVorgang = CursorUtil.getColumnIndexOrThrow(_cursor, "vorgang");
          final int _cursorIndexOfAusgabeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZeitpunkt");
          final int _cursorIndexOfRuecknahmeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZeitpunkt");
          final int _cursorIndexOfErledigt = CursorUtil.getColumnIndexOrThrow(_cursor, "erledigt");
          final int _cursorIndexOfAusgabeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeBemerkung");
          final int _cursorIndexOfRuecknahmeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeBemerkung");
          final int _cursorIndexOfAusgabeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZustand");
          final int _cursorIndexOfRuecknahmeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZustand");
          final int _cursorIndexOfAusgabeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeLagerort");
          final int _cursorIndexOfRuecknahmeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeLagerort");
          final List<Ausgabe> _result = new ArrayList<Ausgabe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Ausgabe _item;
            _item = new Ausgabe();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
            }
            _item.setWerkzeugUuid(_tmpWerkzeugUuid);
            final String _tmpMitarbeiter;
            if (_cursor.isNull(_cursorIndexOfMitarbeiter)) {
              _tmpMitarbeiter = null;
            } else {
              _tmpMitarbeiter = _cursor.getString(_cursorIndexOfMitarbeiter);
            }
            _item.setMitarbeiter(_tmpMitarbeiter);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAusgabeTyp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAusgabeTyp);
            }
            _item.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
            final String _tmpVorgang;
            if (_cursor.isNull(_cursorIndexOfVorgang)) {
              _tmpVorgang = null;
            } else {
              _tmpVorgang = _cursor.getString(_cursorIndexOfVorgang);
            }
            _item.setVorgang(_tmpVorgang);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAusgabeZeitpunkt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAusgabeZeitpunkt);
            }
            _item.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeZeitpunkt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRuecknahmeZeitpunkt);
            }
            _item.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
            final boolean _tmpErledigt;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfErledigt);
            _tmpErledigt = _tmp_3 != 0;
            _item.setErledigt(_tmpErledigt);
            final String _tmpAusgabeBemerkung;
            if (_cursor.isNull(_cursorIndexOfAusgabeBemerkung)) {
              _tmpAusgabeBemerkung = null;
            } else {
              _tmpAusgabeBemerkung = _cursor.getString(_cursorIndexOfAusgabeBemerkung);
            }
            _item.setAusgabeBemerkung(_tmpAusgabeBemerkung);
            final String _tmpRuecknahmeBemerkung;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeBemerkung)) {
              _tmpRuecknahmeBemerkung = null;
            } else {
              _tmpRuecknahmeBemerkung = _cursor.getString(_cursorIndexOfRuecknahmeBemerkung);
            }
            _item.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
            final String _tmpAusgabeZustand;
            if (_cursor.isNull(_cursorIndexOfAusgabeZustand)) {
              _tmpAusgabeZustand = null;
            } else {
              _tmpAusgabeZustand = _cursor.getString(_cursorIndexOfAusgabeZustand);
            }
            _item.setAusgabeZustand(_tmpAusgabeZustand);
            final String _tmpRuecknahmeZustand;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeZustand)) {
              _tmpRuecknahmeZustand = null;
            } else {
              _tmpRuecknahmeZustand = _cursor.getString(_cursorIndexOfRuecknahmeZustand);
            }
            _item.setRuecknahmeZustand(_tmpRuecknahmeZustand);
            final String _tmpAusgabeLagerort;
            if (_cursor.isNull(_cursorIndexOfAusgabeLagerort)) {
              _tmpAusgabeLagerort = null;
            } else {
              _tmpAusgabeLagerort = _cursor.getString(_cursorIndexOfAusgabeLagerort);
            }
            _item.setAusgabeLagerort(_tmpAusgabeLagerort);
            final String _tmpRuecknahmeLagerort;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeLagerort)) {
              _tmpRuecknahmeLagerort = null;
            } else {
              _tmpRuecknahmeLagerort = _cursor.getString(_cursorIndexOfRuecknahmeLagerort);
            }
            _item.setRuecknahmeLagerort(_tmpRuecknahmeLagerort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow emitting at most one Ausgabe for the given werkzeugUuid, re-queried each time
  // the Ausgabe table changes; it emits null when no row passes the filters.
  @Override
  public Flow<Ausgabe> getLastWerkzeugAusgabeForWerkzeug(final String werkzeugUuid) {
    // Rows whose ausgabeTyp equals 1 or 3 are excluded, and since NULL != 1 is NULL in SQL, rows
    // with a NULL ausgabeTyp are excluded too. The remaining rows are grouped per werkzeugUuid;
    // HAVING keeps a group only when max(datetime(ausgabeZeitpunkt)) is true in SQLite, so a group
    // whose timestamps are all NULL or unparseable is dropped, and LIMIT 1 returns one row.
    final String _sql = "SELECT * FROM Ausgabe WHERE werkzeugUuid IS ? AND ausgabeTyp != 1 AND ausgabeTyp != 3 GROUP BY werkzeugUuid HAVING max(datetime(ausgabeZeitpunkt)) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (werkzeugUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, werkzeugUuid);
    }
    // createFlow runs the callable for the first emission and again after each invalidation of the
    // listed table; false means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"Ausgabe"}, new Callable<Ausgabe>() {
      @Override
      public Ausgabe call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
          final int _cursorIndexOfMitarbeiter = CursorUtil.getColumnIndexOrThrow(_cursor, "mitarbeiter");
          final int _cursorIndexOfAusgabeTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeTyp");
          final int _cursorIndexOfVorgang = CursorUtil.getColumnIndexOrThrow(_cursor, "vorgang");
          final int _cursorIndexOfAusgabeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZeitpunkt");
          final int _cursorIndexOfRuecknahmeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZeitpunkt");
          final int _cursorIndexOfErledigt = CursorUtil.getColumnIndexOrThrow(_cursor, "erledigt");
          final int _cursorIndexOfAusgabeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeBemerkung");
          final int _cursorIndexOfRuecknahmeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeBemerkung");
          final int _cursorIndexOfAusgabeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZustand");
          final int _cursorIndexOfRuecknahmeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZustand");
          final int _cursorIndexOfAusgabeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeLagerort");
          final int _cursorIndexOfRuecknahmeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeLagerort");
          final Ausgabe _result;
          // The query is limited to one row, so mapping only the first cursor row loses nothing.
          if (_cursor.moveToFirst()) {
            _result = new Ausgabe();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
            }
            _result.setWerkzeugUuid(_tmpWerkzeugUuid);
            final String _tmpMitarbeiter;
            if (_cursor.isNull(_cursorIndexOfMitarbeiter)) {
              _tmpMitarbeiter = null;
            } else {
              _tmpMitarbeiter = _cursor.getString(_cursorIndexOfMitarbeiter);
            }
            _result.setMitarbeiter(_tmpMitarbeiter);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAusgabeTyp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAusgabeTyp);
            }
            _result.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
            final String _tmpVorgang;
            if (_cursor.isNull(_cursorIndexOfVorgang)) {
              _tmpVorgang = null;
            } else {
              _tmpVorgang = _cursor.getString(_cursorIndexOfVorgang);
            }
            _result.setVorgang(_tmpVorgang);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAusgabeZeitpunkt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAusgabeZeitpunkt);
            }
            _result.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeZeitpunkt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRuecknahmeZeitpunkt);
            }
            _result.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
            final boolean _tmpErledigt;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfErledigt);
            _tmpErledigt = _tmp_3 != 0;
            _result.setErledigt(_tmpErledigt);
            final String _tmpAusgabeBemerkung;
            if (_cursor.isNull(_cursorIndexOfAusgabeBemerkung)) {
              _tmpAusgabeBemerkung = null;
            } else {
              _tmpAusgabeBemerkung = _cursor.getString(_cursorIndexOfAusgabeBemerkung);
            }
            _result.setAusgabeBemerkung(_tmpAusgabeBemerkung);
            final String _tmpRuecknahmeBemerkung;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeBemerkung)) {
              _tmpRuecknahmeBemerkung = null;
            } else {
              _tmpRuecknahmeBemerkung = _cursor.getString(_cursorIndexOfRuecknahmeBemerkung);
            }
            _result.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
            final String _tmpAusgabeZustand;
            if (_cursor.isNull(_cursorIndexOfAusgabeZustand)) {
              _tmpAusgabeZustand = null;
            } else {
              _tmpAusgabeZustand = _cursor.getString(_cursorIndexOfAusgabeZustand);
            }
            _result.setAusgabeZustand(_tmpAusgabeZustand);
            final String _tmpRuecknahmeZustand;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeZustand)) {
              _tmpRuecknahmeZustand = null;
            } else {
              _tmpRuecknahmeZustand = _cursor.getString(_cursorIndexOfRuecknahmeZustand);
            }
            _result.setRuecknahmeZustand(_tmpRuecknahmeZustand);
            final String _tmpAusgabeLagerort;
            if (_cursor.isNull(_cursorIndexOfAusgabeLagerort)) {
              _tmpAusgabeLagerort = null;
            } else {
              _tmpAusgabeLagerort = _cursor.getString(_cursorIndexOfAusgabeLagerort);
            }
            _result.setAusgabeLagerort(_tmpAusgabeLagerort);
            final String _tmpRuecknahmeLagerort;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeLagerort)) {
              _tmpRuecknahmeLagerort = null;
            } else {
              _tmpRuecknahmeLagerort = _cursor.getString(_cursorIndexOfRuecknahmeLagerort);
            }
            _result.setRuecknahmeLagerort(_tmpRuecknahmeLagerort);
          } else {
            // A null emission signals that no qualifying Ausgabe exists for this werkzeugUuid at
            // that moment, so collectors must accept null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only once the Flow's callable is collected, because every re-query reuses the
        // statement bound to this werkzeugUuid.
        _statement.release();
      }
    });
  }

  // Blocking batch form of the Flow query: one result row per werkzeugUuid in the list that has
  // qualifying Ausgabe rows. The SQL text is assembled at call time because the IN list needs one
  // placeholder per element; passing a null list throws on size.
  @Override
  public List<Ausgabe> getLastWerkzeugAusgabeForWerkzeuge(final List<String> werkzeugUuids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The newline and indentation fragments only reproduce the layout of the query text and change
    // nothing about what SQLite executes.
    _stringBuilder.append("\n");
    _stringBuilder.append("                        SELECT");
    _stringBuilder.append("\n");
    _stringBuilder.append("                          *");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        FROM");
    _stringBuilder.append("\n");
    _stringBuilder.append("                          Ausgabe");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        WHERE");
    _stringBuilder.append("\n");
    _stringBuilder.append("                          werkzeugUuid in (");
    final int _inputSize = werkzeugUuids.size();
    // appendPlaceholders writes one question mark per element, comma separated; for three uuids
    // the clause reads werkzeugUuid in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("                          AND ausgabeTyp != 1");
    _stringBuilder.append("\n");
    // The excluded ausgabeTyp values and the grouping match getLastWerkzeugAusgabeForWerkzeug, but
    // there is no LIMIT here, so each requested werkzeugUuid can contribute one row.
    _stringBuilder.append("                          AND ausgabeTyp != 3");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    GROUP BY");
    _stringBuilder.append("\n");
    _stringBuilder.append("                      werkzeugUuid");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    HAVING");
    _stringBuilder.append("\n");
    _stringBuilder.append("                      max(datetime(ausgabeZeitpunkt))");
    _stringBuilder.append("\n");
    _stringBuilder.append("                      ");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size because the fixed part of the query has no placeholders;
    // three uuids give _argCount 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the elements in list order to indices 1, 2, 3 and so on, matching the placeholders; a
    // null element is bound as NULL, and IN never matches NULL, so it selects nothing.
    for (String _item : werkzeugUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Checked only after the statement is fully built, right before the query runs on the calling
    // thread.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
      final int _cursorIndexOfMitarbeiter = CursorUtil.getColumnIndexOrThrow(_cursor, "mitarbeiter");
      final int _cursorIndexOfAusgabeTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeTyp");
      final int _cursorIndexOfVorgang = CursorUtil.getColumnIndexOrThrow(_cursor, "vorgang");
      final int _cursorIndexOfAusgabeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZeitpunkt");
      final int _cursorIndexOfRuecknahmeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZeitpunkt");
      final int _cursorIndexOfErledigt = CursorUtil.getColumnIndexOrThrow(_cursor, "erledigt");
      final int _cursorIndexOfAusgabeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeBemerkung");
      final int _cursorIndexOfRuecknahmeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeBemerkung");
      final int _cursorIndexOfAusgabeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZustand");
      final int _cursorIndexOfRuecknahmeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZustand");
      final int _cursorIndexOfAusgabeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeLagerort");
      final int _cursorIndexOfRuecknahmeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeLagerort");
      // One Ausgabe per result row; since groups are keyed by werkzeugUuid, duplicate uuids in the
      // input list do not produce duplicate rows.
      final List<Ausgabe> _result = new ArrayList<Ausgabe>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ausgabe _item_1;
        _item_1 = new Ausgabe();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item_1.setUuid(_tmpUuid);
        final String _tmpWerkzeugUuid;
        if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
          _tmpWerkzeugUuid = null;
        } else {
          _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
        }
        _item_1.setWerkzeugUuid(_tmpWerkzeugUuid);
        final String _tmpMitarbeiter;
        if (_cursor.isNull(_cursorIndexOfMitarbeiter)) {
          _tmpMitarbeiter = null;
        } else {
          _tmpMitarbeiter = _cursor.getString(_cursorIndexOfMitarbeiter);
        }
        _item_1.setMitarbeiter(_tmpMitarbeiter);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAusgabeTyp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAusgabeTyp);
        }
        _item_1.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
        final String _tmpVorgang;
        if (_cursor.isNull(_cursorIndexOfVorgang)) {
          _tmpVorgang = null;
        } else {
          _tmpVorgang = _cursor.getString(_cursorIndexOfVorgang);
        }
        _item_1.setVorgang(_tmpVorgang);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAusgabeZeitpunkt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAusgabeZeitpunkt);
        }
        _item_1.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeZeitpunkt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRuecknahmeZeitpunkt);
        }
        _item_1.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
        final boolean _tmpErledigt;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfErledigt);
        _tmpErledigt = _tmp_3 != 0;
        _item_1.setErledigt(_tmpErledigt);
        final String _tmpAusgabeBemerkung;
        if (_cursor.isNull(_cursorIndexOfAusgabeBemerkung)) {
          _tmpAusgabeBemerkung = null;
        } else {
          _tmpAusgabeBemerkung = _cursor.getString(_cursorIndexOfAusgabeBemerkung);
        }
        _item_1.setAusgabeBemerkung(_tmpAusgabeBemerkung);
        final String _tmpRuecknahmeBemerkung;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeBemerkung)) {
          _tmpRuecknahmeBemerkung = null;
        } else {
          _tmpRuecknahmeBemerkung = _cursor.getString(_cursorIndexOfRuecknahmeBemerkung);
        }
        _item_1.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
        final String _tmpAusgabeZustand;
        if (_cursor.isNull(_cursorIndexOfAusgabeZustand)) {
          _tmpAusgabeZustand = null;
        } else {
          _tmpAusgabeZustand = _cursor.getString(_cursorIndexOfAusgabeZustand);
        }
        _item_1.setAusgabeZustand(_tmpAusgabeZustand);
        final String _tmpRuecknahmeZustand;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeZustand)) {
          _tmpRuecknahmeZustand = null;
        } else {
          _tmpRuecknahmeZustand = _cursor.getString(_cursorIndexOfRuecknahmeZustand);
        }
        _item_1.setRuecknahmeZustand(_tmpRuecknahmeZustand);
        final String _tmpAusgabeLagerort;
        if (_cursor.isNull(_cursorIndexOfAusgabeLagerort)) {
          _tmpAusgabeLagerort = null;
        } else {
          _tmpAusgabeLagerort = _cursor.getString(_cursorIndexOfAusgabeLagerort);
        }
        _item_1.setAusgabeLagerort(_tmpAusgabeLagerort);
        final String _tmpRuecknahmeLagerort;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeLagerort)) {
          _tmpRuecknahmeLagerort = null;
        } else {
          _tmpRuecknahmeLagerort = _cursor.getString(_cursorIndexOfRuecknahmeLagerort);
        }
        _item_1.setRuecknahmeLagerort(_tmpRuecknahmeLagerort);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released right after the cursor closes, because this blocking call
      // uses it once.
      _statement.release();
    }
  }

  // Observable form of the latest-Ausgabe query without a werkzeugUuid filter: one row per
  // werkzeugUuid group that passes the ausgabeTyp and HAVING filters, reloading on every Ausgabe
  // change.
  @Override
  public LiveData<List<Ausgabe>> getLastAusgabeForAllWerkzeuge() {
    // Same WHERE, GROUP BY and HAVING as the single-tool query minus the uuid condition and the
    // LIMIT, so rows with a NULL werkzeugUuid form their own group.
    final String _sql = "SELECT * FROM Ausgabe WHERE ausgabeTyp != 1 AND ausgabeTyp != 3 GROUP BY werkzeugUuid HAVING max(datetime(ausgabeZeitpunkt))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"Ausgabe"}, false, new Callable<List<Ausgabe>>() {
      @Override
      public List<Ausgabe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
          final int _cursorIndexOfMitarbeiter = CursorUtil.getColumnIndexOrThrow(_cursor, "mitarbeiter");
          final int _cursorIndexOfAusgabeTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeTyp");
          final int _cursorIndexOfVorgang = CursorUtil.getColumnIndexOrThrow(_cursor, "vorgang");
          final int _cursorIndexOfAusgabeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZeitpunkt");
          final int _cursorIndexOfRuecknahmeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZeitpunkt");
          final int _cursorIndexOfErledigt = CursorUtil.getColumnIndexOrThrow(_cursor, "erledigt");
          final int _cursorIndexOfAusgabeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeBemerkung");
          final int _cursorIndexOfRuecknahmeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeBemerkung");
          final int _cursorIndexOfAusgabeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZustand");
          final int _cursorIndexOfRuecknahmeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZustand");
          final int _cursorIndexOfAusgabeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeLagerort");
          final int _cursorIndexOfRuecknahmeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeLagerort");
          // An empty table or one where every row is filtered out yields an empty list, not null.
          final List<Ausgabe> _result = new ArrayList<Ausgabe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Ausgabe _item;
            _item = new Ausgabe();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
            }
            _item.setWerkzeugUuid(_tmpWerkzeugUuid);
            final String _tmpMitarbeiter;
            if (_cursor.isNull(_cursorIndexOfMitarbeiter)) {
              _tmpMitarbeiter = null;
            } else {
              _tmpMitarbeiter = _cursor.getString(_cursorIndexOfMitarbeiter);
            }
            _item.setMitarbeiter(_tmpMitarbeiter);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAusgabeTyp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAusgabeTyp);
            }
            _item.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
            final String _tmpVorgang;
            if (_cursor.isNull(_cursorIndexOfVorgang)) {
              _tmpVorgang = null;
            } else {
              _tmpVorgang = _cursor.getString(_cursorIndexOfVorgang);
            }
            _item.setVorgang(_tmpVorgang);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAusgabeZeitpunkt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAusgabeZeitpunkt);
            }
            _item.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeZeitpunkt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRuecknahmeZeitpunkt);
            }
            _item.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
            final boolean _tmpErledigt;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfErledigt);
            _tmpErledigt = _tmp_3 != 0;
            _item.setErledigt(_tmpErledigt);
            final String _tmpAusgabeBemerkung;
            if (_cursor.isNull(_cursorIndexOfAusgabeBemerkung)) {
              _tmpAusgabeBemerkung = null;
            } else {
              _tmpAusgabeBemerkung = _cursor.getString(_cursorIndexOfAusgabeBemerkung);
            }
            _item.setAusgabeBemerkung(_tmpAusgabeBemerkung);
            final String _tmpRuecknahmeBemerkung;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeBemerkung)) {
              _tmpRuecknahmeBemerkung = null;
            } else {
              _tmpRuecknahmeBemerkung = _cursor.getString(_cursorIndexOfRuecknahmeBemerkung);
            }
            _item.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
            final String _tmpAusgabeZustand;
            if (_cursor.isNull(_cursorIndexOfAusgabeZustand)) {
              _tmpAusgabeZustand = null;
            } else {
              _tmpAusgabeZustand = _cursor.getString(_cursorIndexOfAusgabeZustand);
            }
            _item.setAusgabeZustand(_tmpAusgabeZustand);
            final String _tmpRuecknahmeZustand;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeZustand)) {
              _tmpRuecknahmeZustand = null;
            } else {
              _tmpRuecknahmeZustand = _cursor.getString(_cursorIndexOfRuecknahmeZustand);
            }
            _item.setRuecknahmeZustand(_tmpRuecknahmeZustand);
            final String _tmpAusgabeLagerort;
            if (_cursor.isNull(_cursorIndexOfAusgabeLagerort)) {
              _tmpAusgabeLagerort = null;
            } else {
              _tmpAusgabeLagerort = _cursor.getString(_cursorIndexOfAusgabeLagerort);
            }
            _item.setAusgabeLagerort(_tmpAusgabeLagerort);
            final String _tmpRuecknahmeLagerort;
            if (_cursor.isNull(_cursorIndexOfRuecknahmeLagerort)) {
              _tmpRuecknahmeLagerort = null;
            } else {
              _tmpRuecknahmeLagerort = _cursor.getString(_cursorIndexOfRuecknahmeLagerort);
            }
            _item.setRuecknahmeLagerort(_tmpRuecknahmeLagerort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until the callable is garbage collected, because the LiveData re-runs this
        // parameterless query after every change to Ausgabe.
        _statement.release();
      }
    });
  }

  // Loads the Ausgabe rows whose uuid appears in the list, on the calling thread; order follows
  // SQLite, not the list, and uuids with no row are simply absent from the result.
  @Override
  public List<Ausgabe> getListBlocking(final List<String> uuids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN clause uses equality semantics, so unlike the IS lookups a null element in the list
    // matches no row.
    _stringBuilder.append("SELECT * FROM Ausgabe WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two uuids give the query text uuid IN (?,?) and an argument count of 2, which must match
    // exactly or binding index 3 would fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding order follows the iteration order of the list, which matches the order of the
    // placeholders.
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
      final int _cursorIndexOfMitarbeiter = CursorUtil.getColumnIndexOrThrow(_cursor, "mitarbeiter");
      final int _cursorIndexOfAusgabeTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeTyp");
      final int _cursorIndexOfVorgang = CursorUtil.getColumnIndexOrThrow(_cursor, "vorgang");
      final int _cursorIndexOfAusgabeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZeitpunkt");
      final int _cursorIndexOfRuecknahmeZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZeitpunkt");
      final int _cursorIndexOfErledigt = CursorUtil.getColumnIndexOrThrow(_cursor, "erledigt");
      final int _cursorIndexOfAusgabeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeBemerkung");
      final int _cursorIndexOfRuecknahmeBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeBemerkung");
      final int _cursorIndexOfAusgabeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeZustand");
      final int _cursorIndexOfRuecknahmeZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeZustand");
      final int _cursorIndexOfAusgabeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeLagerort");
      final int _cursorIndexOfRuecknahmeLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "ruecknahmeLagerort");
      final List<Ausgabe> _result = new ArrayList<Ausgabe>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ausgabe _item_1;
        _item_1 = new Ausgabe();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item_1.setUuid(_tmpUuid);
        final String _tmpWerkzeugUuid;
        if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
          _tmpWerkzeugUuid = null;
        } else {
          _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
        }
        _item_1.setWerkzeugUuid(_tmpWerkzeugUuid);
        final String _tmpMitarbeiter;
        if (_cursor.isNull(_cursorIndexOfMitarbeiter)) {
          _tmpMitarbeiter = null;
        } else {
          _tmpMitarbeiter = _cursor.getString(_cursorIndexOfMitarbeiter);
        }
        _item_1.setMitarbeiter(_tmpMitarbeiter);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAusgabeTyp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAusgabeTyp);
        }
        _item_1.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
        final String _tmpVorgang;
        if (_cursor.isNull(_cursorIndexOfVorgang)) {
          _tmpVorgang = null;
        } else {
          _tmpVorgang = _cursor.getString(_cursorIndexOfVorgang);
        }
        _item_1.setVorgang(_tmpVorgang);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAusgabeZeitpunkt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAusgabeZeitpunkt);
        }
        _item_1.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeZeitpunkt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRuecknahmeZeitpunkt);
        }
        _item_1.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
        final boolean _tmpErledigt;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfErledigt);
        _tmpErledigt = _tmp_3 != 0;
        _item_1.setErledigt(_tmpErledigt);
        final String _tmpAusgabeBemerkung;
        if (_cursor.isNull(_cursorIndexOfAusgabeBemerkung)) {
          _tmpAusgabeBemerkung = null;
        } else {
          _tmpAusgabeBemerkung = _cursor.getString(_cursorIndexOfAusgabeBemerkung);
        }
        _item_1.setAusgabeBemerkung(_tmpAusgabeBemerkung);
        final String _tmpRuecknahmeBemerkung;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeBemerkung)) {
          _tmpRuecknahmeBemerkung = null;
        } else {
          _tmpRuecknahmeBemerkung = _cursor.getString(_cursorIndexOfRuecknahmeBemerkung);
        }
        _item_1.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
        final String _tmpAusgabeZustand;
        if (_cursor.isNull(_cursorIndexOfAusgabeZustand)) {
          _tmpAusgabeZustand = null;
        } else {
          _tmpAusgabeZustand = _cursor.getString(_cursorIndexOfAusgabeZustand);
        }
        _item_1.setAusgabeZustand(_tmpAusgabeZustand);
        final String _tmpRuecknahmeZustand;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeZustand)) {
          _tmpRuecknahmeZustand = null;
        } else {
          _tmpRuecknahmeZustand = _cursor.getString(_cursorIndexOfRuecknahmeZustand);
        }
        _item_1.setRuecknahmeZustand(_tmpRuecknahmeZustand);
        final String _tmpAusgabeLagerort;
        if (_cursor.isNull(_cursorIndexOfAusgabeLagerort)) {
          _tmpAusgabeLagerort = null;
        } else {
          _tmpAusgabeLagerort = _cursor.getString(_cursorIndexOfAusgabeLagerort);
        }
        _item_1.setAusgabeLagerort(_tmpAusgabeLagerort);
        final String _tmpRuecknahmeLagerort;
        if (_cursor.isNull(_cursorIndexOfRuecknahmeLagerort)) {
          _tmpRuecknahmeLagerort = null;
        } else {
          _tmpRuecknahmeLagerort = _cursor.getString(_cursorIndexOfRuecknahmeLagerort);
        }
        _item_1.setRuecknahmeLagerort(_tmpRuecknahmeLagerort);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData with one row per tool that has an Ausgabe of type 1 whose time window
  // contains the current moment, joined to Werkzeug so only Ausgaben that reference an existing
  // Werkzeug row appear.
  @Override
  public LiveData<List<Ausgabe>> getReservierungenForTodayForAllWerkzeuge() {
    // datetime('now') is UTC in SQLite, so the window check compares the stored timestamps as
    // normalized by datetime() against the current UTC time. A row whose ruecknahmeZeitpunkt is
    // NULL or unparseable makes the comparison NULL and is excluded. HAVING keeps a group only
    // when both min() aggregates are true in SQLite.
    final String _sql = "\n"
            + "        SELECT\n"
            + "               Ausgabe.uuid,\n"
            + "               Ausgabe.werkzeugUuid,\n"
            + "               Ausgabe.mitarbeiter,\n"
            + "               Ausgabe.ausgabeTyp,\n"
            + "               Ausgabe.vorgang,\n"
            + "               Ausgabe.ausgabeZeitpunkt,\n"
            + "               Ausgabe.ruecknahmeZeitpunkt,\n"
            + "               Ausgabe.erledigt,\n"
            + "               Ausgabe.ausgabeBemerkung,\n"
            + "               Ausgabe.ruecknahmeBemerkung,\n"
            + "               Ausgabe.ausgabeZustand,\n"
            + "               Ausgabe.ruecknahmeZustand\n"
            + "            FROM\n"
            + "               Ausgabe \n"
            + "               INNER JOIN\n"
            + "                  Werkzeug \n"
            + "                  ON Ausgabe.werkzeugUuid = Werkzeug.uuid \n"
            + "            WHERE\n"
            + "               Ausgabe.ausgabeTyp == 1\n"
            + "               AND datetime(Ausgabe.ausgabeZeitpunkt) <= datetime('now') \n"
            + "               AND datetime(Ausgabe.ruecknahmeZeitpunkt) >= datetime('now')\n"
            + "        GROUP BY\n"
            + "           werkzeugUuid\n"
            + "\t\tHAVING\n"
            + "               min(datetime(Ausgabe.ausgabeZeitpunkt)) AND min(datetime(Ausgabe.ruecknahmeZeitpunkt))\n"
            + "    ";
    // No placeholders appear in the text, so the query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are listed because the result depends on the join: a change to either Ausgabe or
    // Werkzeug reloads the list.
    return db.getInvalidationTracker().createLiveData(new String[]{"Ausgabe","Werkzeug"}, false, new Callable<List<Ausgabe>>() {
      @Override
      public List<Ausgabe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are read by fixed position 0 to 11, matching the order of the explicit SELECT
          // list, so reordering that list without changing these indices would put values into the
          // wrong fields.
          final List<Ausgabe> _result = new ArrayList<Ausgabe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Ausgabe _item;
            _item = new Ausgabe();
            final String _tmpUuid;
            if (_cursor.isNull(0)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(0);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(1)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(1);
            }
            _item.setWerkzeugUuid(_tmpWerkzeugUuid);
            final String _tmpMitarbeiter;
            if (_cursor.isNull(2)) {
              _tmpMitarbeiter = null;
            } else {
              _tmpMitarbeiter = _cursor.getString(2);
            }
            _item.setMitarbeiter(_tmpMitarbeiter);
            final Integer _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(3);
            }
            _item.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
            final String _tmpVorgang;
            if (_cursor.isNull(4)) {
              _tmpVorgang = null;
            } else {
              _tmpVorgang = _cursor.getString(4);
            }
            _item.setVorgang(_tmpVorgang);
            final String _tmp_1;
            if (_cursor.isNull(5)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(5);
            }
            _item.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(6)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(6);
            }
            _item.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
            final boolean _tmpErledigt;
            final int _tmp_3;
            // Position 7 is erledigt in the SELECT list; non-zero becomes true as in the other
            // read methods.
            _tmp_3 = _cursor.getInt(7);
            _tmpErledigt = _tmp_3 != 0;
            _item.setErledigt(_tmpErledigt);
            final String _tmpAusgabeBemerkung;
            if (_cursor.isNull(8)) {
              _tmpAusgabeBemerkung = null;
            } else {
              _tmpAusgabeBemerkung = _cursor.getString(8);
            }
            _item.setAusgabeBemerkung(_tmpAusgabeBemerkung);
            final String _tmpRuecknahmeBemerkung;
            if (_cursor.isNull(9)) {
              _tmpRuecknahmeBemerkung = null;
            } else {
              _tmpRuecknahmeBemerkung = _cursor.getString(9);
            }
            _item.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
            final String _tmpAusgabeZustand;
            if (_cursor.isNull(10)) {
              _tmpAusgabeZustand = null;
            } else {
              _tmpAusgabeZustand = _cursor.getString(10);
            }
            _item.setAusgabeZustand(_tmpAusgabeZustand);
            final String _tmpRuecknahmeZustand;
            if (_cursor.isNull(11)) {
              _tmpRuecknahmeZustand = null;
            } else {
              _tmpRuecknahmeZustand = _cursor.getString(11);
            }
            // The SELECT list stops at ruecknahmeZustand, so the two Lagerort setters are never
            // called here and those fields keep whatever the no-argument Ausgabe constructor gives
            // them.
            _item.setRuecknahmeZustand(_tmpRuecknahmeZustand);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is garbage collected, since the LiveData reuses this
        // statement for each reload.
        _statement.release();
      }
    });
  }

  // Same window query as getReservierungenForTodayForAllWerkzeuge restricted to one Werkzeug uuid,
  // so the list holds at most one row because grouping is by werkzeugUuid.
  @Override
  public LiveData<List<Ausgabe>> getReservierungenForTodayForWerkzeug(final String uuid) {
    // The tool is matched with == rather than IS, so a null argument compares as NULL and the list
    // stays empty.
    final String _sql = "\n"
            + "        SELECT\n"
            + "               Ausgabe.uuid,\n"
            + "               Ausgabe.werkzeugUuid,\n"
            + "               Ausgabe.mitarbeiter,\n"
            + "               Ausgabe.ausgabeTyp,\n"
            + "               Ausgabe.vorgang,\n"
            + "               Ausgabe.ausgabeZeitpunkt,\n"
            + "               Ausgabe.ruecknahmeZeitpunkt,\n"
            + "               Ausgabe.erledigt,\n"
            + "               Ausgabe.ausgabeBemerkung,\n"
            + "               Ausgabe.ruecknahmeBemerkung,\n"
            + "               Ausgabe.ausgabeZustand,\n"
            + "               Ausgabe.ruecknahmeZustand\n"
            + "            FROM\n"
            + "               Ausgabe \n"
            + "               INNER JOIN\n"
            + "                  Werkzeug \n"
            + "                  ON Ausgabe.werkzeugUuid = Werkzeug.uuid \n"
            + "            WHERE\n"
            + "               Werkzeug.uuid == ?\n"
            + "               AND Ausgabe.ausgabeTyp == 1\n"
            + "               AND datetime(Ausgabe.ausgabeZeitpunkt) <= datetime('now') \n"
            + "               AND datetime(Ausgabe.ruecknahmeZeitpunkt) >= datetime('now')\n"
            + "        GROUP BY\n"
            + "           werkzeugUuid\n"
            + "\t\tHAVING\n"
            + "               min(datetime(Ausgabe.ausgabeZeitpunkt)) AND min(datetime(Ausgabe.ruecknahmeZeitpunkt))\n"
            + "        ";
    // One argument slot for the Werkzeug uuid, bound below before the LiveData is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Both joined tables are watched, so deleting or inserting a Werkzeug row also refreshes this
    // list.
    return db.getInvalidationTracker().createLiveData(new String[]{"Ausgabe","Werkzeug"}, false, new Callable<List<Ausgabe>>() {
      @Override
      public List<Ausgabe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Ausgabe> _result = new ArrayList<Ausgabe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Ausgabe _item;
            _item = new Ausgabe();
            final String _tmpUuid;
            if (_cursor.isNull(0)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(0);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(1)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(1);
            }
            _item.setWerkzeugUuid(_tmpWerkzeugUuid);
            final String _tmpMitarbeiter;
            if (_cursor.isNull(2)) {
              _tmpMitarbeiter = null;
            } else {
              _tmpMitarbeiter = _cursor.getString(2);
            }
            _item.setMitarbeiter(_tmpMitarbeiter);
            final Integer _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(3);
            }
            _item.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
            final String _tmpVorgang;
            if (_cursor.isNull(4)) {
              _tmpVorgang = null;
            } else {
              _tmpVorgang = _cursor.getString(4);
            }
            _item.setVorgang(_tmpVorgang);
            final String _tmp_1;
            if (_cursor.isNull(5)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(5);
            }
            _item.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(6)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(6);
            }
            _item.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
            final boolean _tmpErledigt;
            final int _tmp_3;
            // Position 7 again holds erledigt; the fixed positions here must stay in step with the
            // SELECT list above.
            _tmp_3 = _cursor.getInt(7);
            _tmpErledigt = _tmp_3 != 0;
            _item.setErledigt(_tmpErledigt);
            final String _tmpAusgabeBemerkung;
            if (_cursor.isNull(8)) {
              _tmpAusgabeBemerkung = null;
            } else {
              _tmpAusgabeBemerkung = _cursor.getString(8);
            }
            _item.setAusgabeBemerkung(_tmpAusgabeBemerkung);
            final String _tmpRuecknahmeBemerkung;
            if (_cursor.isNull(9)) {
              _tmpRuecknahmeBemerkung = null;
            } else {
              _tmpRuecknahmeBemerkung = _cursor.getString(9);
            }
            _item.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
            final String _tmpAusgabeZustand;
            if (_cursor.isNull(10)) {
              _tmpAusgabeZustand = null;
            } else {
              _tmpAusgabeZustand = _cursor.getString(10);
            }
            _item.setAusgabeZustand(_tmpAusgabeZustand);
            final String _tmpRuecknahmeZustand;
            if (_cursor.isNull(11)) {
              _tmpRuecknahmeZustand = null;
            } else {
              _tmpRuecknahmeZustand = _cursor.getString(11);
            }
            _item.setRuecknahmeZustand(_tmpRuecknahmeZustand);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of the current-reservation query for several tools at once; returns up to one
  // row per listed Werkzeug uuid that has a type-1 Ausgabe whose window covers the present moment.
  @Override
  public List<Ausgabe> getReservierungenForTodayForWerkzeuge(final List<String> werkzeugUuids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.uuid,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.werkzeugUuid,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.mitarbeiter,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.ausgabeTyp,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.vorgang,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.ausgabeZeitpunkt,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.ruecknahmeZeitpunkt,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.erledigt,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.ausgabeBemerkung,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.ruecknahmeBemerkung,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.ausgabeZustand,");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe.ruecknahmeZustand");
    _stringBuilder.append("\n");
    _stringBuilder.append("            FROM");
    _stringBuilder.append("\n");
    _stringBuilder.append("               Ausgabe ");
    _stringBuilder.append("\n");
    _stringBuilder.append("               INNER JOIN");
    _stringBuilder.append("\n");
    _stringBuilder.append("                  Werkzeug ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                  ON Ausgabe.werkzeugUuid = Werkzeug.uuid ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE");
    _stringBuilder.append("\n");
    // The placeholder list is spliced into the text at call time; for two uuids it becomes
    // Werkzeug.uuid IN (?,?).
    _stringBuilder.append("               Werkzeug.uuid IN (");
    final int _inputSize = werkzeugUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("               AND Ausgabe.ausgabeTyp == 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("               AND datetime(Ausgabe.ausgabeZeitpunkt) <= datetime('now') ");
    _stringBuilder.append("\n");
    _stringBuilder.append("               AND datetime(Ausgabe.ruecknahmeZeitpunkt) >= datetime('now')");
    _stringBuilder.append("\n");
    _stringBuilder.append("        GROUP BY");
    _stringBuilder.append("\n");
    _stringBuilder.append("           werkzeugUuid");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\tHAVING");
    _stringBuilder.append("\n");
    _stringBuilder.append("               min(datetime(Ausgabe.ausgabeZeitpunkt)) AND min(datetime(Ausgabe.ruecknahmeZeitpunkt))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // The rest of the query, including datetime('now'), uses no parameters, so the argument count
    // is just the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements bind in list order starting at index 1; a null element is bound as NULL and cannot
    // match in the IN list.
    for (String _item : werkzeugUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs on the calling thread, so this method must be used off the main thread like the other
    // blocking reads.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Mapping uses the same fixed positions 0 to 11 as the observable variants, leaving the
      // Lagerort fields unset.
      final List<Ausgabe> _result = new ArrayList<Ausgabe>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ausgabe _item_1;
        _item_1 = new Ausgabe();
        final String _tmpUuid;
        if (_cursor.isNull(0)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(0);
        }
        _item_1.setUuid(_tmpUuid);
        final String _tmpWerkzeugUuid;
        if (_cursor.isNull(1)) {
          _tmpWerkzeugUuid = null;
        } else {
          _tmpWerkzeugUuid = _cursor.getString(1);
        }
        _item_1.setWerkzeugUuid(_tmpWerkzeugUuid);
        final String _tmpMitarbeiter;
        if (_cursor.isNull(2)) {
          _tmpMitarbeiter = null;
        } else {
          _tmpMitarbeiter = _cursor.getString(2);
        }
        _item_1.setMitarbeiter(_tmpMitarbeiter);
        final Integer _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(3);
        }
        _item_1.setAusgabeTyp(AusgabeTypConverter.fromOrdinalToAusgabeTyp(_tmp));
        final String _tmpVorgang;
        if (_cursor.isNull(4)) {
          _tmpVorgang = null;
        } else {
          _tmpVorgang = _cursor.getString(4);
        }
        _item_1.setVorgang(_tmpVorgang);
        final String _tmp_1;
        if (_cursor.isNull(5)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(5);
        }
        _item_1.setAusgabeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(6)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(6);
        }
        _item_1.setRuecknahmeZeitpunkt(JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2));
        final boolean _tmpErledigt;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(7);
        _tmpErledigt = _tmp_3 != 0;
        _item_1.setErledigt(_tmpErledigt);
        final String _tmpAusgabeBemerkung;
        if (_cursor.isNull(8)) {
          _tmpAusgabeBemerkung = null;
        } else {
          _tmpAusgabeBemerkung = _cursor.getString(8);
        }
        _item_1.setAusgabeBemerkung(_tmpAusgabeBemerkung);
        final String _tmpRuecknahmeBemerkung;
        if (_cursor.isNull(9)) {
          _tmpRuecknahmeBemerkung = null;
        } else {
          _tmpRuecknahmeBemerkung = _cursor.getString(9);
        }
        _item_1.setRuecknahmeBemerkung(_tmpRuecknahmeBemerkung);
        final String _tmpAusgabeZustand;
        if (_cursor.isNull(10)) {
          _tmpAusgabeZustand = null;
        } else {
          _tmpAusgabeZustand = _cursor.getString(10);
        }
        _item_1.setAusgabeZustand(_tmpAusgabeZustand);
        final String _tmpRuecknahmeZustand;
        if (_cursor.isNull(11)) {
          _tmpRuecknahmeZustand = null;
        } else {
          _tmpRuecknahmeZustand = _cursor.getString(11);
        }
        _item_1.setRuecknahmeZustand(_tmpRuecknahmeZustand);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back right after use because nothing re-runs it.
      _statement.release();
    }
  }

  // Runs whatever statement the caller built and returns the first column of its first result row
  // as an int, so it yields a meaningful count only when the statement itself returns one.
  @Override
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    db.assertNotSuspendingTransaction();
    // Executed through the query path rather than an update statement, and without opening a
    // transaction, so the caller's SQL decides what is written and what is returned.
    final Cursor _cursor = DBUtil.query(db, statement, false, null);
    try {
      // If the statement returns no rows the method answers 0.
      if (_cursor.moveToFirst()) {
        final Integer _result;
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
        // A NULL first column is also reported as 0; a statement returning 5 in its first column
        // makes the method return 5.
        return _result == null ? 0 : _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because this DAO calls its converters as static methods and needs no
  // converter instances supplied to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
