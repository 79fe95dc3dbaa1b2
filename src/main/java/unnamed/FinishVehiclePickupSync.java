/*
 * Finishes a vehicle pickup as one sync task: doWork reads the request's parameters, copies them
 * into a FinishVehicleProcessModel, sends it for the vehicle with setVehicleAsPickedUp through
 * OrderApi's executor, and stores a default hub on success or an error hub with the failure's code
 * and message.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.FinishVehicleProcessModel;
import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

public final class FinishVehiclePickupSync extends SyncRequestTask {
    public FinishVehiclePickupSync(SyncPlan.SyncPlanRequest request) {
        super(request);
    }

    @Override
    public final void doWork() {
        String vehicleId = this.request.getVehicleId();
        String odometerReading = getParam("odometerReading");
        // Boolean.valueOf yields true only for the text true in any letter case, so a missing or
        // malformed flag is read as false.
        boolean isDirty = Boolean.valueOf(this.request.getParameter("isDirty")).booleanValue();
        boolean isNightTime = Boolean.valueOf(this.request.getParameter("isNightTime")).booleanValue();
        boolean isRainy = Boolean.valueOf(this.request.getParameter("isRainy")).booleanValue();
        boolean isSnowy = Boolean.valueOf(this.request.getParameter("isSnowy")).booleanValue();
        String driverNotes = getParam("driverNotes");
        String customerName = getParam("customerFullName");
        String customerEmail = getParam("emailToSendBOL");
        String actualPaymentMethod = getParam("actualPaymentMethod");
        String locationJson = getParam("completeProcessLocation");
        Location location = Location.fromJson(locationJson);
        // Integer.valueOf throws NumberFormatException when photosCount is missing or not a whole
        // number, so doWork stops before any call is made and no result is set.
        int photosCount = Integer.valueOf(this.request.getParameter("photosCount")).intValue();
        String timestamp = getParam("timeCompleted");
        // null check on the task's executor
        this.executor.getClass();
        // A null vehicle id makes this check throw, again before the model is built or sent.
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        FinishVehicleProcessModel model = new FinishVehicleProcessModel();
        model.setOdometerReading(odometerReading);
        model.setDirty(isDirty);
        model.setNight(isNightTime);
        model.setRain(isRainy);
        model.setSnow(isSnowy);
        model.setDriverNotes(driverNotes);
        model.setFullName(customerName);
        model.setEmail(customerEmail);
        model.setActual_payment_on_pickup_method(actualPaymentMethod);
        model.setLocation(location);
        model.setTimestamp(timestamp);
        model.setPhotos_count(photosCount);
        Call<KotlinUnit> call = OrderApi.apiService.setVehicleAsPickedUp(vehicleId, model);
        ValidationResult result = OrderApi.executor.executeCall(call, true);
        if (result instanceof ApiSuccess) {
            setResult(AppServiceHub.createDefault());
            return;
        }
        // A result that is neither ApiSuccess nor ApiFailure leaves the task's result unset.
        if (result instanceof ApiFailure) {
            ApiFailure failure = (ApiFailure) result;
            ApiException error = failure.exception;
            // A failure without a code is reported as 0, so an exception with no code and the
            // message Timeout gives createError(0, "Timeout").
            int result2 = error.getCode() == null ? 0 : error.getCode().intValue();
            String errorMsg2 = error.getMessage();
            AppServiceHub hub = AppServiceHub.createError(result2, errorMsg2);
            setResult(hub);
        }
    }
}
