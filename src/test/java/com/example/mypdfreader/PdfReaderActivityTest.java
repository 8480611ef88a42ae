/*
 * Opens PDF_Reader_Activity on a real three-page PDF and checks its screen: the title and page
 * counter, the jump dialog's input checks, tap-to-toggle tools, starring, screenshot, print and
 * share. The setup writes the file with PDFBox and builds the intent with the extras the file
 * lists pass. It also makes AsyncTasks run inline, so the PDF view has loaded the document once
 * the activity is ready. Native graphics mode makes rendered pages real pixels. TestPrintManager
 * is installed as a shadow, and its static adapter field is where the print test finds the
 * activity's PrintDocumentAdapter.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.Room;

import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.StarredFileEntity;
import com.github.barteksc.pdfviewer.PDFView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestPrintManager.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfReaderActivityTest {
    private File pdf;
    private PDF_Reader_Activity activity;

    /** Opens a 3-page PDF, a line of text at the top of each page, from the device's storage with the extras the
     *  file lists pass. */
    @Before
    public void openThreePagePdf() throws Exception {
        TestMediaStore.forgetFileProviderRoots();
        pdf = new File(Environment.getExternalStorageDirectory(), "report.pdf");
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    // 60-point bold text at y=700 in PDF coordinates, which start at the
                    // bottom-left of a default 612x792 page, so each line sits near the top; the
                    // screenshot check looks for it in the top quarter.
                    text.setFont(PDType1Font.HELVETICA_BOLD, 60);
                    text.newLineAtOffset(40, 700);
                    text.showText("Page " + (i + 1));
                    text.endText();
                }
            }
            doc.save(pdf);
        }
        // The id, size, format and timestamp go with the path; the star test shows that the path
        // alone is not enough to save a starred row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDF_Reader_Activity.class)
                .putExtra("fileId", 7L).putExtra("fileSize", pdf.length()).putExtra("fileFormat", "pdf")
                .putExtra("creationTimestamp", pdf.lastModified()).putExtra("filePath", pdf.getPath());
        // The PDF view opens the document in an AsyncTask once it is laid out.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(PDF_Reader_Activity.class, intent).setup().get();
        // Runs what the view posts while loading, so the page count is known before the counter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * The counter reads current/total with one-based pages, for example 1/3 right after opening.
     */
    private String counter() {
        return ((TextView) activity.findViewById(R.id.pageNumberTextView)).getText().toString();
    }

    /**
     * The jump dialog reuses the rename dialog's field and done-button ids; the jump button is
     * pressed on every call, so both are taken from the latest dialog.
     */
    private void jump(String entry) {
        activity.findViewById(R.id.ll_pdf_jumpto).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_rename_file)).setText(entry);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_done_rename).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsNameAndCounterJumpsOnlyToPagesItHasAndTapTogglesTools() {
        assertEquals("report", ((TextView) activity.findViewById(R.id.header_title_text)).getText().toString());
        assertEquals("1/3", counter());

        // Empty, non-numeric and out-of-range entries each give their own toast; with three pages,
        // 4 is out of range.
        jump("");
        assertEquals(activity.getString(R.string.please_enter_a_page_number), ShadowToast.getTextOfLatestToast());
        jump("x");
        assertEquals(activity.getString(R.string.invalid_page_number_format), ShadowToast.getTextOfLatestToast());
        jump("4");
        assertEquals(activity.getString(R.string.invalid_page_number), ShadowToast.getTextOfLatestToast());
        // Page 3 is zero-based index 2 in the PDF view, while the counter shows 3/3.
        jump("3");
        assertEquals(2, ((PDFView) activity.findViewById(R.id.pdfView)).getCurrentPage());
        assertEquals("3/3", counter());

        View tools = activity.findViewById(R.id.menu_below_tools);
        // A tap on the page hides the tools below it and a second tap shows them again.
        activity.findViewById(R.id.pdfView).performClick();
        assertEquals(View.GONE, tools.getVisibility());
        activity.findViewById(R.id.pdfView).performClick();
        assertEquals(View.VISIBLE, tools.getVisibility());
    }

    @Test
    public void starToggleAddsAndRemovesTheStarredRow() {
        // Opened on the same database file name as the app, to read the starred rows the activity
        // writes.
        AppDatabase db = Room.databaseBuilder(activity, AppDatabase.class, "alldocumentreadappdb.db")
                .allowMainThreadQueries().build();
        activity.findViewById(R.id.ll_pdf_starred).performClick();
        assertEquals(activity.getString(R.string.starred), ShadowToast.getTextOfLatestToast());
        StarredFileEntity row = db.recentFileDao().getStarredFiles().get(0);
        assertEquals(pdf.getPath(), row.getFile_path());

        // A second tap removes the row and toasts unstarred.
        activity.findViewById(R.id.ll_pdf_starred).performClick();
        assertEquals(activity.getString(R.string.unstarred), ShadowToast.getTextOfLatestToast());
        assertTrue(db.recentFileDao().getStarredFiles().isEmpty());

        // Opened with the path alone, the reader has no row to save: the star stays off and says so.
        PDF_Reader_Activity bare = Robolectric.buildActivity(PDF_Reader_Activity.class,
                new Intent(activity, PDF_Reader_Activity.class).putExtra("filePath", pdf.getPath())).setup().get();
        bare.findViewById(R.id.ll_pdf_starred).performClick();
        assertEquals(bare.getString(R.string.could_not_add_to_starred), ShadowToast.getTextOfLatestToast());
        // getCreatedFromResId gives the resource the icon was last set from, here still the
        // unselected star.
        assertEquals(R.drawable.pdf_unselect_starred,
                shadowOf(((ImageView) bare.findViewById(R.id.iv_starred)).getDrawable()).getCreatedFromResId());
        assertTrue(db.recentFileDao().getStarredFiles().isEmpty());
    }

    @Test
    public void screenshotPrintAndShareTakeThePdf() throws Exception {
        // The PDF view draws its pages on its own thread and hands them to the main thread.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // Idles the main looper once more to apply what the render thread posted while the other
        // loopers ran.
        shadowOf(Looper.getMainLooper()).idle();
        // The snapshot writes a PNG into public Downloads and toasts a message ending with its
        // absolute path.
        activity.findViewById(R.id.ll_pdf_snap).performClick();
        File[] pngs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.endsWith(".png"));
        // Exactly one PNG is expected, so Downloads must hold no other PNG when the test starts.
        assertEquals(1, pngs.length);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(pngs[0].getAbsolutePath()));
        // The page is drawn: white paper, and dark pixels in its top part, where the text is.
        Bitmap shot = BitmapFactory.decodeFile(pngs[0].getPath());
        int dark = 0;
        // A pixel counts as dark when its red channel is below 64; more than 100 such pixels in
        // the top quarter shows the 60-point line was drawn.
        for (int y = 0; y < shot.getHeight() / 4; y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                if (Color.red(shot.getPixel(x, y)) < 64) dark++;
            }
        }
        // The center pixel, well below the text line, must be pure white.
        assertEquals(Color.WHITE, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
        assertTrue(dark > 100);

        activity.findViewById(R.id.ll_pdf_print).performClick();
        // The adapter's output goes to a temp file through a write-only descriptor; the empty
        // callback ignores the result notifications.
        File printed = File.createTempFile("printed", ".pdf");
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            TestPrintManager.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, null,
                    new PrintDocumentAdapter.WriteResultCallback() {});
        }
        // Byte equality shows printing hands over the original PDF unchanged rather than rendering
        // it anew.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(printed.toPath()));

        activity.findViewById(R.id.ll_pdf_share).performClick();
        // Sharing starts a chooser whose wrapped intent carries the file as a content URI in
        // EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI must use the expected provider authority and end with the file's name.
        assertEquals("com.alldocumentreader.documentviewer.filereader.doc.pdf.excel.word", uri.getAuthority());
        assertEquals("report.pdf", uri.getLastPathSegment());
    }
}
