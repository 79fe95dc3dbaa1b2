/*
 * Renders the damages list screen from the current OtherTypeDamagesUiState held in the shared
 * state holder. It builds six callbacks: a reference to the view model's deleteDamage, a
 * UiCallback, a ContextActionHandlerApp, two DamageActionHandler instances and a LambdaAdapter.
 * Each is cached by the composer and rebuilt only when the values it captures report a change. All
 * six go, with the state, to BundleUtils.e.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;

import unnamed.BundleUtils;
import unnamed.ComposableFunction;
import unnamed.ComposerEmpty;
import unnamed.ComposerEmptyMarker;
import unnamed.Composer;
import unnamed.DamageActionHandler;
import unnamed.FunctionReference;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.KotlinUnit;
import unnamed.LambdaAdapter;
import unnamed.MutableState2;
import unnamed.OtherTypeDamagesUiState;
import unnamed.OtherTypeDamagesViewModel;
import unnamed.ContextActionHandlerApp;
import unnamed.UiCallback;

public final class OtherTypeDamagesContent implements ComposableFunction {
    public final OtherTypeDamagesActivity activity;
    public final Context context;
    public final MutableState2 state;

    public OtherTypeDamagesContent(OtherTypeDamagesActivity otherTypeDamagesActivity, Context context, MutableState2 state) {
        this.activity = otherTypeDamagesActivity;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // The body runs unless the low two bits of the flags equal 2 and D returns true; in that
        // case Q is called instead and nothing is rebuilt.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
            OtherTypeDamagesUiState otherTypeDamagesUiState = (OtherTypeDamagesUiState) this.state.getValue();
            OtherTypeDamagesViewModel viewModel = this.activity.getViewModel();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each callback is remembered and only rebuilt when its captured inputs change.
            composerImpl.W(5004770);
            // This group checks only the view model, so deleteDamage is rebound only when
            // getViewModel returns a different object.
            boolean changed = composerImpl.g(viewModel);
            Object remembered = composerImpl.M();
            ComposerEmptyMarker empty = ComposerEmpty.empty;
            // Either a reported change or the empty marker forces a new function reference;
            // otherwise the stored one is reused.
            if (changed || remembered == empty) {
                OtherTypeDamagesActivity$onCreate$1$2$1$1 deleteDamage = new OtherTypeDamagesActivity$onCreate$1$2$1$1(viewModel, "deleteDamage", 1, "deleteDamage(Lcom/zaltatia/epod/module_presentation/feature/orders/other_type_inspection/OtherTypeDamage;)V", 0, OtherTypeDamagesViewModel.class);
                composerImpl.g0(deleteDamage);
                remembered = deleteDamage;
            }
            // The stored value comes back as Object and is cast to FunctionReference, then to
            // Function1 for the one-argument deleteDamage(OtherTypeDamage).
            FunctionReference deleteDamageReference = (FunctionReference) remembered;
            composerImpl.q(false);
            Function1 onDeleteDamage = (Function1) deleteDamageReference;
            composerImpl.W(-1633490746);
            // Bitwise OR evaluates both checks, so the check for each input always runs, even when
            // the first already reports a change.
            boolean changed2 = composerImpl.i(this.context) | composerImpl.i(this.activity);
            Object remembered2 = composerImpl.M();
            if (changed2 || remembered2 == empty) {
                remembered2 = new UiCallback(6, this.context, this.activity);
                composerImpl.g0(remembered2);
            }
            Function1 uiCallback = (Function1) remembered2;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean changed3 = composerImpl.i(this.context);
            Object remembered3 = composerImpl.M();
            if (changed3 || remembered3 == empty) {
                remembered3 = new ContextActionHandlerApp(this.context, 9);
                composerImpl.g0(remembered3);
            }
            Function1 contextAction = (Function1) remembered3;
            composerImpl.q(false);
            composerImpl.W(-1633490746);
            boolean changed4 = composerImpl.i(this.context) | composerImpl.i(this.activity);
            Object remembered4 = composerImpl.M();
            if (changed4 || remembered4 == empty) {
                // Context is passed first here and second in the next handler. The argument order
                // is the only thing that tells the two DamageActionHandler callbacks apart, so
                // keep each as written.
                remembered4 = new DamageActionHandler(this.context, this.activity);
                composerImpl.g0(remembered4);
            }
            Function0 damageAction = (Function0) remembered4;
            composerImpl.q(false);
            composerImpl.W(-1633490746);
            boolean changed5 = composerImpl.i(this.activity) | composerImpl.i(this.context);
            Object remembered5 = composerImpl.M();
            if (changed5 || remembered5 == empty) {
                remembered5 = new DamageActionHandler(this.activity, this.context);
                composerImpl.g0(remembered5);
            }
            Function0 activityAction = (Function0) remembered5;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean changed6 = composerImpl.i(this.activity);
            Object remembered6 = composerImpl.M();
            if (changed6 || remembered6 == empty) {
                // LambdaAdapter captures only the activity, so only an activity change rebuilds
                // it.
                remembered6 = new LambdaAdapter(this.activity, 4);
                composerImpl.g0(remembered6);
            }
            Function0 lambdaAction = (Function0) remembered6;
            composerImpl.q(false);
            // Argument order matters: the state, the delete reference, UiCallback, the context
            // handler, the two DamageActionHandler callbacks in the order built above, then the
            // LambdaAdapter, and a trailing 0.
            BundleUtils.e(otherTypeDamagesUiState, onDeleteDamage, uiCallback, contextAction, damageAction, activityAction, lambdaAction, composerImpl, 0);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return KotlinUnit.instance;
    }
}
