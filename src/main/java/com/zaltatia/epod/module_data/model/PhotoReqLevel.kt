package com.zaltatia.epod.module_data.model

/**
 * How many views of a vehicle an inspection requires: none, the four sides, or the four sides
 * and the four corners. The photo types are RequiredPhoto's (0 left, 1 front, 2 right, 3 rear,
 * 6 to 9 the corners); odometer and roof are chosen apart from the level.
 */
enum class PhotoReqLevel(val reqPhotoTypes: List<Int>) {
    LEVEL_1(emptyList()),
    LEVEL_2(listOf(1, 3, 0, 2)),
    LEVEL_3(listOf(1, 7, 2, 8, 3, 9, 0, 6));

    val photosToTake: List<RequiredPhoto>
        get() = reqPhotoTypes.map { RequiredPhoto(it.toString(), it) }
}
