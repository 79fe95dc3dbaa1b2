package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zaltatia.epod.module_presentation.feature.profile.profie_syncer.ProfileSyncWorker;

import java.io.File;
import java.io.Serializable;

/**
 * Where the app keeps its files, under the app's files directory. One inspection run (pickup or
 * delivery of a vehicle) has its photos and signature in vehicles/&lt;vehicle id&gt;/pickup|delivery/
 * and its AI state in vehicles/&lt;vehicle id&gt;/pickup_inspection|delivery_inspection/; the runs'
 * data files, named after the vehicle id at their end, are in process_files/ and their damage marks
 * in sketch_files/, so that a run can be backed up and restored by that suffix (BackupTask);
 * attachments/ and damages/ hold what waits for upload.
 */
public final class FileStorage {

    private static final String[] REQUIRED_PHOTO_NAMES = {
        "left", "front", "right", "rear", "top", "odometer",
        "front_left", "front_right", "rear_right", "rear_left"
    };

    private FileStorage() {
    }

    public static String getRootPath() {
        return ContextHolder.getAppContext().getFilesDir().getAbsolutePath();
    }

    public static String getVehicleDirPath(String vehicleId) {
        return getRootPath() + File.separator + "vehicles" + File.separator + vehicleId;
    }

    /** The folder of one run: the vehicle's pickup or delivery folder. */
    public static String getProcessDirPath(String vehicleId, boolean isPickup) {
        return getVehicleDirPath(vehicleId) + File.separator + (isPickup ? "pickup" : "delivery");
    }

    public static File[] listVehicleDirs() {
        File[] dirs = new File(getRootPath(), "vehicles").listFiles();
        return dirs == null ? new File[0] : dirs;
    }

    /** The vehicle folders; each file name is a vehicle id. */
    public static File[] listProcessFiles() {
        return listVehicleDirs();
    }

    /** The runs' data files, each named after its vehicle id at the end. */
    public static String getFilesPath() {
        String path = getRootPath() + File.separator + "process_files";
        new File(path).mkdirs();
        return path;
    }

    /** The runs' damage marks, each named after its vehicle id at the end. */
    public static String getSketchFilesPath() {
        String path = getRootPath() + File.separator + "sketch_files";
        new File(path).mkdirs();
        return path;
    }

    /** The folder of a run's AI inspection. */
    public static String getInspectionDirPath(boolean isPickup, String vehicleId, boolean create) {
        String path = getVehicleDirPath(vehicleId) + File.separator + (isPickup ? "pickup" : "delivery") + "_inspection";
        if (create) {
            new File(path).mkdirs();
        }
        return path;
    }

    public static String getHintsFilePath(String vehicleId, boolean isPickup) {
        return getVehicleDirPath(vehicleId) + File.separator + (isPickup ? "pickup" : "delivery") + "_hints";
    }

    public static String getFillableFilePath(String vehicleId, boolean isPickup) {
        return getVehicleDirPath(vehicleId) + File.separator + (isPickup ? "pickup" : "delivery") + "_fillable";
    }

    public static String getPickupDataPath(String vehicleId) {
        return getFilesPath() + File.separator + "pickup_process_data_" + vehicleId;
    }

    public static String getDeliveryDataPath(String vehicleId) {
        return getFilesPath() + File.separator + "delivery_process_data_" + vehicleId;
    }

    /** Photos lie in the run's folder itself, beside the signature. */
    public static String getPhotosDirPath(String vehicleId, boolean isPickup) {
        return getProcessDirPath(vehicleId, isPickup);
    }

    public static String getDamageMarksPath(String vehicleId, boolean isPickup) {
        return getSketchFilesPath() + File.separator + (isPickup ? "pickup" : "delivery") + "_sketch_marks_" + vehicleId;
    }

    /** The folder of a run's signatures (the customer's, or the driver's own when driver is true). */
    public static String getSignatureDirPath(boolean driver, String vehicleId, boolean isPickup) {
        return getProcessDirPath(vehicleId, isPickup);
    }

    public static String getInspectionStateFilePath(String vehicleId, boolean isPickup) {
        return getInspectionDirPath(isPickup, vehicleId, false) + File.separator + "ai-inspection";
    }

    /** The signed-in user's folder, ending with a separator. */
    public static String getUserDirectory() {
        return getRootPath() + File.separator + "user" + File.separator;
    }

    public static String getAttachmentsDirectory() {
        String path = getRootPath() + File.separator + "attachments";
        new File(path).mkdirs();
        return path;
    }

    /** Deletes the file (or empty folder) at the path, if there is one. */
    public static void deleteFile(String path) {
        new File(path).delete();
    }

    public static String getDamagesDirectory() {
        String path = getRootPath() + File.separator + "damages";
        new File(path).mkdirs();
        return path;
    }

    /** The file name of a required photo: photo type 1 gives "front_required.jpg". */
    public static String getFileNameForType(int photoType) {
        return REQUIRED_PHOTO_NAMES[photoType] + "_required.jpg";
    }

    /** Creates the folder of a path: the path itself when it ends with a separator, else its parent. */
    public static void createDirIfMissing(String path) {
        File dir = path.endsWith(File.separator) ? new File(path) : new File(path).getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void writeToFile(String path, Serializable object) {
        createDirIfMissing(path);
        ImageUtils.writeSerializedObject(path, object);
    }

    /** Writes the bitmap into the folder, creating it first; the file's path, or null on failure. */
    public static String saveBitmap(Bitmap bitmap, String dir, String fileName) {
        new File(dir).mkdirs();
        return ImageUtils.saveBitmapAsPng(bitmap, dir, fileName);
    }

    public static Serializable getSerializableObject(String path) {
        return ImageUtils.readSerializedObject(path);
    }

    /** Starts the upload of the driver's profile files (photo, signature) flagged in PROFILE_SYNC_PREFS. */
    public static void syncProfile(Context context) {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(ProfileSyncWorker.class));
    }
}
