/*
 * Holds the road data of one link as the guide engine read it: shape points, length, duration,
 * grade, lane count, road class, traffic lights, road id and country code, plus the lanes' flag
 * words. Each value sits in a public field and has a getter.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The road data of a step's link as the guide engine read it.
 */
public final class LinkSource {
    public PlanePoint[] points = new PlanePoint[0];
    public float length;
    public int duration;
    public int grade;
    public int laneCount;
    public int roadClass;
    public boolean trafficLights;
    /**
     * Unlike LinkInfo, roadId and countryCode start as null, not as empty strings.
     */
    public String roadId;
    public String countryCode;
    /**
     * The reference is final, but the lane list inside it stays mutable and can be replaced.
     */
    public final Lanes laneInfo = new Lanes();

    public PlanePoint[] getPoints() {
        return points;
    }

    public float getLength() {
        return length;
    }

    public int getDuration() {
        return duration;
    }

    public int getGrade() {
        return grade;
    }

    public int getLaneCount() {
        return laneCount;
    }

    public int getRoadClass() {
        return roadClass;
    }

    public boolean hasTrafficLights() {
        return trafficLights;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Lanes getLaneInfo() {
        return laneInfo;
    }

    /** Lane flag words; bit 14 marks a lane usable forwards, bit 15 backwards. */
    public static final class Lanes {
        /**
         * Holds one Integer per lane; getLanes returns this same list, not a copy.
         */
        public List<Integer> lanes = new ArrayList<>();

        public List<Integer> getLanes() {
            return lanes;
        }
    }
}
