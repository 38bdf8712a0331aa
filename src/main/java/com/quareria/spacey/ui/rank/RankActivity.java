/*
 * Runs the ranking screen. A main pager holds the personal, team and city pages, and a second
 * pager splits the personal ranking into nationwide and the user's own city; each pager is tied to
 * its own bottom TabLayout. onCreate runs initData, initView and initEvent in that order, and the
 * "tag" extra stored in initTagFlag decides which tabs start selected. The location comes from the
 * device's last known GPS or network fix and is resolved to a city through RankViewModel. Each
 * outcome (resolved, failed or permission denied) saves state in UserManager and rebuilds the tabs
 * through initView with the "personcity" tag.
 */
package com.quareria.spacey.ui.rank;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.databinding.ActivityRankBinding;
import com.quareria.spacey.ui.rank.fragment.CityFragment;
import com.quareria.spacey.ui.rank.fragment.PersonalFragment;
import com.quareria.spacey.ui.rank.fragment.TeamFragment;
import com.quareria.spacey.utils.FontDisplayUtil;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RankActivity extends AppCompatActivity {
    private static final String TAG = "UserInfoActivity";
    private ActivityRankBinding binding;
    private RankViewModel rankViewModel;
    /**
     * Decides which tabs initView selects. It is set from the "tag" extra and replaced with
     * "personcity" after each location outcome; a null or unmatched value leaves the tab selection
     * as it is.
     */
    private String initTagFlag = "";
    private List<Fragment> fragments;
    private VpAdapter adapter;
    /**
     * Pages for the nationwide/own-city pager: two PersonalFragment instances, with constructor
     * flag true at position 0 and false at position 1.
     */
    private List<Fragment> cityfragments;
    private VpCityAdapter cityadapter;
    private TabLayoutMediator tabMediator;
    private TabLayoutMediator cityTabMediator;
    private boolean loadlocationing = false; //是否正在定位
    /**
     * Holds the last fix read in locationCity, where 0 means no fix yet. These values persist
     * across calls, so once latitude is set the network provider is no longer consulted.
     */
    private double longitude = 0;
    private double latitude = 0;
    LocationManager locationManager;
    /**
     * Any message posted here runs locationCity(1) on the main thread, which forces a fresh city
     * lookup. Exceptions are logged instead of propagating. onRequestPermissionsResult posts here
     * so the lookup starts after the permission callback has returned.
     */
    Handler handlerLocationCity = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            try
            {
                locationCity(1);
            }catch (Exception e)
            {
                Log.v("handlerLocationCity spacey error",e.toString());
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Util.fullScreenAfter(getWindow());
        rankViewModel = new ViewModelProvider(this).get(RankViewModel.class);

        Intent _intent = getIntent();
        if(_intent !=null) {
            // getStringExtra returns null when no tag was passed; the Objects.equals checks in
            // initView accept that.
            initTagFlag = _intent.getStringExtra("tag");
        }

        // initData must run first because initView builds its adapters from the fragment lists
        // initData creates. initEvent attaches the tab listeners after initView, so the first
        // selections made in initView do not go through those listeners, except the delayed
        // own-city selection.
        initData();
        initView();
        initEvent();
        UmentUtil.addUmentEvent(getApplicationContext(),"view_rank");//统计埋点
    }

    private void initData(){

        //初始化数据
        //personal
        fragments = new ArrayList<>(4);
        // The order must match the tab titles built in initView: personal, team, city.
        fragments.add(new PersonalFragment(true));
        fragments.add(new TeamFragment());
        fragments.add(new CityFragment());

        cityfragments = new ArrayList<>(2);
        cityfragments.add(new PersonalFragment(true));
        cityfragments.add(new PersonalFragment(false));

        //获取定位
        rankViewModel.getClimbLocationResResult().observe(this, new Observer<Result<UserLocationModel>>() {
            @Override
            public void onChanged(Result<UserLocationModel> resResult) {
                if (resResult == null) {
                    Util.showM("定位失败，请稍后重试！",getApplicationContext());
                    initTagFlag = "personcity";
                    loadlocationing = false;
                    initView();
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showM("定位失败，请稍后重试！",getApplicationContext());
                    initTagFlag = "personcity";
                    loadlocationing = false;
                    initView();
                    return;
                }
                if (resResult.getData() != null) {
                    Util.showM("定位成功！",getApplicationContext());
                    UserLocationModel _location = resResult.getData();
                    // 更新本地定位
                    UserManager.get().saveUserLocation(_location.data.location);
                    initTagFlag = "personcity";
                    loadlocationing = false;
                    initView();
                    return;
                }
            }
        });
    }

    private void initView(){
        //初始化adapter
        final List<String> tabnamelist = new ArrayList<>();
        tabnamelist.add("个人");
        tabnamelist.add("小队");
        tabnamelist.add("城市");
        // initView runs again after each location outcome, so the old mediator is detached before
        // a new adapter is set and a fresh mediator is attached.
        if (tabMediator != null) tabMediator.detach();
        adapter = new VpAdapter(getSupportFragmentManager(),getLifecycle(),fragments);
        binding.rankVp.setAdapter(adapter);
        //tablayout联动
        tabMediator = new TabLayoutMediator(binding.rankBottomTab, binding.rankVp, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabnamelist.get(position));
            }
        });
        tabMediator.attach();

        //city tabbar
        final List<String> tabcitynamelist = new ArrayList<>();
        tabcitynamelist.add("全国");
        // The second city tab shows the saved city name, or the not-located label when the name is
        // the empty string. Reading it here is what refreshes the label after a new location is
        // saved.
        tabcitynamelist.add( Objects.equals(UserManager.get().getUserLocation().city, "") ?"未定位" : UserManager.get().getUserLocation().city);
        if (cityTabMediator != null) cityTabMediator.detach();
        cityadapter = new VpCityAdapter(getSupportFragmentManager(),getLifecycle(),cityfragments);
        binding.rankVpCity.setAdapter(cityadapter);
        cityTabMediator = new TabLayoutMediator(binding.rankBottomCityTab, binding.rankVpCity, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabcitynamelist.get(position));
            }
        });
        cityTabMediator.attach();


        // Picks the starting tabs from initTagFlag. "personcountry" shows the city bar and selects
        // both first tabs, "city" hides the city bar and selects main tab 2, and "team" hides it
        // and selects main tab 1.
        if (Objects.equals(initTagFlag, "personcountry")){   // 个人全国

            binding.rankBottomCityTablayout.setVisibility(View.VISIBLE);

            binding.rankBottomTab.getTabAt(0).select();
            binding.rankBottomCityTab.getTabAt(0).select();

        }else if (Objects.equals(initTagFlag, "city")){     // 查看当前城市

            binding.rankBottomCityTablayout.setVisibility(View.GONE);

            binding.rankBottomTab.getTabAt(2).select();

        }else if (Objects.equals(initTagFlag, "personcity")){  // 查看个人所在城市：注意全国数据

            binding.rankBottomCityTablayout.setVisibility(View.VISIBLE);

            binding.rankBottomTab.getTabAt(0).select();

            // The own-city tab is selected 200 ms later on the main looper, after the main tab
            // selection. During onCreate, initEvent has attached its listeners by then, so the
            // city pager and the city report view switch to this tab.
            new Handler(Looper.getMainLooper()).postDelayed(()->{
                binding.rankBottomCityTab.getTabAt(1).select();
            },200);

        }else if (Objects.equals(initTagFlag, "team")){     // 查看小队

            binding.rankBottomCityTablayout.setVisibility(View.GONE);

            binding.rankBottomTab.getTabAt(1).select();
        }

    }

    private void initEvent(){
        binding.btnisok.setOnClickListener( v -> finish());

        // Selecting a main tab moves the main pager without animation and shows the main report
        // view. The city tab bar is shown only on the personal tab (position 0).
        binding.rankBottomTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.rankVp.setCurrentItem(tab.getPosition(),false);
                binding.nestedscrollviewReport.setVisibility(View.VISIBLE);
                binding.nestedscrollviewCityReport.setVisibility(View.GONE);

                if (tab.getPosition() == 0){

                    binding.rankBottomCityTablayout.setVisibility(View.VISIBLE);

                }else{
                    binding.rankBottomCityTablayout.setVisibility(View.GONE);

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selecting a city tab moves the city pager and switches to the city report view.
        // Whichever tab bar was used last therefore decides which report is visible.
        binding.rankBottomCityTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                binding.rankVpCity.setCurrentItem(tab.getPosition(),false);
                binding.nestedscrollviewReport.setVisibility(View.GONE);
                binding.nestedscrollviewCityReport.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.rankVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {

                    // Keeps the main tab bar in step with swipes. The tab listener then sets the
                    // pager to the position it is already on.
                    binding.rankBottomTab.selectTab(binding.rankBottomTab.getTabAt(position));
                    binding.rankBottomTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
            }

        });
    }

    /**
     * Reads a location and resolves it to a city. Without fine-location permission it shows a
     * notice and requests the permission with code 99, which onRequestPermissionsResult handles.
     * With flag 1 it always asks the repository; any other flag reuses the saved location unless
     * the new fix is more than 5.0 away from it, as measured by Util.haversineDistance.
     */
    public void locationCity(int flag){

        if (ContextCompat.checkSelfPermission(RankActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Util.showSuccess("位置服务用于爬楼数据进入城市榜单！", this);
            // Permission is not granted
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    99);
        } else {
            // Permission has already been granted
            locationManager =
                    (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            loadlocationing= true;
            try {
                // Only last known fixes are read and no updates are requested. GPS is tried first,
                // and the network provider only while latitude is still 0.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }
                if (latitude == 0 && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }

                // With no fix from either provider nothing is posted, so the observer does not
                // fire and loadlocationing stays true.
                if (latitude != 0) {
                    UserLocationModel _userlocation = new UserLocationModel();
                     _userlocation.data = new UserLocationModel.CityLocation();
                    _userlocation.data.location = UserManager.get().getUserLocation();

                    // For example, with a saved location, flag 0 and a new fix 3.0 away, the saved
                    // location is posted back unchanged. At 6.0 away, or with flag 1, a new lookup
                    // goes to the repository.
                    if (_userlocation.data.location == null ||  flag == 1) {
                        rankViewModel.getLocationByLngLat(longitude, latitude);
                    }
                    else if (5.0 < Util.haversineDistance(_userlocation.data.location.latitude, _userlocation.data.location.longitude, latitude, longitude)) {
                        rankViewModel.getLocationByLngLat(longitude, latitude);
                    }else{
                        // 不做位置更新
                        rankViewModel.climbLocationDataResultPostValue(_userlocation);
                    }

                }
            } catch (SecurityException s){
                Log.v("userlocaltion", "no security");
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is treated as a denial.
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Permission granted.
                    UserLocationModel.CityLocation.Location userLocation = UserManager.get().getUserLocation();

                    userLocation.userForbidLocation = false; /* 禁止开启定位  */

                    // 更新本地定位
                    UserManager.get().saveUserLocation(userLocation);

                    // The lookup goes through handlerLocationCity instead of a direct call, so
                    // locationCity(1) runs after this callback returns.
                    Message _msg = new Message();
                    handlerLocationCity.sendMessage(_msg);

                } else {
                    Log.v("userlocaltion", "no security");

                    Util.showM("您禁止应用访问位置权限，请自行开通 ", getApplicationContext());

                    // The denial is recorded in the saved location, and the tabs are rebuilt with
                    // the own-city tab selected; that tab shows the not-located label if no city
                    // name was saved.
                    UserLocationModel.CityLocation.Location userLocation = UserManager.get().getUserLocation();
                    userLocation.userForbidLocation = true; /* 禁止开启定位  */
                    // 更新本地定位
                    UserManager.get().saveUserLocation(userLocation);

                    initTagFlag = "personcity";

                    initView();
                }

                break;

        }
    }

    @Override
    public Resources getResources() {

        // Resources and the base context both pass through FontDisplayUtil with the same factor of
        // 1f, so both lookup paths use the same scale.
        return FontDisplayUtil.getResources(RankActivity.this, super.getResources(), 1f);
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(FontDisplayUtil.attachBaseContext(newBase, 1f));//系统字体缩放比例
    }

    /**
     * Serves the main pager from a fixed list. createFragment returns the instance already held at
     * that position, and the item count is the list size.
     */
    private static class VpAdapter extends FragmentStateAdapter{
        List<Fragment> fragmentList;
        public VpAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragmentList){

            super(fragmentManager,lifecycle);
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    /**
     * Works like VpAdapter, but for the city pager's two-fragment list.
     */
    private static class VpCityAdapter extends FragmentStateAdapter{
        List<Fragment> fragmentList;
        public VpCityAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragmentList){

            super(fragmentManager,lifecycle);
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}
