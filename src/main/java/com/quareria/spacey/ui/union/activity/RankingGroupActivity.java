/*
 * Shows one union competition event and lets the user sign up, pick a mountain, form a team and
 * claim rewards. onCreate reads the event and union from the launching intent, builds three tab
 * fragments and the team grid, then asks RankingGroupViewModel for the event detail. When that
 * detail arrives, initView redraws the header, progress block, team block and fragment fields from
 * it. Each user action sends a view-model request whose result returns through a shared ResModel
 * LiveData; most successful results show a message and call initData again, so the page redraws
 * from fresh data. Some popups are kept in fields so later results can refresh them, and on start
 * the page tries to fill latitude and longitude, asking for location permission first when it is
 * missing.
 */
package com.quareria.spacey.ui.union.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TeamModel;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.databinding.ActivityRankingGroupBinding;
import com.quareria.spacey.ui.climb.popup.BottomClimbAskPermissionPopup;
import com.quareria.spacey.ui.common.popup.BottomCommonCommitPopup;
import com.quareria.spacey.ui.union.adapter.UnionGroupMemberMultiAdapter;
import com.quareria.spacey.ui.union.fragment.CompetitionDescFragment;
import com.quareria.spacey.ui.union.fragment.CompetitionRankFragment;
import com.quareria.spacey.ui.union.fragment.CompetitionRewardFragment;
import com.quareria.spacey.ui.union.popup.BottomCompetitionRankPopup;
import com.quareria.spacey.ui.union.popup.BottomEventTeamJoinByCodePopup;
import com.quareria.spacey.ui.union.popup.BottomEventTeamMainPopup;
import com.quareria.spacey.ui.union.popup.BottomEventTeamRankPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionEventGroupCreatePopup;
import com.quareria.spacey.ui.union.popup.BottomUnionEventTeamJoinPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionMountainListPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionRewardListPopup;
import com.quareria.spacey.ui.union.rev.Rev_UnionGroupMemberView;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.utils.RcvGridNewDecoration;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Every popup on this page reports back through one of these listener interfaces. Where several
 * interfaces declare the same method signature, one method body here serves all of them, and it
 * tells the callers apart by the key strings passed in.
 */
public class RankingGroupActivity extends AppCompatActivity implements BottomEventTeamJoinByCodePopup.PopSubmitClickListener, BottomEventTeamRankPopup.PopSubmitClickListener, Rev_UnionGroupMemberView.OnLogItemClickListener, BottomEventTeamMainPopup.PopSubmitClickListener, BottomCommonCommitPopup.PopSubmitClickListener, BottomUnionEventTeamJoinPopup.PopSubmitClickListener, BottomCompetitionRankPopup.PopSubmitClickListener, BottomUnionEventGroupCreatePopup.PopSubmitClickListener, BottomClimbAskPermissionPopup.PopSubmitClickListener, BottomUnionRewardListPopup.PopSubmitClickListener, BottomUnionMountainListPopup.PopSubmitClickListener {

    private ActivityRankingGroupBinding binding;


    private static final String TAG = "RankingGroupActivity";
    /**
     * Grid adapter for the joined team's members; initView feeds it a list padded with empty
     * members up to the team size.
     */
    private UnionGroupMemberMultiAdapter mAdapter;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Event id from the "rankcId" extra; used for every detail reload, the rank fragment and the
     * score commit screen.
     */
    private String PageRankcId = "";
    /**
     * Index into event.eventLevels of the last level the user has finished, or -1 when initView
     * has found none. The reward image click reads it.
     */
    private int PageEventLevel = -1;
    private String PageRankcUnionName = "";
    private String PageRankcUnionId = "";
    /**
     * Id of the first team in userJoinedEventTeams; set by initView and by the "teamupdate"
     * branch, and used to decide whether the cached team main popup can be reused.
     */
    private String PageRankcTeamId = "";

    /**
     * Reward id remembered in onItemSubmitClick so that, when the receive-reward result comes
     * back, the reward popup can refresh that entry.
     */
    private String pageNowRewardId;

    /**
     * Latest event detail. It is replaced as a whole on each successful detail load, and every
     * click handler reads from it, so the handlers always act on the most recent load.
     */
    private RankCompetitionDetailModel.RankCompetitionDetail pageRankCompetitionDetail = new RankCompetitionDetailModel.RankCompetitionDetail();

    /**
     * fragment
     */
    CompetitionDescFragment competitionDescFragment;
    /**
     * The fragments are created once in onCreate; initView later pushes event data into them
     * through their public fields.
     */
    CompetitionRewardFragment competitionRewardFragment;
    CompetitionRankFragment competitionRankFragment;

    RankingGroupViewModel rankingGroupViewModel;

