package unnamed;

import com.zaltatia.epod.platfom_services.syncservice2.AttachmentsMatadata$Record;

/**
 * Type 0 does nothing beyond the record null check. Any other type waits, then stores the record
 * as it is if the location is still missing.
 */
public final class AttachmentRecordTask implements Runnable {
    public final int type;
    public final AttachmentsMatadata$Record record;

    public AttachmentRecordTask(AttachmentsMatadata$Record attachmentsMatadata$Record, int i) {
        this.type = i;
        this.record = attachmentsMatadata$Record;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // getClass() throws NullPointerException when record is null. This case has no
                // other effect.
                this.record.getClass();
                return;
            default:
                // Give the location a moment to arrive before falling back
                try {
                    // Blocks the running thread for 3 seconds. An interrupt only prints the trace,
                    // and the location check still runs.
                    Thread.sleep(3000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                AttachmentsMatadata$Record attachmentsMatadata$Record2 = this.record;
                if (attachmentsMatadata$Record2.getLocation() == null) {
                    AttachmentRecords.storeRecord(attachmentsMatadata$Record2);
                    return;
                }
                return;
        }
    }
}
