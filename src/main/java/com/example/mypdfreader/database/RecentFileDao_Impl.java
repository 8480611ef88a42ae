/*
 * Stores and reads four kinds of rows through the RecentFileDao interface: recent, starred and
 * recycled file records kept in three tables that share the same seven columns, plus per-file
 * password rows. The constructor builds one insertion adapter per entity type and one reusable
 * statement per fixed delete or update, all tied to the single database held in __db. Every write
 * acquires its statement, binds arguments in SQL placeholder order, runs inside a transaction that
 * is marked successful only after the statement returns, and gives the statement back in a finally
 * block. Reads take a pooled query, walk a cursor into new entity objects, and always close the
 * cursor and release the query.
 */
package com.example.mypdfreader.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentFileDao_Impl implements RecentFileDao {
  // Database that every adapter and shared statement below is bound to; every transaction in this
  // class begins and ends on it.
  private final RoomDatabase __db;

  // Inserts one RecentFileEntity per call into recent_files; the starred and recycle adapters
  // below bind the same seven fields in the same order, and only the target table differs.
  private final EntityInsertionAdapter<RecentFileEntity> __insertionAdapterOfRecentFileEntity;

  private final EntityInsertionAdapter<StarredFileEntity> __insertionAdapterOfStarredFileEntity;

  private final EntityInsertionAdapter<RecycleFileEntity> __insertionAdapterOfRecycleFileEntity;

  // Inserts id, file name and password into file_passwords; this is the only adapter with three
  // columns instead of seven.
  private final EntityInsertionAdapter<FilePasswordEntity> __insertionAdapterOfFilePasswordEntity;

  // Each shared statement below compiles one fixed SQL string and is handed out by acquire and
  // taken back by release, so the compiled statement can be reused across calls instead of being
  // compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentFile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStarredFile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecycleFile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileSize;

  private final SharedSQLiteStatement __preparedStmtOfRemovePasswordForFile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecentFile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStarredFile;

  public RecentFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentFileEntity = new EntityInsertionAdapter<RecentFileEntity>(__db) {
      // Binds fields to placeholders 1 to 7 in the column order of the INSERT below; id, uid and
      // fileSize are bound as longs directly, while each String field is bound as SQL NULL when it
      // is null.
      @Override
      protected void bind(SupportSQLiteStatement statement, RecentFileEntity value) {
        // Placeholder 1 sits inside nullif(?, 0): an id of 0 is inserted as NULL, and any other
        // value, such as 12, is inserted as 12.
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.uid);
        if (value.file_name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.file_name);
        }
        if (value.file_path == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.file_path);
        }
        statement.bindLong(5, value.fileSize);
        if (value.fileFormat == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.fileFormat);
        }
        if (value.creationDate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.creationDate);
        }
      }

      // INSERT OR ABORT makes a constraint conflict throw and undo this statement; the exception
      // leaves insertAll before setTransactionSuccessful, so the surrounding transaction is rolled
      // back.
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `recent_files` (`id`,`uid`,`file_name`,`file_path`,`fileSize`,`fileFormat`,`creationDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfStarredFileEntity = new EntityInsertionAdapter<StarredFileEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, StarredFileEntity value) {
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.uid);
        if (value.file_name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.file_name);
        }
        if (value.file_path == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.file_path);
        }
        statement.bindLong(5, value.fileSize);
        if (value.fileFormat == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.fileFormat);
        }
        if (value.creationDate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.creationDate);
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `starred_files_table` (`id`,`uid`,`file_name`,`file_path`,`fileSize`,`fileFormat`,`creationDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfRecycleFileEntity = new EntityInsertionAdapter<RecycleFileEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, RecycleFileEntity value) {
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.uid);
        if (value.file_name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.file_name);
        }
        if (value.file_path == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.file_path);
        }
        statement.bindLong(5, value.fileSize);
        if (value.fileFormat == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.fileFormat);
        }
        if (value.creationDate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.creationDate);
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `recycle_table` (`id`,`uid`,`file_name`,`file_path`,`fileSize`,`fileFormat`,`creationDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfFilePasswordEntity = new EntityInsertionAdapter<FilePasswordEntity>(__db) {
      // Binds three placeholders: id, then fileName into the file_name column, then password; a
      // null name or password is stored as NULL.
      @Override
      protected void bind(SupportSQLiteStatement statement, FilePasswordEntity value) {
        statement.bindLong(1, value.id);
        if (value.fileName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.fileName);
        }
        if (value.password == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.password);
        }
      }

      // nullif(?, 0) again turns a zero id into NULL; because of OR ABORT, a clash with an
      // existing row throws instead of replacing that password row.
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `file_passwords` (`id`,`file_name`,`password`) VALUES (nullif(?, 0),?,?)";
      }
    };
    // Deletes every recent_files row whose file_name equals the bound name, so all rows sharing
    // one name go in a single call.
    this.__preparedStmtOfDeleteRecentFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_files Where file_name==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStarredFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM starred_files_table Where file_name==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecycleFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recycle_table Where file_name==?";
        return _query;
      }
    };
    // Sets fileSize only on recent_files rows matched by uid; starred and recycle rows are not
    // touched by this statement.
    this.__preparedStmtOfUpdateFileSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recent_files SET fileSize = ? WHERE uid = ?";
        return _query;
      }
    };
    // Removes every password row stored under the bound file name.
    this.__preparedStmtOfRemovePasswordForFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM file_passwords WHERE file_name = ?";
        return _query;
      }
    };
    // Renames rows located by their old path: placeholder 1 is the new name, 2 the new path and 3
    // the old path being matched.
    this.__preparedStmtOfUpdateRecentFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recent_files SET file_name = ?, file_path = ? WHERE file_path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStarredFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE starred_files_table SET file_name = ?, file_path = ? WHERE file_path = ?";
        return _query;
      }
    };
  }

  // Runs the single insert inside its own transaction; if insert throws, setTransactionSuccessful
  // is skipped and endTransaction in the finally block rolls the insert back.
  @Override
  public void insertAll(RecentFileEntity recentFileEntity) {
    // Room check that this blocking call is not made while a suspending transaction is in progress
    // on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentFileEntity.insert(recentFileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the recent-file insert, writing to starred_files_table instead.
  @Override
  public void insertAll(StarredFileEntity starredFileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStarredFileEntity.insert(starredFileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern, writing one row to recycle_table.
  @Override
  public void insertAll(RecycleFileEntity recycleFileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecycleFileEntity.insert(recycleFileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores a password row with the same rollback-on-failure behaviour as the file inserts.
  @Override
  public void insertPassword(FilePasswordEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilePasswordEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all recent_files rows with this exact name; a null name is bound as NULL, and since
  // file_name==NULL is never true in SQL, nothing is deleted in that case.
  @Override
  public void deleteRecentFile(String file_name) {
    __db.assertNotSuspendingTransaction();
    // Acquire must be paired with the release in the outer finally below, or the shared statement
    // stays checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentFile.acquire();
    int _argIndex = 1;
    if (file_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_name);
    }
    // The outer try/finally returns the statement even when the transaction throws, while the
    // inner one guarantees endTransaction runs before that release.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecentFile.release(_stmt);
    }
  }

  // Same steps and null behaviour as deleteRecentFile, against starred_files_table.
  @Override
  public void deleteStarredFile(String file_name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStarredFile.acquire();
    int _argIndex = 1;
    if (file_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_name);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStarredFile.release(_stmt);
    }
  }

  // Same steps and null behaviour as deleteRecentFile, against recycle_table.
  @Override
  public void deleteRecycleFile(String file_name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecycleFile.acquire();
    int _argIndex = 1;
    if (file_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_name);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecycleFile.release(_stmt);
    }
  }

  // Binding follows the SQL, not the parameter order: size fills placeholder 1 (SET) and uid fills
  // placeholder 2 (WHERE), so updateFileSize(5, 2048) sets fileSize to 2048 on rows whose uid is
  // 5. When no row has that uid, the table is left unchanged and no error is raised.
  @Override
  public void updateFileSize(long uid, long size) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileSize.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, size);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFileSize.release(_stmt);
    }
  }

  // Deletes password rows for the given name; as with the file deletes, a null name matches
  // nothing.
  @Override
  public void removePasswordForFile(String fileName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePasswordForFile.acquire();
    int _argIndex = 1;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemovePasswordForFile.release(_stmt);
    }
  }

  // Arguments arrive as old path, new name, new path but are bound as new name, new path, old path
  // to match SET before WHERE. For example, updateRecentFile("/a/x.pdf", "y.pdf", "/a/y.pdf")
  // changes every row whose file_path is /a/x.pdf to name y.pdf and path /a/y.pdf; a null oldPath
  // matches no row.
  @Override
  public void updateRecentFile(String oldPath, String newName, String newPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentFile.acquire();
    int _argIndex = 1;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    if (newPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPath);
    }
    _argIndex = 3;
    if (oldPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldPath);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRecentFile.release(_stmt);
    }
  }

  // Same binding order and matching rules as updateRecentFile, applied to starred_files_table;
  // recycle rows are never renamed by this class.
  @Override
  public void updateStarredFile(String oldPath, String newName, String newPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStarredFile.acquire();
    int _argIndex = 1;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    if (newPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPath);
    }
    _argIndex = 3;
    if (oldPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldPath);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStarredFile.release(_stmt);
    }
  }

  // Reads every recent_files row in whatever order SQLite returns them, since the query has no
  // ORDER BY; an empty table yields an empty list, never null.
  @Override
  public List<RecentFileEntity> getAllRecentFiles() {
    final String _sql = "SELECT * FROM recent_files";
    // Takes a query object with 0 arguments from a shared pool; it is released in the finally
    // block below and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      // Capacity is set from the row count, so the list does not grow while it is filled.
      final List<RecentFileEntity> _result = new ArrayList<RecentFileEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentFileEntity _item;
        _item = new RecentFileEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        // Each String column is checked with isNull so that SQL NULL becomes a Java null; the
        // numeric columns are read straight from the cursor.
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.file_name = null;
        } else {
          _item.file_name = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.file_path = null;
        } else {
          _item.file_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        if (_cursor.isNull(_cursorIndexOfFileFormat)) {
          _item.fileFormat = null;
        } else {
          _item.fileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        }
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _item.creationDate = null;
        } else {
          _item.creationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAllRecentFiles, reading starred_files_table into StarredFileEntity objects;
  // an empty table gives an empty list.
  @Override
  public List<StarredFileEntity> getStarredFiles() {
    final String _sql = "SELECT * FROM starred_files_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final List<StarredFileEntity> _result = new ArrayList<StarredFileEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StarredFileEntity _item;
        _item = new StarredFileEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.file_name = null;
        } else {
          _item.file_name = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.file_path = null;
        } else {
          _item.file_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        if (_cursor.isNull(_cursorIndexOfFileFormat)) {
          _item.fileFormat = null;
        } else {
          _item.fileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        }
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _item.creationDate = null;
        } else {
          _item.creationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAllRecentFiles, reading recycle_table into RecycleFileEntity objects.
  @Override
  public List<RecycleFileEntity> getRecycleFiles() {
    final String _sql = "SELECT * FROM recycle_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final List<RecycleFileEntity> _result = new ArrayList<RecycleFileEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecycleFileEntity _item;
        _item = new RecycleFileEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.file_name = null;
        } else {
          _item.file_name = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.file_path = null;
        } else {
          _item.file_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        if (_cursor.isNull(_cursorIndexOfFileFormat)) {
          _item.fileFormat = null;
        } else {
          _item.fileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        }
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _item.creationDate = null;
        } else {
          _item.creationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first password row whose file_name equals the argument, or null when none match; a
  // null argument also yields null, because file_name = NULL matches nothing.
  @Override
  public FilePasswordEntity getFilePassword(String fileName) {
    final String _sql = "SELECT * FROM file_passwords WHERE file_name = ? LIMIT 1";
    // Unlike the list queries, this pooled query is acquired with one argument slot for the file
    // name bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final FilePasswordEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return; with LIMIT 1, at
      // most one row is ever read.
      if (_cursor.moveToFirst()) {
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        // The constructor takes only name and password, so id is set from the row afterwards.
        _result = new FilePasswordEntity(_tmpFileName, _tmpPassword);
        _result.id = _cursor.getLong(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every column here maps directly to a long or String field and
  // no type converter is used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
