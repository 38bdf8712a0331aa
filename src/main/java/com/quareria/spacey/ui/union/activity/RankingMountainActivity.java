/*
 * Shows one union mountain challenge, picked by the "rankcId" intent extra, and lets the user join
 * it, choose a mountain, start a climb and claim rewards. onCreate builds three tab fragments,
 * initData asks the view model for the event detail, and the observer set up in initDataObserve
 * stores the reply in pageRankCompetitionDetail and redraws the page through initView. The click
 * handlers in initEvent read that shared detail and the latitude/longitude fields; a successful
 * sign-up, a mountain pick, or a climb result with code 10 calls initData again, so the page
 * reloads from the server. Location is requested each time the window gains focus, taken from GPS
 * first, then the network provider, then the user's saved location. The activity is also the
 * callback target of several popups, and turns their submit events into view model calls,
 * permission requests or new screens.
 */
package com.quareria.spacey.ui.union.activity;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.clj.fastble.BleManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.MinePageTabAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.databinding.ActivityRankingMountainBinding;
import com.quareria.spacey.ui.climb.ClimbEndActivity;
import com.quareria.spacey.ui.climb.popup.BottomClimbAskPermissionPopup;
import com.quareria.spacey.ui.union.fragment.CompetitionDescFragment;
import com.quareria.spacey.ui.union.fragment.CompetitionRankFragment;
import com.quareria.spacey.ui.union.fragment.CompetitionRewardFragment;
import com.quareria.spacey.ui.union.popup.BottomCompetitionRankPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionMountainCheckEndPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionMountainLimitListPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionMountainListPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionRewardListPopup;
import com.quareria.spacey.utils.GlideImageLoader;
import com.quareria.spacey.utils.HwWearEngineUtil;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.utils.bleutil.BleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Acts as the listener for four popup types, so popup choices come back into onSubmitClick, the
 * two onItemSubmitClick overloads and onItemRealClick below. The popups do not call the view model
 * for these actions themselves.
 */
public class RankingMountainActivity extends AppCompatActivity implements BottomCompetitionRankPopup.PopSubmitClickListener, BottomClimbAskPermissionPopup.PopSubmitClickListener, BottomUnionRewardListPopup.PopSubmitClickListener, BottomUnionMountainListPopup.PopSubmitClickListener  {
    private ActivityRankingMountainBinding binding;
    /**
     * Key for the map view bundle in the saved instance state. onCreate reads it into
     * mapViewBundle, which is later passed to the end-point popup when that popup is first built.
     */
    private static final String MAPVIEW_BUNDLE_KEY="MapViewBundleKey";
    private static final String TAG = "RankingMountainActivity";

    RankingMountainViewModel rankingMountainViewModel;

    CompetitionDescFragment competitionDescFragment;

    CompetitionRewardFragment competitionRewardFragment;
    CompetitionRankFragment competitionRankFragment;
    /**
     * Event id read from the intent in onCreate. It is passed to the rank fragment, the track
     * screen, the social list and the climb screen. getStringExtra returns null when the extra is
     * missing, which replaces the empty default.
     */
    private String PageRankcId ="";
    /**
     * Index in event.eventLevels of the last level whose _id is in finishEventLevelIds, or -1 when
     * none matches or the user has not joined. For example, levels [a, b, c] with a and b finished
     * gives 1. The reward click handler uses this to choose which popup constructor to call.
     */
    private int PageEventLevel = -1;
    /**
     * Starts as an empty instance instead of null. After that it is replaced as a whole by each
     * successful detail reply. Every handler reads it at click time, so they always see the most
     * recently loaded data.
     */
    private RankCompetitionDetailModel.RankCompetitionDetail pageRankCompetitionDetail = new RankCompetitionDetailModel.RankCompetitionDetail();;

    /**
     * Built on the first "查看终点" tap and then reused. The location listener pushes fresh
     * coordinates into it only once it exists.
     */
    BottomUnionMountainCheckEndPopup bottomUnionMountainCheckEndPopup;

    /**
     * Built on the first ranking tap, before the ranking request goes out. The rank-temp observer
     * writes its data into this instance.
     */
    BottomCompetitionRankPopup bottomCompetitionRankPopup=null;
    /**
     * A value of 0 means "no fix yet". initView and locationCity test latitude == 0 to decide
     * whether to show a distance or to try the next location source.
     */
    public double  latitude = 0;
    public double longitude = 0;


    BottomUnionRewardListPopup bottomUnionRewardListPopup;
    /**
     * Set by onItemSubmitClick just before a reward claim. The receive-reward observer then knows
     * which reward the popup must refresh.
     */
    private String pageNowRewardId;
    /**
     * Set to true only when the climb screen returns result code 10. initView shows the
     * map-fragment reveal once and then clears the flag, so later reloads do not show it again.
     */
    private boolean isShowAnimator = false;
    /**
     * Created in onCreate with this activity. It sets the wear button's text, and the btnviewzd
     * handler uses it for the wear authorisation check.
     */
    private HwWearEngineUtil hwWearEngine= null;
    Bundle mapViewBundle = null;

