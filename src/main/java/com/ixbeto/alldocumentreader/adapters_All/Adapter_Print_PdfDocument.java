/*
 * Print adapter that passes a stored PDF straight through. onLayout describes it by its file name
 * only, and onWrite streams the whole file to the framework's destination and reports all pages.
 */
package com.ixbeto.alldocumentreader.adapters_All;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands an existing PDF file to the print framework as it is: layout names the document, write
 * copies the file's bytes to the destination.
 */
public class Adapter_Print_PdfDocument extends PrintDocumentAdapter {
    private final String path;

    public Adapter_Print_PdfDocument(Context context, String path) {
        this.path = path;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        // No page count is set, so the framework treats it as unknown. The document name is the
        // file's last path segment, for example "report.pdf" for a path ending in
        // Documents/report.pdf.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(path).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        // Passing true says the content changed, so the framework follows each layout with a
        // write.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // Both streams close when the block ends, whether it succeeds or fails.
        try (InputStream in = new FileInputStream(path);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            // Any exception, including a missing file, ends the job as failed with the exception's
            // message, which may be null.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
