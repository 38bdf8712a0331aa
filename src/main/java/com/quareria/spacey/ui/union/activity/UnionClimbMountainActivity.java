/*
 * onCreate either resumes a saved climb or prepares a new one, then wires buttons, observers,
 * sensors and GPS, requests the event detail and starts a self-reposting one-second tick. The
 * barometer, step counter, GPS fixes and tick all update one shared Climb object, and
 * ClimbActivity helpers recompute its totals. Three flags gate the work: before started the tick
 * only counts down; while submitting, time, distance and track stop growing; once finished,
 * nothing is saved. A submission goes out through submit, and its "sendworkout" answer clears the
 * stored climb and opens the end screen.
 */
package com.quareria.spacey.ui.union.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.HwWearMessageData;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.ActivityUnionClimbMountainBinding;
import com.quareria.spacey.ui.climb.ClimbActivity;
import com.quareria.spacey.ui.union.popup.BottomUnionMountainCheckEndPopup;
import com.quareria.spacey.ui.union.popup.BottomUnionMountainLimitWarningPopup;
import com.quareria.spacey.utils.HwWearEngineUtil;
import com.quareria.spacey.utils.MMKVUtils;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.AudioPlayerService;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The climb of an event's mountain (extras rankcId, latitude, longitude, isclimbwear): height from
 * the barometer and steps as on the climb screen, the GPS track and distance, the way to the end point;
 * with isclimbwear the Huawei watch shows the climb. It is kept under "&lt;user id&gt;_workout" as
 * type 3 and submitted for the event; the caller gets result 10.
 */
public class UnionClimbMountainActivity extends AppCompatActivity implements SensorEventListener, LocationListener {

