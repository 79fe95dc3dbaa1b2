/*
 * Keyed item that also reports a float fraction.
 */
package unnamed;

public interface FractionProvider extends KeyedItem {
    float getFraction();
}
