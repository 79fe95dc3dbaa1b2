/*
 * Top-level composable body for the damages list screen. It reads the lifecycle owner and the
 * context from composition locals, collects the view model's uiState into a state holder, and
 * starts a remembered effect tied to the lifecycle owner and the activity. It then shows an
 * OtherTypeDamagesContent, built from the activity, the context and the collected state, inside a
 * ComposableSurface.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zaltatia.epod.module_presentation._design_system.ComposeFlowUtils;

import unnamed.DebugLog;
import unnamed.MainExecutor;
import unnamed.KotlinUnit;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.LifecycleOwner;
import unnamed.MutableState2;
import unnamed.ComposableSurface;
import unnamed.ComposableFunction;

public final class OtherTypeDamagesHost implements ComposableFunction {
    public final OtherTypeDamagesActivity activity;

    public OtherTypeDamagesHost(OtherTypeDamagesActivity otherTypeDamagesActivity) {
        this.activity = otherTypeDamagesActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        Composer composer = (Composer) composerObject;
        // The body is skipped, with Q called instead, only when the low two bits of the flags are
        // 2 and D returns true; flags with low bits 0, 1 or 3 always run it.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            MutableState2 collectAsState = ComposeFlowUtils.collectAsState(this.activity.getViewModel().uiState, composerImpl);
            composerImpl.W(-1633490746);
            boolean changed = composerImpl.i(lifecycleOwner) | composerImpl.i(this.activity);
            Object remembered = composerImpl.M();
            // A new effect object is made when either input reports a change or the stored value
            // is the empty marker; otherwise the stored object is reused, so it keeps its identity
            // across passes.
            if (changed || remembered == ComposerEmpty.empty) {
                remembered = new OtherTypeDamagesActivity$onCreate$1$1$1(lifecycleOwner, this.activity, null);
                composerImpl.g0(remembered);
            }
            ComposableFunction effect = (ComposableFunction) remembered;
            composerImpl.q(false);
            MainExecutor.g(composerImpl, effect, kotlinUnit);
            // A new OtherTypeDamagesContent is created on each run of this body and captures the
            // state holder just collected.
            ComposableSurface.a(false, DebugLog.X(-1306813028, composerImpl, new OtherTypeDamagesContent(this.activity, context, collectAsState)), composerImpl, 48);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return kotlinUnit;
    }
}
