/*
 * Draws the x-axis labels of an MPAndroidChart chart as either two stacked lines or one larger
 * line, depending on whether the formatted label contains a space. The class is built like the
 * stock XAxisRenderer and changes only drawLabel, which the chart calls once per visible label
 * with its position already worked out.
 */
package com.quareria.spacey.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    /**
     * Builds three fresh paints on each call and picks one of two layouts: 10 dp text in two rows,
     * or a single 13 dp green row.
     */
    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // The axis text size serves as the row height, so the second row starts that far plus 5 px
        // below the first.
        float linewidth=mXAxis.getTextSize();
        // Splitting on single spaces turns "Mon 12" into two rows and leaves "Mon" as one; parts
        // after the second are not drawn.
        String[] lines = formattedLabel.split(" ");
        // 创建一个画笔，设置文本参数
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF9B9B9B);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Utils.convertDpToPixel(10f));
        paint.setTypeface(mXAxis.getTypeface());
        // 创建一个画笔，设置文本参数
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(0xFF9B9B9B);
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setTextSize(Utils.convertDpToPixel(10f));
        paint2.setTypeface(mXAxis.getTypeface());
        // 创建一个画笔，设置文本参数
        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the single-row layout uses this larger green paint, so labels without a space stand
        // out from the stacked ones.
        paint3.setColor(Color.GREEN);
        paint3.setTextAlign(Paint.Align.CENTER);
        paint3.setTextSize(Utils.convertDpToPixel(13f));
        paint3.setTypeface(mXAxis.getTypeface());
        // 行与下一行之间的额外间距为5
        if(lines.length>1) {
                Utils.drawXAxisValue(c, lines[0], x, y, paint, anchor, angleDegrees);
                Utils.drawXAxisValue(c, lines[1], x, y + linewidth + 5, paint2, anchor, angleDegrees);
        }else{
            // A label without a space is drawn whole, 5 px below the given y.
            Utils.drawXAxisValue(c, formattedLabel, x, y + 5, paint3, anchor, angleDegrees);
        }

    }
}
