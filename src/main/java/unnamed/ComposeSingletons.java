/*
 * Holds one static content value, built once from ComposeSlotRenderer2.forgotPasswordLabel with
 * fixed constructor arguments.
 */
package unnamed;

public abstract class ComposeSingletons {
    public static final androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(1920916224, ComposeSlotRenderer2.forgotPasswordLabel, false);
}
