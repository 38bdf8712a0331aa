/*
 * Shows one user's climbing record for a chosen day next to a week or month calendar that shades
 * days by floors climbed. onCreate sets up the calendar, pull-to-refresh and buttons, then
 * observes three ViewModel results: a rank, the list of workouts for one day, and per-day floor
 * totals for a date range. Opening the screen, picking a day or refreshing calls initpageData,
 * which resets the four running totals and requests that day's data. initcalendarData requests the
 * range used to color calendar days. Each observer applies its result on the main thread 100 ms
 * later, summing workouts with state "Normal" into the totals and mapping calories to a food image
 * and tip through getFood and getFoodTips.
 */
package com.quareria.spacey.ui.userinfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.adapter.UserClimbDataListAdapter;
import com.quareria.spacey.behavior.CalendarBehavior;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.WorkOutDetailModel;
import com.quareria.spacey.data.model.temp.CalendarClimbDateLogModel;
import com.quareria.spacey.databinding.ActivityUserClimbDataBinding;
import com.quareria.spacey.ui.common.popup.BottomCommonSharePopup;
import com.quareria.spacey.ui.union.activity.UnionClimbMountainEndActivity;
import com.quareria.spacey.ui.vip.VipClimbEndActivity;
import com.quareria.spacey.utils.FontDisplayUtil;
import com.quareria.spacey.utils.MilitaryRankUtil;
import com.quareria.spacey.utils.Util;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Objects;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class UserClimbDataActivity extends AppCompatActivity implements RevUserClimbListView.OnUserClimbItemClickListener {

    private ActivityUserClimbDataBinding binding;
    private static final String TAG = "UserClimbDataActivity";

    RecyclerView mRecyclerView;

    private UserClimbDataViewModel userclimbdataViewModel;

    SmartRefreshLayout refreshLayout;
    private UserClimbDataListAdapter mAdapter;

    private CalendarBehavior calendarBehavior;

    /**
     * Starts as WEEKS to match the display mode committed in onCreate; setMonthMode and
     * setWeekMode switch between WEEKS and MONTHS, and it is null only during their commit.
     */
    private CalendarMode calendarMode = CalendarMode.WEEKS;

    // 用于记录选中日期的变量
    private String selectCheckDate;

    /**
     * Running totals for the selected day. They are zeroed when a day is picked, in initpageData
     * and in the detail observer, and then filled only by the detail observer.
     */
    private int totalAscendedNum = 0;
    private double totalCalorie = 0;
    private int totalTime = 0;
    private int totalWorkoutNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes only the status bar transparent, before the layout is inflated and set as content.
        UltimateBarX.statusBarOnly(this).transparent().apply();
        binding = ActivityUserClimbDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userclimbdataViewModel = new ViewModelProvider(this).get(UserClimbDataViewModel.class);

        mRecyclerView = binding.recyclerClimbListView;
        //创建线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        //设置样式
        mRecyclerView.setHasFixedSize(true);
        //设置adapter
        mAdapter = new UserClimbDataListAdapter(this, null, this);
        // 开启列表项动画
        mAdapter.enableItemShowingAnim(true);

        /**
         * 下拉刷新+上拉加载
         */
        //获取SmartRefreshLayout控件
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));//设置刷新头部样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));//设置刷新尾部样式
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);// 是否启用下拉刷新

        // 日历控件
        MaterialCalendarView calendarView = binding.calendarView;
        // SHOW_ALL also draws days from the neighbouring months, so a week or month page has no
        // blank cells.
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);// 日历控件上展示日期

        // 默认选中今天
        CalendarDay today = CalendarDay.today();
        // Selecting today here only highlights it; the data for today is loaded separately by the
        // initpageData call below.
        calendarView.setSelectedDate(today);
        // 设置一个DateTimeFormatter来格式化日期
        DateTimeFormatter formatterSlash = DateTimeFormatter.ofPattern("yyyy-MM");
        // 使用DateTimeFormatter格式化日期
        binding.monthnowtext.setText(today.getDate().format(formatterSlash));
        // 隐藏日历的头部
        calendarView.setTopbarVisible(false);
        // 设置绿色主题色
        int greenColor = ContextCompat.getColor(this, R.color.light_green_t);
        // The same color resource later tints the day backgrounds drawn by the overview
        // decorators.
        calendarView.setSelectionColor(greenColor);

        // 配置日历的显示参数
        calendarView.state().edit()
                .setFirstDayOfWeek(DayOfWeek.MONDAY)
                // 最小日期
                .setMinimumDate(CalendarDay.from(2015, 1, 1))
                // 最大日期
                .setMaximumDate(CalendarDay.from(2030, 1, 1))
                // 设置为周模式
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setShowWeekDays(true)
                .commit();

        // 获取目前日期
        String todayDate = Util.getDateString(null, "yyyy-MM-dd", 0);

        // 加载对应日期的攀爬数据
        initcalendarData(Util.getDateString(Util.dateStrToDate(todayDate, "yyyy-MM-dd"), "yyyy-MM-dd", -50), todayDate);

        // 显示默认数据
        selectCheckDate = Util.getCurrentDateString("yyyy-MM-dd");
        // The first range request starts at todayDate shifted by -50 days and ends at todayDate;
        // selectCheckDate then holds today's date for later refreshes.
        initpageData(selectCheckDate);

        // 选择日期监听器
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Zeroes the totals at once, so values from the previous day are not kept while
                // the new request is in flight.
                totalAscendedNum = 0;
                totalCalorie = 0;
                totalTime = 0;
                totalWorkoutNum = 0;

                // 使用DateTimeFormatter格式化日期
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                // yyyy-MM-dd is the format the decorators compare against and initpageData shows,
                // so the selected day must be formatted the same way.
                String formattedDate = date.getDate().format(formatter);
                // 设置选中的日期
                selectCheckDate = formattedDate;
                // 加载指定日期的数据
                initpageData(selectCheckDate);
            }
        });

        // Runs when the calendar pages to another week or month; the date it gets is used both as
        // the range start in yyyy-MM-dd and for the yyyy-MM header.
        calendarView.setOnMonthChangedListener((widget, date) -> {
            // 获取当前显示月份的日期
            // 使用DateTimeFormatter格式化日期
            LocalDate date1 = date.getDate();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            String monthDate = date1.format(formatter);
            // 设置一个DateTimeFormatter来格式化日期
            DateTimeFormatter monthFormatterSlash = DateTimeFormatter.ofPattern("yyyy-MM");
            // Example: a page date of 2024-03-04 shows "2024-03" and requests the range from
            // 2024-03-04 to the date 45 days later.
            binding.monthnowtext.setText(date1.format(monthFormatterSlash));
            // 获取45天后的日期
            String endDate = Util.getDateString(Util.dateStrToDate(monthDate, "yyyy-MM-dd"), "yyyy-MM-dd", 45);
            // 加载对应日期的攀爬数据
            initcalendarData(monthDate, endDate);
        });


        binding.openmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text always names the mode the next click will switch to.
                if (calendarMode == CalendarMode.WEEKS) {
                    setMonthMode();
                    binding.openmonth.setText("打开周视图");
                } else {
                    setWeekMode();
                    binding.openmonth.setText("打开月历");
                }
            }
        });

        // 退出当前页面
        binding.layoutClimbExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 打开底部弹窗分享的弹窗
        binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title row is hidden only while the popup is built over
                // constraintLayoutAllview and shown, and is made visible again as soon as show()
                // returns.
                binding.llCalenderTitle.setVisibility(View.GONE);
                new BottomCommonSharePopup(UserClimbDataActivity.this, binding.constraintLayoutAllview, "userdata", 0).show();
                binding.llCalenderTitle.setVisibility(View.VISIBLE);
            }
        });

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 重新加载指定日期的攀爬数据
                initpageData(selectCheckDate);
                // The spinner is closed after 1000 ms whatever the state of the requests; the
                // results arrive on their own through the observers.
                refreshLayout.finishRefresh(1000);//结束刷新，1秒后
            }
        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 重新加载指定日期的攀爬数据
                initpageData(selectCheckDate);
                // Reloads the same day as a pull-down refresh and reports success at once;
                // load-more is turned off above with setEnableLoadMore(false).
                refreshLayout.finishLoadMore(true);//-成功
            }
        });

        // 这是一个跟踪里程排行的对象
        userclimbdataViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                // A null result or one with an error is dropped, so the rank views keep whatever
                // they showed before.
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    int ranknum = resResult.getData().rank;
                    int districtRankNum = resResult.getData().cityRank.rank;
                    // 在主线程延迟100毫秒后刷新界面
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        Drawable drawable;
                        // A rank of 1, 2 or 3 gets its own drawable and any other value falls to
                        // the last branch; the banner chosen below replaces this drawable.
                        if (ranknum == 1) {
                            drawable = ContextCompat.getDrawable(UserClimbDataActivity.this, R.drawable.ranking_1);
                        } else if (ranknum == 2) {
                            drawable = ContextCompat.getDrawable(UserClimbDataActivity.this, R.drawable.ranking_2);
                        } else if (ranknum == 3) {
                            drawable = ContextCompat.getDrawable(UserClimbDataActivity.this, R.drawable.ranking_3);
                        } else {
                            drawable = ContextCompat.getDrawable(UserClimbDataActivity.this, R.drawable.ranking_4);
                        }

                        // For rank 0 or a negative rank, all three rank views are GONE. For 1 to 3
                        // only the banner and textViewjrgb show. Above 3 the fourth banner also
                        // shows the rank text from getRankContent, for example 1234 as "1.2k".
                        if (ranknum > 0) {
                            binding.imageView13.setVisibility(View.VISIBLE);
                            binding.textViewrandnum.setVisibility(View.INVISIBLE);
                            binding.textViewjrgb.setVisibility(View.VISIBLE);

                            if (ranknum == 1) {
                                drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.honour_banner_ht11);
                                binding.imageView13.setImageDrawable(drawable);
                            } else if (ranknum == 2) {
                                drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.honour_banner_ht2);
                                binding.imageView13.setImageDrawable(drawable);
                            } else if (ranknum == 3) {
                                drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.honour_banner_ht3);
                                binding.imageView13.setImageDrawable(drawable);
                            } else {
                                drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.honour_banner_ht4);
                                binding.imageView13.setImageDrawable(drawable);
                                binding.textViewrandnum.setVisibility(View.VISIBLE);
                                binding.textViewrandnum.setText(getRankContent(ranknum));
                                binding.textViewrandnum.setTextSize(12);
                            }
                        } else {
                            binding.imageView13.setVisibility(View.GONE);
                            binding.textViewrandnum.setVisibility(View.GONE);
                            binding.textViewjrgb.setVisibility(View.GONE);
                        }
                    }, 100);
                }
            }
        });

        // 这是一个获取指定日期攀爬详情的对象
        userclimbdataViewModel.getUserClimbResult().observe(this, new Observer<Result<ArrayList<WorkOutDetailModel>>>() {
            @Override
            public void onChanged(Result<ArrayList<WorkOutDetailModel>> resResult) {
                // Unlike the other observers, this one does not check getError; only a null result
                // or null data is skipped.
                if (resResult == null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // 在主线程延迟100毫秒后刷新界面
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The totals are fields that this callback resets and then adds to, so each
                    // result is summed on its own.
                    handler.postDelayed(() -> {
                        // The adapter gets the new list and is set on the RecyclerView again each
                        // time a result arrives.
                        mAdapter.enableItemShowingAnim(true);
                        mAdapter.refreshDatas(resResult.getData());
                        mRecyclerView.setAdapter(mAdapter);

                        totalCalorie = 0;
                        totalAscendedNum = 0;
                        totalTime = 0;
                        totalWorkoutNum = 0;
                        if (!resResult.getData().isEmpty()) {
                            for (WorkOutDetailModel item : resResult.getData()) {
                                // Only workouts whose state equals "Normal" add to any total;
                                // other states still show in the list but are not counted.
                                if (Objects.equals(item.state, "Normal")) {
                                    totalCalorie += item.calorie;
                                    // When a workout has no floor count but a positive
                                    // totalAscent, floors are estimated as totalAscent / 2.5,
                                    // truncated: for example 12 gives 4.8, which adds 4.
                                    if (item.floorsAscendedNum == 0 && 0 < item.totalAscent) {
                                        totalAscendedNum += (int) (item.totalAscent / 2.5);
                                    } else {
                                        totalAscendedNum += item.floorsAscendedNum;
                                    }

                                    totalTime += item.time;
                                    totalWorkoutNum++;
                                }
                            }
                            // textView62 is hidden only when the list has at least one item, even
                            // if none of them is "Normal" and all totals stay zero.
                            binding.textView62.setVisibility(View.GONE);
                        } else {
                            // 如果没有运动任何数据，内容区域隐藏，头部显示无登月记录
                            binding.textView62.setVisibility(View.VISIBLE);
                            totalCalorie = 0;
                            totalAscendedNum = 0;
                            totalTime = 0;
                            totalWorkoutNum = 0;
                        }

                        binding.textView50.setText(totalAscendedNum + " ");
                        // Calories are rounded up for display but truncated for the tip and image
                        // below, so 99.6 shows as 100 yet picks the 50 to 99 band.
                        binding.textView53.setText((int) Math.ceil(totalCalorie) + " ");
                        // totalTime is shown divided by 60 with integer division, so 150 shows as
                        // 2.
                        binding.textView56.setText(totalTime / 60 + " ");
                        binding.textView60.setText(totalWorkoutNum + " ");

                        binding.textView61.setText(getFoodTips((int) totalCalorie));
                        Drawable drawable = ContextCompat.getDrawable(UserClimbDataActivity.this, getFood((int) totalCalorie));
                        binding.imageView131.setImageDrawable(drawable);

                    }, 100);
                }
            }
        });

        // 这是一个根据日期段获取用户攀爬数据的对象
        userclimbdataViewModel.getResListLogResult().observe(this, new Observer<Result<ArrayList<CalendarClimbDateLogModel>>>() {
            @Override
            public void onChanged(Result<ArrayList<CalendarClimbDateLogModel>> resResult) {
                if (resResult == null) {
                    return;
                }
                // Error or null results leave the calendar decorations as they are.
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    ArrayList<CalendarClimbDateLogModel> datalist = resResult.getData();
                    // 在主线程延迟100毫秒后刷新界面
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        ArrayList listsdate1 = new ArrayList();
                        ArrayList listsdate2 = new ArrayList();
                        ArrayList listsdate3 = new ArrayList();
                        // 循环外创建 GradientDrawable 实例 绿色主题色
                        int greenColor = ContextCompat.getColor(UserClimbDataActivity.this, R.color.light_green_t);

                        // The three bands share one color and corner radius and differ only by
                        // alpha: 100, 180 and 255.
                        GradientDrawable gradientDrawable1 = getRoundedBackground(greenColor, 80, 100);
                        GradientDrawable gradientDrawable2 = getRoundedBackground(greenColor, 80, 180);
                        GradientDrawable gradientDrawable3 = getRoundedBackground(greenColor, 80, 255);
                        for (CalendarClimbDateLogModel item : datalist) {
                            // Days with 1 to 99 floors go to band 1, 100 to 199 to band 2, and 200
                            // or more to band 3; 0 or less gets no background.
                            if (item.totalFloorsAscended > 0 && item.totalFloorsAscended < 100) {
                                listsdate1.add(item.date);
                            }
                            if (100 <= item.totalFloorsAscended && item.totalFloorsAscended < 200) {
                                listsdate2.add(item.date);
                            }
                            if (200 <= item.totalFloorsAscended) {
                                listsdate3.add(item.date);
                            }

                        }
                        binding.calendarView.addDecorator(new DayViewDecorator() {
                            @Override
                            public boolean shouldDecorate(CalendarDay day) {
                                // 获取需要设置的日期
                                // 使用DateTimeFormatter格式化日期
                                DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                                String formattedDate = day.getDate().format(formatter1);
                                // item.date is matched as a plain string, so only dates stored
                                // exactly as yyyy-MM-dd are decorated.
                                return listsdate1.contains(formattedDate);
                            }

                            @Override
                            public void decorate(DayViewFacade view) {
                                // Each band draws a 3 px white stroke around the rounded fill.
                                gradientDrawable1.setStroke(3, Color.WHITE);
                                view.setBackgroundDrawable(gradientDrawable1);
                            }
                        });
                        binding.calendarView.addDecorator(new DayViewDecorator() {
                            @Override
                            public boolean shouldDecorate(CalendarDay day) {
                                // 获取需要设置的日期
                                // 使用DateTimeFormatter格式化日期
                                DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                                String formattedDate = day.getDate().format(formatter1);
                                return listsdate2.contains(formattedDate);
                            }

                            @Override
                            public void decorate(DayViewFacade view) {
                                gradientDrawable2.setStroke(3, Color.WHITE);
                                view.setBackgroundDrawable(gradientDrawable2);
                            }
                        });
                        binding.calendarView.addDecorator(new DayViewDecorator() {
                            @Override
                            public boolean shouldDecorate(CalendarDay day) {
                                // 获取需要设置的日期
                                // 使用DateTimeFormatter格式化日期
                                DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                                String formattedDate = day.getDate().format(formatter1);
                                return listsdate3.contains(formattedDate);
                            }

                            @Override
                            public void decorate(DayViewFacade view) {
                                gradientDrawable3.setStroke(3, Color.WHITE);
                                view.setBackgroundDrawable(gradientDrawable3);
                            }
                        });
                    }, 100);
                }
            }
        });
    }

    /**
     * 加载指定日期的攀爬数据
     *
     * @param pointDate 指定日期
     */
    public void initpageData(String pointDate) {
        // Shows the date and the user's name, then picks a rank drawable and a bracketed name from
        // totalHonour in the cached workout data.
        binding.textView45.setText(pointDate);
        binding.textView48.setText(UserManager.get().getUser().name);

        // 根据当前里程数获取军衔
        MilitaryRankUtil.MilitaryRank militaryRank = new MilitaryRankUtil()
                .getNowMilitaryRank(DataCacheManager.getUserWorkOutData().totalHonour);
        Drawable drawable = ContextCompat.getDrawable(UserClimbDataActivity.this, militaryRank.resId);
        binding.imageView12.setImageDrawable(drawable);
        binding.textView471.setText("「" + militaryRank.name + "」");


        // 加载默认第一个区域
        binding.textView62.setVisibility(View.VISIBLE);
        totalCalorie = 0;
        totalAscendedNum = 0;
        totalTime = 0;
        totalWorkoutNum = 0;


        // 分别调用里程和详情数据
        userclimbdataViewModel.post_userworkout_detail("", pointDate);
        userclimbdataViewModel.userworkout_userid_date(UserManager.get().getUser().id, pointDate);
    }

    /**
     * 加载指定日期段的攀爬数据
     *
     * @param begintime 起始日期
     * @param endtime   结束日期
     */
    public void initcalendarData(String begintime, String endtime) {
        // 加载指定日期段的攀爬数据
        userclimbdataViewModel.userworkout_overview(begintime, endtime);
    }

    private void setMonthMode() {
        // Does nothing unless the calendar is in week mode, so a repeated call cannot commit the
        // same mode twice.
        if (calendarMode != CalendarMode.WEEKS) {
            return;
        }

        // calendarMode is null during the commit, so if either mode method is called again in that
        // window it returns at its guard.
        calendarMode = null;
        binding.calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarMode = CalendarMode.MONTHS;

    }

    private void setWeekMode() {
        // Mirror of setMonthMode: runs only from month mode and ends with calendarMode set to
        // WEEKS.
        if (calendarMode != CalendarMode.MONTHS) {
            return;
        }

        calendarMode = null;
        binding.calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();
        calendarMode = CalendarMode.WEEKS;

    }

    /**
     * @param rankData 得到的等级数字
     */
    public static String getRankContent(int rankData) {
        // Ranks of 0 or less give "未入榜", 1 to 999 are shown as they are, and ranks of 1,000,000 or
        // more fall through every branch and give an empty string.
        StringBuilder stringBuffer = new StringBuilder();
        if (rankData <= 0) {
            // 异常数值，默认无记录
            stringBuffer.append("未入榜");
        } else if (rankData > 0 && rankData < 1000) {
            // 正常范围，默认显示当前数字
            stringBuffer.append(rankData);
        } else if (rankData >= 1000 && rankData < 10000) {
            // Thousands keep one truncated decimal: 1234 gives 1 and floorDiv(1234, 100) = 12,
            // whose last digit 2 makes "1.2k"; 1999 gives "1.9k", not "2.0k".
            int leftNum = Math.floorDiv(rankData, 1000);
            int rightNum = Math.floorMod(Math.floorDiv(rankData, 100), 10);
            // 千 - 2位数输出
            stringBuffer.append(leftNum).append(".").append(rightNum).append("k");
        } else if (rankData >= 10000 && rankData < 1000000) {
            //万
            int leftNum = Math.floorDiv(rankData, 10000);
            // Ten-thousands work the same way: 123456 gives 12, and floorDiv(123456, 1000) = 123
            // ends in 3, making "12.3w".
            int rightNum = Math.floorMod(Math.floorDiv(rankData, 1000), 10);
            // 万 - 2位数输出
            stringBuffer.append(leftNum).append(".").append(rightNum).append("w");
        }
        return stringBuffer.toString();
    }


    // 获取圆角图标
    public GradientDrawable getRoundedBackground(int originColor, float radius, int alpha) {
        // Builds a rounded rectangle whose fill color keeps the RGB of originColor and takes its
        // top byte from alpha.
        GradientDrawable drawable = new GradientDrawable();
        // alpha is expected in 0 to 255. For example 180 puts 0xB4 in the top byte; values outside
        // that range overflow the 8 bits of the alpha byte.
        int color = (alpha << 24) | (originColor & 0xFFFFFF); // 替换透明度
        drawable.setColor(color);
        // The same alpha is also set on the drawable, which applies it to the fill again on top of
        // the color's own alpha.
        drawable.setAlpha(alpha); // 设置透明度
        // radius is in pixels; the callers pass 80.
        drawable.setCornerRadius(radius); // 可以设置固定半径或者动态半径
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    public static float dpToPx(Context context, float dp) {
        // Converts using the display density, so 10 dp on a screen with density 2.0 gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onItemClick(String key, String id) {
        // Each key opens a different activity with the workout id as "workoutId"; only "viewlog"
        // also passes "goback" = 1, and an unknown key does nothing.
        if (Objects.equals(key, "viewlog")) {
            Intent intent = new Intent(this, VipClimbEndActivity.class);
            intent.putExtra("workoutId", id);
            intent.putExtra("goback", 1);
            startActivity(intent);
        } else if (Objects.equals(key, "viewheartrate")) {
            Intent intent = new Intent(this, UserHeartRateActivity.class);
            intent.putExtra("workoutId", id);
            startActivity(intent);
        } else if (Objects.equals(key, "viewdslog")) {
            Intent intent = new Intent(this, UnionClimbMountainEndActivity.class);
            intent.putExtra("workoutId", id);
            startActivity(intent);
        }
    }

    @Override
    public Resources getResources() {
        // Every resource lookup goes through FontDisplayUtil with a factor of 1.0f, the same
        // factor used for the base context below.
        return FontDisplayUtil.getResources(this, super.getResources(), 1.0f);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(FontDisplayUtil.attachBaseContext(newBase, 1.0f));
    }

    public static int getFood(int calories) {
        // The bands are checked from high to low, so each value matches the first threshold it
        // reaches. Each band's lower bound is inclusive, so 2000 maps to the first image and 1999
        // to the second. Zero and negative values get the last image.
        if (calories >= 2000) {
            return R.drawable.shuangrentaocan;
        } else if (calories >= 1750 && calories < 2000) {
            return R.drawable.taocan5;
        } else if (calories >= 1500 && calories < 1750) {
            return R.drawable.taocan4_2;
        } else if (calories >= 1250 && calories < 1500) {
            return R.drawable.taocan4;
        } else if (calories >= 1000 && calories < 1250) {
            return R.drawable.taocan;
        } else if (calories >= 800 && calories < 1000) {
            return R.drawable.hanbaoshutiao;
        } else if (calories >= 500 && calories < 800) {
            return R.drawable.hanbao;
        } else if (calories >= 300 && calories < 500) {
            return R.drawable.shutiao;
        } else if (calories >= 250 && calories < 300) {
            return R.drawable.kele;
        } else if (calories >= 200 && calories < 250) {
            return R.drawable.jitui;
        } else if (calories >= 150 && calories < 200) {
            return R.drawable.xuegao;
        } else if (calories >= 100 && calories < 150) {
            return R.drawable.jiandan;
        } else if (calories >= 50 && calories < 100) {
            return R.drawable.pingguo;
        } else if (calories >= 25 && calories < 50) {
            return R.drawable.xigua;
        } else if (calories >= 10 && calories < 25) {
            return R.drawable.binggan;
        } else if (calories > 0 && calories < 10) {
            return R.drawable.caomei;
        } else {
            return R.drawable.aixin;
        }
    }

    public static String getFoodTips(int calories) {
        // Uses the same bands as getFood, so the tip always matches the image picked for the same
        // value. 0 or less gives the no-record message.
        if (calories >= 2000) {
            return "「消耗了一份双人套餐」 来自SpaceY登月计划";
        } else if (calories >= 1750 && calories < 2000) {
            return "「消耗了一份豪华大胃王套餐」 来自SpaceY登月计划";
        } else if (calories >= 1500 && calories < 1750) {
            return "「消耗了一份大胃王套餐」 来自SpaceY登月计划";
        } else if (calories >= 1250 && calories < 1500) {
            return "「消耗了一份豪华套餐」 来自SpaceY登月计划";
        } else if (calories >= 1000 && calories < 1250) {
            return "「消耗了一份汉堡套餐」 来自SpaceY登月计划";
        } else if (calories >= 800 && calories < 1000) {
            return "「消耗了一份汉堡和薯条」 来自SpaceY登月计划";
        } else if (calories >= 500 && calories < 800) {
            return "「消耗了一个汉堡」 来自SpaceY登月计划";
        } else if (calories >= 300 && calories < 500) {
            return "「消耗了一份薯条」 来自SpaceY登月计划";
        } else if (calories >= 250 && calories < 300) {
            return "「消耗了一罐可乐」 来自SpaceY登月计划";
        } else if (calories >= 200 && calories < 250) {
            return "「消耗了一个鸡腿」 来自SpaceY登月计划";
        } else if (calories >= 150 && calories < 200) {
            return "「消耗了一支雪糕」 来自SpaceY登月计划";
        } else if (calories >= 100 && calories < 150) {
            return "「消耗了一个煎蛋」 来自SpaceY登月计划";
        } else if (calories >= 50 && calories < 100) {
            return "「消耗了一个苹果」 来自SpaceY登月计划";
        } else if (calories >= 25 && calories < 50) {
            return "「消耗了一块西瓜」 来自SpaceY登月计划";
        } else if (calories >= 10 && calories < 25) {
            return "「消耗了一块饼干」 来自SpaceY登月计划";
        } else if (calories > 0 && calories < 10) {
            return "「消耗了一颗草莓」 来自SpaceY登月计划";
        } else {
            return "「无登月记录，收到一次加油打气」 来自SpaceY登月计划";
        }
    }

    public static double opacityRatio(int totalFloorsAscended) {
        // Maps floors to a value from 0 to 255 and reaches full opacity at 50 floors: 25 floors
        // gives 0.25 × 2 × 255 = 127.5, and 60 floors gives 306, which is capped at 255.
        double floor = (double) totalFloorsAscended / 100;
        double num = floor * 2.0 * 255.0;
        // Only the upper end is capped, so a negative floor count gives a negative result.
        if (num > 255.0) {
            num = 255.0;
        }
        return num;
    }


}
