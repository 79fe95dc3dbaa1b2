/*
 * Holds two flags, hidden from the lowest bit of format2.e and rank from
 * CommonHelpers.isEndAligned(i, false), and compares them through ComparisonChain, rank first and
 * hidden second.
 */
package unnamed;

public final class ComparableFlags implements Comparable {
    public final boolean hidden;
    public final boolean rank;

    public ComparableFlags(Format2 format2, int i) {
        this.hidden = (format2.e & 1) != 0;
        this.rank = CommonHelpers.isEndAligned(i, false);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ComparableFlags other = (ComparableFlags) obj;
        return ComparisonChain.a.c(this.rank, other.rank).c(this.hidden, other.hidden).e();
    }
}
