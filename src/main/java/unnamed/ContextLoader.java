package unnamed;

import android.content.Context;

public interface ContextLoader {
    /**
     * Builds a loader result for a view id from a context and resolver.
     */
    ResolveResult createLoader(Context context, String viewId, Resolver viewModels);
}
