package com.quareria.spacey.widgets.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Bottom navigation bar with switches for its shifting and label animations, and selection by
 * item index.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false: every item always shows its label, however many items there are. */
    public void enableItemShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_SELECTED
                : NavigationBarView.LABEL_VISIBILITY_LABELED);
    }

    /** false: items keep their places instead of sliding when the selection changes. */
    public void enableShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** false: the selected label keeps the size of the others, so nothing grows or moves. */
    public void enableAnimation(boolean enable) {
        int active = enable ? androidx.appcompat.R.style.TextAppearance_AppCompat_Body1
                : androidx.appcompat.R.style.TextAppearance_AppCompat_Caption;
        setItemTextAppearanceActive(active);
        setItemTextAppearanceInactive(androidx.appcompat.R.style.TextAppearance_AppCompat_Caption);
    }

    /** Selects the item at the index, as a tap on it would (the selection listener is told). */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }
}
