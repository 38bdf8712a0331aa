package com.quareria.spacey.ui.unionjobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.LoginDataSource;
import com.quareria.spacey.data.LoginRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.ui.userinfo.JobSession;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;


/** Shared by the union and event job tests: a second login on the same server, started screens, list rows. */
public final class UnionScreens {
    private UnionScreens() {
    }

    /** Logs phone in on the session's server as the app does (SMS code, checkMsgCode); answers its user id. */
    public static String loginAs(JobSession s, String phone, String name) {
        s.server.getStore().smsCodes.remove(phone);
        LoginRepository login = LoginRepository.getInstance(new LoginDataSource());
        login.sendMsgCode(phone, new MutableLiveData<>());
        JobSession.waitFor(() -> s.server.lastSmsCode(phone) != null);
        login.checkMsgCode(phone, s.server.lastSmsCode(phone), new MutableLiveData<>());
        JobSession.waitFor(() -> s.me() != null && phone.equals(s.me().phone));
        s.me().name = name;
        return s.me().id;
    }

    /** The next activity of this class that from started (others started before it are passed over). */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        JobSession.waitFor(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out at phone size and answers its row views. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View v = list.getLayoutManager().findViewByPosition(i);
        assertTrue("no row " + i, v != null);
        return v;
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A climb of the logged-in user a minute ago, height metres (3 to a floor), sent as the climb screen sends it; its id. */
    public static String climb(double height) {
        Climb.Model.Data d = new Climb().model.data;
        d.startTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.now().minusSeconds(60).atOffset(ZoneOffset.UTC));
        d.endTime = d.startTime;
        d.climbHeight = height;
        d.floorsAscendedNum = (int) (height / 3);
        d.calorie = height / 2;
        MutableLiveData<Result<ResModel>> sent = new MutableLiveData<>();
        new ClimbRepository().sendWorkout(d, sent);
        JobSession.waitFor(() -> sent.getValue() != null && sent.getValue().getData() != null);
        return sent.getValue().getData()._id;
    }
}
