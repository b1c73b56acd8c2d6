/*
 * Reads and writes Mitarbeiter rows (uuid, name, vorname) for one RoomDatabase and answers queries
 * that tie Mitarbeiter to Mandanten. Membership comes from MandantMitarbeiterJoin, matched on its
 * mitarbeiterUuid and mandantUuid columns, while the Mandant Mitarbeiter set is read from the
 * monteurId column of MandantProfil. Inserts, updates and deletes run in a transaction that
 * commits only if the statement returns normally. Reads run either at once on the calling thread
 * or as a Callable that Room's invalidation tracker runs again when any table it names changes.
 * Every reader that returns Mitarbeiter objects builds them with the no-argument constructor and
 * three setters.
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

import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for Mitarbeiter. Mandant membership is read from MandantMitarbeiterJoin. The Mandant
 * Mitarbeiter are those whose uuid is the monteurId of a MandantProfil.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MitarbeiterDao_Impl implements MitarbeiterDao {
  // Database that every helper and query in this class uses; a transaction begun here is the
  // database's transaction for this thread.
  private final RoomDatabase __db;

  // INSERT OR REPLACE shared by all three insert overloads.
  private final EntityInsertionAdapter<Mitarbeiter> __insertionAdapterOfMitarbeiter;

  // Deletes by uuid; name and vorname of the given object play no part.
  private final EntityDeletionOrUpdateAdapter<Mitarbeiter> __deletionAdapterOfMitarbeiter;

  // Rewrites uuid, name and vorname of the row whose uuid matches, with four placeholders.
  private final EntityDeletionOrUpdateAdapter<Mitarbeiter> __updateAdapterOfMitarbeiter;

  // Backs deleteBlocking; acquired and released on every call so its compiled form can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  // Only builds the helpers; Room compiles their SQL lazily on first use.
  public MitarbeiterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMitarbeiter = new EntityInsertionAdapter<Mitarbeiter>(__db) {
      @Override
      public String createQuery() {
        // A row that breaks a uniqueness constraint, for example an existing uuid, is replaced
        // rather than making the insert fail, so inserting twice keeps the second name and
        // vorname.
        return "INSERT OR REPLACE INTO `Mitarbeiter` (`uuid`,`name`,`vorname`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mitarbeiter value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVorname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVorname());
        }
      }
    };
    this.__deletionAdapterOfMitarbeiter = new EntityDeletionOrUpdateAdapter<Mitarbeiter>(__db) {
      @Override
      public String createQuery() {
        // With a null uuid the comparison with NULL is never true, so nothing is deleted.
        return "DELETE FROM `Mitarbeiter` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mitarbeiter value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfMitarbeiter = new EntityDeletionOrUpdateAdapter<Mitarbeiter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that undoes this statement; the
        // surrounding transaction is then rolled back because it is never marked successful.
        return "UPDATE OR ABORT `Mitarbeiter` SET `uuid` = ?,`name` = ?,`vorname` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mitarbeiter value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVorname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVorname());
        }
        // Placeholder 4 is the WHERE key, taken from the same getUuid as placeholder 1, so the
        // uuid is only rewritten with itself; an unstored uuid updates nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same row selection as the deletion adapter, but keyed by a uuid string.
        final String _query = "DELETE FROM Mitarbeiter WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Mitarbeiter mitarbeiter) {
    // Throws when this thread is inside a suspending (coroutine) transaction, where this blocking
    // transaction may not start.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMitarbeiter.insertAndReturnId(mitarbeiter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Mitarbeiter... mitarbeiter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfMitarbeiter.insertAndReturnIdsArray(mitarbeiter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Mitarbeiter> mitarbeiter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMitarbeiter.insertAndReturnIdsList(mitarbeiter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Mitarbeiter mitarbeiter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMitarbeiter.handle(mitarbeiter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Mitarbeiter mitarbeiter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMitarbeiter.handle(mitarbeiter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final Mitarbeiter value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMitarbeiter.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire gives the shared statement, or a new one while it is in use elsewhere; release in
    // finally gives it back even if the delete throws.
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
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public LiveData<Mitarbeiter> get(final String uuid) {
    final String _sql = "SELECT * FROM Mitarbeiter WHERE uuid = ? ";
    // Pooled query sized for one argument; it stays bound to the uuid until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // Only Mitarbeiter is watched, so changes to other tables never trigger a new run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mitarbeiter"}, false, new Callable<Mitarbeiter>() {
      @Override
      public Mitarbeiter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter; a missing one
          // throws IllegalArgumentException.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "vorname");
          final Mitarbeiter _result;
          // Only the first row is mapped; no row gives null.
          if(_cursor.moveToFirst()) {
            // Built empty and filled through setters, one column at a time; NULL columns set null
            // fields.
            _result = new Mitarbeiter();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpVorname;
            if (_cursor.isNull(_cursorIndexOfVorname)) {
              _tmpVorname = null;
            } else {
              _tmpVorname = _cursor.getString(_cursorIndexOfVorname);
            }
            _result.setVorname(_tmpVorname);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is garbage-collected, because the
      // LiveData may still run it again before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Mitarbeiter>> getAll() {
    final String _sql = "SELECT * FROM Mitarbeiter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mitarbeiter"}, false, new Callable<List<Mitarbeiter>>() {
      @Override
      public List<Mitarbeiter> call() throws Exception {
        // Each run opens and, in finally, closes its own cursor on the shared query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "vorname");
          final List<Mitarbeiter> _result = new ArrayList<Mitarbeiter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Mitarbeiter _item;
            _item = new Mitarbeiter();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpVorname;
            if (_cursor.isNull(_cursorIndexOfVorname)) {
              _tmpVorname = null;
            } else {
              _tmpVorname = _cursor.getString(_cursorIndexOfVorname);
            }
            _item.setVorname(_tmpVorname);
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
  public LiveData<List<Mitarbeiter>> getMitarbeiterForGivenMandanten(final List<String> mandantUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join emits one row per matching join row, so a Mitarbeiter linked to two of the
    // given Mandanten appears twice. Example: m1 linked to A and B with input [A, B] gives m1, m1;
    // with input [A] it gives m1 once.
    _stringBuilder.append("SELECT * FROM Mitarbeiter INNER JOIN (SELECT * FROM MandantMitarbeiterJoin WHERE mandantUuid IN (");
    // One placeholder per element, or one for a null list so the SQL stays IN (?) with NULL bound,
    // which matches nothing. Example: [A, B] gives IN (?,?) with 2 arguments.
    final int _inputSize0 = mandantUuids == null ? 1 : mandantUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")) AS Uuids ON Mitarbeiter.uuid = Uuids.mitarbeiterUuid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (mandantUuids == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Mandant uuids bind to indices 1 to n in list order; a null element binds NULL and matches
      // no join row.
      for (String _item : mandantUuids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Both tables are watched, so a new or removed membership reruns the query even when no
    // Mitarbeiter row changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mitarbeiter","MandantMitarbeiterJoin"}, false, new Callable<List<Mitarbeiter>>() {
      @Override
      public List<Mitarbeiter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookups by name take whichever uuid, name and vorname columns the joined result
          // exposes; only those three are mapped into each Mitarbeiter.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "vorname");
          final List<Mitarbeiter> _result = new ArrayList<Mitarbeiter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Mitarbeiter _item;
            _item = new Mitarbeiter();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpVorname;
            if (_cursor.isNull(_cursorIndexOfVorname)) {
              _tmpVorname = null;
            } else {
              _tmpVorname = _cursor.getString(_cursorIndexOfVorname);
            }
            _item.setVorname(_tmpVorname);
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
  public List<Mitarbeiter> getMitarbeiterForGivenMandantenBlocking(final List<String> mandantUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Mitarbeiter INNER JOIN (SELECT * FROM MandantMitarbeiterJoin WHERE mandantUuid IN (");
    final int _inputSize0 = mandantUuids == null ? 1 : mandantUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")) AS Uuids ON Mitarbeiter.uuid = Uuids.mitarbeiterUuid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (mandantUuids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : mandantUuids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The thread check runs after binding, just before the query is sent to the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "vorname");
      final List<Mitarbeiter> _result = new ArrayList<Mitarbeiter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mitarbeiter _item;
        _item = new Mitarbeiter();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpVorname;
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _tmpVorname = null;
        } else {
          _tmpVorname = _cursor.getString(_cursorIndexOfVorname);
        }
        _item.setVorname(_tmpVorname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed in finally, so a mapping failure still gives them back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mitarbeiter> getAllBlocking() {
    final String _sql = "SELECT * FROM Mitarbeiter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "vorname");
      final List<Mitarbeiter> _result = new ArrayList<Mitarbeiter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mitarbeiter _item;
        _item = new Mitarbeiter();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpVorname;
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _tmpVorname = null;
        } else {
          _tmpVorname = _cursor.getString(_cursorIndexOfVorname);
        }
        _item.setVorname(_tmpVorname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Mitarbeiter>> getAllMandantMitarbeiter() {
    // IN keeps each Mitarbeiter at most once, even when several MandantProfil rows share its
    // monteurId; a NULL monteurId matches nobody.
    final String _sql = "SELECT * FROM Mitarbeiter WHERE uuid IN (SELECT monteurId FROM MandantProfil)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mitarbeiter","MandantProfil"}, false, new Callable<List<Mitarbeiter>>() {
      @Override
      public List<Mitarbeiter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "vorname");
          final List<Mitarbeiter> _result = new ArrayList<Mitarbeiter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Mitarbeiter _item;
            _item = new Mitarbeiter();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpVorname;
            if (_cursor.isNull(_cursorIndexOfVorname)) {
              _tmpVorname = null;
            } else {
              _tmpVorname = _cursor.getString(_cursorIndexOfVorname);
            }
            _item.setVorname(_tmpVorname);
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
  public List<Mitarbeiter> getAllMandantMitarbeiterBlocking() {
    final String _sql = "SELECT * FROM Mitarbeiter WHERE uuid IN (SELECT monteurId FROM MandantProfil)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "vorname");
      final List<Mitarbeiter> _result = new ArrayList<Mitarbeiter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mitarbeiter _item;
        _item = new Mitarbeiter();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpVorname;
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _tmpVorname = null;
        } else {
          _tmpVorname = _cursor.getString(_cursorIndexOfVorname);
        }
        _item.setVorname(_tmpVorname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Mitarbeiter getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM Mitarbeiter WHERE uuid = ?";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "vorname");
      final Mitarbeiter _result;
      if(_cursor.moveToFirst()) {
        _result = new Mitarbeiter();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVorname;
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _tmpVorname = null;
        } else {
          _tmpVorname = _cursor.getString(_cursorIndexOfVorname);
        }
        _result.setVorname(_tmpVorname);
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
  public Mitarbeiter getSingleMitarbeiterOrNullBlocking() {
    final String _sql = "SELECT * FROM Mitarbeiter WHERE uuid IN (SELECT monteurId FROM MandantProfil)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "vorname");
      final Mitarbeiter _result;
      // SQL sets no order here, so when several rows match, which one comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new Mitarbeiter();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVorname;
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _tmpVorname = null;
        } else {
          _tmpVorname = _cursor.getString(_cursorIndexOfVorname);
        }
        _result.setVorname(_tmpVorname);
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
  public int getMandantMitarbeiterCountBlocking() {
    final String _sql = "SELECT COUNT(*) FROM Mitarbeiter WHERE uuid IN (SELECT monteurId FROM MandantProfil)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, with value 0; the else branch only
      // covers a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<String>> getMandantUuids(final String mitarbeiterUuid) {
    // The join needs the Mitarbeiter row itself: join rows whose mitarbeiterUuid has no
    // Mitarbeiter give no result, and a null argument matches nothing.
    final String _sql = "SELECT MandantMitarbeiterJoin.mandantUuid FROM Mitarbeiter JOIN MandantMitarbeiterJoin ON Mitarbeiter.uuid = MandantMitarbeiterJoin.mitarbeiterUuid WHERE Mitarbeiter.uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mitarbeiterUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mitarbeiterUuid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mitarbeiter","MandantMitarbeiterJoin"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result has one column, read by index 0 instead of by name.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL mandantUuid is added as a null element, not skipped, so the list size always
            // equals the number of join rows.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public List<String> getMandantUuidsBlocking(final String mitarbeiterUuid) {
    final String _sql = "SELECT MandantMitarbeiterJoin.mandantUuid FROM Mitarbeiter JOIN MandantMitarbeiterJoin ON Mitarbeiter.uuid = MandantMitarbeiterJoin.mitarbeiterUuid WHERE Mitarbeiter.uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mitarbeiterUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mitarbeiterUuid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long rawInsert(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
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
    // Returns an empty list: no type converter instance has to be supplied for this DAO.
    return Collections.emptyList();
  }
}
