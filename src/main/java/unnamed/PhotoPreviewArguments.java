package unnamed;

import android.net.Uri;

/**
 * What the photo preview screen (PhotoPreviewActivity) was opened with, from its intent or its
 * saved state: the order (null: not the active order's photos), the process (1 pickup, 2
 * delivery), the photo shown first, preview only (no editing, no deleting), the retake button,
 * the photo source (previewType: 1 order files, 2 damage photos, 4 required photos, 6 odometer,
 * 7 tutorial) and a vehicle whose remote photos are shown.
 */
public final class PhotoPreviewArguments {
    public String orderId;
    public int process;
    public Uri currentPhotoUri;
    public boolean isPreview;
    public boolean showTakePhoto;
    public int previewType;
    public String remotePhotosVehicleId;
}
