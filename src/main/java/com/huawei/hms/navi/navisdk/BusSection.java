package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a bus route: its stations in riding order and its type ("bus", "busRapid",
 * "walk", ...).
 */
public final class BusSection {
    public List<NaviLatLng> stations = new ArrayList<>();
    public String sectionType;
}
