/*
 * Overrides the font scale by copying the current Configuration, replacing fontScale with the
 * given value and building a configuration context from it; recreate restarts the activity so a
 * new scale takes effect.
 */
package com.quareria.spacey.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class FontDisplayUtil {
    public static Context attachBaseContext(Context context, float display) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = display;
        return context.createConfigurationContext(configuration);
    }

    public static Resources getResources(Context context, Resources res, float display) {
        Configuration configuration = new Configuration(res.getConfiguration());
        // When the scale already matches, the original Resources is returned and no context is
        // created.
        if (configuration.fontScale != display) {
            configuration.fontScale = display;
            Context configurationContext = context.createConfigurationContext(configuration);
            return configurationContext.getResources();
        }
        return res;
    }

    public static void recreate(Activity activity) {
        activity.recreate();
    }
}
