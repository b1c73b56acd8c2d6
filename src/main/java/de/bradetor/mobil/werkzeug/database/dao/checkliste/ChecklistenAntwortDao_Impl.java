/*
 * Stores ChecklistenAntwort objects as rows of the ChecklistenAntwort table in a Room database and
 * reads them back. The constructor builds three entity adapters (insert, delete, update) and one
 * shared delete statement, all bound to the one RoomDatabase. Each write method opens a
 * transaction on that database and marks it successful only after the statement returns, so an
 * exception rolls the work back in endTransaction. Reads bind a uuid or checklist uuid, run SELECT
 * *, and rebuild each object column by column: five columns go to the constructor, the other five
 * through setters, with SQL NULL kept as Java null. The answer type is stored as an ordinal
 * integer, the checkbox as 1/0, and the date as an ISO 8601 string; get returns LiveData that
 * reruns its query when the table changes, while the other reads block the calling thread.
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

import de.velvorio.ms.util.trampolin.room.converter.JodaTimeTypeConverter;
import de.bradetor.mobil.werkzeug.database.AntwortTypConverter;
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort;
import de.bradetor.mobil.werkzeug.network.dto.AntwortTyp;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the ChecklistenAntwortDao interface; every public method except getRequiredConverters
 * overrides it, so a caller holds the interface type and never needs this class directly.
 */
@SuppressWarnings("unchecked")
public final class ChecklistenAntwortDao_Impl implements ChecklistenAntwortDao {
  /**
   * The one database that every adapter, shared statement and query in this class runs against; it
   * is also where the transactions are begun and ended.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by all three insert overloads; its INSERT OR REPLACE means a row that
   * breaks a uniqueness constraint deletes the existing row and stores the new one instead of
   * failing.
   */
  private final EntityInsertionAdapter<ChecklistenAntwort> __insertionAdapterOfChecklistenAntwort;

  /**
   * Delete adapter that removes the row whose uuid matches the entity's uuid; the entity's other
   * fields are not used.
   */
  private final EntityDeletionOrUpdateAdapter<ChecklistenAntwort> __deletionAdapterOfChecklistenAntwort;

  /**
   * Update adapter that rewrites every column of the row whose uuid matches the entity's uuid.
   */
  private final EntityDeletionOrUpdateAdapter<ChecklistenAntwort> __updateAdapterOfChecklistenAntwort;

