/*
 * Stores and reads maintenance-interval rows and their link rows to checklist templates through
 * Room's SQLite API. The constructor builds one prepared adapter per write kind, all bound to the
 * same database. Each write method opens a transaction on that database, hands the entity to its
 * adapter or shared statement, marks the transaction successful and ends it in a finally block, so
 * a thrown exception rolls the work back. Reads either return LiveData that reruns its query each
 * time the Wartungsintervall table is invalidated, or query once on the calling thread. The
 * nextDate column is kept as text and converted with LocalDateConverter on both write and read.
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

import de.bradetor.mobil.werkzeug.database.LocalDateConverter;
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall;
import de.bradetor.mobil.werkzeug.database.model.WartungsintervallChecklistenTemplateJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WartungsintervallDao_Impl implements WartungsintervallDao {
  // Database shared by every adapter and method here; all transactions, queries and invalidation
  // tracking go through it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: when a new row conflicts with a constraint, for example an existing key,
  // the old row is replaced instead of the insert failing.
  private final EntityInsertionAdapter<Wartungsintervall> __insertionAdapterOfWartungsintervall;

  // INSERT OR IGNORE: a link row that would conflict with a constraint is skipped without an
  // error, so linking a pair twice leaves one row and throws nothing.
  private final EntityInsertionAdapter<WartungsintervallChecklistenTemplateJoin> __insertionAdapterOfWartungsintervallChecklistenTemplateJoin;

  // Deletes by uuid alone; the other fields of the passed entity are not looked at.
  private final EntityDeletionOrUpdateAdapter<Wartungsintervall> __deletionAdapterOfWartungsintervall;

  // A link row is removed only when both uuids match the passed entity.
  private final EntityDeletionOrUpdateAdapter<WartungsintervallChecklistenTemplateJoin> __deletionAdapterOfWartungsintervallChecklistenTemplateJoin;

  // Rewrites all five columns of the row found by the entity's current uuid; UPDATE OR ABORT makes
  // a constraint conflict abort the statement and raise an exception.
  private final EntityDeletionOrUpdateAdapter<Wartungsintervall> __updateAdapterOfWartungsintervall;

  // One statement reused by every deleteBlocking call through acquire and release instead of being
  // compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  public WartungsintervallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWartungsintervall = new EntityInsertionAdapter<Wartungsintervall>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `Wartungsintervall` (`uuid`,`bezeichnung`,`nextDate`,`internerPruefer`,`werkzeugUuid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wartungsintervall value) {
        // bindString is never handed null: each nullable field is checked first and written as SQL
        // NULL instead.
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
        // nextDate is turned into text by the converter; when the converter returns null, the
        // column is stored as NULL.
        final String _tmp = LocalDateConverter.toLocalDateString(value.getNextDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getInternerPruefer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInternerPruefer());
        }
        if (value.getWerkzeugUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWerkzeugUuid());
        }
      }
    };
    this.__insertionAdapterOfWartungsintervallChecklistenTemplateJoin = new EntityInsertionAdapter<WartungsintervallChecklistenTemplateJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `WartungsintervallChecklistenTemplateJoin` (`wartungsIntervallUuid`,`checklistenTemplateUuid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WartungsintervallChecklistenTemplateJoin value) {
        if (value.getWartungsIntervallUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWartungsIntervallUuid());
        }
        if (value.getChecklistenTemplateUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChecklistenTemplateUuid());
        }
      }
    };
    this.__deletionAdapterOfWartungsintervall = new EntityDeletionOrUpdateAdapter<Wartungsintervall>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Wartungsintervall` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wartungsintervall value) {
        // The WHERE clause uses =, and in SQL "uuid = NULL" is never true, so an entity with a
        // null uuid deletes no row.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__deletionAdapterOfWartungsintervallChecklistenTemplateJoin = new EntityDeletionOrUpdateAdapter<WartungsintervallChecklistenTemplateJoin>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WartungsintervallChecklistenTemplateJoin` WHERE `wartungsIntervallUuid` = ? AND `checklistenTemplateUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WartungsintervallChecklistenTemplateJoin value) {
        // With either uuid null the = comparison fails, so no link row is removed.
        if (value.getWartungsIntervallUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWartungsIntervallUuid());
        }
        if (value.getChecklistenTemplateUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChecklistenTemplateUuid());
        }
      }
    };
    this.__updateAdapterOfWartungsintervall = new EntityDeletionOrUpdateAdapter<Wartungsintervall>(__db) {
      @Override
      public String createQuery() {
        // The sixth parameter is the WHERE key; because SET uuid gets the same value, the row
        // keeps its key. A null uuid matches no row, so nothing is updated.
        return "UPDATE OR ABORT `Wartungsintervall` SET `uuid` = ?,`bezeichnung` = ?,`nextDate` = ?,`internerPruefer` = ?,`werkzeugUuid` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wartungsintervall value) {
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
        final String _tmp = LocalDateConverter.toLocalDateString(value.getNextDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getInternerPruefer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInternerPruefer());
        }
        if (value.getWerkzeugUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWerkzeugUuid());
        }
        // Index 6 repeats the uuid for the WHERE clause; it must equal index 1 or the row would be
        // renamed to another key.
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
        // IS rather than = means a null argument matches rows whose uuid is NULL, unlike delete(),
        // which matches nothing for null.
        final String _query = "DELETE FROM Wartungsintervall WHERE uuid IS ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Wartungsintervall wartungsintervall) {
    // Throws when called inside a suspending (coroutine) transaction, where this blocking
    // transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id that the insert produced; with REPLACE this is the id of the new
      // row that took the old one's place.
      long _result = __insertionAdapterOfWartungsintervall.insertAndReturnId(wartungsintervall);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Wartungsintervall... wartungsintervalle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the varargs, one per entity, all inside one
      // transaction, so a failure rolls back the whole batch.
      long[] _result = __insertionAdapterOfWartungsintervall.insertAndReturnIdsArray(wartungsintervalle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Wartungsintervall> wartungsintervalle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, but ids are returned as a list in the input list's order.
      List<Long> _result = __insertionAdapterOfWartungsintervall.insertAndReturnIdsList(wartungsintervalle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void link(final WartungsintervallChecklistenTemplateJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No id or count comes back; a duplicate link is silently ignored by the adapter's OR
      // IGNORE.
      __insertionAdapterOfWartungsintervallChecklistenTemplateJoin.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Wartungsintervall wartungsintervall) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's count of removed rows is dropped here; callers that need it have no return
      // value to check.
      __deletionAdapterOfWartungsintervall.handle(wartungsintervall);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int unlink(final WartungsintervallChecklistenTemplateJoin entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total is the number of link rows removed: 1 when the pair existed, 0 when it did not.
      _total +=__deletionAdapterOfWartungsintervallChecklistenTemplateJoin.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Wartungsintervall wartungsintervall) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter as updateRow, but the affected-row count is discarded.
      __updateAdapterOfWartungsintervall.handle(wartungsintervall);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final Wartungsintervall value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, 0 when no row has this uuid, so a caller can tell that
      // an insert is needed instead.
      _total +=__updateAdapterOfWartungsintervall.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, or a fresh one if it is already in use; it is
    // released only after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens; a null uuid is bound as NULL and, through IS,
    // deletes rows whose uuid is NULL.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were deleted, for example 0 when no row matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public LiveData<Wartungsintervall> get(final String uuid) {
    // IS lets a null uuid match a row stored with a NULL uuid.
    final String _sql = "SELECT * FROM Wartungsintervall WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The callable below runs again each time the Wartungsintervall table is invalidated while the
    // LiveData is observed; false means it runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Wartungsintervall"}, false, new Callable<Wartungsintervall>() {
      @Override
      public Wartungsintervall call() throws Exception {
        // The same bound statement is run on every refresh, so it must stay unreleased while the
        // LiveData lives.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name and throw if a column is missing from the result.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfNextDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDate");
          final int _cursorIndexOfInternerPruefer = CursorUtil.getColumnIndexOrThrow(_cursor, "internerPruefer");
          final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
          final Wartungsintervall _result;
          // Only the first row is read; with no matching row observers receive null.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            final LocalDate _tmpNextDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNextDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNextDate);
            }
            // The stored text, or null, is turned back into a LocalDate by the converter that
            // wrote it.
            _tmpNextDate = LocalDateConverter.toLocalDate(_tmp);
            final String _tmpInternerPruefer;
            if (_cursor.isNull(_cursorIndexOfInternerPruefer)) {
              _tmpInternerPruefer = null;
            } else {
              _tmpInternerPruefer = _cursor.getString(_cursorIndexOfInternerPruefer);
            }
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
            }
            _result = new Wartungsintervall(_tmpUuid,_tmpBezeichnung,_tmpNextDate,_tmpInternerPruefer,_tmpWerkzeugUuid);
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
        // The query statement goes back to Room's pool only when this callable is garbage
        // collected, since the LiveData may call it any number of times.
        _statement.release();
      }
    });
  }

  @Override
  public Wartungsintervall getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM Wartungsintervall WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Checked after binding and before the query runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfNextDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDate");
      final int _cursorIndexOfInternerPruefer = CursorUtil.getColumnIndexOrThrow(_cursor, "internerPruefer");
      final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
      final Wartungsintervall _result;
      // A missing row yields null, not an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        final LocalDate _tmpNextDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNextDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNextDate);
        }
        _tmpNextDate = LocalDateConverter.toLocalDate(_tmp);
        final String _tmpInternerPruefer;
        if (_cursor.isNull(_cursorIndexOfInternerPruefer)) {
          _tmpInternerPruefer = null;
        } else {
          _tmpInternerPruefer = _cursor.getString(_cursorIndexOfInternerPruefer);
        }
        final String _tmpWerkzeugUuid;
        if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
          _tmpWerkzeugUuid = null;
        } else {
          _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
        }
        _result = new Wartungsintervall(_tmpUuid,_tmpBezeichnung,_tmpNextDate,_tmpInternerPruefer,_tmpWerkzeugUuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after its single use, unlike the LiveData form, which holds the statement
      // until finalization.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Wartungsintervall>> getAll() {
    final String _sql = "SELECT * FROM Wartungsintervall";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A zero-argument statement; every refresh reloads the whole table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Wartungsintervall"}, false, new Callable<List<Wartungsintervall>>() {
      @Override
      public List<Wartungsintervall> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfNextDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDate");
          final int _cursorIndexOfInternerPruefer = CursorUtil.getColumnIndexOrThrow(_cursor, "internerPruefer");
          final int _cursorIndexOfWerkzeugUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "werkzeugUuid");
          // The list is sized to the row count, so adding rows never needs it to grow.
          final List<Wartungsintervall> _result = new ArrayList<Wartungsintervall>(_cursor.getCount());
          // moveToNext from the start position visits every row; an empty table yields an empty
          // list, never null.
          while(_cursor.moveToNext()) {
            final Wartungsintervall _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            final LocalDate _tmpNextDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNextDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNextDate);
            }
            _tmpNextDate = LocalDateConverter.toLocalDate(_tmp);
            final String _tmpInternerPruefer;
            if (_cursor.isNull(_cursorIndexOfInternerPruefer)) {
              _tmpInternerPruefer = null;
            } else {
              _tmpInternerPruefer = _cursor.getString(_cursorIndexOfInternerPruefer);
            }
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(_cursorIndexOfWerkzeugUuid)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(_cursorIndexOfWerkzeugUuid);
            }
            _item = new Wartungsintervall(_tmpUuid,_tmpBezeichnung,_tmpNextDate,_tmpInternerPruefer,_tmpWerkzeugUuid);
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
  public List<String> getLinkedChecklistenUuidsBlocking(final String wartungsIntervallUuid) {
    // Uses = instead of IS, so a null interval uuid matches no link row and returns an empty list.
    final String _sql = "\n"
            + "        SELECT checklistenTemplateUuid \n"
            + "        FROM WartungsintervallChecklistenTemplateJoin \n"
            + "        WHERE wartungsIntervallUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wartungsIntervallUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wartungsIntervallUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column selected, checklistenTemplateUuid, so no name lookup is
        // needed.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // Duplicate template uuids would appear once per link row; a stored NULL is added as null.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: LocalDateConverter is called through its static methods, not passed to
  // Room as a converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
