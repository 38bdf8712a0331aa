/*
 * Paints a vertical two-colour gradient into a bitmap the size of the view and installs it as the
 * view's background.
 */
package com.quareria.spacey.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class GradientBackground {

    public static void setGradientBackground(View view, int viewWidth, int viewHeight, int startColor, int endColor) {
        // The passed width and height are only fallbacks used while the view still measures 0, as
        // before layout; a final size of 0 in either dimension makes createBitmap throw
        // IllegalArgumentException.
        if (view.getWidth() != 0) viewWidth = view.getWidth();
        if (view.getHeight() != 0) viewHeight = view.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        // The shader runs from (0, viewHeight) to (0, 0), so startColor sits at the bottom edge
        // and endColor at the top.
        Canvas canvas = new Canvas(bitmap);

        // 使用传入色彩构建渲染
        LinearGradient shader = new LinearGradient(
                0f, viewHeight, 0f, 0f,
                startColor, endColor,
                Shader.TileMode.CLAMP
        );
        Paint paint = new Paint();
        paint.setShader(shader);

        canvas.drawRect(0f, 0f, viewWidth, viewHeight, paint);

        // Wrapping with the view's Resources gives the drawable the view's display density.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(view.getResources(), bitmap);
        view.setBackground(bitmapDrawable);
    }

}
