/*
 * Turns Kotlin flows into Compose `State` values and converts dp values using the current
 * `Density`. `collectFlowWithLifecycle` wraps the flow with `flowWithLifecycle` at `STARTED` and
 * remembers it for each flow and lifecycle owner, then hands it to `collectAsState`.
 * `collectAsState` routes a `StateFlow` through that path, seeded with its current value. The
 * three location and rotation helpers only check the context and delegate to
 * `ComposeExtensionsKt`. Every composable helper opens and closes its own replace group around the
 * work, so those calls must stay paired.
 */
package com.zaltatia.epod.module_presentation._design_system;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.FlowExtKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.State;

public abstract class ComposeFlowUtils {
    public static final State collectFlowWithLifecycle(
            Flow composableModifier,
            Object initialValue,
            CoroutineContext callerContext,
            Composer composer,
            int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(composableModifier, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1665089474);
        // Bit 2 of `defaults` means the caller left `callerContext` unset, so the empty context is
        // used.
        if ((defaults & 2) != 0) {
            callerContext = EmptyCoroutineContext.INSTANCE;
        }
        composerImpl.startReplaceGroup(-1429671641);
        LifecycleOwner lifecycleOwner = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        composerImpl.startReplaceGroup(-1633490746);
        // The non-short-circuit `|` makes both `changed` calls run, so each input is recorded on
        // every composition. The wrapped flow is rebuilt when either the source flow or the
        // lifecycle owner differs from last time.
        boolean inputsChanged = composerImpl.changed(composableModifier) | composerImpl.changed(lifecycleOwner);
        Object remembered = composerImpl.rememberedValue();
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            // The upstream flow is collected only while the lifecycle is at least `STARTED`.
            // Collection is cancelled below that state and restarted when the lifecycle returns to
            // it.
            remembered = FlowExtKt.flowWithLifecycle(composableModifier, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED);
            composerImpl.updateRememberedValue(remembered);
        }
        Flow flow = (Flow) remembered;
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        State state = SnapshotStateKt.collectAsState(flow, initialValue, callerContext, composerImpl, changed & 0x3f0, 0);
        composerImpl.endReplaceGroup();
        return state;
    }

    public static final State collectAsState(
            StateFlow stateFlow,
            Composer composer) {
        Intrinsics.checkNotNullParameter(stateFlow, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-960901447);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // Seeding with `stateFlow.getValue()` means the first frame shows the flow's current value
        // rather than a placeholder until collection starts.
        State state = collectFlowWithLifecycle(stateFlow, stateFlow.getValue(), emptyCoroutineContext, composerImpl, 0, 0);
        composerImpl.endReplaceGroup();
        return state;
    }

    public static Flow currentLocationFlow(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ComposeExtensionsKt.currentLocationFlow(context, 2);
    }

    public static Flow locationUpdatesFlow(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ComposeExtensionsKt.locationUpdatesFlow(context, 2);
    }

    public static final Flow rotationChangesFlow(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ComposeExtensionsKt.rotationChangesFlow(context);
    }

    public static final float dpToPx(float dp, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-887972420);
        // The `dp` value is scaled by the screen density. For example, 16 dp at density 2.5 gives
        // 40 px.
        float px = dp * composerImpl.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
        composerImpl.endReplaceGroup();
        return px;
    }

    public static final long dpToSp(float difference, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(4337462);
        // Dividing by the font scale before marking the value as sp cancels the user's text
        // scaling. For example, 16 at font scale 2.0 gives 8.sp, which renders at the size of 16
        // dp.
        long sp = TextUnitKt.getSp(difference / composerImpl.consume(CompositionLocalsKt.getLocalDensity()).getFontScale());
        composerImpl.endReplaceGroup();
        return sp;
    }
}
