/*
 * Shows an activity whose window shrinks to one pixel in the top-left corner, and starts
 * DeviceSensorService when it is created. A static weak reference to the live instance lets the
 * static killHooligan finish it from outside without keeping it in memory.
 */
package com.quareria.spacey.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * A one-pixel activity that puts the app in the foreground while the screen is off, so that
 * DeviceSensorService may start; BootCompleteReceiver starts it and finishes it when the screen is on.
 */
public class HooliganActivity extends Activity {
    /**
     * It is set in onCreate and cleared by killHooligan or onDestroy.
     */
    private static WeakReference<HooliganActivity> instance;

    public static void start(Context context) {
        Intent intent = new Intent(context, HooliganActivity.class);
        // NEW_TASK lets a non-activity context such as a receiver start it, and NO_ANIMATION
        // avoids a transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void killHooligan() {
        HooliganActivity activity = instance == null ? null : instance.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // The reference is cleared even when nothing was finished, so a repeated call does
        // nothing.
        instance = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = new WeakReference<>(this);
        Window window = getWindow();
        // START|TOP gravity with x and y at 0 pins the 1 x 1 window to the corner.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        startService(new Intent(this, DeviceSensorService.class));
    }

    @Override
    protected void onDestroy() {
        // The reference is cleared only if it still points here, so a newer instance created
        // before this one was destroyed stays reachable.
        if (instance != null && instance.get() == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
