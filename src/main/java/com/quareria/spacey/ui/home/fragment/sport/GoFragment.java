/*
 * Shows a user's daily climbing-streak page: the avatar, a moon-phase progress view driven by
 * today's floor count, an eight-slot recent-days strip, streak statistics, a challenge and medal
 * list, and two optional product shortcuts. onCreateView wires the views, then calls initData to
 * ask GoViewModel for the home data and the challenge list, and initDataObserve to register
 * observers that store each result in pageBaseGoUserHome or pageMatchList and redraw the page.
 * Wearing or taking off a medal starts from the list adapter through onItemClick, and each success
 * calls initData again so the list and home data reload. Pull-to-refresh also calls initData, and
 * a feedback entry configures the feedback SDK before opening its screen.
 */
package com.quareria.spacey.ui.home.fragment.sport;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.MatchWhiteListMultiAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.BaseGoUserHomeModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.FragmentGoBinding;
import com.quareria.spacey.ui.home.activity.Rev_MatchWhiteListView;
import com.quareria.spacey.ui.home.popup.BottomHelpFullMoonPopup;
import com.quareria.spacey.ui.home.popup.BottomHelpGeTianPopup;
import com.quareria.spacey.ui.home.popup.BottomLianxuDengDingPopup;
import com.quareria.spacey.ui.shop.MetalProductDetailActivity;
import com.quareria.spacey.ui.shop.ProductDetailActivity;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the challenge list adapter and as the submit listener for the
 * streak popup, so actions from both come back to this fragment.
 */
public class GoFragment extends Fragment implements Rev_MatchWhiteListView.OnItemClickListener ,BottomLianxuDengDingPopup.PopSubmitClickListener{

    /**
     * Set in onCreateView; every handler and observer reads views through it, so none of them may
     * run before onCreateView.
     */
    private FragmentGoBinding binding;
    /**
     * Holds binding.refreshLayout so that initEnvent can attach the refresh and load-more
     * listeners.
     */
    SmartRefreshLayout refreshLayout;
    private GoViewModel goViewModel;
    private MatchWhiteListMultiAdapter matchListMultiAdapter;
    private RecyclerView recyclerViewMatchlist;
    /**
     * Challenge list from the last successful medal_challenge_list response. It is replaced whole
     * and can become null if that response's data is null.
     */
    private ArrayList<MedalListModel.Medal> pageMatchList = new ArrayList<>();
    /**
     * Starts as a freshly built object, so the keepWorkoutInfo checks in initViewData and in the
     * llhead1 handler have something to inspect before the first keepworkoutinfo response replaces
     * it.
     */
    private BaseGoUserHomeModel.BaseGoUserHome pageBaseGoUserHome = new BaseGoUserHomeModel.BaseGoUserHome();
    /**
     * Levels of the first challenge in pageMatchList, updated only when that list is non-null and
     * non-empty.
     */
    private ArrayList<MedalListModel.Medal.ChallengeLevels> pageMedalList = new ArrayList<>();
    /**
     * The kneepad and coffee id and number pairs are read once from the cached configuration in
     * onCreateView and handed to ProductDetailActivity by the two product click handlers.
     */
    private String selectedKneepadSPUId;
    private String selectedKneepadSPUNo;
    private String selectedCoffeeSPUId;
    private String selectedCoffeeSPUNo;

