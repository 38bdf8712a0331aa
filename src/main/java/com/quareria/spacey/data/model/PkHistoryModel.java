/*
 * Holds a list of past PK matches between two players, each with scores, calories, honour, names,
 * ids, a type, a status and a winner.
 */
package com.quareria.spacey.data.model;

import java.util.ArrayList;

//pk历程
public class PkHistoryModel extends BaseModel {

    //重要数据列表
    public ArrayList<PkHistoryData> userPKHistory;
    public static class PkHistoryData{
        public int player1Score;
        public int player2Score;
        public String player1Id;
        public String player1Name;
        public String type;
        public int status;
        public String winnerId;
        public int startTimeZoneDate;
        public double player2Calorie;
        public double player1Calorie;
        public String player2Name;
        public String player2Id;
        public String code;
        public String id;
        public int endTimeZoneDate;
        public int player2Honour;
        public int player1Honour;
        /**
         * isWin is a flat flag stored next to winnerId; the class does not derive one from the
         * other.
         */
        public boolean isWin;
    }
}
