/*
 * Drives the signed-in user's profile screen: it inflates the view binding, wires two medal tabs,
 * a climb-log grid and many click targets, then asks MineViewModel for data and draws each
 * LiveData result as it arrives. Loading starts in onResume through initData, which posts a batch
 * of view-model requests after 100 ms, and some results chain further requests, such as rank
 * leading to unread counts and then home data. Several results only update fields (cityCode,
 * hwIsAuthFlag, usernowgrage, usernowmr) that later clicks read. Delayed UI work checks binding,
 * which onDestroyView clears, and popups report choices back through the listener interfaces this
 * class implements.
 */
package com.quareria.spacey.ui.home.fragment.mine;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.ClimbLogMultiAdapter;
import com.quareria.spacey.adapter.MinePageTabAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.BannerDataModel;
import com.quareria.spacey.data.model.BindWatchListData;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.data.model.UserRealMedalModel;
import com.quareria.spacey.data.model.UserWorkOutData;
import com.quareria.spacey.databinding.FragmentMineBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.AvatarSettingActivity;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarFramePopup;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarSettingSelectPopup;
import com.quareria.spacey.ui.bletools.BleToolsListActivity;
import com.quareria.spacey.ui.climb.ClimbActivity;
import com.quareria.spacey.ui.climb.ThirdPartyDataSourceActivity;
import com.quareria.spacey.ui.climb.popup.BottomClimbDataSourcesPopup;
import com.quareria.spacey.ui.climb.popup.BottomClimbModeSelectPopup;
import com.quareria.spacey.ui.common.popup.BottomWebUrlLoadShowPopup;
import com.quareria.spacey.ui.help.popup.BottomAdShowPopup;
import com.quareria.spacey.ui.home.activity.GradeFinishEarthPlanActivity;
import com.quareria.spacey.ui.home.activity.GradeMedalDetailActivity;
import com.quareria.spacey.ui.home.activity.MilitaryRankDetailActivity;
import com.quareria.spacey.ui.home.activity.RealMedalListActivity;
import com.quareria.spacey.ui.home.activity.ScannerActivity;
import com.quareria.spacey.ui.home.fragment.minetab.ChallengeMedalFragment;
import com.quareria.spacey.ui.home.fragment.minetab.GradeMedalFragment;
import com.quareria.spacey.ui.home.popup.BottomHelpFullMoonPopup;
import com.quareria.spacey.ui.rank.RankActivity;
import com.quareria.spacey.ui.shop.ProductListActivity;
import com.quareria.spacey.ui.union.UnionMainActivity;
import com.quareria.spacey.ui.union.activity.CampusUnionActivity;
import com.quareria.spacey.ui.userinfo.UserClimbDataActivity;
import com.quareria.spacey.ui.userinfo.UserInfoActivity;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserNotifyPopup;
import com.quareria.spacey.ui.vip.VipBuyActivity;
import com.quareria.spacey.utils.GrageMetalUtil;
import com.quareria.spacey.utils.MilitaryRankUtil;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.textbanner.adapter.TextBannerCustomAdapter;
import com.journeyapps.barcodescanner.ScanOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Listens for several popups and for the climb-log grid: onSubmitClick routes string keys from the
 * data-source, mode and avatar popups, onItemSubmitClick handles the avatar-frame choice, and
 * onLogItemClick handles taps on grid cells.
 */