    /**
     * At most one player is held; the previous one is released before a new one is created, and
     * the last one is released in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    LocationManager locationManager;

    /**
     * Kept so repeated calls to locationCity reuse one popup instead of stacking several.
     */
    BottomClimbAskPermissionPopup bottomClimbAskLocationPermissionPopup;


    /**
     * Created on the first reward image click and reused after that; a successful receive-reward
     * result calls refashData on it.
     */
    BottomUnionRewardListPopup bottomUnionRewardListPopup;
    /**
     * Replaced on each rank button click. The RankTemp observer pushes ranking data into whichever
     * instance is stored here when its delayed task runs.
     */
    BottomEventTeamRankPopup bottomCompetitionRankPopup = null;
    /**
     * Cached team popup. The team id field below records which team it was built for, so a team
     * change forces a new instance.
     */
    BottomEventTeamMainPopup bottomEventTeamMainPopup;
    private String bottomEventTeamMainPopupTeamId;

    /**
     * Zero means no position found yet. locationCity uses latitude == 0 as its "keep looking" test
     * at each fallback step.
     */
    public double latitude = 0.000, longitude = 0.000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as the content view before any view below is
        // touched.
        binding = ActivityRankingGroupBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Util.fullScreenAfter(getWindow());
        // The view model is scoped to this activity, so it survives configuration changes; its
        // LiveData streams are observed in initDataObserve.
        rankingGroupViewModel = new ViewModelProvider(RankingGroupActivity.this).get(RankingGroupViewModel.class);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinator_layout);
        // The bottom sheet gets a peek height of 0 and starts expanded, so it is either fully open
        // or fully hidden.
        BottomSheetBehavior<View> bottomBot = BottomSheetBehavior.from(binding.layoutBottom);
        bottomBot.setPeekHeight(0);
        bottomBot.setState(BottomSheetBehavior.STATE_EXPANDED);


        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults of these fields.
        PageRankcId = intent.getStringExtra("rankcId");
        PageRankcUnionName = intent.getStringExtra("rankcUnionName");
        PageRankcUnionId = intent.getStringExtra("rankcUnionId");
        // Records a "union_view" event through UmentUtil each time the page is created.
        UmentUtil.addUmentEvent(RankingGroupActivity.this, "union_view");
        binding.viewpagerRankingGroup.setBackgroundColor(Color.TRANSPARENT);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabNameList = new ArrayList<>();


        // Only the rank fragment receives the event id at construction; the other two get their
        // data later in initView.
        competitionDescFragment = new CompetitionDescFragment();
        competitionRankFragment = new CompetitionRankFragment(PageRankcId);
        competitionRewardFragment = new CompetitionRewardFragment();


        // The order of fragmentList fixes the tab order, and tabNameList must follow the same
        // order because the mediator looks titles up by position: 0 rules, 1 rewards, 2 ranking.
        fragmentList.add(competitionDescFragment);
        fragmentList.add(competitionRewardFragment);
        fragmentList.add(competitionRankFragment);
        tabNameList.add("规则说明");
        tabNameList.add("挑战奖励");
        tabNameList.add("排行榜");


        MinePageTabAdapter minePageTabAdapter = new MinePageTabAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewpagerRankingGroup.setAdapter(minePageTabAdapter);


        // The mediator links the tab strip to the pager and labels each tab from tabNameList;
        // without attach() the tabs stay empty.
        new TabLayoutMediator(binding.tabLayoutRankingGroup, binding.viewpagerRankingGroup, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabNameList.get(position));
            }
        }).attach();
        int color = ContextCompat.getColor(this, R.color.color_black_18);
        binding.teamrecyclerView.setBackgroundColor(color);
        // Seven columns, so the member grid wraps every seven members onto a new row; for example,
        // a team limit of 10 gives rows of 7 and 3.
        GridLayoutManager manager = new GridLayoutManager(this, 7, RecyclerView.VERTICAL, false);
        binding.teamrecyclerView.setLayoutManager(manager);
        int color1 = ContextCompat.getColor(this, R.color.color_black_18);
        // The decoration gets the same background color and 10 dp for both spacing arguments,
        // converted to pixels for this screen.
        binding.teamrecyclerView.addItemDecoration(new RcvGridNewDecoration(
                color1,
                Util.dpToPx(RankingGroupActivity.this, 10),
                Util.dpToPx(RankingGroupActivity.this, 10)
        ));
        // The adapter starts without data; this activity is passed as the item click listener, so
        // member taps arrive in onLogItemClick.
        mAdapter = new UnionGroupMemberMultiAdapter(this, null, this);
        mAdapter.enableItemShowingAnim(true);
        binding.teamrecyclerView.setAdapter(mAdapter);
        // The detail request is sent before the observers are registered. LiveData still hands its
        // latest value to an observer once the activity becomes active, so an early result is not
        // lost.
        initData();
        initDataObserve();
        initEvent();
        // May open the location permission popup right when the page opens.
        locationCity();
    }

    /**
     * Detail reload. Its result arrives in the detail observer, which calls initView, so calling
     * this is how every action refreshes the page.
     */
    public void initData() {
        rankingGroupViewModel.ranking_unioneventdetail(PageRankcId);
    }

    public void initDataObserve() {
        // The detail stream is filtered by business type, so only "ranking_unioneventdetail"
        // results redraw the page.
        rankingGroupViewModel.getResRankCompetitionDetailResult().observe(this, new Observer<Result<RankCompetitionDetailModel>>() {
            @Override
            public void onChanged(@Nullable Result<RankCompetitionDetailModel> resResult) {

                if (Objects.equals(resResult.getBusinessType(), "ranking_unioneventdetail")) {
                    if (resResult == null) {
                        return;
                    }
                    // On error, the message is shown and the page keeps its current data.
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        // The new detail replaces the old one before initView runs, because
                        // initView reads only from the field.
                        pageRankCompetitionDetail = resResult.getData().data;
                        initView();
                    }
                }
            }
        });

        // All action results share this stream. Each block below matches one business type, and a
        // successful result shows a message and then refreshes the page or a popup.
        rankingGroupViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(@Nullable Result<ResModel> resResult) {
                if (Objects.equals(resResult.getBusinessType(), "ranking_unioneventsignup")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    // After sign-up the reloaded detail has isSignUp set, so initView switches to
                    // the signed-up layout.
                    if (resResult.getData() != null) {
                        Util.showSuccess("加入挑战成功！", RankingGroupActivity.this);
                        initData();
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "ranking_unionpickeventmountain")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("选择名山成功！", RankingGroupActivity.this);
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
                    // The receive-reward result refreshes only the reward popup, using the id
                    // stored by onItemSubmitClick; it does not reload the page detail.
                    if (resResult.getData() != null) {
                        Util.showSuccess("领取奖励成功！", RankingGroupActivity.this);
                        bottomUnionRewardListPopup.refashData(pageNowRewardId);
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "ranking_unioneventteamjoin")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("加入战队成功！", RankingGroupActivity.this);
                        initData();
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "ranking_eventteam_update")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    // A team update reloads the page and also the open team popup, because that
                    // popup shows the team's own fields.
                    if (resResult.getData() != null) {
                        Util.showSuccess("更新战队成功！", RankingGroupActivity.this);
                        initData();
                        bottomEventTeamMainPopup.initRafashData();
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "ranking_unioneventteamcreate")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("创建战队成功！", RankingGroupActivity.this);
                        initData();
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "ranking_eventteam_disband")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("战队解散成功！", RankingGroupActivity.this);
                        initData();
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "ranking_eventteam_resetcode")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    // A new invite code changes both the page and the team popup, so both are
                    // refreshed, as with a team update.
                    if (resResult.getData() != null) {
                        Util.showSuccess("战队邀请码刷新成功！", RankingGroupActivity.this);
                        initData();
                        bottomEventTeamMainPopup.initRafashData();
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "ranking_eventteam_leave")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("离开战队成功！", RankingGroupActivity.this);
                        initData();
                    }
                }
            }
        });

        // Ranking data for the team rank popup. It is delivered only to the popup instance stored
        // in bottomCompetitionRankPopup.
        rankingGroupViewModel.getResRankTempResult().observe(this, new Observer<Result<RankTempModel>>() {
            @Override
            public void onChanged(@Nullable Result<RankTempModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // The data is applied 100 ms later on the main thread, and the popup field is
                    // read at that moment. If no rank popup has been created by then, the data is
                    // dropped.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        RankTempModel data = resResult.getData();
                        if (bottomCompetitionRankPopup != null) {
                            bottomCompetitionRankPopup.setmAdapterData(data);
                        }
                    }, 100); // 延迟 100 毫秒
                }
            }
        });

    }


    public void initView() {
        // The event name goes into three views: the main header and the two title bars shown while
        // the header collapses.
        binding.textViewName.setText(pageRankCompetitionDetail.event.name);
        binding.textunionname.setText(pageRankCompetitionDetail.event.name);
        binding.textunionname2.setText(pageRankCompetitionDetail.event.name);
        binding.textViewZzsName.setText(pageRankCompetitionDetail.event.sponsorName);
        binding.textViewZzsDesc.setText(pageRankCompetitionDetail.event.sponsorDesc);

        // mainColor is stored without a leading '#', so one is added; for example "1E88E5" becomes
        // "#1E88E5". Color.parseColor throws IllegalArgumentException if the result is not a valid
        // color string.
        binding.llcententView.setBackgroundColor(Color.parseColor("#" + pageRankCompetitionDetail.event.mainColor));
        // The title background fades from the event color to the fully transparent "#00000000".
        binding.layoutTopTitle.setBackground(Util.getGradientDrawable(Color.parseColor("#" + pageRankCompetitionDetail.event.mainColor), Color.parseColor("#00000000"), 0, 0, 0, 0, 0, 255));

        // Image fields hold relative paths that are appended to a fixed host prefix. Corners are
        // rounded with radius 10 and margin 0, and the memory cache is skipped so each load
        // fetches again.
        Glide.with(this).load("https://img.app.example/" + pageRankCompetitionDetail.event.sponsorAvatar)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                //跳过内存缓存
                .skipMemoryCache(true)
                .into(binding.imageViewAppIcon);
        Glide.with(this).load("https://img.app.example/" + pageRankCompetitionDetail.event.bannerImg)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                //跳过内存缓存
                .skipMemoryCache(true)
                .into(binding.imageViewBg);


        binding.textViewData1.setText(pageRankCompetitionDetail.event.timeDesc);
        binding.textViewData2.setText(pageRankCompetitionDetail.event.targetDesc);
        binding.textViewData3.setText(pageRankCompetitionDetail.event.locationDesc);
        // Both this line and the avatar checks read unionInfo.get(0), so the detail must carry at
        // least one unionInfo entry; get on an empty list throws IndexOutOfBoundsException.
        binding.textViewData4.setText(pageRankCompetitionDetail.unionInfo.get(0).totalCount + "家联盟的" + pageRankCompetitionDetail.event.playerCount + "位参赛者");

        // There are up to five union avatar slots, and slot n is shown only when unions has more
        // than n-1 entries. For example, 3 unions shows avatars 1 to 3, while slots 4 and 5 keep
        // their layout visibility.
        if (!pageRankCompetitionDetail.unionInfo.get(0).unions.isEmpty()) {
            binding.unionavatar1.setVisibility(View.VISIBLE);
            binding.unionavatar1.setSvgPathForUnion();
            Glide.with(this)
                    .asBitmap()
                    //跳过内存缓存
                    .skipMemoryCache(true)
                    .load("https://img.app.example/" + pageRankCompetitionDetail.unionInfo.get(0).unions.get(0).avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap is loaded as raw data and handed to the custom view,
                            // which clips it to the path set by setSvgPathForUnion.
                            binding.unionavatar1.setClippedBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        if (1 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()) {
            binding.unionavatar2.setVisibility(View.VISIBLE);
            binding.unionavatar2.setSvgPathForUnion();
            Glide.with(this)
                    .asBitmap()
                    //跳过内存缓存
                    .skipMemoryCache(true)
                    .load("https://img.app.example/" + pageRankCompetitionDetail.unionInfo.get(0).unions.get(1).avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.unionavatar2.setClippedBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        if (2 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()) {
            binding.unionavatar3.setVisibility(View.VISIBLE);
            binding.unionavatar3.setSvgPathForUnion();
            Glide.with(this)
                    .asBitmap()
                    //跳过内存缓存
                    .skipMemoryCache(true)
                    .load("https://img.app.example/" + pageRankCompetitionDetail.unionInfo.get(0).unions.get(2).avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.unionavatar3.setClippedBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        if (3 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()) {

            binding.unionavatar4.setVisibility(View.VISIBLE);
            binding.unionavatar4.setSvgPathForUnion();
            Glide.with(this)
                    .asBitmap()
                    //跳过内存缓存
                    .skipMemoryCache(true)
                    .load("https://img.app.example/" + pageRankCompetitionDetail.unionInfo.get(0).unions.get(3).avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.unionavatar4.setClippedBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        if (4 < pageRankCompetitionDetail.unionInfo.get(0).unions.size()) {
            binding.unionavatar5.setVisibility(View.VISIBLE);

            binding.unionavatar5.setSvgPathForUnion();
            Glide.with(this)
                    .asBitmap()
                    //跳过内存缓存
                    .skipMemoryCache(true)
                    .load("https://img.app.example/" + pageRankCompetitionDetail.unionInfo.get(0).unions.get(4).avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.unionavatar5.setClippedBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

        // Signed-up branch: the join button is hidden, and the progress and warning blocks are
        // shown.
        if (pageRankCompetitionDetail.isSignUp) {
            binding.llmyprocess.setVisibility(View.VISIBLE);
            binding.btnJoin.setVisibility(View.GONE);
            binding.lljoinwarning.setVisibility(View.VISIBLE);
            // The loop scans every level, so PageEventLevel ends at the highest index whose id is
            // finished. For example, levels [a, b, c] with finished {a, b} gives 1. If nothing
            // matches, the value from earlier is kept.
            for (int i = 0; i < pageRankCompetitionDetail.event.eventLevels.size(); i++) {
                if (pageRankCompetitionDetail.eventProgress.finishEventLevelIds.contains(pageRankCompetitionDetail.event.eventLevels.get(i)._id)) {
                    PageEventLevel = i;
                }
            }


            binding.textViewJinDuTitle.setText(pageRankCompetitionDetail.eventProgress.topTitle);
            binding.textViewJinDu.setText(pageRankCompetitionDetail.eventProgress.topProgress);
            binding.textViewNandu.setText(pageRankCompetitionDetail.eventProgress.title);
            binding.textViewProcessDesc.setText(pageRankCompetitionDetail.eventProgress.desc);

            binding.rankprogressBar.setMin(0);
            binding.rankprogressBar.setMax(100);
            // progress is a fraction scaled onto the 0 to 100 bar, and the int cast truncates:
            // 0.456 becomes 45.
            binding.rankprogressBar.setProgress((int) (pageRankCompetitionDetail.eventProgress.progress * 100));
            binding.textViewProcessZhi.setText(pageRankCompetitionDetail.eventProgress.progressMin);
            binding.textViewProcessZhiDesc.setText(pageRankCompetitionDetail.eventProgress.progressMax);


            // Whole days left, using integer division by 86,400,000 ms, which truncates. For
            // example, 36 hours left shows 1 day; a deadline already past gives a negative value,
            // which is clamped to 0.
            long endTimestamp = pageRankCompetitionDetail.event.endTimestamp; // 截止时间的时间戳
            long currentTimestamp = System.currentTimeMillis(); // 当前时间的时间戳

            // 计算时间差（以毫秒为单位）
            long timeDifference = endTimestamp - currentTimestamp;

            // 转换为剩余天数
            long remainingDays = timeDifference / (1000 * 60 * 60 * 24); // 一天的毫秒数
            if (remainingDays < 0) {
                remainingDays = 0;
            }
            binding.textviewjoindays.setText("你已加入，剩余" + remainingDays + "天");

            // Signed up but in no team: a prompt built from the union name and the team member
            // limit is shown, and the progress block is hidden again.
            if (pageRankCompetitionDetail.userJoinedEventTeams.isEmpty()) {
                binding.clnocompleteview.setVisibility(View.VISIBLE);
                binding.clcompleteview.setVisibility(View.GONE);
                binding.textViewwctj.setText("你即将创建或加入的战队是代表「" + PageRankcUnionName + "」与其他联盟队伍一同参加团队争霸赛，每支队伍可招募" + pageRankCompetitionDetail.event.teamMemberLimit + "名队友，战队成员必须属于同一个联盟");
                binding.llmyprocess.setVisibility(View.GONE);


            } else {
                binding.clnocompleteview.setVisibility(View.GONE);
                binding.llmyprocess.setVisibility(View.VISIBLE);
                binding.clcompleteview.setVisibility(View.VISIBLE);

                // Only the first joined team is shown; the team popup, the invite button and the
                // rank button all use this same team.
                PageRankcTeamId = pageRankCompetitionDetail.userJoinedEventTeams.get(0)._id;

                binding.textViewTeamName.setText(pageRankCompetitionDetail.userJoinedEventTeams.get(0).name);
                binding.textViewC11.setText(pageRankCompetitionDetail.userJoinedEventTeams.get(0).floorsAscendedNum + "");
                binding.textViewC21.setText((int) pageRankCompetitionDetail.userJoinedEventTeams.get(0).calorie + "");
                binding.textViewC31.setText(pageRankCompetitionDetail.userJoinedEventTeams.get(0).time / 60 + "");
                // Shows the member count against the limit, for example "3/7".
                binding.textViewTu1.setText("战队成员（" + pageRankCompetitionDetail.userJoinedEventTeamMembers.size() + "/" + pageRankCompetitionDetail.event.teamMemberLimit + "）");


                // The list is a new one, but its elements are the same member objects, so the
                // rankNum assignments below also change the members inside the detail.
                List<RankCompetitionDetailModel.RankCompetitionDetail.UserJoinedEventTeamMembers> listteam = new ArrayList<>(pageRankCompetitionDetail.userJoinedEventTeamMembers);  // 复制原始数据

                // 人数未满时用空成员补齐并编号
                if (listteam.size() == pageRankCompetitionDetail.event.teamMemberLimit) {
                    mAdapter.refreshDatas(pageRankCompetitionDetail.userJoinedEventTeamMembers);
                } else {
                    // Adds one empty member per missing slot. For example, with a limit of 5 and 3
                    // members, i = 4 and i = 5 each add one, giving 5 items. If members already
                    // exceed the limit, nothing is added.
                    for (int i = 1; i < pageRankCompetitionDetail.event.teamMemberLimit + 1; i++) {
                        if (pageRankCompetitionDetail.userJoinedEventTeamMembers.size() < i) {
                            RankCompetitionDetailModel.RankCompetitionDetail.UserJoinedEventTeamMembers temp = new RankCompetitionDetailModel.RankCompetitionDetail.UserJoinedEventTeamMembers();
                            listteam.add(temp);
                        }
                    }
                    // Numbers every item from 1 in list order, real members first and then the
                    // empty padding.
                    int pageShowNum = 0;
                    for (RankCompetitionDetailModel.RankCompetitionDetail.UserJoinedEventTeamMembers userJoinedEventTeamMembers : listteam) {
                        pageShowNum += 1;
                        userJoinedEventTeamMembers.rankNum = pageShowNum;
                    }
                    mAdapter.refreshDatas(listteam);
                }

                // Loads the ranking tab for the user's first team.
                competitionRankFragment.getRankingList(pageRankCompetitionDetail.userJoinedEventTeams.get(0)._id);
            }

        } else {
            // Not signed up: only the join button and the map image are shown.
            binding.lljoinwarning.setVisibility(View.GONE);
            binding.llmyprocess.setVisibility(View.GONE);
            binding.clnocompleteview.setVisibility(View.GONE);
            binding.btnJoin.setVisibility(View.VISIBLE);
            Glide.with(this).load("https://img.app.example/" + pageRankCompetitionDetail.event.mapImg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    //跳过内存缓存
                    .skipMemoryCache(true)
                    .into(binding.imageViewMap);
        }

        // The fragments receive data through their fields only. Of the three, only the description
        // fragment is told to redraw here, through setPageDesc.
        competitionDescFragment.pageCompetitionDesc = pageRankCompetitionDetail.event.rule;
        competitionRewardFragment.pageEventLevels = pageRankCompetitionDetail.event.eventLevels;
        competitionRankFragment.pageMemberNum = pageRankCompetitionDetail.event.playerCount;


        competitionDescFragment.setPageDesc();
    }


    public void initEvent() {

        // When the header is fully collapsed, the first title bar is shown; when fully expanded,
        // it is hidden. In between, the second bar fades in with alpha equal to the scrolled
        // fraction; for example, an offset of -150 on a range of 300 gives 0.5.
        binding.appBarLayout1.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {

                    binding.llToptitleview.setVisibility(View.VISIBLE);

                } else if (verticalOffset == 0) {
                    binding.llToptitleview.setVisibility(View.GONE);
                } else {
                    float alpha = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    if (0 < alpha) {
                        binding.llToptitleview2.setVisibility(View.VISIBLE);
                        binding.llToptitleview2.setAlpha(alpha);
                    } else {
                        binding.llToptitleview2.setVisibility(View.GONE);
                        binding.llToptitleview2.setAlpha(0.3F);
                    }
                }
            }
        });

        // Each click handler first asks Util.needIgnoreClick and drops the click when it returns
        // true.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                // Started through startGotoClimb, so the page reloads its detail when the score
                // screen returns.
                Intent intent = new Intent(RankingGroupActivity.this, CompetitionScoreCommitActivity.class);
                intent.putExtra("eventId", PageRankcId);
                startGotoClimb.launch(intent);

            }
        });

        binding.btninvitemember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                // Copies an invite text holding the first team's code. This relies on
                // userJoinedEventTeams having at least one entry.
                copyTextToClipboard(RankingGroupActivity.this, "", pageRankCompetitionDetail.userJoinedEventTeams.get(0).code);
            }
        });

        binding.textViewTeamMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // The team main popup is reused while PageRankcTeamId stays the same, and rebuilt
                // when the team changes.
                if (null == bottomEventTeamMainPopup || !Objects.equals(bottomEventTeamMainPopupTeamId, PageRankcTeamId)) {
                    // The popup is built with the view model, so its own actions reach the shared
                    // result stream observed above.
                    bottomEventTeamMainPopup = new BottomEventTeamMainPopup(RankingGroupActivity.this, PageRankcTeamId, rankingGroupViewModel, RankingGroupActivity.this);
                    bottomEventTeamMainPopupTeamId = PageRankcTeamId;

                }
                bottomEventTeamMainPopup.show();
            }
        });

        binding.btnPaiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                // A new rank popup is built on each click, and the ranking request is sent before
                // it is shown; the data reaches it through the RankTemp observer.
                bottomCompetitionRankPopup = new BottomEventTeamRankPopup(RankingGroupActivity.this, pageRankCompetitionDetail.event._id, RankingGroupActivity.this);
                rankingGroupViewModel.ranking_unioneventteamranking(pageRankCompetitionDetail.event._id,pageRankCompetitionDetail.userJoinedEventTeams.get(0)._id);
                bottomCompetitionRankPopup.show();

            }
        });
        binding.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                // Sign-up result is handled by the "ranking_unioneventsignup" block, which reloads
                // the page.
                rankingGroupViewModel.ranking_unioneventsignup(pageRankCompetitionDetail.event._id);
            }
        });

        // One listener closes the page from the main close icon.
        View.OnClickListener closePage = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                finish();
            }
        };
        binding.imageViewClose.setOnClickListener(closePage);
        // The pinned title bars' arrows, shown when the header collapses, close the page too.
        binding.imageViewBack1.setOnClickListener(closePage);
        binding.imageViewBack2.setOnClickListener(closePage);

        binding.btnstartclimb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                // The choice the user makes in this popup returns through onSubmitClick as a key
                // string such as "code" or "list".
                BottomUnionEventTeamJoinPopup bottomUnionEventTeamJoinPopup = new BottomUnionEventTeamJoinPopup(RankingGroupActivity.this, RankingGroupActivity.this);
                bottomUnionEventTeamJoinPopup.show();
            }
        });

        binding.btnviewzd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Create mode: an empty key and a null team, unlike the "teamupdate" branch of
                // onSubmitClick, which passes the existing team.
                BottomUnionEventGroupCreatePopup bottomUnionEventGroupCreatePopup = new BottomUnionEventGroupCreatePopup(RankingGroupActivity.this, rankingGroupViewModel, PageRankcUnionId, pageRankCompetitionDetail.event._id, "", null, RankingGroupActivity.this);
                bottomUnionEventGroupCreatePopup.show();

            }
        });

        binding.imageViewZzsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // 定义要跳转的URL
                String xhsUrl = pageRankCompetitionDetail.event.sponsorXiaohongshu;
                // 创建一个Intent对象
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(xhsUrl));
                // 添加FLAG_ACTIVITY_NEW_TASK标志
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 启动Intent
                startActivity(intent);
            }
        });

        binding.imageViewReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Whether the detail is passed depends on PageEventLevel when the popup is first
                // built. Later clicks reuse that same instance, so this choice is made only once.
                if (PageEventLevel == -1) {
                    if (null == bottomUnionRewardListPopup) {
                        bottomUnionRewardListPopup = new BottomUnionRewardListPopup(RankingGroupActivity.this, null, RankingGroupActivity.this);
                    }
                    bottomUnionRewardListPopup.show();
                } else {
                    if (null == bottomUnionRewardListPopup) {
                        bottomUnionRewardListPopup = new BottomUnionRewardListPopup(RankingGroupActivity.this, pageRankCompetitionDetail, RankingGroupActivity.this);
                    }
                    bottomUnionRewardListPopup.show();
                }


            }
        });
    }


    /**
     * Needs ACCESS_FINE_LOCATION. Without it, the permission popup is shown; its confirmation
     * arrives as keyId "locationok" in onSubmitClick, which requests the permission, and a grant
     * then calls this method again.
     */
    public void locationCity() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (null == bottomClimbAskLocationPermissionPopup) {
                bottomClimbAskLocationPermissionPopup = new BottomClimbAskPermissionPopup(this, "location", this);
            }
            // isOpening prevents showing the same popup twice when this runs while the popup is
            // already up.
            if (!bottomClimbAskLocationPermissionPopup.isOpening) {
                bottomClimbAskLocationPermissionPopup.show();
            }

        } else {
            // If using GPS
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            try {
                // Fallback order: the last known GPS fix, then the last network fix if latitude is
                // still 0, then the location stored in UserManager. Each step only replaces
                // coordinates that are still zero.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }

                // If using network
                if (latitude == 0 && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }

                // A stored location with latitude 0 is treated as missing, so the fields stay at
                // 0.
                if (latitude == 0) {
                    UserLocationModel city = new UserLocationModel();
                    city.data = new UserLocationModel.CityLocation();
                    city.data.location = UserManager.get().getUserLocation();
                    if (city.data.location != null && city.data.location.latitude != 0) {
                        latitude = city.data.location.latitude;
                        longitude = city.data.location.longitude;
                    }
                }
            } catch (SecurityException ex) {

            }
        }
    }


    @Override
    public void onItemRealClick(String eventId, String rewardName, String rewardId, String rewardImg, String eventLevelId) {

        // Opens the order screen for one unit of the chosen reward, with an empty attribute.
        Intent intent = new Intent(RankingGroupActivity.this, RankCommitRewardOrderActivity.class);
        intent.putExtra("eventId", eventId);
        intent.putExtra("eventLevelId", eventLevelId);
        intent.putExtra("skuId", rewardId);
        intent.putExtra("skuName", rewardName);
        intent.putExtra("skuImg", rewardImg);
        intent.putExtra("skuAttr", "");
        intent.putExtra("skuNum", 1);
        startActivity(intent);

    }

    @Override
    public void onItemSubmitClick(String eventId, int rewardType, String rewardId, String eventLevelId) {

        // The id must be stored before the request, because the result handler reads it to refresh
        // the reward popup.
        pageNowRewardId = rewardId;
        rankingGroupViewModel.union_event_receivereward(eventId, rewardType, rewardId, eventLevelId);

    }

    @Override
    public void onSubmitClick(String keyType, String keyId) {
        // "pickmountain" plays a sound and requests the pick. Because the else-if chain below is
        // separate, it is still checked afterwards, and a keyId that matches one of its keys also
        // triggers that branch.
        if (Objects.equals(keyType, "pickmountain")) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // The previous player is released first, so repeated picks do not leave players
            // running.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.m_03);
            mediaPlayer.setLooping(false); // 不循环播放
            mediaPlayer.start();
            rankingGroupViewModel.ranking_unionpickeventmountain(pageRankCompetitionDetail.event._id, keyId);
        }
        // Most branches match on either keyType or keyId, so a popup can signal through either
        // argument. "locationok" is matched only on keyId.
        if (Objects.equals(keyType, "list") || Objects.equals(keyId, "list")) {
            Util.showM("暂时不开放",this);
        } else if (Objects.equals(keyType, "code") || Objects.equals(keyId, "code")) {
            BottomEventTeamJoinByCodePopup bottomEventTeamJoinByCodePopup = new BottomEventTeamJoinByCodePopup(this, rankingGroupViewModel, pageRankCompetitionDetail.event._id, this);
            bottomEventTeamJoinByCodePopup.show();
        } else if (Objects.equals(keyType, "teamdisband") || Objects.equals(keyId, "teamdisband")) {
            // Opens a confirmation popup, passing keyId, the "teamdisband" type, the prompt text,
            // the button label and this activity as listener.
            new BottomCommonCommitPopup(this, keyId, "teamdisband", "登盟队将被永久解散？", "解散小队", this).show();
        } else if (Objects.equals(keyId, "locationok")) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        } else if (Objects.equals(keyType, "closelist") || Objects.equals(keyId, "closelist")) {
            // "closelist" only reloads the page detail.
            initData();
        } else if (Objects.equals(keyType, "teamupdate") || Objects.equals(keyId, "teamupdate")) {

            // Edit mode: the popup is filled from the first joined team, and PageRankcTeamId is
            // updated to that team's id before the popup is opened.
            TeamModel team = new TeamModel();
            team.data = new TeamModel.TeamInfo();
            team.data.name = pageRankCompetitionDetail.userJoinedEventTeams.get(0).name;
            team.data.desc = pageRankCompetitionDetail.userJoinedEventTeams.get(0).desc;
            team.data.code = pageRankCompetitionDetail.userJoinedEventTeams.get(0).code;
            team.data.autoRecruiting = pageRankCompetitionDetail.userJoinedEventTeams.get(0).autoRecruiting;
            PageRankcTeamId = pageRankCompetitionDetail.userJoinedEventTeams.get(0)._id;

            BottomUnionEventGroupCreatePopup bottomUnionEventGroupCreatePopup = new BottomUnionEventGroupCreatePopup(this, rankingGroupViewModel, PageRankcTeamId, pageRankCompetitionDetail.event._id, keyId, team, this);
            bottomUnionEventGroupCreatePopup.show();
        }
    }


    @Override
    public void onCommitClick(String itemId, String keyType) {

    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so its native resources are freed together
        // with the activity.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION:
                // An empty grantResults, as when the request is cancelled, counts as a denial and
                // shows the permission message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationCity();
                } else {
                    Log.v("userlocaltion", "no security");
                    Util.showM("为了登山运动记录，请同意授权访问位置权限！ ", RankingGroupActivity.this);
                }
        }
    }

    /**
     * Puts a fixed invitation sentence that embeds teamCode on the clipboard and shows a success
     * message. Nothing happens when context is null.
     */
    private void copyTextToClipboard(Context context, String teamName, String teamCode) {
        // 获取剪贴板服务
        if (context != null) {
            {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                // 创建一个包含要复制的文本数据的剪贴板对象
                ClipData clipData = ClipData.newPlainText("label", "我在「SpaceY」邀请你参加团队争霸赛「示例品牌-团队争霸赛」，在应用市场搜索「SpaceY登月计划」，找到赛事活动「加入挑战-加入战队」输入邀请码：【 " + teamCode + " 】一起挑战登顶。");

                // 将剪贴板对象设置到剪贴板服务中，实现复制文本值的操作
                clipboardManager.setPrimaryClip(clipData);

                // 给出复制成功的提示消息
                Util.showSuccess("复制成功", context);
            }
        }
    }

    @Override
    public void onLogItemClick(String itemId) {

        // A member tap opens that user's profile popup for the tapped item id.
        BottomUserMainPopup bottomEventTeamUserMainPopup = new BottomUserMainPopup(RankingGroupActivity.this, itemId);
        bottomEventTeamUserMainPopup.show();

    }

    @Override
    public void onItemSubmitClick(String keyType, String keyId) {
    }

    /**
     * The launcher is registered as a field initializer, before the activity starts, as
     * registerForActivityResult requires. Any non-null result reloads the event detail.
     */
    private ActivityResultLauncher<Intent> startGotoClimb = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result != null) {
                if (result.getResultCode() == 10) {
                    initData();
                }
                initData();
            }
        }
    });

}
