package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info;

import android.view.ViewGroup;

import androidx.compose.runtime.d;
import androidx.compose.ui.platform.ComposeView;

import com.zaltatia.epod.module_presentation._design_system.Dimensions;

import unnamed.Action0;
import unnamed.AlignmentValue;
import unnamed.BiCallback;
import unnamed.ComposableValue;
import unnamed.ComposeContentLambda;
import unnamed.ComposeContext;
import unnamed.ComposerEmpty;
import unnamed.CreateOrderHelper;
import unnamed.DebugLog;
import unnamed.EmptyMarker;
import unnamed.Factory;
import unnamed.KotlinUnit;
import unnamed.MainExecutor;
import unnamed.OffsetHelper;
import unnamed.WindowProperties;

/**
 * Compose callback that launches an effect keyed to container, composeView and onDismiss, then
 * shows a popup whose content uses onContinue.
 */
public final class AIInspectionReadyPopup implements BiCallback {
    public final ViewGroup container;
    public final ComposeView composeView;
    public final ComposableValue onDismiss;
    public final ComposableValue onContinue;

    public AIInspectionReadyPopup(ViewGroup container, ComposeView composeView, ComposableValue onDismiss,
            ComposableValue onContinue) {
        this.container = container;
        this.composeView = composeView;
        this.onDismiss = onDismiss;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) composerArg;
        // Only the low two bits of changed are read. A value of 2 together with D() skips the body
        // and still returns unit.
        int skipBits = ((Number) changedArg).intValue() & 3;
        KotlinUnit unit = KotlinUnit.instance;
        if (skipBits == 2) {
            d composer = (d) context;
            if (composer.D()) {
                composer.Q();
                return unit;
            }
        }
        d composer = (d) context;
        composer.W(-1746271574);
        ViewGroup container = this.container;
        boolean containerChanged = composer.i(container);
        ComposeView composeView = this.composeView;
        boolean viewChanged = containerChanged | composer.i(composeView);
        ComposableValue onDismiss = this.onDismiss;
        boolean shouldUpdate = viewChanged | composer.g(onDismiss);
        Object effect = composer.M();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        // The effect block is rebuilt when container, composeView or onDismiss reports a change,
        // or when nothing has been stored yet. onContinue is not a key; only the popup content
        // captures it.
        if (shouldUpdate || effect == empty) {
            effect = new AIInspectionPushAIReadyPopup$invoke$1$1$1(container, composeView, onDismiss, null);
            composer.g0(effect);
        }
        BiCallback effectBlock = (BiCallback) effect;
        composer.q(false);
        MainExecutor.launchedEffect(composer, effectBlock, unit);
        AlignmentValue alignment = CreateOrderHelper.popupAlignment;
        // Shift the popup up by 100 dp
        long offset = OffsetHelper.packOffset(0, -(int) Dimensions.dpToPx(100, composer));
        composer.W(1849434622);
        Object dismissRequest = composer.M();
        // The dismiss request is stored once and never rebuilt, because it depends on no input.
        if (dismissRequest == empty) {
            dismissRequest = new Factory(9);
            composer.g0(dismissRequest);
        }
        Action0 onDismissRequest = (Action0) dismissRequest;
        composer.q(false);
        androidx.compose.ui.window.d.b(alignment, offset, onDismissRequest, new WindowProperties(40),
                DebugLog.rememberContent(1491912429, composer,
                new ComposeContentLambda(onContinue, container, composeView, 0)), composer, 28038, 0);
        return unit;
    }
}
