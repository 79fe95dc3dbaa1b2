/*
 * Holds one ComposableLambda built once at class load around ComposePreviewSwitchApp.emptyContent,
 * so every caller shares that instance.
 */
package unnamed;

public abstract class ComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda;

    static {
        ComposePreviewSwitchApp emptyContent = ComposePreviewSwitchApp.emptyContent;
        composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(493828452, false, emptyContent);
    }
}
