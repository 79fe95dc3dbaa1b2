/*
 * Contract for fling-style motion math, giving a start velocity, a duration, and value and
 * velocity lookups.
 */
package unnamed;

public interface FlingSpec {
    float getStartVelocity();

    long getDurationNanos(float velocity);

    float getValueAtTime(float start, float velocity, long timeNanos);

    float getVelocity(float start, float velocity);

    float getValueAtVelocity(long timeNanos, float velocity);
}
