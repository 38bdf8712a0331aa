/*
 * Shows one supply-box milestone of a moon-landing climb plan and lets the user claim or preview
 * its rewards. onCreate reads the grade, level and go-home flag from the intent and sets up the
 * reward grid. initMetalDetail then fills the header texts and compares the plan's finished
 * distance against the grade's threshold to decide whether rewards show as reached. Item clicks
 * return through onLogItemClick. A receive click posts a claim through MilestoneSupplyViewModel,
 * and the observer in onCreate writes the result into the cached plan data and rebuilds the grid.
 * A review click opens a preview popup.
 */
package com.quareria.spacey.ui.home.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.adapter.GradeRewardListMultiAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ClimbPlanListModel;
import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.ActivityMilestoneSupplyBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarNoGetPopup;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Acts as its own item-click listener, so the adapter built in onCreate calls back into
 * onLogItemClick.
 */
public class MilestoneSupplyActivity extends AppCompatActivity implements Rev_GradeRewardListView.OnLogItemClickListener {

    private ActivityMilestoneSupplyBinding binding;
    /**
     * Rewards of the selected grade after filtering. Set by initMetalDetail and again after a
     * successful claim, and read by the review branch of onLogItemClick, which always uses its
     * first entry.
     */
    List<GradeRewardListModel.RewardAvatarList> gradeRewardList;

    private RcvMultiAdapter mAdapter;
    private int gradeId;
    /**
     * Zero-based index into the cached planMaps, taken as the intent's level minus one, so a
     * missing extra yields -1.
     */
    private int levelId;
    /**
     * 1 makes the close button open HomeActivity before finishing; 0 just finishes.
     */
    private int gohome = 0;
    /**
     * 1 once the plan's finished distance exceeds the current grade's threshold, otherwise 0;
     * copied into every reward's isShow flag.
     */
    private int isGradeGet = 0;
    MilestoneSupplyViewModel milestoneSupplyViewModel;
    private RecyclerView recyclerViewReward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBarX.statusBarOnly(this).transparent().apply();
        milestoneSupplyViewModel = new ViewModelProvider(this).get(MilestoneSupplyViewModel.class);
        binding = ActivityMilestoneSupplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setWindowAnimations(R.style.BottomToTopAnimation);

        // 获取传递的数据
        Intent intent = getIntent();
        if (intent != null) {
            gradeId = intent.getIntExtra("gradeId", 0);
            // Made zero-based here because planMaps is read by position everywhere else in this
            // class.
            levelId = intent.getIntExtra("level", 0)-1;
            gohome = intent.getIntExtra("gohome", 0); //=1需要跳转首页,0 不需要跳转首页
        }

        int startColor = Color.argb(0, 0, 0, 0); // 透明色
        recyclerViewReward = binding.recyclerViewReward;
        // Twenty spans per row, laid out vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 20, LinearLayoutManager.VERTICAL, false);
        recyclerViewReward.setLayoutManager(layoutManager);
        recyclerViewReward.addItemDecoration(new RcvGridDecoration(Color.WHITE, Util.dpToPx(this, 2), Util.dpToPx(this, 2)));
        // Starts with null data; initMetalDetail fills it, which is why that call comes after
        // setAdapter.
        mAdapter = new GradeRewardListMultiAdapter(this, null, this);
        mAdapter.enableItemShowingAnim(true);
        recyclerViewReward.setAdapter(mAdapter);

        initMetalDetail();

