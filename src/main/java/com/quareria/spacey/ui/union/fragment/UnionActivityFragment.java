/*
 * Shows a union's ranking events in a vertical list and opens a detail screen when an item is
 * tapped. Once the view exists, the fragment gets its view model, builds the list with an empty
 * adapter, asks for the events of userUnionId, and observes the result. That result fills the
 * adapter and sets a label under the list. Taps come back through onItemClick, which opens a
 * screen only after setPageIsJoinUnion has set pageIsJoinUnion to true. The union id is kept
 * across re-creation through the saved instance state.
 */
package com.quareria.spacey.ui.union.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.RankCompetitionListModel;
import com.quareria.spacey.databinding.FragmentUnionActivityBinding;
import com.quareria.spacey.ui.union.activity.RankingCompetitionActivity;
import com.quareria.spacey.ui.union.activity.RankingGroupActivity;
import com.quareria.spacey.ui.union.activity.RankingMountainActivity;
import com.quareria.spacey.ui.union.adapter.UnionRankCListAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionRankCListView;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class UnionActivityFragment extends Fragment implements Rev_UnionRankCListView.OnItemClickListener{

    private UnionActivityViewModel mViewModel;
    private FragmentUnionActivityBinding binding;
    private RecyclerView mRecyclerView;
    private UnionRankCListAdapter mAdapter;
    public String userUnionName = "";
    public String userUnionId;
    /**
     * False until setPageIsJoinUnion is called, so by default every detail tap is refused with a
     * message.
     */
    public boolean pageIsJoinUnion = false;

    /**
     * For the system, which re-creates the fragment when it restores the screen, with the union id it
     * saved; the screen then shows its own fragment instead.
     */
    public UnionActivityFragment() {
    }

    public UnionActivityFragment(String unionId) {
        userUnionId = unionId;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same "unionId" key is read back in onCreateView; without it, a fragment re-created
        // through the no-argument constructor would request events with a null union id.
        outState.putString("unionId", userUnionId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Restoring here, before onViewCreated runs initData, makes the saved id the one sent with
        // the request.
        if (savedInstanceState != null) {
            userUnionId = savedInstanceState.getString("unionId");
        }
        binding = FragmentUnionActivityBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        root.setBackgroundColor(Color.TRANSPARENT);
        return root;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model and its LiveData come back after a
        // configuration change.
        mViewModel = new ViewModelProvider(this).get(UnionActivityViewModel.class);
        initView();
        // The request starts before the observer is attached; LiveData hands its latest value to a
        // new observer, so a result that comes back first is still delivered.
        initData();
        initDataObserve();
        initEnvent();
    }

    @SuppressLint("ResourceAsColor")
    public void initData() {
        // mViewModel is only set in onViewCreated, so a call from a host before then does nothing.
        if (mViewModel != null) {
            mViewModel.ranking_unioneventlist(userUnionId);
        }
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {
        mRecyclerView = binding.recyclerViewMatchlist;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);

        // Starts with no data; refreshDatas fills it when the event list arrives.
        mAdapter = new UnionRankCListAdapter(requireContext(), null, this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initEnvent(){

    }

    @SuppressLint("NotifyDataSetChanged")
    private void initDataObserve(){
        mViewModel.getResRankCompetitionListModelResult().observe(this, new Observer<Result<RankCompetitionListModel>>() {
            @Override
            public void onChanged(Result<RankCompetitionListModel> resResult) {
                if(resResult  == null) {
                    return;
                }
                // A result with no data changes nothing on screen, so the list and label keep what
                // they showed before.
                if(resResult.getData() != null) {
                    // Runs on the main thread 100 ms later, using the result captured by this call
                    // even if a newer one arrives in between.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        mAdapter.enableItemShowingAnim(true);
                        RankCompetitionListModel resModel = new RankCompetitionListModel();
                        resModel = resResult.getData();
                        // The label is made visible in both cases; only its text differs, one for
                        // an empty list and one as an end marker below the events.
                        if(resModel.data.events.isEmpty()) {
                            binding.textViewNoData.setVisibility(View.VISIBLE);
                            binding.textViewNoData.setText("-暂无相关活动-");
                        } else {
                            binding.textViewNoData.setVisibility(View.VISIBLE);
                            binding.textViewNoData.setText("-THE END-");
                        }
                        mAdapter.refreshDatas(resModel.data.events);
                        mRecyclerView.setAdapter(mAdapter);
                    },100);
                }
            }
        });
    }

    public void setPageIsJoinUnion(boolean isJoinUnion, String unionName) {
        this.pageIsJoinUnion = isJoinUnion;
        this.userUnionName = unionName;
    }

    @Override
    public void onItemClick(String keyType, String keyId) {
        if(Objects.equals(keyType, "rankcompetitiondetail")) {
            if(!pageIsJoinUnion) {
                Util.showM("需要先加入联盟", this.requireContext());
                return;
            } else {
                Intent intent = new Intent(this.requireActivity(), RankingCompetitionActivity.class);
                intent.putExtra("rankcId", keyId);
                startActivity(intent);
            }
        }
        if(Objects.equals(keyType, "rankmountaindetail")) {
            if(!pageIsJoinUnion) {
                Util.showM("需要先加入联盟", this.requireContext());
                return;
            } else {
                Intent intent = new Intent(this.requireActivity(), RankingMountainActivity.class);
                intent.putExtra("rankcId", keyId);
                startActivity(intent);
            }
        }
        if(Objects.equals(keyType, "rankgroupdetail")) {
            if(!pageIsJoinUnion) {
                Util.showM("需要先加入联盟", this.requireContext());
                return;
            } else {
                // Only the group screen also gets the union name and id.
                Intent intent = new Intent(this.requireActivity(), RankingGroupActivity.class);
                intent.putExtra("rankcId", keyId);
                intent.putExtra("rankcUnionName", userUnionName);
                intent.putExtra("rankcUnionId", userUnionId);
                startActivity(intent);
            }
        }
    }

}
