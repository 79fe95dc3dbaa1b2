/*
 * Holds one composable lambda, built once when the class loads, wrapping TitleContent.INSTANCE
 * under a fixed key.
 */
package unnamed;

public abstract class SelectVehicleTitleSingleton {
    public static final androidx.compose.runtime.internal.ComposableLambda COMPOSABLE_LAMBDA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1173785678, false, TitleContent.INSTANCE);

}
