/*
 * Keeps the text paint's shader a vertical gradient that matches the current height and text
 * colour, rebuilding it on size changes and on drawable-state changes, which can switch the text
 * colour.
 */
package com.quareria.spacey.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

/**
 * Text painted with a top-to-bottom gradient, from a light tint of the text colour to the text
 * colour itself.
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        applyGradient();
    }

    private void applyGradient() {
        // Before layout the height is 0, so the gradient is left to onSizeChanged.
        if (getHeight() == 0) {
            return;
        }
        int base = getCurrentTextColor();
        // The top colour is 60% of the way to white: a base of 0xFF0000FF gives 0xFF9999FF.
        int light = ColorUtils.blendARGB(base, Color.WHITE, 0.6f);
        // The gradient spans exactly the view's height, and CLAMP keeps the end colours beyond it.
        getPaint().setShader(new LinearGradient(0, 0, 0, getHeight(), light, base, Shader.TileMode.CLAMP));
        invalidate();
    }
}
