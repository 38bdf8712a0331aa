package com.quareria.spacey.widgets;

import android.app.Activity;

import com.quareria.spacey.ui.bletools.NotificationActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * The Nordic DFU service that uploads MOON LITE firmware (started by DfuUpdateHelper). Its
 * notification opens NotificationActivity.
 */
public class DfuService extends DfuBaseService {
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return NotificationActivity.class;
    }
}
