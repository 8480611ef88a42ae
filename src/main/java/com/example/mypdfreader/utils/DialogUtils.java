package com.example.mypdfreader.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtils {

    /**
     * Truncates toward zero; e.g. 10 dp at density 2.75 gives 27 px.
     */
    public static int dpToPx(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    /**
     * The dialog's left edge sits menuWidthDp left of the anchor's right edge.
     */
    public static void showDialogBelow(Context context,Dialog dialog, View anchorView, int menuWidthDp) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // Get anchor view dimensions
        int anchorWidth = anchorView.getWidth();
        int anchorHeight = anchorView.getHeight();

        // Get screen width
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        // Calculate position: Right-align the dialog with the anchor
        int desiredMenuWidth = dpToPx(context,menuWidthDp);
        int rightAlignedX = location[0] + anchorWidth - desiredMenuWidth;

        // Clamp the horizontal position so that the whole menu stays on screen
        if (rightAlignedX + desiredMenuWidth > screenWidth) {
            rightAlignedX = screenWidth - desiredMenuWidth;
        }
        if (rightAlignedX < 0) {
            rightAlignedX = 0;
        }

        // Position dialog directly below the button
        int yPos = location[1] + anchorHeight;

        Window window = dialog.getWindow();
        // Without a window the dialog is not shown at all.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // TOP | START makes x and y offsets from the top-left, matching the screen coordinates
            // read from the anchor.
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = rightAlignedX; // Right-aligned position
            params.y = yPos;          // Below the anchor view

            window.setAttributes(params);

            dialog.show();
        }
    }

}
