/*
 * Runs one sync-plan request that uploads a local file as an order attachment. If the file is
 * missing, it reports a sync issue for the order's pickup or delivery stage, unless the request's
 * uuid is already in SyncManager.pendingSet, and then sets an error result. Otherwise it reads the
 * attachment type, location, order and vehicle URLs, create time and timezone from the request
 * parameters. It then uploads the file through the executor and turns the success or failure into
 * the task result.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.io.File;
import com.zaltatia.epod.module_data.remote.ApiException;

public final class AttachmentUploadTask extends SyncRequestTask {
    public AttachmentUploadTask(SyncPlan.SyncPlanRequest request) {
        super(request);
    }

    @Override
    public final void doWork() {
        if (!this.getFile().exists()) {
            // Report the missing file only once per request
            if (!SyncManager.pendingSet.contains(request.getUuid())) {
                OrderApi client = this.executor;
                String orderId = request.getOrderId();
                String stage = request.isOnPickup() ? "pickup" : "delivery";
                // Both callbacks ignore the outcome, so the error result below never waits on the
                // report.
                ApiCallback callback = new ApiCallback() {
                    public final void onSuccess(Object result) {
                    }

                    public final void onError(ApiException exception) {
                    }
                };

                client.reportSyncIssue(orderId, stage, "Can't send Signature request. Data is not sufficient.", callback);
            }

            // The uuid is added after the check, so later runs of the same request skip the report
            // but still get the error result.
            SyncManager.pendingSet.add(request.getUuid());
            this.setResult(AppServiceHub.createError(415, "Local file doesn't exist!"));
        } else {
            OrderApi client = this.executor;
            File file = this.getFile();
            String attachmentType = this.getParam("attachmentType");
            Location location = Location.fromJson(this.getParam("location"));
            String orderUrl = this.getParam("orderUrl");
            String vehicleUrl = this.getParam("vehicleUrl");
            String createTime = this.getParam("createTime");
            String timezone = this.getParam("timezone");

            ValidationResult result = client.uploadFileResult(file, attachmentType, null, location, orderUrl, vehicleUrl, createTime, timezone, null);

            if (result instanceof ApiSuccess) {
                setResult(AppServiceHub.createDefault());
            } else if (result instanceof ApiFailure) {
                ApiFailure failure = (ApiFailure) result;

                // A null error code becomes 0; for example, a failure with no code and the message
                // "timeout" gives error 0 with that message.
                setResult(AppServiceHub.createError(failure.exception.getCode() != null ? failure.exception.getCode().intValue() : 0, failure.exception.getMessage()));
            }
        }

    }
}
