/*
 * Holds every argument of one PaddedButton call, so Compose can run that call again when its scope
 * is invalidated. invoke passes the arguments back unchanged, with the composer that Compose
 * supplies.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of CreateOrderHelper.PaddedButton: recomposes the button with the resolved
 * arguments of the first call and its original flags.
 */
public final class ButtonRestarter implements Function2 {
    public final CreateOrderHelper host;
    public final Modifier modifier;
    public final int iconRes;
    public final Function0 onClick;
    public final long color;
    public final PaddingValues padding;
    public final float innerPadding;
    public final int changedFlags;
    /**
     * Passed back unchanged, so the arguments that took their defaults in the first call take them
     * again.
     */
    public final int defaultFlags;

    public ButtonRestarter(CreateOrderHelper host, Modifier modifier, int iconRes, Function0 onClick, long color,
            PaddingValues padding, float innerPadding, int changedFlags, int defaultFlags) {
        this.host = host;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.color = color;
        this.padding = padding;
        this.innerPadding = innerPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedFlags | 1 sets the lowest bit, which makes the rerun recompose instead of
        // skipping. updateChangedFlags then adjusts the stored bits for the restart.
        this.host.PaddedButton(this.modifier, this.iconRes, this.onClick, this.color, this.padding, this.innerPadding,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
