/*
 * Declares a float range with a start, an end, an emptiness test, two membership checks and an
 * Interval view.
 */
package unnamed;

public interface Bounds {
    boolean contains(float value);

    Interval getInterval();

    boolean covers(float value);

    float getStart();

    float getEnd();

    boolean isEmpty();
}
