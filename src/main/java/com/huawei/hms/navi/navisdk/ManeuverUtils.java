// Stand-in for the guide engine's maneuver helpers: angle sectors and sides.
package com.huawei.hms.navi.navisdk;

public final class ManeuverUtils {
    private ManeuverUtils() {
    }

    /** The 45-degree sector of a turn angle: 0 straight on, 1 to 3 to the right, 4 back, 5 to 7 to the left. */
    public static int getBucket(int angle) {
        return Math.floorMod(Math.round((angle - 180) / 45f), 8);
    }

    /** Whether the lane points further left than the step. */
    public static boolean isLeft(int stepAngle, int laneAngle) {
        return laneAngle < stepAngle;
    }

    public static boolean isSameDirection(int first, int second) {
        return first == second;
    }
}
