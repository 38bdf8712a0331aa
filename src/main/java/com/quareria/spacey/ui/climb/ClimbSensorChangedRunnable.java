/*
 * Binds a sensor event, an int value and a timestamp to a ClimbActivity, so that its
 * three-argument onSensorChanged runs later on whatever thread executes this Runnable. The final
 * fields fix the arguments at construction.
 */
package com.quareria.spacey.ui.climb;

import android.hardware.SensorEvent;

public final class ClimbSensorChangedRunnable implements Runnable {
   public final ClimbActivity activity;
   public final SensorEvent event;
   public final int value;
   public final long timestamp;

   public ClimbSensorChangedRunnable(ClimbActivity climbActivity, SensorEvent sensorEvent, int value, long timestamp) {
        this.activity = climbActivity;
        this.event = sensorEvent;
        this.value = value;
        this.timestamp = timestamp;
    }

   @Override
   public final void run() {
        this.activity.onSensorChanged(this.event, this.value, this.timestamp);
    }
}
