// Stand-in for UltimateBarX: sets the status bar colour of an activity's window and lets content draw under it.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

public final class UltimateBarX {
    private UltimateBarX() {
    }

    /** Works on the status bar only; the navigation bar is left as it is. */
    public static StatusBar statusBarOnly(FragmentActivity activity) {
        return new StatusBar(activity);
    }

    public static final class StatusBar {
        private final FragmentActivity activity;
        private int color = Color.BLACK;

        StatusBar(FragmentActivity activity) {
            this.activity = activity;
        }

        public StatusBar transparent() {
            color = Color.TRANSPARENT;
            return this;
        }

        @SuppressWarnings("deprecation")
        public void apply() {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            if (Color.alpha(color) < 255) {
                View decor = window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }
}