    /**
     * Passes no arguments, so the fragment needs no bundle to start.
     */
    public static GoFragment newInstance() {
        return new GoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGoBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The view model is scoped to this fragment, so it and its LiveData streams last as long
        // as the fragment, not just this view.
        goViewModel = new ViewModelProvider(this).get(GoViewModel.class);

        // 设置下拉刷新样式
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Load more is switched off, so of the two listeners set in initEnvent only
        // pull-to-refresh can reach initData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        recyclerViewMatchlist = binding.recyclerViewMatchlist;
        // 初始化 RecyclerView 和 Adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewMatchlist.setLayoutManager(layoutManager);
        // Adapter updates do not change the RecyclerView's own size, so it can skip a full
        // relayout when rows change.
        recyclerViewMatchlist.setHasFixedSize(true);

        // Passing this routes row actions to onItemClick. Rows are supplied later by refreshDatas
        // in the challenge-list observer.
        matchListMultiAdapter = new MatchWhiteListMultiAdapter(requireContext(),null,this);
        matchListMultiAdapter.enableItemShowingAnim(true);
        recyclerViewMatchlist.setAdapter(matchListMultiAdapter);


        //取头像信息
        if (Objects.equals(UserManager.get().getUser().avatar, "")){
            Glide.with(requireContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(true)
                    .into(binding.userheadurl);
        }else {
            Glide.with(requireContext())
                    .load("https://img.cdn.example/" + UserManager.get().getUser().avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(true)
                    .into(binding.userheadurl);
        }

        //银河进度条
        int floorsnum = DataCacheManager.getUserWorkOutData().todayFloorsAscendedNum;
        if (floorsnum < 200){
            binding.moonPhaseView.setLightColor(ContextCompat.getColor(requireContext(), R.color.log_s));
        }
        if (200 <= floorsnum && floorsnum < 300){
            binding.moonPhaseView.setLightColor(ContextCompat.getColor(requireContext(), R.color.log_ss));
        }
        if (300 <= floorsnum){
            binding.moonPhaseView.setLightColor(ContextCompat.getColor(requireContext(), R.color.log_sss));
        }

        // Progress shrinks as floors grow and is clamped to 0..100. For example, 30 floors gives
        // 100 - 30 = 70, and 100 or more floors gives 0. A count of -5 would give 105, which is
        // clamped to 100.
        int moonProgress = Math.min(100, Math.max(100 - floorsnum, 0));
        binding.moonPhaseView.refrashMoon(moonProgress);
        binding.moonPhaseView1.refrashMoon(moonProgress);

        //连续等顶未开订阅变灰
        if (UserManager.get().getUser().isSubscribed){
            int color1 = ContextCompat.getColor(requireContext(), R.color.grade_s);
            binding.userplanLocation.setTextColor(color1);
        }else {
            int color2 = ContextCompat.getColor(requireContext(), R.color.light_gray);
            binding.userplanLocation.setTextColor(color2);
            convertToGrayscale(binding.userlxdd);
        }

        // Concatenating with "" turns the configured ids into Strings, so they travel as String
        // extras just like the numbers.
        selectedKneepadSPUId = ""+DataCacheManager.getConfiguration().kneepadSPUId;
        selectedKneepadSPUNo = DataCacheManager.getConfiguration().kneepadSPUNo;
        selectedCoffeeSPUId = ""+DataCacheManager.getConfiguration().coffeeSPUId;
        selectedCoffeeSPUNo = DataCacheManager.getConfiguration().coffeeSPUNo;
        // A product shortcut is hidden when its number is an empty string, so its click handler
        // cannot be reached in that case.
        if (selectedKneepadSPUNo.isEmpty()){
            binding.clmode1.setVisibility(View.GONE);
        }else {
            binding.clmode1.setVisibility(View.VISIBLE);
        }
        if (selectedCoffeeSPUNo.isEmpty()){
            binding.clmode2.setVisibility(View.GONE);
        }else {
            binding.clmode2.setVisibility(View.VISIBLE);
        }


        // initData starts the requests before initDataObserve attaches observers. A result posted
        // before then is still shown, because LiveData hands its latest value to an observer when
        // that observer becomes active. initEnvent runs last because its handlers read the fields
        // set above.
        initData();
        initDataObserve();
        initEnvent();

        return view;
    }

    @SuppressLint("SetTextI18n")
    public void initData() {
        goViewModel.keepworkoutinfo();  // 获取 GO 首页数据
        goViewModel.medal_challenge_list("");  // 获取挑战列表
    }

    @SuppressLint("SetTextI18n")
    public void initViewData(){

        if (pageBaseGoUserHome.keepWorkoutInfo!=null){
            //字段赋值
            binding.textViewDays.setText(""+pageBaseGoUserHome.keepWorkoutInfo.consecutiveDays);
            binding.textView21.setText(pageBaseGoUserHome.keepWorkoutInfo.totalWorkoutDays+"天");
            binding.textView31.setText(pageBaseGoUserHome.keepWorkoutInfo.fullMoonDays+"天");
            // progress.displayInfo is read without a null check, so any response that sets
            // keepWorkoutInfo must also carry progress and displayInfo.
            binding.textView11.setText("Lv."+pageBaseGoUserHome.keepWorkoutInfo.progress.displayInfo.currentLevel+"天");

            // Stays false unless an entry flagged isToday also has a workout. It decides which
            // warning branch runs below.
            boolean todayHasWorkout = false;
            //最近七日的打卡
            if (pageBaseGoUserHome.keepWorkoutInfo.recentSevenDays.size() == 8){

                BaseGoUserHomeModel.BaseGoUserHome.KeepWorkoutInfo.RecentSevenDay recentSevenDay = new BaseGoUserHomeModel.BaseGoUserHome.KeepWorkoutInfo.RecentSevenDay();
                // Index i fills slot i+1: the weekday label in textViewT, the day number in
                // textViewD and a status icon in imageViewH. Every branch below applies the same
                // rules to its own slot.
                for (int i = 0; i < pageBaseGoUserHome.keepWorkoutInfo.recentSevenDays.size(); i++){
                    recentSevenDay = pageBaseGoUserHome.keepWorkoutInfo.recentSevenDays.get(i);
                    // For each slot, an isToday entry replaces the weekday with the "today" label
                    // and copies that day's floors and calories into the summary. After that, a
                    // workout shows the workout icon and hides the day number. Otherwise a
                    // protected day shows the protected icon only for VIP users, and in all other
                    // cases the day number shows.
                    if (i == 0){
                        binding.textViewT1.setText(recentSevenDay.weekDay);
                        binding.textViewD1.setText(recentSevenDay.day+"");
                        if (recentSevenDay.isToday){
                            binding.textViewT1.setText("今天");
                            if (recentSevenDay.hasWorkout){
                                binding.lltoday.setVisibility(View.VISIBLE);
                            }
                            binding.textViewTfloor.setText(recentSevenDay.totalFloors+"");
                            binding.textViewTclore.setText(recentSevenDay.totalCalories+"");
                            todayHasWorkout = recentSevenDay.hasWorkout;//判断命运
                        }
                        if (recentSevenDay.hasWorkout){
                            binding.imageViewH1.setVisibility(View.VISIBLE);
                            binding.imageViewH1.setImageResource(R.drawable.keep_workout_icon_1);
                            binding.textViewD1.setVisibility(View.GONE);
                        }else if (recentSevenDay.isProtected && pageBaseGoUserHome.keepWorkoutInfo.isVip){
                            binding.imageViewH1.setVisibility(View.VISIBLE);
                            binding.imageViewH1.setImageResource(R.drawable.isprotected);
                            binding.textViewD1.setVisibility(View.GONE);
                        }else {
                            binding.imageViewH1.setVisibility(View.GONE);
                            binding.textViewD1.setVisibility(View.VISIBLE);
                        }
                    }
                    if (i == 1){
                        binding.textViewT2.setText(recentSevenDay.weekDay);
                        binding.textViewD2.setText(recentSevenDay.day+"");
                        if (recentSevenDay.isToday){
                            binding.textViewT2.setText("今天");
                            if (recentSevenDay.hasWorkout){
                                binding.lltoday.setVisibility(View.VISIBLE);
                            }
                            binding.textViewTfloor.setText(recentSevenDay.totalFloors+"");
                            binding.textViewTclore.setText(recentSevenDay.totalCalories+"");
                            todayHasWorkout = recentSevenDay.hasWorkout;//判断命运
                        }
                        if (recentSevenDay.hasWorkout){
                            binding.imageViewH2.setVisibility(View.VISIBLE);
                            binding.imageViewH2.setImageResource(R.drawable.keep_workout_icon_1);
                            binding.textViewD2.setVisibility(View.GONE);
                        }else if (recentSevenDay.isProtected && pageBaseGoUserHome.keepWorkoutInfo.isVip){
                            binding.imageViewH2.setVisibility(View.VISIBLE);
                            binding.imageViewH2.setImageResource(R.drawable.isprotected);
                            binding.textViewD2.setVisibility(View.GONE);
                        }else {
                            binding.imageViewH2.setVisibility(View.GONE);
                            binding.textViewD2.setVisibility(View.VISIBLE);
                        }
                    }
                    if (i == 2){
                        binding.textViewT3.setText(recentSevenDay.weekDay);
                        binding.textViewD3.setText(recentSevenDay.day+"");
                        if (recentSevenDay.isToday){
                            binding.textViewT3.setText("今天");
                            if (recentSevenDay.hasWorkout){
                                binding.lltoday.setVisibility(View.VISIBLE);
                            }
                            binding.textViewTfloor.setText(recentSevenDay.totalFloors+"");
                            binding.textViewTclore.setText(recentSevenDay.totalCalories+"");
                            todayHasWorkout = recentSevenDay.hasWorkout;//判断命运
                        }
                        if (recentSevenDay.hasWorkout){
                            binding.imageViewH3.setVisibility(View.VISIBLE);
                            binding.imageViewH3.setImageResource(R.drawable.keep_workout_icon_1);
                            binding.textViewD3.setVisibility(View.GONE);
                        }else if (recentSevenDay.isProtected && pageBaseGoUserHome.keepWorkoutInfo.isVip){
                            binding.imageViewH3.setVisibility(View.VISIBLE);
                            binding.imageViewH3.setImageResource(R.drawable.isprotected);
                            binding.textViewD3.setVisibility(View.GONE);
                        }else {
                            binding.imageViewH3.setVisibility(View.GONE);
                            binding.textViewD3.setVisibility(View.VISIBLE);
                        }
                    }
                    if (i == 3){
                        binding.textViewT4.setText(recentSevenDay.weekDay);
                        binding.textViewD4.setText(recentSevenDay.day+"");
                        if (recentSevenDay.isToday){
                            binding.textViewT4.setText("今天");
                            if (recentSevenDay.hasWorkout){
                                binding.lltoday.setVisibility(View.VISIBLE);
                            }
                            binding.textViewTfloor.setText(recentSevenDay.totalFloors+"");
                            binding.textViewTclore.setText(recentSevenDay.totalCalories+"");
                            todayHasWorkout = recentSevenDay.hasWorkout;//判断命运
                        }
                        if (recentSevenDay.hasWorkout){
                            binding.imageViewH4.setVisibility(View.VISIBLE);
                            binding.imageViewH4.setImageResource(R.drawable.keep_workout_icon_1);
                            binding.textViewD4.setVisibility(View.GONE);
                        }else if (recentSevenDay.isProtected && pageBaseGoUserHome.keepWorkoutInfo.isVip){
                            binding.imageViewH4.setVisibility(View.VISIBLE);
                            binding.imageViewH4.setImageResource(R.drawable.isprotected);
                            binding.textViewD4.setVisibility(View.GONE);
                        }else {
                            binding.imageViewH4.setVisibility(View.GONE);
                            binding.textViewD4.setVisibility(View.VISIBLE);
                        }
                    }
                    if (i == 4){
                        binding.textViewT5.setText(recentSevenDay.weekDay);
                        binding.textViewD5.setText(recentSevenDay.day+"");
                        if (recentSevenDay.isToday){
                            binding.textViewT5.setText("今天");
                            if (recentSevenDay.hasWorkout){
                                binding.lltoday.setVisibility(View.VISIBLE);
                            }
                            binding.textViewTfloor.setText(recentSevenDay.totalFloors+"");
                            binding.textViewTclore.setText(recentSevenDay.totalCalories+"");
                            todayHasWorkout = recentSevenDay.hasWorkout;//判断命运
                        }
                        if (recentSevenDay.hasWorkout){
                            binding.imageViewH5.setVisibility(View.VISIBLE);
                            binding.imageViewH5.setImageResource(R.drawable.keep_workout_icon_1);
                            binding.textViewD5.setVisibility(View.GONE);
                        }else if (recentSevenDay.isProtected && pageBaseGoUserHome.keepWorkoutInfo.isVip){
                            binding.imageViewH5.setVisibility(View.VISIBLE);
                            binding.imageViewH5.setImageResource(R.drawable.isprotected);
                            binding.textViewD5.setVisibility(View.GONE);
                        }else {
                            binding.imageViewH5.setVisibility(View.GONE);
                            binding.textViewD5.setVisibility(View.VISIBLE);
                        }
                    }
                    if (i == 5){
                        binding.textViewT6.setText(recentSevenDay.weekDay);
                        binding.textViewD6.setText(recentSevenDay.day+"");
                        if (recentSevenDay.isToday){
                            binding.textViewT6.setText("今天");
                            if (recentSevenDay.hasWorkout){
                                binding.lltoday.setVisibility(View.VISIBLE);
                            }
                            binding.textViewTfloor.setText(recentSevenDay.totalFloors+"");
                            binding.textViewTclore.setText(recentSevenDay.totalCalories+"");
                            todayHasWorkout = recentSevenDay.hasWorkout;//判断命运
                        }
                        if (recentSevenDay.hasWorkout){
                            binding.imageViewH6.setVisibility(View.VISIBLE);
                            binding.imageViewH6.setImageResource(R.drawable.keep_workout_icon_1);
                            binding.textViewD6.setVisibility(View.GONE);
                        }else if (recentSevenDay.isProtected && pageBaseGoUserHome.keepWorkoutInfo.isVip){
                            binding.imageViewH6.setVisibility(View.VISIBLE);
                            binding.imageViewH6.setImageResource(R.drawable.isprotected);
                            binding.textViewD6.setVisibility(View.GONE);
                        }else {
                            binding.imageViewH6.setVisibility(View.GONE);
                            binding.textViewD6.setVisibility(View.VISIBLE);
                        }
                    }
                    if (i == 6){
                        binding.textViewT7.setText(recentSevenDay.weekDay);
                        binding.textViewD7.setText(recentSevenDay.day+"");
                        if (recentSevenDay.isToday){
                            binding.textViewT7.setText("今天");
                            if (recentSevenDay.hasWorkout){
                                binding.lltoday.setVisibility(View.VISIBLE);
                            }
                            binding.textViewTfloor.setText(recentSevenDay.totalFloors+"");
                            binding.textViewTclore.setText(recentSevenDay.totalCalories+"");
                            todayHasWorkout = recentSevenDay.hasWorkout;//判断命运
                        }
                        if (recentSevenDay.hasWorkout){
                            binding.imageViewH7.setVisibility(View.VISIBLE);
                            binding.imageViewH7.setImageResource(R.drawable.keep_workout_icon_1);
                            binding.textViewD7.setVisibility(View.GONE);
                        }else if (recentSevenDay.isProtected && pageBaseGoUserHome.keepWorkoutInfo.isVip){
                            binding.imageViewH7.setVisibility(View.VISIBLE);
                            binding.imageViewH7.setImageResource(R.drawable.isprotected);
                            binding.textViewD7.setVisibility(View.GONE);
                        }else {
                            binding.imageViewH7.setVisibility(View.GONE);
                            binding.textViewD7.setVisibility(View.VISIBLE);
                        }
                    }
                    // The last of the eight slots, which the loop reaches only because the size
                    // check above demands eight entries.
                    if (i == 7){
                        binding.textViewT8.setText(recentSevenDay.weekDay);
                        binding.textViewD8.setText(recentSevenDay.day+"");
                        if (recentSevenDay.isToday){
                            binding.textViewT8.setText("今天");
                            if (recentSevenDay.hasWorkout){
                                binding.lltoday.setVisibility(View.VISIBLE);
                            }
                            binding.textViewTfloor.setText(recentSevenDay.totalFloors+"");
                            binding.textViewTclore.setText(recentSevenDay.totalCalories+"");
                            todayHasWorkout = recentSevenDay.hasWorkout;//判断命运
                        }
                        if (recentSevenDay.hasWorkout){
                            binding.imageViewH8.setVisibility(View.VISIBLE);
                            binding.imageViewH8.setImageResource(R.drawable.keep_workout_icon_1);
                            binding.textViewD8.setVisibility(View.GONE);
                        }else if (recentSevenDay.isProtected && pageBaseGoUserHome.keepWorkoutInfo.isVip){
                            binding.imageViewH8.setVisibility(View.VISIBLE);
                            binding.imageViewH8.setImageResource(R.drawable.isprotected);
                            binding.textViewD8.setVisibility(View.GONE);
                        }else {
                            binding.imageViewH8.setVisibility(View.GONE);
                            binding.textViewD8.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

            // There are three outcomes. A running streak without a workout today shows the warning
            // and a countdown built from timeUntilNextDay. A running streak with a workout today
            // hides both the warning and the button. No streak hides the warning and shows the
            // start prompt. For example, consecutiveDays 5 with todayHasWorkout false shows the
            // warning.
            if (pageBaseGoUserHome.keepWorkoutInfo.consecutiveDays > 0 ){
                if (!todayHasWorkout){
                    binding.textwarning.setVisibility(View.VISIBLE);
                    binding.btngo.setText("还有 "+pageBaseGoUserHome.keepWorkoutInfo.timeUntilNextDay+" 连续登顶就被终结了");
                }else {
                    binding.textwarning.setVisibility(View.GONE);
                    // No branch here makes btngo visible again, so once it is hidden it stays
                    // hidden when initViewData runs again on this view.
                    binding.btngo.setVisibility(View.GONE);
                }
            }else {
                binding.textwarning.setVisibility(View.GONE);
                binding.btngo.setText("点GO开启连续登顶挑战");
            }
        }

    }

    /**
     * Registers three observers with the fragment as lifecycle owner. Each accepts only its own
     * business types and quietly ignores null results and results that carry an error.
     */
    public void initDataObserve(){


        //挑战列表
        goViewModel.getResMedalListResult().observe(this, new Observer<Result<MedalListModel>>() {
            @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
            @Override
            public void onChanged(Result<MedalListModel> resResult) {
                if (resResult == null) {
                    return;
                }

                // Only results tagged medal_challenge_list are used; anything else on this stream
                // is dropped.
                if (Objects.equals(resResult.getBusinessType(), "medal_challenge_list")){
                    if (resResult.getError() != null) {
                        return;
                    }
                    else {
                        if (resResult.getData()!=null){

                            pageMatchList = resResult.getData().data;
                            // refreshDatas receives the list even when it is null. Only the
                            // first-level lookup below checks for null and empty.
                            matchListMultiAdapter.refreshDatas(pageMatchList);
                            if (pageMatchList != null && !pageMatchList.isEmpty()) {
                                pageMedalList = pageMatchList.get(0).challengeLevels;
                            }
                        }
                    }
                }

            }
        });

        //获取首页 data数据
        goViewModel.getBaseGoHomeResResult().observe(this, new Observer<Result<BaseGoUserHomeModel>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(Result<BaseGoUserHomeModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "keepworkoutinfo")){
                    if (resResult.getError() != null) {
                        return;
                    }
                    else {
                        if (resResult.getData()!=null){

                            pageBaseGoUserHome = resResult.getData().data;
                            initViewData();
                        }
                    }
                }
            }
        });



        //佩戴 tagkoff请求
        goViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {

            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "medal_wearing")){
                    if (resResult.getError() != null) {
                        return;
                    }
                    else {
                        if (resResult.getData()!=null){
                            Util.showSuccess("奖牌佩戴成功",requireContext());
                            initData();
                        }
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "medal_takeoff")){
                    if (resResult.getError() != null) {
                        return;
                    }
                    else {
                        if (resResult.getData()!=null){
                            Util.showSuccess("奖牌摘下成功",requireContext());
                            initData();
                        }
                    }
                }
            }
        });





    }

    /**
     * Replaces the image with a desaturated copy. The current drawable must be a BitmapDrawable,
     * otherwise the cast throws; a null drawable also fails, at getBitmap.
     */
    public void convertToGrayscale(ImageView imageView) {

        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        // The copy is sized to the bitmap scaled to the screen density. ARGB_4444 uses two bytes
        // per pixel, which is half of ARGB_8888, at a lower color depth.
        Bitmap grayscaleBitmap = Bitmap.createBitmap(bitmap.getScaledWidth(getResources().getDisplayMetrics()),
                bitmap.getScaledHeight(getResources().getDisplayMetrics()), Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(grayscaleBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // A saturation of 0 maps every pixel to a gray of matching brightness and keeps its alpha.
        colorMatrix.setSaturation(0f);

        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        canvas.drawBitmap(bitmap, 0, 0, paint);

        // CENTER_INSIDE keeps the whole gray copy visible without enlarging it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageBitmap(grayscaleBitmap);
    }

    /**
     * Attaches all click and refresh handlers. It reads binding and refreshLayout, so it must run
     * after onCreateView has set both.
     */
    public void initEnvent(){

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
                // The refresh spinner closes after a fixed 1000 ms delay, whether or not the
                // requests have finished by then.
                refreshlayout.finishRefresh(1000);
            }
        });

        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Runs only while load more is enabled, which onCreateView turns off.
                initData();
                refreshlayout.finishLoadMore(true);
            }
        });

        // 打开商品详情
        binding.clmode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Util.needIgnoreClick returns true the tap is dropped. The same guard comes
                // first in the other product, help and streak handlers.
                if (Util.needIgnoreClick(view)){
                    return;
                }
                // Opens product detail with the kneepad id and number that were read at startup.
                Intent intent = new Intent(requireContext(), ProductDetailActivity.class);
                intent.putExtra("spuId", selectedKneepadSPUId);
                intent.putExtra("spuNo", selectedKneepadSPUNo);
                startActivity(intent);
            }
        });
        binding.clmode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                // Same as the kneepad handler, using the coffee pair instead.
                Intent intent = new Intent(requireContext(), ProductDetailActivity.class);
                intent.putExtra("spuId", selectedCoffeeSPUId );
                intent.putExtra("spuNo", selectedCoffeeSPUNo);
                startActivity(intent);
            }
        });


        //自定义申请相机相册 权限
        binding.textViewkefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 自定义申请相机权限
                FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String action, String[] permissions, InterruptCallback interruptCallback) {
                        showDialog(context,"相机","拍照问题进行反馈",interruptCallback);
                    }
                });

                // 自定义申请相册权限
                FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String action, String[] permissions, InterruptCallback interruptCallback) {
                        showDialog(context,"相册","选择问题照片进行反馈",interruptCallback);

                    }
                });

                UmentUtil.addUmentEvent(requireContext(),"feedback");
                FeedbackAPI.setTranslucent(false);
                FeedbackAPI.setDefaultUserContactInfo("微信：support-demo");
                FeedbackAPI.setUserNick(UserManager.get().getUser().name);


                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userid",UserManager.get().getUser().id);
                    jsonObject.put("userphone",UserManager.get().getUserPhoneNum());
                } catch (JSONException e) {
                    // A JSONException is rethrown unchecked, which ends the tap with a crash
                    // instead of opening feedback.
                    throw new RuntimeException(e);
                }
                FeedbackAPI.setAppExtInfo(jsonObject);
                FeedbackAPI.openFeedbackActivity();
            }

        });

        // Opens the full-moon help popup.
        binding.llhead3.setOnClickListener(view -> {
            if (Util.needIgnoreClick(view)){
                return;
            }
            new BottomHelpFullMoonPopup(requireActivity()).show();
        });

        // Opens the subscription help popup. It is reachable whether the text is colored or
        // grayed.
        binding.userplanLocation.setOnClickListener(view -> {
            if (Util.needIgnoreClick(view)){
                return;
            }
            new BottomHelpGeTianPopup(requireActivity()).show();

        });

        // The streak popup needs keepWorkoutInfo.progress.displayInfo, so it does not open before
        // the home data has loaded. Inside the lambda, this still means the fragment, which
        // becomes the popup's submit listener.
        binding.llhead1.setOnClickListener(view -> {
            if (Util.needIgnoreClick(view)){
                return;
            }
            // 首页数据未加载时不弹出
            if (pageBaseGoUserHome.keepWorkoutInfo == null){
                return;
            }
            new BottomLianxuDengDingPopup(
                    requireContext(),
                    pageBaseGoUserHome.keepWorkoutInfo.progress.displayInfo,
                    this
            ).show();
        });




    }
    /**
     * Builds the permission explanation dialog. Confirming resumes the pending request through
     * goOnRequest and cancelling ends it through stopRequest. Dismissing the dialog any other way,
     * such as with back, calls neither.
     */
    private void showDialog(Context context, String permission, String permissiondesc, final InterruptCallback interruptCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("反馈信号需要您的" + permission + "权限授权");
        builder.setMessage(permission + "权限作用："+permissiondesc);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interruptCallback.goOnRequest();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interruptCallback.stopRequest();
            }
        });

        builder.show();

    }





    /**
     * Dispatches adapter actions by keyType. medalreview opens detail with both the challenge and
     * medal ids, while matchreview passes only the challenge id. takeoff and wearon send medal
     * requests whose results the shared ResModel observer handles. Any other keyType does nothing.
     */
    @Override
    public void onItemClick(String keyType, String keyId, String KeyValue) {

        if (Objects.equals(keyType, "medalreview")){
            Intent intent = new Intent(requireContext(), MetalProductDetailActivity.class);
            intent.putExtra("challengeId",keyId);
            intent.putExtra("metalId",KeyValue);
            startActivity(intent);
        }
        if (Objects.equals(keyType, "matchreview")){
            Intent intent = new Intent(requireContext(), MetalProductDetailActivity.class);
            intent.putExtra("challengeId",keyId);
            startActivity(intent);
        }
        if (Objects.equals(keyType, "takeoff")){
            goViewModel.medal_takeoff(keyId);
        }
        if (Objects.equals(keyType, "wearon")){
            goViewModel.medal_wearing(keyId);
        }

    }



    /**
     * Submit callback from the streak popup. The empty body leaves the page unchanged.
     */
    @Override
    public void onSubmitClick(String text, String text2) {

    }

    /**
     * These lifecycle overrides only call the superclass. Data reloads only through initData
     * callers, not on resume.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
