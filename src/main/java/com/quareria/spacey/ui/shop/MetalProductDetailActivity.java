package com.quareria.spacey.ui.shop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalPatternListModel;
import com.quareria.spacey.data.model.MedalUserPostWorkoutModel;
import com.quareria.spacey.data.model.MedalUserWorkoutListModel;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.databinding.ActivityMetalProductDetailBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarNoGetPopup;
import com.quareria.spacey.ui.climb.ClimbActivity;
import com.quareria.spacey.ui.climb.popup.BottomClimbModeSelectPopup;
import com.quareria.spacey.ui.common.popup.BottomImageListViewPopup;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.shop.adapter.MetalFinishRewardListMultiAdapter;
import com.quareria.spacey.ui.shop.adapter.MetalGradeRewardListMultiAdapter;
import com.quareria.spacey.ui.shop.adapter.MetalScoreListMultiAdapter;
import com.quareria.spacey.ui.shop.adapter.MetalTaskListMultiAdapter;
import com.quareria.spacey.ui.shop.adapter.ProductDetailImageMultiAdapter;
import com.quareria.spacey.ui.shop.adapter.ProductTjCommentListMultiAdapter;
import com.quareria.spacey.ui.shop.metal.MetalFinishCompetitionActivity;
import com.quareria.spacey.ui.shop.metal.MetalOrderDetailActivity;
import com.quareria.spacey.ui.shop.metal.MetalOrderPayActivity;
import com.quareria.spacey.ui.shop.popup.BottomCommentListPopup;
import com.quareria.spacey.ui.shop.rev.Rev_FinishRewardListView;
import com.quareria.spacey.ui.shop.rev.Rev_GradeRewardHsListView;
import com.quareria.spacey.ui.shop.rev.Rev_MetalScoreListView;
import com.quareria.spacey.ui.shop.rev.Rev_MetalTaskListView;
import com.quareria.spacey.ui.shop.rev.Rev_ProductDetailImageView;
import com.quareria.spacey.ui.shop.rev.Rev_ProductOrderCommentListView;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Implements the item and popup listener interfaces so the adapters and popups built in onCreate
 * can report taps back here; the callback methods at the end of the class dispatch on their
 * keyType string, so one method can serve several lists.
 */
public class MetalProductDetailActivity extends AppCompatActivity implements Rev_ProductOrderCommentListView.OnLogItemClickListener, Rev_FinishRewardListView.OnLogItemClickListener, BottomClimbModeSelectPopup.PopSubmitClickListener, BottomCommentListPopup.PopSubmitClickListener, Rev_ProductDetailImageView.OnLogItemClickListener, Rev_MetalTaskListView.OnLogItemClickListener, Rev_MetalScoreListView.OnLogItemClickListener, Rev_GradeRewardHsListView.OnLogItemClickListener {
    private static final String TAG = "MetalProductDetailActivity";
    private ActivityMetalProductDetailBinding binding;
    MetalProductDetailViewModel metalProductDetailViewModel;
    /**
     * Challenge id from the launching intent, set to "" when the extra is missing; sent with every
     * medal_challenge_item request and passed on to the pay and finish screens.
     */
    private String pageChallengeId = "";
    private String pagePlanId = "";
    /**
     * _id of the selected challenge level: starts from the "metalId" extra, is replaced when a
     * level is tapped ("changemetal"), and is set to the first level's _id when initChallengeView
     * finds no level to select.
     */
    private String pageChallengeMetalId = "";
    /**
     * Pattern returned by medal_pattern_detail; its goods list supplies each level's display name
     * and the good shown on the page, and its patternId keys the competition sharing requests.
     */
    private MedalPatternListModel.MedalPattern pageMedalPatternModel = new MedalPatternListModel.MedalPattern();
    /**
     * The good whose goodsId equals the selected level's goodsId; title, intro, price, cover and
     * detail images are read from it.
     */
    private MedalPatternListModel.MedalPattern.Good pageMedalGoodModel = new MedalPatternListModel.MedalPattern.Good();
    /**
     * Challenge returned by medal_challenge_item, with its challengeLevels list reversed in place
     * by the observer before any other code reads it.
     */
    private MedalListModel.Medal pageChallengeDetailModel = new MedalListModel.Medal();
    /**
     * Selected level; initChallengeView points it at one element of
     * pageChallengeDetailModel.challengeLevels, and its userInfo, goalFloors, numberLimit and
     * reward lists decide most of what the page shows.
     */
    private MedalListModel.Medal.ChallengeLevels pageMedalDetailModel = new MedalListModel.Medal.ChallengeLevels();
    /**
     * Kept across taps and built again only when it is null or its popupWindow is null.
     */
    BottomClimbModeSelectPopup bottomClimbModeSelectPopup;
    /**
     * Created on the first "view all" tap and reused; the competition sharing observer pushes new
     * lists into it while it is showing.
     */
    BottomCommentListPopup bottomCommentListPopup;
    private RecyclerView mGradeRewardListRecyclerView;
    private MetalGradeRewardListMultiAdapter gradeRewardListMultiAdapter;
    /**
     * Flat reward list rebuilt by refreshAvaterList for the selected level; the "reviewreward"
     * callback looks rewards up in it by _id.
     */
    public ArrayList<GradeRewardListModel.RewardAvatarList.Reward> rewardAvatarList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mPlanListRecyclerView;
    private MetalTaskListMultiAdapter metalTaskListMultiAdapter;
    private RecyclerView mScoreListRecyclerView;
    private MetalScoreListMultiAdapter metalScoreListMultiAdapter;

    /**
     * Workouts of the selected level's user entry, replaced by each medal_user_workouts response
     * after limitNum and isReached are set on every item.
     */
    public ArrayList<MedalUserWorkoutListModel.MedalUserWorkoutList.Workout> metalWorkoutList = new ArrayList<>();
    private RecyclerView recyclerProductCommentView;
    private ProductTjCommentListMultiAdapter productTjCommentListMultiAdapter;
    /**
     * Recommended sharings kept after filtering to state "Normal" and visible, shown inline on the
     * page.
     */
    List<ProductShareListModel.ProductShareList.RecommondSharing> sputjcommentlist;

