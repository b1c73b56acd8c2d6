/*
 * Maps the Werkzeug table and its related rows between SQLite and model objects, implementing the
 * WerkzeugDao interface on top of a RoomDatabase held in __db. The constructor builds three
 * statement adapters (insert-or-replace, delete by uuid, update by uuid) and one shared delete
 * statement; each write method then runs one of them inside its own transaction. Each read either
 * runs once on the calling thread, or returns a LiveData or coroutine Flow that re-runs the same
 * bound query whenever a listed table changes. Values pass through the date, string-list,
 * detail-field JSON and sync-state converters in both directions. Two private helpers batch-load
 * related Wartungsintervall uuids and DMSEntry rows for the queries that return combined objects.
 */
package de.bradetor.mobil.werkzeug.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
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

import de.velvorio.ms.util.trampolin.room.converter.JodaTimeTypeConverter;
import de.velvorio.ms.util.trampolin.room.converter.StringListTypeConverter;
import de.bradetor.mobil.commons.database.converter.SyncStateConverter;
import de.bradetor.mobil.commons.database.model.DMSEntry;
import de.bradetor.mobil.commons.sync.SyncData;
import de.bradetor.mobil.commons.sync.SyncState;
import de.bradetor.mobil.werkzeug.database.LocalDateConverter;
import de.bradetor.mobil.werkzeug.database.model.AusgabeWerkzeug;
import de.bradetor.mobil.werkzeug.database.model.InfoFeld;
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall;
import de.bradetor.mobil.werkzeug.database.model.Werkzeug;
import de.bradetor.mobil.werkzeug.database.model.WerkzeugInfoFeldListConverter;
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithFotoDmsEntry;
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallRow;
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallUuids;
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallUuidsAndAusgabeUuid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

@SuppressWarnings({"unchecked", "deprecation", "ALL"})
public final class WerkzeugDao_Impl implements WerkzeugDao {
  // Database that every adapter, shared statement, transaction, cursor query and invalidation
  // tracker in this class is bound to. It is set once in the constructor and never replaced, so
  // all methods of one instance work against the same database.
  private final RoomDatabase __db;

  // Adapter for the INSERT OR REPLACE statement. All three insert overloads share it and differ
  // only in whether they return one row id, an array or a list.
  private final EntityInsertionAdapter<Werkzeug> __insertionAdapterOfWerkzeug;

  // Adapter that deletes by uuid only. The other fields of the passed Werkzeug are not bound, so a
  // stale or partly filled object still deletes the matching row.
  private final EntityDeletionOrUpdateAdapter<Werkzeug> __deletionAdapterOfWerkzeug;

  // Adapter that rewrites all 21 columns of the row whose uuid matches the entity's own uuid. Both
  // update and updateRow run through it.
  private final EntityDeletionOrUpdateAdapter<Werkzeug> __updateAdapterOfWerkzeug;

