/*
 * Holds one static androidx.compose.runtime.internal.a, built once at class load around
 * TitleContent.INSTANCE.
 */
package unnamed;

public abstract class TitleContentComposables {
    public static final androidx.compose.runtime.internal.a titleContentLambda = new androidx.compose.runtime.internal.a(-1052964468, TitleContent.INSTANCE, false);
}
