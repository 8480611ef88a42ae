/*
 * Backs MediaStore with an in-memory SQLite table registered as the 'media' provider, so app code
 * using MediaStore URIs reads and changes the rows tests put in. install must run first in each
 * test: it clears FileProvider's cached roots, adds the external volume and creates the provider.
 * The provider's onCreate sets the static db that addDocument and the provider methods share.
 * Every URI maps to the same files table.
 */
package com.example.mypdfreader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Files.FileColumns;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Test helper: the device's storage and its MediaStore files table, which Robolectric does not provide. Tests put
 * documents in with {@link #addDocument}.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * The provider and the static helpers share this field, and only onCreate sets it, so
     * addDocument must come after install.
     */
    private static SQLiteDatabase db;

    /** Gives the device an external storage volume and a MediaStore; returns the storage root. */
    public static File install() {
        // The cache is cleared before this test's directories exist, so FileProvider builds its
        // roots from this test's paths.
        forgetFileProviderRoots();
        ShadowEnvironment.addExternalDir("emulated");
        // 'media' is MediaStore's authority, so resolver calls on MediaStore URIs reach this
        // provider.
        Robolectric.setupContentProvider(TestMediaStore.class, "media");
        return Environment.getExternalStorageDirectory();
    }

    /** FileProvider keeps each authority's roots in a static cache, but each Robolectric test has its own dirs. */
    public static void forgetFileProviderRoots() {
        try {
            // The private static field is reached by name, and a missing field surfaces as an
            // IllegalStateException.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a file under the storage root and records it in MediaStore as a document. */
    public static File addDocument(String name, String mime, byte[] content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Missing folders are created, e.g. Documents/ for 'Documents/a.pdf'.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        ContentValues values = new ContentValues();
        values.put(FileColumns.DISPLAY_NAME, file.getName());
        values.put(FileColumns.DATA, file.getPath());
        values.put(FileColumns.SIZE, file.length());
        // MediaStore keeps DATE_ADDED in seconds, hence the division by 1000.
        values.put(FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(FileColumns.MIME_TYPE, mime);
        values.put(FileColumns.MEDIA_TYPE, FileColumns.MEDIA_TYPE_DOCUMENT);
        // The row goes straight into the table without passing through insert(), so no URI is
        // built.
        db.insert("files", null, values);
        return file;
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each provider creation starts with an empty
        // table.
        db = SQLiteDatabase.create(null);
        // The columns carry MediaStore's own names, so projections and selections written with
        // FileColumns work unchanged.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, _data TEXT,"
                + " _size INTEGER, date_added INTEGER, datetaken INTEGER, mime_type TEXT, media_type INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The URI is ignored. The selection, its arguments and the sort order pass straight to
        // SQLite, with no grouping.
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, selection, args);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the URI the caller passed.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
