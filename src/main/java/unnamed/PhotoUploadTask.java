/*
 * Sync task that re-encodes a locally stored photo and uploads it with metadata from the request
 * parameters, reporting the outcome through setResult. When the file is missing, it reports a sync
 * issue the first time a request uuid is seen and fails with code 415. Otherwise it scales the
 * photo to the configured size, swapping the dimensions for portrait shots, and recompresses it as
 * JPEG through a temporary file. It then uploads the file. Success gives a default result; failure
 * gives the API error code and message, and a timeout also sends an analytics event.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoUploadTask extends SyncRequestTask {
    public PhotoUploadTask(SyncPlan.SyncPlanRequest syncPlanRequest) {
        super(syncPlanRequest);
    }

    @Override
    public final void doWork() {
        ValidationResult uploadFileResult;
        if (!getFile().exists()) {
            // The report is sent only when the uuid is not yet in pendingSet, and the uuid is
            // added either way, so retries of the same request do not report again.
            if (!SyncManager.pendingSet.contains(this.request.getUuid())) {
                OrderApi orderApi = this.executor;
                String orderId = this.request.getOrderId();
                String segment = this.request.isOnPickup() ? "pickup" : "delivery";
                ErrorHandlerAction errorHandlerAction = new ErrorHandlerAction(13);
                orderApi.getClass();
                OrderApi.reportSyncIssue(orderId, segment, "Can't send Photo request. Data is not sufficient", errorHandlerAction);
            }
            SyncManager.pendingSet.add(this.request.getUuid());
            setResult(AppServiceHub.createError(415, "Local file doesn't exist!"));
            return;
        }
        File file = getFile();
        File file2 = getFile();
        Size photoLandscapeSize = RemoteConfigValues.getPhotoLandscapeSize();
        // The JPEG quality comes from remote config and is cast to int; Bitmap.compress expects a
        // value from 0 to 100.
        int j = (int) FirebaseRemoteConfig.getInstance().getLong("photo_compression");
        int i = 0;
        if (file.exists() && file2.exists() && file.length() > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding bounds only reads the photo's dimensions without allocating its pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            Size size = new Size(options.outWidth, options.outHeight);
            // Swap the target dimensions when the photo's orientation differs from the configured size
            if ((size.getWidth() > size.getHeight()) != (photoLandscapeSize.getWidth() > photoLandscapeSize.getHeight())) {
                // For example, a 3000x4000 portrait photo with a 1600x1200 configured size has
                // opposite orientations, so the target becomes 1200x1600.
                i = 1;
            }
            Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (decodeFile != null) {
                // The bitmap is scaled to exactly the target size, so its aspect ratio changes if
                // the photo's proportions differ from the configured ones.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeFile, i != 0 ? photoLandscapeSize.getHeight() : photoLandscapeSize.getWidth(), i != 0 ? photoLandscapeSize.getWidth() : photoLandscapeSize.getHeight(), false);
                Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                // Compressing into a .tmp file and then renaming it replaces the original only
                // after the write succeeds. On any failure the temporary file is deleted, the
                // error is logged and recorded, and the upload goes ahead with the original file.
                File tmpFile = new File(file2.getPath() + ".tmp");
                try {
                    try (FileOutputStream fileOutputStream = new FileOutputStream(tmpFile)) {
                        if (!createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, j, fileOutputStream)) {
                            throw new IOException("Bitmap compression failed");
                        }
                        fileOutputStream.flush();
                    }
                    if (!tmpFile.renameTo(file2)) {
                        throw new IOException("Could not replace photo file");
                    }
                } catch (Exception e) {
                    tmpFile.delete();
                    Logger2.log("RollbarException", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                } finally {
                    // Both bitmaps are recycled whether or not the write succeeded.
                    decodeFile.recycle();
                    createScaledBitmap.recycle();
                }
            }
        }
        // The upload runs even when the file was empty, could not be decoded, or failed to
        // recompress.
        OrderApi orderApi2 = this.executor;
        File file3 = getFile();
        String param = getParam("attachmentType");
        String param2 = getParam("segment");
        Location fromJson = Location.fromJson(getParam("location"));
        String param3 = getParam("orderUrl");
        String param4 = getParam("vehicleUrl");
        String param5 = getParam("createTime");
        String param6 = getParam("timezone");
        String param7 = getParam("damageExternalId");
        orderApi2.getClass();
        uploadFileResult = OrderApi.uploadFileResult(file3, param, param2, fromJson, param3, param4, param5, param6, param7);
        if (uploadFileResult instanceof ApiSuccess) {
            setResult(AppServiceHub.createDefault());
            return;
        }
        // Result types other than success and failure lead to no setResult call here.
        if (uploadFileResult instanceof ApiFailure) {
            ApiException apiException = ((ApiFailure) uploadFileResult).exception;
            // Only timeouts get the analytics event; every failure, timeout included, still
            // records an error result below.
            if (apiException.getCause() instanceof SocketTimeoutException) {
                AppServiceHub instance = AppServiceHub.getInstance();
                String param8 = getParam("orderUrl");
                String param9 = getParam("vehicleUrl");
                String param10 = getParam("attachmentType");
                String param11 = getParam("damageExternalId");
                instance.getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("Order Url", param8);
                hashMap.put("Vehicle Url", param9);
                hashMap.put("Attachment Type", param10);
                hashMap.put("Damage External id", param11);
                ((MixpanelAPI) Analytics.getInstance().tracker).trackMap("Attachment Upload Timeout", DelegatingHandler.mergeMaps(hashMap));
            }
            // An exception with no code is reported with code 0.
            setResult(AppServiceHub.createError(apiException.getCode() != null ? apiException.getCode().intValue() : 0, apiException.getMessage()));
        }
    }
}
