/*
 * A single-method interface that maps four int arguments to an int.
 */
package unnamed;

public interface Interpolator2 {
    int interpolate(int i, int i2, int i3, int i4);
}
