/*
 * Builds the selectable time ranges for a picker, one list per granularity: days, weeks, months
 * and quarters of the current year, each ending with the period that contains now. Every generator
 * walks a Calendar forward from the start of the year, turns each period into second-based start
 * and end timestamps, and wraps them in RangTimes. The static selectDayStr is shared by all
 * generators and marks which entry comes back checked. The last entry of each list is renamed to a
 * relative label and has isVip cleared.
 */
package com.quareria.spacey.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DateRankListUtils {
    // 定义一个类来封装时间段及其时间戳
    public static class RangTimes {
        /**
         * Start of the range in seconds since the epoch, inclusive; endDate is the start of the
         * next period.
         */
        public int startDate;
        public int endDate;
        /**
         * One-based position of the period within the year; the last list entry keeps its number
         * after TimeName is replaced.
         */
        public int TimeNum;
        public String TimeName;
        public boolean isChecked;
        public boolean isVip;

        /**
         * isVip starts true for every entry; each generator clears it only on the final entry.
         */
        public RangTimes(int TimeNum,String TimeName,int startDate, int endDate,boolean isChecked) {
            this.TimeName = TimeName;
            this.TimeNum=TimeNum;
            this.startDate = startDate;
            this.endDate = endDate;
            this.isChecked = isChecked;
            this.isVip = true;
        }
    }
    /**
     * Label of the entry to mark as checked, compared by exact string equality with TimeName as
     * first built. An empty string selects the current period.
     */
    public static String selectDayStr = "";
    public static List<RangTimes> generateQuarterlyArray() {
        List<RangTimes> quarterTimestamps = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(); // 获取当前时间的日历实例
        Date currentDate = new Date(); // 获取当前日期

        // 获取当前年份
        int currentYear = calendar.get(Calendar.YEAR);

        // 设置日历时间为当前日期
        calendar.setTime(currentDate);
        // 获取当前月份并计算季度（1-3月是第1季度，4-6月是第2季度，以此类推）
        int currentQuarter = (calendar.get(Calendar.MONTH) + 1 - 1) / 3 + 1;

        // The current quarter comes from the zero-based month: May gives MONTH 4, (4+1-1)/3+1 = 2,
        // so the loop builds entries for quarters 1 and 2.
        for (int quarter = 1; quarter <= currentQuarter; quarter++) {
            Calendar startCalendar = Calendar.getInstance();
            // 设置为第N季度的第一天
            startCalendar.set(currentYear, (quarter - 1) * 3, 1, 0, 0, 0); // 小时、分钟和秒都设置为0
            // Milliseconds are zeroed so that every start falls exactly on a whole second.
            startCalendar.set(Calendar.MILLISECOND, 0); // 毫秒设置为0
            Date startDate = startCalendar.getTime();

            // 获取第N季度的结束时间，即下一季度的第一天
            Calendar endCalendar = (Calendar) startCalendar.clone(); // 克隆startCalendar
            // Adding three months lands on the first day of the next quarter; for quarter 4 the
            // calendar rolls over to January 1 of the next year.
            endCalendar.add(Calendar.MONTH, 3); // 加上三个月
            Date endDate = endCalendar.getTime();

            long startTimestamp = startDate.getTime() / 1000L; // 转换为秒级别的时间戳
            long endTimestamp = endDate.getTime() / 1000L; // 转换为秒级别的时间戳
            // 创建一个RangTimes对象并添加到列表中
            if (Objects.equals(selectDayStr,"第"+quarter+"季")){
                quarterTimestamps.add(new RangTimes(quarter,"第"+quarter+"季",(int) startTimestamp, (int) endTimestamp,true));
            }else{
                quarterTimestamps.add(new RangTimes(quarter,"第"+quarter+"季",(int) startTimestamp, (int) endTimestamp,false));
            }
        }

        // currentQuarter is at least 1, so the list is never empty here and the last element is
        // the current quarter.
        quarterTimestamps.get(quarterTimestamps.size()-1).isVip=false;
        quarterTimestamps.get(quarterTimestamps.size()-1).TimeName="本季度";
        // The current quarter is checked only when nothing is selected or the selection equals its
        // replaced name. If an earlier quarter's label matches instead, only that quarter is
        // checked.
        if (Objects.equals(selectDayStr, "") || Objects.equals(selectDayStr, "本季度")) {
            quarterTimestamps.get(quarterTimestamps.size()-1).isChecked=true;
        }
        return quarterTimestamps;
    }

    public static List<RangTimes> generateMonthlyArray() {
        List<RangTimes> monthlyTimestamps = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(); // 获取当前时间的日历实例
        Date currentDate = new Date(); // 获取当前日期

        // 获取当前年份
        int currentYear = calendar.get(Calendar.YEAR);

        // 设置日历时间为当前日期
        calendar.setTime(currentDate);

        // 获取当前月份（从1开始）
        int currentMonth = calendar.get(Calendar.MONTH) + 1; // 注意这里要加1

        // 获取当前年份的第一个月的开始日期
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(currentYear, Calendar.JANUARY, 1, 0, 0, 0); // 小时、分钟、秒都设置为0
        startCalendar.set(Calendar.MILLISECOND, 0); // 毫秒设置为0

        // 遍历从1月份到当前月份的所有月份
        Calendar monthCalendar = (Calendar) startCalendar.clone();
        // One calendar is advanced a month at a time, so each end timestamp is reused as the next
        // month's start.
        for (int month = 1; month <= currentMonth; month++) {
            long startTimestamp = monthCalendar.getTimeInMillis() / 1000L; // 转换为秒级别的时间戳

            // 移动到下一个月的第一天（加上一个月）
            monthCalendar.add(Calendar.MONTH, 1);

            long endTimestamp = monthCalendar.getTimeInMillis() / 1000L; // 转换为秒级别的时间戳

            // 创建一个RangTimes对象并添加到列表中
            if (Objects.equals(selectDayStr, "第"+month+"月")){
                monthlyTimestamps.add(new RangTimes(month,"第"+month+"月", (int) startTimestamp, (int) endTimestamp,true));
            }else{
                monthlyTimestamps.add(new RangTimes(month,"第"+month+"月", (int) startTimestamp, (int) endTimestamp,false));
            }
        }
        // currentMonth is at least 1, so at least one entry exists and the last one is the current
        // month.
        monthlyTimestamps.get(monthlyTimestamps.size()-1).isVip=false;
        monthlyTimestamps.get(monthlyTimestamps.size()-1).TimeName="本月";
        if (Objects.equals(selectDayStr, "") || Objects.equals(selectDayStr, "本月")) {
            monthlyTimestamps.get(monthlyTimestamps.size()-1).isChecked=true;
        }
        return monthlyTimestamps;
    }

    /**
     * Weeks run Monday to Monday, starting from the Monday on or before January 1. Week 1 can
     * therefore begin in the previous year.
     */
    public static List<RangTimes> generateWeeklyArray() {
        List<RangTimes> weeklyTimestamps = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(); // 获取当前时间的日历实例
        Date currentDate = new Date(); // 获取当前日期

        // 获取当前年份
        int currentYear = calendar.get(Calendar.YEAR);
        // 获取一年的开始日期
        Calendar startOfYearCalendar = Calendar.getInstance();
        // 设置为当前年份的1月1日
        startOfYearCalendar.set(currentYear, Calendar.JANUARY, 1, 0, 0, 0); // 小时、分钟和秒都设置为0
        startOfYearCalendar.set(Calendar.MILLISECOND, 0); // 毫秒设置为0
        // 获取新年的第一周（周一）
        Calendar firstWeekCalendar = (Calendar) getFirstDayOfWeek(startOfYearCalendar).clone(); // 获取新年的第一周（周一）

        // 设置日历时间为当前日期
        Calendar mondayCalendar = Calendar.getInstance();
        mondayCalendar.setTime(currentDate);
        mondayCalendar.setFirstDayOfWeek(Calendar.MONDAY); // 设置一周的开始是周一
        // With Monday as the first day of the week, this moves back to the Monday of the current
        // week, including when today is Sunday.
        mondayCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // 将日期设置为本周的周一
        // 将周一的时间设置为00:00:00
        mondayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mondayCalendar.set(Calendar.MINUTE, 0);
        mondayCalendar.set(Calendar.SECOND, 0);
        mondayCalendar.set(Calendar.MILLISECOND, 0);

        Date mondayDate = mondayCalendar.getTime();
        int weekNum = 1;//周数，从1开始
        // 从新年的第一周（周一）开始逐周遍历，直到本周的周一
        while (firstWeekCalendar.getTime().before(mondayDate)|| firstWeekCalendar.getTime().equals(mondayDate)) {

            // 获取本周的开始和结束日期
            long startTimestamp = firstWeekCalendar.getTimeInMillis() / 1000L; // 计算秒级时间戳

            // 获取下周的开始日期
            Calendar nextWeekCalendar = (Calendar) firstWeekCalendar.clone(); // 克隆firstWeekCalendar
            // The following week's start becomes both this entry's end and the next loop start.
            nextWeekCalendar.add(Calendar.WEEK_OF_YEAR, 1); // 添加一周
            long endTimestamp = nextWeekCalendar.getTimeInMillis() / 1000L; // 计算秒级时间戳

            if (Objects.equals(selectDayStr, "第"+weekNum+"周" )){
                weeklyTimestamps.add(new RangTimes(weekNum,"第"+weekNum+"周",(int) startTimestamp, (int) endTimestamp,true));
            }else{
                weeklyTimestamps.add(new RangTimes(weekNum,"第"+weekNum+"周",(int) startTimestamp, (int) endTimestamp,false));
            }
            // The loop also includes the week whose Monday equals this week's Monday. Because week
            // 1 starts no later than that Monday, at least one entry always exists.
            weekNum+=1;
            // 更新firstWeekCalendar为下周的开始日期
            firstWeekCalendar = nextWeekCalendar;
        }
        weeklyTimestamps.get(weeklyTimestamps.size()-1).isVip=false;
        weeklyTimestamps.get(weeklyTimestamps.size()-1).TimeName="本周";
        // Same default-check rule as the quarterly list, with the replaced label for the current
        // week.
        if (Objects.equals(selectDayStr, "") || Objects.equals(selectDayStr, "本周")) {
            weeklyTimestamps.get(weeklyTimestamps.size()-1).isChecked=true;
        }
        return weeklyTimestamps;
    }
    /**
     * Steps back one day at a time until Monday, then resets the time to midnight. If January 1 is
     * a Wednesday, the result is two days earlier.
     */
    private static Calendar getFirstDayOfWeek(Calendar cal) {
        Calendar firstDayCal = (Calendar) cal.clone();
        // 设置第一天为周一
        firstDayCal.setFirstDayOfWeek(Calendar.MONDAY);
        // 找到本周的周一
        while (firstDayCal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            firstDayCal.add(Calendar.DAY_OF_YEAR, -1); // 向前移动一天
        }
        // 将时间设置为00:00:00
        firstDayCal.set(Calendar.HOUR_OF_DAY, 0);
        firstDayCal.set(Calendar.MINUTE, 0);
        firstDayCal.set(Calendar.SECOND, 0);
        firstDayCal.set(Calendar.MILLISECOND, 0);
        return firstDayCal;
    }

    /**
     * One entry per calendar day from January 1 through today, with TimeName set to the date
     * formatted as yyyy-MM-dd. selectDayStr is therefore matched against date strings.
     */
    public static ArrayList<RangTimes> getDateListFromYearStartToToday() {
        ArrayList<RangTimes> dateList = new ArrayList<>();

        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();

        // 获取今年的开始日期
        calendar.set(calendar.get(Calendar.YEAR), 0, 1, 0, 0, 0);
        Date yearStart = calendar.getTime();

        // 格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The loop stops once the calendar passes today's time, so today's date is the last entry.
        calendar.setTime(yearStart);
        int dayNum=0;
        while (!calendar.getTime().after(today)) {
            String dayStr=sdf.format(calendar.getTime());
            dayNum+=1;
            if (Objects.equals(selectDayStr,dayStr)){
                // Each day spans a fixed 86400 seconds from its start timestamp.
                dateList.add(new RangTimes(dayNum,dayStr,(int)(calendar.getTimeInMillis() / 1000L), (int) (calendar.getTimeInMillis() / 1000L+86400),true));
            }else{
                dateList.add(new RangTimes(dayNum,dayStr,(int)(calendar.getTimeInMillis() / 1000L), (int) (calendar.getTimeInMillis() / 1000L+86400),false));
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // The list always holds at least January 1, so the last entry exists and is today.
        dateList.get(dateList.size()-1).isVip=false;
        dateList.get(dateList.size()-1).TimeName="今天";
        if (Objects.equals(selectDayStr, "") || Objects.equals(selectDayStr, "今天")) {
            dateList.get(dateList.size()-1).isChecked=true;
        }
        return dateList;
    }
    /**
     * Counts back from the current instant rather than from midnight, so each entry starts at the
     * current time of day on that date.
     */
    public static List<RangTimes> generateDateArray() {
        List<RangTimes> dailyTimestamps = new ArrayList<>();
        long currentTimestamp = System.currentTimeMillis() / 1000L;
        // 获取当前年份
        Calendar currentYearCalendar = Calendar.getInstance();
        currentYearCalendar.set(currentYearCalendar.get(Calendar.YEAR), 0, 1, 0, 0, 0);
        currentYearCalendar.set(Calendar.MILLISECOND, 0);
        long currentYearYearTimestamp = currentYearCalendar.getTimeInMillis() / 1000L;
        // Whole days elapsed since January 1 at midnight. At 15:00 on January 10 this is 9 days
        // and 15 hours, which gives 9.
        int totalDay = (int) ((currentTimestamp - currentYearYearTimestamp) / 86400);
        // 初始化数组以存储时间戳
        List<Integer> timestamps = new ArrayList<>();
        // 计算从当前年份开始计时到计算出的天数内的所有时间戳
        for (int i = 0; i <= totalDay; i++) {
            // Index i holds the instant i days before now, so index 0 is now itself.
            int timestamp = (int) (currentTimestamp - (i * 86400L));
            timestamps.add(timestamp);
        }
        // The walk runs from the highest index down, so the list goes oldest first. Labels use the
        // index as days before now: with totalDay 9 they go from 9 down to 0.
        for (int day = timestamps.size()-1; day>=0; day--) {
            // 创建一个RangTimes对象并添加到列表中
            if (Objects.equals(selectDayStr, "第"+day+"日")){
                dailyTimestamps.add(new RangTimes(day,"第"+day+"日",timestamps.get(day), timestamps.get(day)+86400,true));
            }else{
                dailyTimestamps.add(new RangTimes(day,"第"+day+"日",timestamps.get(day), timestamps.get(day)+86400,false));
            }
        }
        // This list has no default-check step, so when selectDayStr is empty no entry is checked.
        dailyTimestamps.get(dailyTimestamps.size()-1).isVip=false;//不享受会员功能
        dailyTimestamps.get(dailyTimestamps.size()-1).TimeName="今天";
        return dailyTimestamps;
    }
}
