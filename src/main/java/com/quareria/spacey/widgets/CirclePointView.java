/*
 * Draws a white dot that fills the largest circle centred in the view, with a small default size
 * when the layout leaves the size open.
 */
package com.quareria.spacey.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round point: a filled white circle as large as the view allows, centred.
 */
public class CirclePointView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePointView(Context context) {
        this(context, null);
    }

    public CirclePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets a 10 dp square.
        int size = Math.round(10 * getResources().getDisplayMetrics().density);
        // An exact size from the parent wins, an at-most limit caps the 10 dp size, and an
        // unspecified one keeps it; at density 3 that is 30 px.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is the smaller half-side, so a 40 x 20 view gets a dot of radius 10.
        canvas.drawCircle(cx, cy, Math.min(cx, cy), paint);
    }
}
