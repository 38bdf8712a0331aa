// Stand-in for MPAndroidChart's bar/line chart base: a View that lays out axes, grid, legend and data and draws them in one pass.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Recomputes the axis ranges, the data area and both transformers from mData in onDraw on every
 * frame, so any invalidate shows the current data. MPAndroidChart's BarLineChartBase instead works
 * these out in notifyDataSetChanged and keeps them until that is called again.
 */
public abstract class ChartView<D extends ChartData<? extends IDataSet>> extends View {
    /** Values are written next to points only while the chart holds fewer entries than this. */
    private static final int MAX_VALUE_LABELS = 100;

    protected D mData;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    /**
     * Never drawn, because onDraw has no step for it. MPAndroidChart draws an enabled
     * description's text inside the chart, by default near the bottom-right corner.
     */
    private final Description description = new Description();
    private final ViewPortHandler viewPort = new ViewPortHandler();
    private final Transformer leftTransformer = new Transformer(viewPort);
    private final Transformer rightTransformer = new Transformer(viewPort);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPort, xAxis, leftTransformer);
    private final float[] extraOffsets = new float[4];
    private String noDataText = "No chart data";
    private boolean drawBorders;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    /** Animation progress along x (how much of each line is drawn) and y (how tall values are drawn). */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    /** x value of the touched entry, or NaN. */
    protected float highlightX = Float.NaN;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public D getData() {
        return mData;
    }

    /**
     * Redraws at once through invalidate and drops the highlight. With MPAndroidChart the caller
     * must call invalidate itself after setData.
     */
    public void setData(D data) {
        mData = data;
        highlightX = Float.NaN;
        invalidate();
    }

    /** Lays the chart out again from its data at the next draw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /** Extra room (dp) around the data area: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = Utils.convertDpToPixel(left);
        extraOffsets[1] = Utils.convertDpToPixel(top);
        extraOffsets[2] = Utils.convertDpToPixel(right);
        extraOffsets[3] = Utils.convertDpToPixel(bottom);
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** With touch on, touching the chart highlights the nearest entry. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Drag and pinch move and zoom a zoomed chart; this chart is always shown whole, so they have nothing to act on. */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Like dragEnabled, this flag and pinchZoom are stored but never read. MPAndroidChart uses
     * them to turn its zoom gestures on.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPort;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    /** Grows the data up from the bottom over the given milliseconds. */
    public void animateY(int durationMillis) {
        animatePhase(durationMillis, false);
    }

    /** Draws the lines out from left to right and grows them up, each over its own duration. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhase(durationMillisX, true);
        animatePhase(durationMillisY, false);
    }

    private void animatePhase(int durationMillis, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (x) {
                phaseX = (Float) a.getAnimatedValue();
            } else {
                phaseY = (Float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    /** Half a unit of x room kept at each end of the data (bars need room for their width). */
    protected abstract float xPadding();

    /** Whether y ranges start from zero (bars grow from zero). */
    protected abstract boolean startAtZero();

    protected abstract void drawData(Canvas c);

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null || mData.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setColor(Color.GRAY);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(Utils.convertDpToPixel(12f));
                c.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        xAxis.calculate(mData.getXMin() - xPadding(), mData.getXMax() + xPadding());
        calculateY(axisLeft);
        calculateY(axisRight);
        layoutContent();
        leftTransformer.prepare(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(), axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        rightTransformer.prepare(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(), axisRight.getAxisMinimum(), axisRight.getAxisMaximum());
        RectF r = viewPort.getContentRect();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            gridPaint(xAxis.getGridColor(), xAxis);
            for (float v : xAxis.getEntries()) {
                float x = leftTransformer.pixelX(v);
                c.drawLine(x, r.top, x, r.bottom, paint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                gridPaint(axis.getGridColor(), axis);
                for (float v : axis.getEntries()) {
                    float y = getTransformer(axis.getAxisDependency()).pixelY(v);
                    c.drawLine(r.left, y, r.right, y, paint);
                }
            }
        }
        paint.setPathEffect(null);

        c.save();
        c.clipRect(r);
        drawData(c);
        c.restore();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (drawBorders) {
            paint.setColor(Color.GRAY);
            c.drawRect(r, paint);
        }
        // Axis lines reuse each axis's grid colour here. MPAndroidChart draws them in a separate
        // axis-line colour set with setAxisLineColor.
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getGridColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? r.bottom : r.top;
            c.drawLine(r.left, y, r.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            c.drawLine(r.left, r.top, r.left, r.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getGridColor());
            c.drawLine(r.right, r.top, r.right, r.bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);

        xAxisRenderer.renderAxisLabels(c);
        drawYLabels(c, axisLeft);
        drawYLabels(c, axisRight);
        drawLegend(c);
    }

    private void gridPaint(int color, com.github.mikephil.charting.components.AxisBase axis) {
        paint.setColor(color);
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    /** Data bounds of the axis's sets, 10% of the range added above and below (not below zero for bars). */
    private void calculateY(YAxis axis) {
        float min = mData.getYMin(axis.getAxisDependency());
        float max = mData.getYMax(axis.getAxisDependency());
        if (startAtZero()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float space = max - min == 0 ? 1f : (max - min) * 0.1f;
        axis.calculate(startAtZero() && min == 0f ? 0f : min - space, max + space);
    }

    /** Sets the data area: the view less the extra offsets and the room for outside labels and legend. */
    private void layoutContent() {
        float base = Utils.convertDpToPixel(5f);
        float left = base + extraOffsets[0];
        float top = base + extraOffsets[1];
        float right = base + extraOffsets[2];
        float bottom = base + extraOffsets[3];
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float h = textHeight(xAxis.getTextSize()) + xAxis.getYOffset();
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += h;
            } else {
                top += h;
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawLabelsEnabled()
                    && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                paint.setTextSize(axis.getTextSize());
                float w = 0f;
                for (float v : axis.getEntries()) {
                    w = Math.max(w, paint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
                }
                w += axis.getXOffset() * 2f;
                if (axis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    left += w;
                } else {
                    right += w;
                }
            }
        }
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()
                && legend.getVerticalAlignment() != Legend.LegendVerticalAlignment.CENTER) {
            float h = legendLines(getWidth() - left - right).size() * legendLineHeight() + legend.getYOffset();
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += h;
            } else {
                bottom += h;
            }
        }
        viewPort.setContent(left, top, getWidth() - right, getHeight() - bottom);
    }

    private void drawYLabels(Canvas c, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        RectF r = viewPort.getContentRect();
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        boolean leftSide = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float x;
        if (leftSide) {
            x = inside ? r.left + axis.getXOffset() : r.left - axis.getXOffset();
            paint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        } else {
            x = inside ? r.right - axis.getXOffset() : r.right + axis.getXOffset();
            paint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
        paint.setTextSize(axis.getTextSize());
        paint.setColor(axis.getTextColor());
        paint.setTypeface(axis.getTypeface());
        Paint.FontMetrics fm = paint.getFontMetrics();
        Transformer t = getTransformer(axis.getAxisDependency());
        for (float v : axis.getEntries()) {
            // The formatter may move the axis's offset, so the offset is read after it runs.
            String label = axis.getValueFormatter().getAxisLabel(v, axis);
            float y = t.pixelY(v) - (fm.ascent + fm.descent) / 2f + axis.getYOffset();
            c.drawText(label, x, y, paint);
        }
        paint.setTypeface(null);
    }

    /** Writes each entry's y value above it, for sets that draw values, unless the chart holds too many entries. */
    protected void drawValues(Canvas c) {
        // The limit is fixed at 100 here. In MPAndroidChart 100 is only the default, and
        // setMaxVisibleValueCount can change it.
        if (mData.getEntryCount() >= MAX_VALUE_LABELS) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        float gap = Utils.convertDpToPixel(4f);
        for (IDataSet set : mData.getDataSets()) {
            if (!set.isDrawValues()) {
                continue;
            }
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(set.getValueTextSize());
            Transformer t = getTransformer(set.getAxisDependency());
            for (Entry e : set.getValues()) {
                c.drawText(valueFormatter.getFormattedValue(e.getY()), t.pixelX(e.getX()),
                        t.pixelY(e.getY() * phaseY) - gap, paint);
            }
        }
    }

    private float legendLineHeight() {
        return Math.max(textHeight(legend.getTextSize()), Utils.convertDpToPixel(8f)) + Utils.convertDpToPixel(3f);
    }

    /** Width of one legend item: colour square, gap, label. */
    private float legendItemWidth(IDataSet set) {
        paint.setTextSize(legend.getTextSize());
        String label = set.getLabel() == null ? "" : set.getLabel();
        return Utils.convertDpToPixel(8f + 4f) + paint.measureText(label);
    }

    /** The data sets shown on each legend line; with word wrap, a line ends before it would overflow maxWidth. */
    private List<List<IDataSet>> legendLines(float maxWidth) {
        List<List<IDataSet>> lines = new ArrayList<>();
        List<IDataSet> line = new ArrayList<>();
        float width = 0f;
        float space = Utils.convertDpToPixel(10f);
        for (IDataSet set : mData.getDataSets()) {
            float w = legendItemWidth(set);
            if (legend.isWordWrapEnabled() && !line.isEmpty() && width + space + w > maxWidth) {
                lines.add(line);
                line = new ArrayList<>();
                width = 0f;
            }
            width += (line.isEmpty() ? 0f : space) + w;
            line.add(set);
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }

    private void drawLegend(Canvas c) {
        if (!legend.isEnabled()) {
            return;
        }
        RectF area = legend.isDrawInsideEnabled() ? viewPort.getContentRect() : new RectF(0, 0, getWidth(), getHeight());
        List<List<IDataSet>> lines = legendLines(area.width() - 2 * legend.getXOffset());
        float lineHeight = legendLineHeight();
        float total = lines.size() * lineHeight;
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = area.top + legend.getYOffset();
                break;
            case CENTER:
                y = area.centerY() - total / 2f;
                break;
            default:
                y = area.bottom - legend.getYOffset() - total;
        }
        float space = Utils.convertDpToPixel(10f);
        float form = Utils.convertDpToPixel(8f);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        for (List<IDataSet> line : lines) {
            float width = -space;
            for (IDataSet set : line) {
                width += space + legendItemWidth(set);
            }
            float x;
            switch (legend.getHorizontalAlignment()) {
                case CENTER:
                    x = area.centerX() - width / 2f + legend.getXOffset();
                    break;
                case RIGHT:
                    x = area.right - legend.getXOffset() - width;
                    break;
                default:
                    x = area.left + legend.getXOffset();
            }
            paint.setTextSize(legend.getTextSize());
            Paint.FontMetrics fm = paint.getFontMetrics();
            float mid = y + lineHeight / 2f;
            for (IDataSet set : line) {
                float w = legendItemWidth(set);
                paint.setColor(set.getColor());
                c.drawRect(x, mid - form / 2f, x + form, mid + form / 2f, paint);
                paint.setColor(legend.getTextColor());
                c.drawText(set.getLabel() == null ? "" : set.getLabel(), x + Utils.convertDpToPixel(12f),
                        mid - (fm.ascent + fm.descent) / 2f, paint);
                x += w + space;
            }
            y += lineHeight;
        }
    }

    private float textHeight(float textSize) {
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            highlightX = nearestX(leftTransformer.valueX(event.getX()));
            invalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float nearestX(float x) {
        float best = Float.NaN;
        for (IDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                if (Float.isNaN(best) || Math.abs(e.getX() - x) < Math.abs(best - x)) {
                    best = e.getX();
                }
            }
        }
        return best;
    }
}
