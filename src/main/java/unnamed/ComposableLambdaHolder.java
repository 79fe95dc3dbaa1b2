/*
 * Builds one static instance from a fixed integer, ComposableBodies.content and false when the
 * class loads.
 */
package unnamed;

public abstract class ComposableLambdaHolder {

    public static final androidx.compose.runtime.internal.a composableLambda;

    static {
        composableLambda = new androidx.compose.runtime.internal.a(-1187445065, ComposableBodies.content, false);
    }
}