public class MineFragment extends Fragment implements BottomClimbDataSourcesPopup.PopSubmitClickListener, ClimbDayLogView.OnLogItemClickListener, BottomClimbModeSelectPopup.PopSubmitClickListener,
    BottomAvatarSettingSelectPopup.PopSubmitClickListener, BottomAvatarFramePopup.PopSubmitClickListener {
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it keeps its LiveData across
     * view re-creation while the fragment itself lives.
     */
    private MineViewModel mViewModel;
    /**
     * Set only through the one-argument constructor; when the system re-creates the fragment it
     * uses the no-argument constructor, this stays null, and the scan branch of onSubmitClick then
     * shows a message instead of launching the scanner.
     */
    ActivityResultLauncher<ScanOptions> barcodeLauncher;
    private FragmentMineBinding binding;
    private RecyclerView mRecyclerView;
    private RcvMultiAdapter mAdapter;
    /**
     * Built on the first tap of the settings button and reused afterwards; the bound-device
     * observer and initRefashDataSourcesView act on it only once it exists.
     */
    BottomClimbDataSourcesPopup bindbottomclimbdatasourcespopup;
    TextBannerCustomAdapter adapterTextBanner;
    View climiblogheaderView;
    private HorizontalScrollView horizontalScrollView;
    private ViewGroup viewemptyGroup;
    SmartRefreshLayout refreshLayout;
    TextView textViewImgCityRank;
    TextView textViewImgGuoRank;
    TextView textViewCityRank;
    TextView textViewGuoRank;
    /**
     * City code of the user's resolved location; empty until initViewData reads a saved location
     * or the location observer receives one. It is sent with post_userworkout_detail, and while it
     * is empty the rank observer leaves the city rank text untouched.
     */
    String cityCode="";
    /**
     * Replaced on each initTextCustomAdapter call; the banner click listener reads this field, so
     * a click at a position looks up the latest list.
     */
    List<BannerDataModel> listBannerData;
    /**
     * Set by initViewData; the grade-medal card ignores taps while this is still null.
     */
    GrageMetalUtil.Grage usernowgrage;
    /**
     * Set by initViewData; the military-rank card ignores taps while this is still null.
     */
    MilitaryRankUtil.MilitaryRank usernowmr;
    /**
     * Starts the avatar settings screen from onSubmitClick; a returned intent carrying backType 1
     * makes the callback reload the avatar image.
     */
    private ActivityResultLauncher<Intent> mBackType;
    /**
     * True until the first onResume finishes; initData uses it to honour the user's isNeedReload
     * flag on the first load only.
     */
    private boolean isFirstResume=true;
    /**
     * Records whether initData found a stored user id. When false, only user info is requested and
     * the login observer starts the remaining loads once a "refresh" result with data arrives.
     */
    boolean isLoginUserHaveId=false;
    /**
     * Set true when locationCity starts a lookup and cleared by the location observer on success
     * or failure.
     */
    private boolean loadlocationing=false;
    /**
     * Together with latitude, holds the last position fix across calls; locationCity treats
     * latitude 0 as no fix, so once a fix is stored later calls skip the network-provider
     * fallback.
     */
    private double longitude=0.0;
    private double latitude=0.0;
    LocationManager locationManager;
    ImageView guorankimg;
    ImageView cityrankimg;
    private LinearLayout loglinearLayout ;
    /**
     * Derived from the "gethwaccount" result as the inverse of needLogin; decides whether
     * data-source taps open ThirdPartyDataSourceActivity directly or show the mode popup first.
     */
    private boolean hwIsAuthFlag=false;
    /**
     * Read by the "jiamingsport" branch of onSubmitClick and handed to the data-source popup when
     * it is built.
     */
    private boolean jiamingIsAuthFlag=false;
    /**
     * Bound to the main looper; any message it receives runs locationCity(1), which, when a
     * position is found, asks the view model to resolve it instead of reusing the saved location.
     * Exceptions are logged rather than thrown out of the message loop.
     */
    Handler handlerLocationCity = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            try{
                locationCity(1);
            }catch(Exception e){
                Log.v("handlerLocationCity spacey error", e.toString());
            }
        }
    };
    public MineFragment() {

    }
    /**
     * Keeps the scanner launcher owned by the host so onSubmitClick can start a scan from here.
     */
    public MineFragment(ActivityResultLauncher<ScanOptions> launchertemp) {
          barcodeLauncher=launchertemp;
    }
    /**
     * Re-requests bound devices only when the data-source popup has been built; the answer reaches
     * it through the bound-device observer.
     */
    public void initRefashDataSourcesView(){
        if(bindbottomclimbdatasourcespopup!=null){
            mViewModel.getBindedDevices();
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        mViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        this.viewemptyGroup = root.findViewById(android.R.id.content);
        horizontalScrollView = root.findViewById(R.id.horizontalscrollView);
        textViewGuoRank = root.findViewById(R.id.textViewGuoRank);
        textViewCityRank = root.findViewById(R.id.textViewCityRank);
        guorankimg = (ImageView)root.findViewById(R.id.imageView5);
        cityrankimg = (ImageView)root.findViewById(R.id.imageViewR5);
        textViewImgGuoRank = root.findViewById(R.id.textViewImgGuoRank);
        textViewImgCityRank = root.findViewById(R.id.textViewImgCityRank);
        // Pull-to-refresh is on and load-more off, so the refresh listener in initEvent is the one
        // that reruns initData.
        this.refreshLayout=binding.refreshLayout;
        this.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setEnableRefresh(true);
        // Gives the moon view a starting half-month progress of 100 before any data; initViewData
        // later sets its light colour and phase.
        binding.moonPhaseView.setHalfMonthProgress(100);
        ViewPager2 pager = root.findViewById(R.id.mine_xztab);
        pager.setBackgroundColor(Color.TRANSPARENT);
        // Titles are matched to pages by index, so fragmentList and fragmentTitles must stay in
        // the same order: index 0 is the grade-medal page, index 1 the challenge-medal page.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> fragmentTitles = new ArrayList<>();
        ChallengeMedalFragment challengeMedalFragment = new ChallengeMedalFragment();
        GradeMedalFragment gradeMedalFragment = new GradeMedalFragment();
        fragmentList.add(gradeMedalFragment);
        fragmentList.add(challengeMedalFragment);

        fragmentTitles.add("等级勋章");
        fragmentTitles.add("挑战勋章");
        pager.setAdapter(new MinePageTabAdapter(getChildFragmentManager(), getLifecycle(),fragmentList));
        // The mediator calls onConfigureTab once per page and needs the pager's adapter set before
        // attach, which is why setAdapter comes first.
        new TabLayoutMediator(binding.tabLayout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(fragmentTitles.get(position));
            }
        }).attach();
        // Both calls run after every view is bound because they dereference binding and the cached
        // views; observers registered with this stay tied to the fragment rather than to its view.
        initEvent();
        initDataObserve();
        return root;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Black at alpha 80 of 255, about 31 percent opacity, laid behind the log grid.
        int transparentColor = Color.argb(80, 0, 0, 0);
        this.mRecyclerView = binding.recyclerView;
        this.mRecyclerView.setBackgroundColor(transparentColor);
        // Vertical grid with 52 spans; the decoration adds 2 dp black gaps between cells.
        GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), 52, LinearLayoutManager.VERTICAL, false);
        this.mRecyclerView.setLayoutManager(layoutManager);
        this.mRecyclerView.addItemDecoration(new RcvGridDecoration(Color.BLACK, Util.dpToPx(this.requireContext(),2f), Util.dpToPx(this.requireContext(),2f)));
        // The adapter starts with no data and this fragment as item-click listener; the header
        // holding the twelve month labels is added before setAdapter so it sits at position 0.
        mAdapter = new ClimbLogMultiAdapter(this.requireContext(), null,this);
        climiblogheaderView = this.getLayoutInflater().inflate(R.layout.climbdaylog_headview, view.findViewById(android.R.id.content), false);
        mAdapter.addHeaderView(climiblogheaderView);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);
        Util.InitStarrySky(binding.mineBodyview);
        //统计
        UmentUtil.addUmentEvent(this.requireContext(),"view_main");
        // Whenever cached medal data is present when the view is created, the finish screen opens
        // on top of this one.
        if(DataCacheManager.get().getUserGetMetalData()!=null){
            startActivity(new Intent(this.requireContext(), GradeFinishEarthPlanActivity.class));
        }
        // Seeds the grid and month labels with what getUserGoodLogData derives from an empty log
        // list, so the grid has content before the log result; the log observer later repeats
        // these steps with real entries.
        ClimbLogData climbLogDataTemp=new ClimbLogData();
        climbLogDataTemp.data=new ArrayList<>();
        ArrayList<ClimbLogData.ClimbDayLog> templist=climbLogDataTemp.getUserGoodLogData();
        setLayoutLogMonth(this.requireContext(),templist,climiblogheaderView);
        mAdapter.refreshDatas(templist);
        // Registered during view setup so mBackType exists before onSubmitClick can launch it. A
        // missing intent or a backType other than 1 leaves the avatar as it is; otherwise the
        // avatar is reloaded from UserManager, using the default drawable when the stored avatar
        // is an empty string, with the memory cache skipped so a changed image is fetched again.
        mBackType=  this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent intent=result.getData();
                        if(intent!=null&&intent.getIntExtra("backType",0)==1) {
                            if(Objects.equals(UserManager.get().getUser().avatar, "")) {
                                Glide.with(MineFragment.this.requireContext()).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                        .skipMemoryCache(true).into(binding.userheadurl);
                            }else {
                                Glide.with(MineFragment.this.requireContext()).load("https://img.media-host.example/"+UserManager.get().getUser().avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                        .skipMemoryCache(true).into(binding.userheadurl);
                            }
                        }
                    }
                });
    }
    /**
     * Both branches post the same request batch to the main looper after 100 ms; the first-resume
     * branch also requires the user's isNeedReload flag to be false. With a stored id, six
     * requests are issued at once; without one only getUserInfoByToken runs and the login observer
     * continues from its "refresh" result. The text banner is rebuilt right away, without waiting
     * for the delay.
     */
    public void initData(){
        if(this.isFirstResume){
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(
                    () -> {
                        if(UserManager.get().getUser()!=null&&!Objects.equals(UserManager.get().getUser().id, "")&&!UserManager.get().getUser().isNeedReload){
                            isLoginUserHaveId=true;
                            mViewModel.getUserInfoByToken();
                            mViewModel.getUserWorkoutData();
                            mViewModel.post_userworkout_detail(cityCode);
                            mViewModel.user_workout_activity();
                            mViewModel.userworkout_gethuaweiaccountinfo();
                            mViewModel.post_medal_userrealmedals(UserManager.get().getUser().id);
                        }else {
                            isLoginUserHaveId=false;
                            mViewModel.getUserInfoByToken();
                        }
                    },100);
        }else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(
                    () -> {
                        if(UserManager.get().getUser()!=null&&!Objects.equals(UserManager.get().getUser().id, "")){
                            isLoginUserHaveId=true;
                            mViewModel.getUserInfoByToken();
                            mViewModel.getUserWorkoutData();
                            mViewModel.post_userworkout_detail(cityCode);
                            mViewModel.user_workout_activity();
                            mViewModel.userworkout_gethuaweiaccountinfo();
                            mViewModel.post_medal_userrealmedals(UserManager.get().getUser().id);
                        }else {
                            isLoginUserHaveId=false;
                            mViewModel.getUserInfoByToken();
                        }
                    },100);
        }
        initTextCustomAdapter();
    }
    /**
     * Turns each banner model into a tag-title pair for the text banner, hiding the banner when
     * the list is empty and starting auto-play only with two or more entries.
     */
    private void initTextCustomAdapter(){
        listBannerData = BannerDataModel.getTextBannerData();
        List<String> titles = new ArrayList<>();
        List<Pair<String, String>> datas = new ArrayList<>();
        for (int i = 0; i < listBannerData.size(); i++) {
            Pair<String, String> pair = new Pair<>(listBannerData.get(i).tag, listBannerData.get(i).title);
            datas.add(pair);
        }
        if(listBannerData.isEmpty()){
            binding.textBanner.setVisibility(View.GONE);
        }else {
            binding.textBanner.setVisibility(View.VISIBLE);
            // The adapter and its click listener are built once, with the pairs of the first call;
            // later calls reuse that adapter and only notify it.
            if(adapterTextBanner==null){
                adapterTextBanner = new TextBannerCustomAdapter(this.requireActivity(), datas);
                binding.textBanner.setAdapter(adapterTextBanner);
                adapterTextBanner.setItemClickListener(new TextBannerCustomAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        BannerDataModel item=listBannerData.get(position);
                        // Entries with an empty contentImageUrl ignore taps; viewType 1 shows the
                        // image in an ad popup and viewType 2 loads the URL in a web popup, while
                        // any other viewType only records the event.
                        if(!Objects.equals(item.contentImageUrl, "")){
                            //统计
                            UmentUtil.addUmentEvent(MineFragment.this.requireContext(),"advert_view");
                            if(item.viewType==1){
                                new BottomAdShowPopup(MineFragment.this.requireActivity(),item.title,item.contentImageUrl).show();
                            }
                            if(item.viewType==2){
                                new BottomWebUrlLoadShowPopup(MineFragment.this.requireActivity()).show(item.title,item.contentImageUrl);
                            }
                        }
                    }
                });
            }
            adapterTextBanner.notifyDataChange();
            // A single entry stays static; for example two or more pairs start cycling.
            if(1<datas.size()){
                binding.textBanner.startAutoPlay();
            }
        }
    }
    /**
     * Registers one observer per LiveData. Owners differ: most use the fragment, the ResModel
     * result uses the view lifecycle owner, and the log result uses the hosting activity, so each
     * stops delivering at a different point. Results carry a business-type string, and each
     * observer acts only on the types it checks.
     */
    public void initDataObserve(){
        mViewModel.getLoginResult().observe(this, new Observer<Result<User>>() {
            @Override
            public void onChanged(@Nullable Result<User> resResult) {
                if(resResult==null){
                    return;
                }
                if(resResult.getError()!=null){
                    Log.d("MineFragment", "getError:  message="+ resResult.getError().getMessage());
                }
                // Acts only when initData found no user id: with the refreshed user in hand it
                // issues the loads that initData skipped, plus the bound-device list.
                if (Objects.equals(resResult.getBusinessType(), "refresh")&&resResult.getData()!=null) {
                    if(!isLoginUserHaveId){
                        mViewModel.getUserWorkoutData();
                        mViewModel.post_userworkout_detail(cityCode);
                        mViewModel.user_workout_activity();
                        mViewModel.userworkout_gethuaweiaccountinfo();
                        mViewModel.post_medal_userrealmedals(UserManager.get().getUser().id);
                        mViewModel.getBindedDevices();
                    }
                }
            }
        });
        mViewModel.getResUserRealMedalResult().observe(this, new Observer<Result<UserRealMedalModel>>() {
            @Override
            public void onChanged(@Nullable Result<UserRealMedalModel> resResult) {
                if(resResult==null){
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "userrealmedals")&&resResult.getData()!=null) {
                    // Shows owned medals over the total, for example 3 owned of 20 gives "3" and
                    // "/20", and loads the image of the first owned medal; with none owned the
                    // earlier image stays.
                    UserRealMedalModel.UserRealMedal data=resResult.getData().data;
                    binding.textView17.setText(""+data.userRealMedals.size());
                    binding.textView16.setText("/"+data.realMedalCount);
                    if(!data.userRealMedals.isEmpty()){
                        Glide.with( MineFragment.this.requireContext())
                                .load("https://img.media-host.example/"+data.userRealMedals.get(0).realMedalDetails.img)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                                .skipMemoryCache(true)
                                .into(binding.imageView6);
                    }
                }
            }
        });
        mViewModel.getUserWorkResult().observe(this, new Observer<Result<UserWorkOutData>>() {
            @Override
            public void onChanged(@Nullable Result<UserWorkOutData> resResult) {
                if(resResult==null){
                    return;
                }
                // A "userwork" result with an error is dropped; with data, initViewData is posted
                // 10 ms later and reads workout figures from DataCacheManager rather than from
                // this result.
                if (Objects.equals(resResult.getBusinessType(), "userwork")) {
                    if(resResult.getError()!=null){
                        return;
                    }
                    if(resResult.getData()!=null){
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(
                                () -> {
                                    initViewData();
                                },10);
                    }
                }
            }
        });
        mViewModel.getResResult().observe(this.getViewLifecycleOwner(), new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(@Nullable Result<ResModel> resResult) {
                if(resResult==null){
                    return;
                }
                // Any error is shown through Util.showError and ends handling of that result,
                // whatever its business type.
                if(resResult.getError()!=null){
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), MineFragment.this.requireContext());
                    return;
                }
                // Writes the full-moon day count 100 ms later, skipped if the view was destroyed
                // in between.
                if (Objects.equals(resResult.getBusinessType(), "homedata")&&resResult.getData()!=null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(
                            () -> {
                                if(binding!=null){
                                    binding.textViewfullMoonDays.setText(String.valueOf(resResult.getData().fullMoonDays));
                                }
                            },100);
                }
                // After a successful unbind the bound-device list is fetched again, which
                // refreshes the data-source popup through its observer.
                if (Objects.equals(resResult.getBusinessType(), "unbinddevice")&&resResult.getData()!=null) {
                    Util.showSuccess("设备解绑成功！", MineFragment.this.requireContext());
                    mViewModel.getBindedDevices();
                }
                // An "unread" result first requests home data, then asks FeedbackAPI for the
                // feedback unread count to add to the badge.
                if (Objects.equals(resResult.getBusinessType(), "unread")&&resResult.getData()!=null) {
                    mViewModel.getUserWorkoutHomeData();
                    FeedbackAPI.getFeedbackUnreadCount(new IUnreadCountCallback() {
                        @Override
                        public void onSuccess(final int unreadCount) {
                            // Posting to the main looper keeps the badge update on the UI thread
                            // whichever thread the SDK calls back on. The badge sums join
                            // applications, team invitations, PK invitations and feedback unread,
                            // for example 1 + 0 + 2 + 3 shows "6"; a sum of 0 hides it.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(
                                    () -> {
                                        if(binding!=null){
                                            if(resResult.getData().applyJoinTeamNum+resResult.getData().inviteJoinTeamNum+resResult.getData().invitePKNum+unreadCount>0){
                                                binding.unreadtextnum.setVisibility(View.VISIBLE);
                                                binding.unreadtextnum.bringToFront();
                                                binding.unreadtextnum.setText(""+(resResult.getData().applyJoinTeamNum+resResult.getData().inviteJoinTeamNum+resResult.getData().invitePKNum+unreadCount));
                                            }else {
                                                binding.unreadtextnum.setVisibility(View.GONE);
                                            }
                                        }
                                    },100);
                        }

                        @Override
                        public void onError(final int code, String info) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(
                                    () -> {
                                        if(binding!=null){
                                            if(resResult.getData().applyJoinTeamNum+resResult.getData().inviteJoinTeamNum+resResult.getData().invitePKNum>0){
                                                binding.unreadtextnum.setVisibility(View.VISIBLE);
                                                binding.unreadtextnum.setText(""+(resResult.getData().applyJoinTeamNum+resResult.getData().inviteJoinTeamNum+resResult.getData().invitePKNum));
                                            }else {
                                                binding.unreadtextnum.setVisibility(View.GONE);
                                            }
                                        }
                                    },100);
                        }
                    });
                }
                // National rank comes from rank and city rank from cityRank, with 0 when cityRank
                // is missing; after scheduling the redraw, unread counts are requested, whose
                // result in turn requests home data.
                if (Objects.equals(resResult.getBusinessType(), "rank")&&resResult.getData()!=null) {
                    int lastrank=resResult.getData().rank;
                    int cityRank=resResult.getData().cityRank==null?0:resResult.getData().cityRank.rank;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(
                            () -> {
                                if(binding==null){
                                    return;
                                }
                                // Ranks 1 to 3 use dedicated images and hide the overlay text; any
                                // other rank, including 0 for unranked, uses ranking_4 with
                                // getRankContent text, for example 1234 gives "1.2k". The 10f text
                                // size is applied only to positive ranks, so "未入榜" keeps the
                                // layout size.
                                if(lastrank==1){
                                    guorankimg.setImageDrawable(ContextCompat.getDrawable(MineFragment.this.requireContext(), R.drawable.ranking_1));
                                    textViewImgGuoRank.setVisibility(View.INVISIBLE);
                                }else if(lastrank==2){
                                    guorankimg.setImageDrawable(ContextCompat.getDrawable(MineFragment.this.requireContext(), R.drawable.ranking_2));
                                    textViewImgGuoRank.setVisibility(View.INVISIBLE);
                                }else if(lastrank==3){
                                    guorankimg.setImageDrawable(ContextCompat.getDrawable(MineFragment.this.requireContext(), R.drawable.ranking_3));
                                    textViewImgGuoRank.setVisibility(View.INVISIBLE);
                                }else {
                                    guorankimg.setImageDrawable(ContextCompat.getDrawable(MineFragment.this.requireContext(), R.drawable.ranking_4));
                                    textViewImgGuoRank.setVisibility(View.VISIBLE);
                                    textViewImgGuoRank.setText(MineFragment.getRankContent(lastrank));
                                    if(lastrank>0){
                                        textViewImgGuoRank.setTextSize(10f);
                                    }
                                }
                                if(cityRank==1){
                                    cityrankimg.setImageDrawable(ContextCompat.getDrawable(MineFragment.this.requireContext(), R.drawable.ranking_1));
                                    textViewImgCityRank.setVisibility(View.INVISIBLE);
                                }else if(cityRank==2){
                                    cityrankimg.setImageDrawable(ContextCompat.getDrawable(MineFragment.this.requireContext(), R.drawable.ranking_2));
                                    textViewImgCityRank.setVisibility(View.INVISIBLE);
                                }else if(cityRank==3){
                                    cityrankimg.setImageDrawable(ContextCompat.getDrawable(MineFragment.this.requireContext(), R.drawable.ranking_3));
                                    textViewImgCityRank.setVisibility(View.INVISIBLE);
                                }else {
                                    cityrankimg.setImageDrawable(ContextCompat.getDrawable(MineFragment.this.requireContext(), R.drawable.ranking_4));
                                    textViewImgCityRank.setVisibility(View.VISIBLE);
                                    textViewImgCityRank.setText(MineFragment.getRankContent(cityRank));
                                    if(cityRank>0){
                                        textViewImgCityRank.setTextSize(10f);
                                    }
                                }
                                // The bracket views around a rank appear only for a positive rank,
                                // so an unranked entry shows no brackets.
                                if(lastrank>0){
                                    binding.textViewGuoRankleftKh.setVisibility(View.VISIBLE);
                                    binding.textViewGuoRanrightKh.setVisibility(View.VISIBLE);
                                }else {
                                    binding.textViewGuoRankleftKh.setVisibility(View.GONE);
                                    binding.textViewGuoRanrightKh.setVisibility(View.GONE);
                                }
                                if(cityRank>0){
                                    binding.textViewCityRankleftKh.setVisibility(View.VISIBLE);
                                    binding.textViewCityRanrightKh.setVisibility(View.VISIBLE);
                                }else {
                                    binding.textViewCityRankleftKh.setVisibility(View.GONE);
                                    binding.textViewCityRanrightKh.setVisibility(View.GONE);
                                }
                                // While cityCode is empty the city rank text is left as set by
                                // initViewData, such as "去开启".
                                if(!Objects.equals(cityCode, "")){
                                    textViewCityRank.setText(MineFragment.getRankContent(cityRank));
                                }
                                textViewGuoRank.setText(MineFragment.getRankContent(lastrank));
                            },100);
                    mViewModel.users_message_unread();
                }

            }
        });
        // Copies the entries into a fresh ClimbLogData, derives the day list, re-places the month
        // labels and refreshes the grid; 1500 ms later the scroll view moves to x 1200, and any
        // exception there, such as a destroyed view, is swallowed.
        mViewModel.getResLogResult().observe(requireActivity(), new Observer<Result<ClimbLogData>>() {
            @Override
            public void onChanged(@Nullable Result<ClimbLogData> resResult) {
                if(resResult==null){
                    return;
                }
                if(resResult.getData()!=null){
                    ClimbLogData climbLogDataTemp=new ClimbLogData();
                    climbLogDataTemp.data=new ArrayList<>();
                    climbLogDataTemp.data.addAll(resResult.getData().data);
                    ArrayList<ClimbLogData.ClimbDayLog> templist=climbLogDataTemp.getUserGoodLogData();

                    setLayoutLogMonth(MineFragment.this.requireContext(),templist,climiblogheaderView);
                    mAdapter.refreshDatas(templist);
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(
                            () -> {
                                try{
                                    View childView = horizontalScrollView.getChildAt(0);
                                    int childWidth = childView.getWidth();
                                    int scrollViewWidth = horizontalScrollView.getWidth();
                                    binding.horizontalscrollView.smoothScrollTo(1200, 0);
                                }catch(Exception e){

                                }
                            },1500);
                }
            }
        });
        // A null result or an error shows "定位失败" in the city rank slot and clears loadlocationing.
        // On success an empty city name also shows that text, while cityCode and the saved
        // location are updated so initViewData and later locationCity calls reuse them.
        mViewModel.getClimbLocationResResult().observe(this, new Observer<Result<UserLocationModel>>() {
            @Override
            public void onChanged(@Nullable Result<UserLocationModel> resResult) {
                if(resResult==null){
                    textViewCityRank.setText("定位失败");
                    loadlocationing=false;
                    return;
                }
                if(resResult.getError()!=null){
                    textViewCityRank.setText("定位失败");
                    loadlocationing=false;
                    return;
                } else if (resResult.getData()!=null) {
                    UserLocationModel userLocationData=resResult.getData();
                    String cityStr=userLocationData.data.location.city;
                    cityStr= TextUtils.isEmpty(cityStr)?"定位失败":cityStr;
                    cityCode=userLocationData.data.location.cityCode;
                    binding.textViewR11.setText(cityStr);

                    UserManager.get().saveUserLocation(userLocationData.data.location);
                    loadlocationing=false;

                }
            }
        });
        mViewModel.getResTbResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(@Nullable Result<ResModel> resResult) {
                if(resResult==null){
                    return;
                }
                if(Objects.equals(resResult.getBusinessType(), "gethwaccount")){
                    if(resResult.getError()!=null){
                        Util.showError(resResult.getError().getMessage(), MineFragment.this.requireContext());
                        return;
                    }else if(resResult.getData()!=null){
                        // Only an authorised account triggers the count request, whose "gethwnum"
                        // result shows falseNum in the badge when above zero and hides the badge
                        // otherwise.
                        hwIsAuthFlag=!resResult.getData().needLogin;
                        if(hwIsAuthFlag){
                            mViewModel.userworkout_gethuaweiworkoutnum();
                        }
                    }
                }
                if(Objects.equals(resResult.getBusinessType(), "gethwnum")){
                    if(resResult.getError()!=null){
                        return;
                    }else if(resResult.getData()!=null){
                        if(resResult.getData().falseNum>0){
                            binding.unreadtextnumtb.setVisibility(View.VISIBLE);
                            binding.unreadtextnumtb.setText(""+resResult.getData().falseNum);
                            binding.unreadtextnumtb.bringToFront();
                        }else {
                            binding.unreadtextnumtb.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // The device list is pushed into the popup whether it is showing or hidden, so it is
        // current when next shown.
        mViewModel.getBindWatchListDataResult().observe(this, new Observer<Result<BindWatchListData>>() {
            @Override
            public void onChanged(@Nullable Result<BindWatchListData> resResult) {
                if(resResult==null){
                    return;
                }
                if(resResult.getData()!=null&&bindbottomclimbdatasourcespopup!=null){
                    if(bindbottomclimbdatasourcespopup.isShowing){
                        bindbottomclimbdatasourcespopup.refreshDatas(resResult.getData().data.bindedDevices);
                    }else {
                        bindbottomclimbdatasourcespopup.refreshDatas(resResult.getData().data.bindedDevices);
                    }
                }
            }
        });

    }
    /**
     * Wires refresh, the VIP float animation and every click target; each view click handler
     * returns early when Util.needIgnoreClick says so, before starting anything.
     */
    public void initEvent(){
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
                // The header closes after a 1000 ms delay regardless of whether the requests
                // started by initData have finished.
                refreshlayout.finishRefresh(1000);
            }
        });
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initData();
                refreshlayout.finishLoadMore(true);
            }
        });


        binding.uservipflag.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), VipBuyActivity.class));
        });
        binding.userheadurl.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            new BottomAvatarSettingSelectPopup(
                this.requireContext(), MineFragment.this)
                .show();
        });
        binding.menuLl0.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            new BottomUserMainPopup(MineFragment.this.requireActivity(), UserManager.get().getUser().id)
                .show();
        });
        binding.menuLl1.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), UserInfoActivity.class));
        });
        // Moves the VIP image between -30 and 30 pixels on the Y axis, 3000 ms each way, reversing
        // forever from the moment the view is set up.
        ObjectAnimator go = ObjectAnimator.ofPropertyValuesHolder(
                binding.imageViewVipBuy, PropertyValuesHolder.ofFloat("translationY", -30, 30));
        go.setDuration(3000);
        go.setRepeatCount(ObjectAnimator.INFINITE);//无限次数动画执行
        go.setRepeatMode(ObjectAnimator.REVERSE);
        go.start();
        binding.llvipbuy.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), VipBuyActivity.class));
        });

        binding.menuLl2.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), UserClimbDataActivity.class));
        });
        binding.constraintLayout2.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), UserClimbDataActivity.class));
        });
        binding.menuLl3.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            new BottomUserNotifyPopup(MineFragment.this.requireActivity())
                .show();
        });
        binding.menuLl4.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            // hwIsAuthFlag stays false until the "gethwaccount" result arrives, so a tap before
            // then shows the mode popup with mode 1.
            if(hwIsAuthFlag){
                startActivity(new Intent(this.requireActivity(), ThirdPartyDataSourceActivity.class));
            }else {
                new BottomClimbModeSelectPopup(this.requireContext(),MineFragment.this,1,null).show();
            }
        });
        binding.menuLl5.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), ProductListActivity.class));
        });

        binding.menuLl6.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), UnionMainActivity.class));
        });
        binding.menuLl7.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), CampusUnionActivity.class));
        });
        binding.menuLl8.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            // The union screen opens on the union whose id comes from the cached configuration's
            // vipUnionId.
            Intent intent = new Intent(this.requireActivity(), UnionMainActivity.class);
            intent.putExtra("unionId", DataCacheManager.getConfiguration().vipUnionId);
            startActivity( intent);
        });
        binding.constraintLayout.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            Intent intent = new Intent(this.requireActivity(), GradeMedalDetailActivity.class);
            // The intent is built first, but nothing starts until initViewData has set
            // usernowgrage; the new screen slides in from the bottom.
            if(usernowgrage==null){
                return;
            }
            intent.putExtra("gradeId", usernowgrage.id);
            startActivity(intent);
            this.requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom, 0);
        });
        binding.cl1.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            Intent intent = new Intent(this.requireActivity(), MilitaryRankDetailActivity.class);
            if(usernowmr==null){
                return;
            }
            // The rank id is sent as a string by concatenation, for example id 3 becomes "3".
            intent.putExtra("rankId", ""+usernowmr.id);
            startActivity(intent);
            this.requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom, 0);
        });
        binding.imageView5.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            Intent intent = new Intent(this.requireActivity(), RankActivity.class);
            intent.putExtra("tag", "personcountry");
            startActivity(intent);
        });
        binding.imageViewR5.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            Intent intent = new Intent(this.requireActivity(), RankActivity.class);
            intent.putExtra("tag", "personcity");
            startActivity(intent);
        });
        binding.textViewR11.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            Intent intent = new Intent(this.requireActivity(), RankActivity.class);
            intent.putExtra("tag", "personcity");
            startActivity(intent);
        });
        binding.textView213.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), UserClimbDataActivity.class));
        });
        // The day count, its label and the help icon all open the same full-moon help popup.
        binding.textViewfullMoonDays.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            //满月
            new BottomHelpFullMoonPopup(this.requireActivity()).show();
        });
        binding.textViewfullMoonDaysLabel.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            //满月
            new BottomHelpFullMoonPopup(this.requireActivity()).show();
        });
        binding.textViewfullMoonDayshelp.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            //满月
            new BottomHelpFullMoonPopup(this.requireActivity()).show();
        });
        binding.textViewfullMoonDays.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            //满月
            new BottomHelpFullMoonPopup(this.requireActivity()).show();
        });
        binding.clmainmeta.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), RealMedalListActivity.class));
        });
        binding.recyclerView.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this.requireActivity(), UserClimbDataActivity.class));
        });
        binding.fabsetting.setOnClickListener(v->{
            if (Util.needIgnoreClick(v)) {
                return;
            }
            // The first tap builds and shows the popup, later taps re-show it when hidden, and
            // every tap requests bound devices so the list is refreshed through the bound-device
            // observer.
            if(bindbottomclimbdatasourcespopup!=null){
                if(bindbottomclimbdatasourcespopup.isShowing){
                    mViewModel.getBindedDevices();
                }else {
                    mViewModel.getBindedDevices();
                    bindbottomclimbdatasourcespopup.show();
                }
            }else {
                // The two auth flags are read once here; the reused popup keeps the values it was
                // built with.
                bindbottomclimbdatasourcespopup=new BottomClimbDataSourcesPopup(this.requireContext(),MineFragment.this,hwIsAuthFlag,jiamingIsAuthFlag);
                bindbottomclimbdatasourcespopup.show();
                mViewModel.getBindedDevices();
            }
        });
    };
    /**
     * Shows the image banner from getImageBannerData with 30-pixel rounded corners, and ties it to
     * this fragment's lifecycle through addBannerLifecycleObserver.
     */
    public void useDisplayBanner(){
        this.binding.banner.setVisibility(View.VISIBLE);
        this.binding.banner.setAdapter(new BannerImageAdapter<BannerDataModel>(BannerDataModel.getImageBannerData()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerDataModel data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.imageRes)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this.requireContext()));
    }

    /**
     * Fills the profile, stats, medal progress and moon from UserManager and DataCacheManager;
     * called from the workout-result observer after its 10 ms delay.
     */
    public void initViewData(){
        this.binding.textViewName.setText(UserManager.get().getUser().name);
        // A saved location with a non-empty cityCode restores cityCode and the city name;
        // otherwise the city label shows "未授权" when the user forbade location or "未定位", and the
        // city rank slot shows "去开启".
        if(UserManager.get().getUserLocation()!=null&&UserManager.get().getUserLocation().cityCode!=null&&!Objects.equals(UserManager.get().getUserLocation().cityCode,"")){
            cityCode=UserManager.get().getUserLocation().cityCode;
            this.binding.textViewR11.setText(UserManager.get().getUserLocation().city);
        }else {
            if(UserManager.get().getUserLocation()!=null&&UserManager.get().getUserLocation().userForbidLocation){
                this.binding.textViewR11.setText("未授权");
                textViewCityRank.setText("去开启");
            }else {
                this.binding.textViewR11.setText("未定位");
                textViewCityRank.setText("去开启");
            }
        }
        // Sex 1 shows the male icon, 0 the female icon, and any other value hides the icon.
        if(UserManager.get().getUser().sex==1){
            this.binding.usersex.setImageResource(R.drawable.male_icon);
        }else if(UserManager.get().getUser().sex==0){
            this.binding.usersex.setImageResource(R.drawable.female_icon);
        }else {
            this.binding.usersex.setVisibility(View.GONE);
        }
        // A non-empty union id shows menuLl6; menuLl7 is hidden in both branches.
        if(UserManager.get().getUser().spaceyUnionId!=null&&!UserManager.get().getUser().spaceyUnionId.isEmpty()){
            this.binding.menuLl6.setVisibility(View.VISIBLE);
            this.binding.menuLl7.setVisibility(View.GONE);
        }else {
            this.binding.menuLl6.setVisibility(View.GONE);
            this.binding.menuLl7.setVisibility(View.GONE);
        }
        // The VIP union entry appears only when the configuration exists and its vipUnionId is not
        // an empty string.
        if(DataCacheManager.getConfiguration()!=null&&!Objects.equals(DataCacheManager.getConfiguration().vipUnionId, "")){
            this.binding.menuLl8.setVisibility(View.VISIBLE);
        }else {
            this.binding.menuLl8.setVisibility(View.GONE);
        }
        this.binding.userplanLocation.setText( "· 银河系，"+UserManager.get().getUser().locationName);
        this.binding.textViewTotalFloorNum.setText(String.valueOf(DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum));
        this.binding.textViewTodayFloorNum.setText(String.valueOf(DataCacheManager.getUserWorkOutData().todayFloorsAscendedNum));
        // Calories are rounded up to a whole number, for example 12.1 shows "13".
        this.binding.textViewTotalCalorie.setText(String.valueOf( (int)Math.ceil(DataCacheManager.getUserWorkOutData().totalCalorie)));
        this.binding.textViewfullMoonDays.setText(String.valueOf(DataCacheManager.getUserWorkOutData().fullMoonDays));
        if(Objects.equals(UserManager.get().getUser().avatar, "")) {
            Glide.with(this.requireContext()).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .skipMemoryCache(true).into(this.binding.userheadurl);
        }else {
            Glide.with(this.requireContext()).load("https://img.media-host.example/"+UserManager.get().getUser().avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .skipMemoryCache(true).into(this.binding.userheadurl);
        }
        // A subscribed user sees the VIP flag and no purchase entry; others see the purchase entry
        // and no flag.
        if(UserManager.get().getUser().isSubscribed){
            this.binding.userheadisvip.setVisibility(View.GONE);
            this.binding.uservipflag.setVisibility(View.VISIBLE);
            this.binding.llvipbuy.setVisibility(View.GONE);
        }else {
            this.binding.userheadisvip.setVisibility(View.GONE);
            this.binding.uservipflag.setVisibility(View.GONE);
            this.binding.llvipbuy.setVisibility(View.VISIBLE);
        }
        // An empty frame string clears the frame image; otherwise it is loaded from the image host
        // with the memory cache skipped.
        if(Objects.equals(UserManager.get().getUser().avatarFrame, "")) {
            this.binding.userheadframeurl.setImageDrawable(null);
        }else {
            Glide.with(this.requireContext()).load("https://img.media-host.example/"+UserManager.get().getUser().avatarFrame).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .skipMemoryCache(true).into(this.binding.userheadframeurl);
        }
        //初始化每个进度条
        GrageMetalUtil grageMetalUtil=new GrageMetalUtil();
        // The grade is looked up from total floors climbed; the bar spans start to end + 1, for
        // example start 100 and end 499 give a range of 100 to 500 with the end label built from
        // 500.
        usernowgrage=grageMetalUtil.getNowGrageMetal(DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum);

        this.binding.imageView3.setImageResource(this.usernowgrage.resId);
        this.binding.progressBar.setMin(usernowgrage.start);
        this.binding.progressBar.setMax(usernowgrage.end+1);
        this.binding.progressBar.setProgress(usernowgrage.nowgrageint, true);
        this.binding.textView6.setText(String.valueOf(usernowgrage.description));
        this.binding.textView7.setText(String.valueOf(usernowgrage.title));
        this.binding.textView9.setText(String.valueOf(Util.formatNumberForDot(usernowgrage.nowgrageint)));
        this.binding.textView9End.setText(String.valueOf(Util.formatNumberForDot(usernowgrage.end+1)));
        //初始化军衔
        MilitaryRankUtil militaryRankUtil=new MilitaryRankUtil();
        // The military rank is looked up with -1 rather than workout figures, and its bar uses the
        // same start to end + 1 range.
        usernowmr=militaryRankUtil.getNowMilitaryRank(-1);
        Drawable drawablemr= ContextCompat.getDrawable(this.requireContext(), usernowmr.resId);
        this.binding.imageView4.setImageResource(this.usernowmr.resnewId);
        this.binding.progressBarCl1.setMin(usernowmr.start);
        this.binding.progressBarCl1.setMax(usernowmr.end+1);
        this.binding.progressBarCl1.setProgress(usernowmr.nowhonoursint, true);
        this.binding.textViewMrLabel.setText(String.valueOf(usernowmr.description));
        this.binding.textView7Cl1.setText(String.valueOf(usernowmr.name));
        this.binding.textView9Cl1.setText(String.valueOf(Util.formatNumberForDot(usernowmr.nowhonoursint)));
        this.binding.textView9Cl1End.setText(String.valueOf(Util.formatNumberForDot(usernowmr.end+1)));
        //月亮相关
        int todayFloor=DataCacheManager.getUserWorkOutData().todayFloorsAscendedNum;
        // Under 200 floors today uses log_s, 201 to 299 log_ss, over 300 log_sss; exactly 200 or
        // 300 matches no branch, so the colour stays as it was.
        if(todayFloor<200){
            binding.moonPhaseView.setLightColor(ContextCompat.getColor(this.requireContext(),R.color.log_s));
        } else if ( 200<todayFloor&&  todayFloor<300) {
            binding.moonPhaseView.setLightColor(ContextCompat.getColor(this.requireContext(),R.color.log_ss));
        } else if( 300<todayFloor) {
            binding.moonPhaseView.setLightColor(ContextCompat.getColor(this.requireContext(),R.color.log_sss));
        }
        // The phase value is 100 minus today's floors, clamped to 0 to 100: 30 floors gives 70 and
        // 150 floors gives 0.
        binding.moonPhaseView.refrashMoon(Math.min(100,Math.max(100-todayFloor,0)));
    }
    /**
     * Formats a rank for display: 0 or below gives "未入榜", 1 to 999 the plain number, thousands a
     * one-decimal "k" value and ten-thousands a one-decimal "w" value.
     */
    public static String getRankContent(int rank) {
        StringBuilder sb = new StringBuilder();
        if (rank <= 0) {
            sb.append( "未入榜");
        }else {
            //小于1000时直接显示名次，例如：123
            if (rank > 0 && rank < 1000) {
                sb.append(rank);
            }
            //大于等于1000且小于1万时表示为 x.x k，例如：1.1k 表示1100
            if (rank >= 1000 && rank < 10000) {
                // The decimal is truncated, not rounded: 1234 gives 1 and floorMod(12, 10) = 2, so
                // "1.2k", and 1999 gives "1.9k".
                int divNumberInt = Math.floorDiv(rank, 1000);//取整
                int divNumberFloat = Math.floorMod(Math.floorDiv(rank, 100), 10);//保留一位小数
                sb.append(divNumberInt).append(".").append(divNumberFloat).append("k");
            }

            //大于等于1万且小于100万时表示为 x.x w，例如：1.1w 表示1.1万
            if (rank >= 10000 && rank < 1000000) {
                // 56789 gives 5 and floorMod(56, 10) = 6, so "5.6w"; ranks of one million or more
                // match no branch and return an empty string.
                int divNumberInt = Math.floorDiv(rank, 10000);//取整
                int divNumberFloat = Math.floorMod(Math.floorDiv(rank, 1000), 10);//保留一位小数
                sb.append(divNumberInt).append(".").append(divNumberFloat).append("w");
            }
        }
        return sb.toString();
    }
    /**
     * Places the twelve month labels of the grid header above the first day of each month, using 2
     * dp cell spacing and a 10 dp cell height to compute each x offset.
     */
    private void setLayoutLogMonth(Context contexttemp, List<ClimbLogData.ClimbDayLog> userlogdata,View headerView){
        //控制每个月的间隔
        float marginInPixels = Util.dpToPx(this.requireContext(),2f);
        float heightInPixels = Util.dpToPx(this.requireContext(),10f);

        int monthdex=1;
        // 获取月份标签
        TextView textView_ll_t1=  (TextView)headerView.findViewById(R.id.textView_ll_t1);
        TextView textView_ll_t2=  (TextView)headerView.findViewById(R.id.textView_ll_t2);
        TextView textView_ll_t3=  (TextView)headerView.findViewById(R.id.textView_ll_t3);
        TextView textView_ll_t4=  (TextView)headerView.findViewById(R.id.textView_ll_t4);
        TextView textView_ll_t5=  (TextView)headerView.findViewById(R.id.textView_ll_t5);
        TextView textView_ll_t6=  (TextView)headerView.findViewById(R.id.textView_ll_t6);
        TextView textView_ll_t7=  (TextView)headerView.findViewById(R.id.textView_ll_t7);
        TextView textView_ll_t8=  (TextView)headerView.findViewById(R.id.textView_ll_t8);
        TextView textView_ll_t9=  (TextView)headerView.findViewById(R.id.textView_ll_t9);
        TextView textView_ll_t10=  (TextView)headerView.findViewById(R.id.textView_ll_t10);
        TextView textView_ll_t11=  (TextView)headerView.findViewById(R.id.textView_ll_t11);
        TextView textView_ll_t12=  (TextView)headerView.findViewById(R.id.textView_ll_t12);
        // Each entry whose getDaythInt is 1 starts a month, and the nth such entry fills the nth
        // label; after twelve starts, monthdex no longer matches a case and further starts are
        // ignored, while labels never reached keep their earlier text and position.
        for(int i=0;i<userlogdata.size();i++){
            if (userlogdata.get(i).getDaythInt()==1) {
                switch (monthdex){
                    case 1:
                        textView_ll_t1.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t1.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 2:
                        textView_ll_t2.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t2.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 3:
                        textView_ll_t3.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t3.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 4:
                        textView_ll_t4.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t4.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 5:
                        textView_ll_t5.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t5.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 6:
                        textView_ll_t6.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t6.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 7:
                        textView_ll_t7.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t7.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 8:
                        textView_ll_t8.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t8.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 9:
                        textView_ll_t9.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t9.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 10:
                        textView_ll_t10.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t10.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 11:
                        textView_ll_t11.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t11.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                    case 12:
                        textView_ll_t12.setText(userlogdata.get(i).getMonthInt()+"月");
                        textView_ll_t12.setX(userlogdata.get(i).getHangLeftPx(marginInPixels,heightInPixels));
                        break;
                }
                monthdex++;
            }
        }

    }

    /**
     * Resolves the user's city from the last known device position. isGoNet 1 always asks the view
     * model to resolve coordinates; any other value reuses the saved location when it lies within
     * 5 of the new fix.
     */
    public void locationCity(int isGoNet){
        // Without fine-location permission it shows a notice, requests the permission with code 99
        // and returns, so the lookup only runs on a later call.
        if (ContextCompat.checkSelfPermission(this.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Util.showSuccess("位置服务用于爬楼数据进入城市榜单！", this.requireContext());
            ActivityCompat.requestPermissions(this.requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            return;
        }
        locationManager = (LocationManager)
                this.getActivity().getSystemService(Context.LOCATION_SERVICE);
        loadlocationing=true;
        try{
            // The GPS provider's last fix is tried first, and the network provider only when
            // latitude is still 0.
            if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if(location!=null){
                    latitude = location.getLatitude(); // 纬度
                    longitude = location.getLongitude(); // 经度
                }
            }
            if(latitude==0&&locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if(location!=null){
                    latitude = location.getLatitude(); // 纬度
                    longitude = location.getLongitude(); // 经度
                }
            }
            // With no fix at all nothing is posted and loadlocationing stays true.
            if (latitude!=0){
                UserLocationModel userLocationData=new UserLocationModel();
                userLocationData.data=new UserLocationModel.CityLocation();
                userLocationData.data.location=UserManager.get().getUserLocation();
                // With a saved location and isGoNet not 1, a move of more than 5 by
                // haversineDistance triggers a fresh resolve; a shorter move re-posts the saved
                // location into the location LiveData, so the observer follows the same success
                // path.
                if(userLocationData.data.location!=null&&isGoNet!=1){
                    //获取存在本地里的位置。定位为5km时触发更新定位
                    if(5 < Util.haversineDistance(userLocationData.data.location.latitude, userLocationData.data.location.longitude, latitude, longitude)){
                        mViewModel.getLocationByLngLat(longitude,latitude);
                    }else {
                        mViewModel.climbLocationDataResultPostValue(userLocationData);
                    }
                }else {
                    mViewModel.getLocationByLngLat(longitude,latitude);
                }
            }
        }catch(SecurityException securityException){
            Log.v("userlocaltion","no security");
        }
    }
    /**
     * Every resume reloads data through initData; isFirstResume is cleared only afterwards, so the
     * first load still sees it as true.
     */
    public void onResume() {
        super.onResume();
        this.initData();
        if(this.isFirstResume){
            isFirstResume=false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so delayed callbacks that check binding skip their work once the view is gone.
        binding = null;
    }

    @Override
    public void onLogItemClick(String itemId) {
        this.startActivity(new Intent(this.requireActivity(), UserClimbDataActivity.class));
    }
    /**
     * Routes popup choices by key: avatar and avatarframe match keyType only, while the other keys
     * match either keyType or keyId; an unknown key does nothing.
     */
    @Override
    public void onSubmitClick(String keyType, String keyId) {
        if(Objects.equals(keyType, "avatar")){
            Intent intent = new Intent(this.requireActivity(), AvatarSettingActivity.class);
            intent.putExtra("type",1);
            // Launched through mBackType with type 1, so the returned backType decides whether the
            // avatar reloads.
            mBackType.launch(intent);
        }else if(Objects.equals(keyType, "avatarframe")){
           //打开头框，
            new BottomAvatarFramePopup(this.requireContext(),MineFragment.this)
                .show();
        }else if(Objects.equals(keyType, "startclimb")||Objects.equals(keyId, "startclimb")){
            startActivity(new Intent(this.requireContext(), ClimbActivity.class)) ;
        }else if(Objects.equals(keyType, "startclimbbytag")||Objects.equals(keyId, "startclimbbytag")){
            startActivity(new Intent(this.requireContext(), ClimbActivity.class)) ;
        }else if(Objects.equals(keyType, "scanqrbarcode")||Objects.equals(keyId, "scanqrbarcode")){
            // Without camera permission it shows an explanation, requests the permission with code
            // 18 through the hosting activity and stops; the scan itself needs another tap once
            // granted.
            if (ContextCompat.checkSelfPermission(this.requireContext(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {// 判断是否已授权相机权限
                Util.showAskMsgDialoag("提示：扫一扫功能需要您授权手机相机权限，否则无法使用。",this.requireContext());
                ActivityCompat.requestPermissions((Activity) this.requireContext(), new String[]
                    {Manifest.permission.CAMERA}, 18);
            }else {
                if(barcodeLauncher!=null){
                    ScanOptions options = new ScanOptions().setCaptureActivity(ScannerActivity.class);
                    barcodeLauncher.launch(options);
                }else {
                    Util.showM("请通过首页GO按钮进入模式选择!",this.requireContext());
                }
            }
        }else if(Objects.equals(keyType, "currentmobile")||Objects.equals(keyId, "currentmobile")){
            // The mode popup receives 0 here, 1 for the "hwsport" branch and 2 for the
            // "jiamingsport" branch, together with the scanner launcher.
            new BottomClimbModeSelectPopup(this.requireContext(),MineFragment.this,0,barcodeLauncher).show();
        }else if(Objects.equals(keyType, "hwsport")||Objects.equals(keyId, "hwsport")){
            if(hwIsAuthFlag){
                startActivity(new Intent(this.requireActivity(), ThirdPartyDataSourceActivity.class));
            }else {
                new BottomClimbModeSelectPopup(this.requireContext(),MineFragment.this,1,barcodeLauncher).show();
            }
        }else if(Objects.equals(keyType, "jiamingsport")||Objects.equals(keyId, "jiamingsport")){
            if(jiamingIsAuthFlag){
                startActivity(new Intent(this.requireActivity(), ThirdPartyDataSourceActivity.class));
            }else {
                new BottomClimbModeSelectPopup(this.requireContext(),MineFragment.this,2,barcodeLauncher).show();
            }
        }else if(Objects.equals(keyType, "watchunbind")||Objects.equals(keyId, "watchunbind")){
            //解绑设备
            mViewModel.unbindDevice(keyId);
        }else if(Objects.equals(keyType, "openblelist")||Objects.equals(keyId, "openblelist")){
            startActivity(new Intent(this.requireActivity(), BleToolsListActivity.class));
        }else if(Objects.equals(keyType, "currentBle")||Objects.equals(keyId, "currentBle")){
            new BottomClimbModeSelectPopup(this.requireContext(),MineFragment.this,0,barcodeLauncher).show();
        }
    }

    @Override
    public void onItemSubmitClick(String keyType, String keyId) {
      // An empty frame id clears the frame image; any other id is loaded from the image host with
      // the memory cache skipped, so a new frame shows at once.
      if(Objects.equals(keyType, "updateavatarframe")){
          if(Objects.equals(keyId, "")){
              this.binding.userheadframeurl.setImageDrawable(null);
          }else {
              Glide.with(this.requireContext()).load("https://img.media-host.example/"+keyId).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                  .skipMemoryCache(true).into(this.binding.userheadframeurl);
          }
      }
    }
}
