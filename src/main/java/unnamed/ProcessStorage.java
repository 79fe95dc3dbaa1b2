package unnamed;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatia.epod.module_data.model.AttachmentDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcess$ProcessData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The files of one inspection run: its saved state, its photos and its damage marks (a JSON list,
 * sketch damages for the standard sketch, ISDI damages for the M22 standard).
 */
public final class ProcessStorage {

    public final Gson serializer = new Gson();

    public static VehicleProcess$ProcessData loadProcessData(String vehicleId, boolean isPickup) {
        String path = isPickup ? FileStorage.getPickupDataPath(vehicleId) : FileStorage.getDeliveryDataPath(vehicleId);
        Serializable data = ImageUtils.readSerializedObject(path);
        return data instanceof VehicleProcess$ProcessData ? (VehicleProcess$ProcessData) data : null;
    }

    /** A new file in the run's photo folder: named as given, or after the current time when name is null. */
    public static File createPhotoFile(String vehicleId, String name, boolean isPickup) {
        File dir = new File(FileStorage.getPhotosDirPath(vehicleId, isPickup));
        dir.mkdirs();
        return new File(dir, name != null ? name : System.currentTimeMillis() + ".jpg");
    }

    /** The run's photo files that hold a picture (not its signatures), oldest first. */
    public static List<File> getPhotoFiles(String vehicleId, boolean isPickup) {
        File[] files = new File(FileStorage.getPhotosDirPath(vehicleId, isPickup)).listFiles();
        ArrayList<File> photos = new ArrayList<>();
        if (files == null) {
            return photos;
        }
        for (File file : files) {
            if (file.isFile() && file.length() > 0 && !file.getName().contains("signature")) {
                photos.add(file);
            }
        }
        photos.sort(Comparator.comparingLong(File::lastModified));
        return photos;
    }

    public static List<Uri> getPhotoUris(String vehicleId, boolean isPickup) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : getPhotoFiles(vehicleId, isPickup)) {
            uris.add(Uri.fromFile(file));
        }
        return uris;
    }

    public ArrayList<AttachmentDamage> loadSketchDamages(String vehicleId, boolean isPickup) {
        return loadDamages(vehicleId, isPickup, new TypeToken<ArrayList<AttachmentDamage>>() {});
    }

    public ArrayList<ISDIDamage> loadInspectionDamages(String vehicleId, boolean isPickup) {
        return loadDamages(vehicleId, isPickup, new TypeToken<ArrayList<ISDIDamage>>() {});
    }

    private <T> ArrayList<T> loadDamages(String vehicleId, boolean isPickup, TypeToken<ArrayList<T>> type) {
        Serializable json = ImageUtils.readSerializedObject(FileStorage.getDamageMarksPath(vehicleId, isPickup));
        ArrayList<T> damages = json instanceof String ? serializer.fromJson((String) json, type.getType()) : null;
        return damages != null ? damages : new ArrayList<>();
    }

    /** The files of a run that a backup keeps: its folder's and its AI inspection's. */
    public static ArrayList<File> getProcessFiles(String vehicleId, boolean isPickup) {
        ArrayList<File> files = new ArrayList<>();
        for (String dir : new String[]{FileStorage.getProcessDirPath(vehicleId, isPickup), FileStorage.getInspectionDirPath(isPickup, vehicleId, false)}) {
            File[] listed = new File(dir).listFiles();
            if (listed == null) {
                continue;
            }
            for (File file : listed) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        return files;
    }
}
