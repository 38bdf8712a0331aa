/*
 * Drives the avatar screen in Robolectric against a freshly logged-in JobSession. Each test builds
 * AvatarSettingActivity, waits for the part grid to fill from the server, then clicks tabs, tiles
 * and buttons and checks the preview, the popups and the user record the server stores. Tiles are
 * read by position, and a tile's selection mark or lock is identified by the drawable resource its
 * image was created from, through resId. After each tab switch, settle has to run before a tile is
 * read or clicked, because the new tiles only exist once the main looper has run.
 */
package com.quareria.spacey.ui.avatar;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Store;

/** Compose an avatar from the server's characters and parts, randomise, reset, save, and find it again. */
@RunWith(RobolectricTestRunner.class)
public class AvatarSettingActivityTest {
    /**
     * Created for each test and stopped after it; the tests read the server's store and the
     * current user through it.
     */
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        UserManager.get().logout(); // the token of an earlier test would still count as logged in
        session = JobSession.login("13900000044");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void composesRandomisesResetsSavesAndReopensTheAvatar() {
        AvatarSettingActivity page = Robolectric.buildActivity(AvatarSettingActivity.class).setup().get();
        RecyclerView grid = page.findViewById(R.id.recyclerAvatarListView);
        // The background group first: the "none" tile, the common background, the locked one.
        waitFor(() -> grid.getChildCount() == 3);
        // Tile 2 is the locked background, so its select image is the lock icon instead of a pick
        // mark.
        assertEquals(R.drawable.lock_icon_white, resId(grid.getChildAt(2), R.id.imageViewSelect));

        // The character popup lists both characters; taking the astronaut (the user's) reloads its parts,
        // back on the background tab.
        page.findViewById(R.id.ll_center_tap_fx).performClick();
        // While the part tab is shown the background tab has no background, so the wait after
        // picking a character can tell from a non-null background that the background tab is shown
        // again.
        assertEquals(null, page.findViewById(R.id.ll_center_tap_bj).getBackground());
        page.findViewById(R.id.btnchangecharacter).performClick();
        RecyclerView characters = JobSession.popup().findViewById(R.id.frameRecyclerView);
        waitFor(() -> characters.getChildCount() == 2);
        // Position 0 is the user's astronaut; position 1 is the locked character that
        // aLockedCharacterOnlyShowsHowToGetIt opens.
        characters.getChildAt(0).findViewById(R.id.LinearLayoutFrame).performClick();
        waitFor(() -> JobSession.popup() == null && page.findViewById(R.id.ll_center_tap_bj).getBackground() != null);

        // A part: the common hair.
        page.findViewById(R.id.ll_center_tap_fx).performClick();
        settle();
        grid.getChildAt(1).findViewById(R.id.LinearLayoutFrame).performClick();
        // The hair layer of the preview is fully opaque once a hair is chosen; 0.4 is its alpha
        // with no hair, as the reset check shows.
        assertEquals(1f, page.findViewById(R.id.top_imageViewFx_1).getAlpha(), 0);

        // Randomising picks an owned hair or none, and the preview follows the pick.
        page.findViewById(R.id.btnRandomText).performClick();
        page.findViewById(R.id.ll_center_tap_fx).performClick();
        settle();
        // A random pick may or may not include the hair, so the test reads the outcome from tile
        // 1's select image and expects the alpha that matches it.
        boolean hair = resId(grid.getChildAt(1), R.id.imageViewSelect) == R.drawable.pick_circel;
        assertEquals(hair ? 1f : 0.4f, page.findViewById(R.id.top_imageViewFx_1).getAlpha(), 0);

        // Reset clears the preview; then the hair again, and save.
        page.findViewById(R.id.btnRandom).performClick();
        assertEquals(0.4f, page.findViewById(R.id.top_imageViewFx_1).getAlpha(), 0);
        grid.getChildAt(1).findViewById(R.id.LinearLayoutFrame).performClick();
        page.findViewById(R.id.btn_commit).performClick();
        // The save involves the server, so the test waits for the page to finish before it reads
        // the toast, the result code and the stored user.
        waitFor(page::isFinishing);
        assertEquals("头像更新成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Store.User me = session.me();
        // If the pattern fails, the message shows the actual path; the next line requires an
        // uploaded object under that same key in the server's store.
        assertTrue(me.avatar, me.avatar.matches(me.id + "/avatar/\\d+\\.jpeg"));
        assertNotNull(session.server.getStore().objects.get(me.avatar));
        assertEquals("char-1", me.saveAvatar.getAsJsonObject().get("characterId").getAsString());
        // The items are searched by avatarId through saved, and the message prints the whole
        // stored avatar if the hair is missing.
        assertTrue(me.saveAvatar.toString(), saved(me, "av-1-hair-1"));

        // Opened again, the screen shows the saved hair.
        AvatarSettingActivity again = Robolectric.buildActivity(AvatarSettingActivity.class).setup().get();
        RecyclerView grid2 = again.findViewById(R.id.recyclerAvatarListView);
        // The reopened page has its own grid, so grid2 is read instead of the finished page's
        // grid.
        waitFor(() -> grid2.getChildCount() == 3);
        assertEquals(1f, again.findViewById(R.id.top_imageViewFx_1).getAlpha(), 0);
        again.findViewById(R.id.ll_center_tap_fx).performClick();
        settle();
        assertEquals(R.drawable.pick_circel, resId(grid2.getChildAt(1), R.id.imageViewSelect));
    }

    @Test
    public void aResetAvatarDoesNotSaveThePartsItCleared() {
        AvatarSettingActivity page = Robolectric.buildActivity(AvatarSettingActivity.class).setup().get();
        RecyclerView grid = page.findViewById(R.id.recyclerAvatarListView);
        waitFor(() -> grid.getChildCount() == 3);
        page.findViewById(R.id.ll_center_tap_fx).performClick();
        settle();
        grid.getChildAt(1).findViewById(R.id.LinearLayoutFrame).performClick();
        page.findViewById(R.id.btnRandom).performClick();
        // Earlier toasts are cleared so that the wait below only stops on a toast shown after this
        // commit.
        ShadowToast.reset();
        page.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The only part was reset before the commit, so the server has nothing stored for the
        // user.
        assertEquals(null, session.me().saveAvatar);
    }

    @Test
    public void aLockedCharacterOnlyShowsHowToGetIt() {
        AvatarSettingActivity page = Robolectric.buildActivity(AvatarSettingActivity.class).setup().get();
        page.findViewById(R.id.btnchangecharacter).performClick();
        RecyclerView characters = JobSession.popup().findViewById(R.id.frameRecyclerView);
        waitFor(() -> characters.getChildCount() == 2);
        characters.getChildAt(1).findViewById(R.id.LinearLayoutFrame).performClick();
        // Runs the main looper once so that the details popup has replaced the character list
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected name and hint come from the server's catalogue entry char-2, so the test
        // follows whatever the catalogue holds.
        JsonObject rabbit = Store.byId(session.server.getStore().catalogue("avatars").getAsJsonObject().getAsJsonArray("characters"), "char-2");
        View details = JobSession.popup();
        assertTrue(((TextView) details.findViewById(R.id.textViewdName)).getText().toString().contains(rabbit.get("name").getAsString()));
        assertEquals(rabbit.get("how").getAsString(), ((TextView) details.findViewById(R.id.textViewHow)).getText().toString());
        assertEquals(null, session.me().saveAvatar);
    }

    /**
     * True when any entry of saveAvatarItems has the given avatarId. saveAvatar must be set,
     * because it is dereferenced without a null check.
     */
    private static boolean saved(Store.User me, String avatarId) {
        for (JsonElement item : me.saveAvatar.getAsJsonObject().getAsJsonArray("saveAvatarItems")) {
            if (avatarId.equals(item.getAsJsonObject().get("avatarId").getAsString())) return true;
        }
        return false;
    }

    private static int resId(View root, int id) {
        // Turns the image's drawable back into the resource id it was created from, so that tiles
        // can be compared with R.drawable values.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Lets the grid lay out the tiles of the tab just chosen. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
