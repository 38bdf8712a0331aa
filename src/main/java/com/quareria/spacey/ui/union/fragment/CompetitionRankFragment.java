/*
 * Shows a competition's ranking list and a header card for the logged-in user. The host sets the
 * event id through the constructor, plus the team id, event type and member count. onViewCreated
 * and the two getRankingList methods use those fields to pick one of four view-model requests, and
 * every request's result lands in the same LiveData. The observer set up in onViewCreated applies
 * each result that has data 100 ms later on the main thread. threeUserRankSetData flags the user's
 * row and fills the header, then the adapter gets the rows. Request calls made before onCreateView
 * only store their field.
 */
package com.quareria.spacey.ui.union.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.adapter.RankPersonalAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.databinding.FragmentCompetitionRankBinding;
import com.quareria.spacey.ui.union.rev.Rev_UnionRankPersonListView;

import java.util.ArrayList;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CompetitionRankFragment extends Fragment implements Rev_UnionRankPersonListView.OnListItemClickListener {

    private FragmentCompetitionRankBinding binding;
    private CompetitionRankViewModel mViewModel;

    private RankPersonalAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Only read when choosing the rank text: at zero or below, the header shows the unranked label
     * even for a ranked user.
     */
    public int pageMemberNum=0;
    public String pageEnventId;
    /**
     * Empty means the event-wide ranking; any other value makes every request below the team
     * ranking, whatever the type.
     */
    public String pageEnventTeamId="";
    /**
     * -1 means no type set yet. Types 2 and 4 pick their own requests; -1 and every other value
     * use ranking_unioneventranking.
     */
    public int pageEnventType=-1;

    /** Runs the delayed list updates; those still waiting when the view goes are dropped with it. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * For the system, which re-creates the fragment when it restores the screen, with the event id it
     * saved; the screen then shows its own fragment instead.
     */
    public CompetitionRankFragment() {
    }

    /**
     * Keeps the event id used by every request; onSaveInstanceState carries it across re-creation.
     */
    public CompetitionRankFragment(String enventId) {
        pageEnventId=enventId;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the event id is saved, so after re-creation the team id, type and member count
        // start from their field defaults.
        outState.putString("enventId", pageEnventId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restored before onViewCreated, which sends the first request with it.
            pageEnventId = savedInstanceState.getString("enventId");
        }
        binding = FragmentCompetitionRankBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        root.setBackgroundColor(Color.TRANSPARENT);

        // Made here rather than in onViewCreated so it exists when the first request is sent;
        // getRankingList and getRankingListForType skip the request while it is still null.
        mViewModel = new ViewModelProvider(this).get(CompetitionRankViewModel.class);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        mRecyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // Starts with no rows; each result replaces them through refreshDatas.
        mAdapter= new RankPersonalAdapter(this.requireContext(),null,this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);

        if (mViewModel != null) {
            // Example: team id "" with type 4 requests ranking_unioneventranking2, while team id
            // "t1" requests the team ranking even with type 2.
            if (Objects.equals(pageEnventTeamId, "")) {
                if (-1<pageEnventType) {
                    if (pageEnventType == 2) {
                        mViewModel.ranking_unionmountainranking(pageEnventId);
                    } else if (pageEnventType == 4) {
                        mViewModel.ranking_unioneventranking2(pageEnventId);
                    } else {
                        mViewModel.ranking_unioneventranking(pageEnventId);
                    }
                } else {
                    mViewModel.ranking_unioneventranking(pageEnventId);
                }
            } else {
                mViewModel.ranking_unioneventteamranking(pageEnventId, pageEnventTeamId);
            }
        }

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // a re-created view registers afresh. A null result, or one without data, leaves the list
        // and header as they are.
        mViewModel.getResRankTempResult().observe(getViewLifecycleOwner(), new Observer<Result<RankTempModel>>() {
            @Override
            public void onChanged(Result<RankTempModel> resResult) {
                if(resResult==null){
                    return;
                }
                if(resResult.getData()!=null){
                    // The update runs 100 ms after the result arrives; onDestroyView drops it if
                    // the view goes first.
                    mainHandler.postDelayed(() -> {
                        mAdapter.enableItemShowingAnim(true);
                        RankTempModel resModelData=new RankTempModel();
                        resModelData=resResult.getData();
                        // An empty list still reaches the adapter, which clears the old rows while
                        // the no-data text shows.
                        if (resModelData.data.isEmpty()) {
                            binding.textViewNoData.setVisibility(View.VISIBLE);
                        }else {
                            binding.textViewNoData.setVisibility(View.GONE);
                        }
                        mAdapter.refreshDatas(threeUserRankSetData(resModelData));
                        mRecyclerView.setAdapter(mAdapter);
                    }, 100);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler, so no queued
        // update touches the binding after the view is gone.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Changes the model in place: flags the logged-in user's row, fills the header views from
     * loginuserrank, and returns the same data list for the adapter. Without loginuserrank the
     * header is left untouched and the rows come back unflagged.
     */
    private ArrayList<RankTempModel.RankInfo>  threeUserRankSetData(RankTempModel dataListRank){

        if(dataListRank.loginuserrank!=null) {
            if (-1 < dataListRank.loginuserrank.rankNum) {
                if (!dataListRank.data.isEmpty()) {
                    // A rank of 0 flags row 0 only if its id matches the current user's. A rank n
                    // above 0 flags row n-1 by position, with no id check, when that index exists.
                    // Example: rank 3 with 10 rows flags index 2; rank 12 with 10 rows flags none.
                    if (dataListRank.loginuserrank.rankNum == 0) {
                        if (Objects.equals(dataListRank.data.get(dataListRank.loginuserrank.rankNum).id, UserManager.get().getUser().id)) {
                            dataListRank.data.get(dataListRank.loginuserrank.rankNum).isloginUser = true;
                        }
                    } else {
                        if (dataListRank.loginuserrank.rankNum - 1 < dataListRank.data.size()) {
                            dataListRank.data.get(dataListRank.loginuserrank.rankNum - 1).isloginUser = true;
                        }
                    }
                }
            }


            // A team ranking with a union name hides the avatar block. Otherwise the head image
            // and its frame are loaded, each only when its url is not an empty string.
            if (dataListRank.loginuserrank.isUnionTeamRank && !Objects.equals(dataListRank.loginuserrank.unionName, "")) {
                binding.flUserHead.setVisibility(View.GONE);
            } else {
                binding.flUserHead.setVisibility(View.VISIBLE);
                if (!Objects.equals(dataListRank.loginuserrank.headImg, "")) {
                    // Corners are rounded with radius 5 and no margin; the memory cache is
                    // skipped, so each load comes from disk or network.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL));
                    Glide.with(requireContext())
                            .load(dataListRank.loginuserrank.headImg)
                            .apply(options)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true)
                            .into(binding.itemImageview);
                }

                if (!Objects.equals(dataListRank.loginuserrank.headFrameImg, "")) {
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL));
                    Glide.with(requireContext())
                            .load(dataListRank.loginuserrank.headFrameImg)
                            .apply(options)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true)
                            .into(binding.userheadframeurl);
                }
            }

            binding.myselfName.setText(dataListRank.loginuserrank.name);
            // Example: climbCount 0 with totalAscent 0.0 falls through to the floors-and-calories
            // text, while climbCount 1 shows summits and ascent.
            if (0 < dataListRank.loginuserrank.climbCount || 0.0 < dataListRank.loginuserrank.totalAscent) {
                binding.itemText.setText("登顶" + dataListRank.loginuserrank.climbCount + "座名山 累积爬升" + dataListRank.loginuserrank.totalAscent + "米");
            } else {
                binding.itemText.setText(dataListRank.loginuserrank.climbNum + "层 " + dataListRank.loginuserrank.calorie + "千卡");
            }

            // Example: rank 0 shows the unranked label even when row 0 was flagged above, and so
            // does any rank while pageMemberNum is 0.
            if (0 < dataListRank.loginuserrank.rankNum && 0 < pageMemberNum) {
                binding.itemRanking.setText(dataListRank.loginuserrank.rankNum + " ");
            } else {
                binding.itemRanking.setText("未入榜 ");
            }
            // An empty description hides both the divider and the tip.
            if (dataListRank.loginuserrank.currentUserDesc.isEmpty()) {
                binding.viewLine1.setVisibility(View.GONE);
                binding.textviewranktip.setVisibility(View.GONE);
            } else {
                binding.viewLine1.setVisibility(View.VISIBLE);
                binding.textviewranktip.setVisibility(View.VISIBLE);
                binding.textviewranktip.setText(dataListRank.loginuserrank.currentUserDesc);
            }

            // Shows the total participant count and how many made the ranking.
            binding.textViewRbNum.setText("-总人数" + dataListRank.loginuserrank.allNum + "人，入榜" + dataListRank.loginuserrank.rankingNum + "人-");

        }
        return dataListRank.data;
    }

    /**
     *获取排行数据
     * @param eventTeamId    队伍ID
     */
    public void getRankingList(String eventTeamId){
        // Stored before the null check, so a later onViewCreated or getRankingListForType sends
        // the team request.
        pageEnventTeamId = eventTeamId;
        if (mViewModel != null) {
            if (Objects.equals(eventTeamId, "")) {
                // Types 2 and 4 choose their rankings as in getRankingListForType. Every other type
                // uses ranking_unioneventranking.
                if (pageEnventType == 2) {
                    mViewModel.ranking_unionmountainranking(pageEnventId);
                } else if (pageEnventType == 4) {
                    mViewModel.ranking_unioneventranking2(pageEnventId);
                } else {
                    mViewModel.ranking_unioneventranking(pageEnventId);
                }
            } else {
                mViewModel.ranking_unioneventteamranking(pageEnventId, pageEnventTeamId);
            }
        }
    }

    /**
     *获取排行数据
     * @param enventType    类型
     */
    public void getRankingListForType(int enventType) {
        // Stored first, like the team id in getRankingList; with a non-empty team id the type does
        // not change the request.
        pageEnventType=enventType;
        if (mViewModel != null) {
            if (Objects.equals(pageEnventTeamId, "")) {
                if (-1<pageEnventType) {
                    if (pageEnventType == 2) {
                        mViewModel.ranking_unionmountainranking(pageEnventId);
                    } else if (pageEnventType == 4) {
                        mViewModel.ranking_unioneventranking2(pageEnventId);
                    } else {
                        mViewModel.ranking_unioneventranking(pageEnventId);
                    }
                } else {
                    mViewModel.ranking_unioneventranking(pageEnventId);
                }
            } else {
                mViewModel.ranking_unioneventteamranking(pageEnventId, pageEnventTeamId);
            }
        }
    }

    @Override
    public void onItemClick(String userId) {

    }

    /**
     * The argument is not read: this always requests the mountain ranking for the stored event,
     * whatever the stored team id and type.
     */
    public void getMoRankingList(String eventTeamId) {
        if (mViewModel != null) {
            mViewModel.ranking_unionmountainranking(pageEnventId);
        }
    }
}
