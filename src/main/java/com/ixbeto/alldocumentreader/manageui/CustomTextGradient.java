/*
 * AppCompatTextView subclass that adds no drawing or state of its own.
 */
package com.ixbeto.alldocumentreader.manageui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A plain text view, as the header title.
 */
public class CustomTextGradient extends AppCompatTextView {
    public CustomTextGradient(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this constructor and passes the attributes on unchanged.
     */
    public CustomTextGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
