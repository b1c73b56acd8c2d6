/*
 * Opens and checks the change set database and gives out its single ChangeDao. createOpenHelper
 * wraps a RoomOpenHelper delegate for version 1 that creates, drops and validates the Change
 * table. The delegate also passes create, open and destructive migration events on to the
 * registered callbacks. The finished helper comes from the configuration's factory. The
 * invalidation tracker watches the Change table, which is what refreshes the DAO's LiveData
 * queries.
 */
package de.bradetor.mobil.commons.sync.changesets.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database of the change sets, written in the form Room's compiler gives (the build runs no annotation
 * processor): one table Change, schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChangesetDatabase_Impl extends ChangesetDatabase {
  private volatile ChangeDao _changeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings after the delegate are the identity hash and the legacy hash that
    // RoomOpenHelper compares with room_master_table on open; the first must match the value
    // createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Change` (`uuid` TEXT NOT NULL, `subject` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single row, which REPLACE overwrites on each create.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4a1e0c3d5f2b7a8e9d0c1b2a3f4e5d6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called for a destructive migration: the table is dropped and each callback is told
        // through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Change`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and invalidation tracking is started before the callbacks run, so they
        // see a database ready for tracked queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration; this schema has no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsChange = new HashMap<String, TableInfo.Column>(3);
        // The 1 marks uuid as the first primary key column and 0 marks a column outside the key.
        // true means NOT NULL, matching the CREATE statement.
        _columnsChange.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChange.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChange.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChange = new TableInfo("Change", _columnsChange, _foreignKeysChange, _indicesChange);
        final TableInfo _existingChange = TableInfo.read(_db, "Change");
        // Any difference from the table on disk in columns, types, nullability, key, foreign keys
        // or indices makes Room reject the database, with both descriptions in the message.
        if (!_infoChange.equals(_existingChange)) {
          return new RoomOpenHelper.ValidationResult(false, "Change(de.bradetor.mobil.commons.sync.changesets.database.Change).\n"
                  + " Expected:\n" + _infoChange + "\n"
                  + " Found:\n" + _existingChange);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c4a1e0c3d5f2b7a8e9d0c1b2a3f4e5d6", "5b1d7e0f3a9c2b4d6e8f0a1c3e5b7d9f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Change is tracked; there are no views or FTS shadow tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Change");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Change`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint writes the log's content back into the database file before VACUUM
      // rebuilds it. VACUUM is skipped inside an outer transaction, where SQLite refuses to run
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no converter instances, so its list is empty.
    _typeConvertersMap.put(ChangeDao.class, ChangeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ChangeDao changeDao() {
    // Double-checked locking: the volatile field lets the unsynchronized first check see a fully
    // built DAO, and the lock ensures only one ChangeDao_Impl is created.
    if (_changeDao != null) {
      return _changeDao;
    } else {
      synchronized(this) {
        if(_changeDao == null) {
          _changeDao = new ChangeDao_Impl(this);
        }
        return _changeDao;
      }
    }
  }
}
