/*
 * Holds shared static sync progress state. refreshPendingSync rebuilds it from the current user's
 * sync plan: the stage-1 keys whose request maps are non-empty, the total number of stage-2
 * requests, and an emptied pendingItems list. resetSyncProgress posts a stage-2 progress event and
 * cancels the notification with id 113.
 */
package unnamed;

import android.app.NotificationManager;

import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.rxevents.Stage2SyncProgressEvent;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlanHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class SyncProgressState {
   /**
    * Replaced by a new list on each refresh rather than cleared, so a reference taken earlier
    * keeps the old keys.
    */
   public static ArrayList pendingStage1Keys;
   public static final ArrayList pendingItems;
   public static int stage2Total = 0;

   static {
      pendingStage1Keys = new ArrayList();
      pendingItems = new ArrayList();
   }

   public static void resetSyncProgress() {
      Stage2SyncProgressEvent event = new Stage2SyncProgressEvent(null, true);
      AppEventBus.post(event);
      boolean enabled = ePodApplication.enabled;
      ((NotificationManager)ContextHolder.getAppContext().getSystemService("notification")).cancel(113);
   }

   public static void refreshPendingSync() {
      String userId = AppProviders.provideAuthManager().getCurrentUserId();
      Map stage1 = SyncPlanHelper.getStageRequestsForPlan(SyncPlan.copy(), userId, SyncPlan.SyncStageType.STAGE_1);
      ArrayList keys = new ArrayList(stage1.size());
      Iterator stage1Entries = stage1.entrySet().iterator();

      while(stage1Entries.hasNext()) {
         java.util.Map.Entry entry = (java.util.Map.Entry)stage1Entries.next();
         if (!((Map)entry.getValue()).isEmpty()) {
            keys.add((String)entry.getKey());
         }
      }

      pendingStage1Keys = keys;
      // For example stage-1 {a: {x}, b: {}} yields keys [a], and stage-2 {a: {x, y}, b: {z}} gives
      // a total of 3.
      int total = 0;
      Iterator stage2Entries = SyncPlanHelper.getStageRequestsForPlan(SyncPlan.copy(), userId, SyncPlan.SyncStageType.STAGE_2).entrySet().iterator();

      while(stage2Entries.hasNext()) {
         java.util.Map.Entry entry = (java.util.Map.Entry)stage2Entries.next();
         total += ((Map)entry.getValue()).size();
      }

      stage2Total = total;
      pendingItems.clear();
   }
}
