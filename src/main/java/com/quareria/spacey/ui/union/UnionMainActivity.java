/*
 * Shows one union's home page. It picks which union to show from the launching intent or the
 * signed-in user's first union, builds four tab fragments that share that id, and asks
 * UnionViewModel for the union's details. The detail observer copies the reply into the header
 * views and into fields of the rank, social and activity fragments. It then switches the page
 * between a member layout (leave buttons, swiping, clickable tabs) and a visitor layout (join
 * sheet, locked tabs). Join and leave requests go through the same view model, and their observer
 * calls initData again on success, so each membership change shows up by re-fetching the details
 * rather than by editing the views directly.
 */
package com.quareria.spacey.ui.union;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.MinePageTabAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UnionDetailModel;
import com.quareria.spacey.databinding.ActivityUnionMainBinding;
import com.quareria.spacey.ui.union.activity.SocialTopicCreateActivity;
import com.quareria.spacey.ui.union.fragment.UnionActivityFragment;
import com.quareria.spacey.ui.union.fragment.UnionGroupFragment;
import com.quareria.spacey.ui.union.fragment.UnionRankFragment;
import com.quareria.spacey.ui.union.fragment.UnionSocialFragment;
import com.quareria.spacey.ui.union.popup.BottomUnionUserListPopup;
import com.quareria.spacey.ui.vip.VipBuyActivity;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implements the popup's submit callback so this activity can be passed as the listener when the
 * member list popup is opened from the member count.
 */
public class UnionMainActivity extends AppCompatActivity implements BottomUnionUserListPopup.PopSubmitClickListener {
    private static final String TAG = UnionMainActivity.class.getSimpleName();
    /**
     * Set in onCreate before any other method runs; every view access in this class goes through
     * it.
     */
    private ActivityUnionMainBinding binding;
    private SmartRefreshLayout refreshLayout;
    UnionViewModel unionViewModel;
    /**
     * Union id used for every request and handed to each fragment. It falls back to an empty
     * string when neither the intent nor the user supplies one.
     */
    private String userUnionId = "";
    /**
     * Mirrors isJoined from the latest detail reply and starts false. It only becomes true after a
     * reply has been stored, so the guards that check it also ensure pageUnionDetailModel is
     * non-null before they dereference it.
     */
    private boolean pageIsJoinUnion = false;

    /**
     * Null until the first successful union_getbyid reply, and replaced by each later one.
     */
    UnionDetailModel.UnionDetail pageUnionDetailModel;

    UnionRankFragment unionRankFragment;
    UnionSocialFragment unionSocialFragment;

    UnionActivityFragment unionActivityFragment;

    UnionGroupFragment unionGroupFragment;

