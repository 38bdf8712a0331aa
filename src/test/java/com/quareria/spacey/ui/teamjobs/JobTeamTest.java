/*
 * Robolectric tests that drive the home screen's team tab through real clicks and check both the
 * screen and the server's stored team. Every test logs in as A in setUp, then opens the tab with
 * teamPage, which first tears down any earlier HomeActivity, so a fresh screen is built for
 * whoever is logged in at that moment. Switching user with JobUsers.switchTo must therefore come
 * before the next teamPage call. Asynchronous results are awaited with waitFor, and popup is
 * called again after each click to get the newest dialog. The session and the home controller are
 * the only state shared between helpers.
 */
package com.quareria.spacey.ui.teamjobs;

import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.quareria.spacey.R;
import com.quareria.spacey.testing.Gallery;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.TeamRepository;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.team.TeamFragment;
import com.quareria.spacey.ui.pkjobs.JobUsers;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Store;

/** The climber team (小队) tab of the home page. */
@RunWith(RobolectricTestRunner.class)
public class JobTeamTest {
    /**
     * Three login ids. A is logged in by setUp, and B and C are switched to inside tests. Member
     * rows are expected to show 攀登者 followed by the id's last four digits, for example 攀登者0192 for
     * B.
     */
    private static final String A = "13800000191", B = "13800000192", C = "13800000193";
    private JobSession session;
    /**
     * The controller of the HomeActivity open now, or null when none is open. teamPage replaces it
     * and close destroys it.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        // A fresh session for each test. tearDown stops it after the activity is gone.
        session = JobSession.login(A);
    }

    @After
    public void tearDown() {
        // The activity is destroyed before the session stops, so its pending work runs while the
        // server is still up.
        close();
        session.stop();
    }

    @Test
    public void aTeamIsCreatedEditedAndGivenANewCode() {
        View page = teamPage();
        // The returned object is the server's own record, so later asserts on its fields see what
        // the server stored after each action.
        Store.Team team = create(page, "登月小队", false);
        assertEquals(session.me().id, team.leader);
        assertEquals("一起爬楼", text(page, R.id.textViewTeamDesc));

        // For a leader this button opens the team-editing popup.
        page.findViewById(R.id.imageButton5).performClick(); // the leader's settings
        View edit = popup();
        assertEquals(team.code, text(edit, R.id.textview_teamcode));
        ((EditText) edit.findViewById(R.id.textview_teamdesc)).setText("每天十层");
        // The old code is kept to prove that the refresh replaced it.
        String old = team.code;
        edit.findViewById(R.id.textview_reflashcode).performClick();
        // The refresh is asynchronous, so the code field is read only after its toast has
        // appeared.
        waitFor(() -> ShadowToast.showedToast("刷新成功！"));
        assertEquals(team.code, text(edit, R.id.textview_teamcode));
        assertTrue(!team.code.equals(old));
        edit.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> ShadowToast.showedToast("小队更新成功！") && text(page, R.id.textViewTeamDesc).equals("每天十层"));
        assertEquals("每天十层", team.desc);
    }

    @Test
    public void aSecondClimberJoinsByCodeAndBothClimbsShowInTheMemberRanks() {
        Store.Team team = create(teamPage(), "登月小队", false);
        // A climbs 10 floors before switching, and B then climbs 25, so the member ranks have two
        // different totals to order.
        JobUsers.climb(10, 70);
        JobUsers.switchTo(session, B);
        JobUsers.climb(25, 180);
        View page = teamPage();
        // Joining by code takes three popups in turn: the join menu, the by-code entry and the
        // code field with its confirm button.
        page.findViewById(R.id.button_join).performClick();
        popup().findViewById(R.id.btn_join_bycode).performClick();
        ((EditText) popup().findViewById(R.id.userdesc)).setText(team.code);
        popup().findViewById(R.id.confirm_button).performClick();
        waitFor(() -> ShadowToast.showedToast("加入小队成功！") && text(page, R.id.textViewTeamName).equals("登月小队"));
        assertEquals(2, team.memberIds.size());

        RecyclerView members = page.findViewById(R.id.recyclerTeamListView);
        // All climbs happen now, so today, this week and this month must each show the same
        // ranking.
        for (int period : new int[] {R.id.btntoday, R.id.btntoweek, R.id.btntomonth}) {
            page.findViewById(period).performClick();
            // laidOut forces a layout pass so the row count is real. textView31 holds the team
            // total, 10 + 25 = 35.
            waitFor(() -> JobUsers.laidOut(members).getChildCount() == 2 && text(page, R.id.textView31).equals("35"));
            // Rows are ordered by floors, highest first: B with 25 comes before A with 10. Only
            // A's row carries the leader badge.
            assertEquals("攀登者0192", text(members.getChildAt(0), R.id.textView24));
            assertEquals("25 层", text(members.getChildAt(0), R.id.textView92));
            assertEquals("攀登者0191", text(members.getChildAt(1), R.id.textView24));
            assertEquals("10 层", text(members.getChildAt(1), R.id.textView92));
            assertEquals("队长", text(members.getChildAt(1), R.id.textView25));
        }
    }

    @Test
    public void aClosedTeamIsJoinedByApplicationAndAnOpenOneAtOnceFromTheList() {
        // open is false, so joining needs the leader's approval.
        Store.Team team = create(teamPage(), "登月小队", false);
        JobUsers.switchTo(session, B);
        View page = teamPage();
        page.findViewById(R.id.button_join).performClick();
        popup().findViewById(R.id.btn_join_team).performClick(); // the recommended list
        RecyclerView list = popup().findViewById(R.id.recyclerTeamListView);
        waitFor(() -> JobUsers.laidOut(list).getChildCount() == 1);
        assertEquals("登月小队", text(list.getChildAt(0), R.id.textViewname));
        ArrayList<View> word = new ArrayList<>();
        // findViewsWithText checks that the row's join button is labelled 加入.
        list.getChildAt(0).findViewById(R.id.join_btn).findViewsWithText(word, "加入", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size()); // the row's join button is read as 加入
        list.getChildAt(0).findViewById(R.id.LinearLayoutTeam).performClick();
        View detail = popup();
        // The detail popup loads asynchronously. For a closed team its button ends up reading
        // 申请加入.
        waitFor(() -> text(detail, R.id.textviewJoinNow).equals("申请加入"));
        detail.findViewById(R.id.textviewJoinNow).performClick();
        waitFor(() -> ShadowToast.showedToast("加入申请成功，等待队长审阅！"));
        // An application alone does not add a member.
        assertEquals(1, team.memberIds.size());

        // The leader accepts the application in the inbox, then opens the team to all.
        JobUsers.switchTo(session, A);
        View leader = teamPage();
        leader.findViewById(R.id.notifymsg).performClick();
        View inbox = popup();
        // Waiting for the first tab's empty notice lets the inbox finish its first load before tab
        // index 2 is selected.
        waitFor(() -> text(inbox, R.id.textView41).equals("暂无 「PK邀请函」")); // the first tab's list is in
        ((TabLayout) inbox.findViewById(R.id.tabLayout)).getTabAt(2).select();
        RecyclerView applications = inbox.findViewById(R.id.recyclerView);
        waitFor(() -> JobUsers.laidOut(applications).getChildCount() == 1);
        assertEquals("攀登者0192", text(applications.getChildAt(0), R.id.textViewname));
        // The row's join button accepts the application, and textsubmit confirms that choice in
        // the popup that follows.
        applications.getChildAt(0).findViewById(R.id.join_btn).performClick();
        popup().findViewById(R.id.textsubmit).performClick();
        waitFor(() -> team.memberIds.size() == 2);
        // The inbox is closed so that the next popup call returns the settings dialog.
        inbox.findViewById(R.id.close_window_btn).performClick();
        leader.findViewById(R.id.imageButton5).performClick();
        ((Switch) popup().findViewById(R.id.switch_auto)).setChecked(true);
        popup().findViewById(R.id.btn_commit).performClick();
        waitFor(() -> team.autoRecruiting);

        JobUsers.switchTo(session, C);
        View joiner = teamPage();
        joiner.findViewById(R.id.button_join).performClick();
        popup().findViewById(R.id.btn_join_team).performClick();
        RecyclerView open = popup().findViewById(R.id.recyclerTeamListView);
        waitFor(() -> JobUsers.laidOut(open).getChildCount() == 1);
        // With the team now open, the row's join button adds C at once, with no application step.
        open.getChildAt(0).findViewById(R.id.join_btn).performClick();
        waitFor(() -> ShadowToast.showedToast("加入小队成功！") && text(joiner, R.id.textViewTeamName).equals("登月小队"));
        assertEquals(3, team.memberIds.size());
    }

    /**
     * Native graphics at a fixed phone size let assertWordBeside measure the text as it is drawn.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone, its words measured as drawn
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLeaderHandsOverAndLeavesWhileAMemberHasNoLeadersControls() {
        Store.Team team = create(teamPage(), "登月小队", false);
        // switchTo returns B's id, which is compared below with the stored leader.
        String b = JobUsers.switchTo(session, B);
        // B joins outside the UI, so the screen built next already shows the team.
        joinByCode(team.code);
        View member = teamPage();
        waitFor(() -> text(member, R.id.textViewTeamName).equals("登月小队"));
        // A plain member sees no settings button and no copy-code control.
        assertEquals(View.GONE, member.findViewById(R.id.imageButton5).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.textViewCopyCode).getVisibility());
        RecyclerView rows = member.findViewById(R.id.recyclerTeamListView);
        waitFor(() -> JobUsers.laidOut(rows).getChildCount() == 2);
        // Neither member row offers the per-member operation button to a non-leader.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.textViewOper).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.textViewOper).getVisibility());

        JobUsers.switchTo(session, A);
        View page = teamPage();
        // memberRow waits for a row that is both named and showing the operation button, which
        // only the leader sees.
        memberRow(page, "攀登者0192").findViewById(R.id.textViewOper).performClick();
        // In this popup textsubmit hands over the leadership, while textleavesubmitt (used further
        // down) removes the member.
        popup().findViewById(R.id.textsubmit).performClick(); // 转让队长
        waitFor(() -> ShadowToast.showedToast("转让队长成功！") && page.findViewById(R.id.btnexitteam).isShown());
        JobSession.assertWordBeside(page.findViewById(R.id.btnexitteam), "退出小队");
        assertEquals(b, team.leader);
        assertEquals(View.GONE, page.findViewById(R.id.imageButton5).getVisibility());

        page.findViewById(R.id.btnexitteam).performClick();
        popup().findViewById(R.id.textsubmit).performClick(); // 退出小队
        waitFor(() -> ShadowToast.showedToast("退出小队成功！") && page.findViewById(R.id.team_noteam_view).isShown());
        // After A leaves, only B remains, and A's own team id is cleared.
        assertEquals(List.of(b), team.memberIds);
        assertEquals("", session.me().teamId);
    }

    @Test
    public void theLeaderSetsCoverAndGroupQrRemovesAMemberAndDisbands() throws Exception {
        Store.Team team = create(teamPage(), "登月小队", false);
        JobUsers.switchTo(session, B);
        joinByCode(team.code);
        JobUsers.switchTo(session, A);
        View page = teamPage();

        memberRow(page, "攀登者0192").findViewById(R.id.textViewOper).performClick();
        popup().findViewById(R.id.textleavesubmitt).performClick(); // 移出小队
        waitFor(() -> ShadowToast.showedToast("移除小队成员成功！") && team.memberIds.size() == 1);

        // Cover: the default badge, uploaded to the image store.
        page.findViewById(R.id.imageView11).performClick();
        // deletewximg falls back to the default badge, and confirming uploads that image.
        popup().findViewById(R.id.deletewximg).performClick();
        popup().findViewById(R.id.confirm_button).performClick();
        // The avatar key starts with team/<id>/avatar/, and the next line checks that the image
        // store really holds that key.
        waitFor(() -> ShadowToast.showedToast("队徽设置成功！") && team.avatar.startsWith("team/" + team.id + "/avatar/"));
        assertTrue(session.server.getStore().objects.containsKey(team.avatar));

        // WeChat group QR: a picture picked from the gallery.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "group-qr.png");
        // A blank 64×64 PNG is written to the cache directory, and Gallery.serve lets the picker
        // hand it back.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        Gallery.serve(picture.getPath());
        page.findViewById(R.id.textView38).performClick(); // 去设置
        View qr = popup();
        qr.findViewById(R.id.uploadwximg).performClick();
        // The upload button must start a pick intent for a result. Its answer is then fed back
        // with a content Uri, as a gallery would return it.
        Intent pick = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(home.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        waitFor(() -> qr.findViewById(R.id.imageView).isShown());
        qr.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> ShadowToast.showedToast("设置小队入群二维码成功！") && team.groupQR.startsWith("team/" + team.id + "/group/"));
        assertTrue(session.server.getStore().objects.containsKey(team.groupQR));

        page.findViewById(R.id.imageButton5).performClick();
        popup().findViewById(R.id.textview_dismission).performClick();
        popup().findViewById(R.id.textsubmit).performClick(); // 解散小队
        waitFor(() -> ShadowToast.showedToast("小队解散成功！") && page.findViewById(R.id.team_noteam_view).isShown());
        // Disbanding removes the test's only team, which leaves the store's team map empty.
        assertTrue(session.server.getStore().teams.isEmpty());
    }

    @Test
    public void aCoverUploadThatCannotReachTheServerSaysSo() {
        create(teamPage(), "登月小队", false);
        teamPage().findViewById(R.id.imageView11).performClick();
        View cover = popup();
        cover.findViewById(R.id.deletewximg).performClick();
        // The server address is changed only after the popup has opened, so the earlier calls
        // succeed and only the upload fails.
        System.setProperty(ApiService.SERVER_PROPERTY, "http://127.0.0.1:9"); // nothing listens there
        cover.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> ShadowToast.showedToast("文件上传失败"));
        // After the failure the upload button goes back to its prompt text.
        assertEquals("选择队徽图片", ((TextView) cover.findViewById(R.id.uploadwximg)).getText().toString());
    }

    @Test
    public void aWrongTeamCodeGetsTheCodesOwnMessage() {
        View page = teamPage();
        page.findViewById(R.id.button_join).performClick();
        popup().findViewById(R.id.btn_join_bycode).performClick();
        View entry = popup();
        // An empty code is rejected on the device, so the toast is read at once, without waitFor.
        entry.findViewById(R.id.confirm_button).performClick();
        assertEquals("请输入入队邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) entry.findViewById(R.id.userdesc)).setText("ZZZZZZ");
        entry.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> ShadowToast.showedToast("队伍码无效"));
        // A refused code leaves the user without a team, so the empty-team view stays on the page.
        assertEquals("", session.me().teamId);
        assertTrue(page.findViewById(R.id.team_noteam_view).isShown());
    }

    /** Creates a team from the 小队 tab of a user without one; answers it as the server keeps it. */
    private Store.Team create(View page, String name, boolean open) {
        // The form's open switch sets autoRecruiting. The wait below ends only once the tab shows
        // the new name.
        page.findViewById(R.id.button_create).performClick();
        View form = popup();
        ((EditText) form.findViewById(R.id.textview_teamname)).setText(name);
        ((EditText) form.findViewById(R.id.textview_teamdesc)).setText("一起爬楼");
        ((Switch) form.findViewById(R.id.switch_auto)).setChecked(open);
        form.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> ShadowToast.showedToast("小队创建成功！") && text(page, R.id.textViewTeamName).equals(name));
        // The team is looked up by the current user's team id, so it returns the team this user
        // has just created.
        return session.server.getStore().teams.get(session.me().teamId);
    }

    /** The logged-in user joins by code the way the code popup does it. */
    private static void joinByCode(String code) {
        // The repository reports through this LiveData. The wait ends once a result carrying data
        // has arrived.
        MutableLiveData<Result<ResModel>> joined = new MutableLiveData<>();
        new TeamRepository().climber_team_join(code, joined);
        waitFor(() -> joined.getValue() != null && joined.getValue().getData() != null);
    }

    /**
     * Returns the first row whose name matches and whose operation button is visible, waiting and
     * re-laying out the list until such a row appears.
     */
    private static View memberRow(View page, String name) {
        RecyclerView rows = page.findViewById(R.id.recyclerTeamListView);
        // A one-element array lets the lambda pass the row out. If several rows match, the last
        // one wins.
        View[] row = new View[1];
        waitFor(() -> {
            JobUsers.laidOut(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (text(rows.getChildAt(i), R.id.textView24).equals(name) && rows.getChildAt(i).findViewById(R.id.textViewOper).isShown()) row[0] = rows.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Opens the home screen on the 小队 tab for the user logged in now. */
    private View teamPage() {
        // Closing first keeps only one HomeActivity alive at a time.
        close();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Tab index 1 is the team tab. The 500 ms pass that follows lets the first loads settle
        // before the page is used.
        View page = JobUsers.homeTab(home.get(), 1, TeamFragment.class);
        JobSession.pass(500);
        return page;
    }

    private void close() {
        // The pause gives pending work time to finish. On the first call home is null, so nothing
        // is destroyed.
        JobSession.pass(300);
        if (home != null) home.pause().stop().destroy();
        home = null;
    }

    /**
     * Every id passed in must name a TextView or one of its subclasses, otherwise the cast throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
