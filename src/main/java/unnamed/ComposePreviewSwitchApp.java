package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The app's composable lambda of ComposePreviewSwitch, copied from its case 8: the empty content
 * (ComposableCache wraps it; the vehicle update sheet passes it as a slot). ComposePreviewSwitch
 * itself is left out: its other cases are previews and Glide, coil and map node setters.
 */
public final class ComposePreviewSwitchApp implements Function2 {
    public static final ComposePreviewSwitchApp emptyContent = new ComposePreviewSwitchApp();

    @Override
    public final Object invoke(Object composer, Object nothingCount) {
        // Emits nothing. The only call made is skipToGroupEnd(), under the same condition as the
        // other composable lambdas.
        Composer composer2 = (Composer) composer;
        if ((((Number) nothingCount).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl realComposer = (androidx.compose.runtime.ComposerImpl) composer2;
            if (realComposer.getSkipping()) {
                realComposer.skipToGroupEnd();
            }
        }
        return KotlinUnit.instance;
    }
}
