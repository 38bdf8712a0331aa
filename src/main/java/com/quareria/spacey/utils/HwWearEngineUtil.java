/*
 * Runs a phone-to-watch session over the Wear Engine peer-to-peer client. It checks the four Wear
 * Engine permissions and finds a bonded, connected watch whose name or model contains a configured
 * device name. It then pings that watch's app to learn whether it is installed and running,
 * registers a receiver for its messages, and sends Gson-encoded JSON messages. The methods share a
 * small state: IsStartClimbing (0 idle, 1 running, 2 watch free), IsNoConnect (1 once the receiver
 * is registered or a message arrives), nextWearNum (the config entry to ping next) and
 * hwNowWearEngineDeviceConfig. That config supplies the peer package name and fingerprint that are
 * set on p2pClient before each ping, send and registration. The expected order is
 * checkWearAuthClient, checkAndPingWearDevice, checkAndPingAppInstallWearDevice, then
 * sendMsgToWearDevice through the start, sync and end helpers, with finishHwWearEngine resetting
 * the state.
 */
package com.quareria.spacey.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.ConfigurationData;
import com.quareria.spacey.data.model.HwWearMessageData;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.wearengine.HiWear;
import com.huawei.wearengine.auth.AuthCallback;
import com.huawei.wearengine.auth.AuthClient;
import com.huawei.wearengine.auth.Permission;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.device.DeviceClient;
import com.huawei.wearengine.p2p.Message;
import com.huawei.wearengine.p2p.P2pClient;
import com.huawei.wearengine.p2p.PingCallback;
import com.huawei.wearengine.p2p.Receiver;
import com.huawei.wearengine.p2p.SendCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * One instance holds the watch session for one page context; the Wear Engine callbacks and the
 * delayed main-looper tasks below all read and write its fields.
 */
public class HwWearEngineUtil {
    //region -------------WearEngine api--------------

    final List<Device> hwdeviceList = new ArrayList<>();
    //已连接的手表
    Device connectedHwDevice = null;
    /**
     * Used to obtain the Wear Engine clients and passed to Util.showM for every toast.
     */
    Context pageContext = null;
    //常规操作
    P2pClient p2pClient;
    //手表同步的心率和消息
    public int heardNum = 0;
    /**
     * Raw text of the latest text message from the watch; it is stored before parsing and stays ""
     * until one arrives.
     */
    public String wearSynStr = "";
    //测试文本框
    private Button pageBtnTest;
    /**
     * Optional; when it is null, a heart rate from the watch is kept only in heardNum.
     */
    private TextView pageHeardNumTextView;
    //==========
    //是否启用手表WearEngine
    private boolean IsSupportWearEngine = true;
    //0 待机 1 运行中 2 手表空闲
    private int IsStartClimbing = 0;
    //不能通讯状态
    private int IsNoConnect = 0;
    //当前通讯的手表配置
    ConfigurationData.HuaweiWearEngineDevice hwNowWearEngineDeviceConfig = new ConfigurationData.HuaweiWearEngineDevice();
    //重试次数
    int reStartNum = 0;
    //下次尝试连接
    int nextWearNum = 0;
    /**
     * Null means this instance has no receiver; receiverWearDevice returns early while it is set,
     * so it must be nulled to force a new registration.
     */
    Receiver hwWearrReceiver = null;
    /**
     * Created once in pingWearDevice and reused; it reads sendHwMessage when a result arrives, so
     * a newer message sent in between is the one resent.
     */
    SendCallback sendHwCallback;
    /**
     * The message of the latest pingWearDevice call, resent when a send fails.
     */
    String sendHwMessage = "";

    //===============================================================主要入口

    /*构造方法
     * pageContext 当前页面的上下文
     */
    public HwWearEngineUtil(Context pageContext) {
        //赋值当前页面变量
        this.pageContext = pageContext;
        // The same client is reused for pings, sends and registration, and its peer package and
        // fingerprint are changed by those calls, so each call sets them again just before use.
        p2pClient = HiWear.getP2pClient(pageContext);


    }

