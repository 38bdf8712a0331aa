// Stand-in for HMS hmf-tasks Tasks: already-completed tasks.
package com.huawei.hmf.tasks;

public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> fromResult(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(value);
        return source.getTask();
    }

    public static <T> Task<T> fromException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }
}
