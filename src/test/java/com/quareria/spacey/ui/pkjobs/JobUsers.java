package com.quareria.spacey.ui.pkjobs;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quareria.spacey.R;
import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.LoginDataSource;
import com.quareria.spacey.data.LoginRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.base.BaseHomeFragment;
import com.quareria.spacey.ui.userinfo.JobSession;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/** Shared by the PK, ladder and team job tests: a second user on the same server, the home page's inner tabs, a climb. */
public final class JobUsers {
    private JobUsers() {
    }

    /** Logs phone in through LoginRepository on the session's server (the user on the phone changes); answers its user id. */
    public static String switchTo(JobSession s, String phone) {
        LoginRepository login = LoginRepository.getInstance(new LoginDataSource());
        login.sendMsgCode(phone, new MutableLiveData<>());
        waitFor(() -> s.server.lastSmsCode(phone) != null);
        UserManager.get().saveUserPhoneNum(phone);
        login.checkMsgCode(phone, s.server.lastSmsCode(phone), new MutableLiveData<>());
        waitFor(() -> {
            String id = s.server.getStore().tokens.get(UserManager.get().getAccessToken().replace("Bearer ", ""));
            return id != null && phone.equals(s.server.getStore().users.get(id).phone);
        });
        return UserManager.get().getUser().id;
    }

    /** Opens the home page's inner tab (0 登月, 1 小队, 2 竞技...) and answers the view of its fragment once it is the page shown (resumed). */
    public static View homeTab(HomeActivity home, int tab, Class<? extends Fragment> type) {
        View[] page = new View[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseHomeFragment && f.getView() != null) {
                    ((ViewPager2) f.getView().findViewById(R.id.mine_homepage)).setCurrentItem(tab, false); // as its tab does, without the slide
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        if (type.isInstance(c) && c.isResumed()) page[0] = c.getView();
                    }
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** A climb of the logged-in user that ended now, sent as the climb screen sends it. */
    public static void climb(int floors, double calorie) {
        climb(Instant.now().minusSeconds(60), floors, calorie);
    }

    /** A climb of the logged-in user at noon of day. */
    public static void climb(LocalDate day, int floors, double calorie) {
        climb(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(), floors, calorie);
    }

    private static void climb(Instant start, int floors, double calorie) {
        Climb.Model.Data d = new Climb().model.data;
        d.startTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(start.atOffset(ZoneOffset.UTC));
        d.endTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(start.plusSeconds(60).atOffset(ZoneOffset.UTC));
        d.floorsAscendedNum = floors;
        d.climbHeight = floors * 3.0;
        d.calorie = calorie;
        d.time = 60;
        MutableLiveData<Result<ResModel>> sent = new MutableLiveData<>();
        new ClimbRepository().sendWorkout(d, sent);
        waitFor(() -> sent.getValue() != null);
        assertNotNull(String.valueOf(sent.getValue().getError()), sent.getValue().getData());
    }

    /** Lays a list out on a phone-sized screen, so that its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
