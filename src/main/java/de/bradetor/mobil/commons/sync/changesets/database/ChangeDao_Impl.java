/*
 * Runs the Change table's SQL on the RoomDatabase it is built with. The insert, update and delete
 * methods other than rawUpdateOrDelete first assert that no suspending transaction is active. Each
 * then opens its own transaction, marks it successful only after the statement ran, and ends it in
 * finally, so an exception rolls the write back. The adapters and shared statements made in the
 * constructor are reused across calls. Reads go through DBUtil.query, and readChange turns each
 * row into a Change.
 */
package de.bradetor.mobil.commons.sync.changesets.database;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the Change table, written in the form Room's compiler gives (the build runs no annotation
 * processor). The type column holds ChangeTypeConverter's ordinal.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChangeDao_Impl implements ChangeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Change> __insertionAdapterOfChange;

  private final EntityDeletionOrUpdateAdapter<Change> __deletionAdapterOfChange;

  private final EntityDeletionOrUpdateAdapter<Change> __updateAdapterOfChange;

  private final EntityDeletionOrUpdateAdapter<Change> __updateAdapterOfChange_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBlocking;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  public ChangeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a Change whose uuid already exists replaces the old row instead of
    // failing on the primary key.
    this.__insertionAdapterOfChange = new EntityInsertionAdapter<Change>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Change value) {
        bindChange(stmt, value);
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Change` (`uuid`,`subject`,`type`) VALUES (?,?,?)";
      }
    };
    // Deletes by primary key only; the subject and type of the passed Change are ignored.
    this.__deletionAdapterOfChange = new EntityDeletionOrUpdateAdapter<Change>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Change value) {
        stmt.bindString(1, value.getUuid());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `Change` WHERE `uuid` = ?";
      }
    };
    // Both update adapters bind the new values to positions 1 to 3 and the same uuid to position 4
    // for the WHERE, so the key itself never changes.
    this.__updateAdapterOfChange = new EntityDeletionOrUpdateAdapter<Change>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Change value) {
        bindChange(stmt, value);
        stmt.bindString(4, value.getUuid());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Change` SET `uuid` = ?,`subject` = ?,`type` = ? WHERE `uuid` = ?";
      }
    };
    // Same binding as the update above, but OR IGNORE skips a row that would break a constraint
    // and counts it as unchanged, where OR ABORT throws.
    this.__updateAdapterOfChange_1 = new EntityDeletionOrUpdateAdapter<Change>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Change value) {
        bindChange(stmt, value);
        stmt.bindString(4, value.getUuid());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `Change` SET `uuid` = ?,`subject` = ?,`type` = ? WHERE `uuid` = ?";
      }
    };
    // Shared statements are compiled once and handed out by acquire; each is given back with
    // release after its transaction ends.
    this.__preparedStmtOfDeleteAllBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Change";
      }
    };
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Change WHERE uuid = ?";
      }
    };
  }

  // Parameters are 1-based. The type column stores the integer ChangeTypeConverter gives for the
  // type, and readChange turns it back with the reverse call.
  private static void bindChange(SupportSQLiteStatement stmt, Change value) {
    stmt.bindString(1, value.getUuid());
    stmt.bindString(2, value.getSubject());
    stmt.bindLong(3, ChangeTypeConverter.fromChangeTypeToOrdinal(value.getType()));
  }

  @Override
  public long insert(final Change entity) {
    // Throws IllegalStateException when called inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replaced row.
      final long _result = __insertionAdapterOfChange.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Change... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in the order of the given entities. All rows share one transaction, so a
      // failure on one rolls back all of them.
      final long[] _result = __insertionAdapterOfChange.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Change> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfChange.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Change entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChange.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Change entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChange.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final Change value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the uuid exists and the row was written,
      // 0 when it is missing or ignored.
      _total += __updateAdapterOfChange_1.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllBlocking() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBlocking.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, zero on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next call can reuse the statement.
      __preparedStmtOfDeleteAllBlocking.release(_stmt);
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    _stmt.bindString(1, uuid);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public int deleteByUuidsForSubjectBlocking(final List<String> uuids, final String subject) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per uuid, so the SQL is built for each call instead of
    // being shared. For three uuids it reads IN (?,?,?) AND subject = ?, and the subject goes to
    // index 4, which is size + 1.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Change WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND subject = ?");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : uuids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    _stmt.bindString(_inputSize + 1, subject);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Change> getForSubjectBlocking(final String subject) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Change WHERE subject = ?", 1);
    _statement.bindString(1, subject);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only sizes the list up front. Rows are read until moveToNext returns false, so no
      // match gives an empty list.
      final List<Change> _result = new ArrayList<Change>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readChange(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountForSubjectBlocking(final String subject) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT() FROM Change WHERE subject = ?", 1);
    _statement.bindString(1, subject);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT() yields one row even when no Change has the subject, so the 0 fallback only covers
      // an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Change> get(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Change WHERE uuid = ?", 1);
    _statement.bindString(1, uuid);
    // The Callable runs again each time the Change table is invalidated, so observers get the
    // current row, or null once it is deleted. false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Change"}, false, new Callable<Change>() {
      @Override
      public Change call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readChange(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays bound for every rerun, so it is released only when the Callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public Change getBlocking(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Change WHERE uuid = ?", 1);
    _statement.bindString(1, uuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null when no row has that uuid; uuid is the primary key, so at most one row
      // matches.
      return _cursor.moveToFirst() ? readChange(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    // The given statement runs through the query path. The result is the first column of its first
    // row, or 0 when it yields no row.
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  private static Change readChange(Cursor _cursor) {
    // Column indexes are looked up by name, so the column order of SELECT * does not matter; a
    // missing column throws IllegalArgumentException.
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    return new Change(_cursor.getString(_cursorIndexOfUuid), _cursor.getString(_cursorIndexOfSubject),
        ChangeTypeConverter.fromOrdinalToChangeType(_cursor.getInt(_cursorIndexOfType)));
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because ChangeTypeConverter is called statically, so Room needs no converter instance
    // for this DAO.
    return Collections.emptyList();
  }
}
