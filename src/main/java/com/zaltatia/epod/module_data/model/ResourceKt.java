/*
 * Helpers that turn a boxed result into a Resource and transform Success data, passing Error and
 * Loading through unchanged.
 */
package com.zaltatia.epod.module_data.model;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceKt {
    /**
     * Error and Loading hold no data, so they are returned unchanged under the new type. Success
     * data must be non-null; mapper receives it, and mapper's result becomes the new Success
     * value. Any other subclass throws.
     */
    public static final <T1, T2> Resource<T2> mapRight(Resource<T1> resource, Function1 mapper) {
        Intrinsics.checkNotNullParameter(resource, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        if (resource instanceof Resource.Error) {
            return (Resource.Error) resource;
        }
        if (resource instanceof Resource.Loading) {
            return (Resource.Loading) resource;
        }
        if (!(resource instanceof Resource.Success)) {
            throw new NoWhenBranchMatchedException();
        }
        Object data = ((Resource.Success) resource).getData();
        Intrinsics.checkNotNull(data);
        return new Resource.Success(mapper.invoke(data));
    }

    /**
     * obj is a boxed kotlin.Result value. A Failure becomes an Error with its exception, and
     * anything else becomes a Success and must be non-null.
     */
    public static final <T> Resource<T> asResource(Object obj) {
        if (!(obj instanceof kotlin.Result.Failure)) {
            Object value = obj instanceof kotlin.Result.Failure ? null : obj;
            Intrinsics.checkNotNull(value);
            return new Resource.Success(value);
        }
        Throwable error = ((kotlin.Result.Failure) obj).exception;
        Intrinsics.checkNotNull(error);
        return new Resource.Error(error);
    }
}
