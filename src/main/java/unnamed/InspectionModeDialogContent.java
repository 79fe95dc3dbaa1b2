/*
 * Composable content for two confirmation dialogs about switching inspection mode; the constructor
 * used picks which one is shown. Compose calls invoke with a Composer and an int of change flags,
 * and both branches first return early when the flags report no changes and the composer is
 * skipping. Variant 0 shows a fixed warning title, a message naming the mode, an image, and two
 * slot lambdas wired to the callbacks. Variant 1 uses the mode name as its title and remembers a
 * RemoveViewAction built from the container and ComposeView, which it passes as the dialog's main
 * action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.ViewGroup;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.ComposeView;

import cars.ship.epod.mobile.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InspectionModeDialogContent implements Function2 {
    /**
     * Set to 0 or 1 by the constructor and never changed; it selects the branch in invoke.
     */
    public final int variant;
    public final String modeName;
    public final Function0 onContinue;
    public final Function0 onCancel;
    public final ViewGroup container;
    public final ComposeView composeView;
    public final String bannerText;

    public InspectionModeDialogContent(String str, Function0 function0, Function0 function02, ViewGroup viewGroup, ComposeView composeView, String str2) {
        this.variant = 0;
        this.modeName = str;
        this.onContinue = function0;
        this.onCancel = function02;
        this.container = viewGroup;
        this.composeView = composeView;
        this.bannerText = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Low two bits equal to 2 mean the caller reports no changed parameters, and only
                // then may the whole group be skipped.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return KotlinUnit.INSTANCE;
                    }
                }
                // For mode name Photo this gives "If you complete the Photo mode," followed by a
                // line break and the warning that progress will be lost.
                String message = new StringBuilder("If you complete the ").append(this.modeName).append(" mode,\nyour progress in this mode will be lost.").toString();
                // The slot lambdas are created with fixed keys so Compose keeps them across
                // recompositions; ActionsLambda gets discriminator 0 here and 1 in the other
                // branch.
                AppUtils2.AppDialog("Attention! You can complete only one \ntype of inspection for your BOL.", message, PainterResources_androidKt.painterResource(R.drawable.change_inspection, composer, 6), false, this.onContinue, ComposableLambdaKt.rememberComposableLambda(935040964, true, new BannerLambda(this.onCancel, this.container, this.composeView), composer, 54), ComposableLambdaKt.rememberComposableLambda(2077388549, true, new ActionsLambda(this.bannerText, this.onContinue, this.container, this.composeView, 0), composer, 54), composer, 1769472, 8);
                return KotlinUnit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return KotlinUnit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // A replace group brackets the remember logic so the cached action has its own
                // slot.
                composerImpl.startReplaceGroup(-1633490746);
                // The non-short-circuit | makes both changedInstance calls run on every pass, so
                // each one records its slot.
                boolean changed = composerImpl.changedInstance(this.container) | composerImpl.changedInstance(this.composeView);
                Object remembered = composerImpl.rememberedValue();
                // Builds a new action only when either view changed or nothing is remembered yet;
                // otherwise the cached one is reused.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new RemoveViewAction(this.container, this.composeView, 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // Unlike variant 0, the message and image are null, the flag is true, the
                // remembered action takes onContinue's place, and BannerLambda moves to the second
                // lambda slot.
                AppUtils2.AppDialog(this.modeName, null, null, true, function0, ComposableLambdaKt.rememberComposableLambda(-385356726, true, new ActionsLambda(this.bannerText, this.onContinue, this.container, this.composeView, 1), composer, 54), ComposableLambdaKt.rememberComposableLambda(1443849611, true, new BannerLambda(this.container, this.onCancel, this.composeView), composer, 54), composerImpl, 1772544, 6);
                return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Builds variant 1 from the same values as the other constructor, taken in a different
     * parameter order.
     */
    public InspectionModeDialogContent(String str, ViewGroup viewGroup, ComposeView composeView, String str2, Function0 function0, Function0 function02) {
        this.variant = 1;
        this.modeName = str;
        this.container = viewGroup;
        this.composeView = composeView;
        this.bannerText = str2;
        this.onContinue = function0;
        this.onCancel = function02;
    }
}
