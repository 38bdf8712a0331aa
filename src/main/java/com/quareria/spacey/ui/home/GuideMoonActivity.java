/*
 * Shows a five-step celebration sequence after a plan finishes, then awards a medal. onCreate
 * requests the plan summary through GuideMoonViewModel. When the "plan_finishguide" result
 * arrives, it is stored in planSetModel and initPage draws step 1. Each step's button advances
 * pageIndex and redraws through initPage, which hides all five step views and then shows only the
 * current one. The last button asks the ViewModel for "plan_finish"; that result arrives on the
 * same LiveData and opens a medal popup whose submit callback closes the activity.
 */
package com.quareria.spacey.ui.home;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.PlanSettementModel;
import com.quareria.spacey.databinding.ActivityGuideMoonBinding;
import com.quareria.spacey.ui.home.popup.BottomChallengeMetalDetailShowPopup;
import com.quareria.spacey.utils.TypewriterEffect;
import com.quareria.spacey.utils.Util;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implements the popup's submit listener so that the medal popup can end this screen through
 * onSubmitClick.
 */
public class GuideMoonActivity extends AppCompatActivity implements BottomChallengeMetalDetailShowPopup.PopSubmitClickListener {
    private static final String TAG = "GuideMoonActivity";
    private GuideMoonViewModel guideMoonViewModel;
    ActivityGuideMoonBinding binding;

    /**
     * Narration for steps 1 to 5, read at index pageIndex - 1. Before display, "「-」" is replaced
     * with the user's name and "「0」" with the user's climbed-floor total.
     */
    private String viewstrlist[] = new String[]{
            "「-」以及各位勇敢的登月着，今天，我们终于实现了一个伟大的目标「成功登陆月球」！这一切都离不开你们每个人的努力与贡献。在这段旅程中，你们不仅挑战了自我，也为全人类的梦想增添了一份力量。",
            "让我们来看看这段时间以来的惊人成就，这真是一件了不起的事情！",
            "在这次任务中，特别要提到的是我们的杰出贡献「-」。你个人累计爬楼的高度达到了「0」层，请收下我的膝盖，这不仅展现了你的毅力与决心，也为团队的成功奠定了基础。",
            "「-」现在，我非常荣幸地授予您象征着荣耀与成就的「月球护照」。这不仅仅是一张通行证，更是您对人类探索精神的贡献和您个人卓越表现的证明，您的定位也将从「地球」转变为「月球」",
            "即将授予您「登月勋章」,接下来我们面临着一项前所未有的挑战：「火星救援任务」。这项任务的难度是登月计划的143倍，但我坚信，凭借你们的智慧、勇气和团队合作精神，我们一定能够克服一切困难。"
    };

    /**
     * Button captions, indexed the same way as viewstrlist, so both arrays must keep five entries
     * in step order.
     */
    private String viewbtnstrlist[] = new String[]{
            "我太激动了",
            "给团队点赞",
            "给自己点赞",
            "收下「月球护照」",
            "领取「登月勋章」并加入「火星救援」",
    };

    /**
     * Current step, from 1 to 5. Only initPage reads it, so changing it has no visible effect
     * until initPage runs.
     */
    private int pageIndex = 1;
    /**
     * If the launching intent has no "planId" extra, getStringExtra returns null and that null
     * replaces this empty default.
     */
    private String planId = "";
    /**
     * Placeholder until the "plan_finishguide" response replaces it; initPage reads
     * planSetModel.data on steps 1 to 3.
     */
    private PlanSettementModel planSetModel = new PlanSettementModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guideMoonViewModel = new ViewModelProvider(this).get(GuideMoonViewModel.class);

        binding = ActivityGuideMoonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Util.fullScreenAfterForBottom(getWindow(), this);
        Util.InitStarrySky(binding.mineview);

        pageIndex = 1;
        Intent intent = getIntent();
        if (intent != null) {
            planId = intent.getStringExtra("planId");
        }

        // The request is sent before the observer below is registered. The result is still seen
        // because LiveData hands its latest value to an observer once the activity becomes active.
        guideMoonViewModel.plan_finishguide(planId);

