/*
 * Shows the result of a finished medal challenge level and the rewards attached to it. In onCreate
 * the activity reads the challenge and level ids from the Intent and builds a five-column reward
 * grid. It then asks the ViewModel for the challenge detail and subscribes to the LiveData that
 * the answer arrives on. When data comes back, the observer picks the level whose id matches the
 * metalId extra. It fills the floor and time texts, then flattens five reward lists into one list
 * for the grid adapter. The close button ends the screen with a result code for the caller.
 */
package com.quareria.spacey.ui.shop.metal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.data.model.MedalDetailModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.databinding.ActivityMetalFinishCompetitionBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.adapter.MetalFinishRewardListMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_FinishRewardListView;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements the reward-row click listener so that this activity itself can be passed to the
 * adapter as its callback target.
 */
public class MetalFinishCompetitionActivity extends AppCompatActivity implements Rev_FinishRewardListView.OnLogItemClickListener {
    private static final String TAG = "MetalFinishCompetitionActivity";
    MetalFinishCompetitionViewModel metalFinishCompetitionViewModel;
    private ActivityMetalFinishCompetitionBinding binding;
    /**
     * Both ids start as "" but are overwritten in onCreate by getStringExtra, which yields null
     * when the caller did not put that extra.
     */
    private String pageChallengeId = "";
    private String pageChallengeMetalId = "";
    /**
     * Placeholder objects, so the fields are non-null before the detail response arrives; the
     * observer replaces them.
     */
    private MedalListModel.Medal pageChallengeDetailModel = new MedalListModel.Medal();
    private MedalListModel.Medal.ChallengeLevels pageMedalDetailModel = new MedalListModel.Medal.ChallengeLevels();
    private int pageChallengeMetaGoodlId;
    private RcvMultiAdapter rewardListAdapter;
    private RecyclerView recyclerRewardListView;
    /**
     * Reused across responses: it is cleared and refilled on every detail emission rather than
     * reallocated, and then handed to the adapter.
     */
    public ArrayList<GradeRewardListModel.RewardAvatarList.Reward> rewardAvatarList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMetalFinishCompetitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //更改状态栏
        UltimateBarX.statusBarOnly(this).transparent().apply();

        // ViewModelProvider scopes the ViewModel to this activity, so it and its LiveData survive
        // configuration changes such as rotation.
        metalFinishCompetitionViewModel = new ViewModelProvider(this).get(MetalFinishCompetitionViewModel.class);
        //接收跳转传参
        Intent intent = getIntent();
        this.pageChallengeId = intent.getStringExtra("challengeId");
        this.pageChallengeMetalId = intent.getStringExtra("metalId");
        //设置列表主体
        int bgColor = Color.argb(80, 0, 0, 0);
        recyclerRewardListView = binding.recyclerViewReward;
        recyclerRewardListView.setBackgroundColor(bgColor);
        // With five columns, rewards wrap every fifth item; for example, 7 rewards fill one full
        // row and two cells of a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        //设置RecyclerView 布局管理器为网格布局管理器，设置为5列，垂直布局，不逆向显示
        recyclerRewardListView.setLayoutManager(gridLayoutManager);
        int dividerColor = ContextCompat.getColor(this, R.color.black);
        recyclerRewardListView.addItemDecoration(new RcvGridDecoration(dividerColor, 0, 0));
        // This activity is passed as the listener argument, which is how row clicks reach
        // onLogItemClick.
        rewardListAdapter = new MetalFinishRewardListMultiAdapter(this, null, this);
        rewardListAdapter.enableItemShowingAnim(true);
        recyclerRewardListView.setAdapter(rewardListAdapter);

        // Records the "metal_order_finish" event through UmentUtil once per creation of the
        // screen.
        UmentUtil.addUmentEvent(this, "metal_order_finish");

