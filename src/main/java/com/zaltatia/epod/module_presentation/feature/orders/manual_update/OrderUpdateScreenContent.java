/*
 * Renders the manual order update screen as a three-argument function whose second argument is the
 * composer and third an integer of flags, returning KotlinUnit.INSTANCE on every path. It reads
 * the activity's view model and builds a flow from the action flow, the lifecycle owner's
 * lifecycle and Lifecycle$State.STARTED. That flow, the activity and the state holder d then go
 * into an UpdateOrderManuallyActivity$onCreate$1$1$1$1$1 block started through
 * MainExecutor.launchedEffect. The flow and the block are both cached on the composer and rebuilt
 * only when the check over their inputs is true or the slot is still empty. X.a finally receives
 * two composable lambdas built from the activity and d.
 */
package com.zaltatia.epod.module_presentation.feature.orders.manual_update;

import androidx.compose.material3.X;
import androidx.compose.runtime.d;
import androidx.compose.runtime.e;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle$State;

import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel;

import unnamed.ComposeLambda2;
import unnamed.ComposeLambdaWrapper;
import unnamed.ComposerEmpty;
import unnamed.Composer;
import unnamed.Flow;
import unnamed.Function2;
import unnamed.KotlinUnit;
import unnamed.LifecycleOwner;
import unnamed.ListComposables;
import unnamed.MainExecutor;
import unnamed.MutableState2;
import unnamed.ObserverHolder;
import unnamed.ThreeArgFunction;

/**
 * Content of the manual order update screen: collects the view model's state, observes its
 * actions while the lifecycle is at least started and lays out the scaffold.
 */
public final class OrderUpdateScreenContent implements ThreeArgFunction {
    /**
     * Supplies the view model and is captured by the effect block and both content lambdas; it is
     * set once, in the constructor.
     */
    public final UpdateOrderManuallyActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // When the masked flags equal 16 and dVar.D() is true, dVar.Q() is called and nothing
        // below runs, so the view model is not read on that pass.
        if ((intValue & 17) == 16) {
            d dVar = (d) composer;
            if (dVar.D()) {
                dVar.Q();
                return kotlinUnit;
            }
        }
        UpdateOrderManuallyViewModel viewModel = this.activity.getViewModel();
        MutableState2 d = e.d(viewModel.sharedState, composer, 0);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) ((d) composer).l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        ProcessAwareViewModel processAwareViewModel = viewModel;
        d dVar2 = (d) composer;
        dVar2.W(-1633490746);
        // The two checks are joined with | rather than ||, so both are evaluated on every pass.
        boolean g = dVar2.g(processAwareViewModel.actionFlow) | dVar2.g(lifecycleOwner);
        Object M = dVar2.M();
        Object empty = ComposerEmpty.EMPTY;
        // A new flow is built only when a check is true or the slot holds ComposerEmpty.EMPTY;
        // otherwise the stored object M is reused, so later passes hand the same flow instance to
        // the effect.
        if (g || M == empty) {
            ProcessAwareViewModel processAwareViewModel2 = viewModel;
            ObserverHolder lifecycle = lifecycleOwner.getLifecycle();
            Lifecycle$State lifecycleOwner2 = Lifecycle$State.STARTED;
            M = androidx.lifecycle.a.a(processAwareViewModel2.actionFlow, lifecycle, lifecycleOwner2);
            dVar2.g0(M);
        }
        Flow flow = (Flow) M;
        dVar2.q(false);
        UpdateOrderManuallyActivity updateOrderManuallyActivity = this.activity;
        dVar2.W(-1746271574);
        // The keys for the effect block are the cached flow, the activity and the state holder d.
        boolean i = dVar2.i(flow) | dVar2.i(updateOrderManuallyActivity) | dVar2.g(d);
        Object M2 = dVar2.M();
        if (i || M2 == empty) {
            M2 = new UpdateOrderManuallyActivity$onCreate$1$1$1$1$1(flow, updateOrderManuallyActivity, d, null);
            dVar2.g0(M2);
        }
        dVar2.q(false);
        // The effect is keyed on KotlinUnit.INSTANCE, a constant, and runs the cached block M2.
        MainExecutor.launchedEffect(dVar2, (Function2) M2, kotlinUnit);
        // Both composable lambdas capture the same activity and state holder d.
        X.a(null, ListComposables.composableLambda(314407295, dVar2, new ComposeLambda2(6, updateOrderManuallyActivity, d)), null, null, null, 0, 0L, 0L, null, ListComposables.composableLambda(-1288478444, dVar2, new ComposeLambdaWrapper(12, updateOrderManuallyActivity, d)), dVar2, 805306416, 509);
        return kotlinUnit;
    }

    public OrderUpdateScreenContent(UpdateOrderManuallyActivity updateOrderManuallyActivity) {
        this.activity = updateOrderManuallyActivity;
    }
}
