/*
 * Value type carrying a single integer reason code; two instances are equal exactly when their
 * reasons match, and the hash is the reason itself.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConstraintsNotMet) && this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason;
    }

    @Override
    public final String toString() {
        return StringHelper.finishWithInt(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
