/*
 * Shows the ranked-league screen: the user's avatar and rank ladder, the current room's promotion
 * and non-promotion lists, the monthly protection card offer, and a run of settlement pages the
 * user steps through. Each resume asks the view model for home data. The home observer stores it,
 * requests the settlement results and renders the home view; the settlement observer resets the
 * page index to zero and renders the first page. Each of the two adapters backs one home list and
 * one settlement list, so whichever renderer ran last decides what both lists of that pair show.
 * The confirm buttons advance the page, and stepping past the last page reloads home data, which
 * starts the chain again.
 */
package com.quareria.spacey.ui.home.fragment.tianti;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TianTIHomeDataModel;
import com.quareria.spacey.data.model.TianTISettlementModel;
import com.quareria.spacey.databinding.FragmentTiantiBinding;
import com.quareria.spacey.ui.home.fragment.tianti.adpter.TianTiUserListAdapter;
import com.quareria.spacey.ui.home.fragment.tianti.rev.Rev_TianTiUserListView;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.ui.vip.VipBuyActivity;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Passed as the listener when both adapters are built, so row taps from either list arrive at
 * onItemClick.
 */
public class TianTIFragment extends Fragment implements Rev_TianTiUserListView.OnLogItemClickListener {

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment; its three
     * LiveData results drive all rendering from initDataObserve.
     */
    private TianTIViewModel mViewModel;
    /**
     * Set in onCreateView and read by every renderer and click handler, so none of them may run
     * before the view exists.
     */
    private FragmentTiantiBinding binding;
    /**
     * Backs the promotion rows in both the home room list and the settlement room list.
     */
    private TianTiUserListAdapter upAdapter;
    /**
     * Holds a subList view of whichever participants list was rendered last, so changes made
     * through it also reach that model list.
     */
    List<TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants> upUserList = new ArrayList<>();

    /**
     * Mirrors upAdapter for the rows from promotionCount to the end of the list.
     */
    private TianTiUserListAdapter downAdapter;
    List<TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants> downUserList = new ArrayList<>();

    /**
     * Latest home payload; initViewData changes its participants list in place by marking the user
     * and padding it to 20, and each new home response replaces it.
     */
    private TianTIHomeDataModel.TianTIHomeData tianTIHomeDataModel;
    /**
     * Latest settlement payload, whose settlements list is paged through with pageSettlementIndex.
     */
    private TianTISettlementModel.TianTISettlementData tianTISettlementData;
    /**
     * Zero-based index of the settlement page on screen; every settlement response resets it to 0,
     * and both confirm buttons increment it before re-rendering.
     */
    private int pageSettlementIndex = 0;


    public static TianTIFragment newInstance() {
        return new TianTIFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState
    ) {

        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentTiantiBinding.inflate(inflater, container, false);
        FrameLayout root = binding.getRoot();
        mViewModel = new ViewModelProvider(this).get(TianTIViewModel.class);

        RecyclerView recyclerViewworklist1 = binding.recyclerViewworklist1;
        RecyclerView view2RecyclerViewworklist1 = binding.view2RecyclerViewworklist1;
        // Each RecyclerView needs its own LayoutManager, because one LayoutManager can serve only
        // a single RecyclerView; the adapters are the part that is shared.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(requireContext());
        recyclerViewworklist1.setLayoutManager(layoutManager);
        recyclerViewworklist1.setHasFixedSize(true);  // 如果item的高度是确定的  提高性能
        view2RecyclerViewworklist1.setLayoutManager(layoutManager1);
        view2RecyclerViewworklist1.setHasFixedSize(true);  // 如果item的高度是确定的  提高性能
        upAdapter = new TianTiUserListAdapter(requireContext(), null, this);
        upAdapter.enableItemShowingAnim(true);
        recyclerViewworklist1.setAdapter(upAdapter);
        // One adapter on two RecyclerViews: a refreshDatas call from either renderer repopulates
        // the home list and the settlement panel list together.
        view2RecyclerViewworklist1.setAdapter(upAdapter);


        RecyclerView recyclerViewworklist2 = binding.recyclerViewworklist2;
        RecyclerView view2RecyclerViewworklist2 = binding.view2RecyclerViewworklist2;
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireContext());
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(requireContext());
        recyclerViewworklist2.setLayoutManager(layoutManager2);
        recyclerViewworklist2.setHasFixedSize(true);  // 如果item的高度是确定的  提高性能
        view2RecyclerViewworklist2.setLayoutManager(layoutManager3);
        view2RecyclerViewworklist2.setHasFixedSize(true);  // 如果item的高度是确定的  提高性能
        downAdapter = new TianTiUserListAdapter(requireContext(), null, this);
        downAdapter.enableItemShowingAnim(true);
        recyclerViewworklist2.setAdapter(downAdapter);
        // Same sharing as upAdapter, for the rows below the promotion line.
        view2RecyclerViewworklist2.setAdapter(downAdapter);


