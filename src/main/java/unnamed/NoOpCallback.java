/*
 * Declares a final implementation of L8 that adds no fields or methods of its own.
 */
package unnamed;

public final class NoOpCallback implements L8 {}
