/*
 * Gson type token that keeps the List<LoadboardSearchViewState.AutoFillLocation> element type,
 * which erasure would otherwise hide.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;

import java.util.List;

class AutoFillLocationListToken extends TypeToken<List<LoadboardSearchViewState.AutoFillLocation>> {
    public AutoFillLocationListToken() {}
}
