/*
 * Wraps an okio Source so that any exception thrown by read is stored in lastException and then
 * rethrown unchanged, so the caller can inspect the failure afterwards.
 */
package unnamed;

public final class ExceptionCapturingSource extends okio.ForwardingSource {
    /**
     * Holds the most recent failure; a later successful read does not clear it.
     */
    public Exception lastException;

    public ExceptionCapturingSource(okio.Source bufferSource) {
        super(bufferSource);
    }

    @Override
    public final long read(okio.Buffer buffer, long byteCount) {
        try {
            return super.read(buffer, byteCount);
        } catch (Exception e) {
            this.lastException = e;
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
