/*
 * Subclass of AppCompatButton that adds nothing, so it draws and themes like any AppCompat button.
 */
package com.ixbeto.alldocumentreader.manageui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A plain button, as the layouts' nav and save buttons.
 */
public class CustomButton extends AppCompatButton {
    public CustomButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes.
     */
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
