package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zaltatia.epod.module_data.model.AttachmentDamage;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the damages marked on a vehicle's sketch: the marks stored at the request's filePath (a
 * JSON list) replace the damages of the server's sketch attachment (attachmentId). Without a
 * sketch attachment the request fails with 404; missing marks send an empty list.
 */
public final class SketchDamagesTask extends SyncRequestTask {
    public SketchDamagesTask(SyncPlan.SyncPlanRequest request) {
        super(request);
    }

    @Override
    public final void doWork() {
        String attachmentId = getParam("attachmentId");
        if (attachmentId == null) {
            setResult(AppServiceHub.createError(404, "There is no generated sketch on the server!"));
            return;
        }
        File marks = getFile();
        List<AttachmentDamage> damages = null;
        if (marks.isFile()) {
            damages = AppProviders.provideGson().fromJson((String) ImageUtils.readSerializedObject(marks.getPath()),
                    new TypeToken<List<AttachmentDamage>>() { }.getType());
        }
        if (damages == null) {
            damages = new ArrayList<>();
        }
        SyncResults.report(this, OrderApi.executor.executeCall(OrderApi.apiService.replaceAttachmentDamages(attachmentId, damages), true));
    }
}
