/*
 * FrameLayout subclass with no table logic; it only stacks whatever children are added to it.
 */
package com.ixbeto.alldocumentreader.widgets.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain frame, as the CSV viewer's table area.
 */
public class TableView extends FrameLayout {
    public TableView(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from XML.
     */
    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
