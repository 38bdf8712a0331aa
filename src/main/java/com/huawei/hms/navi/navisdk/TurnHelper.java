// Stand-in for the guide engine's turn classification: angles to the 600-608 turn codes.
package com.huawei.hms.navi.navisdk;

/**
 * Turn codes from turn angles (180 = straight on, smaller = left): 600 straight, 601/602
 * left/right, 603/604 slight left/right, 605/606 sharp left/right, 607/608 U-turn left/right.
 */
public final class TurnHelper {
    private static final TurnHelper INSTANCE = new TurnHelper();
    private static final int STRAIGHT_TOLERANCE = 20;

    public static TurnHelper getInstance() {
        return INSTANCE;
    }

    static int turnIndex(int angle, int straightTolerance) {
        int deviation = Math.abs(angle - 180);
        boolean left = angle < 180;
        if (deviation <= straightTolerance) {
            return 0;
        }
        if (deviation <= 45) {
            return left ? 3 : 4;
        }
        if (deviation <= 120) {
            return left ? 1 : 2;
        }
        if (deviation <= 160) {
            return left ? 5 : 6;
        }
        return left ? 7 : 8;
    }

    public int toManeuverCode(int turnIndex) {
        return turnIndex >= 0 && turnIndex <= 8 ? 600 + turnIndex : 600;
    }

    public int getTurnType(int angle) {
        return toManeuverCode(turnIndex(angle, STRAIGHT_TOLERANCE));
    }

    /** 607 for a turn to the left, 608 to the right, 600 straight on. */
    public int getUTurnDirection(int angle) {
        return angle < 180 ? 607 : angle > 180 ? 608 : 600;
    }

    /** In U-turn mode a turn of 120 degrees or more gives its U-turn direction; otherwise the fallback. */
    public int resolveTurnType(int angle, int fallback, TurnCalcMode mode) {
        return mode == TurnCalcMode.UTURN && Math.abs(angle - 180) >= 120 ? getUTurnDirection(angle) : fallback;
    }
}
