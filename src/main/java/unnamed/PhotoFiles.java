package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where an order's own photos live (the photo gallery's order mode, PhotoGalleryPresenter): one folder
 * per order, <root>/orders/<orderId> - the folder SyncPlanCleaner removes with the order - and a
 * unique file name per photo taken.
 */
public final class PhotoFiles {
    private PhotoFiles() {
    }

    /** The order's folder, created when missing. */
    public static String getOrderDirectory(String orderId) {
        String path = FileStorage.getRootPath() + File.separator + "orders" + File.separator + orderId;
        new File(path).mkdirs();
        return path;
    }

    /**
     * A new photo's file name, unique by the time it is taken. assigned is whether the order is
     * assigned to or accepted by the driver: those photos are the driver's ("driver_..."), others
     * the order's ("order_...").
     */
    public static String createFileName(boolean assigned) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return (assigned ? "driver_" : "order_") + time + ".jpg";
    }
}
