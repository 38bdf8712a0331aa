/*
 * Lays out a year of daily climb totals as a grid of ClimbDayLog cells: 7 weekday rows by 52 week
 * columns, ending on the current week's Sunday. The three builder methods walk the same 364 dates
 * and look each one up in data by its yyyy-MM-dd string. A matching entry is updated in place; a
 * missing day gets a new empty cell. The builders differ only in their floor thresholds and in the
 * user, team and event-team flags they set. ClimbDayLog carries the date, the counts, and the row,
 * column and alpha values used to place and shade each cell.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.utils.Util;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Objects;

public class ClimbLogData extends BaseModel implements Serializable {

    /**
     * data must be non-null before any builder runs, and each entry's date must be a yyyy-MM-dd
     * string to be matched.
     */
    public ArrayList<ClimbDayLog> data;

    /**
     * 364 is 7 rows of 52. The builders hard-code 52 columns, so any value other than 7×52 stops
     * the rows from lining up with weekdays.
     */
    public int totalnum = 364;

    /**
     * Returns cells in row-major order: all 52 Mondays oldest first, then all Tuesdays, and so on
     * through Sundays, with the last cell being this week's Sunday. Found entries are the same
     * objects held in data, changed in place, so running another builder afterwards overwrites
     * their type, alpha and flags.
     */
    public ArrayList<ClimbDayLog> getUserGoodLogData(){

        ArrayList<ClimbDayLog> userClimbLogs = new ArrayList<>();

        LocalDate today = LocalDate.now();

        // getDayOfWeek gives 1 for Monday through 7 for Sunday. On a Sunday this is 0, so sunday
        // is today; on a Wednesday it is 4.
        int daysUntilThisSunday = 7 - (today.getDayOfWeek().getValue());
        // 计算从今天开始，到本周周日，一共多少天
        LocalDate sunday = today.plusDays(daysUntilThisSunday);
        // Subtracting 364 days gives the Sunday 52 weeks back. The first row step below moves the
        // base to the Monday after it.
        LocalDate startDate = sunday.minusDays(totalnum);

        int num = 0;

        for (int i = 0; i < totalnum; ++i) {
            // position is the week column. It wraps to 0 every 52 cells, which marks the start of
            // the next weekday row.
            int position =  i % 52;

            if (position == 0) {
                // Each new row moves the base date forward one day, so row 1 starts on a Monday
                // and row 7 on a Sunday. Row 7's base is sunday-364+7, and 51 weeks later lands
                // exactly on sunday.
                startDate = startDate.plusDays(1);;
                num = 0;
            }

            // Example: in row 1, num 51 gives the base plus 357 days, which is the Monday of the
            // current week.
            LocalDate date = startDate.plusDays(num * 7);

            LocalDate finalDate = date;
            // This is a linear search for every cell. The first entry with a matching date wins,
            // and later duplicates are never shown. A null data list or a null entry date throws
            // here.
            ClimbDayLog dayLog = this.data.stream().filter(o -> o.date.equals(finalDate.toString())).findFirst().orElse(null);

            // 显示的数字

            int contentnum = date.getDayOfMonth();

            // hangnum 行
            int hangnum = date.getDayOfWeek().getValue();
            // lienum 列

            if (dayLog != null) {
                // 这里查询到了 数据但是不知道是第几天

                dayLog.setLogPosition(i);
                // content is overwritten again below from climbdata. The two agree whenever
                // climbdata was null or already holds the same date.
                dayLog.content = String.valueOf(contentnum);
                dayLog.setHangLiePosition(hangnum,  position+1);
                dayLog.type = 0;

                // Ranges: 1 to 100 floors gives type 1 with alpha floors/100; 101 to 200 gives
                // type 2 with floors/200; over 200 gives type 3 with floors/300. Example: 150
                // floors gives type 2 and 0.75, while 450 gives type 3 and 1.5, which is above 1.
                // Zero or negative totals keep type 0 and leave floatAlpha at its prior value.
                if(dayLog.totalFloorsAscended > 0 && dayLog.totalFloorsAscended <= 100){
                    dayLog.type = 1;
                    dayLog.floatAlpha = Util.formatFloatNumberForDot((float) dayLog.totalFloorsAscended/100,2);
                }

                if(100 < dayLog.totalFloorsAscended && dayLog.totalFloorsAscended <= 200){
                    dayLog.type = 2;
                    dayLog.floatAlpha = Util.formatFloatNumberForDot((float) dayLog.totalFloorsAscended/200,2);
                }

                if(200 < dayLog.totalFloorsAscended){
                    dayLog.type = 3;
                    dayLog.floatAlpha = Util.formatFloatNumberForDot((float) dayLog.totalFloorsAscended/300,2);
                }

                // Entries read from data may have only the string date. Parsing it gives the
                // LocalDate used for content here and later by getIsToday and the month and day
                // getters.
                if(dayLog.climbdata == null){
                    dayLog.climbdata = LocalDate.parse(dayLog.date);
                }

                dayLog.content = "" + dayLog.climbdata.getDayOfMonth();
                // This flag marks the cell as part of the user grid; the team builders set it
                // false.
                dayLog.isUserLogFlag = true;

                userClimbLogs.add(dayLog);

            } else {
                // 这里没有查询到数据++这天的date
                ClimbDayLog climbDayLog = new ClimbDayLog(String.valueOf(contentnum),0, date, i);
                // Days without data get type 0, totalFloorsAscended 0 and the default floatAlpha
                // of 1.
                climbDayLog.setHangLiePosition(hangnum,  position+1);
                climbDayLog.isUserLogFlag = true;

                userClimbLogs.add(climbDayLog);
            }

            // num counts weeks within the current row and is reset at each new row.
            num++;
        }

        return userClimbLogs;
    }

    // 爬楼记录的数量类型判断区间
    public ArrayList<ClimbDayLog> getTeamGoodLogData(){

        ArrayList<ClimbDayLog> userClimbLogs = new ArrayList<>();

        LocalDate today = LocalDate.now();

        int daysUntilThisSunday = 7 - (today.getDayOfWeek().getValue());
        // 计算从今天开始，到本周周日，一共多少天
        LocalDate sunday = today.plusDays(daysUntilThisSunday);
        // This is the same date walk as getUserGoodLogData, so team cells line up with the user
        // grid.
        LocalDate startDate = sunday.minusDays(totalnum);

        int num = 0;
        for (int i = 0; i < totalnum; ++i) {
            int position =  i % 52;

            if (position == 0) {
                startDate = startDate.plusDays(1);;
                num = 0;
            }

            LocalDate date = startDate.plusDays(num * 7);

            LocalDate finalDate = date;
            ClimbDayLog dayLog = this.data.stream().filter(o -> o.date.equals(finalDate.toString())).findFirst().orElse(null);

            // 显示的数字

            int contentnum = date.getDayOfMonth();

            // hangnum 行
            int hangnum = date.getDayOfWeek().getValue();
            // lienum 列

            if (dayLog != null) {
                // 这里查询到了 数据但是不知道是第几天

                dayLog.setLogPosition(i);
                dayLog.content = String.valueOf(contentnum);
                dayLog.setHangLiePosition(hangnum,  position+1);
                dayLog.type = 0;

                // Team thresholds are five times the user ones: 1 to 500 is divided by 500, 501 to
                // 1000 by 1000, and anything above 1000 by 1500. Example: 750 floors gives type 2
                // and 0.75, while 1200 gives type 3 and 0.8.
                if(dayLog.totalFloorsAscended > 0 && dayLog.totalFloorsAscended <= 500){
                    dayLog.type = 1;
                    dayLog.floatAlpha = Util.formatFloatNumberForDot((float) dayLog.totalFloorsAscended/500,2);
                }

                if(500 < dayLog.totalFloorsAscended && dayLog.totalFloorsAscended <= 1000){
                    dayLog.type = 2;
                    dayLog.floatAlpha = Util.formatFloatNumberForDot((float) dayLog.totalFloorsAscended/1000,2);
                }

                if(1000 < dayLog.totalFloorsAscended){
                    dayLog.type = 3;
                    dayLog.floatAlpha = Util.formatFloatNumberForDot((float) dayLog.totalFloorsAscended/1500,2);
                }

                if(dayLog.climbdata == null){
                    dayLog.climbdata = LocalDate.parse(dayLog.date);
                }

                dayLog.content = ""+dayLog.climbdata.getDayOfMonth();
                // Setting this false marks the cell as a team cell rather than a user cell.
                dayLog.isUserLogFlag = false;
                userClimbLogs.add(dayLog);

            } else {
                // 这里没有查询到数据++这天的date
                ClimbDayLog climbDayLog = new ClimbDayLog(String.valueOf(contentnum),0, date,  i);
                climbDayLog.setHangLiePosition(hangnum,  position+1);
                climbDayLog.isUserLogFlag = false;

                userClimbLogs.add(climbDayLog);
            }

            num++;
        }

        return userClimbLogs;
    }

    /**
     * Uses the same grid and thresholds as getTeamGoodLogData. The only difference is that
     * isEventTeamLogFlag is set true on every cell, whether found or new.
     */
    public ArrayList<ClimbDayLog> getEventTeamGoodLogData(){

        ArrayList<ClimbDayLog> userClimbLogs = new ArrayList<>();

        LocalDate today = LocalDate.now();

        int daysUntilThisSunday = 7 - (today.getDayOfWeek().getValue());
        // 计算从今天开始，到本周周日，一共多少天
        LocalDate sunday = today.plusDays(daysUntilThisSunday);
        LocalDate startDate = sunday.minusDays(totalnum);

        int num = 0;
        for (int i = 0; i < totalnum; ++i) {
            int position =  i % 52;

            if (position == 0) {
                startDate = startDate.plusDays(1);;
                num = 0;
            }

            LocalDate date = startDate.plusDays(num * 7);

            LocalDate finalDate = date;
            ClimbDayLog dayLog = this.data.stream().filter(o -> o.date.equals(finalDate.toString())).findFirst().orElse(null);

            // 显示的数字

            int contentnum = date.getDayOfMonth();

            // hangnum 行
            int hangnum = date.getDayOfWeek().getValue();
            // lienum 列

            if (dayLog != null) {
                // 这里查询到了 数据但是不知道是第几天

                dayLog.setLogPosition(i);
                dayLog.content = String.valueOf(contentnum);
                dayLog.setHangLiePosition(hangnum,  position+1);
                dayLog.type = 0;

                if(dayLog.totalFloorsAscended > 0 && dayLog.totalFloorsAscended <= 500){
                    dayLog.type = 1;
                    dayLog.floatAlpha = Util.formatFloatNumberForDot((float) dayLog.totalFloorsAscended/500,2);
                }

                if(500 < dayLog.totalFloorsAscended && dayLog.totalFloorsAscended <= 1000){
                    dayLog.type = 2;
                    dayLog.floatAlpha = Util.formatFloatNumberForDot((float) dayLog.totalFloorsAscended/1000,2);
                }

                if(1000 < dayLog.totalFloorsAscended){
                    dayLog.type = 3;
                    dayLog.floatAlpha = Util.formatFloatNumberForDot((float) dayLog.totalFloorsAscended/1500,2);
                }

                if(dayLog.climbdata == null){
                    dayLog.climbdata = LocalDate.parse(dayLog.date);
                }

                dayLog.content = ""+dayLog.climbdata.getDayOfMonth();
                dayLog.isUserLogFlag = false;

                dayLog.isEventTeamLogFlag  = true;
                userClimbLogs.add(dayLog);

            } else {
                // 这里没有查询到数据++这天的date
                ClimbDayLog climbDayLog = new ClimbDayLog(String.valueOf(contentnum),0, date,  i);
                climbDayLog.setHangLiePosition(hangnum,  position+1);
                climbDayLog.isUserLogFlag = false;
                climbDayLog.isEventTeamLogFlag = true;
                userClimbLogs.add(climbDayLog);
            }

            num++;
        }

        return userClimbLogs;
    }

    /**
     * content           显示的数字
     * type              用户爬楼记录判断数字类型
     * logposition       记录在列表中的位置
     * climbdata         爬楼记录日期
     */
    public static class ClimbDayLog implements Serializable{

        public String content;
        public int type;
        /**
         * climbdata and date describe the same day. The four-argument constructor sets both, but
         * entries from data may have only date until a builder parses it.
         */
        public LocalDate climbdata;
        public String date;
        public int logposition;
        /**
         * hangnum is the weekday row from 1 to 7, and lienum is the week column from 1 to 52; the
         * builders set both.
         */
        public int hangnum;
        public int lienum;

        public boolean isUserLogFlag;
        public boolean isEventTeamLogFlag = false;
        /**
         * None of the builders here set this flag, so it stays false unless assigned.
         */
        public boolean isUnionUserLogFlag = false;

        public int totalFloorsAscended;
        /**
         * It starts at 1, and empty cells and type 0 entries keep that value.
         */
        public float floatAlpha = 1;
        public double totalCalorie;


        public ClimbDayLog() {

        }

        /**
         * date is derived from climbdata.toString(), which gives the yyyy-MM-dd form the builders
         * match on. A null climbdata throws.
         */
        public ClimbDayLog(String content, int type, LocalDate climbdata, int logposition){
            this.content = content;
            this.type = type;
            this.climbdata = climbdata;
            this.date = climbdata.toString();
            this.logposition = logposition;
        }

        public void setHangLiePosition(int hangnum, int lienum){

            this.lienum = lienum;
            this.hangnum = hangnum;

        }

        public void setClimbData(LocalDate climbdata){
            this.climbdata = climbdata;
        }

        public void setLogPosition(int i){
            this.logposition = i;
        }

        /**
         * Returns climbdata's month from 1 to 12, and climbdata must be non-null.
         */
        public int getMonthInt(){
            int year = climbdata.getYear();
            int month = climbdata.getMonthValue();
            int day = climbdata.getDayOfMonth();
            int week = climbdata.getDayOfWeek().getValue();
            return month;
        }

        /**
         * Returns the day of the month from 1 to 31, and climbdata must be non-null.
         */
        public int getDaythInt(){
            int year = climbdata.getYear();
            int month = climbdata.getMonthValue();
            int day = climbdata.getDayOfMonth();
            int week = climbdata.getDayOfWeek().getValue();
            return day;
        }

        /**
         * Compares climbdata's ISO form with Util's current date formatted as yyyy-MM-dd, so both
         * sides use the same pattern.
         */
        public boolean getIsToday(){
            boolean istoday = false;
            String todaystr = Util.getCurrentDateString("yyyy-MM-dd");
            if(Objects.equals(climbdata.toString(), todaystr)){
                istoday = true;
            }
            return istoday;
        }

        /**
         * Gives the left offset of the cell's column: each earlier column takes one gap plus one
         * cell width. Example: lienum 3, hangjg 4 and logwidth 10 give 2 × 14 = 28, and column 1
         * sits at 0.
         */
        public float getHangLeftPx(float hangjg, float logwidth){
            return ((lienum - 1) * (hangjg+logwidth));
        }


    }
}
