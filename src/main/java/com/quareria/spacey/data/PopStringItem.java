package com.quareria.spacey.data;

/** One row of ListPopWindow: a label and an optional icon (a drawable id, 0 for none). */
public class PopStringItem {
    private final String name;
    private final int icon;

    public PopStringItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
