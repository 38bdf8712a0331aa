/*
 * Shows a ranking competition's details for the id passed in the "rankcId" extra, with three
 * tabbed fragments (rules, rewards, my results) under a collapsing app bar. onCreate builds the
 * tabs, initData asks the ViewModel for the detail, and the observer from initDataObserve stores
 * the response in pageRankCompetitionDetail and calls initView to fill the header, union avatars,
 * progress or join button, and the fragments' fields. Sign-up, reward claims and ranking loads go
 * through the same ViewModel, and their results trigger a detail re-fetch, a reward popup refresh,
 * or new ranking popup data. The activity also listens to both bottom popups, turning reward taps
 * into claim requests or an order screen for real-item rewards.
 */
package com.quareria.spacey.ui.union.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.MinePageTabAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.ActivityRankingCompetitionBinding;
import com.quareria.spacey.ui.union.fragment.CompetitionDescFragment;
import com.quareria.spacey.ui.union.fragment.CompetitionRankFragment;
import com.quareria.spacey.ui.union.fragment.CompetitionRewardFragment;
import com.quareria.spacey.ui.union.popup.BottomCompetitionRankPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionRewardListPopup;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Registered as the listener for both bottom popups; the two onItemSubmitClick overloads and
 * onItemRealClick at the end of the class implement those interfaces.
 */
public class RankingCompetitionActivity extends AppCompatActivity implements BottomCompetitionRankPopup.PopSubmitClickListener, BottomUnionRewardListPopup.PopSubmitClickListener {
    private static final String TAG = "RankingCompetitionActivity";
    /**
     * Read from the launching intent's "rankcId" extra, which gives null when the extra is absent.
     * It keys the detail request, is handed to the rank fragment's constructor, and is sent to the
     * score-commit screen as "eventId".
     */
    private String PageRankcId = "";
    /**
     * Index in event.eventLevels of the last level whose id is in finishEventLevelIds, or -1 until
     * one is found. initView sets it, and the reward icon click reads it to choose the popup's
     * constructor argument. Example: levels [a, b, c] with a and b finished gives 1.
     */
    private int PageEventLevel = -1;
    private ActivityRankingCompetitionBinding binding;

