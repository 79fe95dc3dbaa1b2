/*
 * Holds nine shared values built once when the class loads, each a library internal object made
 * from an int, one ComposeSlotRenderer constant and false.
 */
package unnamed;

public abstract class ComposableLambdas {
    /**
     * All nine fields are final and assigned only in the static initializer below, so each is set
     * once per class load and shared by every reader.
     */
    public static final androidx.compose.runtime.internal.a lambda1;
    public static final androidx.compose.runtime.internal.a lambda2;
    public static final androidx.compose.runtime.internal.a lambda3;
    public static final androidx.compose.runtime.internal.a lambda4;
    public static final androidx.compose.runtime.internal.a lambda5;
    public static final androidx.compose.runtime.internal.a lambda6;
    public static final androidx.compose.runtime.internal.a lambda7;
    public static final androidx.compose.runtime.internal.a lambda8;
    public static final androidx.compose.runtime.internal.a lambda9;

    static {
        // Each pair of lines reads one ComposeSlotRenderer constant and passes it, with its own
        // int and false, to a new object; the int differs for every field.
        ComposeSlotRenderer arrowUpIconButtonC = ComposeSlotRenderer.arrowUpIconButtonC;
        lambda1 = new androidx.compose.runtime.internal.a(-887358006, arrowUpIconButtonC, false);
        ComposeSlotRenderer arrowBaselineIconAccent = ComposeSlotRenderer.arrowBaselineIconAccent;
        lambda2 = new androidx.compose.runtime.internal.a(-2011676670, arrowBaselineIconAccent, false);
        ComposeSlotRenderer arrowUpIconButtonB = ComposeSlotRenderer.arrowUpIconButtonB;
        lambda3 = new androidx.compose.runtime.internal.a(-1355744319, arrowUpIconButtonB, false);
        ComposeSlotRenderer arrowBaselineIconDefault = ComposeSlotRenderer.arrowBaselineIconDefault;
        lambda4 = new androidx.compose.runtime.internal.a(505778169, arrowBaselineIconDefault, false);
        ComposeSlotRenderer arrowUpIconButtonAlt = ComposeSlotRenderer.arrowUpIconButtonAlt;
        lambda5 = new androidx.compose.runtime.internal.a(-1186492734, arrowUpIconButtonAlt, false);
        ComposeSlotRenderer arrowBaselineIconSecond = ComposeSlotRenderer.arrowBaselineIconSecond;
        lambda6 = new androidx.compose.runtime.internal.a(675029754, arrowBaselineIconSecond, false);
        ComposeSlotRenderer arrowUpIconButtonD = ComposeSlotRenderer.arrowUpIconButtonD;
        // The up-arrow renderers are not wrapped in name order: lambda7 takes the D variant and
        // lambda8 the plain one, so a field's number says nothing about which renderer it holds.
        lambda7 = new androidx.compose.runtime.internal.a(1832790758, arrowUpIconButtonD, false);
        ComposeSlotRenderer arrowUpIconButton = ComposeSlotRenderer.arrowUpIconButton;
        lambda8 = new androidx.compose.runtime.internal.a(-1017241149, arrowUpIconButton, false);
        ComposeSlotRenderer arrowBaselineIconThird = ComposeSlotRenderer.arrowBaselineIconThird;
        lambda9 = new androidx.compose.runtime.internal.a(844281339, arrowBaselineIconThird, false);
    }
}
