/*
 * Runnable that shows a BubbleCoachMark when run. The type given at construction picks a switch
 * branch, and each branch, default included, ends by calling show on the same coach mark. Branches
 * 0, 2, 3, 5, 6, 7, 8, 9 and 11 first read a static value of an activity class into a local, while
 * 1, 4, 10 and any other type go straight to show.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.finish_success.FinishSuccessOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity;

public final class ActivityCallbackRunnable implements Runnable {

    /**
     * Any int is accepted; values outside 0 to 11 fall to the default branch, which behaves like
     * types 1, 4 and 10.
     */
    public final int type;

    /**
     * Used on every run, so it must be non-null or show throws NullPointerException.
     */
    public final BubbleCoachMark coachMark;

    public ActivityCallbackRunnable(BubbleCoachMark bubbleCoachMark, int type) {
        this.type = type;
        this.coachMark = bubbleCoachMark;
    }

    /**
     * Can run any number of times, and each run calls show exactly once before returning.
     */
    @Override
    public final void run() {
        BubbleCoachMark bubbleCoachMark = this.coachMark;
        switch (this.type) {
            case 0:
                int cameraState = CameraActivity.DEFAULT_STATE;
                bubbleCoachMark.show();
                return;
            case 1:
                bubbleCoachMark.show();
                return;
            case 2:
                int finishResult = FinishSuccessOrderActivity.DEFAULT_RESULT;
                bubbleCoachMark.show();
                return;
            case 3:
                int finishResult2 = FinishSuccessOrderActivity.DEFAULT_RESULT;
                bubbleCoachMark.show();
                return;
            case 4:
                bubbleCoachMark.show();
                return;
            case 5:
                int scanVinRequest = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                bubbleCoachMark.show();
                return;
            case 6:
                int detailsState = OrderDetailsActivity.INITIAL_STATE;
                bubbleCoachMark.show();
                return;
            case 7:
                int detailsState2 = OrderDetailsActivity.INITIAL_STATE;
                bubbleCoachMark.show();
                return;
            case 8:
                int ordersValue = OrdersActivity.unusedZero;
                bubbleCoachMark.show();
                return;
            case 9:
                int profileMode = ProfileActivity.DEFAULT_MODE;
                bubbleCoachMark.show();
                return;
            case 10:
                bubbleCoachMark.show();
                return;
            case 11:
                int signatureFlags = TakeSignatureActivity.NO_FLAGS;
                bubbleCoachMark.show();
                return;
            default:
                bubbleCoachMark.show();
                return;
        }
    }
}
