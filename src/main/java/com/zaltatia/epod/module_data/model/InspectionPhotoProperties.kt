package com.zaltatia.epod.module_data.model

/**
 * The id and area of an inspection photo, declared as Kotlin properties so that the Kotlin photo
 * classes can override them as properties; InspectionPhoto implements it.
 */
interface InspectionPhotoProperties {
    val id: String
    val area: String
}
