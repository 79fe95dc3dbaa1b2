/*
 * Mutable counter and flag; they start at Java defaults, 0 and false.
 */
package unnamed;

public final class ToggleState {

    public int count;
    public boolean enabled;
}
