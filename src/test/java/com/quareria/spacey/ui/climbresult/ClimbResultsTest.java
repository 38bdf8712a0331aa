/*
 * Checks the climb result and climb history screens against a JobSession's server, with two climbs
 * stored in setUp: today 30 floors, 120.4 kcal and 600 s, yesterday 12 floors, 48.2 kcal and 300
 * s. climb sends each one through ClimbRepository.sendWorkout. The tests then open a result screen
 * for its id with open, or open UserClimbDataActivity, and read texts and drawables from
 * fragments, list rows and calendar cells. Some tests edit the stored workout JSON in the server
 * after sending, and the screens load the edited values. cell finds a day by its position among
 * all TextViews of the month page, counting from the Monday on or before the 1st.
 */
package com.quareria.spacey.ui.climbresult;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.CalendarClimbDateLogModel;
import com.quareria.spacey.ui.climb.ClimbEndActivity;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.ui.userinfo.UserClimbDataActivity;
import com.quareria.spacey.ui.userinfo.UserHeartRateActivity;
import com.quareria.spacey.ui.vip.VipBuyActivity;
import com.quareria.spacey.ui.vip.VipClimbEndActivity;
import com.quareria.spacey.ui.vip.fragment.DefaultEndFragment;
import com.quareria.spacey.ui.vip.fragment.VipOneEndFragment;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** A climb's result pages, the climb calendar with the day's list, and a climb's heart rate. */
@RunWith(RobolectricTestRunner.class)
public class ClimbResultsTest {
    /**
     * Local dates in the JVM's default zone, the same zone climb uses for noon.
     */
    private final LocalDate today = LocalDate.now(), yesterday = today.minusDays(1);
    private JobSession session;
    private String todayId, yesterdayId;

