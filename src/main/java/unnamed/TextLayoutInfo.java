/*
 * Mutable holder pairing a string with a float size; they start as null and 0 until set.
 */
package unnamed;

public final class TextLayoutInfo {
    public String text;
    public float size;
}
