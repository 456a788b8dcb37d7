/*
 * Implements AppDatabase on Room's runtime, built around a single table, unit_info.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens that
 * table, then hands it to the configured SQLite open-helper factory. Room calls the delegate's
 * hooks itself when the file is created, opened or migrated, and the hooks forward to any
 * callbacks in mCallbacks. The invalidation tracker watches only unit_info, clearAllTables empties
 * it, and unitInfoDao lazily creates one UnitInfoDao_Impl shared by all later callers.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ru.raldeno.fallgamlet.fitness.data.repository.local.dao.UnitInfoDao;
import ru.raldeno.fallgamlet.fitness.data.repository.local.dao.UnitInfoDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first check in unitInfoDao sees a fully constructed DAO
  // published by another thread.
  private volatile UnitInfoDao _unitInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 7 is the schema version Room compares with the stored version to choose create, migrate
    // or open; the hash strings after the delegate let Room detect a schema change made without a
    // version bump.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must match onValidateSchema exactly, or validation
        // fails; club_id is the primary key, so there is one row per club_id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unit_info` (`club_id` TEXT NOT NULL, `club_title` TEXT, `read_only` INTEGER NOT NULL, `dressing_time_before` INTEGER NOT NULL, `dressing_time_after` INTEGER NOT NULL, `features` TEXT, `work_time` TEXT, `staff_id` TEXT, `staff_title` TEXT, `staff_photo` TEXT, `staff_phone` TEXT, `staff_role` TEXT, `staff_sub_staffs` TEXT, `currency_code` TEXT, `currency_symbol` TEXT, `currency_title` TEXT, `currency_short` TEXT, PRIMARY KEY(`club_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash that Room checks on later opens; INSERT OR REPLACE keeps
        // a single row instead of failing on a repeated insert.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e163942299964b91e210e16426070cb1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only unit_info is dropped, not room_master_table; Room uses this on a destructive
        // migration, and each registered callback is then told of it.
        _db.execSQL("DROP TABLE IF EXISTS `unit_info`");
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
        // The handle is stored and the invalidation tracker set up before the user onOpen
        // callbacks run, so those callbacks see an initialized database.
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
        // Drops any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of unit_info: only club_id and the three INTEGER columns are NOT NULL,
        // club_id is primary-key column 1, and there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsUnitInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsUnitInfo.put("club_id", new TableInfo.Column("club_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("club_title", new TableInfo.Column("club_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("read_only", new TableInfo.Column("read_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("dressing_time_before", new TableInfo.Column("dressing_time_before", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("dressing_time_after", new TableInfo.Column("dressing_time_after", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("work_time", new TableInfo.Column("work_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("staff_id", new TableInfo.Column("staff_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("staff_title", new TableInfo.Column("staff_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("staff_photo", new TableInfo.Column("staff_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("staff_phone", new TableInfo.Column("staff_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("staff_role", new TableInfo.Column("staff_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("staff_sub_staffs", new TableInfo.Column("staff_sub_staffs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("currency_title", new TableInfo.Column("currency_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitInfo.put("currency_short", new TableInfo.Column("currency_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitInfo = new TableInfo("unit_info", _columnsUnitInfo, _foreignKeysUnitInfo, _indicesUnitInfo);
        // Reads the real table from SQLite; any difference yields a failed result whose message
        // shows expected versus found, which Room turns into an exception.
        final TableInfo _existingUnitInfo = TableInfo.read(_db, "unit_info");
        if (!_infoUnitInfo.equals(_existingUnitInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "unit_info(ru.raldeno.fallgamlet.fitness.data.repository.local.entities.UnitInfoEntity).\n"
                  + " Expected:\n" + _infoUnitInfo + "\n"
                  + " Found:\n" + _existingUnitInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e163942299964b91e210e16426070cb1", "fd14ddbe304d477d5ec69c5aeba83152");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only unit_info is tracked, so observed queries are invalidated only by writes to it; the
    // empty maps mean no FTS shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unit_info");
  }

  @Override
  public void clearAllTables() {
    // Unless main-thread queries were allowed on the builder, this throws on the main thread,
    // because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Runs inside a transaction so a failure skips setTransactionSuccessful and rolls the delete
      // back, and observers are refreshed once at endTransaction.
      _db.execSQL("DELETE FROM `unit_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even if the delete failed, folding WAL pages into the main file before
      // VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes it requires, so Room can check that each was
    // supplied to the builder.
    _typeConvertersMap.put(UnitInfoDao.class, UnitInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so a version change needs manual migrations or a
    // destructive fallback set on the builder.
    return Arrays.asList();
  }

  @Override
  public UnitInfoDao unitInfoDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating one.
    if (_unitInfoDao != null) {
      return _unitInfoDao;
    } else {
      synchronized(this) {
        if(_unitInfoDao == null) {
          _unitInfoDao = new UnitInfoDao_Impl(this);
        }
        return _unitInfoDao;
      }
    }
  }
}
