/*
 * Runs a Nordic DFU firmware update over Bluetooth for one device and reflects its progress in the
 * caller's views. The caller constructs the helper, calls initDfuUpdateHelper with the OTA
 * parameters, address and views, registers the progress listener and then calls startDfuUpdate.
 * That call checks the address and zip file and starts DfuService at the device address plus one.
 * The listener's callbacks post view updates to the main thread. On completion it stores the new
 * versions in the home cache, and on completion, abort or error it unregisters itself.
 */
package com.quareria.spacey.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quareria.spacey.blemanager.ble.BleLogger;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.temp.MoonliteOtaParamsModel;
import com.quareria.spacey.widgets.DfuService;

import java.io.File;
import java.util.Objects;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class DfuUpdateHelper {
    private String deviceAddress;
    private String deviceName;
    private TextView loadingResultStatus;
    private LinearLayout loadingImgStatus;
    private Button btnRefash;
    private Context context;
    /**
     * Set by startDfuUpdate from the started service.
     */
    DfuServiceController dfuController;
    /**
     * Holds the zip path and the online version data. startDfuUpdate and onDfuCompleted read it,
     * so initDfuUpdateHelper must run first.
     */
    MoonliteOtaParamsModel otaPageParams;
    /**
     * Single listener instance, so the register and unregister calls all refer to the same object.
     */
    public final DfuProgressListener dfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnecting(@NonNull String deviceAddress) {
            Log.d("onDeviceConnecting","Validating firmware...");
        }
        @Override
        public void onDfuProcessStarting(@NonNull String deviceAddress){
            Log.d("onDfuProcessStarting","Validating firmware...");
            // 延迟100毫秒后在主线程更新界面
            Handler handler = new Handler(Looper.getMainLooper());
            // View changes are posted to the main looper and run 100 ms later.
            handler.postDelayed(() -> {
                loadingImgStatus.setVisibility(View.VISIBLE);
                loadingResultStatus.setText("开始更新，请勿操作其他功能...");
            }, 100);
        }
        /**
         * 设备切换到DFU模式时调用。
         *
         * @param deviceAddress 设备的地址。
         * */
        @Override
        public void onEnablingDfuMode(@NonNull String deviceAddress) {
            Log.d("onEnablingDfuMode","Validating firmware...");
        }
        /***
         * 在固件上传期间调用此回调。
         *
         * @param deviceAddress
         * @param percent       当前百分比
         * @param speed         当前的上传速度(字节/毫秒)
         * @param avgSpeed      平均速率。
         * @param currentPart   在与多分区上传时被使用。当发送第一部分时，该值为1(假设发送分区总数为2)，当发送第二部分时，该值为2。
         * @param partsTotal    分区的总数。
         */
        @Override
        public void onProgressChanged(@NonNull String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            Log.d("onProgressChanged","Validating firmware...");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                loadingImgStatus.setVisibility(View.VISIBLE);
                // The refresh button stays hidden while progress arrives; completion, abort and
                // error show it again.
                btnRefash.setVisibility(View.GONE);
                loadingResultStatus.setText("正在更新（" + percent + "%）...");
            }, 100);
        }

        /**
         * 当DFU成功完成时调用。
         *
         * @param deviceAddress 设备的地址。
         * */
        @Override
        public void onDfuCompleted(@NonNull String deviceAddress) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                loadingImgStatus.setVisibility(View.VISIBLE);
                loadingResultStatus.setText("设备系统更新完毕！");
                btnRefash.setVisibility(View.VISIBLE);
            }, 100);
            HomeCacheDataModel dataModel=DataCacheManager.getHomeWorkOutData();
            // The cache is written only when the cached software version differs from the online
            // one. That case copies the online release time and versions, marks the update
            // finished, and clears the need-update and downloaded flags.
            if(!Objects.equals(dataModel.moonliteOtaData.softwareCurVersion,otaPageParams.softwareOnlineVersion)) {
                dataModel.moonliteOtaData.releaseCurTime = otaPageParams.releaseOnlineTime;
                dataModel.moonliteOtaData.hardwareCurVersion = otaPageParams.hardwareOnlineVersion;
                dataModel.moonliteOtaData.softwareCurVersion = otaPageParams.softwareOnlineVersion;
                dataModel.moonliteOtaData.isUpdateFinished=true;
                dataModel.moonliteOtaData.isNeedUpdateOta=false;
                dataModel.moonliteOtaData.isDownLoadFinished=false;
                DataCacheManager.get().saveHomeWorkOutData(dataModel);
            }
            // The listener removes itself once a run ends, so a new run needs
            // registerDfuProgressListener again.
            DfuServiceListenerHelper.unregisterProgressListener(context, dfuProgressListener);
        }

        /**
         * 如果dfu过程被中止，则调用该方法。
         *
         * @param deviceAddress 设备的地址。
         * */
        @Override
        public void onDfuAborted(@NonNull String deviceAddress) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                loadingImgStatus.setVisibility(View.VISIBLE);
                btnRefash.setVisibility(View.VISIBLE);
                loadingResultStatus.setText("设备系统更新失败，退出页面重新尝试！");
            }, 100);
            DfuServiceListenerHelper.unregisterProgressListener(context, dfuProgressListener);
        }

        /**
         * 如果在dfu过程中发生错误，则调用此方法。
         *
         * @param deviceAddress 设备的地址。
         * @param error 错误号。
         * @param errorType 错误的类型。
         * @param message 错误信息。
         */
        @Override
        public void onError(@NonNull String deviceAddress, int error, int errorType, String message) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                loadingImgStatus.setVisibility(View.VISIBLE);
                btnRefash.setVisibility(View.VISIBLE);
                loadingResultStatus.setText("设备系统更新失败，退出页面重新尝试！");
            }, 100);
            DfuServiceListenerHelper.unregisterProgressListener(context, dfuProgressListener);
        }
    };

    /**
     * Stores only the context; the views and parameters stay null until initDfuUpdateHelper is
     * called.
     */
    public DfuUpdateHelper(Context context) {
        this.context=context;
    }
   /**
    * Overwrites the context given to the constructor and sets every field that startDfuUpdate and
    * the listener read.
    */
   public void initDfuUpdateHelper(Context context, MoonliteOtaParamsModel pageParams, String address, String name,
                                     TextView loadingResultText, LinearLayout loadingImgStatus,Button btnRefash){
        this.context=context;
        this.deviceAddress=address;
        this.deviceName=name;
        this.loadingResultStatus =loadingResultText;
        this.loadingImgStatus=loadingImgStatus;
        this.btnRefash=btnRefash;
        this.otaPageParams=pageParams;
   }
    public void registerDfuProgressListener(){
        if(context!=null) {
            DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener);
        }
    }
    //销毁DFU监听器
    public void unRegisterDfuProgressListener(){
        if(context!=null){
            DfuServiceListenerHelper.unregisterProgressListener(context, dfuProgressListener);
        }
    }

    //DFU开始升级
    public void startDfuUpdate(BleLogger connectDevice){
        // Returns quietly, logging only, when there is no address or context; the views are not
        // updated in that case.
        if(deviceAddress==null||deviceAddress.isEmpty()||context==null){
            Log.d("startDfuUpdate","startDfuUpdate");
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            Log.d("startDfuUpdate","deviceAddress");
            return;
        } else {
            if (otaPageParams.otaFileAbsolutePath == null || otaPageParams.otaFileAbsolutePath.isEmpty()) {
                Log.d("startDfuUpdate", "filePath");
                return;
            }
            if(otaPageParams.otaFileAbsolutePath.startsWith("file://")){
                otaPageParams.otaFileAbsolutePath=otaPageParams.otaFileAbsolutePath.replace("file://","");
            }
            File zipFile = new File(otaPageParams.otaFileAbsolutePath);
            if (!zipFile.exists()) {
                Log.d("startDfuUpdate","FileNoAddress");
                return;
            }
        }
        // This runs only after every check has passed, before the DFU address is computed.
        connectDevice.DFU();
        // DFU模式下设备地址为原地址加1
        String newAddress = longToMac(macToLong(deviceAddress) + 1);

        final DfuServiceInitiator starter = new DfuServiceInitiator(newAddress);
        // Sets a 300 ms delay in the Nordic initiator before data objects are prepared.
        starter.setPrepareDataObjectDelay(300);
        starter.setZip(otaPageParams.otaFileAbsolutePath);
        dfuController = starter.start(context, DfuService.class);
        loadingImgStatus.setVisibility(View.VISIBLE);
        loadingResultStatus.setText("准备更新系统，请勿操作其他功能...");
    }
    /**
     * Each colon-separated hex part is shifted in as one byte, high byte first: 01:02:03:04:05:06
     * gives 0x010203040506. A part that is not valid hex makes parseInt throw.
     */
    public static long macToLong(String mac) {
        long result = 0;
        for (String part : mac.split(":")) {
            result = result << 8 | Integer.parseInt(part, 16);
        }
        return result;
    }

    /**
     * Writes the low six bytes from high to low as uppercase two-digit hex joined by colons, which
     * reverses macToLong for six-part addresses.
     */
    public static String longToMac(long mac) {
        StringBuilder macBuilder = new StringBuilder();
        for (int i = 5; i >= 0; i--) {
            macBuilder.append(String.format("%02X", (mac >> (i * 8)) & 0xFF));
            if (i > 0) macBuilder.append(":");
        }
        return macBuilder.toString();
    }
    /**
     * True only for non-null names ending in DFU, compared case-sensitively.
     */
    private boolean isDeviceInDfuMode(String name) {
        return name != null &&
                name.endsWith("DFU");
    }
}
