/*
 * Builds a DynamiteModule version-selection result from a context, a string and a set of versions.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public interface ContextLoader {
    DynamiteModule.VersionPolicy.SelectionResult createLoader(Context context, String viewId, DynamiteModule.VersionPolicy.IVersions viewModels);
}
