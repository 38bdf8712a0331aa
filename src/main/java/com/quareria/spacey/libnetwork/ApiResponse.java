package com.quareria.spacey.libnetwork;

/**
 * One answer of a request as the callbacks see it. success and status come from the HTTP
 * exchange (status 0 when no answer arrived), bodyJson is the answer text as received and body is
 * that whole text parsed into the callback's type (the text itself when the type is String).
 */
public class ApiResponse<T> {
    public boolean success;
    public int status;
    public String message;
    public T body;
    public String bodyJson;

    /** True for a 2xx answer whose text could be read into T. */
    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "ApiResponse{status=" + status + ", success=" + success + ", message=" + message + "}";
    }
}
