/*
 * equals returns true for the same instance and false for any argument that is not a NoOpValue.
 * Loading the class runs the static index checks.
 */
package unnamed;

public final class NoOpValue {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoOpValue)) {
            return false;
        }
        ((NoOpValue) obj).getClass();
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    static {
        LogHelpers.checkAll(0, 1, 2, 3, 4);
        ArrayUtil.checkIndex(5);
        ArrayUtil.checkIndex(6);
    }
}
