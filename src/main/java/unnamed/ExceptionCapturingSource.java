package unnamed;

public final class ExceptionCapturingSource extends ForwardingSource {
    public Exception lastException;

    public ExceptionCapturingSource(BufferSource bufferSource) {
        super(bufferSource);
    }

    @Override
    public final long read(Buffer2 buffer, long byteCount) {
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
