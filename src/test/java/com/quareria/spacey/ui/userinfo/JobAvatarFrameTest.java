/*
 * Drives the avatar frame flow against the backend replacement that JobSession starts. The test
 * grants a frame on the server and opens the Mine page's avatar menu. It lays out the frame list
 * so that its cells exist, then taps the cell for frame-2. It then waits for the server's user
 * record, the frame image view and the locally saved user to agree. Last, it rebuilds HomeActivity
 * to show that the frame is drawn from stored data.
 */
package com.quareria.spacey.ui.userinfo;

import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Set an avatar frame from the Mine page's avatar menu; the frame shows on the Mine page. */
@RunWith(RobolectricTestRunner.class)
public class JobAvatarFrameTest {
    /**
     * Each test logs in afresh, so setUp must run before session.server or session.me() is
     * touched.
     */
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000045");
    }

    @After
    public void tearDown() {
        // Stops the server and clears the server property, so the next login points the app at its
        // own server.
        session.stop();
    }

    @Test
    public void aFrameSetShowsOnTheMinePage() {
        session.server.getStore().grant(session.me(), 4, "frame-2"); // a frame the user has earned
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        View mine = JobSession.minePage(home.get());
        ImageView frame = mine.findViewById(R.id.userheadframeurl);
        // Checks the starting state: the frame view is on screen but empty. A drawable seen later
        // can then only come from the frame set below.
        waitFor(() -> frame.getDrawable() == null && frame.isShown());

        mine.findViewById(R.id.userheadurl).performClick();
        popup().findViewById(R.id.textsubmit).performClick(); // 头像框
        RecyclerView frames = popup().findViewById(R.id.frameRecyclerView);
        // The expected count is read from the server's avatar catalogue, so the wait below follows
        // whatever frames the catalogue holds.
        int catalogue = session.server.getStore().catalogue("avatars").getAsJsonObject().getAsJsonArray("frames").size();
        waitFor(() -> frames.getAdapter().getItemCount() == 1 + catalogue); // "no frame" first, then frame-1, frame-2...
        // A RecyclerView has view holders only after layout. Measuring and laying it out at a
        // fixed 1080 by 1920 lets findViewHolderForAdapterPosition return a cell.
        frames.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        frames.layout(0, 0, 1080, 1920);
        // Position 2 is frame-2, because position 0 is the no-frame entry and position 1 is
        // frame-1, as the count above assumes.
        frames.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.LinearLayoutFrame).performClick();

        waitFor(() -> "frame-2".equals(session.me().avatarFrameId));
        waitFor(() -> frame.getDrawable() != null);
        // The locally saved user keeps the frame's catalogue image path, not the frame id the
        // server stores.
        assertEquals("catalogue/frame/2.png", UserManager.get().getUser().avatarFrame);

        // The Mine page opened again draws the frame from the saved user.
        home.pause().stop().destroy();
        ImageView again = JobSession.minePage(Robolectric.buildActivity(HomeActivity.class).setup().get()).findViewById(R.id.userheadframeurl);
        waitFor(() -> again.getDrawable() != null);
    }

}
