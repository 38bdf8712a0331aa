/*
 * Computes solar positions in degrees. dayOfYear counts days from the start of 2000, and
 * julianCenturies turns that count plus a longitude fraction into Julian centuries. The mean
 * longitude, anomaly, obliquity, apparent longitude and declination are derived from it. The two
 * refine methods repeat that chain until successive values differ by less than 0.1, and differ
 * only in the sign of the hour-angle term. longitudeToTimeZone rounds a longitude to a whole-hour
 * zone.
 */
package com.huawei.hms.navi.navisdk;

public final class SolarUtils {
    /**
     * Indexed from 0 for January; dayOfYear reads entries 0 to month-2 only.
     */
    public static final int[] DAYS_PER_MONTH = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    public static final int[] DAYS_PER_MONTH_LEAP = new int[]{31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * 366 days at longitude 90 gives (366 + 0.25) / 36525, about 0.010027.
     */
    public static double julianCenturies(int daysFromJ2000Base, double approximateLongitude) {
        return (daysFromJ2000Base + approximateLongitude / 360.0) / 36525.0;
    }

    /**
     * Uses cos H = (sin h0 - sin lat sin dec) / (cos lat cos dec), converted to degrees by 180/pi.
     * When the ratio leaves [-1, 1], as in polar day or night, Math.acos gives NaN.
     */
    public static double sunriseHourAngle(double latitude, double declination) {
        // -0.014538592669112763 rad is the -0.833 degree altitude of the sun at sunrise
        return Math.acos(
                (Math.sin(-0.014538592669112763) - Math.sin(latitude * Math.PI / 180.0)
                        * Math.sin(declination * Math.PI / 180.0))
                        / (Math.cos(latitude * Math.PI / 180.0) * Math.cos(declination * Math.PI / 180.0)))
                * 57.29577951308232;
    }

    public static double refineByIterationMinus(double previousValue, double newValue, double latitude,
                                                double j2000StartDays, PathIndex julianIndex) {
        // Stops once the estimate moves less than 0.1 and returns it unchanged; otherwise every
        // term is recomputed for the given date at previousValue.
        if (Math.abs(previousValue - newValue) >= 0.1) {
            double meanAnomaly = meanAnomaly(
                    julianCenturies(dayOfYear(julianIndex.year, julianIndex.month, julianIndex.day), previousValue));
            double meanObliquityVal = meanObliquity(
                    julianCenturies(dayOfYear(julianIndex.year, julianIndex.month, julianIndex.day), previousValue));
            double meanLongitudeVal = meanLongitude(
                    julianCenturies(dayOfYear(julianIndex.year, julianIndex.month, julianIndex.day), previousValue));
            double apparentLongitudeVal = apparentLongitude(meanLongitudeVal, meanAnomaly);
            double declinationVal = solarDeclination(meanObliquityVal, apparentLongitudeVal);
            // The new estimate subtracts the correction, the latitude argument and the negated
            // hour angle; refineByIteration is the same except that it adds the hour angle.
            double refinedValue = previousValue - (equatorialCorrection(previousValue, meanAnomaly, apparentLongitudeVal)
                    + latitude - sunriseHourAngle(j2000StartDays, declinationVal));
            // The nested call gets its own copy of year, month and day.
            PathIndex nextJulianIndex = new PathIndex();
            nextJulianIndex.year = julianIndex.year;
            nextJulianIndex.month = julianIndex.month;
            nextJulianIndex.day = julianIndex.day;
            refineByIterationMinus(refinedValue, previousValue, latitude, j2000StartDays, nextJulianIndex);
            return refinedValue;
        }
        return previousValue;
    }

    public static double meanObliquity(double julianCenturies) {
        // In degrees; T = 1 century gives 23.4263.
        return 23.4393 - 0.013 * julianCenturies;
    }

    public static double apparentLongitude(double meanSolarLongitude, double meanAnomaly) {
        // Adds the equation of centre to the mean longitude; M = 90 gives L + 1.915, since sin 180
        // degrees is zero.
        return meanSolarLongitude + 1.915 * Math.sin(meanAnomaly * Math.PI / 180.0)
                + 0.02 * Math.sin(2.0 * meanAnomaly * Math.PI / 180.0);
    }

    public static double equatorialCorrection(double initialLongitude, double meanAnomaly, double apparentLongitude) {
        // The two anomaly terms take out the equation of centre, and the two apparent-longitude
        // terms are the reduction to the equator, all offset by initialLongitude - 180.
        return initialLongitude - 180.0 - 1.915 * Math.sin(meanAnomaly * Math.PI / 180.0)
                - 0.02 * Math.sin(2.0 * meanAnomaly * Math.PI / 180.0)
                + 2.466 * Math.sin(2.0 * apparentLongitude * Math.PI / 180.0)
                - 0.053 * Math.sin(4.0 * apparentLongitude * Math.PI / 180.0);
    }

    /**
     * Counts days from the end of 1999 through the given date: 1 January 2000 gives 1, and 1 March
     * 2001 gives 366 + 31 + 28 + 1 = 426. Years before 2000 add nothing, and a month above 13 runs
     * past the tables and throws ArrayIndexOutOfBoundsException.
     */
    public static int dayOfYear(int year, int month, int day) {
        final int startYear = 2000;
        final int leapYearDays = 366;
        final int nonLeapYearDays = 365;
        int totalDays = 0;
        int startIndex = 0;
        int monthTotal = month - 1;
        for (int i = startYear; i < year; i++) {
            if (isLeapYear(i)) {
                totalDays += leapYearDays;
            } else {
                totalDays += nonLeapYearDays;
            }
        }
        if (isLeapYear(year)) {
            while (startIndex < monthTotal) {
                totalDays += DAYS_PER_MONTH_LEAP[startIndex];
                startIndex++;
            }
        } else {
            while (startIndex < monthTotal) {
                totalDays += DAYS_PER_MONTH[startIndex];
                startIndex++;
            }
        }
        return totalDays + day;
    }

    public static double meanAnomaly(double meanLongitude) {
        // In degrees and not reduced to 0-360, which the sine calls tolerate; the argument is a
        // Julian century count.
        return 357.528 + 35999.05 * meanLongitude;
    }

    public static double solarDeclination(double adjustedObliquity, double longitude) {
        // The constants are pi/180 and 180/pi, so inputs and result are in degrees.
        return Math.asin(Math.sin(longitude * 0.017453292519943295)
                * Math.sin(adjustedObliquity * 0.017453292519943295)) * 57.29577951308232;
    }

    public static double refineByIteration(double previousValue, double newValue, double latitude,
                                           double j2000StartDays, PathIndex julianIndex) {
        if (Math.abs(previousValue - newValue) >= 0.1) {
            double meanAnomaly = meanAnomaly(
                    julianCenturies(dayOfYear(julianIndex.year, julianIndex.month, julianIndex.day), previousValue));
            double meanObliquityVal = meanObliquity(
                    julianCenturies(dayOfYear(julianIndex.year, julianIndex.month, julianIndex.day), previousValue));
            double meanLongitudeVal = meanLongitude(
                    julianCenturies(dayOfYear(julianIndex.year, julianIndex.month, julianIndex.day), previousValue));
            double apparentLongitudeVal = apparentLongitude(meanLongitudeVal, meanAnomaly);
            double declinationVal = solarDeclination(meanObliquityVal, apparentLongitudeVal);

            double refinedValue = previousValue - (equatorialCorrection(previousValue, meanAnomaly, apparentLongitudeVal)
                    + latitude + sunriseHourAngle(j2000StartDays, declinationVal));
            PathIndex nextJulianIndex = new PathIndex();
            nextJulianIndex.year = julianIndex.year;
            nextJulianIndex.month = julianIndex.month;
            nextJulianIndex.day = julianIndex.day;
            refineByIteration(refinedValue, previousValue, latitude, j2000StartDays, nextJulianIndex);
            return refinedValue;
        }
        return previousValue;
    }

    public static int longitudeToTimeZone(double longitude) {
        // Truncates toward zero, then rounds away from zero when the remainder exceeds 7.5: 100
        // gives 6 with remainder 10, so 7; -100 gives -7; 7.5 stays 0.
        int timeZoneOffset = (int) (longitude / 15.0);
        if (!(Math.abs(longitude % 15.0) <= 7.5)) {
            timeZoneOffset += longitude > 0.0 ? 1 : -1;
        }
        // The sign-prefixed string is parsed back, and Integer.parseInt accepts a leading plus.
        return Integer.parseInt(timeZoneOffset >= 0
                ? LogStringFactory.create("+").append(Math.abs(timeZoneOffset)).toString()
                : LogStringFactory.create("-").append(Math.abs(timeZoneOffset)).toString());
    }

    public static double meanLongitude(double julianCenturies) {
        // In degrees; T = 0 gives 280.46.
        return 280.46 + 36000.77 * julianCenturies;
    }

    public static boolean isLeapYear(int year) {
        // Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
        return year % 400 == 0 || year % 100 != 0 && year % 4 == 0;
    }
}
