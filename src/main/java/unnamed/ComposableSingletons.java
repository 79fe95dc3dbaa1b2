/*
 * Four Compose lambda wrappers created once when the class loads, so every use shares the same
 * instance. Each pairs a fixed integer with a value taken from another class, and all four pass
 * the same false flag.
 */
package unnamed;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a firstLambda = new androidx.compose.runtime.internal.a(973762773, TitleContent.titleLambda, false);
    public static final androidx.compose.runtime.internal.a secondLambda = new androidx.compose.runtime.internal.a(-1452257122, AiInspectionComposables.placeholderLayerBig, false);
    public static final androidx.compose.runtime.internal.a thirdLambda = new androidx.compose.runtime.internal.a(465647871, ComposableSlot.addDamageButtonSlot, false);
    public static final androidx.compose.runtime.internal.a fourthLambda = new androidx.compose.runtime.internal.a(-1488599152, ComposableSlot.warningImageSlot, false);
}
