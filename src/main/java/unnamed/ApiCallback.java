package unnamed;

import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * Receives the outcome of an API call that ApiCallHandler enqueued: the response body, or the
 * failure as an ApiException.
 */
public interface ApiCallback<T> {

    void onSuccess(T result);

    void onError(ApiException exception);
}
