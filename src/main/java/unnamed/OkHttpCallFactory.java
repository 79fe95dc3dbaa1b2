package unnamed;

import okhttp3.OkHttpClient;

/**
 * Factory for loaders that run their requests with an OkHttp client.
 */
public final class OkHttpCallFactory implements ModelLoaderFactory2 {
    public static volatile OkHttpClient sharedClient;
    public final OkHttpClient client;

    /**
     * Double-checked locking on a volatile field creates one shared client lazily, and other
     * threads see it fully built.
     */
    private static OkHttpClient getInternalClient() {
        if (sharedClient == null) {
            synchronized (OkHttpCallFactory.class) {
                if (sharedClient == null) {
                    sharedClient = new OkHttpClient();
                }
            }
        }
        return sharedClient;
    }

    /**
     * Constructor for a new Factory that runs requests using a static singleton client.
     */
    public OkHttpCallFactory() {
        this(getInternalClient());
    }

    /**
     * Constructor for a new Factory that runs requests using given client.
     */
    public OkHttpCallFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public final ModelLoader create(ArrowPositions multiFactory) {
        return new OkHttpModelLoader(client);
    }
}
