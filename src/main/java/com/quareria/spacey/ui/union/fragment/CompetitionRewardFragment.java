/*
 * Lists a competition's reward levels. The host fills pageEventLevels before the view exists, and
 * onCreateView builds the list and an empty adapter. onViewCreated then reverses the list in
 * place, once per list instance, and overwrites the labels of its first eleven entries with
 * ordinal prize names. Finally it hands the list to the adapter.
 */
package com.quareria.spacey.ui.union.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.databinding.FragmentCompetitionRewardBinding;
import com.quareria.spacey.ui.union.adapter.UnionRankRewardListAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionRankRewardListView;

import java.util.ArrayList;
import java.util.Collections;

public class CompetitionRewardFragment extends Fragment implements Rev_UnionRankRewardListView.OnItemClickListener {

    private FragmentCompetitionRewardBinding binding;
    private CompetitionRewardViewModel mViewModel;

    /**
     * Owned by the host but changed here in place: its order is reversed and its labels replaced,
     * so the host sees those changes too.
     */
    public ArrayList<RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels> pageEventLevels=new ArrayList<>();

    /**
     * Remembers which list instance was already reversed. Example: [A,B,C] becomes [C,B,A] on the
     * first view and stays so when the view is re-created with the same list, while a newly
     * assigned list is reversed once.
     */
    private ArrayList<RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels> reversedLevels;

    private UnionRankRewardListAdapter mAdapter;
    private RecyclerView mRecyclerView;

    public static CompetitionRewardFragment newInstance() {
        return new CompetitionRewardFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCompetitionRewardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        root.setBackgroundColor(Color.TRANSPARENT);

        mRecyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // Starts empty; onViewCreated, which runs after this method, supplies the rows.
        mAdapter= new UnionRankRewardListAdapter(this.requireContext(),null,this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(CompetitionRewardViewModel.class);

        // Compares references, not contents.
        if (reversedLevels != pageEventLevels) {
            reversedLevels = pageEventLevels;
            Collections.reverse(pageEventLevels);
        }
        // Each index from 0 to 10 gets the prize label of its position, index 0 the first prize
        // and index 10 the eleventh. The other ten assignments in a pass write back the entry's
        // own label. Entries from index 11 on keep their own levelString, so repeating the loop
        // gives the same labels.
        for (int i = 0; i < pageEventLevels.size(); i++) {
            String stringLevels = (i==0)?"一等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;

            stringLevels = (i==1)?"二等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;

            stringLevels = (i==2)?"三等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;

            stringLevels = (i==3)?"四等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;

            stringLevels = (i==4)?"五等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;

            stringLevels = (i==5)?"六等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;

            stringLevels = (i==6)?"七等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;

            stringLevels = (i==7)?"八等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;

            stringLevels = (i==8)?"九等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;

            stringLevels = (i==9)?"十等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;

            stringLevels = (i==10)?"十一等奖":pageEventLevels.get(i).levelString;
            pageEventLevels.get(i).levelString=stringLevels;
        }

        mAdapter.refreshDatas(pageEventLevels);
    }

    @Override
    public void onItemClick(String keyType, String keyId) {

    }

}
