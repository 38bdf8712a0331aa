package com.quareria.spacey.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.google.gson.Gson;
import com.quareria.spacey.MyApplication;
import com.quareria.spacey.R;
import com.quareria.spacey.databinding.StarrySkyBinding;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.ui.common.popup.BottomCommonLoadingPopup;
import com.quareria.spacey.ui.userinfo.UserClimbDataActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

/**
 * The app's shared helpers: messages and logs, tap guards, window set-up, loading popups, JSON,
 * dates and numbers as the screens show them, drawables and bitmaps, device checks and WeChat
 * sharing.
 *
 * Server times ("UTC" in the names) are ISO strings or "yyyy-MM-dd HH:mm:ss" in UTC; the device's
 * zone is the local time. Epoch values are seconds; a value of 10^11 or more is read as
 * milliseconds.
 */
public class Util {
    private static final String TAG = "Util";
    /** Host that relative image keys (e.g. a team avatar) are loaded from. */
    private static final String IMG_HOST = "https://img.app.example/";
    private static final long CLICK_INTERVAL_MS = 800;
    private static final Gson GSON = new Gson();
    private static final WeakHashMap<View, Long> LAST_CLICKS = new WeakHashMap<>();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Local date-time text: "yyyy-M-d", optionally followed by " H:m", ":s" and a fraction. */
    private static final DateTimeFormatter LENIENT = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-M-d")
            .optionalStart().appendLiteral(' ').appendPattern("H:m")
            .optionalStart().appendPattern(":s")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true)
            .optionalEnd().optionalEnd().optionalEnd()
            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
            .toFormatter();
    private static final ZoneOffset UTC_PLUS_8 = ZoneOffset.ofHours(8);

    // ---------------------------------------------------------------- messages and logs

    public static void showM(String msg, Context context) {
        toast(msg, context);
    }

    public static void showSuccess(String msg, Context context) {
        toast(msg, context);
    }

    public static void showError(String msg, Context context) {
        toast(msg, context);
    }

    private static void toast(String msg, Context context) {
        Runnable show = () -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void tLogError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Logs msg and reports it to the crash service (AliHA). */
    public static void reportCustomError(String msg) {
        Log.e(TAG, String.valueOf(msg));
        AliHaAdapter.getInstance().reportCustomError(new RuntimeException(msg));
    }

    /** A dialog with msg and an OK button. */
    public static void showAskMsgDialoag(String msg, Context context) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Explains why permissions are needed; "去授权" asks for them with requestCode, and the answer
     * reaches the activity's onRequestPermissionsResult.
     */
    public static void showPermissionsPageDialog(Context context, String title, String msg,
                                                 String[] permissions, int requestCode) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("去授权", (dialog, which) -> {
                    dialog.dismiss();
                    if (context instanceof Activity) {
                        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                    }
                })
                .show();
    }

    // ---------------------------------------------------------------- tap guards

    /** True when view was tapped less than 800 ms ago; the tap is then to be dropped. */
    public static boolean needIgnoreClick(View view) {
        long now = SystemClock.uptimeMillis();
        synchronized (LAST_CLICKS) {
            Long last = LAST_CLICKS.get(view);
            if (last != null && now - last < CLICK_INTERVAL_MS) {
                return true;
            }
            LAST_CLICKS.put(view, now);
            return false;
        }
    }

    /** From now on, touches on view within a second of its last accepted tap are swallowed. */
    public static void clickIsFast(View view) {
        final long[] last = {-1};
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            long now = SystemClock.uptimeMillis();
            if (last[0] >= 0 && now - last[0] < 1000) {
                return true;
            }
            last[0] = now;
            return false;
        });
    }

    // ---------------------------------------------------------------- window and screen

    /** Content draws under a transparent status bar with dark icons. */
    @SuppressWarnings("deprecation")
    public static void fullScreenAfter(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** fullScreenAfter, plus a white navigation bar with dark buttons under the bottom menu. */
    @SuppressWarnings("deprecation")
    public static void fullScreenAfterForBottom(Window window, Activity activity) {
        fullScreenAfter(window);
        window.setNavigationBarColor(Color.WHITE);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    public static void statusBarOnly(FragmentActivity activity) {
        UltimateBarX.statusBarOnly(activity).transparent().apply();
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidthDp(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Makes pager as tall as child measures at the pager's width. */
    public static void updatePagerHeightForChild(View child, ViewPager2 pager) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        if (params.height != child.getMeasuredHeight()) {
            params.height = child.getMeasuredHeight();
            pager.setLayoutParams(params);
        }
    }

    /**
     * Puts the animated night sky (starry_sky) behind everything in parent: twinkling stars and a
     * few falling streaks, placed at random once the sky has its size.
     */
    public static void InitStarrySky(ConstraintLayout parent) {
        Context context = parent.getContext();
        StarrySkyBinding sky = StarrySkyBinding.inflate(LayoutInflater.from(context), parent, false);
        RelativeLayout root = sky.getRoot();
        parent.addView(root, 0, new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.post(() -> {
            int width = root.getWidth();
            int height = root.getHeight();
            if (width == 0 || height == 0) {
                return;
            }
            Random random = new Random();
            for (int i = 0; i < 40; i++) {
                int size = dpToPx(context, 1 + random.nextInt(3));
                View star = skyView(context, size, size, GradientDrawable.OVAL);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) star.getLayoutParams();
                params.leftMargin = random.nextInt(width);
                params.topMargin = random.nextInt(height);
                AlphaAnimation twinkle = new AlphaAnimation(0.15f, 1f);
                twinkle.setDuration(1000 + random.nextInt(2000));
                twinkle.setStartOffset(random.nextInt(2000));
                twinkle.setRepeatMode(Animation.REVERSE);
                twinkle.setRepeatCount(Animation.INFINITE);
                root.addView(star);
                star.startAnimation(twinkle);
            }
            for (int i = 0; i < 3; i++) {
                View streak = skyView(context, dpToPx(context, 1), dpToPx(context, 60), GradientDrawable.RECTANGLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) streak.getLayoutParams();
                params.leftMargin = random.nextInt(width);
                streak.setRotation(-30);
                streak.setAlpha(0.6f);
                TranslateAnimation fall = new TranslateAnimation(0, -height / 2f, -dpToPx(context, 60), height);
                fall.setDuration(3000 + random.nextInt(3000));
                fall.setStartOffset(random.nextInt(4000));
                fall.setRepeatCount(Animation.INFINITE);
                root.addView(streak);
                streak.startAnimation(fall);
            }
        });
    }

    private static View skyView(Context context, int width, int height, int shape) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(shape);
        dot.setColor(Color.WHITE);
        View view = new View(context);
        view.setBackground(dot);
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        return view;
    }

    // ---------------------------------------------------------------- loading popups

    /**
     * A loading overlay that shows itself while one of the watched requests runs (the network
     * layer raises their loading flags) and closes when it ends.
     */
    public static void openLoading(Activity activity, Timer timer) {
        new BottomCommonLoadingPopup(activity, true, timer);
    }

    /** A loading overlay shown now; the caller dismisses it. */
    public static BottomCommonLoadingPopup openLoadingShow(Activity activity, Timer timer) {
        BottomCommonLoadingPopup popup = new BottomCommonLoadingPopup(activity, false, timer);
        popup.show();
        return popup;
    }

    // ---------------------------------------------------------------- JSON

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    // ---------------------------------------------------------------- dates

    /** Text with a zone (Z or an offset) or an epoch number, as an instant; otherwise null. */
    private static Instant zonedInstant(String text) {
        String t = text.trim();
        if (t.matches("-?\\d+")) {
            return epoch(Long.parseLong(t));
        }
        try {
            return OffsetDateTime.parse(t.replace(' ', 'T')).toInstant();
        } catch (Exception e) {
            return null;
        }
    }

    private static Instant epoch(long value) {
        return Math.abs(value) >= 100_000_000_000L ? Instant.ofEpochMilli(value) : Instant.ofEpochSecond(value);
    }

    /** text as a date-time in zone; zone-less text is read as a time in sourceZone. */
    private static LocalDateTime readTime(String text, ZoneId sourceZone, ZoneId zone) {
        Instant instant = zonedInstant(text);
        if (instant != null) {
            return LocalDateTime.ofInstant(instant, zone);
        }
        LocalDateTime plain = LocalDateTime.parse(text.trim().replace('T', ' '), LENIENT);
        return plain.atZone(sourceZone).withZoneSameInstant(zone).toLocalDateTime();
    }

    private static LocalDateTime utcToLocal(String utc) {
        return readTime(utc, ZoneOffset.UTC, ZoneId.systemDefault());
    }

    /** A server (UTC) time as local "yyyy-MM-dd HH:mm:ss"; unreadable text is returned as it is. */
    public static String UtcToLocalTime(String utc) {
        try {
            return utcToLocal(utc).format(DATE_TIME);
        } catch (Exception e) {
            return utc;
        }
    }

    /** The local date of a server time, "yyyy-MM-dd". */
    public static String UtcToLocalTimeEndDate(String utc) {
        try {
            return utcToLocal(utc).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        } catch (Exception e) {
            return utc;
        }
    }

    /** The local clock time of a server time, "HH:mm:ss". */
    public static String UtcToLocalTimeEndHour(String utc) {
        try {
            return utcToLocal(utc).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        } catch (Exception e) {
            return utc;
        }
    }

    /** The local clock time of a server time, "HH:mm". */
    public static String UtcToLocalTimeEndHourMinute(String utc) {
        try {
            return utcToLocal(utc).format(DateTimeFormatter.ofPattern("HH:mm"));
        } catch (Exception e) {
            return utc;
        }
    }

    /**
     * The date of text. type 3: text is a server time (UTC), its date in the device's zone; other
     * types (0 local text such as "yyyy-MM-dd[ HH:mm:ss]", 5 "yyyy-MM-dd HH:mm", 6 a plan's date):
     * the date written. Unreadable text gives today.
     */
    public static LocalDate convertToLocalData(String text, int type) {
        try {
            ZoneId zone = ZoneId.systemDefault();
            return readTime(text, type == 3 ? ZoneOffset.UTC : zone, zone).toLocalDate();
        } catch (Exception e) {
            return LocalDate.now();
        }
    }

    /** As convertToLocalData, but the date at UTC+8 (China time) whatever the device's zone. */
    public static LocalDate convertToLocalDataPlus8hour(String text, int type) {
        return convertToLocalDateTimePlus8hour(text, type).toLocalDate();
    }

    /** Local "yyyy-MM-dd HH:mm:ss" text (getCurrentTime, UtcToLocalTime) read back; else now. */
    public static LocalDateTime convertToLocalDateTime(String text) {
        try {
            return readTime(text, ZoneId.systemDefault(), ZoneId.systemDefault());
        } catch (Exception e) {
            return LocalDateTime.now();
        }
    }

    /** A time (type 3: server UTC) as the date-time at UTC+8; unreadable text gives now. */
    public static LocalDateTime convertToLocalDateTimePlus8hour(String text, int type) {
        try {
            return readTime(text, type == 3 ? ZoneOffset.UTC : UTC_PLUS_8, UTC_PLUS_8);
        } catch (Exception e) {
            return LocalDateTime.now(UTC_PLUS_8);
        }
    }

    public static long daysBetween(LocalDate from, LocalDate to) {
        return ChronoUnit.DAYS.between(from, to);
    }

    public static long daysBetween(LocalDateTime from, LocalDateTime to) {
        return ChronoUnit.DAYS.between(from, to);
    }

    public static long daysBetweenHours(LocalDateTime from, LocalDateTime to) {
        return ChronoUnit.HOURS.between(from, to);
    }

    public static long daysBetweenSecond(LocalDateTime from, LocalDateTime to) {
        return ChronoUnit.SECONDS.between(from, to);
    }

    /** date written in pattern (lenient, so "1990-5-3" fits "yyyy-MM-dd"); null if it does not fit. */
    public static Date dateStrToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /** date (null = now) moved by dayOffset days, in pattern. */
    public static String getDateString(Date date, String pattern, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /** Epoch seconds of date written in pattern (local time); 0 if it does not fit. */
    public static int dateToIntTimestamp(String date, String pattern) {
        Date parsed = dateStrToDate(date, pattern);
        return parsed == null ? 0 : (int) (parsed.getTime() / 1000);
    }

    public static String timestampToDate(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(Date.from(epoch(timestamp)));
    }

    public static LocalDate timestampToLocalDate(long timestamp) {
        return timestampToLocalDateTime(timestamp).toLocalDate();
    }

    public static LocalDateTime timestampToLocalDateTime(long timestamp) {
        return LocalDateTime.ofInstant(epoch(timestamp), ZoneId.systemDefault());
    }

    /** The local date-time of timestamp, kept to what pattern shows (e.g. whole seconds). */
    public static LocalDateTime timestampToLocalDateTime(long timestamp, String pattern) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
        return LocalDateTime.parse(timestampToLocalDateTime(timestamp).format(formatter), formatter);
    }

    /** Now, local, "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** Now in epoch milliseconds. */
    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /** Now in UTC, "yyyy-MM-dd HH:mm:ss" (the form workout start/end times are sent in). */
    public static String getCurrentUTCDateTimeString() {
        return getCurrentUTCDateTimeString(System.currentTimeMillis());
    }

    public static String getCurrentUTCDateTimeString(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).format(DATE_TIME);
    }

    /** millis as an ISO UTC time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (ranking period bounds). */
    public static String getUTCDateTimeStringBySpan(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC));
    }

    public static String getCurrentDateString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    // ---------------------------------------------------------------- durations and numbers

    /** "HH:mm:ss", e.g. 3725 -> "01:02:05". */
    public static String formatSeconds(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Without leading zero hours: 65 -> "1:05", 3725 -> "1:02:05". */
    public static String formatSecondsNoAddZero(int seconds) {
        int s = Math.max(0, seconds);
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }

    /** Minutes and seconds with the ' and " marks: 125 -> 2'05". */
    public static String formatSecondsBySyh(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%d'%02d\"", s / 60, s % 60);
    }

    /** Whole hours and minutes: 9000 -> "2小时30分". */
    public static String formatSecondsForHour(int seconds) {
        int s = Math.max(0, seconds);
        return s / 3600 + "小时" + s / 60 % 60 + "分";
    }

    /** Days, hours, minutes and seconds, leading zero units left out: 3725 -> "1小时2分5秒". */
    public static String formatSecondsNew(int seconds) {
        int s = Math.max(0, seconds);
        StringBuilder text = new StringBuilder();
        if (s >= 86400) {
            text.append(s / 86400).append("天");
        }
        if (s >= 3600) {
            text.append(s / 3600 % 24).append("小时");
        }
        if (s >= 60) {
            text.append(s / 60 % 60).append("分");
        }
        return text.append(s % 60).append("秒").toString();
    }

    /** The largest whole unit, for "… ago": 700 -> "11分钟", 90000 -> "1天". */
    public static String formatSecondsShort(int seconds) {
        int s = Math.max(0, seconds);
        if (s < 60) {
            return s + "秒";
        }
        if (s < 3600) {
            return s / 60 + "分钟";
        }
        if (s < 86400) {
            return s / 3600 + "小时";
        }
        if (s < 86400 * 30) {
            return s / 86400 + "天";
        }
        if (s < 86400 * 365) {
            return s / (86400 * 30) + "个月";
        }
        return s / (86400 * 365) + "年";
    }

    /** Thousands grouped: 12345 -> "12,345". */
    public static String formatNumberForDot(int number) {
        return new DecimalFormat("#,##0").format(number);
    }

    /** Thousands grouped with decimals places (half up): (1234.5f, 0) -> "1,235". */
    public static String formatNumberForDot(float number, int decimals) {
        StringBuilder pattern = new StringBuilder("#,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        format.setRoundingMode(RoundingMode.HALF_UP);
        if (Float.isNaN(number) || Float.isInfinite(number)) {
            return format.format(number);
        }
        return format.format(new BigDecimal(Float.toString(number)));
    }

    /** number rounded half up to decimals places: (0.256f, 2) -> 0.26f. */
    public static float formatFloatNumberForDot(float number, int decimals) {
        if (Float.isNaN(number) || Float.isInfinite(number)) {
            return number;
        }
        return new BigDecimal(Float.toString(number)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }

    public static float round(float number, int decimals) {
        return formatFloatNumberForDot(number, decimals);
    }

    /** Large counts shortened with 万/亿: 9999 -> "9999", 123456 -> "12.35万". */
    public static String getNumFormartContent(int number) {
        if (Math.abs(number) < 10000) {
            return String.valueOf(number);
        }
        DecimalFormat format = new DecimalFormat("0.##");
        if (Math.abs(number) < 100_000_000) {
            return format.format(number / 10000.0) + "万";
        }
        return format.format(number / 100_000_000.0) + "亿";
    }

    /** Short counts for list rows: 999 -> "999", 1234 -> "1.2k", 12345 -> "1.2w". */
    public static String getSimpleNum(int number) {
        DecimalFormat format = new DecimalFormat("0.#");
        format.setRoundingMode(RoundingMode.DOWN);
        if (Math.abs(number) >= 10000) {
            return format.format(number / 10000.0) + "w";
        }
        if (Math.abs(number) >= 1000) {
            return format.format(number / 1000.0) + "k";
        }
        return String.valueOf(number);
    }

    /** A rank as shown: the number, or "未上榜" when there is none (0 or less). */
    public static String getRankContent(int rank) {
        return rank > 0 ? String.valueOf(rank) : "未上榜";
    }

    private static final String[] GRADES = {"F", "E", "D", "C", "B", "A", "S", "SS", "SSS"};

    /** Grade 0..8 as its letters F..SSS. */
    public static String getGradeStr(int grade) {
        return grade >= 0 && grade < GRADES.length ? GRADES[grade] : "-";
    }

    /** The colour resource a grade's letters are written in. */
    public static int getGradeView(int grade) {
        if (grade >= 8) {
            return R.color.grade_sss;
        }
        if (grade >= 6) {
            return R.color.grade_s;
        }
        if (grade >= 4) {
            return R.color.grade_a;
        }
        return R.color.grade_c;
    }

    // ---------------------------------------------------------------- parsing

    /** null, empty or the text "null". */
    public static boolean isEmptyNull(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }

    public static boolean isIntNumeric(String text) {
        return text != null && text.matches("-?\\d{1,9}");
    }

    /** text as an int; 0 when it is none. */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** A number written as text (may have decimals, e.g. "24.68") cut to an int; 0 when none. */
    public static int strToInt(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** This app's versionName as a number: "2.4.7" -> 247. */
    public static int getAppVersionNum() {
        try {
            Context context = MyApplication.getInstance();
            return getAppVersionNum(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception e) {
            return 0;
        }
    }

    /** A version name as a number, its digits read together: "2.5.0" -> 250. */
    public static int getAppVersionNum(String versionName) {
        String digits = versionName == null ? "" : versionName.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : toInt(digits);
    }

    // ---------------------------------------------------------------- drawables and bitmaps

    /**
     * A top-to-bottom gradient of three colours with the corner radii (px) top-left, top-right,
     * bottom-right, bottom-left and an alpha 0..255.
     */
    public static Drawable getGradientDrawable(int color1, int color2, int color3, int topLeft, int topRight,
                                               int bottomRight, int bottomLeft, int alpha) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{color1, color2, color3});
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        drawable.setAlpha(alpha);
        return drawable;
    }

    /** A left-to-right gradient of two colour resources, corners of radiusDp, alpha 0..255. */
    public static Drawable getGradientDrawableForDb1(Context context, int colorRes1, int colorRes2, int radiusDp, int alpha) {
        return getGradientDrawableForDb2(context, colorRes1, colorRes2, radiusDp, alpha, 0);
    }

    /** As ForDb1, along angle (degrees, multiples of 45; 0 = left to right, -45 = top-left to bottom-right). */
    public static Drawable getGradientDrawableForDb2(Context context, int colorRes1, int colorRes2, int radiusDp,
                                                     int alpha, int angle) {
        GradientDrawable.Orientation[] orientations = {
                GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
                GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
                GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
        int index = ((angle % 360 + 360) % 360) / 45;
        GradientDrawable drawable = new GradientDrawable(orientations[index], new int[]{
                ContextCompat.getColor(context, colorRes1), ContextCompat.getColor(context, colorRes2)});
        drawable.setCornerRadius(dpToPx(context, radiusDp));
        drawable.setAlpha(alpha);
        return drawable;
    }

    /**
     * The team avatar stored under url (a key on the image host, or a full url), fetched now; the
     * default team avatar when it cannot be had. Blocks the caller up to 10 s.
     */
    public static Bitmap getTeamAvatarLast(String url, Context context) {
        String full = url.startsWith("http") ? url : IMG_HOST + url;
        FutureTask<Bitmap> fetch = new FutureTask<>(() -> {
            okhttp3.Request request = new okhttp3.Request.Builder().url(full).build();
            try (Response response = ApiService.getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                try (InputStream in = response.body().byteStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            }
        });
        new Thread(fetch, "team-avatar").start();
        Bitmap bitmap = null;
        try {
            bitmap = fetch.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            tLogError(TAG, "getTeamAvatarLast " + full + ": " + e);
        }
        return bitmap != null ? bitmap
                : BitmapFactory.decodeResource(context.getResources(), R.drawable.team_avatar_default);
    }

    /** A team avatar composed from picture: the white team badge laid over it. */
    public static Bitmap getTeamAvatarLast(Bitmap picture, Context context) {
        Bitmap badge = BitmapFactory.decodeResource(context.getResources(), R.drawable.teamavatarwhite);
        return badge == null ? picture : overlayTransparentBitmap(picture, badge, 255);
    }

    /** A copy of base with overlay drawn over all of it at alpha 0..255. */
    public static Bitmap overlayTransparentBitmap(Bitmap base, Bitmap overlay, int alpha) {
        Bitmap out = base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        canvas.drawBitmap(overlay, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
        return out;
    }

    /** The id of the drawable named resName, 0 if there is none. */
    public static int getDrawableResId(Context context, String resName) {
        return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
    }

    /** {drawable name, tip}: the burnt calories as a food, in UserClimbDataActivity's bands. */
    public static String[] getFood(int calories) {
        return new String[]{MyApplication.getInstance().getResources().getResourceEntryName(UserClimbDataActivity.getFood(calories)),
                UserClimbDataActivity.getFoodTips(calories)};
    }

    /** {drawable name, label}: the height climbed (2.5 m a floor) as a share of a known mountain. */
    public static String[] getMountain(int floors) {
        String[][] mountains = {{"mountain_xiangshan", "香山", "575"}, {"mountain_taishan", "泰山", "1545"},
                {"mountain_huangshan", "黄山", "1864"}, {"mountain_huashan", "华山", "2155"},
                {"mountain_everest", "珠峰", "8848"}};
        double height = floors * 2.5;
        String[] mountain = mountains[mountains.length - 1];
        for (String[] m : mountains) {
            if (height <= Double.parseDouble(m[2])) {
                mountain = m;
                break;
            }
        }
        long percent = Math.round(height * 100 / Double.parseDouble(mountain[2]));
        return new String[]{mountain[0], mountain[1] + "的" + percent + "%"};
    }

    // ---------------------------------------------------------------- device and SDKs

    /** Whether HMS Core (com.huawei.hwid) is installed. */
    public static boolean isHMSAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isHuaweiDevice() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void initYouMeng(Context context) {
        MyApplication.initYouMeng(context);
    }

    public static void wxShareImgToFriend(Context context, Bitmap bitmap) {
        wxShareImg(context, bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    public static void wxShareImgToQuan(Context context, Bitmap bitmap) {
        wxShareImg(context, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void wxShareImg(Context context, Bitmap bitmap, int scene) {
        if (MyApplication.iwxapi == null || !MyApplication.iwxapi.isWXAppInstalled()) {
            showM("您还未安装微信客户端", context);
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        int thumbHeight = Math.max(1, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, thumbHeight, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
        message.thumbData = bytes.toByteArray();
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = "img" + System.currentTimeMillis();
        request.message = message;
        request.scene = scene;
        MyApplication.iwxapi.sendReq(request);
    }

    /** Plays the quiet background track (raw m_01) times times over, then releases it. */
    public static void bgMediaPlayerLoop(Context context, int times) {
        MediaPlayer player = MediaPlayer.create(context, R.raw.m_01);
        if (player == null) {
            return;
        }
        final int[] left = {times};
        player.setVolume(0.1f, 0.1f);
        player.setOnCompletionListener(mp -> {
            if (--left[0] > 0) {
                mp.start();
            } else {
                mp.release();
            }
        });
        player.start();
    }

    /** Great-circle distance in km between two points given in degrees. */
    public static double haversineDistance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The request time sent with signed data: date as "yyyyMMddHHmmss". */
    public static String generateCode(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(date);
    }

    /** The signature of a request time: the MD5 of time, 32 lower-case hex digits. */
    public static String generateSign(String time) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(time.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
