/*
 * Runs one climb. onCreate either restores the saved climb from MMKV or builds a new one after a
 * countdown. Sensor callbacks come in on a background HandlerThread and are handed to the
 * main-thread handler, so the shared Climb object is changed on the main thread. A tick once a
 * second counts time, runs the pause stretches, recomputes the totals, saves the climb and can end
 * it when the climber is idle. Pressure readings become filtered altitude and then ascent through
 * the static climbAltitude, and climbTotals turns ascent and steps into floors, speed and
 * calories. endClimb sends the workout, and the sendworkout answer clears the saved climb,
 * finishes the raw capture and opens the result.
 */
package com.quareria.spacey.ui.climb;

import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quareria.spacey.blemanager.ble.BLEDevice;
import com.quareria.spacey.blemanager.ble.BLEManager;
import com.quareria.spacey.blemanager.ble.BLEScanReceiver;
import com.quareria.spacey.blemanager.ble.BleLogger;
import com.quareria.spacey.blemanager.ble.DeviceStateReceiver;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.SensorRawRepository;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.ConfigurationData;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.Stretch;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.UserLocationModel;
import com.quareria.spacey.databinding.ActivityClimbBinding;
import com.quareria.spacey.sensorraw.SensorRawCollector;
import com.quareria.spacey.ui.climb.popup.BottomAutoClimbCommitPopup;
import com.quareria.spacey.ui.climb.popup.BottomAutoRestorePopup;
import com.quareria.spacey.ui.climb.popup.BottomClimbInstructionsPopup;
import com.quareria.spacey.ui.climb.popup.BottomClimbSettingPopup;
import com.quareria.spacey.ui.climb.popup.BottomPauseToResumeOffsetPopup;
import com.quareria.spacey.ui.union.activity.UnionClimbMountainActivity;
import com.quareria.spacey.ui.vip.VipClimbEndActivity;
import com.quareria.spacey.utils.DeviceInfo;
import com.quareria.spacey.utils.MMKVUtils;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.AudioPlayerService;
import com.quareria.spacey.widgets.BootCompleteReceiver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The climb: height and floors from the pressure of the phone's barometer or of the MOON LITE tag
 * (climbModePressureType), steps from the step counter. The climb in progress is kept as JSON under
 * "&lt;user id&gt;_workout" and taken up again when the screen opens anew; ending it submits the
 * workout and opens its result. The raw sensors are captured alongside when the quota allows.
 */
