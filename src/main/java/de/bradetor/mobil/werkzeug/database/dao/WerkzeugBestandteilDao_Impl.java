/*
 * Implements the WerkzeugBestandteil DAO on top of a Room database. Writes go through three entity
 * adapters (insert-or-replace, delete by uuid, update by uuid) and two shared delete statements,
 * and each write runs in its own transaction that commits only after setTransactionSuccessful.
 * Reads map cursor rows column by column into WerkzeugBestandteil objects, either at once or as
 * LiveData that the invalidation tracker re-queries whenever the WerkzeugBestandteil table
 * changes. Pooled statements are released in finally blocks by blocking methods, and only when the
 * callable is finalized by LiveData queries.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.bradetor.mobil.werkzeug.database.model.WerkzeugBestandteil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WerkzeugBestandteilDao_Impl implements WerkzeugBestandteilDao {
  /**
   * Database that every adapter and statement is bound to; it also supplies the transactions and
   * the invalidation tracker used below.
   */
  private final RoomDatabase __db;

  /**
   * Because of INSERT OR REPLACE, a row that hits a uniqueness conflict is replaced instead of
   * making the insert fail.
   */
  private final EntityInsertionAdapter<WerkzeugBestandteil> __insertionAdapterOfWerkzeugBestandteil;

  private final EntityDeletionOrUpdateAdapter<WerkzeugBestandteil> __deletionAdapterOfWerkzeugBestandteil;

  private final EntityDeletionOrUpdateAdapter<WerkzeugBestandteil> __updateAdapterOfWerkzeugBestandteil;

  /**
   * Shared statements are compiled once and reused, so every acquire() below must be matched by a
   * release() in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByWerkzeugRemoteIdBlocking;

  public WerkzeugBestandteilDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWerkzeugBestandteil = new EntityInsertionAdapter<WerkzeugBestandteil>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 5 used in bind() below.
        return "INSERT OR REPLACE INTO `WerkzeugBestandteil` (`uuid`,`parentWerkzeugUuid`,`referencedWerkzeugUuid`,`menge`,`bezeichnung`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WerkzeugBestandteil value) {
        // A null getter result is bound as SQL NULL because bindString does not accept null; the
        // other string columns follow the same pattern.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getParentWerkzeugUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentWerkzeugUuid());
        }
        if (value.getReferencedWerkzeugUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferencedWerkzeugUuid());
        }
        // menge is a primitive int, so it has no null branch and is widened to long for binding.
        stmt.bindLong(4, value.getMenge());
        if (value.getBezeichnung() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBezeichnung());
        }
      }
    };
    this.__deletionAdapterOfWerkzeugBestandteil = new EntityDeletionOrUpdateAdapter<WerkzeugBestandteil>(__db) {
      @Override
      public String createQuery() {
        // Only the uuid identifies the row to delete; the other fields of the passed object are
        // ignored.
        return "DELETE FROM `WerkzeugBestandteil` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WerkzeugBestandteil value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfWerkzeugBestandteil = new EntityDeletionOrUpdateAdapter<WerkzeugBestandteil>(__db) {
      @Override
      public String createQuery() {
        // uuid is both set and used as the WHERE key, so this adapter cannot change a row's uuid.
        // OR ABORT makes a constraint violation throw instead of silently skipping the row.
        return "UPDATE OR ABORT `WerkzeugBestandteil` SET `uuid` = ?,`parentWerkzeugUuid` = ?,`referencedWerkzeugUuid` = ?,`menge` = ?,`bezeichnung` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WerkzeugBestandteil value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getParentWerkzeugUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentWerkzeugUuid());
        }
        if (value.getReferencedWerkzeugUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferencedWerkzeugUuid());
        }
        stmt.bindLong(4, value.getMenge());
        if (value.getBezeichnung() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBezeichnung());
        }
        // Parameter 6 repeats the uuid for the WHERE clause. If no row has that uuid, nothing is
        // updated and handle returns 0.
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS instead of = lets a null argument match rows whose uuid is NULL; with = a NULL
        // comparison never matches, so nothing would be deleted.
        final String _query = "DELETE FROM WerkzeugBestandteil WHERE uuid IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByWerkzeugRemoteIdBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same IS semantics: deleteByWerkzeugRemoteIdBlocking(null) removes every row whose
        // parentWerkzeugUuid is NULL.
        final String _query = "DELETE FROM WerkzeugBestandteil WHERE parentWerkzeugUuid IS ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WerkzeugBestandteil werkzeugBestandteil) {
    // Blocking transactions are refused when called from inside a suspending transaction; all
    // blocking methods here start with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      final long _result = __insertionAdapterOfWerkzeugBestandteil.insertAndReturnId(werkzeugBestandteil);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final WerkzeugBestandteil... werkzeugBestandteil) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, so one failure rolls back the whole batch.
      // The array holds one rowid per input, in input order.
      final long[] _result = __insertionAdapterOfWerkzeugBestandteil.insertAndReturnIdsArray(werkzeugBestandteil);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<WerkzeugBestandteil> werkzeugBestandteile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List variant of the batch insert, with the same all-or-nothing transaction.
      List<Long> _result = __insertionAdapterOfWerkzeugBestandteil.insertAndReturnIdsList(werkzeugBestandteile);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WerkzeugBestandteil werkzeugBestandteil) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded; deleting a uuid that does not exist is
      // not an error.
      __deletionAdapterOfWerkzeugBestandteil.handle(werkzeugBestandteil);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WerkzeugBestandteil werkzeugBestandteil) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count is discarded here; updateRow is the variant that reports it.
      __updateAdapterOfWerkzeugBestandteil.handle(werkzeugBestandteil);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final WerkzeugBestandteil value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the uuid exists, 0 when it does not.
      _total += __updateAdapterOfWerkzeugBestandteil.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts. The release in finally returns the
    // statement to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 if no row matched the uuid.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public void deleteByWerkzeugRemoteIdBlocking(final String werkzeugUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWerkzeugRemoteIdBlocking.acquire();
    int _argIndex = 1;
    if (werkzeugUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, werkzeugUuid);
    }
    __db.beginTransaction();
    try {
      // The delete count is dropped, so callers cannot tell whether any child rows existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByWerkzeugRemoteIdBlocking.release(_stmt);
    }
  }

  @Override
  public LiveData<WerkzeugBestandteil> get(final String uuid) {
    final String _sql = "SELECT * FROM WerkzeugBestandteil WHERE uuid IS ?";
    // Borrows a pooled query with one argument slot, which the null-aware branch below fills.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The callable re-runs on each change to the WerkzeugBestandteil table and reuses the same
    // bound _statement each time, which is why the statement is not released after each run. false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WerkzeugBestandteil"}, false, new Callable<WerkzeugBestandteil>() {
      @Override
      public WerkzeugBestandteil call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfParentWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeugUuid");
          final int _cursorIndexOfReferencedWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "referencedWerkzeugUuid");
          final int _cursorIndexOfMenge = CursorUtil.getColumnIndexOrThrow(_cursor, "menge");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final WerkzeugBestandteil _result;
          // Only the first matching row is read. With no match, LiveData emits null instead of an
          // object.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpParentWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfParentWerkzeugUuid)) {
              _tmpParentWerkzeugUuid = null;
            } else {
              _tmpParentWerkzeugUuid = _cursor.getString(_cursorIndexOfParentWerkzeugUuid);
            }
            final String _tmpReferencedWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfReferencedWerkzeugUuid)) {
              _tmpReferencedWerkzeugUuid = null;
            } else {
              _tmpReferencedWerkzeugUuid = _cursor.getString(_cursorIndexOfReferencedWerkzeugUuid);
            }
            final int _tmpMenge;
            // menge is read without a null check; a stored NULL would come back as 0.
            _tmpMenge = _cursor.getInt(_cursorIndexOfMenge);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            // Constructor arguments follow the column order uuid, parent, referenced, menge,
            // bezeichnung.
            _result = new WerkzeugBestandteil(_tmpUuid,_tmpParentWerkzeugUuid,_tmpReferencedWerkzeugUuid,_tmpMenge,_tmpBezeichnung);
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
        // The pooled query is returned only when this callable is garbage-collected, since
        // LiveData may run it again at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public WerkzeugBestandteil getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM WerkzeugBestandteil WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Binding happens before this check, but the query itself only runs after it passes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfParentWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeugUuid");
      final int _cursorIndexOfReferencedWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "referencedWerkzeugUuid");
      final int _cursorIndexOfMenge = CursorUtil.getColumnIndexOrThrow(_cursor, "menge");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final WerkzeugBestandteil _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpParentWerkzeugUuid;
        if (_cursor.isNull(_cursorIndexOfParentWerkzeugUuid)) {
          _tmpParentWerkzeugUuid = null;
        } else {
          _tmpParentWerkzeugUuid = _cursor.getString(_cursorIndexOfParentWerkzeugUuid);
        }
        final String _tmpReferencedWerkzeugUuid;
        if (_cursor.isNull(_cursorIndexOfReferencedWerkzeugUuid)) {
          _tmpReferencedWerkzeugUuid = null;
        } else {
          _tmpReferencedWerkzeugUuid = _cursor.getString(_cursorIndexOfReferencedWerkzeugUuid);
        }
        final int _tmpMenge;
        _tmpMenge = _cursor.getInt(_cursorIndexOfMenge);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _result = new WerkzeugBestandteil(_tmpUuid,_tmpParentWerkzeugUuid,_tmpReferencedWerkzeugUuid,_tmpMenge,_tmpBezeichnung);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement goes back to the pool, on both the success and
      // the exception paths.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<WerkzeugBestandteil>> getAllByParentWerkzeugUuid(final String uuid) {
    // Ordering by the boolean referencedWerkzeugUuid IS NULL puts rows with a reference (value 0)
    // before rows without one (value 1). Example: A(ref x), B(null), C(ref y) yields A and C, then
    // B; the order between A and C is not fixed.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM WerkzeugBestandteil\n"
            + "        WHERE parentWerkzeugUuid IS ?\n"
            + "        ORDER BY referencedWerkzeugUuid IS NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"WerkzeugBestandteil"}, false, new Callable<List<WerkzeugBestandteil>>() {
      @Override
      public List<WerkzeugBestandteil> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfParentWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeugUuid");
          final int _cursorIndexOfReferencedWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "referencedWerkzeugUuid");
          final int _cursorIndexOfMenge = CursorUtil.getColumnIndexOrThrow(_cursor, "menge");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          // The cursor's row count is used to presize the list.
          final List<WerkzeugBestandteil> _result = new ArrayList<WerkzeugBestandteil>(_cursor.getCount());
          // moveToNext starts before the first row. An empty result produces an empty list, never
          // null.
          while(_cursor.moveToNext()) {
            final WerkzeugBestandteil _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpParentWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfParentWerkzeugUuid)) {
              _tmpParentWerkzeugUuid = null;
            } else {
              _tmpParentWerkzeugUuid = _cursor.getString(_cursorIndexOfParentWerkzeugUuid);
            }
            final String _tmpReferencedWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfReferencedWerkzeugUuid)) {
              _tmpReferencedWerkzeugUuid = null;
            } else {
              _tmpReferencedWerkzeugUuid = _cursor.getString(_cursorIndexOfReferencedWerkzeugUuid);
            }
            final int _tmpMenge;
            _tmpMenge = _cursor.getInt(_cursorIndexOfMenge);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _item = new WerkzeugBestandteil(_tmpUuid,_tmpParentWerkzeugUuid,_tmpReferencedWerkzeugUuid,_tmpMenge,_tmpBezeichnung);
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
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's SQL as a query and returns the first column of the first row as an int, or
    // 0 when no row comes back. It does not start a transaction, and the caller keeps ownership of
    // the statement.
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _result;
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

  /**
   * This DAO needs no type converters, so the list is always empty.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
