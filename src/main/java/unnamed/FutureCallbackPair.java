/*
 * Pairs a capture request and executor with two futures from Preconditions2.getFuture, each built
 * from a CompleterBinder that receives this object, tagged 0 for completerFuture and 1 for
 * callbackFuture. complete() passes its state check only while callbackFuture's delegate is not
 * yet done.
 */
package unnamed;

public final class FutureCallbackPair {
    public final WeakCompleterFuture callbackFuture;
    public final WeakCompleterFuture completerFuture;
    public final CaptureRequest2 captureRequest;
    public final ProcessorExecutor executor;
    public boolean completed;
    public androidx.concurrent.futures.b completer;
    public androidx.concurrent.futures.b callbackCompleter;
    public ProcessResult result;

    public FutureCallbackPair(ProcessorExecutor executor, CaptureRequest2 captureRequest) {
        this.completed = false;
        this.executor = executor;
        this.captureRequest = captureRequest;
        this.completerFuture = Preconditions2.getFuture(new CompleterBinder(this, 0));
        this.callbackFuture = Preconditions2.getFuture(new CompleterBinder(this, 1));
    }

    public final void complete() {
        Checks.checkState(!this.callbackFuture.delegate.isDone(), "The callback can only complete once.");
        this.callbackCompleter.a(null);
    }
}
