/*
 * Shows a full-screen bottom popup that summarizes one third-party climb workout and lets the user
 * submit it, optionally after resolving their current city first. The constructor inflates the
 * layout, fills the workout figures from the passed model and the plan and progress figures from
 * DataCacheManager and UserManager, then wires the close, contact, submit and city buttons.
 * Tapping the city row posts to a main-looper Handler that runs locationCity, which reads the last
 * known GPS or network fix and asks the view model for an address. The result arrives through a
 * LiveData observer that updates the label and saves the location in UserManager. Submitting hands
 * the model to the caller's PopSubmitClickListener, asking for confirmation first when no city
 * code is stored.
 */
package com.quareria.spacey.ui.climb.popup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ClimbPlanListModel;
import com.quareria.spacey.data.model.ThirdPartyHwWorkOutCommitModel;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.ui.climb.ThirdPartyDataSourceViewModel;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.ShineTextView;

import java.text.DecimalFormat;
import java.util.Objects;

public class BottomThirdClimbCommitShowPopup{

    /**
     * Used for dialogs, permission checks, system services and as the LifecycleOwner for
     * observing, so it must be an Activity that is also a LifecycleOwner for the popup to work
     * fully.
     */
    private Context pageContext;
    private PopSubmitClickListener pagelistener;
    /**
     * Kept so the dismiss listener and show() can detach and reattach the same observer on the
     * same LiveData.
     */
    ThirdPartyDataSourceViewModel pageViewModel;
    /**
     * 显示弹框
     */
    private PopupWindow popupWindow;

    /**
     * Set only when the constructor receives an Activity; setAlpha writes to it, so show() and
     * dismiss() depend on it being present.
     */
    private Window window;

    private View inflatedView;

    private TextView locationcity;
    private TextView valueTextViewTime; //运行时间
    private TextView valueTextViewSpeed; //速度
    private TextView valueTextViewStep; //步数
    private TextView valueTextViewTimeEnd; //运行结束时间
    private ShineTextView valueTextViewFloor;  //爬楼层数
    private TextView valueTextViewCalorie;  //消耗卡路里
    private TextView text_totalSchedule;  //总进度
    private TextView text_residueTotalMi;  //距目的地距离
    private TextView text_totalDays;  //总运行日
    private TextView text_totalUserCountNow;  //登山者
    private TextView climb_contract_us; //联系开发人员
    private ImageView imageView29;
    private ImageView imageup;


    /**
     * Set to true by locationCity once a lookup starts, and cleared by the observer or by the
     * no-fix branch; a SecurityException or a permission request leaves it unchanged.
     */
    private boolean loadlocationing=false;

    /**
     * Held in a field so the exact same instance can be removed on dismiss and registered again in
     * show().
     */
    private Observer<Result<UserLocationModel>> locationObserver;

    /**
     * These coordinates persist across locationCity calls, and a latitude of 0.0 is read as "no
     * fix yet".
     */
    private double longitude=0.0;//当前用户经度
    private double latitude=0.0;//当前用户纬度

    LocationManager locationManager;

