/*
 * Each composition shows FreeAIInspectionsLeft with the stored count and a continue callback. That
 * callback first detaches the stored ComposeView from its parent, then asks the activity's
 * presenter to continue the inspection.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_impediments.InspectionImpedimentsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of the free AI inspections notice that the impediments screen lays over itself;
 * going on removes the notice and continues the inspection.
 */
public final class ComposeContent implements Function2<Composer, Integer, Unit> {
    public final int inspectionsCount;
    public final int kind;
    public final InspectionImpedimentsActivity activity;
    public final ComposeView view;

    public ComposeContent(int inspectionsCount, int kind, InspectionImpedimentsActivity activity, ComposeView view) {
        this.inspectionsCount = inspectionsCount;
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The callback is built anew on every invoke, not remembered, so FreeAIInspectionsLeft
        // gets a new instance on each pass.
        Function0<Unit> onContinue = () -> {
            ((ViewGroup) view.getParent()).removeView(view);
            activity.presenter.continueInspection();
            return Unit.INSTANCE;
        };
        FreeAIInspectionsLeftKt.FreeAIInspectionsLeft(inspectionsCount, onContinue, composer, 0);
        return Unit.INSTANCE;
    }
}
