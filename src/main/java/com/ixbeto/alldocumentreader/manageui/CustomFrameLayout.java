/*
 * FrameLayout subclass with no behaviour of its own; children stack as in any FrameLayout.
 */
package com.ixbeto.alldocumentreader.manageui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain frame, as the print screen's toolbar.
 */
public class CustomFrameLayout extends FrameLayout {
    public CustomFrameLayout(Context context) {
        super(context);
    }

    /**
     * Used by inflation from XML.
     */
    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
