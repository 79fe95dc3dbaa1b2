/*
 * Wraps another Az continuation and reports a fixed CallerContext while passing each resumeWith
 * result straight to the wrapped one. The caller frame is the wrapped continuation when it is a
 * StackFrameOwner, and null otherwise.
 */
package unnamed;

public final class ContinuationDelegate implements Az, StackFrameOwner {

    public final Az delegate;
    public final CallerContext context;

    public ContinuationDelegate(Az continuation, CallerContext context) {
        this.delegate = continuation;
        this.context = context;
    }

    @Override
    public final StackFrameOwner getCallerFrame() {
        Az continuation = this.delegate;
        if (continuation instanceof StackFrameOwner ) {
            return (StackFrameOwner) continuation;
        } else {
            return null;
        }
    }

    @Override
    public final CallerContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
