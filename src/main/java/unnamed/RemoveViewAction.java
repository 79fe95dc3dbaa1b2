/*
 * Supplies a no-argument action that removes a ComposeView from the container it was built with.
 * Every kind takes the same removal path; the kind value only decides which branch of the switch
 * runs before that removal.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;
import kotlin.jvm.functions.Function0;

public final class RemoveViewAction implements Function0 {
    public final int kind;
    public final ViewGroup container;
    public final ComposeView composeView;


    public RemoveViewAction(ViewGroup container, ComposeView composeView, int kind) {
        this.kind = kind;
        this.container = container;
        this.composeView = composeView;
    }

    /**
     * The Function0 argument is not stored; this constructor leaves the object in the same state
     * as the other one.
     */
    public RemoveViewAction(Function0 ignored, ViewGroup container, ComposeView composeView, int kind) {
        this.kind = kind;
        this.container = container;
        this.composeView = composeView;
    }

    @Override
    public Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        // Every kind, including any value not listed, ends in removeView of the same view from the
        // same container, and Unit is returned afterwards.
        switch (this.kind) {
            case 0:
            case 1:
            case 4:
            default:
                this.container.removeView(this.composeView);
                break;
            case 2:
                int defaultValue = InspectionDamagesActivity.DEFAULT_VALUE;
                this.container.removeView(this.composeView);
                break;
            case 3:
                int unusedZero = OrdersActivity.unusedZero;
                this.container.removeView(this.composeView);
                break;
        }
        return unit;
    }
}
