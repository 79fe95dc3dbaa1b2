package com.zaltatia.epod.module_presentation._design_system;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.l;
import androidx.lifecycle.Lifecycle$State;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.b;

import unnamed.CallerContext;
import unnamed.ComposableModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import unnamed.Density2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import unnamed.StateStream;
import unnamed.ValueStream;

public abstract class ComposeFlowUtils {
    /**
     * Returns state fed from the receiver through a stream built from the current
     * LocalLifecycleOwner's lifecycle with a minimum state of STARTED. The stream is remembered
     * and rebuilt only on first composition or when the receiver or the lifecycle owner changes,
     * so recomposition alone keeps the same stream.
     */
    public static final MutableState collectFlowWithLifecycle(
            ComposableModifier composableModifier,
            Object initialValue,
            CallerContext callerContext,
            Composer composer,
            int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(composableModifier, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1665089474);
        // Bit 2 of defaults marks callerContext as omitted, so EmptyCoroutineContext is used in
        // its place.
        if ((defaults & 2) != 0) {
            callerContext = EmptyCoroutineContext.INSTANCE;
        }
        composerImpl.startReplaceGroup(-1429671641);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        composerImpl.startReplaceGroup(-1633490746);
        // Non-short-circuit | makes both comparisons always run, even when the first already
        // reports a change.
        boolean inputsChanged = composerImpl.changed(composableModifier) | composerImpl.changed(lifecycleOwner);
        Object remembered = composerImpl.rememberedValue();
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = androidx.lifecycle.a.a(composableModifier, lifecycleOwner.getLifecycle(), Lifecycle$State.STARTED);
            composerImpl.updateRememberedValue(remembered);
        }
        ValueStream flow = (ValueStream) remembered;
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        MutableState state = e.c(flow, initialValue, callerContext, composerImpl, changed & 0x3f0, 0);
        composerImpl.endReplaceGroup();
        return state;
    }

    public static final MutableState collectAsState(
            StateStream stateFlow,
            Composer composer) {
        Intrinsics.checkNotNullParameter(stateFlow, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-960901447);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // Seeding with the flow's current value means the first composition shows real data rather
        // than a placeholder.
        MutableState state = collectFlowWithLifecycle(stateFlow, stateFlow.getValue(), emptyCoroutineContext, composerImpl, 0, 0);
        composerImpl.endReplaceGroup();
        return state;
    }

    public static b currentLocationFlow(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return kotlinx.coroutines.flow.d.d(new ComposeExtensionsKt$currentLocationFlow$1(2, null, context));
    }

    public static b locationUpdatesFlow(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return kotlinx.coroutines.flow.d.d(new ComposeExtensionsKt$locationUpdatesFlow$1(2, null, context));
    }

    public static final b rotationChangesFlow(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return kotlinx.coroutines.flow.d.d(new ComposeExtensionsKt$rotationChangesFLow$1(context, null));
    }

    public static final float dpToPx(float dp, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-887972420);
        float px = ((Density2) composerImpl.consume(l.f)).toPx(dp);
        composerImpl.endReplaceGroup();
        return px;
    }

    /**
     * The result is a long, not a float, and depends on the composition's current Density, as
     * dpToPx does.
     */
    public static final long dpToSp(float difference, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(4337462);
        long sp = ((Density2) composerImpl.consume(l.f)).toSp(difference);
        composerImpl.endReplaceGroup();
        return sp;
    }
}
