/*
 * Turns an asynchronous API callback into the resumption of a suspended Kotlin coroutine, shaping
 * the resumed value by mode. Modes 1 and 2 resume with a Pair of result and error. Mode 3 resumes
 * with a Pair of a success flag and error. Every other mode resumes with the raw response on
 * success, or with null after logging on error. A continuation may be resumed only once, so a
 * caller should deliver just one onSuccess or onError per instance.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.MonkCallbackUrlResponse;
import com.zaltatia.epod.module_data.remote.ApiException;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements ApiCallback {
    /**
     * Fixed at construction and read on each callback to pick the resume shape.
     */
    public final int mode;
    public final Continuation continuation;

    public ContinuationCallback(Continuation continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void onError(ApiException apiException) {
        switch (mode) {
            case 0:
                // The exception is built only to take its message, which is the fixed prefix
                // followed by the API error text, and that string is logged; the waiting coroutine
                // then resumes with null rather than failing.
                Logger2.logError("RollbarException", new IllegalStateException("Generating MonkAI callback URL failed - " + apiException.getMessage()).getMessage());
                this.continuation.resumeWith(null);
                return;
            case 1:
                this.continuation.resumeWith(new Pair(null, apiException));
                return;
            case 2:
                this.continuation.resumeWith(new Pair(null, apiException));
                return;
            case 3:
                // The flag is false here and true in onSuccess, so callers can test the first
                // element without checking the error.
                this.continuation.resumeWith(new Pair(Boolean.FALSE, apiException));
                return;
            case 4:
                Logger2.logError("RollbarException", new IllegalStateException("Generating MonkAI callback URL failed - " + apiException.getMessage()).getMessage());
                this.continuation.resumeWith(null);
                return;
            default:
                Logger2.logError("RollbarException", new IllegalStateException("Generating MonkAI callback URL failed - " + apiException.getMessage()).getMessage());
                this.continuation.resumeWith(null);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (mode) {
            case 0:
                // A response of any other type throws ClassCastException here, before the
                // continuation is resumed.
                MonkCallbackUrlResponse monkCallbackUrlResponse = (MonkCallbackUrlResponse) obj;
                this.continuation.resumeWith(monkCallbackUrlResponse);
                return;
            case 1:
                this.continuation.resumeWith(new Pair(obj, null));
                return;
            case 2:
                this.continuation.resumeWith(new Pair(obj, null));
                return;
            case 3:
                // The success payload is dropped, and only the TRUE flag reaches the caller.
                this.continuation.resumeWith(new Pair(Boolean.TRUE, null));
                return;
            case 4:
                MonkCallbackUrlResponse monkCallbackUrlResponse2 = (MonkCallbackUrlResponse) obj;
                this.continuation.resumeWith(monkCallbackUrlResponse2);
                return;
            default:
                MonkCallbackUrlResponse monkCallbackUrlResponse3 = (MonkCallbackUrlResponse) obj;
                this.continuation.resumeWith(monkCallbackUrlResponse3);
                return;
        }
    }
}
