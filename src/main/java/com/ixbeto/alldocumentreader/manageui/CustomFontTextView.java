/*
 * Subclass of AppCompatTextView that adds nothing of its own.
 */
package com.ixbeto.alldocumentreader.manageui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A plain text view, as the toolbar title and description.
 */
public class CustomFontTextView extends AppCompatTextView {
    public CustomFontTextView(Context context) {
        super(context);
    }

    /**
     * Inflation from XML uses this constructor, and the attributes go straight to the parent.
     */
    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
