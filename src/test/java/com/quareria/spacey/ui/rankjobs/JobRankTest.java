/*
 * Checks RankActivity's boards against rankings the test works out from the same workouts it
 * writes into the server's Store. setUp creates the logged-in user and two others, two teams, and
 * workouts dated today, this Monday and the first of the month. It also records each workout in
 * given, and expected sums floors per person, team or city over a period to give the order the
 * screen must show. The screen helpers find the page a ViewPager2 currently shows, switch tabs,
 * and read podium names and list rows after forcing a layout. Other tests cover a short board, the
 * pinned row, the city board fed by a simulated location and a shadowed Geocoder, the VIP gate on
 * past days, and a restored activity.
 */
package com.quareria.spacey.ui.rankjobs;

import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.rank.RankActivity;
import com.quareria.spacey.ui.rank.RankViewModel;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.ui.vip.VipBuyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import backend.Store;

/** RankActivity's personal (national and city), team and city boards over day, week and month; past periods are VIP-only. */
@RunWith(RobolectricTestRunner.class)
public class JobRankTest {
    /**
     * City codes written on workouts; expected turns BEIJING into 北京市 and any other code into 上海市.
     */
    private static final String BEIJING = "010", SHANGHAI = "021";
    /**
     * The kinds double as positions of the bottom tabs, so a loop over them can select each board
     * in turn.
     */
    private static final int PERSON = 0, TEAM = 1, CITY = 2;
    private JobSession session;
    private Store store;
    /** [user, day, floors, cityCode] as put in the server. */
    private final List<Object[]> given = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000034");
        store = session.server.getStore();
        // The test's users are me, 甲 and 乙; teams put me and 甲 together.
        Store.User me = session.me(), a = user("甲"), b = user("乙");
        me.name = "我";
        team("北京队", me, a);
        team("上海队", b);
        // Dates are taken in the server's zone so the period boundaries match the ones the server
        // uses.
        LocalDate today = LocalDate.now(store.zone), monday = today.with(DayOfWeek.MONDAY), first = today.withDayOfMonth(1);
        // Today's board: 甲 30, 乙 20, me 10; teams: 北京队 40, 上海队 20; cities: 北京市 40, 上海市 20.
        workout(a, today, 30, BEIJING);
        workout(b, today, 20, SHANGHAI);
        workout(me, today, 10, BEIJING);
        // When today is Monday, monday equals today and isBefore is false, so no second workout is
        // added on today's date and the day board stays as above.
        if (monday.isBefore(today)) workout(b, monday, 25, SHANGHAI);   // only the week and month boards count it
        // The month workout is added only when the first of the month falls before this week's
        // Monday; otherwise the week board would count it too. When added, it makes me first on
        // the month board with 10 + 60 = 70 floors.
        if (first.isBefore(monday)) workout(me, first, 60, BEIJING);    // only the month board counts it
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void eachBoardOrdersTheWorkoutsOverDayWeekAndMonth() {
        RankActivity a = open("personcountry");
        View national = page(a, R.id.rank_vp);
        eachPeriodsPodium(national, PERSON, R.id.rank_num_one_mingci, R.id.rank_num_two_mingci, R.id.rank_num_three_mingci);

        select(a, R.id.rank_bottom_tab, 1); // 小队: 北京队 (甲 and 我) against 上海队 (乙)
        View teams = page(a, R.id.rank_vp);
        eachPeriodsPodium(teams, TEAM, R.id.team_num_one_mingci, R.id.team_num_two_mingci, R.id.team_num_three_mingci);

        select(a, R.id.rank_bottom_tab, 2); // 城市: 北京市 (甲 and 我) against 上海市 (乙)
        View cities = page(a, R.id.rank_vp);
        eachPeriodsPodium(cities, CITY, R.id.team_num_one_mingci, R.id.team_num_two_mingci, R.id.team_num_three_mingci);
    }

