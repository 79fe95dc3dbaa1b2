/*
 * A Function0 that builds a new MapContentState on each invoke from the map state's current label
 * and options, together with the scope, density and layout direction captured at construction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Density;

public final class MapStateProvider implements Function0 {
    public final MapUiState mapState;
    public final ComposeScope scope;
    public final Density parameters;
    public final LayoutDirection layoutDirection;

    public MapStateProvider(MapUiState mapUiState, ComposeScope composeScope, Density density2, LayoutDirection layoutDirection) {
        this.mapState = mapUiState;
        this.scope = composeScope;
        this.parameters = density2;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        MapUiState mapUiState = this.mapState;
        // The state values are read at call time, so each invoke reflects their latest values; the
        // casts throw ClassCastException if the states hold other types.
        String label = (String) mapUiState.labelState.getValue();
        com.google.maps.android.compose.a options = (com.google.maps.android.compose.a) mapUiState.optionsState.getValue();
        return new MapContentState(this.scope, options, label, this.parameters, this.layoutDirection);
    }
}
