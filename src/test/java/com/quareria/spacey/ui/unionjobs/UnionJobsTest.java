/*
 * Exercises union features end to end under Robolectric. Each test logs in through JobSession,
 * builds the real screens, taps their views, and uses waitFor until either the views or the
 * backend Store show the expected state. Some tests switch users partway through with
 * UnionScreens.loginAs. After that, session.me() returns the newly logged-in user's record, while
 * posts, teams and memberships written earlier stay in the shared Store. openUnion and page hold
 * the waits needed before a union page or a fragment's view can be read. UnionScreens supplies the
 * list, text and started-activity helpers.
 */
package com.quareria.spacey.ui.unionjobs;

import static com.quareria.spacey.ui.unionjobs.UnionScreens.climb;
import static com.quareria.spacey.ui.unionjobs.UnionScreens.row;
import static com.quareria.spacey.ui.unionjobs.UnionScreens.rows;
import static com.quareria.spacey.ui.unionjobs.UnionScreens.started;
import static com.quareria.spacey.ui.unionjobs.UnionScreens.text;
import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.testing.Gallery;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.vip.VipClubFragment;
import com.quareria.spacey.ui.union.UnionMainActivity;
import com.quareria.spacey.ui.union.activity.CampusUnionActivity;
import com.quareria.spacey.ui.union.activity.SocialTopicCreateActivity;
import com.quareria.spacey.ui.union.fragment.UnionActivityFragment;
import com.quareria.spacey.ui.union.fragment.UnionGroupFragment;
import com.quareria.spacey.ui.union.fragment.UnionRankFragment;
import com.quareria.spacey.ui.union.fragment.UnionRankViewModel;
import com.quareria.spacey.ui.union.fragment.UnionSocialFragment;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.ui.userinfo.UserInfoActivity;
import com.quareria.spacey.ui.vip.VipBuyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Unions found, joined, their feed, teams and rankings, and the VIP club, from the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class UnionJobsTest {
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        // The name set on the current user's record is the one later expected as member name, post
        // author and ranking entry.
        session = JobSession.login("13800000201");
        session.me().name = "阿岚";
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aUnionFoundByItsNameIsJoinedByItsCodeListedAndLeft() {
        CampusUnionActivity search = Robolectric.buildActivity(CampusUnionActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.editkeytext)).setText("燕园");
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 1);
        View found = row(list, 0);
        assertEquals("燕园攀登联盟", text(found, R.id.textViewName));
        found.findViewById(R.id.layout_main).performClick();
        Intent open = started(search, UnionMainActivity.class);
        assertEquals("union-1", open.getStringExtra("unionId"));
        UnionMainActivity union = Robolectric.buildActivity(UnionMainActivity.class, open).setup().get();
        waitFor(() -> "燕园攀登联盟".equals(text(union, R.id.union_name)));
        assertEquals(View.VISIBLE, union.findViewById(R.id.layout_bottom).getVisibility());

        // The code the union's invite button copies, typed into the profile's "join union" box.
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.findViewById(R.id.btnjoinunion).performClick();
        ((EditText) popup().findViewById(R.id.userdesc)).setText("PKU001");
        popup().findViewById(R.id.confirm_button).performClick();
        waitFor(() -> session.me().unionIds.contains("union-1"));
        // The expected toast text includes its leading space and must match exactly.
        waitFor(() -> " 加入联盟成功！".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh UnionMainActivity is built from the same intent, so it loads the union with the
        // new membership.
        UnionMainActivity joined = Robolectric.buildActivity(UnionMainActivity.class, open).setup().get();
        // The user is the only member, so the count reads one.
        waitFor(() -> "1 位成员".equals(text(joined, R.id.memberTotalCount)));
        assertEquals(View.VISIBLE, joined.findViewById(R.id.btnleaveunionr).getVisibility());
        assertTrue(joined.findViewById(R.id.layout_bottom).getVisibility() != View.VISIBLE);
        joined.findViewById(R.id.llmemberNum).performClick();
        RecyclerView members = popup().findViewById(R.id.recyclerTeamListView);
        waitFor(() -> rows(members) == 1);
        assertEquals("阿岚", text(row(members, 0), R.id.textViewBmzbName));
        // The search starts only after the first member load has hidden the loading view, so the
        // later GONE check concerns the search alone.
        waitFor(() -> popup().findViewById(R.id.viewloading).getVisibility() == View.GONE);
        ((EditText) popup().findViewById(R.id.textview_keyword)).setText("阿川"); // no such member
        popup().findViewById(R.id.textViewSearch).performClick();
        // An unknown name leaves the list with zero rows and the popup showing its no-data text.
        waitFor(() -> "暂无数据".equals(text(popup(), R.id.textloading)));
        assertEquals(View.GONE, popup().findViewById(R.id.viewloading).getVisibility());
        assertEquals(0, rows(members));

        // Leaving removes union-1 from the user's unionIds and brings the join bar back.
        joined.findViewById(R.id.btnleaveunionr).performClick();
        waitFor(() -> !session.me().unionIds.contains("union-1"));
        waitFor(() -> joined.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE);
    }

    /**
     * Reopening the member popup after another member has joined must show two rows, each member
     * once.
     */
    @Test
    public void theMemberListOpenedAgainShowsEachMemberOnce() {
        String other = UnionScreens.loginAs(session, "13800000205", "阿川");
        UnionScreens.loginAs(session, "13800000201", "阿岚");
        // Membership is added straight to the stored user record, skipping the join screens.
        session.me().unionIds.add("union-1");
        UnionMainActivity union = openUnion("union-1");
        union.findViewById(R.id.llmemberNum).performClick();
        waitFor(() -> rows(popup().findViewById(R.id.recyclerTeamListView)) == 1);
        popup().findViewById(R.id.close_window_btn).performClick();
        // Adding union-1 to 阿川's stored record makes 阿川 a member without logging in as that user.
        session.server.getStore().users.get(other).unionIds.add("union-1"); // 阿川 joins meanwhile
        JobSession.pass(900); // the member count takes one tap in 800 ms
        union.findViewById(R.id.llmemberNum).performClick();
        RecyclerView members = popup().findViewById(R.id.recyclerTeamListView);
        // The wait accepts two or more rows and the assert then demands exactly two. A list that
        // repeated rows on reopening therefore fails at the assert instead of hanging in the wait.
        waitFor(() -> rows(members) >= 2);
        assertEquals(2, rows(members));
    }

    /**
     * Joining from the union page itself must unlock all of its tabs, not only the events tab.
     */
    @Test
    public void aUserWhoJoinsOnTheUnionPageCanTapItsTabs() {
        UnionMainActivity union = openUnion("union-1");
        TabLayout tabs = union.findViewById(R.id.tabLayoutUnion);
        assertFalse(tabs.getTabAt(1).view.isClickable()); // a non-member sees only the events
        // The union page's own join button, the same id as the profile's join control but on this
        // screen.
        union.findViewById(R.id.btnjoinunion).performClick();
        waitFor(() -> union.findViewById(R.id.btnleaveunionr).getVisibility() == View.VISIBLE);
        for (int i = 0; i < tabs.getTabCount(); i++) assertTrue(tabs.getTabAt(i).view.isClickable());
    }

    /**
     * After the activity is recreated from saved state, the events tab still lists events and
     * opens their details.
     */
    @Test
    public void aUnionPageBroughtBackByTheSystemStillOpensItsEvents() {
        session.me().unionIds.add("union-1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UnionMainActivity.class).putExtra("unionId", "union-1");
        ActivityController<UnionMainActivity> union = Robolectric.buildActivity(UnionMainActivity.class, open).setup();
        List<Class<? extends Fragment>> pages = List.of(UnionActivityFragment.class, UnionSocialFragment.class, UnionGroupFragment.class, UnionRankFragment.class);
        // Tabs are selected from the last to the first, and page waits for each fragment's view.
        // All four fragments therefore exist before the restore, and tab 0, the events, is left
        // selected.
        for (int i = 3; i >= 0; i--) {
            ((TabLayout) union.get().findViewById(R.id.tabLayoutUnion)).getTabAt(i).select();
            page(union.get(), pages.get(i));
        }
        // The activity rebuilt through JobSession.restored from the controller's state. Every
        // check after this runs on the rebuilt screen.
        UnionMainActivity back = JobSession.restored(union).get();
        waitFor(() -> back.findViewById(R.id.btnleaveunionr).getVisibility() == View.VISIBLE);
        RecyclerView events = page(back, UnionActivityFragment.class).findViewById(R.id.recyclerViewMatchlist);
        waitFor(() -> rows(events) > 0);
        row(events, 0).findViewById(R.id.textViewGoDetail).performClick();
        // Tapping the first event's detail link must start some activity.
        assertNotNull(shadowOf(back).getNextStartedActivity());
    }

    /**
     * Tapping the VIP club button as a non-member leads to buying membership, and the user is not
     * added to union-vip.
     */
    @Test
    public void aNonMemberIsSentToBuyMembershipInsteadOfJoiningTheVipClub() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_team);
        View club = page(home, VipClubFragment.class);
        waitFor(() -> "开通会员，加入登星会".equals(text(club, R.id.btnjoinunion)));
        club.findViewById(R.id.btnjoinunion).performClick();
        started(home, VipBuyActivity.class);
        // 500 ms lets any join request the tap might have sent reach the store before unionIds is
        // checked.
        JobSession.pass(500);
        assertFalse(session.me().unionIds.contains("union-vip"));
    }

    /**
     * 阿岚 posts text with one image. 阿川 then joins, sees the post, likes it and replies to it.
     */
    @Test
    public void aPostWithAnImageIsLikedAndAnsweredByAnotherMember() throws Exception {
        session.me().unionIds.add("union-1");
        UnionMainActivity union = openUnion("union-1");
        union.findViewById(R.id.fabcreatetopic).performClick();
        SocialTopicCreateActivity create = Robolectric.buildActivity(SocialTopicCreateActivity.class,
                started(union, SocialTopicCreateActivity.class)).setup().get();
        create.findViewById(R.id.ll_pickupimage).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The ACTION_PICK request is answered with Gallery.photo's uri, as if that image had been
        // chosen.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.photo(create)));
        waitFor(() -> create.findViewById(R.id.imageC1CL).getVisibility() == View.VISIBLE);
        ((EditText) create.findViewById(R.id.userfeedcontent)).setText("登顶");
        // "登顶" has 2 characters, below the 5-character minimum the toast states, so nothing is
        // sent.
        create.findViewById(R.id.btn_commit).performClick();
        assertEquals("您的分享内容不能少于5个字符！", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.userfeedcontent)).setText("今天登上了三十层");
        JobSession.pass(900); // the button takes one tap in 800 ms
        create.findViewById(R.id.btn_commit).performClick();
        waitFor(create::isFinishing);
        // The post is the only one in the store. Its first photo key must be present in the
        // store's objects, so the image was uploaded along with the post.
        Store.Post post = session.server.getStore().posts.values().iterator().next();
        String photo = post.json.getAsJsonArray("photos").get(0).getAsString();
        assertTrue(session.server.getStore().objects.containsKey(photo));

        // From here session.me() is 阿川, while 阿岚's post stays in the store.
        String other = UnionScreens.loginAs(session, "13800000202", "阿川");
        UnionMainActivity seen = openUnion("union-1");
        seen.findViewById(R.id.btnjoinunion).performClick();
        waitFor(() -> seen.findViewById(R.id.btnleaveunionr).getVisibility() == View.VISIBLE);
        ((TabLayout) seen.findViewById(R.id.tabLayoutUnion)).getTabAt(1).select();
        RecyclerView feed = page(seen, UnionSocialFragment.class).findViewById(R.id.recyclerCommentViewView);
        waitFor(() -> rows(feed) == 1);
        assertEquals("今天登上了三十层", text(row(feed, 0), R.id.orderCommentText));
        assertEquals("阿岚", text(row(feed, 0), R.id.textusername));
        assertEquals(View.VISIBLE, row(feed, 0).findViewById(R.id.imageC1).getVisibility());
        assertEquals(View.GONE, row(feed, 0).findViewById(R.id.ordercommentoper).getVisibility()); // only its author or an admin deletes it
        // The like is recorded under 阿川's user id.
        row(feed, 0).findViewById(R.id.commentdzimg).performClick();
        waitFor(() -> post.likes.containsKey(other));
        row(feed, 0).findViewById(R.id.commentglimg).performClick();
        // The reply popup first shows its empty-replies text, because the post has no replies yet.
        waitFor(() -> "-暂时 没有任何回应-".equals(text(popup(), R.id.viewloading)));
        ((EditText) popup().findViewById(R.id.textview_keyword)).setText("厉害，一起爬");
        popup().findViewById(R.id.confirm_button).performClick();
        waitFor(() -> session.server.getStore().replies.size() == 1);
        Store.Post reply = session.server.getStore().replies.values().iterator().next();
        // The reply points back to the post through sharingId.
        assertEquals(post.json.get("_id"), reply.json.get("sharingId"));
        assertEquals("厉害，一起爬", reply.json.get("text").getAsString());
        RecyclerView replies = popup().findViewById(R.id.recyclerReplyListView);
        waitFor(() -> rows(replies) == 1);
    }

    /**
     * Once all nine photo slots are filled, the pick icon only shows a toast and starts no picker.
     */
    @Test
    public void aPostWithNinePhotosTakesNoTenthFromThePickIcon() throws Exception {
        session.me().unionIds.add("union-1");
        UnionMainActivity union = openUnion("union-1");
        union.findViewById(R.id.fabcreatetopic).performClick();
        SocialTopicCreateActivity create = Robolectric.buildActivity(SocialTopicCreateActivity.class,
                started(union, SocialTopicCreateActivity.class)).setup().get();
        // Slots fill in order, and each pick must make the next slot visible before the loop goes
        // on.
        int[] slots = {R.id.imageC1CL, R.id.imageC2CL, R.id.imageC3CL, R.id.imageC4CL, R.id.imageC5CL,
                R.id.imageC6CL, R.id.imageC7CL, R.id.imageC8CL, R.id.imageC9CL};
        for (int slot : slots) {
            create.findViewById(R.id.ll_pickupimage).performClick();
            Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
            shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.photo(create)));
            waitFor(() -> create.findViewById(slot).getVisibility() == View.VISIBLE);
        }
        while (shadowOf(create).getNextStartedActivityForResult() != null) { } // the permission request made at its start
        create.findViewById(R.id.imageViewPick).performClick();
        assertEquals("您好，最多只能分享9张图片！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(create).getNextStartedActivityForResult());
    }

    /**
     * A create screen opened after an earlier one was closed without posting must not show the
     * earlier photo.
     */
    @Test
    public void aPostOpenedAgainStartsWithoutTheEarlierPostsPhoto() throws Exception {
        session.me().unionIds.add("union-1");
        UnionMainActivity union = openUnion("union-1");
        union.findViewById(R.id.fabcreatetopic).performClick();
        SocialTopicCreateActivity first = Robolectric.buildActivity(SocialTopicCreateActivity.class,
                started(union, SocialTopicCreateActivity.class)).setup().get();
        first.findViewById(R.id.ll_pickupimage).performClick();
        Intent pick = shadowOf(first).getNextStartedActivityForResult().intent;
        shadowOf(first).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.photo(first)));
        waitFor(() -> first.findViewById(R.id.imageC1CL).getVisibility() == View.VISIBLE);
        // Closing the first screen without posting leaves its picked photo unsent.
        first.finish();
        JobSession.pass(900);
        union.findViewById(R.id.fabcreatetopic).performClick();
        SocialTopicCreateActivity again = Robolectric.buildActivity(SocialTopicCreateActivity.class,
                started(union, SocialTopicCreateActivity.class)).setup().get();
        // 2000 ms gives the new screen time to bring back any leftover photo before slot 1 is
        // checked.
        JobSession.pass(2000);
        assertEquals(View.GONE, again.findViewById(R.id.imageC1CL).getVisibility());
    }

    @Test
    public void aPostMadeInTheEveningShowsTheDayItWasMadeOn() {
        session.me().unionIds.add("union-1");
        MutableLiveData<Result<ResModel>> sent = new MutableLiveData<>();
        // The post is sent straight through the repository with no photos, skipping the create
        // screen.
        new UnionRepository().social_sharingupload(new ArrayList<>(), "今天登上了三十层", "union-1", sent);
        waitFor(() -> sent.getValue() != null && sent.getValue().getData() != null);
        // 20:00 in China (UTC+8).
        session.server.getStore().posts.values().iterator().next().json.addProperty("createdAt", "2025-03-01T12:00:00.000Z");

        UnionMainActivity union = openUnion("union-1");
        ((TabLayout) union.findViewById(R.id.tabLayoutUnion)).getTabAt(1).select();
        RecyclerView feed = page(union, UnionSocialFragment.class).findViewById(R.id.recyclerCommentViewView);
        waitFor(() -> rows(feed) == 1);
        // 12:00Z plus 8 hours is 20:00 on 2025-03-01, so the feed must show that date.
        assertEquals("2025-03-01", text(row(feed, 0), R.id.textusercreatetime));
    }

    /**
     * One member creates a team in union-1, and a second member joins it with the team's code.
     */
    @Test
    public void aUnionTeamIsMadeByOneMemberAndJoinedByCodeByAnother() {
        session.me().unionIds.add("union-1");
        UnionMainActivity union = openUnion("union-1");
        ((TabLayout) union.findViewById(R.id.tabLayoutUnion)).getTabAt(2).select();
        View teams = page(union, UnionGroupFragment.class);
        // noteamview is shown while the user belongs to no team, and that is where the create and
        // join buttons sit.
        waitFor(() -> teams.findViewById(R.id.noteamview).getVisibility() == View.VISIBLE);
        teams.findViewById(R.id.btnunionteamnew).performClick();
        ((EditText) popup().findViewById(R.id.textview_teamname)).setText("燕园一队");
        ((EditText) popup().findViewById(R.id.textview_teamdesc)).setText("每天十层");
        popup().findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "燕园一队".equals(text(teams, R.id.textViewTeamName)));
        // The new team is the only one in the store and is tied to union-1.
        Store.Team team = session.server.getStore().teams.values().iterator().next();
        assertEquals("union-1", team.unionId);

        String other = UnionScreens.loginAs(session, "13800000203", "阿川");
        session.me().unionIds.add("union-1");
        UnionMainActivity joining = openUnion("union-1");
        ((TabLayout) joining.findViewById(R.id.tabLayoutUnion)).getTabAt(2).select();
        View joinTeams = page(joining, UnionGroupFragment.class);
        waitFor(() -> joinTeams.findViewById(R.id.noteamview).getVisibility() == View.VISIBLE);
        joinTeams.findViewById(R.id.btnunionteamjoin).performClick();
        popup().findViewById(R.id.btn_join_bycode).performClick();
        ((EditText) popup().findViewById(R.id.userdesc)).setText(team.code);
        popup().findViewById(R.id.confirm_button).performClick();
        waitFor(() -> team.memberIds.contains(other));
        waitFor(() -> "燕园一队".equals(text(joinTeams, R.id.textViewTeamName)));
    }

    @Test
    public void theUnionRankingOrdersMembersByTheHeightTheyClimbed() {
        session.me().unionIds.add("union-1");
        climb(15);
        UnionScreens.loginAs(session, "13800000204", "阿川");
        session.me().unionIds.add("union-1");
        climb(45);
        UnionMainActivity union = openUnion("union-1");
        ((TabLayout) union.findViewById(R.id.tabLayoutUnion)).getTabAt(3).select();
        View ranking = page(union, UnionRankFragment.class);
        ((TabLayout) ranking.findViewById(R.id.rank_tab)).getTabAt(3).select();
        RecyclerView board = ranking.findViewById(R.id.recyclerView);
        waitFor(() -> "本季度排行榜".equals(text(ranking, R.id.textViewTipTitle)) && rows(board) == 2);
        assertEquals("阿川", text(row(board, 0), R.id.item_name));
        assertEquals("15 层", text(row(board, 0), R.id.item_text));
        assertEquals("阿岚", text(row(board, 1), R.id.item_name));
        assertEquals("5 层", text(row(board, 1), R.id.item_text));
    }

    /**
     * The union name is filled only after the union's data has loaded, so a non-empty name marks
     * the page as ready to use.
     */
    private static UnionMainActivity openUnion(String unionId) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UnionMainActivity.class).putExtra("unionId", unionId);
        UnionMainActivity union = Robolectric.buildActivity(UnionMainActivity.class, open).setup().get();
        waitFor(() -> !text(union, R.id.union_name).isEmpty());
        return union;
    }

    /** The view of the first fragment of this class in the screen, once it has one. */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        // A one-element array lets the waitFor lambda hand back the view it finds.
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f.getView();
            }
            // The wait ends once any fragment of the requested type has a view.
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void leavingTheUnionPageJustAsItsRankingArrivesDoesNotStopTheApp() {
        session.me().unionIds.add("union-1");
        // The user's record gets an avatar, and the user info is fetched again so UserManager
        // holds it before the ranking loads.
        session.me().avatar = "user/avatar.png"; // the ranking's header then loads the user's picture
        new CommonRepository().getUserInfoByToken(new MutableLiveData<>());
        waitFor(() -> !UserManager.get().getUser().avatar.isEmpty());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UnionMainActivity.class).putExtra("unionId", "union-1");
        // The controller is kept so the observer can destroy the activity at a chosen moment.
        ActivityController<UnionMainActivity> union = Robolectric.buildActivity(UnionMainActivity.class, open).setup();
        ((TabLayout) union.get().findViewById(R.id.tabLayoutUnion)).getTabAt(3).select();
        View ranking = page(union.get(), UnionRankFragment.class);
        waitFor(() -> "阿岚".equals(text(ranking, R.id.myself_name)));
        // The view model is scoped to the fragment that owns the ranking view, the same instance
        // the page observes.
        LiveData<Result<RankTempModel>> result = new ViewModelProvider(FragmentManager.findFragment(ranking)).get(UnionRankViewModel.class).getResRankTempResult();
        // observeForever delivers the current value at once, so `today` is kept to ignore that
        // first call and react only to a newer result.
        Result<RankTempModel> today = result.getValue();
        result.observeForever(next -> { // back as the next ranking comes, before the page shows it 100 ms later
            // The screen is destroyed once, as soon as a newer ranking arrives.
            if (next != today && !union.get().isDestroyed()) union.pause().stop().destroy();
        });
        ((TabLayout) ranking.findViewById(R.id.rank_tab)).getTabAt(1).select();
        waitFor(() -> union.get().isDestroyed());
        // 300 ms covers the 100 ms delay after which the page would show the result. The test
        // passes if nothing throws during that time.
        JobSession.pass(300);
    }

    /**
     * An author who deletes their only post leaves the feed empty, with the no-data view shown.
     */
    @Test
    public void theOnlyPostDeletedByItsAuthorLeavesTheFeed() {
        session.me().unionIds.add("union-1");
        MutableLiveData<Result<ResModel>> sent = new MutableLiveData<>();
        new UnionRepository().social_sharingupload(new ArrayList<>(), "今天登上了三十层", "union-1", sent);
        waitFor(() -> sent.getValue() != null && sent.getValue().getData() != null);
        UnionMainActivity union = openUnion("union-1");
        ((TabLayout) union.findViewById(R.id.tabLayoutUnion)).getTabAt(1).select();
        View social = page(union, UnionSocialFragment.class);
        RecyclerView feed = social.findViewById(R.id.recyclerCommentViewView);
        waitFor(() -> rows(feed) == 1);
        // ordercommentoper is available on the user's own post. The popup's textsubmit1 confirms
        // the delete.
        row(feed, 0).findViewById(R.id.ordercommentoper).performClick();
        popup().findViewById(R.id.textsubmit1).performClick();
        waitFor(() -> session.server.getStore().posts.isEmpty());
        waitFor(() -> social.findViewById(R.id.textViewNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(feed));
    }
}
