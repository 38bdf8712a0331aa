/*
 * Shows a full-screen bottom popup that lists the reward medals for a ranked competition event and
 * passes taps on them to a listener supplied by the caller. The constructor inflates the layout,
 * sets up the PopupWindow and the RecyclerView adapter, and then flattens the event's levels into
 * listMedals. For settlement types 1 and 2, only the level matching the first finished level id
 * contributes. For other types, every level whose level number is at most that level's
 * contributes. Each contributing level adds its medals, then synthetic Medals built from its real
 * rewards. show and dismiss toggle the window, refashData marks claimed medals, and the adapter's
 * click callbacks are relayed with the event id added.
 */
package com.quareria.spacey.ui.union.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.ui.union.adapter.UnionRankPopRewardListAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionPopWindowRewardListView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.stream.Collectors;

public class BottomUnionRewardListPopup implements Rev_UnionPopWindowRewardListView.OnItemClickListener {
    private PopupWindow popupWindow;
    private View inflatedView;
    /**
     * Host activity window whose alpha setAlpha changes; it stays null when the constructor's
     * context is not an Activity.
     */
    private Window window;

    PopSubmitClickListener pageListener;
    private UnionRankPopRewardListAdapter mAdapter;

    /**
     * Kept so the click callbacks can read event._id when relaying taps.
     */
    RankCompetitionDetailModel.RankCompetitionDetail pageRankCompetitionDetail;
    /**
     * Display list given to the adapter. It holds the model's own Medals objects, so fields set on
     * them (timestamps, isGet) also change the model that was passed in.
     */
    ArrayList<RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals> listMedals = new ArrayList<>();

    TextView textViewNoData;
    RecyclerView recyclerView;

    public BottomUnionRewardListPopup(Context context, RankCompetitionDetailModel.RankCompetitionDetail rankCompetitionDetail,
                                      PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_union_rewardlist, null);
        pageListener = mListener;
        pageRankCompetitionDetail = rankCompetitionDetail;

        textViewNoData = (TextView) inflatedView.findViewById(R.id.textViewNoData);
        recyclerView = (RecyclerView) inflatedView.findViewById(R.id.recyclerView);

