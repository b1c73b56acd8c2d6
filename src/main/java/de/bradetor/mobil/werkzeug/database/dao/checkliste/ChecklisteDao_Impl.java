/*
 * Maps rows of the Checkliste table to Checkliste objects and back, on top of a RoomDatabase.
 * Writes go through three statement adapters built once in the constructor: insert-or-replace,
 * delete by uuid and update by uuid. Two delete statements also run inside their own transactions.
 * Reads either run once on the calling thread and return plain objects, or wrap the query in
 * LiveData or a Flow that reruns it whenever a watched table changes. Every read builds objects
 * the same way: three ids go into the constructor, the remaining columns go through setters, and
 * the three sync_* columns are folded into one SyncData through SyncStateConverter.
 */
package de.bradetor.mobil.werkzeug.database.dao.checkliste;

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

import de.bradetor.mobil.commons.database.converter.SyncStateConverter;
import de.bradetor.mobil.commons.sync.SyncData;
import de.bradetor.mobil.commons.sync.SyncState;
import de.bradetor.mobil.werkzeug.database.model.checkliste.Checkliste;
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklisteWithAnsweredQuestionCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChecklisteDao_Impl implements ChecklisteDao {
  // Every statement and query runs against this database. It also supplies the transactions and
  // the invalidation tracker that make the LiveData results refresh.
  private final RoomDatabase __db;

  // Writes a whole row. Because the SQL says INSERT OR REPLACE, a row that clashes with an
  // existing key replaces the old row instead of raising an error.
  private final EntityInsertionAdapter<Checkliste> __insertionAdapterOfCheckliste;

  // Only the uuid of the passed entity is bound, so all its other fields are ignored when choosing
  // the row to delete.
  private final EntityDeletionOrUpdateAdapter<Checkliste> __deletionAdapterOfCheckliste;

  // Rewrites all ten columns of the row whose uuid equals the entity's current uuid.
  private final EntityDeletionOrUpdateAdapter<Checkliste> __updateAdapterOfCheckliste;

  // Its SQL never changes, so the compiled statement is kept and reused through acquire/release.
  // The IN-list delete further down differs: its placeholder count varies, so it must be compiled
  // per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  // All adapters and the shared statement are only built here. None of them touches the database
  // until a DAO method calls them.
  public ChecklisteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckliste = new EntityInsertionAdapter<Checkliste>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the parameter indexes 1 to 10 used in bind below. Adding or
        // reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `Checkliste` (`ausgabeUuid`,`templateUuid`,`wartungsintervallUuid`,`uuid`,`anzahlZeilen`,`dataUuid`,`bezeichnung`,`sync_state`,`sync_retryCount`,`sync_history`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Checkliste entity) {
        // Each nullable String is bound as SQL NULL when it is absent, because bindString takes a
        // non-null value.
        if (entity.getAusgabeUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getAusgabeUuid());
        }
        if (entity.getTemplateUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTemplateUuid());
        }
        if (entity.getWartungsintervallUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getWartungsintervallUuid());
        }
        if (entity.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getUuid());
        }
        // anzahlZeilen is read as a primitive int, so it is always bound as a number and has no
        // null branch.
        stmt.bindLong(5, entity.getAnzahlZeilen());
        if (entity.getDataUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getDataUuid());
        }
        if (entity.getBezeichnung() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getBezeichnung());
        }
        // The three sync columns come from a single embedded SyncData. The converter turns its
        // SyncState into the integer ordinal that is stored in sync_state.
        final SyncData _tmpSyncData = entity.getSyncData();
        if (_tmpSyncData != null) {
          final Integer _tmp = SyncStateConverter.INSTANCE.fromSyncStateToOrdinal(_tmpSyncData.getState());
          // If the converter returns null, sync_state is stored as NULL while retry count and
          // history are still written.
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          stmt.bindLong(9, _tmpSyncData.getRetryCount());
          if (_tmpSyncData.getHistory() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSyncData.getHistory());
          }
        } else {
          // When there is no SyncData at all, all three sync columns become NULL, including
          // sync_retryCount. The readers below fetch that column with getInt and no null check.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__deletionAdapterOfCheckliste = new EntityDeletionOrUpdateAdapter<Checkliste>(__db) {
      @Override
      public String createQuery() {
        // The query uses = rather than IS, so an entity whose uuid is null matches no row and
        // nothing is deleted.
        return "DELETE FROM `Checkliste` WHERE `uuid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Checkliste entity) {
        if (entity.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfCheckliste = new EntityDeletionOrUpdateAdapter<Checkliste>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 10 carry the new values in the same order as the insert, and parameter
        // 11 in the WHERE clause is the uuid again. So uuid "a" sets uuid = "a" where uuid = "a":
        // the row is rewritten in place and its key cannot change through this statement. OR ABORT
        // makes a constraint violation fail this statement with an error.
        return "UPDATE OR ABORT `Checkliste` SET `ausgabeUuid` = ?,`templateUuid` = ?,`wartungsintervallUuid` = ?,`uuid` = ?,`anzahlZeilen` = ?,`dataUuid` = ?,`bezeichnung` = ?,`sync_state` = ?,`sync_retryCount` = ?,`sync_history` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Checkliste entity) {
        // Binding of indexes 1 to 10 mirrors the insert adapter exactly. A change to one must be
        // copied to the other.
        if (entity.getAusgabeUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getAusgabeUuid());
        }
        if (entity.getTemplateUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTemplateUuid());
        }
        if (entity.getWartungsintervallUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getWartungsintervallUuid());
        }
        if (entity.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getUuid());
        }
        stmt.bindLong(5, entity.getAnzahlZeilen());
        if (entity.getDataUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getDataUuid());
        }
        if (entity.getBezeichnung() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getBezeichnung());
        }
        // The sync columns are handled the same way as in the insert: converter ordinal, retry
        // count, history, or three NULLs when SyncData is absent.
        final SyncData _tmpSyncData = entity.getSyncData();
        if (_tmpSyncData != null) {
          final Integer _tmp = SyncStateConverter.INSTANCE.fromSyncStateToOrdinal(_tmpSyncData.getState());
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          stmt.bindLong(9, _tmpSyncData.getRetryCount());
          if (_tmpSyncData.getHistory() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSyncData.getHistory());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Parameter 11 picks the row to update. A null uuid matches nothing because the WHERE
        // clause uses =, so such an update changes 0 rows.
        if (entity.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS treats NULL as equal to NULL, so a null argument deletes rows whose uuid is NULL. The
        // entity delete adapter behaves differently here.
        final String _query = "DELETE FROM Checkliste WHERE uuid IS ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Checkliste checkliste) {
    // This assertion rejects a blocking call made while a suspending (coroutine) transaction is
    // active on this thread, so blocking and coroutine transactions are not mixed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCheckliste.insertAndReturnId(checkliste);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Checkliste... checklisten) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfCheckliste.insertAndReturnIdsArray(checklisten);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Checkliste> checklisten) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCheckliste.insertAndReturnIdsList(checklisten);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Checkliste checkliste) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCheckliste.handle(checkliste);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Checkliste checkliste) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCheckliste.handle(checkliste);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final Checkliste value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfCheckliste.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and bound before the transaction starts. The finally block
    // first ends the transaction and then hands the statement back, so it is released even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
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
  public LiveData<Checkliste> get(final String uuid) {
    // IS lets a null uuid match rows whose uuid is NULL, mirroring deleteBlocking.
    final String _sql = "SELECT * FROM Checkliste WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The false argument means the query is not wrapped in a transaction. Only changes to
    // Checkliste trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Checkliste"}, false, new Callable<Checkliste>() {
      @Override
      public Checkliste call() throws Exception {
        // Each rerun opens a fresh cursor and closes it in the finally block, so no cursor
        // outlives a single emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, not by position, so the order of columns that
          // SELECT * returns does not matter.
          final int _cursorIndexOfAusgabeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeUuid");
          final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
          final int _cursorIndexOfWartungsintervallUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "wartungsintervallUuid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAnzahlZeilen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlZeilen");
          final int _cursorIndexOfDataUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          final Checkliste _result;
          // Only the first row is read. When no row matches, the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpAusgabeUuid;
            if (_cursor.isNull(_cursorIndexOfAusgabeUuid)) {
              _tmpAusgabeUuid = null;
            } else {
              _tmpAusgabeUuid = _cursor.getString(_cursorIndexOfAusgabeUuid);
            }
            final String _tmpTemplateUuid;
            if (_cursor.isNull(_cursorIndexOfTemplateUuid)) {
              _tmpTemplateUuid = null;
            } else {
              _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
            }
            final String _tmpWartungsintervallUuid;
            if (_cursor.isNull(_cursorIndexOfWartungsintervallUuid)) {
              _tmpWartungsintervallUuid = null;
            } else {
              _tmpWartungsintervallUuid = _cursor.getString(_cursorIndexOfWartungsintervallUuid);
            }
            // sync_state may be NULL. It stays a null Integer, and the converter decides which
            // SyncState that becomes.
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            final SyncState _tmp = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmpState);
            final int _tmpRetryCount;
            // The retry count is read without a null check, even though the writers can store NULL
            // here.
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            final String _tmpHistory;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmpHistory = null;
            } else {
              _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
            }
            // A SyncData is always built on read, even when all three sync columns are NULL, so
            // objects loaded here always get a non-null SyncData.
            final SyncData _tmpSyncData = new SyncData(_tmp,_tmpRetryCount,_tmpHistory);
            // Only three ids go through the constructor. uuid, anzahlZeilen, dataUuid, bezeichnung
            // and SyncData are set afterwards, overriding anything the constructor assigns to
            // them.
            _result = new Checkliste(_tmpAusgabeUuid,_tmpTemplateUuid,_tmpWartungsintervallUuid);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final int _tmpAnzahlZeilen;
            _tmpAnzahlZeilen = _cursor.getInt(_cursorIndexOfAnzahlZeilen);
            _result.setAnzahlZeilen(_tmpAnzahlZeilen);
            final String _tmpDataUuid;
            if (_cursor.isNull(_cursorIndexOfDataUuid)) {
              _tmpDataUuid = null;
            } else {
              _tmpDataUuid = _cursor.getString(_cursorIndexOfDataUuid);
            }
            _result.setDataUuid(_tmpDataUuid);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _result.setBezeichnung(_tmpBezeichnung);
            _result.setSyncData(_tmpSyncData);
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
  public Checkliste getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM Checkliste WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The assertion runs after binding but before the query, so the pooled statement is acquired
    // even if the assertion throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAusgabeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeUuid");
      final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
      final int _cursorIndexOfWartungsintervallUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "wartungsintervallUuid");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAnzahlZeilen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlZeilen");
      final int _cursorIndexOfDataUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
      final Checkliste _result;
      // With several rows sharing a NULL uuid, only the first one the cursor yields is returned.
      if (_cursor.moveToFirst()) {
        final String _tmpAusgabeUuid;
        if (_cursor.isNull(_cursorIndexOfAusgabeUuid)) {
          _tmpAusgabeUuid = null;
        } else {
          _tmpAusgabeUuid = _cursor.getString(_cursorIndexOfAusgabeUuid);
        }
        final String _tmpTemplateUuid;
        if (_cursor.isNull(_cursorIndexOfTemplateUuid)) {
          _tmpTemplateUuid = null;
        } else {
          _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
        }
        final String _tmpWartungsintervallUuid;
        if (_cursor.isNull(_cursorIndexOfWartungsintervallUuid)) {
          _tmpWartungsintervallUuid = null;
        } else {
          _tmpWartungsintervallUuid = _cursor.getString(_cursorIndexOfWartungsintervallUuid);
        }
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        final SyncState _tmp = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmpState);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        }
        final SyncData _tmpSyncData = new SyncData(_tmp,_tmpRetryCount,_tmpHistory);
        _result = new Checkliste(_tmpAusgabeUuid,_tmpTemplateUuid,_tmpWartungsintervallUuid);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final int _tmpAnzahlZeilen;
        _tmpAnzahlZeilen = _cursor.getInt(_cursorIndexOfAnzahlZeilen);
        _result.setAnzahlZeilen(_tmpAnzahlZeilen);
        final String _tmpDataUuid;
        if (_cursor.isNull(_cursorIndexOfDataUuid)) {
          _tmpDataUuid = null;
        } else {
          _tmpDataUuid = _cursor.getString(_cursorIndexOfDataUuid);
        }
        _result.setDataUuid(_tmpDataUuid);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _result.setBezeichnung(_tmpBezeichnung);
        _result.setSyncData(_tmpSyncData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement goes back, so the statement is never
      // reused while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Checkliste>> getAllForWartung(final String ausgabeUuid) {
    final String _sql = "SELECT * FROM Checkliste WHERE ausgabeUuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ausgabeUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ausgabeUuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Checkliste"}, false, new Callable<List<Checkliste>>() {
      @Override
      public List<Checkliste> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAusgabeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeUuid");
          final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
          final int _cursorIndexOfWartungsintervallUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "wartungsintervallUuid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAnzahlZeilen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlZeilen");
          final int _cursorIndexOfDataUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          // The list is pre-sized to the row count. An empty result gives an empty list, never
          // null.
          final List<Checkliste> _result = new ArrayList<Checkliste>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited exactly once in cursor
          // order.
          while (_cursor.moveToNext()) {
            final Checkliste _item;
            final String _tmpAusgabeUuid;
            if (_cursor.isNull(_cursorIndexOfAusgabeUuid)) {
              _tmpAusgabeUuid = null;
            } else {
              _tmpAusgabeUuid = _cursor.getString(_cursorIndexOfAusgabeUuid);
            }
            final String _tmpTemplateUuid;
            if (_cursor.isNull(_cursorIndexOfTemplateUuid)) {
              _tmpTemplateUuid = null;
            } else {
              _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
            }
            final String _tmpWartungsintervallUuid;
            if (_cursor.isNull(_cursorIndexOfWartungsintervallUuid)) {
              _tmpWartungsintervallUuid = null;
            } else {
              _tmpWartungsintervallUuid = _cursor.getString(_cursorIndexOfWartungsintervallUuid);
            }
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            final SyncState _tmp = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmpState);
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            final String _tmpHistory;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmpHistory = null;
            } else {
              _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
            }
            final SyncData _tmpSyncData = new SyncData(_tmp,_tmpRetryCount,_tmpHistory);
            // Each row is mapped like get does, with a new object per row and no sharing between
            // items.
            _item = new Checkliste(_tmpAusgabeUuid,_tmpTemplateUuid,_tmpWartungsintervallUuid);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final int _tmpAnzahlZeilen;
            _tmpAnzahlZeilen = _cursor.getInt(_cursorIndexOfAnzahlZeilen);
            _item.setAnzahlZeilen(_tmpAnzahlZeilen);
            final String _tmpDataUuid;
            if (_cursor.isNull(_cursorIndexOfDataUuid)) {
              _tmpDataUuid = null;
            } else {
              _tmpDataUuid = _cursor.getString(_cursorIndexOfDataUuid);
            }
            _item.setDataUuid(_tmpDataUuid);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _item.setBezeichnung(_tmpBezeichnung);
            _item.setSyncData(_tmpSyncData);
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
  public List<Checkliste> getAllForWartungBlocking(final String ausgabeUuid) {
    final String _sql = "SELECT * FROM Checkliste WHERE ausgabeUuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ausgabeUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ausgabeUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAusgabeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeUuid");
      final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
      final int _cursorIndexOfWartungsintervallUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "wartungsintervallUuid");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAnzahlZeilen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlZeilen");
      final int _cursorIndexOfDataUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
      // The pre-sized list means the result never needs to grow while rows are added.
      final List<Checkliste> _result = new ArrayList<Checkliste>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Checkliste _item;
        final String _tmpAusgabeUuid;
        if (_cursor.isNull(_cursorIndexOfAusgabeUuid)) {
          _tmpAusgabeUuid = null;
        } else {
          _tmpAusgabeUuid = _cursor.getString(_cursorIndexOfAusgabeUuid);
        }
        final String _tmpTemplateUuid;
        if (_cursor.isNull(_cursorIndexOfTemplateUuid)) {
          _tmpTemplateUuid = null;
        } else {
          _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
        }
        final String _tmpWartungsintervallUuid;
        if (_cursor.isNull(_cursorIndexOfWartungsintervallUuid)) {
          _tmpWartungsintervallUuid = null;
        } else {
          _tmpWartungsintervallUuid = _cursor.getString(_cursorIndexOfWartungsintervallUuid);
        }
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        final SyncState _tmp = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmpState);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        }
        final SyncData _tmpSyncData = new SyncData(_tmp,_tmpRetryCount,_tmpHistory);
        _item = new Checkliste(_tmpAusgabeUuid,_tmpTemplateUuid,_tmpWartungsintervallUuid);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final int _tmpAnzahlZeilen;
        _tmpAnzahlZeilen = _cursor.getInt(_cursorIndexOfAnzahlZeilen);
        _item.setAnzahlZeilen(_tmpAnzahlZeilen);
        final String _tmpDataUuid;
        if (_cursor.isNull(_cursorIndexOfDataUuid)) {
          _tmpDataUuid = null;
        } else {
          _tmpDataUuid = _cursor.getString(_cursorIndexOfDataUuid);
        }
        _item.setDataUuid(_tmpDataUuid);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        _item.setSyncData(_tmpSyncData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because a one-shot read does not keep it for later
      // refreshes.
      _statement.release();
    }
  }

  @Override
  public List<Checkliste> getAllPendingBlocking() {
    // The ordinal 1 is written directly into the SQL, so this filter depends on the integers
    // SyncStateConverter writes staying the same.
    final String _sql = "SELECT * FROM Checkliste WHERE sync_state IS 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAusgabeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeUuid");
      final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
      final int _cursorIndexOfWartungsintervallUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "wartungsintervallUuid");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAnzahlZeilen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlZeilen");
      final int _cursorIndexOfDataUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
      final List<Checkliste> _result = new ArrayList<Checkliste>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Checkliste _item;
        final String _tmpAusgabeUuid;
        if (_cursor.isNull(_cursorIndexOfAusgabeUuid)) {
          _tmpAusgabeUuid = null;
        } else {
          _tmpAusgabeUuid = _cursor.getString(_cursorIndexOfAusgabeUuid);
        }
        final String _tmpTemplateUuid;
        if (_cursor.isNull(_cursorIndexOfTemplateUuid)) {
          _tmpTemplateUuid = null;
        } else {
          _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
        }
        final String _tmpWartungsintervallUuid;
        if (_cursor.isNull(_cursorIndexOfWartungsintervallUuid)) {
          _tmpWartungsintervallUuid = null;
        } else {
          _tmpWartungsintervallUuid = _cursor.getString(_cursorIndexOfWartungsintervallUuid);
        }
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        final SyncState _tmp = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmpState);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        }
        final SyncData _tmpSyncData = new SyncData(_tmp,_tmpRetryCount,_tmpHistory);
        _item = new Checkliste(_tmpAusgabeUuid,_tmpTemplateUuid,_tmpWartungsintervallUuid);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final int _tmpAnzahlZeilen;
        _tmpAnzahlZeilen = _cursor.getInt(_cursorIndexOfAnzahlZeilen);
        _item.setAnzahlZeilen(_tmpAnzahlZeilen);
        final String _tmpDataUuid;
        if (_cursor.isNull(_cursorIndexOfDataUuid)) {
          _tmpDataUuid = null;
        } else {
          _tmpDataUuid = _cursor.getString(_cursorIndexOfDataUuid);
        }
        _item.setDataUuid(_tmpDataUuid);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        _item.setSyncData(_tmpSyncData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ChecklisteWithAnsweredQuestionCount>> getAllForWartungWithAnsweredCount(
      final String... ausgabeUuids) {
    // The SQL is assembled at call time because the number of placeholders in the IN list depends
    // on how many ids are passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *, (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT count(*)");
    _stringBuilder.append("\n");
    _stringBuilder.append("            FROM (");
    _stringBuilder.append("\n");
    // For one group of answer rows, count(*) minus the rows that hold at least one non-null value
    // leaves the rows whose five value columns are all NULL. For example, a group of 3 rows where
    // 2 hold a value gives 3 - 2 = 1 open answer.
    _stringBuilder.append("                SELECT count(*) - sum(CASE WHEN coalesce(checkboxValue, comboboxValue, textValue, nummernValue, datumValue) IS NOT NULL THEN 1 ELSE 0 END) as openAnswerCount");
    _stringBuilder.append("\n");
    _stringBuilder.append("                FROM ChecklistenAntwort");
    _stringBuilder.append("\n");
    // This correlated condition ties the answers to the outer Checkliste row, and the result is
    // grouped per line (zeileUuid) below.
    _stringBuilder.append("                WHERE checklisteUuid IS Checkliste.uuid");
    _stringBuilder.append("\n");
    _stringBuilder.append("                GROUP BY zeileUuid");
    _stringBuilder.append("\n");
    _stringBuilder.append("            )");
    _stringBuilder.append("\n");
    // Only groups with no open answer are counted. Take line A with two filled rows (0 open) and
    // line B with three rows, one of them empty (1 open): answeredQuestionCount is 1. A Checkliste
    // with no answer rows gets 0.
    _stringBuilder.append("            WHERE openAnswerCount = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ) AS answeredQuestionCount");
    _stringBuilder.append("\n");
    _stringBuilder.append("         FROM Checkliste WHERE ausgabeUuid IN (");
    final int _inputSize = ausgabeUuids.length;
    // One placeholder is written per id, separated by commas, so three ids give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The bound arguments are exactly the ids, with nothing else.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Indexes run from 1 in input order. A null id is bound as NULL, and under IN that never
    // compares true, so it selects no row.
    for (String _item : ausgabeUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Both tables are watched, because editing an answer changes answeredQuestionCount without
    // touching any Checkliste row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChecklistenAntwort","Checkliste"}, new Callable<List<ChecklisteWithAnsweredQuestionCount>>() {
      @Override
      public List<ChecklisteWithAnsweredQuestionCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAusgabeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeUuid");
          final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
          final int _cursorIndexOfWartungsintervallUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "wartungsintervallUuid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAnzahlZeilen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlZeilen");
          final int _cursorIndexOfDataUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          // answeredQuestionCount is the alias given to the subquery. Mapping fails here if that
          // alias and this name drift apart.
          final int _cursorIndexOfAnsweredQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredQuestionCount");
          final List<ChecklisteWithAnsweredQuestionCount> _result = new ArrayList<ChecklisteWithAnsweredQuestionCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChecklisteWithAnsweredQuestionCount _item_1;
            final String _tmpAusgabeUuid;
            if (_cursor.isNull(_cursorIndexOfAusgabeUuid)) {
              _tmpAusgabeUuid = null;
            } else {
              _tmpAusgabeUuid = _cursor.getString(_cursorIndexOfAusgabeUuid);
            }
            final String _tmpTemplateUuid;
            if (_cursor.isNull(_cursorIndexOfTemplateUuid)) {
              _tmpTemplateUuid = null;
            } else {
              _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
            }
            final String _tmpWartungsintervallUuid;
            if (_cursor.isNull(_cursorIndexOfWartungsintervallUuid)) {
              _tmpWartungsintervallUuid = null;
            } else {
              _tmpWartungsintervallUuid = _cursor.getString(_cursorIndexOfWartungsintervallUuid);
            }
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            final SyncState _tmp = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmpState);
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            final String _tmpHistory;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmpHistory = null;
            } else {
              _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
            }
            final SyncData _tmpSyncData = new SyncData(_tmp,_tmpRetryCount,_tmpHistory);
            // The result type is built like a Checkliste from the same three ids and gets the
            // extra count through its own setter.
            _item_1 = new ChecklisteWithAnsweredQuestionCount(_tmpAusgabeUuid,_tmpTemplateUuid,_tmpWartungsintervallUuid);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item_1.setUuid(_tmpUuid);
            final int _tmpAnzahlZeilen;
            _tmpAnzahlZeilen = _cursor.getInt(_cursorIndexOfAnzahlZeilen);
            _item_1.setAnzahlZeilen(_tmpAnzahlZeilen);
            final String _tmpDataUuid;
            if (_cursor.isNull(_cursorIndexOfDataUuid)) {
              _tmpDataUuid = null;
            } else {
              _tmpDataUuid = _cursor.getString(_cursorIndexOfDataUuid);
            }
            _item_1.setDataUuid(_tmpDataUuid);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _item_1.setBezeichnung(_tmpBezeichnung);
            final int _tmpAnsweredQuestionCount;
            // count(*) never yields NULL, so reading the count without a null check returns the
            // real value, with 0 when nothing is answered.
            _tmpAnsweredQuestionCount = _cursor.getInt(_cursorIndexOfAnsweredQuestionCount);
            _item_1.setAnsweredQuestionCount(_tmpAnsweredQuestionCount);
            _item_1.setSyncData(_tmpSyncData);
            _result.add(_item_1);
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
  public LiveData<List<Checkliste>> getAllInSyncProgress() {
    // As in getAllPendingBlocking, the ordinals are inline in the SQL and rely on
    // SyncStateConverter's numbering.
    final String _sql = "SELECT * FROM Checkliste WHERE sync_state IN (1, 2, 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Checkliste"}, false, new Callable<List<Checkliste>>() {
      @Override
      public List<Checkliste> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAusgabeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeUuid");
          final int _cursorIndexOfTemplateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuid");
          final int _cursorIndexOfWartungsintervallUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "wartungsintervallUuid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAnzahlZeilen = CursorUtil.getColumnIndexOrThrow(_cursor, "anzahlZeilen");
          final int _cursorIndexOfDataUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          final List<Checkliste> _result = new ArrayList<Checkliste>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Checkliste _item;
            final String _tmpAusgabeUuid;
            if (_cursor.isNull(_cursorIndexOfAusgabeUuid)) {
              _tmpAusgabeUuid = null;
            } else {
              _tmpAusgabeUuid = _cursor.getString(_cursorIndexOfAusgabeUuid);
            }
            final String _tmpTemplateUuid;
            if (_cursor.isNull(_cursorIndexOfTemplateUuid)) {
              _tmpTemplateUuid = null;
            } else {
              _tmpTemplateUuid = _cursor.getString(_cursorIndexOfTemplateUuid);
            }
            final String _tmpWartungsintervallUuid;
            if (_cursor.isNull(_cursorIndexOfWartungsintervallUuid)) {
              _tmpWartungsintervallUuid = null;
            } else {
              _tmpWartungsintervallUuid = _cursor.getString(_cursorIndexOfWartungsintervallUuid);
            }
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            final SyncState _tmp = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmpState);
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            final String _tmpHistory;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmpHistory = null;
            } else {
              _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
            }
            final SyncData _tmpSyncData = new SyncData(_tmp,_tmpRetryCount,_tmpHistory);
            _item = new Checkliste(_tmpAusgabeUuid,_tmpTemplateUuid,_tmpWartungsintervallUuid);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final int _tmpAnzahlZeilen;
            _tmpAnzahlZeilen = _cursor.getInt(_cursorIndexOfAnzahlZeilen);
            _item.setAnzahlZeilen(_tmpAnzahlZeilen);
            final String _tmpDataUuid;
            if (_cursor.isNull(_cursorIndexOfDataUuid)) {
              _tmpDataUuid = null;
            } else {
              _tmpDataUuid = _cursor.getString(_cursorIndexOfDataUuid);
            }
            _item.setDataUuid(_tmpDataUuid);
            final String _tmpBezeichnung;
            if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
            }
            _item.setBezeichnung(_tmpBezeichnung);
            _item.setSyncData(_tmpSyncData);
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
  public int deleteByChecklistUuidsBlocking(final List<String> checklistUuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Checkliste WHERE uuid IN (");
    final int _inputSize = checklistUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled for each call, because the IN list length changes with the
    // input.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Null elements match nothing under IN. A duplicate id only repeats a placeholder, and the row
    // is deleted once, so duplicates do not inflate the returned count.
    for (String _item : checklistUuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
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
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final Integer _result;
      // An empty result gives 0, and a NULL in the first cell is also turned into 0 by the return
      // line. For example, a query whose first row holds 3 returns 3.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = 0;
      }
      return _result == null ? 0 : _result;
    } finally {
      _cursor.close();
    }
  }

  // Reports no converter classes. The sync converter used above is called through its static
  // INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
