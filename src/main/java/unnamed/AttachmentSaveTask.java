package unnamed;

import android.content.Context;

import com.zaltatia.epod.platfom_services.syncservice2.AttachmentsMatadata$Record;

/**
 * Background saves of the photo gallery, chosen by kind. 0: a multi-role user's new order photo -
 * its record (path, time taken, time zone) is kept with the other attachment records
 * (AttachmentRecords), where the sync reads it when it uploads the photo.
 */
public final class AttachmentSaveTask implements Runnable {
    public final MultiRoleHandlerApp photoModel;
    public final Context context;
    public final AttachmentsMatadata$Record record;
    public final int kind;

    public AttachmentSaveTask(MultiRoleHandlerApp photoModel, Context context, AttachmentsMatadata$Record record, int kind) {
        this.photoModel = photoModel;
        this.context = context;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            AttachmentRecords.storeRecord(record);
        }
    }
}
