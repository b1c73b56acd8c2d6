/*
 * Reads and writes Lagerort rows with five columns and answers two kinds of lookup: which
 * Lagerorte belong to a set of Mandanten, and which Lagerorte carry a given barcode. The
 * constructor prepares insert, delete, update and delete-by-uuid statements once on the shared
 * RoomDatabase, and each write binds an entity's fields into one of them inside a transaction.
 * Reads acquire a pooled RoomSQLiteQuery, bind their arguments, and copy each cursor row into a
 * fresh Lagerort through its setters. scanCodes passes through the converter in both directions.
 * Each LiveData read watches the tables its SQL touches, so the Mandant queries also refresh when
 * link rows change.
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

import de.bradetor.mobil.werkzeug.database.model.Lagerort;
import de.velvorio.ms.util.trampolin.room.converter.StringListTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for Lagerort. Mandant membership is read from MandantLagerortJoin; scanCodes are stored
 * as one text through StringListTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LagerortDao_Impl implements LagerortDao {
  // Shared by every method; the LiveData reads register their watched tables with its invalidation
  // tracker.
  private final RoomDatabase __db;

  // Insert-or-replace statement compiled once. A clash with a unique constraint of an existing row
  // makes SQLite delete that row first, so inserting a known uuid overwrites it.
  private final EntityInsertionAdapter<Lagerort> __insertionAdapterOfLagerort;

  private final EntityDeletionOrUpdateAdapter<Lagerort> __deletionAdapterOfLagerort;

  // Update keyed by uuid with OR ABORT: a constraint violation throws and undoes the statement,
  // while an unknown uuid just changes no row.
  private final EntityDeletionOrUpdateAdapter<Lagerort> __updateAdapterOfLagerort;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  public LagerortDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLagerort = new EntityInsertionAdapter<Lagerort>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders follow this column order, and the bind method below must keep it:
        // uuid 1, bezeichnung 2, beschreibung 3, pfad 4, scanCodes 5.
        return "INSERT OR REPLACE INTO `Lagerort` (`uuid`,`bezeichnung`,`beschreibung`,`pfad`,`scanCodes`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lagerort value) {
        // Each String field binds SQL NULL when null instead of throwing; the table's own
        // constraints decide whether that is accepted.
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
        if (value.getBeschreibung() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeschreibung());
        }
        if (value.getPfad() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPfad());
        }
        // The list is turned into text before binding, and a null from the converter binds NULL.
        // The update binding makes the same call, so inserts and updates store the same text form.
        final String _tmp_4 = StringListTypeConverter.convertStringListToString(value.getScanCodes());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfLagerort = new EntityDeletionOrUpdateAdapter<Lagerort>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Lagerort` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lagerort value) {
        // Only the uuid identifies the row to delete; the entity's other fields are never read
        // here.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfLagerort = new EntityDeletionOrUpdateAdapter<Lagerort>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: the five columns in insert order, plus the uuid once more for the
        // WHERE clause.
        return "UPDATE OR ABORT `Lagerort` SET `uuid` = ?,`bezeichnung` = ?,`beschreibung` = ?,`pfad` = ?,`scanCodes` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lagerort value) {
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
        if (value.getBeschreibung() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeschreibung());
        }
        if (value.getPfad() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPfad());
        }
        final String _tmp_4 = StringListTypeConverter.convertStringListToString(value.getScanCodes());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        // Second bind of getUuid, as the WHERE key. Index 1 gets the same value, so an update
        // never changes a Lagerort's uuid; moving to a new uuid takes a delete plus an insert.
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
      }
    };
    // Used by deleteBlocking, which takes a bare uuid string instead of a Lagerort.
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Lagerort WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Lagerort lagerort) {
    // Room's guard that throws if this blocking write is started inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. An exception skips setTransactionSuccessful,
      // so endTransaction in finally rolls the insert back.
      final long _result = __insertionAdapterOfLagerort.insertAndReturnId(lagerort);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final Lagerort... lagerort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for all rows, with ids in argument order. If a later row throws, the
      // earlier rows of this call are rolled back too.
      final long[] _result = __insertionAdapterOfLagerort.insertAndReturnIdsArray(lagerort);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Lagerort> lagerort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the batch insert: same all-or-nothing transaction, ids in list order.
      List<Long> _result = __insertionAdapterOfLagerort.insertAndReturnIdsList(lagerort);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Lagerort lagerort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, so deleting a Lagerort that is not stored passes without
      // any signal.
      __deletionAdapterOfLagerort.handle(lagerort);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Lagerort lagerort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Changed-row count discarded; updateRow returns it to show whether a row with this uuid
      // existed.
      __updateAdapterOfLagerort.handle(lagerort);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRow(final Lagerort value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The UPDATE's changed-row count, e.g. 1 when one stored row has this uuid and 0 for an
      // unknown uuid.
      _total += __updateAdapterOfLagerort.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire reuses the shared compiled statement when no other call holds it and compiles a
    // fresh one otherwise.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    // Binding a null uuid gives WHERE uuid = NULL, which is never true, so the call deletes
    // nothing and returns 0.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 when no Lagerort has this uuid.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returned in finally after endTransaction, so the statement is handed back even if the
      // delete throws.
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public LiveData<Lagerort> get(final String uuid) {
    final String _sql = "SELECT * FROM Lagerort WHERE uuid = ?";
    // Kept bound for the lifetime of the LiveData, since every rerun executes this same query
    // object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    // Watches only Lagerort, so the Callable reruns after any write to that table, including
    // writes to other rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Lagerort"}, false, new Callable<Lagerort>() {
      @Override
      public Lagerort call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
          final int _cursorIndexOfPfad = CursorUtil.getColumnIndexOrThrow(_cursor, "pfad");
          // getColumnIndexOrThrow throws if the result lacks a column, so a renamed column
          // surfaces here rather than as silently missing data.
          final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
          final Lagerort _result;
          // Only the first row is mapped; no match makes the LiveData emit null.
          if(_cursor.moveToFirst()) {
            _result = new Lagerort();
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
            final String _tmpBeschreibung;
            if (_cursor.isNull(_cursorIndexOfBeschreibung)) {
              _tmpBeschreibung = null;
            } else {
              _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
            }
            _result.setBeschreibung(_tmpBeschreibung);
            final String _tmpPfad;
            if (_cursor.isNull(_cursorIndexOfPfad)) {
              _tmpPfad = null;
            } else {
              _tmpPfad = _cursor.getString(_cursorIndexOfPfad);
            }
            _result.setPfad(_tmpPfad);
            final List<String> _tmpScanCodes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfScanCodes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfScanCodes);
            }
            // The stored text, or null for a NULL column, goes back through the converter to
            // rebuild the list that the insert turned into text.
            _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_4);
            _result.setScanCodes(_tmpScanCodes);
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
  public LiveData<List<Lagerort>> getAll() {
    final String _sql = "SELECT * FROM Lagerort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Lagerort"}, false, new Callable<List<Lagerort>>() {
      @Override
      public List<Lagerort> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
          final int _cursorIndexOfPfad = CursorUtil.getColumnIndexOrThrow(_cursor, "pfad");
          final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
          // Sized by getCount; an empty table yields an empty list rather than null.
          final List<Lagerort> _result = new ArrayList<Lagerort>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Lagerort _item;
            _item = new Lagerort();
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
            final String _tmpBeschreibung;
            if (_cursor.isNull(_cursorIndexOfBeschreibung)) {
              _tmpBeschreibung = null;
            } else {
              _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
            }
            _item.setBeschreibung(_tmpBeschreibung);
            final String _tmpPfad;
            if (_cursor.isNull(_cursorIndexOfPfad)) {
              _tmpPfad = null;
            } else {
              _tmpPfad = _cursor.getString(_cursorIndexOfPfad);
            }
            _item.setPfad(_tmpPfad);
            final List<String> _tmpScanCodes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfScanCodes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfScanCodes);
            }
            _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_4);
            _item.setScanCodes(_tmpScanCodes);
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
  public List<Lagerort> getAllBlocking() {
    final String _sql = "SELECT * FROM Lagerort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query once on the calling thread. Unlike getAll, nothing reruns, so the statement
    // is released in finally right after the cursor is closed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
      final int _cursorIndexOfPfad = CursorUtil.getColumnIndexOrThrow(_cursor, "pfad");
      final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
      final List<Lagerort> _result = new ArrayList<Lagerort>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Lagerort _item;
        _item = new Lagerort();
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
        final String _tmpBeschreibung;
        if (_cursor.isNull(_cursorIndexOfBeschreibung)) {
          _tmpBeschreibung = null;
        } else {
          _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
        }
        _item.setBeschreibung(_tmpBeschreibung);
        final String _tmpPfad;
        if (_cursor.isNull(_cursorIndexOfPfad)) {
          _tmpPfad = null;
        } else {
          _tmpPfad = _cursor.getString(_cursorIndexOfPfad);
        }
        _item.setPfad(_tmpPfad);
        final List<String> _tmpScanCodes;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScanCodes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScanCodes);
        }
        _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_4);
        _item.setScanCodes(_tmpScanCodes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Lagerort getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM Lagerort WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL and matches nothing, so the method returns null, just as for an
    // unknown uuid.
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
      final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
      final int _cursorIndexOfPfad = CursorUtil.getColumnIndexOrThrow(_cursor, "pfad");
      final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
      final Lagerort _result;
      if(_cursor.moveToFirst()) {
        _result = new Lagerort();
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
        final String _tmpBeschreibung;
        if (_cursor.isNull(_cursorIndexOfBeschreibung)) {
          _tmpBeschreibung = null;
        } else {
          _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
        }
        _result.setBeschreibung(_tmpBeschreibung);
        final String _tmpPfad;
        if (_cursor.isNull(_cursorIndexOfPfad)) {
          _tmpPfad = null;
        } else {
          _tmpPfad = _cursor.getString(_cursorIndexOfPfad);
        }
        _result.setPfad(_tmpPfad);
        final List<String> _tmpScanCodes;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScanCodes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScanCodes);
        }
        _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_4);
        _result.setScanCodes(_tmpScanCodes);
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
  public LiveData<List<Lagerort>> getLagerorteForGivenMandanten(final List<String> mandantUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The length of the IN list depends on the argument, so this SQL is assembled on each call
    // instead of being held as a constant.
    _stringBuilder.append("SELECT * FROM Lagerort INNER JOIN (SELECT * FROM MandantLagerortJoin WHERE mandantUuid IN (");
    // A null list still gets one placeholder, bound to NULL below. mandantUuid IN (NULL) is never
    // true, so the result is empty.
    final int _inputSize0 = mandantUuids == null ? 1 : mandantUuids.size();
    // Writes one comma-separated ? per uuid, e.g. three uuids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    // The inner join yields one result row per matching MandantLagerortJoin row, so a Lagerort
    // linked to two of the given Mandanten appears twice in the list.
    _stringBuilder.append(")) AS Uuids ON Lagerort.uuid = Uuids.lagerortUuid");
    final String _sql = _stringBuilder.toString();
    // Argument slots the pooled query reserves. This must equal the placeholder count, e.g. 3 for
    // three uuids.
    final int _argCount = 0 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (mandantUuids == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Binds the uuids in list order to slots 1 to n; a null element binds NULL and matches no
      // join row.
      for (String _item : mandantUuids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Watches both tables, so adding or removing a Mandant link refreshes the list even when no
    // Lagerort row changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Lagerort","MandantLagerortJoin"}, false, new Callable<List<Lagerort>>() {
      @Override
      public List<Lagerort> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * also returns the joined subquery's columns; only the five Lagerort columns
          // are looked up by name and copied.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
          final int _cursorIndexOfPfad = CursorUtil.getColumnIndexOrThrow(_cursor, "pfad");
          final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
          final List<Lagerort> _result = new ArrayList<Lagerort>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Lagerort _item;
            _item = new Lagerort();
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
            final String _tmpBeschreibung;
            if (_cursor.isNull(_cursorIndexOfBeschreibung)) {
              _tmpBeschreibung = null;
            } else {
              _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
            }
            _item.setBeschreibung(_tmpBeschreibung);
            final String _tmpPfad;
            if (_cursor.isNull(_cursorIndexOfPfad)) {
              _tmpPfad = null;
            } else {
              _tmpPfad = _cursor.getString(_cursorIndexOfPfad);
            }
            _item.setPfad(_tmpPfad);
            final List<String> _tmpScanCodes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfScanCodes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfScanCodes);
            }
            _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_4);
            _item.setScanCodes(_tmpScanCodes);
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
  public List<Lagerort> getLagerorteForGivenMandantenBlocking(final List<String> mandantUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Lagerort INNER JOIN (SELECT * FROM MandantLagerortJoin WHERE mandantUuid IN (");
    // Same placeholder count and null handling as getLagerorteForGivenMandanten, including
    // duplicate rows for multiply linked Lagerorte.
    final int _inputSize0 = mandantUuids == null ? 1 : mandantUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")) AS Uuids ON Lagerort.uuid = Uuids.lagerortUuid");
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
    // Unlike the LiveData form, this runs once on the calling thread, and the query is released in
    // finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
      final int _cursorIndexOfPfad = CursorUtil.getColumnIndexOrThrow(_cursor, "pfad");
      final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
      final List<Lagerort> _result = new ArrayList<Lagerort>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Lagerort _item;
        _item = new Lagerort();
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
        final String _tmpBeschreibung;
        if (_cursor.isNull(_cursorIndexOfBeschreibung)) {
          _tmpBeschreibung = null;
        } else {
          _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
        }
        _item.setBeschreibung(_tmpBeschreibung);
        final String _tmpPfad;
        if (_cursor.isNull(_cursorIndexOfPfad)) {
          _tmpPfad = null;
        } else {
          _tmpPfad = _cursor.getString(_cursorIndexOfPfad);
        }
        _item.setPfad(_tmpPfad);
        final List<String> _tmpScanCodes;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScanCodes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScanCodes);
        }
        _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_4);
        _item.setScanCodes(_tmpScanCodes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Lagerort> getLagerorteForBarcodeBlocking(final String likeBarcode) {
    // '%' || ? || '%' wraps the argument in wildcards, so any Lagerort whose stored scanCodes text
    // contains the argument anywhere matches. For example, 123 also hits a stored code 41234, and
    // % or _ inside the argument act as wildcards. SQLite's LIKE also ignores ASCII case by
    // default.
    final String _sql = "SELECT * FROM Lagerort WHERE scanCodes LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the whole pattern NULL; LIKE then yields NULL and no row is returned.
    if (likeBarcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, likeBarcode);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfBeschreibung = CursorUtil.getColumnIndexOrThrow(_cursor, "beschreibung");
      final int _cursorIndexOfPfad = CursorUtil.getColumnIndexOrThrow(_cursor, "pfad");
      final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
      final List<Lagerort> _result = new ArrayList<Lagerort>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Lagerort _item;
        _item = new Lagerort();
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
        final String _tmpBeschreibung;
        if (_cursor.isNull(_cursorIndexOfBeschreibung)) {
          _tmpBeschreibung = null;
        } else {
          _tmpBeschreibung = _cursor.getString(_cursorIndexOfBeschreibung);
        }
        _item.setBeschreibung(_tmpBeschreibung);
        final String _tmpPfad;
        if (_cursor.isNull(_cursorIndexOfPfad)) {
          _tmpPfad = null;
        } else {
          _tmpPfad = _cursor.getString(_cursorIndexOfPfad);
        }
        _item.setPfad(_tmpPfad);
        final List<String> _tmpScanCodes;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScanCodes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScanCodes);
        }
        // Each matching Lagerort comes back with its full code list, not only the code that was
        // searched for.
        _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_4);
        _item.setScanCodes(_tmpScanCodes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because no LiveData keeps this query for reruns.
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getLagerortCount() {
    // COUNT(*) returns exactly one row even for an empty table, so the LiveData emits 0 rather
    // than null when there are no Lagerorte.
    final String _sql = "SELECT COUNT(*) FROM Lagerort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Recounts after every write to Lagerort, whether or not the number of rows changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Lagerort"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public int getLagerortCountBlocking() {
    final String _sql = "SELECT COUNT(*) FROM Lagerort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 holds the count; the 0 fallback covers a cursor with no row.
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
  public LiveData<List<String>> getMandantUuids(final String lagerortUuid) {
    // Joins through Lagerort, so only link rows whose lagerortUuid names an existing Lagerort are
    // returned, one mandantUuid per link row.
    final String _sql = "SELECT MandantLagerortJoin.mandantUuid FROM Lagerort JOIN MandantLagerortJoin ON Lagerort.uuid = MandantLagerortJoin.lagerortUuid WHERE Lagerort.uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lagerortUuid binds NULL and gives an empty list.
    if (lagerortUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lagerortUuid);
    }
    _argIndex++;
    // Watches both tables, so new or removed links refresh the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Lagerort","MandantLagerortJoin"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An unknown Lagerort, or one without links, yields an empty list, not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is mandantUuid, the only selected column; a NULL value is kept as a null
            // list element.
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
  public List<String> getMandantUuidsBlocking(final String lagerortUuid) {
    final String _sql = "SELECT MandantLagerortJoin.mandantUuid FROM Lagerort JOIN MandantLagerortJoin ON Lagerort.uuid = MandantLagerortJoin.lagerortUuid WHERE Lagerort.uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lagerortUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lagerortUuid);
    }
    _argIndex++;
    // Same SQL and mapping as getMandantUuids, run once on the calling thread, with the query
    // released in finally.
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
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's statement as a query, outside any transaction opened here. Returns the
    // integer in column 0 of the first row, or 0 when no row comes back.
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

  // Empty because StringListTypeConverter is called through static methods, so Room needs no
  // converter instance for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
