/*
 * Watches camera capture results and completes a future. It completes with the first result an
 * optional predicate accepts, or with null once sensor timestamps have moved more than
 * timeoutNanos past the first timestamp seen. onCaptureResult returns true after completing and
 * false when it skips a result. completer must be set before results arrive, because both
 * completion paths call it.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class TimeoutCaptureResultChecker implements CaptureResultListener {
    public androidx.concurrent.futures.b completer;
    public volatile Long firstTimestamp = null;
    public final WeakCompleterFuture future = Preconditions2.getFuture(new CallbackDispatcher(this, 11));
    public final CaptureResultPredicate predicate;
    public final long timeoutNanos;

    public TimeoutCaptureResultChecker(long timeoutNanos, CaptureResultPredicate captureResultPredicate) {
        this.timeoutNanos = timeoutNanos;
        this.predicate = captureResultPredicate;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        Long timestamp = (Long) totalCaptureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        // Only the first non-null timestamp is recorded; later results are measured from it.
        if (timestamp != null && this.firstTimestamp == null) {
            this.firstTimestamp = timestamp;
        }
        Long startTimestamp = this.firstTimestamp;
        // A timeout of 0 turns this off. Example: with a timeout of 100, a first timestamp of 1000
        // and a current one of 1101, the gap is 101, which is over 100, so the future completes
        // with null; 1100 would not end the wait.
        if (0 != this.timeoutNanos && startTimestamp != null && timestamp != null && timestamp.longValue() - startTimestamp.longValue() > this.timeoutNanos) {
            this.completer.a(null);
            Logger3.warn("Camera2CapturePipeline");
            return true;
        }
        CaptureResultPredicate captureResultPredicate = this.predicate;
        // A null predicate accepts every result.
        if (captureResultPredicate != null && !captureResultPredicate.test(totalCaptureResult)) {
            return false;
        }
        this.completer.a(totalCaptureResult);
        return true;
    }
}
