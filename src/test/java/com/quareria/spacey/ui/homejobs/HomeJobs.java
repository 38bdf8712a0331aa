package com.quareria.spacey.ui.homejobs;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ClimbPlanListModel;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import backend.Api;
import backend.Store;

/** Shared by the home job tests: the home screen on a logged-in user, and the server data they put in. */
final class HomeJobs {
    private HomeJobs() {
    }

    /** The plans fetched again as BackTaskWorker fetches them (the test's climbs count), then the launcher as the host opens it. */
    static HomeActivity home(Intent intent) {
        MutableLiveData<Result<ClimbPlanListModel>> plans = new MutableLiveData<>();
        new CommonRepository().getPlanWorkoutDataList(plans);
        waitFor(() -> plans.getValue() != null);
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Another climber, as the server keeps one. */
    static Store.User climber(JobSession s, String name) {
        Store store = s.server.getStore();
        Store.User u = new Store.User();
        u.id = store.newUserId();
        u.name = name;
        u.planId = "plan-moon";
        u.joinedPlans.put(u.planId, Instant.now());
        store.users.put(u.id, u);
        return u;
    }

    /** A climber team the user leads. */
    static Store.Team team(JobSession s, Store.User leader, String name) {
        Store.Team t = new Store.Team();
        t.id = s.server.getStore().newId();
        t.kind = "climberTeam";
        t.name = name;
        t.leader = leader.id;
        t.memberIds.add(leader.id);
        s.server.getStore().teams.put(t.id, t);
        leader.teamId = t.id;
        leader.isTeamLeader = true;
        return t;
    }

    /** An open team request (type invite or apply), or with team null a PK invite, sent now. */
    static JsonObject request(JobSession s, String type, Store.Team team, Store.User from, Store.User to) {
        JsonObject q = new JsonObject();
        q.addProperty("_id", s.server.getStore().newId());
        q.addProperty("promoterUserId", from.id);
        q.addProperty("inviteeUserId", to.id);
        q.addProperty("status", 0);
        q.addProperty("sendTimestamp", Instant.now().getEpochSecond());
        q.addProperty("finishedTimestamp", 0);
        if (team == null) {
            s.server.getStore().pkInvites.add(q);
        } else {
            q.addProperty("type", type);
            q.addProperty("teamId", team.id);
            q.addProperty("teamName", team.name);
            s.server.getStore().teamRequests.add(q);
        }
        return q;
    }

    /** A climb of the user's, today, in the moon plan. */
    static void climb(JobSession s, Store.User u, int floors) {
        climb(s, u, floors, 0);
    }

    /** A climb of the user's at noon, daysAgo days ago, in the moon plan. */
    static void climb(JobSession s, Store.User u, int floors, int daysAgo) {
        Instant at = LocalDate.now().minusDays(daysAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant();
        JsonObject w = new JsonObject();
        String id = s.server.getStore().newId();
        w.addProperty("_id", id);
        w.addProperty("userId", u.id);
        w.addProperty("state", "Normal");
        w.addProperty("planId", "plan-moon");
        w.addProperty("startTime", Api.utc(at));
        w.addProperty("endTime", Api.utc(at));
        w.addProperty("createdAt", Api.iso(Instant.now()));
        w.addProperty("floorsAscendedNum", floors);
        w.addProperty("calorie", floors * 3);
        w.addProperty("time", floors * 10);
        s.server.getStore().workouts.put(id, new Store.Workout(w));
    }

    /** The view of the first fragment of this type anywhere under the activity, or null. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        return page(activity.getSupportFragmentManager(), type);
    }

    private static View page(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            View inner = page(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Row i of the list, scrolled into view. */
    static View row(RecyclerView list, int i) {
        waitFor(() -> {
            list.scrollToPosition(i);
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
