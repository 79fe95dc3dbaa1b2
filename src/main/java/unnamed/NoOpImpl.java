/*
 * Implements ResultCallback4 and adds no members of its own.
 */
package unnamed;

public final class NoOpImpl implements ResultCallback4 {
}
