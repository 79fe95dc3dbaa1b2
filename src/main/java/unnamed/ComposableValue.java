package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the damages screen's AI controls, by kind: 0 "Skip" on "the AI is almost done" (go on
 * as with no damage marked), 1 "Review" there, 6 the mode chooser's "AI" and 9 the toolbar's AI tab
 * (show the AI results), 5 the chooser's "Manual" and 10 the toolbar's manual tab (back to the
 * marks), 7 the toolbar's back arrow, 8 its continue button (the step's checks and save).
 */
public final class ComposableValue implements Function0<Unit> {
    public final InspectionDamagesActivity activity;
    public final int kind;

    public ComposableValue(InspectionDamagesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                activity.saveOrConfirmNoDamage();
                break;
            case 1:
            case 6:
            case 9:
                activity.switchToAiInspection(activity.inspectionFlowHolder);
                break;
            case 5:
            case 10:
                AppServiceHub.trackInspectionModeSwitch(activity.inspectionPresenter.order, "Manual", true);
                if (activity.photoViewPager != null) {
                    activity.photoViewPager.setCurrentItem(0);
                }
                break;
            case 7:
                activity.onBackPressed();
                break;
            default:
                activity.checkAiInspectionPrompts();
                break;
        }
        return Unit.INSTANCE;
    }
}
