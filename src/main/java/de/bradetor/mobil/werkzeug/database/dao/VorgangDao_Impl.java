/*
 * Maps the Vorgang table to and from Vorgang objects for the rest of the app: writes go through
 * adapters and one shared delete statement, and reads build objects row by row from a cursor. Each
 * write opens a database transaction, marks it successful only after the statement has run, and
 * ends it in a finally block, so an exception rolls the write back. Read methods come in two
 * forms. The LiveData forms hold their bound query for the life of the LiveData and rerun it
 * whenever a listed table changes. The Blocking forms run once on the calling thread and release
 * the query at once.
 */
package de.bradetor.mobil.werkzeug.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import de.bradetor.mobil.werkzeug.database.model.Vorgang;
import de.bradetor.mobil.werkzeug.database.VorgangTypConverter;
import de.bradetor.mobil.werkzeug.database.model.VorgangTyp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for Vorgang. Mandant membership is read from MandantVorgangJoin; typ is stored as its
 * ordinal through VorgangTypConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VorgangDao_Impl implements VorgangDao {
  // Database shared by every adapter and query here; it owns the transactions and the invalidation
  // tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Used by the three insert overloads; its INSERT OR REPLACE makes a row that conflicts on a
  // unique or primary key replace the stored one instead of failing.
  private final EntityInsertionAdapter<Vorgang> __insertionAdapterOfVorgang;

  // Deletes the row whose uuid equals the given object's uuid; no other field takes part.
  private final EntityDeletionOrUpdateAdapter<Vorgang> __deletionAdapterOfVorgang;

  // Shared by update and updateRow; it matches on the object's own uuid.
  private final EntityDeletionOrUpdateAdapter<Vorgang> __updateAdapterOfVorgang;

  // Compiled once and reused across deleteBlocking calls through acquire and release, so calls
  // must not overlap on the same instance without releasing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  public VorgangDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVorgang = new EntityInsertionAdapter<Vorgang>(__db) {
      @Override
      public String createQuery() {
        // Parameter order here must match the bind indices below: 1 uuid, 2 nummer, 3 bezeichnung,
        // 4 typ.
        return "INSERT OR REPLACE INTO `Vorgang` (`uuid`,`nummer`,`bezeichnung`,`typ`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vorgang value) {
        // Each nullable field is bound as SQL NULL rather than passed on, because bindString needs
        // a non-null value.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getNummer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNummer());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBezeichnung());
        }
        // The converter may return null, and that is written as NULL in the typ column. Any other
        // result is written as a long.
        final Integer _tmp_3 = VorgangTypConverter.fromVorgangTypToOrdinal(value.getTyp());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfVorgang = new EntityDeletionOrUpdateAdapter<Vorgang>(__db) {
      @Override
      public String createQuery() {
        // Because the match is on uuid alone, a Vorgang whose other fields differ from the stored
        // row still deletes it.
        return "DELETE FROM `Vorgang` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vorgang value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfVorgang = new EntityDeletionOrUpdateAdapter<Vorgang>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict raise an error for this statement, which
        // then ends the surrounding transaction without success.
        return "UPDATE OR ABORT `Vorgang` SET `uuid` = ?,`nummer` = ?,`bezeichnung` = ?,`typ` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vorgang value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getNummer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNummer());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBezeichnung());
        }
        final Integer _tmp_3 = VorgangTypConverter.fromVorgangTypToOrdinal(value.getTyp());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
        // The WHERE value comes from the same getter as the SET value at index 1. An object whose
        // uuid was changed in memory therefore matches the row with the new uuid, not the old one.
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the uuid parameter varies, so this one compiled statement serves every
        // deleteBlocking call.
        final String _query = "DELETE FROM Vorgang WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the written row. The call refuses to run inside a suspending
  // transaction, and it wraps the single write in its own transaction.
  @Override
  public long insert(final Vorgang vorgang) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and the finally block ends the
      // transaction as a rollback.
      final long _result = __insertionAdapterOfVorgang.insertAndReturnId(vorgang);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All elements are written in one transaction, so a failure part way rolls back the earlier rows
  // too. The returned array holds one row id per element, in argument order.
  @Override
  public long[] insert(final Vorgang... vorgang) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfVorgang.insertAndReturnIdsArray(vorgang);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing behaviour as the array form; the list of ids follows the list order.
  @Override
  public List<Long> insert(final List<Vorgang> vorgang) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVorgang.insertAndReturnIdsList(vorgang);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deleting an object with no matching row is not an error; the adapter simply affects no rows.
  @Override
  public void delete(final Vorgang vorgang) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVorgang.handle(vorgang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Discards the affected-row count; use updateRow when the caller needs to know whether a row
  // matched.
  @Override
  public void update(final Vorgang vorgang) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVorgang.handle(vorgang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update touched, for example 1 when a row with that uuid exists
  // and 0 when none does.
  @Override
  public int updateRow(final Vorgang value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected-row count for this one object, which is summed into the
      // returned total.
      _total += __updateAdapterOfVorgang.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed. A null uuid is bound as NULL, and because "uuid = NULL" is
  // never true in SQL, it removes nothing and returns 0.
  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and is bound in place, so its
    // parameter must be set on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // The transaction starts only after binding, so a binding failure cannot leave a transaction
    // open.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  // Emits the matching Vorgang, or null when no row has that uuid, and emits again whenever the
  // Vorgang table is invalidated.
  @Override
  public LiveData<Vorgang> get(final String uuid) {
    final String _sql = "SELECT * FROM Vorgang WHERE uuid = ?";
    // The query is bound once here and captured by the callable below. Every refresh of the
    // LiveData reruns the same bound statement instead of building a new one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // Passing false means the callable is not wrapped in a transaction. Only changes to the
    // Vorgang table trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Vorgang"}, false, new Callable<Vorgang>() {
      @Override
      public Vorgang call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so a missing column throws before
          // any row is read.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfNummer = CursorUtil.getColumnIndexOrThrow(_cursor, "nummer");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
          final Vorgang _result;
          // Only the first row is read; if several rows shared a uuid, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new Vorgang();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmpNummer;
            if (_cursor.isNull(_cursorIndexOfNummer)) {
              _tmpNummer = null;
            } else {
              _tmpNummer = _cursor.getString(_cursorIndexOfNummer);
            }
            _result.setNummer(_tmpNummer);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _result.setBezeichnung(_tmpBezeichnung);
            final VorgangTyp _tmpTyp;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTyp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTyp);
            }
            // The NULL check above keeps a NULL typ column as a null Integer; getInt would read it
            // as 0.
            _tmpTyp = VorgangTypConverter.fromOrdinalToVorgangTyp(_tmp_3);
            _result.setTyp(_tmpTyp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement lives as long as this callable, so it is released only when the
      // callable is garbage-collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the whole table as a list in cursor order, rebuilt in full on every invalidation of
  // Vorgang.
  @Override
  public LiveData<List<Vorgang>> getAll() {
    final String _sql = "SELECT * FROM Vorgang";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Vorgang"}, false, new Callable<List<Vorgang>>() {
      @Override
      public List<Vorgang> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfNummer = CursorUtil.getColumnIndexOrThrow(_cursor, "nummer");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
          // Sized from the cursor's row count so the list does not grow while rows are added. An
          // empty table yields an empty list, never null.
          final List<Vorgang> _result = new ArrayList<Vorgang>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Vorgang _item;
            _item = new Vorgang();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpNummer;
            if (_cursor.isNull(_cursorIndexOfNummer)) {
              _tmpNummer = null;
            } else {
              _tmpNummer = _cursor.getString(_cursorIndexOfNummer);
            }
            _item.setNummer(_tmpNummer);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _item.setBezeichnung(_tmpBezeichnung);
            final VorgangTyp _tmpTyp;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTyp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTyp);
            }
            _tmpTyp = VorgangTypConverter.fromOrdinalToVorgangTyp(_tmp_3);
            _item.setTyp(_tmpTyp);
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

  // One-shot form of getAll. It blocks the calling thread for the full query and must not run
  // where blocking is forbidden.
  @Override
  public List<Vorgang> getAllBlocking() {
    final String _sql = "SELECT * FROM Vorgang";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check comes after the statement is acquired but before the cursor is opened. If it
    // throws, the finally block below is never reached.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfNummer = CursorUtil.getColumnIndexOrThrow(_cursor, "nummer");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
      final List<Vorgang> _result = new ArrayList<Vorgang>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Vorgang _item;
        _item = new Vorgang();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpNummer;
        if (_cursor.isNull(_cursorIndexOfNummer)) {
          _tmpNummer = null;
        } else {
          _tmpNummer = _cursor.getString(_cursorIndexOfNummer);
        }
        _item.setNummer(_tmpNummer);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        final VorgangTyp _tmpTyp;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTyp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfTyp);
        }
        _tmpTyp = VorgangTypConverter.fromOrdinalToVorgangTyp(_tmp_3);
        _item.setTyp(_tmpTyp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes, because no LiveData keeps the statement alive
      // here.
      _statement.release();
    }
  }

  // Returns null when no row matches, including when uuid is null, since "uuid = NULL" never
  // matches.
  @Override
  public Vorgang getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM Vorgang WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfNummer = CursorUtil.getColumnIndexOrThrow(_cursor, "nummer");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
      final Vorgang _result;
      // As in get, a missing row gives null rather than an empty Vorgang.
      if(_cursor.moveToFirst()) {
        _result = new Vorgang();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpNummer;
        if (_cursor.isNull(_cursorIndexOfNummer)) {
          _tmpNummer = null;
        } else {
          _tmpNummer = _cursor.getString(_cursorIndexOfNummer);
        }
        _result.setNummer(_tmpNummer);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _result.setBezeichnung(_tmpBezeichnung);
        final VorgangTyp _tmpTyp;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTyp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfTyp);
        }
        _tmpTyp = VorgangTypConverter.fromOrdinalToVorgangTyp(_tmp_3);
        _result.setTyp(_tmpTyp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each Vorgang linked through MandantVorgangJoin to any of the given Mandant uuids. A
  // Vorgang linked to two of them comes back twice, once per join row.
  @Override
  public LiveData<List<Vorgang>> getVorgaengeForGivenMandanten(final List<String> mandantUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Vorgang INNER JOIN (SELECT * FROM MandantVorgangJoin WHERE mandantUuid IN (");
    // The placeholder count follows the input: three uuids give "IN (?,?,?)" and an argument count
    // of 3. A null list still gets one placeholder so that it can be bound to NULL.
    final int _inputSize0 = mandantUuids == null ? 1 : mandantUuids.size();
    // The SQL text depends on the list size, so the statement cannot be shared between calls with
    // different sizes and is built fresh here.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")) AS Uuids ON Vorgang.uuid = Uuids.vorgangUuid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // For a null list the single placeholder is bound to NULL. Since "mandantUuid IN (NULL)"
    // matches nothing, the result is an empty list.
    if (mandantUuids == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Arguments are bound in list order starting at index 1, so the i-th uuid fills the i-th
      // placeholder. A null element is bound as NULL and matches no row.
      for (String _item : mandantUuids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Both tables are watched, so adding or removing a link in MandantVorgangJoin refreshes the
    // list just as a change to Vorgang does.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Vorgang","MandantVorgangJoin"}, false, new Callable<List<Vorgang>>() {
      @Override
      public List<Vorgang> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * over the join returns the columns of both tables; the Vorgang fields are
          // still located by name.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfNummer = CursorUtil.getColumnIndexOrThrow(_cursor, "nummer");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
          final List<Vorgang> _result = new ArrayList<Vorgang>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Vorgang _item;
            _item = new Vorgang();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpNummer;
            if (_cursor.isNull(_cursorIndexOfNummer)) {
              _tmpNummer = null;
            } else {
              _tmpNummer = _cursor.getString(_cursorIndexOfNummer);
            }
            _item.setNummer(_tmpNummer);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _item.setBezeichnung(_tmpBezeichnung);
            final VorgangTyp _tmpTyp;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTyp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTyp);
            }
            _tmpTyp = VorgangTypConverter.fromOrdinalToVorgangTyp(_tmp_3);
            _item.setTyp(_tmpTyp);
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

  // One-shot form of getVorgaengeForGivenMandanten with the same placeholder and NULL rules,
  // releasing the statement before it returns.
  @Override
  public List<Vorgang> getVorgaengeForGivenMandantenBlocking(final List<String> mandantUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Vorgang INNER JOIN (SELECT * FROM MandantVorgangJoin WHERE mandantUuid IN (");
    final int _inputSize0 = mandantUuids == null ? 1 : mandantUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")) AS Uuids ON Vorgang.uuid = Uuids.vorgangUuid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null list binds one NULL and yields an empty result, as in the LiveData form.
    if (mandantUuids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : mandantUuids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfNummer = CursorUtil.getColumnIndexOrThrow(_cursor, "nummer");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
      final List<Vorgang> _result = new ArrayList<Vorgang>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Vorgang _item;
        _item = new Vorgang();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpNummer;
        if (_cursor.isNull(_cursorIndexOfNummer)) {
          _tmpNummer = null;
        } else {
          _tmpNummer = _cursor.getString(_cursorIndexOfNummer);
        }
        _item.setNummer(_tmpNummer);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        final VorgangTyp _tmpTyp;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTyp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfTyp);
        }
        _tmpTyp = VorgangTypConverter.fromOrdinalToVorgangTyp(_tmp_3);
        _item.setTyp(_tmpTyp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the Mandant uuids linked to one Vorgang, one entry per join row. The list is empty when
  // the Vorgang row or its links are missing, since the inner join needs both.
  @Override
  public LiveData<List<String>> getMandantUuids(final String vorgangUuid) {
    final String _sql = "SELECT MandantVorgangJoin.mandantUuid FROM Vorgang JOIN MandantVorgangJoin ON Vorgang.uuid = MandantVorgangJoin.vorgangUuid WHERE Vorgang.uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vorgangUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vorgangUuid);
    }
    _argIndex++;
    // Watching both tables keeps the list current when either the Vorgang row or one of its links
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Vorgang","MandantVorgangJoin"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The query selects one column, so index 0 is read directly with no name lookup. A
            // NULL mandantUuid becomes a null entry in the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Blocking form of getMandantUuids; the same inner-join rules give an empty list for an unknown
  // or null vorgangUuid.
  @Override
  public List<String> getMandantUuidsBlocking(final String vorgangUuid) {
    final String _sql = "SELECT MandantVorgangJoin.mandantUuid FROM Vorgang JOIN MandantVorgangJoin ON Vorgang.uuid = MandantVorgangJoin.vorgangUuid WHERE Vorgang.uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vorgangUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vorgangUuid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query through DBUtil.query and returns the integer in the first column of
  // the first result row, or 0 when the query returns no rows.
  @Override
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _result;
      // Only the first row and first column are read; any further rows or columns are ignored.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so no converter instance has to be supplied to the database.
  // VorgangTypConverter is only called here through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
