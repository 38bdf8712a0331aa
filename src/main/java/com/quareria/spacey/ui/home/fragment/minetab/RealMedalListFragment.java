/*
 * Shows the user's real medals in a horizontal strip and the medal challenges in a vertical list,
 * and lets the user open details, wear a medal or take one off. initData asks the ViewModel for
 * the challenge list. When that list arrives, the challenge adapter is refreshed and the user's
 * medals are requested, and their result refreshes the strip. Taps come back through onItemClick,
 * and wear and take-off results share one stream. On success that stream calls initData, which
 * reloads both lists. onCreateView must run first, because it sets binding and realMedalViewModel,
 * which onViewCreated uses.
 */
package com.quareria.spacey.ui.home.fragment.minetab;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import com.quareria.spacey.adapter.MatchListMultiAdapter;
import com.quareria.spacey.adapter.UserMedalListMultiAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.FragmentRealMedalListBinding;
import com.quareria.spacey.ui.home.activity.Rev_MatchListView;
import com.quareria.spacey.ui.home.activity.Rev_UserMetalsListView;
import com.quareria.spacey.ui.shop.MetalProductDetailActivity;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.Objects;

public class RealMedalListFragment extends Fragment implements Rev_MatchListView.OnItemClickListener,  Rev_UserMetalsListView.OnItemClickListener{
    private FragmentRealMedalListBinding binding;
    private RealMedalListViewModel realMedalViewModel;

    private RecyclerView recyclerViewMatchlist;
    private RecyclerView recyclerViewMetallist;
    /**
     * Replaced by the list from each successful challenge-list result, which may be null when the
     * response holds no list.
     */
    private ArrayList<MedalListModel.Medal> pageMatchList = new ArrayList<>();
    /**
     * Levels of the first challenge in pageMatchList; left as it was when that list is null or
     * empty.
     */
    private ArrayList<MedalListModel.Medal.ChallengeLevels> pageMedalList = new ArrayList<>();
    /**
     * The user's medals with their status, as last shown in the horizontal strip.
     */
    private ArrayList<MedalUserHaveListModel.MedalUserHave.RealMedalsWithUserStatus> pageHaveMedalList = new ArrayList<>();
    private UserMedalListMultiAdapter userMedalListMultiAdapter;
    private MatchListMultiAdapter matchListMultiAdapter;
    /**
     * Wear or take-off result already acted on. It is compared by reference, so one Result object
     * triggers its message and reload at most once per observer.
     */
    private Result<ResModel> handledResResult;

    public static RealMedalListFragment newInstance() {
        return new RealMedalListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment container.
        this.binding= FragmentRealMedalListBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Scoping to the fragment keeps the ViewModel, and the last values of its LiveData, across
        // view recreation. The check before the third observer relies on this.
        realMedalViewModel = new ViewModelProvider(this).get(RealMedalListViewModel.class);
        root.setBackgroundColor(Color.TRANSPARENT);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.recyclerViewMetallist = this.binding.recyclerViewMetallist ;
        // A horizontal list that is not reversed. The prefetch count of 10 is only a hint used
        // when this list is nested inside another scrolling list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false);
        layoutManager.setInitialPrefetchItemCount(10);
        recyclerViewMetallist.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes never change its own size, so item updates
        // skip re-measuring the list itself.
        recyclerViewMetallist.setHasFixedSize(true);
        // Starts with no data until the first medal result arrives. Passing the fragment routes
        // item taps to onItemClick.
        this.userMedalListMultiAdapter = new UserMedalListMultiAdapter(requireContext(),null,this);
        this.userMedalListMultiAdapter.enableItemShowingAnim(true);
        this.recyclerViewMetallist.setAdapter(userMedalListMultiAdapter);

        this.recyclerViewMatchlist = this.binding.recyclerViewMatchlist ;
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireContext());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMatchlist.setLayoutManager(layoutManager2);
        recyclerViewMatchlist.setHasFixedSize(true);
        this.matchListMultiAdapter = new MatchListMultiAdapter(requireContext(),null,this);
        this.matchListMultiAdapter.enableItemShowingAnim(true);
        this.recyclerViewMatchlist.setAdapter(matchListMultiAdapter);