        //请求数据
        initData();
        //订阅数据返回
        initDataObserve();
        //所有事件
        initEnvent();
    }

    /**
     * Starts the detail request for pageChallengeId, and the reply lands in
     * getResMedalDetailResult. onCreate calls this before initDataObserve, which still works
     * because MutableLiveData keeps its latest value and delivers it to an observer registered
     * later.
     */
    public void initData() {
        metalFinishCompetitionViewModel.medal_challenge_item(pageChallengeId);
    }

    /**
     * Registers with this activity as LifecycleOwner, so updates arrive only while it is at least
     * started and stop after it is destroyed.
     */
    public void initDataObserve() {
        metalFinishCompetitionViewModel.getResMedalDetailResult().observe(this, new Observer<Result<MedalDetailModel>>() {
            @Override
            public void onChanged(Result<MedalDetailModel> resResult) {
                // A LiveData that has never been set can deliver null, so null is ignored here.
                if (resResult == null) {
                    return;
                }
                // Only replies tagged "medal_challenge_item" are handled, so any other business
                // type on this LiveData is skipped.
                if (Objects.equals(resResult.getBusinessType(), "medal_challenge_item")) {
                    // On an error the screen is left as it is: no text changes and the list stays
                    // as it was.
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        //详情有效数据放到pageChallengeDetailModel和binding显示
                        pageChallengeDetailModel = resResult.getData().data;
                        // Scans every level without breaking, so if several share the id the last
                        // one wins. If none match, pageMedalDetailModel keeps its earlier value,
                        // which at first is the placeholder.
                        for (int i = 0; i < pageChallengeDetailModel.challengeLevels.size(); i++) {
                            if (Objects.equals(pageChallengeDetailModel.challengeLevels.get(i)._id, pageChallengeMetalId)) {
                                pageMedalDetailModel = pageChallengeDetailModel.challengeLevels.get(i);
                            }
                        }
                        // Texts and the reward list are only updated when the chosen level carries
                        // userInfo.
                        if (pageMedalDetailModel.userInfo != null) {
                            // Appending "" turns finishedFloors into a String, so setText gets
                            // text rather than a resource id.
                            binding.textView79.setText(pageMedalDetailModel.userInfo.finishedFloors + "");
                            // The finish time goes through Util.formatSecondsBySyh and is shown
                            // after a fixed "用时" label.
                            binding.textView80.setText("用时  " + Util.formatSecondsBySyh(pageMedalDetailModel.userInfo.finishedTime));
                            //奖励列表
                            rewardAvatarList.clear();
                            // The flat list is built in a fixed order: characters, then avatars,
                            // medals, realMedals and avatarFrames. With 2 characters and 3
                            // avatars, indices 0–1 hold characters and 2–4 hold avatars.
                            for (int i = 0; i < pageMedalDetailModel.characters.size(); i++) {
                                GradeRewardListModel.RewardAvatarList.Reward reward = new GradeRewardListModel.RewardAvatarList.Reward();
                                reward._id = pageMedalDetailModel.characters.get(i)._id;
                                reward.name = pageMedalDetailModel.characters.get(i).name;
                                reward.img = pageMedalDetailModel.characters.get(i).img;
                                reward.characterId = pageMedalDetailModel.characters.get(i).characterId;
                                reward.desc = pageMedalDetailModel.characters.get(i).desc;
                                reward.how = pageMedalDetailModel.characters.get(i).how;
                                reward.type = pageMedalDetailModel.characters.get(i).type;
                                reward.sort = pageMedalDetailModel.characters.get(i).sort;
                                reward.level = pageMedalDetailModel.characters.get(i).level;
                                reward.isGet = pageMedalDetailModel.characters.get(i).isGet;

                                // Every entry is flagged for a white background, and rewardType
                                // records which source list it came from so the adapter can tell
                                // them apart.
                                reward.isBgWhite = true;
                                reward.rewardType = 3;
                                rewardAvatarList.add(reward);
                            }

                            for (int i = 0; i < pageMedalDetailModel.avatars.size(); i++) {
                                GradeRewardListModel.RewardAvatarList.Reward reward = new GradeRewardListModel.RewardAvatarList.Reward();
                                reward._id = pageMedalDetailModel.avatars.get(i)._id;
                                reward.name = pageMedalDetailModel.avatars.get(i).name;
                                reward.img = pageMedalDetailModel.avatars.get(i).img;
                                // Unlike characters, avatar entries also carry imgDetail and
                                // isCommon.
                                reward.imgDetail = pageMedalDetailModel.avatars.get(i).imgDetail;
                                reward.characterId = pageMedalDetailModel.avatars.get(i).characterId;
                                reward.desc = pageMedalDetailModel.avatars.get(i).desc;
                                reward.how = pageMedalDetailModel.avatars.get(i).how;
                                reward.type = pageMedalDetailModel.avatars.get(i).type;
                                reward.sort = pageMedalDetailModel.avatars.get(i).sort;
                                reward.isCommon = pageMedalDetailModel.avatars.get(i).isCommon;
                                reward.level = pageMedalDetailModel.avatars.get(i).level;
                                reward.isGet = pageMedalDetailModel.avatars.get(i).isGet;

                                reward.isBgWhite = true;
                                reward.rewardType = 2;
                                rewardAvatarList.add(reward);
                            }

                            // Medal entries are copied with the same fields as characters and
                            // tagged with rewardType 1.
                            for (int i = 0; i < pageMedalDetailModel.medals.size(); i++) {
                                GradeRewardListModel.RewardAvatarList.Reward reward = new GradeRewardListModel.RewardAvatarList.Reward();
                                reward._id = pageMedalDetailModel.medals.get(i)._id;
                                reward.name = pageMedalDetailModel.medals.get(i).name;
                                reward.img = pageMedalDetailModel.medals.get(i).img;
                                reward.characterId = pageMedalDetailModel.medals.get(i).characterId;
                                reward.desc = pageMedalDetailModel.medals.get(i).desc;
                                reward.how = pageMedalDetailModel.medals.get(i).how;
                                reward.type = pageMedalDetailModel.medals.get(i).type;
                                reward.sort = pageMedalDetailModel.medals.get(i).sort;
                                reward.level = pageMedalDetailModel.medals.get(i).level;
                                reward.isGet = pageMedalDetailModel.medals.get(i).isGet;

                                reward.isBgWhite = true;
                                reward.rewardType = 1;
                                rewardAvatarList.add(reward);
                            }

                            // realMedals are copied the same way as medals but tagged with
                            // rewardType 0.
                            for (int i = 0; i < pageMedalDetailModel.realMedals.size(); i++) {
                                GradeRewardListModel.RewardAvatarList.Reward reward = new GradeRewardListModel.RewardAvatarList.Reward();
                                reward._id = pageMedalDetailModel.realMedals.get(i)._id;
                                reward.name = pageMedalDetailModel.realMedals.get(i).name;
                                reward.img = pageMedalDetailModel.realMedals.get(i).img;
                                reward.characterId = pageMedalDetailModel.realMedals.get(i).characterId;
                                reward.desc = pageMedalDetailModel.realMedals.get(i).desc;
                                reward.how = pageMedalDetailModel.realMedals.get(i).how;
                                reward.type = pageMedalDetailModel.realMedals.get(i).type;
                                reward.sort = pageMedalDetailModel.realMedals.get(i).sort;
                                reward.level = pageMedalDetailModel.realMedals.get(i).level;
                                reward.isGet = pageMedalDetailModel.realMedals.get(i).isGet;

                                reward.isBgWhite = true;
                                reward.rewardType = 0;
                                rewardAvatarList.add(reward);
                            }

                            // Avatar frames copy imgDetail but not characterId, so that field
                            // keeps whatever the Reward constructor sets.
                            for (int i = 0; i < pageMedalDetailModel.avatarFrames.size(); i++) {
                                GradeRewardListModel.RewardAvatarList.Reward reward = new GradeRewardListModel.RewardAvatarList.Reward();
                                reward._id = pageMedalDetailModel.avatarFrames.get(i)._id;
                                reward.name = pageMedalDetailModel.avatarFrames.get(i).name;
                                reward.img = pageMedalDetailModel.avatarFrames.get(i).img;
                                reward.imgDetail = pageMedalDetailModel.avatarFrames.get(i).imgDetail;
                                reward.desc = pageMedalDetailModel.avatarFrames.get(i).desc;
                                reward.how = pageMedalDetailModel.avatarFrames.get(i).how;
                                reward.type = pageMedalDetailModel.avatarFrames.get(i).type;
                                reward.sort = pageMedalDetailModel.avatarFrames.get(i).sort;
                                reward.level = pageMedalDetailModel.avatarFrames.get(i).level;
                                reward.isGet = pageMedalDetailModel.avatarFrames.get(i).isGet;

                                reward.isBgWhite = true;
                                reward.rewardType = 4;
                                rewardAvatarList.add(reward);
                            }
                            //刷新奖励列表
                            rewardListAdapter.refreshDatas(rewardAvatarList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Wires the close button. Its handler ends the screen, so the caller gets the result code set
     * there.
     */
    public void initEnvent() {
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Util.needIgnoreClick decides whether this tap is dropped, so the result is not
                // set and the activity is not finished for that tap.
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // setResult comes before finish so the caller's onActivityResult receives code 30,
                // with no data Intent.
                setResult(30);
                finish();
            }
        });

    }

    @Override
    public void onLogItemClick(String keyType, String honourId, int rewardType, String rewardId, boolean isGet) {

    }
}
