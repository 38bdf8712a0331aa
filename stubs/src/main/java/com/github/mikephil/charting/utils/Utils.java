// Stand-in for MPAndroidChart's Utils: dp conversion and drawing an axis label at an anchor point.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Draws text so that the point (x, y) falls on the text box at the anchor's fractions of its
     * width and height (0.5, 0 = top centre), turned by angleDegrees about that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float left = -paint.measureText(text) * anchor.x;
        float top = -(fm.descent - fm.ascent) * anchor.y;
        c.save();
        c.translate(x, y);
        if (angleDegrees != 0f) {
            c.rotate(angleDegrees);
        }
        c.drawText(text, left, top - fm.ascent, paint);
        c.restore();
        paint.setTextAlign(align);
    }
}
