/*
 * Turns one sync plan request into a new task that wraps it, choosing the task class by the
 * request's type.
 */
package unnamed;

import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

/**
 * Picks the task that sends a request of the sync plan, by the request's type.
 */
public final class SyncRequestExecutor {
    private SyncRequestExecutor() {
    }

    public static SyncRequestTask forRequest(SyncPlan.SyncPlanRequest request) {
        // Types without a case, such as SKETCH_AI_DAMAGES, fall to default and get AiDamagesTask,
        // and so would any newly added type. A null type throws NullPointerException from this
        // switch.
        switch (request.getType()) {
            case PHOTO:
                return new PhotoUploadTask(request);
            case CUSTOMER_SIGNATURE:
                return new AttachmentUploadTask(request);
            case SKETCH_DAMAGES:
                return new SketchDamagesTask(request);
            case SKETCH_ISDI_DAMAGES:
                return new IsdiDamagesTask(request);
            case OTHER_TYPE_DAMAGES:
                return new SetOtherTypeDamagesTask(request);
            case COMPLETE_PICKUP_PROCESS:
                return new FinishVehiclePickupSync(request);
            case COMPLETE_DELIVERY_PROCESS:
                return new FinishVehicleDeliverySync(request);
            default:
                return new AiDamagesTask(request);
        }
    }
}
