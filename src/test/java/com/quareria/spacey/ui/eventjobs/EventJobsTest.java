/*
 * Drives a union's event screens end to end under Robolectric against an in-process backend whose
 * Store each test reads and edits directly, both to set up data and to check what the screens
 * sent. Every test starts from setUp's logged-in member of union-1. It then either taps through
 * the real activities and popups, or calls UnionRepository through call() when a step is only
 * setup. Screens are chained by reading the intent one activity launched and building the next
 * activity from it by hand. Asynchronous loads are awaited with waitFor polling, and the private
 * helpers fake the pressure sensor, step sensor and GPS for climbs and find fragments and rows
 * inside built activities.
 */
package com.quareria.spacey.ui.eventjobs;

import static com.quareria.spacey.testing.GpsFix.fix;
import static com.quareria.spacey.ui.unionjobs.UnionScreens.climb;
import static com.quareria.spacey.ui.unionjobs.UnionScreens.row;
import static com.quareria.spacey.ui.unionjobs.UnionScreens.rows;
import static com.quareria.spacey.ui.unionjobs.UnionScreens.started;
import static com.quareria.spacey.ui.unionjobs.UnionScreens.text;
import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.RankCompetitionListModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.testing.Gallery;
import com.quareria.spacey.ui.union.UnionMainActivity;
import com.quareria.spacey.ui.union.activity.CampusUnionViewModel;
import com.quareria.spacey.ui.union.activity.CompetitionScoreCommitActivity;
import com.quareria.spacey.ui.union.activity.CompetitionScoreCommitViewModel;
import com.quareria.spacey.ui.union.activity.MountainShareingCreateActivity;
import com.quareria.spacey.ui.union.activity.RankCommitRewardOrderActivity;
import com.quareria.spacey.ui.union.activity.RankEventSocialListActivity;
import com.quareria.spacey.ui.union.activity.RankingCompetitionActivity;
import com.quareria.spacey.ui.union.activity.RankingCompetitionViewModel;
import com.quareria.spacey.ui.union.activity.RankingFinishMountainActivity;
import com.quareria.spacey.ui.union.activity.RankingGroupActivity;
import com.quareria.spacey.ui.union.activity.RankingMountainActivity;
import com.quareria.spacey.ui.union.activity.RankingMountainTrackActivity;
import com.quareria.spacey.ui.union.activity.RewardGetFinishActivity;
import com.quareria.spacey.ui.union.activity.UnionClimbMountainActivity;
import com.quareria.spacey.ui.union.activity.UnionClimbMountainEndActivity;
import com.quareria.spacey.ui.union.activity.UnionClimbMountainViewModel;
import com.quareria.spacey.ui.union.fragment.CompetitionDescFragment;
import com.quareria.spacey.ui.union.fragment.CompetitionRankFragment;
import com.quareria.spacey.ui.union.fragment.CompetitionRankViewModel;
import com.quareria.spacey.ui.union.fragment.UnionActivityFragment;
import com.quareria.spacey.ui.unionjobs.UnionScreens;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import backend.Store;

