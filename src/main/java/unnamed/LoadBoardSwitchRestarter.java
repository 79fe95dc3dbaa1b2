/*
 * Recomposes the load board switch when Compose restarts its scope. The seven values captured at
 * construction go back to loadBoardSwitch unchanged, with the composer of the restart, so a
 * restart redraws the switch from the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.LoadBoardComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of LoadBoardComponentsKt.loadBoardSwitch: composes it again with its arguments. */
public final class LoadBoardSwitchRestarter implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean checked;
    private final Function1 onChecked;
    private final float trackWidth;
    private final float trackHeight;
    private final float thumbPadding;
    /**
     * The caller's changed bitmask, read only in invoke.
     */
    private final int changed;

    public LoadBoardSwitchRestarter(Modifier modifier, boolean checked, Function1 onChecked, float trackWidth, float trackHeight, float thumbPadding, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.onChecked = onChecked;
        this.trackWidth = trackWidth;
        this.trackHeight = trackHeight;
        this.thumbPadding = thumbPadding;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read. The changed | 1 sets the lowest bit, which Compose
        // treats as a forced recomposition, before updateChangedFlags adjusts the mask for the
        // restart.
        LoadBoardComponentsKt.loadBoardSwitch(modifier, checked, onChecked, trackWidth, trackHeight, thumbPadding, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
