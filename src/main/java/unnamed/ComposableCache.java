package unnamed;

/**
 * Holds one composable lambda wrapping the empty content, created once when the class loads.
 */
public abstract class ComposableCache {
    public static final androidx.compose.runtime.internal.a composableLambda;

    static {
        ComposePreviewSwitch emptyContent = ComposePreviewSwitch.emptyContent;
        composableLambda = new androidx.compose.runtime.internal.a(493828452, emptyContent, false);
    }
}
