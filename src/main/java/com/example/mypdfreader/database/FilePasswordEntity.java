/*
 * A row of file_passwords: a password stored against a file name, with id assigned on insert
 * because autoGenerate treats 0 as unset.
 */
package com.example.mypdfreader.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "file_passwords")
public class FilePasswordEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "file_name")
    public String fileName;
    public String password;

    public FilePasswordEntity(String fileName, String password) {
        this.fileName = fileName;
        this.password = password;
    }
}
