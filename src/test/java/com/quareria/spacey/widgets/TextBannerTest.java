/*
 * Robolectric test that puts a TextBanner into a bare activity and feeds it two title pairs
 * through TextBannerCustomAdapter. It moves the main looper's clock forward to check that one
 * child is visible at a time and that the text moves on after three seconds and wraps back to the
 * first. It also checks that a tap reports the shown item's index to the adapter's listener.
 */
package com.quareria.spacey.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.textbanner.TextBanner;
import com.quareria.spacey.widgets.textbanner.adapter.TextBannerCustomAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The mine page's rolling text banner, set up the way MineFragment sets it up. */
@RunWith(RobolectricTestRunner.class)
public class TextBannerTest {

    @Test
    public void bannerRollsThroughItsTextsAndReportsTheTappedOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextBanner banner = new TextBanner(activity, null);
        activity.setContentView(banner);
        List<Pair<String, String>> datas = new ArrayList<>();
        datas.add(new Pair<>("活动", "first"));
        datas.add(new Pair<>("公告", "second"));
        TextBannerCustomAdapter adapter = new TextBannerCustomAdapter(activity, datas);
        banner.setAdapter(adapter);
        List<Integer> tapped = new ArrayList<>();
        // The listener receives the item's position as an Integer, and tapped::add records each
        // one in order.
        adapter.setItemClickListener(tapped::add);
        adapter.notifyDataChange();
        banner.startAutoPlay();
        // Runs the work already posted without moving the clock, so only the first item is on
        // show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first", shownTitle(banner));

        // Moves the paused looper's clock forward and runs every delayed post that falls due. This
        // is what lets auto-play step to the next item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("second", shownTitle(banner));
        shown(banner).performClick();
        // The tap came while the second item was showing, so the positions are zero-based.
        assertEquals(List.of(1), tapped);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With two items, the step after position 1 wraps back to position 0.
        assertEquals("first", shownTitle(banner));
    }

    private static View shown(TextBanner banner) {
        View visible = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getVisibility() == View.VISIBLE) {
                // A second visible child fails this assertion because visible is already set. When
                // no child is visible the method returns null, and shownTitle then throws.
                assertEquals(null, visible);
                visible = banner.getChildAt(i);
            }
        }
        return visible;
    }

    private static String shownTitle(TextBanner banner) {
        return ((TextView) shown(banner).findViewById(R.id.tvTitle)).getText().toString();
    }
}
