package unnamed;

import com.zaltatia.epod.platfom_services.syncservice2.AttachmentsMatadata$Record;

import java.io.File;
import java.io.Serializable;

/**
 * When, where and in which time zone each photo of an inspection was taken, one saved record per
 * photo file, read again when the photo is uploaded.
 */
public final class AttachmentRecords {

    private AttachmentRecords() {
    }

    private static String recordPath(String filePath) {
        return FileStorage.getRootPath() + File.separator + "attachment_records" + File.separator
            + Integer.toHexString(filePath.hashCode()) + "_" + new File(filePath).getName();
    }

    public static void storeRecord(AttachmentsMatadata$Record record) {
        FileStorage.writeToFile(recordPath(record.getFilePath()), record);
    }

    public static void deleteRecord(File file) {
        new File(recordPath(file.getPath())).delete();
    }

    /** The saved record of the file, or null when none was saved. */
    public static AttachmentsMatadata$Record getRecord(File file) {
        Serializable record = ImageUtils.readSerializedObject(recordPath(file.getPath()));
        return record instanceof AttachmentsMatadata$Record ? (AttachmentsMatadata$Record) record : null;
    }
}
