package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * The full-size screen layout of the AI inspection screens (info, completed, damage steps): a box
 * that fills the given modifier's space and hands its content the box scope
 * ("$this$TabletableFullSizeLayout" in the content lambdas).
 */
public final class TabletableFullSizeLayout {
    private TabletableFullSizeLayout() {
    }

    /** Arguments in the callers' order: changed flags, defaults (bit 0: no modifier), composer, modifier, content. */
    public static void render(int changed, int defaults, Composer composer, Modifier modifier, Function3 content) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        BoxKt.Box(SizeKt.fillMaxSize(base, 1.0F), Alignment.Companion.getTopStart(), false, content, composer, 0, 0);
    }
}
