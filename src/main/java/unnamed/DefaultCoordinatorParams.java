/*
 * Final CoordinatorParams subclass that adds no fields or methods.
 */
package unnamed;

public final class DefaultCoordinatorParams extends CoordinatorParams {}
