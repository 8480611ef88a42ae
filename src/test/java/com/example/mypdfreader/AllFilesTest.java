/*
 * Runs MainActivity under Robolectric with the TestMediaStore documents and the TestPrintManager
 * shadow. It reads the All files tab by laying its RecyclerView out by hand and taking each row's
 * file_name text. Every test starts from the same six store entries, and two of them must never
 * show. The helpers find a row by its shown name, open it, or pick from its menu dialog, and
 * return the started intent so tests can check screens and extras.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.RecentFileEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The All files tab as a user meets it: the list, the type filters, search, opening, and the row menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestPrintManager.class)
public class AllFilesTest {
    /**
     * report.pdf, kept so tests can compare the path, size and bytes the app hands on.
     */
    private File pdf;

    @Before
    public void putDocuments() throws Exception {
        TestMediaStore.install();
        // "%PDF-1.4 report" is 15 bytes in UTF-8, which the details screen shows as "15.00 B".
        pdf = TestMediaStore.addDocument("Documents/report.pdf", "application/pdf", bytes("%PDF-1.4 report"));
        TestMediaStore.addDocument("Documents/draft.pdf", "application/pdf", bytes("%PDF-1.4 draft"));
        TestMediaStore.addDocument("Documents/letter.docx",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", bytes("docx"));
        TestMediaStore.addDocument("Download/notes.txt", "text/plain", bytes("notes"));
        // A dot-prefixed name counts as hidden, and no expected list contains it.
        TestMediaStore.addDocument("Documents/.secret.pdf", "application/pdf", bytes("%PDF-1.4"));
        // Registered and then deleted, so the store still lists a file that no longer exists;
        // "gone" never appears in any list.
        TestMediaStore.addDocument("Documents/gone.pdf", "application/pdf", bytes("%PDF-1.4")).delete();
    }


    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper for a second runs start-up work that was posted or delayed before
        // the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static RecyclerView list(MainActivity main) {
        // Pending adapter updates are applied first. Then the list is measured and laid out 1080
        // by 5000, so RecyclerView creates child views for the rows these short lists hold.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.viewPagerAdapter.getItem(0).getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The names the All files tab shows, sorted. */
    private static List<String> rows(MainActivity main) {
        RecyclerView list = list(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.file_name)).getText().toString());
        }
        // Sorted because the tab's own order is not what the tests check.
        Collections.sort(names);
        return names;
    }

    private static View row(MainActivity main, String name) {
        RecyclerView list = list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows show names without their extension, so report.pdf is found as "report".
            if (((TextView) row.findViewById(R.id.file_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Opens the row's menu and taps one of its entries. */
    private static void menu(MainActivity main, String name, int entry) {
        row(main, name).findViewById(R.id.menu_button).performClick();
        // The latest dialog is the menu the row just opened, and entry is the view id of one of
        // its choices.
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
    }

    private static Intent open(MainActivity main, String name) {
        row(main, name).findViewById(R.id.mainLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listsExistingDocumentsPerTypeAndSearchNarrows() {
        MainActivity main = startMain();
        // Four rows: the hidden file and the deleted file are left out.
        assertEquals(Arrays.asList("draft", "letter", "notes", "report"), rows(main));

        main.findViewById(R.id.ib_pdf_filter).performClick();
        assertEquals(Arrays.asList("draft", "report"), rows(main));
        main.findViewById(R.id.ib_txt_filter).performClick();
        assertEquals(Collections.singletonList("notes"), rows(main));
        main.findViewById(R.id.ib_doc_filter).performClick();
        assertEquals(Collections.singletonList("letter"), rows(main));

        // The All filter is set back before the search, so the search runs over all four names.
        main.findViewById(R.id.ib_all_doc_filter).performClick();
        main.findViewById(R.id.search_icon).performClick();
        ((EditText) main.findViewById(R.id.search_input)).setText("RE");
        assertEquals(Collections.singletonList("report"), rows(main));
        ((EditText) main.findViewById(R.id.search_input)).setText("zzz");
        assertEquals(View.VISIBLE, main.viewPagerAdapter.getItem(0).getView().findViewById(R.id.not_found_text).getVisibility());
    }

    @Test
    public void reloadsListTheFilesOnTheDeviceNowOncePerFile() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity main = controller.get();
        // The PDF filter is chosen before the new file appears, and the expected list shows the
        // filter still applies after the reload.
        main.findViewById(R.id.ib_pdf_filter).performClick();
        TestMediaStore.addDocument("Documents/minutes.pdf", "application/pdf", bytes("%PDF-1.4 minutes"));
        // Pausing and resuming makes the tab read the store again, so minutes.pdf, added after
        // start-up, now shows.
        controller.pause().resume();
        assertEquals(Arrays.asList("draft", "minutes", "report"), rows(main));

        // The loader for devices below Android 11 starts its list afresh too.
        All_Files allFiles = (All_Files) main.viewPagerAdapter.getItem(0);
        allFiles.loadFilesLessR();
        // Loading twice must leave the same size, so each run clears the list before filling it.
        int once = allFiles.fileList.size();
        allFiles.loadFilesLessR();
        assertEquals(once, allFiles.fileList.size());
    }

    @Test
    public void tappingOpensReaderOrViewerEverySixthAfterAnAdTryAndRecordsRecent() throws InterruptedException {
        MainActivity main = startMain();
        // adCounter is static, so it is set to 0 to keep this test's ad turn independent of
        // earlier tests.
        MainActivity.adCounter = 0;
        Intent reader = open(main, "report");
        assertEquals(PDF_Reader_Activity.class.getName(), reader.getComponent().getClassName());
        // The reader gets the path, the length in bytes and the extension without the dot.
        assertEquals(pdf.getPath(), reader.getStringExtra("filePath"));
        assertEquals(pdf.length(), reader.getLongExtra("fileSize", -1));
        assertEquals("pdf", reader.getStringExtra("fileFormat"));

        Intent viewer = open(main, "letter");
        assertEquals(ViewFiles_Activity.class.getName(), viewer.getComponent().getClassName());
        // Unlike the reader, the viewer gets the full name with its extension under "name" and the
        // path under "path".
        assertTrue(viewer.getStringExtra("path").endsWith("Documents/letter.docx"));
        assertEquals("letter.docx", viewer.getStringExtra("name"));
        assertTrue(viewer.getBooleanExtra("fromAppActivity", false));

        // After an ad try the counter is 0: five openings go straight, the sixth tries an interstitial first,
        // which does not fill (stand-in), and the file still opens.
        for (int i = 0; i < 3; i++) {
            open(main, "notes");
        }
        Intent afterAd = open(main, "draft");
        assertEquals(0, MainActivity.adCounter);
        assertTrue(afterAd.getStringExtra("filePath").endsWith("draft.pdf"));
        // A progress dialog was shown for the ad try and is already dismissed by the time the file
        // opens.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The Recent rows are written in the background.
        AppDatabase db = Room.databaseBuilder(main, AppDatabase.class, "alldocumentreadappdb.db").allowMainThreadQueries().build();
        HashSet<String> recent = new HashSet<>();
        // Polls up to 100 times at 20 ms, about two seconds, until four names appear. A set is
        // used, so repeated openings of notes count once.
        for (int i = 0; i < 100 && recent.size() < 4; i++) {
            Thread.sleep(20);
            for (RecentFileEntity entity : db.recentFileDao().getAllRecentFiles()) {
                recent.add(entity.getFile_name());
            }
        }
        // Recent rows keep the full file name with its extension.
        assertEquals(new HashSet<>(Arrays.asList("report.pdf", "letter.docx", "notes.txt", "draft.pdf")), recent);
    }

    @Test
    public void deleteHidesTheFileDropsOnlyItsRowAndPutsItInTheRecycleBin() {
        MainActivity main = startMain();
        menu(main, "report", R.id.rl_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_done_delete).performClick();

        assertFalse(pdf.exists());
        // Delete renames the file to a dot-prefixed name in the same folder, which the list treats
        // as hidden.
        assertTrue(new File(pdf.getParentFile(), ".report.pdf").exists());
        assertEquals(main.getString(R.string.moved_to_recycle_bin), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("draft", "letter", "notes"), rows(main));

        // A fresh recycle bin screen lists the moved file under the shown name "report", without
        // the leading dot or the extension.
        ActivityRecyclerBin bin = Robolectric.buildActivity(ActivityRecyclerBin.class).setup().get();
        RecyclerView binList = bin.findViewById(R.id.recycler_view);
        binList.measure(0, 0);
        binList.layout(0, 0, 1080, 2000);
        assertEquals(1, binList.getChildCount());
        assertEquals("report", ((TextView) binList.getChildAt(0).findViewById(R.id.file_name)).getText().toString());
    }

    @Test
    public void shareAndPrintHandOverThePdf() throws Exception {
        MainActivity main = startMain();
        menu(main, "report", R.id.rl_share_file);
        // Sharing starts a chooser that wraps the ACTION_SEND intent, and the last segment of the
        // stream URI is the file name.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertEquals("report.pdf", send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getLastPathSegment());

        menu(main, "report", R.id.rl_print_file);
        // TestPrintManager keeps the adapter that the print entry handed over. Writing through it
        // into a temp file must give the PDF's exact bytes.
        File printed = File.createTempFile("printed", ".pdf");
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            TestPrintManager.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, null,
                    new PrintDocumentAdapter.WriteResultCallback() {});
        }
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(printed.toPath()));
    }

    @Test
    public void detailsShowNameSizeLocationDateAndFormat() {
        MainActivity main = startMain();
        menu(main, "report", R.id.rl_show_details);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The details screen is started from the intent the menu sent, so it reads the same extras
        // the app passed.
        Show_file_details details = Robolectric.buildActivity(Show_file_details.class, intent).setup().get();

        assertEquals("report", text(details, R.id.tv_details_file_name));
        assertEquals("15.00 B", text(details, R.id.tv_details_file_size));
        assertTrue(text(details, R.id.tv_details_file_location).endsWith("Documents"));
        // Same dd, MMMM, yyyy | HH:mm shape the database rows use.
        assertTrue(text(details, R.id.tv_details_file_last_modified).matches("\\d\\d, \\w+, \\d{4} \\| \\d\\d:\\d\\d"));
        assertEquals("pdf", text(details, R.id.tv_details_file_formate));
    }

    private static String text(Show_file_details details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }
}