    /**
     * Runs locationCity(1) on the main thread when the city row is tapped; any exception is logged
     * instead of reaching the looper.
     */
    private Handler handlerLocationCity=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                locationCity(1);
            } catch (Exception e) {
                Log.v("handlerLocationCity spacey error",e.toString());
            }
        }
    };


    /**
     * Builds and wires the popup but does not display it; call show() afterwards.
     */
    public BottomThirdClimbCommitShowPopup(Context context, ThirdPartyHwWorkOutCommitModel paramsData, ThirdPartyDataSourceViewModel mViewModel, PopSubmitClickListener clickListener) {

        inflatedView = LayoutInflater.from(context).inflate(R.layout.activity_thirdplat_climb, null);

        pageContext =context;
        pagelistener=clickListener;

        pageViewModel=mViewModel;

        // 创建PopupWindow对象
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置PopupWindow的属性
        popupWindow.setFocusable(true);
        // Focusable lets the popup take key input, so the back key can close it, which also fires
        // the dismiss listener set at the end of the constructor.
        popupWindow.setTouchable(true);

        // 设置PopupWindow的动画样式
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With clipping off the popup window may extend past the screen bounds instead of being
        // pushed inside them.
        popupWindow.setClippingEnabled(false);

        locationcity=inflatedView.findViewById(R.id.locationcity);
        valueTextViewTime=inflatedView.findViewById(R.id.climb_time);
        valueTextViewSpeed=inflatedView.findViewById(R.id.climb_speed);
        valueTextViewStep=inflatedView.findViewById(R.id.climb_step);
        valueTextViewTimeEnd=inflatedView.findViewById(R.id.climb_time_end);
        valueTextViewFloor=inflatedView.findViewById(R.id.climb_floor);
        valueTextViewCalorie=inflatedView.findViewById(R.id.climb_calorie);
        text_totalSchedule=inflatedView.findViewById(R.id.text_totalSchedule);
        text_residueTotalMi=inflatedView.findViewById(R.id.text_residueTotalMi);
        text_totalDays=inflatedView.findViewById(R.id.text_totalDays);
        text_totalUserCountNow=inflatedView.findViewById(R.id.text_totalUserCountNow);

        climb_contract_us=inflatedView.findViewById(R.id.climb_contract_us);
        imageView29=inflatedView.findViewById(R.id.imageView29);
        imageup=inflatedView.findViewById(R.id.imageup);

        // floorsAscendedNum and stepsNum are rendered with toString(), so the model must have them
        // set.
        valueTextViewFloor.setText(paramsData.floorsAscendedNum.toString());

        // Splits time into quotient and remainder by 60, each zero-padded: 125 gives "02:05".
        // Values of 6000 or more give a three-digit first part, such as 6000 giving "100:00".
        String time=String.format("%02d",(paramsData.time)/60)+":"+String.format("%02d",paramsData.time%60);
        valueTextViewTime.setText(time);
        // Calorie is shown with two decimals and speed with one (3.456 gives "3.46");
        // String.format uses the default locale, so the decimal separator follows the device.
        valueTextViewCalorie.setText(String.format("%.2f",paramsData.calorie));
        valueTextViewSpeed.setText(String.format("%.1f",paramsData.stepsSpeed));
        valueTextViewStep.setText(paramsData.stepsNum.toString());
        // Shows only the part after the first space, so endTimeTemp must contain a space, or
        // indexing [1] throws.
        valueTextViewTimeEnd.setText(paramsData.endTimeTemp.split(" ")[1]);

        // The city shows only when a stored location has a non-empty city; otherwise the label
        // keeps its layout text until a lookup finishes.
        if(UserManager.get().getUserLocation()!=null && !Objects.equals(UserManager.get().getUserLocation().city, ""))
        {
            locationcity.setText(UserManager.get().getUserLocation().city);
        }

        ClimbPlanListModel.PlanMaps.PlanDetail planData=DataCacheManager.getLoginUserNowPlanData(0);
        // The plan block needs all three cached sources; if any is missing, the days, progress,
        // distance and user-count views keep their layout defaults.
        if(planData!=null && DataCacheManager.getUserWorkOutData()!=null && DataCacheManager.getHomeWorkOutData()!=null)
        {
            // A user location of 1 selects the moon theme with registerDays; any other value
            // selects the Mars theme with locationCreatedAtDays.
            if(UserManager.get().getUser().location==1){
                text_totalDays.setText("参加登月第"+ DataCacheManager.getUserWorkOutData().registerDays + "天"); //注册时长
                text_totalSchedule.setText("登月总进度 "+planData.progressNum+"%");
                // Metres are converted to kilometres and formatted with no decimals, so 12600
                // becomes 12.6 and shows as "13".
                double km=planData.remainingDistance/1000.0;
                text_residueTotalMi.setText("还有"+new DecimalFormat("0").format(km)+" km");
                text_totalUserCountNow.setText(DataCacheManager.getHomeWorkOutData().todayWorkoutUserNum+"人，正在登月");

                imageView29.setImageResource(R.drawable.earth02);
                imageup.setImageResource(R.drawable.moon02);

            }else {
                text_totalDays.setText("参加赴火第"+ UserManager.get().getUser().locationCreatedAtDays + "天"); //注册时长
                text_totalSchedule.setText("赴火总进度 "+planData.progressNum+"%");
                double km=planData.remainingDistance/1000.0;
                text_residueTotalMi.setText("还有"+new DecimalFormat("0").format(km)+" km");
                text_totalUserCountNow.setText(DataCacheManager.getHomeWorkOutData().todayWorkoutUserNum+"人，正在运动");

                imageView29.setImageResource(R.drawable.moon03);
                imageup.setImageResource(R.drawable.mars);

            }
        }

        Activity activity = null;

        // 通过 Context 获取 Activity
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        if (activity != null) {
            window = activity.getWindow();
        }
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }

        Button buttonClose=inflatedView.findViewById(R.id.cansl_button);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防抖功能
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                dismiss();
            }
        });

        climb_contract_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //防抖功能
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                BottomHelpContactUsPopup contactUsPopup = new BottomHelpContactUsPopup(context,"微信扫码联系开发人员");
                contactUsPopup.show();
            }
        });

        Button buttonSubmit=inflatedView.findViewById(R.id.confirm_button);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防抖功能
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                // If no location is stored or its cityCode is empty, a confirmation dialog runs
                // first; otherwise the data is submitted and the popup closes at once.
                if(UserManager.get().getUserLocation()==null || Objects.equals(UserManager.get().getUserLocation().cityCode, "")) {
                    showPageDialog(paramsData);
                }else{
                    pagelistener.onSubmitClick(paramsData);
                    dismiss();
                }
            }
        });

        LinearLayout loadCity=inflatedView.findViewById(R.id.llLoadCity);
        loadCity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //防抖功能
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // The label and the toast change right away, and the lookup is queued on the
                // handler so it runs in the handler's try block.
                locationcity.setText("定位中...");
                //送地理请求
                Util.showM("请稍等，正在为您定位中...",context);
                Message message = new Message();
                handlerLocationCity.sendMessage(message);
            }
        });

        // The context must be a LifecycleOwner or this cast throws. The observer stays registered
        // while the popup is shown.
        locationObserver = new Observer<Result<UserLocationModel>>() {
            @Override
            public void onChanged(Result<UserLocationModel> resResult) {
                // A null result only clears the flag, so the label keeps its loading text.
                if (resResult == null) {
                    loadlocationing=false;
                    return;
                }
                // On error the flag is cleared but the label is not reset, so it keeps whatever
                // text it had.
                if(resResult.getError()!=null){
                    Util.showM("定位服务排队人数较多，稍后重试！",context);
                    loadlocationing=false;
                    return;
                }
                if(resResult.getData()!=null){
                    UserLocationModel userLocationRes=resResult.getData();
                    // Reads the nested data.location.city path directly. An empty city shows the
                    // failure text, yet the location is still saved below.
                    String loactarg=userLocationRes.data.location.city;
                    if(TextUtils.isEmpty(loactarg)){
                        loactarg="定位失败";
                    }
                    locationcity.setText(loactarg);
                    UserManager.get().saveUserLocation(userLocationRes.data.location);
                    loadlocationing=false;
                }
            }
        };
        // LiveData delivers to an active observer the latest value it already holds, so a result
        // left from an earlier lookup can set the label as soon as the popup is built and the
        // owner is started.
        mViewModel.getClimbLocationResResult().observe((LifecycleOwner)context, locationObserver);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Detaching on dismiss stops later lookup results from updating this popup's
                // views; show() registers the observer again.
                pageViewModel.getClimbLocationResResult().removeObserver(locationObserver);
            }
        });

    }

    /**
     * Asks whether to submit without a location; confirming submits and closes the popup, while
     * cancelling does nothing and leaves the popup open.
     */
    private void showPageDialog(ThirdPartyHwWorkOutCommitModel paramsData) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(pageContext);
        dialog.setTitle("第三方数据上传提醒");
        dialog.setMessage("您还未定位位置，数据上传后将无法进入排行榜，您是否继续上传。");
        dialog.setIcon(R.drawable.logo);
        dialog.setPositiveButton("继续上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                pagelistener.onSubmitClick(paramsData);
                dismiss();
            }
        });
        dialog.setNegativeButton("取消上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.show();

    }

    /*
      定位当前城市地理信息
       */
    @SuppressLint("MissingPermission")
    public void locationCity(int mode){
        // Without fine-location permission it shows a notice, requests the permission with request
        // code 99 and returns. Nothing here reacts to the permission result, so the user has to
        // tap the city row again after granting it.
        if (ContextCompat.checkSelfPermission(pageContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Util.showSuccess("位置服务用于爬楼数据进入城市榜单！",pageContext);
            // 如果没有定位权限，动态请求权限
            ActivityCompat.requestPermissions((Activity) pageContext,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    99);
            return;
        }
        // 获取定位管理器
        locationManager = (LocationManager) pageContext.getSystemService(Context.LOCATION_SERVICE);
        loadlocationing=true;
        try {
            // Only cached fixes are read: getLastKnownLocation starts no new fix and may return
            // null or an old position.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // GPS 定位
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
            // The network provider is tried only while latitude is still 0.0; because latitude is
            // a field, a fix kept from an earlier call also skips it.
            if (latitude == 0.0 && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // 网络定位
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
            // Without any fix from either provider, nothing is requested or posted and the label
            // shows the failure text.
            if(latitude!=0.0){
                //获取当前地址：先读缓存数据在定位
                UserLocationModel cacheData=new UserLocationModel();
                cacheData.data=new UserLocationModel.CityLocation();
                cacheData.data.location=UserManager.get().getUserLocation();
                // With mode 1, or with no stored location, a fresh reverse lookup is requested;
                // the handler always passes 1, so a tap always asks the view model.
                if(cacheData.data.location==null || mode==1) {
                    //取地址写法
                    pageViewModel.getLocationByLngLat(longitude, latitude);
                }else{
                    // A move of more than 5.0 in the units Util.haversineDistance returns triggers
                    // a new lookup; otherwise the stored location is posted to the same LiveData,
                    // so the observer updates the label with no request.
                    double disatance= Util.haversineDistance(cacheData.data.location.latitude,cacheData.data.location.longitude,latitude,longitude);
                    if(5.0<disatance)
                    {
                        //取地址写法
                        pageViewModel.getLocationByLngLat(longitude, latitude);
                    }else{
                        //写缓存到内存方法
                        pageViewModel.climbLocationDataResultPostValue(cacheData);
                    }
                }
            }else{
                locationcity.setText("定位失败");
                loadlocationing=false;
            }

        } catch (SecurityException e) {
            //no security
            Log.v("userlocaltion","no security");
        }
    }

    /**
     * Changes the alpha of the host window's attributes; both callers pass 1f, keeping the window
     * fully opaque.
     */
    private void setAlpha(float alpha){
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }


    /**
     * Does nothing once popupWindow is null; the popup then fills the screen, anchored to the
     * bottom with no offset.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            // Re-adds the observer removed on an earlier dismiss; observing again with the same
            // observer and the same owner leaves the existing registration in place.
            pageViewModel.getClimbLocationResResult().observe((LifecycleOwner)pageContext, locationObserver);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Acts only while the popup is showing, so repeated calls do nothing; dismissing fires the
     * listener that removes the location observer.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }

    /**
     * Receives the same model object that was passed to the constructor, from either the direct
     * submit path or the confirmation dialog.
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(ThirdPartyHwWorkOutCommitModel paramsData);
    }

}
