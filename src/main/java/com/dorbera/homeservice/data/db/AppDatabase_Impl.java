package com.dorbera.homeservice.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDatabase. Room.databaseBuilder finds it by name (the database class
 * name plus "_Impl"), so the name and the public no-arg constructor must stay as they are.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stored in room_master_table when the file is created and compared on every open. A file made
  // with another schema fails that check instead of being read with the wrong columns, so this
  // value (the MD5 of the CREATE TABLE text below) must change whenever the schema does.
  private static final String IDENTITY_HASH = "60b4674181d7eea4a0a580ec351728b4";

  private volatile CartDao _cartDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order and types match CartDao_Impl's statements. quantity is the only NOT NULL
        // column because it is the entity's only primitive field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `servicecart` (`service_id` INTEGER, `price_id` INTEGER, `service_name` TEXT, `price_name` TEXT, `service_details` TEXT, `price` REAL, `main_price` REAL, `quantity` INTEGER NOT NULL, `discounts` TEXT, PRIMARY KEY(`price_id`))");
        // The destructive-migration path calls this without writing the identity afterwards, so
        // the master table row is written here too.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `servicecart`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The invalidation tracker is set up on the opened file before any callback runs, so
      // LiveData queries start observing `servicecart` from the first open.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the table found in the file with the one the entity describes. Room runs this
      // after a migration and when the tables are created in a file that was not empty.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsServicecart = new HashMap<String, TableInfo.Column>(9);
        _columnsServicecart.put("service_id", new TableInfo.Column("service_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicecart.put("price_id", new TableInfo.Column("price_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicecart.put("service_name", new TableInfo.Column("service_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicecart.put("price_name", new TableInfo.Column("price_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicecart.put("service_details", new TableInfo.Column("service_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicecart.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicecart.put("main_price", new TableInfo.Column("main_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicecart.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicecart.put("discounts", new TableInfo.Column("discounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicecart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicecart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicecart = new TableInfo("servicecart", _columnsServicecart, _foreignKeysServicecart, _indicesServicecart);
        final TableInfo _existingServicecart = TableInfo.read(_db, "servicecart");
        if (! _infoServicecart.equals(_existingServicecart)) {
          return new RoomOpenHelper.ValidationResult(false, "servicecart(com.dorbera.homeservice.data.db.model.ServiceCartModel).\n"
                  + " Expected:\n" + _infoServicecart + "\n"
                  + " Found:\n" + _existingServicecart);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Only `servicecart` is tracked; there are no views and no FTS shadow tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "servicecart");
  }

  // Empties every table in one transaction. It must not run on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `servicecart`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Created on first use and then shared, so every caller works on the same statements.
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }
}
