/*
 * Seeds recent or starred rows for four documents on simulated storage, then starts MainActivity
 * and selects a tab in openTab(). It reads the names the laid-out rows show and taps rows to see
 * which activity starts, and with which extras. The tests cover newest-first ordering with one row
 * per path, the type filter and search. They also check that deleting, unstarring and reloading
 * leave taps opening the row actually shown.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.RecentFileEntity;
import com.example.mypdfreader.database.StarredFileEntity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** The Recent and Starred tabs of the main screen, on documents in the device's storage. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for every row
public class RecentStarredTest {
    private RecentFileDao dao;
    private MainActivity main;
    /**
     * one, six and ten are PDFs and two is text, so the type filter drops two and the text file
     * opens in another activity.
     */
    private File one, two, six, ten;

    @Before
    public void storage() throws IOException {
        TestMediaStore.install();
        // ten is placed in Download, the others in Documents; rows are named and opened by path,
        // so the one-byte contents are never read.
        one = TestMediaStore.addDocument("Documents/one.pdf", "application/pdf", new byte[]{1});
        two = TestMediaStore.addDocument("Documents/two.txt", "text/plain", "two".getBytes());
        six = TestMediaStore.addDocument("Documents/six.pdf", "application/pdf", new byte[]{1});
        ten = TestMediaStore.addDocument("Download/ten.pdf", "application/pdf", new byte[]{1});
        dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "alldocumentreadappdb.db")
                .allowMainThreadQueries().build().recentFileDao();
    }

    private static void idle() {
        // Runs main-looper tasks due within two simulated seconds, covering list reloads after a
        // tab switch or search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Builds a fresh MainActivity on every call and selects the tab after the first idle, so the
     * rows seeded beforehand are what it loads.
     */
    private void openTab(int tab) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        idle();
    }

    private RecyclerView list(int tab) {
        return main.viewPagerAdapter.getItem(tab).getView().findViewById(R.id.recycler_view);
    }

    /** The names the tab's rows show, separated by spaces. */
    private String rows(int tab) {
        RecyclerView list = list(tab);
        StringBuilder names = new StringBuilder();
        // Only laid-out children are read, hence the h1000dp qualifier; names show without their
        // extension, so one.pdf appears as one.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(i == 0 ? "" : " ").append(((TextView) list.getChildAt(i).findViewById(R.id.file_name)).getText());
        }
        return names.toString();
    }

    /**
     * Clicks the visible child at that index and returns the intent it started, or null when none
     * was started.
     */
    private Intent tap(int tab, int row) {
        list(tab).getChildAt(row).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private void search(String text) {
        main.findViewById(R.id.search_icon).performClick(); // enters search mode unless it is on
        ((TextView) main.findViewById(R.id.search_input)).setText(text);
        idle();
    }

    @Test
    public void recentTabShowsEachPathOnceNewestFirstAndOpensIt() {
        // one is inserted first and again last, so the list shows each path once, ordered by its
        // newest insert: one six two.
        for (File f : new File[]{one, two, six, one}) {
            dao.insertAll(new RecentFileEntity(1, f.getName(), f.getPath(), f.length(), "x", 0));
        }
        openTab(1);
        assertEquals("one six two", rows(1));

        Intent pdf = tap(1, 0);
        assertEquals(PDF_Reader_Activity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(one.getPath(), pdf.getStringExtra("filePath"));
        // The text file opens in ViewFiles_Activity with path, name and fromAppActivity extras
        // instead of the PDF reader.
        Intent text = tap(1, 2);
        assertEquals(ViewFiles_Activity.class.getName(), text.getComponent().getClassName());
        assertEquals(two.getPath(), text.getStringExtra("path"));
        assertEquals("two.txt", text.getStringExtra("name"));
        assertTrue(text.getBooleanExtra("fromAppActivity", false));
    }

    @Test
    public void recentTabFollowsTheTypeFilterAndSearchesRowsOpenedSince() {
        for (File f : new File[]{one, two, six}) {
            dao.insertAll(new RecentFileEntity(1, f.getName(), f.getPath(), f.length(), "x", 0));
        }
        openTab(1);
        // The type filter keeps the PDFs, so two is dropped and six, the newer insert, leads.
        main.findViewById(R.id.ib_pdf_filter).performClick();
        idle();
        assertEquals("six one", rows(1));

        // ten is opened from the All tab meanwhile; back on Recent it is listed and found.
        dao.insertAll(new RecentFileEntity(1, ten.getName(), ten.getPath(), ten.length(), "x", 0));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Leaving the tab and coming back reloads the list from the database, which brings in ten.
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        idle();
        search("ten");
        assertEquals("ten", rows(1));
        // Back leaves search and shows every row the filter keeps, newest first.
        main.onBackPressed();
        idle();
        assertEquals("ten six one", rows(1));
        // one is opened again: the reloaded list leads with it, and a tap opens the row shown.
        dao.insertAll(new RecentFileEntity(1, one.getName(), one.getPath(), one.length(), "x", 0));
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        idle();
        // Row 0 is now the re-inserted one; the tap must open the file shown there, not whichever
        // row held that position before the reload.
        assertEquals(one.getPath(), tap(1, 0).getStringExtra("filePath"));
    }

    @Test
    public void recentRowRemovedFromItsMenuLeavesTapsOnTheRowsShown() {
        for (File f : new File[]{one, six}) {
            dao.insertAll(new RecentFileEntity(1, f.getName(), f.getPath(), f.length(), "x", 0));
        }
        openTab(1);
        // The first row is six, the newest insert; deleting it from its menu leaves one, and the
        // remaining row's tap opens one.
        list(1).getChildAt(0).findViewById(R.id.menu_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_delete).performClick();
        idle();
        assertEquals("one", rows(1));
        assertEquals(one.getPath(), tap(1, 0).getStringExtra("filePath"));
    }

    @Test
    public void starredTabListsFiltersSearchesOpensAndUnstars() {
        // one is starred twice; the tab still shows it once, first, followed by the others newest
        // first.
        for (File f : new File[]{one, two, six, ten, one}) {
            dao.insertAll(new StarredFileEntity(1, f.getName(), f.getPath(), f.length(), "x", 0));
        }
        openTab(2);
        assertEquals("one ten six two", rows(2));
        // Row 3 is two, the text file, opened with the path extra.
        assertEquals(two.getPath(), tap(2, 3).getStringExtra("path"));

        main.findViewById(R.id.ib_pdf_filter).performClick();
        idle();
        assertEquals("one ten six", rows(2));
        search("six");
        assertEquals("six", rows(2));

        // Unstarring one drops both its rows; taps and searches then see the rows left.
        search("");
        // The cleared search keeps the filter; the first row is one, and tapping its star icon
        // unstars it.
        list(2).getChildAt(0).findViewById(R.id.starred_icon).performClick();
        idle();
        assertEquals("ten six", rows(2));
        // Three starred rows remain in the table: two, six and ten, since two is only hidden by
        // the filter.
        assertEquals(3, dao.getStarredFiles().size());
        assertEquals(ten.getPath(), tap(2, 0).getStringExtra("filePath"));
        search("one");
        // A search for the removed name finds nothing; back then restores the filtered list
        // without it.
        assertEquals("", rows(2));
        main.onBackPressed();
        idle();
        assertEquals("ten six", rows(2));
    }
}
