/*
 * Mutable pair of boolean flags, both false until set.
 */
package unnamed;

public final class FlagHolder {
    public boolean enabled;
    public boolean visible;
}