    @Test
    public void aBoardOfThreeOrFewerShowsThemOnThePodiumOnly() {
        RankActivity a = open("personcountry");
        int[] persons = {R.id.rank_num_one_mingci, R.id.rank_num_two_mingci, R.id.rank_num_three_mingci};
        int[] groups = {R.id.team_num_one_mingci, R.id.team_num_two_mingci, R.id.team_num_three_mingci};
        // by is both the board kind and the bottom tab position.
        for (int by = PERSON; by <= CITY; by++) { // 3 people, 2 teams, 2 cities today
            select(a, R.id.rank_bottom_tab, by);
            View board = page(a, R.id.rank_vp);
            int[] ids = by == PERSON ? persons : groups;
            List<String> want = expected(0, null, by);
            waitFor(() -> podium(board, ids).equals(want));
            // With at most three entries, every name goes on the podium and the list below holds
            // no rows.
            assertEquals(0, ((RecyclerView) board.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    @Test
    public void theActivitysCityRankingsAreOfCities() {
        // The view model is driven directly, without a screen, to check that the city rankings
        // return cities and not people.
        RankViewModel vm = new RankViewModel();
        Runnable[] periods = {vm::city_ranking_daily, vm::city_ranking_weekly, vm::city_ranking_monthly};
        for (int period = 0; period < 3; period++) {
            periods[period].run();
            List<String> want = expected(period, null, CITY);
            // Each call replaces the shared result, so the wait passes once the returned names
            // match the expected cities in order.
            waitFor(() -> vm.getResResult().getValue() != null
                    && want.equals(vm.getResResult().getValue().getData().data.stream().map(r -> r.name).collect(Collectors.toList())));
        }
    }

    @Test
    public void aUserBelowFifthIsPinnedOnTopOnceAndNoOneIsLeftOut() {
        // Six more users climb today: the day order becomes 甲 30, 乙 20, 用户13, 用户12, 用户11, me 10,
        // 用户3, 用户2, 用户1.
        for (int floors : new int[]{11, 12, 13, 1, 2, 3}) workout(user("用户" + floors), LocalDate.now(store.zone), floors, SHANGHAI);
        RankActivity a = open("personcountry");
        RecyclerView rows = page(a, R.id.rank_vp).findViewById(R.id.recyclerView);
        // The podium takes the first three; subList(3, 9) is 用户12 through 用户1, the six names below
        // the podium.
        List<String> want = new ArrayList<>(expected(0, null, PERSON).subList(3, 9)); // 我 is 6th of 9
        // My own row is removed from its place and added on top, so the list holds six rows and
        // not seven.
        want.remove("我");
        want.add(0, UserManager.get().getUser().name); // pinned on top, under the name the app keeps
        waitFor(() -> names(rows).equals(want));
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void theCityBoardFollowsTheLocationGiven() {
        // A Huawei phone with HMS and the location permission: the fused location stand-in reports the place given.
        ShadowBuild.setManufacturer("HUAWEI");
        Application app = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo hms = new android.content.pm.PackageInfo();
        hms.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(hms);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Static so that every Geocoder shadow instance answers with this city.
        PlaceGeocoder.city = "北京市";

        RankActivity a = open("personcity");
        View city = page(a, R.id.rank_vp_city);
        // The fix is sent only after the page reports it has none.
        waitFor(() -> ((TextView) city.findViewById(R.id.textViewlocationStatus)).getText().toString().equals("未定位"));
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // These coordinates are only passed through; PlaceGeocoder answers with the named city
        // whatever they are.
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);

        waitFor(() -> ((TextView) city.findViewById(R.id.cityText)).getText().toString().equals("北京市"));
        for (int period = 0; period < 3; period++) { // 甲 and 我 of 北京; 乙 of 上海 is left out
            select(city, period);
            // Only the 北京 workouts count: 甲 30 and me 10 by day, and me 70 ahead of 甲 on the month
            // board when the month workout was added.
            List<String> want = expected(period, BEIJING, PERSON);
            waitFor(() -> podium(city, R.id.rank_num_one_mingci, R.id.rank_num_two_mingci, R.id.rank_num_three_mingci).equals(want));
        }
    }

    @Test
    public void aPastPeriodSendsAUserWithoutVipToTheVipPage() {
        RankActivity a = open("team");
        View teams = page(a, R.id.rank_vp);
        // The day podium is 北京队 40 then 上海队 20.
        waitFor(() -> podium(teams, R.id.team_num_one_mingci, R.id.team_num_two_mingci, R.id.team_num_three_mingci).equals(expected(0, null, TEAM)));
        teams.findViewById(R.id.ll_history_rank).performClick();
        RecyclerView days = popup().findViewById(R.id.recyclerViewDayList);
        // The popup lists the periods that can be picked, with today last.
        int count = days.getAdapter().getItemCount();
        shadowOf(a).clearNextStartedActivities();
        if (count > 1) { // on January 1st there is no past day
            // count - 2 is the day before today; without VIP the tap starts VipBuyActivity and the
            // selected day stays 今日.
            day(days, count - 2).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(VipBuyActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("今日", ((TextView) teams.findViewById(R.id.textviewhistroyday)).getText().toString());
        }
        // Today is open to everyone.
        day(days, count - 1).performClick();
        // Picking today starts no other screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // ---- the data

    private Store.User user(String name) {
        Store.User u = new Store.User();
        u.id = store.newUserId();
        u.name = name;
        store.users.put(u.id, u);
        return u;
    }

    private void team(String name, Store.User... members) {
        Store.Team t = new Store.Team();
        // Ids come from the store so they do not clash with those the server makes.
        t.id = store.newId();
        t.kind = "climberTeam";
        t.name = name;
        // The first member is leader; both memberIds and each member's teamId are set, and
        // expected looks teams up through teamId.
        t.leader = members[0].id;
        for (Store.User m : members) {
            t.memberIds.add(m.id);
            m.teamId = t.id;
        }
        store.teams.put(t.id, t);
    }

    private void workout(Store.User u, LocalDate day, int floors, String cityCode) {
        JsonObject w = new JsonObject();
        w.addProperty("_id", store.newId());
        w.addProperty("userId", u.id);
        w.addProperty("state", "Normal");
        // The time is 00:30 local on the given day, written as UTC text; in a zone of UTC+8 it
        // becomes 16:30 of the day before, so the server must convert back to place it on the
        // right day.
        w.addProperty("startTime", day.atTime(0, 30).atZone(store.zone).withZoneSameInstant(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        w.addProperty("floorsAscendedNum", floors);
        // Calories are twice the floors, so ranking by either gives the same order as expected's
        // floor sums.
        w.addProperty("calorie", floors * 2);
        w.addProperty("cityCode", cityCode);
        store.workouts.put(w.get("_id").getAsString(), new Store.Workout(w));
        // The same workout is recorded in given for expected to sum.
        given.add(new Object[]{u, day, floors, cityCode});
    }

    /** Best first over the period (0 day, 1 week, 2 month) of the workouts given (only cityCode's when set): people, teams or cities by name. */
    private List<String> expected(int period, String cityCode, int by) {
        LocalDate today = LocalDate.now(store.zone);
        // The period starts today for day, on this week's Monday for week, and on the first of the
        // month for month.
        LocalDate from = period == 0 ? today : period == 1 ? today.with(DayOfWeek.MONDAY) : today.withDayOfMonth(1);
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (Object[] g : given) {
            Store.User u = (Store.User) g[0];
            // Workouts before the period's start, or from another city when cityCode is given, are
            // skipped.
            if (((LocalDate) g[1]).isBefore(from) || (cityCode != null && !cityCode.equals(g[3]))) continue;
            String key = by == PERSON ? u.name : by == TEAM ? store.teams.get(u.teamId).name : g[3].equals(BEIJING) ? "北京市" : "上海市";
            sums.merge(key, (Integer) g[2], Integer::sum);
        }
        List<String> keys = new ArrayList<>(sums.keySet());
        // The sort is descending by sum; List.sort is stable, so equal sums keep the order in
        // which the keys were first met.
        keys.sort((x, y) -> sums.get(y) - sums.get(x));
        return keys;
    }

    // ---- the screen

    private static RankActivity open(String tag) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RankActivity.class).putExtra("tag", tag);
        RankActivity a = Robolectric.buildActivity(RankActivity.class, i).setup().get();
        // The pause lets the activity's first loads run before tabs are switched.
        JobSession.pass(300);
        return a;
    }

    private static void select(RankActivity a, int tabs, int position) {
        ((TabLayout) a.findViewById(tabs)).getTabAt(position).select();
        // A bottom tab change gets a short pause; the period tabs get none, and callers wait for
        // the result instead.
        JobSession.pass(100);
    }

    private static void select(View page, int period) {
        ((TabLayout) page.findViewById(R.id.rank_tab)).getTabAt(period).select();
    }

    /** The view of the page the pager shows now. */
    private static View page(RankActivity a, int pager) {
        ViewPager2 vp = a.findViewById(pager);
        // A ViewPager2's first child is its internal RecyclerView; each page holder's itemView
        // wraps the page view as its first child.
        RecyclerView pages = (RecyclerView) vp.getChildAt(0);
        View[] found = new View[1];
        waitFor(() -> {
            RecyclerView.ViewHolder h = pages.findViewHolderForAdapterPosition(vp.getCurrentItem());
            // The holder is null until the pager has laid out its current item, so the wait polls
            // until it is there.
            found[0] = h == null ? null : ((ViewGroup) h.itemView).getChildAt(0);
            return found[0] != null;
        });
        return found[0];
    }

    /** The row of the popup's period list at position, laid out. */
    private static View day(RecyclerView days, int position) {
        days.scrollToPosition(position);
        // Scrolling and then laying the list out binds the row at position; without a layout the
        // holder lookup below would give null.
        days.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1000, 200);
        return days.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lldayview);
    }

    /** Day, week and month in turn: the page's podium shows the board's first three as the server's workouts rank them. */
    private void eachPeriodsPodium(View page, int by, int... ids) {
        for (int period = 0; period < 3; period++) {
            select(page, period);
            List<String> want = expected(period, null, by);
            waitFor(() -> podium(page, ids).equals(want));
        }
    }

    /** The names on the podium, empty places left out. */
    private static List<String> podium(View page, int... ids) {
        List<String> names = new ArrayList<>();
        for (int id : ids) {
            String s = ((TextView) page.findViewById(id)).getText().toString();
            // The 虚位以待 placeholder marks an empty place and is dropped, so a board of two compares
            // against two names.
            if (!s.equals("虚位以待")) names.add(s);
        }
        return names;
    }

    /** The names of the list's rows, in order, after laying the list out. */
    private static List<String> names(RecyclerView list) {
        // The tall layout is meant to bind every row; any row still unbound is read as null, which
        // never equals an expected name.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 6000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            names.add(h == null ? null : ((TextView) h.itemView.findViewById(R.id.item_name)).getText().toString());
        }
        return names;
    }

    /** Geocoder that places every fix in the city the test names (Robolectric's own keeps its answer per instance). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static because each Geocoder gets its own shadow instance, and the test sets the answer
         * once for all of them.
         */
        static String city;

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as available.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.CHINA);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            a.setLocality(city);
            // The answer is a single address, whatever max is asked for.
            return List.of(a);
        }
    }

    @Test
    public void theNationalBoardBroughtBackByTheSystemIsStillNational() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RankActivity.class).putExtra("tag", "personcountry");
        ActivityController<RankActivity> screen = Robolectric.buildActivity(RankActivity.class, i).setup();
        JobSession.pass(300);
        // The screen brought back from its saved state must still show 全国 and the national day
        // podium.
        RankActivity back = JobSession.restored(screen).get();
        View national = page(back, R.id.rank_vp);
        assertEquals("全国", ((TextView) national.findViewById(R.id.cityText)).getText().toString());
        waitFor(() -> podium(national, R.id.rank_num_one_mingci, R.id.rank_num_two_mingci, R.id.rank_num_three_mingci).equals(expected(0, null, PERSON)));
    }
}
