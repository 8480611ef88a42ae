/*
 * Opens ViewFiles_Activity on files written to app storage and reads back the text it shows. The
 * cases are a plain text file, documents built with Apache POI, and a file that cannot be parsed.
 * shownText polls: it sleeps and idles the main looper until the progress bar is hidden, and only
 * then reads the text.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ViewFilesActivityTest {

    private static String shownText(File file) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewFiles_Activity.class)
                .putExtra("path", file.getPath()).putExtra("name", file.getName()).putExtra("fromAppActivity", true);
        ViewFiles_Activity screen = Robolectric.buildActivity(ViewFiles_Activity.class, intent).setup().get();
        // The header must show the file's name exactly as passed in the name extra.
        assertEquals(file.getName(), ((TextView) screen.findViewById(R.id.header_title_text)).getText().toString());
        View progressBar = screen.findViewById(R.id.viewProgressBar);
        // Up to 200 rounds of 50 ms gives about ten seconds. Sleeping lets off-main work run, and
        // idling lets its posted result reach the views.
        for (int i = 0; i < 200 && progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progressBar.getVisibility());
        // contentText is read as a field of the activity, so it must stay visible to this package.
        return screen.contentText.getText().toString();
    }

    @Test
    public void showsTheTextOfTxtDocxAndXlsxFiles() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File txt = new File(dir, "notes.txt");
        Files.write(txt.toPath(), "plain notes".getBytes(StandardCharsets.UTF_8));
        File docx = new File(dir, "letter.docx");
        // POI writes a real docx here. The screen's text only has to contain the run's text, since
        // more may surround it.
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            document.createParagraph().createRun().setText("word text");
            document.write(out);
        }
        File xlsx = new File(dir, "sheet.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            workbook.createSheet("Sheet1").createRow(0).createCell(0).setCellValue("cell text");
            workbook.write(out);
        }

        assertEquals("plain notes", shownText(txt));
        assertTrue(shownText(docx).contains("word text"));
        assertTrue(shownText(xlsx).contains("cell text"));
    }

    @Test
    public void unreadableFileGivesAMessage() throws Exception {
        File broken = new File(RuntimeEnvironment.getApplication().getFilesDir(), "broken.docx");
        // A .docx name with plain text inside makes parsing fail, and the shown text must then
        // begin with the error string.
        Files.write(broken.toPath(), "not a document".getBytes(StandardCharsets.UTF_8));
        assertTrue(shownText(broken).startsWith(RuntimeEnvironment.getApplication().getString(R.string.error)));
    }
}
