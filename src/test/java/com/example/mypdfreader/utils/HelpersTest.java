/*
 * Checks small utilities: a PDF watermark built and read back with iText, placing a dialog under
 * an anchor view, shortening file names, value equality of the ImageCardViewHome card types, and
 * FileModel's date text. Each test builds its input itself and compares against a value derived
 * from that input.
 */
package com.example.mypdfreader.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.example.mypdfreader.models.FileModel;
import com.itextpdf.text.Document;
import com.ixbeto.alldocumentreader.manageui.ImageCardViewHome;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void addWatermarkStampsEveryPage() throws Exception {
        File pdf = File.createTempFile("doc", ".pdf");
        Document document = new Document();
        // The writer stays bound to the document, and closing the document finishes the file.
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(new Paragraph("page one"));
        document.newPage();
        document.add(new Paragraph("page two"));
        document.close();

        // The test reads the same path back, so the watermark must be written into this file.
        PdfUtils.addWatermark(pdf.getPath(), "CONFIDENTIAL");

        PdfReader reader = new PdfReader(pdf.getPath());
        assertEquals(2, reader.getNumberOfPages());
        // iText numbers pages from 1, so pages 1 and 2 are both checked.
        for (int page = 1; page <= 2; page++) {
            assertTrue(PdfTextExtractor.getTextFromPage(reader, page).contains("CONFIDENTIAL"));
        }
    }

    @Test
    public void showDialogBelowPlacesTheDialogUnderItsAnchor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(100, 80);
        // The anchor is 100 by 80 at offsets 100 and 120 inside root. Its screen location is
        // measured after layout rather than assumed.
        lp.leftMargin = 100;
        lp.topMargin = 120;
        root.addView(anchor, lp);
        activity.setContentView(root);
        // Idling lets layout run, so getLocationOnScreen reports real coordinates.
        shadowOf(Looper.getMainLooper()).idle();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Dialog dialog = new Dialog(activity);

        DialogUtils.showDialogBelow(activity, dialog, anchor, 50);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // x is the anchor's right edge, left plus width 100, moved back by 50 dp converted with
        // dpToPx.
        assertEquals(location[0] + 100 - DialogUtils.dpToPx(activity, 50), params.x);
        // y is the anchor's bottom edge, top plus height 80.
        assertEquals(location[1] + 80, params.y);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void shortenFileNameKeepsHeadAndTail() {
        assertEquals("short.pdf", TextUtils.shortenFileName("short.pdf", 20));
        // A name within the limit is unchanged. 'abcdefghij' at 6 keeps head 'ab' and tail 'ij'
        // around '...'.
        assertEquals("ab...ij", TextUtils.shortenFileName("abcdefghij", 6));
    }

    @Test
    public void imageCardsAreEqualByTheirResources() {
        assertEquals(new ImageCardViewHome.Res(1, 2), new ImageCardViewHome.Res(1, 2));
        assertEquals(new ImageCardViewHome.Res(1, 2).hashCode(), new ImageCardViewHome.Res(1, 2).hashCode());
        assertNotEquals(new ImageCardViewHome.Res(1, 2), new ImageCardViewHome.Res(2, 1));
        assertEquals(new ImageCardViewHome.Background(5), new ImageCardViewHome.Background(5));
        // Cards of different types are not equal even when they share a number.
        assertNotEquals(new ImageCardViewHome.Background(5), new ImageCardViewHome.Res(0, 5));
        assertEquals(new ImageCardViewHome.Svg("a.svg", 5), new ImageCardViewHome.Svg("a.svg", 5));
        assertNotEquals(new ImageCardViewHome.Svg("a.svg", 5), new ImageCardViewHome.Svg("b.svg", 5));
        assertEquals(new ImageCardViewHome.Url("u", 3, 5), new ImageCardViewHome.Url("u", 3, 5));
        assertNotEquals(new ImageCardViewHome.Url("u", 3, 5), new ImageCardViewHome.Url("u", 4, 5));
    }

    @Test
    public void fileModelDateTextTakesSeconds() {
        long seconds = 1_700_000_000L;
        FileModel model = new FileModel(1, "a.pdf", "/sdcard/a.pdf", 10, "pdf", seconds);
        // The model is given seconds, so the expected Date multiplies them by 1000. Both sides
        // format with the default locale and zone.
        assertEquals(new SimpleDateFormat("dd, MMMM, yyyy | HH:mm").format(new Date(seconds * 1000)),
                model.getCreationDate());
    }
}
