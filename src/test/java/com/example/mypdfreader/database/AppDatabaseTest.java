/*
 * Checks RecentFileDao against a Room database that each test opens and closes. Recent, starred
 * and recycle rows are inserted, renamed by their old path and deleted by file name, and passwords
 * are set, found and removed by file name.
 */
package com.example.mypdfreader.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * 1_700_000_040_000 ms divided by 60_000 is exactly 28_333_334, so formatting to whole minutes
     * and parsing back loses nothing.
     */
    private static final long CREATED = 1_700_000_040_000L; // a whole minute
    private AppDatabase db;
    private RecentFileDao dao;

    @Before
    public void open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "alldocumentreadappdb.db").allowMainThreadQueries().build();
        dao = db.recentFileDao();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void recentRowKeepsItsCreationTimeIsRenamedByOldPathAndDeletedByName() throws Exception {
        dao.insertAll(new RecentFileEntity(7, "a.pdf", "/d/a.pdf", 100, "pdf", CREATED));
        RecentFileEntity row = dao.getAllRecentFiles().get(0);
        assertEquals(7, row.getUid());
        // Parsing the text in the same pattern must give CREATED back, which holds only because
        // the seconds and milliseconds are zero.
        assertEquals(CREATED, new SimpleDateFormat("dd, MMMM, yyyy | HH:mm", Locale.ENGLISH).parse(row.getCreationDate()).getTime());

        // The row is found by its old path, and both its name and its path are replaced.
        dao.updateRecentFile("/d/a.pdf", "b.pdf", "/d/b.pdf");
        row = dao.getAllRecentFiles().get(0);
        assertEquals("b.pdf", row.getFile_name());
        assertEquals("/d/b.pdf", row.getFile_path());

        dao.deleteRecentFile("b.pdf");
        assertTrue(dao.getAllRecentFiles().isEmpty());
    }

    @Test
    public void starredRowIsRenamedByOldPathAndDeletedByName() {
        dao.insertAll(new StarredFileEntity(1, "a.doc", "/d/a.doc", 5, "doc", CREATED));
        dao.insertAll(new StarredFileEntity(2, "c.doc", "/d/c.doc", 5, "doc", CREATED));
        dao.updateStarredFile("/d/a.doc", "b.doc", "/d/b.doc");
        List<StarredFileEntity> rows = dao.getStarredFiles();
        // Only the row with the old path changes, and c keeps its own. The test expects rows back
        // in insertion order.
        assertEquals("/d/b.doc", rows.get(0).getFile_path());
        assertEquals("/d/c.doc", rows.get(1).getFile_path());

        dao.deleteStarredFile("b.doc");
        assertEquals(1, dao.getStarredFiles().size());
    }

    @Test
    public void recycleRowIsListedAndDeletedByName() {
        // Recycle names keep their leading dot, and deleting must match that exact name.
        dao.insertAll(new RecycleFileEntity(3, ".a.txt", "/d/.a.txt", 9, "txt", CREATED));
        assertEquals(".a.txt", dao.getRecycleFiles().get(0).getFile_name());

        dao.deleteRecycleFile(".a.txt");
        assertTrue(dao.getRecycleFiles().isEmpty());
    }

    @Test
    public void passwordIsSetFoundAndRemoved() {
        dao.insertPassword(new FilePasswordEntity("a.pdf", "1234"));
        assertEquals("1234", dao.getFilePassword("a.pdf").password);
        // An unknown name gives null rather than an exception.
        assertNull(dao.getFilePassword("b.pdf"));

        dao.removePasswordForFile("a.pdf");
        assertNull(dao.getFilePassword("a.pdf"));
    }
}
