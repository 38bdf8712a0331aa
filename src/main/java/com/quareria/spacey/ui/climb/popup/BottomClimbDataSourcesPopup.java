/*
 * Shows a full-screen bottom popup where the user picks where climb data comes from: the phone's
 * own sensors, a Bluetooth tag, or external accounts and bound watches. The constructor inflates
 * the views, checks for a pressure sensor and a step counter, and wires click handlers that pass
 * string keys back to the host's PopSubmitClickListener. show() opens the window and calls
 * initBleDevice(), which registers scanReceiver and stateReceiver and then uses a cached tag
 * matching the default MAC or starts a scan. Scan results go through displayScanBleList into the
 * static BleLogger.bleTagListData.listTag and start a connection; stateReceiver then sends the
 * init features in order and keeps polling pressure. dismiss() stops the scan, disconnects,
 * unregisters both receivers and cancels the connect timer.
 */
package com.quareria.spacey.ui.climb.popup;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.adapter.WatchBindListAdapter;
import com.quareria.spacey.blemanager.ble.BLEDevice;
import com.quareria.spacey.blemanager.ble.BLEManager;
import com.quareria.spacey.blemanager.ble.BLEScanReceiver;
import com.quareria.spacey.blemanager.ble.BleLogger;
import com.quareria.spacey.blemanager.ble.DeviceStateReceiver;
import com.quareria.spacey.blemanager.ble.utils.BLEUtility;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.BindWatchListData;
import com.quareria.spacey.data.model.BleTagListData;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.climb.rev.RevWatchBindListView;
import com.quareria.spacey.utils.DeviceInfo;
import com.quareria.spacey.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives clicks on bound-watch rows from the list adapter and submissions from
 * BottomWatchSettingSelectPopup, and passes the relevant ones on to the host through pageListener.
 */
