/*
 * Holds one of three states: Error carries only a Throwable, Loading carries nothing, and Success
 * carries only data. Each subclass passes a bit mask that decides which fields are cleared: bit 1
 * sets data to null and bit 2 sets error to null.
 */
package com.zaltatia.epod.module_data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Resource<T> {
    private final T data;
    private final Throwable error;
    public static final int $stable = 8;

    private Resource(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public final T getData() {
        return data;
    }

    public final Throwable getError() {
        return error;
    }

    /**
     * For example, Loading passes mask 3, which sets both bits, so both fields become null; Error
     * passes 1 and keeps error; Success passes 2 and keeps data. The marker argument only selects
     * this overload and is never read.
     */
    public Resource(Object data, Throwable error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : error, null);
    }

    /**
     * Casts data to T without a check, so no type check happens at runtime.
     */
    public Resource(Object data, Throwable error, DefaultConstructorMarker marker) {
        this((T) data, error);
    }

    public static final class Error<T> extends Resource<T> {
        public static final int $stable = 8;

        public Error(Throwable error) {
            super(null, error, 1, null);
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public static final int $stable = 8;

        public Loading() {
            super(null, null, 3, null);
        }
    }

    public static final class Success<T> extends Resource<T> {
        public static final int $stable = 8;

        public Success(T success) {
            super(success, null, 2, null);
        }
    }
}
