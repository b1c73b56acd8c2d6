/*
 * Maps Qualifikation objects to rows of the Qualifikation table, which has two text columns, uuid
 * and bezeichnung, and maps rows back into objects. The constructor prepares statement adapters
 * for insert, delete by entity and update, plus a shared delete-by-uuid statement. The write
 * methods wrap these in begin, setTransactionSuccessful and end, so a thrown exception leaves the
 * write rolled back. Reads bind a uuid or a list of uuids and copy each cursor row into a new
 * Qualifikation through its setters, with NULL columns becoming null fields. The LiveData reads
 * hand their query to the invalidation tracker, while the Blocking reads run at once and release
 * their statement afterwards.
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

import de.bradetor.mobil.werkzeug.database.model.Qualifikation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for Qualifikation. getListBlocking binds one placeholder per uuid.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QualifikationDao_Impl implements QualifikationDao {
  // The database that every adapter built in the constructor runs on, and whose transactions each
  // write method opens and closes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Qualifikation> __insertionAdapterOfQualifikation;

  private final EntityDeletionOrUpdateAdapter<Qualifikation> __deletionAdapterOfQualifikation;

  private final EntityDeletionOrUpdateAdapter<Qualifikation> __updateAdapterOfQualifikation;

  // Compiled once and reused by every deleteBlocking call, so each call must acquire it and hand
  // it back when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  public QualifikationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQualifikation = new EntityInsertionAdapter<Qualifikation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with this one on a unique constraint is deleted
        // first, so insert can also overwrite an existing entry.
        return "INSERT OR REPLACE INTO `Qualifikation` (`uuid`,`bezeichnung`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Qualifikation value) {
        // Index 1 is uuid and index 2 is bezeichnung, in the order of the column list. Null fields
        // are bound as SQL NULL because bindString rejects null.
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
    this.__deletionAdapterOfQualifikation = new EntityDeletionOrUpdateAdapter<Qualifikation>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on uuid alone, so the object's bezeichnung plays no part in deletion.
        return "DELETE FROM `Qualifikation` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Qualifikation value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfQualifikation = new EntityDeletionOrUpdateAdapter<Qualifikation>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw, so the caller's
        // transaction is never marked successful and rolls back.
        return "UPDATE OR ABORT `Qualifikation` SET `uuid` = ?,`bezeichnung` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Qualifikation value) {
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
        // uuid is bound twice: index 1 sets the column and index 3 picks the row. The stored uuid
        // is therefore rewritten with its own value, and update cannot move an object to a new
        // uuid.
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
        // Same SQL as the delete adapter, but bound from a bare uuid string so callers need no
        // Qualifikation object.
        final String _query = "DELETE FROM Qualifikation WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Qualifikation qualifikation) {
    // Room's guard that throws if this blocking write is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite rowid of the inserted row, or -1 if the insert did not succeed.
      final long _result = __insertionAdapterOfQualifikation.insertAndReturnId(qualifikation);
      // Reached only when the insert did not throw; without it, endTransaction in the finally
      // block would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Qualifikation... qualifikation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so the array holds one rowid per argument in argument
      // order, and an exception partway through undoes the whole batch.
      final long[] _result = __insertionAdapterOfQualifikation.insertAndReturnIdsArray(qualifikation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Qualifikation> qualifikation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form, but the rowids come back as a List in input order.
      List<Long> _result = __insertionAdapterOfQualifikation.insertAndReturnIdsList(qualifikation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Qualifikation qualifikation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted and this method drops it, so deleting an object
      // with no stored row passes silently.
      __deletionAdapterOfQualifikation.handle(qualifikation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Qualifikation qualifikation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQualifikation.handle(qualifikation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike update, this returns how many rows the update changed: for example 1 when a row with
  // this uuid exists and 0 when none does.
  @Override
  public int updateRow(final Qualifikation value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfQualifikation.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block returns it even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    // A null uuid binds NULL, and uuid = NULL is never true in SQL, so nothing is deleted and 0 is
    // returned.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // The number of rows removed, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not reused until this call is done
      // with it.
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public LiveData<Qualifikation> get(final String uuid) {
    final String _sql = "SELECT * FROM Qualifikation WHERE uuid = ?";
    // Acquired and bound once here, then reused by every run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // The callable reruns whenever the Qualifikation table is invalidated; false means it is not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Qualifikation"}, false, new Callable<Qualifikation>() {
      @Override
      public Qualifikation call() throws Exception {
        // false takes the cursor as it is instead of copying it into memory first, and null passes
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws rather
          // than letting a field read the wrong value.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final Qualifikation _result;
          // Only the first row is read; when no row has this uuid the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new Qualifikation();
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
        // The bound query is released only when the callable itself is finalized, because every
        // rerun needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Qualifikation>> getAll() {
    final String _sql = "SELECT * FROM Qualifikation";
    // Acquired with zero arguments because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Qualifikation"}, false, new Callable<List<Qualifikation>>() {
      @Override
      public List<Qualifikation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<Qualifikation> _result = new ArrayList<Qualifikation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Qualifikation _item;
            _item = new Qualifikation();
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
  public Qualifikation getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM Qualifikation WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // Unlike get, this runs at once on the calling thread and returns null directly when no row
    // has the uuid.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final Qualifikation _result;
      if(_cursor.moveToFirst()) {
        _result = new Qualifikation();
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
      // Released here, not in a finalizer, because the statement serves only this one call.
      _statement.release();
    }
  }

  @Override
  public List<Qualifikation> getListBlocking(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Qualifikation WHERE uuid IN (");
    // A null list still gets one placeholder, bound to NULL below, so the SQL stays well formed
    // and matches no row. For example, uuids a, b, c give IN (?,?,?), an argCount of 3, and
    // bindings at indexes 1 to 3.
    final int _inputSize0 = uuids == null ? 1 : uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (uuids == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Placeholders are filled in list order. A null entry binds NULL and matches nothing, and a
      // uuid listed twice still returns its row only once.
      for (String _item : uuids) {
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
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      // Rows arrive in the order SQLite returns them, not in the order of the uuids list.
      final List<Qualifikation> _result = new ArrayList<Qualifikation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Qualifikation _item;
        _item = new Qualifikation();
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
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    // Runs the caller's SQL through the query path and opens no transaction of its own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _result;
      // The result is the integer in the first column of the first row. For example, a statement
      // yielding one row holding 3 returns 3, and a statement yielding no rows returns 0.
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

  // Empty because both columns map directly to String fields, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
