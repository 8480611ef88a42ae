/*
 * A Room database over four tables at schema version 1, all reached through the single
 * RecentFileDao.
 */
package com.example.mypdfreader.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {RecentFileEntity.class, StarredFileEntity.class, RecycleFileEntity.class, FilePasswordEntity.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract RecentFileDao recentFileDao();
}
