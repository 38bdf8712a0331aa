/*
 * Serves as the signed-in home screen: it hosts five tab fragments in a ViewPager2 that is kept in
 * step with a bottom navigation bar. On creation it checks the login and shows a cached medal
 * advert overlay, update prompts and unread notices. The centre button opens a run-mode popup
 * whose onSubmitClick callback either starts ClimbActivity or requests step or location
 * permissions; onRequestPermissionsResult then stores the user's choice through UserManager and,
 * for location, calls locationCity to resolve the city through HomeViewModel. Scanned QR codes
 * become watch-binding requests, and LiveData observers registered in onCreate and initData turn
 * view-model results into toasts, saved location and refreshed workout data. HomeCacheDataModel,
 * loaded and saved through DataCacheManager, holds the shared timestamps, read-notice ids and
 * bound watch name, and each time the window regains focus a workout record saved under the user
 * id reopens the matching climbing screen.
 */
package com.quareria.spacey.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationBarView;
import com.quareria.spacey.R;
import com.quareria.spacey.blemanager.ble.utils.BLEUtility;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.ImageModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.databinding.ActivityHomeBinding;
import com.quareria.spacey.ui.climb.ClimbActivity;
import com.quareria.spacey.ui.climb.popup.BottomAutoRestorePopup;
import com.quareria.spacey.ui.climb.popup.BottomClimbAskPermissionPopup;
import com.quareria.spacey.ui.climb.popup.BottomClimbModeSelectPopup;
import com.quareria.spacey.ui.home.activity.ScannerActivity;
import com.quareria.spacey.ui.home.fragment.base.BaseHomeFragment;
import com.quareria.spacey.ui.home.fragment.mine.MineFragment;
import com.quareria.spacey.ui.home.fragment.sport.GoFragment;
import com.quareria.spacey.ui.home.fragment.tianti.TianTIFragment;
import com.quareria.spacey.ui.home.fragment.vip.VipClubFragment;
import com.quareria.spacey.ui.login.LoginActivity;
import com.quareria.spacey.ui.shop.MetalProductDetailActivity;
import com.quareria.spacey.ui.union.activity.UnionClimbMountainActivity;
import com.quareria.spacey.ui.vip.VipBuyActivity;
import com.quareria.spacey.utils.FontDisplayUtil;
import com.quareria.spacey.utils.MMKVUtils;
import com.quareria.spacey.utils.MarketUtils;
import com.quareria.spacey.utils.Util;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.taobao.sophix.SophixManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implements the popup listener interfaces through the single onSubmitClick method, and
 * InterruptCallback through goOnRequest and stopRequest, which the update dialog calls back.
 */
public class HomeActivity extends AppCompatActivity implements InterruptCallback, BottomClimbModeSelectPopup.PopSubmitClickListener , BottomAutoRestorePopup.PopSubmitClickListener, BottomClimbAskPermissionPopup.PopSubmitClickListener {
    private static final String TAG = "HomeActivity";
    ActivityHomeBinding binding;

    /**
     * Request code 1 is used both for the activity-recognition permission request and, in
     * onActivityResult, for the picked team-post cover image; the two answers arrive through
     * different callbacks.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;
    /**
     * Camera permission request code, handled in onRequestPermissionsResult, where a grant
     * launches the QR scanner.
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 18;
    /**
     * Holds the latest run-mode popup so onSubmitClick can dismiss it after starting a climb; a
     * new popup is built on every centre-button tap.
     */
    private BottomClimbModeSelectPopup BottomClimbModeSelectPopup;
    private String[] mTitles = {"我", "登月", "小队", "竞技场"};
    /**
     * Tab fragments in page order 0 to 4, matching the indices chosen in the navigation listener.
     */
    private List<Fragment> fragments;
    private HomeViewModel homeViewModel;
    private VpAdapter adapter;

    /**
     * Passed to Util.openLoading and cancelled in onDestroy when set.
     */
    Timer loadTimer = null;
    /**
     * Kept apart from the list so the watch-binding observer can call initRefashDataSourcesView on
     * it two seconds after a successful scan.
     */
    private  MineFragment pageMineFragment;

    /**
     * Query values parsed from the cached advert URL in onCreate and forwarded by the Go button to
     * MetalProductDetailActivity as "challengeId" and "metalId".
     */
    private String pagechallengeId;
    private String pagemetalId;

