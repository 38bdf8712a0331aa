/*
 * Holds the sections of one bus route, in a list that starts empty.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

public final class BusRoute {
    public List<BusSection> sectionDatum = new ArrayList<>();
}
