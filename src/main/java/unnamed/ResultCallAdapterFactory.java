package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Result;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ResultCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public final CallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations,
                                       final Retrofit retrofit) {
        RuntimeChecks.checkNotNullParameter(returnType, "returnType");
        RuntimeChecks.checkNotNullParameter(annotations, "annotations");
        RuntimeChecks.checkNotNullParameter(retrofit, "retrofit");
        // Only Call<...> types with a type argument are handled. Returning null lets Retrofit try
        // the next adapter factory.
        if (!RuntimeChecks.areEqual(getRawType(returnType), Call.class) || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        final Type parameterUpperBound = getParameterUpperBound(0, (ParameterizedType) returnType);
        // The inner type must be a parameterized kotlin Result, such as Call<Result<T>>; any other
        // Call gets no adapter.
        return !(parameterUpperBound instanceof ParameterizedType) || !RuntimeChecks.areEqual(
                ((ParameterizedType) parameterUpperBound).getRawType(),
                Result.class
        ) ? null : new OrdersTabsCallback((ParameterizedType) parameterUpperBound, 11);
    }

    public ResultCallAdapterFactory() {
    }

}
