/*
 * Wraps one public, untyped HashMap that callers read and write directly.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder {
  public final HashMap map = new HashMap<>();
}
