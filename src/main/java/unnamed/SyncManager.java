/*
 * Works on vehicle pickup and delivery process files kept on local storage. It lists the orders
 * whose completed process has not synced yet for a user, deletes damage and attachment files for a
 * vehicle, and resets sync-attempt counters that have reached 7. Process data is read and written
 * as serialized objects through ImageUtils, and paths come from FileStorage. Single-file deletions
 * are queued on AsyncTask's serial executor, so they run one at a time in submission order. The
 * search-action callbacks do nothing, and Intercom update failures are written to the Crashlytics
 * log.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.AnimationUtils;

import cars.ship.epod.mobile.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcess$ProcessData;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

import java.io.File;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoField;

public final class SyncManager implements SearchActionListener {
    public static SyncManager instance;
    public final int type;

    public SyncManager(int type) {
        this.type = type;
    }

    /**
     * Returns order ids in directory-listing order, each at most once. An id is taken from a
     * process file only when its pickup data (or its delivery data, when pickup is false) is
     * completed, unsynced and owned by userId. The id is the last path segment of the stored order
     * URL.
     */
    public static ArrayList getPendingSyncOrderIds(String userId, boolean pickup) {
        ArrayList allOrdersWithPendingSync = new ArrayList<>();
        File[] OrdersWithPendingSync = FileStorage.listProcessFiles();
        for (File file : OrdersWithPendingSync) {
            String fileName = file.getName();
            String orderId = null;
            if (pickup) {
                String pickupDataFilePath = FileStorage.getPickupDataPath(fileName);
                VehicleProcess$ProcessData pickupData = (VehicleProcess$ProcessData) ImageUtils.readSerializedObject(pickupDataFilePath);
                // Besides the data checks, the built path must contain "pickup". Data that reads
                // as null is skipped, and a null userId matches nothing.
                if (pickupData != null && pickupDataFilePath.contains("pickup") && pickupData.isProcessCompleted() && !pickupData.isProcessSynced() && pickupData.getUserId().equals(userId)) {
                    orderId = OrderUtils.extractLastPathSegment(pickupData.getOrderUrl());
                }
                Logger2.log("SYNC_TRACKER", "getOrderIdIfVehiclePickupCompleted: " + orderId);
            } else {
                String deliverDataFilePath = FileStorage.getDeliveryDataPath(fileName);
                VehicleProcess$ProcessData deliveryData = (VehicleProcess$ProcessData) ImageUtils.readSerializedObject(deliverDataFilePath);
                // Same rule as the pickup branch, except that the delivery path must contain
                // "deliver".
                if (deliveryData != null && deliverDataFilePath.contains("deliver") && deliveryData.isProcessCompleted() && !deliveryData.isProcessSynced() && deliveryData.getUserId().equals(userId)) {
                    orderId = OrderUtils.extractLastPathSegment(deliveryData.getOrderUrl());
                }
                Logger2.log("SYNC_TRACKER", "getOrderIdIfVehicleDeliveryCompleted: " + orderId);
            }
            // The contains check keeps an order once even when several process files map to it. It
            // is a linear scan, so the cost grows quadratically with the number of matches.
            if (orderId != null && !allOrdersWithPendingSync.contains(orderId)) {
                Logger2.log("SYNC_TRACKER", "getPendingSyncOrderIdList: " + orderId + ", " + fileName + ", " + userId);
                allOrdersWithPendingSync.add(orderId);
            }
        }
        return allOrdersWithPendingSync;
    }

    /**
     * Deletes each damages-directory file whose name starts with "p" (pickup) or "d" (delivery)
     * and ends with vehicleId. Matching uses only prefix and suffix, so vehicleId "12" also
     * matches a file named "p_112".
     */
    public static void removeAllDamagesForVehicle(String vehicleId, boolean pickup) {
        String processTypePrefix = pickup ? "p" : "d";
        Logger2.log("SYNC_TRACKER", "removeAllAttachmentDamagesForVehicle() called with: vehicleId = [" + vehicleId + "], isForPickup = [" + pickup + "]");
        File filesDirectory = new File(FileStorage.getDamagesDirectory());
        // listFiles returns null when the directory is missing or unreadable, and then nothing is
        // deleted. The directory is listed a second time for the loop.
        if (filesDirectory.listFiles() == null) {
            return;
        }
        for (File damageFile : filesDirectory.listFiles()) {
            String name = damageFile.getName();
            if (name.startsWith(processTypePrefix) && name.endsWith(vehicleId)) {
                damageFile.delete();
            }
        }
    }

    /**
     * Applies the same prefix-and-suffix rule as removeAllDamagesForVehicle to the attachments
     * directory. Deletion happens synchronously on the calling thread.
     */
    public static void removeAllAttachmentsForVehicle2(String vehicleId, boolean pickup) {
        String processTypePrefix = pickup ? "p" : "d";
        Logger2.log("SYNC_TRACKER", "removeAllAttachmentsForVehicle() called with: vehicleId = [" + vehicleId + "], isForPickup = [" + pickup + "]");
        File imagesDirectory = new File(FileStorage.getAttachmentsDirectory());
        if (imagesDirectory.listFiles() == null) {
            return;
        }
        for (File image : imagesDirectory.listFiles()) {
            String name = image.getName();
            if (name.startsWith(processTypePrefix) && name.endsWith(vehicleId)) {
                image.delete();
            }
        }
    }

    /**
     * For each process file, reloads both its pickup and its delivery data. Where a sync attempt
     * counter is 7 or more, it resets the counter and writes the object back to the same path. For
     * example, a counter of 6 is kept and a counter of 9 is reset. Data that reads as null is left
     * alone.
     */
    public static void resetSyncAttemptCounters() {
        File[] allFiles = FileStorage.listProcessFiles();
        for (File file : allFiles) {
            String pickupDataFilePath = FileStorage.getPickupDataPath(file.getName());
            VehicleProcess$ProcessData data = (VehicleProcess$ProcessData) ImageUtils.readSerializedObject(pickupDataFilePath);
            if (data != null && data.getSyncAttemptsCounter() >= 7) {
                Logger2.log("SYNC_TRACKER", "resetSyncAttemptCounter() for " + file.getName() + ", curr sync attempts " + data.getSyncAttemptsCounter() + ", on pickup");
                data.resetSyncAttemptsCounter();
                ImageUtils.writeSerializedObject(pickupDataFilePath, data);
            }
            // Delivery data is checked independently of pickup data, so one file can have both,
            // one or neither counter reset.
            String deliveryDataFilePath = FileStorage.getDeliveryDataPath(file.getName());
            VehicleProcess$ProcessData deliveryData = (VehicleProcess$ProcessData) ImageUtils.readSerializedObject(deliveryDataFilePath);
            if (deliveryData != null && deliveryData.getSyncAttemptsCounter() >= 7) {
                Logger2.log("SYNC_TRACKER", "resetSyncAttemptCounter() for " + file.getName() + ", curr sync attempts " + deliveryData.getSyncAttemptsCounter() + ", on delivery");
                deliveryData.resetSyncAttemptsCounter();
                ImageUtils.writeSerializedObject(deliveryDataFilePath, deliveryData);
            }
        }
    }

    public final void onSuccess() {
    }

    /**
     * Only the error message is recorded; onSuccess has no effect.
     */
    public final void onFailure(IntercomError error) {
        FirebaseCrashlytics.getInstance().log("Updating Intercom user attributes failed: " + error.getErrorMessage());
    }






    /**
     * Both search-action callbacks are empty, so confirming or cancelling does nothing here.
     */
    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }



    /**
     * Resolves the name against the attachments directory and queues the delete instead of running
     * it inline, so the method returns before the file is gone.
     */
    public void removeAttachment2(String attachmentFileName) {
        Logger2.log("SYNC_TRACKER", "removeAttachment() called with: attachmentFileName = [" + attachmentFileName + "]");
        File attachmentFile = new File(FileStorage.getAttachmentsDirectory(), attachmentFileName);
        new FileDeleteTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, attachmentFile);
    }

    public void removeAttachmentDamages2(String jsonFileName) {
        Logger2.log("SYNC_TRACKER", "removeAttachmentDamages() called with: fileName = [" + jsonFileName + "]");
        File damagesFile = new File(FileStorage.getDamagesDirectory(), jsonFileName);
        Logger2.log("SYNC_TRACKER", "removeAttachmentDamages() called with: damagesFile = [" + damagesFile + "]");
        // Uses the same serial queue as removeAttachment2, so damage and attachment deletions run
        // one after another in the order they were submitted.
        new FileDeleteTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, damagesFile);
    }


    /**
     * Whatever context is passed, this constructor always sets type to 13.
     */
    public SyncManager(Context context) {
        this.type = 13;
        context.getApplicationContext();
    }
}
