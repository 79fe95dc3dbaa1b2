package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;

import java.util.List;

/**
 * The order screen's vehicle card rows (target the screen): the BOL row (kind 5) opens the BOL, at
 * once when it is on the device, else after downloading it into /BOLs/; the photos row opens the
 * vehicle's first photo; the scan-VIN button opens the VIN scanner to update that vehicle.
 */
public final class VehicleCardRowListener implements OnBolClickListener, OnPhotosClickListener, OnScanVinClickListener {
    public final Object target;
    public final int kind;

    public VehicleCardRowListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void downloadBol(Vehicle vehicle, String bolUrl) {
        if (bolUrl == null) return;
        Activity activity = (Activity) target;
        String fileName = Uri.parse(bolUrl).getLastPathSegment();
        Uri localUri = DocumentDownloader.findLocalUri(1, fileName);
        if (localUri != null) {
            DocumentDownloader.openPdf(activity, localUri);
            return;
        }
        DocumentDownloader downloader = new DocumentDownloader(activity);
        downloader.setCallback(uri -> DocumentDownloader.openPdf(activity, uri));
        downloader.download(bolUrl, "/BOLs/", fileName, "Downloading BOL " + vehicle.getVin());
    }

    @Override
    public void onPhotosClick(Vehicle vehicle, List<?> photos) {
        if (photos.isEmpty()) return;
        AppScreens.openImagePreview((Activity) target, ((Attachment) photos.get(0)).getFile());
    }

    @Override
    public void onScanVinClick(Vehicle vehicle) {
        AppScreens.openVinScanner((Activity) target, VinScannerActivity.Companion.VinScanMode.TO_UPDATE_VEHICLE, vehicle.getId());
    }
}