    /**
     * Order matters here. The view model and all three fragments must exist before initData and
     * initDataObserve, because the detail observer calls competitionRankFragment and initView
     * writes into the fragments. initEvent also creates locationListener, which locationCity needs
     * once the window gains focus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityRankingMountainBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        Util.fullScreenAfter(this.getWindow());

        // The provider is scoped to this activity, so the same view model instance outlives
        // configuration changes. It is also handed to each mountain list popup.
        rankingMountainViewModel = new ViewModelProvider(this)
                .get(RankingMountainViewModel.class);
        hwWearEngine  = new HwWearEngineUtil(this);


        Intent intent = getIntent();
        PageRankcId = intent.getStringExtra("rankcId");

        // The map bundle is only present when the activity is being recreated. On a fresh start,
        // mapViewBundle stays null.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }

        UmentUtil.addUmentEvent(this,"union_view");

        // Color.alpha(0) returns the alpha byte of the colour 0, which is 0. The pager background
        // therefore becomes the fully transparent colour int 0.
        binding.viewpagerRankingMountain.setBackgroundColor(Color.alpha(0));

        // The fragment list and tabList are parallel, by position: 0 is rules, 1 is rewards, 2 is
        // my results. Reordering one list without the other mislabels the tabs.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabList = new ArrayList<>();
        competitionDescFragment = new CompetitionDescFragment();
        // Only the rank fragment is given the event id at construction. The other two receive
        // their data later, as fields set at the end of initView.
        competitionRankFragment = new CompetitionRankFragment(this.PageRankcId);
        competitionRewardFragment = new CompetitionRewardFragment();

        fragmentList.add(competitionDescFragment);
        fragmentList.add(competitionRewardFragment);
        fragmentList.add(competitionRankFragment);

        tabList.add("规则说明");
        tabList.add("挑战奖励");
        tabList.add("我的成绩");
        MinePageTabAdapter ad = new MinePageTabAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewpagerRankingMountain.setAdapter(ad);
        // attach requires the ViewPager2 to have an adapter already, otherwise it throws
        // IllegalStateException. That is why setAdapter runs first. Each tab's title is looked up
        // in tabList by its position.
        new TabLayoutMediator(
                binding.tabLayoutRankingMountain, binding.viewpagerRankingMountain, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabList.get(position));
            }
        }).attach();
        // LiveData replays its latest value to new observers, so starting the request before the
        // observers are registered does not lose the reply.
        initData();
        initDataObserve();
        initEvent();
    }

    /**
     * This runs every time the window regains focus, for example after a popup closes or when
     * returning from another screen. Location is therefore re-requested repeatedly. Reusing the
     * same listener makes Android replace the earlier update request rather than add a new one.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            locationCity();
        }
    }

    /**
     * Loads the event detail for PageRankcId. The reply arrives through
     * getResRankCompetitionDetailResult and ends in initView. It is called again after a sign-up,
     * a mountain pick and a climb result with code 10.
     */
    public void initData(){

        rankingMountainViewModel.ranking_unioneventdetail(PageRankcId);

    }
    /**
     * Registers three observers. The second LiveData carries replies for three different requests,
     * told apart only by their business-type string. A new request type on that LiveData needs its
     * own branch here.
     */
    public void initDataObserve(){
        rankingMountainViewModel.getResRankCompetitionDetailResult().observe(this, new Observer<Result<RankCompetitionDetailModel>>() {
            @Override
            public void onChanged(Result<RankCompetitionDetailModel> rankCompetitionDetailModelResult) {

                // Replies whose business type is not the detail request are ignored by this
                // observer.
                if( Objects.equals(rankCompetitionDetailModelResult.getBusinessType(), "ranking_unioneventdetail")){
                    if (rankCompetitionDetailModelResult == null) {
                        return;
                    }
                    if (rankCompetitionDetailModelResult.getError() != null) {

                        Util.showError(Objects.requireNonNull(rankCompetitionDetailModelResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (rankCompetitionDetailModelResult.getData() != null) {

                        // The stored detail is replaced before the rank fragment is refreshed and
                        // initView redraws. Both of those read the new data. The argument 2 is
                        // passed through as it stands.
                        pageRankCompetitionDetail = rankCompetitionDetailModelResult.getData().data;
                        competitionRankFragment.getRankingListForType(2);
                        initView();
                    }
                }
            }
        });
        // Sign-up, mountain pick and reward claim all report here. Each branch checks its own
        // business-type string and ignores the others.
        rankingMountainViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> result) {
                if( Objects.equals(result.getBusinessType(), "ranking_unioneventsignup")) {
                    if (result == null) {
                        return;
                    }
                    if (result.getError() != null) {

                        Util.showError(Objects.requireNonNull(result.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (result.getData() != null) {

                        // After joining, the reload returns isSignUp true, so initView switches
                        // from the join button to the progress layout.
                        Util.showSuccess("加入挑战成功！", RankingMountainActivity.this);
                        initData();
                    }
                }
                if( Objects.equals(result.getBusinessType(), "ranking_unionpickeventmountain")) {
                    if (result == null) {
                        return;
                    }
                    if (result.getError() != null) {

                        Util.showError(Objects.requireNonNull(result.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (result.getData() != null) {

                        // Picking a mountain changes userMountains on the server. Reloading
                        // therefore swaps the choose-mountain layout for the mountain card.
                        Util.showSuccess("选择名山成功！", RankingMountainActivity.this);
                        initData();
                    }
                }
                if( Objects.equals(result.getBusinessType(), "union_event_receivereward")) {
                    if (result == null) {
                        return;
                    }
                    if (result.getError() != null) {

                        Util.showError(Objects.requireNonNull(result.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (result.getData() != null) {

                        Util.showSuccess("领取奖励成功！", RankingMountainActivity.this);
                        // A reward claim only starts from the reward popup through
                        // onItemSubmitClick, so the popup field is set by the time this success
                        // arrives. It refreshes the claimed entry by the id stored in
                        // pageNowRewardId.
                        bottomUnionRewardListPopup.refashData(pageNowRewardId);
                    }
                }
            }
        });
        // Ranking rows reach the popup 100 ms later, on the main looper. The ranking click handler
        // creates bottomCompetitionRankPopup before it sends the request, so that path always has
        // a popup to fill.
        rankingMountainViewModel.getResRankTempResult().observe(this, new Observer<Result<RankTempModel>>() {
            @Override
            public void onChanged(Result<RankTempModel> rankTempModelResult) {

                if (rankTempModelResult == null) {
                    return;
                }
                if (rankTempModelResult.getData() != null) {
                    (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                        RankTempModel rankTempModel = rankTempModelResult.getData();

                        bottomCompetitionRankPopup.setmAdapterData(rankTempModel);
                    }, 100);
                }
            }
        });
    }
    /**
     * Redraws the whole page from pageRankCompetitionDetail. It expects event to be filled and
     * unionInfo to have at least one entry, because both are read with no check. Views are only
     * shown or hidden by the branches below, so a view that no branch touches keeps its state from
     * an earlier call.
     */
    public void initView(){

        binding.textViewName.setText(pageRankCompetitionDetail.event.name);
        binding.textunionname.setText(pageRankCompetitionDetail.event.name);
        binding.textunionname2.setText(pageRankCompetitionDetail.event.name);

        binding.textViewZzsName.setText(pageRankCompetitionDetail.event.sponsorName);
        binding.textViewZzsDesc.setText(pageRankCompetitionDetail.event.sponsorDesc);
        // mainColor is stored without the leading '#', so "1A2B3C" becomes "#1A2B3C".
        // Color.parseColor throws IllegalArgumentException on text it cannot parse.
        binding.llcententView.setBackgroundColor(Color.parseColor("#" + pageRankCompetitionDetail.event.mainColor));
        // The title bar fades from the event's main colour to "#00000000", which is fully
        // transparent.
        binding.layoutTopTitle.setBackground(Util.getGradientDrawable(  Color.parseColor("#"+pageRankCompetitionDetail.event.mainColor), Color.parseColor("#00000000"), 0, 0, 0, 0,0, 255));

        // Image fields hold relative paths that are appended to the image host.
        // RoundedCornersTransformation(10, 0, ALL) rounds all corners with a 10 px radius and no
        // margin. skipMemoryCache(true) makes Glide bypass the in-memory cache for these images.
        Glide.with(this).load("https://img.spacey.cool/"+pageRankCompetitionDetail.event.sponsorAvatar).apply(bitmapTransform(new RoundedCornersTransformation( 10,0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.imageViewAppIcon);
        Glide.with(this).load("https://img.spacey.cool/"+pageRankCompetitionDetail.event.bannerImg).apply(bitmapTransform(new RoundedCornersTransformation( 10,0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.imageViewBg);

        binding.textViewData1.setText(pageRankCompetitionDetail.event.timeDesc);
        binding.textViewData2.setText(pageRankCompetitionDetail.event.targetDesc);
        binding.textViewData3.setText(pageRankCompetitionDetail.event.locationDesc);
        // The mountain count is the size of event.mountainIds. For example, 12 ids render as
        // mountainDesc, then "12", then the suffix.
        binding.textViewDataM.setText(pageRankCompetitionDetail.event.mountainDesc + pageRankCompetitionDetail.event.mountainIds.size() + "座名山");
        // Joins the union count from the first unionInfo entry with the event's player count into
        // one sentence.
        binding.textViewData4.setText(pageRankCompetitionDetail.unionInfo.get(0).totalCount+"家联盟的"+pageRankCompetitionDetail.event.playerCount+"位参赛者");
        //联盟列表



        if (!pageRankCompetitionDetail.unionInfo.get(0).unions.isEmpty()){
            // Union avatar slot k, counted from 0, is shown only when more than k unions exist.
            // For example, 3 unions show avatars 1 to 3, and slots 4 and 5 keep their layout
            // visibility. A CustomTarget is used because the bitmap goes to setClippedBitmap
            // rather than directly into an ImageView.
            binding.unionavatar1.setVisibility(View.VISIBLE);
            binding.unionavatar1.setSvgPathForUnion();
            Glide.with(this).
                    asBitmap().skipMemoryCache(true)
                    .load("https://img.spacey.cool/"+pageRankCompetitionDetail.unionInfo.get(0).unions.get(0).avatar)
                    .apply(bitmapTransform(new RoundedCornersTransformation( 0,0, RoundedCornersTransformation.CornerType.ALL))) // 设置图片圆角半径等参数
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.unionavatar1.setClippedBitmap(resource);
                        }
                        // The clear callback does nothing, so the avatar view keeps the last
                        // bitmap it received.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
        if (1 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()){
            binding.unionavatar2.setVisibility(View.VISIBLE);
            binding.unionavatar2.setSvgPathForUnion();
            Glide.with(this).
                    asBitmap().skipMemoryCache(true)
                    .load("https://img.spacey.cool/"+pageRankCompetitionDetail.unionInfo.get(0).unions.get(1).avatar)
                    .apply(bitmapTransform(new RoundedCornersTransformation( 0,0, RoundedCornersTransformation.CornerType.ALL))) // 设置图片圆角半径等参数
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.unionavatar2.setClippedBitmap(resource);
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
        if (2 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()){
            binding.unionavatar3.setVisibility(View.VISIBLE);
            binding.unionavatar3.setSvgPathForUnion();
            Glide.with(this).
                    asBitmap().skipMemoryCache(true)
                    .load("https://img.spacey.cool/"+pageRankCompetitionDetail.unionInfo.get(0).unions.get(2).avatar)
                    .apply(bitmapTransform(new RoundedCornersTransformation( 0,0, RoundedCornersTransformation.CornerType.ALL))) // 设置图片圆角半径等参数
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.unionavatar3.setClippedBitmap(resource);
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
        if (3 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()){
            binding.unionavatar4.setVisibility(View.VISIBLE);
            binding.unionavatar4.setSvgPathForUnion();
            Glide.with(this).
                    asBitmap().skipMemoryCache(true)
                    .load("https://img.spacey.cool/"+pageRankCompetitionDetail.unionInfo.get(0).unions.get(3).avatar)
                    .apply(bitmapTransform(new RoundedCornersTransformation( 0,0, RoundedCornersTransformation.CornerType.ALL))) // 设置图片圆角半径等参数
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.unionavatar4.setClippedBitmap(resource);
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
        // The fifth avatar is the last slot. Unions beyond five appear only in the count text
        // above.
        if (4 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()){
            binding.unionavatar5.setVisibility(View.VISIBLE);
            binding.unionavatar5.setSvgPathForUnion();
            Glide.with(this).
                    asBitmap().skipMemoryCache(true)
                    .load("https://img.spacey.cool/"+pageRankCompetitionDetail.unionInfo.get(0).unions.get(4).avatar)
                    .apply(bitmapTransform(new RoundedCornersTransformation( 0,0, RoundedCornersTransformation.CornerType.ALL))) // 设置图片圆角半径等参数
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.unionavatar5.setClippedBitmap(resource);
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
        //报名信息
        if(pageRankCompetitionDetail.isSignUp){
            // Joined state: the join button is hidden and the progress, warning, track and share
            // views are shown. The status title is hidden first and shown again only by the time
            // checks below.
            binding.llmyprocess.setVisibility(View.VISIBLE);
            binding.btnJoin.setVisibility(View.GONE);
            binding.lljoinwarning.setVisibility(View.VISIBLE);
            binding.btnTrace.setVisibility(View.VISIBLE);
            binding.btnShareing.setVisibility(View.VISIBLE);
            binding.textviewstatustitle.setVisibility(View.GONE);

            // Both time checks use the server's currentTimestamp and run independently. When
            // currentTimestamp equals the start or the end exactly, neither matches and the title
            // stays hidden.
            if(pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.startTimestamp){
                binding.textviewstatustitle.setText("-挑战活动还未开始-");
                binding.textviewstatustitle.setVisibility(View.VISIBLE);
            }
            if(pageRankCompetitionDetail.event.endTimestamp < pageRankCompetitionDetail.currentTimestamp){
                binding.textviewstatustitle.setText("-挑战活动已经结束-");
                binding.textviewstatustitle.setVisibility(View.VISIBLE);
            }
            // No break is used, so a later finished level overwrites an earlier one. The result is
            // the highest finished index in list order.
            for(int i =0;i< pageRankCompetitionDetail.event.eventLevels.size();i++){
                if(pageRankCompetitionDetail.eventProgress.finishEventLevelIds.contains(pageRankCompetitionDetail.event.eventLevels.get(i)._id)){
                    PageEventLevel = i;
                }
            }
            binding.textViewJinDuTitle.setText(pageRankCompetitionDetail.eventProgress.topTitle);
            binding.textViewJinDu.setText(pageRankCompetitionDetail.eventProgress.topProgress);
            binding.textViewNandu.setText(pageRankCompetitionDetail.eventProgress.title);
            binding.textViewProcessDesc.setText(pageRankCompetitionDetail.eventProgress.desc);

            binding.rankprogressBar.setMin(0);
            binding.rankprogressBar.setMax(100);
            // progress is a fraction from 0 to 1, and the int cast truncates. For example, 0.456
            // becomes 45 out of the maximum 100.
            binding.rankprogressBar.setProgress((int) (pageRankCompetitionDetail.eventProgress.progress *100));

            binding.textViewProcessZhi.setText(pageRankCompetitionDetail.eventProgress.progressMin);
            binding.textViewProcessZhiDesc.setText(pageRankCompetitionDetail.eventProgress.progressMax);
            // Unlike the other checks, this one uses the device clock. Long division truncates, so
            // 2.9 days left shows 2. Values of one full day or more in the past are clamped to 0.
            long leftDays =(pageRankCompetitionDetail.event.endTimestamp - System.currentTimeMillis())/DateUtils.DAY_IN_MILLIS;
            if(leftDays<0){
                leftDays = 0;
            }
            binding.textviewjoindays.setText("你已加入，剩余"+leftDays+"天");

            //报名待挑战名山
            if(pageRankCompetitionDetail.userMountains.isEmpty()){
                // No mountain picked yet: the choose-mountain button and its panel are shown, and
                // both mountain cards are hidden.
                binding.btnCommit.setVisibility(View.VISIBLE);
                binding.layout123.setVisibility(View.VISIBLE);
                binding.clnocompleteview.setVisibility(View.GONE);
                binding.clcompleteview.setVisibility(View.GONE);
            }else{
                binding.btnCommit.setVisibility(View.GONE);
                binding.layout123.setVisibility(View.GONE);
                // Only the first picked mountain, and the first entry of its mountain list, drives
                // the cards and the banner. The banner replaces the event banner loaded earlier
                // into imageViewBg.
                Glide.with(this).load("https://img.spacey.cool/"+pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).avatar).apply(bitmapTransform(new RoundedCornersTransformation( 0,0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true)
                        .into(binding.clnocompleteviewgb);
                Glide.with(this).load("https://img.spacey.cool/"+pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).avatar).apply(bitmapTransform(new RoundedCornersTransformation( 0,0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true)
                        .into(binding.clcompleteviewgb);
                Glide.with(this).load("https://img.spacey.cool/"+pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).bannerImg).apply(bitmapTransform(new RoundedCornersTransformation( 0,0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true)
                        .into( binding.imageViewBg);

                // State 0 selects the not-yet-completed card. Any other state falls through to the
                // workout branch below.
                if( !pageRankCompetitionDetail.userMountains.isEmpty() && pageRankCompetitionDetail.userMountains.get(0).state == 0){
                    binding.clnocompleteview.setVisibility(View.VISIBLE);
                    binding.clcompleteview.setVisibility(View.GONE);
                    binding.textViewManName.setText(pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).name);
                    // Math.ceil returns a double, so an altitude of 1532.4 renders as "1533.0m".
                    binding.textViewHeight.setText(Math.ceil(pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).altitude)+"m");
                    int  radius =Util.dpToPx(this, 10);
                    // The corner radius is 10 dp converted to pixels for the current screen
                    // density, and it is applied to all four corners of the card background.
                    binding.clnocompleteview1.setBackground(Util.getGradientDrawable(  Color.parseColor("#000000"), Color.parseColor("#4B000000"), Color.parseColor("#000000"), radius, radius, radius, radius,255));
                    // A latitude of 0 is treated as "no location yet", so the distance part is
                    // left out of this line.
                    if(latitude == 0){
                        binding.textViewwctj2.setText("・在终点范围内提交登山记录");
                    }else{
                        // coordinates holds longitude at index 0 and latitude at index 1, so the
                        // indexes are swapped here to pass latitude first. haversineDistance
                        // answers km, as its other callers read it; 12.3456 renders as "12.35km".
                        double kmDistance = Util.haversineDistance(latitude,longitude, pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).coordinates.coordinates.get(1), pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).coordinates.coordinates.get(0));
                        binding.textViewwctj2.setText("・在终点范围内提交登山记录，还有"+ String.format("%.2f", kmDistance) +"km");
                    }

                    // Shows the mountain's minimum climb height, as stored, inside the second
                    // requirement line.
                    binding.textViewwctj3.setText("・记录的爬山高度超过"+pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).minClimbHeight+"米");
                //登山记录
                } else if(!pageRankCompetitionDetail.userMountainWorkouts.isEmpty()){
                    // A finished climb sets "continue" wording on the retry button, and a failed
                    // one sets wording containing "重新". The btnselectagin handler branches on
                    // exactly that word.
                    if(pageRankCompetitionDetail.userMountainWorkouts.get(0).isFinishedMountain){
                        binding.textViewClimbTitle.setText("恭喜登顶");
                        binding.btnselectagin.setText("继续挑战名山");
                        // The map-fragment reveal appears only on the first reload after a climb
                        // that returned result code 10. The flag is cleared here so later reloads
                        // skip it.
                        if(isShowAnimator){
                            Glide.with(this).load("https://img.spacey.cool/"+pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).fragmentDetailImg).apply(bitmapTransform(new RoundedCornersTransformation( 0,0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true)
                                    .into( binding.imageViewDianLiang);
                            binding.textsuipianname.setText("恭喜您，获得"+pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).name+"的地图碎片");
                            binding.layoutsuipian.setVisibility(View.VISIBLE);
                            isShowAnimator = false;
                        }
                    }else{
                        binding.textViewClimbTitle.setText("挑战失败");
                        binding.btnselectagin.setText("重新挑战");
                    }
                    binding.clnocompleteview.setVisibility(View.GONE);
                    binding.clcompleteview.setVisibility(View.VISIBLE);

                    int  radius =Util.dpToPx(this, 10);
                    binding.clcompleteview1.setBackground(Util.getGradientDrawable(  Color.parseColor("#000000"), Color.parseColor("#4B000000"), Color.parseColor("#000000"), radius, radius, radius, radius,255));
                    binding.textViewManName1.setText(pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).name);
                    binding.textViewHeight1.setText(Math.ceil(pageRankCompetitionDetail.userMountains.get(0).mountain.get(0).altitude)+"m");
                    // Workout figures as stored: distance in metres divided by 1000 and shown with
                    // one decimal (12345 becomes "12.3"). time is integer-divided by 60 (125
                    // becomes "2"). stepsNum is truncated to an int.
                    binding.textViewC11.setText(pageRankCompetitionDetail.userMountainWorkouts.get(0).totalAscent+"");
                    binding.textViewC12.setText((int)pageRankCompetitionDetail.userMountainWorkouts.get(0).calorie+"");
                    binding.textViewC21.setText( String.format("%.1f",pageRankCompetitionDetail.userMountainWorkouts.get(0).distance / 1000.0) +"");
                    binding.textViewC22.setText(pageRankCompetitionDetail.userMountainWorkouts.get(0).stepsNum.intValue()+"");
                    binding.textViewC31.setText(pageRankCompetitionDetail.userMountainWorkouts.get(0).time.intValue()/60+"");
                    binding.textViewC32.setText(String.format("%.1f",pageRankCompetitionDetail.userMountainWorkouts.get(0).stepsSpeed)+"");

                }
                //地图底图
                List<Drawable> layers = new ArrayList<>();
                // The base map is always the bottom layer. Fragment images for finished mountains
                // are stacked above it.
                layers.add( getResources().getDrawable(R.drawable.event_china_map_main));
                // Each fragment image loads asynchronously. Each callback appends its drawable to
                // the shared layers list and rebuilds the LayerDrawable from every layer loaded so
                // far. The map therefore fills in as loads complete, stacked in completion order
                // rather than list order.
                if(!pageRankCompetitionDetail.finishedMountains.isEmpty()){
                    for(int i=0;i<pageRankCompetitionDetail.finishedMountains.size();i++){
                        // 使用异步方式加载图片
                        GlideImageLoader.loadImageAsDrawable("https://img.spacey.cool/" + pageRankCompetitionDetail.finishedMountains.get(i).fragmentMapImg, this, new GlideImageLoader.OnDrawableLoadedListener() {
                            @Override
                            public void onDrawableLoaded(@Nullable Drawable drawable) {
                                layers.add(( drawable));
                                Drawable[] drawableArray = new Drawable[layers.size()];
                                for (int j = 0; j < layers.size(); j++) {
                                    drawableArray[j] = layers.get(j);
                                }
                                LayerDrawable layerDrawable = new LayerDrawable(drawableArray);
                                binding.imageViewMap.setImageDrawable(layerDrawable);
                            }
                        });
                    }
                }
            }

        }else{
            // Not joined: the join button's text reflects the time window, using the server
            // timestamp. At exactly the start or end timestamp none of the three checks matches,
            // so the text and background keep their previous values.
            if(pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.startTimestamp){
                binding.btnJoin.setText("待开启后，即可加入挑战");
                binding.btnJoin.setBackgroundColor(ContextCompat.getColor(this, R.color.zxing_transparent));
            }
            if(pageRankCompetitionDetail.event.endTimestamp < pageRankCompetitionDetail.currentTimestamp){
                binding.btnJoin.setText("挑战已经结束");
                binding.btnJoin.setBackgroundColor(ContextCompat.getColor(this, R.color.zxing_transparent));
            }
            // The join window is open only strictly between start and end. This same test guards
            // joining, choosing or changing a mountain, and starting or retrying a climb.
            if(pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.endTimestamp &&  pageRankCompetitionDetail.event.startTimestamp < pageRankCompetitionDetail.currentTimestamp){
                binding.btnJoin.setText("加入挑战");
                binding.btnJoin.setBackgroundResource(R.drawable.bg_green_btn_radus);
            }
            binding.btnJoin.setVisibility(View.VISIBLE);
            binding.lljoinwarning.setVisibility(View.GONE);
            binding.llmyprocess.setVisibility(View.GONE);
            binding.btnTrace.setVisibility(View.GONE);
            binding.btnShareing.setVisibility(View.GONE);

            // Before joining, the plain event map is shown instead of the layered fragment map.
            Glide.with(this).load("https://img.spacey.cool/"+pageRankCompetitionDetail.event.mapImg).apply(bitmapTransform(new RoundedCornersTransformation( 10,0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true)
                    .into(binding.imageViewMap);
        }

        //规则说明
        competitionDescFragment.pageCompetitionDesc=  pageRankCompetitionDetail.event.rule;
        //奖励列表
        competitionRewardFragment.pageEventLevels = pageRankCompetitionDetail.event.eventLevels;
        //赛事排名
        competitionRankFragment.pageMemberNum = pageRankCompetitionDetail.event.playerCount;
        //赛事设置
        competitionDescFragment.setPageDesc();
    }

    /**
     * Wires every click and scroll handler. It also creates locationListener, which must exist
     * before locationCity first runs from onWindowFocusChanged.
     */
    public void initEvent(){
        binding.appBarLayout1.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // With a total scroll range of 300: an offset of -300 counts as collapsed, 0 as
                // expanded, and -150 gives the second title an alpha of 0.5.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    //收起状态
                    binding.llToptitleview.setVisibility(View.VISIBLE);
                } else if (verticalOffset == 0) {
                    //展开
                    binding.llToptitleview.setVisibility(View.GONE);
                }else{
                    float alphaPercent = (float)Math.abs(verticalOffset)/(appBarLayout.getTotalScrollRange());
                    if(0<alphaPercent ){
                        binding.llToptitleview2.setVisibility(View.VISIBLE);
                        binding.llToptitleview2.setAlpha(alphaPercent);
                    }else{
                        binding.llToptitleview2.setVisibility(View.GONE);
                        binding.llToptitleview2.setAlpha(0.3f);

                    }
                }
            }
        });
        binding.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                long  timeNow = pageRankCompetitionDetail.currentTimestamp;
                long startTime = pageRankCompetitionDetail.event.startTimestamp;
                long endTime = pageRankCompetitionDetail.event.endTimestamp;
                long currentTimestamp =pageRankCompetitionDetail.currentTimestamp;

                // currentTimestamp is the server time from the last detail load, so the window
                // does not advance while the page stays open. Taps outside the window do nothing,
                // and the button text already explains why.
                if(pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.endTimestamp &&  pageRankCompetitionDetail.event.startTimestamp < pageRankCompetitionDetail.currentTimestamp){
                    rankingMountainViewModel.ranking_unioneventsignup(pageRankCompetitionDetail.event._id);
                }
            }
        });
        binding.btnShareing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                // The social list receives the page's event id under the key "eventId".
                Intent intent = new Intent(RankingMountainActivity.this, RankEventSocialListActivity.class);
                intent.putExtra("eventId",PageRankcId);
                startActivity(intent);
            }
        });
        binding.btnpaiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                // The popup is built once and reused. A ranking request is still sent on every
                // tap, and its reply reaches the popup through the rank-temp observer.
                if(bottomCompetitionRankPopup == null){
                    bottomCompetitionRankPopup = new  BottomCompetitionRankPopup( RankingMountainActivity.this,  pageRankCompetitionDetail.event._id,RankingMountainActivity.this);
                }
                rankingMountainViewModel.ranking_unioneventranking(pageRankCompetitionDetail.event._id);
                bottomCompetitionRankPopup.show();
            }
        });
        binding.btnTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                // The track screen receives the same event id, under the key "rankcId".
                Intent intent = new Intent(RankingMountainActivity.this, RankingMountainTrackActivity.class);
                intent.putExtra("rankcId", PageRankcId);
                startActivity(intent);
            }
        });
        binding.textViewwctj11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                // A new device-limit popup is built on each tap. It is shown first and then filled
                // with event.devices.
                BottomUnionMountainLimitListPopup bottomUnionMountainLimitListPopup = new BottomUnionMountainLimitListPopup( RankingMountainActivity.this);
                bottomUnionMountainLimitListPopup.show();
                bottomUnionMountainLimitListPopup.showData(pageRankCompetitionDetail.event.devices);
            }
        });
        //返回
        binding.imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                finish();
            }
        });
        //选择目标
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                // Three cases: not joined shows a prompt; joined but outside the time window does
                // nothing; otherwise the mountain list opens.
                if(!pageRankCompetitionDetail.isSignUp) {
                    Util.showM("请先加入挑战！",  RankingMountainActivity.this);
                }else{
                    long  timeNow = pageRankCompetitionDetail.currentTimestamp;
                    long startTime = pageRankCompetitionDetail.event.startTimestamp;
                    long endTime = pageRankCompetitionDetail.event.endTimestamp;
                    long currentTimestamp =pageRankCompetitionDetail.currentTimestamp;

                    if(pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.endTimestamp &&  pageRankCompetitionDetail.event.startTimestamp < pageRankCompetitionDetail.currentTimestamp){
                        // A new list popup is built on each tap with the coordinates current at
                        // that moment. A pick comes back through onSubmitClick as "pickmountain",
                        // with the mountain id in keyId.
                        BottomUnionMountainListPopup bottomUnionMountainListPopup  = new BottomUnionMountainListPopup(RankingMountainActivity.this, pageRankCompetitionDetail.event._id, latitude, longitude, rankingMountainViewModel, RankingMountainActivity.this);

                        bottomUnionMountainListPopup.show();
                    }
                }
            }
        });
        //开始登山
        binding.btnstartclimb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                if(!pageRankCompetitionDetail.isSignUp) {
                    Util.showM("请先加入挑战！", RankingMountainActivity.this);
                }else{
                    long  timeNow = pageRankCompetitionDetail.currentTimestamp;
                    long startTime = pageRankCompetitionDetail.event.startTimestamp;
                    long endTime = pageRankCompetitionDetail.event.endTimestamp;
                    long currentTimestamp =pageRankCompetitionDetail.currentTimestamp;
                    if (pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.endTimestamp && pageRankCompetitionDetail.event.startTimestamp < pageRankCompetitionDetail.currentTimestamp) {
                        // The climb screen is launched through startGotoClimb, so a result code of
                        // 10 can trigger the reload and the fragment reveal.
                        Intent intent = new Intent(RankingMountainActivity.this, UnionClimbMountainActivity.class);
                        intent.putExtra("rankcId", PageRankcId);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        startGotoClimb.launch(intent);
                    }
                }
            }
        });
        //手表端开始登山
        binding.btnstartclimbbywear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                if(!pageRankCompetitionDetail.isSignUp) {
                    Util.showM("请先加入挑战！", RankingMountainActivity.this);
                }else{
                    long  timeNow = pageRankCompetitionDetail.currentTimestamp;
                    long startTime = pageRankCompetitionDetail.event.startTimestamp;
                    long endTime = pageRankCompetitionDetail.event.endTimestamp;
                    long currentTimestamp =pageRankCompetitionDetail.currentTimestamp;
                    if (pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.endTimestamp&& pageRankCompetitionDetail.event.startTimestamp < pageRankCompetitionDetail.currentTimestamp) {
                        Intent intent = new Intent(RankingMountainActivity.this, UnionClimbMountainActivity.class);
                        intent.putExtra("rankcId", PageRankcId);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        // This is the only difference from the phone climb button: the extra
                        // "isclimbwear" is set to true.
                        intent.putExtra("isclimbwear", true);
                        startGotoClimb.launch(intent);
                    }
                }
            }
        });
        //手表登山或查看终点
        hwWearEngine.changBtnWearText(binding.btnviewzd);
        binding.btnviewzd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                // The button text set by the wear helper selects between two actions. Text that
                // matches neither string does nothing once the user has joined.
                if(!pageRankCompetitionDetail.isSignUp){
                    Util.showM("请先加入挑战！", RankingMountainActivity.this);
                } else{
                    // Behaviour depends on the exact button text set by changBtnWearText,
                    // so these strings must match it character for character.
                    if(binding.btnviewzd.getText().toString().equals("手表登山")){
                        // The wear start button is handed to the helper. The helper's check
                        // decides what happens with it next.
                        hwWearEngine.checkWearAuthClientForMountain(binding.btnstartclimbbywear);
                    }
                    if(binding.btnviewzd.getText().toString().equals("查看终点")){
                          //终点popup
                            if(bottomUnionMountainCheckEndPopup == null){
                                // The constructor arguments come from the first tap only. The call
                                // to reflashMySelfLocation on each show pushes the current detail
                                // and coordinates to the cached popup.
                                bottomUnionMountainCheckEndPopup = new BottomUnionMountainCheckEndPopup(RankingMountainActivity.this, pageRankCompetitionDetail, mapViewBundle, latitude, longitude);

                            }
                            bottomUnionMountainCheckEndPopup.show();
                            bottomUnionMountainCheckEndPopup.reflashMySelfLocation(pageRankCompetitionDetail, latitude, longitude);

                    }


                }

            }
        });

        //重新挑战再次点亮
        binding.btnselectagin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                // Runs the btnviewzd handler first, on every tap and whatever the time window.
                // That means either the wear check or the end-point popup runs before the retry
                // logic below.
                binding.btnviewzd.performClick();
                long  timeNow = pageRankCompetitionDetail.currentTimestamp;
                long startTime = pageRankCompetitionDetail.event.startTimestamp;
                long endTime = pageRankCompetitionDetail.event.endTimestamp;
                long currentTimestamp =pageRankCompetitionDetail.currentTimestamp;
                if (pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.endTimestamp && pageRankCompetitionDetail.event.startTimestamp < pageRankCompetitionDetail.currentTimestamp) {
                    // The text contains "重新" only after a failed attempt, which
                    // relaunches the climb for the same mountain. The success text "继续挑战名山" opens
                    // the mountain list instead.
                    if(binding.btnselectagin.getText().toString().contains("重新")){
                        Intent intent = new Intent(RankingMountainActivity.this, UnionClimbMountainActivity.class);
                        intent.putExtra("rankcId", PageRankcId);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        startGotoClimb.launch(intent);
                    }else{
                        BottomUnionMountainListPopup bottomUnionMountainListPopup  = new BottomUnionMountainListPopup(RankingMountainActivity.this, pageRankCompetitionDetail.event._id, latitude, longitude, rankingMountainViewModel, RankingMountainActivity.this);
                        bottomUnionMountainListPopup.show();
                    }

                }

            }
        });
        //换山
        binding.textViewChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                if(!pageRankCompetitionDetail.isSignUp) {
                    Util.showM("请先加入挑战！", RankingMountainActivity.this);
                }else{
                    long  timeNow = pageRankCompetitionDetail.currentTimestamp;
                    long startTime = pageRankCompetitionDetail.event.startTimestamp;
                    long endTime = pageRankCompetitionDetail.event.endTimestamp;
                    long currentTimestamp =pageRankCompetitionDetail.currentTimestamp;

                    if(pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.endTimestamp &&  pageRankCompetitionDetail.event.startTimestamp < pageRankCompetitionDetail.currentTimestamp){
                        BottomUnionMountainListPopup bottomUnionMountainListPopup  = new BottomUnionMountainListPopup(RankingMountainActivity.this, pageRankCompetitionDetail.event._id, latitude, longitude, rankingMountainViewModel, RankingMountainActivity.this);

                        bottomUnionMountainListPopup.show();
                    }
                }
            }
        });

        // Same behaviour as textViewChange, for the change link on the completed-mountain card.
        binding.textViewChange1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                if(!pageRankCompetitionDetail.isSignUp) {
                    Util.showM("请先加入挑战！", RankingMountainActivity.this);
                }else{

                    long  timeNow = pageRankCompetitionDetail.currentTimestamp;
                    long startTime = pageRankCompetitionDetail.event.startTimestamp;
                    long endTime = pageRankCompetitionDetail.event.endTimestamp;
                    long currentTimestamp =pageRankCompetitionDetail.currentTimestamp;

                    if(pageRankCompetitionDetail.currentTimestamp < pageRankCompetitionDetail.event.endTimestamp &&  pageRankCompetitionDetail.event.startTimestamp < pageRankCompetitionDetail.currentTimestamp){
                        BottomUnionMountainListPopup bottomUnionMountainListPopup  = new BottomUnionMountainListPopup(RankingMountainActivity.this, pageRankCompetitionDetail.event._id, latitude, longitude, rankingMountainViewModel, RankingMountainActivity.this);

                        bottomUnionMountainListPopup.show();
                    }
                }
            }
        });

        // Starts the three-step reveal: the fragment flies into the map, the cover slides open,
        // and the map fades in.
        binding.btndianliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                startDianLiangAnimation();
            }
        });
        binding.imageViewZzsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                // The sponsor link is opened with ACTION_VIEW, so any app that handles the URI can
                // take it. The NEW_TASK flag starts it in a separate task.
                Intent intentUrl = new Intent(Intent.ACTION_VIEW,Uri.parse(pageRankCompetitionDetail.event.sponsorXiaohongshu));
                intentUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentUrl);
            }
        });
        binding.imageViewReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Util.needIgnoreClick(v)){
                    return;
                }
                // The popup is cached after it is first built. Whichever constructor ran first,
                // with or without the detail, stays in effect for later taps, even after a reload
                // changes PageEventLevel.
                if(PageEventLevel ==-1){
                    if(bottomUnionRewardListPopup == null){
                        bottomUnionRewardListPopup = new BottomUnionRewardListPopup(RankingMountainActivity.this, null,RankingMountainActivity.this);
                    }
                    bottomUnionRewardListPopup.show();
                }else{
                    if(bottomUnionRewardListPopup == null){
                        bottomUnionRewardListPopup = new BottomUnionRewardListPopup(RankingMountainActivity.this, pageRankCompetitionDetail,RankingMountainActivity.this);
                    }
                    bottomUnionRewardListPopup.show();
                }

            }
        });

        // Each GPS fix overwrites the public coordinates. If the end-point popup exists, it is
        // told about the move immediately.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                 latitude = location.getLatitude();
                 longitude = location.getLongitude();
                 if(bottomUnionMountainCheckEndPopup != null){
                     bottomUnionMountainCheckEndPopup.reflashMySelfLocation(pageRankCompetitionDetail, latitude, longitude);
                 }

                Log.d("Location", "Latitude: " + latitude + ", Longitude: " + longitude);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
    }

    BottomClimbAskPermissionPopup bottomClimbAskLocationPermissionPopup;
    LocationManager locationManager;
    private LocationListener locationListener;


    /**
     * Without fine-location permission, this shows the permission-ask popup. With permission, it
     * registers GPS updates and fills the coordinates from the first available source: last GPS
     * fix, then last network fix, then the saved user location.
     */
    public void locationCity(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if(bottomClimbAskLocationPermissionPopup==null){
                bottomClimbAskLocationPermissionPopup = new BottomClimbAskPermissionPopup(this, "location", this);
            }
            // isOpening stops repeated focus changes from showing the same ask popup on top of
            // itself.
            if(!bottomClimbAskLocationPermissionPopup.isOpening){
                bottomClimbAskLocationPermissionPopup.show();
            }
        } else {
            locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
            // Updates arrive at most once per 1000 ms, and only after a move of at least 1 metre.
            // This call sits outside the try, so the SecurityException catch covers only the
            // last-known lookups below.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);
            try {
                if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                    Location location =  locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER );
                    if(location!=null){
                        latitude = location.getLatitude();
                        longitude =  location.getLongitude();
                    }
                }
                // latitude still 0 means GPS gave no last fix, so the network provider's last fix
                // is tried next.
                if(latitude ==0 && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
                    Location location =  locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER );
                    if(location!=null){
                        latitude = location.getLatitude();
                        longitude =  location.getLongitude();
                    }
                }
                // Last fallback is the location stored by UserManager. The UserLocationModel only
                // wraps it, and a latitude of 0 there is also rejected.
                if(latitude ==0){
                    UserLocationModel userLocationModel = new UserLocationModel();
                    userLocationModel.data = new UserLocationModel.CityLocation();
                    userLocationModel.data.location = UserManager.get().getUserLocation();

                    if(userLocationModel.data.location != null   && userLocationModel.data.location.latitude !=0  ){
                        latitude = userLocationModel.data.location.latitude;
                        longitude =  userLocationModel.data.location.longitude;
                    }
                }
            } catch (SecurityException e) {
            }
        }
    }

    /**
     * Step one of the reveal. The map is hidden with alpha 0, and over 1000 ms the fragment image
     * shrinks to zero while moving to the map's centre. When it ends, step two starts.
     */
    private void startDianLiangAnimation() {
        binding.imageViewMap.setAlpha(0);
        binding.layoutsuipian.setVisibility(View.VISIBLE);

        // 获取两个位置的坐标
        Point mapPoint = getCenter(binding.imageViewMap);
        Point startPoint = getCenter(binding.imageViewDianLiang);

        // The offsets are in screen coordinates. For example, a map centre at (540, 900) and an
        // image centre at (540, 1500) give deltaY = -600.
        float deltaX = mapPoint.x -startPoint.x;
        float deltaY = mapPoint.y -startPoint.y;
        binding.layoutsuipian.setBackground(null);
        binding.textsuipianname.setVisibility(View.GONE);
        binding.btndianliang.setVisibility(View.GONE);
        // 创建缩放和平移动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(binding.imageViewDianLiang, "scaleX", 1f, 0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(binding.imageViewDianLiang, "scaleY", 1f, 0f);
        ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(binding.imageViewDianLiang, "translationX", 0f, deltaX);
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(binding.imageViewDianLiang, "translationY", 0f, deltaY);

        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translateXAnimator, translateYAnimator);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateInterpolator());

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时执行的操作
                binding.layoutsuipian.setVisibility(View.GONE);
                startDianLiang2Animation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });


        // 启动动画
        animatorSet.start();

    }

    /**
     * Step two: the top and bottom cover images slide apart by half the map height over 500 ms,
     * then hide and start step three. Because of the float math, a height of 801 gives -400.5 for
     * the top and 400.5 for the bottom.
     */
    private void startDianLiang2Animation(){
        binding.imageViewmapdhtop.setVisibility(View.VISIBLE);
        binding.imageViewmapdhbottom.setVisibility(View.VISIBLE);
        // 创建平移动画
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(binding.imageViewmapdhtop, "translationY", 0f, -1f * binding.imageViewMap.getHeight() /2);
        ObjectAnimator translateYAnimator2 = ObjectAnimator.ofFloat(binding.imageViewmapdhbottom, "translationY", 0f, binding.imageViewMap.getHeight() /2f);
        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether( translateYAnimator, translateYAnimator2);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new AccelerateInterpolator());

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时执行的操作
                binding.imageViewmapdhtop.setVisibility(View.GONE);
                binding.imageViewmapdhbottom.setVisibility(View.GONE);
                startDianLiang3Animation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // 启动动画
        animatorSet.start();
    }
    /**
     * Step three fades the map from 0 to 1 over 500 ms. At the end it forces VISIBLE and alpha 1,
     * so the map finishes fully shown.
     */
    private void startDianLiang3Animation() {
        binding.imageViewMap.setAlpha(0);
        // 创建透明度动画
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(binding.imageViewMap, "alpha", 0f, 1f);
        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether( translateYAnimator);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new AccelerateInterpolator());

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时执行的操作
                binding.imageViewMap.setVisibility(View.VISIBLE);
                binding.imageViewMap.setAlpha(1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // 启动动画
        animatorSet.start();
    }

    /**
     * Centre in screen pixels, using integer halves, so a width of 101 adds 50. Before layout,
     * width and height are 0 and the result is the top-left corner.
     */
    private Point getCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location); // 获取控件的左上角坐标

        int centerX = location[0] + view.getWidth() / 2; // 计算中点坐标
        int centerY = location[1] + view.getHeight() / 2;

        return new Point(centerX, centerY);
    }
    /**
     * Registered as a field initialiser, so registration happens while the activity is being
     * constructed, before it is started, which the activity result API requires. Only result code
     * 10 triggers the fragment reveal and a reload.
     */
    private ActivityResultLauncher<Intent> startGotoClimb = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result!=null  && result.getResultCode() == 10){
                        isShowAnimator  = true;
                        initData();
                    }
                }
            });


    /**
     * Holds the sound played on a mountain pick. It is released before a new one is created and
     * again in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    /**
     * 提交事件处理（同意操作）
     *
     * @param keyType
     * @param keyId
     */
    @Override
    public void onSubmitClick(String keyType, String keyId) {
        //选中名山
        if(Objects.equals(keyType, "pickmountain")) {
            // The previous player is released first, so at most one player is held at a time.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.m_03);
            mediaPlayer.setLooping(false); // 设置是否循环播放
            mediaPlayer.start(); // 开始播放
            //绑定联盟名山
            rankingMountainViewModel.ranking_unionpickeventmountain(pageRankCompetitionDetail.event._id, keyId);
        }
        // The key checks are independent ifs, not else-ifs, so one call could match a keyType
        // branch and a keyId branch. The permission result arrives later in
        // onRequestPermissionsResult, which runs locationCity again on grant.
        if(Objects.equals(keyId, "locationok")) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            locationCity();
        }
        if(Objects.equals(keyId, "locationnook")) {
        }
        // Request code 1 here is matched in onRequestPermissionsResult, which checks location
        // permission next.
        if(Objects.equals(keyId, "stepok")) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, REQUEST_CODE_PERMISSION);
        }
        if(Objects.equals(keyId, "stepnook")) {
        }
        // For "autocommit", keyType carries the workout id. The end screen opens and this page
        // closes.
        if(Objects.equals(keyId, "autocommit")) {
            Intent intent = new Intent(RankingMountainActivity.this, ClimbEndActivity.class);
            intent.putExtra("workoutId", keyType);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The request codes onSubmitClick passes: 1 for the step permission and 99 for the location
     * permission.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;






    /**
     * Cleanup order: location updates are removed, then the BleUtil timer is stopped, then all BLE
     * devices are disconnected through BleManager, and finally the media player is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
        BleUtil.stopTimer();
        BleManager.getInstance().disconnectAllDevice();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Log.d("lifeCycle", "onDestroy");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the step permission is granted, location permission is checked next, and the
        // location ask popup is shown if that permission is still missing.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限授予成功，再检查位置权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    if(!bottomClimbAskLocationPermissionPopup.isOpening){
                        bottomClimbAskLocationPermissionPopup.show();
                    }
                }
            } else {
                // 权限被拒绝，向用户显示一个提示
                Util.showM("为了实时计算运动数据，请同意访问计步权限！ ", this);
            }
        }
        // Once location is granted, locationCity can register GPS updates and read the last known
        // fixes.
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予
                locationCity();
            } else {
                // 权限被拒绝
                Log.v("userlocaltion", "no security");
                Util.showM("为了登山运动记录，请同意授权访问位置权限！ ", this);

            }
        }
    }


    /**
     * The reward id is stored before the claim request, so the success branch can refresh exactly
     * this entry in the reward popup.
     */
    @Override
    public void onItemSubmitClick(String eventId, int rewardType, String rewardId, String eventLevelId) {
        pageNowRewardId = rewardId;
         rankingMountainViewModel.union_event_receivereward(eventId, rewardType, rewardId, eventLevelId);
    }

    /**
     * This overload is required by one of the implemented listener interfaces and does nothing
     * here.
     */
    @Override
    public void onItemSubmitClick(String keyType, String keyId) {

    }

    /**
     * A physical reward opens the order screen. The reward is passed as a SKU with quantity 1 and
     * an empty attribute string.
     */
    @Override
    public void onItemRealClick(String eventId, String rewardName, String rewardId, String rewardImg, String eventLevelId) {
        Intent intent = new Intent(RankingMountainActivity.this, RankCommitRewardOrderActivity.class);
        intent.putExtra("eventId", eventId);
        intent.putExtra("eventLevelId", eventLevelId);
        intent.putExtra("skuId", rewardId);
        intent.putExtra("skuName",rewardName);
        intent.putExtra("skuImg",rewardImg);
        intent.putExtra("skuAttr","");
        intent.putExtra("skuNum",1);
        startActivity(intent);
    }


}
