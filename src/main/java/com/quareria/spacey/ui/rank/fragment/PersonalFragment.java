/*
 * Shows the personal climbing leaderboard, either nationwide or for the user's city, with the top
 * three users on a podium and the rest in a list. The ViewModel fetches today's, this week's, this
 * month's or a chosen historical ranking, and an observer turns each result into podium text,
 * avatars and adapter rows through threeUserRankSetData. In city mode the board stays hidden until
 * a city is known. The city can come from the stored location, from a LocationManager lookup sent
 * to the ViewModel, or from an HMS fused-location callback that resolves a city code. The fields
 * cityCode, nowSelectTag and islocationsucess tie these paths together, and initView always runs
 * before initData because it creates the adapter the ranking observer fills.
 */
package com.quareria.spacey.ui.rank.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.RankPersonalAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.databinding.FragmentRankPersonalBinding;
import com.quareria.spacey.ui.climb.popup.BottomClimbUserLocationShowPopup;
import com.quareria.spacey.ui.rank.popup.BottomRankHistoryDaySelectPopup;
import com.quareria.spacey.ui.union.rev.Rev_UnionRankPersonListView;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.ui.vip.VipBuyActivity;
import com.quareria.spacey.utils.NotificationUtil;
import com.quareria.spacey.utils.PermissionsUtil;
import com.quareria.spacey.utils.Util;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.SettingsClient;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *
 * @description 登月计划-排行榜-个人排行榜
 *
 */

