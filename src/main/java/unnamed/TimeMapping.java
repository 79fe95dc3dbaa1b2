/*
 * Maps one time value to another through a single method.
 */
package unnamed;

public interface TimeMapping {
    long mapTime(long timeUs);
}