        // 创建动画（无穷大，慢速）
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(binding.imageViewTitleHead, "rotation", 0f, 360f);
        rotationAnimator.setDuration(3000); // 设置动画持续时间为3秒
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 设置无穷重复
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART); // 设置重复模式为重启
        rotationAnimator.start(); // 启动动画

        // Closing goes home only when the caller asked for it through gohome; either way the
        // activity finishes and slides out to the bottom.
        binding.closebtn.setOnClickListener(x->{
            if (gohome == 1) {
                startActivity(new Intent(this, HomeActivity.class));
                this.finish();
            } else {
                this.finish();
            }
            // Replaces the default exit transition, with no enter animation for the screen
            // underneath.
            overridePendingTransition(0, R.anim.slide_out_to_bottom);

        });

        // Only claim results tagged planreceivereward are handled; results with any other business
        // type are ignored.
        milestoneSupplyViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "planreceivereward")) {
                    if (resResult.getError() != null) {
                        // requireNonNull throws if the error carries no message.
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), MilestoneSupplyActivity.this);
                    } else {
                        if (resResult.getData() != null) {
                            //将数据保存到本地缓存
                            ClimbPlanListModel planData = DataCacheManager.getPlanData();
                            // Each of the four reward arrays of goals[gradeId - 1] is scanned, and
                            // any entry whose _id equals the returned _id gets isGet set. For
                            // example, gradeId 2 on level 1 touches planMaps.get(0).plan.goals[1].
                            if ((planData.planMaps.get(levelId).plan.goals != null) && (planData.planMaps.get(levelId).plan.goals.length > 0)) {
                                for (int i = 0; i < planData.planMaps.get(levelId).plan.goals.length; i++) {
                                    //循环avatars
                                    for (int j = 0; j < planData.planMaps.get(levelId).plan.goals[gradeId - 1].avatars.length; j++) {
                                        if (Objects.equals(planData.planMaps.get(levelId).plan.goals[gradeId - 1].avatars[j]._id, resResult.getData()._id)) {
                                            planData.planMaps.get(levelId).plan.goals[gradeId - 1].avatars[j].isGet = true;
                                        }
                                    }
                                    //avatarFrames
                                    for (int j = 0; j < planData.planMaps.get(levelId).plan.goals[gradeId - 1].avatarFrames.length; j++) {
                                        if (Objects.equals(planData.planMaps.get(levelId).plan.goals[gradeId - 1].avatarFrames[j]._id, resResult.getData()._id)) {
                                            planData.planMaps.get(levelId).plan.goals[gradeId - 1].avatarFrames[j].isGet = true;
                                        }
                                    }
                                    //characters
                                    for (int j = 0; j < planData.planMaps.get(levelId).plan.goals[gradeId - 1].characters.length; j++) {
                                        if (Objects.equals(planData.planMaps.get(levelId).plan.goals[gradeId - 1].characters[j]._id, resResult.getData()._id)) {
                                            planData.planMaps.get(levelId).plan.goals[gradeId - 1].characters[j].isGet = true;
                                        }
                                    }
                                    //medals
                                    for (int j = 0; j < planData.planMaps.get(levelId).plan.goals[gradeId - 1].medals.length; j++) {
                                        if (Objects.equals(planData.planMaps.get(levelId).plan.goals[gradeId - 1].medals[j]._id, resResult.getData()._id)) {
                                            planData.planMaps.get(levelId).plan.goals[gradeId - 1].medals[j].isGet = true;
                                        }
                                    }
                                }
                            }
                            // Writes the modified plan back so the change outlives this screen.
                            DataCacheManager.get().saveClimbPlanModel(planData);

                            Util.showSuccess("领取成功",MilestoneSupplyActivity.this);

                            // Rebuilt the same way as in initMetalDetail. isGradeGet is not
                            // recomputed, so the reached state worked out when the screen opened
                            // is reused.
                            gradeRewardList = new GradeRewardListModel().convertToSupplyReward(levelId).stream().filter(list -> list.rewardLevel == gradeId).collect(Collectors.toList());
                            if (!gradeRewardList.isEmpty()) {
                                for (int i = 0; i < gradeRewardList.get(0).list.size(); i++) {
                                    if (isGradeGet == 1) {
                                        gradeRewardList.get(0).list.get(i).isShow = true;
                                    } else {
                                        gradeRewardList.get(0).list.get(i).isShow = false;
                                    }
                                }
                                mAdapter.refreshDatas(gradeRewardList.get(0).list);
                            }
                        }
                    }
                }

            }

        });
    }

    /**
     * Sets the header texts and reward list for gradeId. For example, a finishDistance of
     * 150,000,000 sets isGradeGet to 1 for grade 1 and to 0 for grade 2. Exactly 100,000,000 gives
     * 0 because the comparison is strict. Grades other than 1 to 3 leave the texts and isGradeGet
     * untouched.
     */
    public void initMetalDetail() {
        ClimbPlanListModel planData = DataCacheManager.getPlanData();
        // With no cached plans nothing is shown and gradeRewardList stays unset, so the adapter
        // keeps its initial null data.
        if (planData.planMaps.isEmpty()) {
            return;
        }
        if (gradeId == 1) {
            binding.textView77.setText("登月1号补给箱");
            binding.textView79.setText("100,000,000");
            binding.textView80.setText("登月计划全员突破100000000米");
            binding.textView81.setText("已完成" + planData.planMaps.get(levelId).plan.finishDistance + "米");
            // The long literal keeps the comparison in long arithmetic whatever the integral type
            // of finishDistance.
            if (100000000L < planData.planMaps.get(levelId).plan.finishDistance) {
                isGradeGet = 1;
            } else {
                isGradeGet = 0;
            }
        } else if (gradeId == 2) {
            binding.textView77.setText("登月2号补给箱");
            binding.textView79.setText("200,000,000");
            binding.textView80.setText("登月计划全员突破200000000米");
            binding.textView81.setText("已完成" + planData.planMaps.get(levelId).plan.finishDistance + "米");
            if (200000000L < planData.planMaps.get(levelId).plan.finishDistance) {
                isGradeGet = 1;
            } else {
                isGradeGet = 0;
            }
        } else if (gradeId == 3) {
            binding.textView77.setText("登月3号补给箱");
            binding.textView79.setText("300,000,000");
            binding.textView80.setText("登月计划全员突破300000000米");
            binding.textView81.setText("已完成" + planData.planMaps.get(levelId).plan.finishDistance + "米");
            if (300000000L < planData.planMaps.get(levelId).plan.finishDistance) {
                isGradeGet = 1;
            } else {
                isGradeGet = 0;
            }
        }

        // Only the first group whose rewardLevel matches gradeId is displayed; any further matches
        // are ignored.
        gradeRewardList = new GradeRewardListModel().convertToSupplyReward(levelId).stream().filter(list -> list.rewardLevel == gradeId).collect(Collectors.toList());
        if (!gradeRewardList.isEmpty()) {
            for (int i = 0; i < gradeRewardList.get(0).list.size(); i++) {
                //  进度达成展示已达成列表
                if (isGradeGet == 1) {
                    gradeRewardList.get(0).list.get(i).isShow = true;
                } else {
                    gradeRewardList.get(0).list.get(i).isShow = false;
                }
            }
            mAdapter.refreshDatas(gradeRewardList.get(0).list);
        } else {
            // Clears the grid when no group matches this grade.
            ArrayList list = new ArrayList<>();
            mAdapter.refreshDatas(list);
        }
    }

    /**
     * Dispatches adapter clicks by keyType. Receive posts a claim whose outcome arrives through
     * the observer in onCreate, and review opens a preview popup. Any other keyType does nothing.
     */
    @Override
    public void onLogItemClick(String keyType, String honourId, int rewardType, String rewardId, boolean isGet) {
        //keytype领取:receive 预览:review honourId 就是当前的目标id rewardType 奖品类型1:头像 2:头像框 3:形象 4:奖章 rewardId 就是奖品的id  点领取时 请求领取奖励接口：
        if (Objects.equals(keyType, "receive")) {
            // honourId is passed on as the plan goal id of the claim request.
            milestoneSupplyViewModel.post_plan_receivereward(rewardType, rewardId, honourId);
        }
        if (Objects.equals(keyType, "review")) {
            //展示 预览弹窗界面 BottomAvatarNoGetPopup 1头像类型 2形象商城 3头像框类型 4medal奖牌 name奖品名称  isGet是否获得  description奖品描述
            int avatarTypeIndex = 0;
            // Finds the clicked reward's position by _id. The last match wins, and with no match
            // the first reward is previewed.
            for (int i = 0; i < gradeRewardList.get(0).list.size(); i++) {
                if (Objects.equals(gradeRewardList.get(0).list.get(i)._id, rewardId)) {
                    avatarTypeIndex = i;
                }
            }
            // Maps rewardType to the popup's display type: 1 and 4 both give 1, 3 gives 2, and 2
            // gives 3. An unknown type leaves 0.
            int showType = 0;
            if (rewardType == 1) {
                showType = 1;
            } else if (rewardType == 3) {
                showType = 2;
            } else if (rewardType == 2) {
                showType = 3;
            } else if (rewardType == 4) {
                showType = 1;
            }
            // Every popup field comes from the reward found above in the displayed list.
            BottomAvatarNoGetPopup bottomAvatarNoGetPopup = new BottomAvatarNoGetPopup(this, showType, gradeRewardList.get(0).list.get(avatarTypeIndex).name,gradeRewardList.get(0).list.get(avatarTypeIndex).isGet,gradeRewardList.get(0).list.get(avatarTypeIndex).level,gradeRewardList.get(0).list.get(avatarTypeIndex).img,gradeRewardList.get(0).list.get(avatarTypeIndex).desc, gradeRewardList.get(0).list.get(avatarTypeIndex).how,gradeRewardList.get(0).list.get(avatarTypeIndex).characterUrl);
            bottomAvatarNoGetPopup.show();
        }
    }

}