    /**
     * Order matters here: the view model and binding exist before any view is touched, initData
     * runs before initView because the pager adapter takes the fragments list, and the observer at
     * the end picks up the user refresh started near the top.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Util.fullScreenAfterForBottom(getWindow(), this);
        //进入首页时，检测用户当前状态,需要登录则跳转登录页
        if (!UserManager.get().isLogin()) {
            // finish only schedules the close, so the rest of onCreate still runs for a signed-out
            // user and has to cope with no user being present.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            //已登录则调接口，刷新用户信息
            homeViewModel.getUserInfoByToken();
        }
        // Snapshot of the cached home data; it is read for the medal advert, the update reminder
        // time and the notices, and written back only by the reminder branch.
        HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();

        // Subscribed users never see the medal overlay.
        if (UserManager.get().getUser()!=null && UserManager.get().getUser().isSubscribed){
            binding.llmetalview.setVisibility(View.GONE);
        }
        else{
            try {
                //3天刷新一次
                if(cache.medalUserHaves.lastUpdateTImeStamp==0|| (System.currentTimeMillis()-cache.medalUserHaves.lastUpdateTImeStamp)>(60*60*1000*72)){
                    // Starts a fresh fetch; the overlay below is built from what is already
                    // cached, not from this response.
                    homeViewModel.medal_splashad();
                    //组装单独勋章视图
                    if (cache.medalUserHaves!=null && cache.medalUserHaves.data!=null && !cache.medalUserHaves.data.ads.isEmpty()){
                        RequestOptions transformation = RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL));
                        Glide.with(this)
                                .load("https://img.media-host.example/" + cache.medalUserHaves.data.ads.get(0).img)
                                .apply(transformation)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(false) // 允许内存缓存
                                .into(binding.imageViewMetal);
                        //需要分析 advert.url
                        String[] housesespipe= cache.medalUserHaves.data.ads.get(0).url.split("&");
                        // Splits each "&" part on "=" and keeps only parts with exactly two
                        // pieces. For "p?a=1&challengeId=5&challengeLevelId=9" the loop sets
                        // pagechallengeId to "5" and pagemetalId to "9"; the first part has key
                        // "p?a" and is ignored, a part such as "x=y=z" has three pieces and is
                        // skipped, and a later duplicate key overwrites an earlier one.
                        for (String seplevel : housesespipe) {
                            if(seplevel.split("=").length==2&&  Objects.equals(seplevel.split("=")[0], "challengeId")){
                                pagechallengeId=seplevel.split("=")[1];
                            }
                            if(seplevel.split("=").length==2&&  Objects.equals(seplevel.split("=")[0], "challengeLevelId")){
                                pagemetalId=seplevel.split("=")[1];
                            }
                        }

                        // The Go button is hidden when either id is missing or the empty string.
                        if (pagechallengeId != null && pagemetalId != null && !Objects.equals(pagechallengeId, "")  && !Objects.equals(pagemetalId, "") ) {
                            binding.textViewGo.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            binding.textViewGo.setVisibility(View.GONE);
                        }

                        // bringToFront moves the overlay to the end of its parent's child order so
                        // it draws above its siblings.
                        binding.llmetalview.setVisibility(View.VISIBLE);
                        binding.llmetalview.bringToFront();

                    }
                }
            }
            catch (Exception e)
            {
                // Hides the overlay rather than leaving a half-filled advert on screen.
                binding.llmetalview.setVisibility(View.GONE);
            }
        }

        // Callers pass IsShowMarket=1 to ask for the rating dialog; after a 3000 ms delay on the
        // main thread MarketUtils decides whether it is due. The default 0 skips it.
        int showMarket=getIntent().getIntExtra("IsShowMarket", 0);
        if(showMarket==1){
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                if (MarketUtils.shouldShowRateDialog(this)) {
                    MarketUtils.showRateDialog(this);
                }
            }, 3000);
        }
        initData();
        initView();
        initEvent();

        Util.openLoading(this, loadTimer);

        //自动检查更新
        if(DataCacheManager.getConfiguration()!=null){
            // Version prompts come from the cached configuration; without one no prompt is shown.
            boolean isNewVersionForAndroid= DataCacheManager.getConfiguration().isNewVersionForAndroid;
            boolean isImportantVersion= DataCacheManager.getConfiguration().isImportantVersion;
            int androidLatestVersion= DataCacheManager.getConfiguration().androidLatestVersion;
            String updateNoticeForAndroid=DataCacheManager.getConfiguration().updateNoticeForAndroid;
            if(isNewVersionForAndroid) {
                if (isImportantVersion) {
                    // Mandatory update: the dialog offers only the exit button and cannot be
                    // cancelled, so the user has to leave the app.
                    showPageDialog(this, updateNoticeForAndroid, false, this);
                } else {
                    //2 天提示更新一次
                    if (cache != null && (System.currentTimeMillis() - cache.NewVersionWarningTime) > (1000 * 60 * 60 * 24 * 2)) {
                        // 1000*60*60*24*2 is 172,800,000 ms, so an optional update is shown again
                        // only after two days since NewVersionWarningTime, which is then reset and
                        // saved; with no cache the optional reminder is skipped.
                        showPageDialog(this, updateNoticeForAndroid, true, this);
                        cache.NewVersionWarningTime = System.currentTimeMillis();
                        DataCacheManager.get().saveHomeWorkOutData(cache);
                    }
                }
            }
        }

        if(cache!=null) {
            //是不是含有消息通知数据
            if(!cache.listSpaceyNotify.isEmpty()){
                for (int i = 0; i < cache.listSpaceyNotify.size(); i++) {
                    // havaReadNotifyId collects "@id_sort" pieces, and appending "@" lets each
                    // entry be matched whole. With a stored "@7_2@9_1", notice 9 with sort 1
                    // builds "@9_1@", which is found in "@7_2@9_1@", so it is skipped, while
                    // notice 9 with sort 2 is shown; raising the sort therefore re-shows a notice
                    // already read.
                    if (!(cache.havaReadNotifyId + "@").contains("@" + cache.listSpaceyNotify.get(i).advertid + "_" + cache.listSpaceyNotify.get(i).adsort + "@")){
                        if(!Objects.equals(cache.listSpaceyNotify.get(i).adhrefvalue, "")){
                            //针对 vip 消息显示 只针对VIP账号显示
                            if(Objects.equals( cache.listSpaceyNotify.get(i).adhrefvalue, "vip")){
                                // An adhrefvalue of "vip" limits the notice to subscribed users;
                                // an empty value shows it to everyone.
                                User.Data user=UserManager.get().getUser();
                                if(user!=null && user.isSubscribed){
                                    showNotifyPageDialog(this,cache.listSpaceyNotify.get(i).advertid,cache.listSpaceyNotify.get(i).adsort, cache.listSpaceyNotify.get(i).adhreflink);
                                }
                            }
                            else {
                                //当前版本低于消息指定版本时才显示
                                int unsersion = Util.getAppVersionNum();
                                // Any other adhrefvalue is converted by Util.getAppVersionNum, and
                                // the notice shows only while the installed version number is
                                // below it, so updating to that version stops it.
                                int pubsersion = Util.getAppVersionNum(cache.listSpaceyNotify.get(i).adhrefvalue);
                                if (unsersion < pubsersion) {
                                    showNotifyPageDialog(this, cache.listSpaceyNotify.get(i).advertid, cache.listSpaceyNotify.get(i).adsort, cache.listSpaceyNotify.get(i).adhreflink);
                                }
                            }
                        }
                        else {
                            showNotifyPageDialog(this,cache.listSpaceyNotify.get(i).advertid,cache.listSpaceyNotify.get(i).adsort, cache.listSpaceyNotify.get(i).adhreflink);
                        }

                    }
                }
            }
        }

        //检查热更新云端问题
        SophixManager.getInstance().queryAndLoadNewPatch();

        //用户信息刷新监听，刷新成功后获取用户运动数据
        homeViewModel.getLoginResult().observe(this, new Observer<Result<User>>() {
            // The refresh started near the top of onCreate may finish before this observer is
            // attached; LiveData hands a new observer its latest value once the activity is
            // active, so the result is still seen.
            @Override
            public void onChanged(@Nullable Result<User> resResult) {
                if (resResult == null) {
                    return;
                }
                // Errors are only logged; only a "refresh" result with data and a non-empty user
                // id goes on to load the workout data.
                if (resResult.getError() != null) {
                    Log.d("MineFragment", "getError:  message=" + resResult.getError().getMessage());
                }
                //刷新成功
                if (Objects.equals(resResult.getBusinessType(), "refresh")
                        && resResult.getData()!=null
                        && UserManager.get().getUser()!=null
                        && !Objects.equals(UserManager.get().getUser().id,"")
                ) {
                    //用户信息刷新到，刷新用户跑步信息
                    homeViewModel.getUserWorkoutData();
                }
            }
        });
    }

    /**
     * Builds the tab fragments and registers the location and watch-binding observers; it runs
     * once from onCreate before initView.
     */
    private void initData() {

        fragments = new ArrayList<>(5);
        // barcodeLauncher is a field initializer, so it is registered while the activity is
        // constructed and is already set here even though it is declared further down.
        pageMineFragment=new MineFragment(barcodeLauncher);
        fragments.add(new BaseHomeFragment());
        fragments.add(new VipClubFragment());
        fragments.add(new GoFragment());
        fragments.add(new TianTIFragment());
        fragments.add(pageMineFragment);

        //开始获取 gps 定位的时候监听
        homeViewModel.getClimbLocationResResult().observe(this, new Observer<Result<UserLocationModel>>() {
            // Receives both server answers from getLocationByLngLat and the saved location that
            // locationCity posts back when the user has not moved far; either way the location is
            // saved again and a success toast is shown.
            @Override
            public void onChanged(Result<UserLocationModel> resResult) {

                if (resResult == null) {
                    Util.showM("定位失败，请稍后重试！",getApplicationContext());
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showM("定位失败，请稍后重试！",getApplicationContext());
                    return;
                }
                if (resResult.getData() != null) {
                    UserLocationModel resmodel = resResult.getData();
                    UserManager.get().saveUserLocation(resmodel.data.location);
                    Util.showSuccess("定位成功！",getApplicationContext());

                }
            }
        });

        //绑定手表监听
        homeViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            // The result stream is shared, so only results tagged "watchloginauth" are handled; a
            // null result counts as a failure whatever its tag.
            @Override
            public void onChanged(Result<ResModel> resResult) {

                if (resResult == null) {
                    Util.showError("绑定失败，请稍后重试！",getApplicationContext());
                    return;
                }

                if (Objects.equals(resResult.getBusinessType(), "watchloginauth")) {
                    if (resResult.getError() != null) {
                        Util.showError("绑定失败，请稍后重试！",getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        ResModel model = resResult.getData();
                        if(model.isSuccess){
                            Util.showSuccess("恭喜您，扫码成功！",getApplicationContext());
                            // After two seconds on the main thread, MineFragment reloads its
                            // data-source views so the newly bound watch can appear there.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(() -> {
                                //需要刷新手表的状态
                                if(pageMineFragment!=null){
                                    pageMineFragment.initRefashDataSourcesView();
                                }
                            }, 2000);
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置viewpager2和底部导航栏的绑定
     */
    private void initView() {
        // 设置导航栏各项无法同时显示的解决方案
        binding.navView.enableItemShiftingMode(false);
        // 设置导航栏各item按钮之间的动画
        binding.navView.enableShiftingMode(false);
        binding.navView.enableAnimation(false);

        // viewpager2的关联
        adapter = new VpAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        // Pages are the fragments list in order; with the offscreen limit of 2 set next, standing
        // on page 2 keeps pages 0 to 4, all five, alive.
        binding.homeVp.setAdapter(adapter);

        //设置viewpager2最大的预览数量为2，避免预加载后的资源占用
        binding.homeVp.setOffscreenPageLimit(2);

    }

    /**
     * Returns true from the touch listener, consuming every touch on the pager so swipes never
     * change pages.
     */
    private  void  disableViewPagerSwipe(ViewPager2 viewPager){
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // 禁用触摸事件，防止页面滑动
            }
        });
    }

    /**
     * 底部导航栏按钮的事件监听
     */
    private void initEvent() {
        //底部导航栏 点击事件
        binding.navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            // Index of the page last shown through this listener; -1 means none yet, so the first
            // selection always moves the pager.
            private int previousPosition = -1;
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int  index = 0;
                int selectTextcolorid=ContextCompat.getColor(HomeActivity.this, R.color.white);
                int textcolorid=ContextCompat.getColor(HomeActivity.this,R.color.black);
                // The first row matches checked items and the second unchecked ones, so index 0 of
                // each colour array is the checked colour. colorState gives black when checked and
                // dim gray otherwise, colorStateHalfwhite white when checked, and
                // colorStateHalfblue light blue in both states.
                int[][] sLineState=new int[][] { new int[] {android.R.attr.state_checked}, new int[] {-android.R.attr.state_checked}};

                int[] colors = new int[]{ContextCompat.getColor(HomeActivity.this,R.color.black ),ContextCompat.getColor(HomeActivity.this,R.color.dim_gray )};
                int[] iconcolors = new int[]{ContextCompat.getColor(HomeActivity.this,R.color.btn_blue_light ),ContextCompat.getColor(HomeActivity.this,R.color.btn_blue_light )};
                int[] selectcolors = new int[]{ContextCompat.getColor(HomeActivity.this,R.color.white ),ContextCompat.getColor(HomeActivity.this,R.color.dim_gray )};

                ColorStateList colorState = new ColorStateList(sLineState,colors);
                ColorStateList colorStateHalfwhite = new ColorStateList(sLineState,selectcolors);
                ColorStateList colorStateHalfblue = new ColorStateList(sLineState,iconcolors);

                // PorterDuff DST keeps only the destination, which is the drawable itself, so the
                // tint lists set below leave the centre item's icon in its own colours.
                binding.navView.getMenu().getItem(2).setIconTintMode(PorterDuff.Mode.DST );
                // Maps each menu id to its page index in fragments. Home and mine get a black bar
                // with white selected items; team, go and pk get a white bar with black ones. Only
                // go clears the centre item's icon and title and shows the floating button in
                // their place.
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        index = 0;
                        binding.fabMenu.setVisibility(View.INVISIBLE);
                        binding.navView.getMenu().getItem(2).setIcon(R.drawable.blue_go);
                        binding.navView.getMenu().getItem(2).setTitle("运动");
                        binding.navView.setBackgroundColor(textcolorid);
                        binding.navView.setItemIconTintList(colorStateHalfwhite);
                        binding.navView.setItemTextColor(colorStateHalfwhite);
                        break;
                    case R.id.navigation_team:
                        index = 1;
                        binding.fabMenu.setVisibility(View.INVISIBLE);
                        binding.navView.getMenu().getItem(2).setIcon(R.drawable.blue_go);
                        binding.navView.getMenu().getItem(2).setTitle("运动");
                        binding.navView.setBackgroundColor(selectTextcolorid);
                        binding.navView.setItemIconTintList(colorState);
                        binding.navView.setItemTextColor(colorState);
                        break;
                    case R.id.navigation_go:
                        index = 2;
                        binding.fabMenu.setVisibility(View.VISIBLE);
                        binding.navView.getMenu().getItem(2).setIcon(null);
                        binding.navView.getMenu().getItem(2).setTitle("");
                        binding.navView.setBackgroundColor(selectTextcolorid);
                        binding.navView.setItemIconTintList(colorState);
                        binding.navView.setItemTextColor(colorState);
                        break;
                    case R.id.navigation_pk:
                        index = 3;
                        binding.fabMenu.setVisibility(View.INVISIBLE);
                        binding.navView.getMenu().getItem(2).setIcon(R.drawable.blue_go);
                        binding.navView.getMenu().getItem(2).setTitle("运动");
                        binding.navView.setBackgroundColor(selectTextcolorid);
                        binding.navView.setItemIconTintList(colorState);
                        binding.navView.setItemTextColor(colorState);
                        break;
                    case R.id.navigation_mine:
                        index = 4;
                        binding.fabMenu.setVisibility(View.INVISIBLE);
                        binding.navView.getMenu().getItem(2).setIcon(R.drawable.blue_go);
                        binding.navView.getMenu().getItem(2).setTitle("运动");
                        binding.navView.setBackgroundColor(textcolorid);
                        binding.navView.setItemIconTintList(colorStateHalfwhite);
                        binding.navView.setItemTextColor(colorStateHalfwhite);
                        break;
                }
                // Skips the pager call when the tab is the one already shown, so reselecting a tab
                // does not scroll again.
                if (previousPosition != index) {
                    try {
                        binding.homeVp.setCurrentItem(index, true);

                        // For the go page the centre styling is applied again with light blue
                        // icons in both states; every other page hides the floating button.
                        if(index==2){
                            binding.fabMenu.setVisibility(View.VISIBLE);
                            binding.navView.getMenu().getItem(2).setIcon(null);
                            binding.navView.getMenu().getItem(2).setTitle("");
                            binding.navView.setBackgroundColor(selectTextcolorid);
                            binding.navView.setItemIconTintList(colorStateHalfblue);
                            binding.navView.setItemTextColor(colorState);
                            binding.navView.getMenu().getItem(2).setIconTintMode(PorterDuff.Mode.DST );
                        }
                        else{
                            binding.fabMenu.setVisibility(View.INVISIBLE);
                            binding.navView.getMenu().getItem(2).setIconTintMode(PorterDuff.Mode.DST );
                        }

                        // Updated only after setCurrentItem succeeds; if it throws, the error is
                        // logged and the next tap on the same tab tries again.
                        previousPosition = index;
                    }
                    catch (Exception e){
                        Log.i(TAG, "-----ViewPager-------- onNavigationItemSelected item:" + e.getMessage() + " ------------------");
                        Util.tLogError(TAG,e.toString());
                    }
                }

                return true;
            }



        });


        //ViewPager 的监听事件
        binding.homeVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // 正在滑动时的回调
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // 页面显示时的回调
            @Override
            public void onPageSelected(int position) {
                try {
                    // Mirrors swipes back onto the navigation bar so the selected tab follows the
                    // page; errors are logged, not raised.
                    binding.navView.setCurrentItem(position);
                } catch (Exception e) {
                    Util.tLogError(TAG,e.toString());
                    Log.i(TAG, "-----ViewPager-------- previous item:" + e.getMessage() + " ------------------");
                }
            }

            // 页面的滚动状态改变时的回调
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        //中间跑步主按钮事件
        binding.fabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Opens the run-mode popup with this activity as listener, so its choice returns
                // through onSubmitClick.
                sensorIsSupport();
            }
        });

        //勋章页关闭
        binding.textViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                binding.llmetalview.setVisibility(View.GONE);
            }
        });

        //vip 层 页面跳转
        binding.llvipview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                Intent intent = new Intent(HomeActivity.this, VipBuyActivity.class);
                startActivity(intent);
            }
        });
        //通用勋章页面跳转
        binding.textViewGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // The overlay is closed before leaving so it is gone when the user comes back; the
                // ids reach the next page as parsed, and the Go button is visible only when both
                // are non-empty.
                binding.llmetalview.setVisibility(View.GONE);
                Intent intent = new Intent(HomeActivity.this, MetalProductDetailActivity.class);
                intent.putExtra("challengeId", pagechallengeId); // 传递参数到下个页面
                intent.putExtra("metalId", pagemetalId); // 传递参数到下个页面
                startActivity(intent);
            }
        });
    }

    /**
     * Serves the prebuilt fragment instances by position; createFragment returns the object
     * already in the list rather than building a new one, and the item count is the list size.
     */
    private static class VpAdapter extends FragmentStateAdapter {

        List<Fragment> fragmentList;

        public VpAdapter(FragmentManager fragmentManager, Lifecycle lifecycle,
                         List<Fragment> fragmentList) {
            super(fragmentManager, lifecycle);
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
     * PagerAdapter over prebuilt views: instantiateItem adds the view for a position to the
     * container and returns the view itself as the page key, which is why isViewFromObject
     * compares by identity, and destroyItem removes that same view.
     */
    private static class VpNewAdapter extends PagerAdapter {

        private List<View> views;

        public VpNewAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }
    }

    /**
     * 跑步主按钮弹窗
     */
    public void sensorIsSupport() {
        //底部跑步数据源选择变成了点击事件
        if (!UserManager.get().getMobileIsSupportClimb()) {
            // 弹出无步数传感器的跑步源选择页面
            BottomClimbModeSelectPopup = new BottomClimbModeSelectPopup(this, this, 0,barcodeLauncher);
        } else {
            BottomClimbModeSelectPopup = new BottomClimbModeSelectPopup(this, this, 0,barcodeLauncher);
        }
        BottomClimbModeSelectPopup.show();
    }

    //底部层，选择跑步 数据源确定后的回调
    @Override
    public void onSubmitClick(String keyid, String keyType) {
        //确定开始爬楼后，跳转爬楼页
        if (Objects.equals(keyType, "startclimb")) {
            // keyType decides the action: the two start choices open ClimbActivity and dismiss the
            // popup, "starttest" and "autorestore" open ClimbActivity without dismissing it, and
            // "locationok" and "stepok" ask for location or activity-recognition permission,
            // answered in onRequestPermissionsResult. The checks are separate ifs, so an unknown
            // keyType does nothing.
            startActivity(new Intent(this, ClimbActivity.class));
            BottomClimbModeSelectPopup.dismiss();
        }
        //确定按标签开始爬楼后，跳转爬楼页
        if (Objects.equals(keyType, "startclimbbytag")) {
            startActivity(new Intent(this, ClimbActivity.class));
            BottomClimbModeSelectPopup.dismiss();
        }
        //确定测试后，跳转爬楼页
        if (Objects.equals(keyType, "starttest")) {
            startActivity(new Intent(this, ClimbActivity.class));
        }
        //确定自动恢复后，跳转爬楼页
        if (Objects.equals(keyType, "autorestore")) {
            startActivity(new Intent(this, ClimbActivity.class));
        }
        //获取定位权限进行定位
        if (Objects.equals(keyType, "locationok")) {
            // Code 99 routes the answer to the location branch, which on grant triggers a forced
            // city lookup.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},MY_PERMISSIONS_REQUEST_LOCATION );
        }
        if (Objects.equals(keyType, "stepok")) {
            // On grant, the step branch goes on to ask for location if that is still missing.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, REQUEST_CODE_PERMISSION);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Needs RESULT_OK and intent data, so a cancelled pick posts nothing; the file path is
        // broadcast through the shared UtilCommonViewModel tagged "uploadteamwxsuccess".
        if (requestCode == REQUEST_CODE_PERMISSION && resultCode == Activity.RESULT_OK && null != data) {
            //发布动态，获取从相册选择的图片
            Uri selectedImage = data.getData();

            //拿到图片后广播出去，用于发布动态时的封面图片
            ImageModel imageModel = new ImageModel();
            imageModel.uploadFileURI = getPathFromUri(selectedImage);

           UtilCommonViewModel.getInstance().getOImgResResult().postValue(new Result.SuccessNew<>(imageModel, "uploadteamwxsuccess"));

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && null != data) {
            //编辑小队头像，获取从相册选择的图片
            Uri selectedImage = data.getData();

            //拿到图片后广播出去，用于小队头像
            ImageModel imageModel = new ImageModel();
            imageModel.uploadFileURI = getPathFromUri(selectedImage);

            // Same path lookup as above, tagged "uploadteamavatarsuccess" so listeners can tell
            // the team avatar from the post cover.
            UtilCommonViewModel.getInstance().getOImgResResult().postValue(new Result.SuccessNew<>(imageModel, "uploadteamavatarsuccess"));
        } else {
            if (resultCode == Activity.RESULT_OK && null != data) {
                data.getStringExtra("SCAN_RESULT");
            }
        }
    }

    /**
     * Returns the file path from the first row of the MediaStore DATA column for the picked URI,
     * or "" (which the upload popups take as a failed pick) when there is no row or no such
     * column.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return "";
        }
        // The finally block closes the cursor on every return path, including the early return of
        // an empty path.
        try {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex < 0 || !cursor.moveToFirst()) {
                return "";
            }
            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }

    //计步、定位权限获取回调
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Each branch returns, so later cases never run; request codes not listed fall through the
     * switch and do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //更新定位授权状态
                    UserLocationModel.CityLocation.Location locationData=UserManager.get().getUserLocation();
                    // The saved location object also carries the permission choices, so a grant
                    // clears userForbidLocation and saves the whole object back.
                    locationData.userForbidLocation=false;
                    UserManager.get().saveUserLocation(locationData);

                    //手动定位一下
                    Message msg = new Message();
                    // The empty Message only wakes handlerLocationCity, which calls
                    // locationCity(1) on the main thread so the city is looked up from the server
                    // whatever the distance.
                    handlerLocationCity.sendMessage(msg); // 将Message对象发送出去
                }
                else{
                    //更新定位授权状态
                    UserLocationModel.CityLocation.Location locationData=UserManager.get().getUserLocation();
                    locationData.userForbidLocation=true;
                    UserManager.get().saveUserLocation(locationData);
                    Util.showM("您已拒绝位置授权，后续需手动启动位置权限！ ", this);
                }
                return;
            }
            case REQUEST_CODE_PERMISSION:{
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //更新计步授权状态
                    UserLocationModel.CityLocation.Location locationData=UserManager.get().getUserLocation();
                    locationData.userForbidStep=false;
                    UserManager.get().saveUserLocation(locationData);
                    // After a step grant, location is still checked; when it is missing, the
                    // ask-permission popup in "location" mode is shown, and its answer returns to
                    // onSubmitClick because this activity is its listener.
                    if (ContextCompat.checkSelfPermission(this.getApplicationContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION ) !=
                            PackageManager.PERMISSION_GRANTED) {
                        BottomClimbAskPermissionPopup askmacpupop=new BottomClimbAskPermissionPopup(this,"location", this);
                        askmacpupop.show();
                        return;
                    }
                }
                else{
                    //更新计步授权状态
                    UserLocationModel.CityLocation.Location locationData=UserManager.get().getUserLocation();
                    locationData.userForbidStep=true;
                    UserManager.get().saveUserLocation(locationData);
                    Util.showM("您已拒绝计步授权，后续需手动启动位置权限！ ", this);
                }
                return;
            }
            case REQUEST_CODE_PERMISSION_CAMERA: {
                // With the camera granted, the scanner opens with ScannerActivity as capture
                // screen and reports to barcodeLauncher.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // 构造 ScanOptions 对象
                    ScanOptions options = new ScanOptions().setCaptureActivity(ScannerActivity.class);
                    // 启动扫描页面并传递参数
                    barcodeLauncher.launch(options);

                }
                else {
                    Util.showM("您已拒绝相机授权，开启需进入【设置】手动启动相机权限！ ", this);
                }
                return;
            }
            //新增授权回调
            case 101:{
                // Code 101 asks again for whatever BLEUtility still lists as needed. With two
                // permissions missing, one of which shouldShowRequestPermissionRationale reports
                // true, the toast is shown and both are requested again under 101; when none can
                // be asked the toast is shown and the loop ends, and an empty list ends it
                // silently.
                String[] permissions2 = BLEUtility.getPermissionsToRequest(this);
                // Keep requesting permissions until the user has granted all necessary ones, as
                // long as at least one of them can still be asked for.
                if (permissions2.length != 0) {
                    boolean canAskAgain = false;
                    for (String p : permissions2) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                            canAskAgain = true;
                        }
                    }
                    Util.showM("为了实时计算运动数据，请同意访问蓝牙以及位置权限！ ", this);
                    if (canAskAgain) {
                        this.requestPermissions(permissions2, 101);
                    }
                }
                return;
            }
            // 其他权限请求处理
        }
    }

    //定位函数
    LocationManager locationManager;
    /**
     * Last coordinates found; they persist between calls, and a latitude of 0 stands for no fix
     * yet.
     */
    private boolean loadlocationing = false;  // 是否正在定位
    private double longitude =0;// 经度
    private double latitude =0;// 纬度

    /**
     * modecolse 1 always asks the server for the city; any other value first compares with the
     * saved location. Without fine-location permission the method shows a toast and requests it,
     * and a grant re-enters here through handlerLocationCity.
     */
    public void locationCity(int modecolse) {
        //判断是否有定位权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION ) !=
                PackageManager.PERMISSION_GRANTED) {
            Util.showSuccess("位置服务用于爬楼数据进入城市榜单！",this);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},MY_PERMISSIONS_REQUEST_LOCATION );
            return ;
        }
        // 获取LocationManager 服务
        this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        loadlocationing = true;
        // 从gps获取经纬度
        // =========================================
        try {
            // Only last known fixes are read and no updates are requested, so when neither
            // provider has a cached fix the latitude keeps its old value and, if it is still 0, no
            // lookup follows.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // 当GPS定位可用时
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    latitude= location.getLatitude(); // 纬度
                    longitude = location.getLongitude(); // 经度
                }
            }
            // 从网络获取经纬度
            if (latitude == 0) {
                // The network provider is tried only while latitude is still 0, which, because the
                // fields persist, means no fix has been found in this activity yet.
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    // 当网络定位可用时
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude= location.getLatitude(); // 纬度
                        longitude = location.getLongitude(); // 经度
                    }
                }
            }
            if(latitude!=0){
                //位置有效时，与已保存的位置比较后刷新
                UserLocationModel climblocation=new UserLocationModel();
                climblocation.data=new UserLocationModel.CityLocation();
                climblocation.data.location=UserManager.get().getUserLocation();
                // With no saved location, or when modecolse is 1, the city is resolved from the
                // new coordinates.
                if(climblocation.data.location==null || modecolse==1){
                    homeViewModel.getLocationByLngLat(longitude, latitude);
                }
                else{
                    Double oLongitude = climblocation.data.location.longitude;
                    Double oLatitude = climblocation.data.location.latitude;

                    double distance = Util.haversineDistance(oLatitude, oLongitude, latitude, longitude);
                    // haversineDistance gets the saved and the new coordinates; a result above 5
                    // triggers a new lookup, otherwise the saved location is posted back through
                    // the view model so the location observer saves it and shows success without a
                    // server call.
                    if ( 5 < distance) {
                        homeViewModel.getLocationByLngLat(longitude, latitude);
                    }
                    else{
                        //相隔距离不超过 5 则视为相同地点，直接走刷新操作
                        homeViewModel.climbLocationDataResultPostValue(climblocation);
                    }
                }
            }
        }
        catch (SecurityException e){
            // getLastKnownLocation throws SecurityException when permission is missing; it is only
            // logged.
            Log.v("userlocaltion", "no security");
        }
    }
    /**
     * Bound to the main looper, so locationCity runs on the UI thread; any exception it throws is
     * logged rather than raised.
     */
    Handler handlerLocationCity = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                locationCity(1);
            }catch (Exception err) {
                Log.v("handlerLocationCity spacey error", err.toString());
            }
        }
    };
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("lifeCycle", "onStart");
    }
    //连续第二次按返回键才退出应用
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Exit needs two back presses within 2000 ms. firstTime starts at 0, so the first
            // press only records its time; a press at 10,000 ms followed by one at 11,500 ms is
            // 1,500 apart and exits, while one at 12,500 ms is 2,500 apart and just records again.
            if (secondTime - firstTime > 2000) {
                // 大于两秒，让用户再次点击一下
                Log.d("", "间隔大于2s");
                firstTime = secondTime;
                return true;
            } else {
                // 在两秒之内再次点击返回，退出
                Log.d("", "间隔小于2s");
                // System.exit ends the process directly, so the normal back handling below is
                // never reached.
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    //窗口焦点
    // 判断设备内是否有尚未结束的跑步数据，如果有则弹出页面，如果没有则正常进行首页逻辑。
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every gain of focus for a signed-in user, including returns from other screens.
        if (hasFocus && UserManager.get().isLogin()) {
            //本地存储是否正在跑步
            String localdata = (String) MMKVUtils.get(UserManager.get().getUser().id + "_workout", "");
            // The MMKV key is the user id followed by "_workout"; no stored record means no
            // unfinished workout.
            if (localdata==null || localdata.isEmpty()) return;

            Climb climbdata=Util.fromJson(localdata, new Climb().getClass());

            // A record with an empty sign is deleted so it stops reopening on each focus change.
            if(climbdata.model.data.sign.isEmpty()){
                //移除造成问题的数据
                MMKVUtils.getKv().remove(UserManager.get().getUser().id + "_workout");
                return ;
            }

            // Types below 3 reopen ClimbActivity; other types open the challenge page only when
            // rankEventId is non-empty, passing it with the saved latitude and longitude.
            if(climbdata.model.data.type<3) {
                //直接去跑步页
                startActivity(new Intent(this, ClimbActivity.class));
            }
            else{
                //跳转挑战页
                if(!Objects.equals(climbdata.model.data.rankEventId , "")) {
                    Intent intent = new Intent(this, UnionClimbMountainActivity.class);
                    intent.putExtra("rankcId", climbdata.model.data.rankEventId); // 传递参数到下个页面
                    intent.putExtra("latitude", climbdata.model.data.latitude); // 当前纬度
                    intent.putExtra("longitude", climbdata.model.data.longitude); // 当前经度
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * Scan results arrive here whether the scan was started from the camera-permission branch,
     * MineFragment or the run-mode popup, all of which receive this launcher.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                // Null contents means no code was read: no original intent counts as a user
                // cancel, and an original intent carrying MISSING_CAMERA_PERMISSION means the
                // camera was denied; any other case shows nothing.
                if(result.getContents() == null) {
                    Intent originalIntent = result.getOriginalIntent();
                    if (originalIntent == null) {
                        Toast.makeText(this, "您取消了 扫一扫", Toast.LENGTH_LONG).show();
                    } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                        Toast.makeText(this, "您的相机权限没有授权", Toast.LENGTH_LONG).show();
                    }
                } else {
                    String resultContents=result.getContents();
                    //扫码结果
                    if(resultContents.length()<5){
                        Toast.makeText(this, "扫码失败，请重新扫码！", Toast.LENGTH_LONG).show();
                    }
                    else{
                        // Codes shorter than 5 characters are rejected first. A four-part code
                        // "a_b_c_d" gives iscanbind "a", devicese "b", deviceTypeName "c" and
                        // strland "d"; the six-part form "spacey_watchLogin_a_b_c_d" gives the
                        // same values, and any other six-part code is dropped without a toast.
                        String[] parts = resultContents.split("_");
                        if (parts.length != 4 && parts.length != 6) {
                            // 切割后的元素数量不是四个或六个，提示扫码失败
                            Toast.makeText(this, "扫码失败，请尝试重新扫码！", Toast.LENGTH_LONG).show();
                        } else if (parts.length==4) {
                            // 扫码成功
                            String iscanbind = parts[0];
                            String deviceTypeName = parts[2]; //garmin polar wahoo suntoo
                            String devicese = parts[1];
                            String strland = parts[3];

                            // A non-empty device type is saved as bindWatchListStr in the home
                            // cache before the bind request, whose result the "watchloginauth"
                            // observer in initData handles.
                            if(!deviceTypeName.isEmpty()){
                                //保存登录带过来的手表
                                HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
                                cache.bindWatchListStr=deviceTypeName;
                                DataCacheManager.get().saveHomeWorkOutData(cache);
                            }
                            homeViewModel.generateWatchLoginAuth(iscanbind, devicese,deviceTypeName,strland);
                        }
                        // spacey_watchLogin_ 开头的六段格式
                        else if (Objects.equals(parts[0], "spacey") && Objects.equals(parts[1], "watchLogin")) {
                            String iscanbind = parts[2];
                            String devicese = parts[3];
                            String deviceTypeName = parts[4]; //garmin polar wahoo suntoo
                            String strland = parts[5];
                            if(!deviceTypeName.isEmpty()){
                                //保存登录带过来的手表
                                HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
                                cache.bindWatchListStr=deviceTypeName;
                                DataCacheManager.get().saveHomeWorkOutData(cache);
                            }
                            homeViewModel.generateWatchLoginAuth(iscanbind, devicese,deviceTypeName,strland);
                        }

                    }
                }
            });

    @Override
    public Resources getResources() {

        // Every resource lookup is passed through FontDisplayUtil with scale 1.0F, matching the
        // scale applied to the base context in attachBaseContext.
        return FontDisplayUtil.getResources(HomeActivity.this, super.getResources(), 1.0F); // 设置屏幕中的字体为正常字体
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(FontDisplayUtil.attachBaseContext(newBase, 1.0F));
    }

    /**
     * Called by the optional update dialog's "later" button; nothing further happens and the app
     * carries on.
     */
    @Override
    public void goOnRequest() {
    }

    @Override
    public void stopRequest() {
    }
    /**
     * isCanClose true gives only the "update later" button and false only the exit button; the
     * dialog is not cancelable either way, so the user has to press the one button shown.
     */
    private void showPageDialog(Context context, String message, boolean isCanClose,InterruptCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("版本升级更新提示说明");

        // 设置提示内容
        builder.setMessage(message);

        if(isCanClose) {
            // 设置确认按钮
            builder.setPositiveButton("我知道了，稍后更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.goOnRequest();
                    // 用户点击确认按钮的处理逻辑
                }
            });
        }

        if(!isCanClose) {
            // 设置取消按钮
            builder.setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finishAffinity closes this task's activities before the process is killed.
                    HomeActivity.this.finishAffinity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    callback.stopRequest();
                    // 用户点击取消按钮的处理逻辑
                }
            });
        }

        // 设置不可取消点击对话框外部
        builder.setCancelable(false);

        // 创建并显示对话框
        builder.show();
    }

    private void showNotifyPageDialog(Context context, String messageid,int versionsort, String messageStr) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("收到来自银河系的信号通知");

        // 设置提示内容
        builder.setMessage(messageStr);

        // 设置确认按钮
        builder.setPositiveButton("我知道了，不用提示了！", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //更新缓存,阅读了当前消息
                HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
                cache.havaReadNotifyId=cache.havaReadNotifyId+"@"+messageid+"_"+versionsort;
                DataCacheManager.get().saveHomeWorkOutData(cache);
            }
        });

        // 设置不可取消点击对话框外部
        builder.setCancelable(false);

        // 创建并显示对话框
        builder.show();
    }

    @Override
    protected void onResume () {
        super.onResume();
        Log.d("lifeCycle", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("lifeCycle", "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("lifeCycle", "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the loading timer when one is set and clears the field.
        if(loadTimer!=null){
            loadTimer.cancel();
            loadTimer=null;
        }
        Log.d("lifeCycle", "onDestroy");
    }

}
