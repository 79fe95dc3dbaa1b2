/*
 * Abstract dispatcher base that is also Closeable; loading the class null-checks the shared
 * contextKey.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableKeyBase extends CoroutineDispatcherBase implements Closeable, AutoCloseable {
   static {
      NullChecks.checkParameter(CoroutineDispatcherBase.contextKey, "baseKey");
   }
}
