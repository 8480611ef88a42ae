// Stand-in for the ColorPickerView widget (not served here): a hue strip over a band of the picked colour; a touch
// picks the colour under the finger.
package com.github.danielnilsson9.colorpickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    private final Paint paint = new Paint();
    private int color = Color.BLACK;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    private int colorAt(float x) {
        float hue = Math.max(0f, Math.min(x / getWidth(), 1f)) * 359f;
        return Color.HSVToColor(new float[]{hue, 1f, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int x = 0; x < getWidth(); x++) {
            paint.setColor(colorAt(x));
            canvas.drawLine(x, 0, x, getHeight() * 2 / 3f, paint);
        }
        paint.setColor(color);
        canvas.drawRect(0, getHeight() * 2 / 3f, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Picks only a hue, always at full saturation and brightness, unlike the library view,
        // which also lets the user set saturation and value.
        color = colorAt(event.getX());
        invalidate();
        return true;
    }
}
