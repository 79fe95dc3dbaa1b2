/*
 * Compose keeps this lambda as the restart block of SideOption; when that scope is invalidated,
 * invoke composes the option again with the captured label, icon, selection and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SideSelectorKt.SideOption: composes the option again with the same arguments. */
public final class SideOptionRecomposer implements Function2 {
    private final String label;
    private final int iconRes;
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;

    public SideOptionRecomposer(String label, int iconRes, boolean selected, Function0 onClick, int changed) {
        this.label = label;
        this.iconRes = iconRes;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit of the changed mask forces recomposition, and updateChangedFlags is
        // Compose's conversion of the saved argument flags for a restart.
        SideSelectorKt.SideOption(label, iconRes, selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
