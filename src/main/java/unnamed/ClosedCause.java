/*
 * Channel failure result carrying the throwable that closed the channel. Two instances are equal
 * when their causes are equal or both null, and toString prints Closed(cause).
 */
package unnamed;

public final class ClosedCause extends kotlinx.coroutines.channels.ChannelResult.Failed {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ClosedCause) {
            Throwable otherCause = ((ClosedCause) obj).cause;
            Throwable ownCause = this.cause;
            // areEqual is null-safe, so two null causes count as equal here.
            if (kotlin.jvm.internal.Intrinsics.areEqual(ownCause, otherCause)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Throwable ownCause = this.cause;
        // A null cause hashes to 0, consistent with equals treating two null causes as equal.
        if (ownCause != null) {
            return ownCause.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
