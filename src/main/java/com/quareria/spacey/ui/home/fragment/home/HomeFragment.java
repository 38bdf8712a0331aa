/*
 * Drives the home screen of the plan. It inflates the layout, animates the earth, moon and overlay
 * views, and fills the plan panel, stage tabs, milestone images, workout statistics and a
 * five-slot leaderboard from cached plan and workout data plus responses that arrive through
 * LiveData. initData is the central refresh path: onResume, pull-to-refresh, the two stage tabs
 * and the plan-result observer all call it. It in turn fires the rank and challenge requests,
 * whose observers fill the leaderboard and the horizontal challenge list. The fields binding,
 * rankType, planNowLocation and pageMatchList are shared between these paths, and binding is valid
 * only between onCreateView and onDestroyView. A Timer started in onResume reshuffles the
 * challenge list periodically and is cancelled in onPause, onStop and onDestroy.
 */
package com.quareria.spacey.ui.home.fragment.home;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.MatchListMultiAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.BannerDataModel;
import com.quareria.spacey.data.model.ClimbPlanListModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.UserWorkOutData;
import com.quareria.spacey.databinding.FragmentHomeBinding;
import com.quareria.spacey.ui.help.popup.BottomAdShowPopup;
import com.quareria.spacey.ui.home.GuideMoonActivity;
import com.quareria.spacey.ui.home.activity.MilestoneSupplyActivity;
import com.quareria.spacey.ui.home.activity.Rev_MatchListView;
import com.quareria.spacey.ui.rank.RankActivity;
import com.quareria.spacey.ui.shop.MetalProductDetailActivity;
import com.quareria.spacey.utils.FilamentViewUtil;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implements the challenge-list item callback, so MatchListMultiAdapter, which receives this
 * fragment in onCreateView, can report taps back through onItemClick.
 */
public class HomeFragment extends Fragment implements Rev_MatchListView.OnItemClickListener {
    /**
     * View binding for the fragment layout, set in onCreateView and cleared in onDestroyView. Code
     * that runs later, such as the delayed rank update, checks it for null before touching views.
     */
    private FragmentHomeBinding binding;
    private RecyclerView recyclerViewMatchlist;
    private MatchListMultiAdapter matchListMultiAdapter;
    /**
     * Its request methods are fired from initData and initRankData, and their results come back
     * through the LiveData observed in initDataObserve.
     */
    private HomeViewModel homeViewModel;

    /**
     * Selects which leaderboard is shown. initRankData keeps it within 0 to 3 by wrapping, and
     * both the rank observer and the leaderboard click use it to choose avatars and the tag sent
     * to RankActivity.
     */
    private int rankType = 0; //0:国榜 1:市 2:小队 3:城市
    private Timer timerUpDownData = null;
    /**
     * Created lazily in changeChallenge and set back to null whenever it is cancelled, so a
     * non-null value means the shuffle schedule is running.
     */
    private Timer showChallengeTimer;
    /**
     * Holds the looping fade on the completion word image, so a later initData pass can cancel it
     * before starting a new one and onDestroyView can stop it.
     */
    private ValueAnimator loginWordAnimator;
    /**
     * The milestone images as inflated from the layout. They are captured in onCreateView before
     * initData swaps in the sj_no image, so the originals can be put back once a threshold is
     * passed.
     */
    private Drawable sj1Drawable, sj2Drawable, sj3Drawable;

    private int anglePlus = 0; //角度增量
    FilamentViewUtil filamentViewUtil;
    FrameLayout earth_layout_view; //地球框架布局
    FrameLayout moon_layout_view; //月球框架布局
    SmartRefreshLayout refreshLayout;

    /**
     * Current plan stage. A value of 1 selects the moon-style layout in initData, and any other
     * value selects the Mars-style one. initData overwrites it with the level of the plan detail
     * returned for it, and the milestone and completion clicks pass it on.
     */
    private int planNowLocation = 0;//当前登月阶段

    //匹配挑战列表
    private ArrayList<MedalListModel.Medal> pageMatchList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds the view and wires everything that needs it, in an order that matters. The milestone
     * drawables are read before any initData call can replace them, and refreshLayout is assigned
     * before initEvent registers listeners on it.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载布局
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        sj1Drawable = binding.sj1Img.getDrawable();
        sj2Drawable = binding.sj2Img.getDrawable();
        sj3Drawable = binding.sj3Img.getDrawable();

        // Scoped to the fragment, so the same HomeViewModel instance is returned for as long as
        // the fragment lives, even across view recreation.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Only pull-down refresh is active; the load-more listener registered in initEvent stays
        // idle while this is false.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        //获取控件id
        recyclerViewMatchlist = binding.recyclerViewMatchlist;
        //创建线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Horizontal orientation lays the challenge items out in a single sideways-scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 设置水平滚动

        //设置RecyclerView的布局管理器
        recyclerViewMatchlist.setLayoutManager(layoutManager);

        // 如果你知道 RecyclerView 的子项不会改变大小，可以设置为true以提高性能
        recyclerViewMatchlist.setHasFixedSize(true);

        //创建适配器，并传递数据
        matchListMultiAdapter = new MatchListMultiAdapter(requireContext(), null, this);
        // The adapter starts with a null list; the challenge observer fills it through
        // refreshDatas once medal_challenge_list answers.
        matchListMultiAdapter.enableItemShowingAnim(true);
        recyclerViewMatchlist.setAdapter(matchListMultiAdapter);

        // Events are wired first, then observers; both rely on binding, refreshLayout and the
        // adapter set above.
        initEvent();
        initDataObserve();

        //首页访问埋点
        UmentUtil.addUmentEvent(requireContext(),"view_moon");