/** A union's events from its event tab: sign-up, scores, rewards, a mountain climbed, event teams. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {
    /**
     * Recreated for every test by setUp; store is the same session's server store, read and edited
     * directly by the tests.
     */
    private JobSession session;
    private Store store;

    @Before
    public void setUp() throws Exception {
        // Login has to come first, since me() and the store are only reached through the session
        // it returns; the name and union membership are set before any screen loads, so every
        // screen sees this user as a member of union-1.
        session = JobSession.login("13800000301");
        store = session.server.getStore();
        session.me().name = "阿岚";
        session.me().unionIds.add("union-1");
    }

    @After
    public void tearDown() {
        // Ends the session that setUp started, after every test whether it passed or failed.
        session.stop();
    }

    @Test
    public void aMemberSignsUpPostsAClimbToTheScoreEventIsRankedAndClaimsItsMedal() {
        // The climb is recorded before any screen opens, so the score screen later lists it as the
        // only climb available to post.
        climb(300); // 100 floors
        UnionMainActivity union = openUnion();
        // eventRow keeps polling until the union's event tab shows a card with this exact name.
        View event = eventRow(union, "千层登高赛");
        assertEquals("立即参赛", text(event, R.id.textViewGoDetail));
        event.findViewById(R.id.textViewGoDetail).performClick();
        // started returns the intent the union screen launched; the test builds the detail
        // activity from it itself, and keeps the same intent to reopen the page further down.
        Intent detail = started(union, RankingCompetitionActivity.class);
        RankingCompetitionActivity page = Robolectric.buildActivity(RankingCompetitionActivity.class, detail).setup().get();
        waitFor(() -> "加入挑战".equals(text(page, R.id.btn_join)));
        page.findViewById(R.id.btn_join).performClick();
        // The progress block becomes visible only after the sign-up is accepted; the store keys
        // each sign-up as the user id and the event id joined by a colon.
        waitFor(() -> page.findViewById(R.id.llmyprocess).getVisibility() == View.VISIBLE);
        assertTrue(store.userEvents.containsKey(session.me().id + ":event-floors"));

        page.findViewById(R.id.btn_commit).performClick();
        CompetitionScoreCommitActivity scores = Robolectric.buildActivity(CompetitionScoreCommitActivity.class,
                started(page, CompetitionScoreCommitActivity.class)).setup().get();
        RecyclerView climbs = scores.findViewById(R.id.recyclerViewList);
        waitFor(() -> rows(climbs) == 1);
        assertEquals("爬楼 100 层", text(row(climbs, 0), R.id.textView24));
        row(climbs, 0).findViewById(R.id.textViewOper).performClick();
        // Tapping the row posts that climb: the first wait holds until the stored sign-up's
        // workoutIds has exactly one entry, the second until the posted climb drops out of the
        // list.
        waitFor(() -> store.userEvents.get(session.me().id + ":event-floors").getAsJsonArray("workoutIds").size() == 1);
        waitFor(() -> rows(climbs) == 0);

        page.findViewById(R.id.btn_paiming).performClick();
        // popup() returns the popup now showing; the ranking has a single row because only this
        // user has signed up, shown with the display name set in setUp.
        RecyclerView board = popup().findViewById(R.id.recyclerView);
        waitFor(() -> rows(board) == 1);
        assertEquals("阿岚", text(row(board, 0), R.id.item_name));
        assertEquals("100 层", text(row(board, 0), R.id.item_text));

        // Back on the event page the first level is reached and its medal can be claimed.
        RankingCompetitionActivity again = Robolectric.buildActivity(RankingCompetitionActivity.class, detail).setup().get();
        // A second page built from the same intent loads the progress after the climb was posted,
        // so its level label moves to the first level.
        waitFor(() -> "第一关".equals(text(again, R.id.textView_nandu)));
        again.findViewById(R.id.imageViewReward).performClick();
        RecyclerView rewards = popup().findViewById(R.id.recyclerView);
        waitFor(() -> rows(rewards) == 1);
        // The claim is confirmed twice: by the success toast and by the medal id appearing among
        // the user's medals.
        row(rewards, 0).findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "领取奖励成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(session.me().medals.contains("medal-floors-20"));
    }

    @Test
    public void aSignUpAfterTheEventEndedIsRefused() {
        // The stored event's end date is set to yesterday in ISO form before the page opens, so
        // the page loads an event that has already ended.
        Store.byId(store.list("events"), "event-floors").addProperty("end", LocalDate.now().minusDays(1).toString());
        RankingCompetitionActivity page = open(RankingCompetitionActivity.class, "event-floors");
        waitFor(() -> "挑战已经结束".equals(text(page, R.id.btn_join)));
        page.findViewById(R.id.btn_join).performClick();
        // The button already reads as ended, yet a tap on it only yields the refusal toast, and
        // afterwards the store holds no sign-up at all.
        waitFor(() -> "赛事未开始或已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store.userEvents.isEmpty());
    }

    @Test
    public void theEventListAskedByEachEventScreenHoldsTheUnionsEvents() {
        // Each view model is created directly, outside any activity, and each makes the same union
        // event list request on its own.
        CampusUnionViewModel campus = new CampusUnionViewModel();
        CompetitionScoreCommitViewModel scores = new CompetitionScoreCommitViewModel();
        RankingCompetitionViewModel detail = new RankingCompetitionViewModel();
        UnionClimbMountainViewModel climb = new UnionClimbMountainViewModel();
        campus.ranking_unioneventlist("union-1");
        scores.ranking_unioneventlist("union-1");
        detail.ranking_unioneventlist("union-1");
        climb.ranking_unioneventlist("union-1");
        // The four LiveData values are awaited in turn, and each one must list the floors event by
        // its name.
        for (LiveData<Result<RankCompetitionListModel>> list : List.of(campus.getResRankCompetitionListModelResult(),
                scores.getResRankCompetitionListModelResult(), detail.getResRankCompetitionListModelResult(), climb.getResRankCompetitionListModelResult())) {
            waitFor(() -> list.getValue() != null);
            assertTrue(list.getValue().getData().data.events.stream().anyMatch(e -> "千层登高赛".equals(e.name)));
        }
    }

    @Test
    public void aPhysicalRewardIsClaimedWithTheDeliveryAddress() {
        // climb returns the recorded workout's id, which is posted below straight through the
        // repository rather than through the screens.
        String workout = climb(3000); // 1000 floors: the last level, with a real medal
        UnionRepository events = UnionRepository.getInstance();
        // The sign-up has to come before the workout is posted to the event; call waits for each
        // response before going on.
        call(live -> events.ranking_unioneventsignup("event-floors", live));
        call(live -> events.ranking_unioneventpostworkout("event-floors", workout, live));
        JsonObject address = new JsonObject();
        address.addProperty("_id", "address-1");
        address.addProperty("userId", session.me().id);
        address.addProperty("recipientName", "李岚");
        address.addProperty("recipientPhone", "13800000301");
        address.addProperty("districtExtId", "110108");
        address.addProperty("fullAddress", "颐和园路5号");
        address.addProperty("defaultAddress", true);
        // A default address for this user is put into the store, so the order screen fills in the
        // recipient without any input.
        store.addresses.put("address-1", address);

        RankingCompetitionActivity page = open(RankingCompetitionActivity.class, "event-floors");
        waitFor(() -> "第三关".equals(text(page, R.id.textView_nandu)));
        page.findViewById(R.id.imageViewReward).performClick();
        RecyclerView rewards = popup().findViewById(R.id.recyclerView);
        // At the third level the reward list has two entries; row 1 is the physical medal, and its
        // button opens the order screen instead of claiming at once.
        waitFor(() -> rows(rewards) == 2);
        assertEquals("千层登高实体奖牌", text(row(rewards, 1), R.id.textViewName));
        row(rewards, 1).findViewById(R.id.btn_commit).performClick();
        RankCommitRewardOrderActivity order = Robolectric.buildActivity(RankCommitRewardOrderActivity.class,
                started(page, RankCommitRewardOrderActivity.class)).setup().get();
        waitFor(() -> "收货人：李岚".equals(text(order, R.id.orderusername)));
        order.findViewById(R.id.btn_submitorder).performClick();
        // Submitting the order opens the finish screen; the store then holds exactly one shipment
        // with the level, reward and address, and its id reaches the finish screen as orderNo.
        Intent done = started(order, RewardGetFinishActivity.class);
        assertEquals(1, store.shipments.size());
        JsonObject shipment = store.shipments.get(0);
        assertEquals("event-floors-3", shipment.get("eventLevelId").getAsString());
        assertEquals("reward-medal-floors", shipment.get("realRewardId").getAsString());
        assertEquals("颐和园路5号", shipment.get("fullAddress").getAsString());
        assertEquals(shipment.get("_id").getAsString(), done.getStringExtra("orderNo"));
        // The finish screen is only built and set up, to show that it starts from that intent.
        Robolectric.buildActivity(RewardGetFinishActivity.class, done).setup();
    }

    @Test
    public void aMountainIsPickedClimbedToItsEndAndItsClimberListedAmongItsFinishers() throws Exception {
        // Both permissions are granted and the GPS provider is enabled before any climb screen
        // asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        LocationManager gps = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Barometer is made before the climb screen, so its pressure and step sensors are already
        // registered when that screen looks them up.
        Barometer phone = new Barometer();
        shadowOf(gps).simulateLocation(fix(39.995, 116.205)); // at the east gate of 香山
        UnionMainActivity union = openUnion();
        eventRow(union, "名山打卡赛").findViewById(R.id.textViewGoDetail).performClick();
        // windowFocusChanged(true) gives the built activity window focus, which setup() does not
        // do on its own.
        RankingMountainActivity page = Robolectric.buildActivity(RankingMountainActivity.class,
                started(union, RankingMountainActivity.class)).setup().windowFocusChanged(true).get();
        waitFor(() -> page.findViewById(R.id.btn_join).getVisibility() == View.VISIBLE && "名山打卡赛".equals(text(page, R.id.textViewName)));
        page.findViewById(R.id.btn_join).performClick();
        waitFor(() -> page.findViewById(R.id.llmyprocess).getVisibility() == View.VISIBLE);
        assertTrue(store.userEvents.containsKey(session.me().id + ":event-mountain"));
        page.findViewById(R.id.btn_commit).performClick();
        RecyclerView mountains = popup().findViewById(R.id.recyclerTeamListView);
        // The pick popup lists four mountains; the wanted row is found by its name rather than by
        // its position.
        waitFor(() -> rows(mountains) == 4);
        View xiangshan = null;
        // If no row carries that name, xiangshan stays null and the click on the next line throws.
        for (int i = 0; i < 4; i++) if ("香山".equals(text(row(mountains, i), R.id.textViewName))) xiangshan = row(mountains, i);
        xiangshan.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "香山".equals(text(page, R.id.textViewManName)));
        String hint = text(page, R.id.textViewwctj2); // "・在终点范围内提交登山记录，还有1.49km": the gate is 1.5 km from the summit
        // The distance is the text between "还有" (two characters, hence the +2) and "km"; for the
        // sample in the comment above, 1.49 falls inside the 1.4 to 1.6 window.
        double km = Double.parseDouble(hint.substring(hint.indexOf("还有") + 2, hint.indexOf("km")));
        assertTrue(hint, km > 1.4 && km < 1.6);

        // Climbed with the watch the event asks for, from the east gate to the summit.
        page.findViewById(R.id.btnstartclimbbywear).performClick();
        // The start intent is kept so it can later be answered on the event page with
        // receiveResult.
        Intent start = started(page, UnionClimbMountainActivity.class);
        UnionClimbMountainActivity climb = Robolectric.buildActivity(UnionClimbMountainActivity.class, start).setup().get();
        // Feeds the steps, pressure and locations of the whole ascent; see toTheSummit.
        toTheSummit(phone, gps);
        // The summit post, made from the climb screen with a photo, is stored under the event.
        climb.findViewById(R.id.btnshareingcreate).performClick();
        Intent share = started(climb, MountainShareingCreateActivity.class);
        MountainShareingCreateActivity create = Robolectric.buildActivity(MountainShareingCreateActivity.class, share).setup().get();
        create.findViewById(R.id.ll_pickupimage).performClick();
        // The picker launch is read from the activity's shadow and answered with a photo URI from
        // Gallery, as a system picker returns one.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.photo(create)));
        waitFor(() -> create.findViewById(R.id.imageC1CL).getVisibility() == View.VISIBLE);
        ((EditText) create.findViewById(R.id.userfeedcontent)).setText("今天登顶香山");
        create.findViewById(R.id.btn_commit).performClick();
        waitFor(create::isFinishing);
        // Result code 10 with no data is delivered to the climb screen on the share intent, as the
        // result of its launch of the sharing screen.
        shadowOf(climb).receiveResult(share, 10, null);
        climb.findViewById(R.id.btnwctj).performClick();
        Intent end = started(climb, UnionClimbMountainEndActivity.class);
        assertEquals("香山", end.getStringExtra("name"));
        // The same result code goes back to the event page on the start intent, after which the
        // page shows its summit title.
        shadowOf(page).receiveResult(start, 10, null);
        waitFor(() -> "恭喜登顶".equals(text(page, R.id.textViewClimbTitle)));

        page.findViewById(R.id.btn_shareing).performClick();
        RankEventSocialListActivity posts = Robolectric.buildActivity(RankEventSocialListActivity.class,
                started(page, RankEventSocialListActivity.class)).setup().get();
        RecyclerView feed = posts.findViewById(R.id.recyclerCommentViewView);
        // The feed holds one post, the one just made from the climb screen.
        waitFor(() -> rows(feed) == 1);
        assertEquals("今天登顶香山", text(row(feed, 0), R.id.orderCommentText));

        page.findViewById(R.id.btn_trace).performClick();
        RankingMountainTrackActivity track = Robolectric.buildActivity(RankingMountainTrackActivity.class,
                started(page, RankingMountainTrackActivity.class)).setup().get();
        // The track map counts as drawn once its ImageView holds a LayerDrawable with exactly two
        // layers.
        waitFor(() -> ((ImageView) track.findViewById(R.id.imageView_Map)).getDrawable() instanceof LayerDrawable
                && ((LayerDrawable) ((ImageView) track.findViewById(R.id.imageView_Map)).getDrawable()).getNumberOfLayers() == 2);
        track.findViewById(R.id.btnGoFinish).performClick();
        RankingFinishMountainActivity finishers = Robolectric.buildActivity(RankingFinishMountainActivity.class,
                started(track, RankingFinishMountainActivity.class)).setup().get();
        RecyclerView list = finishers.findViewById(R.id.recyclerView);
        // The finisher list has a single entry, the mountain this user finished.
        waitFor(() -> rows(list) == 1);
        assertEquals("香山", text(row(list, 0), R.id.textViewName));
    }

    @Test
    public void theEventsPostsPulledDownShowOneMadeSinceTheyOpened() {
        // One post exists before the screen opens, and a second one is made while it is open.
        post("今天登顶香山");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RankEventSocialListActivity.class).putExtra("eventId", "event-mountain");
        RankEventSocialListActivity posts = Robolectric.buildActivity(RankEventSocialListActivity.class, open).setup().get();
        RecyclerView feed = posts.findViewById(R.id.recyclerCommentViewView);
        waitFor(() -> rows(feed) == 1);
        post("又登顶一次");
        ((SmartRefreshLayout) posts.findViewById(R.id.refresh_layout)).autoRefresh(); // pulled down
        waitFor(() -> rows(feed) == 2);
        assertEquals("又登顶一次", text(row(feed, 0), R.id.orderCommentText));
    }

    @Test
    public void aCommentWrittenUnderAPostOpenedFromItsPhotoIsAddedToThePost() {
        // The post carries one image path and no mountain ids, so its row has an image list to
        // tap.
        call(live -> UnionRepository.getInstance().union_social_sharingupload(new ArrayList<>(List.of("sharing/summit.jpeg")), "今天登顶香山",
                new ArrayList<>(List.of("event-mountain")), new ArrayList<>(), 39.992, 116.188, live));
        RankEventSocialListActivity posts = Robolectric.buildActivity(RankEventSocialListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RankEventSocialListActivity.class).putExtra("eventId", "event-mountain")).setup().get();
        RecyclerView feed = posts.findViewById(R.id.recyclerCommentViewView);
        waitFor(() -> rows(feed) == 1);
        row(feed, 0).findViewById(R.id.llimagelist).performClick();
        // Tapping the images opens a popup that shows the post's text along with a comment field.
        waitFor(() -> "今天登顶香山".equals(text(popup(), R.id.textViewContent)));
        ((EditText) popup().findViewById(R.id.textview_keyword)).setText("恭喜登顶");
        popup().findViewById(R.id.confirm_button).performClick();
        // Confirming stores exactly one reply, and that reply is flagged as top level.
        waitFor(() -> store.replies.size() == 1);
        assertTrue(store.replies.values().iterator().next().json.get("isTopLevel").getAsBoolean());
    }

    @Test
    public void aPhoneClimbEndedOnAWatchOnlyEventIsNotAFinish() {
        // The sign-up and the mountain pick are done through the repository, so the climb screen
        // can be started directly.
        UnionRepository events = UnionRepository.getInstance();
        call(live -> events.ranking_unioneventsignup("event-mountain", live));
        call(live -> events.ranking_unionpickeventmountain("event-mountain", "mountain-xiangshan", live));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        LocationManager gps = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Barometer phone = new Barometer();
        // The climb screen gets the event id and the start point's coordinates as extras, instead
        // of being reached from the event page.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UnionClimbMountainActivity.class)
                .putExtra("rankcId", "event-mountain").putExtra("latitude", 39.995).putExtra("longitude", 116.205);
        UnionClimbMountainActivity climb = Robolectric.buildActivity(UnionClimbMountainActivity.class, start).setup().get();
        toTheSummit(phone, gps);
        // Unlike the watch test, the climb is submitted with btncommit; the end screen still
        // opens, but the finisher list stays empty.
        climb.findViewById(R.id.btncommit).performClick(); // high enough, at the end, but by phone
        started(climb, UnionClimbMountainEndActivity.class);
        RankingFinishMountainActivity finishers = open(RankingFinishMountainActivity.class, "event-mountain");
        // "-The End-" appears once loading has finished with nothing more to fetch, so zero rows
        // is the loaded result rather than a load still running.
        waitFor(() -> "-The End-".equals(text(finishers, R.id.textloading)));
        assertEquals(0, rows(finishers.findViewById(R.id.recyclerView)));
    }

    @Test
    public void anEventTeamIsMadeAndJoinedByItsCodeAndRanked() {
        // These 10 floors are the figure that both the member row and the team ranking show later.
        climb(30); // 10 floors while the event runs
        UnionMainActivity union = openUnion();
        eventRow(union, "联盟战队争霸赛").findViewById(R.id.textViewGoDetail).performClick();
        Intent detail = started(union, RankingGroupActivity.class);
        RankingGroupActivity page = Robolectric.buildActivity(RankingGroupActivity.class, detail).setup().get();
        // Confirming the location popup makes the page request permissions, and fine location must
        // be the first one asked.
        popup().findViewById(R.id.confirm_button).performClick(); // 去开启 on the location popup
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        waitFor(() -> page.findViewById(R.id.btn_join).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.btn_join).performClick();
        waitFor(() -> page.findViewById(R.id.btnviewzd).getVisibility() == View.VISIBLE);
        // isShown is false if the view or any of its ancestors is not visible.
        assertFalse(page.findViewById(R.id.btn_paiming).isShown()); // signed up, no team yet: no team ranking to open
        page.findViewById(R.id.btnviewzd).performClick();
        ((EditText) popup().findViewById(R.id.textview_teamname)).setText("燕园战队");
        ((EditText) popup().findViewById(R.id.textview_teamdesc)).setText("一起冲榜");
        popup().findViewById(R.id.btn_commit).performClick();
        // The team is made through its popup; the store then holds only this team, so
        // iterator().next() returns it.
        waitFor(() -> "燕园战队".equals(text(page, R.id.textViewTeamName)));
        Store.Team team = store.teams.values().iterator().next();
        assertEquals("event-team", team.eventId);

        // loginAs switches the session to a second user and returns that user's id; this new user
        // is then also made a member of union-1.
        String other = UnionScreens.loginAs(session, "13800000302", "阿川");
        session.me().unionIds.add("union-1");
        // A new page from the same detail intent now loads as the second user.
        RankingGroupActivity joining = Robolectric.buildActivity(RankingGroupActivity.class, detail).setup().get();
        waitFor(() -> joining.findViewById(R.id.btn_join).getVisibility() == View.VISIBLE);
        joining.findViewById(R.id.btn_join).performClick();
        waitFor(() -> joining.findViewById(R.id.btnstartclimb).getVisibility() == View.VISIBLE);
        joining.findViewById(R.id.btnstartclimb).performClick();
        // The start button opens a popup offering to join by code, and the popup after it takes
        // the code.
        popup().findViewById(R.id.btn_join_bycode).performClick();
        ((EditText) popup().findViewById(R.id.userdesc)).setText(team.code);
        popup().findViewById(R.id.confirm_button).performClick();
        // waitFor rereads team.memberIds each time, so this relies on the server changing that
        // same Team object.
        waitFor(() -> team.memberIds.contains(other));
        waitFor(() -> "燕园战队".equals(text(joining, R.id.textViewTeamName)));
        joining.findViewById(R.id.textViewTeamMainView).performClick();
        View teamPopup = popup();
        RecyclerView members = teamPopup.findViewById(R.id.recyclerTeamListView);
        // The creator is listed first with the 10 floors, and the joiner second.
        waitFor(() -> rows(members) == 2);
        assertEquals("阿岚", text(row(members, 0), R.id.textView24));
        assertEquals("10 层", text(row(members, 0), R.id.textView92));
        assertEquals("阿川", text(row(members, 1), R.id.textView24));

        assertTrue(joining.findViewById(R.id.btn_paiming).isShown());
        joining.findViewById(R.id.btn_paiming).performClick();
        RecyclerView board = popup().findViewById(R.id.recyclerView);
        // The team ranking has one row for the team, and its total of 10 floors comes only from
        // the creator's climb.
        waitFor(() -> rows(board) == 1);
        assertEquals("燕园战队", text(row(board, 0), R.id.item_name));
        assertEquals("10 层", text(row(board, 0), R.id.item_text));

        // The member leaves the team from its popup.
        assertEquals(View.VISIBLE, teamPopup.findViewById(R.id.btnexitteam).getVisibility());
        // Leaving is done from teamPopup, the popup opened before the ranking popup.
        teamPopup.findViewById(R.id.btnexitteam).performClick();
        waitFor(() -> "离开战队成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(team.memberIds.contains(other));

        // With the header collapsed, the pinned bar's 返回 closes the page.
        ((AppBarLayout) joining.findViewById(R.id.appBarLayout1)).setExpanded(false, false);
        // setExpanded(false, false) collapses the header without animating it, and the wait then
        // sees the pinned top bar shown.
        waitFor(() -> joining.findViewById(R.id.ll_toptitleview).isShown());
        joining.findViewById(R.id.imageView_back1).performClick();
        // The back arrow on the pinned bar finishes the activity.
        assertTrue(joining.isFinishing());
    }

    @Test
    public void aMemberWhoLeavesAnEventTeamForAnotherOpensTheOtherTeam() {
        UnionRepository events = UnionRepository.getInstance();
        // Each leader logs in, joins union-1, signs up and creates one team; the three strings are
        // phone, display name and team name.
        for (String[] leader : new String[][]{{"13800000302", "阿川", "甲队"}, {"13800000303", "阿强", "乙队"}}) {
            UnionScreens.loginAs(session, leader[0], leader[1]);
            session.me().unionIds.add("union-1");
            call(live -> events.ranking_unioneventsignup("event-team", live));
            call(live -> events.ranking_unioneventteamcreate("event-team", "union-1", leader[2], "一起冲榜", true, live));
        }
        // Back as the first user, who signs up and then joins 甲队 by its code through the
        // repository.
        UnionScreens.loginAs(session, "13800000301", "阿岚");
        call(live -> events.ranking_unioneventsignup("event-team", live));
        // The codes are looked up by team name rather than by the store's map order.
        String first = store.teams.values().stream().filter(t -> t.name.equals("甲队")).findFirst().get().code;
        String second = store.teams.values().stream().filter(t -> t.name.equals("乙队")).findFirst().get().code;
        call(live -> events.ranking_unioneventteamjoin("event-team", first, live));
        // The page gets the event id, the union's name and the union's id as extras.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), RankingGroupActivity.class)
                .putExtra("rankcId", "event-team").putExtra("rankcUnionName", "燕园攀登联盟").putExtra("rankcUnionId", "union-1");
        RankingGroupActivity page = Robolectric.buildActivity(RankingGroupActivity.class, detail).setup().get();
        popup().findViewById(R.id.confirm_button).performClick(); // 去开启 on the location popup
        waitFor(() -> "甲队".equals(text(page, R.id.textViewTeamName)));
        page.findViewById(R.id.textViewTeamMainView).performClick();
        View teamPopup = popup();
        // Two members are listed: the leader and this user.
        waitFor(() -> rows(teamPopup.findViewById(R.id.recyclerTeamListView)) == 2);
        teamPopup.findViewById(R.id.btnexitteam).performClick();
        // After leaving, the start climb button is shown again because the user no longer has a
        // team.
        waitFor(() -> page.findViewById(R.id.btnstartclimb).isShown());
        page.findViewById(R.id.btnstartclimb).performClick();
        popup().findViewById(R.id.btn_join_bycode).performClick();
        ((EditText) popup().findViewById(R.id.userdesc)).setText(second);
        popup().findViewById(R.id.confirm_button).performClick();
        waitFor(() -> "乙队".equals(text(page, R.id.textViewTeamName)));
        // Moves time on by 900 ms, past the 800 ms noted, so the next tap on the team row is
        // taken.
        JobSession.pass(900); // the team takes one tap in 800 ms
        page.findViewById(R.id.textViewTeamMainView).performClick();
        // The popup must show the second team, with its leader and this user as its two members.
        waitFor(() -> "乙队".equals(text(popup(), R.id.textViewTeamName)) && rows(popup().findViewById(R.id.recyclerTeamListView)) == 2);
    }

    @Test
    public void eventPagesBroughtBackByTheSystemStillShowTheirRanking() {
        // The three lists line up by index: screen, event id, and that screen's tab layout.
        List<Class<? extends FragmentActivity>> screens = List.of(RankingCompetitionActivity.class, RankingGroupActivity.class, RankingMountainActivity.class);
        String[] events = {"event-floors", "event-team", "event-mountain"};
        int[] tabs = {R.id.tabLayout_ranking_competition, R.id.tabLayoutRankingGroup, R.id.tabLayoutRankingMountain};
        for (int i = 0; i < 3; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens.get(i)).putExtra("rankcId", events[i]);
            ActivityController<? extends FragmentActivity> page = Robolectric.buildActivity(screens.get(i), intent).setup();
            ((TabLayout) page.get().findViewById(tabs[i])).getTabAt(2).select();
            waitFor(() -> rankTotals(page.get()).startsWith("-总人数"));
            // JobSession.restored rebuilds the activity from its saved state; the restored page
            // must load its ranking again with no user action.
            FragmentActivity back = JobSession.restored(page).get();
            waitFor(() -> rankTotals(back).startsWith("-总人数"));
            ((TabLayout) back.findViewById(tabs[i])).getTabAt(0).select();
            waitFor(() -> ruleRows(back) > 0);
        }
    }

    /** The phone's barometer and step counter during a climb. */
    private static final class Barometer {
        /**
         * The sensors are added to Robolectric's sensor manager shadow, so the app's lookups of
         * the pressure and step sensors find them and its listeners get the events sent here.
         */
        private final ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        private final Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        private final Sensor steps = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        /**
         * The step counter reports a running total, so readings start at 1000 rather than zero and
         * step(n) adds to it.
         */
        private int stepCount = 1000;

        Barometer() {
            sensors.addSensor(pressure);
            sensors.addSensor(steps);
        }

        void step(int n) {
            // Each call sends the new total: step(0) right after construction sends 1000, and
            // seven step(7) calls bring it to 1049.
            stepCount += n;
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(steps)
                    .setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[]{stepCount}).build(), steps);
        }

        /** Readings at h metres (the standard atmosphere) for millis. */
        void hold(double h, long millis) {
            // The barometric formula p = p0 (1 − h/44330)^5.255 with p0 = 1013.25 hPa gives
            // 1013.25 at h = 0 and about 1001.1 hPa at h = 102, a drop of roughly 12 hPa.
            float hpa = (float) (SensorManager.PRESSURE_STANDARD_ATMOSPHERE * Math.pow(1 - h / 44330.0, 5.255));
            // One reading goes out per 200 ms of main-looper time, so 1000 ms sends five; a span
            // that is not a multiple of 200 rounds up, and 300 ms sends two readings and idles 400
            // ms.
            for (long t = 0; t < millis; t += 200) {
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(pressure)
                        .setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[]{hpa}).build(), pressure);
                // Idling the main looper moves the clock on, so later readings get later
                // timestamps and main-thread work that is due runs between readings.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            }
        }
    }

    /** A climb started at 香山's east gate: 102 m up to the summit, inside the end fence. */
    private static void toTheSummit(Barometer phone, LocationManager gps) {
        // The first 4 s pass before any sensor data, then the baseline step total and 3 s at
        // ground pressure are sent before the start location.
        JobSession.pass(4000); // 3, 2, 1
        phone.step(0);
        phone.hold(0, 3000);
        shadowOf(gps).simulateLocation(fix(39.995, 116.205));
        // The loop climbs 102 one-metre steps, each with seven steps and 1 s of readings: 714
        // steps and 102 s in all, ending at a total of 1714.
        for (int h = 1; h <= 102; h++) {
            phone.step(7);
            phone.hold(h, 1000);
        }
        // The summit location is followed by 2 s held at 102 m, so the screen sees the end
        // position at the final height.
        shadowOf(gps).simulateLocation(fix(39.992, 116.188));
        phone.hold(102, 2000);
    }

    /**
     * Hands a fresh LiveData to the request and blocks until it holds a Result with data; a value
     * whose data is null keeps the wait going.
     */
    private static void call(Consumer<MutableLiveData<Result<ResModel>>> request) {
        MutableLiveData<Result<ResModel>> live = new MutableLiveData<>();
        request.accept(live);
        waitFor(() -> live.getValue() != null && live.getValue().getData() != null);
    }

    /** A summit post of the logged-in user under 香山 in the mountain event, as the sharing screen sends it. */
    private static void post(String text) {
        // The post has no images and is tied to the mountain event and its mountain, at the same
        // coordinates where toTheSummit ends.
        UnionRepository events = UnionRepository.getInstance();
        call(live -> events.union_social_sharingupload(new ArrayList<>(), text, new ArrayList<>(List.of("event-mountain")),
                new ArrayList<>(List.of("mountain-xiangshan")), 39.992, 116.188, live));
    }

    /**
     * Builds and sets up the screen with "rankcId" as its only extra, so the screen has to load
     * everything else itself.
     */
    private static <T extends Activity> T open(Class<T> screen, String eventId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("rankcId", eventId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static UnionMainActivity openUnion() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UnionMainActivity.class).putExtra("unionId", "union-1");
        UnionMainActivity union = Robolectric.buildActivity(UnionMainActivity.class, open).setup().get();
        // The leave-union button becoming visible marks the union's data as loaded.
        waitFor(() -> union.findViewById(R.id.btnleaveunionr).getVisibility() == View.VISIBLE);
        return union;
    }

    /** The totals line of the event's ranking tab, once it is shown. */
    private static String rankTotals(FragmentActivity page) {
        // Returns "" while no rank fragment has a view, so a caller's startsWith check fails and
        // its wait goes on.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompetitionRankFragment && f.getView() != null) return text(f.getView(), R.id.textViewRbNum);
        }
        return "";
    }

    /** The rows of the event's rules tab, once it is shown. */
    private static int ruleRows(FragmentActivity page) {
        // Returns 0 while no rules fragment has a view, so a caller waiting for rows keeps
        // waiting.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompetitionDescFragment && f.getView() != null) return rows(f.getView().findViewById(R.id.recyclerProductImgView));
        }
        return 0;
    }

    /** The union's event card of this name, in its event tab. */
    private static View eventRow(FragmentActivity union, String name) {
        // The one-slot array lets the polling lambda hand the found view out to the caller.
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : union.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof UnionActivityFragment) || f.getView() == null) continue;
                RecyclerView list = f.getView().findViewById(R.id.recyclerViewMatchlist);
                // Every UnionActivityFragment with a view is scanned; if several cards share the
                // name, the last one found wins.
                for (int i = 0; i < rows(list); i++) if (name.equals(text(row(list, i), R.id.textViewName))) found[0] = row(list, i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void leavingTheEventPageJustAsItsRankingArrivesDoesNotStopTheApp() {
        // Giving the user an avatar makes the ranking header load a picture.
        session.me().avatar = "user/avatar.png"; // the ranking's header then loads the user's picture
        // Fetches the user from the server; the wait holds until UserManager's cached copy has the
        // avatar.
        new CommonRepository().getUserInfoByToken(new MutableLiveData<>());
        waitFor(() -> !UserManager.get().getUser().avatar.isEmpty());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingCompetitionActivity.class).putExtra("rankcId", "event-floors");
        ActivityController<RankingCompetitionActivity> page = Robolectric.buildActivity(RankingCompetitionActivity.class, intent).setup();
        ((TabLayout) page.get().findViewById(R.id.tabLayout_ranking_competition)).getTabAt(2).select();
        // Both the ranking totals and the join label have to be in place before the observer below
        // is added.
        waitFor(() -> rankTotals(page.get()).startsWith("-总人数") && "加入挑战".equals(text(page.get(), R.id.btn_join)));
        Fragment rank = null;
        for (Fragment f : page.get().getSupportFragmentManager().getFragments()) if (f instanceof CompetitionRankFragment) rank = f;
        // ViewModelProvider on the fragment returns the CompetitionRankViewModel kept in that
        // fragment's store, the same one the fragment gets if it asks in the same way.
        LiveData<Result<RankTempModel>> result = new ViewModelProvider(rank).get(CompetitionRankViewModel.class).getResRankTempResult();
        // before is compared by reference, so only a newly posted Result object sets off the
        // teardown.
        Result<RankTempModel> before = result.getValue();
        result.observeForever(again -> { // back as the ranking comes again, before the page shows it 100 ms later
            // The page is paused, stopped and destroyed in lifecycle order; the isDestroyed check
            // keeps this to a single run.
            if (again != before && !page.get().isDestroyed()) page.pause().stop().destroy();
        });
        page.get().findViewById(R.id.btn_join).performClick(); // signed up, the page loads the event and its ranking again
        // Waits until the observer has torn the page down.
        waitFor(() -> page.get().isDestroyed());
        // Letting 300 ms pass runs the work scheduled after the ranking arrived against the
        // destroyed page; the test passes if nothing throws.
        JobSession.pass(300);
    }
}