    /*构造方法
     * pageContext 当前页面的上下文
     * TestBtn 测试按钮
     * synMsgText 同步到手表的心率
     */
    public HwWearEngineUtil(Context pageContext, Button TestBtn, TextView synMsgText) {
        //赋值当前页面变量
        this.pageContext = pageContext;
        p2pClient = HiWear.getP2pClient(pageContext);
        //设置测试按钮
        if (TestBtn != null) {
            // The button text is set later, from the device query's callback.
            changBtnWearText(TestBtn);
        }

        //传入手表同步要写入的textview（心率、血氧）
        if (synMsgText != null) {
            this.initPageHeardNumTextView(synMsgText);
        }
    }

    /**
     * Returns the raw JSON of the latest watch message, or "" if none has arrived.
     */
    public String getWearMessage() {
        return wearSynStr;
    }


    //======================================================方法定义

    //改变测试文本
    public void changBtnWearText(Button TestBtn) {
        // Kept in a field, and also captured by the callbacks below, which may set the text after
        // this method returns.
        pageBtnTest = TestBtn;
        //不启动手表检测查看终点
        if (!IsSupportWearEngine) {
            TestBtn.setText("查看终点");
        } else {
            // The text depends on the device query: "手表登山" when hasAvailableDevices reports true,
            // and "查看终点" when it reports false or the query fails.
            HiWear.getDeviceClient(pageContext).hasAvailableDevices().addOnSuccessListener(new OnSuccessListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        TestBtn.setText("手表登山");
                    } else {
                        TestBtn.setText("查看终点");
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    TestBtn.setText("查看终点");
                }
            });
        }
    }

    //传入手表同步要写入的textview（心率、血氧）
    public void initPageHeardNumTextView(TextView synMsgText) {
        pageHeardNumTextView = synMsgText;
    }

    /**
     * Checks the same four permissions as checkWearAuthClient. When all are granted, or the user
     * grants them, it clicks the given button so that button's own handler continues the flow. A
     * cancel shows a toast, and failures of the check or request are ignored.
     */
    public void checkWearAuthClientForMountain(Button climbV2Btn) {
        AuthClient authClient = HiWear.getAuthClient(pageContext);
        authClient.checkPermissions(new Permission[]{Permission.DEVICE_MANAGER, Permission.MOTION_SENSOR,
                Permission.SENSOR, Permission.WEAR_USER_STATUS}).addOnSuccessListener(new OnSuccessListener<Boolean[]>() {
            @Override
            public void onSuccess(Boolean[] booleans) {
                // Process logic when calling is successful.

                // Use the allMatch() method of stream flow to determine every value in Array.
                if (!Arrays.stream(booleans).allMatch(b -> b)) {
                    // Not all permissions are granted.
                    // Call the requestPermissions() method to request required permissions.
                    AuthCallback authCallback = new AuthCallback() {
                        @Override
                        // executed when the user grants the user's authorization.
                        public void onOk(Permission[] permissions) {
                            //授权成功后触发按钮点击
                            climbV2Btn.performClick();
                        }

                        @Override
                        // executed when the user cancels the user's authorization.
                        public void onCancel() {
                            Util.showM("用户已经取消授权", pageContext);
                        }
                    };
                    authClient
                            .requestPermission(authCallback, Permission.DEVICE_MANAGER, Permission.MOTION_SENSOR,
                                    Permission.SENSOR, Permission.WEAR_USER_STATUS)
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    // No logic is processed when the calling is successful. The processing logic is implemented in the onOK() method.
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // Process logic when calling fails.
                                }
                            });
                    // Returning here keeps the button from being clicked before the user answers;
                    // the click then comes only from onOk.
                    return;
                }
                // All permissions are granted. Call other HUAWEI Wear Engine APIs.
                // 有权限了 触发按钮点击
                climbV2Btn.performClick();

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Process logic when calling fails.
            }
        });
    }

    //检查授权信息
    public void checkWearAuthClient() {
        // Same permission flow as checkWearAuthClientForMountain, but it continues with
        // checkAndPingWearDevice(true) instead of a button click.
        AuthClient authClient = HiWear.getAuthClient(pageContext);
        authClient.checkPermissions(new Permission[]{Permission.DEVICE_MANAGER, Permission.MOTION_SENSOR,
                Permission.SENSOR, Permission.WEAR_USER_STATUS}).addOnSuccessListener(new OnSuccessListener<Boolean[]>() {
            @Override
            public void onSuccess(Boolean[] booleans) {
                // Process logic when calling is successful.

                // Use the allMatch() method of stream flow to determine every value in Array.
                if (!Arrays.stream(booleans).allMatch(b -> b)) {
                    // Not all permissions are granted.
                    // Call the requestPermissions() method to request required permissions.
                    AuthCallback authCallback = new AuthCallback() {
                        @Override
                        // executed when the user grants the user's authorization.
                        public void onOk(Permission[] permissions) {
                            checkAndPingWearDevice(true);
                        }

                        @Override
                        // executed when the user cancels the user's authorization.
                        public void onCancel() {
                            Util.showM("用户已经取消授权", pageContext);
                        }
                    };
                    authClient
                            .requestPermission(authCallback, Permission.DEVICE_MANAGER, Permission.MOTION_SENSOR,
                                    Permission.SENSOR, Permission.WEAR_USER_STATUS)
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    // No logic is processed when the calling is successful. The processing logic is implemented in the onOK() method.
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // Process logic when calling fails.
                                }
                            });
                    // Without this return, the watch would be pinged before the user had granted
                    // the permissions.
                    return;
                }
                // All permissions are granted. Call other HUAWEI Wear Engine APIs.
                checkAndPingWearDevice(true);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Process logic when calling fails.
            }
        });

    }


    //第一步 直接ping手表
    public void checkAndPingWearDevice(boolean IsStartPingApp) {

        // A bonded-device lookup runs only when no watch is stored or the chosen config's
        // deviceName is exactly ""; otherwise the stored watch and config are reused.
        DeviceClient deviceClient = HiWear.getDeviceClient(pageContext);
        // A null deviceName does not match "" here, so a config with a null name skips the lookup
        // when a watch is stored.
        if (connectedHwDevice == null || Objects.equals(hwNowWearEngineDeviceConfig.deviceName, "")) {


            // The lookup is asynchronous; choosing the watch and config happens only in this
            // success callback.
            deviceClient.getBondedDevices().addOnSuccessListener(new OnSuccessListener<List<Device>>() {
                @Override
                public void onSuccess(List<Device> devices) {
                    //手表列表
                    hwdeviceList.clear();
                    hwdeviceList.addAll(devices);
                    //支持配置文件的手表
                    ArrayList<ConfigurationData.HuaweiWearEngineDevice> ConfigurationDeviceData = DataCacheManager.getConfiguration().huaweiWearEngineDevice;
                    // With no configured devices, the two defaults are built into a local list
                    // only. The cached configuration gets a new empty list, so the defaults are
                    // built again on the next call.
                    if (ConfigurationDeviceData == null || ConfigurationDeviceData.isEmpty()) {
                        ConfigurationDeviceData = new ArrayList<>();
                        DataCacheManager.getConfiguration().huaweiWearEngineDevice = new ArrayList<>();
                        //默认的
                        ConfigurationData.HuaweiWearEngineDevice p = new ConfigurationData.HuaweiWearEngineDevice();
                        p.bundleName = "hoswatch.quareria.spacey";
                        p.deviceName = "SOC";
                        p.fingerprint = "YOUR_WATCH_APP_ID";
                        ConfigurationDeviceData.add(p);

                        ConfigurationData.HuaweiWearEngineDevice p2 = new ConfigurationData.HuaweiWearEngineDevice();
                        p2.bundleName = "com.harmonyfit.spacey";
                        p2.deviceName = "SEIYA";
                        p2.fingerprint = "AB2D24E77408F948A9850D01D0C27FBEA5AF6E2EDA789F8967CE9B6B4CF54F08";
                        ConfigurationDeviceData.add(p2);

                    }
                    // With no bonded devices, connectedHwDevice and the chosen config keep their
                    // earlier values.
                    if (hwdeviceList.isEmpty()) {
                        return;
                    }

                    //确定已连接的登山手表
                    for (Device Device : hwdeviceList) {
                        //判断链接状态
                        if (Device.isConnected()) {
                            // Each connected device overwrites this until one matches a config;
                            // the loop then stops, so it holds the matched device.
                            connectedHwDevice = Device;
                            // Resets the config index so pinging starts at the first entry.
                            // Matching is a case-insensitive substring test on the watch name or
                            // model; for example, the name "My SOC Watch" contains "soc" and so
                            // matches the default "SOC" entry.
                            nextWearNum = 0;
                            //和本机的配置 去获取到 真正要通讯的手表
                            List<ConfigurationData.HuaweiWearEngineDevice> deviceConfig = ConfigurationDeviceData.stream().filter(
                                    d -> connectedHwDevice.getName().toLowerCase().contains(d.deviceName.toLowerCase()) || connectedHwDevice.getModel().toLowerCase().contains(d.deviceName.toLowerCase())
                            ).collect(Collectors.toList());
                            //可以通讯的手表

                            if (!deviceConfig.isEmpty()) {

                                //要通讯的包名和唯一号码
                                hwNowWearEngineDeviceConfig = deviceConfig.get(0);
                                //直接给手表注册反馈
                                receiverWearDevice();

                                // The receiver is registered before the ping. Passing "" means a
                                // 202 ping result sends no message.
                                if (IsStartPingApp) {
                                    //打开手表app
                                    checkAndPingAppInstallWearDevice("");
                                }
                                // The first connected watch with a matching config wins, and the
                                // first matching config entry is the one used.
                                break;

                            }
                        }

                    }


                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // A failed bonded-device lookup is only logged; no state changes.
                    Log.d("checkWearDevice", "checkWearDevice");
                }
            });

        } else {
            //给手表注册反馈
            receiverWearDevice();
            // When the stored watch is reused, only the receiver registration and the optional app
            // ping run.
            if (IsStartPingApp) {
                //状态是要启动手表登山
                //打开手表app
                checkAndPingAppInstallWearDevice("");
            }
        }

    }

    //启动手表端 并发送数据
    public void startClimbWorkout() {
        // Asks the watch whether it is free. The watch's is_free reply is handled in the receiver,
        // and data "1" sets IsStartClimbing to 2. This goes through sendMsgToWearDevice, so it may
        // start a ping instead of a send.
        HwWearMessageData.HwWearMessageBase sendMessage = new HwWearMessageData.HwWearMessageBase();
        Gson MsgData = new Gson();
        sendMessage.data = "";
        sendMessage.type = "is_free";
        this.sendMsgToWearDevice(MsgData.toJson(sendMessage));

    }

    //结束手表通信
    public void endClimbWorkout(String jsonClimbData) {
        HwWearMessageData.HwWearMessageEnd sendMessage = new HwWearMessageData.HwWearMessageEnd();
        HwWearMessageData.HwWearMessageClimbEnd climbSend = new HwWearMessageData.HwWearMessageClimbEnd();
        // The end message's only payload is the climb's workout id, which the caller passes.
        climbSend.workoutId = jsonClimbData;
        Gson MsgData = new Gson();
        sendMessage.data = climbSend;
        sendMessage.type = "climb_finish";
        this.sendMsgToWearDevice(MsgData.toJson(sendMessage));
        // The receiver is unregistered right after the send is queued, but the field is not
        // cleared. receiverWearDevice keeps returning early until finishHwWearEngine or
        // sendMsgToWearDevice nulls it.
        unregisterHwWearReceiver();
    }

    //同步手表通信
    public void synClimbWorkout(HwWearMessageData.HwWearMessageClimbing jsonClimbData) {
        // Wraps the caller's climbing data as a climb_info message and routes it like every other
        // outgoing message.
        HwWearMessageData.HwWearMessageClimbInfo sendMessage = new HwWearMessageData.HwWearMessageClimbInfo();
        Gson MsgData = new Gson();
        sendMessage.data = jsonClimbData;
        sendMessage.type = "climb_info";
        this.sendMsgToWearDevice(MsgData.toJson(sendMessage));
    }

    //第二步 检查可以通讯的手表程序是否安装
    public void checkAndPingAppInstallWearDevice(String message) {

        //当前是待机状态
        if (IsStartClimbing == 0) {
            //直接ping看看手表app
            if (hwNowWearEngineDeviceConfig.deviceName == null || hwNowWearEngineDeviceConfig.deviceName.isEmpty()) {
                // With no chosen config, the ping runs at once. In state 1, the else branch calls
                // startClimbWorkout, which goes back through sendMsgToWearDevice; if IsNoConnect
                // is not 1, that re-registers the receiver instead of sending.
                PingAppInstallWearDevice(message);
            } else {
                //已有通讯配置时延迟ping
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    PingAppInstallWearDevice(message);
                }, 3000);
            }


        } else if (IsStartClimbing == 2) {
            //手表空闲 延迟后再次ping
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // In state 2, the ping is delayed 500 ms; PingAppInstallWearDevice returns at once
                // only in state 1.
                PingAppInstallWearDevice(message);
            }, 500);

        } else {
            //已启动 正常发送
            startClimbWorkout();

        }

    }

    //开始尝试ping通讯建立
    public void PingAppInstallWearDevice(String message) {
        // A running session needs no ping, so the method stops here.
        if (IsStartClimbing == 1) return;
        //支持配置文件的手表
        ArrayList<ConfigurationData.HuaweiWearEngineDevice> ConfigurationeDeviceData = DataCacheManager.getConfiguration().huaweiWearEngineDevice;
        // Builds the same default list as checkAndPingWearDevice, again leaving the cached
        // configuration with an empty list.
        if (ConfigurationeDeviceData == null || ConfigurationeDeviceData.isEmpty()) {
            ConfigurationeDeviceData = new ArrayList<>();
            DataCacheManager.getConfiguration().huaweiWearEngineDevice = new ArrayList<>();
            //默认的
            ConfigurationData.HuaweiWearEngineDevice p = new ConfigurationData.HuaweiWearEngineDevice();
            p.bundleName = "hoswatch.quareria.spacey";
            p.deviceName = "SOC";
            p.fingerprint = "YOUR_WATCH_APP_ID";
            ConfigurationeDeviceData.add(p);

            ConfigurationData.HuaweiWearEngineDevice p2 = new ConfigurationData.HuaweiWearEngineDevice();
            p2.bundleName = "com.harmonyfit.spacey";
            p2.deviceName = "SEIYA";
            p2.fingerprint = "AB2D24E77408F948A9850D01D0C27FBEA5AF6E2EDA789F8967CE9B6B4CF54F08";
            ConfigurationeDeviceData.add(p2);

        }
        //要ping的设备
        if (connectedHwDevice != null && connectedHwDevice.isConnected()) {
            //要通讯的包名
            if (hwNowWearEngineDeviceConfig.deviceName != null && !hwNowWearEngineDeviceConfig.deviceName.isEmpty()) {
                // With a config chosen, a new list holds just that entry, so only index 0 is
                // valid. The cached configuration's list is left as it is.
                ConfigurationeDeviceData = new ArrayList<>();
                ConfigurationeDeviceData.add(hwNowWearEngineDeviceConfig);
            }
            // This stops when every entry has been tried. For example, with the two defaults and
            // nextWearNum 2, the "not installed" toast shows; with a chosen config the list has
            // one entry, so any index of 1 or more ends here.
            if (ConfigurationeDeviceData.size() <= nextWearNum) {
                //在主线程延迟提示
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Util.showM("手表应用-未安装！", pageContext);
                }, 100);
                return;
            }

            // The ping targets the package of the entry at nextWearNum.
            p2pClient.setPeerPkgName(ConfigurationeDeviceData.get(nextWearNum).bundleName);
            // 第一个参数ConnectedDevice代表要被通讯的对端设备的信息，通常情况下可通过getBondedDevices接口获取
            int pingedConfigIndex = nextWearNum;
            // The callback increments nextWearNum before it reads an entry, so the pinged index is
            // kept in pingedConfigIndex. The list is copied to a final local because the anonymous
            // class cannot capture the reassigned variable.
            ArrayList<ConfigurationData.HuaweiWearEngineDevice> finalConfigurationeDeviceData = ConfigurationeDeviceData;
            p2pClient.ping(connectedHwDevice, new PingCallback() {

                @Override
                public void onPingResult(int resultCode) {

                    //表示下次使用的配置文件
                    nextWearNum++;

                    // Result 200 retries through checkAndPingAppInstallWearDevice with the next
                    // index, which waits 3 s in state 0 when a config is chosen. For example, a
                    // single-entry list pinged at index 0 moves to index 1 and then hits the
                    // not-installed toast.
                    if (resultCode == 200) {

                        //尝试下一个配置
                        checkAndPingAppInstallWearDevice(message);
                    } else if (resultCode == 201) {
                        //设置当前使用的配置
                        hwNowWearEngineDeviceConfig = finalConfigurationeDeviceData.get(pingedConfigIndex);
                        // Results 201 and 202 both adopt the pinged entry as the session config
                        // and set state 1; only 202 goes on to send the pending message.
                        IsStartClimbing = 1;//运行中 但不能发送数据
                        //给手表注册反馈
                        receiverWearDevice();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            Util.showM("手表应用-正在启动！", pageContext);
                        }, 100);
                    } else if (resultCode == 202) {
                        //设置当前使用的配置
                        hwNowWearEngineDeviceConfig = finalConfigurationeDeviceData.get(pingedConfigIndex);
                        IsStartClimbing = 1;//运行中 但不能发送数据

                        //给手表注册反馈
                        receiverWearDevice();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            Util.showM("手表应用-已运行！", pageContext);
                        }, 100);
                        // The "" passed from checkAndPingWearDevice skips the send; a real message
                        // from sendMsgToWearDevice is sent right away.
                        if (!Objects.equals(message, "")) {
                            //同时发送了消息
                            pingWearDevice(message);

                        }


                    } else if (resultCode == 203) {
                        // Result 203 only shows a toast. nextWearNum has already advanced and no
                        // retry is scheduled; other codes are ignored the same way.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            Util.showM("手表应用-通讯未知错误203！", pageContext);
                        }, 100);
                    }
                }
            }).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    //客户端调用成功
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // If the ping call itself fails, the code shows a toast and moves the index on
                    // without retrying.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Util.showM("手表应用-通讯失败2！" + e.getMessage(), pageContext);
                    }, 100);
                    //客户端调用有异常，对该异常进行处理
                    nextWearNum++;
                }
            });
        } else {
            //手表断开 这里也要设置一个config list的index增加 防止循环出现
            nextWearNum++;
            // A stored watch that is no longer connected only moves the index on and shows a
            // toast.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Util.showM("手表应用已断开连接！", pageContext);
            }, 100);

        }
    }

    //第三步 向手表发送通讯
    public void sendMsgToWearDevice(String message) {
        // Routing: when IsNoConnect is 1, the message is sent directly. Otherwise, outside state
        // 1, the ping flow runs and carries the message. In state 1 without a connection, only the
        // receiver is re-registered, and this message is not sent.
        if (IsNoConnect == 1) {
            pingWearDevice(message);
        } else if (IsStartClimbing != 1) {
            //检测可以通讯的手表程序
            checkAndPingAppInstallWearDevice(message);

        } else {
            //运行中 但不能发送消息
            //再次给手表注册反馈
            unregisterHwWearReceiver();
            hwWearrReceiver = null;
            // Clearing the field first lets the guard in receiverWearDevice pass and register a
            // new receiver. The previous one is unregistered first.
            receiverWearDevice();
        }
    }

    //手表消息同步 传入文本消息
    public void pingWearDevice(String message) {
        // The payload is the message text as UTF-8 bytes.
        Message.Builder builder = new Message.Builder();
        builder.setPayload(message.getBytes(StandardCharsets.UTF_8));
        Message message1 = builder.build();


        //要传递到的包名
        String nowWearEngineDeviceBundleName = hwNowWearEngineDeviceConfig.bundleName;
        // The peer is set again here because a ping or receiver registration may have pointed the
        // shared client at another package.
        p2pClient.setPeerPkgName(nowWearEngineDeviceBundleName);
        // 获取对端签名指纹
        String nowWearEngineDeviceFingerprint = hwNowWearEngineDeviceConfig.fingerprint;
        p2pClient.setPeerFingerPrint(nowWearEngineDeviceFingerprint);
        //注册发送消息的状态监听
        sendHwMessage = message;
        // finishHwWearEngine nulls this callback, so the next send creates a fresh one.
        if (sendHwCallback == null) {
            sendHwCallback = new SendCallback() {
                @Override
                public void onSendResult(int resultCode) {
                    // Any result other than 207 restarts the handshake. Setting state 2 makes
                    // checkAndPingAppInstallWearDevice ping again after 500 ms from index 0,
                    // carrying the last message.
                    if (resultCode != 207) {
                        //发送失败 重新启动手表
                        nextWearNum = 0;//重置轮询
                        IsStartClimbing = 2;//重置运行状态
                        checkAndPingAppInstallWearDevice(sendHwMessage);

                    }
                }

                @Override
                public void onSendProgress(long progress) {
                }
            };
        }

        // When the watch is missing or disconnected, nothing is sent and no toast or retry
        // follows; only sendHwMessage has been updated.
        if (connectedHwDevice != null && connectedHwDevice.isConnected() && message1 != null) {
            // 第一个参数ConnectedDevice代表要被通讯的对端设备的信息，通常情况下可通过getBondedDevices接口获取
            p2pClient.send(connectedHwDevice, message1, sendHwCallback).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    //客户端调用成功
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    //客户端调用有异常，对该异常进行处理
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Util.showM("向手表发起通讯失败" + e.getMessage(), pageContext);
                    }, 100);
                }
            });
        }

    }

    //结束手表app
    public void finishHwWearEngine() {
        // The watch and its config are kept. State 2 means the next outgoing message restarts the
        // ping after 500 ms, starting from index 0.
        this.unregisterHwWearReceiver();
        hwWearrReceiver = null;
        sendHwCallback = null;
        nextWearNum = 0;
        IsNoConnect = 0;
        IsStartClimbing = 2;
    }

    /**
     * Returns the latest heart rate from the watch, or 0 before any arrives or when its data is
     * empty.
     */
    public int getHeardNum() {

        return heardNum;
    }

    //注册手表消息接收
    public void receiverWearDevice() {
        // A second call is a no-op while a receiver is stored, even if that receiver was never
        // registered or has been unregistered.
        if (hwWearrReceiver != null) return;
        // 获取对端包名
        String nowWearEngineDeviceBundleName = hwNowWearEngineDeviceConfig.bundleName;
        p2pClient.setPeerPkgName(nowWearEngineDeviceBundleName);
        // 获取对端签名指纹
        String nowWearEngineDeviceFingerprint = hwNowWearEngineDeviceConfig.fingerprint;
        p2pClient.setPeerFingerPrint(nowWearEngineDeviceFingerprint);

        // Every incoming message sets IsNoConnect to 1, so later sends go straight to
        // pingWearDevice.
        hwWearrReceiver = new Receiver() {
            @Override
            public void onReceiveMessage(Message message) {
                //属于任意类型
                IsNoConnect = 1;
                // Only type-1 (text) messages are parsed; other types just mark the connection.
                if (message.getType() == 1) {
                    //文本消息
                    String heardMessage = new String(message.getData(), StandardCharsets.UTF_8);
                    wearSynStr = heardMessage;
                    //整理消息体
                    Gson MsgData = new Gson();
                    HwWearMessageData.HwWearMessageBase synclimbData = new HwWearMessageData.HwWearMessageBase();
                    // The JSON is parsed into the base message type, whose data is then compared
                    // as text and parsed as a number; non-numeric heart-rate data makes
                    // Integer.parseInt throw NumberFormatException.
                    synclimbData = MsgData.fromJson(wearSynStr, synclimbData.getClass());
                    //根据不同的消息做出相应的状态改变
                    if (Objects.equals(synclimbData.type, "is_free")) {
                        // is_free with data "1" means the watch is free (state 2); any other data
                        // means it is busy (state 1).
                        if (Objects.equals(synclimbData.data, "1")) {
                            //手表待机中
                            IsStartClimbing = 2;
                        } else {
                            //手表不空闲
                            IsStartClimbing = 1;
                        }
                    }
                    // Example: {"type":"heart_rate","data":"72"} sets state 1 and heardNum to 72,
                    // and the text view shows "72" after 100 ms on the main looper.
                    if (Objects.equals(synclimbData.type, "heart_rate")) {
                        IsStartClimbing = 1;
                        //心率通讯消息
                        heardNum = (synclimbData.data == null || synclimbData.data.isEmpty()) ? 0 : Integer.parseInt(synclimbData.data);
                        //心率赋值
                        if (pageHeardNumTextView != null) {
                            //在主线程延迟更新
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                pageHeardNumTextView.setText("" + heardNum);

                            }, 100);


                        }

                    }


                }
            }
        };
        // With no connected watch, the receiver object is stored but not registered, and the guard
        // above blocks later attempts until the field is nulled.
        if (connectedHwDevice != null && connectedHwDevice.isConnected()) {
            p2pClient.registerReceiver(connectedHwDevice, hwWearrReceiver)
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {

                            // After a failed registration, IsNoConnect is 0, so sends go through
                            // the ping path again.
                            IsNoConnect = 0;//无法连接手表
                            //没办法注册成功
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                Util.showM("向手表RegisterReceiver失败" + e.getMessage(), pageContext);
                            }, 100);


                        }
                    }).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {

                            //直接通知手表工作状态
                            IsNoConnect = 1;//有连接手表
                            Log.d("receiverWearDevice", "receiverWearDevice");
                            // A successful registration sets IsNoConnect to 1 first, so this
                            // is_free query is sent directly instead of starting a ping.
                            startClimbWorkout();
                        }
                    });

        }


    }

    //取消监听
    public void unregisterHwWearReceiver() {
        // Unregisters through a freshly obtained P2pClient and ignores the result; the field is
        // left set.
        if (hwWearrReceiver == null) return;

        HiWear.getP2pClient(pageContext).unregisterReceiver(hwWearrReceiver)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }
}
