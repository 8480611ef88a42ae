/*
 * Implements AppDatabase for Room: it creates, drops, empties and tracks the four tables, opens
 * the SQLite helper under the configured name and hands out a lazily built DAO. RoomOpenHelper
 * calls createAllTables on a new database and compares the stored identity hash with the one
 * passed here on every open; onOpen then wires up the invalidation tracker. The table names in the
 * CREATE, DROP and DELETE statements and in the tracker must stay identical.
 */
package com.example.mypdfreader.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class Room's annotation processor writes for AppDatabase (Room.databaseBuilder loads it by
 * name). The identity hash is the MD5 of the four CREATE statements below; change it with them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so the double-checked creation in recentFileDao() publishes a fully built instance
  // to other threads.
  private volatile RecentFileDao _recentFileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 here must match the version declared on AppDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The three file tables share one column layout: an autoincrement id, a required uid and
        // fileSize, and nullable name, path, format and date text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `file_name` TEXT, `file_path` TEXT, `fileSize` INTEGER NOT NULL, `fileFormat` TEXT, `creationDate` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `starred_files_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `file_name` TEXT, `file_path` TEXT, `fileSize` INTEGER NOT NULL, `fileFormat` TEXT, `creationDate` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recycle_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `file_name` TEXT, `file_path` TEXT, `fileSize` INTEGER NOT NULL, `fileFormat` TEXT, `creationDate` TEXT)");
        // file_name has no UNIQUE constraint; RecentFileDao.getFilePassword reads a single row
        // with LIMIT 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_passwords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT, `password` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `recent_files`");
        db.execSQL("DROP TABLE IF EXISTS `starred_files_table`");
        db.execSQL("DROP TABLE IF EXISTS `recycle_table`");
        db.execSQL("DROP TABLE IF EXISTS `file_passwords`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised, because the tracker works on this
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "96c63a98675340b88cf7bd4b829e46f9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Queries that observe a table are told of changes only for the names registered here.
    return new InvalidationTracker(this, "recent_files", "starred_files_table", "recycle_table", "file_passwords");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction: if one fails, endTransaction without the success
      // mark rolls back all of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_files`");
      _db.execSQL("DELETE FROM `starred_files_table`");
      _db.execSQL("DELETE FROM `recycle_table`");
      _db.execSQL("DELETE FROM `file_passwords`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the DAO's converter needs are registered, as RecentFileDao_Impl reports them.
    _typeConvertersMap.put(RecentFileDao.class, RecentFileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecentFileDao recentFileDao() {
    // The unlocked read serves later calls; the second check under the lock stops two threads from
    // both building a DAO.
    if (_recentFileDao != null) {
      return _recentFileDao;
    } else {
      synchronized(this) {
        if(_recentFileDao == null) {
          _recentFileDao = new RecentFileDao_Impl(this);
        }
        return _recentFileDao;
      }
    }
  }
}