        // MATCH_PARENT on both axes makes the popup cover the whole screen, so the root layout
        // llparent can serve as the tap-to-close area.
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup with a non-null background receives key events such as back.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping disabled, the window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);

        if (context instanceof Activity) {
            this.window = ((Activity) context).getWindow();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);


        // The adapter starts with no data and uses this popup as its click listener; data arrives
        // later through refreshDatas.
        mAdapter = new UnionRankPopRewardListAdapter(context, null, this);
        mAdapter.enableItemShowingAnim(true);//打开动画

        recyclerView.setAdapter(mAdapter);

        // Shows the no-data text when no detail is given or no level has been finished;
        // finishEventLevelIds must be non-null to reach the isEmpty check.
        if (rankCompetitionDetail == null || rankCompetitionDetail.eventProgress.finishEventLevelIds.isEmpty()) {
            textViewNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // Only the first finished level id is treated as the current level.
            String nowEventLevelId = rankCompetitionDetail.eventProgress.finishEventLevelIds.get(0);

            // Finds the level number for that id. Example: if ids A, B and C have levels 1, 2 and
            // 3 and the first finished id is B, nowEventLevel is 2. get(0) requires a level with a
            // matching _id to exist.
            int nowEventLevel = rankCompetitionDetail.event.eventLevels.stream()
                    .filter(eventLevels -> Objects.equals(eventLevels._id, nowEventLevelId))
                    .collect(Collectors.toList()).get(0).level;


            for (int i = 0; i < rankCompetitionDetail.event.eventLevels.size(); i++) {
                // Settlement types 1 and 2 take rewards only from the level whose _id matches. Any
                // other type takes every level up to and including the current one, so in the
                // example above levels 1 and 2 both contribute.
                if (rankCompetitionDetail.event.settlementType == 1 || rankCompetitionDetail.event.settlementType == 2) {
                    if (Objects.equals(nowEventLevelId, rankCompetitionDetail.event.eventLevels.get(i)._id)) {
                        for (int j = 0; j < rankCompetitionDetail.event.eventLevels.get(i).medals.size(); j++) {
                            // Copies the competition's current time, settlement type, event start
                            // and end, and the owning level id onto each medal, changing the
                            // model's objects in place.
                            rankCompetitionDetail.event.eventLevels.get(i).medals.get(j).currentTimestamp = rankCompetitionDetail.currentTimestamp;
                            rankCompetitionDetail.event.eventLevels.get(i).medals.get(j).settlementType = rankCompetitionDetail.event.settlementType;
                            rankCompetitionDetail.event.eventLevels.get(i).medals.get(j).endTimestamp = rankCompetitionDetail.event.endTimestamp;
                            rankCompetitionDetail.event.eventLevels.get(i).medals.get(j).startTimestamp = rankCompetitionDetail.event.startTimestamp;
                            rankCompetitionDetail.event.eventLevels.get(i).medals.get(j).eventLevelId = rankCompetitionDetail.event.eventLevels.get(i)._id;
                        }
                        // Medals of a level are appended before its real rewards, so each level's
                        // entries stay grouped in eventLevels order.
                        listMedals.addAll(rankCompetitionDetail.event.eventLevels.get(i).medals);
                        for (int j = 0; j < rankCompetitionDetail.event.eventLevels.get(i).realRewards.size(); j++) {
                            // Each real reward becomes a new Medals object with only its id, name
                            // and image, plus the same stamps as the medals. isRealReward marks it
                            // as a real reward.
                            RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals medals = new RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals();
                            medals._id = rankCompetitionDetail.event.eventLevels.get(i).realRewards.get(j)._id;
                            medals.name = rankCompetitionDetail.event.eventLevels.get(i).realRewards.get(j).name;
                            medals.img = rankCompetitionDetail.event.eventLevels.get(i).realRewards.get(j).img;
                            medals.isRealReward = true;
                            medals.currentTimestamp = rankCompetitionDetail.currentTimestamp;
                            medals.settlementType = rankCompetitionDetail.event.settlementType;
                            medals.endTimestamp = rankCompetitionDetail.event.endTimestamp;
                            medals.startTimestamp = rankCompetitionDetail.event.startTimestamp;
                            medals.eventLevelId = rankCompetitionDetail.event.eventLevels.get(i)._id;

                            listMedals.add(medals);
                        }

                    }
                } else {
                    // The comparison is inclusive, so the current level itself is included. The
                    // entries follow eventLevels order, not level number.
                    if (rankCompetitionDetail.event.eventLevels.get(i).level <= nowEventLevel) {
                        for (int j = 0; j < rankCompetitionDetail.event.eventLevels.get(i).medals.size(); j++) {
                            rankCompetitionDetail.event.eventLevels.get(i).medals.get(j).currentTimestamp = rankCompetitionDetail.currentTimestamp;
                            rankCompetitionDetail.event.eventLevels.get(i).medals.get(j).settlementType = rankCompetitionDetail.event.settlementType;
                            rankCompetitionDetail.event.eventLevels.get(i).medals.get(j).endTimestamp = rankCompetitionDetail.event.endTimestamp;
                            rankCompetitionDetail.event.eventLevels.get(i).medals.get(j).startTimestamp = rankCompetitionDetail.event.startTimestamp;
                            rankCompetitionDetail.event.eventLevels.get(i).medals.get(j).eventLevelId = rankCompetitionDetail.event.eventLevels.get(i)._id;
                        }
                        listMedals.addAll(rankCompetitionDetail.event.eventLevels.get(i).medals);

                        for (int j = 0; j < rankCompetitionDetail.event.eventLevels.get(i).realRewards.size(); j++) {
                            RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals medals = new RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals();
                            medals._id = rankCompetitionDetail.event.eventLevels.get(i).realRewards.get(j)._id;
                            medals.name = rankCompetitionDetail.event.eventLevels.get(i).realRewards.get(j).name;
                            medals.img = rankCompetitionDetail.event.eventLevels.get(i).realRewards.get(j).img;
                            medals.isRealReward = true;
                            medals.currentTimestamp = rankCompetitionDetail.currentTimestamp;
                            medals.settlementType = rankCompetitionDetail.event.settlementType;
                            medals.endTimestamp = rankCompetitionDetail.event.endTimestamp;
                            medals.startTimestamp = rankCompetitionDetail.event.startTimestamp;
                            medals.eventLevelId = rankCompetitionDetail.event.eventLevels.get(i)._id;
                            listMedals.add(medals);
                        }
                    }
                }
            }

            // In both branches the list replaces the no-data text, even if listMedals ended up
            // empty.
            if (rankCompetitionDetail.event.settlementType == 1 || rankCompetitionDetail.event.settlementType == 2) {
                textViewNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                mAdapter.refreshDatas(listMedals);
            } else {
                textViewNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                mAdapter.refreshDatas(listMedals);
            }
        }

        ImageButton close_window_btn = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The full-screen root layout closes the popup when tapped, as the close button does.
        LinearLayout llparent = (LinearLayout) inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
        }
    }

    /**
     * Applies an alpha to the host window; this requires window to be set, which happens only when
     * the constructor received an Activity.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }


    public void show() {
        if (popupWindow != null) {
            // Resets the host window to fully opaque before the popup appears.
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Only while the popup is showing: marks every entry whose _id equals medalid as obtained,
     * then redraws. Real-reward entries are checked too, and all matches are marked.
     */
    public void refashData(String medalid) {
        if (popupWindow != null && popupWindow.isShowing()) {
            for (int i = 0; i < listMedals.size(); i++) {
                if (Objects.equals(listMedals.get(i)._id, medalid)) {
                    listMedals.get(i).isGet = true;
                }
            }
            mAdapter.refreshDatas(listMedals);
        }
    }


    /**
     * Does nothing unless the popup is showing. popupWindow is kept, so show can open it again.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
        }
    }

    @Override
    public void onItemClick(int pos, String medalId, String medalLevelId) {
        pageListener.onItemSubmitClick(pageRankCompetitionDetail.event._id, pos, medalId, medalLevelId);
    }

    @Override
    public void onItemRealClick(String medalName, String medalId, String medalImg, String medalLevelId) {
        pageListener.onItemRealClick(pageRankCompetitionDetail.event._id, medalName, medalId, medalImg, medalLevelId);
    }

    public interface PopSubmitClickListener {
        void onItemSubmitClick(String eventId, int pos, String medalId, String medalLevelId);

        void onItemRealClick(String eventId, String medalName, String medalId, String medalImg, String medalLevelId);
    }
}
