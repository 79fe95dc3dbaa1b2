/*
 * Sends other-type inspection damages for a vehicle as one sync request. doWork parses the
 * request's "json" parameter into OtherTypeDamage objects and maps each one to a Damage with a
 * side name, description and external id. It then posts the batch to the pickup or delivery
 * endpoint, chosen by the request. The API outcome becomes the task result: success gives the
 * default result, and failure gives an error built from the exception's code and message.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.json_requests.OtherTypeDamagesRequestBody;
import com.zaltatia.epod.module_data.remote.APIService;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import com.google.gson.reflect.TypeToken;
import kotlin.collections.CollectionsKt;

public final class SetOtherTypeDamagesTask extends SyncRequestTask {
    public SetOtherTypeDamagesTask(SyncPlan.SyncPlanRequest request) {
        super(request);
    }

    @Override // unnamed.SyncRequestTask
    public final void doWork() {
        String json = getParam("json");
        // The anonymous TypeToken subclass keeps the List<OtherTypeDamage> element type at
        // runtime, so Gson builds OtherTypeDamage objects and not generic maps.
        Type type = new TypeToken<List<OtherTypeDamage>>() { }.getType();
        List list = (List) AppProviders.provideGson().fromJson(json, type);
        Iterable<OtherTypeDamage> iterable = list;
        // The list is presized to the parsed list's size, since a Collection reports its size. The
        // 10 is only the fallback for a plain Iterable.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (OtherTypeDamage otherTypeDamage : iterable) {
            String externalId = otherTypeDamage.getExternalId();
            String sideName;
            // Each side constant maps to its wire name. For example, VEHICLE_FRONT_LEFT sends
            // "front-left" and NOT_SET sends "-". A constant not listed throws
            // NoWhenBranchMatchedException, and a null side throws NullPointerException at the
            // switch.
            switch (otherTypeDamage.getSide()) {
                case VEHICLE_LEFT:
                    sideName = "left";
                    break;
                case VEHICLE_FRONT:
                    sideName = "front";
                    break;
                case VEHICLE_RIGHT:
                    sideName = "right";
                    break;
                case VEHICLE_BACK:
                    sideName = "back";
                    break;
                case VEHICLE_TOP:
                    sideName = "top";
                    break;
                case VEHICLE_FRONT_LEFT:
                    sideName = "front-left";
                    break;
                case VEHICLE_FRONT_RIGHT:
                    sideName = "front-right";
                    break;
                case VEHICLE_BACK_RIGHT:
                    sideName = "back-right";
                    break;
                case VEHICLE_BACK_LEFT:
                    sideName = "back-left";
                    break;
                case NOT_SET:
                    sideName = "-";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String comment = otherTypeDamage.getDescription();
            // A null comment is sent as "". The external id is passed as is.
            arrayList.add(new OtherTypeDamagesRequestBody.Damage(sideName, comment == null ? "" : comment, externalId));
        }
        OtherTypeDamagesRequestBody body = new OtherTypeDamagesRequestBody(arrayList);
        SyncPlan.SyncPlanRequest request = this.request;
        String vehicleId = request.getVehicleId();
        // The same body and vehicle id go to the pickup endpoint when this is true, and to the
        // delivery endpoint otherwise.
        boolean onPickup = request.isOnPickup();
        this.executor.getClass();
        APIService apiService = OrderApi.apiService;
        ApiCallHandler executor = OrderApi.executor;
        ValidationResult executeCall = onPickup ? executor.executeCall(apiService.setPickupOtherTypeInspectionDamages(vehicleId, body), true) : executor.executeCall(apiService.setDeliveryOtherTypeInspectionDamages(vehicleId, body), true);
        if (executeCall instanceof ApiSuccess) {
            setResult(AppServiceHub.createDefault());
        } else if (executeCall instanceof ApiFailure) {
            ApiException apiException = ((ApiFailure) executeCall).exception;
            Integer code = apiException.getCode();
            // A failure with no status code is reported with code 0, so it becomes createError(0,
            // message).
            setResult(AppServiceHub.createError(code != null ? code.intValue() : 0, apiException.getMessage()));
        } else {
            // A result that is neither success nor failure is not turned into a task result but
            // thrown.
            throw new NoWhenBranchMatchedException();
        }
    }
}
