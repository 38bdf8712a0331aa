/*
 * Shows the mountains of one union ranking event in a three-column grid and layers the map
 * fragments of finished mountains over a base map. onCreate sets up the layout and first issues a
 * page request through RankingMountainTrackViewModel. It then subscribes to that model's
 * mountain-list LiveData, installs the refresh, load-more and button handlers, and reads a device
 * position. Each response is appended to teamUserList, which both the adapter and the map
 * composition read, and a non-zero latitude adds a distance to each item. Pull-to-refresh resets
 * the page index and the list before requesting again.
 */
package com.quareria.spacey.ui.union.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.UnionMountainListModel;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.databinding.ActivityRankingMountainTrackBinding;
import com.quareria.spacey.ui.climb.popup.BottomClimbAskPermissionPopup;
import com.quareria.spacey.ui.union.adapter.UnionMountainTraceMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionMountainTraceView;
import com.quareria.spacey.utils.GlideImageLoader;
import com.quareria.spacey.utils.RcvGridNewDecoration;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RankingMountainTrackActivity extends AppCompatActivity implements Rev_UnionMountainTraceView.OnLogItemClickListener, BottomClimbAskPermissionPopup.PopSubmitClickListener {

    private ActivityRankingMountainTrackBinding binding;
    RankingMountainTrackViewModel rankingMountainViewModel;
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Page size sent as the request limit; a response shorter than this marks the end of the list.
     */
    int pageLimitNum = 200;
    /**
     * Zero-based page number; the request offset is pageNowIndex*pageLimitNum, so page 2 starts at
     * item 400.
     */
    int pageNowIndex = 0;
    LocationManager locationManager;


    UnionMountainTraceMultiAdapter mAdapter;
    private static final String TAG = "RankingMountainTrackActivity";
    SmartRefreshLayout refreshLayout;
    private String pageUnionId = "";
    /**
     * Accumulates items across pages and is cleared only by pull-to-refresh, so load-more appends
     * and the adapter always receives the whole list.
     */
    ArrayList<UnionMountainListModel.UnionMountainList.MountainsList.Mountains> teamUserList = new ArrayList<>();
    /**
     * Zero means no position is known; locationCity and the distance loop both treat a latitude of
     * 0 that way.
     */
    public double latitude = 0;
    public double longitude = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankingMountainTrackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Util.fullScreenAfter(getWindow());
        rankingMountainViewModel =  new ViewModelProvider(this).get(RankingMountainTrackViewModel.class);
        // Event id from the launching intent, used for every page request and forwarded to
        // RankingFinishMountainActivity.
        this.pageUnionId = getIntent().getStringExtra("rankcId");
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // Load-more starts off and is switched on only after a response fills a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        int color = ContextCompat.getColor(this, R.color.color_black_18); // 设置你想要的背景颜色
        binding.teamrecyclerView.setBackgroundColor(color);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        binding.teamrecyclerView.setLayoutManager(gridLayoutManager);
        int backgroundColor = ContextCompat.getColor(this, R.color.color_black_18) ; // 背景颜色
        // Uses the same background colour as the list, with two 20dp spacings converted to pixels
        // by Util.dpToPx.
        binding.teamrecyclerView.addItemDecoration(new RcvGridNewDecoration(backgroundColor, Util.dpToPx(this, 20), Util.dpToPx(this, 20)));

        // Starts with no data and uses this activity as its item-click listener; rows arrive later
        // through refreshDatas.
        mAdapter = new UnionMountainTraceMultiAdapter(this, null, this);
        mAdapter.enableItemShowingAnim(true);
        binding.teamrecyclerView.setAdapter(mAdapter);

        // The first request goes out before locationCity runs, so distances are added only to
        // responses handled while latitude is already non-zero.
        initData();
        initDataObserve();
        initEvent();
        locationCity();
    }

    public void initData() {
        // Offset and limit come from the paging fields, so page 0 asks for items 0-199 and page 1
        // for items 200-399; the search text is empty.
        rankingMountainViewModel.ranking_unionsearchmountain("", pageNowIndex*pageLimitNum, pageUnionId, pageLimitNum);
    }

    public void initDataObserve() {
        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // started.
        rankingMountainViewModel.getResResultUnionMountainListResult().observe(this, new Observer<Result<UnionMountainListModel>>() {
            @Override
            public void onChanged(Result<UnionMountainListModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // On error the message is shown and the list, map and load-more state stay as they
                // were.
                if (resResult.getError() != null) {
                    String errorMsg = Objects.requireNonNull(resResult.getError().getMessage());
                    Util.showError(errorMsg, getApplicationContext());
                    return;
                }
                if (resResult.getData() != null) {
                    mAdapter.enableItemShowingAnim(true);

                    // The loading overlay stays for one second after data arrives, even when the
                    // list turns out empty.
                    Handler handler = new Handler(Looper.getMainLooper());
                    // 延时隐藏加载视图
                    handler.postDelayed(() -> {
                        binding.viewloading.setVisibility(View.GONE);
                    }, 1000);
                    // Only the first mountainList group is read; its mountains are appended to
                    // what earlier pages added.
                    if (!resResult.getData().data.mountainList.isEmpty()) {
                        teamUserList.addAll(resResult.getData().data.mountainList.get(0).mountains);
                    }
                    if(!teamUserList.isEmpty()){
                        // For each item, coordinate index 1 is passed as latitude and index 0 as
                        // longitude against the stored device position; without a position, items
                        // keep their previous distance value.
                        if(latitude != 0) {
                            for (int i = 0; i < teamUserList.size(); i++) {
                                teamUserList.get(i).coordinatesDistance = Util.haversineDistance(latitude, longitude,  teamUserList.get(i).coordinates.coordinates.get(1), teamUserList.get(i).coordinates.coordinates.get(0));
                            }
                        }
                        // The adapter gets the full accumulated list, and then the map is rebuilt
                        // from the same list.
                        mAdapter.refreshDatas(teamUserList);
                        initView();
                    }else {
                        binding.textloading.setText("暂无数据");
                    }

                    // With a limit of 200, a response of 150 mountains shows the end marker and
                    // disables load-more, while exactly 200 keeps it enabled for another page. An
                    // empty accumulated list disables load-more and leaves the empty-state text
                    // set above.
                    if(teamUserList.isEmpty()){
                        refreshLayout.setEnableLoadMore(false);
                    }else if(resResult.getData().data.mountainList.isEmpty() || resResult.getData().data.mountainList.get(0).mountains.size() < pageLimitNum){
                        binding.textloading.setText("-The End-");
                        refreshLayout.setEnableLoadMore(false);
                    }else{
                        binding.textloading.setText("向上拉查询更多数据");
                        refreshLayout.setEnableLoadMore(true);
                    }


                }
            }
        });
    }

    /**
     * Starts from a fresh layer list on each call, with the base map as the bottom layer. Each
     * mountain whose userFinishedMountains is non-empty adds its fragment image, loaded from the
     * image host.
     */
    public void initView() {
        if(!teamUserList.isEmpty()){
            List<Drawable> layersMapDeawable = new ArrayList<Drawable >();
            layersMapDeawable.add(getResources().getDrawable(R.drawable.event_china_map_main2));
            for (int i = 0; i < teamUserList.size(); i++) {
                if(!teamUserList.get(i).userFinishedMountains.isEmpty()){
                    GlideImageLoader.loadImageAsDrawable("https://img.app.example/" + teamUserList.get(i).fragmentMapImg, this, new GlideImageLoader.OnDrawableLoadedListener() {
                        @Override
                        public void onDrawableLoaded(Drawable drawable) {
                            // Layers are appended in the order the loads complete, and each
                            // completion rebuilds the LayerDrawable from all layers so far, so the
                            // map fills in as images arrive.
                            layersMapDeawable.add(drawable);
                            Drawable[] layersMapDeawableBin = new Drawable[layersMapDeawable.size()];
                            for (int i = 0; i < layersMapDeawable.size(); i++){
                                layersMapDeawableBin[i] = layersMapDeawable.get(i);
                            }

                            // 创建LayerDrawable
                            LayerDrawable layerDrawable = new LayerDrawable(layersMapDeawableBin);

                            // 设置到ImageView
                            binding.imageViewMap.setImageDrawable(layerDrawable);
                        }
                    });

                }
            }
        }

    }

    public void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting the index and clearing the list before the request keeps the new first
                // page from being appended to stale items.
                pageNowIndex = 0;
                teamUserList.clear();
                binding.viewloading.setVisibility(View.VISIBLE);
                // Brought to the front so it covers the grid until the response handler hides it
                // again.
                binding.viewloading.bringToFront();
                // 下拉刷新时的处理逻辑
                initData();
                // The header closes after two seconds, whatever state the request is in.
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances the offset by one page; the response handler then appends the new
                // items.
                pageNowIndex = pageNowIndex + 1;
                initData();
                refreshlayout.finishLoadMore(2000);
            }
        });


        binding.btnGoFinish.setOnClickListener(view -> {
            if (Util.needIgnoreClick(view)) {
                return;
            }
            // Passes the event id under the same extra key this activity was started with.
            Intent intent = new Intent(this, RankingFinishMountainActivity.class);
            intent.putExtra("rankcId", pageUnionId);
            startActivity(intent);

        });
        binding.closeWindowBtn.setOnClickListener(view -> {
            if (Util.needIgnoreClick(view)) {
                return;
            }
            finish();
        });
    }
    BottomClimbAskPermissionPopup bottomClimbAskLocationPermissionPopup;
    /**
     * Without fine-location permission, shows the permission popup, which is created once and not
     * shown again while it is open. With permission, fills latitude and longitude from the first
     * source that gives a non-zero latitude: the GPS last-known fix, then the network last-known
     * fix, then the position stored in UserManager.
     */
    public void locationCity() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (bottomClimbAskLocationPermissionPopup == null) {
                bottomClimbAskLocationPermissionPopup = new BottomClimbAskPermissionPopup(this, "location", this);
            }
            if (!bottomClimbAskLocationPermissionPopup.isOpening) { //继续弹出
                bottomClimbAskLocationPermissionPopup.show();
            }
        } else {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            try {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Reads the last known fix only and makes no new location request, so this can
                    // return null.
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }
                if (latitude == 0) {
                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }
                if (latitude == 0) {
                    UserLocationModel cityLocationModel = new UserLocationModel();
                    cityLocationModel.data = new UserLocationModel.CityLocation();
                    // Wraps the stored user location in a UserLocationModel and uses it only when
                    // its latitude is non-zero.
                    cityLocationModel.data.location = UserManager.get().getUserLocation();

                    if(cityLocationModel.data.location != null && cityLocationModel.data.location.latitude != 0) {
                        latitude = cityLocationModel.data.location.latitude;
                        longitude = cityLocationModel.data.location.longitude;
                    }
                }
            } catch (SecurityException ignored) {
            }
        }
    }

    @Override
    public void onLogItemClick(String pageSearchTemp) {

    }

    @Override
    public void onSubmitClick(String clickType, String pageAskSubscribePagePoint) {

    }
}
