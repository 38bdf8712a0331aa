package com.quareria.spacey.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.Result;

import java.util.function.Consumer;

/** Calls to the app's repositories from tests. */
public final class RepositoryCalls {
    private RepositoryCalls() {
    }

    /** Runs a repository call and waits for its answer (skipping the empty Error some calls post first). */
    public static <T> Result<T> call(Class<T> type, Consumer<MutableLiveData<Result<T>>> request) throws InterruptedException {
        MutableLiveData<Result<T>> live = new MutableLiveData<>();
        request.accept(live);
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Result<T> r = live.getValue();
            if (r != null && (r.getData() != null || r.getError() != null)) return r;
            Thread.sleep(10);
        }
        throw new AssertionError("no answer");
    }
}
