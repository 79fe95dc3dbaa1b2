/*
 * Holds several providers, and close asks only the lifecycle provider for its value and closes
 * that, so the resource is fetched when the object is closed.
 */
package unnamed;

import java.io.Closeable;

public final class LazyCloseable implements Closeable {
    public ValueProvider ready;
    public ValueProvider timeout;
    public CacheAccessor cache;
    public ValueProvider pending;
    public CacheAccessor spare;
    public ValueProvider value;
    public ValueProvider lifecycle;
    
    public final void close() {
        
        ClosableResource earlyRenderLayout =
                (ClosableResource) (ResourceHandle) this.lifecycle.get();
        earlyRenderLayout.close();
    }
}
