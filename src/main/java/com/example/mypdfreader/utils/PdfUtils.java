/*
 * Stamps a text watermark onto every page of a PDF and writes the result back over the same file,
 * reporting success as a boolean.
 */
package com.example.mypdfreader.utils;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class PdfUtils {
    /**
     * Overwrites filePath in place. Returns whether the watermark was applied; failures are
     * printed.
     */
    public static boolean addWatermark(String filePath, String watermarkText) {
        try {
            // The whole file is read into memory first because the FileOutputStream opened next
            // truncates that same path.
            PdfReader reader = new PdfReader(Files.readAllBytes(Paths.get(filePath)));
            OutputStream outputStream = new FileOutputStream(filePath);
            PdfStamper stamper = new PdfStamper(reader, outputStream);

            Font font = new Font(Font.FontFamily.HELVETICA, 40, Font.BOLD);
            Phrase phrase = new Phrase(watermarkText, font);

            // PDF pages are numbered from 1, so the loop runs from 1 to the page count inclusive.
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                PdfContentByte canvas = stamper.getOverContent(i);
                canvas.saveState();
                canvas.setColorFill(BaseColor.LIGHT_GRAY);
                // Draws light-gray 40-point bold Helvetica text centred on the fixed point (300,
                // 400) and rotated 45 degrees, the same spot whatever the page size.
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, phrase, 300, 400, 45);
                canvas.restoreState();
            }

            // Closing the stamper writes out the finished PDF, so it has to happen before the
            // output stream is closed.
            stamper.close();
            reader.close();
            outputStream.close();
            return true;

        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
