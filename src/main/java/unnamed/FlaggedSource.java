/*
 * Wraps a text source together with a mutable flag that starts as false.
 */
package unnamed;

public final class FlaggedSource implements TextSourceHolder {
    public boolean flagged;
    public final TextSource source;

    public FlaggedSource(TextSource textSource) {
        this.source = textSource;
    }
}
