/*
 * Persists DMSEntry objects in the SQLite table DMSEntry through Room and reads them back, either
 * as blocking calls or as LiveData that is recomputed when that table changes. The constructor
 * builds four entity adapters and one shared delete statement over the same RoomDatabase, and each
 * write wraps one of them in a begin, mark-successful, end transaction, so a thrown exception
 * rolls that write back. Writers bind 25 columns in a fixed order: booleans become 0/1, datum
 * becomes an ISO-8601 string, and the embedded SyncData becomes three sync_ columns. Fixed-SQL
 * readers look columns up strictly and fail when one is absent. Readers of caller-built queries go
 * through a tolerant cursor converter that supplies defaults for columns the query did not select.
 * Every method that reaches the database directly, rather than through LiveData, first asserts
 * that it is not running inside a suspending Room transaction.
 */
package de.bradetor.mobil.commons.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import de.bradetor.mobil.commons.database.converter.SyncStateConverter;
import de.bradetor.mobil.commons.database.model.DMSEntry;
import de.bradetor.mobil.commons.sync.SyncData;
import de.bradetor.mobil.commons.sync.SyncState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements the DMSEntryDao contract on top of one RoomDatabase. Its only state is the database
 * and the five statement helpers created in the constructor, and these are shared by every call on
 * the instance. The bind methods, the SQL texts and the cursor readers all depend on the same 25
 * column names, so a schema change has to be carried through every one of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DMSEntryDao_Impl implements DMSEntryDao {
  // Database that every statement and query runs against. It also provides the transaction calls
  // and the invalidation tracker that drives the LiveData readers.
  private final RoomDatabase __db;

  // Writes all 25 columns with INSERT OR REPLACE. All four insert methods use it.
  private final EntityInsertionAdapter<DMSEntry> __insertionAdapterOfDMSEntry;

  // Removes the row whose uuid and dokumentenEintragID both equal the passed entry's values.
  // delete and deleteDocumentBlocking use it.
  private final EntityDeletionOrUpdateAdapter<DMSEntry> __deletionAdapterOfDMSEntry;

  // Rewrites every column of the row matched by uuid and dokumentenEintragID, with OR ABORT
  // conflict handling. update and updateRow use it.
  private final EntityDeletionOrUpdateAdapter<DMSEntry> __updateAdapterOfDMSEntry;

  // Same binding and column list as __updateAdapterOfDMSEntry, but with OR REPLACE conflict
  // handling. Only updateDocumentBlocking uses it.
  private final EntityDeletionOrUpdateAdapter<DMSEntry> __updateAdapterOfDMSEntry_1;

  // Reusable DELETE that matches on uuid alone. deleteBlocking acquires it, binds it and releases
  // it again on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  // Creates the helpers once per DAO. Each helper's createQuery supplies the SQL, and its bind
  // method must fill the placeholders in exactly the order they appear in that SQL.
  public DMSEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 25 follow the column list in createQuery one to one. Adding, removing or
    // reordering a column means changing both places, or values land in the wrong columns without
    // any error.
    this.__insertionAdapterOfDMSEntry = new EntityInsertionAdapter<DMSEntry>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DMSEntry value) {
        // Each nullable string gets either its value or SQL NULL, so every placeholder is filled.
        // For example, an entry without a storageUuid stores NULL in column 2.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getStorageUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStorageUuid());
        }
        if (value.getFiletransferUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFiletransferUuid());
        }
        if (value.getDmsUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDmsUUID());
        }
        if (value.getDokumentenEintragID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDokumentenEintragID());
        }
        if (value.getDokumentenEintragTypUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDokumentenEintragTypUuid());
        }
        if (value.getProjekt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjekt());
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0. The readers treat any
        // non-zero value as true, so a stored 2 would also read back as true.
        _tmp = value.getIntern() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getServerFilename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServerFilename());
        }
        final String _tmp_1;
        // datum is converted with the Joda-Time converter to ISO-8601 text, and a null result
        // becomes SQL NULL. The readers use the inverse converter, so both directions must agree
        // on the text format.
        _tmp_1 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getDatum());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getBemerkung() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBemerkung());
        }
        final int _tmp_2;
        _tmp_2 = value.isNew() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRecentlyUploadedByClient() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getUpdateAvailable() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        if (value.getBaseDir() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBaseDir());
        }
        if (value.getTypeDir() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTypeDir());
        }
        if (value.getEntityDir() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEntityDir());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFileName());
        }
        final int _tmp_5;
        _tmp_5 = value.isExternalStorage() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        if (value.getName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescription());
        }
        // lastModified is bound without a null branch, so the column always receives a number from
        // this path.
        stmt.bindLong(22, value.getLastModified());
        // The embedded SyncData is flattened into sync_state, sync_retryCount and sync_history at
        // positions 23 to 25.
        final SyncData _tmp_6 = value.getSyncData();
        if (_tmp_6 != null) {
          final SyncStateConverter _tmp_7 = SyncStateConverter.INSTANCE;
          final Integer _tmp_8;
          // sync_state holds the integer the converter produces for the state. The literal filters
          // in getAllPendingBlocking and getAllInSyncProgress compare against these stored
          // integers, so changing the converter's mapping changes which rows those queries return.
          _tmp_8 = SyncStateConverter.fromSyncStateToOrdinal(_tmp_6.getState());
          if (_tmp_8 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_8);
          }
          // The retry count is bound without a null check whenever SyncData is present.
          stmt.bindLong(24, _tmp_6.getRetryCount());
          if (_tmp_6.getHistory() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_6.getHistory());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, when the new row breaks a uniqueness constraint SQLite deletes the
        // conflicting row and inserts this one. Inserting an entry that already exists therefore
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `DMSEntry` (`uuid`,`storageUuid`,`filetransferUuid`,`dmsUUID`,`dokumentenEintragID`,`dokumentenEintragTypUuid`,`projekt`,`intern`,`serverFilename`,`datum`,`bemerkung`,`isNew`,`recentlyUploadedByClient`,`updateAvailable`,`baseDir`,`typeDir`,`entityDir`,`fileName`,`externalStorage`,`name`,`description`,`lastModified`,`sync_state`,`sync_retryCount`,`sync_history`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Only the two key columns are bound, so the other fields of the passed entry have no effect
    // on which row is removed.
    this.__deletionAdapterOfDMSEntry = new EntityDeletionOrUpdateAdapter<DMSEntry>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DMSEntry value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getDokumentenEintragID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDokumentenEintragID());
        }
      }

      @Override
      public String createQuery() {
        // Uses =, so an entry whose uuid or dokumentenEintragID is null matches no row, because
        // NULL = NULL is not true in SQL. deleteBlocking uses IS instead and behaves differently
        // for null.
        return "DELETE FROM `DMSEntry` WHERE `uuid` = ? AND `dokumentenEintragID` = ?";
      }
    };
    // Binds all 25 columns for the SET clause, then the key pair again at positions 26 and 27 for
    // the WHERE clause.
    this.__updateAdapterOfDMSEntry = new EntityDeletionOrUpdateAdapter<DMSEntry>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DMSEntry value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getStorageUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStorageUuid());
        }
        if (value.getFiletransferUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFiletransferUuid());
        }
        if (value.getDmsUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDmsUUID());
        }
        if (value.getDokumentenEintragID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDokumentenEintragID());
        }
        if (value.getDokumentenEintragTypUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDokumentenEintragTypUuid());
        }
        if (value.getProjekt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjekt());
        }
        // Uses the same 0/1 flag encoding as the insert adapter, so rows written by either path
        // compare alike in SQL filters.
        final int _tmp;
        _tmp = value.getIntern() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getServerFilename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServerFilename());
        }
        final String _tmp_1;
        _tmp_1 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getDatum());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getBemerkung() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBemerkung());
        }
        final int _tmp_2;
        _tmp_2 = value.isNew() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRecentlyUploadedByClient() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getUpdateAvailable() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        if (value.getBaseDir() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBaseDir());
        }
        if (value.getTypeDir() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTypeDir());
        }
        if (value.getEntityDir() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEntityDir());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFileName());
        }
        final int _tmp_5;
        _tmp_5 = value.isExternalStorage() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        if (value.getName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescription());
        }
        stmt.bindLong(22, value.getLastModified());
        // Flattens SyncData the same way as the insert path. If one changes, the other and every
        // reader must change with it.
        final SyncData _tmp_6 = value.getSyncData();
        if (_tmp_6 != null) {
          final SyncStateConverter _tmp_7 = SyncStateConverter.INSTANCE;
          final Integer _tmp_8;
          _tmp_8 = SyncStateConverter.fromSyncStateToOrdinal(_tmp_6.getState());
          if (_tmp_8 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_8);
          }
          stmt.bindLong(24, _tmp_6.getRetryCount());
          if (_tmp_6.getHistory() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_6.getHistory());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // The WHERE values come from the same object as the SET values, so the key columns are
        // rewritten to what they already hold, and only the row with this exact pair changes.
        // Example: uuid "a" goes to positions 1 and 26, and dokumentenEintragID "b" goes to
        // positions 5 and 27.
        if (value.getUuid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUuid());
        }
        if (value.getDokumentenEintragID() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDokumentenEintragID());
        }
      }

      @Override
      public String createQuery() {
        // With OR ABORT, new values that break a constraint make the statement throw. The
        // transaction around it in update or updateRow is then rolled back.
        return "UPDATE OR ABORT `DMSEntry` SET `uuid` = ?,`storageUuid` = ?,`filetransferUuid` = ?,`dmsUUID` = ?,`dokumentenEintragID` = ?,`dokumentenEintragTypUuid` = ?,`projekt` = ?,`intern` = ?,`serverFilename` = ?,`datum` = ?,`bemerkung` = ?,`isNew` = ?,`recentlyUploadedByClient` = ?,`updateAvailable` = ?,`baseDir` = ?,`typeDir` = ?,`entityDir` = ?,`fileName` = ?,`externalStorage` = ?,`name` = ?,`description` = ?,`lastModified` = ?,`sync_state` = ?,`sync_retryCount` = ?,`sync_history` = ? WHERE `uuid` = ? AND `dokumentenEintragID` = ?";
      }
    };
    // Binding is identical to __updateAdapterOfDMSEntry; only the conflict clause in createQuery
    // differs.
    this.__updateAdapterOfDMSEntry_1 = new EntityDeletionOrUpdateAdapter<DMSEntry>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DMSEntry value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getStorageUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStorageUuid());
        }
        if (value.getFiletransferUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFiletransferUuid());
        }
        if (value.getDmsUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDmsUUID());
        }
        if (value.getDokumentenEintragID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDokumentenEintragID());
        }
        if (value.getDokumentenEintragTypUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDokumentenEintragTypUuid());
        }
        if (value.getProjekt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjekt());
        }
        final int _tmp;
        _tmp = value.getIntern() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getServerFilename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServerFilename());
        }
        final String _tmp_1;
        _tmp_1 = JodaTimeTypeConverter.convertDateTimeToISO8601String(value.getDatum());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getBemerkung() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBemerkung());
        }
        final int _tmp_2;
        _tmp_2 = value.isNew() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRecentlyUploadedByClient() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getUpdateAvailable() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        if (value.getBaseDir() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBaseDir());
        }
        if (value.getTypeDir() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTypeDir());
        }
        if (value.getEntityDir() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEntityDir());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFileName());
        }
        final int _tmp_5;
        _tmp_5 = value.isExternalStorage() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        if (value.getName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescription());
        }
        stmt.bindLong(22, value.getLastModified());
        final SyncData _tmp_6 = value.getSyncData();
        if (_tmp_6 != null) {
          final SyncStateConverter _tmp_7 = SyncStateConverter.INSTANCE;
          final Integer _tmp_8;
          _tmp_8 = SyncStateConverter.fromSyncStateToOrdinal(_tmp_6.getState());
          if (_tmp_8 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_8);
          }
          stmt.bindLong(24, _tmp_6.getRetryCount());
          if (_tmp_6.getHistory() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_6.getHistory());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Key pair for the WHERE clause, bound after all SET values to match the two trailing
        // placeholders.
        if (value.getUuid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUuid());
        }
        if (value.getDokumentenEintragID() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDokumentenEintragID());
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a different row that would conflict with the updated values is deleted
        // rather than the update failing.
        return "UPDATE OR REPLACE `DMSEntry` SET `uuid` = ?,`storageUuid` = ?,`filetransferUuid` = ?,`dmsUUID` = ?,`dokumentenEintragID` = ?,`dokumentenEintragTypUuid` = ?,`projekt` = ?,`intern` = ?,`serverFilename` = ?,`datum` = ?,`bemerkung` = ?,`isNew` = ?,`recentlyUploadedByClient` = ?,`updateAvailable` = ?,`baseDir` = ?,`typeDir` = ?,`entityDir` = ?,`fileName` = ?,`externalStorage` = ?,`name` = ?,`description` = ?,`lastModified` = ?,`sync_state` = ?,`sync_retryCount` = ?,`sync_history` = ? WHERE `uuid` = ? AND `dokumentenEintragID` = ?";
      }
    };
    // Compiled on demand and reused across calls. deleteBlocking returns it to the helper after
    // each use.
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS lets a null argument match rows whose uuid is NULL; with a non-null argument, IS
        // behaves like =. Every row carrying the uuid is removed, whatever its
        // dokumentenEintragID.
        final String _query = "DELETE FROM DMSEntry WHERE uuid IS ?";
        return _query;
      }
    };
  }

  // Returns the row ID SQLite assigns to the inserted row. If the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
  @Override
  public long insert(final DMSEntry entry) {
    // Throws when called from inside a suspending Room transaction, where this blocking
    // transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's statement, binds this entry through bind and
      // executes the INSERT OR REPLACE.
      final long _result = __insertionAdapterOfDMSEntry.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entries go in one transaction, so if any insert throws, none of them stay. The array holds
  // one row ID per entry, in argument order.
  @Override
  public long[] insert(final DMSEntry... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfDMSEntry.insertAndReturnIdsArray(entries);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the varargs insert, with the same all-or-nothing transaction. The returned IDs
  // follow the order of the input list.
  @Override
  public List<Long> insert(final List<DMSEntry> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDMSEntry.insertAndReturnIdsList(entries);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same statement and transaction as insert(DMSEntry); the row ID comes back boxed as a Long.
  @Override
  public Long insertDocumentBlocking(final DMSEntry model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfDMSEntry.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The count of removed rows that handle returns is discarded here, so a key with no matching row
  // is not an error.
  @Override
  public void delete(final DMSEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entry's uuid and dokumentenEintragID and runs the DELETE inside the open
      // transaction.
      __deletionAdapterOfDMSEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same delete-by-key-pair as delete(DMSEntry), run in its own transaction.
  @Override
  public void deleteDocumentBlocking(final DMSEntry model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDMSEntry.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The number of changed rows is not reported; updateRow is the variant that returns it.
  @Override
  public void update(final DMSEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDMSEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the OR ABORT update changed. It returns 0 when no row has the entry's
  // key pair, for example an entry that was never inserted.
  @Override
  public int updateRow(final DMSEntry value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows affected by the UPDATE; with a single entry, _total is just that
      // count.
      _total +=__updateAdapterOfDMSEntry.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Like updateRow, but through the OR REPLACE adapter, so a conflict deletes the other row
  // instead of aborting. It returns the number of rows the UPDATE changed.
  @Override
  public int updateDocumentBlocking(final DMSEntry model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDMSEntry_1.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, for example 2 when two rows carry this uuid.
  @Override
  public int deleteBlocking(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must come back through release, which
    // the finally block does after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  // Returns LiveData whose value is the entry with this uuid, or null when none exists. Room
  // recomputes it on its query executor while the LiveData is active and whenever the DMSEntry
  // table is invalidated.
  @Override
  public LiveData<DMSEntry> get(final String uuid) {
    final String _sql = "SELECT * FROM DMSEntry WHERE uuid IS ?";
    // The query object comes from Room's pool, sized for one argument, and is bound once here.
    // Every recomputation of the callable reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The table array tells the invalidation tracker which writes trigger a recomputation. false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DMSEntry"}, false, new Callable<DMSEntry>() {
      @Override
      @Nullable
      public DMSEntry call() throws Exception {
        // Each evaluation opens a fresh cursor, and the finally block closes it even if mapping
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Strict lookups: if the result lacks any mapped column, getColumnIndexOrThrow throws
          // before a row is read.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStorageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUuid");
          final int _cursorIndexOfFiletransferUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "filetransferUuid");
          final int _cursorIndexOfDmsUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dmsUUID");
          final int _cursorIndexOfDokumentenEintragID = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumentenEintragID");
          final int _cursorIndexOfDokumentenEintragTypUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumentenEintragTypUuid");
          final int _cursorIndexOfProjekt = CursorUtil.getColumnIndexOrThrow(_cursor, "projekt");
          final int _cursorIndexOfIntern = CursorUtil.getColumnIndexOrThrow(_cursor, "intern");
          final int _cursorIndexOfServerFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "serverFilename");
          final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
          final int _cursorIndexOfBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "bemerkung");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfRecentlyUploadedByClient = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUploadedByClient");
          final int _cursorIndexOfUpdateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAvailable");
          final int _cursorIndexOfBaseDir = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDir");
          final int _cursorIndexOfTypeDir = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDir");
          final int _cursorIndexOfEntityDir = CursorUtil.getColumnIndexOrThrow(_cursor, "entityDir");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfExternalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "externalStorage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfSyncHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          final DMSEntry _result;
          // Only the first row is mapped. Any other rows with the same uuid are ignored.
          if(_cursor.moveToFirst()) {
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
            // _tmpService_id receives the dmsUUID column and _tmpBpk the dokumentenEintragID
            // column. The constructor call below takes these values by position.
            final String _tmpService_id;
            if (_cursor.isNull(_cursorIndexOfDmsUUID)) {
              _tmpService_id = null;
            } else {
              _tmpService_id = _cursor.getString(_cursorIndexOfDmsUUID);
            }
            final String _tmpBpk;
            if (_cursor.isNull(_cursorIndexOfDokumentenEintragID)) {
              _tmpBpk = null;
            } else {
              _tmpBpk = _cursor.getString(_cursorIndexOfDokumentenEintragID);
            }
            final String _tmpDocument_uuid;
            if (_cursor.isNull(_cursorIndexOfDokumentenEintragTypUuid)) {
              _tmpDocument_uuid = null;
            } else {
              _tmpDocument_uuid = _cursor.getString(_cursorIndexOfDokumentenEintragTypUuid);
            }
            final String _tmpProject_uuid;
            if (_cursor.isNull(_cursorIndexOfProjekt)) {
              _tmpProject_uuid = null;
            } else {
              _tmpProject_uuid = _cursor.getString(_cursorIndexOfProjekt);
            }
            final boolean _tmpIntern_field;
            // getInt(...) != 0 turns stored integer flags back into booleans.
            _tmpIntern_field = _cursor.getInt(_cursorIndexOfIntern) != 0;
            final String _tmpServerFilename;
            if (_cursor.isNull(_cursorIndexOfServerFilename)) {
              _tmpServerFilename = null;
            } else {
              _tmpServerFilename = _cursor.getString(_cursorIndexOfServerFilename);
            }
            final DateTime _tmpDatum;
            {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDatum)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDatum);
              }
              // The text, possibly null, goes to the inverse converter, which yields the DateTime
              // passed to the constructor.
              _tmpDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            }
            final String _tmpBemerkung;
            if (_cursor.isNull(_cursorIndexOfBemerkung)) {
              _tmpBemerkung = null;
            } else {
              _tmpBemerkung = _cursor.getString(_cursorIndexOfBemerkung);
            }
            final boolean _tmpNew;
            _tmpNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
            final boolean _tmpUploaded_by_client;
            _tmpUploaded_by_client = _cursor.getInt(_cursorIndexOfRecentlyUploadedByClient) != 0;
            final boolean _tmpUpdateAvailable;
            _tmpUpdateAvailable = _cursor.getInt(_cursorIndexOfUpdateAvailable) != 0;
            final SyncState _tmpSyncState;
            final Integer _tmp_2;
            // A NULL sync_state becomes a null Integer before conversion, so the converter decides
            // what a missing state means.
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final SyncStateConverter _tmp_3 = SyncStateConverter.INSTANCE;
            _tmpSyncState = SyncStateConverter.fromOrdinalToSyncState(_tmp_2);
            final int _tmpRetryCount;
            // The retry count is read with getInt without a null check.
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfSyncRetryCount);
            final String _tmpHistory;
            if (_cursor.isNull(_cursorIndexOfSyncHistory)) {
              _tmpHistory = null;
            } else {
              _tmpHistory = _cursor.getString(_cursorIndexOfSyncHistory);
            }
            // SyncData is always rebuilt from its three columns, so callers receive a SyncData
            // object even for rows written without one.
            final SyncData _tmpSyncData = new SyncData(_tmpSyncState, _tmpRetryCount, _tmpHistory);
            // The constructor takes fifteen values in a fixed order that must match DMSEntry's
            // constructor exactly. The remaining ten columns are applied through setters
            // afterwards.
            _result = new DMSEntry(_tmpUuid,_tmpStorageUuid,_tmpFiletransferUuid,_tmpService_id,_tmpBpk,_tmpDocument_uuid,_tmpProject_uuid,_tmpIntern_field,_tmpServerFilename,_tmpDatum,_tmpBemerkung,_tmpNew,_tmpUploaded_by_client,_tmpUpdateAvailable,_tmpSyncData);
            final String _tmpBaseDir;
            if (_cursor.isNull(_cursorIndexOfBaseDir)) {
              _tmpBaseDir = null;
            } else {
              _tmpBaseDir = _cursor.getString(_cursorIndexOfBaseDir);
            }
            _result.setBaseDir(_tmpBaseDir);
            final String _tmpTypeDir;
            if (_cursor.isNull(_cursorIndexOfTypeDir)) {
              _tmpTypeDir = null;
            } else {
              _tmpTypeDir = _cursor.getString(_cursorIndexOfTypeDir);
            }
            _result.setTypeDir(_tmpTypeDir);
            final String _tmpEntityDir;
            if (_cursor.isNull(_cursorIndexOfEntityDir)) {
              _tmpEntityDir = null;
            } else {
              _tmpEntityDir = _cursor.getString(_cursorIndexOfEntityDir);
            }
            _result.setEntityDir(_tmpEntityDir);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _result.setFileName(_tmpFileName);
            final boolean _tmpExternalStorage;
            _tmpExternalStorage = _cursor.getInt(_cursorIndexOfExternalStorage) != 0;
            _result.setExternalStorage(_tmpExternalStorage);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            // lastModified is read as a long and set last, which completes the entry.
            _result.setLastModified(_tmpLastModified);
          } else {
            // No matching row gives null, and the LiveData then emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query must stay alive for every recomputation of this callable. It is therefore
      // released only when the callable object is finalized, not after one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same uuid lookup as get(String) on the calling thread. Returns the first matching
  // row, or null.
  @Override
  public DMSEntry getBlocking(final String uuid) {
    final String _sql = "SELECT * FROM DMSEntry WHERE uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Checked just before the query runs; the binding above does not touch the database.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStorageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUuid");
      final int _cursorIndexOfFiletransferUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "filetransferUuid");
      final int _cursorIndexOfDmsUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dmsUUID");
      final int _cursorIndexOfDokumentenEintragID = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumentenEintragID");
      final int _cursorIndexOfDokumentenEintragTypUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumentenEintragTypUuid");
      final int _cursorIndexOfProjekt = CursorUtil.getColumnIndexOrThrow(_cursor, "projekt");
      final int _cursorIndexOfIntern = CursorUtil.getColumnIndexOrThrow(_cursor, "intern");
      final int _cursorIndexOfServerFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "serverFilename");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "bemerkung");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfRecentlyUploadedByClient = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUploadedByClient");
      final int _cursorIndexOfUpdateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAvailable");
      final int _cursorIndexOfBaseDir = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDir");
      final int _cursorIndexOfTypeDir = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDir");
      final int _cursorIndexOfEntityDir = CursorUtil.getColumnIndexOrThrow(_cursor, "entityDir");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfExternalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "externalStorage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
      final int _cursorIndexOfSyncHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
      final DMSEntry _result;
      // Maps the first row with the same strict, column-by-column logic as the LiveData variant.
      if(_cursor.moveToFirst()) {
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
        final String _tmpService_id;
        if (_cursor.isNull(_cursorIndexOfDmsUUID)) {
          _tmpService_id = null;
        } else {
          _tmpService_id = _cursor.getString(_cursorIndexOfDmsUUID);
        }
        final String _tmpBpk;
        if (_cursor.isNull(_cursorIndexOfDokumentenEintragID)) {
          _tmpBpk = null;
        } else {
          _tmpBpk = _cursor.getString(_cursorIndexOfDokumentenEintragID);
        }
        final String _tmpDocument_uuid;
        if (_cursor.isNull(_cursorIndexOfDokumentenEintragTypUuid)) {
          _tmpDocument_uuid = null;
        } else {
          _tmpDocument_uuid = _cursor.getString(_cursorIndexOfDokumentenEintragTypUuid);
        }
        final String _tmpProject_uuid;
        if (_cursor.isNull(_cursorIndexOfProjekt)) {
          _tmpProject_uuid = null;
        } else {
          _tmpProject_uuid = _cursor.getString(_cursorIndexOfProjekt);
        }
        final boolean _tmpIntern_field;
        _tmpIntern_field = _cursor.getInt(_cursorIndexOfIntern) != 0;
        final String _tmpServerFilename;
        if (_cursor.isNull(_cursorIndexOfServerFilename)) {
          _tmpServerFilename = null;
        } else {
          _tmpServerFilename = _cursor.getString(_cursorIndexOfServerFilename);
        }
        final DateTime _tmpDatum;
        {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatum)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDatum);
          }
          _tmpDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
        }
        final String _tmpBemerkung;
        if (_cursor.isNull(_cursorIndexOfBemerkung)) {
          _tmpBemerkung = null;
        } else {
          _tmpBemerkung = _cursor.getString(_cursorIndexOfBemerkung);
        }
        final boolean _tmpNew;
        _tmpNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        final boolean _tmpUploaded_by_client;
        _tmpUploaded_by_client = _cursor.getInt(_cursorIndexOfRecentlyUploadedByClient) != 0;
        final boolean _tmpUpdateAvailable;
        _tmpUpdateAvailable = _cursor.getInt(_cursorIndexOfUpdateAvailable) != 0;
        final SyncState _tmpSyncState;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncStateConverter _tmp_3 = SyncStateConverter.INSTANCE;
        _tmpSyncState = SyncStateConverter.fromOrdinalToSyncState(_tmp_2);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfSyncRetryCount);
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfSyncHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfSyncHistory);
        }
        final SyncData _tmpSyncData = new SyncData(_tmpSyncState, _tmpRetryCount, _tmpHistory);
        _result = new DMSEntry(_tmpUuid,_tmpStorageUuid,_tmpFiletransferUuid,_tmpService_id,_tmpBpk,_tmpDocument_uuid,_tmpProject_uuid,_tmpIntern_field,_tmpServerFilename,_tmpDatum,_tmpBemerkung,_tmpNew,_tmpUploaded_by_client,_tmpUpdateAvailable,_tmpSyncData);
        final String _tmpBaseDir;
        if (_cursor.isNull(_cursorIndexOfBaseDir)) {
          _tmpBaseDir = null;
        } else {
          _tmpBaseDir = _cursor.getString(_cursorIndexOfBaseDir);
        }
        _result.setBaseDir(_tmpBaseDir);
        final String _tmpTypeDir;
        if (_cursor.isNull(_cursorIndexOfTypeDir)) {
          _tmpTypeDir = null;
        } else {
          _tmpTypeDir = _cursor.getString(_cursorIndexOfTypeDir);
        }
        _result.setTypeDir(_tmpTypeDir);
        final String _tmpEntityDir;
        if (_cursor.isNull(_cursorIndexOfEntityDir)) {
          _tmpEntityDir = null;
        } else {
          _tmpEntityDir = _cursor.getString(_cursorIndexOfEntityDir);
        }
        _result.setEntityDir(_tmpEntityDir);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final boolean _tmpExternalStorage;
        _tmpExternalStorage = _cursor.getInt(_cursorIndexOfExternalStorage) != 0;
        _result.setExternalStorage(_tmpExternalStorage);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _result.setLastModified(_tmpLastModified);
      } else {
        _result = null;
      }
      // Returns null when no row has this uuid.
      return _result;
    } finally {
      // The cursor is closed first and then the pooled query is released, on success and on
      // exception alike. The query object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one entry by the full key pair using IS, so null may be passed for either part and
  // matches stored NULLs. With = as in the delete adapter, a null part would match nothing.
  @Override
  public DMSEntry getBlocking(final String uuid, final String dokumentenEintragID) {
    final String _sql = "SELECT * FROM DMSEntry WHERE uuid IS ? AND dokumentenEintragID IS ?";
    // Two placeholders, so the pooled query is acquired with room for two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Placeholder positions follow the order of ? in the SQL: uuid is 1 and dokumentenEintragID is
    // 2.
    _argIndex = 2;
    if (dokumentenEintragID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dokumentenEintragID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStorageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUuid");
      final int _cursorIndexOfFiletransferUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "filetransferUuid");
      final int _cursorIndexOfDmsUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dmsUUID");
      final int _cursorIndexOfDokumentenEintragID = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumentenEintragID");
      final int _cursorIndexOfDokumentenEintragTypUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumentenEintragTypUuid");
      final int _cursorIndexOfProjekt = CursorUtil.getColumnIndexOrThrow(_cursor, "projekt");
      final int _cursorIndexOfIntern = CursorUtil.getColumnIndexOrThrow(_cursor, "intern");
      final int _cursorIndexOfServerFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "serverFilename");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "bemerkung");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfRecentlyUploadedByClient = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUploadedByClient");
      final int _cursorIndexOfUpdateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAvailable");
      final int _cursorIndexOfBaseDir = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDir");
      final int _cursorIndexOfTypeDir = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDir");
      final int _cursorIndexOfEntityDir = CursorUtil.getColumnIndexOrThrow(_cursor, "entityDir");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfExternalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "externalStorage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
      final int _cursorIndexOfSyncHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
      final DMSEntry _result;
      if(_cursor.moveToFirst()) {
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
        final String _tmpService_id;
        if (_cursor.isNull(_cursorIndexOfDmsUUID)) {
          _tmpService_id = null;
        } else {
          _tmpService_id = _cursor.getString(_cursorIndexOfDmsUUID);
        }
        final String _tmpBpk;
        if (_cursor.isNull(_cursorIndexOfDokumentenEintragID)) {
          _tmpBpk = null;
        } else {
          _tmpBpk = _cursor.getString(_cursorIndexOfDokumentenEintragID);
        }
        final String _tmpDocument_uuid;
        if (_cursor.isNull(_cursorIndexOfDokumentenEintragTypUuid)) {
          _tmpDocument_uuid = null;
        } else {
          _tmpDocument_uuid = _cursor.getString(_cursorIndexOfDokumentenEintragTypUuid);
        }
        final String _tmpProject_uuid;
        if (_cursor.isNull(_cursorIndexOfProjekt)) {
          _tmpProject_uuid = null;
        } else {
          _tmpProject_uuid = _cursor.getString(_cursorIndexOfProjekt);
        }
        final boolean _tmpIntern_field;
        _tmpIntern_field = _cursor.getInt(_cursorIndexOfIntern) != 0;
        final String _tmpServerFilename;
        if (_cursor.isNull(_cursorIndexOfServerFilename)) {
          _tmpServerFilename = null;
        } else {
          _tmpServerFilename = _cursor.getString(_cursorIndexOfServerFilename);
        }
        final DateTime _tmpDatum;
        {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatum)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDatum);
          }
          _tmpDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
        }
        final String _tmpBemerkung;
        if (_cursor.isNull(_cursorIndexOfBemerkung)) {
          _tmpBemerkung = null;
        } else {
          _tmpBemerkung = _cursor.getString(_cursorIndexOfBemerkung);
        }
        final boolean _tmpNew;
        _tmpNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        final boolean _tmpUploaded_by_client;
        _tmpUploaded_by_client = _cursor.getInt(_cursorIndexOfRecentlyUploadedByClient) != 0;
        final boolean _tmpUpdateAvailable;
        _tmpUpdateAvailable = _cursor.getInt(_cursorIndexOfUpdateAvailable) != 0;
        final SyncState _tmpSyncState;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncStateConverter _tmp_3 = SyncStateConverter.INSTANCE;
        _tmpSyncState = SyncStateConverter.fromOrdinalToSyncState(_tmp_2);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfSyncRetryCount);
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfSyncHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfSyncHistory);
        }
        final SyncData _tmpSyncData = new SyncData(_tmpSyncState, _tmpRetryCount, _tmpHistory);
        // Same constructor-then-setters mapping as the single-uuid lookup, so both readers return
        // identically shaped entries.
        _result = new DMSEntry(_tmpUuid,_tmpStorageUuid,_tmpFiletransferUuid,_tmpService_id,_tmpBpk,_tmpDocument_uuid,_tmpProject_uuid,_tmpIntern_field,_tmpServerFilename,_tmpDatum,_tmpBemerkung,_tmpNew,_tmpUploaded_by_client,_tmpUpdateAvailable,_tmpSyncData);
        final String _tmpBaseDir;
        if (_cursor.isNull(_cursorIndexOfBaseDir)) {
          _tmpBaseDir = null;
        } else {
          _tmpBaseDir = _cursor.getString(_cursorIndexOfBaseDir);
        }
        _result.setBaseDir(_tmpBaseDir);
        final String _tmpTypeDir;
        if (_cursor.isNull(_cursorIndexOfTypeDir)) {
          _tmpTypeDir = null;
        } else {
          _tmpTypeDir = _cursor.getString(_cursorIndexOfTypeDir);
        }
        _result.setTypeDir(_tmpTypeDir);
        final String _tmpEntityDir;
        if (_cursor.isNull(_cursorIndexOfEntityDir)) {
          _tmpEntityDir = null;
        } else {
          _tmpEntityDir = _cursor.getString(_cursorIndexOfEntityDir);
        }
        _result.setEntityDir(_tmpEntityDir);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final boolean _tmpExternalStorage;
        _tmpExternalStorage = _cursor.getInt(_cursorIndexOfExternalStorage) != 0;
        _result.setExternalStorage(_tmpExternalStorage);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _result.setLastModified(_tmpLastModified);
      } else {
        _result = null;
      }
      // Returns null when no row has both values.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose stored sync_state integer is exactly 1, mapped with the same strict
  // column lookup as getBlocking. When no row matches, the result is an empty list, not null.
  @Override
  public List<DMSEntry> getAllPendingBlocking() {
    // The literal is compared with the integer the converter writes, so this filter depends on
    // that converter's mapping. Rows with a NULL sync_state are not returned.
    final String _sql = "SELECT * FROM DMSEntry WHERE sync_state IS 1";
    // Zero arguments: the pooled query is taken only so DBUtil.query can run it and it can be
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStorageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUuid");
      final int _cursorIndexOfFiletransferUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "filetransferUuid");
      final int _cursorIndexOfDmsUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dmsUUID");
      final int _cursorIndexOfDokumentenEintragID = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumentenEintragID");
      final int _cursorIndexOfDokumentenEintragTypUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumentenEintragTypUuid");
      final int _cursorIndexOfProjekt = CursorUtil.getColumnIndexOrThrow(_cursor, "projekt");
      final int _cursorIndexOfIntern = CursorUtil.getColumnIndexOrThrow(_cursor, "intern");
      final int _cursorIndexOfServerFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "serverFilename");
      final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
      final int _cursorIndexOfBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "bemerkung");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfRecentlyUploadedByClient = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUploadedByClient");
      final int _cursorIndexOfUpdateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAvailable");
      final int _cursorIndexOfBaseDir = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDir");
      final int _cursorIndexOfTypeDir = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDir");
      final int _cursorIndexOfEntityDir = CursorUtil.getColumnIndexOrThrow(_cursor, "entityDir");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfExternalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "externalStorage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
      final int _cursorIndexOfSyncHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
      // Capacity is set to the row count up front, so the list does not have to grow while it is
      // filled.
      final List<DMSEntry> _result = new ArrayList<DMSEntry>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // stops after the last.
      while(_cursor.moveToNext()) {
        final DMSEntry _item;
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
        final String _tmpService_id;
        if (_cursor.isNull(_cursorIndexOfDmsUUID)) {
          _tmpService_id = null;
        } else {
          _tmpService_id = _cursor.getString(_cursorIndexOfDmsUUID);
        }
        final String _tmpBpk;
        if (_cursor.isNull(_cursorIndexOfDokumentenEintragID)) {
          _tmpBpk = null;
        } else {
          _tmpBpk = _cursor.getString(_cursorIndexOfDokumentenEintragID);
        }
        final String _tmpDocument_uuid;
        if (_cursor.isNull(_cursorIndexOfDokumentenEintragTypUuid)) {
          _tmpDocument_uuid = null;
        } else {
          _tmpDocument_uuid = _cursor.getString(_cursorIndexOfDokumentenEintragTypUuid);
        }
        final String _tmpProject_uuid;
        if (_cursor.isNull(_cursorIndexOfProjekt)) {
          _tmpProject_uuid = null;
        } else {
          _tmpProject_uuid = _cursor.getString(_cursorIndexOfProjekt);
        }
        final boolean _tmpIntern_field;
        _tmpIntern_field = _cursor.getInt(_cursorIndexOfIntern) != 0;
        final String _tmpServerFilename;
        if (_cursor.isNull(_cursorIndexOfServerFilename)) {
          _tmpServerFilename = null;
        } else {
          _tmpServerFilename = _cursor.getString(_cursorIndexOfServerFilename);
        }
        final DateTime _tmpDatum;
        {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDatum)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDatum);
          }
          _tmpDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
        }
        final String _tmpBemerkung;
        if (_cursor.isNull(_cursorIndexOfBemerkung)) {
          _tmpBemerkung = null;
        } else {
          _tmpBemerkung = _cursor.getString(_cursorIndexOfBemerkung);
        }
        final boolean _tmpNew;
        _tmpNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        final boolean _tmpUploaded_by_client;
        _tmpUploaded_by_client = _cursor.getInt(_cursorIndexOfRecentlyUploadedByClient) != 0;
        final boolean _tmpUpdateAvailable;
        _tmpUpdateAvailable = _cursor.getInt(_cursorIndexOfUpdateAvailable) != 0;
        final SyncState _tmpSyncState;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        final SyncStateConverter _tmp_3 = SyncStateConverter.INSTANCE;
        _tmpSyncState = SyncStateConverter.fromOrdinalToSyncState(_tmp_2);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfSyncRetryCount);
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfSyncHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfSyncHistory);
        }
        final SyncData _tmpSyncData = new SyncData(_tmpSyncState, _tmpRetryCount, _tmpHistory);
        // Each row gets its own DMSEntry and SyncData; no objects are shared between list items.
        _item = new DMSEntry(_tmpUuid,_tmpStorageUuid,_tmpFiletransferUuid,_tmpService_id,_tmpBpk,_tmpDocument_uuid,_tmpProject_uuid,_tmpIntern_field,_tmpServerFilename,_tmpDatum,_tmpBemerkung,_tmpNew,_tmpUploaded_by_client,_tmpUpdateAvailable,_tmpSyncData);
        final String _tmpBaseDir;
        if (_cursor.isNull(_cursorIndexOfBaseDir)) {
          _tmpBaseDir = null;
        } else {
          _tmpBaseDir = _cursor.getString(_cursorIndexOfBaseDir);
        }
        _item.setBaseDir(_tmpBaseDir);
        final String _tmpTypeDir;
        if (_cursor.isNull(_cursorIndexOfTypeDir)) {
          _tmpTypeDir = null;
        } else {
          _tmpTypeDir = _cursor.getString(_cursorIndexOfTypeDir);
        }
        _item.setTypeDir(_tmpTypeDir);
        final String _tmpEntityDir;
        if (_cursor.isNull(_cursorIndexOfEntityDir)) {
          _tmpEntityDir = null;
        } else {
          _tmpEntityDir = _cursor.getString(_cursorIndexOfEntityDir);
        }
        _item.setEntityDir(_tmpEntityDir);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final boolean _tmpExternalStorage;
        _tmpExternalStorage = _cursor.getInt(_cursorIndexOfExternalStorage) != 0;
        _item.setExternalStorage(_tmpExternalStorage);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _item.setLastModified(_tmpLastModified);
        // Items are appended in cursor order. The SQL has no ORDER BY, so SQLite decides that
        // order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of all rows whose sync_state is 1, 2 or 4. Rows with any other value, or with NULL,
  // are left out, because NULL IN (...) is not true.
  @Override
  public LiveData<List<DMSEntry>> getAllInSyncProgress() {
    // Depends on the converter's stored integers, as getAllPendingBlocking does. Example: a row
    // stored with 3 is excluded, and a row stored with 2 is included.
    final String _sql = "SELECT * FROM DMSEntry WHERE sync_state IN (1, 2, 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DMSEntry"}, false, new Callable<List<DMSEntry>>() {
      @Override
      @Nullable
      public List<DMSEntry> call() throws Exception {
        // Runs anew each time the DMSEntry table is invalidated while the LiveData is observed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStorageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUuid");
          final int _cursorIndexOfFiletransferUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "filetransferUuid");
          final int _cursorIndexOfDmsUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dmsUUID");
          final int _cursorIndexOfDokumentenEintragID = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumentenEintragID");
          final int _cursorIndexOfDokumentenEintragTypUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dokumentenEintragTypUuid");
          final int _cursorIndexOfProjekt = CursorUtil.getColumnIndexOrThrow(_cursor, "projekt");
          final int _cursorIndexOfIntern = CursorUtil.getColumnIndexOrThrow(_cursor, "intern");
          final int _cursorIndexOfServerFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "serverFilename");
          final int _cursorIndexOfDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "datum");
          final int _cursorIndexOfBemerkung = CursorUtil.getColumnIndexOrThrow(_cursor, "bemerkung");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfRecentlyUploadedByClient = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyUploadedByClient");
          final int _cursorIndexOfUpdateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAvailable");
          final int _cursorIndexOfBaseDir = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDir");
          final int _cursorIndexOfTypeDir = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDir");
          final int _cursorIndexOfEntityDir = CursorUtil.getColumnIndexOrThrow(_cursor, "entityDir");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfExternalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "externalStorage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_retryCount");
          final int _cursorIndexOfSyncHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_history");
          // Each recomputation builds a new list, and an empty result gives an empty list rather
          // than null.
          final List<DMSEntry> _result = new ArrayList<DMSEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DMSEntry _item;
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
            final String _tmpService_id;
            if (_cursor.isNull(_cursorIndexOfDmsUUID)) {
              _tmpService_id = null;
            } else {
              _tmpService_id = _cursor.getString(_cursorIndexOfDmsUUID);
            }
            final String _tmpBpk;
            if (_cursor.isNull(_cursorIndexOfDokumentenEintragID)) {
              _tmpBpk = null;
            } else {
              _tmpBpk = _cursor.getString(_cursorIndexOfDokumentenEintragID);
            }
            final String _tmpDocument_uuid;
            if (_cursor.isNull(_cursorIndexOfDokumentenEintragTypUuid)) {
              _tmpDocument_uuid = null;
            } else {
              _tmpDocument_uuid = _cursor.getString(_cursorIndexOfDokumentenEintragTypUuid);
            }
            final String _tmpProject_uuid;
            if (_cursor.isNull(_cursorIndexOfProjekt)) {
              _tmpProject_uuid = null;
            } else {
              _tmpProject_uuid = _cursor.getString(_cursorIndexOfProjekt);
            }
            final boolean _tmpIntern_field;
            _tmpIntern_field = _cursor.getInt(_cursorIndexOfIntern) != 0;
            final String _tmpServerFilename;
            if (_cursor.isNull(_cursorIndexOfServerFilename)) {
              _tmpServerFilename = null;
            } else {
              _tmpServerFilename = _cursor.getString(_cursorIndexOfServerFilename);
            }
            final DateTime _tmpDatum;
            {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDatum)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDatum);
              }
              _tmpDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(_tmp_1);
            }
            final String _tmpBemerkung;
            if (_cursor.isNull(_cursorIndexOfBemerkung)) {
              _tmpBemerkung = null;
            } else {
              _tmpBemerkung = _cursor.getString(_cursorIndexOfBemerkung);
            }
            final boolean _tmpNew;
            _tmpNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
            final boolean _tmpUploaded_by_client;
            _tmpUploaded_by_client = _cursor.getInt(_cursorIndexOfRecentlyUploadedByClient) != 0;
            final boolean _tmpUpdateAvailable;
            _tmpUpdateAvailable = _cursor.getInt(_cursorIndexOfUpdateAvailable) != 0;
            final SyncState _tmpSyncState;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final SyncStateConverter _tmp_3 = SyncStateConverter.INSTANCE;
            _tmpSyncState = SyncStateConverter.fromOrdinalToSyncState(_tmp_2);
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfSyncRetryCount);
            final String _tmpHistory;
            if (_cursor.isNull(_cursorIndexOfSyncHistory)) {
              _tmpHistory = null;
            } else {
              _tmpHistory = _cursor.getString(_cursorIndexOfSyncHistory);
            }
            final SyncData _tmpSyncData = new SyncData(_tmpSyncState, _tmpRetryCount, _tmpHistory);
            _item = new DMSEntry(_tmpUuid,_tmpStorageUuid,_tmpFiletransferUuid,_tmpService_id,_tmpBpk,_tmpDocument_uuid,_tmpProject_uuid,_tmpIntern_field,_tmpServerFilename,_tmpDatum,_tmpBemerkung,_tmpNew,_tmpUploaded_by_client,_tmpUpdateAvailable,_tmpSyncData);
            final String _tmpBaseDir;
            if (_cursor.isNull(_cursorIndexOfBaseDir)) {
              _tmpBaseDir = null;
            } else {
              _tmpBaseDir = _cursor.getString(_cursorIndexOfBaseDir);
            }
            _item.setBaseDir(_tmpBaseDir);
            final String _tmpTypeDir;
            if (_cursor.isNull(_cursorIndexOfTypeDir)) {
              _tmpTypeDir = null;
            } else {
              _tmpTypeDir = _cursor.getString(_cursorIndexOfTypeDir);
            }
            _item.setTypeDir(_tmpTypeDir);
            final String _tmpEntityDir;
            if (_cursor.isNull(_cursorIndexOfEntityDir)) {
              _tmpEntityDir = null;
            } else {
              _tmpEntityDir = _cursor.getString(_cursorIndexOfEntityDir);
            }
            _item.setEntityDir(_tmpEntityDir);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final boolean _tmpExternalStorage;
            _tmpExternalStorage = _cursor.getInt(_cursorIndexOfExternalStorage) != 0;
            _item.setExternalStorage(_tmpExternalStorage);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item.setLastModified(_tmpLastModified);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released here rather than after each run because later recomputations still need the bound
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a caller-built query as LiveData and maps its first row with the tolerant converter, so
  // the query may select only some columns. Recomputation is tied to the DMSEntry table alone, so
  // changes limited to other tables the query reads do not trigger it.
  @Override
  public LiveData<DMSEntry> get(final SupportSQLiteQuery _internalQuery) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"DMSEntry"}, false, new Callable<DMSEntry>() {
      @Override
      @Nullable
      public DMSEntry call() throws Exception {
        // The caller owns the query object; this method does not release it.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          if(_cursor.moveToFirst()) {
            // The cursor is already on the first row, which the converter reads without moving it.
            return __entityCursorConverter_dePdsMobilCommonsDatabaseModelDMSEntry(_cursor);
          } else {
            return null;
          }
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Synchronous form of get(SupportSQLiteQuery): maps the first row of the caller's query, or
  // returns null when there are no rows.
  @Override
  public DMSEntry getBlocking(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_dePdsMobilCommonsDatabaseModelDMSEntry(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Runs the given statement through a read cursor and returns the integer in column 0 of its
  // first row. It returns 0 when the statement produces no rows. No transaction is opened here.
  @Override
  public int rawUpdateOrDelete(final SimpleSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // getInt(0) reads the first column by position, whatever its name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of a caller-built query with the tolerant converter. An empty result gives an
  // empty list.
  @Override
  public List<DMSEntry> getListBlocking(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<DMSEntry> _result = new ArrayList<DMSEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DMSEntry _item;
        // The converter reads the row the loop just moved to; it does not advance the cursor.
        _item = __entityCursorConverter_dePdsMobilCommonsDatabaseModelDMSEntry(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // LiveData form of getListBlocking. It is recomputed whenever the DMSEntry table is invalidated,
  // and the caller keeps ownership of the query.
  @Override
  public LiveData<List<DMSEntry>> getList(final SupportSQLiteQuery _internalQuery) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"DMSEntry"}, false, new Callable<List<DMSEntry>>() {
      @Override
      @Nullable
      public List<DMSEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // Each recomputation produces a new list instance, so observers can tell emissions apart
          // by reference.
          final List<DMSEntry> _result = new ArrayList<DMSEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DMSEntry _item;
            _item = __entityCursorConverter_dePdsMobilCommonsDatabaseModelDMSEntry(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list: the converters used in this class are called statically, so no
  // converter instances need to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to a DMSEntry for caller-built queries. getColumnIndex yields -1
  // for a column the query did not select. In that case, constructor strings become null, booleans
  // false and the retry count 0, and setter-backed fields are left untouched. Column indexes are
  // looked up again on every call, so list readers repeat the lookup for each row.
  private DMSEntry __entityCursorConverter_dePdsMobilCommonsDatabaseModelDMSEntry(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfStorageUuid = CursorUtil.getColumnIndex(cursor, "storageUuid");
    final int _cursorIndexOfFiletransferUuid = CursorUtil.getColumnIndex(cursor, "filetransferUuid");
    final int _cursorIndexOfDmsUUID = CursorUtil.getColumnIndex(cursor, "dmsUUID");
    final int _cursorIndexOfDokumentenEintragID = CursorUtil.getColumnIndex(cursor, "dokumentenEintragID");
    final int _cursorIndexOfDokumentenEintragTypUuid = CursorUtil.getColumnIndex(cursor, "dokumentenEintragTypUuid");
    final int _cursorIndexOfProjekt = CursorUtil.getColumnIndex(cursor, "projekt");
    final int _cursorIndexOfIntern = CursorUtil.getColumnIndex(cursor, "intern");
    final int _cursorIndexOfServerFilename = CursorUtil.getColumnIndex(cursor, "serverFilename");
    final int _cursorIndexOfDatum = CursorUtil.getColumnIndex(cursor, "datum");
    final int _cursorIndexOfBemerkung = CursorUtil.getColumnIndex(cursor, "bemerkung");
    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(cursor, "isNew");
    final int _cursorIndexOfRecentlyUploadedByClient = CursorUtil.getColumnIndex(cursor, "recentlyUploadedByClient");
    final int _cursorIndexOfUpdateAvailable = CursorUtil.getColumnIndex(cursor, "updateAvailable");
    final int _cursorIndexOfBaseDir = CursorUtil.getColumnIndex(cursor, "baseDir");
    final int _cursorIndexOfTypeDir = CursorUtil.getColumnIndex(cursor, "typeDir");
    final int _cursorIndexOfEntityDir = CursorUtil.getColumnIndex(cursor, "entityDir");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "fileName");
    final int _cursorIndexOfExternalStorage = CursorUtil.getColumnIndex(cursor, "externalStorage");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(cursor, "lastModified");
    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(cursor, "sync_state");
    final int _cursorIndexOfSyncRetryCount = CursorUtil.getColumnIndex(cursor, "sync_retryCount");
    final int _cursorIndexOfSyncHistory = CursorUtil.getColumnIndex(cursor, "sync_history");
    final DMSEntry _entity;
    final String _tmpUuid;
    // The -1 test comes first, so isNull is never called with an invalid index.
    if (_cursorIndexOfUuid == -1 || cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final String _tmpStorageUuid;
    if (_cursorIndexOfStorageUuid == -1 || cursor.isNull(_cursorIndexOfStorageUuid)) {
      _tmpStorageUuid = null;
    } else {
      _tmpStorageUuid = cursor.getString(_cursorIndexOfStorageUuid);
    }
    final String _tmpFiletransferUuid;
    if (_cursorIndexOfFiletransferUuid == -1 || cursor.isNull(_cursorIndexOfFiletransferUuid)) {
      _tmpFiletransferUuid = null;
    } else {
      _tmpFiletransferUuid = cursor.getString(_cursorIndexOfFiletransferUuid);
    }
    final String _tmpService_id;
    if (_cursorIndexOfDmsUUID == -1 || cursor.isNull(_cursorIndexOfDmsUUID)) {
      _tmpService_id = null;
    } else {
      _tmpService_id = cursor.getString(_cursorIndexOfDmsUUID);
    }
    final String _tmpBpk;
    if (_cursorIndexOfDokumentenEintragID == -1 || cursor.isNull(_cursorIndexOfDokumentenEintragID)) {
      _tmpBpk = null;
    } else {
      _tmpBpk = cursor.getString(_cursorIndexOfDokumentenEintragID);
    }
    final String _tmpDocument_uuid;
    if (_cursorIndexOfDokumentenEintragTypUuid == -1 || cursor.isNull(_cursorIndexOfDokumentenEintragTypUuid)) {
      _tmpDocument_uuid = null;
    } else {
      _tmpDocument_uuid = cursor.getString(_cursorIndexOfDokumentenEintragTypUuid);
    }
    final String _tmpProject_uuid;
    if (_cursorIndexOfProjekt == -1 || cursor.isNull(_cursorIndexOfProjekt)) {
      _tmpProject_uuid = null;
    } else {
      _tmpProject_uuid = cursor.getString(_cursorIndexOfProjekt);
    }
    final boolean _tmpIntern_field;
    // A primitive boolean cannot be null, so a missing column gives false; a present column goes
    // through getInt(...) != 0.
    if (_cursorIndexOfIntern == -1) {
      _tmpIntern_field = false;
    } else {
      _tmpIntern_field = cursor.getInt(_cursorIndexOfIntern) != 0;
    }
    final String _tmpServerFilename;
    if (_cursorIndexOfServerFilename == -1 || cursor.isNull(_cursorIndexOfServerFilename)) {
      _tmpServerFilename = null;
    } else {
      _tmpServerFilename = cursor.getString(_cursorIndexOfServerFilename);
    }
    final DateTime _tmpDatum;
    // A missing datum column gives null directly. A present column, whether NULL or text, goes
    // through the converter, as in the strict readers.
    if (_cursorIndexOfDatum == -1) {
      _tmpDatum = null;
    } else {
      _tmpDatum = JodaTimeTypeConverter.convertISO8601StringToDateTime(cursor.isNull(_cursorIndexOfDatum) ? null : cursor.getString(_cursorIndexOfDatum));
    }
    final String _tmpBemerkung;
    if (_cursorIndexOfBemerkung == -1 || cursor.isNull(_cursorIndexOfBemerkung)) {
      _tmpBemerkung = null;
    } else {
      _tmpBemerkung = cursor.getString(_cursorIndexOfBemerkung);
    }
    final boolean _tmpNew;
    if (_cursorIndexOfIsNew == -1) {
      _tmpNew = false;
    } else {
      _tmpNew = cursor.getInt(_cursorIndexOfIsNew) != 0;
    }
    final boolean _tmpUploaded_by_client;
    if (_cursorIndexOfRecentlyUploadedByClient == -1) {
      _tmpUploaded_by_client = false;
    } else {
      _tmpUploaded_by_client = cursor.getInt(_cursorIndexOfRecentlyUploadedByClient) != 0;
    }
    final boolean _tmpUpdateAvailable;
    if (_cursorIndexOfUpdateAvailable == -1) {
      _tmpUpdateAvailable = false;
    } else {
      _tmpUpdateAvailable = cursor.getInt(_cursorIndexOfUpdateAvailable) != 0;
    }
    final SyncState _tmpSyncState;
    // A missing sync_state column yields a null state without calling the converter, while a
    // present NULL is passed to fromOrdinalToSyncState, so the two cases take different paths.
    if (_cursorIndexOfSyncState == -1) {
      _tmpSyncState = null;
    } else {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfSyncState)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfSyncState);
      }
      final SyncStateConverter _tmp_2 = SyncStateConverter.INSTANCE;
      _tmpSyncState = SyncStateConverter.fromOrdinalToSyncState(_tmp_1);
    }
    final int _tmpRetryCount;
    // A missing retry column defaults to 0.
    if (_cursorIndexOfSyncRetryCount == -1) {
      _tmpRetryCount = 0;
    } else {
      _tmpRetryCount = cursor.getInt(_cursorIndexOfSyncRetryCount);
    }
    final String _tmpHistory;
    if (_cursorIndexOfSyncHistory == -1 || cursor.isNull(_cursorIndexOfSyncHistory)) {
      _tmpHistory = null;
    } else {
      _tmpHistory = cursor.getString(_cursorIndexOfSyncHistory);
    }
    // SyncData is created even when none of its three columns were selected.
    final SyncData _tmpSyncData = new SyncData(_tmpSyncState, _tmpRetryCount, _tmpHistory);
    _entity = new DMSEntry(_tmpUuid,_tmpStorageUuid,_tmpFiletransferUuid,_tmpService_id,_tmpBpk,_tmpDocument_uuid,_tmpProject_uuid,_tmpIntern_field,_tmpServerFilename,_tmpDatum,_tmpBemerkung,_tmpNew,_tmpUploaded_by_client,_tmpUpdateAvailable,_tmpSyncData);
    // Setter-backed fields are only touched when their column is present. Constructor fields, by
    // contrast, always receive a value or a default.
    if (_cursorIndexOfBaseDir != -1) {
      final String _tmpBaseDir;
      if (cursor.isNull(_cursorIndexOfBaseDir)) {
        _tmpBaseDir = null;
      } else {
        _tmpBaseDir = cursor.getString(_cursorIndexOfBaseDir);
      }
      _entity.setBaseDir(_tmpBaseDir);
    }
    if (_cursorIndexOfTypeDir != -1) {
      final String _tmpTypeDir;
      if (cursor.isNull(_cursorIndexOfTypeDir)) {
        _tmpTypeDir = null;
      } else {
        _tmpTypeDir = cursor.getString(_cursorIndexOfTypeDir);
      }
      _entity.setTypeDir(_tmpTypeDir);
    }
    if (_cursorIndexOfEntityDir != -1) {
      final String _tmpEntityDir;
      if (cursor.isNull(_cursorIndexOfEntityDir)) {
        _tmpEntityDir = null;
      } else {
        _tmpEntityDir = cursor.getString(_cursorIndexOfEntityDir);
      }
      _entity.setEntityDir(_tmpEntityDir);
    }
    if (_cursorIndexOfFileName != -1) {
      final String _tmpFileName;
      if (cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = cursor.getString(_cursorIndexOfFileName);
      }
      _entity.setFileName(_tmpFileName);
    }
    // externalStorage uses the same non-zero-is-true rule as the other flags.
    if (_cursorIndexOfExternalStorage != -1) {
      final boolean _tmpExternalStorage;
      _tmpExternalStorage = cursor.getInt(_cursorIndexOfExternalStorage) != 0;
      _entity.setExternalStorage(_tmpExternalStorage);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    // Example: a query selecting only uuid and name yields an entry with those two values, null
    // for the other constructor strings, false flags, retry count 0, and lastModified left as
    // DMSEntry initialises it.
    if (_cursorIndexOfLastModified != -1) {
      final long _tmpLastModified;
      _tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
      _entity.setLastModified(_tmpLastModified);
    }
    return _entity;
  }
}
