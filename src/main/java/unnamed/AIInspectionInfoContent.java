/*
 * Compose content for the AI inspection info screen, split into two layers by an action code. A
 * non-zero action wraps the screen in AppTheme, and the theme's content is another instance of
 * this class for the same activity with action 0. The action 0 instance renders
 * TabletableFullSizeLayout around a ComposableLambdaWrapperApp for that activity. Both branches
 * skip their body when Compose says the group can be skipped.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AIInspectionInfoContent implements Function2 {
    /**
     * Picks the branch in invoke. 0 gives the inner layout body; any other value gives the themed
     * outer wrapper.
     */
    public final int action;
    public final AIInspectionInfoActivity activity;

    public AIInspectionInfoContent(AIInspectionInfoActivity aIInspectionInfoActivity, int i) {
        this.action = i;
        this.activity = aIInspectionInfoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AIInspectionInfoActivity aIInspectionInfoActivity = this.activity;
        switch (this.action) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    androidx.compose.runtime.ComposerImpl dVar;
                    // A value of 2 in the low two bits of the changed flags means no parameter
                    // changed. Only then, and only while the composer reports skipping, is the
                    // group skipped rather than rebuilt.
                    if ((((Number) obj2).intValue() & 3) == 2 && (dVar = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        dVar.skipToGroupEnd();
                    } else {
                        TabletableFullSizeLayout.render(48, 1, composer, null, ComposableLambdaKt.rememberComposableLambda(-181162366, true, new ComposableLambdaWrapperApp(aIInspectionInfoActivity, 0), composer, 54));
                    }
                    return KotlinUnit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    androidx.compose.runtime.ComposerImpl dVar2;
                    if ((((Number) obj2).intValue() & 3) == 2 && (dVar2 = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                        dVar2.skipToGroupEnd();
                    } else {
                        // Building this lambda with action 0 makes case 0 the themed content, so
                        // invoking this default branch ends up running case 0 inside the theme.
                        AppTheme.render(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-941921375, true, new AIInspectionInfoContent(aIInspectionInfoActivity, 0), composer2, 54), composer2, 48);
                    }
                    return KotlinUnit.INSTANCE;
                }
        }
    }
}
