/*
 * Callback that receives a climb broadcast change as an integer type.
 */
package com.quareria.spacey.widgets;

public interface BroadcastClimbActivityEvevt {
    void onBroadcastChange(int recvType);
}