public class PersonalFragment extends Fragment implements Rev_UnionRankPersonListView.OnListItemClickListener,
        BottomRankHistoryDaySelectPopup.PopSubmitClickListener{
    private static final String TAG = "PersonalFragment";

    /**
     * True for the nationwide board, which hides the city bar and queries with an empty cityCode.
     * False for the city board, which needs a located city before anything loads.
     */
    private boolean isAllCountry = false;

    private FragmentRankPersonalBinding binding;
    private RecyclerView mRecyclerView;
    private RankPersonalAdapter mAdapter;
    private PersonalRankViewModel mViewModel;

    private SmartRefreshLayout refreshLayout;

    private List<String> mData = new ArrayList<>();

    /**
     * City code passed to every ranking query. It stays empty on the nationwide board and while a
     * city-mode user has no location.
     */
    private String cityCode = "";

    /**
     * The period last loaded by initData: day, week or month. Pull-to-refresh reloads it, and the
     * history popup receives it so it offers matching ranges.
     */
    private String nowSelectTag = "day";

    public PersonalFragment() {
    }
    /**
     * The flag is kept in the saved state, so a fragment recreated by the system through the
     * no-arg constructor shows the same board again.
     */
    public PersonalFragment(boolean isallcountry) {
        isAllCountry = isallcountry;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isAllCountry", isAllCountry);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the board type before onViewCreated branches on it. A fragment recreated by the
        // system arrives through the no-arg constructor with the flag false, so without this it
        // would fall back to the city board.
        if (savedInstanceState != null) {
            isAllCountry = savedInstanceState.getBoolean("isAllCountry");
        }
        binding = FragmentRankPersonalBinding.inflate(inflater, container, false);
        SmartRefreshLayout root = binding.getRoot();

        // Raises the three podium image views in their parents' drawing order so sibling views
        // don't cover them.
        binding.rankNumOneImg.bringToFront();
        binding.rankNumTwoImg.bringToFront();
        binding.rankNumThreeImg.bringToFront();

        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Load-more stays off, so only pull-to-refresh reloads the current period.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能

        // Scoped to this fragment, so the LiveData observed in onViewCreated belongs to this
        // fragment's ViewModel.
        mViewModel = new ViewModelProvider(this).get(PersonalRankViewModel.class);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The nationwide board needs no location, so the board is shown and the daily ranking
        // requested at once.
        if(isAllCountry){
            binding.refreshBlack.setVisibility(View.GONE);
            binding.cityText.setText("全国");
            cityCode = "";
            binding.llCityLocation.setVisibility(View.GONE);

            binding.layoutTop1.setVisibility(View.VISIBLE);
            binding.layoutTop2.setVisibility(View.VISIBLE);
            initView();
            initData("day");//今日排行榜
        }else{
            binding.refreshBlack.setVisibility(View.VISIBLE);
            // Only a city equal to the empty string counts as not located. Objects.equals sends a
            // null city down the located branch instead.
            binding.cityText.setText(Objects.equals(UserManager.get().getUserLocation().city,"") ?
                    "未定位" : UserManager.get().getUserLocation().city);
            cityCode = Objects.equals(UserManager.get().getUserLocation().cityCode,"") ? "" : UserManager.get().getUserLocation().cityCode;

            // Without a city, the podium and list are hidden and the locate prompt is shown.
            // initView and initData then wait until a location observer reports success.
            if(Objects.equals(UserManager.get().getUserLocation().city,"")){
                binding.llCityLocation.setVisibility(View.VISIBLE);
                binding.layoutTop1.setVisibility(View.GONE);
                binding.layoutTop2.setVisibility(View.GONE);
                // The status text tells a user who refused permission to enable it by hand, and
                // only that case shows the help link.
                if(UserManager.get().getUserLocation().userForbidLocation){
                    binding.textViewlocationStatus.setText("未授权，需手动开启!");
                    binding.textViewlocationHelp.setVisibility(View.VISIBLE);
                }else {
                    binding.textViewlocationStatus.setText("未定位");
                    binding.textViewlocationHelp.setVisibility(View.GONE);
                }
                binding.textViewlocationHelp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Util.needIgnoreClick(view)) {
                            return;
                        }
                        new BottomClimbUserLocationShowPopup(requireContext()).show();
                    }
                });
                binding.textViewStartLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Util.needIgnoreClick(view)) {
                            return;
                        }
                        UserLocationModel.CityLocation.Location model = UserManager.get().getUserLocation();

                        // initHwLocation starts fused updates if it can. The posted message then
                        // runs locationCity(1) on the main looper. Both values of
                        // userForbidLocation post the same message.
                        initHwLocation();
                        Util.showM("定位中，请勿关闭APP的位置授权", requireContext());
                        if(model.userForbidLocation){
                            Message msg = new Message();
                            handlerLocationCity.sendMessage(msg);
                            Log.d("textViewStartLocation", "imageViewLoadCity");
                        }else{
                            Message msg = new Message();
                            handlerLocationCity.sendMessage(msg);
                            Log.d("textViewStartLocation", "imageViewLoadCity");
                        }
                    }
                });
            }else{
                binding.llCityLocation.setVisibility(View.GONE);
                binding.layoutTop1.setVisibility(View.VISIBLE);
                binding.layoutTop2.setVisibility(View.VISIBLE);
                // Marks the city as already known so the location observers don't run initView and
                // initData a second time.
                islocationsucess = true;
                initView();
                initData("day");//今日排行榜
            }
            // Runs in both city branches, so a located user still gets fused updates that can
            // correct a changed city. It returns early when permissions are missing or a client
            // already exists.
            initHwLocation();
        }

        binding.llHistoryRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // The popup reports the chosen range back through onCommitClick.
                BottomRankHistoryDaySelectPopup submitPop = new BottomRankHistoryDaySelectPopup(requireContext(), nowSelectTag, PersonalFragment.this);
                submitPop.show();
            }
        });

        mViewModel.getResResult().observe(getViewLifecycleOwner(), new Observer<Result<RankTempModel>>() {
            @Override
            public void onChanged(Result<RankTempModel> resResult) {
                if (resResult == null) {
                    return;
                }

                // The list is copied so that the removals and insertions in threeUserRankSetData
                // don't change the list held by the LiveData result, though loginuserrank is still
                // the same object. The update runs 100 ms later on the main looper, and the
                // adapter is set again after its rows are replaced.
                if(resResult.getData() != null){
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        mAdapter.enableItemShowingAnim(true);
                        RankTempModel model = new RankTempModel();
                        model.data = new ArrayList<>(resResult.getData().data);
                        model.loginuserrank = resResult.getData().loginuserrank;

                        mAdapter.refreshDatas(threeUserRankSetData(model));
                        mRecyclerView.setAdapter(mAdapter);
                    }, 100);
                }
            }
        });

        //访问定位和返回数据设置城市
        mViewModel.getTrueResResult().observe(getViewLifecycleOwner(), new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if(resResult.getData() != null){
                    //登月获取城市code
                    if (Objects.equals(resResult.getBusinessType(), "climb_getcitycode")) {
                        if(resResult.getData() != null){
                            // An empty code is shown as a failed location. Nothing is saved, and
                            // loadlocationing keeps its value.
                            if(Objects.equals(resResult.getData().cityCode, "")){
                                binding.cityText.setText("定位失败");
                            }else {
                                UserLocationModel model = new UserLocationModel();
                                model.data = new UserLocationModel.CityLocation();
                                model.data.location = UserManager.get().getUserLocation();
                                model.data.location.city = resResult.getData().cityName;
                                model.data.location.cityCode = resResult.getData().cityCode;

                                String showCity = model.data.location.city;
                                if(TextUtils.isEmpty(showCity)){
                                    showCity = "定位失败";
                                }

                                binding.cityText.setText(showCity);

                                // The fused city name and code replace those fields on the stored
                                // location, so later fragments start in the located branch.
                                UserManager.get().saveUserLocation(model.data.location);
                                loadlocationing = false;
                                Util.showSuccess(("定位成功！"), requireContext());

                                //初始化定位成功
                                if(!Objects.equals(UserManager.get().getUserLocation().city,"") && !islocationsucess){
                                    islocationsucess = true;
                                    cityCode = UserManager.get().getUserLocation().cityCode;
                                    binding.llCityLocation.setVisibility(View.GONE);
                                    binding.layoutTop1.setVisibility(View.VISIBLE);
                                    binding.layoutTop2.setVisibility(View.VISIBLE);
                                    //初始化业务
                                    initView();
                                    initData("day");//今日排行榜
                                }
                            }
                        }
                    }
                }
            }
        });

        //接口定位结果
        mViewModel.getClimbLocationResResult().observe(getViewLifecycleOwner(), (Result<UserLocationModel> resResult) -> {

            // Every exit from this observer clears loadlocationing, so a failed or empty lookup
            // doesn't leave the fragment marked as locating.
            if (resResult == null) {
                loadlocationing = false;
                return;
            }
            // An error result only shows a retry message. The stored location and the visible
            // board are left unchanged.
            if (resResult.getError() != null) {
                Util.showM("定位服务排队人数较多，稍后重试！", requireContext());
                loadlocationing = false;
                return;
            }
            if (resResult.getData() != null) {
                //设置定位城市
                UserLocationModel model = new UserLocationModel();
                // The result is either a fresh getLocationByLngLat lookup or the stored location
                // reposted by locationCity. Either way it is saved and its city is displayed.
                model = resResult.getData();
                String showCity = model.data.location.city;
                if(TextUtils.isEmpty(showCity)){
                    showCity = "定位失败";
                }
                binding.cityText.setText(showCity);
                UserManager.get().saveUserLocation(model.data.location);
                loadlocationing = false;
                Util.showSuccess(("定位成功！"), requireContext());

                //初始化定位成功
                if(!Objects.equals(UserManager.get().getUserLocation().city,"") && !islocationsucess){
                    islocationsucess = true;
                    cityCode = UserManager.get().getUserLocation().cityCode;
                    binding.llCityLocation.setVisibility(View.GONE);
                    binding.layoutTop1.setVisibility(View.VISIBLE);
                    binding.layoutTop2.setVisibility(View.VISIBLE);
                    //初始化业务
                    initView();
                    initData("day");//今日排行榜
                }
            }
        });


    }
    /**
     * Loads the historical range picked in the popup for the current city. Day, week and month
     * each send person_ranking_history100 with the same arguments, and any other tag sends
     * nothing. The result reaches the getResResult observer like any other ranking.
     */
    private void initSelectTagData(int startDate, int endDate){
        if(nowSelectTag.equals("day")){
            mViewModel.person_ranking_history100(cityCode, startDate, endDate);
        }
        if(nowSelectTag.equals("week")){
            mViewModel.person_ranking_history100(cityCode, startDate, endDate);
        }
        if(nowSelectTag.equals("month")){
            mViewModel.person_ranking_history100(cityCode, startDate, endDate);
        }
    }
    /**
     * Switches the period: it records nowSelectTag, sets the title and the history label, and
     * requests that period's ranking for cityCode. Results arrive through the getResResult
     * observer. An unknown tag changes nothing.
     */
    private void initData(String tag){
        if(tag.equals("day")){
            nowSelectTag = "day";
            binding.textView94.setText("今日排行榜");
            binding.textviewhistroyday.setText("今日");

            mViewModel.person_ranking_today100(cityCode);
        }
        if(tag.equals("week")){
            nowSelectTag = "week";
            binding.textView94.setText("本周排行榜");

            mViewModel.person_ranking_week100(cityCode);
            binding.textviewhistroyday.setText("本周");
        }
        if(tag.equals("month")){
            nowSelectTag = "month";
            binding.textView94.setText("本月排行榜");

            mViewModel.person_ranking_month100(cityCode);
            binding.textviewhistroyday.setText("本月");
        }
    }
    private int startPageDate = 0;
    private int endPageDate = 0;
    /**
     * Ids of the podium users, read by the podium click listeners. An empty id marks a vacant
     * slot, and clicking that slot does nothing.
     */
    private String oneMingUserId = "";
    private String twoMingUserId = "";
    private String threeMingUserId = "";
    /**
     * Fills the podium from the first three entries and returns the remaining rows for the
     * adapter, marking and pinning the signed-in user's row. It changes list.data in place, so the
     * caller passes a copy. sizeI counts the podium entries taken. For example, a two-row list
     * gives sizeI 2 and an empty result, unless the user's rank is 0, which adds their row.
     */
    private ArrayList<RankTempModel.RankInfo> threeUserRankSetData(RankTempModel list){
        int sizeI = 0;

        oneMingUserId = "";
        twoMingUserId = "";
        threeMingUserId = "";

        // Resets all three slots first, so a result with fewer than three users doesn't leave
        // names from the previous load on the podium.
        binding.rankNumOneMingci.setText("虚位以待");
        binding.rankNumOneCengshu.setText("...");
        binding.rankNumOneCll.setText("...");
        binding.rankNumTwoMingci.setText("虚位以待");
        binding.rankNumTwoCengshu.setText("...");
        binding.rankNumTwoCll.setText("...");
        binding.rankNumThreeMingci.setText("虚位以待");
        binding.rankNumThreeCengshu.setText("...");
        binding.rankNumThreeCll.setText("...");

        if(!list.data.isEmpty()){
            oneMingUserId = list.data.get(0).id;
            binding.rankNumOneMingci.setText(list.data.get(0).name);
            binding.rankNumOneCengshu.setText(list.data.get(0).climbNum + " 层");
            binding.rankNumOneCll.setText(list.data.get(0).calorie + " Kcal");
            // The default avatar is set before Glide starts, so a previous user's picture never
            // shows while the new one loads. An empty headImg loads the default drawable through
            // the same circle crop.
            binding.rankNumOne.setImageResource(R.drawable.avatar_default);

            if(Objects.equals(list.data.get(0).headImg,"")){
                Glide.with(this)
                        .load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into(binding.rankNumOne);
            }else {
                Glide.with(this)
                        .load(list.data.get(0).headImg).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into(binding.rankNumOne);
            }
            sizeI = 1;
        }
        if(1 < list.data.size()){
            twoMingUserId = list.data.get(1).id;
            binding.rankNumTwoMingci.setText(list.data.get(1).name);
            binding.rankNumTwoCengshu.setText(list.data.get(1).climbNum + " 层");
            binding.rankNumTwoCll.setText(list.data.get(1).calorie + " Kcal");
            binding.rankNumTwo.setImageResource(R.drawable.avatar_default);

            if(Objects.equals(list.data.get(1).headImg,"")){
                Glide.with(this)
                        .load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into(binding.rankNumTwo);
            }else {
                Glide.with(this)
                        .load(list.data.get(1).headImg).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into(binding.rankNumTwo);
            }
            sizeI = 2;
        }
        if(2 < list.data.size()){
            threeMingUserId = list.data.get(2).id;
            binding.rankNumThreeMingci.setText(list.data.get(2).name);
            binding.rankNumThreeCengshu.setText(list.data.get(2).climbNum + " 层");
            binding.rankNumThreeCll.setText(list.data.get(2).calorie + " Kcal");
            binding.rankNumThree.setImageResource(R.drawable.avatar_default);

            if(Objects.equals(list.data.get(2).headImg,"")){
                Glide.with(this)
                        .load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into(binding.rankNumThree);
            }else {
                Glide.with(this)
                        .load(list.data.get(2).headImg).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into(binding.rankNumThree);
            }
            sizeI = 3;
        }

        // A positive rankNum is treated as 1-based against the full list, so rank 4 marks index 3.
        // Rank 0 marks row 0 only when that row's id matches the signed-in user. Negative ranks,
        // or a missing loginuserrank, mark nothing. Marking happens before the podium rows are
        // removed, so the flag stays with its row.
        if(list.loginuserrank != null && -1 < list.loginuserrank.rankNum){
            if(!list.data.isEmpty()){
                if(list.loginuserrank.rankNum == 0){
                    if(Objects.equals(list.data.get(list.loginuserrank.rankNum).id, UserManager.get().getUser().id)){
                        list.data.get(list.loginuserrank.rankNum).isloginUser = true;
                    }
                }else {
                    if(list.loginuserrank.rankNum - 1 < list.data.size()){
                        list.data.get(list.loginuserrank.rankNum - 1).isloginUser = true;
                    }
                }
            }
        }

        // The podium entries (sizeI, up to three) are dropped from the list.
        if(0 < list.data.size()){
            for(int i=0; i<sizeI; i++){
                if(!list.data.isEmpty()){
                    list.data.remove(0);
                }
            }

            // For rank 0 or a rank above 5, the user's own row is pinned at position 0. Its row in
            // the trimmed list, at rankNum-1-sizeI, is removed first. With 10 rows trimmed to 7,
            // rank 6 removes index 2 and then inserts loginuserrank, leaving 7 rows. A rank past
            // the list's end removes nothing and leaves 8 rows. Ranks 1 to 5 are never pinned.
            if(list.loginuserrank != null && (5 < list.loginuserrank.rankNum || list.loginuserrank.rankNum == 0)){
                if(list.loginuserrank.rankNum - 1 - sizeI < list.data.size() && list.loginuserrank.rankNum != 0){
                    list.data.remove(list.loginuserrank.rankNum - 1 - sizeI);
                }
                list.data.add(0, list.loginuserrank);
            }
        }else if(list.loginuserrank != null && list.loginuserrank.rankNum == 0){
            list.data.add(0, list.loginuserrank);
        }

        return list.data;
    }
    /**
     * Sets up the podium placeholders, the list adapter, and every click, refresh and tab
     * listener. It must run before initData, because the ranking observer uses mAdapter and
     * mRecyclerView from here.
     */
    private void initView(){
        binding.llRefreshBlack.bringToFront();

        Glide.with(this)
                .load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.rankNumOne);
        Glide.with(this).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.rankNumTwo);
        Glide.with(this).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.rankNumThree);

        mRecyclerView = binding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter starts with no rows. Row taps come back to this fragment's onItemClick.
        mAdapter = new RankPersonalAdapter(requireContext(), null, this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);

        binding.rankNumOneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Slots emptied by threeUserRankSetData have an empty id, so tapping a vacant
                // place opens nothing.
                if(!Objects.equals(oneMingUserId,"")){
                    BottomUserMainPopup submitPop = new BottomUserMainPopup(requireActivity(), oneMingUserId);
                    submitPop.show();
                }
            }
        });
        binding.rankNumTwoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                if(!Objects.equals(twoMingUserId,"")){
                    BottomUserMainPopup submitPop = new BottomUserMainPopup(requireActivity(), twoMingUserId);
                    submitPop.show();
                }
            }
        });
        binding.rankNumThreeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                if(!Objects.equals(threeMingUserId,"")){
                    BottomUserMainPopup submitPop = new BottomUserMainPopup(requireActivity(), threeMingUserId);
                    submitPop.show();
                }
            }
        });

        // Both refresh views relocate only on the city board. They call initHwLocation and post to
        // handlerLocationCity, which forces a fresh coordinate lookup with flag 1.
        binding.refreshBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                if(!isAllCountry){
                    Util.showM("定位中，请勿关闭APP的位置授权", requireContext());
                    initHwLocation();

                    Message msg = new Message();
                    handlerLocationCity.sendMessage(msg);
                    Log.d("refreshBlack", "imageViewLoadCity");
                }
            }
        });
        binding.llRefreshBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                if(!isAllCountry){
                    Util.showM("定位中，请勿关闭APP的位置授权", requireContext());
                    initHwLocation();

                    Message msg = new Message();
                    handlerLocationCity.sendMessage(msg);
                    Log.d("refreshBlack", "imageViewLoadCity");
                }
            }
        });

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Reloads the current period. The header closes after 500 ms whether or not the new
            // data has arrived.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData(nowSelectTag);

                refreshLayout.finishRefresh(500, true, false);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData(nowSelectTag);

                refreshLayout.finishLoadMore(500, true, true);
            }
        });

        // Positions 0 and 1 choose day and week, and any other position chooses month. Reselecting
        // the current tab does nothing.
        binding.rankTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition() == 0)
                    initData("day");//今日排行榜
                else if(tab.getPosition() == 1)
                    initData("week");//本周排行榜
                else
                    initData("month");//本月排行榜
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //定位部分
    LocationManager locationManager;
    /**
     * True from the start of a locationCity lookup until a climb-location result or the city-code
     * reply clears it.
     */
    private boolean loadlocationing = false;
    /**
     * Last coordinates found by locationCity. A latitude of 0 means none yet. The values persist
     * between calls.
     */
    private double longitude = 0.0f;
    private double latitude = 0.0f;
    /**
     * Set once the board has been revealed for a known city. It keeps the location observers from
     * repeating the reveal.
     */
    private boolean islocationsucess = false;

    /**
     * Reads coordinates from the platform LocationManager and hands them to the ViewModel, whose
     * answer reaches the getClimbLocationResResult observer. Without fine-location permission it
     * shows a non-cancelable explanation whose two buttons both request the permission with code
     * 99, then returns. Flag 1 skips the stored location and always calls getLocationByLngLat. Any
     * other flag reuses the stored location when it lies within 5 km.
     */
    public void locationCity(int flag){
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext());
            dialog.setTitle("SpaceY登月计划需要您的授权说明");
            dialog.setMessage("提示：请授权您的位置服务，用于爬楼数据进入城市榜单！");
            dialog.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION},99);
                }
            });
            dialog.setNegativeButton("关闭窗口", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                }
            });
            dialog.setCancelable(false);
            dialog.show();
            return;
        }

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            // 判断是否支持GPS定位服务
            loadlocationing = true;
            // The last known GPS fix is tried first. A fresh install often has none, leaving
            // latitude at 0.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // 获取最后的GPS定位信息 如果是第一次打开一般会拿不到定位信息 一般可以请求监听器 在有效的时间范围可以获取定位信息
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    this.latitude = latitude;
                    this.longitude = longitude;
                }
            }

            // The network provider is asked only while latitude is still 0. Because the fields
            // persist, a later call in which both providers return null reuses the earlier
            // coordinates.
            if (this.latitude == 0 && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                //是否支持网络定位
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    this.latitude = latitude;
                    this.longitude = longitude;
                }
            }

            // With no coordinates from any call, nothing is sent and loadlocationing stays true.
            if (this.latitude != 0) {
                //使用缓存定位
                UserLocationModel model = new UserLocationModel();
                model.data = new UserLocationModel.CityLocation();
                model.data.location = UserManager.get().getUserLocation();
                if(model.data.location != null && flag != 1){

                    //判断两点间距离长度 km
                    double lengthKm = Util.haversineDistance(model.data.location.latitude, model.data.location.longitude, this.latitude, this.longitude);
                    // For example, a stored point 3 km from the new fix is reposted without a
                    // lookup, while 8 km triggers getLocationByLngLat.
                    if (5 < lengthKm){
                        mViewModel.getLocationByLngLat(this.longitude, this.latitude);
                        return;
                    }

                    //设置定位
                    mViewModel.climbLocationDataResultPostValue(model);
                }else{
                    mViewModel.getLocationByLngLat(this.longitude, this.latitude);
                }
            }
        } catch (SecurityException ex) {
            // getLastKnownLocation throws SecurityException if permission is lost between the
            // check and the call. The failure is only logged.
            Log.v("userlocaltion", "no security");
        }
    }


    private FusedLocationProviderClient fusedLocationProviderClient;
    LocationRequest mLocationRequest;
    LocationCallback mLocationCallback;
    String pageLocationCityName = "";
    /**
     * Set once the fused callback has asked for a city code, so each fragment sends
     * climb_getcitycode at most once.
     */
    boolean pageIsCheckHwLocation = false;
    /**
     * Starts HMS fused location updates on devices that pass both the Huawei-device and
     * HMS-availability checks. It needs every permission from PermissionsUtil to be granted
     * already, and it builds the client, request and callback only once. Other devices fall back
     * to locationCity alone.
     */
    private void initHwLocation(){
        if(Util.isHuaweiDevice()){
            //需要先判断当前设备是否支持, 若不支持请检查hms 设备
            if(Util.isHMSAvailable(requireContext())){
                //缺少定位权限时不启动
                String[] permissions = PermissionsUtil.getClimbAllLocationPermissionsToRequest(requireActivity());
                if (permissions.length > 0) {
                    return;
                }else{
                    // Returning while a client exists also skips
                    // requestLocationUpdatesWithCallback, so repeated calls from the refresh
                    // buttons and the locate prompt don't register the callback again.
                    if(fusedLocationProviderClient != null){
                        return;
                    }
                    //1、获取经纬度
                    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity());
                    mLocationRequest = new LocationRequest();
                    //每5秒获取一次定位信息
                    mLocationRequest.setInterval(5000);
                    // 设置是否请求返回地址信息，默认为false。
                    mLocationRequest.setNeedAddress(true);
                    // 华为定位SDK会综合当前的GPS、NETWORK（WiFi和移动基站）的状态选择最合适的定位模式。 PRIORITY_LOW_POWER 辗转定位。PRIORITY_HIGH_ACCURACY 宁可慢点，也要GPS定位。                    // 精度越高，耗电量越大。
                    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    // 设置返回位置的坐标类型
                    mLocationRequest.setCoordinateType(1);
                    if (mLocationCallback == null) {
                        //创建定位结果的回调对象
                        mLocationCallback = new LocationCallback() {
                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                if (locationResult != null) {
                                    HWLocation hwLocation = locationResult.getLastHWLocation();
                                    //当前城市
                                    pageLocationCityName = hwLocation.getCity();
                                    // A request goes out only when the fused city is not empty and
                                    // differs from the label on screen. The label can be a city
                                    // name or a status text such as "定位失败", and any difference
                                    // triggers it.
                                    if(!Objects.equals(pageLocationCityName, "") && !Objects.equals(pageLocationCityName, binding.cityText.getText().toString())
                                            && !pageIsCheckHwLocation){
                                        pageIsCheckHwLocation = true;
                                        //重做定位访问数据
                                        mViewModel.climb_getcitycode(pageLocationCityName);
                                    }
                                    // 获取当前的经纬度信息
                                    Log.d("Location", "Latitude: " + hwLocation.getLatitude() + ", Longitude: " + hwLocation.getLongitude());
                                }
                            }

                            @Override
                            public void onLocationAvailability(LocationAvailability locationAvailability) {
                                if (locationAvailability != null) {
                                    locationAvailability.isLocationAvailable();
                                }
                            }
                        };
                    }
                }

                //检查权限后开启定位
                requestLocationUpdatesWithCallback();
                //按配置开启后台定位
                if (DataCacheManager.getHomeWorkOutData().AppIsNeedAccessBackgroundLocation) {
                    enableBackgroundLocation();
                }
            }
        }
    }

    /**
     * 检查定位设置后请求位置更新。
     */
    private void requestLocationUpdatesWithCallback() {
        // Updates are requested only after the settings check succeeds. They are delivered on the
        // main looper, so mLocationCallback can read and write views directly. Failures at either
        // stage, and any exception thrown here, are only logged. It relies on mLocationRequest and
        // fusedLocationProviderClient from initHwLocation.
        try {
            SettingsClient settingsClient = LocationServices.getSettingsClient(requireActivity());
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            LocationSettingsRequest locationSettingsRequest = builder.build();
            // 检查设备定位设置
            settingsClient.checkLocationSettings(locationSettingsRequest)
                    // 定位设置符合当前的定位需求。
                    .addOnSuccessListener(locationSettingsResponse -> {
                        Log.i(TAG, "check location settings success");
                        fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                                .addOnSuccessListener(aVoid -> Log.i(TAG, "requestLocationUpdatesWithCallback onSuccess"))
                                .addOnFailureListener(e -> Log.e(TAG, "requestLocationUpdatesWithCallback onFailure:" + e.getMessage()));
                    })
                    // 处理异常。
                    .addOnFailureListener(e -> Log.e(TAG, "checkLocationSetting onFailure:" + e.getMessage()));
        } catch (Exception e) {
            Log.e(TAG, "requestLocationUpdatesWithCallback exception:" + e.getMessage());
        }
    }

    /**
     * 移除位置信息更新。
     */
    private void removeLocationUpdatesWithCallback() {
        try {
            // The client is null when initHwLocation never got past its device, HMS or permission
            // checks. In that case there is nothing to remove.
            if(fusedLocationProviderClient == null){
                return;
            }
            fusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Log.i(TAG, "removeLocationUpdatesWithCallback onSuccess");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.e(TAG, "removeLocationUpdatesWithCallback onFailure:" + e.getMessage());
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "removeLocationUpdatesWithCallback exception:" + e.getMessage());
        }
    }

    /**
     * 开启后台定位
     */
    private void enableBackgroundLocation() {
        if(fusedLocationProviderClient == null){
            return;
        }
        // Background location needs a notification to show, so one is built from NotificationUtil
        // with its fixed id.
        fusedLocationProviderClient.enableBackgroundLocation(NotificationUtil.NOTIFICATION_ID, NotificationUtil.getNotification(requireActivity()))
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.i(TAG, "enableBackgroundLocation onSuccess");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(TAG, "enableBackgroundLocation onFailure:" + e.getMessage());
                    }
                });
    }

    /**
     * 关闭后台定位
     */
    private void disableBackgroundLocation() {
        // Does nothing when no client exists. Otherwise it reverses enableBackgroundLocation and
        // only logs the outcome.
        if(fusedLocationProviderClient == null){
            return;
        }
        fusedLocationProviderClient.disableBackgroundLocation()
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.i(TAG, "disableBackgroundLocation onSuccess");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(TAG, "disableBackgroundLocation onFailure:" + e.getMessage());
                    }
                });
    }

    //在主线程发起城市定位
    Handler handlerLocationCity = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The message contents are ignored, and every message runs locationCity(1). Exceptions
            // are logged here instead of reaching the main looper. One example is the
            // IllegalStateException that requireContext throws after the fragment detaches.
            try{
                locationCity(1);
            }catch (Exception e){
                Log.v("handlerLocationCity spacey error",e.toString());
            }
        }
    };

    //点击排行榜条目查看用户主页
    @Override
    public void onItemClick(String itemId) {
        // Opens the profile popup for a tapped list row. The adapter supplies the row's id.
        BottomUserMainPopup submitPop = new BottomUserMainPopup(requireActivity(), itemId);
        submitPop.show();
    }

    //按照条件查询排行榜数据
    @Override
    public void onCommitClick(String keyType, String itemId, int startDate, int endDate, boolean isVip) {
        // The range is applied when the user is subscribed, when the chosen option isn't VIP-only,
        // or when the cached client flag allows VIP features. Otherwise the VIP purchase screen
        // opens and the board stays as it was.
        if(UserManager.get().getUser().isSubscribed || !isVip || DataCacheManager.getHomeWorkOutData().isVipClientFlag){
            binding.textviewhistroyday.setText(itemId);
            startPageDate = startDate;
            endPageDate = endDate;
            initSelectTagData(startDate, endDate);
        }else {
            startActivity(new Intent(requireActivity(), VipBuyActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters mLocationCallback from the fused client. It does nothing when no client was
        // ever created.
        super.onDestroy();
        //移除定位回调
        removeLocationUpdatesWithCallback();
    }
}
