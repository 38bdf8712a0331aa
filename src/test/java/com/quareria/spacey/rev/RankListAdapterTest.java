/*
 * Parses a ranking reply with Gson into PersonRankModel, converts it through RankTempModel into
 * RankInfo rows, and feeds them to a RankPersonalAdapter. The adapter sits in a RecyclerView that
 * is an activity's content. The first test reads each row's name, floors and calorie texts, checks
 * that the ranking view is hidden, and clicks a row to see which id reaches the callback. The
 * second checks that the mountain-event conversion turns a relative frame path into a full image
 * URL. Rows are fetched through row, which forces a layout before asking for a position.
 */
package com.quareria.spacey.rev;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.RankPersonalAdapter;
import com.quareria.spacey.data.model.PersonRankModel;
import com.quareria.spacey.data.model.RankTempModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A rank list as the union rank screens fill it: a ranking reply, converted, shown in rows. */
@RunWith(RobolectricTestRunner.class)
public class RankListAdapterTest {

    @Test
    public void rankRowsShowEachPersonAndReportTheTappedOne() {
        // Two people with distinct names and numbers, so each row's texts can be told apart.
        String reply = "{\"ranking\":["
                + "{\"_id\":\"u1\",\"floorsAscendedNum\":120,\"calorie\":35,\"user\":{\"name\":\"Alice\"}},"
                + "{\"_id\":\"u2\",\"floorsAscendedNum\":80,\"calorie\":20,\"user\":{\"name\":\"Bob\"}}]}";
        List<RankTempModel.RankInfo> rows = new RankTempModel()
                .convertToRankByPerson(new Gson().fromJson(reply, PersonRankModel.class));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<String> tapped = new ArrayList<>();
        // tapped::add collects every id the adapter reports for a click, in order.
        RankPersonalAdapter adapter = new RankPersonalAdapter(activity, null, tapped::add);
        adapter.enableItemShowingAnim(true);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Data arrives after the adapter is attached and shown, and the idle lets the resulting
        // layout pass run.
        adapter.refreshDatas(rows);
        shadowOf(Looper.getMainLooper()).idle();

        // The count matches the two entries in the reply.
        assertEquals(2, adapter.getItemCount());
        View first = row(list, 0);
        assertEquals("Alice", text(first, R.id.item_name));
        // The floor count is shown as the number, a space and a unit, so 120 becomes "120 层".
        assertEquals("120 层", text(first, R.id.item_text));
        assertEquals("35 千卡", text(first, R.id.item_calorie));
        assertEquals(View.GONE, first.findViewById(R.id.item_ranking).getVisibility());
        View second = row(list, 1);
        assertEquals("Bob", text(second, R.id.item_name));
        assertEquals("80 层", text(second, R.id.item_text));

        // The click goes to item_clview, and the callback receives that row's _id, "u2".
        second.findViewById(R.id.item_clview).performClick();
        assertEquals(List.of("u2"), tapped);
    }

    @Test
    public void mountainEventRowsLoadTheFrameFromTheImageHost() {
        String reply = "{\"ranking\":[{\"_id\":\"u1\",\"user\":{\"name\":\"Alice\",\"avatar\":[\"a.png\"],\"avatarFrame\":[\"catalogue/frame/1.png\"]}}]}";
        RankTempModel.RankInfo row = new RankTempModel()
                .convertToRankByPersonForMoutainEnvent(new Gson().fromJson(reply, PersonRankModel.class)).get(0);
        // The relative avatarFrame path is appended to the image host to form the frame URL.
        assertEquals("https://img.app.example/catalogue/frame/1.png", row.headFrameImg);
    }

    private static View row(RecyclerView list, int position) {
        // scrollToPosition only records the target; the forced measure and layout below place the
        // row.
        list.scrollToPosition(position);
        // Laid out at once: a row is as tall as its avatar, and Glide sets that whenever its load ends (an idle may end it).
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // findViewByPosition returns null for a position that is not laid out, and text would then
        // throw.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        // The cast assumes the id names a TextView in the row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
