/*
 * A single Function1 class serves several click handlers of the denied screen and picks the action
 * from the id given at construction. Ids 0 and 1 open a fixed web page, 3 starts an email, 4 and 6
 * dial a fixed number, and 8 installs a PremiumRequestSender. Each of those ids then finishes the
 * screen. Ids 2, 5 and 7, and any id outside 0–8, act like a back press. Every branch returns the
 * shared KotlinUnit.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.widgets.DeniedScreen;
import kotlin.jvm.internal.Intrinsics;
import rx.subjects.PublishSubject;

public final class DeniedScreenAction implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final DeniedScreen screen;

    public DeniedScreenAction(DeniedScreen deniedScreen, int id) {
        this.id = id;
        this.screen = deniedScreen;
    }

    @Override
    public Object invoke(Object view) {
        // In each branch the argument is cast to View and checked for null before the action runs.
        // A non-View argument throws ClassCastException, and a null argument throws before
        // anything happens to the screen.
        switch (this.id) {
            case 0: {
                PublishSubject events = DeniedScreen.promptEvents;
                Intrinsics.checkNotNullParameter((View) view, "it");
                DeniedScreen deniedScreen = this.screen;
                // The screen itself is the context for opening the page, and finish() follows so
                // the user leaves this screen once the page is launched.
                AppUtils2.openUrl(deniedScreen, "https://carrier.example/premium-carrier-Android");
                deniedScreen.finish();
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                PublishSubject events = DeniedScreen.promptEvents;
                Intrinsics.checkNotNullParameter((View) view, "it");
                DeniedScreen deniedScreen = this.screen;
                AppUtils2.openUrl(deniedScreen, "https://carrier.example/lb-20");
                deniedScreen.finish();
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                PublishSubject events = DeniedScreen.promptEvents;
                Intrinsics.checkNotNullParameter((View) view, "it");
                this.screen.onBackPressed();
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                PublishSubject events = DeniedScreen.promptEvents;
                Intrinsics.checkNotNullParameter((View) view, "it");
                DeniedScreen deniedScreen = this.screen;
                AppUtils2.sendEmail(deniedScreen, "");
                deniedScreen.finish();
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                PublishSubject events = DeniedScreen.promptEvents;
                Intrinsics.checkNotNullParameter((View) view, "it");
                DeniedScreen deniedScreen = this.screen;
                deniedScreen.dialNumber("(555) 555-0100");
                deniedScreen.finish();
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                PublishSubject events = DeniedScreen.promptEvents;
                Intrinsics.checkNotNullParameter((View) view, "it");
                this.screen.onBackPressed();
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                PublishSubject events = DeniedScreen.promptEvents;
                Intrinsics.checkNotNullParameter((View) view, "it");
                DeniedScreen deniedScreen = this.screen;
                deniedScreen.dialNumber("(555) 555-0100");
                deniedScreen.finish();
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                PublishSubject events = DeniedScreen.promptEvents;
                Intrinsics.checkNotNullParameter((View) view, "it");
                this.screen.onBackPressed();
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                PublishSubject events = DeniedScreen.promptEvents;
                Intrinsics.checkNotNullParameter((View) view, "it");
                DeniedScreen deniedScreen = this.screen;
                // The listener is assigned before finish(), so the screen already holds it while
                // it finishes.
                deniedScreen.onDestroyListener = new PremiumRequestSender();
                deniedScreen.finish();
                return KotlinUnit.INSTANCE;
            }
            // Reached by any id not listed above, for example 9 or -1; it behaves the same as ids
            // 2, 5 and 7.
            default: {
                PublishSubject events = DeniedScreen.promptEvents;
                Intrinsics.checkNotNullParameter((View) view, "it");
                this.screen.onBackPressed();
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
