/*
 * An immutable value for a text span from start to end and whether it runs right to left. It has
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (!(other instanceof BidiRun)) {
                return false;
            }

            // The class is final, so this cast only ever sees an exact BidiRun.
            BidiRun run = (BidiRun) other;
            int start = this.start;
            int otherStart = run.start;
            if (start != otherStart) {
                return false;
            }

            int end = this.end;
            int otherEnd = run.end;
            if (end != otherEnd) {
                return false;
            }

            boolean isRtl = this.isRtl;
            boolean otherIsRtl = run.isRtl;
            if (isRtl != otherIsRtl) {
                return false;
            }

            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 and maps the boolean to 1231 or 1237, the values
        // Boolean.hashCode gives. For example, start 2, end 5 and right to left give
        // (2*31+5)*31+1231 = 3308.
        int hash = this.start * 31 + this.end;
        int rtlHash;
        if (this.isRtl) {
            rtlHash = 1231;
        } else {
            rtlHash = 1237;
        }

        return hash * 31 + rtlHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BidiRun(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", isRtl=");
        // Produces, for example, BidiRun(start=2, end=5, isRtl=true).
        return builder.append(this.isRtl).append(')').toString();
    }

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }
}
