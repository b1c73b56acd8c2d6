/*
 * Reads and writes Meldung rows for one RoomDatabase, turning each Meldung into the six columns of
 * the Meldung table and back. The constructor only builds reusable statement helpers bound to that
 * database. Each insert, update and delete method runs its statement in a transaction that is
 * marked successful only if the statement returns normally. Reads either run at once on the
 * calling thread or give Room's invalidation tracker a Callable, so a LiveData queries again after
 * each change to Meldung. Every reader that returns Meldung objects maps the same columns:
 * zeitpunkt text goes back through JodaTimeTypeConverter, and any nonzero wasRead becomes true.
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

import de.bradetor.mobil.werkzeug.database.model.Meldung;
import de.velvorio.ms.util.trampolin.room.converter.JodaTimeTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Room DAO for Meldung. zeitpunkt is stored as ISO-8601 text through JodaTimeTypeConverter and
 * wasRead as 0/1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeldungDao_Impl implements MeldungDao {
  // Database that every helper below is bound to and every method runs against; transactions
  // opened here are the database's own, so they also cover other work done on this thread in the
  // meantime.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE used by all three insert overloads, so the three share one
  // statement and one binding order.
  private final EntityInsertionAdapter<Meldung> __insertionAdapterOfMeldung;

  // Removes a row by uuid only; every other field of the Meldung passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Meldung> __deletionAdapterOfMeldung;

  // Rewrites all six columns of the row whose uuid matches, binding seven placeholders in all.
  private final EntityDeletionOrUpdateAdapter<Meldung> __updateAdapterOfMeldung;

  // Backs deleteBlocking; each call acquires it and releases it again, so repeated calls can reuse
  // the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  // Backs updateAllWasRead; it has no placeholders, so nothing is bound between acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllWasRead;

  // Room compiles each helper's SQL lazily on first use, so building the DAO runs no SQL and
  // cannot fail on the database.
  public MeldungDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeldung = new EntityInsertionAdapter<Meldung>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint, for example an existing
        // uuid, is deleted and the new row written in its place, instead of the insert throwing.
        return "INSERT OR REPLACE INTO `Meldung` (`uuid`,`bezeichnung`,`zeitpunkt`,`text`,`referenzAusgabe`,`wasRead`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meldung value) {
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
        // The DateTime is turned into text first, and the null check is made on that text, so
        // whatever the converter returns as null is stored as NULL.
        final String _tmp_2 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getZeitpunkt());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getReferenzAusgabe() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReferenzAusgabe());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_5 = value.getWasRead() ? 1 : 0;
        stmt.bindLong(6, _tmp_5);
      }
    };
    this.__deletionAdapterOfMeldung = new EntityDeletionOrUpdateAdapter<Meldung>(__db) {
      @Override
      public String createQuery() {
        // The key alone identifies the row; a Meldung whose uuid is null binds NULL, which equals
        // nothing, so no row is removed.
        return "DELETE FROM `Meldung` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meldung value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfMeldung = new EntityDeletionOrUpdateAdapter<Meldung>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo only this statement; the caller's
        // transaction then ends without setTransactionSuccessful and is rolled back.
        return "UPDATE OR ABORT `Meldung` SET `uuid` = ?,`bezeichnung` = ?,`zeitpunkt` = ?,`text` = ?,`referenzAusgabe` = ?,`wasRead` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meldung value) {
        // Placeholders 1 to 6 are the new values, in the same order as the insert adapter binds
        // them.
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
        final String _tmp_2 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getZeitpunkt());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getReferenzAusgabe() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReferenzAusgabe());
        }
        final int _tmp_5 = value.getWasRead() ? 1 : 0;
        stmt.bindLong(6, _tmp_5);
        // Placeholder 7 is the WHERE key, read from the same getUuid as placeholder 1, so a row's
        // uuid is only rewritten with its own value; an object whose uuid is not stored updates
        // nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same row selection as the deletion adapter, but keyed by a bare uuid string, so no
        // Meldung object is needed.
        final String _query = "DELETE FROM Meldung WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllWasRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause every row is set, including rows already read, so SQLite's change
        // count equals the row count of the table.
        final String _query = "UPDATE Meldung SET wasRead = 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Meldung meldung) {
    // Throws if this thread is inside a suspending (coroutine) transaction, where starting a
    // blocking transaction here is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMeldung.insertAndReturnId(meldung);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Meldung... meldung) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfMeldung.insertAndReturnIdsArray(meldung);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Meldung> meldung) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMeldung.insertAndReturnIdsList(meldung);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Meldung meldung) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMeldung.handle(meldung);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Meldung meldung) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeldung.handle(meldung);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final Meldung value) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and receives handle's count; with one argument it is just that count.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMeldung.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one while another caller holds it;
    // release in finally returns it even when the delete throws.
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
      // The statement runs inside the transaction started just above, so the change and the count
      // come from the same commit.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public int updateAllWasRead() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllWasRead.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllWasRead.release(_stmt);
    }
  }

  @Override
  public LiveData<Meldung> get(final String uuid) {
    final String _sql = "SELECT * FROM Meldung WHERE uuid = ?";
    // Takes a pooled query object sized for one argument; it stays bound to the uuid for as long
    // as the LiveData uses the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // The array names the tables whose changes trigger another run; false means the Callable is
    // not wrapped in a transaction, and Room runs it on its query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Meldung"}, false, new Callable<Meldung>() {
      @Override
      public Meldung call() throws Exception {
        // Every run opens a new cursor on the same bound query, and the finally closes it, so
        // repeated runs do not pile up open cursors.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order that
          // SELECT * returns; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitpunkt");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfReferenzAusgabe = CursorUtil.getColumnIndexOrThrow(_cursor, "referenzAusgabe");
          final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "wasRead");
          final Meldung _result;
          // Only the first row is read; with no row the value is null, not an exception.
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
            final DateTime _tmpZeitpunkt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfZeitpunkt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfZeitpunkt);
            }
            // The converter also gets null when the column is NULL, so what zeitpunkt becomes then
            // is up to it.
            _tmpZeitpunkt = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpReferenzAusgabe;
            if (_cursor.isNull(_cursorIndexOfReferenzAusgabe)) {
              _tmpReferenzAusgabe = null;
            } else {
              _tmpReferenzAusgabe = _cursor.getString(_cursorIndexOfReferenzAusgabe);
            }
            final boolean _tmpWasRead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWasRead);
            // Any nonzero stored value reads as true, not only 1: 2 gives true, 0 gives false.
            _tmpWasRead = _tmp_5 != 0;
            // Meldung is built through its six-argument constructor, in the same order as the
            // insert binds the columns.
            _result = new Meldung(_tmpUuid,_tmpBezeichnung,_tmpZeitpunkt,_tmpText,_tmpReferenzAusgabe,_tmpWasRead);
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
  public List<Meldung> getListBlocking(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Meldung WHERE uuid IN (");
    // One placeholder per element, or one for a null list so the SQL still reads IN (?), which is
    // bound to NULL and matches nothing. Example: ["a","b","c"] gives IN (?,?,?) with 3 arguments;
    // an empty list gives IN (), which SQLite accepts and which matches nothing.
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
      // Elements bind to indices 1 to n in list order; a null element binds NULL and cannot match
      // any uuid.
      for (String _item : uuids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The thread check comes just before the query runs; building and binding above touch only the
    // in-memory query object.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitpunkt");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfReferenzAusgabe = CursorUtil.getColumnIndexOrThrow(_cursor, "referenzAusgabe");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "wasRead");
      // getCount makes the list exactly as large as the number of rows found.
      final List<Meldung> _result = new ArrayList<Meldung>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Meldung _item;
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
        final DateTime _tmpZeitpunkt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfZeitpunkt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfZeitpunkt);
        }
        _tmpZeitpunkt = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpReferenzAusgabe;
        if (_cursor.isNull(_cursorIndexOfReferenzAusgabe)) {
          _tmpReferenzAusgabe = null;
        } else {
          _tmpReferenzAusgabe = _cursor.getString(_cursorIndexOfReferenzAusgabe);
        }
        final boolean _tmpWasRead;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_5 != 0;
        _item = new Meldung(_tmpUuid,_tmpBezeichnung,_tmpZeitpunkt,_tmpText,_tmpReferenzAusgabe,_tmpWasRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are both freed in finally, so a failure while mapping a row still
      // gives them back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Meldung>> getAll() {
    final String _sql = "SELECT * FROM Meldung";
    // No arguments, so nothing is bound, and the same pooled query serves every run until finalize
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Meldung"}, false, new Callable<List<Meldung>>() {
      @Override
      public List<Meldung> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitpunkt");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfReferenzAusgabe = CursorUtil.getColumnIndexOrThrow(_cursor, "referenzAusgabe");
          final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "wasRead");
          final List<Meldung> _result = new ArrayList<Meldung>(_cursor.getCount());
          // Each row becomes one Meldung, mapped exactly as in get.
          while(_cursor.moveToNext()) {
            final Meldung _item;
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
            final DateTime _tmpZeitpunkt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfZeitpunkt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfZeitpunkt);
            }
            _tmpZeitpunkt = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpReferenzAusgabe;
            if (_cursor.isNull(_cursorIndexOfReferenzAusgabe)) {
              _tmpReferenzAusgabe = null;
            } else {
              _tmpReferenzAusgabe = _cursor.getString(_cursorIndexOfReferenzAusgabe);
            }
            final boolean _tmpWasRead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWasRead);
            _tmpWasRead = _tmp_5 != 0;
            _item = new Meldung(_tmpUuid,_tmpBezeichnung,_tmpZeitpunkt,_tmpText,_tmpReferenzAusgabe,_tmpWasRead);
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
  public Meldung getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM Meldung WHERE uuid = ?";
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
      final int _cursorIndexOfZeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitpunkt");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfReferenzAusgabe = CursorUtil.getColumnIndexOrThrow(_cursor, "referenzAusgabe");
      final int _cursorIndexOfWasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "wasRead");
      final Meldung _result;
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
        final DateTime _tmpZeitpunkt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfZeitpunkt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfZeitpunkt);
        }
        _tmpZeitpunkt = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpReferenzAusgabe;
        if (_cursor.isNull(_cursorIndexOfReferenzAusgabe)) {
          _tmpReferenzAusgabe = null;
        } else {
          _tmpReferenzAusgabe = _cursor.getString(_cursorIndexOfReferenzAusgabe);
        }
        final boolean _tmpWasRead;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWasRead);
        _tmpWasRead = _tmp_5 != 0;
        _result = new Meldung(_tmpUuid,_tmpBezeichnung,_tmpZeitpunkt,_tmpText,_tmpReferenzAusgabe,_tmpWasRead);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here at once, unlike get, because no LiveData keeps the query for later runs.
      _statement.release();
    }
  }

  @Override
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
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

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: JodaTimeTypeConverter is called through static methods here, so no
    // converter instance has to be supplied.
    return Collections.emptyList();
  }
}
