/*
 * Checks two document actions on a bare Robolectric Activity, each against a file it writes into
 * getFilesDir. The share test passes a PDF path to DocumentShareHelper.shareDocument and inspects
 * the activity the helper started: a chooser that wraps a send intent with the PDF type and a
 * content URI for the file. The print test passes a PDF through Adapter_Print_PdfDocument.onWrite
 * into a new file descriptor. It then checks that the write callback fired and that the output
 * bytes equal the input.
 */
package com.example.mypdfreader.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import com.example.mypdfreader.TestMediaStore;
import com.ixbeto.alldocumentreader.adapters_All.Adapter_Print_PdfDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ShareAndPrintTest {

    @Test
    public void shareChooserCarriesTheContentUri() throws Exception {
        TestMediaStore.forgetFileProviderRoots();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getFilesDir(), "report.pdf");
        // Only the PDF header is written, since this test looks at the intent's type and URI,
        // never at the file's content.
        Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));

        DocumentShareHelper.shareDocument(activity, file.getPath(), "application/pdf");

        // The helper is expected to start exactly one activity, a chooser whose EXTRA_INTENT holds
        // the actual send intent read below.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected string fixes both the authority and the path files/report.pdf for a file
        // named report.pdf in getFilesDir, so renaming the file or changing the authority breaks
        // this assertion.
        assertEquals("content://com.alldocumentreader.documentviewer.filereader.doc.pdf.excel.word/files/report.pdf", uri.toString());
    }

    @Test
    public void printAdapterWritesThePdfBytes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File pdf = new File(activity.getFilesDir(), "print.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n1 0 obj\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        File printed = new File(activity.getFilesDir(), "printed.pdf");
        // A one-element array lets the anonymous callback set a flag that the test reads
        // afterwards, since a plain local boolean cannot be assigned from inside it.
        boolean[] finished = {false};

        // MODE_CREATE makes the output file, and try-with-resources closes the descriptor before
        // the file is read back below.
        try (ParcelFileDescriptor destination = ParcelFileDescriptor.open(printed,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE)) {
            new Adapter_Print_PdfDocument(activity, pdf.getPath()).onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination,
                    new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            finished[0] = true;
                        }
                    });
        }
        // The flag is read after onWrite has returned and the descriptor is closed, so this holds
        // only if onWrite calls onWriteFinished synchronously.
        assertTrue(finished[0]);
        // Byte equality means the adapter must copy the PDF unchanged, with no rewriting of its
        // content.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(printed.toPath()));
    }
}
