package unnamed

/**
 * File-name endings of inspection photos. Every required photo, the custom ones (photo type 10)
 * included, ends in "_required.jpg", which the photo screens look for.
 */
object FileNameHelper {
    fun suffix(photoType: Int): String = "_required.jpg"
}
