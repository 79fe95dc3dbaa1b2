/*
 * Failure value with the fixed message "Null body". Equality and hashing use only that constant
 * message, so any two instances are equal and share one hash code, and they act as a single value
 * in sets and comparisons.
 */
package com.zaltatia.epod.module_data.remote;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;

public final class NullBodyException extends Throwable {
    private final String message = "Null body";

    public NullBodyException() {
        super();
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String toString() {
        return "NullBodyException(message=" + this.message + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NullBodyException) {
            return Intrinsics.areEqual(this.message, ((NullBodyException) obj).message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }
}
