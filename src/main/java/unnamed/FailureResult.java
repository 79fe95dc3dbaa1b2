/*
 * Wraps a throwable as a failure outcome whose text shows its message.
 */
package unnamed;

public final class FailureResult extends SerialKind {
    public final Throwable cause;

    public FailureResult(Throwable th) {
        // Passes the fixed kind code 22 to the parent.
        super(22);
        this.cause = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
