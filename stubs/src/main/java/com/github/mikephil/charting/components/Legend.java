// Stand-in for MPAndroidChart's Legend: placement settings for the key of data set colours and labels.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    private LegendVerticalAlignment vertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontal = LegendHorizontalAlignment.LEFT;
    private boolean drawInside;
    private boolean wordWrap;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        vertical = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return vertical;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontal = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontal;
    }

    /** Inside: drawn over the data area; outside: room is kept for it beside the data area. */
    public void setDrawInside(boolean inside) {
        drawInside = inside;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    /** Entries that do not fit the width go on to a new line. */
    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrap;
    }
}
