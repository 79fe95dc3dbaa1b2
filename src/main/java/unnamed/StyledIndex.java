/*
 * Immutable pair of a TextStyle2 and an integer index.
 */
package unnamed;

public final class StyledIndex {
    public final int index;
    public final TextStyle2 style;

    public StyledIndex(TextStyle2 textStyle, int i) {
        this.style = textStyle;
        this.index = i;
    }
}
