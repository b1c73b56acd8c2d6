/*
 * Stores InfoFeldInhalt objects in the SQLite table of the same name through Room, mapping twelve
 * fields to columns and back. Writes use statement adapters that the constructor builds once and
 * that each call binds afresh. Each adapter-based write and deleteBlocking runs in its own
 * transaction, which commits only if the statement returns without throwing. Reads come in
 * blocking and LiveData forms, and the LiveData forms re-run their query whenever the table is
 * reported as changed. The date field is stored as an ISO-8601 string via JodaTimeTypeConverter
 * and the storage flag as 0 or 1, converted the same way in both directions.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.velvorio.ms.util.trampolin.room.converter.JodaTimeTypeConverter;
import de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements InfoFeldInhaltDao over one RoomDatabase; the adapters and shared statement below are
 * tied to that database for the life of the instance and reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InfoFeldInhaltDao_Impl implements InfoFeldInhaltDao {
  // Database that every method queries and whose begin/end transaction calls wrap each write.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter shared by all four insert methods.
  private final EntityInsertionAdapter<InfoFeldInhalt> __insertionAdapterOfInfoFeldInhalt;

  // Deletes by uuid; shared by delete and deleteDocumentBlocking.
  private final EntityDeletionOrUpdateAdapter<InfoFeldInhalt> __deletionAdapterOfInfoFeldInhalt;

  // UPDATE OR ABORT variant, used by update and updateRow.
  private final EntityDeletionOrUpdateAdapter<InfoFeldInhalt> __updateAdapterOfInfoFeldInhalt;

  // UPDATE OR REPLACE variant, used only by updateDocumentBlocking; it differs from the field
  // above solely in how a constraint clash is handled.
  private final EntityDeletionOrUpdateAdapter<InfoFeldInhalt> __updateAdapterOfInfoFeldInhalt_1;

  // Single-parameter DELETE used by deleteBlocking; it is acquired and released around each call
  // so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  // Only stores the database and defines the SQL text and binding logic of each adapter; no query
  // runs here.
  public InfoFeldInhaltDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInfoFeldInhalt = new EntityInsertionAdapter<InfoFeldInhalt>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is the contract for bind below: position 1 is uuid and position 12
        // is lastModified. With OR REPLACE, a row that clashes on a unique or primary key is
        // removed before the new one is inserted, so re-inserting an existing key overwrites the
        // row instead of failing.
        return "INSERT OR REPLACE INTO `InfoFeldInhalt` (`uuid`,`bezeichnung`,`datum`,`contentType`,`baseDir`,`typeDir`,`entityDir`,`fileName`,`externalStorage`,`name`,`description`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoFeldInhalt value) {
        // bindString rejects null, so each nullable string is routed to bindNull instead; the same
        // pattern repeats for every text column below.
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
        final String _tmp;
        // The converter turns the DateTime into ISO-8601 text, and a null result is stored as SQL
        // NULL, not as text.
        _tmp = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getDatum());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentType());
        }
        if (value.getBaseDir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBaseDir());
        }
        if (value.getTypeDir() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeDir());
        }
        if (value.getEntityDir() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntityDir());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileName());
        }
        final int _tmp_1;
        // Stored as an integer: true becomes 1 and false 0; the readers below treat any nonzero
        // value as true.
        _tmp_1 = value.isExternalStorage() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        stmt.bindLong(12, value.getLastModified());
      }
    };
    this.__deletionAdapterOfInfoFeldInhalt = new EntityDeletionOrUpdateAdapter<InfoFeldInhalt>(__db) {
      @Override
      public String createQuery() {
        // Matches with =, so an entity whose uuid is null binds NULL and, under SQL comparison
        // rules, matches no row; deleteBlocking uses IS for that case.
        return "DELETE FROM `InfoFeldInhalt` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoFeldInhalt value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfInfoFeldInhalt = new EntityDeletionOrUpdateAdapter<InfoFeldInhalt>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve for the new values plus the WHERE key. OR ABORT makes a
        // constraint clash undo this statement and throw, and the exception escapes the calling
        // method's transaction before it is marked successful, so it rolls back.
        return "UPDATE OR ABORT `InfoFeldInhalt` SET `uuid` = ?,`bezeichnung` = ?,`datum` = ?,`contentType` = ?,`baseDir` = ?,`typeDir` = ?,`entityDir` = ?,`fileName` = ?,`externalStorage` = ?,`name` = ?,`description` = ?,`lastModified` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoFeldInhalt value) {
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
        final String _tmp;
        _tmp = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getDatum());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentType());
        }
        if (value.getBaseDir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBaseDir());
        }
        if (value.getTypeDir() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeDir());
        }
        if (value.getEntityDir() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntityDir());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileName());
        }
        final int _tmp_1;
        _tmp_1 = value.isExternalStorage() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        stmt.bindLong(12, value.getLastModified());
        // The uuid is bound a second time as the WHERE key, so the row is located by the entity's
        // own uuid. For uuid "a" this gives SET uuid = 'a' … WHERE uuid = 'a': the key stays the
        // same, and nothing changes when no row "a" exists.
        if (value.getUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfInfoFeldInhalt_1 = new EntityDeletionOrUpdateAdapter<InfoFeldInhalt>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the OR ABORT adapter; OR REPLACE instead deletes any other
        // row whose unique value would clash with the new values and then applies the update.
        return "UPDATE OR REPLACE `InfoFeldInhalt` SET `uuid` = ?,`bezeichnung` = ?,`datum` = ?,`contentType` = ?,`baseDir` = ?,`typeDir` = ?,`entityDir` = ?,`fileName` = ?,`externalStorage` = ?,`name` = ?,`description` = ?,`lastModified` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoFeldInhalt value) {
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
        final String _tmp;
        _tmp = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getDatum());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentType());
        }
        if (value.getBaseDir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBaseDir());
        }
        if (value.getTypeDir() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeDir());
        }
        if (value.getEntityDir() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntityDir());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileName());
        }
        final int _tmp_1;
        _tmp_1 = value.isExternalStorage() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        stmt.bindLong(12, value.getLastModified());
        if (value.getUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuid());
        }
      }
    };
    // Shared so that the compiled DELETE can be handed out and returned rather than rebuilt on
    // each deleteBlocking call.
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS instead of = lets a null uuid match rows whose uuid is NULL; for non-null values it
        // behaves like =.
        final String _query = "DELETE FROM InfoFeldInhalt WHERE uuid IS ?";
        return _query;
      }
    };
  }

  // Single-row insert that returns the SQLite rowid of the new row; the transaction is marked
  // successful only if insertAndReturnId returns, otherwise endTransaction in finally rolls it
  // back.
  @Override
  public long insert(final InfoFeldInhalt entity) {
    // Checked before beginTransaction so that this blocking write is rejected while a suspending
    // transaction is active; the other blocking methods repeat the guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfInfoFeldInhalt.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form: all entities share one transaction, so one failing row rolls back the whole
  // batch; the returned array holds one rowid per entity in argument order.
  @Override
  public long[] insert(final InfoFeldInhalt... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfInfoFeldInhalt.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form with the same all-or-nothing behaviour; the result has one rowid per element, e.g.
  // two documents give two ids, and an empty list yields an empty result.
  @Override
  public List<Long> insert(final List<InfoFeldInhalt> documents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfInfoFeldInhalt.insertAndReturnIdsList(documents);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same work as insert(entity), but the primitive rowid is boxed into a Long on return.
  @Override
  public Long insertDocumentBlocking(final InfoFeldInhalt model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfInfoFeldInhalt.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds the uuid and runs the DELETE; its row count is discarded here, so deleting an
  // absent entity completes silently.
  @Override
  public void delete(final InfoFeldInhalt entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInfoFeldInhalt.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same adapter and transaction pattern as delete(entity).
  @Override
  public void deleteDocumentBlocking(final InfoFeldInhalt model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInfoFeldInhalt.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the OR ABORT update and drops the affected-row count; updateRow returns that count when
  // the caller needs to know whether a row matched.
  @Override
  public void update(final InfoFeldInhalt entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInfoFeldInhalt.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the OR ABORT update changed, that is rows whose uuid matched, or 0 when
  // none did.
  @Override
  public int updateRow(final InfoFeldInhalt value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and handle's count is added once, so the return value equals that
      // single count.
      _total +=__updateAdapterOfInfoFeldInhalt.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Like updateRow but through the OR REPLACE adapter, so a clash on a unique value removes the
  // clashing row instead of aborting the statement.
  @Override
  public int updateDocumentBlocking(final InfoFeldInhalt model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfInfoFeldInhalt_1.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by raw uuid, with null matching NULL keys through IS; returns the number of rows
  // removed, e.g. 0 when no row has that uuid.
  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens; the statement is released in finally after
    // endTransaction, so it goes back to the shared holder even if the delete throws.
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

  // The query is bound once, here, and the callable below re-reads it each time Room's
  // invalidation tracker reports a change to InfoFeldInhalt while the LiveData is observed; the
  // false argument means the read is not wrapped in a transaction.
  @Override
  public LiveData<InfoFeldInhalt> get(final String uuid) {
    final String _sql = "SELECT * FROM InfoFeldInhalt WHERE uuid IS ?";
    // RoomSQLiteQuery comes from Room's pool of reusable queries and must be released once; this
    // method leaves that to finalize below because the LiveData may re-run the query for as long
    // as it lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"InfoFeldInhalt"}, false, new Callable<InfoFeldInhalt>() {
      @Override
      public InfoFeldInhalt call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, so repeated invalidations don't
        // leave cursors open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow lookups fail with an exception if the SELECT * result lacks an expected
          // column, unlike the lenient converter at the end of the class.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfBaseDir = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDir");
          final int _cursorIndexOfTypeDir = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDir");
          final int _cursorIndexOfEntityDir = CursorUtil.getColumnIndexOrThrow(_cursor, "entityDir");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfExternalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "externalStorage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final InfoFeldInhalt _result;
          // Only the first row is read; with no match the LiveData emits null rather than an empty
          // object.
          if (_cursor.moveToFirst()) {
            _result = new InfoFeldInhalt();
            _result.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
            _result.setBezeichnung(_cursor.isNull(_cursorIndexOfBezeichnung) ? null : _cursor.getString(_cursorIndexOfBezeichnung));
            final DateTime _tmpDatum;
            final String _tmp;
            // A NULL datum column passes null to the converter, and the setter receives whatever
            // the converter returns for it.
            _tmp = _cursor.isNull(_cursorIndexOfDatum) ? null : _cursor.getString(_cursorIndexOfDatum);
            _tmpDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
            _result.setDatum(_tmpDatum);
            _result.setContentType(_cursor.isNull(_cursorIndexOfContentType) ? null : _cursor.getString(_cursorIndexOfContentType));
            _result.setBaseDir(_cursor.isNull(_cursorIndexOfBaseDir) ? null : _cursor.getString(_cursorIndexOfBaseDir));
            _result.setTypeDir(_cursor.isNull(_cursorIndexOfTypeDir) ? null : _cursor.getString(_cursorIndexOfTypeDir));
            _result.setEntityDir(_cursor.isNull(_cursorIndexOfEntityDir) ? null : _cursor.getString(_cursorIndexOfEntityDir));
            _result.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
            final boolean _tmpExternalStorage;
            final int _tmp_1;
            // Any nonzero value, e.g. 1 or 2, maps to true, and 0 maps to false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfExternalStorage);
            _tmpExternalStorage = _tmp_1 != 0;
            _result.setExternalStorage(_tmpExternalStorage);
            _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
            _result.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is garbage-collected, since the LiveData
      // offers no point at which its last run is known.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking twin of get(String): same SQL, binding and column mapping, but it runs once on the
  // calling thread and returns the row or null.
  @Override
  public InfoFeldInhalt getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM InfoFeldInhalt WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfBaseDir = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDir");
      final int _cursorIndexOfTypeDir = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDir");
      final int _cursorIndexOfEntityDir = CursorUtil.getColumnIndexOrThrow(_cursor, "entityDir");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfExternalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "externalStorage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final InfoFeldInhalt _result;
      if (_cursor.moveToFirst()) {
        _result = new InfoFeldInhalt();
        _result.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
        _result.setBezeichnung(_cursor.isNull(_cursorIndexOfBezeichnung) ? null : _cursor.getString(_cursorIndexOfBezeichnung));
        final DateTime _tmpDatum;
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfDatum) ? null : _cursor.getString(_cursorIndexOfDatum);
        _tmpDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
        _result.setDatum(_tmpDatum);
        _result.setContentType(_cursor.isNull(_cursorIndexOfContentType) ? null : _cursor.getString(_cursorIndexOfContentType));
        _result.setBaseDir(_cursor.isNull(_cursorIndexOfBaseDir) ? null : _cursor.getString(_cursorIndexOfBaseDir));
        _result.setTypeDir(_cursor.isNull(_cursorIndexOfTypeDir) ? null : _cursor.getString(_cursorIndexOfTypeDir));
        _result.setEntityDir(_cursor.isNull(_cursorIndexOfEntityDir) ? null : _cursor.getString(_cursorIndexOfEntityDir));
        _result.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        final boolean _tmpExternalStorage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExternalStorage);
        _tmpExternalStorage = _tmp_1 != 0;
        _result.setExternalStorage(_tmpExternalStorage);
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, in finally, so the pooled query goes back to the pool
      // whether the mapping succeeds or throws.
      _statement.release();
    }
  }

  // Runs a caller-built query instead of the fixed SELECT; the LiveData still re-runs only on
  // changes to InfoFeldInhalt, so a query that also reads other tables is not refreshed by changes
  // to them.
  @Override
  public LiveData<InfoFeldInhalt> get(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"InfoFeldInhalt"}, false, new Callable<InfoFeldInhalt>() {
      @Override
      public InfoFeldInhalt call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final InfoFeldInhalt _result;
          if (_cursor.moveToFirst()) {
            // Columns are looked up leniently, so a projection with fewer columns still yields an
            // object whose missing fields keep their defaults.
            _result = __entityCursorConverter_dePdsMobilWerkzeugDatabaseModelInfoFeldInhalt(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking read of the first row of a caller-supplied query, or null when the result is empty;
  // the query object stays with the caller and is not released here.
  @Override
  public InfoFeldInhalt getBlocking(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final InfoFeldInhalt _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_dePdsMobilWerkzeugDatabaseModelInfoFeldInhalt(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the query through a cursor and reports the integer in the first column of the first row,
  // or 0 when there are no rows; a result whose single row holds 3 yields 3. No transaction is
  // opened here.
  @Override
  public int rawUpdateOrDelete(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Reads every row of a caller-supplied query in cursor order; an empty result gives an empty
  // list, never null.
  @Override
  public List<InfoFeldInhalt> getListBlocking(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Capacity is preset to the cursor's row count, so the list does not grow inside the loop.
      final List<InfoFeldInhalt> _listResult = new ArrayList<InfoFeldInhalt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InfoFeldInhalt _item;
        _item = __entityCursorConverter_dePdsMobilWerkzeugDatabaseModelInfoFeldInhalt(_cursor);
        _listResult.add(_item);
      }
      return _listResult;
    } finally {
      _cursor.close();
    }
  }

  // LiveData form of getListBlocking, re-run on each invalidation of InfoFeldInhalt; each run
  // builds a new list rather than updating the previous one.
  @Override
  public LiveData<List<InfoFeldInhalt>> getList(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"InfoFeldInhalt"}, false, new Callable<List<InfoFeldInhalt>>() {
      @Override
      public List<InfoFeldInhalt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<InfoFeldInhalt> _result = new ArrayList<InfoFeldInhalt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InfoFeldInhalt _item;
            _item = __entityCursorConverter_dePdsMobilWerkzeugDatabaseModelInfoFeldInhalt(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Reports that no converter instances need to be supplied; JodaTimeTypeConverter is used only
  // through static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one object from the cursor's current row without moving the cursor, so callers position
  // it first. Each column is looked up by name with getColumnIndex, which gives -1 when the column
  // is absent; such fields are skipped and keep whatever the no-argument constructor set. For
  // example, a query selecting only uuid and name fills just those two fields. The lookups are
  // repeated on every call, once per row in the list queries.
  private InfoFeldInhalt __entityCursorConverter_dePdsMobilWerkzeugDatabaseModelInfoFeldInhalt(
      Cursor cursor) {
    final int cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int cursorIndexOfBezeichnung = CursorUtil.getColumnIndex(cursor, "bezeichnung");
    final int cursorIndexOfDatum = CursorUtil.getColumnIndex(cursor, "datum");
    final int cursorIndexOfContentType = CursorUtil.getColumnIndex(cursor, "contentType");
    final int cursorIndexOfBaseDir = CursorUtil.getColumnIndex(cursor, "baseDir");
    final int cursorIndexOfTypeDir = CursorUtil.getColumnIndex(cursor, "typeDir");
    final int cursorIndexOfEntityDir = CursorUtil.getColumnIndex(cursor, "entityDir");
    final int cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "fileName");
    final int cursorIndexOfExternalStorage = CursorUtil.getColumnIndex(cursor, "externalStorage");
    final int cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int cursorIndexOfLastModified = CursorUtil.getColumnIndex(cursor, "lastModified");
    final InfoFeldInhalt item;
    item = new InfoFeldInhalt();
    if (cursorIndexOfUuid != -1) {
      item.setUuid(cursor.isNull(cursorIndexOfUuid) ? null : cursor.getString(cursorIndexOfUuid));
    }
    if (cursorIndexOfBezeichnung != -1) {
      item.setBezeichnung(cursor.isNull(cursorIndexOfBezeichnung) ? null : cursor.getString(cursorIndexOfBezeichnung));
    }
    if (cursorIndexOfDatum != -1) {
      final DateTime _tmpDatum;
      final String _tmp;
      // Converted only when the column is present; a NULL value goes to the converter as null, as
      // in the fixed queries.
      _tmp = cursor.isNull(cursorIndexOfDatum) ? null : cursor.getString(cursorIndexOfDatum);
      _tmpDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
      item.setDatum(_tmpDatum);
    }
    if (cursorIndexOfContentType != -1) {
      item.setContentType(cursor.isNull(cursorIndexOfContentType) ? null : cursor.getString(cursorIndexOfContentType));
    }
    if (cursorIndexOfBaseDir != -1) {
      item.setBaseDir(cursor.isNull(cursorIndexOfBaseDir) ? null : cursor.getString(cursorIndexOfBaseDir));
    }
    if (cursorIndexOfTypeDir != -1) {
      item.setTypeDir(cursor.isNull(cursorIndexOfTypeDir) ? null : cursor.getString(cursorIndexOfTypeDir));
    }
    if (cursorIndexOfEntityDir != -1) {
      item.setEntityDir(cursor.isNull(cursorIndexOfEntityDir) ? null : cursor.getString(cursorIndexOfEntityDir));
    }
    if (cursorIndexOfFileName != -1) {
      item.setFileName(cursor.isNull(cursorIndexOfFileName) ? null : cursor.getString(cursorIndexOfFileName));
    }
    if (cursorIndexOfExternalStorage != -1) {
      final boolean _tmpExternalStorage;
      final int _tmp_1;
      // Read only when the column is present; a nonzero integer gives true, otherwise false.
      _tmp_1 = cursor.getInt(cursorIndexOfExternalStorage);
      _tmpExternalStorage = _tmp_1 != 0;
      item.setExternalStorage(_tmpExternalStorage);
    }
    if (cursorIndexOfName != -1) {
      item.setName(cursor.isNull(cursorIndexOfName) ? null : cursor.getString(cursorIndexOfName));
    }
    if (cursorIndexOfDescription != -1) {
      item.setDescription(cursor.isNull(cursorIndexOfDescription) ? null : cursor.getString(cursorIndexOfDescription));
    }
    if (cursorIndexOfLastModified != -1) {
      item.setLastModified(cursor.getLong(cursorIndexOfLastModified));
    }
    return item;
  }
}
