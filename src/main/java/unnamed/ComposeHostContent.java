/*
 * A composable body that shows a confirmation dialog through OrderScreens.showConfirmationDialog.
 * It passes the stored strings, flags and two callbacks, plus an onRemove action that is kept
 * between calls. That action is a RemoveViewAction built from container and composeView with mode
 * 0.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeHostContent implements ComposableFunction {

    public final String name;
    public final String label;
    public final String unit;
    public final String source;
    public final String format;
    public final String language;
    public final int flags;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;
    public final ViewGroup container;
    public final ComposeView composeView;

    public ComposeHostContent(
            String name, String label, String unit, String source, String format, String language,
            int flags, Function0 primaryCallback, Function0 secondaryCallback,
            ViewGroup container, ComposeView composeView) {
        this.name = name;
        this.label = label;
        this.unit = unit;
        this.source = source;
        this.format = format;
        this.language = language;
        this.flags = flags;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.container = container;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedFlags).intValue();
        // The body is skipped, and only Q is called, when the low two bits of changed equal 2 and
        // D returns true. For example, changed 6 gives 2 and can skip, while changed 5 gives 1 and
        // always runs the body.
        if ((changed & 3) != 2 || !((androidx.compose.runtime.d) composer).D()) {
            OrderScreens screens = OrderScreens.INSTANCE;
            androidx.compose.runtime.d composer2 = (androidx.compose.runtime.d) composer;
            // The block between W and q(false) decides which onRemove object is used.
            composer2.W(-1633490746);

            ViewGroup container = this.container;
            Object obj0 = container;
            boolean modified = composer2.i(obj0);
            ComposeView composeView = this.composeView;
            Object obj1 = composeView;
            // Both i calls always run, because |= does not short-circuit. Each of container and
            // composeView is passed in.
            modified |= composer2.i(obj1);
            Object remembered = composer2.M();
            // A new RemoveViewAction is built and handed to g0 when either i call returned true or
            // M gave ComposerEmpty.EMPTY. Otherwise the object from M is reused.
            if (modified || remembered == ComposerEmpty.EMPTY) {
                Object rememberedLambda = new RemoveViewAction(container, composeView, 0);
                composer2.g0(rememberedLambda);
                remembered = rememberedLambda;
            }
            Function0 onRemove = (Function0) remembered;
            composer2.q(false);

            String name = this.name;
            String label = this.label;
            String unit = this.unit;
            String language = this.language;
            Function0 primary = this.primaryCallback;
            Function0 secondary = this.secondaryCallback;

            screens.showConfirmationDialog(
                    name, label, unit,
                    this.source, this.format, language,
                    this.flags, primary, secondary,
                    onRemove,
                    composer2, 0);
        } else {
            ((androidx.compose.runtime.d) composer).Q();
        }
        // Both branches return Unit.instance.
        return Unit.instance;
    }
}
