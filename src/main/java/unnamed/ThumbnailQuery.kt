package unnamed

import android.database.Cursor
import android.net.Uri

/** Looks up the thumbnail of a media item in the media store. */
interface ThumbnailQuery {
    fun queryThumbnail(uri: Uri): Cursor?
}
