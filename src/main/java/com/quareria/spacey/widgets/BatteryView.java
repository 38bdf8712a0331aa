/*
 * Draws a horizontal battery gauge: a transparent rounded frame, a green fill proportional to the
 * level, and the percentage text to its right. setBatteryLevel scales the input, caps it and
 * triggers a redraw.
 */
package com.quareria.spacey.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BatteryView extends View {
    private int batteryLevel;
    private Paint paint;

    public BatteryView(Context context) {
        super(context);
        init();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.TRANSPARENT); // 默认电池框颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Starts at full, so the gauge shows 100% before any level is set.
        batteryLevel = 100; // 默认满电
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The frame spans from (10,10) to 70 px short of the right edge, leaving room for the
        // text.
        RectF rect = new RectF(10, 10, getWidth()-70, getHeight());
        paint.setColor(Color.TRANSPARENT); // 默认电池框颜色
        canvas.drawRoundRect(rect, 5, 5, paint); // 绘制电池框

        // For example, a view 270 px wide gives a frame width of 190, so a level of 50 fills 95
        // px.
        float levelWidth = rect.width() * (batteryLevel / 100f);
        RectF levelRect = new RectF(rect.left, rect.top, rect.left + levelWidth, rect.bottom);

        // 设置电池等电量的颜色
        paint.setColor(Color.GREEN);
        canvas.drawRoundRect(levelRect, 8, 8, paint); // 绘制电量等级

        // 绘制百分比文字
        paint.setColor(Color.DKGRAY); // 设置文字颜色
        paint.setTextSize(24); // 设置文字大小
        // The text starts 5 px right of the frame, with its baseline 8 px below the frame's
        // vertical center.
        canvas.drawText(batteryLevel + "%", rect.right + 5, rect.centerY() + 8, paint); // 绘制文字
    }

    public void setBatteryLevel(int batteryLevel) {
        // 计算并设置电池电量值
        double scaledLevel = batteryLevel * 1.5;
        // The input is scaled by 1.5 and only the upper bound is capped: 40 becomes 60, while 70
        // gives 105 and is held at 100.
        this.batteryLevel = Math.round(scaledLevel)>100?100:(int)Math.round(scaledLevel);
        invalidate(); // 重绘视图
    }
}
