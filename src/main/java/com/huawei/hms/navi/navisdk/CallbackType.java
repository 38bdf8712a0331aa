package com.huawei.hms.navi.navisdk;

import android.os.Message;

import com.huawei.hms.navi.navibase.MapISAListener;

/**
 * ISA callbacks to host listeners; a Message's what is the ordinal, its obj the value.
 */
public enum CallbackType {
    ON_ISA_INFO_UPDATE {
        @Override
        public void onCallback(MapISAListener listener, Message message) {
            listener.onISAInfoUpdate(message.obj);
        }
    };

    public abstract void onCallback(MapISAListener listener, Message message);
}