    /**
     * Replaced by each successful detail response. initView and the click handlers read it when
     * they run, not when they are registered.
     */
    private RankCompetitionDetailModel.RankCompetitionDetail pageRankCompetitionDetail = new RankCompetitionDetailModel.RankCompetitionDetail();
    RankingCompetitionViewModel rankingCompetitionViewModel;
    CompetitionDescFragment competitionDescFragment;
    CompetitionRankFragment competitionRankFragment;
    CompetitionRewardFragment competitionRewardFragment;
    /**
     * Created on the first ranking tap and reused afterwards. The rank-temp observer pushes data
     * into it only once it exists.
     */
    BottomCompetitionRankPopup bottomCompetitionRankPopup = null;
    /**
     * Created on the first reward icon tap and reused, so the detail argument chosen on that first
     * tap stays for every later tap.
     */
    BottomUnionRewardListPopup bottomUnionRewardListPopup;
    /**
     * Reward id of the most recent claim request, kept so the claim-success observer can tell the
     * reward popup which reward to refresh.
     */
    private String pageNowRewardId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankingCompetitionBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Scoped to this activity. Its LiveData results reach the observers registered in
        // initDataObserve.
        rankingCompetitionViewModel = new ViewModelProvider(this).get(RankingCompetitionViewModel.class);
        Util.fullScreenAfter(getWindow());
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinator_layout);
        // The bottom sheet gets a peek height of 0 and starts expanded, so there is no partly
        // visible collapsed state.
        BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottom);
        bottomSheetBehavior.setPeekHeight(0); // 设置折叠状态高度
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); // 初始状态为展开
        // Must be read before the fragments are built, because the rank fragment takes this id in
        // its constructor.
        PageRankcId = getIntent().getStringExtra("rankcId");
        UmentUtil.addUmentEvent(RankingCompetitionActivity.this, "union_view");
        binding.viewpagerRankingCompetition.setBackgroundColor(Color.TRANSPARENT); // 背景透明
        // The fragment list and the tab name list must stay in the same order, because the
        // mediator labels each tab with tabNameList.get(position): 0 is rules, 1 is rewards, 2 is
        // my results. The rank fragment is created second but added third.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabNameList = new ArrayList<>();
        competitionDescFragment = new CompetitionDescFragment();
        competitionRankFragment = new CompetitionRankFragment(this.PageRankcId);
        competitionRewardFragment = new CompetitionRewardFragment();
        fragmentList.add(competitionDescFragment);
        fragmentList.add(competitionRewardFragment);
        fragmentList.add(competitionRankFragment);
        tabNameList.add("规则说明");
        tabNameList.add("挑战奖励");
        tabNameList.add("我的成绩");
        MinePageTabAdapter myPagerAdapter = new MinePageTabAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewpagerRankingCompetition.setAdapter(myPagerAdapter);
        new TabLayoutMediator(binding.tabLayoutRankingCompetition, binding.viewpagerRankingCompetition, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabNameList.get(position));
            }
        }).attach();
        // The detail request is sent before its observer is attached. LiveData redelivers its
        // latest value to a new observer once the activity is started, so an early response still
        // reaches initView.
        initData();
        initDataObserve();
        initEnvent();
    }

    /**
     * 初始化方法
     */
    public void initData() {
        // Requests the competition detail for PageRankcId. It runs again after a successful
        // sign-up, so the whole page is redrawn from fresh data.
        rankingCompetitionViewModel.ranking_unioneventdetail(PageRankcId);
    }

    public void initDataObserve() {
        // Only results tagged "ranking_unioneventdetail" are handled; Objects.equals skips a null
        // tag. An error shows its message and stops. Data is stored, the rank fragment is asked to
        // load its list with an empty argument, and then initView redraws.
        rankingCompetitionViewModel.getResRankCompetitionDetailResult().observe(this, new Observer<Result<RankCompetitionDetailModel>>() {
            @Override
            public void onChanged(Result<RankCompetitionDetailModel> resResult) {
                if (Objects.equals(resResult.getBusinessType(), "ranking_unioneventdetail")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        // requireNonNull throws if the error carries no message.
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        pageRankCompetitionDetail = resResult.getData().data;
                        competitionRankFragment.getRankingList("");
                        initView();
                    }
                }
            }
        });
        // One LiveData carries both sign-up and reward-claim results, and the business type picks
        // the branch. Each branch shows its own error message or success toast.
        rankingCompetitionViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (Objects.equals(resResult.getBusinessType(), "ranking_unioneventsignup")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("加入挑战成功！", RankingCompetitionActivity.this);
                        // 加入成功，需要重新拉接口数据
                        initData();
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "union_event_receivereward")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("领取奖励成功！", RankingCompetitionActivity.this);
                        // 领取成功，刷新弹窗数据
                        if (bottomUnionRewardListPopup != null) {
                            // Uses the reward id stored by onItemSubmitClick just before the claim
                            // was sent. If no reward popup exists, nothing is refreshed.
                            bottomUnionRewardListPopup.refashData(pageNowRewardId);
                        }
                    }
                }
            }
        });
        // Ranking results are not filtered by business type or error; only non-null data is used.
        rankingCompetitionViewModel.getResRankTempResult().observe(this, new Observer<Result<RankTempModel>>() {
            @Override
            public void onChanged(Result<RankTempModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // The data goes to the popup 100 ms later on the main looper. The popup field
                    // is read at that moment, so data that arrives while no popup exists is
                    // dropped.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        RankTempModel mAdapterData = resResult.getData();
                        if (bottomCompetitionRankPopup != null) {
                            bottomCompetitionRankPopup.setmAdapterData(mAdapterData);
                        }
                    }, 100);
                }
            }
        });
    }


    /**
     * Needs a filled detail with an event and at least one unionInfo entry, since unionInfo.get(0)
     * is read unguarded. It runs on every detail response, so each view it sets is overwritten by
     * the latest data.
     */
    public void initView() {
        binding.textViewName.setText(pageRankCompetitionDetail.event.name);
        binding.textViewZzsName.setText(pageRankCompetitionDetail.event.sponsorName);
        binding.textViewZzsDesc.setText(pageRankCompetitionDetail.event.sponsorDesc);
        binding.textunionname.setText(pageRankCompetitionDetail.event.name);
        binding.textunionname2.setText(pageRankCompetitionDetail.event.name);
        // mainColor is stored without the leading '#'. For example, "1E90FF" becomes "#1E90FF".
        // Color.parseColor throws IllegalArgumentException if the text is not a valid color.
        binding.llcententView.setBackgroundColor(Color.parseColor("#" + pageRankCompetitionDetail.event.mainColor));
        // The title bar gets a gradient from the event's main color to fully transparent.
        binding.layoutTopTitle.setBackground(Util.getGradientDrawable(Color.parseColor("#" + pageRankCompetitionDetail.event.mainColor), Color.parseColor("#00000000"), 0, 0, 0, 0, 0, 0xff));
        // The sponsor avatar and banner are relative paths appended to a fixed image base. They
        // get 10-pixel rounded corners and skip Glide's memory cache.
        Glide.with(this).load("https://img.cdn.example/" + this.pageRankCompetitionDetail.event.sponsorAvatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.imageViewAppIcon);
        Glide.with(this).load("https://img.cdn.example/" + this.pageRankCompetitionDetail.event.bannerImg).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.imageViewBg);

        // Events of type 4 get the event_type_4 header image, hide the llBtnlistview button row,
        // and pass their type to the rank fragment. Every other type gets event_type_0 and shows
        // the row.
        if (pageRankCompetitionDetail.event.type == 4) {
            Glide.with(this).load(R.drawable.event_type_4).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.layoutTopTitleImg);
            binding.llBtnlistview.setVisibility(View.GONE);
            competitionRankFragment.getRankingListForType(pageRankCompetitionDetail.event.type);
        } else {
            Glide.with(this).load(R.drawable.event_type_0).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.layoutTopTitleImg);
            binding.llBtnlistview.setVisibility(View.VISIBLE);
        }
        binding.textViewData1.setText(pageRankCompetitionDetail.event.timeDesc);
        binding.textViewData2.setText(pageRankCompetitionDetail.event.targetDesc);
        binding.textViewData3.setText(pageRankCompetitionDetail.event.locationDesc);
        // Joins the union count and the player count into one line. For example, totalCount 12 and
        // playerCount 340 give "12家联盟的340位参赛者".
        binding.textViewData4.setText(pageRankCompetitionDetail.unionInfo.get(0).totalCount + "家联盟的" + pageRankCompetitionDetail.event.playerCount + "位参赛者");
        //设置参赛的联盟内容
        if (!pageRankCompetitionDetail.unionInfo.get(0).unions.isEmpty()) {
            binding.unionavatar1.setVisibility(View.VISIBLE);
            binding.unionavatar1.setSvgPathForUnion();
            // The avatar is loaded as a Bitmap into a CustomTarget and passed to setClippedBitmap
            // after setSvgPathForUnion has been called. onLoadCleared does nothing, so the view
            // keeps whatever bitmap it last had.
            Glide.with(this).asBitmap().skipMemoryCache(true).load("https://img.cdn.example/" + pageRankCompetitionDetail.unionInfo.get(0).unions.get(0).avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.unionavatar1.setClippedBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        // The second slot needs at least two unions and loads index 1 the same way.
        if (1 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()) {
            binding.unionavatar2.setVisibility(View.VISIBLE);
            binding.unionavatar2.setSvgPathForUnion();
            Glide.with(this).asBitmap().skipMemoryCache(true).load("https://img.cdn.example/" + pageRankCompetitionDetail.unionInfo.get(0).unions.get(1).avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.unionavatar2.setClippedBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        // The third slot needs at least three unions and loads index 2.
        if (2 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()) {
            binding.unionavatar3.setVisibility(View.VISIBLE);
            binding.unionavatar3.setSvgPathForUnion();
            Glide.with(this).asBitmap().skipMemoryCache(true).load("https://img.cdn.example/" + pageRankCompetitionDetail.unionInfo.get(0).unions.get(2).avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.unionavatar3.setClippedBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        // The fourth slot needs at least four unions and loads index 3.
        if (3 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()) {
            binding.unionavatar4.setVisibility(View.VISIBLE);
            binding.unionavatar4.setSvgPathForUnion();
            Glide.with(this).asBitmap().skipMemoryCache(true).load("https://img.cdn.example/" + pageRankCompetitionDetail.unionInfo.get(0).unions.get(3).avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.unionavatar4.setClippedBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        // The fifth slot needs at least five unions and loads index 4; any further unions get no
        // slot.
        if (4 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()) {
            binding.unionavatar5.setVisibility(View.VISIBLE);
            binding.unionavatar5.setSvgPathForUnion();
            Glide.with(this).asBitmap().skipMemoryCache(true).load("https://img.cdn.example/" + pageRankCompetitionDetail.unionInfo.get(0).unions.get(4).avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.unionavatar5.setClippedBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        /**
         * 设置参赛内容
         */
        //是否参加了活动
        if (pageRankCompetitionDetail.isSignUp) {
            //参加了显示我的进度
            binding.llmyprocess.setVisibility(View.VISIBLE);
            //隐藏加入按钮
            binding.btnJoin.setVisibility(View.GONE);
            //显示已加入提示
            binding.lljoinwarning.setVisibility(View.VISIBLE);
            //是否在活动期内
            if (pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.startTimestamp) {
                // The window checks compare the server-sent currentTimestamp, not the device
                // clock. When currentTimestamp equals a boundary, neither message is set and the
                // status title is left as it was.
                binding.textviewstatustitle.setText("-挑战活动还未开始-");
                binding.textviewstatustitle.setVisibility(View.VISIBLE);
            }
            if (pageRankCompetitionDetail.event.endTimestamp < pageRankCompetitionDetail.currentTimestamp) {
                binding.textviewstatustitle.setText("-挑战活动已经结束-");
                binding.textviewstatustitle.setVisibility(View.VISIBLE);
            }
            //设置当前进度
            //循环寻找已完成的等级在eventLevels中的位置。
            for (int i = 0; i < pageRankCompetitionDetail.event.eventLevels.size(); i++) {
                // The loop runs over every level without breaking, so the last finished level in
                // list order wins. If nothing matches, PageEventLevel keeps its previous value.
                if (pageRankCompetitionDetail.eventProgress.finishEventLevelIds.contains(pageRankCompetitionDetail.event.eventLevels.get(i)._id)) {
                    this.PageEventLevel = i;
                }
            }
            binding.textViewJinDuTitle.setText(pageRankCompetitionDetail.eventProgress.topTitle);
            binding.textViewJinDu.setText(pageRankCompetitionDetail.eventProgress.topProgress);
            binding.textViewNandu.setText(pageRankCompetitionDetail.eventProgress.title);
            binding.textViewProcessDesc.setText(pageRankCompetitionDetail.eventProgress.desc);
            binding.rankprogressBar.setMin(0);
            binding.rankprogressBar.setMax(100);
            // The progress fraction is scaled to 0 to 100 and truncated by the cast. For example,
            // 0.456 gives 45.
            binding.rankprogressBar.setProgress((int) (pageRankCompetitionDetail.eventProgress.progress * 100.0));
            binding.textViewProcessZhi.setText(pageRankCompetitionDetail.eventProgress.progressMin);
            binding.textViewProcessZhiDesc.setText(pageRankCompetitionDetail.eventProgress.progressMax);
            //计算距离结束还剩多少天
            long days = (pageRankCompetitionDetail.event.endTimestamp - System.currentTimeMillis()) / (1000 * 60 * 60 * 24);
            // Remaining days use the device clock and treat endTimestamp as milliseconds. Integer
            // division truncates, so 2.9 days left shows 2, and a negative result is clamped to 0.
            if (days < 0) {
                days = 0;
            }
            binding.textviewjoindays.setText("你已加入，剩余" + days + "天");
        } else {
            //未参加显示加入按钮
            if (pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.startTimestamp) {
                // Before the window opens, the button shows a "not yet open" message on a
                // transparent background.
                binding.btnJoin.setText("待开启后，即可加入挑战");
                binding.btnJoin.setBackgroundColor(ContextCompat.getColor(this, R.color.zxing_transparent));
            }
            if (pageRankCompetitionDetail.event.endTimestamp < pageRankCompetitionDetail.currentTimestamp) {
                // After the window closes, the button shows an "ended" message, also on a
                // transparent background.
                binding.btnJoin.setText("挑战已经结束");
                binding.btnJoin.setBackgroundColor(ContextCompat.getColor(this, R.color.zxing_transparent));
            }
            // Both bounds are strict. At exactly the start or end timestamp none of the three
            // branches runs, and the button keeps its previous text and background.
            if (pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.endTimestamp && pageRankCompetitionDetail.event.startTimestamp < pageRankCompetitionDetail.currentTimestamp) {
                binding.btnJoin.setText("加入挑战");
                binding.btnJoin.setBackgroundResource(R.drawable.bg_green_btn_radus);
            }
            // The join button is shown in all three cases, and its click handler sends a sign-up
            // request whatever its text says.
            binding.lljoinwarning.setVisibility(View.GONE);
            binding.llmyprocess.setVisibility(View.GONE);
            binding.btnJoin.setVisibility(View.VISIBLE);
        }
        // The rule text, levels and player count are passed to the fragments as plain fields. Only
        // the description fragment is asked to redraw here.
        competitionDescFragment.pageCompetitionDesc = pageRankCompetitionDetail.event.rule;
        competitionRewardFragment.pageEventLevels = pageRankCompetitionDetail.event.eventLevels;
        competitionRankFragment.pageMemberNum = pageRankCompetitionDetail.event.playerCount;
        competitionDescFragment.setPageDesc();
    }


    public void initEnvent() {
        // verticalOffset runs from 0 when fully expanded down to minus getTotalScrollRange when
        // fully collapsed. Between those ends, llToptitleview2 fades in with alpha equal to the
        // scrolled fraction. For example, offset -150 with a range of 300 gives 0.5.
        binding.appBarLayout1.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    // 当title完全折叠时，显示顶部标题栏
                    binding.llToptitleview.setVisibility(View.VISIBLE);
                } else if (verticalOffset == 0) {
                    // 当title完全展开时，隐藏顶部标题栏
                    binding.llToptitleview.setVisibility(View.GONE);
                } else {
                    float alpha = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                    if (0.0f < alpha) {
                        binding.llToptitleview2.setVisibility(View.VISIBLE);
                        binding.llToptitleview2.setAlpha(alpha);
                    } else {
                        binding.llToptitleview2.setVisibility(View.GONE);
                        binding.llToptitleview2.setAlpha(0.3f);
                    }
                }
            }
        });
        // Sends a sign-up for the current event id. The result arrives in the
        // "ranking_unioneventsignup" branch, which re-fetches the detail on success.
        binding.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                rankingCompetitionViewModel.ranking_unioneventsignup(pageRankCompetitionDetail.event._id);
            }
        });
        // Both close controls simply finish the activity.
        binding.imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                finish();
            }
        });
        binding.imageViewBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                finish();
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // The score screen receives PageRankcId under the key "eventId".
                Intent intent = new Intent(RankingCompetitionActivity.this, CompetitionScoreCommitActivity.class);
                intent.putExtra("eventId", PageRankcId);
                startActivity(intent);
            }
        });
        binding.btnPaiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // The popup is built once with the event id current at that moment. Each tap
                // re-requests the ranking, and the result reaches the popup through the rank-temp
                // observer.
                if (bottomCompetitionRankPopup == null) {
                    bottomCompetitionRankPopup = new BottomCompetitionRankPopup(RankingCompetitionActivity.this, pageRankCompetitionDetail.event._id, RankingCompetitionActivity.this);
                }
                rankingCompetitionViewModel.ranking_unioneventranking(pageRankCompetitionDetail.event._id);
                bottomCompetitionRankPopup.show();
            }
        });
        binding.imageViewZzsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Opens the sponsor link string with ACTION_VIEW in a new task.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageRankCompetitionDetail.event.sponsorXiaohongshu));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        binding.imageViewReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // With no finished level found, the popup is built with a null detail; otherwise
                // it gets the whole detail. This choice is made only when the popup is first
                // created.
                if (PageEventLevel == -1) {
                    if (bottomUnionRewardListPopup == null) {
                        bottomUnionRewardListPopup = new BottomUnionRewardListPopup(RankingCompetitionActivity.this, null, RankingCompetitionActivity.this);
                    }
                    bottomUnionRewardListPopup.show();
                } else {
                    if (bottomUnionRewardListPopup == null) {
                        bottomUnionRewardListPopup = new BottomUnionRewardListPopup(RankingCompetitionActivity.this, pageRankCompetitionDetail, RankingCompetitionActivity.this);
                    }
                    bottomUnionRewardListPopup.show();
                }

            }
        });
    }

    @Override
    public void onItemSubmitClick(String eventId, int rewardType, String rewardId, String eventLevelId) {
        this.pageNowRewardId = rewardId;
        rankingCompetitionViewModel.union_event_receivereward(eventId, rewardType, rewardId, eventLevelId);
    }

    @Override
    public void onItemSubmitClick(String keyType, String keyId) {

    }

    @Override
    public void onItemRealClick(String eventId, String rewardName, String rewardId, String rewardImg, String eventLevelId) {
        // Real-item rewards go to the order screen as a single unit with an empty attribute, with
        // the event and level the claim is for.
        Intent intent = new Intent(RankingCompetitionActivity.this, RankCommitRewardOrderActivity.class);
        intent.putExtra("eventId", eventId);
        intent.putExtra("eventLevelId", eventLevelId);
        // The reward's id, name and image are passed under the order screen's sku keys.
        intent.putExtra("skuId", rewardId);
        intent.putExtra("skuName", rewardName);
        intent.putExtra("skuImg", rewardImg);
        intent.putExtra("skuAttr", "");
        intent.putExtra("skuNum", 1);
        startActivity(intent);
    }
}