    /**
     * Pager pages in adapter order: activity 0, social 1, group 2, rank 3. The tab listener's
     * position branches and the delayed height update both index by this same order.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * True when the resolved id equals the configured VIP union id. It switches the join button
     * text, hides the invite button, and makes joining depend on the user's subscription.
     */
    boolean isVipUnion = false;

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires. Only a result code of 10 from the topic screen reloads the union; any
     * other code, including a cancel, leaves the page unchanged.
     */
    private ActivityResultLauncher<Intent> startGotoTopicCreate = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result == null){
                        return;
                    }

                    if(result.getResultCode() == 10){
                        initData();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUnionMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Util.fullScreenAfter(getWindow());
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinator_layout);

        // With a peek height of 0 and an expanded start, the join sheet is either fully shown or
        // takes no space when collapsed. Whether it shows at all is later set by the join state.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.layoutBottom);
        behavior.setPeekHeight(0);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);

        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load more is switched off here, so at start pull-to-refresh is the only gesture the
        // layout offers.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        // The id is resolved in this order: intent extra, then the user's first union id, then an
        // empty string. For example, with no extra and a user list of [a, b], the page shows union
        // a.
        userUnionId = getIntent().getStringExtra("unionId");

        if(userUnionId == null || Objects.equals(userUnionId, "")){
            if(UserManager.get().getUser().spaceyUnionId == null || UserManager.get().getUser().spaceyUnionId.isEmpty()){
                userUnionId = "";
            }else{
                userUnionId = UserManager.get().getUser().spaceyUnionId.get(0);
            }
        }

        // Computed after resolution, so a fallback id taken from the user is also compared with
        // the configured VIP union.
        isVipUnion = Objects.equals(userUnionId, DataCacheManager.getConfiguration().vipUnionId);

        binding.vpunionpagelist.setBackgroundColor(Color.TRANSPARENT);

        List<String> tabNameList = new ArrayList<>();

        // Each fragment receives the resolved id when it is constructed, so the id must be settled
        // before this point.
        unionRankFragment = new UnionRankFragment(userUnionId);
        unionSocialFragment = new UnionSocialFragment(userUnionId);
        unionActivityFragment = new UnionActivityFragment(userUnionId);
        unionGroupFragment = new UnionGroupFragment(userUnionId);

        fragmentList.add(unionActivityFragment);
        fragmentList.add(unionSocialFragment);
        fragmentList.add(unionGroupFragment);
        fragmentList.add(unionRankFragment);

        // Names are parallel to fragmentList. The mediator below gives tab i the text
        // tabNameList[i] and links it to pager page i.
        tabNameList.add("活动");
        tabNameList.add("运动圈");
        tabNameList.add("盟队");
        tabNameList.add("排行榜");

        MinePageTabAdapter minePageTabAdapter = new MinePageTabAdapter(this.getSupportFragmentManager(), this.getLifecycle(), fragmentList);
        binding.vpunionpagelist.setAdapter(minePageTabAdapter);
        //禁用ViewPager的滑动操作
        binding.vpunionpagelist.setUserInputEnabled(false);

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayoutUnion, binding.vpunionpagelist, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                //得到item的位置 对tablayout的tab进行设置
                tab.setText(tabNameList.get(position));
            }
        });
        // Attaching creates one tab per adapter page and keeps the selected tab and the pager page
        // in sync.
        tabLayoutMediator.attach();

        // initVipViewData relies on isVipUnion being set above, and initData sends the detail
        // request. The observers registered right after still receive the reply, because LiveData
        // delivers its latest value once the activity is started.
        initVipViewData();
        initData();
        initDataObserve();
        initEnvent();
    }

    /**
     * Sets the join button label and the invite button's visibility from isVipUnion and the user's
     * subscription flag at the time of the call.
     */
    public void initVipViewData(){
        if(isVipUnion){
            if(UserManager.get().getUser().isSubscribed){
                binding.btnjoinunion.setText("加入登星会");
            }else{
                binding.btnjoinunion.setText("开通会员，加入登星会");
            }

            // For the VIP union the third rank-category tab is removed from the bottom rank tabs.
            binding.rankBottomTab.removeTabAt(2);

            binding.btninvitemember.setVisibility(View.GONE);
        }else{
            binding.btnjoinunion.setText("加入联盟");

            binding.btninvitemember.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the view model for this union's details. The reply arrives through the observer in
     * initDataObserve, which redraws the page. It is called at start, on pull-to-refresh, after a
     * successful join or leave, and after a topic is created.
     */
    public void initData() {
        unionViewModel.union_getbyid(userUnionId);
    }

    public void initDataObserve() {
        // Only replies tagged union_getbyid are handled here. An error reply is dropped without a
        // message, so the previous data stays on screen.
        unionViewModel.getResUnionDetailResult().observe(this, new Observer<Result<UnionDetailModel>>() {
            @Override
            public void onChanged(Result<UnionDetailModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if(Objects.equals(resResult.getBusinessType(), "union_getbyid")){

                    if(resResult.getError() != null){
                        return;
                    }

                    if(resResult.getData() != null){
                        pageUnionDetailModel = resResult.getData().data;

                        // Set on every reply, so the rank fragment's member count follows the
                        // latest detail data.
                        unionRankFragment.pageMemberNum = pageUnionDetailModel.memberNum;

                        // pageIsAdmin ends true if any admin id equals the current user's id, and
                        // false for an empty list or no match. The loop does not stop early.
                        // Example: admins [u1, u2] with the user u2 sets it true on the second
                        // pass.
                        if(pageUnionDetailModel.union.admin.isEmpty()){
                            unionSocialFragment.pageIsAdmin = false;
                        }else{
                            unionSocialFragment.pageIsAdmin = false;
                            for(int i = 0; i < pageUnionDetailModel.union.admin.size(); i++){
                                if(Objects.equals(pageUnionDetailModel.union.admin.get(i), UserManager.get().getUser().id)){
                                    unionSocialFragment.pageIsAdmin = true;
                                }
                            }
                        }

                        // In the member layout the three leave buttons show, the join sheet hides,
                        // swiping is enabled and tab clicks work again. The visitor branch below
                        // reverses each of these and also hides the invite button.
                        pageIsJoinUnion = pageUnionDetailModel.isJoined;
                        if(pageIsJoinUnion){
                            unionActivityFragment.setPageIsJoinUnion(true, pageUnionDetailModel.union.name);
                            binding.btnleaveunionr.setVisibility(View.VISIBLE);
                            binding.btnleaveunionr1.setVisibility(View.VISIBLE);
                            binding.btnleaveunionr2.setVisibility(View.VISIBLE);
                            binding.layoutBottom.setVisibility(View.GONE);

                            // The invite button stays hidden for the VIP union even for members,
                            // which matches initVipViewData.
                            if(!isVipUnion){
                                binding.btninvitemember.setVisibility(View.VISIBLE);
                            }

                            binding.vpunionpagelist.setUserInputEnabled(true);

                            // A user who joins on this page gets the tab clicks back.
                            for (int i = 0; i < binding.tabLayoutUnion.getTabCount(); i++) {
                                TabLayout.Tab tab = binding.tabLayoutUnion.getTabAt(i);
                                if (tab != null) {
                                    tab.view.setClickable(true);
                                }
                            }

                        }else{
                            unionActivityFragment.setPageIsJoinUnion(false, pageUnionDetailModel.union.name);
                            binding.btnleaveunionr.setVisibility(View.GONE);
                            binding.btnleaveunionr1.setVisibility(View.GONE);
                            binding.btnleaveunionr2.setVisibility(View.GONE);
                            binding.layoutBottom.setVisibility(View.VISIBLE);
                            binding.btninvitemember.setVisibility(View.GONE);
                            binding.vpunionpagelist.setUserInputEnabled(false);

                            // Tab views are made unclickable so a visitor stays on the first tab.
                            // The tab listener also rejects any position other than 0 as a second
                            // guard.
                            for (int i = 0; i < binding.tabLayoutUnion.getTabCount(); i++) {
                                TabLayout.Tab tab = binding.tabLayoutUnion.getTabAt(i); // 获取指定位置的Tab
                                if (tab != null) {
                                    tab.view.setClickable(false); // 禁用Tab的点击事件
                                }
                            }
                        }

                        // The union name is written to three separate title views.
                        binding.unionName.setText(pageUnionDetailModel.union.name);
                        binding.textunionname.setText(pageUnionDetailModel.union.name);
                        binding.textunionname2.setText(pageUnionDetailModel.union.name);
                        binding.unionDesc.setText(pageUnionDetailModel.union.desc + "");
                        // Counts are formatted by Util.getNumFormartContent. Calorie is cast to
                        // int first, which drops any fraction, and time is divided by 60 before
                        // formatting, so 3600 is shown as 60.
                        binding.memberNum.setText(Util.getNumFormartContent(pageUnionDetailModel.memberNum));
                        binding.memberCalorie.setText(Util.getNumFormartContent((int)pageUnionDetailModel.union.calorie));
                        binding.memberFloorsAscendedNum.setText(Util.getNumFormartContent(pageUnionDetailModel.union.floorsAscendedNum));
                        binding.memberTotalTime.setText(Util.getNumFormartContent(pageUnionDetailModel.union.time / 60));
                        binding.unionslogan.setText(pageUnionDetailModel.union.slogan + "");
                        binding.memberTotalCount.setText(pageUnionDetailModel.memberNum + " 位成员");

                        // The leader name comes from two sources. The leader list check below runs
                        // second, so its name, or the fallback text when that list is empty, is
                        // what stays on screen.
                        if(pageUnionDetailModel.union.leaderInfo != null && !pageUnionDetailModel.union.leaderInfo.isEmpty()){
                            binding.unionLeaderName.setText(pageUnionDetailModel.union.leaderInfo.get(0) + "");
                        }

                        if(pageUnionDetailModel.leader.isEmpty()){
                            binding.unionLeaderName.setText("暂无");
                        }else{
                            binding.unionLeaderName.setText(pageUnionDetailModel.leader.get(0).name);
                        }

                        // When Util.isEmptyNull reports no avatar, the load is skipped and the
                        // three logo views keep their previous content.
                        if(!Util.isEmptyNull(pageUnionDetailModel.union.avatar)){

                            // The clip path is set before the load starts, so the bitmap delivered
                            // later is drawn through it.
                            binding.imageheadurl.setSvgPathForUnion();
                            //加载联盟头像并设置到各个视图
                            Glide.with(UnionMainActivity.this)
                                    .asBitmap()
                                    .load("https://img.union.example/" + pageUnionDetailModel.union.avatar)
                                    .into (new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // One decoded bitmap feeds the clipped head image and
                                            // both logo views, so the avatar is fetched once for
                                            // all three.
                                            binding.imageheadurl.setClippedBitmap(resource);
                                            binding.imageViewUnionLogo.setImageBitmap(resource);
                                            binding.imageViewUnionLogo2.setImageBitmap(resource);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });

                        }

                        // The banner is loaded with a corner radius of 5 and a margin of 0 on all
                        // corners. The memory cache is skipped, while disk caching stays
                        // automatic.
                        if(!Util.isEmptyNull(pageUnionDetailModel.union.bannerImg)){
                            Glide.with(UnionMainActivity.this)
                                    .load("https://img.union.example/" + pageUnionDetailModel.union.bannerImg)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                    .skipMemoryCache(true)
                                    .into(binding.imageViewTopBG);
                        }

                        // The social fragment's start time is reset before loadMoreData is called,
                        // so each detail reply, including those after a join, leave or refresh,
                        // reloads both lists against the new state.
                        unionSocialFragment.pageStartTime = "";
                        unionSocialFragment.loadMoreData();
                        unionRankFragment.loadMoreData();
                    }
                }

            }
        });

        // Join and leave replies share one LiveData and are told apart by business type. On error
        // the server message is shown and the page is left as it is. On success initData
        // re-fetches the details, and the detail observer switches the layout.
        unionViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {

                if (resResult == null) {
                    return;
                }

                if(Objects.equals(resResult.getBusinessType(), "ranking_unionjoin")){
                    if(resResult.getError() != null){
                        Util.showM(resResult.getError().getMessage(), UnionMainActivity.this);
                        return;
                    }
                    if(resResult.getData() != null){
                        Util.showSuccess("加入联盟成功！", UnionMainActivity.this);

                        initData();
                    }
                }

                if(Objects.equals(resResult.getBusinessType(), "ranking_unionleave")){
                    if(resResult.getError() != null){
                        Util.showM(resResult.getError().getMessage(), UnionMainActivity.this);
                        return;
                    }
                    if(resResult.getData() != null){
                        Util.showSuccess("退出联盟成功！", UnionMainActivity.this);

                        initData();
                    }
                }

            }
        });
    }

    public void initEnvent() {
        // Picks a title bar from the app bar's offset. When fully collapsed the first bar shows,
        // when fully expanded it hides, and in between the second bar fades in with an alpha equal
        // to the scrolled fraction.
        binding.appBarLayout1.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    //完全折叠
                    binding.llToptitleview.setVisibility(View.VISIBLE);
                }else if(verticalOffset == 0){
                    //完全展开
                    binding.llToptitleview.setVisibility(View.GONE);

                }else {
                    //偏移比例
                    float offset = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();

                    if (0 < offset) {
                        binding.llToptitleview2.setVisibility(View.VISIBLE);
                        binding.llToptitleview2.setAlpha(offset);
                        binding.llToptitleview.setVisibility(View.GONE);

                    } else {
                        binding.llToptitleview2.setVisibility(View.GONE);
                        binding.llToptitleview2.setAlpha(0.3f);
                    }
                }
            }
        });

        // Maps each bottom rank tab position to the category string sent to the rank fragment: 0
        // person, 1 team, 2 union, and any other position falls back to person.
        binding.rankBottomTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    unionRankFragment.changRankCategory("person");

                } else if (tab.getPosition() == 1){
                    unionRankFragment.changRankCategory("team");

                }else if(tab.getPosition() == 2) {
                    unionRankFragment.changRankCategory("union");
                }else{
                    unionRankFragment.changRankCategory("person");
                }

            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        // Positions match fragmentList order. Each branch sets the create-topic button, the rank
        // category bar and the pager height, and tabs 1 to 3 also ask their fragment to reload.
        binding.tabLayoutUnion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // For visitors, selecting any tab other than 0 shows a message and skips the
                // layout changes, the reloads and the delayed height update.
                if( pageIsJoinUnion == false && tab.getPosition() != 0 ){
                    Util.showM("需要先加入联盟", UnionMainActivity.this);
                    return;
                }

                if (tab.getPosition() == 0) {
                    binding.fabcreatetopic.setVisibility(View.GONE);
                    binding.rankBottomTablayout.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParams = binding.vpunionpagelist.getLayoutParams();
                    // WRAP_CONTENT lets the delayed height update below resize the pager to fit
                    // the page's content.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.vpunionpagelist.setLayoutParams(layoutParams);

                } else if (tab.getPosition() == 1){
                    binding.fabcreatetopic.setVisibility(View.VISIBLE);
                    binding.rankBottomTablayout.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParams = binding.vpunionpagelist.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.vpunionpagelist.setLayoutParams(layoutParams);

                    if(unionSocialFragment != null){
                        unionSocialFragment.initRefashData();
                    }

                }else if(tab.getPosition() == 2) {
                    binding.fabcreatetopic.setVisibility(View.GONE);
                    binding.rankBottomTablayout.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParams = binding.vpunionpagelist.getLayoutParams();
                    // The group tab is the only one that uses a fixed height of 3000 pixels
                    // instead of wrapping its content.
                    layoutParams.height = 3000;
                    binding.vpunionpagelist.setLayoutParams(layoutParams);

                    if(unionGroupFragment != null){
                        unionGroupFragment.initData();
                    }

                }else if(tab.getPosition() == 3){
                    binding.fabcreatetopic.setVisibility(View.GONE);
                    binding.rankBottomTablayout.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams layoutParams = binding.vpunionpagelist.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.vpunionpagelist.setLayoutParams(layoutParams);


                    if(unionRankFragment != null){
                        unionRankFragment.initRefashData();
                    }

                }else{
                    binding.fabcreatetopic.setVisibility(View.GONE);
                    binding.rankBottomTablayout.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParams = binding.vpunionpagelist.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.vpunionpagelist.setLayoutParams(layoutParams);
                }

                // After one second, the current page's view is measured and the pager's height is
                // set to fit it through Util.updatePagerHeightForChild. The delay lets the page
                // lay out before it is measured. getCurrentItem indexes fragmentList, which
                // follows adapter order.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {

                    try {
                        Fragment fragment = fragmentList.get(binding.vpunionpagelist.getCurrentItem());
                        //调用更新高度的方法
                        Util.updatePagerHeightForChild(fragment.getView(), binding.vpunionpagelist);

                    } catch (Exception e) {

                    }

                }, 1000);
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        binding.linearLayoutTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that Util.needIgnoreClick rejects are dropped before any other check;
                // every click handler below starts the same way.
                if(Util.needIgnoreClick(v)){
                    return;
                }

                // For visitors this only shows the join-first message; for members the click does
                // nothing more.
                if( pageIsJoinUnion == false ){
                    Util.showM("需要先加入联盟", UnionMainActivity.this);
                    return;
                }

            }
        });

        binding.btninvitemember.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }

                if( pageIsJoinUnion == false ){
                    Util.showM("需要先加入联盟", UnionMainActivity.this);
                    return;
                }

                // Copies an invite text built from the union's name and code. The join guard above
                // ensures pageUnionDetailModel is loaded by the time this line runs.
                copyTextToClipboard(UnionMainActivity.this, pageUnionDetailModel.union.name, pageUnionDetailModel.union.code);
            }
        });

        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }

                // The three back buttons behave the same: after the click check they finish the
                // activity.
                finish();
            }
        });

        binding.imageViewBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }

                finish();
            }
        });

        binding.imageViewBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }

                finish();
            }
        });

        binding.btnjoinunion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }

                // Joining the VIP union requires isSubscribed, which is read when the button is
                // clicked. Without it the purchase screen opens and no join request is sent. Any
                // other union is joined directly.
                if(isVipUnion){
                    if(UserManager.get().getUser().isSubscribed){
                        unionViewModel.ranking_unionjoin(userUnionId);

                    }else{
                        Intent intent = new Intent(UnionMainActivity.this, VipBuyActivity.class);
                        startActivity(intent);
                    }
                }else{
                    unionViewModel.ranking_unionjoin(userUnionId);
                }
            }
        });

        binding.btnleaveunionr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }

                // The three leave buttons send the same request without asking for confirmation.
                // The result observer shows the outcome and reloads the page.
                unionViewModel.ranking_unionleave(userUnionId);

            }
        });

        binding.btnleaveunionr1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }

                unionViewModel.ranking_unionleave(userUnionId);
            }
        });

        binding.btnleaveunionr2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }

                unionViewModel.ranking_unionleave(userUnionId);
            }
        });

        binding.llmemberNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }

                if( pageIsJoinUnion == false ){
                    Util.showM("需要先加入联盟", UnionMainActivity.this);
                    return;
                }

                // Opens the member list popup, for members only, passing the view model and this
                // activity as the submit listener.
                new BottomUnionUserListPopup(UnionMainActivity.this, userUnionId, unionViewModel, UnionMainActivity.this).show();
            }
        });

        binding.fabcreatetopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }

                if( pageIsJoinUnion == false ){
                    Util.showM("需要先加入联盟", UnionMainActivity.this);
                    return;
                }

                // The topic screen receives the union's id, name and avatar path. It is launched
                // for a result, so a returned code of 10 reloads this page.
                Intent intent = new Intent(UnionMainActivity.this, SocialTopicCreateActivity.class);
                intent.putExtra("unionId", userUnionId);
                intent.putExtra("unionName", pageUnionDetailModel.union.name);
                intent.putExtra("unionImageUrl", pageUnionDetailModel.union.avatar);

                startGotoTopicCreate.launch(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Requests the details again and closes the refresh header after one second,
                // whether or not the reply has arrived by then.
                initData();

                refreshlayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Load more only pages the social fragment, whichever tab is showing.
                unionSocialFragment.loadMoreData();

                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Sets the invite message, built from the union name and code, as plain-text clipboard content
     * and then shows a success message. A null context skips both the copy and the message.
     */
    private void copyTextToClipboard(Context context, String unionName, String unionCode){
        if(context != null){
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", "我在「SpaceY」邀请你加入联盟「" + unionName + "」，在应用市场搜索「SpaceY登月计划」，点击「档案-输入口令」输入口令：【 " + unionCode + " 】一起挑战登顶。");
            clipboard.setPrimaryClip(clip);

            Util.showSuccess("复制成功", context);
        }
    }

    @Override
    public void onSubmitClick(String value1, String value2) {

    }

    /**
     * Reapplies the immersive full-screen flags each time the window regains focus, such as after
     * a dialog closes or on return from another screen, because the system can clear them while
     * focus is elsewhere.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        //沉浸式全屏
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // 隐藏状态栏和导航栏
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

}
