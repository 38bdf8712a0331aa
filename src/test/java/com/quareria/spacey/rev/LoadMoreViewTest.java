/*
 * Shows the load-more footer as an activity's content and compares snapshots of its loadingView
 * drawn into bitmaps. After 100 ms of main-looper time the picture must have changed. After the
 * footer root is set to GONE, the picture must stay the same over 300 ms. Native graphics mode
 * makes draw produce real pixels for sameAs to compare.
 */
package com.quareria.spacey.rev;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quareria.spacey.databinding.LayoutRcvadapterLoadmoreBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The load-more footer's spinner turns while the footer is shown and stands still once hidden. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadMoreViewTest {

    @Test
    public void spinnerTurnsWhileShownAndStopsWhenHidden() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutRcvadapterLoadmoreBinding footer = LayoutRcvadapterLoadmoreBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(footer.getRoot());
        // Idling runs the pending layout, so the spinner has a nonzero size; createBitmap rejects
        // a zero width or height.
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap before = frame(footer.loadingView);
        // idleFor moves the main looper's clock forward, so animation frames due in that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(before.sameAs(frame(footer.loadingView)));

        // The root is hidden rather than the spinner itself, so the spinner has to stop when an
        // ancestor stops being shown.
        footer.getRoot().setVisibility(View.GONE);
        Bitmap hidden = frame(footer.loadingView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(hidden.sameAs(frame(footer.loadingView)));
    }

    private static Bitmap frame(View view) {
        // Sized from the view's current layout, so the view must have been laid out with a nonzero
        // size first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
