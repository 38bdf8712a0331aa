package com.quareria.spacey.ui.medaljobs;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.ResModel;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/** Shared by the medal job tests: a climb sent as the climb screen sends it, screens started, list rows, texts. */
final class MedalJobs {
    private MedalJobs() {
    }

    /** A climb of floors, just now. */
    static void climb(int floors) {
        Climb.Model.Data d = new Climb().model.data;
        d.startTime = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        d.endTime = d.startTime;
        d.floorsAscendedNum = floors;
        d.climbHeight = floors * 2.5;
        d.time = floors * 8;
        MutableLiveData<Result<ResModel>> sent = new MutableLiveData<>();
        new ClimbRepository().sendWorkout(d, sent);
        waitFor(() -> sent.getValue() != null && sent.getValue().getData() != null);
    }

    /** Row i of a list once it has it, laid out at phone size (the test screen is small and the pages long). */
    static View row(RecyclerView list, int i) {
        waitFor(() -> list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The next start of screen by a (other starts, such as permission requests, are passed over). */
    static Intent started(Activity a, Class<? extends Activity> screen) {
        Intent[] found = {null};
        waitFor(() -> {
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