        binding.view1Btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }

                // Steps only move forward, from 1 to 5; each handler sets the next index and then
                // redraws.
                pageIndex = 2;
                initPage();
            }
        });
        binding.view2Btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }

                pageIndex = 3;
                initPage();
            }
        });
        binding.view3Btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }

                pageIndex = 4;
                initPage();
            }
        });
        binding.view4Btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                pageIndex = 5;
                initPage();
            }
        });
        binding.view5Btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }

                // The final step leaves pageIndex unchanged. It asks for the plan to be finished
                // and waits for the "plan_finish" result in the observer below.
                guideMoonViewModel.plan_finish(planId);
            }
        });
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }

                finish();
            }
        });
        // Both requests post into this one LiveData, so the business type decides which branch
        // handles a value; a value of any other type is ignored.
        guideMoonViewModel.getPlanSettementResult().observe(this, new Observer<Result<PlanSettementModel>>() {
            @Override
            public void onChanged(Result<PlanSettementModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if (Objects.equals(resResult.getBusinessType(), "plan_finishguide")) {
                    // An error shows a message and stops. A success with null data is ignored,
                    // which leaves the current screen unchanged.
                    if (resResult.getError() != null) {
                        Util.showError("加载失败，请稍后重试", GuideMoonActivity.this);
                        return;
                    }
                    if (resResult.getData() != null) {
                        planSetModel = resResult.getData();
                        // pageIndex is still 1 here unless a button was pressed before the
                        // response arrived, so this normally draws the first step.
                        initPage();
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "plan_finish")) {
                    if (resResult.getError() != null) {
                        Util.showError("操作失败，请稍后重试", GuideMoonActivity.this);
                        return;
                    }
                    if (resResult.getData() != null) {

                        // The popup receives the medal's name, image and how fields from the
                        // finish response. Its submit leads back to onSubmitClick, which finishes
                        // the activity.
                        new BottomChallengeMetalDetailShowPopup(GuideMoonActivity.this, 1, resResult.getData().data.medal.name, true, resResult.getData().data.medal.img, resResult.getData().data.medal.how, GuideMoonActivity.this).show();
                    }

                }
            }
        });
    }

    /**
     * Redraws the step given by pageIndex. Every step view, panel and button is hidden first; then
     * only the current step's views are made visible and filled, so one step shows after each
     * call. Each step's button is not made visible here but is handed to TypewriterEffect together
     * with that step's narration.
     */
    private void initPage() {
        binding.view1.setVisibility(View.GONE);
        binding.view2.setVisibility(View.GONE);
        binding.view3.setVisibility(View.GONE);
        binding.view4.setVisibility(View.GONE);
        binding.view5.setVisibility(View.GONE);

        binding.llview1.setVisibility(View.GONE);
        binding.llview2.setVisibility(View.GONE);
        binding.llview3.setVisibility(View.GONE);
        binding.llview4.setVisibility(View.GONE);
        binding.llview5.setVisibility(View.GONE);

        binding.view1Btn1.setVisibility(View.GONE);
        binding.view2Btn2.setVisibility(View.GONE);
        binding.view3Btn3.setVisibility(View.GONE);
        binding.view4Btn4.setVisibility(View.GONE);
        binding.view5Btn5.setVisibility(View.GONE);

        //移动的元素添加动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.moonLayoutView,
                PropertyValuesHolder.ofFloat("translationY", -8f, 8f),//Y轴移动距离
                PropertyValuesHolder.ofFloat("translationX", -10f, 10f));//X轴移动距离
        // Drifts moonLayoutView between -10 and +10 px horizontally and -8 and +8 px vertically,
        // sweeping for 2000 ms and reversing without end.
        objectAnimator.setDuration(2000);//持续时间
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);//重复次数 INFINITE 无限循环
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);//重复模式选择
        objectAnimator.start();//开始执行

        // Applies the same endless drift to moonLayoutView5.
        ObjectAnimator objectAnimator5 = ObjectAnimator.ofPropertyValuesHolder(binding.moonLayoutView5,
                PropertyValuesHolder.ofFloat("translationY", -8f, 8f),//Y轴移动距离
                PropertyValuesHolder.ofFloat("translationX", -10f, 10f));//X轴移动距离
        objectAnimator5.setDuration(2000);//持续时间
        objectAnimator5.setRepeatCount(ValueAnimator.INFINITE);//重复次数 INFINITE 无限循环
        objectAnimator5.setRepeatMode(ValueAnimator.REVERSE);//重复模式选择
        objectAnimator5.start();//开始执行

        if (pageIndex == 1) {
            binding.view1.setVisibility(View.VISIBLE);
            binding.llview1.setVisibility(View.VISIBLE);
            binding.view1Btn1.setText(viewbtnstrlist[0]);
            new TypewriterEffect(binding.view1Text3, binding.view1Btn1).
                    animateText(viewstrlist[0].replace("「-」", "「" + UserManager.get().getUser().name + "」"));

            // Plan length in days, from startTime to finishDate, each converted by
            // Util.convertToLocalData with the second arguments 3 and 6 as passed.
            int days = (int) Util.daysBetween(Util.convertToLocalData(planSetModel.data.plan.startTime, 3), Util.convertToLocalData(planSetModel.data.plan.finishDate, 6));
            binding.view1Text1.setText(planSetModel.data.plan.memberNum + "人，" + days + "天");
            // The distance is truncated to an int before Util.formatNumberForDot, so 1234.9 goes
            // in as 1234.
            binding.view1Text2.setText(Util.formatNumberForDot((int) planSetModel.data.plan.totalDistance) + "米");

        }
        if (pageIndex == 2) {
            binding.view2.setVisibility(View.VISIBLE);
            binding.llview2.setVisibility(View.VISIBLE);
            binding.view2Btn2.setText(viewbtnstrlist[1]);
            new TypewriterEffect(binding.view2Text3, binding.view2Btn2).
                    animateText(viewstrlist[1]);

            // The cast and the appended "" turn each total into plain integer text, so 352.7 shows
            // as "352".
            binding.textViewYipalou.setText((int) planSetModel.data.plan.totalWorkoutNum + "");
            binding.textViewTotaltimes.setText((int) planSetModel.data.plan.totalCalorie + "");
            binding.textViewTotalcatios.setText((int) planSetModel.data.plan.totalFloorsAscendedNum + "");
        }
        if (pageIndex == 3) {
            binding.llview3.setVisibility(View.VISIBLE);
            binding.view3.setVisibility(View.VISIBLE);

            binding.view3Btn3.setText(viewbtnstrlist[2]);
            // Both placeholders are replaced. The floor count comes from DataCacheManager's cached
            // workout data, not from planSetModel.
            new TypewriterEffect(binding.view3Text3, binding.view3Btn3).
                    animateText(viewstrlist[2].replace("「-」", "「" + UserManager.get().getUser().name + "」").replace("「0」", "「" + DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum + "」"));

            long days = Util.daysBetween(Util.convertToLocalData(DataCacheManager.getUserWorkOutData().userCreatedAt, 3), LocalDate.now());
            binding.view3Text21.setText("   " + Util.convertToLocalData(DataCacheManager.getUserWorkOutData().userCreatedAt, 3));
            // Only the first currentUserTotalUserWorkout entry is used, so the list needs at least
            // one element or get(0) throws.
            binding.view3Text332.setText(planSetModel.data.currentUserTotalUserWorkout.get(0).totalCount + "");
            DecimalFormat df = new DecimalFormat("0.00");
            // Dividing by 3600.0 keeps the fraction: totalTime 5400 gives 1.5, which is formatted
            // as "1.50".
            double timeCount = planSetModel.data.currentUserTotalUserWorkout.get(0).totalTime / 3600.0;
            String strTimeCount = df.format(timeCount);
            // The "0.00" pattern keeps the leading zero, so 0.5 is shown as "0.50".
            binding.view3Text334.setText(strTimeCount);
            binding.view3Text441.setText("  " + (int) planSetModel.data.currentUserTotalUserWorkout.get(0).totalFloorsAscendedNum);
            binding.view3Text551.setText("  " + (int) planSetModel.data.currentUserTotalUserWorkout.get(0).totalCalorie);

            binding.rankNumOneMingci.setText(UserManager.get().getUser().name);
            // An avatar equal to "" loads the bundled default image; any other value is appended
            // to the image host address. Both paths round all corners with radius 100 and margin
            // 0, and both skip Glide's memory cache.
            if (Objects.equals(UserManager.get().getUser().avatar, "")) {
                Glide.with(this).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.rankNumOne);
            } else {
                Glide.with(this).load("https://img.example-cdn.example/" + UserManager.get().getUser().avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.rankNumOne);
            }

        }
        if (pageIndex == 4) {
            binding.view4.setVisibility(View.VISIBLE);
            binding.llview4.setVisibility(View.VISIBLE);

            binding.view4Btn4.setText(viewbtnstrlist[3]);
            new TypewriterEffect(binding.view4Text3, binding.view4Btn4).
                    animateText(viewstrlist[3].replace("「-」", "「" + UserManager.get().getUser().name + "」"));

            // The account creation time is converted with an 8-hour shift and then split so the
            // date and the time show separately. LocalDate prints as year-month-day, and LocalTime
            // prints as hour:minute, adding seconds when they are non-zero.
            LocalDateTime loaclDateTime = Util.convertToLocalDateTimePlus8hour(UserManager.get().getUser().createdAt, 3);
            LocalDate localDate = loaclDateTime.toLocalDate();
            LocalTime localTime = loaclDateTime.toLocalTime();

            binding.view41Text1.setText(UserManager.get().getUser().name + "");
            binding.view41Text3.setText(localDate + "");
            binding.view41Text4.setText(localTime + "");
        }
        if (pageIndex == 5) {
            binding.llview5.setVisibility(View.VISIBLE);
            binding.view5.setVisibility(View.VISIBLE);

            binding.view5Btn5.setText(viewbtnstrlist[4]);
            new TypewriterEffect(binding.view5Text3, binding.view5Btn5).
                    animateText(viewstrlist[4]);

            // The step-5 figures are fixed text, not taken from planSetModel.
            binding.view5Text1.setText("143倍的挑战");
            binding.view5Text2.setText("55000000000米");
            binding.view5Text4.setText("从月球出发，完成火星救援");
        }
    }


    /**
     * Called by the medal popup on submit; keyId and keyType are ignored and the activity closes.
     */
    @Override
    public void onSubmitClick(String keyId, String keyType) {
        finish();
    }

}
