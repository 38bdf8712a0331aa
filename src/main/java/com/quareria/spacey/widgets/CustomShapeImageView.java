package com.quareria.spacey.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.PathParser;

/**
 * Image clipped to an SVG outline. setSvgPathForUnion() picks the union badge (a hexagon drawn in
 * a 100 x 100 box, scaled to the view); setClippedBitmap shows a bitmap filling that shape.
 */
public class CustomShapeImageView extends AppCompatImageView {

    /** The union badge outline, SVG path data in a 100 x 100 box. */
    private static final String UNION_PATH = "M50,2 L92,26 L92,74 L50,98 L8,74 L8,26 Z";

    private Path svgPath;
    private final Path scaledPath = new Path();

    public CustomShapeImageView(Context context) {
        this(context, null);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clips this image to the union badge outline from now on. */
    public void setSvgPathForUnion() {
        svgPath = PathParser.createPathFromPathData(UNION_PATH);
        updatePath();
        invalidate();
    }

    /** Shows the bitmap scaled to fill the shape. */
    public void setClippedBitmap(Bitmap bitmap) {
        setScaleType(ScaleType.CENTER_CROP);
        setImageBitmap(bitmap);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    private void updatePath() {
        scaledPath.reset();
        if (svgPath != null) {
            Matrix matrix = new Matrix();
            matrix.setScale(getWidth() / 100f, getHeight() / 100f);
            svgPath.transform(matrix, scaledPath);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (svgPath == null) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(scaledPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
