/*
 * Shows the confirmation screen after a medal challenge order has been paid. onCreate reads the
 * order number, challenge id and level id from the Intent and asks MetalOrderPaySuccessViewModel
 * for the order detail. When the detail arrives, its observer requests the challenge list and
 * sends the order notification once. The challenge-list observer picks the matching challenge and
 * level, falling back to the first of each, and fills the requirement, date-range and sign-up
 * labels; the requirement text depends on whether numberLimit is -1. It then flattens the level's
 * five reward lists into rewardAvatarList for the adapter, and the two buttons open the contact
 * popup or close the screen with result code 20.
 */
package com.quareria.spacey.ui.shop.metal;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.databinding.ActivityMetalOrderPaySuccessBinding;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.shop.adapter.MetalGradeRewardListMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_GradeRewardHsListView;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Passes itself to MetalGradeRewardListMultiAdapter as the item-click listener through the
 * Rev_GradeRewardHsListView.OnLogItemClickListener interface.
 */
public class MetalOrderPaySuccessActivity extends AppCompatActivity implements Rev_GradeRewardHsListView.OnLogItemClickListener {

    private static final String TAG = "MetalOrderPaySuccessActivity";

    private ActivityMetalOrderPaySuccessBinding binding;
    private MetalOrderPaySuccessViewModel orderPaySuccessViewModel;

    /**
     * Taken from the Intent as is, while the other ids below are turned into "" when their extra
     * is missing; it is used both for the detail request and for the notification order number.
     */
    private String pageOrderNo = "";
    /**
     * Set the first time an order detail is handled and saved in onSaveInstanceState, so the
     * notification goes out only once per screen, even when a recreated activity gets the same
     * detail result again from the ViewModel.
     */
    private boolean orderNotified = false;
    /**
     * Sent as the plan id of the challenge-list request.
     */
    private String pagePlanId = "";
    private String pageChallengeId = "";
    /**
     * Id of the level to show; if no level in the chosen challenge has this id, it is replaced
     * with the first level's id.
     */
    private String pageChallengeMetalId = "";
    /**
     * Starts as a fresh instance so the _id checks after the search loops work before any match;
     * it is replaced by an entry from the challenge list.
     */
    private MedalListModel.Medal pageChallengeDetailModel = new MedalListModel.Medal();
    private MedalListModel.Medal.ChallengeLevels pageMedalDetailModel = new MedalListModel.Medal.ChallengeLevels();
    /**
     * Filled from the order detail response; its totalPrice becomes the price argument of the
     * notification.
     */
    private ProductOrderDetailModel.ProductOrderDetail pageProductOrderDetail;

    private RecyclerView mGradeRewardListRecyclerView;
    private MetalGradeRewardListMultiAdapter gradeRewardListMultiAdapter;
    /**
     * Cleared and rebuilt on each challenge-list result, then handed to the adapter.
     */
    public ArrayList<GradeRewardListModel.RewardAvatarList.Reward> rewardAvatarList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMetalOrderPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Scoped to this activity and kept across configuration changes; its LiveData hold the
        // last result, which a recreated activity receives again.
        orderPaySuccessViewModel = new ViewModelProvider(this).get(MetalOrderPaySuccessViewModel.class);
        pageOrderNo = getIntent().getStringExtra("orderNo");
        // Objects.toString maps a missing extra (null) to "", so the id comparisons in the list
        // observer compare against "" rather than null.
        pageChallengeId = Objects.toString(getIntent().getStringExtra("challengeId"), "");
        pageChallengeMetalId = Objects.toString(getIntent().getStringExtra("metalId"), "");
        // Only the notification flag is restored; everything else is rebuilt from the ViewModel's
        // LiveData.
        if (savedInstanceState != null) {
            orderNotified = savedInstanceState.getBoolean("orderNotified", false);
        }

