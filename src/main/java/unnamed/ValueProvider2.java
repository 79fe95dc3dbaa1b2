/*
 * Contract for reading a current value and a default, and for comparing two values for equality.
 */
package unnamed;

public interface ValueProvider2 {
   Object getDefault();

   Object getValue();

   boolean isEqualTo(Object first, Object second);
}
