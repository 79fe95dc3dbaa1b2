/*
 * Describes a required inspection photo that is identified by a numeric photoType, from which both
 * its area label and its file name are derived.
 */
package com.zaltatia.epod.module_data.model

import java.io.Serializable
import unnamed.FileStorage

data class RequiredPhoto(
  override val id: String,
  val photoType: Int
): InspectionPhoto(), Serializable {
  /**
   * Codes 0 to 9 map to labels, for example 6 gives "Left Front"; any other code gives an empty
   * string.
   */
  override val area: String
    get() = when(photoType) {
      0 -> "Left"
      1 -> "Front"
      2 -> "Right"
      3 -> "Rear"
      4 -> "Top"
      5 -> "Odometer"
      6 -> "Left Front"
      7 -> "Right Front"
      8 -> "Right Rear"
      9 -> "Left Rear"
      else -> ""
    }

  /**
   * The file name depends only on photoType, not on id.
   */
  override fun getFileName(): String =
    FileStorage.getFileNameForType(photoType)
}
