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
 * The outlined button of the inspection mode dialog (InspectionModeDialogContent): it takes the
 * dialog's overlay view off its container and runs the given callback. The two constructors only
 * order their arguments differently.
 */
public final class BannerLambda implements Function2, Function3 {
    public final Function0 onClick;
    public final ViewGroup container;
    public final ComposeView composeView;

    public BannerLambda(Function0 onClick, ViewGroup container, ComposeView composeView) {
        this.onClick = onClick;
        this.container = container;
        this.composeView = composeView;
    }

    public BannerLambda(ViewGroup container, Function0 onClick, ComposeView composeView) {
        this(onClick, container, composeView);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeJava.secondaryButton("Cancel", () -> {
            container.removeView(composeView);
            onClick.invoke();
            return Unit.INSTANCE;
        }, null, false, 0L, 0L, (Composer) composer, 0, 60);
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
