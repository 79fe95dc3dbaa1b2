/*
 * Keyed item whose onError may throw IllegalAccessException or InvocationTargetException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ThrowableHandler extends KeyedItem {
   void onError(Throwable throwable) throws IllegalAccessException, InvocationTargetException;
}
