package unnamed

import java.io.File

/** What follows when a photo file of an inspection goes. */
object FileEvents {
    /** Its record of when and where it was taken goes too. */
    @JvmStatic
    fun onFileDeleted(file: File) {
        AttachmentRecords.deleteRecord(file)
    }
}
