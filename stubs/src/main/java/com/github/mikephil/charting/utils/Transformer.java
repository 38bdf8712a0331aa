// Stand-in for MPAndroidChart's Transformer: maps chart values of one y axis to pixels in the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    /** Sets the value ranges that span the content rectangle. */
    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax - xMin == 0 ? 1f : xMax - xMin;
        this.yMin = yMin;
        this.yRange = yMax - yMin == 0 ? 1f : yMax - yMin;
    }

    public float pixelX(float x) {
        RectF r = viewPort.getContentRect();
        return r.left + (x - xMin) / xRange * r.width();
    }

    public float pixelY(float y) {
        RectF r = viewPort.getContentRect();
        return r.bottom - (y - yMin) / yRange * r.height();
    }

    public float valueX(float px) {
        RectF r = viewPort.getContentRect();
        return r.width() == 0 ? xMin : xMin + (px - r.left) / r.width() * xRange;
    }
}
