package com.quareria.spacey.widgets.wheelview.listener;

/**
 * Told the index a WheelView settles on after the user scrolls or taps it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