  // Compiled DELETE shared by every deleteBlocking call. Each call acquires it, binds the uuid and
  // must release it again so that the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  // Only builds the adapters and the shared statement; no SQL runs here. The SQL text is read when
  // each adapter or statement is first compiled, so column lists and bind indexes can't be checked
  // until a write actually runs.
  public WerkzeugDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWerkzeug = new EntityInsertionAdapter<Werkzeug>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 21 used in bind below; adding or
        // moving a column means changing both together. OR REPLACE makes a row that clashes on a
        // unique or primary key be deleted and re-inserted instead of raising, so the insert
        // methods also serve as an upsert for a Werkzeug that already exists.
        return "INSERT OR REPLACE INTO `Werkzeug` (`uuid`,`bezeichnung`,`inventarnummer`,`kategorie`,`kaufdatum`,`garantieDatum`,`einkaufspreis`,`scanCodes`,`ausgaben`,`qualifikationen`,`suchwoerter`,`detailFelder`,`parentWerkzeug`,`zustand`,`bildUuid`,`fotoDmsEntryUuid`,`dokumente`,`lagerort`,`sync_state`,`sync_retryCount`,`sync_history`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Werkzeug value) {
        // Each nullable String property is checked first and bound as SQL NULL rather than handed
        // to bindString. For example, a Werkzeug with uuid "a1" and no Bezeichnung binds "a1" at
        // index 1 and NULL at index 2.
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
        if (value.getInventarnummer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInventarnummer());
        }
        if (value.getKategorie() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKategorie());
        }
        // Kaufdatum is stored as the ISO 8601 text returned by the converter, and a null result
        // binds NULL. The date filters in later queries wrap such text in SQLite's datetime(), so
        // they rely on this text form.
        final String _tmp = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getKaufdatum());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // GarantieDatum goes through the same converter as Kaufdatum and is read back in the same
        // way, so both date columns share one storage format.
        final String _tmp_1 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getGarantieDatum());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Einkaufspreis is a boxed Double. A missing price stays NULL in the table instead of
        // turning into 0.0, and the read side restores it as null.
        if (value.getEinkaufspreis() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getEinkaufspreis());
        }
        // Each list property is flattened into one text column by the converter.
        // getWerkzeugUuidsForBarcodeBlocking searches the stored scanCodes text directly, so
        // changing how lists are joined also changes what a barcode lookup can match.
        final String _tmp_2 = StringListTypeConverter.convertStringListToString(value.getScanCodes());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Ausgaben, Qualifikationen, Suchwoerter and Dokumente use the same list converter as
        // scanCodes and are read back with its matching convertStringToStringList call.
        final String _tmp_3 = StringListTypeConverter.convertStringListToString(value.getAusgaben());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4 = StringListTypeConverter.convertStringListToString(value.getQualifikationen());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5 = StringListTypeConverter.convertStringListToString(value.getSuchwoerter());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        // Detail fields are stored as JSON text from WerkzeugInfoFeldListConverter.toJson and
        // parsed back with fromJson in every read, including getAllInfoFelderBlocking.
        final String _tmp_6 = WerkzeugInfoFeldListConverter.toJson(value.getDetailFelder());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        // parentWerkzeug stays NULL for top-level items. Most of the list queries filter with
        // "parentWerkzeug IS NULL", so any non-null value hides the row from them.
        if (value.getParentWerkzeug() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentWerkzeug());
        }
        if (value.getZustand() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZustand());
        }
        if (value.getBildUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBildUuid());
        }
        if (value.getFotoDmsEntryUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFotoDmsEntryUuid());
        }
        final String _tmp_7 = StringListTypeConverter.convertStringListToString(value.getDokumente());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        if (value.getLagerort() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLagerort());
        }
        // The embedded SyncData becomes the three sync_ columns. A null SyncData binds NULL to all
        // three; otherwise the state is stored as the ordinal that SyncStateConverter returns and
        // the retry count is always bound as a number. The pending queries filter on sync_state =
        // 1, which compares against this stored ordinal.
        final SyncData _tmpSyncData = value.getSyncData();
        if (_tmpSyncData != null) {
          final Integer _tmp_8 = SyncStateConverter.INSTANCE.fromSyncStateToOrdinal(_tmpSyncData.getState());
          if (_tmp_8 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_8);
          }
          // The retry count is a primitive and is bound without a null check, unlike the state and
          // history next to it.
          stmt.bindLong(20, _tmpSyncData.getRetryCount());
          if (_tmpSyncData.getHistory() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSyncData.getHistory());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Deletion adapter: binds only the primary key, and its handle() result is the number of rows
    // removed.
    this.__deletionAdapterOfWerkzeug = new EntityDeletionOrUpdateAdapter<Werkzeug>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses "=", so a null uuid compares as NULL and deletes nothing. deleteBlocking uses "IS"
        // instead and can match a row whose uuid is NULL.
        return "DELETE FROM `Werkzeug` WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Werkzeug value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Update adapter: the same 21 values as the insert, plus the uuid again as the key of the
    // WHERE clause.
    this.__updateAdapterOfWerkzeug = new EntityDeletionOrUpdateAdapter<Werkzeug>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict stop this statement and throw, rather than
        // replacing rows as the insert does. The uuid is both set and matched, so the key can't be
        // changed through this statement.
        return "UPDATE OR ABORT `Werkzeug` SET `uuid` = ?,`bezeichnung` = ?,`inventarnummer` = ?,`kategorie` = ?,`kaufdatum` = ?,`garantieDatum` = ?,`einkaufspreis` = ?,`scanCodes` = ?,`ausgaben` = ?,`qualifikationen` = ?,`suchwoerter` = ?,`detailFelder` = ?,`parentWerkzeug` = ?,`zustand` = ?,`bildUuid` = ?,`fotoDmsEntryUuid` = ?,`dokumente` = ?,`lagerort` = ?,`sync_state` = ?,`sync_retryCount` = ?,`sync_history` = ? WHERE `uuid` = ?";
      }

      // Bind order 1 to 21 mirrors the insert adapter one for one, so a change to the column list
      // has to be made in three places: insert, update and the read mapping.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Werkzeug value) {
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
        if (value.getInventarnummer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInventarnummer());
        }
        if (value.getKategorie() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKategorie());
        }
        final String _tmp = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getKaufdatum());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getGarantieDatum());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getEinkaufspreis() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getEinkaufspreis());
        }
        final String _tmp_2 = StringListTypeConverter.convertStringListToString(value.getScanCodes());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = StringListTypeConverter.convertStringListToString(value.getAusgaben());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4 = StringListTypeConverter.convertStringListToString(value.getQualifikationen());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5 = StringListTypeConverter.convertStringListToString(value.getSuchwoerter());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = WerkzeugInfoFeldListConverter.toJson(value.getDetailFelder());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        if (value.getParentWerkzeug() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentWerkzeug());
        }
        if (value.getZustand() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZustand());
        }
        if (value.getBildUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBildUuid());
        }
        if (value.getFotoDmsEntryUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFotoDmsEntryUuid());
        }
        final String _tmp_7 = StringListTypeConverter.convertStringListToString(value.getDokumente());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        if (value.getLagerort() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLagerort());
        }
        // Same split of SyncData into three columns as in the insert binding, so an update with a
        // null SyncData clears the stored sync state, retry count and history.
        final SyncData _tmpSyncData = value.getSyncData();
        if (_tmpSyncData != null) {
          final Integer _tmp_8 = SyncStateConverter.INSTANCE.fromSyncStateToOrdinal(_tmpSyncData.getState());
          if (_tmp_8 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_8);
          }
          stmt.bindLong(20, _tmpSyncData.getRetryCount());
          if (_tmpSyncData.getHistory() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSyncData.getHistory());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Index 22 feeds WHERE uuid = ?. With a uuid that has no row, or a null uuid, the update
        // changes nothing and handle() returns 0.
        if (value.getUuid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUuid());
        }
      }
    };
    // Shared delete statement used by deleteBlocking. Its SQL is compiled once and reused across
    // calls.
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Compares with "IS", so binding NULL deletes rows whose uuid is NULL. A plain "=" would
        // match nothing for NULL.
        final String _query = "DELETE FROM Werkzeug WHERE uuid IS ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id that insertAndReturnId reports, not the uuid. The transaction makes
  // a failure while binding or inserting roll back, and endTransaction in finally closes it on
  // both paths.
  @Override
  public long insert(final Werkzeug werkzeug) {
    // Room's guard that throws when this blocking call is made from inside a coroutine-based
    // transaction on the same thread, where it could block that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWerkzeug.insertAndReturnId(werkzeug);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all items in one transaction, so either every row is written or, if one fails, none
  // is. The returned array holds one row id per argument in argument order.
  @Override
  public long[] insert(final Werkzeug... werkzeuge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfWerkzeug.insertAndReturnIdsArray(werkzeuge);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the bulk insert with the same all-or-nothing transaction. It returns the row ids
  // as a List<Long> in list order.
  @Override
  public List<Long> insert(final List<Werkzeug> werkzeugListe) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWerkzeug.insertAndReturnIdsList(werkzeugListe);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's uuid; the count of removed rows is dropped. An unknown or
  // null uuid leaves the table unchanged without an error.
  @Override
  public void delete(final Werkzeug werkzeug) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWerkzeug.handle(werkzeug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update adapter in a transaction and discards the affected-row count. Use updateRow
  // when the caller must know whether a row matched.
  @Override
  public void update(final Werkzeug werkzeug) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWerkzeug.handle(werkzeug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update touched: 1 when a row with that uuid exists, 0 when none
  // does. The _total accumulator starts at 0 and gets a single handle() result added to it.
  @Override
  public int updateRow(final Werkzeug value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfWerkzeug.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by raw uuid and returns the number of rows removed, for example 1 for an existing uuid
  // and 0 for an unknown one.
  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must go back to the pool through release, which the
    // finally block below does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The parameter is bound before the transaction starts. Only the execution itself runs between
    // beginTransaction and endTransaction.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the shared statement isn't handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  // LiveData for one Werkzeug by uuid. The query is bound once here and re-run every time the
  // Werkzeug table is invalidated, so the uuid is fixed for the lifetime of the returned LiveData.
  @Override
  public LiveData<Werkzeug> get(final String uuid) {
    // "IS" lets a null uuid match a row with a NULL uuid. getWerkzeugWithWartungsintervallUuids
    // uses "==" and finds nothing for null.
    final String _sql = "SELECT * FROM Werkzeug WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Only the Werkzeug table is watched, and the false flag runs the query outside a transaction.
    // Changes to other tables don't refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Werkzeug"}, false, new Callable<Werkzeug>() {
      @Override
      @Nullable
      public Werkzeug call() throws Exception {
        // Each run opens a new cursor over the same statement and closes it in the finally block.
        // The statement itself stays alive for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and the lookup throws when a column is missing, so
          // renaming a column in the schema breaks this read at runtime rather than at compile
          // time.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfInventarnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "inventarnummer");
          final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
          final int _cursorIndexOfKaufdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kaufdatum");
          final int _cursorIndexOfGarantieDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "garantieDatum");
          final int _cursorIndexOfEinkaufspreis = CursorUtil.getColumnIndexOrThrow(_cursor, "einkaufspreis");
          final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
          final int _cursorIndexOfAusgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgaben");
          final int _cursorIndexOfQualifikationen = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifikationen");
          final int _cursorIndexOfSuchwoerter = CursorUtil.getColumnIndexOrThrow(_cursor, "suchwoerter");
          final int _cursorIndexOfDetailFelder = CursorUtil.getColumnIndexOrThrow(_cursor, "detailFelder");
          final int _cursorIndexOfParentWerkzeug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeug");
          final int _cursorIndexOfZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "zustand");
          final int _cursorIndexOfBildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUuid");
          final int _cursorIndexOfFotoDmsEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoDmsEntryUuid");
          final int _cursorIndexOfDokumente = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumente");
          final int _cursorIndexOfLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "lagerort");
          final int _cursorIndexOfSyncStateState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfSyncDataRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfSyncDataHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          final Werkzeug _result;
          // Only the first row is mapped. When no row matches, the LiveData value becomes null, so
          // observers must handle null.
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
            final String _tmpInventarnummer;
            if (_cursor.isNull(_cursorIndexOfInventarnummer)) {
              _tmpInventarnummer = null;
            } else {
              _tmpInventarnummer = _cursor.getString(_cursorIndexOfInventarnummer);
            }
            final String _tmpKategorie;
            if (_cursor.isNull(_cursorIndexOfKategorie)) {
              _tmpKategorie = null;
            } else {
              _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
            }
            // Date columns are read as text first and then converted; a NULL column gives the
            // converter a null String.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfKaufdatum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKaufdatum);
            }
            final DateTime _tmpKaufdatum;
            _tmpKaufdatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGarantieDatum)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGarantieDatum);
            }
            final DateTime _tmpGarantieDatum;
            _tmpGarantieDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            // getDouble is only called on non-NULL values, so a missing price comes back as null
            // rather than 0.0.
            final Double _tmpEinkaufspreis;
            if (_cursor.isNull(_cursorIndexOfEinkaufspreis)) {
              _tmpEinkaufspreis = null;
            } else {
              _tmpEinkaufspreis = _cursor.getDouble(_cursorIndexOfEinkaufspreis);
            }
            final List<String> _tmpScanCodes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScanCodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScanCodes);
            }
            _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_2);
            final List<String> _tmpAusgaben;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAusgaben)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAusgaben);
            }
            _tmpAusgaben = StringListTypeConverter.convertStringToStringList(_tmp_3);
            final List<String> _tmpQualifikationen;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQualifikationen)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQualifikationen);
            }
            _tmpQualifikationen = StringListTypeConverter.convertStringToStringList(_tmp_4);
            final List<String> _tmpSuchwoerter;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSuchwoerter)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSuchwoerter);
            }
            _tmpSuchwoerter = StringListTypeConverter.convertStringToStringList(_tmp_5);
            final List<InfoFeld> _tmpDetailFelder;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDetailFelder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDetailFelder);
            }
            _tmpDetailFelder = WerkzeugInfoFeldListConverter.fromJson(_tmp_6);
            final String _tmpParentWerkzeug;
            if (_cursor.isNull(_cursorIndexOfParentWerkzeug)) {
              _tmpParentWerkzeug = null;
            } else {
              _tmpParentWerkzeug = _cursor.getString(_cursorIndexOfParentWerkzeug);
            }
            final String _tmpZustand;
            if (_cursor.isNull(_cursorIndexOfZustand)) {
              _tmpZustand = null;
            } else {
              _tmpZustand = _cursor.getString(_cursorIndexOfZustand);
            }
            final String _tmpBildUuid;
            if (_cursor.isNull(_cursorIndexOfBildUuid)) {
              _tmpBildUuid = null;
            } else {
              _tmpBildUuid = _cursor.getString(_cursorIndexOfBildUuid);
            }
            final String _tmpFotoDmsEntryUuid;
            if (_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
              _tmpFotoDmsEntryUuid = null;
            } else {
              _tmpFotoDmsEntryUuid = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
            }
            final List<String> _tmpDokumente;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDokumente)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDokumente);
            }
            _tmpDokumente = StringListTypeConverter.convertStringToStringList(_tmp_7);
            final String _tmpLagerort;
            if (_cursor.isNull(_cursorIndexOfLagerort)) {
              _tmpLagerort = null;
            } else {
              _tmpLagerort = _cursor.getString(_cursorIndexOfLagerort);
            }
            // SyncData is always created on read, even when all three sync columns are NULL. A
            // Werkzeug that was stored with a null SyncData therefore reads back with a non-null
            // SyncData holding converted nulls.
            final SyncData _tmpSyncData;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSyncStateState);
            }
            final SyncState _tmp_9 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_8);
            final int _tmp_10;
            // The retry count is read without an isNull check into a primitive int.
            _tmp_10 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSyncDataHistory);
            }
            _tmpSyncData = new SyncData(_tmp_9,_tmp_10,_tmp_11);
            // Arguments follow the Werkzeug constructor's order of 19 values. Swapping two String
            // arguments here would compile and silently exchange fields.
            _result = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpKategorie,_tmpKaufdatum,_tmpGarantieDatum,_tmpEinkaufspreis,_tmpScanCodes,_tmpAusgaben,_tmpQualifikationen,_tmpSuchwoerter,_tmpDetailFelder,_tmpParentWerkzeug,_tmpZustand,_tmpBildUuid,_tmpFotoDmsEntryUuid,_tmpDokumente,_tmpLagerort,_tmpSyncData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is finalized, because the LiveData may
      // run call() any number of times while it is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of get that runs on the caller's thread. It returns the first matching Werkzeug,
  // or null when none matches.
  @Override
  public Werkzeug getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM Werkzeug WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfInventarnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "inventarnummer");
      final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
      final int _cursorIndexOfKaufdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kaufdatum");
      final int _cursorIndexOfGarantieDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "garantieDatum");
      final int _cursorIndexOfEinkaufspreis = CursorUtil.getColumnIndexOrThrow(_cursor, "einkaufspreis");
      final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
      final int _cursorIndexOfAusgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgaben");
      final int _cursorIndexOfQualifikationen = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifikationen");
      final int _cursorIndexOfSuchwoerter = CursorUtil.getColumnIndexOrThrow(_cursor, "suchwoerter");
      final int _cursorIndexOfDetailFelder = CursorUtil.getColumnIndexOrThrow(_cursor, "detailFelder");
      final int _cursorIndexOfParentWerkzeug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeug");
      final int _cursorIndexOfZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "zustand");
      final int _cursorIndexOfBildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUuid");
      final int _cursorIndexOfFotoDmsEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoDmsEntryUuid");
      final int _cursorIndexOfDokumente = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumente");
      final int _cursorIndexOfLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "lagerort");
      final int _cursorIndexOfSyncStateState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfSyncDataRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
      final int _cursorIndexOfSyncDataHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
      final Werkzeug _result;
      // As in get, a missing row gives null, and extra rows sharing the uuid are ignored.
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
        final String _tmpInventarnummer;
        if (_cursor.isNull(_cursorIndexOfInventarnummer)) {
          _tmpInventarnummer = null;
        } else {
          _tmpInventarnummer = _cursor.getString(_cursorIndexOfInventarnummer);
        }
        final String _tmpKategorie;
        if (_cursor.isNull(_cursorIndexOfKategorie)) {
          _tmpKategorie = null;
        } else {
          _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfKaufdatum)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfKaufdatum);
        }
        final DateTime _tmpKaufdatum;
        _tmpKaufdatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGarantieDatum)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGarantieDatum);
        }
        final DateTime _tmpGarantieDatum;
        _tmpGarantieDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
        final Double _tmpEinkaufspreis;
        if (_cursor.isNull(_cursorIndexOfEinkaufspreis)) {
          _tmpEinkaufspreis = null;
        } else {
          _tmpEinkaufspreis = _cursor.getDouble(_cursorIndexOfEinkaufspreis);
        }
        final List<String> _tmpScanCodes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScanCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScanCodes);
        }
        _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_2);
        final List<String> _tmpAusgaben;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAusgaben)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAusgaben);
        }
        _tmpAusgaben = StringListTypeConverter.convertStringToStringList(_tmp_3);
        final List<String> _tmpQualifikationen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQualifikationen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQualifikationen);
        }
        _tmpQualifikationen = StringListTypeConverter.convertStringToStringList(_tmp_4);
        final List<String> _tmpSuchwoerter;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSuchwoerter)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSuchwoerter);
        }
        _tmpSuchwoerter = StringListTypeConverter.convertStringToStringList(_tmp_5);
        final List<InfoFeld> _tmpDetailFelder;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDetailFelder)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDetailFelder);
        }
        _tmpDetailFelder = WerkzeugInfoFeldListConverter.fromJson(_tmp_6);
        final String _tmpParentWerkzeug;
        if (_cursor.isNull(_cursorIndexOfParentWerkzeug)) {
          _tmpParentWerkzeug = null;
        } else {
          _tmpParentWerkzeug = _cursor.getString(_cursorIndexOfParentWerkzeug);
        }
        final String _tmpZustand;
        if (_cursor.isNull(_cursorIndexOfZustand)) {
          _tmpZustand = null;
        } else {
          _tmpZustand = _cursor.getString(_cursorIndexOfZustand);
        }
        final String _tmpBildUuid;
        if (_cursor.isNull(_cursorIndexOfBildUuid)) {
          _tmpBildUuid = null;
        } else {
          _tmpBildUuid = _cursor.getString(_cursorIndexOfBildUuid);
        }
        final String _tmpFotoDmsEntryUuid;
        if (_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
          _tmpFotoDmsEntryUuid = null;
        } else {
          _tmpFotoDmsEntryUuid = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
        }
        final List<String> _tmpDokumente;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDokumente)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDokumente);
        }
        _tmpDokumente = StringListTypeConverter.convertStringToStringList(_tmp_7);
        final String _tmpLagerort;
        if (_cursor.isNull(_cursorIndexOfLagerort)) {
          _tmpLagerort = null;
        } else {
          _tmpLagerort = _cursor.getString(_cursorIndexOfLagerort);
        }
        final SyncData _tmpSyncData;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfSyncStateState);
        }
        final SyncState _tmp_9 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_8);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfSyncDataHistory);
        }
        _tmpSyncData = new SyncData(_tmp_9,_tmp_10,_tmp_11);
        _result = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpKategorie,_tmpKaufdatum,_tmpGarantieDatum,_tmpEinkaufspreis,_tmpScanCodes,_tmpAusgaben,_tmpQualifikationen,_tmpSuchwoerter,_tmpDetailFelder,_tmpParentWerkzeug,_tmpZustand,_tmpBildUuid,_tmpFotoDmsEntryUuid,_tmpDokumente,_tmpLagerort,_tmpSyncData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the statement here is released right away because the query
      // never runs again.
      _statement.release();
    }
  }

  // Same lookup as get, but delivered as a list with LIMIT 1. An absent row appears as an empty
  // list instead of null, which lets observers test emptiness.
  @Override
  public LiveData<List<Werkzeug>> getSingleAsList(final String uuid) {
    // LIMIT 1 keeps the list at one element even if several rows share the uuid.
    final String _sql = "SELECT * FROM Werkzeug WHERE uuid IS ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Werkzeug"}, false, new Callable<List<Werkzeug>>() {
      @Override
      @Nullable
      public List<Werkzeug> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfInventarnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "inventarnummer");
          final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
          final int _cursorIndexOfKaufdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kaufdatum");
          final int _cursorIndexOfGarantieDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "garantieDatum");
          final int _cursorIndexOfEinkaufspreis = CursorUtil.getColumnIndexOrThrow(_cursor, "einkaufspreis");
          final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
          final int _cursorIndexOfAusgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgaben");
          final int _cursorIndexOfQualifikationen = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifikationen");
          final int _cursorIndexOfSuchwoerter = CursorUtil.getColumnIndexOrThrow(_cursor, "suchwoerter");
          final int _cursorIndexOfDetailFelder = CursorUtil.getColumnIndexOrThrow(_cursor, "detailFelder");
          final int _cursorIndexOfParentWerkzeug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeug");
          final int _cursorIndexOfZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "zustand");
          final int _cursorIndexOfBildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUuid");
          final int _cursorIndexOfFotoDmsEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoDmsEntryUuid");
          final int _cursorIndexOfDokumente = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumente");
          final int _cursorIndexOfLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "lagerort");
          final int _cursorIndexOfSyncStateState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfSyncDataRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfSyncDataHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          // getCount sizes the list up front; for this query that is 0 or 1.
          final List<Werkzeug> _result = new ArrayList<Werkzeug>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop runs once per row and not at all
          // on an empty result.
          while(_cursor.moveToNext()) {
            final Werkzeug _item;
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
            final String _tmpInventarnummer;
            if (_cursor.isNull(_cursorIndexOfInventarnummer)) {
              _tmpInventarnummer = null;
            } else {
              _tmpInventarnummer = _cursor.getString(_cursorIndexOfInventarnummer);
            }
            final String _tmpKategorie;
            if (_cursor.isNull(_cursorIndexOfKategorie)) {
              _tmpKategorie = null;
            } else {
              _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfKaufdatum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKaufdatum);
            }
            final DateTime _tmpKaufdatum;
            _tmpKaufdatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGarantieDatum)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGarantieDatum);
            }
            final DateTime _tmpGarantieDatum;
            _tmpGarantieDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            final Double _tmpEinkaufspreis;
            if (_cursor.isNull(_cursorIndexOfEinkaufspreis)) {
              _tmpEinkaufspreis = null;
            } else {
              _tmpEinkaufspreis = _cursor.getDouble(_cursorIndexOfEinkaufspreis);
            }
            final List<String> _tmpScanCodes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScanCodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScanCodes);
            }
            _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_2);
            final List<String> _tmpAusgaben;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAusgaben)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAusgaben);
            }
            _tmpAusgaben = StringListTypeConverter.convertStringToStringList(_tmp_3);
            final List<String> _tmpQualifikationen;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQualifikationen)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQualifikationen);
            }
            _tmpQualifikationen = StringListTypeConverter.convertStringToStringList(_tmp_4);
            final List<String> _tmpSuchwoerter;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSuchwoerter)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSuchwoerter);
            }
            _tmpSuchwoerter = StringListTypeConverter.convertStringToStringList(_tmp_5);
            final List<InfoFeld> _tmpDetailFelder;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDetailFelder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDetailFelder);
            }
            _tmpDetailFelder = WerkzeugInfoFeldListConverter.fromJson(_tmp_6);
            final String _tmpParentWerkzeug;
            if (_cursor.isNull(_cursorIndexOfParentWerkzeug)) {
              _tmpParentWerkzeug = null;
            } else {
              _tmpParentWerkzeug = _cursor.getString(_cursorIndexOfParentWerkzeug);
            }
            final String _tmpZustand;
            if (_cursor.isNull(_cursorIndexOfZustand)) {
              _tmpZustand = null;
            } else {
              _tmpZustand = _cursor.getString(_cursorIndexOfZustand);
            }
            final String _tmpBildUuid;
            if (_cursor.isNull(_cursorIndexOfBildUuid)) {
              _tmpBildUuid = null;
            } else {
              _tmpBildUuid = _cursor.getString(_cursorIndexOfBildUuid);
            }
            final String _tmpFotoDmsEntryUuid;
            if (_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
              _tmpFotoDmsEntryUuid = null;
            } else {
              _tmpFotoDmsEntryUuid = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
            }
            final List<String> _tmpDokumente;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDokumente)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDokumente);
            }
            _tmpDokumente = StringListTypeConverter.convertStringToStringList(_tmp_7);
            final String _tmpLagerort;
            if (_cursor.isNull(_cursorIndexOfLagerort)) {
              _tmpLagerort = null;
            } else {
              _tmpLagerort = _cursor.getString(_cursorIndexOfLagerort);
            }
            final SyncData _tmpSyncData;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSyncStateState);
            }
            final SyncState _tmp_9 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_8);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSyncDataHistory);
            }
            _tmpSyncData = new SyncData(_tmp_9,_tmp_10,_tmp_11);
            _item = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpKategorie,_tmpKaufdatum,_tmpGarantieDatum,_tmpEinkaufspreis,_tmpScanCodes,_tmpAusgaben,_tmpQualifikationen,_tmpSuchwoerter,_tmpDetailFelder,_tmpParentWerkzeug,_tmpZustand,_tmpBildUuid,_tmpFotoDmsEntryUuid,_tmpDokumente,_tmpLagerort,_tmpSyncData);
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

  // Returns every Werkzeug row sorted by bezeichnung, including child items and items outside
  // MandantWerkzeugJoin. The kategorie queries below filter out both.
  @Override
  public LiveData<List<Werkzeug>> getAll() {
    // SQLite sorts NULL before any text in ascending order, so items without a Bezeichnung come
    // first.
    final String _sql = "SELECT * FROM Werkzeug ORDER BY bezeichnung";
    // No parameters, so the statement is acquired with zero arguments and never rebound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Werkzeug"}, false, new Callable<List<Werkzeug>>() {
      @Override
      @Nullable
      public List<Werkzeug> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfInventarnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "inventarnummer");
          final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
          final int _cursorIndexOfKaufdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kaufdatum");
          final int _cursorIndexOfGarantieDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "garantieDatum");
          final int _cursorIndexOfEinkaufspreis = CursorUtil.getColumnIndexOrThrow(_cursor, "einkaufspreis");
          final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
          final int _cursorIndexOfAusgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgaben");
          final int _cursorIndexOfQualifikationen = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifikationen");
          final int _cursorIndexOfSuchwoerter = CursorUtil.getColumnIndexOrThrow(_cursor, "suchwoerter");
          final int _cursorIndexOfDetailFelder = CursorUtil.getColumnIndexOrThrow(_cursor, "detailFelder");
          final int _cursorIndexOfParentWerkzeug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeug");
          final int _cursorIndexOfZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "zustand");
          final int _cursorIndexOfBildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUuid");
          final int _cursorIndexOfFotoDmsEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoDmsEntryUuid");
          final int _cursorIndexOfDokumente = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumente");
          final int _cursorIndexOfLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "lagerort");
          final int _cursorIndexOfSyncStateState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfSyncDataRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfSyncDataHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          // Each row becomes one Werkzeug through the same mapping as get, in the order given by
          // ORDER BY bezeichnung.
          final List<Werkzeug> _result = new ArrayList<Werkzeug>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Werkzeug _item;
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
            final String _tmpInventarnummer;
            if (_cursor.isNull(_cursorIndexOfInventarnummer)) {
              _tmpInventarnummer = null;
            } else {
              _tmpInventarnummer = _cursor.getString(_cursorIndexOfInventarnummer);
            }
            final String _tmpKategorie;
            if (_cursor.isNull(_cursorIndexOfKategorie)) {
              _tmpKategorie = null;
            } else {
              _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfKaufdatum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKaufdatum);
            }
            final DateTime _tmpKaufdatum;
            _tmpKaufdatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGarantieDatum)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGarantieDatum);
            }
            final DateTime _tmpGarantieDatum;
            _tmpGarantieDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            final Double _tmpEinkaufspreis;
            if (_cursor.isNull(_cursorIndexOfEinkaufspreis)) {
              _tmpEinkaufspreis = null;
            } else {
              _tmpEinkaufspreis = _cursor.getDouble(_cursorIndexOfEinkaufspreis);
            }
            final List<String> _tmpScanCodes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScanCodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScanCodes);
            }
            _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_2);
            final List<String> _tmpAusgaben;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAusgaben)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAusgaben);
            }
            _tmpAusgaben = StringListTypeConverter.convertStringToStringList(_tmp_3);
            final List<String> _tmpQualifikationen;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQualifikationen)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQualifikationen);
            }
            _tmpQualifikationen = StringListTypeConverter.convertStringToStringList(_tmp_4);
            final List<String> _tmpSuchwoerter;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSuchwoerter)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSuchwoerter);
            }
            _tmpSuchwoerter = StringListTypeConverter.convertStringToStringList(_tmp_5);
            final List<InfoFeld> _tmpDetailFelder;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDetailFelder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDetailFelder);
            }
            _tmpDetailFelder = WerkzeugInfoFeldListConverter.fromJson(_tmp_6);
            final String _tmpParentWerkzeug;
            if (_cursor.isNull(_cursorIndexOfParentWerkzeug)) {
              _tmpParentWerkzeug = null;
            } else {
              _tmpParentWerkzeug = _cursor.getString(_cursorIndexOfParentWerkzeug);
            }
            final String _tmpZustand;
            if (_cursor.isNull(_cursorIndexOfZustand)) {
              _tmpZustand = null;
            } else {
              _tmpZustand = _cursor.getString(_cursorIndexOfZustand);
            }
            final String _tmpBildUuid;
            if (_cursor.isNull(_cursorIndexOfBildUuid)) {
              _tmpBildUuid = null;
            } else {
              _tmpBildUuid = _cursor.getString(_cursorIndexOfBildUuid);
            }
            final String _tmpFotoDmsEntryUuid;
            if (_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
              _tmpFotoDmsEntryUuid = null;
            } else {
              _tmpFotoDmsEntryUuid = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
            }
            final List<String> _tmpDokumente;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDokumente)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDokumente);
            }
            _tmpDokumente = StringListTypeConverter.convertStringToStringList(_tmp_7);
            final String _tmpLagerort;
            if (_cursor.isNull(_cursorIndexOfLagerort)) {
              _tmpLagerort = null;
            } else {
              _tmpLagerort = _cursor.getString(_cursorIndexOfLagerort);
            }
            final SyncData _tmpSyncData;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSyncStateState);
            }
            final SyncState _tmp_9 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_8);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSyncDataHistory);
            }
            _tmpSyncData = new SyncData(_tmp_9,_tmp_10,_tmp_11);
            _item = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpKategorie,_tmpKaufdatum,_tmpGarantieDatum,_tmpEinkaufspreis,_tmpScanCodes,_tmpAusgaben,_tmpQualifikationen,_tmpSuchwoerter,_tmpDetailFelder,_tmpParentWerkzeug,_tmpZustand,_tmpBildUuid,_tmpFotoDmsEntryUuid,_tmpDokumente,_tmpLagerort,_tmpSyncData);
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

  // Returns the uuids of top-level Werkzeuge listed in MandantWerkzeugJoin whose uuid or stored
  // scanCodes text matches the barcode. More than one uuid can come back, and an empty list means
  // no match.
  @Override
  public List<String> getWerkzeugUuidsForBarcodeBlocking(final String barcode) {
    // instr finds the 1-based position of the 'PDSWRKZ:' marker in the scanCodes text. The second
    // test compares the text before that position, the third compares the text from the marker to
    // the end. For example, with scanCodes "X1PDSWRKZ:9" instr returns 3, and the third test
    // matches only the barcode "PDSWRKZ:9".
    final String _sql = "\n"
            + "        SELECT uuid FROM Werkzeug \n"
            + "        WHERE \n"
            + "            uuid IN (SELECT werkzeugUuid FROM MandantWerkzeugJoin) AND \n"
            + "            parentWerkzeug IS NULL AND \n"
            + "            (uuid IS ? OR substr(scanCodes, 0, instr(scanCodes, 'PDSWRKZ:') - 1) = ? OR substr(scanCodes, instr(scanCodes, 'PDSWRKZ:')) = ?)";
    // The same barcode fills all three placeholders: the uuid test and both scanCodes tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null barcode binds NULL to every placeholder. "uuid IS NULL" can then match, while the "="
    // comparisons are NULL and do not.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 2;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 3;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The result is read from column 0, the only selected column. A NULL uuid would be added to
      // the list as null.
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

  // Top-level Werkzeuge assigned to any entry in MandantWerkzeugJoin, ordered by the name of their
  // Kategorie, then its uuid, then the Werkzeug name.
  @Override
  public LiveData<List<Werkzeug>> getAllSortedByKategorie() {
    // LEFT JOIN keeps Werkzeuge whose kategorie matches no Kategorie row; their k.bezeichnung is
    // NULL and sorts first. Ordering by k.uuid after the name keeps two categories with the same
    // name apart. DISTINCT drops repeated rows if the join yields duplicates.
    final String _sql = "SELECT DISTINCT w.* FROM Werkzeug w \n"
            + "        LEFT JOIN Kategorie k ON w.kategorie = k.uuid \n"
            + "        WHERE \n"
            + "            w.parentWerkzeug IS NULL  AND\n"
            + "            w.uuid IN (SELECT werkzeugUuid FROM MandantWerkzeugJoin)\n"
            + "        ORDER BY k.bezeichnung, k.uuid, w.bezeichnung";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches Werkzeug, Kategorie and MandantWerkzeugJoin, so renaming a category or changing a
    // mandant assignment also refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Werkzeug","Kategorie","MandantWerkzeugJoin"}, false, new Callable<List<Werkzeug>>() {
      @Override
      @Nullable
      public List<Werkzeug> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfInventarnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "inventarnummer");
          final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
          final int _cursorIndexOfKaufdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kaufdatum");
          final int _cursorIndexOfGarantieDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "garantieDatum");
          final int _cursorIndexOfEinkaufspreis = CursorUtil.getColumnIndexOrThrow(_cursor, "einkaufspreis");
          final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
          final int _cursorIndexOfAusgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgaben");
          final int _cursorIndexOfQualifikationen = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifikationen");
          final int _cursorIndexOfSuchwoerter = CursorUtil.getColumnIndexOrThrow(_cursor, "suchwoerter");
          final int _cursorIndexOfDetailFelder = CursorUtil.getColumnIndexOrThrow(_cursor, "detailFelder");
          final int _cursorIndexOfParentWerkzeug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeug");
          final int _cursorIndexOfZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "zustand");
          final int _cursorIndexOfBildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUuid");
          final int _cursorIndexOfFotoDmsEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoDmsEntryUuid");
          final int _cursorIndexOfDokumente = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumente");
          final int _cursorIndexOfLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "lagerort");
          final int _cursorIndexOfSyncStateState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfSyncDataRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfSyncDataHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          // Rows map to full Werkzeug objects in query order, so the category grouping shows up
          // only as adjacency in the list.
          final List<Werkzeug> _result = new ArrayList<Werkzeug>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Werkzeug _item;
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
            final String _tmpInventarnummer;
            if (_cursor.isNull(_cursorIndexOfInventarnummer)) {
              _tmpInventarnummer = null;
            } else {
              _tmpInventarnummer = _cursor.getString(_cursorIndexOfInventarnummer);
            }
            final String _tmpKategorie;
            if (_cursor.isNull(_cursorIndexOfKategorie)) {
              _tmpKategorie = null;
            } else {
              _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfKaufdatum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKaufdatum);
            }
            final DateTime _tmpKaufdatum;
            _tmpKaufdatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGarantieDatum)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGarantieDatum);
            }
            final DateTime _tmpGarantieDatum;
            _tmpGarantieDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            final Double _tmpEinkaufspreis;
            if (_cursor.isNull(_cursorIndexOfEinkaufspreis)) {
              _tmpEinkaufspreis = null;
            } else {
              _tmpEinkaufspreis = _cursor.getDouble(_cursorIndexOfEinkaufspreis);
            }
            final List<String> _tmpScanCodes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScanCodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScanCodes);
            }
            _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_2);
            final List<String> _tmpAusgaben;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAusgaben)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAusgaben);
            }
            _tmpAusgaben = StringListTypeConverter.convertStringToStringList(_tmp_3);
            final List<String> _tmpQualifikationen;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQualifikationen)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQualifikationen);
            }
            _tmpQualifikationen = StringListTypeConverter.convertStringToStringList(_tmp_4);
            final List<String> _tmpSuchwoerter;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSuchwoerter)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSuchwoerter);
            }
            _tmpSuchwoerter = StringListTypeConverter.convertStringToStringList(_tmp_5);
            final List<InfoFeld> _tmpDetailFelder;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDetailFelder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDetailFelder);
            }
            _tmpDetailFelder = WerkzeugInfoFeldListConverter.fromJson(_tmp_6);
            final String _tmpParentWerkzeug;
            if (_cursor.isNull(_cursorIndexOfParentWerkzeug)) {
              _tmpParentWerkzeug = null;
            } else {
              _tmpParentWerkzeug = _cursor.getString(_cursorIndexOfParentWerkzeug);
            }
            final String _tmpZustand;
            if (_cursor.isNull(_cursorIndexOfZustand)) {
              _tmpZustand = null;
            } else {
              _tmpZustand = _cursor.getString(_cursorIndexOfZustand);
            }
            final String _tmpBildUuid;
            if (_cursor.isNull(_cursorIndexOfBildUuid)) {
              _tmpBildUuid = null;
            } else {
              _tmpBildUuid = _cursor.getString(_cursorIndexOfBildUuid);
            }
            final String _tmpFotoDmsEntryUuid;
            if (_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
              _tmpFotoDmsEntryUuid = null;
            } else {
              _tmpFotoDmsEntryUuid = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
            }
            final List<String> _tmpDokumente;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDokumente)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDokumente);
            }
            _tmpDokumente = StringListTypeConverter.convertStringToStringList(_tmp_7);
            final String _tmpLagerort;
            if (_cursor.isNull(_cursorIndexOfLagerort)) {
              _tmpLagerort = null;
            } else {
              _tmpLagerort = _cursor.getString(_cursorIndexOfLagerort);
            }
            final SyncData _tmpSyncData;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSyncStateState);
            }
            final SyncState _tmp_9 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_8);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSyncDataHistory);
            }
            _tmpSyncData = new SyncData(_tmp_9,_tmp_10,_tmp_11);
            _item = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpKategorie,_tmpKaufdatum,_tmpGarantieDatum,_tmpEinkaufspreis,_tmpScanCodes,_tmpAusgaben,_tmpQualifikationen,_tmpSuchwoerter,_tmpDetailFelder,_tmpParentWerkzeug,_tmpZustand,_tmpBildUuid,_tmpFotoDmsEntryUuid,_tmpDokumente,_tmpLagerort,_tmpSyncData);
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

  // Same filter and ordering as getAllSortedByKategorie, but GROUP BY kategorie returns one
  // Werkzeug per category value. All items without a category form a single group.
  @Override
  public LiveData<List<Werkzeug>> getPreviewSortedByKategorie() {
    // The grouped row carries bare columns with no aggregate, so the query doesn't fix which
    // Werkzeug of a group is returned. Callers should rely only on there being one per category.
    final String _sql = "SELECT DISTINCT w.* FROM Werkzeug w \n"
            + "        LEFT JOIN Kategorie k ON w.kategorie = k.uuid \n"
            + "        WHERE \n"
            + "            w.parentWerkzeug IS NULL AND\n"
            + "            w.uuid IN (SELECT werkzeugUuid FROM MandantWerkzeugJoin)\n"
            + "        GROUP BY kategorie \n"
            + "        ORDER BY k.bezeichnung, k.uuid, w.bezeichnung";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Werkzeug","Kategorie","MandantWerkzeugJoin"}, false, new Callable<List<Werkzeug>>() {
      @Override
      @Nullable
      public List<Werkzeug> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfInventarnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "inventarnummer");
          final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
          final int _cursorIndexOfKaufdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kaufdatum");
          final int _cursorIndexOfGarantieDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "garantieDatum");
          final int _cursorIndexOfEinkaufspreis = CursorUtil.getColumnIndexOrThrow(_cursor, "einkaufspreis");
          final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
          final int _cursorIndexOfAusgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgaben");
          final int _cursorIndexOfQualifikationen = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifikationen");
          final int _cursorIndexOfSuchwoerter = CursorUtil.getColumnIndexOrThrow(_cursor, "suchwoerter");
          final int _cursorIndexOfDetailFelder = CursorUtil.getColumnIndexOrThrow(_cursor, "detailFelder");
          final int _cursorIndexOfParentWerkzeug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeug");
          final int _cursorIndexOfZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "zustand");
          final int _cursorIndexOfBildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUuid");
          final int _cursorIndexOfFotoDmsEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoDmsEntryUuid");
          final int _cursorIndexOfDokumente = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumente");
          final int _cursorIndexOfLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "lagerort");
          final int _cursorIndexOfSyncStateState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfSyncDataRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfSyncDataHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          // The list length equals the number of distinct kategorie values among the filtered
          // Werkzeuge.
          final List<Werkzeug> _result = new ArrayList<Werkzeug>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Werkzeug _item;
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
            final String _tmpInventarnummer;
            if (_cursor.isNull(_cursorIndexOfInventarnummer)) {
              _tmpInventarnummer = null;
            } else {
              _tmpInventarnummer = _cursor.getString(_cursorIndexOfInventarnummer);
            }
            final String _tmpKategorie;
            if (_cursor.isNull(_cursorIndexOfKategorie)) {
              _tmpKategorie = null;
            } else {
              _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfKaufdatum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKaufdatum);
            }
            final DateTime _tmpKaufdatum;
            _tmpKaufdatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGarantieDatum)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGarantieDatum);
            }
            final DateTime _tmpGarantieDatum;
            _tmpGarantieDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            final Double _tmpEinkaufspreis;
            if (_cursor.isNull(_cursorIndexOfEinkaufspreis)) {
              _tmpEinkaufspreis = null;
            } else {
              _tmpEinkaufspreis = _cursor.getDouble(_cursorIndexOfEinkaufspreis);
            }
            final List<String> _tmpScanCodes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScanCodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScanCodes);
            }
            _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_2);
            final List<String> _tmpAusgaben;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAusgaben)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAusgaben);
            }
            _tmpAusgaben = StringListTypeConverter.convertStringToStringList(_tmp_3);
            final List<String> _tmpQualifikationen;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQualifikationen)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQualifikationen);
            }
            _tmpQualifikationen = StringListTypeConverter.convertStringToStringList(_tmp_4);
            final List<String> _tmpSuchwoerter;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSuchwoerter)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSuchwoerter);
            }
            _tmpSuchwoerter = StringListTypeConverter.convertStringToStringList(_tmp_5);
            final List<InfoFeld> _tmpDetailFelder;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDetailFelder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDetailFelder);
            }
            _tmpDetailFelder = WerkzeugInfoFeldListConverter.fromJson(_tmp_6);
            final String _tmpParentWerkzeug;
            if (_cursor.isNull(_cursorIndexOfParentWerkzeug)) {
              _tmpParentWerkzeug = null;
            } else {
              _tmpParentWerkzeug = _cursor.getString(_cursorIndexOfParentWerkzeug);
            }
            final String _tmpZustand;
            if (_cursor.isNull(_cursorIndexOfZustand)) {
              _tmpZustand = null;
            } else {
              _tmpZustand = _cursor.getString(_cursorIndexOfZustand);
            }
            final String _tmpBildUuid;
            if (_cursor.isNull(_cursorIndexOfBildUuid)) {
              _tmpBildUuid = null;
            } else {
              _tmpBildUuid = _cursor.getString(_cursorIndexOfBildUuid);
            }
            final String _tmpFotoDmsEntryUuid;
            if (_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
              _tmpFotoDmsEntryUuid = null;
            } else {
              _tmpFotoDmsEntryUuid = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
            }
            final List<String> _tmpDokumente;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDokumente)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDokumente);
            }
            _tmpDokumente = StringListTypeConverter.convertStringToStringList(_tmp_7);
            final String _tmpLagerort;
            if (_cursor.isNull(_cursorIndexOfLagerort)) {
              _tmpLagerort = null;
            } else {
              _tmpLagerort = _cursor.getString(_cursorIndexOfLagerort);
            }
            final SyncData _tmpSyncData;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSyncStateState);
            }
            final SyncState _tmp_9 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_8);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSyncDataHistory);
            }
            _tmpSyncData = new SyncData(_tmp_9,_tmp_10,_tmp_11);
            _item = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpKategorie,_tmpKaufdatum,_tmpGarantieDatum,_tmpEinkaufspreis,_tmpScanCodes,_tmpAusgaben,_tmpQualifikationen,_tmpSuchwoerter,_tmpDetailFelder,_tmpParentWerkzeug,_tmpZustand,_tmpBildUuid,_tmpFotoDmsEntryUuid,_tmpDokumente,_tmpLagerort,_tmpSyncData);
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

  // Lists type-1 Ausgabe rows whose return time is after now, joined with the Werkzeug and the
  // Mitarbeiter. Only top-level Werkzeuge, and only Werkzeuge and Mitarbeiter that appear in their
  // Mandant join tables, are included.
  @Override
  public LiveData<List<AusgabeWerkzeug>> getCurrentReservierungenForProfil(final DateTime now) {
    // datetime() on both sides compares the stored ISO texts as times. A reservation returning at
    // 10:00 is included for a now of 09:00 and dropped for 10:00, since the test is strictly
    // greater. Results are sorted by start, then by end.
    final String _sql = "\n"
            + "        SELECT ausgabeZeitpunkt, ruecknahmeZeitpunkt, Werkzeug.uuid AS werkzeugUuid, bezeichnung, inventarnummer,  Mitarbeiter.name as mitarbeiterName, Mitarbeiter.vorname as mitarbeiterVorname, Werkzeug.bildUuid FROM Ausgabe\n"
            + "        INNER JOIN Werkzeug ON Ausgabe.werkzeugUuid = Werkzeug.uuid\n"
            + "        INNER JOIN Mitarbeiter ON Ausgabe.mitarbeiter = Mitarbeiter.uuid\n"
            + "        WHERE\n"
            + "            ausgabeTyp == 1 AND \n"
            + "            datetime(ruecknahmeZeitpunkt) > datetime(?) AND \n"
            + "            parentWerkzeug IS NULL AND\n"
            + "            werkzeugUuid IN (SELECT werkzeugUuid FROM MandantWerkzeugJoin) AND \n"
            + "            mitarbeiter IN (SELECT mitarbeiterUuid FROM MandantMitarbeiterJoin)\n"
            + "        ORDER BY datetime(ausgabeZeitpunkt) ASC, datetime(ruecknahmeZeitpunkt) ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The now value is converted to the same ISO text as the stored dates. A null converter result
    // binds NULL, datetime(NULL) is NULL, and every row then fails the filter.
    final String _tmp = JodaTimeTypeConverter.convertDateTimeToISO8601String(now);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Five tables are watched, so a change to an Ausgabe, a Werkzeug, a Mitarbeiter or either
    // Mandant join refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Ausgabe","Werkzeug","Mitarbeiter","MandantWerkzeugJoin","MandantMitarbeiterJoin"}, false, new Callable<List<AusgabeWerkzeug>>() {
      @Override
      @Nullable
      public List<AusgabeWerkzeug> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position, 0 to 7 in SELECT order: start, end, werkzeugUuid,
          // bezeichnung, inventarnummer, name, vorname, bildUuid. Reordering the SELECT without
          // changing these indexes would mix up fields.
          final List<AusgabeWerkzeug> _result = new ArrayList<AusgabeWerkzeug>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AusgabeWerkzeug _item;
            final DateTime _tmpAusgabeZeitpunkt;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // The start and end times are parsed back from text with the same converter that
            // produced now.
            _tmpAusgabeZeitpunkt = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
            final DateTime _tmpRuecknahmeZeitpunkt;
            final String _tmp_1;
            if (_cursor.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(1);
            }
            _tmpRuecknahmeZeitpunkt = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(2)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(2);
            }
            final String _tmpBezeichnung;
            if (_cursor.isNull(3)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(3);
            }
            final String _tmpInventarnummer;
            if (_cursor.isNull(4)) {
              _tmpInventarnummer = null;
            } else {
              _tmpInventarnummer = _cursor.getString(4);
            }
            final String _tmpMitarbeiterName;
            if (_cursor.isNull(5)) {
              _tmpMitarbeiterName = null;
            } else {
              _tmpMitarbeiterName = _cursor.getString(5);
            }
            final String _tmpMitarbeiterVorname;
            if (_cursor.isNull(6)) {
              _tmpMitarbeiterVorname = null;
            } else {
              _tmpMitarbeiterVorname = _cursor.getString(6);
            }
            final String _tmpBildUuid;
            if (_cursor.isNull(7)) {
              _tmpBildUuid = null;
            } else {
              _tmpBildUuid = _cursor.getString(7);
            }
            // Each row becomes one AusgabeWerkzeug, so one Werkzeug with two open reservations
            // appears twice.
            _item = new AusgabeWerkzeug(_tmpAusgabeZeitpunkt,_tmpRuecknahmeZeitpunkt,_tmpWerkzeugUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpMitarbeiterName,_tmpMitarbeiterVorname,_tmpBildUuid);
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

  // Blocking list of the mandantUuids assigned to one Werkzeug, sorted by uuid text; an empty list
  // means no assignment.
  @Override
  public List<String> getAllowedMandantenForWerkzeugBlocking(final String werkzeugUuid) {
    // "IS" makes a null werkzeugUuid match join rows whose werkzeugUuid is NULL.
    final String _sql = "SELECT mandantUuid FROM MandantWerkzeugJoin WHERE werkzeugUuid IS ? ORDER BY mandantUuid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (werkzeugUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, werkzeugUuid);
    }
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

  // LiveData form of getAllowedMandantenForWerkzeugBlocking with the same query. It refreshes only
  // when MandantWerkzeugJoin changes.
  @Override
  public LiveData<List<String>> getAllowedMandantUuidsForWerkzeug(final String werkzeugUuid) {
    final String _sql = "\n"
            + "        SELECT \n"
            + "            mandantUuid \n"
            + "        FROM MandantWerkzeugJoin \n"
            + "        WHERE werkzeugUuid IS ? \n"
            + "        ORDER BY mandantUuid\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (werkzeugUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, werkzeugUuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MandantWerkzeugJoin"}, false, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column 0 is mandantUuid, and a NULL value is added to the list as null.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of one Werkzeug together with the uuids of its Wartungsintervall rows. It emits null when
  // no Werkzeug matches.
  @Override
  public Flow<WerkzeugWithWartungsintervallUuids> getWerkzeugWithWartungsintervallUuids(
      final String uuid) {
    // "==" is used here, so a null uuid matches nothing and the Flow emits null, while get and
    // getBlocking use "IS".
    final String _sql = "SELECT * FROM Werkzeug WHERE Werkzeug.uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The Wartungsintervall table is watched as well, so adding or removing an interval re-emits
    // with the new uuid list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Wartungsintervall","Werkzeug"}, new Callable<WerkzeugWithWartungsintervallUuids>() {
      @Override
      @Nullable
      public WerkzeugWithWartungsintervallUuids call() throws Exception {
        // The copy flag is true here, unlike in the single-pass reads, because this cursor is
        // walked twice: once to gather keys, then again to build the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfInventarnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "inventarnummer");
          final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
          final int _cursorIndexOfKaufdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kaufdatum");
          final int _cursorIndexOfGarantieDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "garantieDatum");
          final int _cursorIndexOfEinkaufspreis = CursorUtil.getColumnIndexOrThrow(_cursor, "einkaufspreis");
          final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
          final int _cursorIndexOfAusgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgaben");
          final int _cursorIndexOfQualifikationen = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifikationen");
          final int _cursorIndexOfSuchwoerter = CursorUtil.getColumnIndexOrThrow(_cursor, "suchwoerter");
          final int _cursorIndexOfDetailFelder = CursorUtil.getColumnIndexOrThrow(_cursor, "detailFelder");
          final int _cursorIndexOfParentWerkzeug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeug");
          final int _cursorIndexOfZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "zustand");
          final int _cursorIndexOfBildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUuid");
          final int _cursorIndexOfFotoDmsEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoDmsEntryUuid");
          final int _cursorIndexOfDokumente = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumente");
          final int _cursorIndexOfLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "lagerort");
          final int _cursorIndexOfSyncStateState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfSyncDataRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfSyncDataHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          // The first pass puts each Werkzeug uuid into the map with an empty list. The helper
          // then fills those lists in place.
          final ArrayMap<String, ArrayList<String>> _collectionWartungsintervall = new ArrayMap<String, ArrayList<String>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
            if (!_collectionWartungsintervall.containsKey(_tmpKey)) {
              _collectionWartungsintervall.put(_tmpKey, new ArrayList<String>());
            }
          }
          // Moves back before the first row, so the moveToFirst or moveToNext calls below start at
          // row 0 again.
          _cursor.moveToPosition(-1);
          // Loads all interval uuids for the collected keys in one or more IN queries instead of
          // one query per Werkzeug.
          __fetchRelationshipWartungsintervallAsjavaLangString(_collectionWartungsintervall);
          final WerkzeugWithWartungsintervallUuids _result;
          // Only the first row is used; with no row the Flow emits null.
          if(_cursor.moveToFirst()) {
            final Werkzeug _tmpWerkzeug;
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
            final String _tmpInventarnummer;
            if (_cursor.isNull(_cursorIndexOfInventarnummer)) {
              _tmpInventarnummer = null;
            } else {
              _tmpInventarnummer = _cursor.getString(_cursorIndexOfInventarnummer);
            }
            final String _tmpKategorie;
            if (_cursor.isNull(_cursorIndexOfKategorie)) {
              _tmpKategorie = null;
            } else {
              _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfKaufdatum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKaufdatum);
            }
            final DateTime _tmpKaufdatum;
            _tmpKaufdatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGarantieDatum)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGarantieDatum);
            }
            final DateTime _tmpGarantieDatum;
            _tmpGarantieDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            final Double _tmpEinkaufspreis;
            if (_cursor.isNull(_cursorIndexOfEinkaufspreis)) {
              _tmpEinkaufspreis = null;
            } else {
              _tmpEinkaufspreis = _cursor.getDouble(_cursorIndexOfEinkaufspreis);
            }
            final List<String> _tmpScanCodes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScanCodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScanCodes);
            }
            _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_2);
            final List<String> _tmpAusgaben;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAusgaben)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAusgaben);
            }
            _tmpAusgaben = StringListTypeConverter.convertStringToStringList(_tmp_3);
            final List<String> _tmpQualifikationen;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQualifikationen)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQualifikationen);
            }
            _tmpQualifikationen = StringListTypeConverter.convertStringToStringList(_tmp_4);
            final List<String> _tmpSuchwoerter;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSuchwoerter)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSuchwoerter);
            }
            _tmpSuchwoerter = StringListTypeConverter.convertStringToStringList(_tmp_5);
            final List<InfoFeld> _tmpDetailFelder;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDetailFelder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDetailFelder);
            }
            _tmpDetailFelder = WerkzeugInfoFeldListConverter.fromJson(_tmp_6);
            final String _tmpParentWerkzeug;
            if (_cursor.isNull(_cursorIndexOfParentWerkzeug)) {
              _tmpParentWerkzeug = null;
            } else {
              _tmpParentWerkzeug = _cursor.getString(_cursorIndexOfParentWerkzeug);
            }
            final String _tmpZustand;
            if (_cursor.isNull(_cursorIndexOfZustand)) {
              _tmpZustand = null;
            } else {
              _tmpZustand = _cursor.getString(_cursorIndexOfZustand);
            }
            final String _tmpBildUuid;
            if (_cursor.isNull(_cursorIndexOfBildUuid)) {
              _tmpBildUuid = null;
            } else {
              _tmpBildUuid = _cursor.getString(_cursorIndexOfBildUuid);
            }
            final String _tmpFotoDmsEntryUuid;
            if (_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
              _tmpFotoDmsEntryUuid = null;
            } else {
              _tmpFotoDmsEntryUuid = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
            }
            final List<String> _tmpDokumente;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDokumente)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDokumente);
            }
            _tmpDokumente = StringListTypeConverter.convertStringToStringList(_tmp_7);
            final String _tmpLagerort;
            if (_cursor.isNull(_cursorIndexOfLagerort)) {
              _tmpLagerort = null;
            } else {
              _tmpLagerort = _cursor.getString(_cursorIndexOfLagerort);
            }
            final SyncData _tmpSyncData;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSyncStateState);
            }
            final SyncState _tmp_9 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_8);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSyncDataHistory);
            }
            _tmpSyncData = new SyncData(_tmp_9,_tmp_10,_tmp_11);
            _tmpWerkzeug = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpKategorie,_tmpKaufdatum,_tmpGarantieDatum,_tmpEinkaufspreis,_tmpScanCodes,_tmpAusgaben,_tmpQualifikationen,_tmpSuchwoerter,_tmpDetailFelder,_tmpParentWerkzeug,_tmpZustand,_tmpBildUuid,_tmpFotoDmsEntryUuid,_tmpDokumente,_tmpLagerort,_tmpSyncData);
            final ArrayList<String> _tmpWartungsintervallUuids;
            // The interval list is looked up by the same uuid used as the key in the first pass.
            // The fallback to a new empty list covers a key missing from the map.
            final ArrayList<String> _tmp_12 = _collectionWartungsintervall.get(_cursor.getString(_cursorIndexOfUuid));
            if (_tmp_12 != null) {
              _tmpWartungsintervallUuids = _tmp_12;
            } else {
              _tmpWartungsintervallUuids = new ArrayList<String>();
            }
            // The Werkzeug and its interval uuid list are combined. An item without intervals gets
            // an empty list, never null.
            _result = new WerkzeugWithWartungsintervallUuids(_tmpWerkzeug,_tmpWartungsintervallUuids);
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

  // Flow of top-level Werkzeuge with a type-2 Ausgabe that is not done (erledigt 0), together with
  // their interval uuids and that Ausgabe's uuid, newest Ausgabe first.
  @Override
  public Flow<List<WerkzeugWithWartungsintervallUuidsAndAusgabeUuid>> getWerkzeugeInWartung() {
    // One row is produced per matching Ausgabe, so a Werkzeug with two open type-2 Ausgaben
    // appears twice. Ausgabe.uuid is aliased to ausgabeUuid so that the name "uuid" still refers
    // to the Werkzeug column.
    final String _sql = "\n"
            + "        SELECT Werkzeug.*, Ausgabe.uuid as ausgabeUuid \n"
            + "        FROM Werkzeug\n"
            + "        INNER JOIN Ausgabe ON Ausgabe.werkzeugUuid = Werkzeug.uuid\n"
            + "        WHERE\n"
            + "            parentWerkzeug IS NULL AND\n"
            + "            ausgabeTyp == 2 AND\n"
            + "            erledigt == 0 AND\n"
            + "            Werkzeug.uuid IN (SELECT werkzeugUuid FROM MandantWerkzeugJoin) AND \n"
            + "            mitarbeiter IN (SELECT mitarbeiterUuid FROM MandantMitarbeiterJoin)\n"
            + "        ORDER BY datetime(ausgabeZeitpunkt) DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Besides the queried tables, Wartungsintervall is watched because the interval lists are
    // loaded from it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Wartungsintervall","Werkzeug","Ausgabe","MandantWerkzeugJoin","MandantMitarbeiterJoin"}, new Callable<List<WerkzeugWithWartungsintervallUuidsAndAusgabeUuid>>() {
      @Override
      @Nullable
      public List<WerkzeugWithWartungsintervallUuidsAndAusgabeUuid> call() throws Exception {
        // Copy flag true because this cursor is walked twice, the same way as in
        // getWerkzeugWithWartungsintervallUuids.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
          final int _cursorIndexOfInventarnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "inventarnummer");
          final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
          final int _cursorIndexOfKaufdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kaufdatum");
          final int _cursorIndexOfGarantieDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "garantieDatum");
          final int _cursorIndexOfEinkaufspreis = CursorUtil.getColumnIndexOrThrow(_cursor, "einkaufspreis");
          final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
          final int _cursorIndexOfAusgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgaben");
          final int _cursorIndexOfQualifikationen = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifikationen");
          final int _cursorIndexOfSuchwoerter = CursorUtil.getColumnIndexOrThrow(_cursor, "suchwoerter");
          final int _cursorIndexOfDetailFelder = CursorUtil.getColumnIndexOrThrow(_cursor, "detailFelder");
          final int _cursorIndexOfParentWerkzeug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeug");
          final int _cursorIndexOfZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "zustand");
          final int _cursorIndexOfBildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUuid");
          final int _cursorIndexOfFotoDmsEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoDmsEntryUuid");
          final int _cursorIndexOfDokumente = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumente");
          final int _cursorIndexOfLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "lagerort");
          final int _cursorIndexOfSyncStateState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfSyncDataRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfSyncDataHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          // ausgabeUuid is the only non-Werkzeug column and is read by its alias.
          final int _cursorIndexOfAusgabeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgabeUuid");
          final ArrayMap<String, ArrayList<String>> _collectionWartungsintervall = new ArrayMap<String, ArrayList<String>>();
          // The map has one key per distinct Werkzeug uuid, even when that uuid occurs in several
          // rows.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
            if (!_collectionWartungsintervall.containsKey(_tmpKey)) {
              _collectionWartungsintervall.put(_tmpKey, new ArrayList<String>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipWartungsintervallAsjavaLangString(_collectionWartungsintervall);
          // One list entry per cursor row, so the size equals the number of open Ausgaben found.
          final List<WerkzeugWithWartungsintervallUuidsAndAusgabeUuid> _result = new ArrayList<WerkzeugWithWartungsintervallUuidsAndAusgabeUuid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WerkzeugWithWartungsintervallUuidsAndAusgabeUuid _item;
            final Werkzeug _tmpWerkzeug;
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
            final String _tmpInventarnummer;
            if (_cursor.isNull(_cursorIndexOfInventarnummer)) {
              _tmpInventarnummer = null;
            } else {
              _tmpInventarnummer = _cursor.getString(_cursorIndexOfInventarnummer);
            }
            final String _tmpKategorie;
            if (_cursor.isNull(_cursorIndexOfKategorie)) {
              _tmpKategorie = null;
            } else {
              _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfKaufdatum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKaufdatum);
            }
            final DateTime _tmpKaufdatum;
            _tmpKaufdatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGarantieDatum)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGarantieDatum);
            }
            final DateTime _tmpGarantieDatum;
            _tmpGarantieDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            final Double _tmpEinkaufspreis;
            if (_cursor.isNull(_cursorIndexOfEinkaufspreis)) {
              _tmpEinkaufspreis = null;
            } else {
              _tmpEinkaufspreis = _cursor.getDouble(_cursorIndexOfEinkaufspreis);
            }
            final List<String> _tmpScanCodes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScanCodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScanCodes);
            }
            _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_2);
            final List<String> _tmpAusgaben;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAusgaben)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAusgaben);
            }
            _tmpAusgaben = StringListTypeConverter.convertStringToStringList(_tmp_3);
            final List<String> _tmpQualifikationen;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQualifikationen)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQualifikationen);
            }
            _tmpQualifikationen = StringListTypeConverter.convertStringToStringList(_tmp_4);
            final List<String> _tmpSuchwoerter;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSuchwoerter)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSuchwoerter);
            }
            _tmpSuchwoerter = StringListTypeConverter.convertStringToStringList(_tmp_5);
            final List<InfoFeld> _tmpDetailFelder;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDetailFelder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDetailFelder);
            }
            _tmpDetailFelder = WerkzeugInfoFeldListConverter.fromJson(_tmp_6);
            final String _tmpParentWerkzeug;
            if (_cursor.isNull(_cursorIndexOfParentWerkzeug)) {
              _tmpParentWerkzeug = null;
            } else {
              _tmpParentWerkzeug = _cursor.getString(_cursorIndexOfParentWerkzeug);
            }
            final String _tmpZustand;
            if (_cursor.isNull(_cursorIndexOfZustand)) {
              _tmpZustand = null;
            } else {
              _tmpZustand = _cursor.getString(_cursorIndexOfZustand);
            }
            final String _tmpBildUuid;
            if (_cursor.isNull(_cursorIndexOfBildUuid)) {
              _tmpBildUuid = null;
            } else {
              _tmpBildUuid = _cursor.getString(_cursorIndexOfBildUuid);
            }
            final String _tmpFotoDmsEntryUuid;
            if (_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
              _tmpFotoDmsEntryUuid = null;
            } else {
              _tmpFotoDmsEntryUuid = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
            }
            final List<String> _tmpDokumente;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDokumente)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDokumente);
            }
            _tmpDokumente = StringListTypeConverter.convertStringToStringList(_tmp_7);
            final String _tmpLagerort;
            if (_cursor.isNull(_cursorIndexOfLagerort)) {
              _tmpLagerort = null;
            } else {
              _tmpLagerort = _cursor.getString(_cursorIndexOfLagerort);
            }
            final SyncData _tmpSyncData;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSyncStateState);
            }
            final SyncState _tmp_9 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_8);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSyncDataHistory);
            }
            _tmpSyncData = new SyncData(_tmp_9,_tmp_10,_tmp_11);
            _tmpWerkzeug = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpKategorie,_tmpKaufdatum,_tmpGarantieDatum,_tmpEinkaufspreis,_tmpScanCodes,_tmpAusgaben,_tmpQualifikationen,_tmpSuchwoerter,_tmpDetailFelder,_tmpParentWerkzeug,_tmpZustand,_tmpBildUuid,_tmpFotoDmsEntryUuid,_tmpDokumente,_tmpLagerort,_tmpSyncData);
            final String _tmpAusgabeUuid;
            if (_cursor.isNull(_cursorIndexOfAusgabeUuid)) {
              _tmpAusgabeUuid = null;
            } else {
              _tmpAusgabeUuid = _cursor.getString(_cursorIndexOfAusgabeUuid);
            }
            final ArrayList<String> _tmpWartungsintervallUuids;
            // Rows for the same Werkzeug get the same ArrayList instance from the map, so changing
            // one item's interval list changes it for the other too.
            final ArrayList<String> _tmp_12 = _collectionWartungsintervall.get(_cursor.getString(_cursorIndexOfUuid));
            if (_tmp_12 != null) {
              _tmpWartungsintervallUuids = _tmp_12;
            } else {
              _tmpWartungsintervallUuids = new ArrayList<String>();
            }
            // Argument order is ausgabeUuid, Werkzeug, interval uuids.
            _item = new WerkzeugWithWartungsintervallUuidsAndAusgabeUuid(_tmpAusgabeUuid,_tmpWerkzeug,_tmpWartungsintervallUuids);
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

  // Reads only the detailFelder column of every Werkzeug row, without parent or Mandant filters,
  // and wraps each parsed list in a DetailFelder.
  @Override
  public List<DetailFelder> getAllInfoFelderBlocking() {
    final String _sql = "SELECT detailFelder FROM Werkzeug";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // There is one DetailFelder per Werkzeug row, including rows whose column is NULL; those
      // hand null to fromJson.
      final List<DetailFelder> _result = new ArrayList<DetailFelder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DetailFelder _item;
        final List<InfoFeld> _tmpInfoFelderListe;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _tmpInfoFelderListe = WerkzeugInfoFeldListConverter.fromJson(_tmp);
        _item = new DetailFelder(_tmpInfoFelderListe);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of Werkzeug/Wartungsintervall pairs whose interval is due within the next 60 days or
  // already overdue, limited to top-level Werkzeuge in MandantWerkzeugJoin.
  @Override
  public Flow<List<WerkzeugWithWartungsintervallRow>> getWerkzeugeWithWartungsintervalleInPlanungForWartung(
      ) {
    // datetime('now','+60 days') is 60 days from the current UTC time. An interval due in 50 days
    // or one overdue since last month passes; one due in 61 days does not. The examiner must be
    // NULL, an empty value, or listed in MandantMitarbeiterJoin.
    final String _sql = "\n"
            + "        SELECT\n"
            + "          w.uuid,\n"
            + "          w.sync_state,\n"
            + "          w.sync_retryCount,\n"
            + "          w.sync_history,\n"
            + "          w.bezeichnung,\n"
            + "          w.inventarnummer,\n"
            + "          w.bildUuid,\n"
            + "          wi.uuid as wi_uuid,\n"
            + "          wi.bezeichnung as wi_bezeichnung,\n"
            + "          wi.nextDate as wi_nextDate,\n"
            + "          wi.internerPruefer as wi_internerPruefer,\n"
            + "          wi.werkzeugUuid as wi_werkzeugUuid\n"
            + "        FROM\n"
            + "          Werkzeug w\n"
            + "          JOIN Wartungsintervall wi ON w.uuid = wi_werkzeugUuid\n"
            + "          AND datetime(wi.nextDate) < datetime('now','+60 days')\n"
            + "          AND (\n"
            + "            wi_internerPruefer IS null\n"
            + "            OR wi_internerPruefer == \"\"\n"
            + "            OR wi_internerPruefer in (\n"
            + "              SELECT\n"
            + "                mitarbeiterUuid\n"
            + "              FROM\n"
            + "                MandantMitarbeiterJoin\n"
            + "            )\n"
            + "          )\n"
            + "        WHERE\n"
            + "        w.parentWerkzeug IS NULL AND\n"
            + "        w.uuid IN (SELECT werkzeugUuid FROM MandantWerkzeugJoin)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches all four tables, so a change in the intervals or in either Mandant join re-emits the
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Werkzeug","Wartungsintervall","MandantMitarbeiterJoin","MandantWerkzeugJoin"}, new Callable<List<WerkzeugWithWartungsintervallRow>>() {
      @Override
      @Nullable
      public List<WerkzeugWithWartungsintervallRow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One entry per matching interval, so a Werkzeug with three due intervals yields three
          // rows that each hold their own Werkzeug object.
          final List<WerkzeugWithWartungsintervallRow> _result = new ArrayList<WerkzeugWithWartungsintervallRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WerkzeugWithWartungsintervallRow _item;
            final Werkzeug _tmpWerkzeug;
            final String _tmpUuid;
            // Columns are read by position in SELECT order: 0 uuid, 1 to 3 sync fields, 4
            // bezeichnung, 5 inventarnummer, 6 bildUuid, 7 to 11 the wi_ columns. Moving a column
            // in the SQL means changing these indexes.
            if (_cursor.isNull(0)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(0);
            }
            final String _tmpBezeichnung;
            if (_cursor.isNull(4)) {
              _tmpBezeichnung = null;
            } else {
              _tmpBezeichnung = _cursor.getString(4);
            }
            final String _tmpInventarnummer;
            if (_cursor.isNull(5)) {
              _tmpInventarnummer = null;
            } else {
              _tmpInventarnummer = _cursor.getString(5);
            }
            final String _tmpBildUuid;
            if (_cursor.isNull(6)) {
              _tmpBildUuid = null;
            } else {
              _tmpBildUuid = _cursor.getString(6);
            }
            final SyncData _tmpSyncData;
            final Integer _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(1);
            }
            // The state ordinal from column 1 goes back through the same converter used when
            // writing, with NULL passed on as null.
            final SyncState _tmp_1 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp);
            final int _tmp_2;
            // Column 2, the retry count, is read into a primitive without an isNull check.
            _tmp_2 = _cursor.getInt(2);
            final String _tmp_3;
            if (_cursor.isNull(3)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(3);
            }
            _tmpSyncData = new SyncData(_tmp_1,_tmp_2,_tmp_3);
            // only the selected Werkzeug columns are filled, the rest stays null
            _tmpWerkzeug = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,null,null,null,null,null,null,null,null,null,null,null,_tmpBildUuid,null,null,null,_tmpSyncData);
            final Wartungsintervall _tmpWartungsintervall;
            final String _tmpUuid_1;
            if (_cursor.isNull(7)) {
              _tmpUuid_1 = null;
            } else {
              _tmpUuid_1 = _cursor.getString(7);
            }
            final String _tmpBezeichnung_1;
            if (_cursor.isNull(8)) {
              _tmpBezeichnung_1 = null;
            } else {
              _tmpBezeichnung_1 = _cursor.getString(8);
            }
            final LocalDate _tmpNextDate;
            final String _tmp_4;
            if (_cursor.isNull(9)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(9);
            }
            // nextDate is parsed as a date without time by the LocalDate converter, unlike the
            // DateTime columns of Werkzeug.
            _tmpNextDate = LocalDateConverter.toLocalDate(_tmp_4);
            final String _tmpInternerPruefer;
            if (_cursor.isNull(10)) {
              _tmpInternerPruefer = null;
            } else {
              _tmpInternerPruefer = _cursor.getString(10);
            }
            final String _tmpWerkzeugUuid;
            if (_cursor.isNull(11)) {
              _tmpWerkzeugUuid = null;
            } else {
              _tmpWerkzeugUuid = _cursor.getString(11);
            }
            // The interval's fields come from the wi_-aliased columns 7 to 11 in constructor
            // order: uuid, bezeichnung, nextDate, internerPruefer, werkzeugUuid.
            _tmpWartungsintervall = new Wartungsintervall(_tmpUuid_1,_tmpBezeichnung_1,_tmpNextDate,_tmpInternerPruefer,_tmpWerkzeugUuid);
            _item = new WerkzeugWithWartungsintervallRow(_tmpWerkzeug,_tmpWartungsintervall);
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

  // Blocking list of every Werkzeug whose stored sync_state ordinal is 1, without parent or
  // Mandant filters.
  @Override
  public List<Werkzeug> getAllPendingBlocking() {
    // SQLite table names are case-insensitive, so the lower-case "werkzeug" refers to the same
    // Werkzeug table.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM werkzeug\n"
            + "        WHERE werkzeug.sync_state = 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfInventarnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "inventarnummer");
      final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
      final int _cursorIndexOfKaufdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kaufdatum");
      final int _cursorIndexOfGarantieDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "garantieDatum");
      final int _cursorIndexOfEinkaufspreis = CursorUtil.getColumnIndexOrThrow(_cursor, "einkaufspreis");
      final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
      final int _cursorIndexOfAusgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgaben");
      final int _cursorIndexOfQualifikationen = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifikationen");
      final int _cursorIndexOfSuchwoerter = CursorUtil.getColumnIndexOrThrow(_cursor, "suchwoerter");
      final int _cursorIndexOfDetailFelder = CursorUtil.getColumnIndexOrThrow(_cursor, "detailFelder");
      final int _cursorIndexOfParentWerkzeug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeug");
      final int _cursorIndexOfZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "zustand");
      final int _cursorIndexOfBildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUuid");
      final int _cursorIndexOfFotoDmsEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoDmsEntryUuid");
      final int _cursorIndexOfDokumente = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumente");
      final int _cursorIndexOfLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "lagerort");
      final int _cursorIndexOfSyncStateState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfSyncDataRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
      final int _cursorIndexOfSyncDataHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
      // The rows are mapped with the same full-column mapping as getAll.
      final List<Werkzeug> _result = new ArrayList<Werkzeug>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Werkzeug _item;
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
        final String _tmpInventarnummer;
        if (_cursor.isNull(_cursorIndexOfInventarnummer)) {
          _tmpInventarnummer = null;
        } else {
          _tmpInventarnummer = _cursor.getString(_cursorIndexOfInventarnummer);
        }
        final String _tmpKategorie;
        if (_cursor.isNull(_cursorIndexOfKategorie)) {
          _tmpKategorie = null;
        } else {
          _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfKaufdatum)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfKaufdatum);
        }
        final DateTime _tmpKaufdatum;
        _tmpKaufdatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGarantieDatum)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGarantieDatum);
        }
        final DateTime _tmpGarantieDatum;
        _tmpGarantieDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
        final Double _tmpEinkaufspreis;
        if (_cursor.isNull(_cursorIndexOfEinkaufspreis)) {
          _tmpEinkaufspreis = null;
        } else {
          _tmpEinkaufspreis = _cursor.getDouble(_cursorIndexOfEinkaufspreis);
        }
        final List<String> _tmpScanCodes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScanCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScanCodes);
        }
        _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_2);
        final List<String> _tmpAusgaben;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAusgaben)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAusgaben);
        }
        _tmpAusgaben = StringListTypeConverter.convertStringToStringList(_tmp_3);
        final List<String> _tmpQualifikationen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQualifikationen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQualifikationen);
        }
        _tmpQualifikationen = StringListTypeConverter.convertStringToStringList(_tmp_4);
        final List<String> _tmpSuchwoerter;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSuchwoerter)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSuchwoerter);
        }
        _tmpSuchwoerter = StringListTypeConverter.convertStringToStringList(_tmp_5);
        final List<InfoFeld> _tmpDetailFelder;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDetailFelder)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDetailFelder);
        }
        _tmpDetailFelder = WerkzeugInfoFeldListConverter.fromJson(_tmp_6);
        final String _tmpParentWerkzeug;
        if (_cursor.isNull(_cursorIndexOfParentWerkzeug)) {
          _tmpParentWerkzeug = null;
        } else {
          _tmpParentWerkzeug = _cursor.getString(_cursorIndexOfParentWerkzeug);
        }
        final String _tmpZustand;
        if (_cursor.isNull(_cursorIndexOfZustand)) {
          _tmpZustand = null;
        } else {
          _tmpZustand = _cursor.getString(_cursorIndexOfZustand);
        }
        final String _tmpBildUuid;
        if (_cursor.isNull(_cursorIndexOfBildUuid)) {
          _tmpBildUuid = null;
        } else {
          _tmpBildUuid = _cursor.getString(_cursorIndexOfBildUuid);
        }
        final String _tmpFotoDmsEntryUuid;
        if (_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
          _tmpFotoDmsEntryUuid = null;
        } else {
          _tmpFotoDmsEntryUuid = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
        }
        final List<String> _tmpDokumente;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDokumente)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDokumente);
        }
        _tmpDokumente = StringListTypeConverter.convertStringToStringList(_tmp_7);
        final String _tmpLagerort;
        if (_cursor.isNull(_cursorIndexOfLagerort)) {
          _tmpLagerort = null;
        } else {
          _tmpLagerort = _cursor.getString(_cursorIndexOfLagerort);
        }
        final SyncData _tmpSyncData;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfSyncStateState);
        }
        final SyncState _tmp_9 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_8);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfSyncDataHistory);
        }
        _tmpSyncData = new SyncData(_tmp_9,_tmp_10,_tmp_11);
        _item = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpKategorie,_tmpKaufdatum,_tmpGarantieDatum,_tmpEinkaufspreis,_tmpScanCodes,_tmpAusgaben,_tmpQualifikationen,_tmpSuchwoerter,_tmpDetailFelder,_tmpParentWerkzeug,_tmpZustand,_tmpBildUuid,_tmpFotoDmsEntryUuid,_tmpDokumente,_tmpLagerort,_tmpSyncData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same pending rows as getAllPendingBlocking, each paired with the DMSEntry that its
  // fotoDmsEntryUuid refers to, or with null.
  @Override
  public List<WerkzeugWithFotoDmsEntry> getAllPendingWithFotoDmsEntryBlocking() {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM werkzeug\n"
            + "        WHERE werkzeug.sync_state = 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Copy flag true because the cursor is read twice: first for the photo keys, then for the
    // result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "bezeichnung");
      final int _cursorIndexOfInventarnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "inventarnummer");
      final int _cursorIndexOfKategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "kategorie");
      final int _cursorIndexOfKaufdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kaufdatum");
      final int _cursorIndexOfGarantieDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "garantieDatum");
      final int _cursorIndexOfEinkaufspreis = CursorUtil.getColumnIndexOrThrow(_cursor, "einkaufspreis");
      final int _cursorIndexOfScanCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCodes");
      final int _cursorIndexOfAusgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ausgaben");
      final int _cursorIndexOfQualifikationen = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifikationen");
      final int _cursorIndexOfSuchwoerter = CursorUtil.getColumnIndexOrThrow(_cursor, "suchwoerter");
      final int _cursorIndexOfDetailFelder = CursorUtil.getColumnIndexOrThrow(_cursor, "detailFelder");
      final int _cursorIndexOfParentWerkzeug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentWerkzeug");
      final int _cursorIndexOfZustand = CursorUtil.getColumnIndexOrThrow(_cursor, "zustand");
      final int _cursorIndexOfBildUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bildUuid");
      final int _cursorIndexOfFotoDmsEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoDmsEntryUuid");
      final int _cursorIndexOfDokumente = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumente");
      final int _cursorIndexOfLagerort = CursorUtil.getColumnIndexOrThrow(_cursor, "lagerort");
      final int _cursorIndexOfSyncStateState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfSyncDataRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
      final int _cursorIndexOfSyncDataHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
      // Only non-null fotoDmsEntryUuid values become keys. Each starts mapped to null, and the
      // helper replaces the value when it finds the DMSEntry.
      final ArrayMap<String, DMSEntry> _collectionFotoDmsEntry = new ArrayMap<String, DMSEntry>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
          _collectionFotoDmsEntry.put(_tmpKey, null);
        }
      }
      // Moves back before row 0 so that the second loop sees every row again.
      _cursor.moveToPosition(-1);
      // Fills the map with the DMSEntry rows for all collected keys.
      __fetchRelationshipDMSEntryAsdePdsMobilCommonsDatabaseModelDMSEntry(_collectionFotoDmsEntry);
      final List<WerkzeugWithFotoDmsEntry> _result = new ArrayList<WerkzeugWithFotoDmsEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WerkzeugWithFotoDmsEntry _item;
        final Werkzeug _tmpWerkzeug;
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
        final String _tmpInventarnummer;
        if (_cursor.isNull(_cursorIndexOfInventarnummer)) {
          _tmpInventarnummer = null;
        } else {
          _tmpInventarnummer = _cursor.getString(_cursorIndexOfInventarnummer);
        }
        final String _tmpKategorie;
        if (_cursor.isNull(_cursorIndexOfKategorie)) {
          _tmpKategorie = null;
        } else {
          _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfKaufdatum)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfKaufdatum);
        }
        final DateTime _tmpKaufdatum;
        _tmpKaufdatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGarantieDatum)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGarantieDatum);
        }
        final DateTime _tmpGarantieDatum;
        _tmpGarantieDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
        final Double _tmpEinkaufspreis;
        if (_cursor.isNull(_cursorIndexOfEinkaufspreis)) {
          _tmpEinkaufspreis = null;
        } else {
          _tmpEinkaufspreis = _cursor.getDouble(_cursorIndexOfEinkaufspreis);
        }
        final List<String> _tmpScanCodes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScanCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScanCodes);
        }
        _tmpScanCodes = StringListTypeConverter.convertStringToStringList(_tmp_2);
        final List<String> _tmpAusgaben;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAusgaben)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAusgaben);
        }
        _tmpAusgaben = StringListTypeConverter.convertStringToStringList(_tmp_3);
        final List<String> _tmpQualifikationen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQualifikationen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfQualifikationen);
        }
        _tmpQualifikationen = StringListTypeConverter.convertStringToStringList(_tmp_4);
        final List<String> _tmpSuchwoerter;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSuchwoerter)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSuchwoerter);
        }
        _tmpSuchwoerter = StringListTypeConverter.convertStringToStringList(_tmp_5);
        final List<InfoFeld> _tmpDetailFelder;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDetailFelder)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDetailFelder);
        }
        _tmpDetailFelder = WerkzeugInfoFeldListConverter.fromJson(_tmp_6);
        final String _tmpParentWerkzeug;
        if (_cursor.isNull(_cursorIndexOfParentWerkzeug)) {
          _tmpParentWerkzeug = null;
        } else {
          _tmpParentWerkzeug = _cursor.getString(_cursorIndexOfParentWerkzeug);
        }
        final String _tmpZustand;
        if (_cursor.isNull(_cursorIndexOfZustand)) {
          _tmpZustand = null;
        } else {
          _tmpZustand = _cursor.getString(_cursorIndexOfZustand);
        }
        final String _tmpBildUuid;
        if (_cursor.isNull(_cursorIndexOfBildUuid)) {
          _tmpBildUuid = null;
        } else {
          _tmpBildUuid = _cursor.getString(_cursorIndexOfBildUuid);
        }
        final String _tmpFotoDmsEntryUuid;
        if (_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
          _tmpFotoDmsEntryUuid = null;
        } else {
          _tmpFotoDmsEntryUuid = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
        }
        final List<String> _tmpDokumente;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDokumente)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDokumente);
        }
        _tmpDokumente = StringListTypeConverter.convertStringToStringList(_tmp_7);
        final String _tmpLagerort;
        if (_cursor.isNull(_cursorIndexOfLagerort)) {
          _tmpLagerort = null;
        } else {
          _tmpLagerort = _cursor.getString(_cursorIndexOfLagerort);
        }
        final SyncData _tmpSyncData;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfSyncStateState);
        }
        final SyncState _tmp_9 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_8);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfSyncDataHistory);
        }
        _tmpSyncData = new SyncData(_tmp_9,_tmp_10,_tmp_11);
        _tmpWerkzeug = new Werkzeug(_tmpUuid,_tmpBezeichnung,_tmpInventarnummer,_tmpKategorie,_tmpKaufdatum,_tmpGarantieDatum,_tmpEinkaufspreis,_tmpScanCodes,_tmpAusgaben,_tmpQualifikationen,_tmpSuchwoerter,_tmpDetailFelder,_tmpParentWerkzeug,_tmpZustand,_tmpBildUuid,_tmpFotoDmsEntryUuid,_tmpDokumente,_tmpLagerort,_tmpSyncData);
        final DMSEntry _tmpFotoDmsEntry;
        // A NULL photo uuid skips the lookup. A key whose DMSEntry row was not found stays null in
        // the map, so the pair holds a null entry in both cases.
        if (!_cursor.isNull(_cursorIndexOfFotoDmsEntryUuid)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFotoDmsEntryUuid);
          _tmpFotoDmsEntry = _collectionFotoDmsEntry.get(_tmpKey_1);
        } else {
          _tmpFotoDmsEntry = null;
        }
        _item = new WerkzeugWithFotoDmsEntry(_tmpWerkzeug,_tmpFotoDmsEntry);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the raw dokumente text of every other Werkzeug, one String per row and not split into
  // lists.
  @Override
  public List<String> getRemainingDmsEntriesBlocking(final String uuid) {
    // "IS NOT" with a non-null uuid also returns rows whose uuid is NULL. With a null uuid it
    // returns every row whose uuid is not NULL.
    final String _sql = "SELECT dokumente FROM werkzeug where uuid IS NOT ?";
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
      // Values are added as stored, NULL as null, so the caller must parse the list encoding
      // itself.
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

  // Runs the caller's SimpleSQLiteQuery through a cursor and returns the integer in column 0 of
  // the first row, or 0 when the statement yields no rows.
  @Override
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      int _result = 0;
      // Only the first row's first column is read; any further rows or columns are ignored.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: no converter class has to be supplied when this DAO is created.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in _map, keyed by Werkzeug uuid, with the uuids of Wartungsintervall rows
  // whose werkzeugUuid equals that key. Results go into the caller's lists in place, and nothing
  // is returned.
  private void __fetchRelationshipWartungsintervallAsjavaLangString(
      @NonNull final ArrayMap<String, ArrayList<String>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and an IN () with no placeholders is avoided.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each IN list at most 999 placeholders, SQLite's long-standing default limit on bound
    // parameters. For example, 2,500 keys run as batches of 999, 999 and 502 through recursive
    // calls.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<String>> _tmpInnerMap = new ArrayMap<String, ArrayList<String>>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        // The inner map holds the same ArrayList objects as _map, so each batch fills the caller's
        // lists directly and nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipWartungsintervallAsjavaLangString(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<String>>(999);
          __tmpIndex = 0;
        }
      }
      // Sends the last, partial batch; when the key count is an exact multiple of 999 it is empty
      // and skipped.
      if (__tmpIndex > 0) {
        __fetchRelationshipWartungsintervallAsjavaLangString(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only the two columns needed: the interval uuid as the value and werkzeugUuid as the
    // key.
    _stringBuilder.append("SELECT `uuid`,`werkzeugUuid` FROM `Wartungsintervall` WHERE `werkzeugUuid` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one "?" per key, separated by commas, so with three keys the SQL ends in "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order from index 1. The order doesn't matter to the result,
    // because rows are matched back by key and not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name; if it is missing, the lists stay as they are and the method
      // returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "werkzeugUuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The interval uuid is the first selected column, so its index is 0.
      final int _cursorIndexOfUuid = 0;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A werkzeugUuid not present in _map is skipped. A Werkzeug with several intervals gets
        // one list entry per interval row.
        final ArrayList<String> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _item_1;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getString(_cursorIndexOfUuid);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each DMSEntry value in _map, keyed by DMSEntry uuid, with the row loaded from the
  // DMSEntry table. Keys with no matching row keep their null value.
  private void __fetchRelationshipDMSEntryAsdePdsMobilCommonsDatabaseModelDMSEntry(
      @NonNull final ArrayMap<String, DMSEntry> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key batching as the interval helper, for the same parameter limit.
    if (_map.size() > 999) {
      final ArrayMap<String, DMSEntry> _tmpInnerMap = new ArrayMap<String, DMSEntry>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        // Only the keys go into the batch map, with null values. Loaded entries therefore have to
        // be copied back into _map after each batch.
        _tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipDMSEntryAsdePdsMobilCommonsDatabaseModelDMSEntry(_tmpInnerMap);
          // putAll copies the batch's loaded entries, and its still-null misses, back into the
          // caller's map before the batch map is reused.
          _map.putAll((Map<String, DMSEntry>) _tmpInnerMap);
          // Clearing lets the next batch reuse the same inner map instead of allocating a new one.
          _tmpInnerMap.clear();
          __tmpIndex = 0;
        }
      }
      // Handles the last partial batch, then copies its results back the same way.
      if (__tmpIndex > 0) {
        __fetchRelationshipDMSEntryAsdePdsMobilCommonsDatabaseModelDMSEntry(_tmpInnerMap);
        _map.putAll((Map<String, DMSEntry>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list fixes the positions 0 to 24 used by the index constants below; adding or
    // reordering a column here means renumbering them.
    _stringBuilder.append("SELECT `uuid`,`storageUuid`,`filetransferUuid`,`dmsUUID`,`dokumentenEintragID`,`dokumentenEintragTypUuid`,`projekt`,`intern`,`serverFilename`,`datum`,`bemerkung`,`isNew`,`recentlyUploadedByClient`,`updateAvailable`,`baseDir`,`typeDir`,`entityDir`,`fileName`,`externalStorage`,`name`,`description`,`lastModified`,`sync_state`,`sync_retryCount`,`sync_history` FROM `DMSEntry` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // uuid serves both as the lookup key and as column 0 of the entry.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The indexes are fixed positions taken from the SELECT list, not looked up by name as in
      // the Werkzeug reads.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfStorageUuid = 1;
      final int _cursorIndexOfFiletransferUuid = 2;
      final int _cursorIndexOfDmsUUID = 3;
      final int _cursorIndexOfDokumentenEintragID = 4;
      final int _cursorIndexOfDokumentenEintragTypUuid = 5;
      final int _cursorIndexOfProjekt = 6;
      final int _cursorIndexOfIntern = 7;
      final int _cursorIndexOfServerFilename = 8;
      final int _cursorIndexOfDatum = 9;
      final int _cursorIndexOfBemerkung = 10;
      final int _cursorIndexOfIsNew = 11;
      final int _cursorIndexOfRecentlyUploadedByClient = 12;
      final int _cursorIndexOfUpdateAvailable = 13;
      final int _cursorIndexOfBaseDir = 14;
      final int _cursorIndexOfTypeDir = 15;
      final int _cursorIndexOfEntityDir = 16;
      final int _cursorIndexOfFileName = 17;
      final int _cursorIndexOfExternalStorage = 18;
      final int _cursorIndexOfName = 19;
      final int _cursorIndexOfDescription = 20;
      final int _cursorIndexOfLastModified = 21;
      final int _cursorIndexOfSyncStateState = 22;
      final int _cursorIndexOfSyncDataRetryCount = 23;
      final int _cursorIndexOfSyncDataHistory = 24;
      while (_cursor.moveToNext()) {
        // Rows with a NULL uuid can't match a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys the caller asked for are filled; a row whose key isn't in _map is ignored.
          if (_map.containsKey(_tmpKey)) {
            final DMSEntry _item_1;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpStorageUuid;
            if (_cursor.isNull(_cursorIndexOfStorageUuid)) {
              _tmpStorageUuid = null;
            } else {
              _tmpStorageUuid = _cursor.getString(_cursorIndexOfStorageUuid);
            }
            final String _tmpFiletransferUuid;
            if (_cursor.isNull(_cursorIndexOfFiletransferUuid)) {
              _tmpFiletransferUuid = null;
            } else {
              _tmpFiletransferUuid = _cursor.getString(_cursorIndexOfFiletransferUuid);
            }
            final String _tmpDmsUUID;
            if (_cursor.isNull(_cursorIndexOfDmsUUID)) {
              _tmpDmsUUID = null;
            } else {
              _tmpDmsUUID = _cursor.getString(_cursorIndexOfDmsUUID);
            }
            final String _tmpDokumentenEintragID;
            if (_cursor.isNull(_cursorIndexOfDokumentenEintragID)) {
              _tmpDokumentenEintragID = null;
            } else {
              _tmpDokumentenEintragID = _cursor.getString(_cursorIndexOfDokumentenEintragID);
            }
            final String _tmpDokumentenEintragTypUuid;
            if (_cursor.isNull(_cursorIndexOfDokumentenEintragTypUuid)) {
              _tmpDokumentenEintragTypUuid = null;
            } else {
              _tmpDokumentenEintragTypUuid = _cursor.getString(_cursorIndexOfDokumentenEintragTypUuid);
            }
            final String _tmpProjekt;
            if (_cursor.isNull(_cursorIndexOfProjekt)) {
              _tmpProjekt = null;
            } else {
              _tmpProjekt = _cursor.getString(_cursorIndexOfProjekt);
            }
            // SQLite has no boolean type, so flags are read as integers where any non-zero value
            // means true. A NULL read through getInt is treated here like any other integer.
            final boolean _tmpIntern;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIntern);
            _tmpIntern = _tmp != 0;
            final String _tmpServerFilename;
            if (_cursor.isNull(_cursorIndexOfServerFilename)) {
              _tmpServerFilename = null;
            } else {
              _tmpServerFilename = _cursor.getString(_cursorIndexOfServerFilename);
            }
            final DateTime _tmpDatum;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDatum)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDatum);
            }
            // The datum text is parsed back to a DateTime with the same ISO converter as the
            // Werkzeug dates.
            _tmpDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            final String _tmpBemerkung;
            if (_cursor.isNull(_cursorIndexOfBemerkung)) {
              _tmpBemerkung = null;
            } else {
              _tmpBemerkung = _cursor.getString(_cursorIndexOfBemerkung);
            }
            final boolean _tmpIsNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_2 != 0;
            final boolean _tmpRecentlyUploadedByClient;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRecentlyUploadedByClient);
            _tmpRecentlyUploadedByClient = _tmp_3 != 0;
            final boolean _tmpUpdateAvailable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUpdateAvailable);
            _tmpUpdateAvailable = _tmp_4 != 0;
            // As for Werkzeug, a SyncData is built even when all three sync columns are NULL.
            final SyncData _tmpSyncData;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSyncStateState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSyncStateState);
            }
            final SyncState _tmp_6 = SyncStateConverter.INSTANCE.fromOrdinalToSyncState(_tmp_5);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSyncDataRetryCount);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSyncDataHistory)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSyncDataHistory);
            }
            _tmpSyncData = new SyncData(_tmp_6,_tmp_7,_tmp_8);
            // The constructor takes 15 values. The storage and naming fields after it are set
            // through setters, so one missing setter call would leave that field at its default.
            _item_1 = new DMSEntry(_tmpUuid,_tmpStorageUuid,_tmpFiletransferUuid,_tmpDmsUUID,_tmpDokumentenEintragID,_tmpDokumentenEintragTypUuid,_tmpProjekt,_tmpIntern,_tmpServerFilename,_tmpDatum,_tmpBemerkung,_tmpIsNew,_tmpRecentlyUploadedByClient,_tmpUpdateAvailable,_tmpSyncData);
            final String _tmpBaseDir;
            if (_cursor.isNull(_cursorIndexOfBaseDir)) {
              _tmpBaseDir = null;
            } else {
              _tmpBaseDir = _cursor.getString(_cursorIndexOfBaseDir);
            }
            _item_1.setBaseDir(_tmpBaseDir);
            final String _tmpTypeDir;
            if (_cursor.isNull(_cursorIndexOfTypeDir)) {
              _tmpTypeDir = null;
            } else {
              _tmpTypeDir = _cursor.getString(_cursorIndexOfTypeDir);
            }
            _item_1.setTypeDir(_tmpTypeDir);
            final String _tmpEntityDir;
            if (_cursor.isNull(_cursorIndexOfEntityDir)) {
              _tmpEntityDir = null;
            } else {
              _tmpEntityDir = _cursor.getString(_cursorIndexOfEntityDir);
            }
            _item_1.setEntityDir(_tmpEntityDir);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item_1.setFileName(_tmpFileName);
            final boolean _tmpExternalStorage;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfExternalStorage);
            _tmpExternalStorage = _tmp_9 != 0;
            _item_1.setExternalStorage(_tmpExternalStorage);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final long _tmpLastModified;
            // lastModified is read as a long without an isNull check, since it is a primitive.
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item_1.setLastModified(_tmpLastModified);
            // Replaces the null placeholder for this key with the loaded entry. A duplicate uuid
            // row would overwrite the earlier entry.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