public class BottomClimbDataSourcesPopup implements RevWatchBindListView.OnUserClimbItemClickListener, BottomWatchSettingSelectPopup.PopSubmitClickListener {
    /**
     * Host callback: keyType is an action key such as "startclimb", "currentmobile", "currentBle",
     * "openblelist" or "scanqrbarcode", and keyValue is empty except for "watchunbind", where it
     * carries the id from the settings popup.
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(String keyType, String keyValue);
    }
    private View inflatedView;
    Context pageContext;
    ConstraintLayout currentMobile;
    ConstraintLayout clotherservice1;
    ConstraintLayout clotherservice2;
    TextView textsubmit;
    TextView datalaiyuantext;
    TextView datalaiyuanstatustext;
    TextView scanqrbarcode;
    TextView otherservice1statustext;
    TextView otherservice2statustext;
    ImageView imagestatuslink;
    ImageView imagestatuslinkble;
    ImageView imagestatuslinkservice1;
    ImageView imagestatuslinkservice2;
    ImageButton close_window_btn;
    Button confirm_button;
    Button confirm_button_test;
    TextView nsvViewNoData;
    ImageView datalaiyuanstatustexthelp;
    PopSubmitClickListener pageListener;
    RecyclerView recyclerBindWatchListView;
    ConstraintLayout currentBle;
    TextView datalaiyuantextble;
    TextView datalaiyuanstatustextble;
    TextView btnscanble;
    ImageView loadingpkstatus;
    LinearLayout llloadingstatus;
    TextView nsvBleViewNoData;
    private PopupWindow popupWindow;
    private Window window;
    private RcvMultiAdapter mbindWatchAdapter;
    private MediaPlayer mediaPlayer;
    private ObjectAnimator rotationAnimator;
    /**
     * Created once, the first time initBleDevice runs with all permissions granted; startScan and
     * scanReceiver dereference it.
     */
    BLEManager bleManager;
    /**
     * The device currently being connected or queried; startConnect sets it, and both feature
     * loaders and both timers read it.
     */
    BleLogger connectDevice;
    LocalBroadcastManager lbmScan;
    LocalBroadcastManager lbmBroad;
    /**
     * Per-second connection countdown started by startConnect; it is created only while null and
     * reset to null only in dismiss.
     */
    Timer timerDisConnect;
    /**
     * True only when the constructor finds at least one pressure sensor and at least one step
     * counter; gates the confirm button and the visibility of textsubmit.
     */
    private boolean isSupportClimb = false;
    private SensorManager sensorManager;
    public boolean isShowing = false;
    /**
     * Set by connection callbacks and feature replies; while this or isConnectBleing is true,
     * displayScanBleList starts no new connection.
     */
    public boolean isConnectBleSuccess = false;
    public boolean isConnectBleing = false;
    /**
     * Empty string means no default tag is known; initBleDevice fills it from the cached home data
     * when that holds a non-empty MAC.
     */
    String defalutBleDeviceMac = "";
    private String devicePhoneName = "";
    boolean requestingPermissions = false;
    boolean permissionsGranted = false;
    boolean isScanEnd = false;
    /**
     * Index into the shared static tag list for the device being connected; the callbacks write
     * battery, info, pressure and RSSI into the entry at this index.
     */
    int connectDeviceTagIndex = 0;
    /**
     * Reset to 0 on every pressure reply; the auto-check timer sends its own pressure request only
     * while this is above 1, which means after at least two ticks without a reply.
     */
    int autoCheckPressureTimes = 0;
    /**
     * Sent one at a time in this order by loadInitFeature, each one after the reply to the
     * previous one.
     */
    String[] initFeatures = new String[]{"getBattery", "getDeviceInfo", "getPressureStatus"};
    boolean initInProgress = false;
    int initFeatureIndex = 0;
    /**
     * Number of countdown ticks left before a connection attempt is shown as failed; reset to 20
     * on every successful reply or new attempt.
     */
    private int bleConnectCountDown = 20;
    /**
     * Static, so one timer is shared by all instances of this popup; checkAutoPressure starts
     * nothing while another instance's timer is still set.
     */
    private static Timer timerAutoPressureCheck;
    /**
     * Holds only devices newly added during scans; it is never cleared, and once it holds five or
     * more devices each later discovery stops the scan.
     */
    ArrayList<BLEDevice> devices = new ArrayList<>();
    public BottomClimbDataSourcesPopup(Context context, PopSubmitClickListener mListener, boolean hwIsAuth, boolean jiamingIsAuth) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_data_sources, null);
        pageContext  = context;
        pageListener = mListener;

        // Plays a one-shot sound as soon as the popup is built and releases the player when
        // playback completes.
        mediaPlayer = MediaPlayer.create(context, R.raw.m_03);
        mediaPlayer.setLooping(false); // 设置是否循环播放
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start(); // 开始播放


        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        confirm_button_test = inflatedView.findViewById(R.id.confirm_button_test);
        close_window_btn = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
        currentMobile = (ConstraintLayout) inflatedView.findViewById(R.id.currentMobile);
        clotherservice1 = (ConstraintLayout) inflatedView.findViewById(R.id.clotherservice1);
        clotherservice2 = (ConstraintLayout) inflatedView.findViewById(R.id.clotherservice2);
        textsubmit = (TextView) inflatedView.findViewById(R.id.textsubmit);
        datalaiyuantext = (TextView) inflatedView.findViewById(R.id.datalaiyuantext);
        datalaiyuanstatustext = (TextView) inflatedView.findViewById(R.id.datalaiyuanstatustext);
        scanqrbarcode = (TextView) inflatedView.findViewById(R.id.scanqrbarcode);
        otherservice1statustext = (TextView) inflatedView.findViewById(R.id.otherservice1statustext);
        otherservice2statustext = (TextView) inflatedView.findViewById(R.id.otherservice2statustext);
        imagestatuslink = (ImageView) inflatedView.findViewById(R.id.imagestatuslink);
        imagestatuslinkble = (ImageView) inflatedView.findViewById(R.id.imagestatuslinkble);
        imagestatuslinkservice1 = (ImageView) inflatedView.findViewById(R.id.imagestatuslinkservice1);
        imagestatuslinkservice2 = (ImageView) inflatedView.findViewById(R.id.imagestatuslinkservice2);
        nsvViewNoData = (TextView) inflatedView.findViewById(R.id.nsvViewNoData);
        datalaiyuanstatustexthelp = (ImageView) inflatedView.findViewById(R.id.datalaiyuanstatustexthelp);
        recyclerBindWatchListView = (RecyclerView) inflatedView.findViewById(R.id.recyclerWatchBindListView);
        currentBle = (ConstraintLayout) inflatedView.findViewById(R.id.currentBle);
        datalaiyuantextble = (TextView) inflatedView.findViewById(R.id.datalaiyuantextble);
        datalaiyuanstatustextble = (TextView) inflatedView.findViewById(R.id.datalaiyuanstatustextble);
        btnscanble = (TextView) inflatedView.findViewById(R.id.btnscanble);
        loadingpkstatus = (ImageView) inflatedView.findViewById(R.id.loadingpkstatus);
        llloadingstatus = (LinearLayout) inflatedView.findViewById(R.id.llloadingstatus);
        nsvBleViewNoData = (TextView) inflatedView.findViewById(R.id.nsvBleViewNoData);
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);


        // A full-screen window with a transparent background, so the outer llparent area receives
        // taps outside the content and dismisses the popup.
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true); // 点击窗口外部区域关闭窗口
        popupWindow.setTouchable(true); // 设置是否能接收触摸事件
        popupWindow.setAnimationStyle(R.style.popwin_anim_style); // 设置动画效果
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        // The two auth flags only pick the status text and the success or fail icon of the two
        // external-service rows; the rows stay clickable either way.
        otherservice1statustext.setText(hwIsAuth ? "已授权 | 通过华为运动手表的登山模式爬楼" : "未授权 | 支持拥有华为运动手表的用户");
        imagestatuslinkservice1.setImageResource(hwIsAuth ? R.drawable.linksuccess : R.drawable.linkfail );
        otherservice2statustext.setText(jiamingIsAuth ? "已授权 | 通过佳明运动手表的爬楼模式爬楼" : "未授权 | 支持拥有佳明运动手表的用户");
        imagestatuslinkservice2.setImageResource(jiamingIsAuth ? R.drawable.linksuccess : R.drawable.linkfail );
        int transparentColor = Color.argb(0, 255, 255, 255);
        recyclerBindWatchListView.setBackgroundColor(transparentColor);
        recyclerBindWatchListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data; refreshDatas supplies the bound-watch list later, and
        // row actions come back through onListOperClick.
        mbindWatchAdapter = new WatchBindListAdapter(context, null, BottomClimbDataSourcesPopup.this);
        mbindWatchAdapter.enableItemShowingAnim(true);
        recyclerBindWatchListView.setAdapter(mbindWatchAdapter);
        devicePhoneName = DeviceInfo.getDeviceModel();
        // window is set only for an Activity context; setAlpha, which show and dismiss call, uses
        // it.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            window = activity.getWindow();
        }
        LinearLayout llparent = (LinearLayout) inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }

                // Starting the climb needs the phone's own sensors; a connected Bluetooth tag does
                // not set isSupportClimb.
                if (isSupportClimb) {
                    mListener.onSubmitClick("startclimb", "");
                    dismiss();
                } else {
                    Util.showM("数据源不支持爬楼运动!", context);
                }
            }
        });

        datalaiyuanstatustexthelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                Util.showM("目前部分安卓手机支持气压传感器，爬楼运动需要气压传感器来获取高度数据！", context);
            }
        });

        datalaiyuanstatustextble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Retry runs only while the status text holds the retry wording, which the
                // disconnect callback, the error callback and the countdown's failure branch all
                // set; it resets the countdown to 20 and reconnects the entry at
                // connectDeviceTagIndex without going through startConnect.
                if (datalaiyuanstatustextble.getText().toString().contains("重新")) {
                    BLEDevice dev = BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).bleNewDevice;
                    bleConnectCountDown = 20;
                    dev.connect();
                }
            }
        });

        currentMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                mListener.onSubmitClick("currentmobile", "");
            }
        });
        currentBle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // When a tag is connected, the row hands off to the host; otherwise it repeats the
                // lookup from initBleDevice, but returns early if permissions are missing.
                if (isConnectBleSuccess) {
                    dismiss();
                    mListener.onSubmitClick("currentBle", "");
                } else {
                    Util.showM("正在链接您的【MOON LITE】！", context);
                    if (!Objects.equals(defalutBleDeviceMac, "")) {
                        nsvBleViewNoData.setVisibility(View.GONE);
                        String[] permissions = BLEUtility.getPermissionsToRequest(pageContext);
                        if (permissions.length != 0) {
                            requestingPermissions = true;
                            Util.showPermissionsPageDialog(pageContext, "需要您的定位权限授权说明"
                                    , "需要您授权定位权限，用于扫描您的周边可用设备！", permissions, 101);
                            return;
                        }
                        permissionsGranted = true;
                        // Reuses tag entries already in the shared list whose MAC equals the
                        // default before falling back to a new scan.
                        if (!BleLogger.bleTagListData.listTag.isEmpty()) {
                            List<BLEDevice> foundDevicesByMac = new ArrayList<>();
                            for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {

                                if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, defalutBleDeviceMac)) {
                                    foundDevicesByMac.add(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                                }
                            }
                            if (foundDevicesByMac.isEmpty()) {
                                startScan();
                            } else {
                                displayScanBleList(foundDevicesByMac);
                            }
                        } else {
                            startScan();
                        }
                    } else {
                        // With no default MAC there is nothing to connect to, so the spinner is
                        // hidden and the empty hint is shown.
                        llloadingstatus.setVisibility(View.GONE);
                        nsvBleViewNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        btnscanble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                dismiss();
                mListener.onSubmitClick("openblelist", "");
            }
        });

        clotherservice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                mListener.onSubmitClick("hwsport", "");
            }
        });
        clotherservice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Shows a notice and still forwards the key, so the host decides what this row
                // does.
                Util.showM("敬请期待!", context);
                mListener.onSubmitClick("jiamingsport", "");
            }
        });
        scanqrbarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                mListener.onSubmitClick("scanqrbarcode", "");
            }
        });
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }
        // Counts sensors by type; for example, a phone with a barometer but no step counter gets
        // the status "未连接  | 气压计支持 | 计步器不支持" and isSupportClimb stays false.
        int count = 0;
        int stepCount = 0;
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        for (Sensor sensor : sensors) {
            if(sensor.getType() == Sensor.TYPE_PRESSURE){
                Log.v("TYPE_PRESSURE","true");
                count++;
            } else if (sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                stepCount++;
            }
        }
        String supportinfo;
        // Both sensor kinds are required; the result is also saved through UserManager so other
        // screens can read it.
        if (count > 0 && stepCount > 0) {
            UserManager.get().saveUserMobileIsSupportClimb(true);
            textsubmit.setVisibility(View.GONE);
            datalaiyuanstatustexthelp.setVisibility(View.GONE);
            datalaiyuantext.setText(devicePhoneName + "「本机」");
            datalaiyuanstatustext.setText("已连接 | 计步器、气压计均支持");
            imagestatuslink.setImageResource(R.drawable.linksuccess);
            confirm_button.setText("开始运动");
            isSupportClimb = true;
        } else {
            UserManager.get().saveUserMobileIsSupportClimb(false);
            datalaiyuantext.setText(devicePhoneName + "「本机」");
            datalaiyuanstatustexthelp.setVisibility(View.GONE);
            supportinfo = "";
            if (count > 0) {
                supportinfo = " | 气压计支持";
            } else {
                supportinfo = " | 气压计不支持";
            }
            if (stepCount > 0) {
                supportinfo += " | 计步器支持";
            } else {
                supportinfo += " | 计步器不支持";
            }
            datalaiyuanstatustext.setText("未连接 " + supportinfo);
            imagestatuslink.setImageResource(R.drawable.linkfail);
        }
    }

    /**
     * Changes the alpha of the host Activity's window; show and dismiss both set it back to fully
     * opaque.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha; // 设置透明度
        window.setAttributes(layoutParams);
    }
    /**
     * Each show also runs initBleDevice, so the receivers are registered again every time the
     * popup opens; dismiss unregisters them.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            isShowing = true;
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0); // 显示在父布局底部
            initBleDevice();
        }
    }

    /**
     * Opens the popup first if it is hidden, then replaces the adapter data; bindedlists must be
     * non-null, and an empty list shows the no-data hint above the list.
     */
    public void refreshDatas(ArrayList<BindWatchListData.BindedDevices> bindedlists) {
        boolean isShow =  popupWindow.isShowing();
        if (!isShow) {
            show();
        }
        if (bindedlists.isEmpty()) {
            nsvViewNoData.setVisibility(View.VISIBLE);
        } else {
            nsvViewNoData.setVisibility(View.GONE);
        }
        mbindWatchAdapter.refreshDatas(bindedlists);
        mbindWatchAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing unless the window is showing; it then undoes what show and startConnect set up:
     * scan, connection, both receivers, the connect timer and the spinner.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            isShowing = false;
            setAlpha(1f);

            if(bleManager != null){
                bleManager.stopScan();
            }
            if(connectDevice!=null){
                connectDevice.disconnect();
            }

            if (lbmBroad != null) {
                lbmBroad.unregisterReceiver(stateReceiver);
            }

            if (lbmScan != null) {
                lbmScan.unregisterReceiver(scanReceiver);
            }

            if (timerDisConnect != null) {
                timerDisConnect.cancel();
                timerDisConnect = null;
            }

            if (rotationAnimator != null) {
                rotationAnimator.cancel();
            }

        }
    }

    @Override
    public void onListOperClick(BindWatchListData.BindedDevices item) {
        new BottomWatchSettingSelectPopup(pageContext, BottomClimbDataSourcesPopup.this, item, item.state == 1).show();
    }

    @Override
    public void onSubmitClick(String keyValue, String keyId) {
        if (Objects.equals(keyValue, "scanbarcode")) {
            pageListener.onSubmitClick("scanqrbarcode", "");
        } else if (Objects.equals(keyValue, "watchunbind")) {
            pageListener.onSubmitClick("watchunbind", keyId);
        }
    }

    /**
     * Sets up Bluetooth when no permissions are missing; otherwise it only shows the permission
     * dialog with request code 101, and it has to be called again after the grant.
     */
    public void initBleDevice() {
        String[] permissions = BLEUtility.getPermissionsToRequest(pageContext);
        if (permissions.length == 0){
            permissionsGranted = true;
            // The manager, its device class and the broadcast managers are set up once; on later
            // calls the existing bleManager is reused.
            if(bleManager == null) {
                bleManager = BLEManager.createInstance(pageContext);
                BleLogger.loadMetadata(pageContext);
                bleManager.addDeviceClass(BleLogger.class, BleLogger.getMetadata());

                bleManager.setIgnoreDevicesOfUnknownClass(true);

                lbmScan = LocalBroadcastManager.getInstance(pageContext);
                lbmBroad = LocalBroadcastManager.getInstance(pageContext);
            }

            // Registered on every call, which matches the unregister in dismiss for each
            // show/dismiss pair.
            scanReceiver.registerWithBroadcastManager(lbmScan);

            stateReceiver.registerReceiver(lbmBroad);
            HomeCacheDataModel midCacheHome = DataCacheManager.getHomeWorkOutData();
            // A non-empty cached MAC replaces the field; an empty or missing cache leaves the
            // earlier value in place.
            if (midCacheHome != null && !Objects.equals(midCacheHome.defaultBleTagMac, "")) {
                defalutBleDeviceMac = midCacheHome.defaultBleTagMac;
            }
            if (!Objects.equals(defalutBleDeviceMac, "")) {
                isShowing = popupWindow.isShowing();
                isConnectBleSuccess = false;
                isConnectBleing = false;
                bleConnectCountDown = 20;
                nsvBleViewNoData.setVisibility(View.GONE);
                //判断是否已经赋予的定位权限
                String[] permissions1 = BLEUtility.getPermissionsToRequest(pageContext);
                if (permissions1.length == 0)
                {
                    permissionsGranted = true;
                }
                else
                {
                    requestingPermissions = true;
                    Util.showPermissionsPageDialog(pageContext,"需要您的定位权限授权说明"
                            , "需要您授权定位权限，用于扫描您的周边可用设备！",permissions1,101);
                }
                // An empty shared list always scans; otherwise cached entries with the default MAC
                // are used directly, and a scan runs only when none match.
                if (BleLogger.bleTagListData.listTag.isEmpty()) {
                    startScan();
                } else {
                    List<BLEDevice> foundDevicesByMac = new ArrayList<>();
                    for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                        if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, defalutBleDeviceMac)) {
                            foundDevicesByMac.add(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                        }
                    }
                    if (foundDevicesByMac.isEmpty()) {
                        startScan();
                    } else {
                        displayScanBleList(foundDevicesByMac);
                    }
                }
            } else {
                llloadingstatus.setVisibility(View.GONE);
                nsvBleViewNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Reached only when permissions are missing: nothing is registered and no scan starts.
        requestingPermissions = true;
        Util.showPermissionsPageDialog(pageContext,"需要您的定位权限授权说明"
                , "需要您授权定位权限，用于扫描您的周边可用设备！",permissions,101);
    }
    /**
     * Shows the loading row and restarts the spinner: 0 to 360 degrees in 1000 ms, repeated
     * forever in REVERSE mode, so it swings back and forth; any earlier animator is cancelled
     * first so two never run at once.
     */
    private void startScan() {
        llloadingstatus.setVisibility(View.VISIBLE);
        isConnectBleSuccess = false;
        isConnectBleing = false;
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        rotationAnimator = ObjectAnimator.ofFloat(loadingpkstatus, "rotation", 0f, 360f);
        rotationAnimator.setDuration(1000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ValueAnimator.REVERSE);
        rotationAnimator.start();
        if (!bleManager.isScanning())
            bleManager.startScan(false);
    }
    /**
     * Scan callbacks from bleManager, delivered through lbmScan while the popup is registered;
     * each one updates the shared static tag list.
     */
    BLEScanReceiver scanReceiver = new BLEScanReceiver() {
        @Override public void onScanStarted() { /* Called after the BLEManager started scanning for BLE / BTC Devices. */
        }

        @Override
        public void onFoundDevice(String deviceID) {
            /* Called when the BLEManager discovered a new BLE device. */
            BLEDevice foundDevice = bleManager.getDevice(deviceID);
            boolean existDevice = false;
            for (BleTagListData.BleTagData temp : BleLogger.bleTagListData.listTag) {
                if (temp.bleNewDevice.getDeviceId().equals(deviceID)) {
                    existDevice = true;
                }
            }
            if(!existDevice) {
                if(foundDevice != null) {
                    BleTagListData.BleTagData bleListData = new BleTagListData.BleTagData();
                    bleListData.bleTagTrueName = foundDevice.getDeviceName();
                    bleListData.DeviceId = foundDevice.getDeviceId();
                    bleListData.bleTagMac = ((BleLogger) foundDevice).getMacAddress();
                    bleListData.bleTagName = "MOON LITE ONE" + "(" + bleListData.bleTagMac.substring(bleListData.bleTagMac.length() - 2) + ")";
                    bleListData.batteryValue = 100;
                    bleListData.hPaValue = 0f;
                    bleListData.signalIntValue = foundDevice.getDeviceRSSI();
                    bleListData.bleNewDevice = foundDevice;
                    BleLogger.bleTagListData.listTag.add(bleListData);

                    HomeCacheDataModel midCacheHome = DataCacheManager.getHomeWorkOutData();
                    // The first device found while the cache has no default MAC becomes the saved
                    // default; defalutBleDeviceMac itself is not changed here and picks up the
                    // value the next time initBleDevice reads the cache.
                    if(midCacheHome.defaultBleTagMac == null || midCacheHome.defaultBleTagMac.isEmpty())
                    {
                        midCacheHome.defaultBleTagMac = bleListData.bleTagMac;
                        DataCacheManager.get().saveHomeWorkOutData(midCacheHome);
                    }
                    devices.add(foundDevice);
                }
            }
            // Every discovery rebuilds the list of entries that match the default MAC; when none
            // match, displayScanBleList shows the empty state.
            List<BLEDevice> foundDevicesByMac = new ArrayList<>();
            for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, defalutBleDeviceMac)) {
                    foundDevicesByMac.add(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                }
            }
            displayScanBleList(foundDevicesByMac);
            // Stops when more than four devices are held, that is, on the fifth new device.
            if(4 < devices.size()) {
                bleManager.stopScan();
            }
        }

        @Override
        public void onRSSIUpdated(String deviceID, int newRSSI) {
            /* Called after the RSSI of a neighbor device has changed. */
            for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleNewDevice.getDeviceId(), deviceID)) {
                    BleLogger.bleTagListData.listTag.get(i).signalIntValue = newRSSI;
                }
            }
        }

        @Override
        public void onScanStopped() {
            /* Called when the BLEManager stopped scanning. */
            isScanEnd = true;
            List<BLEDevice> foundDevicesByMac = new ArrayList<>();
            for (int i = 0; i < BleLogger.bleTagListData.listTag.size(); i++) {
                if (Objects.equals(BleLogger.bleTagListData.listTag.get(i).bleTagMac, defalutBleDeviceMac)) {
                    foundDevicesByMac.add(BleLogger.bleTagListData.listTag.get(i).bleNewDevice);
                }
            }
            displayScanBleList(foundDevicesByMac);
        }

        @Override
        public void onScanError(int errorCode, String errorMessage) {
            Util.showM("蓝牙扫描设备异常！", pageContext);
        }
    };

    /**
     * Connection and feature callbacks, delivered through lbmBroad; they drive the status row and
     * the init/polling chain.
     */
    DeviceStateReceiver stateReceiver = new DeviceStateReceiver() {

        @Override
        public void onDeviceReady(String deviceID) {
            /* Called when the device is ready to take commands. */
            initFeatureIndex = 0;
            initInProgress = true;
            loadInitFeature();
        }
        @Override
        public void onDeviceConnected(String deviceID) {
            /* Called when a connection to a neighbor device is established, but the Bluetooth services may not be ready. */
            connectSuccessInitView();
        }
        @Override
        public void onDeviceDisconnected(String deviceID) {
            /* Called when the connection to a neighbor device has been lost. */
            Util.showM("MOON LITE 断开连接", pageContext);
            // Setting the countdown to 0 makes the next countdown tick, if the timer is running,
            // show the failed state right away.
            bleConnectCountDown = 0;
            llloadingstatus.setVisibility(View.GONE);
            isConnectBleing = false;
            isConnectBleSuccess = false;
            datalaiyuanstatustextble.setText("未连接 | 点击尝试重新链接");
        }

        @Override
        public void onDeviceError(String deviceID, int errorCode, String errorMessage) {
            /* Called if an error occurred when interacting with the Bluetooth adapter or a device. */
            BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).isDefault = false;
            isConnectBleing = false;
            isConnectBleSuccess = false;
            llloadingstatus.setVisibility(View.GONE);
            bleConnectCountDown = 0;
            datalaiyuanstatustextble.setText("未连接 | 点击尝试重新链接");
            imagestatuslinkble.setImageResource(R.drawable.linkfail);
            if (!isSupportClimb) {
                textsubmit.setVisibility(View.VISIBLE);
            } else {
                textsubmit.setVisibility(View.GONE);
            }
        }

        @Override
        public void onDeviceRSSIUpdated(String deviceID, int newRSSI) {
            /* Called after the RSSI of a connected device has changed. */
            if (!BleLogger.bleTagListData.listTag.isEmpty()) {
                BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).signalIntValue = newRSSI;
            }
        }
        @Override
        public void onDeviceValueUpdated(String deviceID, int messageID, String methodName, Serializable value) {
            /* Called with the result of a device feature call. */
            if(BleLogger.bleTagListData.listTag.isEmpty())
                return;

            try{
                switch (methodName) {
                    case "getBattery":
                        isConnectBleSuccess = true;
                        isConnectBleing = false;
                        bleConnectCountDown = 20;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).batteryValue = (Integer) value;
                        break;
                    case "getDeviceInfo":
                        isConnectBleSuccess = true;
                        isConnectBleing = false;
                        bleConnectCountDown = 20;
                        BleLogger.DeviceInformation deviceInformation = connectDevice.deviceInformation;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).deviceType = deviceInformation.deviceType;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).deviceModel = deviceInformation.deviceModel;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).hardwareVersion = deviceInformation.hardwareVersion;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).softwareVersion = deviceInformation.softwareVersion;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).versionDate = deviceInformation.versionDate;
                        break;
                    case "getPressureStatus":
                        autoCheckPressureTimes = 0;
                        bleConnectCountDown = 20;
                        // The pressure arrives in a map under "pressure" and is divided by 100 for
                        // display; for example, a reported 101325 becomes 1013.25 hPa.
                        HashMap values = (HashMap) value;
                        Float pressureValue = Float.valueOf(values.get("pressure").toString());
                        float pvalue = pressureValue / 100.0f;
                        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).hPaValue = pvalue;
                        isConnectBleSuccess = true;
                        isConnectBleing = false;
                        currentBle.setVisibility(View.VISIBLE);
                        imagestatuslinkble.setImageResource(R.drawable.linksuccess);
                        textsubmit.setVisibility(View.GONE);
                        // Requests a fresh RSSI, but startReadRssi gets the value stored now, so
                        // the reply to this read only shows up on a later pressure reply.
                        connectDevice.readRSSI();
                        startReadRssi(BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).signalIntValue
                                , BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).hPaValue);
                        break;
                }

                // Each reply, or any exception while handling it, triggers the next request, so
                // only one feature call is in flight; once init ends, every pressure reply asks
                // for the next pressure value and polling keeps going.
                if (initInProgress) {
                    loadInitFeature();
                } else {
                    loadPollingFeature();
                }
            }catch (Exception err){
                if (initInProgress) {
                    loadInitFeature();
                } else {
                    loadPollingFeature();
                }
            }
        }
    };

    /**
     * Adds unseen devices to the shared list, matched by MAC (scanResultList items must be
     * BleLogger instances), then starts a connection for the default MAC when none is in progress
     * or done.
     */
    public void displayScanBleList(List<BLEDevice> scanResultList) {
        if (scanResultList == null || scanResultList.isEmpty()) {
            currentBle.setVisibility(View.GONE);
            llloadingstatus.setVisibility(View.GONE);
            nsvBleViewNoData.setVisibility(View.VISIBLE);
            if (!isSupportClimb) {
                textsubmit.setVisibility(View.VISIBLE);
            }
        } else {
            for (int j = 0; j < scanResultList.size(); j++) {
                int finalJ = j;
                // Matches by MAC here, while onFoundDevice matches by device id.
                boolean existDevice = BleLogger.bleTagListData.listTag.stream().anyMatch(temp -> Objects.equals(temp.bleTagMac, ((BleLogger) scanResultList.get(finalJ)).getMacAddress()));

                if (!existDevice) {
                    BleTagListData.BleTagData bleItem = new BleTagListData.BleTagData();

                    bleItem.bleTagTrueName = scanResultList.get(j).getDeviceName();
                    bleItem.bleTagMac = ((BleLogger) scanResultList.get(j)).getMacAddress();
                    bleItem.bleTagName = "MOON LITE ONE" + "(" + bleItem.bleTagMac.substring(bleItem.bleTagMac.length() - 2) + ")";
                    bleItem.batteryValue = 100;
                    bleItem.hPaValue = 0f;
                    bleItem.signalIntValue = scanResultList.get(j).getDeviceRSSI();
                    bleItem.bleNewDevice = scanResultList.get(j);
                    BleLogger.bleTagListData.listTag.add(bleItem);
                }
                nsvBleViewNoData.setVisibility(View.GONE);
                currentBle.setVisibility(View.VISIBLE);

            }
            // Each entry whose MAC matches calls startConnect, so with duplicate entries
            // connectDeviceTagIndex ends at the last match.
            if (!isConnectBleing && !isConnectBleSuccess) {
                for (int h = 0; h < BleLogger.bleTagListData.listTag.size(); h++) {
                    if (!Objects.equals(defalutBleDeviceMac, "") &&
                            Objects.equals(defalutBleDeviceMac, BleLogger.bleTagListData.listTag.get(h).bleTagMac)) {
                        connectDeviceTagIndex = h;
                        startConnect();
                    }
                }
            }
        }
    }

    /**
     * Keeps the richer text containing "信号" that startReadRssi writes, so a repeated success call
     * does not replace it with the generic connected text.
     */
    private void connectSuccessInitView(){
        if (!datalaiyuanstatustextble.getText().toString().contains("信号")) {
            datalaiyuanstatustextble.setText("已连接 | 可提供爬楼高度来源");
        }
        isConnectBleSuccess = true;
        isConnectBleing = false;
        bleConnectCountDown = 20;
        llloadingstatus.setVisibility(View.GONE);
        BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).isDefault = true;
    }

    /**
     * Returns early if bleManager does not know the stored device id. The countdown timer is
     * created only while null, so later attempts reuse it, and it reads the current connectDevice
     * field on each tick.
     */
    private void startConnect() {
        connectDevice = (BleLogger) bleManager.getDevice(BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).DeviceId);
        if (connectDevice == null) return;
        datalaiyuanstatustextble.setText("连接中 | 请勿重复点击连接");
        isConnectBleSuccess = false;
        isConnectBleing = true;
        bleConnectCountDown = 20;
        connectDevice.connect();
        if (timerDisConnect == null) {
            timerDisConnect = new Timer();
            // First tick after 2000 ms, then every 1000 ms; each tick posts its UI work to the
            // main thread 100 ms later, since TimerTask runs on a background thread.
            timerDisConnect.schedule(new TimerTask() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (!connectDevice.getConnected()) {
                            // Each tick shows the count and then decrements it; starting from 20,
                            // it shows 20 down to 1, and the tick that reaches 0 shows the failed
                            // state. Later ticks clamp negative values and show 0 again.
                            bleConnectCountDown = bleConnectCountDown < 1 ? 0 : bleConnectCountDown;
                            datalaiyuanstatustextble.setText("正在连接中(" + bleConnectCountDown + ")...");
                            BleLogger.bleTagListData.listTag.get(connectDeviceTagIndex).isDefault = false;
                            bleConnectCountDown--;

                            if (bleConnectCountDown < 1) {
                                llloadingstatus.setVisibility(View.GONE);
                                datalaiyuanstatustextble.setText("未连接 | 点击尝试重新链接");
                                imagestatuslinkble.setImageResource(R.drawable.linkfail);
                                if (!isSupportClimb) {
                                    textsubmit.setVisibility(View.VISIBLE);
                                } else {
                                    textsubmit.setVisibility(View.GONE);
                                }
                                isConnectBleing = false;
                                isConnectBleSuccess = false;
                            }

                        } else {
                            // While connected, each tick calls the success view again, which
                            // resets the flags and the countdown to 20.
                            connectSuccessInitView();
                        }

                    }, 100);
                }
            }, 2000, 1000);
        }
    }
    /**
     * Below -75 dBm counts as weak and -75 to -51 as medium, and everything else falls to the last
     * branch. For example, -60 is shown as medium. The values are the ones passed in at call time.
     */
    private void startReadRssi(int signalIntValue, float hPaValue) {
        // Runs on the main thread 200 ms after the call, since the caller is a broadcast callback.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            String signalName = "微弱";
            if (signalIntValue < -150 || (-150 <= signalIntValue && signalIntValue < -75)) {
                signalName = "微弱";
            } else if (-75 <= signalIntValue && signalIntValue < -50) {
                signalName = "中等";
            } else {
                // For example, -50 or -40 ends up here.
                signalName = "很好";
            }

            currentBle.setVisibility(View.VISIBLE);
            llloadingstatus.setVisibility(View.GONE);
            datalaiyuantextble.setText("MOON LITE ONE");
            datalaiyuanstatustextble.setText("已连接 | 信号：" + signalName + "，气压值：" + hPaValue + " hPa");
        }, 200);
    }
    /**
     * Sends initFeatures[initFeatureIndex] and moves to the next index; with three features,
     * indices 0, 1 and 2 send getBattery, getDeviceInfo and getPressureStatus, and at index 3 the
     * flag is cleared and polling starts.
     */
    void loadInitFeature()
    {
        if (connectDevice !=null) {
            if (initFeatureIndex < initFeatures.length) {
                String featureName = initFeatures[initFeatureIndex];
                connectDevice.callDeviceFeature(featureName, null);
                initFeatureIndex += 1;
            } else {
                initInProgress = false;
                loadPollingFeature();
            }
        }
    }
    /**
     * One pressure request; the reply's handler calls this again, so polling continues while
     * replies keep arriving.
     */
    void loadPollingFeature() {
        if (connectDevice !=null) {
            connectDevice.callDeviceFeature("getPressureStatus", null);
        }
    }
    /**
     * Ticks every second after a one-second delay: while connected it sends a pressure request
     * once at least two ticks have passed without a reply, and on disconnect it cancels itself.
     * Any exception in the tick is caught and ignored, so the timer keeps running.
     */
    public void checkAutoPressure() {
        if (timerAutoPressureCheck == null) {
            timerAutoPressureCheck = new Timer();
            timerAutoPressureCheck.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        boolean isConnected = connectDevice.getConnected();
                        if (isConnected) {
                            if(1 < autoCheckPressureTimes)
                            {
                                connectDevice.callDeviceFeature("getPressureStatus", null);
                            }
                            autoCheckPressureTimes+=1;
                        } else {
                            clearAutoPressure();
                        }
                    } catch (Exception ex) {

                    }
                }
            }, 1000, 1000);
        }
    }

    /**
     * Cancels the shared static timer and sets it to null, so a later checkAutoPressure can start
     * a new one.
     */
    public void clearAutoPressure() {
        if (timerAutoPressureCheck != null) {
            timerAutoPressureCheck.cancel();
            timerAutoPressureCheck = null;
        }
    }
}
