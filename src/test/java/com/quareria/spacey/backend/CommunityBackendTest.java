/*
 * Exercises teams, unions, PK duels and union posts end to end through the app's repository
 * singletons. Each test gets a fresh BackendServer whose URL is published via
 * ApiService.SERVER_PROPERTY, and every answer is awaited through RepositoryCalls.call. Users are
 * switched by logging in with another phone number, so every call after login acts as that user.
 * The helpers climb and joinUnion act for whoever logged in last. Where time has to pass, a test
 * edits the server's Store directly instead of waiting.
 */
package com.quareria.spacey.backend;

import static com.quareria.spacey.testing.RepositoryCalls.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.LoginDataSource;
import com.quareria.spacey.data.LoginRepository;
import com.quareria.spacey.data.PkRepository;
import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.TeamRepository;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UserRepository;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.PkHistoryModel;
import com.quareria.spacey.data.model.PkMyModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.SocialShareListModel;
import com.quareria.spacey.data.model.SocialShareReplyListModel;
import com.quareria.spacey.data.model.TeamUserLog;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.libnetwork.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import backend.BackendServer;
import backend.Store;

/** Teams, unions, PK and union posts through the app's repositories against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class CommunityBackendTest {
    /**
     * Replaced before every test, so no server state carries from one test into the next.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = new BackendServer().start();
        System.setProperty(ApiService.SERVER_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stop() {
        // Cleared so that nothing later in the same JVM reaches this stopped server through the
        // property.
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop();
    }

    private <T> T ok(Class<T> type, Consumer<MutableLiveData<Result<T>>> request) throws InterruptedException {
        // Waits for the repository's answer; a non-null error fails the test with the error's text
        // as message, otherwise the data is returned.
        Result<T> r = call(type, request);
        assertNull(String.valueOf(r.getError()), r.getError());
        return r.getData();
    }

    /** Logs in by SMS code as the app does; returns the user id. */
    private String login(String phone) throws InterruptedException {
        LoginRepository login = LoginRepository.getInstance(new LoginDataSource());
        ok(ResModel.class, live -> login.sendMsgCode(phone, live));
        // The code is read back from the server's record of the last code sent to this phone.
        // After the check, UserManager holds this user, whose id is returned.
        ok(User.class, live -> login.checkMsgCode(phone, server.lastSmsCode(phone), live));
        return UserManager.get().getUser().id;
    }

    /** Uploads a climb of the logged-in user, started an hour ago. */
    private void climb(int floors) throws InterruptedException {
        // A fresh workout gets the floors and a calorie value of half a unit per floor, e.g. 30
        // floors give 15.0. Its start time, an hour back, is formatted as yyyy-MM-dd HH:mm:ss in
        // UTC.
        Climb.Model.Data d = new Climb().model.data;
        d.floorsAscendedNum = floors;
        d.calorie = floors * 0.5;
        d.startTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.now().minusSeconds(3600).atOffset(ZoneOffset.UTC));
        ok(ResModel.class, live -> ClimbRepository.getInstance().sendWorkout(d, live));
    }

    private void joinUnion(String code) throws InterruptedException {
        ok(ResModel.class, live -> UserRepository.getInstance().union_joinbycode(code, live));
    }

    @Test
    public void aTeamJoinedByCodeRanksBothMembersWorkoutsOfToday() throws Exception {
        TeamRepository teams = TeamRepository.getInstance();
        String alice = login("13800000011");
        climb(30);
        // Alice creates the team after her climb; the answer's resCode is the join code Bob uses
        // below.
        ResModel created = ok(ResModel.class, live -> teams.climber_team_create("登顶小队", "", false, live));
        String bob = login("13800000012");
        climb(50);
        // A wrong code must be refused before the right one is tried; the accepted join answers
        // with the same team _id as the creation.
        assertNotNull(call(ResModel.class, live -> teams.climber_team_join("WRONG1", live)).getError());
        assertEquals(created._id, ok(ResModel.class, live -> teams.climber_team_join(created.resCode, live))._id);

        List<TeamUserLog.TeamUser> board = ok(TeamUserLog.class, live -> teams.climber_team_userdailyrank(created._id, live)).data;
        // Ranked by floors, highest first: Bob's 50 ahead of Alice's 30.
        assertEquals(List.of(bob, alice), List.of(board.get(0)._id, board.get(1)._id));
        assertEquals(50, board.get(0).totalFloorsAscended);
        assertEquals(30, board.get(1).totalFloorsAscended);
    }

    @Test
    public void aUnionJoinedByCodeRanksOnlyItsMembersByFloors() throws Exception {
        String alice = login("13800000021");
        // Both members who join with PKU001 are expected under union-1 in the ranking read below.
        joinUnion("PKU001");
        climb(20);
        String bob = login("13800000022");
        joinUnion("PKU001");
        climb(60);
        login("13800000023");
        // The third user's join fails, so the 100 floors climbed next, the most of anyone, must
        // stay out of union-1's ranking, which therefore holds only 2 entries.
        assertNotNull(call(ResModel.class, live -> UserRepository.getInstance().union_joinbycode("NOSUCH", live)).getError());
        climb(100);

        RankTempModel rank = ok(RankTempModel.class, live -> UnionRepository.getInstance().ranking_uniontoday100("union-1", live));
        assertEquals(2, rank.data.size());
        assertEquals(List.of(bob, alice), List.of(rank.data.get(0).id, rank.data.get(1).id));
        assertEquals(60, rank.data.get(0).climbNum);
        // The asking user is the third one, who is no member, so loginuserrank reports rank 0.
        assertEquals(0, rank.loginuserrank.rankNum);
    }

    @Test
    public void aMatchedPkIsSettledFromBothPlayersWorkouts() throws Exception {
        PkRepository pk = PkRepository.getInstance();
        String alice = login("13800000031");
        // Alice asks for a match first, with nobody waiting; Bob's request pairs them and returns
        // the duel's id. Alice's 40 floors are climbed after her request.
        ok(ResModel.class, pk::pk_match);
        climb(40);
        String bob = login("13800000032");
        String pkId = ok(ResModel.class, pk::pk_match)._id;
        climb(25);
        PkMyModel my = ok(PkMyModel.class, live -> pk.pk_my(bob, live));
        // The paired duel is reported with status 2 and with Alice, the earlier requester, as
        // player1.
        assertEquals(2, my.userPK.get(0).status);
        assertEquals(alice, my.userPK.get(0).player1Id);

        // The seven days pass: the duel ran until a second ago.
        Store.Pk duel = server.getStore().pks.get(pkId);
        // Moving the stored duel's window back to [now − 7 days, now − 1 s] puts both climbs,
        // started an hour ago, inside it and makes the duel already over, so settlement runs now
        // instead of after a week.
        duel.start = Instant.now().getEpochSecond() - 7 * 86400;
        duel.end = Instant.now().getEpochSecond() - 1;
        // isUpdate 1 confirms settlement changed the duel. Seen from Bob's side, history shows
        // Alice winning 40 to 25, so isWin is false.
        assertEquals(1, ok(ResModel.class, live -> pk.pk_settlement(bob, live)).isUpdate);
        PkHistoryModel.PkHistoryData result = ok(PkHistoryModel.class, live -> pk.pk_myhistory(bob, live)).userPKHistory.get(0);
        assertEquals(alice, result.winnerId);
        assertFalse(result.isWin);
        assertEquals(40, result.player1Score);
        assertEquals(25, result.player2Score);
        // The winner's honour is read from the Store directly, since none of the repository calls
        // here returns it.
        assertEquals(140, server.getStore().users.get(alice).totalHonour);
    }

    @Test
    public void aUnionPostIsLikedAndRepliedTo() throws Exception {
        UnionRepository unions = UnionRepository.getInstance();
        ProductOrderRepository social = ProductOrderRepository.getInstance();
        login("13800000041");
        joinUnion("PKU001");
        // Alice posts to union-1 with one photo path and a text.
        ok(ResModel.class, live -> unions.social_sharingupload(new ArrayList<>(List.of("photo/1.jpg")), "第一次登顶", "union-1", live));
        String bob = login("13800000042");
        joinUnion("PKU001");
        // Bob takes the newest post's id, then likes it and replies to it as himself.
        String postId = ok(SocialShareListModel.class, live -> unions.social_unionsharinglist("union-1", "", 20, live)).data.sharingList.get(0)._id;
        ok(ResModel.class, live -> social.shop_spu_sharinglike(postId, 1, live));
        ok(ResModel.class, live -> social.shop_social_sharingaddreply(postId, false, "", new ArrayList<>(), "加油", new ArrayList<>(), true, live));

        // Logging in again as Alice asks for a new SMS code, which login reads back afresh.
        login("13800000041");
        SocialShareListModel.SocialShareList.SharingList post =
                ok(SocialShareListModel.class, live -> unions.social_unionsharinglist("union-1", "", 20, live)).data.sharingList.get(0);
        assertEquals("第一次登顶", post.text);
        assertEquals(1, post.likesNum.get(0).num);
        // One like, from Bob, but isLiked is false because the flag is reported for Alice, who is
        // asking.
        assertFalse(post.isLiked);
        assertEquals(1, post.replysNum);
        SocialShareReplyListModel.SocialReplyListShareList.ReplyList reply =
                ok(SocialShareReplyListModel.class, live -> unions.social_sharingreplyfordetail(postId, "", 20, live)).data.replyList.get(0);
        assertEquals("加油", reply.text);
        // The reply's sender is Bob, although Alice is the one reading it.
        assertEquals(bob, reply.sendUserId._id);
    }
}
