package com.quareria.spacey.libnetwork;

/**
 * Receives the outcome of Request.execute on the main thread. Subclasses are anonymous, e.g.
 * {@code new JsonCallback<User>(){...}}: the type argument written there is the type the answer is
 * parsed into.
 */
public abstract class JsonCallback<T> {

    /** A 2xx answer whose text was parsed into T. */
    public void onSuccess(ApiResponse<T> response) {
    }

    /** No answer, a non-2xx answer, or an answer that could not be parsed into T. */
    public void onError(ApiResponse<T> response) {
    }
}
