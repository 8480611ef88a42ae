// Stand-in for pdfium's native library (com.shockwave.pdfium, Android-only native code): a scaled page size.
package com.shockwave.pdfium.util;

/**
 * Lacks pdfium's equals, hashCode and toSize.
 */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
