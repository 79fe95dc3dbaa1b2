/*
 * Wraps a failure from a remote call with a caller-chosen message, and exposes the HTTP status
 * code when the cause is a Retrofit HttpException. The message and cause are kept in their own
 * fields and the getters are overridden, because the superclass is built with no message or cause.
 * Equality and hashing use only the message and cause, not the code.
 */
package com.zaltatia.epod.module_data.remote;

import retrofit2.HttpException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Exception {
    private final Throwable cause;
    private final Integer code;
    private final String message;

    public final Integer getCode() {
        return this.code;
    }

    public ApiException(String message) {
        // A new Exception becomes the cause, so cause is never null here. Two such exceptions with
        // equal messages still differ under equals, because Exception compares by identity.
        this(message, new Exception());
    }

    public ApiException(String message, Throwable cause) {
        super();
        this.message = message;
        this.cause = cause;
        // Only HTTP failures carry a status code
        HttpException httpException = null;
        if (cause instanceof HttpException) {
            httpException = (HttpException) cause;
        }
        // Example: an HttpException cause with status 404 gives code 404; an IOException or any
        // other cause gives null.
        this.code = httpException != null ? Integer.valueOf(httpException.code()) : null;
    }

    public final Throwable getCauseThrowable() {
        return this.cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiException)) {
            return false;
        }
        ApiException apiException = (ApiException) obj;
        if (!Intrinsics.areEqual(this.message, apiException.message) || !Intrinsics.areEqual(this.cause, apiException.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiException(message=");
        sb.append(this.message);
        sb.append(", cause=");
        sb.append(this.cause);
        sb.append(')');
        return sb.toString();
    }
}
