/*
 * Stores ChecklistenData rows in the ChecklistenData table, each a uuid plus a data column holding
 * the checklist as a string. Every write passes the data object through
 * ChecklistenDTOTypeConverter.toJson before binding. Every read passes the stored string through
 * fromJson before the constructor runs, so the converter fixes the stored format in both
 * directions. Writes run in transactions that commit only if the adapter or statement does not
 * throw. get returns LiveData that reruns on any ChecklistenData table change, while getBlocking
 * and deleteBlocking run on the calling thread.
 */
package de.bradetor.mobil.werkzeug.database.dao.checkliste;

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

import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenData;
import de.bradetor.mobil.werkzeug.database.model.ChecklistenDTOTypeConverter;
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenTemplateDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for ChecklistenData. data holds a whole ChecklistenTemplateDTO as JSON through
 * ChecklistenDTOTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChecklistenDataDao_Impl implements ChecklistenDataDao {
  private final RoomDatabase __db;

  // Its column list puts data first and uuid second, and its bind must keep that order.
  private final EntityInsertionAdapter<ChecklistenData> __insertionAdapterOfChecklistenData;

  private final EntityDeletionOrUpdateAdapter<ChecklistenData> __deletionAdapterOfChecklistenData;

  private final EntityDeletionOrUpdateAdapter<ChecklistenData> __updateAdapterOfChecklistenData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  public ChecklistenDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChecklistenData = new EntityInsertionAdapter<ChecklistenData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChecklistenData` (`data`,`uuid`) VALUES (?,?)";
      }

      // toJson runs on every bind, whatever getData returns; the string it produces goes to
      // position 1, or NULL if it returns null.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistenData value) {
        final String _tmp = ChecklistenDTOTypeConverter.toJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
      }
    };
    this.__deletionAdapterOfChecklistenData = new EntityDeletionOrUpdateAdapter<ChecklistenData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChecklistenData` WHERE `uuid` = ?";
      }

      // Only the uuid is bound, so a delete never converts the data object.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistenData value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfChecklistenData = new EntityDeletionOrUpdateAdapter<ChecklistenData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation throws, and the calling method's transaction then rolls
        // back.
        return "UPDATE OR ABORT `ChecklistenData` SET `data` = ?,`uuid` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistenData value) {
        final String _tmp = ChecklistenDTOTypeConverter.toJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        // The WHERE key at position 3 repeats the uuid bound at 2, so the row is found by its own
        // uuid and keeps it.
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
      }
    };
    // Shared delete statement reused by deleteBlocking; each acquire must be matched by a release.
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChecklistenData WHERE uuid=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ChecklistenData checklistenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id; a throw from toJson or from the insert skips
      // setTransactionSuccessful, and the finally block rolls back.
      final long _result = __insertionAdapterOfChecklistenData.insertAndReturnId(checklistenData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final ChecklistenData... checklistenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole batch: one failure undoes every object written before it.
      final long[] _result = __insertionAdapterOfChecklistenData.insertAndReturnIdsArray(checklistenData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ChecklistenData> checklistenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfChecklistenData.insertAndReturnIdsList(checklistenData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChecklistenData checklistenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped.
      __deletionAdapterOfChecklistenData.handle(checklistenData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChecklistenData checklistenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChecklistenData.handle(checklistenData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final ChecklistenData value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // 0 when no row has this uuid; otherwise the number of rows rewritten.
      _total += __updateAdapterOfChecklistenData.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction opens and released in the finally block so the statement can be
    // reused.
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
      // Returns the number of deleted rows; a null uuid binds NULL, and uuid = NULL never holds,
      // so nothing is deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public LiveData<ChecklistenData> get(final String uuid) {
    final String _sql = "SELECT * FROM ChecklistenData WHERE uuid=?";
    // Released only when the callable is finalized, since each rerun reuses this bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // Reruns on any change to the ChecklistenData table, not only on changes to this uuid's row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChecklistenData"}, false, new Callable<ChecklistenData>() {
      @Override
      public ChecklistenData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final ChecklistenData _result;
          // No matching row makes the LiveData emit null.
          if(_cursor.moveToFirst()) {
            final ChecklistenTemplateDTO _tmpData;
            final String _tmp_0;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_0 = null;
            } else {
              _tmp_0 = _cursor.getString(_cursorIndexOfData);
            }
            // The string, or null for a NULL column, is turned back into the DTO first because
            // ChecklistenData takes its data in the constructor; uuid is set afterwards.
            _tmpData = ChecklistenDTOTypeConverter.fromJson(_tmp_0);
            _result = new ChecklistenData(_tmpData);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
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
  public ChecklistenData getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM ChecklistenData WHERE uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // Blocking form of get: same mapping on the calling thread, with the cursor and statement
    // released in the finally block before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final ChecklistenData _result;
      if(_cursor.moveToFirst()) {
        final ChecklistenTemplateDTO _tmpData;
        final String _tmp_0;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_0 = null;
        } else {
          _tmp_0 = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = ChecklistenDTOTypeConverter.fromJson(_tmp_0);
        _result = new ChecklistenData(_tmpData);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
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
    // The caller's query runs as a read; the result is the int in the first column of the first
    // row, or 0 when there is no row.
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

  // Empty even though a converter is used, because ChecklistenDTOTypeConverter is called through
  // static methods and needs no instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
