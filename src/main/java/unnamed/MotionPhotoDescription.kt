package unnamed

/** One item of a motion photo's container directory: its MIME type, length and padding in bytes. */
class ContainerItem(val mime: String, val length: Long, val padding: Long)

/**
 * What a motion photo's XMP says: its container items, the version of the layout (3 for the
 * current one) and when the still image is shown in the video (unset: -9223372036854775807).
 */
class MotionPhotoDescription(
    val items: List<ContainerItem>,
    val version: Int,
    val photoPresentationTimestampUs: Long,
)
