/*
 * Shows one club's page: a header with the club's name, stats, leader and images, a four-page tab
 * pager, and join, leave, invite and create-topic actions. On creation the club id is read from
 * the cached configuration and given to four child fragments, and initData asks the view model for
 * the club's details. The detail observer stores the result, sets whether the user has joined, and
 * unlocks or locks the tabs, swiping and buttons to match. Join and leave results come through a
 * second observer that shows a toast and fetches the details again. onResume reads the id again,
 * passes it to every page and reloads.
 */
package com.quareria.spacey.ui.home.fragment.vip;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.quareria.spacey.adapter.MinePageTabAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.UnionDetailModel;
import com.quareria.spacey.databinding.FragmentVipClubBinding;
import com.quareria.spacey.ui.union.activity.SocialTopicCreateActivity;
import com.quareria.spacey.ui.union.fragment.UnionActivityFragment;
import com.quareria.spacey.ui.union.fragment.UnionGroupFragment;
import com.quareria.spacey.ui.union.fragment.UnionRankFragment;
import com.quareria.spacey.ui.union.fragment.UnionSocialFragment;
import com.quareria.spacey.ui.union.popup.BottomUnionUserListForHomePopup;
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
 * Registered as the listener of the member-list popup it opens, though its onSubmitClick does
 * nothing.
 */
public class VipClubFragment extends Fragment implements BottomUnionUserListForHomePopup.PopSubmitClickListener {

    private FragmentVipClubBinding binding;

    private VipClubViewModel unionViewModel;

    /**
     * Club id from the cached configuration, read in onCreateView and again in onResume. Every
     * view-model request and every child page uses it.
     */
    private String userUnionId = "";
    /**
     * Set only by the detail observer from isJoined. While false, tabs other than the first,
     * swiping, inviting, the member list and topic creation are all blocked.
     */
    private boolean pageIsJoinUnion = false;
    /**
     * Null until the first successful detail result. The invite and create-topic clicks read it
     * only after the pageIsJoinUnion check, and that flag turns true only after this field is
     * stored, so it is set whenever they get that far.
     */
    UnionDetailModel.UnionDetail pageUnionDetailModel;

    private SmartRefreshLayout refreshLayout;
    UnionSocialFragment unionSocialFragment ;
    UnionActivityFragment unionActivityFragment ;
    UnionRankFragment unionRankFragment ;
    UnionGroupFragment unionGroupFragment ;

    /**
     * The order here sets the pager positions: 0 activity, 1 social, 2 group, 3 rank. The tab
     * titles, the position checks in the tab listener and the delayed height update all rely on
     * it.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    public static VipClubFragment newInstance() {
        return new VipClubFragment();
    }

    /**
     * Set to true in onCreateView before initVipViewData runs; it picks the button texts and
     * whether the invite button is shown.
     */
    boolean isVipUnion = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVipClubBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        unionViewModel = new ViewModelProvider(this).get(VipClubViewModel.class);

        // A peek height of zero plus the expanded state keeps the bottom join panel fully open;
        // the detail observer hides it once the user has joined.
        BottomSheetBehavior bottomSheetBehavior= BottomSheetBehavior.from(binding.layoutBottom);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        //不使用上拉加载
        refreshLayout.setEnableLoadMore(false);
        //使用下拉刷新
        refreshLayout.setEnableRefresh(true);

        // This may still be the pre-configuration value on a first login; onResume reads it again.
        userUnionId = DataCacheManager.getConfiguration().vipUnionId;
        isVipUnion = true;

        binding.vpunionpagelist.setBackgroundColor(Color.TRANSPARENT);

        List<String> tabNameList = new ArrayList<>();
        // All four pages are built with the same club id and kept in fields so that the observer
        // and the tab listener can call into them directly.
        unionRankFragment =  new UnionRankFragment(userUnionId);
        unionSocialFragment =  new UnionSocialFragment(userUnionId);
        unionActivityFragment =  new UnionActivityFragment(userUnionId);
        unionGroupFragment =  new UnionGroupFragment(userUnionId);

