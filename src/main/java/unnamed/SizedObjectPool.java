/*
 * Interface for a source that hands out objects, can be cleared, and reports its size and element
 * class.
 */
package unnamed;

public interface SizedObjectPool {
   Object get();

   void clear();

   int getSize();

   Class getElementClass();
}
