/*
 * One DAO serves all four tables. The overloaded insertAll picks the table by entity type, and
 * deletes, updates and lookups are keyed by file name, path or uid.
 */
package com.example.mypdfreader.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RecentFileDao {

    @Insert
    void insertAll(RecentFileEntity recentFileEntity);

    @Insert
    void insertAll(StarredFileEntity starredFileEntity);

    @Insert
    void insertAll(RecycleFileEntity recycleFileEntity);

    @Insert
    void insertPassword(FilePasswordEntity entity);

    /**
     * Deletes every row with that name, so same-named files from different folders are removed
     * together.
     */
    @Query("DELETE FROM recent_files Where file_name==:file_name")
    void deleteRecentFile(String file_name);

    @Query("DELETE FROM starred_files_table Where file_name==:file_name")
    void deleteStarredFile(String file_name);

    @Query("DELETE FROM recycle_table Where file_name==:file_name")
    void deleteRecycleFile(String file_name);

    /**
     * Matches on uid, not on the primary key id, so every row sharing that uid is updated.
     */
    @Query("UPDATE recent_files SET fileSize = :size WHERE uid = :uid")
    void updateFileSize(long uid, long size);

    @Query("DELETE FROM file_passwords WHERE file_name = :fileName")
    void removePasswordForFile(String fileName);

    /**
     * Rename queries exist only for the recent and starred tables, each matching the old path
     * exactly.
     */
    @Query("UPDATE recent_files SET file_name = :newName, file_path = :newPath WHERE file_path = :oldPath")
    void updateRecentFile(String oldPath, String newName, String newPath);

    @Query("UPDATE starred_files_table SET file_name = :newName, file_path = :newPath WHERE file_path = :oldPath")
    void updateStarredFile(String oldPath, String newName, String newPath);

    @Query("SELECT * FROM recent_files")
    List<RecentFileEntity> getAllRecentFiles();

    @Query("SELECT * FROM starred_files_table")
    List<StarredFileEntity> getStarredFiles();

    @Query("SELECT * FROM recycle_table")
    List<RecycleFileEntity> getRecycleFiles();

    /**
     * Returns null when no row matches; with duplicate names and no ORDER BY, SQLite may return
     * any one of them.
     */
    @Query("SELECT * FROM file_passwords WHERE file_name = :fileName LIMIT 1")
    FilePasswordEntity getFilePassword(String fileName);
}
