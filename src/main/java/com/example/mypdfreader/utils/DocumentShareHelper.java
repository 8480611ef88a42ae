/*
 * Turns a file path into a FileProvider content URI, then starts a chooser for an ACTION_SEND
 * intent that carries that URI as its stream.
 */
package com.example.mypdfreader.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares one file through a send chooser, as a content URI of the app's FileProvider (the
 * authority PDF_Reader_Activity uses too).
 */
public class DocumentShareHelper {

    public static void shareDocument(Context context, String filePath, String mimeType) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths that
        // the provider with this authority is set up to share.
        Uri contentUri = FileProvider.getUriForFile(context, "com.alldocumentreader.documentviewer.filereader.doc.pdf.excel.word", new File(filePath));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(mimeType);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The receiving app gets temporary read access to the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser title is fixed English text.
        context.startActivity(Intent.createChooser(shareIntent, "Share Document"));
    }
}
