/*
 * Turns a distance in meters into display text and a Distance value: kilometers or meters, or
 * miles or feet when NaviSettings.unitCode resolves to IMPERIAL. Codes that do not resolve fall
 * back to metric. The entry points convert meters to feet by 3.2808336 where needed, pick a
 * formatting path, build a string such as "1.2 km" or "320 ft", and pass it to parseDistance,
 * which splits it into number and unit. formatDistance and formatMeters round downward for
 * display, while toDistance, toDistanceInUnit and formatMetric keep more precision.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.model.Distance;

import java.math.BigDecimal;

public final class DistanceFormatter {
    /**
     * Returns a whole number rounded down to a multiple of ten, in feet for imperial and meters
     * otherwise; zero and negatives pass through unchanged. Example: 100 m gives 328 ft, then 320;
     * 157 m gives 150.
     */
    public static int roundMetersOrFeet(int distance) {
        SupportedUnit unit = SupportedUnit.getByCode(NaviSettings.unitCode);
        if (unit == null) {
            unit = SupportedUnit.METRIC;
        }
        if (unit.equals(SupportedUnit.IMPERIAL)) {
            int feet = (int) (distance * 3.2808336d);
            return feet > 0 ? (feet / 10) * 10 : feet;
        }
        return distance > 0 ? (distance / 10) * 10 : distance;
    }

    /**
     * Imperial goes through makeImperialDistance and metric through formatMetric, and neither
     * rounds down to tens.
     */
    public static Distance toDistance(int distance) {
        SupportedUnit unit = SupportedUnit.getByCode(NaviSettings.unitCode);
        if (unit == null) {
            unit = SupportedUnit.METRIC;
        }
        if (unit.equals(SupportedUnit.IMPERIAL)) {
            double feet = distance * 3.2808336d;
            return makeImperialDistance(feet);
        }
        return formatMetric(distance);
    }

    /**
     * Rounds down for display: imperial uses formatFeetOrMiles and metric uses formatMeters.
     */
    public static Distance formatDistance(int distance) {
        SupportedUnit unit = SupportedUnit.getByCode(NaviSettings.unitCode);
        if (unit == null) {
            unit = SupportedUnit.METRIC;
        }
        if (unit.equals(SupportedUnit.IMPERIAL)) {
            double feet = distance * 3.2808336d;
            return formatFeetOrMiles(feet);
        }
        return formatMeters(distance);
    }

    public static Distance formatMeters(int distance) {
        String distanceStr;
        // Above 10 km, whole kilometers rounded down (12345 gives "12 km"). Above 1 km, one
        // decimal after rounding down to 100 m (1234 gives "1.2 km").
        if (distance > 10000) {
            distanceStr = formatKilometers(distance, 1000, 0);
        } else if (distance > 1000) {
            distanceStr = formatKilometers(distance, 100, 1);
        } else {
            double kms = new BigDecimal(distance * 0.001d).doubleValue();
            // Values just under 1000 m, such as 995, show as "1.0 km" instead of "990 m", and 1000
            // itself also lands here.
            boolean isApproximatelyEqual = Math.abs(kms - 1.0d) < 0.01d;
            if (isApproximatelyEqual) {
                distanceStr = "1.0 km";
            } else {
                // Every other value rounds down to tens: 457 gives "450 m".
                int roundedMeters = roundDownTo(distance, 10);
                distanceStr = roundedMeters + " m";
            }
        }
        return parseDistance(distanceStr);
    }

    /**
     * With decimals 0 the value is truncated to whole kilometers. Otherwise the rounded-down
     * meters become kilometers at the given scale with half-up rounding (mode 4), and negative
     * decimals count as 0. The number comes from Double.toString, so 1200 with one decimal gives
     * "1.2 km".
     */
    public static String formatKilometers(int distance, int roundTo, int decimals) {
        String formattedValue;
        if (decimals == 0) {
            int roundedMeters = roundDownTo(distance, roundTo);
            formattedValue = ((int) (roundedMeters * 0.001d)) + " km";
        } else {
            StringBuilder sb = new StringBuilder();
            formattedValue = sb.append(new BigDecimal(roundDownTo(distance, roundTo) * 0.001d).setScale(decimals < 0 ? 0 : decimals, 4).doubleValue()).append(" km").toString();
        }
        return formattedValue;
    }

    public static int roundDownTo(int distance, int roundTo) {
        // A non-positive step returns the input unchanged, which also avoids division by zero.
        // Integer division truncates toward zero, so -15 with step 10 gives -10.
        if (roundTo <= 0) {
            return distance;
        }
        if (distance % roundTo == 0) {
            return distance;
        }
        return (distance / roundTo) * roundTo;
    }

    public static Distance formatFeetOrMiles(double feet) {
        double miles = feet / 5280.0d;
        String distanceString;
        // Six miles or more use half-mile steps. Under 0.2 mi (or NaN, because the test is
        // negated) the result is whole feet rounded down to tens. Values in between use
        // roundToTenth: 500 m is 1640.4 ft, 0.3107 mi, shown as "0.3 mi".
        if (miles >= 6.0d) {
            distanceString = roundToNearestHalf(miles) + " mi";
        } else if (!(miles >= 0.2d)) {
            distanceString = roundDownTo((int) feet, 10) + " ft";
        } else {
            distanceString = roundToTenth(miles) + " mi";
        }
        return parseDistance(distanceString);
    }

    /**
     * Negative input returns 0. The value is rounded up to one decimal (mode 0, away from zero)
     * and truncated to an integer (mode 1). If they differ by 0.5 or more the result is integer +
     * 0.5, otherwise the integer. Example: 6.34 gives 6.0 and 6.41 gives 6.5.
     */
    public static double roundToNearestHalf(double value) {
        if (value < 0.0d) {
            return 0.0d;
        }
        BigDecimal bigValue = new BigDecimal(value);
        BigDecimal rounded = bigValue.setScale(1, 0);
        BigDecimal half = bigValue.setScale(0, 1);
        BigDecimal diff = rounded.subtract(half);
        if (diff.compareTo(new BigDecimal("0.5")) >= 0) {
            return half.add(new BigDecimal("0.5")).doubleValue();
        }
        return half.doubleValue();
    }

    /**
     * Same scheme one place lower: round up to hundredths, truncate to tenths, and return tenth +
     * 0.05 when the gap is at least 0.05, so results can have two decimals. Example: 0.3107 gives
     * 0.3 and 0.346 gives 0.35.
     */
    public static double roundToTenth(double value) {
        if (value < 0.0d) {
            return 0.0d;
        }
        BigDecimal bigValue = new BigDecimal(value);
        BigDecimal rounded = bigValue.setScale(2, 0);
        BigDecimal tenth = bigValue.setScale(1, 1);
        BigDecimal diff = rounded.subtract(tenth);
        if (diff.compareTo(new BigDecimal("0.05")) >= 0) {
            return tenth.add(new BigDecimal("0.05")).doubleValue();
        }
        return tenth.doubleValue();
    }

    public static Distance makeImperialDistance(double feet) {
        double miles = feet / 5280.0d;
        String distanceString;
        // From 0.2 mi, miles are rounded half-up to one decimal. Below that, whole feet are
        // truncated but not rounded to tens, so 100 m gives "328 ft".
        if (miles >= 0.2d) {
            double roundedMiles = new BigDecimal(miles).setScale(1, 4).doubleValue();
            distanceString = roundedMiles + " mi";
        } else {
            StringBuilder sb = new StringBuilder();
            distanceString = sb.append((int) feet).append(" ft").toString();
        }
        return parseDistance(distanceString);
    }

    /**
     * Works like toDistance but takes the unit as an argument: null means metric, and NaviSettings
     * is not read.
     */
    public static Distance toDistanceInUnit(int meters, SupportedUnit unit) {
        if (unit == null) {
            unit = SupportedUnit.METRIC;
        }
        if (unit.equals(SupportedUnit.IMPERIAL)) {
            return makeImperialDistance(meters * 3.2808336d);
        }
        return formatMetric(meters);
    }

    public static Distance formatMetric(int meters) {
        String distane;
        // Above 100 km, whole kilometers rounded down. Above 1 km, kilometers rounded half-up to
        // one decimal. Up to 1 km, exact meters, with exactly 1000 written as "1.0 km".
        if (meters > 100000) {
            distane = formatKilometers(meters, 1000, 0);
        } else if (meters > 1000) {
            double km = new BigDecimal(meters * 0.001d).setScale(1, 4).doubleValue();
            // A value that rounds to 100.0, such as 99960 m, is written without the decimal as
            // "100 km".
            if (LatLngUtil.isApproximatelyEqual(km, 100.0d)) {
                distane = "100 km";
            } else {
                distane = km + " km";
            }
        } else {
            if (meters == 1000) {
                distane = "1.0 km";
            } else {
                distane = meters + " m";
            }
        }
        return parseDistance(distane);
    }

    public static Distance parseDistance(String distance) {
        Distance distanceObj = new Distance();
        // Null or empty input yields a Distance with none of its fields set.
        if (TextUtils.isEmpty(distance)) {
            return distanceObj;
        }
        String[] distanceStr = distance.split(" ");
        // Only exactly two tokens after splitting on single spaces (number, then unit) fill the
        // object; any other shape returns it empty. The first token must parse as a double, or
        // NumberFormatException is thrown.
        if (distanceStr.length == 2) {
            distanceObj.setParseVale(distanceStr[0]);
            distanceObj.setValue(Double.parseDouble(distanceStr[0]));
            distanceObj.setUnit(distanceStr[1]);
        }
        return distanceObj;
    }
}
