package unnamed;

import com.zaltatia.epod.module_presentation.widgets.DeniedScreen;

import kotlin.jvm.functions.Function0;

/**
 * The "Request Feature" answer of the upgrade request screen: once that screen is gone, the
 * request goes out on DeniedScreen.promptEvents, which the screen that opened it follows (the new
 * order's customer info sends the premium feature request and thanks the user).
 */
public final class PremiumRequestSender implements Function0 {
    @Override
    public Object invoke() {
        DeniedScreen.promptEvents.onNext(DeniedScreen.promptRequestCode);
        return kotlin.Unit.INSTANCE;
    }
}
