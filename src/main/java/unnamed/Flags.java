/*
 * Holds a single constant, DEFAULT_FLAGS, equal to zero.
 */
package unnamed;

public abstract class Flags {
    public static final int DEFAULT_FLAGS = 0;
}
