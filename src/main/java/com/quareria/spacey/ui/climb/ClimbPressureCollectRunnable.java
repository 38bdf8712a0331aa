/*
 * Binds a pressure reading and its timestamp to a ClimbActivity, so that its pressureCollect runs
 * later on whichever thread executes this Runnable.
 */
package com.quareria.spacey.ui.climb;

public final class ClimbPressureCollectRunnable implements Runnable {
   public final ClimbActivity activity;
   public final double pressure;
   public final long timestamp;

   public ClimbPressureCollectRunnable(ClimbActivity climbActivity, double pressure, long timestamp) {
        this.activity = climbActivity;
        this.pressure = pressure;
        this.timestamp = timestamp;
    }

   @Override
   public final void run() {
        this.activity.pressureCollect(this.pressure, this.timestamp);
    }
}
