/*
 * Derives a DateArithmetic value from a starting value and a long delta.
 */
package unnamed;

public interface MeasureTransform {
  DateArithmetic measure(
    DateArithmetic start,
    long delta);

}
