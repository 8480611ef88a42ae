/*
 * Tests the recycle bin screen against a Room database and the test MediaStore. Each test puts
 * documents in the bin by writing a dot-prefixed file plus a recycle row. It then opens
 * ActivityRecyclerBin and drives a row's menu and its dialogs by clicks. Finally it checks the
 * files on disk, the toast, the list and the recycle table. setUp must call TestMediaStore.install
 * before any document is added, because addDocument writes under the storage root that install
 * creates and inserts into the table that install sets up.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.RecycleFileEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    /**
     * Rows inserted through this DAO must be the ones the activity lists, and the tests read the
     * recycle table back through the same DAO after each action.
     */
    private RecentFileDao dao;

    @Before
    public void setUp() {
        TestMediaStore.install();
        dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "alldocumentreadappdb.db")
                .allowMainThreadQueries().build().recentFileDao();
    }

    /** A document as FileAdapter's delete leaves it: renamed with a leading dot, with its recycle row. */
    private File binned(String name) throws IOException {
        File file = TestMediaStore.addDocument("Documents/." + name, "application/pdf", "%PDF".getBytes());
        // The row keeps the dotted name and path, e.g. '.a.pdf'. That is the name getRecycleFiles
        // later returns and the restore check compares against.
        dao.insertAll(new RecycleFileEntity(1, file.getName(), file.getPath(), file.length(), "pdf", System.currentTimeMillis()));
        return file;
    }

    private static RecyclerView list(ActivityRecyclerBin bin) {
        // Idling the main looper first lets any list loading posted during setup run, so view
        // holders exist before the list is used.
        shadowOf(Looper.getMainLooper()).idle();
        return bin.findViewById(R.id.recycler_view);
    }

    private static Dialog menu(RecyclerView list, int row, int action) {
        // The row must be laid out, or findViewHolderForAdapterPosition returns null. The menu
        // button opens a dialog, and the given action is clicked inside it.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.menu_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        // This is whatever dialog is latest after the action click, so a caller can press a
        // confirm button in a follow-up dialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void restorePutsTheFileBackUnderItsName() throws IOException {
        File a = binned("a.pdf");
        binned("b.pdf");
        RecyclerView list = list(Robolectric.buildActivity(ActivityRecyclerBin.class).setup().get());
        assertEquals(2, list.getAdapter().getItemCount());
        // newest first, shown without the dot and the extension
        assertEquals("b", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_name)).getText().toString());

        // b was binned after a, so with newest first, a sits at row 1. Restoring it turns '.a.pdf'
        // back into 'a.pdf' and drops only a's recycle row.
        menu(list, 1, R.id.ll_restore_file);
        assertTrue(new File(a.getParentFile(), "a.pdf").exists());
        assertFalse(a.exists());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.restored), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, dao.getRecycleFiles().size());
        assertEquals(".b.pdf", dao.getRecycleFiles().get(0).file_name);

        // A visible file of the same name is not replaced: the binned one stays in the bin.
        File b = new File(a.getParentFile(), ".b.pdf");
        // Writing a visible b.pdf first means restoring '.b.pdf' would collide. The test expects
        // the existing file's bytes to be kept and the bin row to stay.
        Files.write(new File(a.getParentFile(), "b.pdf").toPath(), "newer".getBytes());
        // A fresh layout gives row 0 a view holder again after the list shrank.
        list.layout(0, 0, 1080, 2000);
        menu(list, 0, R.id.ll_restore_file);
        assertTrue(b.exists());
        assertEquals("newer", new String(Files.readAllBytes(new File(a.getParentFile(), "b.pdf").toPath())));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, dao.getRecycleFiles().size());
    }

    @Test
    public void deleteForGoodRemovesFileAndMediaStoreRowAndTheEmptyBinShowsItsNotice() throws IOException {
        File a = binned("a.pdf");
        ActivityController<ActivityRecyclerBin> controller = Robolectric.buildActivity(ActivityRecyclerBin.class).setup();
        RecyclerView list = list(controller.get());
        // While one file is in the bin, the empty-bin notice is hidden.
        assertEquals(View.GONE, controller.get().findViewById(R.id.rl_recyle_bin_remove).getVisibility());

        // Delete opens a confirmation dialog, and only its done button removes the file.
        menu(list, 0, R.id.ll_delete_file).findViewById(R.id.ll_done_delete).performClick();
        assertFalse(a.exists());
        assertEquals(controller.get().getString(R.string.file_deleted_successfully), ShadowToast.getTextOfLatestToast());
        // Looks up the MediaStore row by its _data path. Zero rows shows that deleting removed the
        // media entry as well as the file.
        try (Cursor row = controller.get().getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                MediaStore.Files.FileColumns.DATA + "=?", new String[]{a.getPath()}, null)) {
            assertEquals(0, row.getCount());
        }
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(dao.getRecycleFiles().isEmpty());

        // The notice is asserted only after a pause and resume, which lets the activity's resume
        // path read the now empty bin again.
        controller.pause().resume();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.rl_recyle_bin_remove).getVisibility());
    }
}
