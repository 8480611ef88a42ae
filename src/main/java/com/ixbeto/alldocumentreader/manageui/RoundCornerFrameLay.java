/*
 * FrameLayout subclass that adds no drawing or clipping of its own.
 */
package com.ixbeto.alldocumentreader.manageui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain frame, as the print screen's root.
 */
public class RoundCornerFrameLay extends FrameLayout {
    public RoundCornerFrameLay(Context context) {
        super(context);
    }

    /**
     * Inflation from XML calls this constructor with the layout's attributes.
     */
    public RoundCornerFrameLay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
