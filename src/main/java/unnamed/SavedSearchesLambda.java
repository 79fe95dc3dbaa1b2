/*
 * Re-runs the saved search item composable with the query, limit, enabled flag, scale and result
 * callback captured at construction, and returns the unit instance to the Composer that calls it.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches.SavedSearchesContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedSearchesLambda implements Function2 {

    public final SavedSearchesContent presenter;
    public final String query;
    public final int limit, changedFlags, extraFlags;
    public final boolean enabled;
    public final float scale;
    public final Function0 onResult;


    public SavedSearchesLambda(SavedSearchesContent presenter, String query, int limit, boolean enabled, float scale, Function0 onResult, int changedFlags, int extraFlags) {
        this.presenter = presenter;
        this.query = query;
        this.limit = limit;
        this.enabled = enabled;
        this.scale = scale;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();

        // Bit 1 is always set before the flags go through updateChangedFlags; for example, 4
        // becomes 5 and 0 becomes 1.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int j = extraFlags;

        String query = this.query;
        Function0 onResult = this.onResult;
        // The arguments must follow savedSearchItem's order: query, limit, enabled, scale,
        // callback, composer, then the two flag values.
        presenter.savedSearchItem(query, limit, enabled, scale, onResult, composer, i, j);

        return KotlinUnit.instance;
    }
}
