package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The filled button of the inspection mode dialog (InspectionModeDialogContent), labelled with the
 * given text: it takes the dialog's overlay view off its container and runs the given action.
 * Kind 0 is the warning dialog's button, kind 1 the chooser's; both act the same.
 */
public final class ActionsLambda implements Function2, Function3 {
    public final String label;
    public final Function0 action;
    public final ViewGroup container;
    public final ComposeView composeView;
    public final int kind;

    public ActionsLambda(String label, Function0 action, ViewGroup container, ComposeView composeView, int kind) {
        this.label = label;
        this.action = action;
        this.container = container;
        this.composeView = composeView;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeJava.primaryButton(label, () -> {
            container.removeView(composeView);
            action.invoke();
            return Unit.INSTANCE;
        }, null, false, 0L, 0L, 0L, false, (Composer) composer, 0, 252);
        return Unit.INSTANCE;
    }

    /**
     * As a slot of the app's dialog card (AppUtils2.AppDialog), which composes its slots in the
     * card's column: the column scope is not used, and the button is composed without skipping.
     */
    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        return invoke(composer, Integer.valueOf(0));
    }
}
