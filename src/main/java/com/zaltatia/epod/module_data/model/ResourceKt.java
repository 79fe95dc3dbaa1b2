package com.zaltatia.epod.module_data.model;

import kotlin.NoWhenBranchMatchedException;

import unnamed.vX;
import unnamed.x70;

public final class ResourceKt {
    /**
     * Only Success data goes through mapper. Error and Loading are returned as they are under the
     * new type parameter, since they carry no data. Any other subclass throws
     * NoWhenBranchMatchedException.
     */
    public static final <T1, T2> Resource<T2> mapRight(Resource<T1> resource, vX mapper) {
        x70.l(resource, "<this>");
        x70.l(mapper, "mapper");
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
        x70.i(data);
        return new Resource.Success(mapper.invoke(data));
    }

    /**
     * A kotlin.Result failure becomes Error holding its throwable. Any other object becomes
     * Success with the object itself as data.
     */
    public static final <T> Resource<T> asResource(Object obj) {
        if (!(obj instanceof kotlin.Result.Failure)) {
            Object value = obj instanceof kotlin.Result.Failure ? null : obj;
            x70.i(value);
            return new Resource.Success(value);
        }
        Throwable error = kotlin.Result.a(obj);
        x70.i(error);
        return new Resource.Error(error);
    }
}