    private RecyclerView recyclerProductImgView;
    private ProductDetailImageMultiAdapter productImageAdapter;


    private RecyclerView recyclerFinishRewardListView;
    /**
     * Typed as RcvMultiAdapter but holds a MetalFinishRewardListMultiAdapter, the grid shown once
     * the level is finished.
     */
    private RcvMultiAdapter rewardFinishListAdapter;

    /**
     * Last order detail loaded for a finished level; only its status, courier and tracking fields
     * are read here.
     */
    private ProductOrderDetailModel.ProductOrderDetail pageProductOrderDetail = new ProductOrderDetailModel.ProductOrderDetail();
    /**
     * Copy of rewardAvatarList for the finished grid; ArrayList.clone copies only the list, so its
     * Reward objects are the same ones held by rewardAvatarList.
     */
    public ArrayList<GradeRewardListModel.RewardAvatarList.Reward> rewardFinishAvatarList = new ArrayList<>();


    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * needs; used to open both the pay screen and the finish screen.
     */
    private ActivityResultLauncher<Intent> startGotoFinish = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only result code 30 from either screen triggers a full reload; any other
                    // result, including a plain back press, leaves the page as it is.
                    if (result != null && result.getResultCode() == 30) {
                        initData();
                    }
                }
            });

    /**
     * Starts empty so that tapping "view all" before the first competition sharing response opens
     * the popup with no items instead of a null list.
     */
    List<ProductShareListModel.ProductShareList.RecommondSharing> spucommentlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMetalProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes only the status bar transparent so the page content can draw beneath it.
        UltimateBarX.statusBarOnly(this).transparent().apply();


        // Scoped to this activity, so the same view model and its results are returned after a
        // configuration change.
        metalProductDetailViewModel = new ViewModelProvider(this).get(MetalProductDetailViewModel.class);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Both gestures are enabled, but pull-to-load-more only stops its own animation after two
        // seconds; see the listener in initEnvent.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        Intent intent = getIntent();
        // Either extra may be missing; the two lines below turn null into "" so later
        // Objects.equals checks and putExtra calls always see a string.
        pageChallengeId = intent.getStringExtra("challengeId");
        pageChallengeMetalId = intent.getStringExtra("metalId");
        pageChallengeMetalId = pageChallengeMetalId == null ? "" : pageChallengeMetalId;
        pageChallengeId = pageChallengeId == null ? "" : pageChallengeId;


        // Horizontal strip of challenge levels; like every adapter here it starts with no data and
        // is filled by refreshDatas once the responses arrive.
        mPlanListRecyclerView = binding.recyclerViewMetallist;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPlanListRecyclerView.setLayoutManager(layoutManager);
        mPlanListRecyclerView.setHasFixedSize(true);
        // The activity is passed as the listener, so a tap on a level arrives in onLogItemClick
        // with keyType "changemetal".
        metalTaskListMultiAdapter = new MetalTaskListMultiAdapter(this, null, this);
        metalTaskListMultiAdapter.enableItemShowingAnim(true);
        mPlanListRecyclerView.setAdapter(metalTaskListMultiAdapter);

        // Vertical list of the user's workouts, filled by the medal_user_workouts observer.
        mScoreListRecyclerView = binding.recyclerscorelistView;
        LinearLayoutManager layoutManagerScore = new LinearLayoutManager(this);
        layoutManagerScore.setOrientation(LinearLayoutManager.VERTICAL);
        mScoreListRecyclerView.setLayoutManager(layoutManagerScore);
        mScoreListRecyclerView.setHasFixedSize(true);
        metalScoreListMultiAdapter = new MetalScoreListMultiAdapter(this, null, this);
        metalScoreListMultiAdapter.enableItemShowingAnim(true);
        mScoreListRecyclerView.setAdapter(metalScoreListMultiAdapter);

        // Vertical list of the selected level's rewards, filled from rewardAvatarList at the end
        // of initChallengeView.
        mGradeRewardListRecyclerView = binding.recyclerMetalRewardListView;
        LinearLayoutManager layoutRewardListManager = new LinearLayoutManager(this);
        layoutRewardListManager.setOrientation(LinearLayoutManager.VERTICAL);
        mGradeRewardListRecyclerView.setLayoutManager(layoutRewardListManager);
        mGradeRewardListRecyclerView.setHasFixedSize(true);
        gradeRewardListMultiAdapter = new MetalGradeRewardListMultiAdapter(this, null, this);
        gradeRewardListMultiAdapter.enableItemShowingAnim(true);
        mGradeRewardListRecyclerView.setAdapter(gradeRewardListMultiAdapter);


        // Black with alpha 80 out of 255, roughly 31% opaque, used as the background of the three
        // grids below.
        int transparentBlackColor = Color.argb(80, 0, 0, 0);
        int strokeColor = ContextCompat.getColor(this, R.color.black);
        recyclerProductCommentView = binding.recyclerProductCommentView;
        recyclerProductCommentView.setBackgroundColor(transparentBlackColor);
        // A GridLayoutManager with one span lays items out like a plain vertical list while still
        // working with RcvGridDecoration.
        GridLayoutManager layoutRecyclerProductCommentManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        recyclerProductCommentView.setLayoutManager(layoutRecyclerProductCommentManager);
        recyclerProductCommentView.addItemDecoration(new RcvGridDecoration(strokeColor, 0, 0));
        productTjCommentListMultiAdapter = new ProductTjCommentListMultiAdapter(this, null, this);
        productTjCommentListMultiAdapter.enableItemShowingAnim(true);
        recyclerProductCommentView.setAdapter(productTjCommentListMultiAdapter);


        recyclerProductImgView = binding.recyclerProductImgView;
        recyclerProductImgView.setBackgroundColor(transparentBlackColor);
        GridLayoutManager layoutrecyclerProductImgViewManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        recyclerProductImgView.setLayoutManager(layoutrecyclerProductImgViewManager);
        int strokeColor2 = ContextCompat.getColor(this, R.color.black);
        recyclerProductImgView.addItemDecoration(new RcvGridDecoration(strokeColor2, 0, 0));
        productImageAdapter = new ProductDetailImageMultiAdapter(this, null, this);
        productImageAdapter.enableItemShowingAnim(true);
        recyclerProductImgView.setAdapter(productImageAdapter);


        recyclerFinishRewardListView = binding.recyclerViewRewardFinish;
        recyclerFinishRewardListView.setBackgroundColor(transparentBlackColor);
        // Three columns for the rewards shown after the level is finished.
        GridLayoutManager layoutRecyclerFinishRewardListViewManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerFinishRewardListView.setLayoutManager(layoutRecyclerFinishRewardListViewManager);
        int strokeColor3 = ContextCompat.getColor(this, R.color.black);
        recyclerFinishRewardListView.addItemDecoration(new RcvGridDecoration(strokeColor3, 0, 0));
        rewardFinishListAdapter = new MetalFinishRewardListMultiAdapter(this, null, this);
        rewardFinishListAdapter.enableItemShowingAnim(true);
        recyclerFinishRewardListView.setAdapter(rewardFinishListAdapter);


        // Logs one "metal_view" event each time the activity is created, not on each reload.
        UmentUtil.addUmentEvent(MetalProductDetailActivity.this, "metal_view");


        // The first request is sent before the observers are attached; its result reaches the
        // medal_challenge_item observer registered next, which starts the rest of the load chain.
        initData();
        initDataObserve();
        initEnvent();

    }


    /**
     * Single entry point for a full reload; called from onCreate, pull-to-refresh, a launcher
     * result of 30, a score post that did not finish the level, a claimed reward and a confirmed
     * receipt.
     */
    public void initData() {
        metalProductDetailViewModel.medal_challenge_item(pageChallengeId);
    }


    /**
     * Each observer ignores a null result, checks the business type, and silently drops results
     * that carry an error, so a failed request leaves the page showing its previous data.
     */
    public void initDataObserve() {

        metalProductDetailViewModel.getResMedalPatternListResult().observe(MetalProductDetailActivity.this, resResult -> {
            if (resResult == null) {
                return;
            }


            // Second step of the load chain: the pattern is stored and, with the challenge already
            // stored by the earlier observer, initChallengeView can build the page.
            if (Objects.equals(resResult.getBusinessType(), "medal_pattern_detail")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    pageMedalPatternModel = resResult.getData().data;

                    initChallengeView();

                }
            }
        });

        metalProductDetailViewModel.getResMedalUserWorkoutListResult().observe(MetalProductDetailActivity.this, resResult -> {
            if (resResult == null) {
                return;
            }

            if (Objects.equals(resResult.getBusinessType(), "medal_user_workouts")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // Replaces the list object; the adapter below receives the new list, not the
                    // old one.
                    metalWorkoutList = resResult.getData().data.workouts;

                    // Tags each workout against the selected level: with numberLimit -1 any
                    // workout with more than zero floors counts as reached, otherwise it must
                    // reach goalFloors by itself; for goalFloors 100, a 60-floor workout is
                    // reached under -1 and not reached otherwise.
                    for (int i = 0; i < metalWorkoutList.size(); i++) {
                        metalWorkoutList.get(i).limitNum = pageMedalDetailModel.numberLimit;
                        if (pageMedalDetailModel.numberLimit == -1) {
                            if (metalWorkoutList.get(i).floorsAscendedNum > 0) {
                                metalWorkoutList.get(i).isReached = true;
                            } else {
                                metalWorkoutList.get(i).isReached = false;
                            }
                        } else {
                            if (metalWorkoutList.get(i).floorsAscendedNum < pageMedalDetailModel.goalFloors) {
                                metalWorkoutList.get(i).isReached = false;
                            } else {
                                metalWorkoutList.get(i).isReached = true;
                            }
                        }
                    }
                    metalScoreListMultiAdapter.refreshDatas(metalWorkoutList);
                    // The target line stays visible in every case; the extra hint is hidden only
                    // when there are workouts and the level has a numberLimit other than -1.
                    if (metalWorkoutList.isEmpty()) {
                        binding.textViewNoscore3.setVisibility(View.VISIBLE);
                        binding.textViewNoscore4.setVisibility(View.VISIBLE);
                    } else {
                        binding.textViewNoscore3.setVisibility(View.VISIBLE);
                        if (pageMedalDetailModel.numberLimit != -1) {
                            binding.textViewNoscore4.setVisibility(View.GONE);
                        } else {
                            binding.textViewNoscore4.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        metalProductDetailViewModel.getResMedalUserPostWorkoutModelResult().observe(MetalProductDetailActivity.this, resResult -> {
            if (resResult == null) {
                return;
            }

            if (Objects.equals(resResult.getBusinessType(), "medal_postworkout")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // Only the first element of userChallengeLeve is checked; status 1 opens the
                    // finish screen through startGotoFinish, any other status reloads this page.
                    MedalUserPostWorkoutModel medalUserPostWorkoutModel = resResult.getData();
                    Util.showSuccess("提交成绩成功！", MetalProductDetailActivity.this);
                    if (medalUserPostWorkoutModel.data.userChallengeLeve.get(0).status == 1) {
                        Intent intent = new Intent(MetalProductDetailActivity.this, MetalFinishCompetitionActivity.class);
                        intent.putExtra("challengeId", pageChallengeId);
                        intent.putExtra("metalId", pageChallengeMetalId);
                        startGotoFinish.launch(intent);
                    } else {
                        initData();
                    }
                }
            }
        });


        metalProductDetailViewModel.getResMedalDetailResult().observe(MetalProductDetailActivity.this, resResult -> {
            if (resResult == null) {
                return;
            }


            if (Objects.equals(resResult.getBusinessType(), "medal_challenge_item")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // The level list is reversed in place, so the strip order and the "first
                    // level" fallback in initChallengeView both use the reversed order; the
                    // pattern request that follows is the next step of the load chain.
                    pageChallengeDetailModel = resResult.getData().data;
                    Collections.reverse(pageChallengeDetailModel.challengeLevels);
                    metalProductDetailViewModel.medal_pattern_detail(pageChallengeDetailModel.patternId, pageMedalDetailModel.challengeId);

                }
            }
        });


        // One result stream carries three business types, so each branch below tests its own type;
        // an error in one branch returns from the whole lambda.
        metalProductDetailViewModel.getResResult().observe(MetalProductDetailActivity.this, resResult -> {
            if (resResult == null) {
                return;
            }


            if (Objects.equals(resResult.getBusinessType(), "medal_receivereward")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    Util.showSuccess("领取成功", MetalProductDetailActivity.this);
                    initData();
                }
            }

            if (Objects.equals(resResult.getBusinessType(), "shop_order_finish")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    Util.showSuccess("确认收货成功", MetalProductDetailActivity.this);
                    initData();
                }
            }

            if (Objects.equals(resResult.getBusinessType(), "shop_spu_sharinglike")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    Util.showSuccess("点赞成功", MetalProductDetailActivity.this);
                    // After a like, the full competition sharing list is fetched again so the
                    // count label and an open popup get the new data.
                    metalProductDetailViewModel.medal_competitionsharing(pageMedalPatternModel.patternId);
                }
            }
        });


        metalProductDetailViewModel.getResProductShareListResult().observe(MetalProductDetailActivity.this, resResult -> {
            if (resResult == null) {
                return;
            }


            if (Objects.equals(resResult.getBusinessType(), "medal_recommondsharinglist")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // Whatever the recommended list contains, this response also triggers the
                    // competition sharing request, which fills spucommentlist for the "view all"
                    // popup.
                    metalProductDetailViewModel.medal_competitionsharing(pageMedalPatternModel.patternId);
                    if (resResult.getData().data.recommondSharings.isEmpty()) {
                        binding.llviewallcomment.setVisibility(View.GONE);
                    } else {
                        // Only posts with state "Normal" that are visible are kept; when all are
                        // filtered out the section is hidden just as for an empty response.
                        sputjcommentlist = resResult.getData().data.recommondSharings.stream().filter(p -> Objects.equals(p.state, "Normal") && p.isVisible).collect(Collectors.toList());
                        if (sputjcommentlist.isEmpty()) {
                            binding.llviewallcomment.setVisibility(View.GONE);
                        } else {
                            binding.llviewallcomment.setVisibility(View.VISIBLE);
                            for (int i = 0; i < sputjcommentlist.size(); i++) {
                                // Marks items as inline-page items; the full-list popup uses the
                                // same type with this flag set to false.
                                sputjcommentlist.get(i).isProductDetailList = true;
                            }
                            // The competition sharing branch below writes the same label with its
                            // own count, so the number shown comes from whichever response is
                            // handled last.
                            binding.viewallcommentnum.setText("开箱信号（" + sputjcommentlist.size() + "）");
                            productTjCommentListMultiAdapter.refreshDatas(sputjcommentlist);
                        }
                    }
                }
            }


            if (Objects.equals(resResult.getBusinessType(), "medal_competitionsharing")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // An empty sharing list leaves spucommentlist, the label and any open popup
                    // unchanged.
                    if (!resResult.getData().data.sharingList.isEmpty()) {
                        spucommentlist = resResult.getData().data.sharingList.stream().filter(p -> Objects.equals(p.state, "Normal") && p.isVisible).collect(Collectors.toList());
                        for (int i = 0; i < spucommentlist.size(); i++) {
                            spucommentlist.get(i).isProductDetailList = false;
                        }
                        binding.viewallcommentnum.setText("开箱信号（" + spucommentlist.size() + "）");
                        // The popup is refreshed only while it reports itself as showing;
                        // otherwise the new list is picked up on the next "view all" tap.
                        if (bottomCommentListPopup != null && bottomCommentListPopup.isShowing == true) {
                            for (int i = 0; i < spucommentlist.size(); i++) {
                                spucommentlist.get(i).isProductDetailList = false;
                            }
                            bottomCommentListPopup.refrashlist(spucommentlist);
                        }
                    }
                }
            }

        });


        metalProductDetailViewModel.getResProductOrderDetailResult().observe(MetalProductDetailActivity.this, resResult -> {
            if (resResult == null) {
                return;
            }


            if (Objects.equals(resResult.getBusinessType(), "shop_order_detail")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    pageProductOrderDetail = resResult.getData().data;

                    // The confirm-receipt button is hidden first so only status 5 shows it;
                    // statuses other than 2 to 5 leave the express texts as they were.
                    binding.btnFinishOrder.setVisibility(View.GONE);
                    if (pageProductOrderDetail.orderStatus == 2) {
                        // Status 2: finished, medal being dispatched, prompting the user to claim
                        // the on-page rewards first.
                        binding.textorderexpress.setText("已完赛，奖牌派发中");
                        binding.textorderexpressdesc.setText("先领取页面上的奖励");
                    }
                    if (pageProductOrderDetail.orderStatus == 3) {
                        // Status 3: courier name and tracking number taken straight from the
                        // order.
                        binding.textorderexpress.setText(pageProductOrderDetail.expressCompany);
                        binding.textorderexpressdesc.setText(pageProductOrderDetail.expressNo);
                    }
                    if (pageProductOrderDetail.orderStatus == 5) {
                        // Status 5: medal signed for; the confirm-receipt button appears and the
                        // right-hand order area is hidden.
                        binding.textorderexpress.setText("奖牌已签收");
                        binding.textorderexpressdesc.setText("查看订单详情");
                        binding.btnFinishOrder.setVisibility(View.VISIBLE);
                        binding.llorderstatusright.setVisibility(View.GONE);
                    }
                    if (pageProductOrderDetail.orderStatus == 4) {
                        // Status 4: challenge marked successful.
                        binding.textorderexpress.setText("任务挑战成功");
                        binding.textorderexpressdesc.setText("感谢您的信任与支持");
                    }
                }
            }
        });


    }

    /**
     * Wires every click handler once; each handler returns early when Util.needIgnoreClick reports
     * true for the tapped view.
     */
    public void initEnvent() {
        binding.imageViewKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                new BottomHelpContactUsPopup(MetalProductDetailActivity.this, "「微信扫码联系客服人员」").show();
            }
        });

        binding.llorderstatusright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                Intent intent = new Intent(MetalProductDetailActivity.this, MetalOrderDetailActivity.class);
                // Both order areas open the same order screen; they are only made visible for a
                // signed-up level whose userInfo status is 1, so userInfo is set whenever they can
                // be tapped.
                intent.putExtra("orderId", pageMedalDetailModel.userInfo.orderNo);
                startActivity(intent);
            }
        });
        binding.llorderstatusleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                Intent intent = new Intent(MetalProductDetailActivity.this, MetalOrderDetailActivity.class);
                intent.putExtra("orderId", pageMedalDetailModel.userInfo.orderNo);
                startActivity(intent);
            }
        });
        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                finish();
            }
        });
        binding.btnSubmitorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Three outcomes: a finished entry reveals the result block, a signed-up
                // unfinished entry opens the climb mode popup, and anyone not signed up goes to
                // the pay screen.
                if (pageMedalDetailModel.isSignUp == true && pageMedalDetailModel.userInfo != null) {
                    if (pageMedalDetailModel.userInfo.status == 1) {
                        binding.llviewhavescore.setVisibility(View.VISIBLE);
                    } else {
                        if (bottomClimbModeSelectPopup == null || bottomClimbModeSelectPopup.popupWindow == null) {
                            bottomClimbModeSelectPopup = new BottomClimbModeSelectPopup(MetalProductDetailActivity.this, MetalProductDetailActivity.this, 0, null);
                        }
                        bottomClimbModeSelectPopup.show();
                    }
                } else {
                    Intent intent = new Intent(MetalProductDetailActivity.this, MetalOrderPayActivity.class);
                    intent.putExtra("challengeId", pageChallengeId);
                    intent.putExtra("metalId", pageChallengeMetalId);
                    // Sent as an int extra; it holds the goodsId of the level chosen in the last
                    // initChallengeView run.
                    intent.putExtra("goodId", pageChallengeMetaGoodlId);
                    startGotoFinish.launch(intent);
                }
            }
        });
        binding.btnFinishOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                showFinishOrderDialog(MetalProductDetailActivity.this);
            }
        });

        binding.viewallcommentbottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                for (int i = 0; i < spucommentlist.size(); i++) {
                    spucommentlist.get(i).isProductDetailList = false;
                }
                // The popup is built once with the list held at that moment; later taps pass the
                // current spucommentlist to show so it displays fresh data.
                if (bottomCommentListPopup == null) {
                    bottomCommentListPopup = new BottomCommentListPopup(MetalProductDetailActivity.this, spucommentlist, MetalProductDetailActivity.this);
                }
                bottomCommentListPopup.show(spucommentlist);
            }
        });
        binding.viewallcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                for (int i = 0; i < spucommentlist.size(); i++) {
                    spucommentlist.get(i).isProductDetailList = false;
                }
                if (bottomCommentListPopup == null) {
                    bottomCommentListPopup = new BottomCommentListPopup(MetalProductDetailActivity.this, spucommentlist, MetalProductDetailActivity.this);
                }
                bottomCommentListPopup.show(spucommentlist);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reloads and ends the refresh animation after a fixed 2000 ms delay, whether or
                // not the response has arrived by then.
                initData();
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Nothing is loaded here; the footer animation just ends after 2000 ms.
                refreshlayout.finishLoadMore(2000);
            }
        });

    }

    /**
     * goodsId of the selected level, set in initChallengeView and sent to the pay screen as
     * "goodId".
     */
    private int pageChallengeMetaGoodlId;

    /**
     * Builds the page for the level whose _id equals pageChallengeMetalId; both the challenge and
     * the pattern must already be stored, otherwise a "data lost" message is shown and the views
     * keep their previous state.
     */
    public void initChallengeView() {
        if (pageChallengeDetailModel == null || Util.isEmptyNull(pageChallengeDetailModel._id)) {
            Util.showM("挑战勋章数据丢失！", MetalProductDetailActivity.this);
            return;
        }
        if (pageMedalPatternModel == null || Util.isEmptyNull(pageMedalPatternModel.patternName)) {
            Util.showM("挑战勋章数据丢失！", MetalProductDetailActivity.this);
            return;
        }
        // Every level is checked; if several share the wanted _id the last one is selected, and
        // each level's isCheck flag is set so the strip can highlight exactly the chosen one.
        for (int i = 0; i < pageChallengeDetailModel.challengeLevels.size(); i++) {
            if (Objects.equals(pageChallengeDetailModel.challengeLevels.get(i)._id, pageChallengeMetalId)) {
                pageMedalDetailModel = pageChallengeDetailModel.challengeLevels.get(i);
            }
            // Copy of the loop index that the lambda can capture, since lambdas may only use
            // effectively final locals.
            int index = i;
            // A level's display name is the goodsName of the first pattern good with the same
            // goodsId.
            pageChallengeDetailModel.challengeLevels.get(i).displayname = pageMedalPatternModel.goods.stream().filter(p -> p.goodsId == pageChallengeDetailModel.challengeLevels.get(index).goodsId).collect(Collectors.toList()).get(0).goodsName;
            if (Objects.equals(pageChallengeDetailModel.challengeLevels.get(i)._id, pageChallengeMetalId)) {
                pageChallengeDetailModel.challengeLevels.get(i).isCheck = true;
            } else {
                pageChallengeDetailModel.challengeLevels.get(i).isCheck = false;
            }
        }
        // When the held level has no _id after the loop, the first level of the reversed list is
        // selected and its id stored so later reloads select it directly.
        if (Util.isEmptyNull(pageMedalDetailModel._id)) {
            pageChallengeDetailModel.challengeLevels.get(0).isCheck = true;
            pageMedalDetailModel = pageChallengeDetailModel.challengeLevels.get(0);
            pageChallengeMetalId = pageChallengeDetailModel.challengeLevels.get(0)._id;
        }

        pageChallengeMetaGoodlId = pageMedalDetailModel.goodsId;
        pageMedalGoodModel = pageMedalPatternModel.goods.stream().filter(p -> p.goodsId == pageChallengeMetaGoodlId).collect(Collectors.toList()).get(0);

        // Must run after the selected level is known, since the reward list is built from that
        // level's reward collections.
        refreshAvaterList();

        // Resets every view this method toggles, so switching levels does not leave the previous
        // level's visibility behind.
        binding.llorderstatusleft.setVisibility(View.GONE);
        binding.llorderstatusright.setVisibility(View.GONE);
        binding.btnSubmitorder.setVisibility(View.VISIBLE);
        binding.llbuyprice.setVisibility(View.VISIBLE);
        binding.llorderstatus.setVisibility(View.VISIBLE);


        // Three states follow: signed up and finished (userInfo status 1), signed up and still in
        // progress, and not signed up.
        if (pageMedalDetailModel.isSignUp == true && pageMedalDetailModel.userInfo != null) {
            binding.llorderstatus.setVisibility(View.VISIBLE);
            binding.llbuyprice.setVisibility(View.GONE);
            binding.llviewmetalcommitscore.setVisibility(View.VISIBLE);

            if (pageMedalDetailModel.userInfo.status == 1) {
                binding.llorderstatusleft.setVisibility(View.VISIBLE);
                binding.llorderstatusright.setVisibility(View.VISIBLE);

                binding.btnSubmitorder.setVisibility(View.GONE);
                binding.llbuyprice.setVisibility(View.GONE);
                binding.llorderstatus.setVisibility(View.GONE);
                binding.recyclerscorelistView.setVisibility(View.GONE);
                binding.llviewhavescore.setVisibility(View.VISIBLE);
                binding.llviewnoscore.setVisibility(View.GONE);

                // Finish date from finishedTimestamp, then a line with the finished floors and the
                // time formatted by Util.formatSecondsBySyh.
                binding.textViewHavescore1.setText(Util.timestampToLocalDate(pageMedalDetailModel.userInfo.finishedTimestamp).toString() + "  获得");
                binding.textViewHavescore2.setText("以" + pageMedalDetailModel.userInfo.finishedFloors + "层用时" + Util.formatSecondsBySyh(pageMedalDetailModel.userInfo.finishedTime) + "的成绩完赛");


                // The finished grid gets the same rewards with isBgWhite cleared; because the
                // Reward objects are shared, the flag also changes on the items in
                // rewardAvatarList.
                rewardFinishAvatarList = (ArrayList<GradeRewardListModel.RewardAvatarList.Reward>) rewardAvatarList.clone();
                for (int i = 0; i < rewardFinishAvatarList.size(); i++) {
                    rewardFinishAvatarList.get(i).isBgWhite = false;
                }
                rewardFinishListAdapter.refreshDatas(rewardFinishAvatarList);


                // Only a finished entry has its order loaded; the order observer then fills the
                // express status texts.
                metalProductDetailViewModel.shop_order_detail(pageMedalDetailModel.userInfo.orderNo);
            } else {
                binding.llviewhavescore.setVisibility(View.GONE);
                binding.llviewnoscore.setVisibility(View.VISIBLE);
                binding.recyclerscorelistView.setVisibility(View.VISIBLE);
                // numberLimit -1 counts floors across attempts, so the gap is goalFloors minus
                // finishedFloors, e.g. 500 - 320 = 180; otherwise the goal must be met in one run
                // and the full goalFloors is shown.
                if (pageMedalDetailModel.numberLimit == -1) {
                    binding.textViewNoscore1.setText("距离达标还有" + (pageMedalDetailModel.goalFloors - pageMedalDetailModel.userInfo.finishedFloors) + "层");
                    binding.textViewNoscore2.setText("" + (pageMedalDetailModel.goalFloors - pageMedalDetailModel.userInfo.finishedFloors));
                    binding.textViewNoscore3.setText("目标" + pageMedalDetailModel.goalFloors + "层（不限次数完成）");
                    binding.textViewNoscore4.setVisibility(View.VISIBLE);
                    binding.btnSubmitorder.setText("去爬楼");
                } else {
                    binding.textViewNoscore1.setText("距离达标还有" + pageMedalDetailModel.goalFloors + "层");
                    binding.textViewNoscore2.setText("" + pageMedalDetailModel.goalFloors);
                    binding.textViewNoscore3.setText("目标" + pageMedalDetailModel.goalFloors + "层（仅限一次完成）");
                    binding.textViewNoscore4.setVisibility(View.GONE);
                    binding.btnSubmitorder.setText("去爬楼");
                }
                // Loads the workouts for this entry; their observer marks which ones reach the
                // goal and fills the score list.
                metalProductDetailViewModel.medal_user_workouts(pageMedalDetailModel.userInfo._id);
            }


        } else {
            binding.llorderstatus.setVisibility(View.GONE);
            binding.llbuyprice.setVisibility(View.VISIBLE);
            binding.llviewmetalcommitscore.setVisibility(View.GONE);
            // Not signed up: the main button signs up, which leads to the pay screen in its click
            // handler.
            binding.btnSubmitorder.setText("报名");
        }


        // Loads the good's cover by joining a fixed image base path with goodsCoverImg, with a
        // loading placeholder, a 10 second timeout and a fallback image on failure.
        Glide.with(MetalProductDetailActivity.this)
                .load("https://img.cdn.example/" + pageMedalGoodModel.goodsCoverImg)
                .placeholder(R.drawable.loading_anim)
                .timeout(10000)
                .error(R.drawable.loadfail)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 设置缓存策略
                .into(binding.imageViewMetaMain);


        binding.textViewTitle.setText(pageMedalGoodModel.goodsName);
        binding.textViewContent.setText(pageMedalGoodModel.goodsIntro);
        binding.textWanchengFloor.setText(pageMedalGoodModel.finishConditionText);
        binding.textviewtimexianzhi.setText(pageMedalGoodModel.durationText);
        // Shows the good's per-person sign-up limit.
        binding.textlimitnum.setText("每人限报名" + pageMedalGoodModel.limitNum + "次");


        // The strip is refreshed with the levels whose isCheck flags were just set, so the chosen
        // level is highlighted.
        metalTaskListMultiAdapter.refreshDatas(pageChallengeDetailModel.challengeLevels);
        // Price with exactly two decimals, e.g. 19.9 is shown as "19.90".
        binding.paylastprice.setText(String.format("%.2f", pageMedalGoodModel.sellingPrice));


        // goodsDetailContent holds several image entries separated by ';'; "a.jpg;b.jpg" becomes
        // two rows in the detail image list.
        productImageAdapter.refreshDatas(Arrays.asList(pageMedalGoodModel.goodsDetailContent.split(";")));

        gradeRewardListMultiAdapter.refreshDatas(rewardAvatarList);

        // Last step of the page build; its observer fills the recommended posts and then requests
        // the competition sharing list.
        metalProductDetailViewModel.medal_recommondsharinglist(pageChallengeDetailModel.patternId);
    }


    /**
     * Flattens the selected level's rewards into rewardAvatarList in a fixed order: characters
     * (rewardType 3), avatar frames (4), real medals (0), medals (1) and avatars (2); the adapters
     * and the review popup use rewardType to tell them apart.
     */
    public void refreshAvaterList() {
        // Cleared first so a level switch or reload does not append rewards to the previous
        // level's list.
        rewardAvatarList.clear();
        for (int i = 0; i < pageMedalDetailModel.characters.size(); i++) {
            GradeRewardListModel.RewardAvatarList.Reward model = new GradeRewardListModel.RewardAvatarList.Reward();

            model._id = pageMedalDetailModel.characters.get(i)._id;
            model.name = pageMedalDetailModel.characters.get(i).name;
            model.img = pageMedalDetailModel.characters.get(i).img;
            model.characterId = pageMedalDetailModel.characters.get(i).characterId;
            model.desc = pageMedalDetailModel.characters.get(i).desc;
            model.how = pageMedalDetailModel.characters.get(i).how;
            model.type = pageMedalDetailModel.characters.get(i).type;
            model.sort = pageMedalDetailModel.characters.get(i).sort;
            model.level = pageMedalDetailModel.characters.get(i).level;
            model.isGet = pageMedalDetailModel.characters.get(i).isGet;
            // Characters, frames and medals borrow characterUrl from the avatar at the same index
            // when one exists with a character; with 2 characters and 1 avatar, only the first
            // character gets a URL.
            if (i < pageMedalDetailModel.avatars.size() && pageMedalDetailModel.avatars.get(i).character != null) {
                model.characterUrl = pageMedalDetailModel.avatars.get(i).character.img;
            }
            model.rewardType = 3;
            rewardAvatarList.add(model);
        }


        for (int i = 0; i < pageMedalDetailModel.avatarFrames.size(); i++) {
            GradeRewardListModel.RewardAvatarList.Reward model = new GradeRewardListModel.RewardAvatarList.Reward();

            model._id = pageMedalDetailModel.avatarFrames.get(i)._id;
            model.name = pageMedalDetailModel.avatarFrames.get(i).name;
            model.img = pageMedalDetailModel.avatarFrames.get(i).img;
            model.imgDetail = pageMedalDetailModel.avatarFrames.get(i).imgDetail;
            model.desc = pageMedalDetailModel.avatarFrames.get(i).desc;
            model.how = pageMedalDetailModel.avatarFrames.get(i).how;
            model.type = pageMedalDetailModel.avatarFrames.get(i).type;
            model.sort = pageMedalDetailModel.avatarFrames.get(i).sort;
            model.level = pageMedalDetailModel.avatarFrames.get(i).level;
            model.isGet = pageMedalDetailModel.avatarFrames.get(i).isGet;
            if (i < pageMedalDetailModel.avatars.size() && pageMedalDetailModel.avatars.get(i).character != null) {
                model.characterUrl = pageMedalDetailModel.avatars.get(i).character.img;
            }
            model.rewardType = 4;
            rewardAvatarList.add(model);
        }

        for (int i = 0; i < pageMedalDetailModel.realMedals.size(); i++) {
            GradeRewardListModel.RewardAvatarList.Reward model = new GradeRewardListModel.RewardAvatarList.Reward();

            model._id = pageMedalDetailModel.realMedals.get(i)._id;
            model.name = pageMedalDetailModel.realMedals.get(i).name;
            model.img = pageMedalDetailModel.realMedals.get(i).img;
            model.characterId = pageMedalDetailModel.realMedals.get(i).characterId;
            model.desc = pageMedalDetailModel.realMedals.get(i).desc;
            model.how = pageMedalDetailModel.realMedals.get(i).how;
            model.type = pageMedalDetailModel.realMedals.get(i).type;
            model.sort = pageMedalDetailModel.realMedals.get(i).sort;
            model.level = pageMedalDetailModel.realMedals.get(i).level;
            model.isGet = pageMedalDetailModel.realMedals.get(i).isGet;
            if (i < pageMedalDetailModel.avatars.size() && pageMedalDetailModel.avatars.get(i).character != null) {
                model.characterUrl = pageMedalDetailModel.avatars.get(i).character.img;
            }
            model.rewardType = 0;
            rewardAvatarList.add(model);
        }
        for (int i = 0; i < pageMedalDetailModel.medals.size(); i++) {
            GradeRewardListModel.RewardAvatarList.Reward model = new GradeRewardListModel.RewardAvatarList.Reward();

            model._id = pageMedalDetailModel.medals.get(i)._id;
            model.name = pageMedalDetailModel.medals.get(i).name;
            model.img = pageMedalDetailModel.medals.get(i).img;
            model.characterId = pageMedalDetailModel.medals.get(i).characterId;
            model.desc = pageMedalDetailModel.medals.get(i).desc;
            model.how = pageMedalDetailModel.medals.get(i).how;
            model.type = pageMedalDetailModel.medals.get(i).type;
            model.sort = pageMedalDetailModel.medals.get(i).sort;
            model.level = pageMedalDetailModel.medals.get(i).level;
            model.isGet = pageMedalDetailModel.medals.get(i).isGet;
            if (i < pageMedalDetailModel.avatars.size() && pageMedalDetailModel.avatars.get(i).character != null) {
                model.characterUrl = pageMedalDetailModel.avatars.get(i).character.img;
            }
            model.rewardType = 1;
            rewardAvatarList.add(model);
        }


        for (int i = 0; i < pageMedalDetailModel.avatars.size(); i++) {
            GradeRewardListModel.RewardAvatarList.Reward model = new GradeRewardListModel.RewardAvatarList.Reward();

            model._id = pageMedalDetailModel.avatars.get(i)._id;
            model.name = pageMedalDetailModel.avatars.get(i).name;
            model.img = pageMedalDetailModel.avatars.get(i).img;
            model.imgDetail = pageMedalDetailModel.avatars.get(i).imgDetail;
            model.characterId = pageMedalDetailModel.avatars.get(i).characterId;
            model.desc = pageMedalDetailModel.avatars.get(i).desc;
            model.how = pageMedalDetailModel.avatars.get(i).how;
            model.type = pageMedalDetailModel.avatars.get(i).type;
            model.sort = pageMedalDetailModel.avatars.get(i).sort;
            model.isCommon = pageMedalDetailModel.avatars.get(i).isCommon;
            model.level = pageMedalDetailModel.avatars.get(i).level;
            model.isGet = pageMedalDetailModel.avatars.get(i).isGet;
            // Avatars use their own character image, without any index check against another list.
            if (pageMedalDetailModel.avatars.get(i).character != null) {
                model.characterUrl = pageMedalDetailModel.avatars.get(i).character.img;
            }
            model.rewardType = 2;
            rewardAvatarList.add(model);
        }


    }


    /**
     * Taps carrying an id and a string value: "changemetal" switches level from the data already
     * loaded, without a new request; "commiitscore" needs keyValue to be a decimal integer string
     * since it goes through Integer.parseInt; "commentlistlike" sends a like with 0 as its second
     * argument.
     */
    @Override
    public void onLogItemClick(String keyType, String keyId, String keyValue) {
        if (Objects.equals(keyType, "changemetal")) {
            pageChallengeMetalId = keyId;
            initChallengeView();
        }
        if (Objects.equals(keyType, "commiitscore")) {
            showCommitScoreDialog(MetalProductDetailActivity.this, keyId, Integer.parseInt(keyValue));
        }
        if (Objects.equals(keyType, "commentlistlike")) {
            metalProductDetailViewModel.shop_spu_sharinglike(keyId, 0);
        }
        if (Objects.equals(keyType, "commentlistreplycomment")) {
            Util.showM("正在开发中...", MetalProductDetailActivity.this);
        }

    }

    /**
     * Reward taps: "reviewreward" finds the reward by _id, using the last match or index 0 when
     * none matches, maps rewardType to the popup's showType (1 to 1, 3 to 2, 2 to 3, 4 to 1,
     * anything else 0) and shows its details; "commitreward" claims it for the selected level's
     * user entry.
     */
    @Override
    public void onLogItemClick(String keyType, String honourId, int rewardType, String rewardId, boolean isGet) {
        if (Objects.equals(keyType, "reviewreward")) {
            int pos = 0;
            for (int i = 0; i < rewardAvatarList.size(); i++) {
                if (Objects.equals(rewardAvatarList.get(i)._id, rewardId)) {
                    pos = i;
                }
            }
            int showType = 0;
            if (rewardType == 1) {
                // 勋章
                showType = 1;
            } else if (rewardType == 3) {
                // 人偶
                showType = 2;
            } else if (rewardType == 2) {
                // 头像
                showType = 3;
            } else if (rewardType == 4) {
                // 头像框
                showType = 1;
            }
            new BottomAvatarNoGetPopup(MetalProductDetailActivity.this, showType, rewardAvatarList.get(pos).name, rewardAvatarList.get(pos).isGet, rewardAvatarList.get(pos).level, rewardAvatarList.get(pos).img, rewardAvatarList.get(pos).desc, rewardAvatarList.get(pos).how, rewardAvatarList.get(pos).characterUrl).show();
        }
        if (Objects.equals(keyType, "commitreward")) {
            metalProductDetailViewModel.medal_receivereward(rewardType, rewardId, pageMedalDetailModel.userInfo._id);
        }
    }


    /**
     * Image taps: an empty image list opens nothing; otherwise all given images open in the list
     * viewer popup.
     */
    @Override
    public void onItemClick(String keyType, String keyId, ArrayList<String> keyValue) {
        if (Objects.equals(keyType, "viewimage")) {
            if (keyValue.isEmpty()) {
                return;
            }
            new BottomImageListViewPopup(MetalProductDetailActivity.this, keyValue).show();
        }
    }

    /**
     * Climb popup results: the two start types open the climb screen and close the popup,
     * "starttest" and "autorestore" open it without closing the popup, and the two permission
     * types ask for location (request code 99) or activity recognition (request code 1).
     */
    @Override
    public void onSubmitClick(String keyId, String keyType) {
        if (Objects.equals(keyType, "startclimb")) {
            startActivity(new Intent(MetalProductDetailActivity.this, ClimbActivity.class));
            bottomClimbModeSelectPopup.dismiss();
        }
        if (Objects.equals(keyType, "startclimbbytag")) {
            startActivity(new Intent(MetalProductDetailActivity.this, ClimbActivity.class));
            bottomClimbModeSelectPopup.dismiss();
        }

        if (Objects.equals(keyType, "starttest")) {
            startActivity(new Intent(MetalProductDetailActivity.this, ClimbActivity.class));
        }
        if (Objects.equals(keyType, "autorestore")) {
            startActivity(new Intent(MetalProductDetailActivity.this, ClimbActivity.class));
        }
        if (Objects.equals(keyType, "locationok")) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }
        if (Objects.equals(keyType, "stepok")) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACTIVITY_RECOGNITION}, 1);
        }
    }


    /**
     * Asks for confirmation before confirming receipt of the medal order; the positive button
     * sends shop_order_finish, whose observer reloads the page, and the negative button only
     * closes the dialog.
     */
    private void showFinishOrderDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("您确认是否进行以下操作");
        builder.setMessage("您的奖牌订单是否进行确认收货？");
        builder.setPositiveButton("确认提交", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                metalProductDetailViewModel.shop_order_finish(pageMedalDetailModel.userInfo.orderNo);
            }
        });
        builder.setNegativeButton("取消返回", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Asks for confirmation before submitting one workout; num appears only in the message, while
     * the request sends the selected level's userInfo._id and the workout id, and its observer
     * decides between the finish screen and a reload.
     */
    private void showCommitScoreDialog(Context context, String id, int num) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("您确认是否进行以下操作");
        builder.setMessage("确认提交【" + num + "】的记录吗？");
        builder.setPositiveButton("确认提交", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                metalProductDetailViewModel.medal_postworkout(pageMedalDetailModel.userInfo._id, id);
            }
        });
        builder.setNegativeButton("取消返回", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

}
