// Stand-in for material-calendarview's DayViewFacade: collects what decorators set for a day cell.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public class DayViewFacade {
    private Drawable background;

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }

    /** A copy for one cell, as a drawable can only be drawn by one view at a time. */
    Drawable newBackground() {
        if (background == null) {
            return null;
        }
        Drawable.ConstantState state = background.getConstantState();
        if (state == null) {
            return background;
        }
        Drawable copy = state.newDrawable().mutate();
        copy.setAlpha(background.getAlpha());
        return copy;
    }
}