        // The request goes out before the observers attach. This is harmless, because LiveData
        // hands its latest value to an observer once the owner becomes active, so a fast reply is
        // not missed.
        initData();
        initDataObserve();
        initEnvent();
    }
    public void initData(){
        // An empty plan id is handed to the repository unchanged.
        realMedalViewModel.medal_challenge_list("");
    }

    public void initDataObserve(){
        realMedalViewModel.getResMedalListResult().observe(this, new Observer<Result<MedalListModel>>() {
            @Override
            public void onChanged(Result<MedalListModel> resResult) {
                if(resResult == null){
                    return;
                }
                // Only results tagged "medal_challenge_list" are handled here. A result with an
                // error returns without touching either list.
                if(Objects.equals(resResult.getBusinessType(), "medal_challenge_list")){
                    if(resResult.getError() != null){
                        return;
                    }

                    if(resResult.getData() != null){
                        pageMatchList = resResult.getData().data;
                        // Refreshes even when pageMatchList is null; the adapter receives whatever
                        // the response held.
                        matchListMultiAdapter.refreshDatas(pageMatchList);
                        // Guards get(0), which would throw on an empty list.
                        if(pageMatchList != null && !pageMatchList.isEmpty()){
                            pageMedalList = resResult.getData().data.get(0).challengeLevels;
                        }
                        // The user's medals are requested only after a challenge list succeeds, so
                        // the strip always reloads after the list. This needs a logged-in user
                        // from UserManager.
                        realMedalViewModel.medal_getrealmedals(UserManager.get().getUser().id);

                    }

                }



            }

        });

        realMedalViewModel.getResMedalUserHaveListResult().observe(this, new Observer<Result<MedalUserHaveListModel>>() {
            @Override
            public void onChanged(Result<MedalUserHaveListModel> resResult) {
                if(resResult == null){
                    return;
                }
                if(Objects.equals(resResult.getBusinessType(), "medal_getrealmedals")){
                    if(resResult.getError() != null){
                        return;
                    }

                    if(resResult.getData() != null){
                        // The response's list replaces the strip's data wholesale; nothing is
                        // merged with the previous list.
                        pageHaveMedalList = resResult.getData().data.realMedalsWithUserStatus;
                        userMedalListMultiAdapter.refreshDatas(pageHaveMedalList);


                    }

                }



            }

        });

        // Wearing and taking off share one LiveData, so the business type decides which message is
        // shown. A result already held when the view is recreated was handled by the earlier view.
        handledResResult = realMedalViewModel.getResResult().getValue();
        realMedalViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                // Skips null, and skips the same Result object seen before, such as the value
                // redelivered when a new observer starts.
                if(resResult == null || resResult == handledResResult){
                    return;
                }
                handledResResult = resResult;

                // The wear and take-off checks are independent ifs keyed on business type. On
                // success each shows its own message and calls initData, which reloads the
                // challenges and, through the chained request, the user's medals.
                if(Objects.equals(resResult.getBusinessType(), "medal_wearing")){
                    if(resResult.getError() != null){
                        return;
                    }

                    if(resResult.getData() != null){
                        Util.showSuccess("奖牌佩戴成功",requireContext());
                        initData();
                    }

                }

                if(Objects.equals(resResult.getBusinessType(), "medal_takeoff")){
                    if(resResult.getError() != null){
                        return;
                    }

                    if(resResult.getData() != null){
                        Util.showSuccess("奖牌摘下成功",requireContext());
                        initData();
                    }

                }

            }

        });
    }

    /**
     * The close button only passes its view to Util.needIgnoreClick; this handler performs no
     * navigation itself.
     */
    public void initEnvent(){
        this.binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.needIgnoreClick(v);
            }


        });
    }

    /**
     * Dispatches on the type string, and any unknown type does nothing. "medalreview" opens the
     * detail screen with both the challenge id and the medal id, and "matchreview" opens it with
     * the challenge id only. "takeoff" and "wearon" send the id as a real medal id, and their
     * outcome arrives through the shared result observer.
     */
    @Override
    public void onItemClick(String type, String id,String value) {
        // 点击事件回调
        if(Objects.equals(type, "medalreview")){
            Intent intent = new Intent(requireContext(),MetalProductDetailActivity.class);
            intent.putExtra("challengeId", id);
            intent.putExtra("metalId", value);
            startActivity(intent);
        };

        if(Objects.equals(type, "matchreview")){
            Intent intent = new Intent(requireContext(),MetalProductDetailActivity.class);
            intent.putExtra("challengeId", id);
            startActivity(intent);
        };
        if(Objects.equals(type, "takeoff")){

            realMedalViewModel.medal_takeoff(id);

        };

       if(Objects.equals(type, "wearon")){
        realMedalViewModel.medal_wearing(id);
        };


    }
}
