/*
 * Captures the PrintDocumentAdapter given to PrintManager.print, so a test can drive its layout
 * and write steps itself.
 */
package com.example.mypdfreader;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test shadow: keeps the adapter that the app hands to the print manager (Robolectric has no print service). */
@Implements(PrintManager.class)
public class TestPrintManager {
    static PrintDocumentAdapter adapter;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        adapter = documentAdapter;
        // No PrintJob is returned, so callers get null.
        return null;
    }
}
