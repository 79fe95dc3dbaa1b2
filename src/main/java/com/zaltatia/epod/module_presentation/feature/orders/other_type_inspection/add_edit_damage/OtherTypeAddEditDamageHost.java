/*
 * Top-level composable body for the add/edit damage screen. It obtains a scope wrapper kept across
 * passes, reads the context from composition locals, collects the view model's uiState into a
 * state holder, and starts a remembered effect built from the activity. The scope, context,
 * activity and collected state are then passed to an OtherTypeAddEditDamageContent, shown inside a
 * ComposableSurface.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.f;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zaltatia.epod.module_presentation._design_system.ComposeFlowUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.DebugLog;
import unnamed.MainExecutor;
import unnamed.KotlinUnit;
import unnamed.Strings;
import unnamed.ComposerEmpty;
import unnamed.ComposerEmptyMarker;
import unnamed.Composer;
import unnamed.MutableState2;
import unnamed.ScopeWrapper;
import unnamed.ComposableSurface;
import unnamed.ComposableFunction;

public final class OtherTypeAddEditDamageHost implements ComposableFunction {
    public final OtherTypeAddEditDamageActivity activity;

    public OtherTypeAddEditDamageHost(OtherTypeAddEditDamageActivity otherTypeAddEditDamageActivity) {
        this.activity = otherTypeAddEditDamageActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        Composer composer = (Composer) composerObject;
        // The body is bypassed through Q only when the low two bits of the flags are 2 and D
        // returns true.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Remembered coroutine scope tied to this composition.
            Object remembered = composerImpl.M();
            // Unlike the other groups, this one has no change check. A new scope object is built
            // only when the stored value is the empty marker, so later passes keep the same scope.
            if (remembered == ComposerEmpty.empty) {
                remembered = Strings.l(MainExecutor.B(EmptyCoroutineContext.c, composerImpl), composerImpl);
            }
            // The stored object is cast to f, and its c field is taken as the scope; the
            // ScopedLaunchAction callbacks in the content capture this wrapper.
            ScopeWrapper scopeWrapper = ((f) remembered).c;
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            OtherTypeAddEditDamageActivity otherTypeAddEditDamageActivity = this.activity;
            MutableState2 collectAsState = ComposeFlowUtils.collectAsState(otherTypeAddEditDamageActivity.getViewModel().uiState, composerImpl);
            composerImpl.W(5004770);
            // Only the activity is checked here, so the effect object is rebuilt only when the
            // activity changes, not when the state or the context do.
            boolean changed = composerImpl.i(otherTypeAddEditDamageActivity);
            Object remembered2 = composerImpl.M();
            ComposerEmptyMarker empty = ComposerEmpty.empty;
            if (changed || remembered2 == empty) {
                remembered2 = new OtherTypeAddEditDamageActivity$onCreate$1$1$1(otherTypeAddEditDamageActivity, null);
                composerImpl.g0(remembered2);
            }
            ComposableFunction effect = (ComposableFunction) remembered2;
            composerImpl.q(false);
            MainExecutor.g(composerImpl, effect, kotlinUnit);
            ComposableSurface.a(false, DebugLog.X(1205312376, composerImpl, new OtherTypeAddEditDamageContent(otherTypeAddEditDamageActivity, context, scopeWrapper, collectAsState)), composerImpl, 48);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return kotlinUnit;
    }
}
