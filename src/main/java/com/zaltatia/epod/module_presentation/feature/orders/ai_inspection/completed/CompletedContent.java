/*
 * Renders the inspection-completed screen content with a countdown and leaves the screen when it
 * reaches zero. A flow is built once per composition from IntStepProgression(9, 0, -1) and shared
 * in the activity's lifecycleScope. It is collected with lifecycle awareness, and its current
 * number is shown by InspectionCompletedComponents.InspectionContent together with a remembered
 * callback to the activity's goToInspectionDamagesScreen.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.completed;

import androidx.compose.runtime.ComposerImpl;

import com.zaltatia.epod.module_presentation._design_system.ComposeFlowUtils;

import kotlinx.coroutines.flow.e;

import androidx.compose.runtime.Composer;
import unnamed.EmptySlot;
import unnamed.FlowCollectorAdapter;
import unnamed.FunctionRef;
import unnamed.InspectionCompletedComponents;
import unnamed.IntStepProgression;
import unnamed.KotlinUnit;
import unnamed.LifecycleScopes;
import unnamed.NoArgFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SharingPolicies;
import unnamed.StateFlowSource;
import unnamed.ThreeArgFunction;
import unnamed.ToolbarScope;
import unnamed.UiComposer;
import unnamed.ValueSource;

public final class CompletedContent implements ThreeArgFunction {
    public final AIInspectionCompletedActivity activity;

    public CompletedContent(AIInspectionCompletedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ToolbarScope scope = (ToolbarScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TabletableFullSizeLayout");
        // Flags 16 give 16 & 17 = 16 and may skip, while 17 never does. Skipping also requires the
        // composer to report it.
        if ((changedFlags & 0x11) == 0x10) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return KotlinUnit.instance;
            }
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1849434622);
        Object timerState = composerImpl.rememberedValue();
        EmptySlot empty = Composer.Companion.getEmpty();
        AIInspectionCompletedActivity activity = this.activity;
        // This slot has no key, so the flow and its sharing are created only on the first
        // composition and reused on every recomposition. Rebuilding it each time would start a new
        // progression from its first value.
        if (timerState == empty) {
            IntStepProgression countdown = new IntStepProgression(9, 0, -1);
            e countdownFlow = new e(countdown);
            AIInspectionCompletedActivity$createCountDownTimer$1 tick = new AIInspectionCompletedActivity$createCountDownTimer$1(2, null);
            timerState = kotlinx.coroutines.flow.d.s(new FlowCollectorAdapter(countdownFlow, tick, 1), LifecycleScopes.lifecycleScope(activity), SharingPolicies.DEFAULT, 10);
            composerImpl.updateRememberedValue(timerState);
        }
        StateFlowSource stateFlow = (StateFlowSource) timerState;
        composerImpl.endReplaceGroup();
        ValueSource secondsLeft = ComposeFlowUtils.collectFlowWithLifecycle(stateFlow, 10, null, composerImpl, 48, 2);
        int seconds = ((Number) secondsLeft.getValue()).intValue();
        composerImpl.startReplaceGroup(5004770);
        boolean activityChanged = composerImpl.changedInstance(activity);
        Object onShowDamages = composerImpl.rememberedValue();
        // The goToInspectionDamagesScreen reference is rebuilt only for a different activity
        // instance or an empty slot, which gives InspectionContent a stable callback.
        if (activityChanged || onShowDamages == empty) {
            onShowDamages = new AIInspectionCompletedActivity$onCreate$1$1$1$1$1(activity, "goToInspectionDamagesScreen", 0, "goToInspectionDamagesScreen()V", 0, AIInspectionCompletedActivity.class);
            composerImpl.updateRememberedValue(onShowDamages);
        }
        FunctionRef showDamagesRef = (FunctionRef) onShowDamages;
        composerImpl.endReplaceGroup();
        InspectionCompletedComponents.InspectionContent(seconds, (NoArgFunction) showDamagesRef, composerImpl, 0);
        // This check runs after the content is emitted, on every composition that reads 0. The
        // isFinishing and isDestroyed guards keep finishAndProceed from running on an activity
        // that is already going away, for example when a later recomposition still reads 0.
        if (((Number) secondsLeft.getValue()).intValue() == 0 && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.finishAndProceed();
        }
        return KotlinUnit.instance;
    }
}
