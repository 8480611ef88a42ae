// Stand-in for pdfium's native library (com.shockwave.pdfium, Android-only native code): thrown when a PDF
// needs a password that was not given or is wrong.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(Throwable cause) {
        super(cause);
    }
}
