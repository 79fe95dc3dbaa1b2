/*
 * Wraps an array of FontFileEntry values as a FontFamilyResult, keeping the given array reference
 * without copying it.
 */
package unnamed;

public final class HandlerArray implements FontFamilyResult {
    public final FontFileEntry[] entries;

    public HandlerArray(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
