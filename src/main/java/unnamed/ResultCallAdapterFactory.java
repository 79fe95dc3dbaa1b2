/*
 * Lets Retrofit service methods return Call<Result<T>>: the factory answers only for that shape
 * and builds a ResultCallAdapter from the Result type. For anything else it returns null, so
 * Retrofit tries its other factories.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Result;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public final CallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations,
                                       final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // A raw Call, or any return type that is not a Call, is declined.
        if (!Intrinsics.areEqual(getRawType(returnType), Call.class) || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // Index 0 is the Call's type argument; for Call<? extends Result<User>> this resolves to
        // Result<User>, while Call<User> is declined below.
        final Type parameterUpperBound = getParameterUpperBound(0, (ParameterizedType) returnType);
        return !(parameterUpperBound instanceof ParameterizedType) || !Intrinsics.areEqual(
                ((ParameterizedType) parameterUpperBound).getRawType(),
                Result.class
        ) ? null : new ResultCallAdapter((ParameterizedType) parameterUpperBound);
    }

    public ResultCallAdapterFactory() {
    }

}