public class ClimbActivity extends AppCompatActivity implements SensorEventListener,
        BottomAutoRestorePopup.PopSubmitClickListener, BottomAutoClimbCommitPopup.PopSubmitClickListener {

    /** Smallest change of the filtered altitude, in metres, counted as ascent or descent. */
    public static final double HEIGHT_STEP = 0.5;
    /** Steps taken in a pause that end it by themselves when climbAutoCanslPause is on. */
    static final int AUTO_RESUME_STEPS = 20;
    /** Time without ascent or steps after which the climb is submitted when climbAutoCommit is on. */
    static final long AUTO_COMMIT_IDLE_MS = 10 * 60 * 1000L;

    /** The raw capture of the unfinished climb; it outlives a restart of this screen. */
    private static SensorRawCollector collector;
    /**
     * Workout id of the climb that collector records; startCapture compares it to tell its own
     * capture from an older one.
     */
    private static String collectorSession = "";

    private ActivityClimbBinding binding;
    private ClimbViewModel climbViewModel;
    private Climb climb;
    private String pressureType;
    /**
     * Ticks and every posted sensor reading run on the main looper, so they never run at the same
     * time as each other.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HandlerThread sensorThread;
    private SensorManager sensorManager;
    /** Altitude the next ascent or descent is counted from; NaN takes the next filtered one. */
    private double reference = Double.NaN;
    /**
     * Last pressure in hPa, only for display.
     */
    private double lastPressure;
    /**
     * Time of the last step counter reading; the missing-steps warning compares against it.
     */
    private long lastStepAt = System.currentTimeMillis();
    private boolean started;
    /**
     * True while a workout upload is pending; it blocks counting, pausing and a second end, and is
     * cleared again on an error answer.
     */
    private boolean submitting;
    private boolean finished;
    /**
     * Set by the idle auto-commit so the sendworkout answer shows the commit popup instead of
     * opening the result directly.
     */
    private boolean autoCommitted;
    private boolean locationAsked;
    /**
     * Seconds counted by the tick; used for the 60-second notification refresh and the tag's 5-
     * and 3-second cadence.
     */
    private int ticks;
    private BootCompleteReceiver screenReceiver;
    private BottomClimbInstructionsPopup instructionsPopup;

    private BLEManager bleManager;
    private BleLogger tag;
    private boolean tagConnecting;
    private long lastTagReply;

    /**
     * Reposting after each run keeps the tick going about once a second until onDestroy removes
     * the handler's callbacks.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClimbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        climbViewModel = new ViewModelProvider(this).get(ClimbViewModel.class);
        HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
        // Read once, so the pressure source stays the same for the whole life of this screen.
        pressureType = cache.climbModePressureType;

        String saved = (String) MMKVUtils.get(workoutKey(), "");
        // An empty or absent saved value means there is nothing to restore.
        Climb restored = saved == null || saved.isEmpty() ? null : Util.fromJson(saved, Climb.class);
        // A saved climb with a sign, a type of 3 or more and a rank event id is handed to the
        // mountain screen along with its position, and this screen closes.
        if (restored != null && !restored.model.data.sign.isEmpty() && 3 <= restored.model.data.type
                && !restored.model.data.rankEventId.isEmpty()) {
            // A mountain climb in progress (e.g. from the climb notification) goes on on its own screen.
            Intent intent = new Intent(this, UnionClimbMountainActivity.class);
            intent.putExtra("rankcId", restored.model.data.rankEventId);
            intent.putExtra("latitude", restored.model.data.latitude);
            intent.putExtra("longitude", restored.model.data.longitude);
            startActivity(intent);
            finish();
            return;
        }
        // Types below 3 resume here. The altitude queue is emptied so the filter starts from fresh
        // readings, started skips the countdown, and the restore popup appears only on a fresh
        // start, not on recreation after a configuration change.
        if (restored != null && !restored.model.data.sign.isEmpty() && restored.model.data.type < 3) {
            climbViewModel.climb = restored;
            climb = restored;
            climb.climbing.queueAltitudes.clear();
            started = true;
            if (savedInstanceState == null) {
                new BottomAutoRestorePopup(this, this).show();
            }
        } else {
            // No climb to resume: the ViewModel's climb is filled in as a new one and the
            // countdown runs first.
            climb = climbViewModel.climb;
            newClimb(cache);
        }
        initEvents();
        initObserve();
        initSensors();
        screenReceiver = new BootCompleteReceiver();
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenReceiver, screen);
        // A resumed climb starts its services at once; a new one starts them when the countdown
        // ends in onTick.
        if (started) {
            startClimbServices();
        }
        showState();
        showData();
        // The first tick runs right away, so the countdown shows without waiting a second.
        handler.post(tick);
    }

    /** The MMKV key of the user's unfinished climb, read by HomeActivity to resume it. */
    public static String workoutKey() {
        // User id "42", for example, gives the key "42_workout".
        return UserManager.get().getUser().id + "_workout";
    }

    private void newClimb(HomeCacheDataModel cache) {
        initClimb(climb);
        Climb.Model.Data d = climb.model.data;
        if ("tag".equals(pressureType)) {
            // A null tag model is stored as an empty string.
            d.moonLiteDeviceModel = cache.moonliteOtaData.moonliteCurType == null ? "" : cache.moonliteOtaData.moonliteCurType;
            d.moonLiteFirmwareVersion = cache.moonliteOtaData.softwareCurVersion;
        }
        UserLocationModel location = new UserLocationModel();
        location.data = new UserLocationModel.CityLocation();
        location.data.location = UserManager.get().getUserLocation();
        // The stored location goes through the same LiveData the observer reads, so its fields are
        // copied into the climb just like a lookup answer.
        climbViewModel.climbLocationDataResultPostValue(location);
    }

    /** A new climb of the logged-in user: ids, device, settings and the coefficients of the configuration. */
    public static void initClimb(Climb climb) {
        User.Data user = UserManager.get().getUser();
        ConfigurationData config = DataCacheManager.getConfiguration();
        HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
        Climb.Model.Data d = climb.model.data;
        // A fresh UUID per climb; it also names the raw capture session.
        d.workOutId = UUID.randomUUID().toString();
        d.userId = user.id;
        d.planId = user.planId == null ? "" : user.planId;
        d.timestamp = String.valueOf(System.currentTimeMillis());
        // The climb mode index starts at 0 and is stored starting at 1.
        d.mode = UserManager.get().getClimbModeIndex() + 1;
        d.isJoinCityRanking = cache.climbJoinCityRank;
        d.appVersion = Util.getAppVersionNum();
        d.deviceModel = DeviceInfo.getPhoneModel();
        d.systemVersion = DeviceInfo.getSystemVersion();
        d.isUseWhoFloorsAscended = config.isUseSpaceyFloors;
        d.climbFloorCoefficient = config.climbFloorCoefficient;
        d.climbEnergyCoefficient = config.climbEnergyCoefficient;
        d.spaceyClimbDefaultDeviateMax = config.spaceyClimbDefaultDeviateMax;
        d.spaceyClimbDefaultDeviateMin = config.spaceyClimbDefaultDeviateMin;
        d.spaceyClimbFloorCoefficient = config.spaceyClimbFloorCoefficient;
        d.spaceyClimbStepCoefficient = config.spaceyClimbStepCoefficient;
        d.spaceyClimbSpeedCoefficient = config.spaceyClimbSpeedCoefficient;
        d.pipelineWindowBoxSize = config.pipelineWindowBoxSize;
        d.pipelineWindowBoxCount = config.pipelineWindowBoxCount;
        d.pipelineWindowSize = config.pipelineWindowSize;
    }

    private void initEvents() {
        binding.buttonPause.setOnClickListener(v -> pause());
        binding.buttonResume.setOnClickListener(v -> resume(false));
        binding.buttonEnd.setOnClickListener(v -> endClimb());
        binding.imageViewSetting.setOnClickListener(v -> new BottomClimbSettingPopup(this).show());
        binding.CLViewMode.setOnClickListener(v -> {
            instructionsPopup = new BottomClimbInstructionsPopup(this);
            instructionsPopup.show();
        });
    }

    private void initObserve() {
        climbViewModel.getClimbLocationResResult().observe(this, result -> {
            // Answers without a location are ignored and leave the climb's place unchanged.
            if (result == null || result.getData() == null || result.getData().data == null
                    || result.getData().data.location == null) {
                return;
            }
            UserLocationModel.CityLocation.Location l = result.getData().data.location;
            Climb.Model.Data d = climb.model.data;
            d.longitude = l.longitude;
            d.latitude = l.latitude;
            d.accuracy = l.accuracy;
            d.country = l.country;
            d.province = l.province;
            d.city = l.city;
            d.district = l.district;
            d.adCode = l.adCode;
            d.cityCode = l.cityCode;
            d.address = l.address;
            d.street = l.street;
            d.streetNum = l.streetNum;
            d.aoiName = l.aoiName;
            d.poiName = l.poiName;
            binding.locationcity.setText(l.city);
            // A city-less location with a known latitude triggers one reverse lookup. Its answer
            // comes back through this same observer, so locationAsked stops a loop.
            if ((l.city == null || l.city.isEmpty()) && l.latitude != 0 && !locationAsked) {
                locationAsked = true;
                climbViewModel.getLocationByLngLat(d);
            }
        });
        climbViewModel.getResResult().observe(this, result -> {
            // This LiveData carries other answers too; only the workout submission is handled.
            if (result == null || !"sendworkout".equals(result.getBusinessType())) {
                return;
            }
            if (result.getError() != null) {
                // On error, ending and pausing are allowed again, and the idle clock restarts so
                // an auto-commit waits another full idle period before trying again.
                submitting = false;
                autoCommitted = false;
                climb.climbing.lastUserActivity = System.currentTimeMillis();
                Util.showError(result.getError().getMessage(), this);
                return;
            }
            ResModel body = result.getData();
            // The workout id falls back to _id when the answer has no workoutId.
            String workoutId = body.workoutId != null && !body.workoutId.isEmpty() ? body.workoutId : body._id;
            // Marking the climb finished first stops pressure counting and keeps a late quota
            // answer from starting a new capture.
            finished = true;
            finishCapture(workoutId);
            HashMap<String, Object> log = new HashMap<>();
            log.put("climbModePressureType", pressureType);
            log.put("moonLiteConnectLogs", climb.model.data.moonLiteConnectLogs);
            log.put("clmbExpireLog", climb.model.data.clmbExpireLog);
            climbViewModel.send_systemlog(new ArrayList<>(Arrays.asList(workoutId)), log);
            // The saved climb is removed so the next opening starts a new climb instead of
            // resuming this one.
            MMKVUtils.getKv().remove(workoutKey());
            stopClimbServices();
            if (autoCommitted) {
                BottomAutoClimbCommitPopup popup = new BottomAutoClimbCommitPopup(this, this);
                popup.setWorkOutId(workoutId);
                popup.show();
            } else {
                openResult(workoutId);
            }
        });
    }

    private void initSensors() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Sensor callbacks arrive on this thread; each reading is posted on to the main handler.
        sensorThread = new HandlerThread("climb-sensors");
        sensorThread.start();
        Handler sensorHandler = new Handler(sensorThread.getLooper());
        Sensor steps = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (steps != null) {
            sensorManager.registerListener(this, steps, SensorManager.SENSOR_DELAY_NORMAL, sensorHandler);
        }
        // The step counter is always listened to, but the phone's barometer only when the tag is
        // not the pressure source.
        if ("tag".equals(pressureType)) {
            startTag();
        } else {
            Sensor pressure = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            if (pressure != null) {
                sensorManager.registerListener(this, pressure, SensorManager.SENSOR_DELAY_NORMAL, sensorHandler);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
            // The reading is handed to the main thread with its arrival time.
            handler.post(new ClimbPressureCollectRunnable(this, event.values[0], now));
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            handler.post(new ClimbSensorChangedRunnable(this, event, (int) event.values[0], now));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** One pressure reading in hPa, from the phone or the tag. */
    void pressureCollect(double pressure, long timestamp) {
        // Readings of 0 or less, and all readings once the climb is finished, are dropped.
        if (pressure <= 0 || finished) {
            return;
        }
        lastPressure = pressure;
        // Metres by the standard-atmosphere formula; only differences between readings are used,
        // so the absolute error of the reference pressure does not matter.
        double altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, (float) pressure);
        if (instructionsPopup != null) {
            instructionsPopup.updateHeight(altitude);
        }
        if (!started || climb.climbing.isPause || submitting) {
            // Before the start, in a pause or while submitting, the filter keeps taking readings
            // but nothing is counted. The reference is left as it is: a tapped resume resets it,
            // and an automatic one keeps it, so the height gained in the pause counts at the next
            // reading.
            climbAltitude(climb, Double.NaN, altitude);
            return;
        }
        reference = climbAltitude(climb, reference, altitude);
        climbTotals(climb, weight());
        showData();
    }

    /** A step counter reading (steps since boot). */
    void onSensorChanged(SensorEvent event, int value, long timestamp) {
        Climb.Climbing c = climb.climbing;
        // The counter gives steps since boot, so the first reading of the climb becomes its
        // baseline; a negative value means none has been taken yet.
        if (c.userStartStep < 0) {
            c.userStartStep = value;
        }
        c.userLastTempStep = value;
        lastStepAt = timestamp;
        if (c.isPause) {
            // Paused at counter 5000, a reading of 5020 is 20 steps, which reaches
            // AUTO_RESUME_STEPS and resumes.
            if (started && !submitting && DataCacheManager.getHomeWorkOutData().climbAutoCanslPause
                    && AUTO_RESUME_STEPS <= value - c.userPauseClimbStartStepNum) {
                resume(true);
            }
            return;
        }
        c.lastUserActivity = timestamp;
        // Start 5000, reading 5300 and 100 steps left out of pauses give 200 steps.
        climb.model.data.stepsNum = Math.max(0, value - c.userStartStep - c.userPauseClimbOffsetStepNum);
        climbTotals(climb, weight());
        showData();
    }

    /**
     * Puts one altitude into the filter (the mean of the last pipelineWindowBoxSize readings) and counts
     * the rise or fall of the filtered altitude since reference once it reaches HEIGHT_STEP. A NaN
     * reference counts nothing. Returns the reference for the next reading.
     */
    public static double climbAltitude(Climb climb, double reference, double altitude) {
        Climb.Climbing c = climb.climbing;
        Climb.Model.Data d = climb.model.data;
        c.queueAltitudes.add(altitude);
        // The window holds at least one reading: with a box size of 5, only the last 5 altitudes
        // are averaged.
        while (Math.max(1, d.pipelineWindowBoxSize) < c.queueAltitudes.size()) {
            c.queueAltitudes.removeFirst();
        }
        double sum = 0;
        for (Object a : c.queueAltitudes) {
            sum += ((Number) a).doubleValue();
        }
        double filtered = sum / c.queueAltitudes.size();
        // A NaN reference counts nothing; the filtered altitude simply becomes the next reference.
        if (Double.isNaN(reference)) {
            return filtered;
        }
        double diff = filtered - reference;
        c.userCurrentRelativeHeight = diff;
        // With reference 100.0, a filtered 100.4 is shown as the current change and the reference
        // is kept. A filtered 100.6 adds 0.6 to the ascent and becomes the new reference.
        if (Math.abs(diff) < HEIGHT_STEP) {
            return reference;
        }
        if (0 < diff) {
            d.totalAscent += diff;
            // Only a counted rise resets the idle clock here; a fall does not.
            c.lastUserActivity = System.currentTimeMillis();
        } else {
            // diff is negative here, so subtracting it adds its size to the descent.
            d.totalDescent -= diff;
        }
        c.relativeHeight = d.totalAscent - d.totalDescent;
        c.userCurrentRelativeHeight = 0.0;
        return filtered;
    }

    /**
     * Height, floors, the step-checked height, speed and calories from the counted ascent, steps and
     * time. The step-checked height is at most what the steps can climb (defaultStairStep each, within
     * the allowed deviation).
     */
    public static void climbTotals(Climb climb, int weightKg) {
        Climb.Model.Data d = climb.model.data;
        double floorHeight = climb.model.floorHeight;
        d.climbHeight = d.totalAscent;
        // 30 m with coefficient 1 and a 3 m floor height gives 10 floors; fractions are truncated.
        d.floorsAscendedNum = (int) (d.climbHeight * d.climbFloorCoefficient / floorHeight);
        d.floorsDescendedNum = (int) (d.totalDescent / floorHeight);
        // 100 steps at 0.15 per stair with coefficient 1 and deviation 0.2 give 18, so with 30 m
        // counted the step-checked height is 18.
        double stepsHeight = d.stepsNum * climb.defaultStairStep * d.spaceyClimbStepCoefficient
                * (1 + d.spaceyClimbDefaultDeviateMax);
        d.spaceyClimbHeight = Math.min(d.climbHeight, stepsHeight);
        d.spaceyAllHeight = d.totalAscent;
        d.spaceyFloorsAscendedNum = (int) (d.spaceyClimbHeight * d.spaceyClimbFloorCoefficient / floorHeight);
        // Steps per minute, since time is in seconds: 300 steps in 600 s gives 30.
        d.stepsSpeed = 0 < d.time ? d.stepsNum * 60.0 / d.time : 0.0;
        // Work against gravity (m·g·h) at a muscle efficiency of a quarter, in kcal.
        d.calorie = weightKg * 9.81 * d.climbHeight / 4184.0 / 0.25 * d.climbEnergyCoefficient;
    }

    public static int weight() {
        User.Data user = UserManager.get().getUser();
        // A missing user or a weight of 0 or less counts as 60 kg.
        return user == null || user.weight <= 0 ? 60 : user.weight;
    }

    private void onTick() {
        ticks++;
        Climb.Climbing c = climb.climbing;
        Climb.Model.Data d = climb.model.data;
        long now = System.currentTimeMillis();
        if (!started) {
            // Shows the number and then counts it down, once per tick; at 0 the climb starts on
            // that same tick.
            if (0 < c.countdownNum) {
                binding.climbCountdown.setText(String.valueOf(c.countdownNum));
                c.countdownNum--;
                return;
            }
            started = true;
            c.startTimestamp = now;
            c.lastRestartTimestamp = now;
            c.lastUserActivity = now;
            d.startTime = Util.getCurrentUTCDateTimeString();
            // The sign is built from start time, user and workout id, and a non-empty sign is what
            // onCreate looks for to resume a saved climb.
            d.sign = Util.generateSign(d.startTime + d.userId + d.workOutId);
            startClimbServices();
            showState();
        }
        if (finished || submitting) {
            return;
        }
        if (c.isPause) {
            c.restTime++;
            // The stretch moves to the next one every stretch().time seconds of rest: with 30 s
            // stretches, at rest seconds 30, 60 and so on.
            if (c.restTime % stretch().time == 0) {
                c.currentStretchIndex = (c.currentStretchIndex + 1) % climbViewModel.stretch.datas.size();
            }
            showStretch();
        } else {
            c.goneTime++;
            // Climb time counts only seconds outside a pause.
            d.time = c.goneTime;
            climbTotals(climb, weight());
        }
        // The warning shows while climbing when no step reading has come for longer than
        // stepDetectorDelay.
        binding.llclimbwarning.setVisibility(!c.isPause && climb.stepDetectorDelay < now - lastStepAt ? View.VISIBLE : View.GONE);
        if (tag != null) {
            watchTag(now);
        }
        showData();
        // Saved every second, so a restarted screen loses at most about a second of progress.
        saveClimb();
        // Every 60th tick.
        if (ticks % 60 == 0) {
            // Refreshes the notification from the saved climb.
            startService(new Intent(this, AudioPlayerService.class));
        }
        // Auto-commit needs at least one floor, the setting switched on, and more than 10 minutes
        // without a counted rise or steps.
        if (!c.isPause && 0 < d.floorsAscendedNum && AUTO_COMMIT_IDLE_MS < now - c.lastUserActivity
                && DataCacheManager.getHomeWorkOutData().climbAutoCommit) {
            autoCommitted = true;
            endClimb();
        }
    }

    private void pause() {
        Climb.Climbing c = climb.climbing;
        // Ignored before the start, when already paused, or while submitting.
        if (!started || c.isPause || submitting) {
            return;
        }
        c.isPause = true;
        c.lastPauseTimestamp = System.currentTimeMillis();
        // The step counter at the pause is kept so a resume can measure the steps taken during the
        // pause.
        c.userPauseClimbStartStepNum = c.userLastTempStep;
        c.userPauseClimbHeight = climb.model.data.climbHeight;
        c.userPauseClimbStartTime = c.goneTime;
        if (collector != null) {
            collector.markPause(true);
        }
        saveClimb();
        showState();
    }

    /**
     * A tap on resume leaves out the steps and the height change of the pause. Steps in the pause
     * (climbAutoCanslPause) resume by themselves and count the pause as climbing.
     */
    private void resume(boolean auto) {
        Climb.Climbing c = climb.climbing;
        if (!c.isPause) {
            return;
        }
        long now = System.currentTimeMillis();
        if (auto) {
            // An automatic resume counts the pause as climbing: a 90 s pause adds 90 s to climb
            // time and takes 90 s off rest, down to no less than 0, and its steps stay counted.
            c.userPauseClimbOffsetTime = now - c.lastPauseTimestamp;
            int seconds = (int) (c.userPauseClimbOffsetTime / 1000);
            c.goneTime += seconds;
            c.restTime = Math.max(0, c.restTime - seconds);
            new BottomPauseToResumeOffsetPopup(this).show();
        } else {
            // A tapped resume leaves out the steps taken in the pause, and the NaN reference keeps
            // the pause's height change from being counted.
            c.userPauseClimbOffsetStepNum += c.userLastTempStep - c.userPauseClimbStartStepNum;
            reference = Double.NaN;
        }
        c.isPause = false;
        c.lastRestartTimestamp = now;
        c.lastUserActivity = now;
        if (collector != null) {
            collector.markPause(false);
        }
        // Recomputed now so the step count is right before the next reading arrives.
        climb.model.data.stepsNum = Math.max(0, c.userLastTempStep - c.userStartStep - c.userPauseClimbOffsetStepNum);
        saveClimb();
        showState();
    }

    private void endClimb() {
        // Guards against ending twice, or ending before the countdown is over.
        if (!started || submitting || finished) {
            return;
        }
        submitting = true;
        Climb.Model.Data d = climb.model.data;
        climbTotals(climb, weight());
        d.endTime = Util.getCurrentUTCDateTimeString();
        // Read again so a change to the setting made during the climb applies.
        d.isJoinCityRanking = DataCacheManager.getHomeWorkOutData().climbJoinCityRank;
        saveClimb();
        climbViewModel.sendWorkout(d);
    }

    private void openResult(String workoutId) {
        Intent intent = new Intent(this, VipClimbEndActivity.class);
        intent.putExtra("workoutId", workoutId);
        intent.putExtra("goback", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSubmitClick(String workoutId, String clicktype) {
        // Only the auto-commit popup's click opens the result.
        if ("autocommit".equals(clicktype)) {
            openResult(workoutId);
        }
    }

    private void saveClimb() {
        // Nothing is saved during the countdown or after the finish, so onStop and onDestroy
        // cannot write back a climb that was just submitted.
        if (started && !finished) {
            MMKVUtils.put(workoutKey(), Util.toJson(climb));
        }
    }

    private void startClimbServices() {
        ContextCompat.startForegroundService(this, new Intent(this, AudioPlayerService.class));
        startCapture();
    }

    private void stopClimbServices() {
        stopService(new Intent(this, AudioPlayerService.class));
    }

    /** Starts the raw capture of this climb when the quota allows one, unless it already runs. */
    private void startCapture() {
        String session = climb.model.data.workOutId;
        // The collector is static, so a recreated screen finds its own capture still running and
        // leaves it. A capture of an older session is discarded.
        if (collector != null && collectorSession.equals(session)) {
            return;
        }
        if (collector != null) {
            collector.discardSession();
            collector = null;
        }
        SensorRawRepository.getInstance().getQuota(quota -> {
            // The quota answer can come later: it is skipped when the climb has finished meanwhile
            // or another capture has started.
            if (quota == null || !quota.needCollect() || finished || collector != null) {
                return;
            }
            collector = new SensorRawCollector(getApplicationContext(), session,
                    DataCacheManager.getConfiguration().sensorRawSampleRate);
            collectorSession = session;
            collector.start();
            // A climb that is already paused is marked so in the new capture.
            if (climb.climbing.isPause) {
                collector.markPause(true);
            }
        });
    }

    /** Packs the capture for upload when the climb reached sensorRawMinFloors, else drops it. */
    private void finishCapture(String workoutId) {
        if (collector == null) {
            return;
        }
        Climb.Model.Data d = climb.model.data;
        // With sensorRawMinFloors at 5, a 3-floor climb is discarded.
        if (DataCacheManager.getConfiguration().sensorRawMinFloors <= d.floorsAscendedNum) {
            collector.finalizeSession(workoutId, d.floorsAscendedNum, Util.toJson(d), pressureType);
        } else {
            collector.discardSession();
        }
        collector = null;
        collectorSession = "";
    }

    // ---------------------------------------------------------------- MOON LITE tag

    private final BLEScanReceiver scanReceiver = new BLEScanReceiver() {
        @Override
        public void onFoundDevice(String deviceId) {
            BLEDevice device = bleManager.getDevice(deviceId);
            // String.valueOf turns a missing MAC into the text "null".
            String mac = String.valueOf(DataCacheManager.getHomeWorkOutData().defaultBleTagMac);
            // The first logger whose address or device id matches the saved MAC is taken, and
            // scanning stops.
            if (tag == null && device instanceof BleLogger
                    && (mac.equals(((BleLogger) device).getMacAddress()) || mac.equals(deviceId))) {
                tag = (BleLogger) device;
                bleManager.stopScan();
                binding.climbBleiname.setText(tag.getDeviceName());
                connectTag();
            }
        }

        @Override
        public void onScanStopped() {
            // Scanning restarts each time it stops until the tag is found or the screen goes away.
            if (tag == null && !finished && !isDestroyed()) {
                bleManager.startScan(false);
            }
        }

        @Override
        public void onScanStarted() {
        }

        @Override
        public void onScanError(int errorCode, String errorMessage) {
            binding.climbBleingral.setText("蓝牙扫描异常");
        }

        @Override
        public void onRSSIUpdated(String deviceId, int rssi) {
        }
    };

    private final DeviceStateReceiver stateReceiver = new DeviceStateReceiver() {
        @Override
        public void onDeviceReady(String deviceId) {
            tagConnecting = false;
            // Each log entry is [time, 1] for connected or [time, 0] for disconnected, and the
            // entries go out with the system log after submission.
            climb.model.data.moonLiteConnectLogs.add(new ArrayList<>(Arrays.asList(System.currentTimeMillis(), 1L)));
            binding.climbBleingral.setText("已连接");
            // Starts the polling chain: each pressure answer asks for the next one.
            tag.callDeviceFeature("getPressureStatus", null);
        }

        @Override
        public void onDeviceDisconnected(String deviceId) {
            tagConnecting = false;
            climb.model.data.moonLiteConnectLogs.add(new ArrayList<>(Arrays.asList(System.currentTimeMillis(), 0L)));
            binding.climbBleingral.setText("未连接");
        }

        @Override
        public void onDeviceError(String deviceId, int errorCode, String errorMessage) {
            tagConnecting = false;
        }

        @Override
        public void onDeviceRSSIUpdated(String deviceId, int rssi) {
        }

        @Override
        public void onDeviceValueUpdated(String deviceId, int featureId, String featureName, Serializable value) {
            if (!"getPressureStatus".equals(featureName) || !(value instanceof Map)) {
                return;
            }
            lastTagReply = System.currentTimeMillis();
            // The tag reports Pa.
            float hPa = Float.parseFloat(String.valueOf(((Map<?, ?>) value).get("pressure"))) / 100.0f;
            handler.post(new ClimbPressureCollectRunnable(ClimbActivity.this, hPa, lastTagReply));
            if (!finished) {
                // The next request is sent from inside this answer, so readings keep coming as
                // fast as the tag replies.
                tag.callDeviceFeature("getPressureStatus", null);
            }
        }
    };

    private void startTag() {
        bleManager = BLEManager.createNewInstance(this);
        BleLogger.loadMetadata(this);
        bleManager.addDeviceClass(BleLogger.class, BleLogger.getMetadata());
        // Devices of other classes are not reported by the scan.
        bleManager.setIgnoreDevicesOfUnknownClass(true);
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        scanReceiver.registerWithBroadcastManager(lbm);
        stateReceiver.registerReceiver(lbm);
        binding.climbBleiname.setText("MOON LITE");
        binding.climbBleingral.setText("连接中");
        bleManager.startScan(false);
    }

    private void connectTag() {
        tagConnecting = true;
        tag.connect();
    }

    /** Reconnects a lost tag every 5 s and asks again when it has not answered for 3 s. */
    private void watchTag(long now) {
        if (!tag.getConnected()) {
            // While disconnected, a reconnect is tried every fifth tick when none is in progress.
            if (!tagConnecting && ticks % 5 == 0) {
                connectTag();
            }
        } else if (3000 < now - lastTagReply && ticks % 3 == 0) {
            tag.callDeviceFeature("getPressureStatus", null);
        }
    }

    // ---------------------------------------------------------------- views

    private void showState() {
        boolean paused = climb.climbing.isPause;
        // The countdown shows until the start, and the climb views from then on.
        binding.climbLayoutCountdown.setVisibility(started ? View.GONE : View.VISIBLE);
        binding.climbLayoutStart.setVisibility(started ? View.VISIBLE : View.GONE);
        binding.llButtonOper.setVisibility(started ? View.VISIBLE : View.GONE);
        binding.climbLayoutPause.setVisibility(paused ? View.VISIBLE : View.GONE);
        binding.buttonPause.setVisibility(paused ? View.GONE : View.VISIBLE);
        binding.buttonResume.setVisibility(paused ? View.VISIBLE : View.GONE);
        if (paused) {
            showStretch();
        }
    }

    private void showData() {
        Climb.Model.Data d = climb.model.data;
        binding.climbFloor.setText(String.valueOf(d.floorsAscendedNum));
        binding.climbClimbHeight.setText(String.format(Locale.US, "%.1f", d.climbHeight));
        binding.climbStep.setText(String.valueOf(d.stepsNum));
        binding.climbTime.setText(Util.formatSeconds(d.time));
        binding.climbCalorie.setText(String.format(Locale.US, "%.1f", d.calorie));
        binding.climbSpeed.setText(String.format(Locale.US, "%.1f", d.stepsSpeed));
        binding.climbPressure.setText(String.format(Locale.US, "%.2f", lastPressure));
        binding.climbRelativeHeight.setText(String.format(Locale.US, "%.1f", climb.climbing.relativeHeight));
        binding.climbCurrentRelativeHeight.setText(String.format(Locale.US, "%.1f", climb.climbing.userCurrentRelativeHeight));
    }

    /** The stretches of the catalogue, one after the other during a pause. */
    private Stretch.Model.Data stretch() {
        ArrayList<Stretch.Model> stretches = climbViewModel.stretch.datas;
        // The modulo keeps a stored index inside the catalogue's range.
        return stretches.get(climb.climbing.currentStretchIndex % stretches.size()).data;
    }

    private void showStretch() {
        Stretch.Model.Data s = stretch();
        // Seconds left in the current stretch: with a 30 s stretch and 40 s of rest, 20 are left.
        int left = s.time - climb.climbing.restTime % s.time;
        binding.climbStretchName.setText(s.name);
        binding.climbStretchDescription.setText(s.description);
        binding.climbStretchMuscle.setText(s.muscle);
        binding.climbStretchHow.setText(s.how);
        binding.climbStretchPhoto.setImageResource(s.imageFile);
        binding.climbStretchTime.setText(left + "s");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also saved when the screen leaves view, in case the process is then killed.
        saveClimb();
    }

    @Override
    protected void onDestroy() {
        // Queued ticks and readings are removed first so nothing changes the climb during
        // teardown.
        handler.removeCallbacksAndMessages(null);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (sensorThread != null) {
            // quitSafely lets messages already due on the sensor thread finish before it stops.
            sensorThread.quitSafely();
        }
        saveClimb();
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        if (bleManager != null) {
            bleManager.stopScan();
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
            lbm.unregisterReceiver(scanReceiver);
            lbm.unregisterReceiver(stateReceiver);
            if (tag != null) {
                tag.disconnect();
            }
        }
        super.onDestroy();
    }
}
