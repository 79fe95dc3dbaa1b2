/*
 * Writes sync diagnostics: indented resolution lines go to the SyncManager log tag, and repeated
 * request failures are sent to Crashlytics as a serialized request plus error message.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

public final class SyncRequestLogger {

    /**
     * Returns count spaces, so indent(6) gives six; zero or a negative count gives an empty
     * string.
     */
    public static String indent(int count) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < count; index++) {
            builder.append(" ");
        }
        return builder.toString();
    }

    public static void logResolution(String str) {
        Logger2.log("SyncManager", indent(6) + "Resolution -> " + str);
        // Dashed separator at the same indent closes each resolution entry.
        Logger2.log("SyncManager", indent(6) + "-----------------------------------------------------------------------");
    }
    public SyncPlan.SyncStageType lastStage = null;
    public String lastVehicleId = null;
    public final com.google.gson.Gson gson = AppProviders.provideGson();

    public final void logSyncFailure(SyncPlan.SyncPlanRequest request, ErrorInfo errorInfo) {
        // Nothing is sent for a first failure (fail count 1 or below), when Crashlytics collection
        // is off, or when the error code is -1001.
        if (request.getFailCount() <= 1 || !FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled() || errorInfo.code == -1001) {
            return;
        }
        // The request is serialized to JSON with the shared Gson before being logged.
        FirebaseCrashlytics.getInstance().log("SYNC-REQUEST: " + this.gson.toJson(request));
        FirebaseCrashlytics.getInstance().log("SYNC-ERROR-MESSAGE: " + errorInfo.message);
        // Logs the request and message as breadcrumbs first, so they go along with this recorded
        // exception.
        FirebaseCrashlytics.getInstance().recordException(new Exception("Sync request failed"));
    }
}
