package com.quareria.spacey.testing;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.util.ReflectionHelpers;

/** WorkManager keeps its instance in statics that outlive each test's application: clears them, as in a new process. */
public final class FreshWorkManager {
    private FreshWorkManager() {
    }

    public static void reset() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }

    /** A new WorkManager for this test's application. */
    public static void initialize(Context context, Configuration configuration) {
        reset();
        WorkManager.initialize(context, configuration);
    }
}