        mGradeRewardListRecyclerView = binding.recyclerMetalRewardListView;
        LinearLayoutManager mGradeRewardLayoutManager = new LinearLayoutManager(this);
        mGradeRewardLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mGradeRewardListRecyclerView.setLayoutManager(mGradeRewardLayoutManager);
        mGradeRewardListRecyclerView.setHasFixedSize(true);
        // The adapter starts without data and is filled through refreshDatas when the challenge
        // list arrives; this activity is passed as its click listener.
        gradeRewardListMultiAdapter = new MetalGradeRewardListMultiAdapter(this, null, this);
        gradeRewardListMultiAdapter.enableItemShowingAnim(true);
        mGradeRewardListRecyclerView.setAdapter(gradeRewardListMultiAdapter);

        UmentUtil.addUmentEvent(this, "metal_order_pay");
        // The request goes out before the observers are attached; this is fine because LiveData
        // keeps the latest value and delivers it to an observer added later once the activity is
        // started.
        initData();
        initDataObserve();
        initEnvent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the flag so that a recreated screen does not send the order notification a second
        // time.
        outState.putBoolean("orderNotified", orderNotified);
    }

    public void initData() {
        orderPaySuccessViewModel.shop_order_detail(pageOrderNo);
    }

    public void initDataObserve() {
        // Only results tagged "shop_order_detail" are handled; an error or a null payload is
        // dropped with no change to the screen.
        orderPaySuccessViewModel.getResProductOrderDetailResult().observe(this, resResult -> {
            if (resResult == null) return;
            if (Objects.equals(resResult.getBusinessType(), "shop_order_detail")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    pageProductOrderDetail = resResult.getData().data;

                    // The challenge list is requested only after the order detail succeeds, so the
                    // reward section depends on both responses.
                    orderPaySuccessViewModel.medal_challenge_list(pagePlanId);

                    // The notification takes "JP" plus the order number and the total price turned
                    // into a string, for example order "123" with totalPrice 9.9 gives ("JP123",
                    // "9.9").
                    if (!orderNotified) {
                        orderNotified = true;
                        orderPaySuccessViewModel.ordernotify("JP" + pageOrderNo, "" + pageProductOrderDetail.totalPrice);
                    }
                }
            }
        });
        orderPaySuccessViewModel.getResMedalListResult().observe(this, resResult -> {
            if (resResult == null) return;
            if (Objects.equals(resResult.getBusinessType(), "medal_challenge_list")) {
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // The loop has no break, so if several challenges share the requested id, the
                    // last one wins.
                    for (int i = 0, l = resResult.getData().data.size(); i < l; i++) {
                        if (Objects.equals(resResult.getData().data.get(i)._id, pageChallengeId)) {
                            pageChallengeDetailModel = resResult.getData().data.get(i);
                        }
                    }
                    // If no challenge matched and the held Medal's _id is empty or null, the first
                    // list entry is used; an empty list throws IndexOutOfBoundsException at
                    // get(0).
                    if (Util.isEmptyNull(pageChallengeDetailModel._id))
                        pageChallengeDetailModel = resResult.getData().data.get(0);//取默认值
                    for (int i = 0, l = pageChallengeDetailModel.challengeLevels.size(); i < l; i++) {
                        if (Objects.equals(pageChallengeDetailModel.challengeLevels.get(i)._id, pageChallengeMetalId)) {
                            pageMedalDetailModel = pageChallengeDetailModel.challengeLevels.get(i);
                        }
                    }
                    // Same fallback for levels; pageChallengeMetalId is also rewritten so that it
                    // agrees with the level shown, and an empty challengeLevels list throws at
                    // get(0).
                    if (Util.isEmptyNull(pageMedalDetailModel._id)) {
                        pageMedalDetailModel = pageChallengeDetailModel.challengeLevels.get(0);//取默认值
                        pageChallengeMetalId = pageChallengeDetailModel.challengeLevels.get(0)._id;//取默认值
                    }

                    //设置数据到UI
                    if (pageMedalDetailModel.numberLimit == -1)
                        binding.textbaomingzubie.setText("累积爬完" + pageMedalDetailModel.goalFloors + "层");
                    else
                        binding.textbaomingzubie.setText("单次爬完" + pageMedalDetailModel.goalFloors + "层");
                    // An endTimestamp of 0 selects the open-ended text; otherwise both timestamps
                    // go through Util.timestampToLocalDateTime and are formatted as yyyy-MM-dd,
                    // then joined with "-" into a 21-character string; startTimestamp itself is
                    // not checked.
                    if (pageChallengeDetailModel.endTimestamp == 0) {
                        binding.textshijianxianzhi.setText("长期有效");
                    } else {
                        // 定义日期时间格式
                        DateTimeFormatter formatteryymmdd = DateTimeFormatter.ofPattern("yyyy-MM-dd");

                        LocalDateTime localDateTime1 = Util.timestampToLocalDateTime(pageChallengeDetailModel.startTimestamp);
                        LocalDateTime localDateTime2 = Util.timestampToLocalDateTime(pageChallengeDetailModel.endTimestamp);
// 使用自定义的日期时间格式化
                        String formattedDateTime1 = localDateTime1.format(formatteryymmdd);
                        String formattedDateTime2 = localDateTime2.format(formatteryymmdd);
                        binding.textshijianxianzhi.setText(formattedDateTime1 + "-" + formattedDateTime2);
                    }
                    // Fixed text, set whatever the data.
                    binding.baomingcishu.setText("每人限报名1次");


                    // Clearing first stops the list from doubling when the result is delivered
                    // again, for example after recreation.
                    rewardAvatarList.clear();
                    // The list is built in a fixed order with fixed rewardType codes: characters
                    // 3, avatar frames 4, medals 1, real medals 0, avatars 2; every entry gets
                    // isBgWhite true.
                    for (int i = 0, l = pageMedalDetailModel.characters.size(); i < l; i++) {
                        GradeRewardListModel.RewardAvatarList.Reward tmp = new GradeRewardListModel.RewardAvatarList.Reward();
                        tmp._id = pageMedalDetailModel.characters.get(i)._id;
                        tmp.name = pageMedalDetailModel.characters.get(i).name;
                        tmp.img = pageMedalDetailModel.characters.get(i).img;
                        tmp.characterId = pageMedalDetailModel.characters.get(i).characterId;
                        tmp.desc = pageMedalDetailModel.characters.get(i).desc;
                        tmp.how = pageMedalDetailModel.characters.get(i).how;
                        tmp.type = pageMedalDetailModel.characters.get(i).type;
                        tmp.sort = pageMedalDetailModel.characters.get(i).sort;
                        tmp.level = pageMedalDetailModel.characters.get(i).level;
                        tmp.isGet = pageMedalDetailModel.characters.get(i).isGet;
                        tmp.rewardType = 3;
                        tmp.isBgWhite = true;
                        rewardAvatarList.add(tmp);
                    }
                    // Avatar frames copy imgDetail but not characterId.
                    for (int i = 0, l = pageMedalDetailModel.avatarFrames.size(); i < l; i++) {
                        GradeRewardListModel.RewardAvatarList.Reward tmp = new GradeRewardListModel.RewardAvatarList.Reward();
                        tmp._id = pageMedalDetailModel.avatarFrames.get(i)._id;
                        tmp.name = pageMedalDetailModel.avatarFrames.get(i).name;
                        tmp.img = pageMedalDetailModel.avatarFrames.get(i).img;
                        tmp.imgDetail = pageMedalDetailModel.avatarFrames.get(i).imgDetail;
                        tmp.desc = pageMedalDetailModel.avatarFrames.get(i).desc;
                        tmp.how = pageMedalDetailModel.avatarFrames.get(i).how;
                        tmp.type = pageMedalDetailModel.avatarFrames.get(i).type;
                        tmp.sort = pageMedalDetailModel.avatarFrames.get(i).sort;
                        tmp.level = pageMedalDetailModel.avatarFrames.get(i).level;
                        tmp.isGet = pageMedalDetailModel.avatarFrames.get(i).isGet;
                        tmp.rewardType = 4;
                        tmp.isBgWhite = true;
                        rewardAvatarList.add(tmp);
                    }
                    for (int i = 0, l = pageMedalDetailModel.medals.size(); i < l; i++) {
                        GradeRewardListModel.RewardAvatarList.Reward tmp = new GradeRewardListModel.RewardAvatarList.Reward();
                        tmp._id = pageMedalDetailModel.medals.get(i)._id;
                        tmp.name = pageMedalDetailModel.medals.get(i).name;
                        tmp.img = pageMedalDetailModel.medals.get(i).img;
                        tmp.characterId = pageMedalDetailModel.medals.get(i).characterId;
                        tmp.desc = pageMedalDetailModel.medals.get(i).desc;
                        tmp.how = pageMedalDetailModel.medals.get(i).how;
                        tmp.type = pageMedalDetailModel.medals.get(i).type;
                        tmp.sort = pageMedalDetailModel.medals.get(i).sort;
                        tmp.level = pageMedalDetailModel.medals.get(i).level;
                        tmp.isGet = pageMedalDetailModel.medals.get(i).isGet;
                        tmp.rewardType = 1;
                        tmp.isBgWhite = true;
                        rewardAvatarList.add(tmp);
                    }
                    for (int i = 0, l = pageMedalDetailModel.realMedals.size(); i < l; i++) {
                        GradeRewardListModel.RewardAvatarList.Reward tmp = new GradeRewardListModel.RewardAvatarList.Reward();
                        tmp._id = pageMedalDetailModel.realMedals.get(i)._id;
                        tmp.name = pageMedalDetailModel.realMedals.get(i).name;
                        tmp.img = pageMedalDetailModel.realMedals.get(i).img;
                        tmp.characterId = pageMedalDetailModel.realMedals.get(i).characterId;
                        tmp.desc = pageMedalDetailModel.realMedals.get(i).desc;
                        tmp.how = pageMedalDetailModel.realMedals.get(i).how;
                        tmp.type = pageMedalDetailModel.realMedals.get(i).type;
                        tmp.sort = pageMedalDetailModel.realMedals.get(i).sort;
                        tmp.level = pageMedalDetailModel.realMedals.get(i).level;
                        tmp.isGet = pageMedalDetailModel.realMedals.get(i).isGet;
                        tmp.rewardType = 0;
                        tmp.isBgWhite = true;
                        rewardAvatarList.add(tmp);
                    }
                    // Avatars are the only rewards that copy isCommon, and they copy both
                    // imgDetail and characterId.
                    for (int i = 0, l = pageMedalDetailModel.avatars.size(); i < l; i++) {
                        GradeRewardListModel.RewardAvatarList.Reward tmp = new GradeRewardListModel.RewardAvatarList.Reward();
                        tmp._id = pageMedalDetailModel.avatars.get(i)._id;
                        tmp.name = pageMedalDetailModel.avatars.get(i).name;
                        tmp.img = pageMedalDetailModel.avatars.get(i).img;
                        tmp.imgDetail = pageMedalDetailModel.avatars.get(i).imgDetail;
                        tmp.characterId = pageMedalDetailModel.avatars.get(i).characterId;
                        tmp.desc = pageMedalDetailModel.avatars.get(i).desc;
                        tmp.how = pageMedalDetailModel.avatars.get(i).how;
                        tmp.type = pageMedalDetailModel.avatars.get(i).type;
                        tmp.sort = pageMedalDetailModel.avatars.get(i).sort;
                        tmp.isCommon = pageMedalDetailModel.avatars.get(i).isCommon;
                        tmp.level = pageMedalDetailModel.avatars.get(i).level;
                        tmp.isGet = pageMedalDetailModel.avatars.get(i).isGet;
                        tmp.rewardType = 2;
                        tmp.isBgWhite = true;
                        rewardAvatarList.add(tmp);
                    }

                    // The adapter receives this same list instance.
                    gradeRewardListMultiAdapter.refreshDatas(rewardAvatarList);

                }
            }
        });
    }

    public void initEnvent() {
        binding.btnLinkkf.setOnClickListener(view -> {
            // When Util.needIgnoreClick returns true, the click is dropped.
            if (Util.needIgnoreClick(view)) return;
            new BottomHelpContactUsPopup(this, "「微信扫码联系客服人员」").show();
        });

        binding.btnConfrimorder.setOnClickListener(view -> {
            if (Util.needIgnoreClick(view)) return;

            // Result code 20 reaches the launching activity if it started this screen for a
            // result.
            setResult(20);
            finish();
        });
    }

    //从Rev_GradeRewardHsListView来的点击事件
    @Override
    public void onLogItemClick(String keyType, String honourId, int rewardType, String rewardId, boolean isGet) {
    }
}
