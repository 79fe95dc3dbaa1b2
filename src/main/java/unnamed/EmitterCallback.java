package unnamed;

import com.zaltatia.epod.module_data.remote.ApiException;

import rx.SingleEmitter;

/**
 * Hands an API call's answer to an rx Single (the PDF order import): mode 0, the order read from
 * the uploaded PDF; mode 1, the imported order created from it. A failure ends the Single with the
 * error.
 */
public final class EmitterCallback implements ApiCallback {
    public final SingleEmitter emitter;
    public final int mode;

    public EmitterCallback(SingleEmitter emitter, int mode) {
        this.emitter = emitter;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object result) {
        emitter.onSuccess(result);
    }

    @Override
    public void onError(ApiException exception) {
        emitter.onError(exception);
    }
}
