/*
 * Builds a Compose lambda wrapper around a shared slot object once, when the class loads, and
 * publishes it in a static field for reuse.
 */
package unnamed;

public abstract class ComposableSingletons2 {

    public static final androidx.compose.runtime.internal.a warningImageAltLambda;

    static {
        ComposableSlot warningImageAlt = ComposableSlot.warningImageAltSlot;
        ComposableSlot damageDescription = ComposableSlot.damageDescriptionSlot;
        warningImageAltLambda = new androidx.compose.runtime.internal.a(1689664010, warningImageAlt, false);
        new androidx.compose.runtime.internal.a(-589662955, damageDescription, false);
    }
}
