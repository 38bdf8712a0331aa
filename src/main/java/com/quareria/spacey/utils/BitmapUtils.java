package com.quareria.spacey.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/** Round map-marker avatars cut from any bitmap. */
public class BitmapUtils {

    /** A size x size circle of src (centre-cropped) inside a ring of borderColor. */
    public static Bitmap cropToCircleWithBorder(Bitmap src, int sizePx, int borderColor) {
        Bitmap out = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        drawCircle(new Canvas(out), src, sizePx, borderColor);
        return out;
    }

    /**
     * The same circle with an arrow ("jt") of borderColor below it pointing down at the marker's
     * spot; the bitmap is a quarter taller than wide.
     */
    public static Bitmap cropToCircleWithJtBorder(Bitmap src, int sizePx, int borderColor) {
        int arrow = Math.max(2, sizePx / 4);
        Bitmap out = Bitmap.createBitmap(sizePx, sizePx + arrow, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(borderColor);
        Path path = new Path();
        path.moveTo(sizePx * 0.3f, sizePx * 0.8f);
        path.lineTo(sizePx * 0.7f, sizePx * 0.8f);
        path.lineTo(sizePx / 2f, sizePx + arrow);
        path.close();
        canvas.drawPath(path, paint);
        drawCircle(canvas, src, sizePx, borderColor);
        return out;
    }

    private static void drawCircle(Canvas canvas, Bitmap src, int sizePx, int borderColor) {
        float radius = sizePx / 2f;
        float border = Math.max(1f, sizePx / 20f);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setColor(borderColor);
        canvas.drawCircle(radius, radius, radius, ring);

        float inner = radius - border;
        float scale = (inner * 2) / Math.min(src.getWidth(), src.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(radius - src.getWidth() * scale / 2f, radius - src.getHeight() * scale / 2f);
        BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint image = new Paint(Paint.ANTI_ALIAS_FLAG);
        image.setShader(shader);
        canvas.drawCircle(radius, radius, inner, image);
    }
}
