/*
 * Builds the main home screen: a header with the user's avatar, climbing medal, military rank and
 * membership block, above a five-tab ViewPager2. onCreateView does all the setup: it fills the
 * header from UserManager and DataCacheManager, wires click handlers, and registers the
 * avatar-result launcher. For non-members it also greys the member icons and may start a promotion
 * countdown. The popups this fragment opens call back into onSubmitClick with a keyType/keyId
 * pair, which picks the next page or popup. The optional barcodeLauncher comes from the
 * constructor and is needed for scanning.
 */
package com.quareria.spacey.ui.home.fragment.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.MinePageTabAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.databinding.FragmentBaseHomeBinding;
import com.quareria.spacey.ui.avatar.AvatarSettingActivity;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarFramePopup;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarSettingSelectPopup;
import com.quareria.spacey.ui.bletools.BleToolsListActivity;
import com.quareria.spacey.ui.climb.ClimbActivity;
import com.quareria.spacey.ui.climb.ThirdPartyDataSourceActivity;
import com.quareria.spacey.ui.climb.popup.BottomClimbDataSourcesPopup;
import com.quareria.spacey.ui.climb.popup.BottomClimbModeSelectPopup;
import com.quareria.spacey.ui.home.activity.GradeMedalDetailActivity;
import com.quareria.spacey.ui.home.activity.MilitaryRankDetailActivity;
import com.quareria.spacey.ui.home.activity.ScannerActivity;
import com.quareria.spacey.ui.home.fragment.home.HomeFragment;
import com.quareria.spacey.ui.home.fragment.minetab.RealMedalListFragment;
import com.quareria.spacey.ui.home.fragment.pk.PkFragment;
import com.quareria.spacey.ui.home.fragment.shop.HomeShopFragment;
import com.quareria.spacey.ui.home.fragment.team.TeamFragment;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserNotifyPopup;
import com.quareria.spacey.ui.vip.VipBuyActivity;
import com.quareria.spacey.utils.GrageMetalUtil;
import com.quareria.spacey.utils.MilitaryRankUtil;
import com.quareria.spacey.utils.Util;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BaseHomeFragment extends Fragment
        implements BottomClimbDataSourcesPopup.PopSubmitClickListener,
        BottomClimbModeSelectPopup.PopSubmitClickListener,
        BottomAvatarSettingSelectPopup.PopSubmitClickListener,
        BottomAvatarFramePopup.PopSubmitClickListener  {
    private BaseHomeViewModel mViewModel;
    private FragmentBaseHomeBinding binding;
    /**
     * Set only when the promotion countdown starts. It stays null otherwise, which is why
     * onDestroy checks it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Launches AvatarSettingActivity and reloads the avatar when it returns backType 1. It is
     * registered in onCreateView, so it exists before any popup callback can launch it.
     */
    private ActivityResultLauncher<Intent> mBackType;
    /**
     * Gates the "hwsport" branch of onSubmitClick: when true, the third-party data page opens
     * directly; when false, the mode popup opens.
     */
    private boolean hwIsAuthFlag = false;
    /**
     * Kept so the header click handlers can pass the shown medal's id to its detail page.
     */
    GrageMetalUtil.Grage usernowgrage;
    MilitaryRankUtil.MilitaryRank usernowmr;
    /**
     * Null when the no-argument constructor or newInstance is used. The scan branch then shows a
     * hint instead of scanning.
     */
    ActivityResultLauncher<ScanOptions> barcodeLauncher;

    public static BaseHomeFragment newInstance() {
        return new BaseHomeFragment();
    }

    public BaseHomeFragment() {

    }

    /**
     * Supplies the launcher that starts ScannerActivity. It is also passed on to
     * BottomClimbModeSelectPopup.
     */
    public BaseHomeFragment(ActivityResultLauncher<ScanOptions> barcodeLauncher) {
        this.barcodeLauncher = barcodeLauncher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBaseHomeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        mViewModel = new ViewModelProvider(this).get(BaseHomeViewModel.class);

        ViewPager2 viewPager2 = view.findViewById(R.id.mine_homepage);
        viewPager2.setBackgroundColor(Color.TRANSPARENT);
        // Keeps one page on each side of the current tab alive.
        viewPager2.setOffscreenPageLimit(1);

        //数据
        List<Fragment> fragmentList = new ArrayList<>();
        // The fragments and the tab names below are paired by index, so both lists must keep the
        // same length and order. For example, position 2 is PkFragment with the name 竞技.
        fragmentList.add(new HomeFragment());
        fragmentList.add(new TeamFragment());
        fragmentList.add(new PkFragment());
        fragmentList.add(new RealMedalListFragment());
        fragmentList.add(new HomeShopFragment());

        List<String> tabNameList = new ArrayList<>();
        tabNameList.add("登月");
        tabNameList.add("小队");
        tabNameList.add("竞技");
        tabNameList.add("奖牌");
        tabNameList.add("装备");

        //ViewPage绑定Fragment集合，手势操作靠它实现
        viewPager2.setAdapter(new MinePageTabAdapter(getChildFragmentManager(),
                this.getLifecycle(), fragmentList));
        //子控件联动
        new TabLayoutMediator(binding.tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabNameList.get(position));
            }
        }).attach();

        // 查询并显示当前用户的爬升勋章
        usernowgrage = new GrageMetalUtil().getNowGrageMetal(DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum);
        binding.imageView11.setImageResource(usernowgrage.resId);
        binding.textView11.setText(String.valueOf(usernowgrage.description));

        // 查询并显示当前用户的军衔
        usernowmr = new MilitaryRankUtil().getNowMilitaryRank(-1);
        binding.imageView21.setImageResource(usernowmr.resnewId);
        binding.textView21.setText(String.valueOf(usernowmr.description));

        // 头像
        if(Objects.equals(UserManager.get().getUser().avatar, "")) {
            Glide.with(requireContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(true)
                    .into(binding.userheadurl);
        } else {
            Glide.with(requireContext())
                    .load("https://img.app-cdn.example/"+UserManager.get().getUser().avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(true)
                    .into(binding.userheadurl);
        }



        // 处理会员
        binding.textViewDjs.setVisibility(View.GONE);
        if(UserManager.get().getUser().isSubscribed){
            binding.textViewDjs.setVisibility(View.GONE);
        }else{
            // Greys the membership icons for non-members. Both image views must already hold a
            // BitmapDrawable.
            convertToGrayscale(binding.imageView31);
            convertToGrayscale(binding.imageView32);
            HomeCacheDataModel homePageData =DataCacheManager.getHomeWorkOutData();
            if(homePageData != null){
                // installVipYhDataStamp is in epoch seconds, and 0 means there is no promotion. If
                // it is 3600 seconds ahead of now, startCountdown(3600) runs. If it is already
                // past, the text stays hidden.
                if(homePageData.installVipYhDataStamp != 0){
                    // 小于当前时间则不显示
                    if(homePageData.installVipYhDataStamp < System.currentTimeMillis()/1000){
                        binding.textViewDjs.setVisibility(View.GONE);
                    }else{
                        binding.textViewDjs.setVisibility(View.VISIBLE);
                        startCountdown((int) (homePageData.installVipYhDataStamp-System.currentTimeMillis()/1000));
                    }
                }
            }
        }

        binding.imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomUserNotifyPopup(requireContext()).show();
            }
        });
        // 用户中心
        binding.userheadurl.setOnClickListener(v -> {
            // When Util.needIgnoreClick returns true, the click is dropped and nothing opens. The
            // same guard is used by the other header handlers.
            if (Util.needIgnoreClick(v)) {
                return;
            }
            new BottomUserMainPopup(requireActivity(), UserManager.get().getUser().id).show();
        });

        // 会员
        binding.llhead3.setOnClickListener(v -> {
            if (Util.needIgnoreClick(v)) {
                return;
            }
            Intent intent = new Intent(requireContext(), VipBuyActivity.class);
            requireActivity().startActivity(intent);
        });

        binding.llhead1.setOnClickListener(v -> {
            if (Util.needIgnoreClick(v)) {
                return;
            }

            Intent intent =  new Intent(requireActivity(), GradeMedalDetailActivity.class);
            intent.putExtra("gradeId", usernowgrage.id);
            startActivity(intent);
            // The new page slides in from the bottom, and the current page gets no exit animation.
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom, 0);
        });

        binding.llhead2.setOnClickListener(v -> {
            if (Util.needIgnoreClick(v)) {
                return;
            }

            Intent intent =  new Intent(requireActivity(), MilitaryRankDetailActivity.class);
            // The rank id is sent as a String extra, while the medal id above is sent as-is.
            intent.putExtra("rankId", ""+usernowmr.id);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom, 0);
        });

        mBackType = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            // A missing extra defaults to 0. Only 1 triggers an avatar reload,
                            // reusing the same Glide setup as in the initial load.
                            int backType = intent.getIntExtra("backType", 0);
                            if (backType == 1) {
                                // 处理返回结果1的逻辑
                                if (Objects.equals(UserManager.get().getUser().avatar, "")) {
                                    Glide.with(requireContext())
                                            .load(R.drawable.avatar_default)
                                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .skipMemoryCache(true)
                                            .into(binding.userheadurl);
                                } else {
                                    Glide.with(requireContext())
                                            .load("https://img.app-cdn.example/" + UserManager.get().getUser().avatar)
                                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .skipMemoryCache(true)
                                            .into(binding.userheadurl);
                                }

                            }
                        }
                    }
                }
        );

        return view;
    }


    /**
     * seconds is widened to milliseconds as a long. For example, 3600 seconds becomes 3,600,000
     * ms, ticking once per second.
     */
    private void startCountdown(int seconds) {
        long millisInFuture = seconds * 1000L;
        long countDownInterval = 1000;

        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncates to whole seconds. For example, 5,999 ms remaining shows as 5 seconds,
                // formatted by Util.formatSeconds.
                long secondsRemaining = millisUntilFinished / 1000;
                binding.textViewDjs.setText("最后" + Util.formatSeconds((int) secondsRemaining));
            }
            @Override
            public void onFinish() {
                // At zero, the text is hidden rather than showing a final value.
                binding.textViewDjs.setVisibility(View.GONE);
            }
        };

        countDownTimer.start();
    }

    /**
     * Redraws the view's current bitmap through a zero-saturation color matrix into a new
     * ARGB_4444 bitmap, sized to the bitmap's scaled dimensions for the screen density. The result
     * then replaces the image. The cast assumes the view holds a BitmapDrawable; any other
     * drawable type throws ClassCastException.
     */
    public void convertToGrayscale(ImageView imageView) {
        // 将图片转换为灰度模式
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = drawable.getBitmap();

        Bitmap bitmapGrayscale = Bitmap.createBitmap(
                bitmap.getScaledWidth(getResources().getDisplayMetrics()),
                bitmap.getScaledHeight(getResources().getDisplayMetrics()),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmapGrayscale);

        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorMatrixColorFilter);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // The greyscale bitmap is centered and shrunk to fit if it is larger than the view.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageBitmap(bitmapGrayscale);
    }


    /**
     * Handles the popup callbacks. Most actions match on either keyType or keyId; "avatar" and
     * "avatarframe" match only on keyType. The first matching branch wins, and unknown keys do
     * nothing.
     */
    @Override
    public void onSubmitClick(String keyType, String keyId) {
        if (Objects.equals(keyType, "avatar")) {
            Intent intent = new Intent(requireActivity(), AvatarSettingActivity.class);
            intent.putExtra("type", 1);
            // Uses the registered launcher, so the avatar is refreshed when this page returns
            // backType 1.
            mBackType.launch(intent);
        } else if (Objects.equals(keyType, "avatarframe")) {
            // Passes this fragment as the listener, so the frame popup's submit also returns to
            // this method.
            new BottomAvatarFramePopup(requireContext(), this).show();
        } else if (Objects.equals(keyType, "startclimb") || Objects.equals(keyId, "startclimb")) {
            startActivity(new Intent(requireContext(), ClimbActivity.class));
        } else if (Objects.equals(keyType, "startclimbbytag") || Objects.equals(keyId, "startclimbbytag")) {
            startActivity(new Intent(requireContext(), ClimbActivity.class));
        } else if (Objects.equals(keyType, "scanqrbarcode") || Objects.equals(keyId, "scanqrbarcode")) {
            // 检查相机权限
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Util.showAskMsgDialoag("提示：扫一扫功能需要您授权手机相机权限，否则无法使用。", requireContext());
                ActivityCompat.requestPermissions((Activity) requireContext(), new String[]{Manifest.permission.CAMERA}, 18);
                return;
            }
            if(barcodeLauncher != null){
                // Sets ScannerActivity as the capture screen, so the body-data check runs before
                // scanning.
                ScanOptions options = new ScanOptions().setCaptureActivity(ScannerActivity.class);
                barcodeLauncher.launch(options);
            }else {
                Util.showM("请通过首页GO按钮进入模式选择!", requireContext());
            }
        } else if (Objects.equals(keyType, "currentmobile") || Objects.equals(keyId, "currentmobile")) {
            // The third argument selects the popup mode: 0 here for the phone, 1 in the hwsport
            // branch. The barcode launcher is handed on so the popup can start scanning.
            new BottomClimbModeSelectPopup(requireContext(), this, 0, barcodeLauncher).show();
        } else if (Objects.equals(keyType, "hwsport") || Objects.equals(keyId, "hwsport")) {
            if(hwIsAuthFlag){
                startActivity(new Intent(requireActivity(), ThirdPartyDataSourceActivity.class));
            }else {
                new BottomClimbModeSelectPopup(requireContext(), this, 1, barcodeLauncher).show();
            }
        } else if (Objects.equals(keyType, "watchunbind") || Objects.equals(keyId, "watchunbind")) {

        } else if (Objects.equals(keyType, "openblelist") || Objects.equals(keyId, "openblelist")) {
            startActivity(new Intent(requireActivity(), BleToolsListActivity.class));
        } else if (Objects.equals(keyType, "currentBle")) {


        } else if (Objects.equals(keyId, "currentBle")) {


        }
    }

    @Override
    public void onItemSubmitClick(String keyType, String keyId) {

    }

    /**
     * Cancels the countdown so it stops ticking and no longer updates binding after the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
