package com.quareria.spacey.widgets.wheelview.adapter;

import java.util.List;

/**
 * Items of a WheelView taken from a list; each is shown by its toString().
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
