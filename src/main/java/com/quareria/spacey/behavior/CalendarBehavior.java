package com.quareria.spacey.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout behaviour for the climb calendar of UserClimbDataActivity, which keeps it only
 * as a field; the default behaviour applies.
 */
public class CalendarBehavior extends CoordinatorLayout.Behavior<View> {

    public CalendarBehavior() {
    }

    public CalendarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