    private ActivityUnionClimbMountainBinding binding;
    private UnionClimbMountainViewModel viewModel;
    private Climb climb;
    private String rankcId;
    private RankCompetitionDetailModel.RankCompetitionDetail detail;
    /**
     * Main-looper handler that drives the tick; onDestroy removes all of its callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SensorManager sensorManager;
    private LocationManager locationManager;
    private HwWearEngineUtil wear;
    /**
     * Baseline threaded through ClimbActivity.climbAltitude on each pressure reading; it starts as
     * NaN, and NaN is passed in whenever the climb is not running.
     */
    private double reference = Double.NaN;
    /**
     * Last raw pressure reading, which is 0 until the first one arrives; a positive value makes
     * track points take the barometric altitude instead of the GPS one.
     */
    private double lastPressure;
    private boolean started;
    private boolean submitting;
    private boolean finished;
    /**
     * Counts every tick, countdown ticks included, and sets the every-5 watch update and the
     * every-60 service start.
     */
    private int ticks;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
            // Reposts itself a second later, even after finishing; onTick returns early in that
            // case.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Whatever the sharing screen returns, the climb is saved again on return.
     */
    private final ActivityResultLauncher<Intent> sharingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> saveClimb());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnionClimbMountainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(UnionClimbMountainViewModel.class);
        Intent intent = getIntent();
        rankcId = intent.getStringExtra("rankcId");
        String saved = (String) MMKVUtils.get(ClimbActivity.workoutKey(), "");
        Climb restored = saved == null || saved.isEmpty() ? null : Util.fromJson(saved, Climb.class);
        // A saved climb is resumed only if it has a sign (set when a climb starts), a type of 3 or
        // more, and this event's id. A saved climb for another event is ignored, and the new
        // climb's first save overwrites it.
        if (restored != null && !restored.model.data.sign.isEmpty() && 3 <= restored.model.data.type
                && restored.model.data.rankEventId.equals(rankcId)) {
            viewModel.climb = restored;
            climb = restored;
            // The resumed climb keeps its totals but starts with an empty altitude queue, and
            // started skips the countdown.
            climb.climbing.queueAltitudes.clear();
            started = true;
        } else {
            climb = viewModel.climb;
            // A new climb is the view model's own object, set up by ClimbActivity.initClimb and
            // then marked as this event's type-3 climb; missing location extras default to 0.
            ClimbActivity.initClimb(climb);
            Climb.Model.Data d = climb.model.data;
            d.type = 3;
            d.rankEventId = rankcId;
            d.latitude = intent.getDoubleExtra("latitude", 0);
            d.longitude = intent.getDoubleExtra("longitude", 0);
            d.isclimbwear = intent.getBooleanExtra("isclimbwear", false);
        }
        // The watch helper exists only for watch climbs, and every later wear call checks it for
        // null.
        if (climb.model.data.isclimbwear) {
            wear = new HwWearEngineUtil(this, null, binding.llclhearttop);
            wear.checkAndPingWearDevice(true);
        }
        binding.cldataresname.setText(climb.model.data.isclimbwear ? "华为手表" : "手机");
        initEvents();
        initObserve();
        initSensors();
        // Until this detail arrives, detail stays null, so the mountain name, end distance and
        // share button have nothing to show.
        viewModel.ranking_unioneventdetail(rankcId);
        // A resumed climb is already running, so the audio service starts at once; a new climb
        // starts it in onTick when the countdown ends.
        if (started) {
            ContextCompat.startForegroundService(this, new Intent(this, AudioPlayerService.class));
        }
        showState();
        showData();
        // The first tick runs at once, not after a one-second delay.
        handler.post(tick);
    }

    private void initEvents() {
        // The finish button checks device, end range and height first; the commit button submits
        // without those checks.
        binding.btnwctj.setOnClickListener(v -> checkFinish());
        binding.btncommit.setOnClickListener(v -> submit());
        binding.imageViewCloseRoute.setOnClickListener(v -> finish());
        binding.btnshareingcreate.setOnClickListener(v -> {
            RankCompetitionDetailModel.RankCompetitionDetail.UserMountains.Mountains mountain =
                    BottomUnionMountainCheckEndPopup.mountainOf(detail);
            if (mountain == null) {
                return;
            }
            Intent intent = new Intent(this, MountainShareingCreateActivity.class);
            intent.putExtra("unionId", rankcId); // the sharing screen sends it as the post's eventId
            intent.putExtra("unionName", detail.event == null ? "" : detail.event.name);
            intent.putExtra("unionImageUrl", detail.event == null || detail.event.bannerImg == null ? "" : detail.event.bannerImg);
            intent.putExtra("mountainId", mountain._id);
            intent.putExtra("mountainName", mountain.name);
            intent.putExtra("latitude", climb.model.data.latitude);
            intent.putExtra("longitude", climb.model.data.longitude);
            sharingLauncher.launch(intent);
        });
    }

    private void initObserve() {
        viewModel.getResRankCompetitionDetailResult().observe(this, result -> {
            // Failed or empty detail answers are ignored, and any earlier detail stays in use.
            if (result == null || result.getError() != null || result.getData() == null) {
                return;
            }
            detail = result.getData().data;
            RankCompetitionDetailModel.RankCompetitionDetail.UserMountains.Mountains mountain =
                    BottomUnionMountainCheckEndPopup.mountainOf(detail);
            if (mountain != null) {
                binding.cldatatitle.setText(mountain.name);
                binding.cldatastatusdesc.setText("记录的爬山高度超过" + mountain.minClimbHeight + "米，在终点范围内完成挑战");
            }
            showData();
        });
        viewModel.getResResult().observe(this, result -> {
            // Other business types on the shared stream are not handled here.
            if (result == null || !"sendworkout".equals(result.getBusinessType())) {
                return;
            }
            if (result.getError() != null) {
                // Clearing submitting lets the clock, distance and track resume and allows another
                // submit.
                submitting = false;
                Util.showError(result.getError().getMessage(), this);
                return;
            }
            ResModel body = result.getData();
            // workoutId is used when it is non-empty; otherwise the response's _id is passed on.
            String workoutId = body.workoutId != null && !body.workoutId.isEmpty() ? body.workoutId : body._id;
            // Set before the stored climb is removed, so the later saves from onStop and onDestroy
            // skip writing it back.
            finished = true;
            MMKVUtils.getKv().remove(ClimbActivity.workoutKey());
            HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
            // These sharing ids were copied into the workout at submit, so the cache is emptied
            // for the next climb.
            cache.unionShareingIdList.clear();
            DataCacheManager.get().saveHomeWorkOutData(cache);
            stopService(new Intent(this, AudioPlayerService.class));
            if (wear != null) {
                wear.endClimbWorkout("");
            }
            RankCompetitionDetailModel.RankCompetitionDetail.UserMountains.Mountains mountain =
                    BottomUnionMountainCheckEndPopup.mountainOf(detail);
            Intent intent = new Intent(this, UnionClimbMountainEndActivity.class);
            intent.putExtra("workoutId", workoutId);
            intent.putExtra("name", mountain == null ? "" : mountain.name);
            intent.putExtra("height", mountain == null ? 0.0 : mountain.altitude);
            startActivity(intent);
            // The caller gets result code 10 before this screen closes.
            setResult(10);
            finish();
        });
    }

    @SuppressLint("MissingPermission")
    private void initSensors() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Each of the two sensors is registered only if the device has it; a missing one simply
        // never reports.
        for (int type : new int[]{Sensor.TYPE_PRESSURE, Sensor.TYPE_STEP_COUNTER}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // GPS starts only if fine location is already granted, as no permission is requested here;
        // without it there is no position, distance or track.
        if (locationManager != null && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Asks for a GPS update every second with no minimum movement, delivered on the main
            // looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper());
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Climb.Climbing c = climb.climbing;
        Climb.Model.Data d = climb.model.data;
        if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
            lastPressure = event.values[0];
            double altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, event.values[0]);
            reference = ClimbActivity.climbAltitude(climb, started && !submitting ? reference : Double.NaN, altitude);
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int value = (int) event.values[0];
            // A negative userStartStep means no base yet, and the first counter value becomes the
            // base. For example, a base of 5200 and a reading of 5340 give 140 steps; a reading
            // below the base gives 0.
            if (c.userStartStep < 0) {
                c.userStartStep = value;
            }
            c.userLastTempStep = value;
            d.stepsNum = Math.max(0, value - c.userStartStep);
        } else {
            // Any other sensor type returns before the totals are recomputed.
            return;
        }
        ClimbActivity.climbTotals(climb, ClimbActivity.weight());
        showData();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** A GPS fix: the position, the distance walked and a point of the track. */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        Climb.Model.Data d = climb.model.data;
        // Distance grows only while the climb runs and a previous position is non-zero;
        // distanceBetween writes the metres between the two points into metres[0].
        if (started && !submitting && (d.latitude != 0 || d.longitude != 0)) {
            float[] metres = new float[1];
            Location.distanceBetween(d.latitude, d.longitude, location.getLatitude(), location.getLongitude(), metres);
            d.distance += metres[0];
        }
        // The position is updated even before the start, so the end-range check and label always
        // use the latest fix.
        d.latitude = location.getLatitude();
        d.longitude = location.getLongitude();
        d.accuracy = location.getAccuracy();
        if (started && !submitting) {
            Climb.Trajectory point = new Climb.Trajectory();
            point.latitude = d.latitude;
            point.longitude = d.longitude;
            // With pressure seen, the point takes the barometric altitude; otherwise it takes the
            // GPS altitude.
            point.altitude = 0 < lastPressure
                    ? SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, (float) lastPressure)
                    : location.getAltitude();
            point.distance = d.distance;
            point.stepsNum = d.stepsNum;
            point.timestamp = location.getTime();
            d.trajectory.add(point);
        }
        showData();
    }

    private void onTick() {
        ticks++;
        Climb.Climbing c = climb.climbing;
        Climb.Model.Data d = climb.model.data;
        if (!started) {
            // Each tick shows and then decrements the countdown. With a countdown of 3, ticks one
            // to three show 3, 2 and 1, and the fourth tick starts the climb.
            if (0 < c.countdownNum) {
                binding.climbCountdown.setText(String.valueOf(c.countdownNum));
                c.countdownNum--;
                return;
            }
            started = true;
            c.startTimestamp = System.currentTimeMillis();
            d.startTime = Util.getCurrentUTCDateTimeString();
            // The sign set here is what onCreate requires before it resumes a saved climb.
            d.sign = Util.generateSign(d.startTime + d.userId + d.workOutId);
            ContextCompat.startForegroundService(this, new Intent(this, AudioPlayerService.class));
            if (wear != null) {
                wear.startClimbWorkout();
            }
            showState();
        }
        // While submitting or once finished, time stops and nothing is saved.
        if (finished || submitting) {
            return;
        }
        // goneTime counts ticks, not wall-clock time; the tick on which the climb starts already
        // counts as its first second.
        c.goneTime++;
        d.time = c.goneTime;
        ClimbActivity.climbTotals(climb, ClimbActivity.weight());
        showData();
        // Saved every second, so a restart loses at most about a second.
        saveClimb();
        // Every fifth tick sends the watch a snapshot of the current figures.
        if (wear != null && ticks % 5 == 0) {
            HwWearMessageData.HwWearMessageClimbing message = new HwWearMessageData.HwWearMessageClimbing();
            message.climbTime = d.time;
            message.stepNum = d.stepsNum;
            message.floor = d.floorsAscendedNum;
            message.calorie = d.calorie.intValue();
            message.stepsSpeed = d.stepsSpeed;
            message.effectiveHeight = d.climbHeight.intValue();
            message.distance = d.distance;
            message.city = d.city;
            message.cityCode = d.cityCode;
            message.startTime = c.startTimestamp;
            wear.synClimbWorkout(message);
        }
        // Every sixtieth tick sends the audio service another start command.
        if (ticks % 60 == 0) {
            startService(new Intent(this, AudioPlayerService.class));
        }
    }

    /**
     * Completing needs the event's device (a watch if the event limits devices), the end range and the
     * mountain's minimum height; what is missing is shown instead.
     */
    private void checkFinish() {
        RankCompetitionDetailModel.RankCompetitionDetail.UserMountains.Mountains mountain =
                BottomUnionMountainCheckEndPopup.mountainOf(detail);
        if (mountain == null) {
            Util.showM("请先选择要挑战的名山", this);
            return;
        }
        Climb.Model.Data d = climb.model.data;
        // The device condition holds when the event lists no devices or this is a watch climb.
        boolean device = detail.event == null || detail.event.devices == null || detail.event.devices.isEmpty() || d.isclimbwear;
        boolean atEnd = BottomUnionMountainCheckEndPopup.isAtEnd(mountain, d.latitude, d.longitude);
        boolean height = mountain.minClimbHeight <= d.climbHeight;
        if (device && atEnd && height) {
            submit();
            return;
        }
        BottomUnionMountainLimitWarningPopup warning = new BottomUnionMountainLimitWarningPopup(this);
        // The distance to the end is given in km with two decimals, for example 2346 m becomes
        // round(234.6) = 235, then 2.35. The height still needed is rounded up: a 500 m minimum
        // with 412.3 m climbed gives 88.
        warning.showData(detail.event == null ? new ArrayList<>() : detail.event.devices,
                Math.round(BottomUnionMountainCheckEndPopup.distanceToEnd(mountain, d.latitude, d.longitude) / 10) / 100.0,
                mountain.minClimbHeight, Math.ceil(Math.max(0, mountain.minClimbHeight - d.climbHeight)),
                device, atEnd, height);
        warning.show();
    }

    private void submit() {
        // Does nothing before the start, during a submission or after finishing, so a double tap
        // sends only one workout.
        if (!started || submitting || finished) {
            return;
        }
        submitting = true;
        Climb.Model.Data d = climb.model.data;
        // Totals, end time and the sharing ids from the cache are set and saved before sending, so
        // the stored copy matches what is sent.
        ClimbActivity.climbTotals(climb, ClimbActivity.weight());
        d.endTime = Util.getCurrentUTCDateTimeString();
        d.sharingIds = new ArrayList<>(DataCacheManager.getHomeWorkOutData().unionShareingIdList);
        saveClimb();
        viewModel.sendWorkout(d);
    }

    private void saveClimb() {
        // Only a started, unfinished climb is stored, so nothing is saved during the countdown.
        if (started && !finished) {
            MMKVUtils.put(ClimbActivity.workoutKey(), Util.toJson(climb));
        }
    }

    private void showState() {
        binding.climbLayoutCountdown.setVisibility(started ? View.GONE : View.VISIBLE);
        binding.climbLayoutStart.setVisibility(started ? View.VISIBLE : View.GONE);
        binding.clbottomview.setVisibility(started ? View.VISIBLE : View.GONE);
    }

    private void showData() {
        Climb.Model.Data d = climb.model.data;
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        binding.climbClimbHeight.setText(String.format(Locale.US, "%.1f", d.climbHeight));
        binding.climbStep.setText(String.valueOf(d.stepsNum));
        binding.climbTime.setText(Util.formatSeconds(d.time));
        binding.climbCalorie.setText(String.format(Locale.US, "%.1f", d.calorie));
        binding.climbSpeed.setText(String.format(Locale.US, "%.1f", d.stepsSpeed));
        // The distance is kept in metres and shown in km with two decimals.
        binding.climbDistinct.setText(String.format(Locale.US, "%.2f", d.distance / 1000));
        binding.climbCurrentRelativeHeight.setText(String.format(Locale.US, "%.1f", climb.climbing.relativeHeight));
        binding.llclqiyazhitop.setText(String.format(Locale.US, "%.2f", lastPressure));
        RankCompetitionDetailModel.RankCompetitionDetail.UserMountains.Mountains mountain =
                BottomUnionMountainCheckEndPopup.mountainOf(detail);
        // The end label changes only when the mountain is known and a non-zero position exists;
        // otherwise it keeps its earlier text.
        if (mountain != null && (d.latitude != 0 || d.longitude != 0)) {
            binding.locationcity.setText(BottomUnionMountainCheckEndPopup.isAtEnd(mountain, d.latitude, d.longitude)
                    ? "已在终点范围内"
                    : String.format(Locale.US, "距离终点%.2fkm", BottomUnionMountainCheckEndPopup.distanceToEnd(mountain, d.latitude, d.longitude) / 1000));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving on stop keeps the latest state if the process is killed in the background.
        saveClimb();
    }

    @Override
    protected void onDestroy() {
        // Stops the tick and unregisters the sensors and GPS, then saves once more.
        handler.removeCallbacksAndMessages(null);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        saveClimb();
        super.onDestroy();
    }
}
