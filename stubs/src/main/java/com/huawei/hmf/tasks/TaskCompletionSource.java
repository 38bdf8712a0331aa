// Stand-in for HMS hmf-tasks TaskCompletionSource: completes a Task once; listeners are posted to the main looper.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    private final Task<TResult> task = new Task<TResult>() {
        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            whenDone(() -> {
                if (exception == null) listener.onSuccess(result);
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            whenDone(() -> {
                if (exception != null) listener.onFailure(exception);
            });
            return this;
        }
    };

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private synchronized void whenDone(Runnable r) {
        if (complete) main.post(r);
        else pending.add(r);
    }

    private synchronized void finish(TResult value, Exception e) {
        if (complete) throw new IllegalStateException("Task already completed");
        complete = true;
        result = value;
        exception = e;
        for (Runnable r : pending) main.post(r);
        pending.clear();
    }
}
