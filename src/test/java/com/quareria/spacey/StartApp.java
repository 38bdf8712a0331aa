/*
 * Runs the whole app against a local backend replacement and records what it shows, asserting
 * nothing. BackendServer is started first and its URL published through ApiService.SERVER_PROPERTY
 * before any activity exists. The loop then follows the launch intent and each activity started
 * after it, driving every shown activity through its lifecycle and letting the main looper run. It
 * paints that activity's windows into one bitmap saved as a numbered PNG, and printTexts lists
 * their visible texts. The server is stopped once no further activity starts or five have been
 * opened.
 */
package com.quareria.spacey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.quareria.spacey.libnetwork.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The start (README "Start"), not a test: does the host's part. Starts the backend replacement, points
 * spacey.server at it, launches the manifest's launcher activity through the manifest's application,
 * follows each activity it starts, saves each screen (with its popups) to target/screens/ and prints
 * the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: 360×800 dp
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start();
        // Set before the first activity is built, so the app's calls reach this server from the
        // start.
        System.setProperty(ApiService.SERVER_PROPERTY, server.getBaseUrl());
        System.out.println("backend replacement: " + server.getBaseUrl());
        // The host's media player: every sound the app plays is there and playable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // opened counts every activity built, including ones that finish in onCreate, and caps the
        // walk at five; n counts only shown screens and numbers the PNG files, so a skipped
        // activity leaves no gap in the numbering. The loop also ends as soon as no next intent is
        // found.
        for (int n = 0, opened = 0; intent != null && opened < 5; opened++) {
            // The class named by the intent's component is loaded and checked to be an Activity
            // before Robolectric builds it with that same intent.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            Activity activity = controller.get();
            if (activity.isFinishing()) {
                // As the host does: an activity finished in onCreate is destroyed, never started or shown.
                System.out.println("== " + type.getSimpleName() + ": finished in onCreate, not shown");
                controller.destroy();
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                continue;
            }
            // The rest of the lifecycle is driven so the window is laid out, visible and focused
            // before it is captured.
            controller.start().postCreate(null).resume().visible().windowFocusChanged(true);
            n++;
            // Twenty rounds of idling the main looper with 50 ms real sleeps give posted work and
            // background network replies about a second to reach the screen.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, 360×800 dp at the configured
            // density; the white fill makes areas no view paints come out white rather than
            // transparent.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            System.out.println("== screen " + n + ": " + type.getSimpleName());
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                View root = WindowManagerGlobal.getInstance().getRootView(name);
                // Only windows attached to this activity's window token are drawn: the decor
                // itself plus its dialogs and popups; hidden windows and windows of other
                // activities still registered are skipped.
                if (root.getApplicationWindowToken() != decor.getWindowToken() || !root.isShown()) continue;
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                // Each root is shifted by its position on screen, so a popup lands where it
                // appears over the activity.
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
                if (root != decor) System.out.println("-- popup window");
                printTexts(root);
            }
            File png = new File(dir, n + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getPath());
            // The activity the shown one started, or null, which ends the walk.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        server.stop();
    }

    /**
     * Walks the view tree depth first and skips a hidden view together with its whole subtree. Any
     * TextView subclass, a Button for instance, is printed when its text is not empty, with line
     * breaks turned into spaces so each text stays on one output line.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
