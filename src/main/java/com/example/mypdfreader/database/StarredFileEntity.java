/*
 * Room row for the starred_files_table table. Room fills it through the empty constructor and the
 * public fields, while app code uses the six-argument constructor, which turns an epoch time into
 * display text once, at creation.
 */
package com.example.mypdfreader.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Entity(tableName = "starred_files_table")
public class StarredFileEntity {

    /**
     * Room replaces an id of 0 with a new key on insert, so rows built by the six-argument
     * constructor get their key from the table.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public long uid;
    public String file_name;
    public String file_path;
    public long fileSize;
    public String fileFormat;
    public String creationDate;

    public StarredFileEntity() {
    }

    /**
     * creationTime is in epoch milliseconds; it is stored as the text the screens parse back
     * ("dd, MMMM, yyyy | HH:mm", English), so it keeps minute precision.
     */
    @Ignore
    public StarredFileEntity(long uid, String file_name, String file_path, long fileSize, String fileFormat, long creationTime) {
        this.uid = uid;
        this.file_name = file_name;
        this.file_path = file_path;
        this.fileSize = fileSize;
        this.fileFormat = fileFormat;
        // The default time zone applies: creationTime 0 under UTC becomes "01, January, 1970 |
        // 00:00".
        this.creationDate = new SimpleDateFormat("dd, MMMM, yyyy | HH:mm", Locale.ENGLISH).format(new Date(creationTime));
    }

    public long getUid() {
        return uid;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public String getCreationDate() {
        return creationDate;
    }
}
