/*
 * Model loader for Uri models whose scheme is in SUPPORTED_SCHEMES. buildLoadData keys the load by
 * the Uri and chooses a fetcher from the config's kind. Kinds 0 and 1 give a ContentUriFetcher of
 * that kind, and any other kind gives a ResourceUriFetcher, each using the config's content
 * resolver. The factory field must hold a UriLoaderConfig, which buildLoadData casts it to.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ModelLoader {
    // Schemes we can handle.
    public static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList("file", "content", "android.resource")));

    public final Object factory;

    public UriModelLoader(UriLoaderConfig factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object uri) {
        // A Uri without a scheme yields null, which is not in the set, so that Uri is not handled.
        String scheme = ((Uri) uri).getScheme();
        return SUPPORTED_SCHEMES.contains(scheme);
    }

    @Override
    public LoadData buildLoadData(Object uri, int width, int height, DecodeSize size) {
        Uri u = (Uri) uri;
        ObjectKey key = new ObjectKey(u);
        UriLoaderConfig config = (UriLoaderConfig) factory;
        LocalFetcher fetcher;
        switch (config.kind) {
            case 0: {
                ContentResolver resolver = config.contentResolver;
                fetcher = new ContentUriFetcher(resolver, u, 0);
                break;
            }
            case 1: {
                ContentResolver resolver = config.contentResolver;
                fetcher = new ContentUriFetcher(resolver, u, 1);
                break;
            }
            default: {
                Object shared = ResourceUriFetcher.sharedState;
                ContentResolver resolver = config.contentResolver;
                fetcher = new ResourceUriFetcher(1, u, resolver);
                break;
            }
        }
        return new LoadData(key, fetcher);
    }
}
