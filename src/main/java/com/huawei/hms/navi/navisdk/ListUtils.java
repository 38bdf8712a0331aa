package com.huawei.hms.navi.navisdk;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The element fromEnd places from the end (1 = last), counted by sizeSource's size; callers
     * pass the list itself. Null when that position is outside the list.
     */
    public static Object getElementOrNull(List<?> list, int fromEnd, List<?> sizeSource) {
        if (list == null || sizeSource == null) {
            return null;
        }
        int index = sizeSource.size() - fromEnd;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
