/*
 * Carries the outcome of a repository call to LiveData observers: the base holds the error, data
 * and businessType fields, and each subclass constructor fills a subset of them.
 */
package com.quareria.spacey.data;

public class Result<T> {
    protected Exception err;
    protected T data;
    /**
     * Stays null for Success and Error, which set no tag.
     */
    protected String businessType;// 根据Model的不同，BusinessType的值也应该是不一样的

    @Override
    public String toString() {
        // Only the exact classes Success and Error are formatted; SuccessNew, ErrorNew and
        // BusinessType are separate final classes, so they fall through to "".
        if (this instanceof Result.Success) {
            return "Success[data=" + ((Success<T>) this).getData().toString() + "]";
        } else if (this instanceof Result.Error) {
            return "Error[exception=" + ((Error) this).getError().toString() + "]";
        }
        return "";
    }

    public Exception getError() {
        return err;
    }

    public T getData() {
        return data;
    }

    public String getBusinessType() {
        return businessType;
    }

    // Success sub-class
    public final static class Success<T> extends Result {
        public Success(T data) {
            this.data = data;
        }
    }

    // Error sub-class
    public final static class Error<T> extends Result {
        public Error(Exception exception) {
            this.err = exception;
        }
    }

    // new Error sub-class
    public final static class ErrorNew<T> extends Result {
        public ErrorNew(Exception exception, String businessType) {
            this.err = exception;
            this.businessType = businessType;
        }
    }

    // new Success sub-class
    public final static class SuccessNew<T> extends Result {
        public SuccessNew(T data, String businessType) {
            this.data = data;
            this.businessType = businessType;
        }
    }

    // new BusinessType sub-class
    public final static class BusinessType extends Result {
        public BusinessType(String businessType) {
            this.businessType = businessType;
        }
    }
}
