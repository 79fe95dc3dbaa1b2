package unnamed;

import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * For requests whose answer nobody needs (marking an order as seen, typing notices): success and
 * failure are both dropped.
 */
public final class IgnoreResultCallback implements ApiCallback {
    public final int request;

    public IgnoreResultCallback(int request) {
        this.request = request;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onError(ApiException exception) {
    }
}