        // Observers are registered before any request goes out; the first request comes from
        // onResume, which runs after onCreateView.
        initDataObserve();
        initEnvent();

        return root;
    }


    /**
     * Starts the load chain; the home observer issues the settlement request, so this one call
     * refreshes both the home view and the settlement pages.
     */
    public void initData() {
        mViewModel.tianti_getrankhomepage();
    }

    /**
     * Renders the home view from tianTIHomeDataModel; the avatar is drawn even before any home
     * data has arrived, and everything else waits for that data.
     */
    public void initViewData() {

        // An empty avatar string selects the bundled default image; any other value is appended to
        // a fixed URL prefix. Both branches round all four corners with a 10 px radius and a zero
        // margin, and both skip Glide's memory cache.
        if (Objects.equals(UserManager.get().getUser().avatar, "")) {
            Glide.with(requireContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(true)
                    .into(binding.userheadurl);
        } else {
            Glide.with(requireContext())
                    .load("https://img.example/" + UserManager.get().getUser().avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(true)
                    .into(binding.userheadurl);
        }

        // Everything below reads the home payload, so a call made before the first response only
        // loads the avatar.
        if (tianTIHomeDataModel == null) {
            return;
        }

        initStar();

        // Fills in the protection card count, the settlement countdown text and the current rank
        // name.
        binding.textViewTop12.setText("x" + tianTIHomeDataModel.protectionCardCount);
        binding.textViewTop21.setText(tianTIHomeDataModel.settlementRemainingTime);
        binding.textViewName.setText(tianTIHomeDataModel.currentRank.name);

        // Chooses between the room panel and the no-room panel; exactly one of the two is visible
        // afterwards.
        if (tianTIHomeDataModel.isHasCurrentRoomInfo) {

            binding.nsvhaveworkout.setVisibility(View.VISIBLE);
            binding.llnoworkout.setVisibility(View.GONE);

            // userRanking is 1-based, and only a value in 1..participants.size() marks a row as
            // the logged-in user; 0 or an out-of-range rank marks none. Example: userRanking 5
            // marks index 4.
            if (tianTIHomeDataModel.currentRoomInfo.userRanking > 0 && tianTIHomeDataModel.currentRoomInfo.userRanking <= tianTIHomeDataModel.currentRoomInfo.participants.size()) {
                tianTIHomeDataModel.currentRoomInfo.participants.get(tianTIHomeDataModel.currentRoomInfo.userRanking - 1).isLoginUser = true;
            }
            // Captured before padding, so the full/not-full check below counts only real
            // participants.
            int participantCount = tianTIHomeDataModel.currentRoomInfo.participants.size();
            // 用空位补足20个名额
            for (int i = tianTIHomeDataModel.currentRoomInfo.participants.size(); i < 20; i++) {
                // Placeholder rows carry only their 1-based ranking. Example: 13 real participants
                // get placeholders ranked 14 through 20. A list that already holds 20 or more rows
                // is left as it is.
                TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants participants = new TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants();
                participants.ranking = i + 1;
                tianTIHomeDataModel.currentRoomInfo.participants.add(participants);
            }

            // Splits the padded list at promotionCount. With 20 rows and promotionCount 10, ranks
            // 1–10 go to the up list and 11–20 to the down list. promotionCount must lie within
            // 0..list size, or subList throws IndexOutOfBoundsException.
            upUserList = tianTIHomeDataModel.currentRoomInfo.participants.subList(0, tianTIHomeDataModel.currentRoomInfo.room.promotionCount);

            upAdapter.refreshDatas(upUserList);

            downUserList = tianTIHomeDataModel.currentRoomInfo.participants.subList(tianTIHomeDataModel.currentRoomInfo.room.promotionCount, tianTIHomeDataModel.currentRoomInfo.participants.size());

            downAdapter.refreshDatas(downUserList);


            // Uses the pre-padding count. With maxParticipants 20 and 13 real participants the
            // label reads not full (未满员); 20 or more real participants read full (已满员).
            String roomStatus = tianTIHomeDataModel.currentRoomInfo.room.maxParticipants <= participantCount ? "已满员" : "未满员";

            // Reads as "top N can be promoted", with advancementLineLevel as N. The text stays
            // hidden when that value is 0 or negative.
            binding.textViewTop31.setText(roomStatus + "，前" + tianTIHomeDataModel.advancementLineLevel + "名能晋升等级");

            if (tianTIHomeDataModel.advancementLineLevel > 0) {
                binding.textViewTop31.setVisibility(View.VISIBLE);
            } else {
                binding.textViewTop31.setVisibility(View.GONE);
            }

        } else {
            binding.nsvhaveworkout.setVisibility(View.GONE);
            binding.llnoworkout.setVisibility(View.VISIBLE);
        }

        // Unclaimed this month: shows the refresh countdown, a month-numbered "card x1" label and
        // the members-only claim text, whose tap is handled in initEnvent. Claimed: hides both
        // extra labels and moves the countdown into the main label.
        if (!tianTIHomeDataModel.vipMonthlyClaimStatus.hasClaimedThisMonth) {
            binding.imageViewBaoji.setImageResource(R.drawable.protection_card);
            binding.textViewBaoji2.setVisibility(View.VISIBLE);
            binding.textViewBaoji3.setVisibility(View.VISIBLE);
            binding.textViewBaoji2.setText(tianTIHomeDataModel.monthlyClaimCountdown + "天后刷新");
            binding.textViewBaoji1.setText(tianTIHomeDataModel.currentMonthNumber + "月 保级卡x1");
            binding.textViewBaoji3.setText("仅限会员领取");
        } else {

            binding.textViewBaoji2.setVisibility(View.GONE);
            binding.textViewBaoji3.setVisibility(View.GONE);
            binding.imageViewBaoji.setImageResource(R.drawable.protection_card);
            binding.textViewBaoji1.setText(tianTIHomeDataModel.monthlyClaimCountdown + "天后刷新");

        }

    }


    /**
     * Renders the settlement page at pageSettlementIndex into view2 (room result) or view3
     * (inactivity penalty), or shows view1 when no page is left. Any exception thrown inside is
     * caught and discarded, and the views keep whatever state they had reached.
     */
    public void initSettlementViewData() {

        try {

            // No data, an empty list and an index past the end all mean there is no page to show.
            if (tianTISettlementData == null || tianTISettlementData.settlements.isEmpty() || pageSettlementIndex >= tianTISettlementData.settlements.size()) {

                binding.view1.setVisibility(View.VISIBLE);
                // Reached after stepping past the last page. Reloads home data, whose observer
                // re-requests settlements and puts the index back to 0. With the index at 0, an
                // empty fresh response stops here without reloading again.
                if (pageSettlementIndex > 0 && tianTISettlementData.settlements.size() <= pageSettlementIndex) {
                    initData();
                }

                return;
            }

            binding.view1.setVisibility(View.GONE);

            // "room_settlement" pages show view2 and hide view3. A type matching neither this
            // string nor "inactivity_penalty" leaves both panels as they were.
            if (Objects.equals(tianTISettlementData.settlements.get(pageSettlementIndex).type, "room_settlement")) {

                binding.view2.setVisibility(View.VISIBLE);
                binding.view3.setVisibility(View.GONE);

                // Sets the before and after rank icons; levels outside 1..25 leave each icon
                // unchanged.
                getStarByLevelId(binding.view2Top1, tianTISettlementData.settlements.get(pageSettlementIndex).beforeRankLevel);
                getStarByLevelId(binding.view2Top3, tianTISettlementData.settlements.get(pageSettlementIndex).afterRankLevel);


                // 没升级
                if (tianTISettlementData.settlements.get(pageSettlementIndex).advancementLineLevel < tianTISettlementData.settlements.get(pageSettlementIndex).ranking) {

                    if (tianTISettlementData.settlements.get(pageSettlementIndex).beforeRankLevel == tianTISettlementData.settlements.get(pageSettlementIndex).afterRankLevel) {
                        binding.view2TextViewTitle.setText("很遗憾，你在" + tianTISettlementData.settlements.get(pageSettlementIndex).totalParticipants + "人中排名第" + tianTISettlementData.settlements.get(pageSettlementIndex).ranking + "名,没有下降空间了");
                    } else {
                        binding.view2TextViewTitle.setText("很遗憾，你在" + tianTISettlementData.settlements.get(pageSettlementIndex).totalParticipants + "人中排名第" + tianTISettlementData.settlements.get(pageSettlementIndex).ranking + "名,下降了1个等级");
                    }

                } else {

                    // A ranking at or above the line, e.g. 10 with a line of 10, gets the
                    // "promoted one level" text with the participant count and the rank.
                    binding.view2TextViewTitle.setText("恭喜你在" + tianTISettlementData.settlements.get(pageSettlementIndex).totalParticipants + "人中排名第" + tianTISettlementData.settlements.get(pageSettlementIndex).ranking + "名,提升了1个等级");
                }


                // Same 1-based marking as the home room, applied to this settlement's own ranking
                // list.
                if (tianTISettlementData.settlements.get(pageSettlementIndex).roomRankings.userRanking > 0 && tianTISettlementData.settlements.get(pageSettlementIndex).roomRankings.userRanking <= tianTISettlementData.settlements.get(pageSettlementIndex).roomRankings.participants.size()) {
                    tianTISettlementData.settlements.get(pageSettlementIndex).roomRankings.participants.get(tianTISettlementData.settlements.get(pageSettlementIndex).roomRankings.userRanking - 1).isLoginUser = true;
                }

                // Same split as the home room, but these participants are not padded, so the split
                // is bounded by their count: a room smaller than promotionCount is all up rows.
                int split = Math.min(tianTISettlementData.settlements.get(pageSettlementIndex).roomRankings.room.promotionCount, tianTISettlementData.settlements.get(pageSettlementIndex).roomRankings.participants.size());
                // Because the adapters are shared, these refreshes also replace the rows of the
                // home room lists until initViewData runs again.
                upUserList = tianTISettlementData.settlements.get(pageSettlementIndex).roomRankings.participants.subList(0, split);
                upAdapter.refreshDatas(upUserList);

                downUserList = tianTISettlementData.settlements.get(pageSettlementIndex).roomRankings.participants.subList(split, tianTISettlementData.settlements.get(pageSettlementIndex).roomRankings.participants.size());

                downAdapter.refreshDatas(downUserList);


            }

            // A separate check rather than else-if; "inactivity_penalty" shows view3 and hides
            // view2.
            if (Objects.equals(tianTISettlementData.settlements.get(pageSettlementIndex).type, "inactivity_penalty")) {

                binding.view3.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.GONE);

                // When cards were used, the first line reports penaltyDays without exercise and
                // whether the level held. The second line (view3LlTitle2) shows the card count and
                // appends "kept the level" only when before and after levels match. With no cards
                // used, the second line is hidden and the text always says the level dropped.
                if (tianTISettlementData.settlements.get(pageSettlementIndex).usedProtectionCards > 0) {

                    if (tianTISettlementData.settlements.get(pageSettlementIndex).beforeRankLevel == tianTISettlementData.settlements.get(pageSettlementIndex).afterRankLevel) {
                        binding.view3TextViewTitle1.setText("你有" + tianTISettlementData.settlements.get(pageSettlementIndex).penaltyDays + "天没有运动,幸好有保级卡，没有下降等级");
                    } else {
                        binding.view3TextViewTitle1.setText("你有" + tianTISettlementData.settlements.get(pageSettlementIndex).penaltyDays + "天没有运动,下降了等级");
                    }


                    binding.view3LlTitle2.setVisibility(View.VISIBLE);
                    binding.view3TextViewTitle3.setText("使用了" + tianTISettlementData.settlements.get(pageSettlementIndex).usedProtectionCards + "张保级卡" + (tianTISettlementData.settlements.get(pageSettlementIndex).beforeRankLevel == tianTISettlementData.settlements.get(pageSettlementIndex).afterRankLevel ? "，保住了等级" : ""));
                } else {
                    binding.view3LlTitle2.setVisibility(View.GONE);
                    binding.view3TextViewTitle1.setText("你有" + tianTISettlementData.settlements.get(pageSettlementIndex).penaltyDays + "天没有运动,下降了等级");
                }


                // Same before/after icon pair as the room page, drawn into view3's own views.
                getStarByLevelId(binding.view3Top1, tianTISettlementData.settlements.get(pageSettlementIndex).beforeRankLevel);
                getStarByLevelId(binding.view3Top3, tianTISettlementData.settlements.get(pageSettlementIndex).afterRankLevel);
            }
        } catch (Exception ex) {
        }

    }


    /**
     * Wires four taps; each handler first asks Util.needIgnoreClick and does nothing when it
     * returns true.
     */
    public void initEnvent() {

        binding.textViewBaoji3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                // Subscribers claim directly, and the result is handled by the claim observer in
                // initDataObserve. Other users are sent to VipBuyActivity; coming back triggers
                // onResume and a reload.
                if (UserManager.get().getUser().isSubscribed) {
                    mViewModel.tianti_claimmonthlyprotectioncard();
                } else {
                    Intent intent = new Intent(requireContext(), VipBuyActivity.class);
                    requireActivity().startActivity(intent);
                }

            }
        });

        // Opens the protection card history screen.
        binding.llheadtop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                Intent intent = new Intent(requireContext(), ProtectionCardRecordsActivity.class);
                requireActivity().startActivity(intent);
            }
        });

        // This button in view3 and btnisok do the same thing: advance to the next settlement page
        // and re-render. Moving past the last page shows view1 and reloads home data.
        binding.view3Btnisok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                pageSettlementIndex++;
                initSettlementViewData();
            }
        });

        binding.btnisok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                pageSettlementIndex++;
                initSettlementViewData();
            }
        });


    }


    /**
     * Registers three observers with the fragment as lifecycle owner; each returns early on a null
     * result or on one carrying an error.
     */
    public void initDataObserve() {

        mViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(@Nullable Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }

                // Only results tagged with the claim business type are handled here. On success
                // the handler shows a message and reloads home data, so the card count and claim
                // state refresh.
                if (Objects.equals(resResult.getBusinessType(), "tianti_claimmonthlyprotectioncard")) {


                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("领取保级卡成功！", requireContext());
                        initData();
                    }
                }
            }
        });


        mViewModel.getBaseGoHomeResResult().observe(this, new Observer<Result<TianTIHomeDataModel>>() {
            @Override
            public void onChanged(@Nullable Result<TianTIHomeDataModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if (resResult.getError() != null) {
                    return;
                }

                if (resResult.getData() != null) {
                    // The payload is stored before anything reads it. The settlement request is
                    // issued before rendering, and its observer later resets the page index.
                    tianTIHomeDataModel = resResult.getData().data;

                    mViewModel.tianti_getsettlementdisplayresults();

                    initViewData();

                }
            }
        });

        mViewModel.getTianTISettlementResResult().observe(this, new Observer<Result<TianTISettlementModel>>() {
            @Override
            public void onChanged(@Nullable Result<TianTISettlementModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if (resResult.getError() != null) {
                    return;
                }

                if (resResult.getData() != null) {
                    // Each settlement response restarts paging from the first page.
                    pageSettlementIndex = 0;
                    tianTISettlementData = resResult.getData().data;

                    initSettlementViewData();

                }
            }
        });
    }

    /**
     * Lights the rank ladder: slot k (S1..S25) gets the icon that getStarByLevelId gives level k
     * when currentRank.level is at least k, and 15 px padding otherwise. Example: level 3 lights
     * S1–S3 and pads S4–S25; any level of 25 or more lights all 25. Neither branch undoes the
     * other, so an icon or padding set by an earlier call stays on the view.
     */
    public void initStar() {


        // Returns without touching any slot when either value is missing.
        if (tianTIHomeDataModel == null || tianTIHomeDataModel.currentRank == null) {
            return;
        }


        // Slot 1 needs level 1 or above; each later slot needs one level more than the slot before
        // it.
        if (tianTIHomeDataModel.currentRank.level > 0) {
            binding.imageViewS1.setImageResource(R.drawable.rank_star_3);
        } else {
            binding.imageViewS1.setPadding(15, 15, 15, 15);
        }

        if (1 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS2.setImageResource(R.drawable.rank_star_2);
        } else {
            binding.imageViewS2.setPadding(15, 15, 15, 15);
        }

        if (2 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS3.setImageResource(R.drawable.rank_star_1);
        } else {
            binding.imageViewS3.setPadding(15, 15, 15, 15);
        }

        if (3 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS4.setImageResource(R.drawable.rank_star_ring_3);
        } else {
            binding.imageViewS4.setPadding(15, 15, 15, 15);
        }

        if (4 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS5.setImageResource(R.drawable.rank_star_ring_2);
        } else {
            binding.imageViewS5.setPadding(15, 15, 15, 15);
        }

        if (5 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS6.setImageResource(R.drawable.rank_star_ring_1);
        } else {
            binding.imageViewS6.setPadding(15, 15, 15, 15);
        }

        if (6 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS7.setImageResource(R.drawable.rank_dual_star_3);
        } else {
            binding.imageViewS7.setPadding(15, 15, 15, 15);
        }

        if (7 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS8.setImageResource(R.drawable.rank_dual_star_2);
        } else {
            binding.imageViewS8.setPadding(15, 15, 15, 15);
        }

        if (8 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS9.setImageResource(R.drawable.rank_dual_star_1);
        } else {
            binding.imageViewS9.setPadding(15, 15, 15, 15);
        }

        if (9 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS10.setImageResource(R.drawable.rank_moon_3);
        } else {
            binding.imageViewS10.setPadding(15, 15, 15, 15);
        }

        if (10 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS11.setImageResource(R.drawable.rank_moon_2);
        } else {
            binding.imageViewS11.setPadding(15, 15, 15, 15);
        }

        if (11 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS12.setImageResource(R.drawable.rank_moon_1);
        } else {
            binding.imageViewS12.setPadding(15, 15, 15, 15);
        }

        if (12 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS13.setImageResource(R.drawable.rank_moon_star_ring_3);
        } else {
            binding.imageViewS13.setPadding(15, 15, 15, 15);
        }

        if (13 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS14.setImageResource(R.drawable.rank_moon_star_ring_2);
        } else {
            binding.imageViewS14.setPadding(15, 15, 15, 15);
        }

        if (14 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS15.setImageResource(R.drawable.rank_moon_star_ring_1);
        } else {
            binding.imageViewS15.setPadding(15, 15, 15, 15);
        }

        if (15 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS16.setImageResource(R.drawable.rank_moon_star_3);
        } else {
            binding.imageViewS16.setPadding(15, 15, 15, 15);
        }

        if (16 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS17.setImageResource(R.drawable.rank_moon_star_2);
        } else {
            binding.imageViewS17.setPadding(15, 15, 15, 15);
        }

        if (17 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS18.setImageResource(R.drawable.rank_moon_star_1);
        } else {
            binding.imageViewS18.setPadding(15, 15, 15, 15);
        }

        if (18 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS19.setImageResource(R.drawable.rank_moonlight_3);
        } else {
            binding.imageViewS19.setPadding(15, 15, 15, 15);
        }

        if (19 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS20.setImageResource(R.drawable.rank_moonlight_2);
        } else {
            binding.imageViewS20.setPadding(15, 15, 15, 15);
        }

        if (20 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS21.setImageResource(R.drawable.rank_moonlight_1);
        } else {
            binding.imageViewS21.setPadding(15, 15, 15, 15);
        }

        if (21 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS22.setImageResource(R.drawable.rank_galaxy_3);
        } else {
            binding.imageViewS22.setPadding(15, 15, 15, 15);
        }

        if (22 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS23.setImageResource(R.drawable.rank_galaxy_2);
        } else {
            binding.imageViewS23.setPadding(15, 15, 15, 15);
        }

        if (23 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS24.setImageResource(R.drawable.rank_galaxy_1);
        } else {
            binding.imageViewS24.setPadding(15, 15, 15, 15);
        }

        // The last slot, the master icon, needs level 25 or above.
        if (24 < tianTIHomeDataModel.currentRank.level) {
            binding.imageViewS25.setImageResource(R.drawable.rank_master);
        } else {
            binding.imageViewS25.setPadding(15, 15, 15, 15);
        }

    }

    /**
     * Maps a level in 1..25 to its rank icon in the same order as the ladder in initStar. Any
     * other value leaves the ImageView's current image in place, so a reused settlement view keeps
     * the previous page's icon in that case.
     */
    public void getStarByLevelId(ImageView imageView, int levelId) {

        if (1 == levelId) {
            imageView.setImageResource(R.drawable.rank_star_3);
        }
        if (2 == levelId) {
            imageView.setImageResource(R.drawable.rank_star_2);
        }
        if (3 == levelId) {
            imageView.setImageResource(R.drawable.rank_star_1);
        }
        if (4 == levelId) {
            imageView.setImageResource(R.drawable.rank_star_ring_3);
        }
        if (5 == levelId) {
            imageView.setImageResource(R.drawable.rank_star_ring_2);
        }
        if (6 == levelId) {
            imageView.setImageResource(R.drawable.rank_star_ring_1);
        }
        if (7 == levelId) {
            imageView.setImageResource(R.drawable.rank_dual_star_3);
        }
        if (8 == levelId) {
            imageView.setImageResource(R.drawable.rank_dual_star_2);
        }
        if (9 == levelId) {
            imageView.setImageResource(R.drawable.rank_dual_star_1);
        }
        if (10 == levelId) {
            imageView.setImageResource(R.drawable.rank_moon_3);
        }
        if (11 == levelId) {
            imageView.setImageResource(R.drawable.rank_moon_2);
        }
        if (12 == levelId) {
            imageView.setImageResource(R.drawable.rank_moon_1);
        }
        if (13 == levelId) {
            imageView.setImageResource(R.drawable.rank_moon_star_ring_3);
        }
        if (14 == levelId) {
            imageView.setImageResource(R.drawable.rank_moon_star_ring_2);
        }
        if (15 == levelId) {
            imageView.setImageResource(R.drawable.rank_moon_star_ring_1);
        }
        if (16 == levelId) {
            imageView.setImageResource(R.drawable.rank_moon_star_3);
        }
        if (17 == levelId) {
            imageView.setImageResource(R.drawable.rank_moon_star_2);
        }
        if (18 == levelId) {
            imageView.setImageResource(R.drawable.rank_moon_star_1);
        }
        if (19 == levelId) {
            imageView.setImageResource(R.drawable.rank_moonlight_3);
        }
        if (20 == levelId) {
            imageView.setImageResource(R.drawable.rank_moonlight_2);
        }
        if (21 == levelId) {
            imageView.setImageResource(R.drawable.rank_moonlight_1);
        }
        if (22 == levelId) {
            imageView.setImageResource(R.drawable.rank_galaxy_3);
        }
        if (23 == levelId) {
            imageView.setImageResource(R.drawable.rank_galaxy_2);
        }
        if (24 == levelId) {
            imageView.setImageResource(R.drawable.rank_galaxy_1);
        }
        if (25 == levelId) {
            imageView.setImageResource(R.drawable.rank_master);
        }

    }


    /**
     * Refetches on every resume, including the return from VipBuyActivity or
     * ProtectionCardRecordsActivity. This is the first show's only request: the server hands out
     * settlement pages once, so a second request would answer empty and cover them with view1.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Starts a fresh home request on every resume, so the claim state, the lists and the
        // avatar are all re-rendered once the response arrives.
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

    @Override
    public void onItemClick(String keyType, String keyId) {
        // Opens the user popup for the tapped row's keyId, whichever adapter the tap came from.
        new BottomUserMainPopup(requireContext(), keyId).show();
    }
}
