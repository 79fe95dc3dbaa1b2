package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.widgets.FancyWholeScreenPrompt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The click handler of FancyWholeScreenPrompt's buttons. Codes 0 (primary) and 1 (secondary)
 * publish the prompt's id with the code on FancyWholeScreenPrompt.promptEvents and close the
 * screen; code 2 (cancel) presses back.
 */
public final class PromptClickListener implements Function1 {
    public final FancyWholeScreenPrompt screen;
    public final int code;

    public PromptClickListener(FancyWholeScreenPrompt screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        if (code == 2) {
            screen.onBackPressed();
        } else {
            FancyWholeScreenPrompt.promptEvents.onNext(new Pair(screen.promptId, code));
            screen.finish();
        }
        return Unit.INSTANCE;
    }
}
