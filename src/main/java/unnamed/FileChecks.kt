package unnamed

import java.io.File

/** Checks on the photo files of an inspection. */
object FileChecks {
    /** A photo file the camera never wrote to. */
    @JvmStatic
    fun shouldDelete(file: File): Boolean = file.length() == 0L
}
