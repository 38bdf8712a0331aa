/*
 * Shows the end-of-climb screen: on creation it plays two sound clips, asks its view model for the
 * workout detail and this month's training log, and clears the cached workout unless goback is 1.
 * The results come back through four LiveData observers, which fill the shared fields
 * climbenddata, listCLog and climbsaydata. The saying observer builds the three-tab pager only
 * once both the detail and the saying are in, and it opens the second tab for subscribed or VIP
 * users. A tab listener recolours the root view for each tab, and onDestroy releases both players.
 */
package com.quareria.spacey.ui.vip;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.MinePageTabAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.CalendarClimbDateLogModel;
import com.quareria.spacey.data.model.temp.ClimbEndDataModel;
import com.quareria.spacey.data.model.temp.WellKnownSayingModel;
import com.quareria.spacey.databinding.ActivityVipClimbEndBinding;
import com.quareria.spacey.ui.vip.fragment.DefaultEndFragment;
import com.quareria.spacey.ui.vip.fragment.VipOneEndFragment;
import com.quareria.spacey.ui.vip.fragment.VipTwoEndFragment;
import com.quareria.spacey.utils.MMKVUtils;
import com.quareria.spacey.utils.Util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class VipClimbEndActivity extends AppCompatActivity {
    private ActivityVipClimbEndBinding binding;
    /**
     * Read from the "workoutId" extra in onCreate; getStringExtra gives null when that extra is
     * absent. It is used for the detail request and handed to both end fragments.
     */
    private String workOutId = "";
    /**
     * Read from the "goback" extra with 0 as the default; only the value 1 keeps the cached
     * workout. It is also passed on to both end fragments.
     */
    private int goback = 0;
    private VipClimbEndViewModel climbEndViewModel;
    /**
     * Stays null until the detail observer stores a result; the saying observer builds no tabs
     * while it is null.
     */
    ClimbEndDataModel climbenddata;
    //今日名言
    WellKnownSayingModel climbsaydata;
    /**
     * Both players are created and started in onCreate and released in onDestroy.
     */
    MediaPlayer mediaPlayer;
    MediaPlayer mediaPlayer1;
    /**
     * Starts empty and is replaced by the month overview result; the member fragment gets
     * whichever list is held when the tabs are built.
     */
    ArrayList<CalendarClimbDateLogModel> listCLog = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipClimbEndBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        climbEndViewModel = new ViewModelProvider(this).get( VipClimbEndViewModel.class);
        Util.fullScreenAfter(getWindow());
        Intent intent = getIntent();
        workOutId = intent.getStringExtra("workoutId");
        goback = intent.getIntExtra("goback", 0);
        // The two clips are started one right after the other without waiting, so they play over
        // each other.
        mediaPlayer = MediaPlayer.create(this, R.raw.m_07);  // 初始化音频源
        mediaPlayer.setLooping(false);  // 设置是否循环播放
        mediaPlayer.start();
        mediaPlayer1 = MediaPlayer.create(this, R.raw.m_06);  // 初始化音频源
        mediaPlayer1.setLooping(false);  // 设置是否循环播放
        mediaPlayer1.start();
        // Three requests are chained: detail and month overview go out now, and the saying is
        // asked for once the overview arrives (and again if the detail comes after the saying),
        // so the tabs are built last.
        climbEndViewModel.userworkout_detail(workOutId);//获取攀登结束数据
        //请求本月训练日
        LocalDate date = LocalDate.now();//当前时间
        LocalDate firstDay = date.withDayOfMonth(1);//本月第一天
        // withDayOfMonth(lengthOfMonth) gives the last day, and plusDays(1) moves to day 1 of the
        // next month, rolling into the next year after December.
        LocalDate lastDay = date.withDayOfMonth(date.lengthOfMonth()).plusDays(1);//下月第一天
        // ISO_DATE writes each bound as yyyy-MM-dd, so the range runs from the first of this month
        // to the first of next month.
        climbEndViewModel.userworkout_overview(firstDay.format(DateTimeFormatter.ISO_DATE), lastDay.format(DateTimeFormatter.ISO_DATE));//获取
        // With goback equal to 1 the cache entry keyed by the user id plus "_workout" is left in
        // place.
        if (goback != 1)
            // 删除缓存
            MMKVUtils.getKv().remove(UserManager.get().getUser().id + "_workout");
        //今日名言event
        climbEndViewModel.getResWellKnownSayingResult().observe(this, new Observer<Result<WellKnownSayingModel>>() {
            @Override
            public void onChanged(@Nullable Result<WellKnownSayingModel> resResult) {
                // A null or failed result is dropped silently: no message is shown and the tabs
                // are not built.
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    climbsaydata = resResult.getData();
                    // The saying is kept, so when the detail arrives later its observer can
                    // request the saying again and come back through here.
                    if (climbenddata == null) {
                        return;
                    }
                    List<Fragment> fragments = new ArrayList<>();
                    List<String> tabNameList = new ArrayList<>();
                    // The fragments get climbenddata and listCLog as they stand when the saying
                    // arrives; if the detail is not in yet, the tabs wait for it.
                    VipOneEndFragment vipOneEndFragment = new VipOneEndFragment(climbenddata, climbsaydata, listCLog, workOutId, climbEndViewModel, goback);
                    DefaultEndFragment defaultEndFragment = new DefaultEndFragment(climbenddata, climbsaydata, workOutId, climbEndViewModel, goback);
                    VipTwoEndFragment vipTwoEndFragment = new VipTwoEndFragment();
                    // The list order sets the tab positions, and tabNameList must follow it index
                    // by index, because onConfigureTab looks names up by position.
                    fragments.add(defaultEndFragment);
                    fragments.add(vipOneEndFragment);
                    fragments.add(vipTwoEndFragment);
                    tabNameList.add("默认");
                    tabNameList.add("会员");
                    tabNameList.add("更多");
                    // Every pass through here builds a new adapter and mediator and replaces the
                    // ones set before.
                    MinePageTabAdapter mineTabAdapter = new MinePageTabAdapter(getSupportFragmentManager(),
                            getLifecycle(), fragments);
                    binding.mineXztab.setAdapter(mineTabAdapter);
                    // attach reads the pager's adapter to create the tabs, so it has to come after
                    // setAdapter; TabLayoutMediator throws if the ViewPager2 has no adapter yet.
                    new TabLayoutMediator(binding.tabLayout, binding.mineXztab, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            tab.setText(tabNameList.get(position));
                        }
                    }).attach();
                    // Index 1 is the "会员" tab; selecting it makes the tab listener paint mainView
                    // black.
                    if (UserManager.get().getUser().isSubscribed || DataCacheManager.getHomeWorkOutData().isVipClientFlag) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
                    }
                }
            }
        });
        //结束event
        climbEndViewModel.getResClimbEndResult().observe(this, new Observer<Result<ClimbEndDataModel>>() {
            @Override
            public void onChanged(@Nullable Result<ClimbEndDataModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // The fragments read it when the saying result builds them; if the saying
                    // came first, it is asked for again so the tabs get built.
                    climbenddata = resResult.getData();
                    // The saying is requested again only when it has already arrived, so that the
                    // saying observer runs a second time with climbenddata now set.
                    if (climbsaydata != null) {
                        climbEndViewModel.saying_today();//获取今日名言
                    }
                }
            }
        });
        // Receives the result of userworkout_invalidate; a success message is shown only when the
        // data is non-null.
        climbEndViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(@Nullable Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    Util.showSuccess("恭喜您，运动数据删除成功！", VipClimbEndActivity.this);
                }
            }
        });
        //月历列表event
        climbEndViewModel.getResListLogResult().observe(this, new Observer<Result<ArrayList<CalendarClimbDateLogModel>>>() {
            @Override
            public void onChanged(@Nullable Result<ArrayList<CalendarClimbDateLogModel>> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // This replaces the reference; fragments built earlier keep the list they were
                    // given.
                    listCLog = resResult.getData();
                    // The saying is requested only after the overview succeeds, so a failed
                    // overview means neither the saying nor the tabs arrive through this path.
                    climbEndViewModel.saying_today();//获取今日名言
                }
            }
        });
        // The listener is added inside onCreate, before any LiveData value can be delivered, since
        // observers receive values only once the activity has started; so the selectTab call in
        // the saying observer already triggers it.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int color;
                // Position 1 gets black and every other position gets terminal_back_green.
                if (tab.getPosition() == 0) {
                    color = ContextCompat.getColor(VipClimbEndActivity.this, R.color.terminal_back_green);
                    binding.mainView.setBackgroundColor(color);
                } else if (tab.getPosition() == 1) {
                    color = ContextCompat.getColor(VipClimbEndActivity.this, R.color.black);
                    binding.mainView.setBackgroundColor(color);
                } else if (tab.getPosition() == 2) {
                    color = ContextCompat.getColor(VipClimbEndActivity.this, R.color.terminal_back_green);
                    binding.mainView.setBackgroundColor(color);
                } else {
                    color = ContextCompat.getColor(VipClimbEndActivity.this, R.color.terminal_back_green);
                    binding.mainView.setBackgroundColor(color);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Both players are stopped and released here so their native resources are freed along with
     * the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer1.stop();
        mediaPlayer1.release();
    }

    /**
     * Only calls the superclass; playback goes on until the activity is destroyed.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
