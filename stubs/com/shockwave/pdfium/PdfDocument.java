// Stand-in for pdfium's native library (com.shockwave.pdfium, Android-only native code): an open document,
// held by PDFBox, which answers page count and page sizes and draws the pages.
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    /** No metadata is read. */
    public static class Meta {
    }

    /** No bookmarks are read. */
    public static class Bookmark {
    }

    /** No links are read, so none is ever made. */
    public static class Link {
        public RectF getBounds() {
            return null;
        }

        public Integer getDestPageIdx() {
            return null;
        }

        public String getUri() {
            return null;
        }
    }
}
