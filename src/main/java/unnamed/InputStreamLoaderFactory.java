/*
 * Reports InputStream as its data class and wraps each given stream in a ByteStreamLoader that
 * shares the pool passed at construction.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements DataLoaderFactory {
    public final Counter2 pool;

    @Override // DataLoaderFactory
    public final Class getDataClass() {
        return InputStream.class;
    }

    public InputStreamLoaderFactory(Counter2 pool) {
        this.pool = pool;
    }

    @Override // DataLoaderFactory
    public final DataFetcher3 buildFetcher(Object data) {
        // Data that is not an InputStream fails here with ClassCastException.
        InputStream stream = (InputStream) data;
        return new ByteStreamLoader(stream, this.pool);
    }
}
