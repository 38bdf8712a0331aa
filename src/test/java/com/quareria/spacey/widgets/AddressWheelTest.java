/*
 * Exercises the wheel in BottomSelectAddressPopup by dispatching synthesised touch events to it
 * and then confirming, and collects each confirmation through the listener as type:index. A row is
 * taken as a fifth of the wheel's height, and the middle row is the one selected. Each popup is
 * found as the application's latest PopupWindow after the main looper has been idled.
 */
package com.quareria.spacey.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UserAddressAreaListModel;
import com.quareria.spacey.ui.shop.popup.BottomSelectAddressPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The address picker's wheel: a province picked by dragging, a city by tapping a row, and the row shown when not scrolled. */
@RunWith(RobolectricTestRunner.class)
public class AddressWheelTest {

    /**
     * Listener calls in order, compared against the expected list at the end.
     */
    private final List<String> submitted = new ArrayList<>();

    @Test
    public void wheelsPickAProvinceByDragAndACityByTap() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomSelectAddressPopup.PopSubmitClickListener listener = (type, index) -> submitted.add(type + ":" + index);

        // The wheel opens on the third row; dragging it up two rows lands on the fifth.
        new BottomSelectAddressPopup(activity, "province", areas("北京", "天津", "河北", "山西", "广东", "河南"), listener).show();
        View wheel = shownWheel();
        // Five rows fill the wheel's height, so one row is a fifth of it.
        float row = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // The drag starts on the middle row, which is the selected one.
        touch(wheel, MotionEvent.ACTION_DOWN, t, wheel.getHeight() / 2f);
        // Ten moves 20 ms apart, each adding a tenth of two rows upward; at i = 10 the finger is
        // two rows above the middle.
        for (int i = 1; i <= 10; i++) {
            touch(wheel, MotionEvent.ACTION_MOVE, t + i * 20, wheel.getHeight() / 2f - row * 2 * i / 10f);
        }
        // Holding still until 500 ms means the lift carries no drag speed, so the wheel settles
        // two rows on: from index 2 (河北) to index 4 (广东).
        touch(wheel, MotionEvent.ACTION_MOVE, t + 500, wheel.getHeight() / 2f - row * 2);
        touch(wheel, MotionEvent.ACTION_UP, t + 500, wheel.getHeight() / 2f - row * 2);
        confirm();

        // A tap on the row above the middle brings it to the middle.
        new BottomSelectAddressPopup(activity, "city", areas("广州", "深圳", "珠海"), listener).show();
        wheel = shownWheel();
        t = SystemClock.uptimeMillis();
        // One row above the middle: the 3-city wheel opens on index 2, so the tap selects index 1.
        touch(wheel, MotionEvent.ACTION_DOWN, t, wheel.getHeight() / 2f - row);
        touch(wheel, MotionEvent.ACTION_UP, t + 50, wheel.getHeight() / 2f - row);
        confirm();

        // Confirmed unscrolled, the row shown is saved: the third, or the last of a shorter list.
        new BottomSelectAddressPopup(activity, "province", areas("北京市", "上海市", "广东省"), listener).show();
        shownWheel();
        confirm();
        new BottomSelectAddressPopup(activity, "area", areas("黄浦区", "浦东新区"), listener).show();
        shownWheel();
        confirm();

        // Indices are zero-based positions in each list, not the ids set in areas().
        assertEquals(List.of("province:4", "city:1", "province:2", "area:1"), submitted);
    }

    private static ArrayList<UserAddressAreaListModel.UserAddress> areas(String... names) {
        ArrayList<UserAddressAreaListModel.UserAddress> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            UserAddressAreaListModel.UserAddress area = new UserAddressAreaListModel.UserAddress();
            // Ids start at 1, while the submitted index starts at 0.
            area.id = i + 1;
            area.extName = names[i];
            list.add(area);
        }
        return list;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View shownWheel() {
        // Lets the popup show and lay out before its wheel is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return popup().getContentView().findViewById(R.id.wheelAddressView);
    }

    private static void touch(View view, int action, long time, float y) {
        // The touch is at the wheel's horizontal centre with no meta state; down time and event
        // time are equal.
        MotionEvent event = MotionEvent.obtain(time, time, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void confirm() {
        // Gives any scroll a second to settle on a row before confirm reads the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        popup().getContentView().findViewById(R.id.btnconfirem).performClick();
        // Runs the listener call that the confirm click posts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
