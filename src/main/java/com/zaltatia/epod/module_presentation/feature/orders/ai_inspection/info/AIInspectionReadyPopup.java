/*
 * A composable body, invoked with a composer and change flags, that starts a remembered effect and
 * then places popup content. The effect block captures container, composeView and onDismiss, and
 * it is rebuilt whenever any of them changes. androidx.compose.ui.window.d.b receives an alignment
 * from CreateOrderHelper, a vertical offset computed from Dimensions, a dismiss action,
 * WindowProperties(40) and remembered content that captures onContinue, container and composeView.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info;

import android.view.ViewGroup;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.ComposeView;

import com.zaltatia.epod.module_presentation._design_system.Dimensions;

import unnamed.Action0;
import unnamed.AlignmentValue;
import unnamed.BiCallback;
import unnamed.ComposableValue;
import unnamed.ComposeContentLambda;
import unnamed.ComposeContext;
import androidx.compose.runtime.Composer;
import unnamed.CreateOrderHelper;
import unnamed.DebugLog;
import unnamed.EmptyMarker;
import unnamed.Factory;
import unnamed.KotlinUnit;
import unnamed.MainExecutor;
import unnamed.OffsetHelper;
import unnamed.WindowProperties;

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
        // The low two bits of the change flags equal 2 when no input changed. In that case the
        // whole body is skipped if the composer is skipping.
        int skipBits = ((Number) changedArg).intValue() & 3;
        KotlinUnit unit = KotlinUnit.instance;
        if (skipBits == 2) {
            ComposerImpl composer = (ComposerImpl) context;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        ComposerImpl composer = (ComposerImpl) context;
        composer.startReplaceGroup(-1746271574);
        ViewGroup container = this.container;
        boolean containerChanged = composer.changedInstance(container);
        ComposeView composeView = this.composeView;
        // The three change checks are OR-ed together, so a new container, a new view or a new
        // onDismiss each forces a fresh effect block.
        boolean viewChanged = containerChanged | composer.changedInstance(composeView);
        ComposableValue onDismiss = this.onDismiss;
        boolean shouldUpdate = viewChanged | composer.changed(onDismiss);
        Object effect = composer.rememberedValue();
        EmptyMarker empty = Composer.Companion.getEmpty();
        if (shouldUpdate || effect == empty) {
            effect = new AIInspectionPushAIReadyPopup$invoke$1$1$1(container, composeView, onDismiss, null);
            composer.updateRememberedValue(effect);
        }
        BiCallback effectBlock = (BiCallback) effect;
        composer.endReplaceGroup();
        // The effect is keyed on the constant unit value, and the remembered block is what carries
        // the captured state.
        MainExecutor.launchedEffect(composer, effectBlock, unit);
        AlignmentValue alignment = CreateOrderHelper.popupAlignment;
        // Shift the popup up by 100 dp
        long offset = OffsetHelper.packOffset(0, -(int) Dimensions.dpToPx(100, composer));
        composer.startReplaceGroup(1849434622);
        Object dismissRequest = composer.rememberedValue();
        // This remember has no keys, so the Factory(9) action is created once on first composition
        // and then reused.
        if (dismissRequest == empty) {
            dismissRequest = new Factory(9);
            composer.updateRememberedValue(dismissRequest);
        }
        Action0 onDismissRequest = (Action0) dismissRequest;
        composer.endReplaceGroup();
        androidx.compose.ui.window.d.b(alignment, offset, onDismissRequest, new WindowProperties(40),
                DebugLog.rememberContent(1491912429, composer,
                new ComposeContentLambda(onContinue, container, composeView, 0)), composer, 28038, 0);
        return unit;
    }
}
