/*
 * Extends Spec with four methods over start, end and velocity, two of which also take a time.
 */
package unnamed;

public interface aU extends Spec {
    float b(long time, float start, float end, float velocity);

    long c(float start, float end, float velocity);

    float d(float start, float end, float velocity);

    float e(long time, float start, float end, float velocity);
}