    @Before
    public void setUp() throws Exception {
        // A 1000 ms duration and no preparation delay for any player the result pages create.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        UserManager.get().logout(); // the token of an earlier test would still count as logged in
        session = JobSession.login("13900000015");
        todayId = climb(today, 30, 120.4, 600);
        yesterdayId = climb(yesterday, 12, 48.2, 300);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void resultPageShowsTheClimbKeepsTheVipTabFromNonVipsAndDeletesTheClimb() {
        VipClimbEndActivity page = open(VipClimbEndActivity.class, todayId, 0);
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 3 && view(page, DefaultEndFragment.class) != null);
        assertEquals(0, tabs.getSelectedTabPosition());
        View normal = view(page, DefaultEndFragment.class);
        assertEquals("30", text(normal, R.id.textView_yipalou));
        // 120.4 kcal is shown as 121, and on ClimbEndActivity 48.2 is shown as 49, so calories are
        // rounded up for display.
        assertEquals("121", text(normal, R.id.textView_totalcatios));
        // 600 seconds shown as minutes:seconds.
        assertEquals("10:00", text(normal, R.id.textView_totaltimes));
        normal.findViewById(R.id.layout_share).performClick();
        assertNotNull(JobSession.popup().findViewById(R.id.layout_save_local));

        tabs.selectTab(tabs.getTabAt(1));
        waitFor(() -> view(page, VipOneEndFragment.class) != null);
        View vip = view(page, VipOneEndFragment.class);
        assertEquals("30", text(vip, R.id.textViewCeng));
        // 30 floors at 2.5 m each, as climb stores them, make the 75 m height.
        assertEquals("75", text(vip, R.id.textViewC12));
        assertEquals("「消耗了一个煎蛋」 来自SpaceY登月计划", text(vip, R.id.textViewC31));
        assertEquals(R.drawable.jiandan, resId(vip, R.id.ImageViewC3));
        assertEquals("香山的13%", text(vip, R.id.textViewC21));
        assertEquals(R.drawable.mountain_xiangshan, resId(vip, R.id.ImageViewC2));
        // Yesterday counts toward this month only when it falls in today's month.
        int days = yesterday.getMonth() == today.getMonth() ? 2 : 1;
        assertEquals(today.getMonthValue() + "月运动 " + days + " 天", text(vip, R.id.textViewMonth2));
        // Not a member: the tab offers membership, and sharing leads to buying it.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.linearLayoutGoVIP).getVisibility());
        vip.findViewById(R.id.layout_share).performClick();
        // Sharing from the membership tab launches the purchase screen instead of sharing.
        assertEquals(VipBuyActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        vip.findViewById(R.id.textViewOper).performClick();
        JobSession.popup().findViewById(R.id.textsubmit).performClick();
        waitFor(() -> "恭喜您，运动数据删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting marks the workout Invalid in the store; it stays there.
        assertEquals("Invalid", session.server.getStore().workouts.get(todayId).json.get("state").getAsString());
        MutableLiveData<Result<ArrayList<CalendarClimbDateLogModel>>> overview = new MutableLiveData<>();
        // Asks for the days from the day before yesterday to today; only yesterday's climb is
        // left.
        new ClimbRepository().userworkout_overview(yesterday.minusDays(1).toString(), today.toString(), overview);
        waitFor(() -> overview.getValue() != null);
        ArrayList<CalendarClimbDateLogModel> rows = overview.getValue().getData();
        assertEquals(1, rows.size());
        assertEquals(yesterday.toString(), rows.get(0).date);
    }

    @Test
    public void theResultsShareCardIsSavedToTheGalleryAndWeChatSharingSaysWeChatIsMissing() {
        VipClimbEndActivity page = open(VipClimbEndActivity.class, todayId, 0);
        waitFor(() -> view(page, DefaultEndFragment.class) != null);
        view(page, DefaultEndFragment.class).findViewById(R.id.layout_share).performClick();
        View share = JobSession.popup();
        // Waits until the share card has been laid out with a height before saving it.
        waitFor(() -> share.findViewById(R.id.clallcontent).getHeight() > 0);
        share.findViewById(R.id.layout_save_local).performClick();
        assertEquals("图片保存相册成功！", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.layout_share_friend).performClick();
        // No WeChat client is installed under Robolectric, so sharing to friends shows the
        // missing-client toast.
        waitFor(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void climbEndShowsTheClimbAndDeletesIt() {
        ClimbEndActivity page = open(ClimbEndActivity.class, yesterdayId, 1);
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.textView_yipalou).equals("12"));
        // Yesterday's climb has 48.2 kcal, shown as 49.
        assertEquals("49", text(page.getWindow().getDecorView(), R.id.textView_totalcatios));
        // 300 s shown as 5:00.
        assertEquals("5:00", text(page.getWindow().getDecorView(), R.id.textView_totaltimes));

        page.findViewById(R.id.textViewOper).performClick();
        JobSession.popup().findViewById(R.id.textsubmit).performClick();
        waitFor(() -> "Invalid".equals(session.server.getStore().workouts.get(yesterdayId).json.get("state").getAsString()));
    }

    @Test
    public void calendarMarksBothClimbDaysListsEachDayAndOpensItsResultAndHeartRate() {
        // On a Monday the 1st the month page starts today, and no earlier day is on it.
        Assume.assumeFalse(today.getDayOfMonth() == 1 && today.getDayOfWeek() == DayOfWeek.MONDAY);
        JsonArray samples = new JsonArray();
        for (int bpm : new int[]{100, 125, 160}) {
            JsonObject s = new JsonObject();
            s.addProperty("startDate", today + " 04:00:00");
            s.addProperty("endDate", today + " 04:01:00");
            s.addProperty("heartRate", bpm);
            samples.add(s);
        }
        // Three samples in the same minute, added to today's stored workout, so the heart-rate
        // page loads them from the server.
        session.server.getStore().workouts.get(todayId).json.add("heartRateDatas", samples);

        UserClimbDataActivity page = Robolectric.buildActivity(UserClimbDataActivity.class).setup().get();
        // The page opens on today's totals; these texts end with a space.
        waitFor(() -> "30 ".equals(text(page.getWindow().getDecorView(), R.id.textView50)));
        assertEquals("121 ", text(page.getWindow().getDecorView(), R.id.textView53));
        assertEquals("1 ", text(page.getWindow().getDecorView(), R.id.textView60));
        page.findViewById(R.id.openmonth).performClick();
        View calendar = page.findViewById(R.id.calendarView);
        assertTrue(marked(cell(calendar, today)));
        assertTrue(marked(cell(calendar, yesterday)));
        // Two days back when that still falls in this month, else tomorrow; either way a day of
        // this month with no climb.
        LocalDate other = today.getDayOfMonth() > 2 ? today.minusDays(2) : today.plusDays(1);
        assertEquals(false, marked(cell(calendar, other)));

        // Picking a day reloads both its totals and its list of climbs.
        cell(calendar, yesterday).performClick();
        waitFor(() -> "12 ".equals(text(page.getWindow().getDecorView(), R.id.textView50)));
        RecyclerView list = page.findViewById(R.id.recyclerClimbListView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("12", text(list.getChildAt(0), R.id.textView105));
        list.getChildAt(0).findViewById(R.id.clmiddleview).performClick();
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(VipClimbEndActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(yesterdayId, result.getStringExtra("workoutId"));
        // A row opens the result page with goback 1.
        assertEquals(1, result.getIntExtra("goback", 0));

        cell(calendar, today).performClick();
        waitFor(() -> "30 ".equals(text(page.getWindow().getDecorView(), R.id.textView50)));
        waitFor(() -> list.getChildCount() == 1 && "30".equals(text(list.getChildAt(0), R.id.textView105)));
        list.getChildAt(0).findViewById(R.id.textView83).performClick();
        Intent heart = shadowOf(page).getNextStartedActivity();
        assertEquals(UserHeartRateActivity.class.getName(), heart.getComponent().getClassName());
        UserHeartRateActivity rates = Robolectric.buildActivity(UserHeartRateActivity.class, heart).setup().get();
        waitFor(() -> "100".equals(text(rates.getWindow().getDecorView(), R.id.textViewZuiDiRate)));
        // (100 + 125 + 160) / 3 = 128.3, shown as 128.
        assertEquals("128", text(rates.getWindow().getDecorView(), R.id.textViewAvgRate));
        assertEquals("160", text(rates.getWindow().getDecorView(), R.id.textViewZuiGaoRate));
        assertEquals("33%", text(rates.getWindow().getDecorView(), R.id.textViewheartratezb2));
    }

    @Test
    public void aHikeIsListedWithItsSpeedInKilometresAnHour() {
        JsonObject hike = session.server.getStore().workouts.get(climb(today, 0, 200, 1800)).json;
        // Type 2 and the distance are written into the stored JSON after sending, which turns the
        // climb into a hike for the page.
        hike.addProperty("type", 2);
        hike.addProperty("distance", 5000); // 5 km in half an hour

        UserClimbDataActivity page = Robolectric.buildActivity(UserClimbDataActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerClimbListView);
        waitFor(() -> list.getChildCount() == 2);
        // The order of the two rows is not fixed, so the hike row is picked by its type label.
        View row = "徒步".equals(text(list.getChildAt(0), R.id.textView30_1)) ? list.getChildAt(0) : list.getChildAt(1);
        assertEquals("千米/小时", text(row, R.id.textView114));
        // 5000 m in 1800 s: 5 km in 0.5 h, shown as 10.0.
        assertEquals("10.0", text(row, R.id.textView111));
    }

    @Test
    public void aDeletedClimbIsListedAsInvalidAndCannotBeOpened() {
        MutableLiveData<Result<ResModel>> done = new MutableLiveData<>();
        // Today's climb is invalidated through the repository before the page loads.
        new ClimbRepository().userworkout_invalidate(todayId, done);
        waitFor(() -> done.getValue() != null);

        UserClimbDataActivity page = Robolectric.buildActivity(UserClimbDataActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerClimbListView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("无效", text(list.getChildAt(0), R.id.textView30));
        // The invalid climb adds nothing to the day's totals.
        assertEquals("0 ", text(page.getWindow().getDecorView(), R.id.textView50));
        list.getChildAt(0).findViewById(R.id.clmiddleview).performClick();
        assertEquals("用户作废数据，不能查看", ShadowToast.getTextOfLatestToast());
        // Opening the invalid row shows only the toast and starts no activity.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    /** A climb at noon of day, sent the way the climb screen sends it; its id. */
    private String climb(LocalDate day, int floors, double calorie, int seconds) {
        Climb.Model.Data d = new Climb().model.data;
        // Noon in the local zone, converted to UTC and formatted without a zone.
        d.startTime = day.atTime(12, 0).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        d.endTime = d.startTime;
        d.floorsAscendedNum = floors;
        // 2.5 m and 30 steps per floor, so today's climb stores 75 m and 900 steps.
        d.climbHeight = floors * 2.5;
        d.calorie = calorie;
        d.time = seconds;
        d.stepsNum = floors * 30;
        MutableLiveData<Result<ResModel>> sent = new MutableLiveData<>();
        new ClimbRepository().sendWorkout(d, sent);
        waitFor(() -> sent.getValue() != null);
        // On failure, the assert message is the result's error as text.
        assertNotNull(String.valueOf(sent.getValue().getError()), sent.getValue().getData());
        // The id the server gave the new workout, which tests use as workoutId.
        return sent.getValue().getData()._id;
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, String workoutId, int goback) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("workoutId", workoutId).putExtra("goback", goback);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View view(VipClimbEndActivity page, Class<? extends Fragment> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // Only fragments whose view has been created count; null until one exists.
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int resId(View root, int id) {
        Drawable d = ((ImageView) root.findViewById(id)).getDrawable();
        assertNotNull(d);
        return shadowOf(d).getCreatedFromResId();
    }

    /** The month page's cell for day: after the top bar (3) and the weekday names (7), from the Monday on or before the 1st. */
    private static TextView cell(View calendar, LocalDate day) {
        List<TextView> cells = new ArrayList<>();
        collect(calendar, cells);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // 10 skips the top bar and the weekday names. For example, if the 1st is a Wednesday
        // (value 3), the page starts two days earlier, on Monday, and the 1st is cell 12.
        return cells.get(10 + (int) ChronoUnit.DAYS.between(first.minusDays(first.getDayOfWeek().getValue() - 1), day));
    }

    private static void collect(View v, List<TextView> out) {
        // Collects TextViews depth first in child order, which is the order the index in cell
        // relies on.
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Whether a climb-day decoration (a rounded square; the selection mark is round) lies under the cell. */
    private static boolean marked(TextView cell) {
        if (!(cell.getBackground() instanceof LayerDrawable)) return false;
        LayerDrawable layers = (LayerDrawable) cell.getBackground();
        for (int i = 0; i < layers.getNumberOfLayers(); i++) {
            Drawable d = layers.getDrawable(i);
            // A rectangle GradientDrawable in any layer counts as the climb-day mark; a cell whose
            // background is not a LayerDrawable is unmarked.
            if (d instanceof GradientDrawable && ((GradientDrawable) d).getShape() == GradientDrawable.RECTANGLE) return true;
        }
        return false;
    }
}