        return root;
    }

    /**
     * Starts the decorative motion once the view exists. The moon layout bobs vertically 35 px
     * each way, and the earth layout drifts 8 px vertically and 10 px horizontally in step; both
     * take 2 s per leg and reverse forever.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up by id from the inflated root; the animations below reach the same views
        // through the binding fields instead.
        moon_layout_view = (FrameLayout) view.findViewById(R.id.moon_layout_view); // 获取对应的 FrameLayout
        earth_layout_view = (FrameLayout) view.findViewById(R.id.earth_layout_view); // 获取对应的 FrameLayout

        //生成动态背景线
        Util.InitStarrySky(binding.mineBodyview);

        //调整目标目标天体位置图层
        binding.circleOverlayView.bringToFront();


        // 创建上下移动的动画
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(binding.moonLayoutView,
                PropertyValuesHolder.ofFloat("translationY", -35f, 35f));

        // The overlay was moved to the front of its parent's drawing order just above, so its own
        // animation draws over the sibling views.
        binding.circleOverlayView.startAnimation();
        // 设置动画的持续时间和重复次数
        animator.setDuration(2000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        // REVERSE with INFINITE repeats sends the moon from -35 to 35 and back to -35 px, each leg
        // 2 s, instead of jumping back to the start.
        animator.setRepeatMode(ObjectAnimator.REVERSE);

        // 启动动画
        animator.start();
        // 创建动画 地球上下左右移动 同步的
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(binding.earthLayoutView,
                PropertyValuesHolder.ofFloat("translationY", -8f, 8f),
                PropertyValuesHolder.ofFloat("translationX", -10f, 10f));
        // 设置动画的持续时间和重复次数
        animator2.setDuration(2000);
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        // Both property holders share one animator, so the earth's X and Y offsets reach their
        // ends at the same moment and trace a diagonal back and forth.
        animator2.setRepeatMode(ObjectAnimator.REVERSE);

        // 启动动画
        animator2.start();
    }

    /**
     * Stage-1 artwork: the lower image shows earth and the upper one the moon. moonToMars shifts
     * the pair one step, putting the moon below and Mars above.
     */
    public void earthToMoon(){
        binding.earthViewImage.setImageResource(R.drawable.earth02);
        binding.moonViewImage.setImageResource(R.drawable.moon03);
    }

    public void moonToMars(){
        binding.earthViewImage.setImageResource(R.drawable.moon03);
        binding.moonViewImage.setImageResource(R.drawable.mars1);
    }

    /**
     * Requests a given stage, but the value is only a lookup key: initData replaces
     * planNowLocation with the level of the detail that the cache returns for it.
     */
    public void initData(int lcation) {
        planNowLocation = lcation;
        this.initData();
    }


    /**
     * Refreshes the whole screen. It first fires the rank and challenge requests, then stops with
     * a toast when no plan maps are cached. Otherwise it styles the stage tabs and milestones for
     * moon (stage 1) or Mars (other stages), and finally fills the plan text, workout statistics
     * and progress bar. It is called from onResume, pull-to-refresh, the stage tabs and the
     * plan-result observer, so it runs repeatedly over the same views.
     */
    public void initData() {
        // An empty flag leaves rankType unchanged and just reloads the current leaderboard.
        this.initRankData("");

        ClimbPlanListModel cplistModel = DataCacheManager.getPlanData();
        // Fired before the plan check, so the challenge list still reloads even when the method
        // returns early below.
        homeViewModel.medal_challenge_list("");

        //判断是否有登录月数据,无则显示加载失败
        if (cplistModel.planMaps.isEmpty()) {
            // Nothing after this point runs without plan maps, so the stage panel keeps whatever
            // it showed before.
            Util.showM("登月数据加载失败,请重启应用尝试！", requireContext());
            return;
        }

        //页面根据用户阶段,换登月数据
        ClimbPlanListModel.PlanMaps.PlanDetail loginDetail = DataCacheManager.getLoginUserNowPlanData(planNowLocation);
        // From here on, planNowLocation is the stage the cache actually resolved, which is not
        // necessarily the one requested.
        planNowLocation = loginDetail.level;

        // location is read from the logged-in user object. A value of 1 marks the first task in
        // progress and the second not started; any other value marks the first done and the second
        // in progress.
        if(UserManager.get().getUser().location == 1)
        {
            binding.llHsModeWatchbrand.setVisibility(View.GONE);

            binding.modeTask1Status.setText("「进行中」");
            binding.modeTask2Status.setText("「未开始」");
        }else{
            binding.modeTask1Status.setText("「已完成」");
            binding.modeTask2Status.setText("「进行中」");
        }

        if(1 < UserManager.get().getUser().location && 1 < cplistModel.planMaps.size())
        {
            binding.hsModeClimb.setVisibility(View.VISIBLE);

        }else{
            binding.hsModeClimb.setVisibility(View.VISIBLE);
        }

        // Moon-style pass: highlight task 1, dim task 2, apply the green and blue palette, and
        // show the milestone images by distance. The else branch mirrors this for the other stages
        // with the grade_a and log_ss colours and hides the milestones.
        if(planNowLocation == 1){
            binding.modeTask1.setBackgroundResource(R.drawable.bg_gray_brand_select);
            int greenColor = ContextCompat.getColor(requireContext(), R.color.green24C688);
            binding.modeTask1Title.setTextColor(greenColor);
            binding.modeTask1Name.setTextColor(greenColor);
            binding.modeTask1Status.setTextColor(greenColor);

            int donecolortext = ContextCompat.getColor(requireContext(), R.color.white);
            int sloganColor = ContextCompat.getColor(requireContext(), R.color.main_white);
            binding.modeTask2Title.setTextColor(donecolortext);
            binding.modeTask2Name.setTextColor(sloganColor);
            binding.modeTask2Status.setTextColor(donecolortext);

            // Only in this pass does the label depend on the user: location 2 shows "1" and every
            // other value shows "2". The Mars-style pass always shows "1".
            if(UserManager.get().getUser().location == 2){
                binding.textviewsaijiZhi.setText("1");
            }else{
                binding.textviewsaijiZhi.setText("2");
            }

            binding.modeTask2.setBackgroundResource(R.drawable.bg_gray_brand);
            int statColor = ContextCompat.getColor(requireContext(), R.color.light_green_t_t);
            binding.climbmarsFs.setTextColor(statColor);
            binding.textViewygxh.setTextColor(statColor);
            binding.view3TitleMatal.setTextColor(statColor);
            binding.remainingDistance.setTextColor(statColor);
            binding.remainingCalorie.setTextColor(statColor);
            binding.planEndTime.setTextColor(statColor);
            binding.totalCalorie.setTextColor(statColor);
            binding.avgDayCalorie.setTextColor(statColor);
            binding.todayCalorie.setTextColor(statColor);

            int btncolor = ContextCompat.getColor(requireContext(), R.color.btn_blue);
            binding.sloganText.setTextColor(btncolor);
            binding.sloganX.setTextColor(btncolor);
            binding.textviewdyjh.setTextColor(btncolor);
            binding.textviewsaijiZhi.setTextColor(btncolor);
            binding.textviewkaishiYear.setTextColor(btncolor);
            binding.textviewkaishiDate.setTextColor(btncolor);

            int donecolor = ContextCompat.getColor(requireContext(), R.color.light_green_t_t);
            binding.textviewsaiji.setTextColor(donecolor);
            binding.textviewkaishi.setTextColor(donecolor);

            // planNowLocation is 1 here, so index 0 is the first plan map, which exists because
            // the empty case returned above. The three thresholds form steps. With finishDistance
            // 150000000, milestone 1 gets its original drawable, milestone 2 shows sj_no with its
            // companion image visible, and milestone 3 shows sj_no with its companion hidden.
            // Comparisons are strict, so exactly 100000000 counts as not passed.
            if(100000000 < cplistModel.planMaps.get(planNowLocation-1).plan.finishDistance) {
                binding.sj1Img.setVisibility(View.VISIBLE);
                binding.sj1Img.setImageDrawable(sj1Drawable);
                binding.sj1HuoImg.setVisibility(View.VISIBLE);
            }else{
                binding.sj1Img.setVisibility(View.VISIBLE);
                binding.sj1HuoImg.setVisibility(View.VISIBLE);
                binding.sj1Img.setImageResource(R.drawable.sj_no);
            }
            if(200000000 < cplistModel.planMaps.get(planNowLocation-1).plan.finishDistance) {
                binding.sj2Img.setVisibility(View.VISIBLE);
                binding.sj2Img.setImageDrawable(sj2Drawable);
                binding.sj2HuoImg.setVisibility(View.VISIBLE);
            } else if(100000000 < cplistModel.planMaps.get(planNowLocation-1).plan.finishDistance) {
                binding.sj2Img.setVisibility(View.VISIBLE);
                binding.sj2HuoImg.setVisibility(View.VISIBLE);
                binding.sj2Img.setImageResource(R.drawable.sj_no);
            }else{
                binding.sj2Img.setVisibility(View.VISIBLE);
                binding.sj2HuoImg.setVisibility(View.GONE);
                binding.sj2Img.setImageResource(R.drawable.sj_no);
            }
            if(300000000 < cplistModel.planMaps.get(planNowLocation-1).plan.finishDistance) {
                binding.sj3Img.setVisibility(View.VISIBLE);
                binding.sj3Img.setImageDrawable(sj3Drawable);
                binding.sj3HuoImg.setVisibility(View.VISIBLE);
            } else if(200000000 < cplistModel.planMaps.get(planNowLocation-1).plan.finishDistance) {
                binding.sj3Img.setVisibility(View.VISIBLE);
                binding.sj3HuoImg.setVisibility(View.VISIBLE);
                binding.sj3Img.setImageResource(R.drawable.sj_no);
            }else{
                binding.sj3Img.setVisibility(View.VISIBLE);
                binding.sj3HuoImg.setVisibility(View.GONE);
                binding.sj3Img.setImageResource(R.drawable.sj_no);
            }

            //登月完成展示
            if(loginDetail.totalDistance<= loginDetail.finishDistance){
                // Completion state, shown when the plan's totalDistance is at or below
                // finishDistance; for example, 5000 total with 5000 finished qualifies. The block
                // starts two loops: a 2 s fade on the word image and a 6 s sweep of the stripe
                // across the screen.
                binding.clviewlogin.setVisibility(View.VISIBLE);
                // 创建渐变动画（从0到1，再从1到0）
                if (loginWordAnimator != null) loginWordAnimator.cancel();
                // Keyframes 0, 1, 0 fade each 2 s cycle in and out, so the infinite repeat
                // restarts from transparent without a visible jump.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f, 0f);
                // Stored so that the next initData pass or onDestroyView can cancel it; the cancel
                // just above stops the previous loop from running alongside this one.
                loginWordAnimator = animator;
                animator.setDuration(2000); // 设置动画持续时间，这里是2秒

                // 设置循环播放
                animator.setRepeatCount(ValueAnimator.INFINITE);

                // 添加监听器，更新 View 的透明度
                animator.addUpdateListener(animation -> {
                    // The lambda reads the binding field on every frame, which is why
                    // onDestroyView cancels this animator before clearing binding.
                    float alpha = (float) animation.getAnimatedValue();
                    binding.viewBackloginword.setAlpha(alpha);
                });

                // 启动动画
                animator.start();

                // 获取屏幕宽度
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // widthPixels is the display width in pixels, which sets the far end of the sweep
                // below.
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screenWidth = displayMetrics.widthPixels;

                // 设置初始位置，让 View 出现在屏幕左侧
                binding.viewBackloginstripe.setX(-binding.viewBackloginstripe.getWidth());

                // 创建 ObjectAnimator 动画，修改 View 的 X 坐标
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.viewBackloginstripe, "translationX", -binding.viewBackloginstripe.getWidth(), screenWidth+binding.viewBackloginstripe.getWidth());
                // The sweep runs from one stripe width left of the origin to one width past the
                // screen edge. For example, a 200 px stripe on a 1080 px display moves from -200
                // to 1280 px. A stripe that has not been laid out yet reports width 0, making the
                // range 0 to the screen width.
                objectAnimator.setDuration(6000); // 设置动画持续时间，这里是6秒

                // 设置循环播放
                objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                // Linear timing keeps the sweep speed constant instead of easing at each end.
                objectAnimator.setInterpolator(new LinearInterpolator());

                // 启动动画
                objectAnimator.start();

            }else{
                binding.clviewlogin.setVisibility(View.GONE);
            }

            // The artwork is switched after styling, so every stage-1 pass ends with earth below
            // and the moon above.
            earthToMoon();
        }else{
            // Mars-style pass: the milestones and their companions are hidden entirely rather than
            // shown with sj_no.
            binding.sj1Img.setVisibility(View.GONE);
            binding.sj2Img.setVisibility(View.GONE);
            binding.sj3Img.setVisibility(View.GONE);
            binding.sj1HuoImg.setVisibility(View.GONE);
            binding.sj2HuoImg.setVisibility(View.GONE);
            binding.sj3HuoImg.setVisibility(View.GONE);

            binding.modeTask2.setBackgroundResource(R.drawable.bg_gray_brand_select);
            int greenColor = ContextCompat.getColor(requireContext(), R.color.green24C688);
            binding.modeTask2Title.setTextColor(greenColor);
            binding.modeTask2Name.setTextColor(greenColor);
            binding.modeTask2Status.setTextColor(greenColor);

            int donecolortext = ContextCompat.getColor(requireContext(), R.color.white);
            int sloganColor = ContextCompat.getColor(requireContext(), R.color.main_white);
            binding.modeTask1Title.setTextColor(donecolortext);
            binding.modeTask1Name.setTextColor(sloganColor);
            binding.modeTask1Status.setTextColor(donecolortext);

            binding.modeTask1.setBackgroundResource(R.drawable.bg_gray_brand);
            int statColor = ContextCompat.getColor(requireContext(), R.color.grade_a);
            binding.climbmarsFs.setTextColor(statColor);
            binding.textViewygxh.setTextColor(statColor);
            binding.view3TitleMatal.setTextColor(statColor);
            binding.remainingDistance.setTextColor(statColor);
            binding.remainingCalorie.setTextColor(statColor);
            binding.planEndTime.setTextColor(statColor);
            binding.totalCalorie.setTextColor(statColor);
            binding.avgDayCalorie.setTextColor(statColor);
            binding.todayCalorie.setTextColor(statColor);

            //地月图标中地月计划显示
            binding.textviewsaijiZhi.setText("1");

            int btncolor = ContextCompat.getColor(requireContext(), R.color.log_ss);
            binding.sloganText.setTextColor(btncolor);
            binding.sloganX.setTextColor(btncolor);
            binding.textviewdyjh.setTextColor(btncolor);
            binding.textviewsaijiZhi.setTextColor(btncolor);
            binding.textviewkaishiYear.setTextColor(btncolor);
            binding.textviewkaishiDate.setTextColor(btncolor);

            int donecolor = ContextCompat.getColor(requireContext(), R.color.grade_a);
            binding.textviewsaiji.setTextColor(donecolor);
            binding.textviewkaishi.setTextColor(donecolor);

            //登月完成展示
            if(loginDetail.totalDistance<= loginDetail.finishDistance){
                binding.clviewlogin.setVisibility(View.VISIBLE);
                // Only this branch sets the word image; the moon-style branch leaves the image as
                // it is.
                binding.viewBackloginword.setImageResource(R.drawable.plan_finish_button_03_2);
                // 创建渐变动画（从0到1，再从1到0）
                if (loginWordAnimator != null) loginWordAnimator.cancel();
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f, 0f);
                loginWordAnimator = animator;
                animator.setDuration(2000); // 设置动画持续时间，这里是2秒

                // 设置循环播放
                animator.setRepeatCount(ValueAnimator.INFINITE);

                // 添加监听器，更新 View 的透明度
                animator.addUpdateListener(animation -> {
                    float alpha = (float) animation.getAnimatedValue();
                    binding.viewBackloginword.setAlpha(alpha);
                });

                // 启动动画
                animator.start();

                // 获取屏幕宽度
                DisplayMetrics displayMetrics = new DisplayMetrics();
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screenWidth = displayMetrics.widthPixels;

                // 设置初始位置，让 View 出现在屏幕左侧
                binding.viewBackloginstripe.setX(-binding.viewBackloginstripe.getWidth());

                // 创建 ObjectAnimator 动画，修改 View 的 X 坐标
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.viewBackloginstripe, "translationX", -binding.viewBackloginstripe.getWidth(), screenWidth+binding.viewBackloginstripe.getWidth());
                objectAnimator.setDuration(6000); // 设置动画持续时间，这里是6秒

                // 设置循环播放
                objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                objectAnimator.setInterpolator(new LinearInterpolator());

                // 启动动画
                objectAnimator.start();

            }else{
                binding.clviewlogin.setVisibility(View.GONE);
            }

            // Ends every non-1 pass with the moon image below and Mars above.
            moonToMars();
        }

        // Workout statistics come from the cache and do not depend on which stage is shown.
        UserWorkOutData userworkData = DataCacheManager.getUserWorkOutData();

        //页面设置
        binding.view3TitleMatal.setText(loginDetail.reward);
        binding.view3Desc.setText(loginDetail.description);

        binding.textviewdyjh.setText(loginDetail.name+"\n"+loginDetail.title);
        // The pattern "0" formats with no decimal places, and DecimalFormat rounds half-even by
        // default; for example, 1234.6 becomes "1235".
        DecimalFormat formatNum = new DecimalFormat("0");
        // Year, month and day are each taken from a separate convertToLocalData call on the same
        // startTime. Month and day have no zero padding, so month 3, day 7 gives "3.7".
        binding.textviewkaishiYear.setText(""+Util.convertToLocalData(loginDetail.startTime, 0).getYear());
        binding.textviewkaishiDate.setText(""+Util.convertToLocalData(loginDetail.startTime, 0).getMonthValue()+"."+Util.convertToLocalData(loginDetail.startTime, 0).getDayOfMonth());

        binding.remainingDistance.setText(""+formatNum.format(loginDetail.remainingDistance));
        binding.remainingCalorie.setText(""+formatNum.format(loginDetail.remainingCalorie));
        // Every "+" in the end-time string is stripped before display.
        binding.planEndTime.setText(String.valueOf(loginDetail.endTime).replace("+", ""));

        // A zero registerDays is replaced by 1 and written back on the object, so the rate below
        // never divides by zero. With workoutDays 0, the rate is then 0.
        userworkData.registerDays=userworkData.registerDays==0?1:userworkData.registerDays;

        binding.registerDays.setText(String.valueOf(userworkData.registerDays));
        binding.workoutDays.setText(String.valueOf(userworkData.workoutDays));
        // Float division: 3 workout days over 12 registered days gives 0.25, which is passed on as
        // 25 for the percentage text.
        float workoutRate = (float)userworkData.workoutDays / userworkData.registerDays;
        binding.workoutRate.setText(Util.formatNumberForDot(workoutRate*100, 0)+"%");
        if(userworkData.workoutDays > 0){
            // Average per workout day; for example, 900 total calories over 3 days gives 300. The
            // zero-day branch avoids the division and shows "0.0" instead.
            binding.avgDayCalorie.setText("" + Util.formatNumberForDot((float)userworkData.totalCalorie / userworkData.workoutDays, 0));
        }else{
            binding.avgDayCalorie.setText("0.0");
        }
        // The int casts drop any fraction, so 812.9 is shown as 812.
        binding.totalCalorie.setText(String.valueOf((int)userworkData.totalCalorie));
        binding.todayCalorie.setText(String.valueOf((int)userworkData.todayCalorie));

        binding.progressBar.setMax(100);
        binding.progressBar.setMin(0);
        // progressNum must parse as a float. Anything below 1, such as "0.4", draws a fixed 2 out
        // of 100, leaving a visible sliver; otherwise Util.strToInt supplies the value on the 0 to
        // 100 scale.
        if(Float.valueOf(loginDetail.progressNum)<1f) {
            binding.progressBar.setProgress(2,true);
        }else{
            binding.progressBar.setProgress(Util.strToInt(loginDetail.progressNum),true);
        }
        binding.progressBarZhi.setText(loginDetail.progressText+" ");
    }


    /**
     * Registers three observers. The challenge and plan observers use the fragment as lifecycle
     * owner, so they stay active until the fragment is destroyed, while the rank observer is tied
     * to the view lifecycle. This must run after the adapter exists, since the challenge observer
     * writes into it.
     */
    public void initDataObserve() {
        // 观察 LiveData 并在数据变化时更新RecyclerView
        homeViewModel.getResMedalListResult().observe(this, new Observer<Result<MedalListModel>>() {
            @Override
            public void onChanged(Result<MedalListModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // The challenge LiveData carries a business type. Only medal_challenge_list
                // results are applied, and an error result leaves the current list untouched.
                if (Objects.equals(resResult.getBusinessType(), "medal_challenge_list")) {
                    if (resResult.getError() != null) {
                        return;
                    }

                    if (resResult.getData() != null) {
                        // The field is replaced by the response list itself, which the shuffle
                        // timer later reorders in place.
                        pageMatchList = resResult.getData().data;

                        matchListMultiAdapter.refreshDatas(pageMatchList);

                    }
                }
            }
        });


        // 观察 LiveData 并在数据变化时更新排行榜
        homeViewModel.getResResult().observe(getViewLifecycleOwner(), new Observer<Result<RankTempModel>>() {
            @Override
            public void onChanged(Result<RankTempModel> resResult) {
                if (resResult == null) {
                    return;
                }

                // A null data payload leaves the leaderboard as it was. Unlike the challenge
                // observer, this one has no business-type or error check.
                if (resResult.getData() != null) {
                    // The update is posted 100 ms later on the main thread. By then the view may
                    // be gone, hence the binding check first.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (binding == null) return;
                            Log.d("initRankData", "onCreate: "+UserManager.get().isLogin());
                            // Every slot is reset to its default ranking image and its frame is
                            // cleared before the new entries are applied. A shorter list or a team
                            // or city board therefore never keeps avatars from the previous board.
                            Glide.with(requireContext())
                                    .load(R.drawable.ranking_1)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                    .skipMemoryCache(true)
                                    .into(binding.rank1Img);
                            binding.userheadframeurl1.setImageDrawable(null);
                            Glide.with(requireContext())
                                    .load(R.drawable.ranking_2)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                    .skipMemoryCache(true)
                                    .into(binding.rank2Img);
                            binding.userheadframeurl2.setImageDrawable(null);

                            Glide.with(requireContext())
                                    .load(R.drawable.ranking_3)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                    .skipMemoryCache(true)
                                    .into(binding.rank3Img);
                            binding.userheadframeurl3.setImageDrawable(null);

                            Glide.with(requireContext())
                                    .load(R.drawable.ranking_4)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                    .skipMemoryCache(true)
                                    .into(binding.rank4Img);
                            binding.userheadframeurl4.setImageDrawable(null);

                            Glide.with(requireContext())
                                    .load(R.drawable.ranking_4)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                    .skipMemoryCache(true)
                                    .into(binding.rank5Img);
                            binding.userheadframeurl5.setImageDrawable(null);

                            // The rank 4 and 5 title images show by default and are hidden only
                            // when a personal board (type 0 or 1) fills those slots with an
                            // avatar.
                            binding.rank4ImgTitle.setVisibility(View.VISIBLE);
                            binding.rank5ImgTitle.setVisibility(View.VISIBLE);

                            // Slots are filled by index. A list of 3 entries fills slots 1 to 3
                            // and puts the placeholder name and "... 层" in slots 4 and 5; an empty
                            // list puts the placeholders in all five.
                            if (!resResult.getData().data.isEmpty()) {
                                binding.rank1Name.setText(resResult.getData().data.get(0).name);
                                binding.rank1Floornum.setText(resResult.getData().data.get(0).climbNum + " 层");
                                // Avatars and frames are loaded only for the two personal boards;
                                // for the team and city boards the reset images remain.
                                if (rankType == 0 || rankType == 1) {
                                    // An empty headImg URL falls back to avatar_default, and an
                                    // empty headFrameImg leaves the frame cleared.
                                    if (!Objects.equals(resResult.getData().data.get(0).headImg, "")) {
                                        Glide.with(requireContext())
                                                .load(resResult.getData().data.get(0).headImg)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.rank1Img);
                                    } else {
                                        Glide.with(requireContext())
                                                .load(R.drawable.avatar_default)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.rank1Img);
                                    }

                                    if (!Objects.equals(resResult.getData().data.get(0).headFrameImg, "")) {
                                        Glide.with(requireContext())
                                                .load(resResult.getData().data.get(0).headFrameImg)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.userheadframeurl1);
                                    } else {
                                        binding.userheadframeurl1.setImageDrawable(null);
                                    }
                                }

                            } else {
                                binding.rank1Name.setText("虚位以待");
                                binding.rank1Floornum.setText("... 层");
                            }

                            if(1 < resResult.getData().data.size()){
                                binding.rank2Name.setText(resResult.getData().data.get(1).name);
                                binding.rank2Floornum.setText(resResult.getData().data.get(1).climbNum + " 层");
                                if (rankType == 0 || rankType == 1) {
                                    if (!Objects.equals(resResult.getData().data.get(1).headImg, "")) {
                                        Glide.with(requireContext())
                                                .load(resResult.getData().data.get(1).headImg)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.rank2Img);
                                    } else {
                                        Glide.with(requireContext())
                                                .load(R.drawable.avatar_default)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.rank2Img);
                                    }


                                    if (!Objects.equals(resResult.getData().data.get(1).headFrameImg, "")) {
                                        Glide.with(requireContext())
                                                .load(resResult.getData().data.get(1).headFrameImg)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.userheadframeurl2);
                                    } else {
                                        binding.userheadframeurl2.setImageDrawable(null);
                                    }
                                }

                            }else{
                                binding.rank2Name.setText("虚位以待");
                                binding.rank2Floornum.setText("... 层");
                            }
                            if(2 < resResult.getData().data.size()){
                                binding.rank3Name.setText(resResult.getData().data.get(2).name);
                                binding.rank3Floornum.setText(resResult.getData().data.get(2).climbNum + " 层");


                                if (rankType == 0 || rankType == 1) {
                                    if (!Objects.equals(resResult.getData().data.get(2).headImg, "")) {
                                        Glide.with(requireContext())
                                                .load(resResult.getData().data.get(2).headImg)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.rank3Img);
                                    } else {
                                        Glide.with(requireContext())
                                                .load(R.drawable.avatar_default)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.rank3Img);
                                    }

                                    if (!Objects.equals(resResult.getData().data.get(2).headFrameImg, "")) {
                                        Glide.with(requireContext())
                                                .load(resResult.getData().data.get(2).headFrameImg)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.userheadframeurl3);
                                    } else {
                                        binding.userheadframeurl3.setImageDrawable(null);
                                    }
                                }
                            }else{
                                binding.rank3Name.setText("虚位以待");
                                binding.rank3Floornum.setText("... 层");
                            }

                            if(3 < resResult.getData().data.size()){
                                binding.rank4Name.setText(resResult.getData().data.get(3).name);
                                binding.rank4Floornum.setText(resResult.getData().data.get(3).climbNum + " 层");

                                if (rankType == 0 || rankType == 1) {
                                    binding.rank4ImgTitle.setVisibility(View.INVISIBLE);
                                    if (!Objects.equals(resResult.getData().data.get(3).headImg, "")) {
                                        Glide.with(requireContext())
                                                .load(resResult.getData().data.get(3).headImg)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.rank4Img);
                                    } else {
                                        Glide.with(requireContext())
                                                .load(R.drawable.avatar_default)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.rank4Img);
                                    }

                                    if (!Objects.equals(resResult.getData().data.get(3).headFrameImg, "")) {
                                        Glide.with(requireContext())
                                                .load(resResult.getData().data.get(3).headFrameImg)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.userheadframeurl4);
                                    } else {
                                        binding.userheadframeurl4.setImageDrawable(null);
                                    }
                                }

                            }else{
                                binding.rank4Name.setText("虚位以待");
                                binding.rank4Floornum.setText("... 层");
                            }

                            if(4 < resResult.getData().data.size()){
                                binding.rank5Name.setText(resResult.getData().data.get(4).name);
                                binding.rank5Floornum.setText(resResult.getData().data.get(4).climbNum + " 层");

                                if (rankType == 0 || rankType == 1) {
                                    binding.rank5ImgTitle.setVisibility(View.INVISIBLE);
                                    if (!Objects.equals(resResult.getData().data.get(4).headImg, "")) {
                                        Glide.with(requireContext())
                                                .load(resResult.getData().data.get(4).headImg)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.rank5Img);
                                    } else {
                                        Glide.with(requireContext())
                                                .load(R.drawable.avatar_default)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.rank5Img);
                                    }
                                    if (!Objects.equals(resResult.getData().data.get(4).headFrameImg, "")) {
                                        Glide.with(requireContext())
                                                .load(resResult.getData().data.get(4).headFrameImg)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                                .skipMemoryCache(true)
                                                .into(binding.userheadframeurl5);
                                    } else {
                                        binding.userheadframeurl5.setImageDrawable(null);
                                    }
                                }

                            }else{
                                binding.rank5Name.setText("虚位以待");
                                binding.rank5Floornum.setText("... 层");
                            }

                    }, 100);
                }

            }
        });

        // 观察登月计划的应答：首次登录时首页先于后台任务的应答建好，应答到达后刷新页面
        UtilCommonViewModel.getInstance().getClimbPlanResultResult().observe(this, resResult -> {
            // Null results and results without data are ignored, so only a plan response carrying
            // data triggers a full refresh.
            if (resResult != null && resResult.getData() != null) {
                initData();
            }
        });
    }

    /**
     * Reads the banner list from BannerDataModel and hides the banner when the list is empty.
     * Otherwise each image loads with a loading placeholder and 20 px rounded corners, and the
     * fragment is registered with the banner as its lifecycle owner. Taps open a popup only for
     * items with a non-empty contentImageUrl.
     */
    public void useDisplayBanner() {
        List<BannerDataModel> mBannerData = BannerDataModel.getImageBannerData();
        if (mBannerData.isEmpty()) {
            binding.banner.setVisibility(View.GONE);
        } else {
            //展示banner
            binding.banner.setVisibility(View.VISIBLE);
            // The anonymous adapter binds each item through its imageRes field.
            binding.banner.setAdapter(new BannerImageAdapter<BannerDataModel>(mBannerData) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerDataModel data, int position, int size) {
                    // Glide is bound to the holder's item view, so the request follows that view
                    // rather than the fragment.
                    Glide.with(holder.itemView)
                            .load(data.imageRes)
                            .placeholder(R.drawable.loading_anim) //加载中显示动画
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))//设置圆角
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//设置缓存
                            .into(holder.imageView);
                }
            }).addBannerLifecycleObserver(HomeFragment.this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(requireContext()));
            //设置点击监听
            binding.banner.setOnBannerListener((data, position) -> {
                // The listener hands items back as Object, so they are cast to the model the
                // adapter was built with.
                BannerDataModel impData = (BannerDataModel) data;
                if (!Objects.equals(impData.contentImageUrl, "")) {
                    new BottomAdShowPopup(requireContext(), impData.title, impData.contentImageUrl).show();
                }
            });
        }
    }

    /**
     * Registers all click and refresh handlers. It reads binding and refreshLayout, so it can run
     * only after onCreateView has assigned them.
     */
    public void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
                // finishRefresh(1000) closes the header one second later, whether or not the
                // requests started by initData have answered.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more is disabled in onCreateView, so this handler fires only if that
                // setting is turned on; it then reruns initData and reports success at once.
                initData();
                refreshlayout.finishLoadMore(true);
            }
        });
        // Opens the full leaderboard matching the current rankType: 0 gives personcountry, 1
        // personcity, 2 team and 3 city; any other value falls back to personcountry.
        binding.clrankuserlist.setOnClickListener(view -> {
            if (rankType == 0) {
                Intent intent = new Intent(requireActivity(), RankActivity.class);
                intent.putExtra("tag", "personcountry");
                startActivity(intent);
            } else if (rankType == 1) {
                Intent intent = new Intent(requireActivity(), RankActivity.class);
                intent.putExtra("tag", "personcity");
                startActivity(intent);
            } else if (rankType == 2) {
                Intent intent = new Intent(requireActivity(), RankActivity.class);
                intent.putExtra("tag", "team");
                startActivity(intent);
            } else if (rankType == 3) {
                Intent intent = new Intent(requireActivity(), RankActivity.class);
                intent.putExtra("tag", "city");
                startActivity(intent);
            } else {
                Intent intent = new Intent(requireActivity(), RankActivity.class);
                intent.putExtra("tag", "personcountry");
                startActivity(intent);
            }
        });

        // Task 1 always switches to stage 1. Task 2 below switches to stage 2 only when the user's
        // location is not 1; otherwise it shows a toast and leaves the stage alone.
        binding.modeTask1.setOnClickListener(view -> {
            initData(1);
        });

        // Looks the plan up again from the cache at click time, so the id matches the current
        // planNowLocation. When no detail is found, the activity starts without a planId extra.
        binding.clviewlogin.setOnClickListener(view -> {
            ClimbPlanListModel.PlanMaps.PlanDetail loginDetail = DataCacheManager.getLoginUserNowPlanData(planNowLocation);
            Intent intent = new Intent(requireActivity(), GuideMoonActivity.class);
            if(loginDetail!=null) {
                intent.putExtra("planId", loginDetail._id);
            }
            startActivity(intent);
        });

        binding.modeTask2.setOnClickListener(view -> {
            if(UserManager.get().getUser().location == 1){
                Util.showM("还未开始，继续努力！",requireContext());
            }else {
                initData(2);
            }
        });

        binding.rankTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The left and right arrows rotate rankType backwards and forwards; the centre title has
        // an empty click handler.
        binding.rankTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRankData("left");
            }
        });

        binding.rankTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRankData("right");
            }
        });

        // Each milestone image and its companion image open MilestoneSupplyActivity with the same
        // gradeId (1, 2 or 3) and the current stage as level. The click returns early, starting
        // nothing, when Util.needIgnoreClick reports true.
        binding.sj1Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), MilestoneSupplyActivity.class);
                intent.putExtra("gradeId", 1);
                intent.putExtra("level", planNowLocation);
                startActivity(intent);
            }
        });
        binding.sj1HuoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), MilestoneSupplyActivity.class);
                intent.putExtra("gradeId", 1);
                intent.putExtra("level", planNowLocation);
                startActivity(intent);
            }
        });

        binding.sj2Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), MilestoneSupplyActivity.class);
                intent.putExtra("gradeId", 2);
                intent.putExtra("level", planNowLocation);
                startActivity(intent);
            }
        });
        binding.sj2HuoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), MilestoneSupplyActivity.class);
                intent.putExtra("gradeId", 2);
                intent.putExtra("level", planNowLocation);
                startActivity(intent);
            }
        });

        binding.sj3Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), MilestoneSupplyActivity.class);
                intent.putExtra("gradeId", 3);
                intent.putExtra("level", planNowLocation);
                startActivity(intent);
            }
        });
        binding.sj3HuoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), MilestoneSupplyActivity.class);
                intent.putExtra("gradeId", 3);
                intent.putExtra("level", planNowLocation);
                startActivity(intent);
            }
        });


    }

    /**
     * Moves rankType according to the flag and requests that board. "left" wraps 0 to 3 and
     * "right" wraps 3 to 0; for example, 2 moves right to 3, then right again to 0. Any other
     * string, including the empty one, keeps the type. The flag must not be null, since equals is
     * called on it.
     */
    public void initRankData(String operflag) {
        if (operflag.equals("left")) {
            rankType = rankType == 0 ? 3 : rankType - 1;
        }

        if (operflag.equals("right")) {
            rankType = rankType == 3 ? 0 : rankType + 1;
        }

        // Each type sets the title and fires a different request, and all results arrive through
        // the same rank observer.
        if (rankType == 0) {
            binding.rankTitle.setText("国榜");
            homeViewModel.person_ranking_today100("");

        } else if (rankType == 1) {
            // The city board needs a stored location with a non-empty city. Without one, the title
            // shows the unlocated text and the request goes out with an empty city code, the same
            // call the national board makes.
            if (UserManager.get().getUserLocation() != null && !Objects.equals(UserManager.get().getUserLocation().city, "")) {
                binding.rankTitle.setText(UserManager.get().getUserLocation().city);
                homeViewModel.person_ranking_today100(UserManager.get().getUserLocation().cityCode);
            } else {
                binding.rankTitle.setText("未定位");
                homeViewModel.person_ranking_today100("");
            }
        } else if (rankType == 2) {
            binding.rankTitle.setText("小队榜");
            homeViewModel.climber_team_dailyrank();

        } else if (rankType == 3) {
            binding.rankTitle.setText("城市榜");
            homeViewModel.city_ranking_daily();

        } else {
            // Reached only if rankType ever holds a value outside 0 to 3; such a value is treated
            // as the national board.
            binding.rankTitle.setText("国榜");
            homeViewModel.person_ranking_today100("");

        }
    }

    /**
     * Starts the challenge shuffle unless it is already running. The Timer fires on its own
     * background thread after 3 s and then every 5 s, and each tick posts the shuffle to the main
     * thread 1 s later, so the first reorder lands about 4 s after the call. The null check keeps
     * a second onResume from stacking another Timer.
     */
    public void changeChallenge(){

        if(showChallengeTimer == null) {
            showChallengeTimer = new Timer();
            showChallengeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 创建一个Handler
                    Handler handler = new Handler(Looper.getMainLooper());
                    // 使用Handler来延迟1秒执行更新操作
                    handler.postDelayed(() -> {
                        // Checked on the main thread because pageMatchList can be empty before the
                        // first response arrives.
                        if(pageMatchList!=null && !pageMatchList.isEmpty() && matchListMultiAdapter!=null) {
                            // 打乱数据
                            Collections.shuffle(pageMatchList);

                            // The same list object is shuffled in place and handed back to the
                            // adapter.
                            matchListMultiAdapter.refreshDatas(pageMatchList);
                        }
                    }, 1000); // 延迟时间，单位为毫秒
                }
            }, 3000,5000);
        }
    }

    /**
     * Every resume refreshes all data and restarts the shuffle schedule that onPause stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.initData();
        this.changeChallenge();
    }
    @Override
    public void onPause() {
        // Cancelled and nulled so that the next onResume creates a fresh Timer, since a cancelled
        // java.util.Timer cannot be scheduled again.
        if (showChallengeTimer != null) {
            showChallengeTimer.cancel();
            showChallengeTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        // Same cleanup as onPause; the null check turns this into a no-op when onPause already
        // ran.
        if (showChallengeTimer != null) {
            showChallengeTimer.cancel();
            showChallengeTimer = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Each timer is cancelled only if it is set, and then nulled, before the fragment itself
        // goes away.
        if(timerUpDownData!=null) {
            timerUpDownData.cancel();
            timerUpDownData = null;
        }

        if(showChallengeTimer!=null) {
            showChallengeTimer.cancel();
            showChallengeTimer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fade animator's listener reads binding, so it is cancelled before binding is set to
        // null.
        if (loginWordAnimator != null) {
            loginWordAnimator.cancel();
            loginWordAnimator = null;
        }
        // The delayed rank update checks for this null and skips its work once the view is gone.
        binding = null; // 释放内存
    }

    // 实现接口方法以响应子项点击事件
    @Override
    public void onItemClick(String keyType, String keyId, String keyvalue) {
        // Only the matchreview key type is handled: it opens the product detail screen with keyId
        // as challengeId. keyvalue and any other type are ignored.
        if (Objects.equals(keyType, "matchreview")) {
            Intent intent = new Intent(requireContext(), MetalProductDetailActivity.class);
            intent.putExtra("challengeId", keyId);
            startActivity(intent);
        }
    }
}
