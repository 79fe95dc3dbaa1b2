package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;

/**
 * Action 0 renders the inspection content through ComposableLambdaWrapper with action 0. Any other
 * action wraps a new action-0 instance inside ComposeScaffold.
 */
public final class ComposeContentLambda4 implements ComposableFunction {
    public final int action;
    public final AIInspectionInfoActivity activity;

    public ComposeContentLambda4(AIInspectionInfoActivity aIInspectionInfoActivity, int i) {
        this.action = i;
        this.activity = aIInspectionInfoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AIInspectionInfoActivity aIInspectionInfoActivity = this.activity;
        switch (this.action) {
            case 0:
                {
                    fw composer = (fw) obj;
                    androidx.compose.runtime.d dVar;
                    // When the low two bits of the change mask equal 2 and D() returns true, Q()
                    // is called instead of rendering.
                    if ((((Number) obj2).intValue() & 3) == 2 && (dVar = (androidx.compose.runtime.d) composer).D()) {
                        dVar.Q();
                    } else {
                        CaptureSessionUtils.render(48, 1, composer, null, DebugLog.rememberLambda(-181162366, composer, new ComposableLambdaWrapper(aIInspectionInfoActivity, 0)));
                    }
                    return KotlinUnit.INSTANCE;
                }
            default:
                {
                    fw composer2 = (fw) obj;
                    androidx.compose.runtime.d dVar2;
                    if ((((Number) obj2).intValue() & 3) == 2 && (dVar2 = (androidx.compose.runtime.d) composer2).D()) {
                        dVar2.Q();
                    } else {
                        // The content passed in is a fresh action-0 instance, so the action-0 body
                        // always ends up inside the scaffold.
                        ComposeScaffold.render(false, DebugLog.rememberLambda(-941921375, composer2, new ComposeContentLambda4(aIInspectionInfoActivity, 0)), composer2, 48);
                    }
                    return KotlinUnit.INSTANCE;
                }
        }
    }
}
