package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of CreateOrderHelper.PaddedButton: the button's icon, drawn from a drawable
 * resource in the given tint, with no content description.
 */
public final class IconContent implements Function2 {
    public final int iconRes;
    public final long tint;

    public IconContent(int iconRes, long tint) {
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when nothing changed, as a restartable composable body does.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeJava.icon(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), null,
                    Modifier.Companion, this.tint, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
