/*
 * One object serves one of several roles chosen by kind: a retrofit Callback that turns a call's
 * outcome into an ApiCallback success or error through an ApiCallHandler, an rx Action1 that folds
 * not-synced vehicle statuses into an order before passing it on, and helpers over an order's
 * local files and scanned attachments. target and state hold role-specific objects that are cast
 * when used, so each method works only on an instance built for its role.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.NotSyncedVehicleStatus;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's roles of MultiRoleHandler (which is left out: its other kinds are library code merged in by
 * the shrinker), copied unchanged: kind 2 the API call's retrofit callback, kind 9 the order screen's
 * not-synced statuses (rx subscriber), kind 10 an order's local files and photos.
 */
public final class MultiRoleHandlerApp implements Callback, rx.functions.Action1 {
   public static Uri lastUri;
   public final int kind;
   public final Object target;
   public Object state;
   public boolean flag;

   public MultiRoleHandlerApp(int kind, Object target, Object state, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.state = state;
   }

   /**
    * sessionManager is not kept; flag is true only when a SyncManager is given, and deleteFile
    * checks it before touching attachment records.
    */
   public MultiRoleHandlerApp(SessionManager sessionManager, SyncManager syncManager, Order order) {
      this.kind = 10;
      this.target = syncManager;
      this.state = order;
      this.flag = syncManager != null;
   }

   public void onOrderLoaded(Object ordersObj) {
      List statuses = (List) ordersObj;
      Order order = (Order) this.target;
      VehicleChooserPresenter.syncVehicleStatuses(order);
      // Both start true and any vehicle can clear them, so an order with no vehicles ends up
      // marked as needing sync and as unsyncable.
      boolean allNeedSync = true;
      boolean allCantBeSynced = true;
      for (Vehicle vehicle : order.getVehicles()) {
         NotSyncedVehicleStatus status = NotSyncedVehicleStatus.getForVehicle(statuses, vehicle.getId());
         boolean done;
         // flag picks the status that counts as done: "picked-up" when set, "delivered" otherwise.
         if (this.flag) {
            done = vehicle.getStatus().equals("picked-up");
         } else {
            done = vehicle.getStatus().equals("delivered");
         }
         // One vehicle with no pending status that is not done means the order as a whole does not
         // need sync.
         if (status == null && !done) {
            allNeedSync = false;
         }
         // && binds tighter than ||, so a vehicle with a status that cannot be synced keeps the
         // flag true even when it is not done; for example cantBeSynced true gives !true && ... =
         // false.
         if (status == null || !status.cantBeSynced() && !done) {
            allCantBeSynced = false;
         }
         if (status != null) {
            vehicle.setNeedSync(true);
            vehicle.setCantBeSynced(status.cantBeSynced());
         }
      }

      order.setNeedSync(allNeedSync);
      order.setCantBeSynced(allCantBeSynced);
      SyncStatusCache cache = SyncEvents.cache;
      String id = order.getId();
      HashMap cachedStatuses = cache.entries;
      SyncStatusUiEvent event = (SyncStatusUiEvent) cachedStatuses.get(id);
      // A cached SYNCED event is dropped from the shared cache, but the local reference is still
      // applied below when every vehicle needs sync.
      if (event != null && event.getSyncStatus().equals("SYNCED")) {
         cachedStatuses.remove(id);
      }
      if (event != null && allNeedSync) {
         order.setSyncStatus(event);
      }

      ((rx.functions.Action1) this.state).call(order);
   }

   @Override
   public void onFailure(Call call, Throwable exception) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(exception, "exception");
      // A cancelled call reports nothing to the ApiCallback.
      if (call.isCanceled()) {
         return;
      }

      ApiFailure failure = ((ApiCallHandler) this.target).toError(call, exception);
      ((ApiCallback) this.state).onError(failure.error);
   }

   @Override
   public void onResponse(Call call, Response response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");

      // flag is handed to toResult; its result must be an ApiSuccess or an ApiFailure.
      ValidationResult result = ((ApiCallHandler) this.target).toResult(call, response, this.flag);
      if (result instanceof ApiSuccess) {
         ((ApiCallback) this.state).onSuccess(((ApiSuccess) result).value);
      } else {
         if (!(result instanceof ApiFailure)) {
            // Any other result type fails loudly instead of being dropped.
            throw new NoWhenBranchMatchedException();
         }

         ((ApiCallback) this.state).onError(((ApiFailure) result).error);
      }
   }

   public void deleteFile(Uri uri) {
      // The delete's result is ignored; attachment records are removed by the file's last path
      // segment only when a SyncManager was given.
      File file = new File(uri.getPath());
      file.delete();
      if (this.target != null && this.flag) {
         ((SyncManager) this.target).removeAttachment2(uri.getLastPathSegment());
         ((SyncManager) this.target).removeAttachmentDamages2(uri.getLastPathSegment());
      }
   }

   public ArrayList listOrderFiles() {
      String id = ((Order) this.state).getId();
      File[] listed = new File(PhotoFiles.getOrderDirectory(id)).listFiles();
      // listFiles gives null for a missing directory, which becomes an empty list.
      List files = listed == null ? null : Arrays.asList(listed);
      return AppUtils2.toUriList(files == null ? new ArrayList<>() : files);
   }

   public ArrayList collectScannedUris() {
      ArrayList uris = new ArrayList<>();
      Order order = (Order) this.state;
      if (order.getAttachments() != null) {
         for (Attachment attachment : order.getAttachments()) {
            // Only "scanned_document" attachments count; each remote file name is parsed as a Uri,
            // and a null attachment list gives an empty result.
            if (attachment.getType().equals("scanned_document")) {
               uris.add(Uri.parse(attachment.getRemoteFileName()));
            }
         }
      }

      return uris;
   }

   /** The rx subscriber role (kind 9, the order screen's not-synced statuses): the loaded orders. */
   @Override
   public void call(Object orders) {
      onOrderLoaded(orders);
   }
}