        fragmentList.add(unionActivityFragment);
        fragmentList.add(unionSocialFragment);
        fragmentList.add(unionGroupFragment);
        fragmentList.add(unionRankFragment);

        tabNameList.add("活动");
        tabNameList.add("运动圈");
        tabNameList.add("盟队");
        tabNameList.add("排行榜");

        MinePageTabAdapter adapter = new MinePageTabAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);

        // Swiping starts disabled and is enabled only when a detail result says the user has
        // joined.
        binding.vpunionpagelist.setAdapter(adapter);
        //禁止ViewPage滑动
        binding.vpunionpagelist.setUserInputEnabled(false);
        //绑定TabLayout与ViewPager2
        new TabLayoutMediator(binding.tabLayoutUnion, binding.vpunionpagelist, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabNameList.get(position));
            }
        }).attach();

        // Order matters: the view texts come first, then the detail request, then the observers
        // that handle its result and later join or leave results, then the click and scroll
        // listeners.
        initVipViewData();
        initData();
        initDataObserve();
        initEnvent();

        return root;
    }

    /**
     * The button text depends on the user's subscription flag, and the bottom rank tab at index 2
     * is removed, which moves any later tab down one position for the rank-tab listener.
     */
    public void initVipViewData()
    {
        if (isVipUnion)
        {
            if (UserManager.get().getUser().isSubscribed)
            {
                binding.btnjoinunion.setText("加入登星会");
            }
            else
            {
                binding.btnjoinunion.setText("开通会员，加入登星会");
            }
            binding.rankBottomTab.removeTabAt(2);
            binding.btninvitemember.setVisibility(View.GONE);
        }
        else
        {
            binding.btnjoinunion.setText("加入联盟");
            binding.btninvitemember.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a detail request; the result comes back only through the getResUnionDetailResult
     * observer. Callers are onCreateView, onResume, join or leave success, pull-to-refresh and a
     * topic-create result of 10.
     */
    public void initData()
    {
        unionViewModel.union_getbyid(userUnionId);
    }

    public void initDataObserve() {
        // Observes with the fragment as lifecycle owner. Results of other business types, null
        // results and errors are ignored without any message.
        unionViewModel.getResUnionDetailResult().observe(this, resResult -> {
            if (resResult == null) {
                return;
            }
            if (Objects.equals(resResult.getBusinessType(), "union_getbyid")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    this.pageUnionDetailModel = resResult.getData().data;
                    // The rank page gets the member count before its data is reloaded at the end
                    // of this handler.
                    unionRankFragment.pageMemberNum = pageUnionDetailModel.memberNum;

                    // An empty admin list clears the social page's admin flag. Otherwise the flag
                    // is set to true when any entry equals the current user's id; with no match it
                    // is not changed.
                    if (pageUnionDetailModel.union.admin.isEmpty())
                    {
                        unionSocialFragment.pageIsAdmin = false;

                    }
                    else
                    {
                        for (int i = 0; i < pageUnionDetailModel.union.admin.size(); i++) {
                            if (Objects.equals(pageUnionDetailModel.union.admin.get(i), UserManager.get().getUser().id)) {
                                unionSocialFragment.pageIsAdmin = true;
                            }
                        }
                    }

                    pageIsJoinUnion = pageUnionDetailModel.isJoined ;
                    // Joined and not joined set matching opposite states: leave buttons, bottom
                    // join panel, invite button, pager swiping and tab clickability. Anything
                    // added to one branch needs its reverse in the other.
                    if (pageIsJoinUnion)
                    {
                        unionActivityFragment.setPageIsJoinUnion(true,pageUnionDetailModel.union.name);

                        binding.btnleaveunionr.setVisibility(View.VISIBLE);
                        binding.btnleaveunionr1.setVisibility(View.VISIBLE);
                        binding.btnleaveunionr2.setVisibility(View.VISIBLE);

                        binding.layoutBottom.setVisibility(View.GONE);

                        // In the VIP club, the invite button hidden by initVipViewData stays
                        // hidden after joining.
                        if (!isVipUnion)
                        {
                            binding.btninvitemember.setVisibility(View.VISIBLE);
                        }

                        binding.vpunionpagelist.setUserInputEnabled(true);

                        // Tabs are made clickable through each tab's view; not-joined results
                        // reverse this below.
                        for (int i = 0; i < binding.tabLayoutUnion.getTabCount(); i++) {
                            TabLayout.Tab tab = binding.tabLayoutUnion.getTabAt(i);
                            if (tab != null) {
                                tab.view.setClickable(true);
                            }
                        }
                    }
                    else
                    {
                        unionActivityFragment.setPageIsJoinUnion(false,pageUnionDetailModel.union.name);

                        binding.btnleaveunionr.setVisibility(View.GONE);
                        binding.btnleaveunionr1.setVisibility(View.GONE);
                        binding.btnleaveunionr2.setVisibility(View.GONE);

                        binding.layoutBottom.setVisibility(View.VISIBLE);

                        binding.btninvitemember.setVisibility(View.GONE);

                        binding.vpunionpagelist.setUserInputEnabled(false);

                        for (int i = 0; i < binding.tabLayoutUnion.getTabCount(); i++) {
                            TabLayout.Tab tab = binding.tabLayoutUnion.getTabAt(i);
                            if (tab != null) {
                                tab.view.setClickable(false);
                            }
                        }
                    }
                    // The club name is written to three views: the header and the two collapsed
                    // title bars.
                    binding.unionName.setText(pageUnionDetailModel.union.name);
                    binding.textunionname.setText(pageUnionDetailModel.union.name);
                    binding.textunionname2.setText(pageUnionDetailModel.union.name);

                    // Joining with an empty string turns the value into text, so a null
                    // description shows as the word null.
                    binding.unionDesc.setText(pageUnionDetailModel.union.desc + "");
                    binding.memberNum.setText(Util.getNumFormartContent(pageUnionDetailModel.memberNum));
                    // The calorie value is cast to int before formatting, so a fraction is
                    // dropped: 1234.9 is shown from 1234.
                    binding.memberCalorie.setText(Util.getNumFormartContent((int) pageUnionDetailModel.union.calorie));

                    binding.memberFloorsAscendedNum.setText(Util.getNumFormartContent(pageUnionDetailModel.union.floorsAscendedNum));
                    // The time total is divided by 60 before formatting, so 7200 is shown from
                    // 120.
                    binding.memberTotalTime.setText(Util.getNumFormartContent(pageUnionDetailModel.union.time/60));

                    binding.unionslogan.setText(pageUnionDetailModel.union.slogan + "");
                    binding.memberTotalCount.setText(pageUnionDetailModel.memberNum + " 位成员");

                    // Any text set from leaderInfo is always overwritten by the leader-list branch
                    // that follows, which shows either the first leader's name or a fallback.
                    if (pageUnionDetailModel.union.leaderInfo != null && !pageUnionDetailModel.union.leaderInfo.isEmpty()) {
                        binding.unionLeaderName.setText(pageUnionDetailModel.union.leaderInfo.get(0) + "");
                    }

                    if (pageUnionDetailModel.leader.isEmpty()) {
                        binding.unionLeaderName.setText("暂无");
                    }
                    else
                    {
                        binding.unionLeaderName.setText(pageUnionDetailModel.leader.get(0).name);
                    }

                    // The avatar is loaded once as a Bitmap so one decode fills the clipped header
                    // image and both logo views. setSvgPathForUnion runs before the load starts.
                    if (!Util.isEmptyNull(pageUnionDetailModel.union.avatar)) {

                        binding.imageheadurl.setSvgPathForUnion();

                        Glide.with(requireContext())
                                .asBitmap()
                                .load("https://img.media-host.example/" + pageUnionDetailModel.union.avatar)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        binding.imageheadurl.setClippedBitmap(bitmap);
                                        binding.imageViewUnionLogo.setImageBitmap(bitmap);
                                        binding.imageViewUnionLogo2.setImageBitmap(bitmap);
                                    }

                                    // Nothing is done on clear; the views keep the last bitmap
                                    // they were given.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                           });
                    }

                    // The banner gets rounded corners (radius 5, margin 0). It skips the memory
                    // cache and uses the automatic disk cache, so a banner changed on the server
                    // is fetched again from disk or network on each reload.
                    if (!Util.isEmptyNull(pageUnionDetailModel.union.bannerImg)) {
                        Glide.with(requireContext())
                                .load("https://img.media-host.example/" + pageUnionDetailModel.union.bannerImg)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                                .skipMemoryCache(true)
                                .into(binding.imageViewTopBG);
                    }

                    //从头重新加载运动圈和排行榜数据
                    unionSocialFragment.pageStartTime = "";
                    // Clearing pageStartTime before loadMoreData makes the social list start from
                    // the beginning instead of adding to what it already has.
                    unionSocialFragment.loadMoreData();

                    unionRankFragment.loadMoreData();
                }
            }
        });

        // Handles join and leave results. An error shows its message; success shows a toast and
        // calls initData, whose result then refreshes every joined-state view.
        unionViewModel.getResResult().observe(this, resResult -> {
            if (resResult == null) {
                return;
            }
            if (Objects.equals(resResult.getBusinessType(), "ranking_unionjoin")) {
                if (resResult.getError() != null) {
                    Util.showM(resResult.getError().getMessage(), requireContext());
                    return;
                }
                if (resResult.getData() != null) {
                    Util.showSuccess("加入联盟成功！", requireContext());
                    initData();
                }
            }

            if (Objects.equals(resResult.getBusinessType(), "ranking_unionleave")) {
                if (resResult.getError() != null) {
                    Util.showM(resResult.getError().getMessage(), requireContext());
                    return;
                }
                if (resResult.getData() != null) {
                    Util.showSuccess("退出联盟成功！", requireContext());
                    initData();
                }
            }
        });
    }

    /**
     * Sets up the listeners: the collapsing header, both tab bars, the action buttons, the
     * pull-to-refresh and the topic-create launch.
     */
    public void initEnvent() {

        binding.appBarLayout1.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //方法为滑动的回调，verticalOffset为折叠的偏移量
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    binding.llToptitleview.setVisibility(View.VISIBLE);
                } else if (verticalOffset == 0) {
                    binding.llToptitleview.setVisibility(View.GONE);
                } else {
                    float alpha = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                    if (0.0f < alpha) {
                        binding.llToptitleview2.setVisibility(View.VISIBLE);
                        binding.llToptitleview2.setAlpha(alpha);
                        binding.llToptitleview.setVisibility(View.GONE);
                    } else {
                        binding.llToptitleview2.setVisibility(View.GONE);
                        binding.llToptitleview2.setAlpha(0.3f);
                    }
                }
            }

        });

        // Maps bottom tab positions to rank categories: 0 person, 1 team, 2 union, and any other
        // position falls back to person.
        binding.rankBottomTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                if (tab.getPosition()==0)
                {
                    unionRankFragment.changRankCategory("person");
                }
                else if (tab.getPosition()==1)
                {
                    unionRankFragment.changRankCategory("team");
                }
                else if (tab.getPosition()==2)
                {
                    unionRankFragment.changRankCategory("union");
                }
                else
                {
                    unionRankFragment.changRankCategory("person");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Runs after TabLayout has already changed the selection. When the user has not joined,
        // choosing any tab other than 0 shows a toast and returns without changing layout. In that
        // state the tabs are also made unclickable by the detail observer.
        binding.tabLayoutUnion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                if (!pageIsJoinUnion) {
                    if (tab.getPosition()!=0)
                    {
                        Util.showM("需要先加入联盟",requireContext());
                        return;
                    }
                }
                ViewGroup.LayoutParams layoutParams;
                if (tab.getPosition()==0)
                {
                    binding.fabcreatetopic.setVisibility(View.GONE);
                    binding.rankBottomTablayout.setVisibility(View.GONE);

                    // The activity page takes its content height; the create-topic button and the
                    // rank category bar are hidden.
                    layoutParams = binding.vpunionpagelist.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.vpunionpagelist.setLayoutParams(layoutParams);
                }
                else if (tab.getPosition()==1)
                {
                    binding.fabcreatetopic.setVisibility(View.VISIBLE);
                    binding.rankBottomTablayout.setVisibility(View.GONE);

                    layoutParams = binding.vpunionpagelist.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.vpunionpagelist.setLayoutParams(layoutParams);

                    if (unionSocialFragment != null) {
                        // Entering the social page refreshes its data and shows the create-topic
                        // button.
                        unionSocialFragment.initRefashData();
                    }

                } else if (tab.getPosition()==2) {
                    binding.fabcreatetopic.setVisibility(View.GONE);
                    binding.rankBottomTablayout.setVisibility(View.GONE);
                    //动态调整ViewPager2的高度
                    layoutParams = binding.vpunionpagelist.getLayoutParams();
                    // The group page gets a fixed height of 3000 pixels instead of wrap-content.
                    // The delayed measurement below can replace it.
                    layoutParams.height = 3000;
                    binding.vpunionpagelist.setLayoutParams(layoutParams);
                    if (unionGroupFragment != null) {
                        unionGroupFragment.initData();
                    }

                } else if (tab.getPosition()==3) {
                    binding.fabcreatetopic.setVisibility(View.GONE);
                    // Only the rank page shows the category tab bar that drives changRankCategory.
                    binding.rankBottomTablayout.setVisibility(View.VISIBLE);

                    layoutParams = binding.vpunionpagelist.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.vpunionpagelist.setLayoutParams(layoutParams);

                    if (unionRankFragment != null)
                    {
                        unionRankFragment.initRefashData();
                    }
                }
                else
                {
                    binding.fabcreatetopic.setVisibility(View.GONE);
                    binding.rankBottomTablayout.setVisibility(View.GONE);

                    layoutParams = binding.vpunionpagelist.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.vpunionpagelist.setLayoutParams(layoutParams);
                }

                //延时按当前页内容调整ViewPager2的高度
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // One second later the current page's view is measured and the pager height is
                // fitted to it. The index comes from the pager's current item looked up in
                // fragmentList, and any exception from this step is ignored.
                mainHandler.postDelayed(() -> {
                    try {
                        Util.updatePagerHeightForChild(fragmentList.get(binding.vpunionpagelist.getCurrentItem()).getView(), binding.vpunionpagelist);
                    }catch (Exception e) {
                    }
                }, 1000);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // This click does nothing except show the join-required toast when the user has not
        // joined.
        binding.linearLayoutTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                // When needIgnoreClick reports true, the click is dropped; every handler below
                // uses the same check.
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                if (!pageIsJoinUnion) {
                    Util.showM("需要先加入联盟",requireContext());
                    return;
                }
            }
        });

        binding.btninvitemember.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (Util.needIgnoreClick(v)) {
                    return;
                }

                if (!pageIsJoinUnion) {
                    Util.showM("需要先加入联盟",requireContext());
                    return;
                }
                // Builds the invite text from the club's name and code; only a joined user gets
                // this far.
                copyTextToClipboard(requireContext(),pageUnionDetailModel.union.name,pageUnionDetailModel.union.code);
            }
        });

                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Util.needIgnoreClick(v)) {
                    return;
                }
            }
        });

        binding.imageViewBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Util.needIgnoreClick(v)) {
                    return;
                }
            }
        });

        binding.imageViewBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Util.needIgnoreClick(v)) {
                    return;
                }
            }
        });

        // VIP club: a subscribed user sends the join request and any other user is sent to
        // VipBuyActivity. Other clubs join directly. Join results come back through the
        // getResResult observer.
        binding.btnjoinunion.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (Util.needIgnoreClick(v)) {
                    return;
                }

                if (isVipUnion)
                {
                    if (UserManager.get().getUser().isSubscribed)
                    {
                        unionViewModel.ranking_unionjoin(userUnionId);
                    }
                    else
                    {
                        Intent intent = new Intent(requireContext(), VipBuyActivity.class);
                        startActivity(intent);
                    }
                }
                else
                {
                    unionViewModel.ranking_unionjoin(userUnionId);
                }

            }
        });

        // The three leave buttons, one per header state, send the same leave request; the observer
        // then reloads the details, which switches the page back to the not-joined state.
        binding.btnleaveunionr.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (Util.needIgnoreClick(v)) {
                    return;
                }

                unionViewModel.ranking_unionleave(userUnionId);
            }
        });

        binding.btnleaveunionr1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (Util.needIgnoreClick(v)) {
                    return;
                }

                unionViewModel.ranking_unionleave(userUnionId);
            }
        });

        binding.btnleaveunionr2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (Util.needIgnoreClick(v)) {
                    return;
                }

                unionViewModel.ranking_unionleave(userUnionId);
            }
        });

        binding.llmemberNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Util.needIgnoreClick(v)) {
                    return;
                }

                if (!pageIsJoinUnion) {
                    Util.showM("需要先加入联盟",requireContext());
                    return;
                }

                // The popup receives the view model and this fragment as its submit listener.
                new BottomUnionUserListForHomePopup(requireContext(),userUnionId, unionViewModel,VipClubFragment.this).show();
            }
        });

        binding.fabcreatetopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Util.needIgnoreClick(v)) {
                    return;
                }

                if (!pageIsJoinUnion) {
                    Util.showM("需要先加入联盟",requireContext());
                    return;
                }

                // Passes the club id, name and avatar path to the create screen. It is launched
                // through startGotoTopicCreate so the returned result code can trigger a reload.
                Intent intent = new Intent(requireContext(), SocialTopicCreateActivity.class);
                intent.putExtra("unionId", userUnionId);
                intent.putExtra("unionName",pageUnionDetailModel.union.name);
                intent.putExtra("unionImageUrl",pageUnionDetailModel.union.avatar);
                startGotoTopicCreate.launch(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // The refresh indicator closes after a 1000 ms delay whatever the outcome of the
                // detail request started here.
                initData();

                refreshlayout.finishRefresh(1000);
            }
        });

        // Load-more was disabled in onCreateView, so this listener is reached only if it is
        // enabled again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                unionSocialFragment.loadMoreData();
                refreshlayout.finishLoadMore(1000);
            }
        });

    }

    /**
     * Puts a share message with the club name and code on the clipboard and shows a success toast;
     * with a null context it does nothing.
     */
    private void copyTextToClipboard(Context context,String teamName,String teamCode) {
        if (context != null) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label","我在「SpaceY」邀请你加入联盟「"+teamName+"」，在应用市场搜索「SpaceY登月计划」，点击「档案-输入口令」输入口令：【 "+teamCode+" 】一起挑战登顶。");
            clipboard.setPrimaryClip(clip);
            Util.showSuccess("复制成功",context);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A first login's Home builds the club before the configuration arrives: the union id is
        // read again when the club is shown and handed on to its pages.
        userUnionId = DataCacheManager.getConfiguration().vipUnionId;
        // The new id is written straight into each page's field; the group page's field is named
        // pageUnionId. onCreateView runs before onResume, so all four pages exist here.
        unionActivityFragment.userUnionId = userUnionId;
        unionSocialFragment.userUnionId = userUnionId;
        unionGroupFragment.pageUnionId = userUnionId;
        unionRankFragment.userUnionId = userUnionId;
        unionActivityFragment.initData();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires
     * before the fragment is created. Only result code 10 from the topic screen reloads the
     * details; other codes and a cancel do nothing.
     */
    private ActivityResultLauncher<Intent> startGotoTopicCreate = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null && result.getResultCode()==10) {
                        initData();
                    }
                }
            });

    /**
     * Submit events from the member-list popup are accepted and ignored.
     */
    @Override
    public void onSubmitClick(String keyId ,String keyType) {
    }

}
