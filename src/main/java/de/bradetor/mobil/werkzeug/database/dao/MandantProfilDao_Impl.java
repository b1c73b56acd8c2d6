/*
 * Maps MandantProfil objects to and from SQLite rows through Room. The constructor builds three
 * entity adapters and one shared delete statement once, and the entity writes and deleteBlocking
 * each run inside a transaction that commits only if setTransactionSuccessful is reached. Reads
 * come in two forms: get and getAll hand a Callable to the invalidation tracker, so the query
 * reruns whenever the MandantProfil table changes, while the Blocking methods query on the calling
 * thread and return directly. Every read rebuilds objects column by column, turning SQL NULL into
 * null and the aktiv integer into a Boolean, and every instance method except get and getAll first
 * asserts it is not inside a suspending transaction.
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

import de.bradetor.mobil.werkzeug.database.model.MandantProfil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for MandantProfil. aktiv is stored as 0/1 and stays NULL when unknown.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MandantProfilDao_Impl implements MandantProfilDao {
  // Database that owns connections and transactions; each adapter below is bound to it, which is
  // why they are created only after this field is assigned.
  private final RoomDatabase __db;

  // Upsert adapter: with INSERT OR REPLACE, a uniqueness conflict makes SQLite remove the
  // conflicting row and insert the new one, so the caller never sees a conflict error.
  private final EntityInsertionAdapter<MandantProfil> __insertionAdapterOfMandantProfil;

  // Deletes by uuid alone; every other field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<MandantProfil> __deletionAdapterOfMandantProfil;

  // Rewrites all four columns of the row found by uuid; OR ABORT makes a constraint violation fail
  // the statement and undo its changes.
  private final EntityDeletionOrUpdateAdapter<MandantProfil> __updateAdapterOfMandantProfil;

  // Reusable DELETE-by-uuid statement for deleteBlocking; it has to be acquired before and
  // released after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  public MandantProfilDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMandantProfil = new EntityInsertionAdapter<MandantProfil>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 4 used in bind below, so both must change
        // together.
        return "INSERT OR REPLACE INTO `MandantProfil` (`uuid`,`mandantBezeichnung`,`monteurId`,`aktiv`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MandantProfil value) {
        // bindString only ever receives non-null values; a null field is written as SQL NULL
        // instead.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getMandantBezeichnung() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMandantBezeichnung());
        }
        if (value.getMonteurId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMonteurId());
        }
        // aktiv keeps three states: true is stored as 1, false as 0 and null as NULL, so
        // Boolean.FALSE becomes 0 rather than NULL.
        final Integer _tmp_3 = value.getAktiv() == null ? null : (value.getAktiv() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfMandantProfil = new EntityDeletionOrUpdateAdapter<MandantProfil>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MandantProfil` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MandantProfil value) {
        // A null uuid binds NULL, and `uuid = NULL` is never true in SQL, so such an object
        // deletes no row.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfMandantProfil = new EntityDeletionOrUpdateAdapter<MandantProfil>(__db) {
      @Override
      public String createQuery() {
        // The key in the WHERE clause (parameter 5) comes from the same getter as parameter 1, so
        // the row is found by its current uuid and written back with that same uuid.
        return "UPDATE OR ABORT `MandantProfil` SET `uuid` = ?,`mandantBezeichnung` = ?,`monteurId` = ?,`aktiv` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MandantProfil value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getMandantBezeichnung() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMandantBezeichnung());
        }
        if (value.getMonteurId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMonteurId());
        }
        final Integer _tmp_3 = value.getAktiv() == null ? null : (value.getAktiv() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
        // Binds the lookup key; as with delete, a null uuid matches no row and the update changes
        // nothing.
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
        // The uuid is bound per call in deleteBlocking, so one compiled statement serves every
        // call.
        final String _query = "DELETE FROM MandantProfil WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MandantProfil mandantProfil) {
    // Throws if this thread is inside a suspending transaction, which a blocking transaction must
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite rowid of the new row, or -1 if the insert failed without throwing.
      final long _result = __insertionAdapterOfMandantProfil.insertAndReturnId(mandantProfil);
      // Only after this call does endTransaction commit; if the adapter throws first, the finally
      // block ends the transaction without it and the insert rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final MandantProfil... mandantProfil) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, so one failing row rolls back all of them; ids
      // come back in argument order.
      final long[] _result = __insertionAdapterOfMandantProfil.insertAndReturnIdsArray(mandantProfil);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<MandantProfil> mandantProfil) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the batch insert; the returned ids match the input by position.
      List<Long> _result = __insertionAdapterOfMandantProfil.insertAndReturnIdsList(mandantProfil);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MandantProfil mandantProfil) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it removed, but this method drops that count.
      __deletionAdapterOfMandantProfil.handle(mandantProfil);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MandantProfil mandantProfil) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An unknown uuid changes no row and raises nothing; updateRow returns the count when the
      // caller needs to know.
      __updateAdapterOfMandantProfil.handle(mandantProfil);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final MandantProfil value) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and adds handle's count of changed rows, so a uuid with no matching row gives 0
    // and one matching row gives 1.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMandantProfil.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is lent to one caller at a time; releasing it in the finally block
    // returns it even when the delete throws.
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
      // Returns the number of rows deleted, e.g. 0 for a uuid that is not stored.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed to another caller while this
      // transaction is still open.
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public LiveData<MandantProfil> get(final String uuid) {
    final String _sql = "SELECT * FROM MandantProfil WHERE uuid = ?";
    // Acquires a pooled query with one argument slot; it is bound once here and reused by every
    // rerun of the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // The table array tells the tracker what to watch: each committed change to MandantProfil
    // reruns call() and pushes the new value to observers; false means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MandantProfil"}, false, new Callable<MandantProfil>() {
      @Override
      public MandantProfil call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMandantBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "mandantBezeichnung");
          final int _cursorIndexOfMonteurId = CursorUtil.getColumnIndexOrThrow(_cursor, "monteurId");
          final int _cursorIndexOfAktiv = CursorUtil.getColumnIndexOrThrow(_cursor, "aktiv");
          final MandantProfil _result;
          // Only the first matching row is read; with no match the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new MandantProfil();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmpMandantBezeichnung;
            if (_cursor.isNull(_cursorIndexOfMandantBezeichnung)) {
              _tmpMandantBezeichnung = null;
            } else {
              _tmpMandantBezeichnung = _cursor.getString(_cursorIndexOfMandantBezeichnung);
            }
            _result.setMandantBezeichnung(_tmpMandantBezeichnung);
            final String _tmpMonteurId;
            if (_cursor.isNull(_cursorIndexOfMonteurId)) {
              _tmpMonteurId = null;
            } else {
              _tmpMonteurId = _cursor.getString(_cursorIndexOfMonteurId);
            }
            _result.setMonteurId(_tmpMonteurId);
            final Boolean _tmpAktiv;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAktiv)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAktiv);
            }
            // Any nonzero stored integer reads as true: 2 gives true, 0 gives false and NULL gives
            // null.
            _tmpAktiv = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setAktiv(_tmpAktiv);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable is collected, because every rerun
        // needs the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MandantProfil>> getAll() {
    final String _sql = "SELECT * FROM MandantProfil";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same tracking as get, but each change emits the whole table, and an empty table emits an
    // empty list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MandantProfil"}, false, new Callable<List<MandantProfil>>() {
      @Override
      public List<MandantProfil> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMandantBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "mandantBezeichnung");
          final int _cursorIndexOfMonteurId = CursorUtil.getColumnIndexOrThrow(_cursor, "monteurId");
          final int _cursorIndexOfAktiv = CursorUtil.getColumnIndexOrThrow(_cursor, "aktiv");
          // Sized to the row count up front, so the list never has to grow while rows are added.
          final List<MandantProfil> _result = new ArrayList<MandantProfil>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MandantProfil _item;
            _item = new MandantProfil();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpMandantBezeichnung;
            if (_cursor.isNull(_cursorIndexOfMandantBezeichnung)) {
              _tmpMandantBezeichnung = null;
            } else {
              _tmpMandantBezeichnung = _cursor.getString(_cursorIndexOfMandantBezeichnung);
            }
            _item.setMandantBezeichnung(_tmpMandantBezeichnung);
            final String _tmpMonteurId;
            if (_cursor.isNull(_cursorIndexOfMonteurId)) {
              _tmpMonteurId = null;
            } else {
              _tmpMonteurId = _cursor.getString(_cursorIndexOfMonteurId);
            }
            _item.setMonteurId(_tmpMonteurId);
            final Boolean _tmpAktiv;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAktiv)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAktiv);
            }
            _tmpAktiv = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setAktiv(_tmpAktiv);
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
  public List<MandantProfil> getAllBlocking() {
    final String _sql = "SELECT * FROM MandantProfil";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, so this must not be called where blocking is not
    // allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMandantBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "mandantBezeichnung");
      final int _cursorIndexOfMonteurId = CursorUtil.getColumnIndexOrThrow(_cursor, "monteurId");
      final int _cursorIndexOfAktiv = CursorUtil.getColumnIndexOrThrow(_cursor, "aktiv");
      final List<MandantProfil> _result = new ArrayList<MandantProfil>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MandantProfil _item;
        _item = new MandantProfil();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpMandantBezeichnung;
        if (_cursor.isNull(_cursorIndexOfMandantBezeichnung)) {
          _tmpMandantBezeichnung = null;
        } else {
          _tmpMandantBezeichnung = _cursor.getString(_cursorIndexOfMandantBezeichnung);
        }
        _item.setMandantBezeichnung(_tmpMandantBezeichnung);
        final String _tmpMonteurId;
        if (_cursor.isNull(_cursorIndexOfMonteurId)) {
          _tmpMonteurId = null;
        } else {
          _tmpMonteurId = _cursor.getString(_cursorIndexOfMonteurId);
        }
        _item.setMonteurId(_tmpMonteurId);
        final Boolean _tmpAktiv;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAktiv)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAktiv);
        }
        _tmpAktiv = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setAktiv(_tmpAktiv);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, and in finally, so it returns to the
      // pool even when mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public MandantProfil getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM MandantProfil WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, which matches no row, so this method then returns null.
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
      final int _cursorIndexOfMandantBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "mandantBezeichnung");
      final int _cursorIndexOfMonteurId = CursorUtil.getColumnIndexOrThrow(_cursor, "monteurId");
      final int _cursorIndexOfAktiv = CursorUtil.getColumnIndexOrThrow(_cursor, "aktiv");
      final MandantProfil _result;
      // At most one object is built; when no row has this uuid the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new MandantProfil();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpMandantBezeichnung;
        if (_cursor.isNull(_cursorIndexOfMandantBezeichnung)) {
          _tmpMandantBezeichnung = null;
        } else {
          _tmpMandantBezeichnung = _cursor.getString(_cursorIndexOfMandantBezeichnung);
        }
        _result.setMandantBezeichnung(_tmpMandantBezeichnung);
        final String _tmpMonteurId;
        if (_cursor.isNull(_cursorIndexOfMonteurId)) {
          _tmpMonteurId = null;
        } else {
          _tmpMonteurId = _cursor.getString(_cursorIndexOfMonteurId);
        }
        _result.setMonteurId(_tmpMonteurId);
        final Boolean _tmpAktiv;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAktiv)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAktiv);
        }
        _tmpAktiv = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setAktiv(_tmpAktiv);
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
    // Runs the caller's SQL through the query path and takes column 0 of the first row as the
    // result; no row gives 0. It is not wrapped in a transaction here.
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

  // Empty because no type converters are needed: aktiv's Boolean mapping is done inline in the
  // bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
