/*
 * Keeps the arguments of one privateLoadsFilter call so that call can run again when its scope
 * must recompose. invoke hands the stored values on with the composer it is given and does not
 * read its force argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.LoadBoardComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of LoadBoardComponentsKt.privateLoadsFilter: composes it again with its arguments. */
public final class PrivateLoadsFilterRestarter implements Function2<Composer, Integer, Unit> {
    private final boolean checked;
    private final Function1 onChecked;
    private final Modifier modifier;
    private final float trackWidth;
    private final float trackHeight;
    /**
     * The change flags that the first call received.
     */
    private final int changed;

    public PrivateLoadsFilterRestarter(boolean checked, Function1 onChecked, Modifier modifier, float trackWidth, float trackHeight, int changed) {
        this.checked = checked;
        this.onChecked = onChecked;
        this.modifier = modifier;
        this.trackWidth = trackWidth;
        this.trackHeight = trackHeight;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The stored change flags get their lowest bit set and pass through updateChangedFlags
        // before privateLoadsFilter reads them.
        LoadBoardComponentsKt.privateLoadsFilter(checked, onChecked, modifier, trackWidth, trackHeight, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
