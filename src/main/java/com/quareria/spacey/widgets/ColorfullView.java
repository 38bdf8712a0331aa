/*
 * Runs repeating bursts of coloured sparks entirely from onDraw: each frame measures the time
 * since the current burst began, starts a new burst once the lifetime has passed, and places every
 * spark from its launch velocity plus gravity. newBurst fills the shared velocity, colour and
 * origin fields that the drawing reads, and frames keep being requested only while the view is
 * shown.
 */
package com.quareria.spacey.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Fireworks behind the medal screen: coloured sparks burst from random points, fall and fade,
 * and a new burst follows while the view is shown.
 */
public class ColorfullView extends View {

    private static final int SPARKS = 36;
    private static final long LIFE_MS = 1600;
    private static final int[] COLORS = {0xFFFF355E, 0xFFFFD166, 0xFF06D6A0, 0xFF4CC9F0, 0xFFF72585, Color.WHITE};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] vx = new float[SPARKS];
    private final float[] vy = new float[SPARKS];
    private final int[] color = new int[SPARKS];
    private float originX;
    private float originY;
    /**
     * -1 means no burst yet, so the first frame that has a size starts one.
     */
    private long burstStart = -1;

    public ColorfullView(Context context) {
        this(context, null);
    }

    public ColorfullView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void newBurst() {
        // The origin lies in the middle 60% of the width and between 15% and 55% of the height.
        originX = getWidth() * (0.2f + 0.6f * random.nextFloat());
        originY = getHeight() * (0.15f + 0.4f * random.nextFloat());
        float speed = Math.min(getWidth(), getHeight()) * 0.35f;
        for (int i = 0; i < SPARKS; i++) {
            // Sparks are spaced evenly round the circle, 10 degrees apart for 36 sparks, each at
            // 60% to 100% of a base speed of 35% of the shorter side per second.
            double angle = 2 * Math.PI * i / SPARKS;
            float s = speed * (0.6f + 0.4f * random.nextFloat());
            vx[i] = (float) Math.cos(angle) * s;
            vy[i] = (float) Math.sin(angle) * s;
            color[i] = COLORS[random.nextInt(COLORS.length)];
        }
        burstStart = SystemClock.uptimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // newBurst needs the size, so nothing is drawn or scheduled before the view has one.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (burstStart < 0 || now - burstStart > LIFE_MS) {
            newBurst();
        }
        float t = (now - burstStart) / 1000f;
        // life runs from 0 to 1 over 1600 ms; at 800 ms the sparks are at alpha 127 with three
        // quarters of the 3 dp radius.
        float life = (now - burstStart) / (float) LIFE_MS;
        float gravity = getHeight() * 0.3f;
        float radius = getResources().getDisplayMetrics().density * 3f * (1f - life * 0.5f);
        for (int i = 0; i < SPARKS; i++) {
            paint.setColor(color[i]);
            paint.setAlpha((int) (255 * (1f - life)));
            float x = originX + vx[i] * t;
            // Gravity is 0.3 of the height per second squared, so after 1 s a spark sits 15% of
            // the height below its straight path.
            float y = originY + vy[i] * t + gravity * t * t / 2f;
            canvas.drawCircle(x, y, radius, paint);
        }
        // Once the view or an ancestor is hidden, the loop stops until some other draw resumes it.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
