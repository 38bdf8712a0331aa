// Stand-in for the guide engine's TurnType rules over the turn codes 600-608
// (600 straight, 601/602 left/right, 603/604 slight left/right, 605/606 sharp left/right, 607/608 U-turn left/right);
// isSharpTurnType reads a turn angle, as UTurnProcessor passes it.
package com.huawei.map.navigate.guideengine.common.consts;

public final class TurnType {
    private TurnType() {
    }

    public static boolean isUTurn(int turnType) {
        return turnType == 607 || turnType == 608;
    }

    /** A turn angle (180 = straight on) of a sharp turn: 120 to 160 degrees off straight, as TurnHelper's 605/606. */
    public static boolean isSharpTurnType(int angle) {
        int deviation = Math.abs(angle - 180);
        return deviation > 120 && deviation <= 160;
    }

    /** Plain and sharp turns are the links a multi-step U-turn is made of. */
    public static boolean isUturnConnectLink(int turnType) {
        return turnType == 601 || turnType == 602 || turnType == 605 || turnType == 606;
    }

    /** The assist (icon) type is the turn's position in the 600-608 table, 0 for other codes. */
    public static int getAssiTypeByTurnType(int turnType) {
        return turnType >= 600 && turnType <= 608 ? turnType - 600 : 0;
    }
}
