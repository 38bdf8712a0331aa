/*
 * Lists the user's real medals in a horizontal strip and the medal challenges in a vertical list,
 * and handles taps on both. Loading is a chain: initData requests the challenge list, and when it
 * arrives the match list is refreshed and the user's owned medals are requested, which then
 * refresh the strip. Wearing or taking off a medal goes through the same view model, and a
 * successful result reruns initData so both lists reload. Each LiveData observer acts only on its
 * expected business type and stops silently on an error.
 */
package com.quareria.spacey.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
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
import com.quareria.spacey.databinding.ActivityRealMedalListBinding;
import com.quareria.spacey.ui.shop.MetalProductDetailActivity;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One onItemClick method serves both listener interfaces because their methods share the same
 * signature; keyType tells which kind of tap it was.
 */
public class RealMedalListActivity extends AppCompatActivity implements
        Rev_MatchListView.OnItemClickListener,
        Rev_UserMetalsListView.OnItemClickListener
{

    private static final String TAG = "RealMedalListActivity";

    /**
     * Obtained through ViewModelProvider, so it survives configuration changes and keeps its
     * LiveData values.
     */
    RealMedalViewModel realMedalViewModel;

    private ActivityRealMedalListBinding binding;

    private RecyclerView recyclerViewMetallist;
    private UserMedalListMultiAdapter userMedalListMultiAdapter;

    private RecyclerView recyclerViewMatchlist;
    private MatchListMultiAdapter matchListMultiAdapter;

    /**
     * Challenges from the latest challenge-list result, replaced on each reload.
     */
    private ArrayList<MedalListModel.Medal> pageMatchList = new ArrayList<>();

    /**
     * Challenge levels of the first challenge, taken from each non-empty challenge-list result.
     */
    private ArrayList<MedalListModel.Medal.ChallengeLevels> pageMedalList = new ArrayList<>();

    /**
     * Owned medals with the user's status, replaced each time medal_getrealmedals answers.
     */
    private ArrayList<MedalUserHaveListModel.MedalUserHave.RealMedalsWithUserStatus> pageHaveMedalList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRealMedalListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        //设置状态栏颜色为透明色
        UltimateBarX.statusBarOnly(this).transparent().apply();

        // 获取 ViewModel
        realMedalViewModel = new ViewModelProvider(this).get(RealMedalViewModel.class);

        recyclerViewMetallist = binding.recyclerViewMetallist;
        // The owned medals scroll sideways; the challenges below scroll vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setInitialPrefetchItemCount(10);//这个值你可以改成您想要实现预加载的个数
        recyclerViewMetallist.setLayoutManager(linearLayoutManager);

        //固定列表大小
        recyclerViewMetallist.setHasFixedSize(true);

        //实例化adapter
        userMedalListMultiAdapter = new UserMedalListMultiAdapter(this, null, this);
        //开启动画效果
        userMedalListMultiAdapter.enableItemShowingAnim(true);
        //设置给对应的recyclerView视图控件
        recyclerViewMetallist.setAdapter(userMedalListMultiAdapter);

        recyclerViewMatchlist = binding.recyclerViewMatchlist;
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        recyclerViewMatchlist.setLayoutManager(linearLayoutManager3);

        //固定列表大小
        recyclerViewMatchlist.setHasFixedSize(true);

        //实例化adapter
        matchListMultiAdapter = new MatchListMultiAdapter(this, null, this);
        //开启动画效果
        matchListMultiAdapter.enableItemShowingAnim(true);
        //设置给对应的recyclerView视图控件
        recyclerViewMatchlist.setAdapter(matchListMultiAdapter);


        // Requesting before the observers are registered still works, because LiveData hands its
        // latest value to an observer once that observer becomes active.
        initData();

        initDataObserve();

        initEnvent();

    }

    /**
     * 初始化事件
     * */
    public void initEnvent()
    {

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                RealMedalListActivity.this.finish();
            }
        });




    }

    /**
     * 获取页面数据
     * */
    public void initData()
    {

        realMedalViewModel.medal_challenge_list("");

    }

    public void initDataObserve()
    {

        //  medal_challenge_list 数据监听
        realMedalViewModel.getResMedalListResult().observe(this, new Observer<Result<MedalListModel>>() {
            @Override
            public void onChanged(Result<MedalListModel> resResult) {

                if(resResult == null){
                    return;
                }

                // The business-type check keeps this observer from acting on a result meant for
                // another request.
                if(Objects.equals(resResult.getBusinessType(), "medal_challenge_list"))
                {

                    if(resResult.getError() != null)
                    {
                        // On an error the lists keep their previous contents and the owned-medal
                        // request is never sent.
                        return;
                    }

                    if(resResult.getData() != null)
                    {

                        pageMatchList = resResult.getData().data;
                        matchListMultiAdapter.refreshDatas(pageMatchList);

                        // With an empty challenge list, pageMedalList keeps its previous value,
                        // but the owned-medal request below is still made.
                        if(!resResult.getData().data.isEmpty())
                        {
                            pageMedalList = resResult.getData().data.get(0).challengeLevels;
                        }

                        // 请求现在用户已经拥有的奖牌
                        realMedalViewModel.medal_getrealmedals(UserManager.get().getUser().id);
                    }

                }

            }
        });

        //  medal_getrealmedals 数据监听
        realMedalViewModel.getResMedalUserHaveListResult().observe(this, new Observer<Result<MedalUserHaveListModel>>() {
            @Override
            public void onChanged(Result<MedalUserHaveListModel> resResult) {

                if(resResult == null){
                    return;
                }

                if(Objects.equals(resResult.getBusinessType(), "medal_getrealmedals"))
                {

                    if(resResult.getError() != null)
                    {
                        return;
                    }

                    if(resResult.getData() != null)
                    {

                        pageHaveMedalList = resResult.getData().data.realMedalsWithUserStatus;
                        userMedalListMultiAdapter.refreshDatas(pageHaveMedalList);

                    }

                }

            }
        });


        //  medal_wearing / medal_takeoff 奖牌佩戴、摘下结果监听
        realMedalViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {

                if(resResult == null){
                    return;
                }

                if(Objects.equals(resResult.getBusinessType(), "medal_wearing"))
                {
                    if(resResult.getError() != null)
                    {
                        return;
                    }

                    if(resResult.getData() != null)
                    {
                        Util.showSuccess("奖牌佩戴成功", RealMedalListActivity.this);
                        initData();
                    }
                }


                if(Objects.equals(resResult.getBusinessType(), "medal_takeoff"))
                {
                    if(resResult.getError() != null)
                    {
                        return;
                    }

                    if(resResult.getData() != null)
                    {
                        Util.showSuccess("奖牌摘下成功", RealMedalListActivity.this);
                        initData();
                    }
                }


            }
        });

    }

    /**
     * Key types that the adapters pass to onItemClick; any other value is ignored.
     */
    private static final String KEY_TYPE_MEDAL = "medalreview";
    private static final String KEY_TYPE_MATCH = "matchreview";
    private static final String KEY_TYPE_WEARON = "wearon";
    private static final String KEY_TYPE_TAKEOFF = "takeoff";
    @Override
    public void onItemClick(String keyType, String keyId, String keyvalue) {
        //  奖牌列表点击事件
        if(Objects.equals(keyType, KEY_TYPE_MEDAL))
        {
            // A medal tap passes both the challenge id and the medal id, while a challenge tap
            // below passes only the challenge id.
            Intent intent = new Intent(this, MetalProductDetailActivity.class);
            intent.putExtra("challengeId", keyId);
            intent.putExtra("metalId", keyvalue);
            startActivity(intent);
        }
        //  挑战列表点击事件
        if(Objects.equals(keyType, KEY_TYPE_MATCH))
        {
            Intent intent = new Intent(this, MetalProductDetailActivity.class);
            intent.putExtra("challengeId", keyId);
            startActivity(intent);
        }
        //  摘下奖牌
        if(Objects.equals(keyType, KEY_TYPE_TAKEOFF))
        {
            // For take-off and wear, keyId is the real medal id; the outcome arrives in the
            // getResResult observer.
            realMedalViewModel.medal_takeoff(keyId);
        }
        //  佩戴奖牌
        if(Objects.equals(keyType, KEY_TYPE_WEARON))
        {
            realMedalViewModel.medal_wearing(keyId);
        }

    }
}
