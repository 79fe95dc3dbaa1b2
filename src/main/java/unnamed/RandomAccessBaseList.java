/*
 * Marks a V1-based abstract list as RandomAccess, so java.util algorithms use index loops, and
 * adds the qK0 interface.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends V1 implements RandomAccess, qK0 {}
