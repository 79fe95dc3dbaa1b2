package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zaltatia.epod.module_data.model.json_requests.AIInspectionDamageRequestBody;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AiInspectionState;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends the damages of a vehicle's AI inspection: the damages of its state stored at filePath
 * replace the vehicle's pickup or delivery AI damages, each with its area and type codes and, when
 * it has a cropped picture, the picture's link with where and when its area photo was taken (the
 * request's json, keyed by the area photo's file name).
 */
public final class AiDamagesTask extends SyncRequestTask {
    public AiDamagesTask(SyncPlan.SyncPlanRequest request) {
        super(request);
    }

    @Override
    public final void doWork() {
        Map<String, Map<String, String>> photos = AppProviders.provideGson().fromJson(getParam("json"),
                new TypeToken<Map<String, Map<String, String>>>() { }.getType());
        File file = getFile();
        Object stored = file.isFile() ? ImageUtils.readSerializedObject(file.getPath()) : null;
        List<AIInspectionDamageRequestBody> body = new ArrayList<>();
        if (stored instanceof AiInspectionState && ((AiInspectionState) stored).getDamages() != null) {
            for (Object item : ((AiInspectionState) stored).getDamages()) {
                AIPhotoDamage damage = (AIPhotoDamage) item;
                AIInspectionDamageRequestBody.AttachmentDownload download = null;
                if (damage.getCropImageUri() != null) {
                    String photo = damage.getAreaImageUri() == null ? null : new File(damage.getAreaImageUri()).getName();
                    Map<String, String> taken = photos == null || photo == null ? null : photos.get(photo);
                    download = new AIInspectionDamageRequestBody.AttachmentDownload(damage.getCropImageUri(),
                            taken == null ? null : taken.get("location"), taken == null ? null : taken.get("timestamp"),
                            taken == null ? null : taken.get("timezone"));
                }
                body.add(new AIInspectionDamageRequestBody(String.valueOf(damage.getArea().getCode()), String.valueOf(damage.getType().getCode()), download));
            }
        }
        String vehicleId = this.request.getVehicleId();
        SyncResults.report(this, OrderApi.executor.executeCall(this.request.isOnPickup()
                ? OrderApi.apiService.setPickupAIInspectionDamages(vehicleId, body)
                : OrderApi.apiService.setDeliveryAIInspectionDamages(vehicleId, body), true));
    }
}
