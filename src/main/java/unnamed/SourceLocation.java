/*
 * Mutable holder for an int location in which Integer.MIN_VALUE means no location; toString
 * appends the value to Object's default text.
 */
package unnamed;

public final class SourceLocation {
    public int location;

    public SourceLocation(int i) {
        this.location = i;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        return sb.append(this.location).append(" }").toString();
    }
}
