package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind of ComposableLambdaWrapper that the app creates, copied from it (ComposableLambdaWrapper
 * itself, the shrinker's merge of many screens' composable bodies, is left out): kind 0 is the AI
 * inspection info screen's body inside its full-size layout.
 */
public final class ComposableLambdaWrapperApp implements Function3 {
    public final int kind;
    public final Object target;

    public ComposableLambdaWrapperApp(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxScope toolbarScope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        int flags1 = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(toolbarScope, "$this$TabletableFullSizeLayout");
        // The body is skipped only when flags & 17 equals 16 and the composer can skip. For
        // example, flags 16 can skip, while flags 17 (bit 0 set) or 0 always run the body.
        if ((flags1 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Each startReplaceGroup(5004770) is closed by endReplaceGroup once the remembered
            // value is read or stored. Keep these pairs balanced and in this order.
            composerImpl.startReplaceGroup(5004770);
            AIInspectionInfoActivity activity = (AIInspectionInfoActivity) this.target;
            boolean changed = composerImpl.changedInstance(activity);
            Object obj = composerImpl.rememberedValue();
            // A new callback is built only when the activity changed or the slot is empty.
            // Otherwise the stored instance is reused, so Content gets the same object across
            // passes.
            if (changed || obj == Composer.Companion.getEmpty()) {
                obj = new AIInspectionInfoSupplier(activity, 2);
                composerImpl.updateRememberedValue(obj);
            }
            Function0 action = (Function0) obj;
            composerImpl.endReplaceGroup();
            int infoDefault = AIInspectionInfoActivity.$stable;
            activity.Content(action, composerImpl, 0);
        } else {
            androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