  /**
   * Shared prepared statement behind deleteBlocking; it is built once and handed out through
   * acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  /**
   * Creates the adapters and the shared statement up front; none of them touches the database
   * until a DAO method uses them.
   */
  public ChecklistenAntwortDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChecklistenAntwort = new EntityInsertionAdapter<ChecklistenAntwort>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the bind indices: uuid is 1, antwortTyp 2, and so on
        // up to datumValue 10, and bind below must follow the same order.
        return "INSERT OR REPLACE INTO `ChecklistenAntwort` (`uuid`,`antwortTyp`,`checklisteUuid`,`zeileUuid`,`antwortUuid`,`checkboxValue`,`comboboxValue`,`textValue`,`nummernValue`,`datumValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistenAntwort value) {
        // The statement's bindString does not accept null, so each nullable field is checked and a
        // Java null goes in as SQL NULL through bindNull.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // The enum is stored as its ordinal integer via the converter; a null answer type yields a
        // null Integer and so a NULL column.
        final Integer _tmp = AntwortTypConverter.fromAntwortTypToOrdinal(value.getAntwortTyp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getChecklisteUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChecklisteUuid());
        }
        if (value.getZeileUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZeileUuid());
        }
        if (value.getAntwortUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAntwortUuid());
        }
        // A Boolean becomes 1 for true and 0 for false, while null stays null; for example a
        // checked box is stored as 1.
        final Integer _tmp_1 = value.getCheckboxValue() == null ? null : (value.getCheckboxValue() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getComboboxValue() == null) {
          stmt.bindNull(7);
        } else {
          // The Integer combobox value is widened to long for bindLong; reads convert it back with
          // getInt.
          stmt.bindLong(7, value.getComboboxValue());
        }
        if (value.getTextValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTextValue());
        }
        if (value.getNummernValue() == null) {
          stmt.bindNull(9);
        } else {
          // The number is stored as a REAL through bindDouble and read back with getDouble.
          stmt.bindDouble(9, value.getNummernValue());
        }
        // The Joda DateTime is turned into an ISO 8601 string; a null date is expected to come
        // back null here and so ends up as NULL.
        final String _tmp_2 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getDatumValue());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfChecklistenAntwort = new EntityDeletionOrUpdateAdapter<ChecklistenAntwort>(__db) {
      @Override
      public String createQuery() {
        // Uses = rather than IS, so an entity with a null uuid matches no row and nothing is
        // deleted.
        return "DELETE FROM `ChecklistenAntwort` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistenAntwort value) {
        // Only the uuid is bound, since the WHERE clause is the statement's sole parameter.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfChecklistenAntwort = new EntityDeletionOrUpdateAdapter<ChecklistenAntwort>(__db) {
      @Override
      public String createQuery() {
        // Takes eleven parameters: ten SET values in the insert column order, then the uuid again
        // for the WHERE clause. OR ABORT means a constraint conflict throws instead of replacing a
        // row.
        return "UPDATE OR ABORT `ChecklistenAntwort` SET `uuid` = ?,`antwortTyp` = ?,`checklisteUuid` = ?,`zeileUuid` = ?,`antwortUuid` = ?,`checkboxValue` = ?,`comboboxValue` = ?,`textValue` = ?,`nummernValue` = ?,`datumValue` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistenAntwort value) {
        // Indices 1 to 10 mirror the insert binding exactly; any change to the column list must be
        // made in both adapters.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        final Integer _tmp = AntwortTypConverter.fromAntwortTypToOrdinal(value.getAntwortTyp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getChecklisteUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChecklisteUuid());
        }
        if (value.getZeileUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZeileUuid());
        }
        if (value.getAntwortUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAntwortUuid());
        }
        final Integer _tmp_1 = value.getCheckboxValue() == null ? null : (value.getCheckboxValue() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getComboboxValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getComboboxValue());
        }
        if (value.getTextValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTextValue());
        }
        if (value.getNummernValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getNummernValue());
        }
        final String _tmp_2 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getDatumValue());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // Parameter 11 is the WHERE key; with = a null uuid updates no row.
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS instead of = lets a null argument match rows whose uuid is NULL; deleteBlocking(null)
        // therefore removes those rows instead of none.
        final String _query = "DELETE FROM ChecklistenAntwort WHERE uuid IS ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ChecklistenAntwort entity) {
    // Guards against running this blocking call inside a suspending Room transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the stored row; the transaction is committed only after the
      // adapter returns without an exception.
      final long _result = __insertionAdapterOfChecklistenAntwort.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final ChecklistenAntwort... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per entity, in the order given; because all inserts share one
      // transaction, a failure on any of them rolls back all.
      final long[] _result = __insertionAdapterOfChecklistenAntwort.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ChecklistenAntwort> entities) {
    // Same as the array overload, with the row ids returned as a list in the order of the input
    // list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfChecklistenAntwort.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChecklistenAntwort entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned by handle is dropped here; a uuid with no matching row
      // is not an error.
      __deletionAdapterOfChecklistenAntwort.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChecklistenAntwort entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of changed rows is dropped; callers that need it use updateRow.
      __updateAdapterOfChecklistenAntwort.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final ChecklistenAntwort value) {
    // Collects the count of rows changed by the update; it stays 0 when no row has the entity's
    // uuid.
    int total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      total += __updateAdapterOfChecklistenAntwort.handle(value);
      __db.setTransactionSuccessful();
      return total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; it is released in the finally block so later callers can reuse
    // it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, usually 0 or 1 for a single uuid.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public LiveData<ChecklistenAntwort> get(final String uuid) {
    // IS lets a null uuid find a row whose uuid is NULL, matching the behaviour of deleteBlocking.
    final String _sql = "SELECT * FROM ChecklistenAntwort WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Room reruns the callable on a background thread each time the ChecklistenAntwort table is
    // invalidated, so observers get a fresh object after every write to the table; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChecklistenAntwort"}, false, new Callable<ChecklistenAntwort>() {
      @Override
      public ChecklistenAntwort call() throws Exception {
        // The query object is not released after each run because the LiveData may run it many
        // times.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the mapping does not depend on
          // the column order that SELECT * returns.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAntwortTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "antwortTyp");
          final int _cursorIndexOfChecklisteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "checklisteUuid");
          final int _cursorIndexOfZeileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zeileUuid");
          final int _cursorIndexOfAntwortUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "antwortUuid");
          final int _cursorIndexOfCheckboxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxValue");
          final int _cursorIndexOfComboboxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "comboboxValue");
          final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "textValue");
          final int _cursorIndexOfNummernValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nummernValue");
          final int _cursorIndexOfDatumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "datumValue");
          final ChecklistenAntwort _result;
          // Only the first row is read; when the cursor is empty the LiveData delivers null.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final AntwortTyp _tmpAntwortTyp;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAntwortTyp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAntwortTyp);
            }
            // The stored ordinal is turned back into the enum; a NULL column gives a null Integer
            // that is passed to the converter.
            _tmpAntwortTyp = AntwortTypConverter.fromOrdinalToAntwortTyp(_tmp);
            final String _tmpChecklisteUuid;
            if (_cursor.isNull(_cursorIndexOfChecklisteUuid)) {
              _tmpChecklisteUuid = null;
            } else {
              _tmpChecklisteUuid = _cursor.getString(_cursorIndexOfChecklisteUuid);
            }
            final String _tmpZeileUuid;
            if (_cursor.isNull(_cursorIndexOfZeileUuid)) {
              _tmpZeileUuid = null;
            } else {
              _tmpZeileUuid = _cursor.getString(_cursorIndexOfZeileUuid);
            }
            final String _tmpAntwortUuid;
            if (_cursor.isNull(_cursorIndexOfAntwortUuid)) {
              _tmpAntwortUuid = null;
            } else {
              _tmpAntwortUuid = _cursor.getString(_cursorIndexOfAntwortUuid);
            }
            // Only the first five columns go through the constructor; the remaining five are
            // applied through setters, so ChecklistenAntwort must keep those setters.
            _result = new ChecklistenAntwort(_tmpUuid,_tmpAntwortTyp,_tmpChecklisteUuid,_tmpZeileUuid,_tmpAntwortUuid);
            final Boolean _tmpCheckboxValue;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckboxValue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCheckboxValue);
            }
            // Any non-zero stored value reads as true, for example 2 becomes true, and NULL stays
            // null rather than false.
            _tmpCheckboxValue = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setCheckboxValue(_tmpCheckboxValue);
            final Integer _tmpComboboxValue;
            if (_cursor.isNull(_cursorIndexOfComboboxValue)) {
              _tmpComboboxValue = null;
            } else {
              _tmpComboboxValue = _cursor.getInt(_cursorIndexOfComboboxValue);
            }
            _result.setComboboxValue(_tmpComboboxValue);
            final String _tmpTextValue;
            if (_cursor.isNull(_cursorIndexOfTextValue)) {
              _tmpTextValue = null;
            } else {
              _tmpTextValue = _cursor.getString(_cursorIndexOfTextValue);
            }
            _result.setTextValue(_tmpTextValue);
            final Double _tmpNummernValue;
            if (_cursor.isNull(_cursorIndexOfNummernValue)) {
              _tmpNummernValue = null;
            } else {
              _tmpNummernValue = _cursor.getDouble(_cursorIndexOfNummernValue);
            }
            _result.setNummernValue(_tmpNummernValue);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDatumValue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDatumValue);
            }
            final DateTime _tmpDatumValue;
            // Parses the stored ISO 8601 string back into a DateTime; a NULL column hands null to
            // the converter.
            _tmpDatumValue = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2);
            _result.setDatumValue(_tmpDatumValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object once the callable is garbage collected, since the query must
      // stay bound for as long as the LiveData can rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ChecklistenAntwort getBlocking(final String uuid) {
    // Same query as get, but it runs once on the calling thread and returns the object directly.
    final String _sql = "SELECT * FROM ChecklistenAntwort WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Checked after binding and before querying, so the call is rejected before any database work
    // starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAntwortTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "antwortTyp");
      final int _cursorIndexOfChecklisteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "checklisteUuid");
      final int _cursorIndexOfZeileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zeileUuid");
      final int _cursorIndexOfAntwortUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "antwortUuid");
      final int _cursorIndexOfCheckboxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxValue");
      final int _cursorIndexOfComboboxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "comboboxValue");
      final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "textValue");
      final int _cursorIndexOfNummernValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nummernValue");
      final int _cursorIndexOfDatumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "datumValue");
      final ChecklistenAntwort _result;
      // Returns null when no row has the uuid; otherwise only the first matching row is mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final AntwortTyp _tmpAntwortTyp;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAntwortTyp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAntwortTyp);
        }
        _tmpAntwortTyp = AntwortTypConverter.fromOrdinalToAntwortTyp(_tmp);
        final String _tmpChecklisteUuid;
        if (_cursor.isNull(_cursorIndexOfChecklisteUuid)) {
          _tmpChecklisteUuid = null;
        } else {
          _tmpChecklisteUuid = _cursor.getString(_cursorIndexOfChecklisteUuid);
        }
        final String _tmpZeileUuid;
        if (_cursor.isNull(_cursorIndexOfZeileUuid)) {
          _tmpZeileUuid = null;
        } else {
          _tmpZeileUuid = _cursor.getString(_cursorIndexOfZeileUuid);
        }
        final String _tmpAntwortUuid;
        if (_cursor.isNull(_cursorIndexOfAntwortUuid)) {
          _tmpAntwortUuid = null;
        } else {
          _tmpAntwortUuid = _cursor.getString(_cursorIndexOfAntwortUuid);
        }
        // Uses the same field mapping as get, so a change to the columns must be made in both
        // methods.
        _result = new ChecklistenAntwort(_tmpUuid,_tmpAntwortTyp,_tmpChecklisteUuid,_tmpZeileUuid,_tmpAntwortUuid);
        final Boolean _tmpCheckboxValue;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckboxValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCheckboxValue);
        }
        _tmpCheckboxValue = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setCheckboxValue(_tmpCheckboxValue);
        final Integer _tmpComboboxValue;
        if (_cursor.isNull(_cursorIndexOfComboboxValue)) {
          _tmpComboboxValue = null;
        } else {
          _tmpComboboxValue = _cursor.getInt(_cursorIndexOfComboboxValue);
        }
        _result.setComboboxValue(_tmpComboboxValue);
        final String _tmpTextValue;
        if (_cursor.isNull(_cursorIndexOfTextValue)) {
          _tmpTextValue = null;
        } else {
          _tmpTextValue = _cursor.getString(_cursorIndexOfTextValue);
        }
        _result.setTextValue(_tmpTextValue);
        final Double _tmpNummernValue;
        if (_cursor.isNull(_cursorIndexOfNummernValue)) {
          _tmpNummernValue = null;
        } else {
          _tmpNummernValue = _cursor.getDouble(_cursorIndexOfNummernValue);
        }
        _result.setNummernValue(_tmpNummernValue);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumValue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDatumValue);
        }
        final DateTime _tmpDatumValue;
        _tmpDatumValue = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2);
        _result.setDatumValue(_tmpDatumValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the single run, unlike get, because nothing will
      // reuse it.
      _statement.release();
    }
  }

  @Override
  public List<ChecklistenAntwort> getAllForChecklistBlocking(final String uuid) {
    // Selects every answer whose checklisteUuid matches; IS again lets null select the rows whose
    // checklist uuid is NULL.
    final String _sql = "SELECT * FROM ChecklistenAntwort WHERE checklisteUuid IS ?";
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
      final int _cursorIndexOfAntwortTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "antwortTyp");
      final int _cursorIndexOfChecklisteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "checklisteUuid");
      final int _cursorIndexOfZeileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zeileUuid");
      final int _cursorIndexOfAntwortUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "antwortUuid");
      final int _cursorIndexOfCheckboxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxValue");
      final int _cursorIndexOfComboboxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "comboboxValue");
      final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "textValue");
      final int _cursorIndexOfNummernValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nummernValue");
      final int _cursorIndexOfDatumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "datumValue");
      // The list is sized to the row count up front; a query with no rows returns an empty list,
      // never null.
      final List<ChecklistenAntwort> _result = new ArrayList<ChecklistenAntwort>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once.
      while(_cursor.moveToNext()) {
        final ChecklistenAntwort _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final AntwortTyp _tmpAntwortTyp;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAntwortTyp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAntwortTyp);
        }
        _tmpAntwortTyp = AntwortTypConverter.fromOrdinalToAntwortTyp(_tmp);
        final String _tmpChecklisteUuid;
        if (_cursor.isNull(_cursorIndexOfChecklisteUuid)) {
          _tmpChecklisteUuid = null;
        } else {
          _tmpChecklisteUuid = _cursor.getString(_cursorIndexOfChecklisteUuid);
        }
        final String _tmpZeileUuid;
        if (_cursor.isNull(_cursorIndexOfZeileUuid)) {
          _tmpZeileUuid = null;
        } else {
          _tmpZeileUuid = _cursor.getString(_cursorIndexOfZeileUuid);
        }
        final String _tmpAntwortUuid;
        if (_cursor.isNull(_cursorIndexOfAntwortUuid)) {
          _tmpAntwortUuid = null;
        } else {
          _tmpAntwortUuid = _cursor.getString(_cursorIndexOfAntwortUuid);
        }
        // Each row becomes a new object, filled the same way as in getBlocking.
        _item = new ChecklistenAntwort(_tmpUuid,_tmpAntwortTyp,_tmpChecklisteUuid,_tmpZeileUuid,_tmpAntwortUuid);
        final Boolean _tmpCheckboxValue;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckboxValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCheckboxValue);
        }
        _tmpCheckboxValue = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setCheckboxValue(_tmpCheckboxValue);
        final Integer _tmpComboboxValue;
        if (_cursor.isNull(_cursorIndexOfComboboxValue)) {
          _tmpComboboxValue = null;
        } else {
          _tmpComboboxValue = _cursor.getInt(_cursorIndexOfComboboxValue);
        }
        _item.setComboboxValue(_tmpComboboxValue);
        final String _tmpTextValue;
        if (_cursor.isNull(_cursorIndexOfTextValue)) {
          _tmpTextValue = null;
        } else {
          _tmpTextValue = _cursor.getString(_cursorIndexOfTextValue);
        }
        _item.setTextValue(_tmpTextValue);
        final Double _tmpNummernValue;
        if (_cursor.isNull(_cursorIndexOfNummernValue)) {
          _tmpNummernValue = null;
        } else {
          _tmpNummernValue = _cursor.getDouble(_cursorIndexOfNummernValue);
        }
        _item.setNummernValue(_tmpNummernValue);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatumValue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDatumValue);
        }
        final DateTime _tmpDatumValue;
        _tmpDatumValue = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_2);
        _item.setDatumValue(_tmpDatumValue);
        // Items are appended in cursor order, which follows no ORDER BY clause.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteByChecklistUuidsBlocking(final List<String> checklistUuids) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built with one placeholder per uuid, for example three uuids give "IN
    // (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ChecklistenAntwort WHERE checklisteUuid IN (");
    final int _inputSize = checklistUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call because the number of placeholders depends on the
    // list size, so it cannot be shared like the one behind deleteBlocking.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the uuids in list order to indices 1, 2, 3 and so on, matching the placeholders; a
    // null entry is bound as NULL, which IN never matches.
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
      // Returns the total number of rows deleted across all the given checklists.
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

  /**
   * Returns an empty list because this DAO calls its converters statically and needs no converter
   * instances supplied to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
