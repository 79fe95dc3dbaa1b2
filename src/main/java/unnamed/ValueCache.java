/*
 * Builds and memoizes one value per key: the first get for a key calls create while holding the
 * map's lock and stores the result, and later gets return it.
 */
package unnamed;


import java.util.HashMap;
import java.util.Map;

public abstract class ValueCache {

  private final Map<Object, Object> cache = new HashMap<>();

  public Object get(Object key) {
    Object ret;

    synchronized (cache) {
      // containsKey decides whether to create, so a null result is cached too; a slow create
      // blocks all other gets.
      if (!cache.containsKey(key)) {
        Object value = create(key);
        cache.put(key, value);
        return value;
      }
      ret = cache.get(key);
    }
    return ret;
  }

  public abstract Object create(Object key);
}
