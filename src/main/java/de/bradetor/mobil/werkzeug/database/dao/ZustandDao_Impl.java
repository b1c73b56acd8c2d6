/*
 * Maps Zustand objects to rows of the Zustand table, each a uuid and a bezeichnung, and maps rows
 * back to objects. The constructor builds three entity adapters and one shared delete statement
 * over the given RoomDatabase. Each write method wraps one adapter or statement call in a
 * transaction, and that transaction commits only if the call returns without throwing. The
 * blocking reads run on the caller's thread and release their query at once. get and getAll return
 * LiveData that reruns its bound query on each Zustand table change and holds that query until the
 * callable is finalized.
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

import de.bradetor.mobil.werkzeug.database.model.Zustand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for Zustand. Writes run in their own transaction; the LiveData queries rerun when the
 * Zustand table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZustandDao_Impl implements ZustandDao {
  // Database that every adapter, statement and query in this class runs against; set once by the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Writes both columns; INSERT OR REPLACE removes a row that conflicts on a unique key and writes
  // the new one instead of failing.
  private final EntityInsertionAdapter<Zustand> __insertionAdapterOfZustand;

  // Deletes by uuid alone; the bezeichnung of the passed object plays no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<Zustand> __deletionAdapterOfZustand;

  // Rewrites both columns of the row whose uuid equals the passed object's uuid.
  private final EntityDeletionOrUpdateAdapter<Zustand> __updateAdapterOfZustand;

  // One compiled delete-by-uuid statement reused across deleteBlocking calls; every acquire must
  // be paired with a release so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  public ZustandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZustand = new EntityInsertionAdapter<Zustand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Zustand` (`uuid`,`bezeichnung`) VALUES (?,?)";
      }

      // Placeholders are 1-based and follow the column list in createQuery: uuid at 1, bezeichnung
      // at 2. A null field is bound as SQL NULL rather than skipped, because every placeholder
      // needs a value.
      @Override
      public void bind(SupportSQLiteStatement stmt, Zustand value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBezeichnung());
        }
      }
    };
    this.__deletionAdapterOfZustand = new EntityDeletionOrUpdateAdapter<Zustand>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Zustand` WHERE `uuid` = ?";
      }

      // With a null uuid the WHERE becomes uuid = NULL, which is never true in SQL, so no row is
      // deleted.
      @Override
      public void bind(SupportSQLiteStatement stmt, Zustand value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfZustand = new EntityDeletionOrUpdateAdapter<Zustand>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; the calling method then never reaches
        // setTransactionSuccessful and endTransaction rolls the write back.
        return "UPDATE OR ABORT `Zustand` SET `uuid` = ?,`bezeichnung` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Zustand value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBezeichnung());
        }
        // Position 3 is the WHERE key and gets the same uuid as the SET at position 1, so an
        // update finds the row by its own uuid and never changes it. For uuid "a" the statement
        // runs as SET uuid = 'a', bezeichnung = ? WHERE uuid = 'a'.
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Zustand WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Zustand zustand) {
    // Room throws IllegalStateException here if this blocking call comes from a coroutine context
    // inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; if the insert throws,
      // setTransactionSuccessful is skipped and the finally block rolls back.
      final long _result = __insertionAdapterOfZustand.insertAndReturnId(zustand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Zustand... zustand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects go in one transaction, so one failing insert also undoes the ones before it;
      // the ids come back in argument order.
      final long[] _result = __insertionAdapterOfZustand.insertAndReturnIdsArray(zustand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Zustand> zustand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form, with the ids returned as a List<Long> in input order.
      List<Long> _result = __insertionAdapterOfZustand.insertAndReturnIdsList(zustand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Zustand zustand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method drops; deleteBlocking is the
      // form that reports a count.
      __deletionAdapterOfZustand.handle(zustand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Zustand zustand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped here; updateRow is the variant that returns it.
      __updateAdapterOfZustand.handle(zustand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final Zustand value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total ends as the number of rows whose uuid matched, 0 when no row matches.
      _total += __updateAdapterOfZustand.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The uuid is bound before the transaction opens, and the finally block releases the statement
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows; a null uuid binds NULL and deletes nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public LiveData<Zustand> get(final String uuid) {
    final String _sql = "SELECT * FROM Zustand WHERE uuid = ?";
    // Bound once here and reused by every rerun of the callable below, so it cannot be released
    // when get returns; the finalize override releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // false runs the callable outside a transaction; the tracker reruns it after each change to
    // the Zustand table while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Zustand"}, false, new Callable<Zustand>() {
      @Override
      public Zustand call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final Zustand _result;
          // Only the first row is mapped; with no matching row the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new Zustand();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _result.setBezeichnung(_tmpBezeichnung);
          } else {
            _result = null;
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

  @Override
  public LiveData<List<Zustand>> getAll() {
    final String _sql = "SELECT * FROM Zustand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same tracking as get, but every row is mapped, in whatever order SQLite returns them since
    // the query has no ORDER BY.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Zustand"}, false, new Callable<List<Zustand>>() {
      @Override
      public List<Zustand> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<Zustand> _result = new ArrayList<Zustand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Zustand _item;
            _item = new Zustand();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _item.setBezeichnung(_tmpBezeichnung);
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

  @Override
  public List<Zustand> getAllBlocking() {
    final String _sql = "SELECT * FROM Zustand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking form of getAll: runs on the calling thread, and the finally block closes the cursor
    // and releases the statement before returning.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final List<Zustand> _result = new ArrayList<Zustand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Zustand _item;
        _item = new Zustand();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Zustand getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM Zustand WHERE uuid = ?";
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
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final Zustand _result;
      // With no row for the uuid the method returns null rather than an empty Zustand.
      if(_cursor.moveToFirst()) {
        _result = new Zustand();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _result.setBezeichnung(_tmpBezeichnung);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    // The passed query is run through query(), as a read; the result is taken from the cursor it
    // returns.
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _result;
      // The int in the first column of the first row is the result; a query that yields no row
      // gives 0.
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

  // Empty because this DAO binds and reads only strings and needs no converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
