/*
 * Mutable holder of one public Object value, null until set.
 */
package unnamed;

public final class ValueHolder4 {
   public Object value;
}
