/*
 * Drives the per-row file menus of the main screen through Robolectric. Each test puts a one-page
 * PDF holding "Hello" on the simulated device and starts MainActivity. It then opens the first
 * row's menu on the All files tab (0) or the Recent tab (1), taps an item and fills in the dialog
 * that item shows. Results are read from toasts, row views, files written to storage and a
 * RecentFileDao opened on the app's database file. Paid items need startMain(true), which records
 * a subscription before the activity exists; without it the same items open InAppPurchaseActivity.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.android.billingclient.api.BillingClient;
import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.FilePasswordEntity;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.RecentFileEntity;
import com.example.mypdfreader.database.StarredFileEntity;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** The file menus of the All files rows (FileAdapter) and the Recent rows (RecentFileAdapter). */
@RunWith(RobolectricTestRunner.class)
public class FileMenuTest {
    private App app;
    /**
     * Built on the same database file name the app reads, so rows inserted here reach the app's
     * lists and the app's writes can be asserted; main-thread queries are allowed because the
     * tests run on the main thread.
     */
    private RecentFileDao dao;
    private File pdf;
    private MainActivity main;

    @Before
    public void putPdfOnDevice() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        TestMediaStore.install();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Document document = new Document();
        // The writer is bound to the in-memory stream before open(), so what is added between
        // open() and close() becomes the PDF's bytes.
        PdfWriter.getInstance(document, bytes);
        document.open();
        document.add(new Paragraph("Hello"));
        document.close();
        // Called after install(); the returned File's path is what the app's starred, recent and
        // reader-intent values are compared against.
        pdf = TestMediaStore.addDocument("Documents/a.pdf", "application/pdf", bytes.toByteArray());
        dao = Room.databaseBuilder(app, AppDatabase.class, "alldocumentreadappdb.db").allowMainThreadQueries().build().recentFileDao();
    }

    /**
     * With purchased, the subscription is recorded and App.onCreate() runs again before
     * MainActivity is built, so the purchase is in place when the menus are created; the
     * notification permission is granted in both cases.
     */
    private void startMain(boolean purchased) {
        if (purchased) {
            BillingClient.recordPurchaseForTest(app, BillingClient.ProductType.SUBS);
            app.onCreate();
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the file list load and lay out its rows before any row() lookup.
        settle();
    }

    /**
     * Runs main-looper tasks due within one simulated second, so posted and delayed work such as
     * list reloads and toasts finishes before the assertions.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * First row of the tab's list; findViewHolderForAdapterPosition returns null until that row is
     * laid out, so callers settle() first.
     */
    private View row(int tab) {
        RecyclerView list = main.viewPagerAdapter.getItem(tab).getView().findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Opens the row's menu and taps one of its items; returns the dialog that is then on top. */
    private Dialog menu(int tab, int item) {
        row(tab).findViewById(R.id.menu_button).performClick();
        // The menu is itself a dialog, so the item is found in the latest dialog; when the item
        // opens no new dialog, as starring does, the returned dialog is still the menu.
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The dialog is not fetched again, so after a refused entry the same dialog is passed in for
     * the next try.
     */
    private static void enter(Dialog dialog, int field, String text, int button) {
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.findViewById(button).performClick();
        settle();
    }

    /**
     * Where the watermark output is expected: a WatermarkedFiles folder in public Downloads, named
     * after the source with a _watermarked suffix.
     */
    private File watermarked() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WatermarkedFiles/a_watermarked.pdf");
    }

    /**
     * Only page 1 is extracted, which covers the one-page files used here.
     */
    private static String text(File file) throws Exception {
        return PdfTextExtractor.getTextFromPage(new PdfReader(file.getPath()), 1);
    }

    /** The PDF's bytes as text, where the names of the fonts it uses stand. */
    private static String fonts(File file) throws Exception {
        // ISO-8859-1 maps every byte to one char, so arbitrary PDF bytes decode without loss and a
        // name such as /Times-Bold can be found with contains().
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void starAndUnstar() {
        startMain(false);
        // The star item toggles: the first tap adds a starred row for the file's path and toasts,
        // the second tap removes it.
        menu(0, R.id.iv_starred);
        assertEquals(pdf.getPath(), dao.getStarredFiles().get(0).getFile_path());
        assertEquals(main.getString(R.string.starred), ShadowToast.getTextOfLatestToast());
        menu(0, R.id.iv_starred);
        assertTrue(dao.getStarredFiles().isEmpty());
    }

    @Test
    public void renameKeepsExtensionAndMovesRowsAndPassword() {
        // Seeds a recent row, a starred row and a password keyed by the file name, all of which
        // the rename must carry over.
        dao.insertAll(new RecentFileEntity(1, "a.pdf", pdf.getPath(), pdf.length(), "pdf", 0));
        dao.insertAll(new StarredFileEntity(1, "a.pdf", pdf.getPath(), pdf.length(), "pdf", 0));
        dao.insertPassword(new FilePasswordEntity("a.pdf", "secret"));
        startMain(false);
        Dialog rename = menu(0, R.id.rl_rename_file_item);
        // An empty name is refused with a toast and the dialog stays usable, so the same dialog
        // takes the valid name next.
        enter(rename, R.id.et_rename_file, "", R.id.ll_done_rename);
        assertEquals(main.getString(R.string.please_enter_a_valid_file_name), ShadowToast.getTextOfLatestToast());

        // Only the base name is typed; the .pdf extension is kept, giving b.pdf in the same
        // folder, and the old file must be gone.
        enter(rename, R.id.et_rename_file, "b", R.id.ll_done_rename);
        File renamed = new File(pdf.getParentFile(), "b.pdf");
        assertTrue(renamed.exists());
        assertFalse(pdf.exists());
        assertEquals(renamed.getPath(), dao.getAllRecentFiles().get(0).getFile_path());
        assertEquals(renamed.getPath(), dao.getStarredFiles().get(0).getFile_path());
        // The password moves from the old name to the new one: it is found under b.pdf and no
        // longer under a.pdf.
        assertEquals("secret", dao.getFilePassword("b.pdf").password);
        assertNull(dao.getFilePassword("a.pdf"));
    }

    @Test
    public void unpaidPasswordAndWatermarkOpenThePurchaseScreen() {
        startMain(false);
        // Without a recorded purchase, the password and watermark items start the purchase screen
        // instead of their dialogs, and no password or output file appears.
        menu(0, R.id.rl_setPassword);
        assertEquals(InAppPurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu(0, R.id.rl_watermark);
        assertEquals(InAppPurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(dao.getFilePassword("a.pdf"));
        assertFalse(watermarked().exists());
    }

    @Test
    public void lockedFileOpensOnlyWithItsPasswordUntilRemoved() {
        startMain(true);
        Dialog set = menu(0, R.id.rl_setPassword);
        // An empty password is refused with a toast and the dialog stays open for the next entry.
        enter(set, R.id.et_password_file, "", R.id.ll_done_password);
        assertEquals(main.getString(R.string.please_enter_a_valid_password), ShadowToast.getTextOfLatestToast());
        enter(set, R.id.et_password_file, "secret", R.id.ll_done_password);
        // Once the password is saved, the row shows its lock icon.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.lock_icon).getVisibility());

        // Tapping a locked row shows a password prompt instead of starting the reader.
        row(0).performClick();
        Dialog open = ShadowDialog.getLatestDialog();
        enter(open, R.id.et_password_file, "wrong", R.id.ll_open_locked_file);
        assertEquals(main.getString(R.string.incorrect_password), ShadowToast.getTextOfLatestToast());
        // A wrong password only toasts; no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
        enter(open, R.id.et_password_file, "secret", R.id.ll_open_locked_file);
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(PDF_Reader_Activity.class.getName(), reader.getComponent().getClassName());
        assertEquals(pdf.getPath(), reader.getStringExtra("filePath"));

        Dialog remove = menu(0, R.id.rl_removePassword);
        // Removing the lock needs the current password; a wrong entry toasts and keeps the lock.
        enter(remove, R.id.et_input_conform_password_file, "wrong", R.id.ll_remove_passowrd);
        assertEquals(main.getString(R.string.incorrect_password_please_try_again), ShadowToast.getTextOfLatestToast());
        enter(remove, R.id.et_input_conform_password_file, "secret", R.id.ll_remove_passowrd);
        assertNull(dao.getFilePassword("a.pdf"));
        // With the right password the stored entry is deleted and the row hides its lock icon.
        assertEquals(View.GONE, row(0).findViewById(R.id.lock_icon).getVisibility());
    }

    @Test
    public void watermarkWritesANewPdfHoldingTheText() throws Exception {
        startMain(true);
        Dialog watermark = menu(0, R.id.rl_watermark);
        // Applying with every field empty is refused with a toast.
        watermark.findViewById(R.id.apply_button).performClick();
        assertEquals(main.getString(R.string.please_fill_all_fields), ShadowToast.getTextOfLatestToast());

        ((EditText) watermark.findViewById(R.id.watermark_text)).setText("CONFIDENTIAL");
        ((EditText) watermark.findViewById(R.id.watermarkAngle)).setText("45");
        ((Spinner) watermark.findViewById(R.id.watermark_font_style)).setSelection(1);
        // Text, angle 45, font-style position 1 and size 30 are all set; the assertions below tie
        // position 1 to the Times-Bold font in the output.
        enter(watermark, R.id.watermarkFontSize, "30", R.id.apply_button);
        assertTrue(text(watermarked()).contains("CONFIDENTIAL"));
        assertTrue(fonts(watermarked()).contains("/Times-Bold"));
        // The source file stays unchanged: it still reads Hello and holds no watermark text.
        assertTrue(text(pdf).contains("Hello"));
        assertFalse(text(pdf).contains("CONFIDENTIAL"));
    }

    @Test
    public void recentRowStarsLocksAndWatermarksBehindItsPassword() throws Exception {
        dao.insertAll(new RecentFileEntity(1, "a.pdf", pdf.getPath(), pdf.length(), "pdf", 0));
        startMain(true);
        // Switches to the Recent tab so its list is laid out before row(1) and menu(1, ...).
        main.viewPager.setCurrentItem(1);
        settle();
        menu(1, R.id.iv_starred);
        assertEquals(pdf.getPath(), dao.getStarredFiles().get(0).getFile_path());

        // A lock set from a Recent row shows on that row as well.
        enter(menu(1, R.id.rl_setPassword), R.id.et_password_file, "secret", R.id.ll_done_password);
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.lock_icon).getVisibility());

        // On a locked file the watermark item first asks for the password; only the right one
        // leads to the watermark dialog, fetched on the next line.
        enter(menu(1, R.id.rl_watermark), R.id.et_password_file, "secret", R.id.ll_open_locked_file);
        Dialog watermark = ShadowDialog.getLatestDialog();
        ((EditText) watermark.findViewById(R.id.watermarkAngle)).setText("0");
        ((Spinner) watermark.findViewById(R.id.watermark_font_style)).setSelection(2);
        // Angle, font style and size are set but the text is left empty, so the apply is refused
        // and no output file is written.
        enter(watermark, R.id.watermarkFontSize, "20", R.id.apply_button);
        assertEquals(main.getString(R.string.please_fill_all_fields), ShadowToast.getTextOfLatestToast());
        assertFalse(watermarked().exists());
        enter(watermark, R.id.watermark_text, "DRAFT", R.id.apply_button);
        assertTrue(text(watermarked()).contains("DRAFT"));
        assertTrue(fonts(watermarked()).contains("/Times-Italic"));
        // The watermarked copy of a locked file gets its own password entry, keyed by the new
        // file's name.
        assertNotNull(dao.getFilePassword("a_watermarked.pdf"));
    }
}
