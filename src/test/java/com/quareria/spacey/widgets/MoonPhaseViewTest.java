/*
 * Robolectric test with native graphics that opens the full-moon help popup, draws two of its moon
 * images into bitmaps and counts the pixels of the light colour in each half. It checks that the
 * first image is evenly lit and the second is a thin sliver lit only on the right.
 */
package com.quareria.spacey.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.popup.BottomHelpFullMoonPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The full-moon help shows a full moon (dark part 0) and a thin crescent (dark part 90). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoonPhaseViewTest {

    @Test
    public void helpPopupShowsAFullMoonAndACrescentLitOnTheRight() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new BottomHelpFullMoonPopup(activity).show();
        // Runs the queued main-thread work so the popup is shown and laid out before its views are
        // read; litPixels sizes its bitmap from the view's width and height, which stay zero
        // before layout.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        int light = ContextCompat.getColor(activity, R.color.log_s);

        int[] full = litPixels(popup.getContentView().findViewById(R.id.imageView23), light);
        int[] crescent = litPixels(popup.getContentView().findViewById(R.id.imageView27), light);

        // Full moon: both halves lit alike. Crescent: a tenth of the full moon, all on the right.
        assertTrue(Math.abs(full[0] - full[1]) < full[1] / 20);
        // The crescent is measured against the full moon, so the image size drops out. For
        // example, 4000 lit pixels in the full moon and 400 in the crescent give 0.10, inside the
        // accepted band of 0.05 to 0.15.
        double share = (crescent[0] + crescent[1]) / (double) (full[0] + full[1]);
        assertTrue("crescent share " + share, share > 0.05 && share < 0.15);
        assertEquals(0, crescent[0]);
    }

    /** Pixels drawn in the light colour, {left half, right half}. */
    private static int[] litPixels(View moon, int light) {
        Bitmap bitmap = Bitmap.createBitmap(moon.getWidth(), moon.getHeight(), Bitmap.Config.ARGB_8888);
        moon.draw(new Canvas(bitmap));
        int[] counts = new int[2];
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // The match compares the full ARGB value exactly, so blended edge pixels in a near
                // colour are not counted.
                if (bitmap.getPixel(x, y) == light) {
                    // The middle column goes to the right half when the width is odd. For example,
                    // with width 101, width / 2 is 50, so columns 0 to 49 count left and columns
                    // 50 to 100 count right.
                    counts[x < bitmap.getWidth() / 2 ? 0 : 1]++;
                }
            }
        }
        return counts;
    }
}
