/*
 * Shows a short message only when this activity is the root of its task, then always finishes at
 * once without setting any layout.
 */
package com.quareria.spacey.ui.bletools;

import android.app.Activity;
import android.os.Bundle;

import com.quareria.spacey.utils.Util;

public class NotificationActivity  extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isTaskRoot()){
            //判断此activity是否在 栈底。
            Util.showM("更新完毕",this);
        }
        finish();
    }
}
