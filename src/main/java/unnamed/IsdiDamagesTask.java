package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zaltatia.epod.module_data.model.json_requests.ISDIDamageRequestBody;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends a vehicle's damages marked with the M22 (ISDI) standard: the list stored at the request's
 * filePath replaces the vehicle's pickup or delivery M22 damages, each as its area, type and
 * severity codes.
 */
public final class IsdiDamagesTask extends SyncRequestTask {
    public IsdiDamagesTask(SyncPlan.SyncPlanRequest request) {
        super(request);
    }

    @Override
    public final void doWork() {
        File marks = getFile();
        List<ISDIDamage> damages = null;
        if (marks.isFile()) {
            damages = AppProviders.provideGson().fromJson((String) ImageUtils.readSerializedObject(marks.getPath()),
                    new TypeToken<List<ISDIDamage>>() { }.getType());
        }
        List<ISDIDamageRequestBody> body = new ArrayList<>();
        if (damages != null) {
            for (ISDIDamage damage : damages) {
                body.add(new ISDIDamageRequestBody(String.valueOf(damage.getArea()), String.valueOf(damage.getType()), String.valueOf(damage.getSeverity())));
            }
        }
        String vehicleId = this.request.getVehicleId();
        SyncResults.report(this, OrderApi.executor.executeCall(this.request.isOnPickup()
                ? OrderApi.apiService.setPickupISDIDamages(vehicleId, body)
                : OrderApi.apiService.setDeliveryISDIDamages(vehicleId, body), true));
    }
}
