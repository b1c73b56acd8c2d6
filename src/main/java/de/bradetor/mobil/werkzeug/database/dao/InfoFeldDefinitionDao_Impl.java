/*
 * Implements InfoFeldDefinitionDao over a RoomDatabase. Writes go through statement adapters built
 * once in the constructor, and each write runs in its own transaction that commits only when the
 * statement finishes without an exception. Reads map each row column by column into a new
 * InfoFeldDefinition. The two LiveData reads register with the invalidation tracker on the
 * InfoFeldDefinition table and re-run their query after writes to it. The blocking reads run once
 * on the calling thread. Single-row statements find their row by uuid.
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

import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinition;
import de.bradetor.mobil.werkzeug.database.InfoFeldTypConverter;
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinitionTyp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for InfoFeldDefinition. typ is stored as its ordinal through InfoFeldTypConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InfoFeldDefinitionDao_Impl implements InfoFeldDefinitionDao {
  // Database that every statement runs against. It also supplies the transactions and the
  // invalidation tracker used by the LiveData reads.
  private final RoomDatabase __db;

  // Shared by all three insert overloads. INSERT OR REPLACE means a row that clashes with a unique
  // key is replaced instead of failing the insert.
  private final EntityInsertionAdapter<InfoFeldDefinition> __insertionAdapterOfInfoFeldDefinition;

  // Deletes by the entity's uuid alone; the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<InfoFeldDefinition> __deletionAdapterOfInfoFeldDefinition;

  // With UPDATE OR ABORT, a constraint violation aborts the statement and throws. The surrounding
  // transaction then ends without the success mark and is rolled back.
  private final EntityDeletionOrUpdateAdapter<InfoFeldDefinition> __updateAdapterOfInfoFeldDefinition;

  // Statement used by deleteBlocking. acquire hands out one compiled statement that is reused when
  // no other call holds it, and release returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  public InfoFeldDefinitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInfoFeldDefinition = new EntityInsertionAdapter<InfoFeldDefinition>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InfoFeldDefinition` (`uuid`,`bezeichnung`,`feldInhaltUuid`,`inhalt`,`typ`) VALUES (?,?,?,?,?)";
      }

      // Binds the five placeholders in the column order of the INSERT. Each null field is bound as
      // SQL NULL instead of as a string.
      @Override
      public void bind(SupportSQLiteStatement stmt, InfoFeldDefinition value) {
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
        if (value.getFeldInhaltUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeldInhaltUuid());
        }
        if (value.getInhalt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInhalt());
        }
        // The converter yields a nullable Integer. A null result is stored as NULL; otherwise the
        // value is widened for bindLong, e.g. Integer 2 becomes 2L.
        final Integer _tmp_4 = InfoFeldTypConverter.fromInfoFeldTypToOrdinal(value.getTyp());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfInfoFeldDefinition = new EntityDeletionOrUpdateAdapter<InfoFeldDefinition>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `InfoFeldDefinition` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoFeldDefinition value) {
        // There is only one placeholder. A null uuid binds NULL, and since uuid = NULL is never
        // true in SQL, no row is deleted.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfInfoFeldDefinition = new EntityDeletionOrUpdateAdapter<InfoFeldDefinition>(__db) {
      @Override
      public String createQuery() {
        // uuid appears twice: placeholders 1 to 5 set the new values and placeholder 6 picks the
        // row. Both come from the same getUuid(), so the row keeps its uuid.
        return "UPDATE OR ABORT `InfoFeldDefinition` SET `uuid` = ?,`bezeichnung` = ?,`feldInhaltUuid` = ?,`inhalt` = ?,`typ` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoFeldDefinition value) {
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
        if (value.getFeldInhaltUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeldInhaltUuid());
        }
        if (value.getInhalt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInhalt());
        }
        final Integer _tmp_4 = InfoFeldTypConverter.fromInfoFeldTypToOrdinal(value.getTyp());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_4);
        }
        // Placeholder 6 is the WHERE key. A null uuid matches no row, so the update then changes
        // nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
      }
    };
    // Same delete as the deletion adapter, but keyed by a plain uuid string instead of an entity.
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InfoFeldDefinition WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the inserted row, not its uuid.
  @Override
  public long insert(final InfoFeldDefinition infoFeldDefinition) {
    // Rejects a call made while a suspending transaction is open on the database, because this
    // method blocks.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfInfoFeldDefinition.insertAndReturnId(infoFeldDefinition);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities are inserted in one transaction. If any insert throws, none of them is kept;
  // otherwise one row id per entity comes back in argument order.
  @Override
  public long[] insert(final InfoFeldDefinition... infoFeldDefinition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfInfoFeldDefinition.insertAndReturnIdsArray(infoFeldDefinition);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the batch insert, with the same all-or-nothing transaction.
  @Override
  public List<Long> insert(final List<InfoFeldDefinition> infoFeldDefinition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfInfoFeldDefinition.insertAndReturnIdsList(infoFeldDefinition);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose uuid equals the entity's uuid. A missing row raises no error; the call
  // just changes nothing.
  @Override
  public void delete(final InfoFeldDefinition infoFeldDefinition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInfoFeldDefinition.handle(infoFeldDefinition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the row with the entity's uuid and drops the count of changed rows.
  // updateRow is the variant that returns it.
  @Override
  public void update(final InfoFeldDefinition infoFeldDefinition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInfoFeldDefinition.handle(infoFeldDefinition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed, so 0 tells the caller that no row has the entity's
  // uuid.
  @Override
  public int updateRow(final InfoFeldDefinition value) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and takes the one handle result, so the return value is exactly that
    // count.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfInfoFeldDefinition.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by uuid string and returns the number of deleted rows, e.g. 1 for an existing uuid and
  // 0 for an unknown one.
  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The statement stays held until after endTransaction in the finally block, so no other caller
    // gets it while this delete still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    // A null uuid binds NULL, which matches no row, so the call returns 0.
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

  // The LiveData runs the query when it becomes active and again after each invalidation of the
  // InfoFeldDefinition table. It holds null while no row has the uuid.
  @Override
  public LiveData<InfoFeldDefinition> get(final String uuid) {
    final String _sql = "SELECT * FROM InfoFeldDefinition WHERE uuid = ?";
    // Bound once here but released only in the Callable's finalize, because every re-run of the
    // query reuses this statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // false means the query runs outside a transaction. The table list tells the tracker which
    // writes trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InfoFeldDefinition"}, false, new Callable<InfoFeldDefinition>() {
      @Override
      public InfoFeldDefinition call() throws Exception {
        // Each run opens a new cursor and closes it in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *. A missing column throws.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfFeldInhaltUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "feldInhaltUuid");
          final int _cursorIndexOfInhalt = CursorUtil.getColumnIndexOrThrow(_cursor, "inhalt");
          final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
          final InfoFeldDefinition _result;
          // Only the first row is read; any further row with the same uuid is ignored.
          if(_cursor.moveToFirst()) {
            _result = new InfoFeldDefinition();
            final String _tmpUuid;
            // Each column is checked for NULL first, so NULL stays null in the entity instead of
            // being read as a value.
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
            final String _tmpFeldInhaltUuid;
            if (_cursor.isNull(_cursorIndexOfFeldInhaltUuid)) {
              _tmpFeldInhaltUuid = null;
            } else {
              _tmpFeldInhaltUuid = _cursor.getString(_cursorIndexOfFeldInhaltUuid);
            }
            _result.setFeldInhaltUuid(_tmpFeldInhaltUuid);
            final String _tmpInhalt;
            if (_cursor.isNull(_cursorIndexOfInhalt)) {
              _tmpInhalt = null;
            } else {
              _tmpInhalt = _cursor.getString(_cursorIndexOfInhalt);
            }
            _result.setInhalt(_tmpInhalt);
            final InfoFeldDefinitionTyp _tmpTyp;
            final Integer _tmp_4;
            // typ is read as a nullable Integer so that a NULL column reaches the converter as
            // null rather than as 0, which getInt returns for NULL.
            if (_cursor.isNull(_cursorIndexOfTyp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTyp);
            }
            // Turns the stored number back into an InfoFeldDefinitionTyp.
            _tmpTyp = InfoFeldTypConverter.fromOrdinalToInfoFeldTyp(_tmp_4);
            _result.setTyp(_tmpTyp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the Callable is garbage collected, that is,
      // once nothing references the LiveData's query anymore.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same observable pattern as get, but for the whole table. When the table has no rows it holds
  // an empty list, not null.
  @Override
  public LiveData<List<InfoFeldDefinition>> getAll() {
    final String _sql = "SELECT * FROM InfoFeldDefinition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"InfoFeldDefinition"}, false, new Callable<List<InfoFeldDefinition>>() {
      @Override
      public List<InfoFeldDefinition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfFeldInhaltUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "feldInhaltUuid");
          final int _cursorIndexOfInhalt = CursorUtil.getColumnIndexOrThrow(_cursor, "inhalt");
          final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
          // Sized from the cursor's row count so the list does not grow while rows are added.
          final List<InfoFeldDefinition> _result = new ArrayList<InfoFeldDefinition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InfoFeldDefinition _item;
            _item = new InfoFeldDefinition();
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
            final String _tmpFeldInhaltUuid;
            if (_cursor.isNull(_cursorIndexOfFeldInhaltUuid)) {
              _tmpFeldInhaltUuid = null;
            } else {
              _tmpFeldInhaltUuid = _cursor.getString(_cursorIndexOfFeldInhaltUuid);
            }
            _item.setFeldInhaltUuid(_tmpFeldInhaltUuid);
            final String _tmpInhalt;
            if (_cursor.isNull(_cursorIndexOfInhalt)) {
              _tmpInhalt = null;
            } else {
              _tmpInhalt = _cursor.getString(_cursorIndexOfInhalt);
            }
            _item.setInhalt(_tmpInhalt);
            final InfoFeldDefinitionTyp _tmpTyp;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTyp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTyp);
            }
            _tmpTyp = InfoFeldTypConverter.fromOrdinalToInfoFeldTyp(_tmp_4);
            _item.setTyp(_tmpTyp);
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

  // Reads the current rows once and blocks the caller until they are read. Unlike getAll, it does
  // not follow later changes.
  @Override
  public List<InfoFeldDefinition> getAllBlocking() {
    final String _sql = "SELECT * FROM InfoFeldDefinition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfFeldInhaltUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "feldInhaltUuid");
      final int _cursorIndexOfInhalt = CursorUtil.getColumnIndexOrThrow(_cursor, "inhalt");
      final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
      final List<InfoFeldDefinition> _result = new ArrayList<InfoFeldDefinition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InfoFeldDefinition _item;
        _item = new InfoFeldDefinition();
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
        final String _tmpFeldInhaltUuid;
        if (_cursor.isNull(_cursorIndexOfFeldInhaltUuid)) {
          _tmpFeldInhaltUuid = null;
        } else {
          _tmpFeldInhaltUuid = _cursor.getString(_cursorIndexOfFeldInhaltUuid);
        }
        _item.setFeldInhaltUuid(_tmpFeldInhaltUuid);
        final String _tmpInhalt;
        if (_cursor.isNull(_cursorIndexOfInhalt)) {
          _tmpInhalt = null;
        } else {
          _tmpInhalt = _cursor.getString(_cursorIndexOfInhalt);
        }
        _item.setInhalt(_tmpInhalt);
        final InfoFeldDefinitionTyp _tmpTyp;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTyp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTyp);
        }
        _tmpTyp = InfoFeldTypConverter.fromOrdinalToInfoFeldTyp(_tmp_4);
        _item.setTyp(_tmpTyp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single run, unlike in the LiveData reads, which keep the
      // statement for re-runs.
      _statement.release();
    }
  }

  // Returns the row with the given uuid, or null when there is none. A null uuid binds NULL and so
  // always yields null.
  @Override
  public InfoFeldDefinition getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM InfoFeldDefinition WHERE uuid = ?";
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
      final int _cursorIndexOfFeldInhaltUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "feldInhaltUuid");
      final int _cursorIndexOfInhalt = CursorUtil.getColumnIndexOrThrow(_cursor, "inhalt");
      final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
      final InfoFeldDefinition _result;
      // Only the first matching row becomes the result.
      if(_cursor.moveToFirst()) {
        _result = new InfoFeldDefinition();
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
        final String _tmpFeldInhaltUuid;
        if (_cursor.isNull(_cursorIndexOfFeldInhaltUuid)) {
          _tmpFeldInhaltUuid = null;
        } else {
          _tmpFeldInhaltUuid = _cursor.getString(_cursorIndexOfFeldInhaltUuid);
        }
        _result.setFeldInhaltUuid(_tmpFeldInhaltUuid);
        final String _tmpInhalt;
        if (_cursor.isNull(_cursorIndexOfInhalt)) {
          _tmpInhalt = null;
        } else {
          _tmpInhalt = _cursor.getString(_cursorIndexOfInhalt);
        }
        _result.setInhalt(_tmpInhalt);
        final InfoFeldDefinitionTyp _tmpTyp;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTyp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTyp);
        }
        _tmpTyp = InfoFeldTypConverter.fromOrdinalToInfoFeldTyp(_tmp_4);
        _result.setTyp(_tmpTyp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built statement through query with the caller's own bindings. It returns the int
  // in the first column of the first result row, or 0 when the statement yields no rows.
  @Override
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in finally, even when reading the first column throws.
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

  // Empty because no converter has to be supplied by the database builder; InfoFeldTypConverter is
  // only called through its static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
