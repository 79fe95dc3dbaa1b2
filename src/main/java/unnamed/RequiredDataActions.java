/*
 * Zero-argument callback for the AI inspection popup on the required-data screen, chosen by an
 * action code. Code 0 stores that the popup was shown, tracks the tap, flushes analytics and opens
 * the inspection info screen. Any other code tracks the manual flow, marks the popup handled and
 * continues the screen's flow. Both branches return null.
 */
package unnamed;

import android.content.Intent;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity;
import kotlin.jvm.functions.Function0;

public final class RequiredDataActions implements Function0 {
    public final int action;
    public final RequiredDataActivity activity;

    public RequiredDataActions(RequiredDataActivity requiredDataActivity, int i) {
        this.action = i;
        this.activity = requiredDataActivity;
    }

    @Override
    public final Object invoke() {
        RequiredDataActivity requiredDataActivity = this.activity;
        switch (this.action) {
            case 0: {
                PrefsManager.getInstance().prefs.edit().putBoolean("PREF_AI_PROMO_POPUP_SHOWN", true).apply();
                AppServiceHub.getInstance();
                Order order = (Order) ActiveOrderHolder.INSTANCE.order;
                AppServiceHub.trackInspectionInfoTapped(order, "Popup");
                // Flushing before the new activity starts sends queued events, including the tap
                // just tracked, right away.
                Analytics.getInstance().tracker.flush();
                requiredDataActivity.startActivity(new Intent(requiredDataActivity, AIInspectionInfoActivity.class));
                return null;
            }
            default: {
                AppServiceHub.getInstance();
                Order order = (Order) ActiveOrderHolder.INSTANCE.order;
                // The active order is read from the shared holder and logged with the manual flow
                // choice.
                AppServiceHub.trackManualFlowChosen(order, 1);
                // Set before continueFlow, so the flow already sees the popup as handled.
                requiredDataActivity.aiPopupHandled = true;
                requiredDataActivity.continueFlow();
                return null;
            }
        }
    }
}
