package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model

/**
 * Request body for uploading an inspection photo. The image is sent as a
 * multipart form part whose key is [Acquisition.file_key]; by default the
 * photo runs the damage_detection task.
 */
data class UploadAIInspectionPhotoRequest(
    val acquisition: Acquisition,
    val name: String,
    val tasks: List<String> = listOf("damage_detection"),
    val compliances: Compliances = Compliances()
) {
    /**
     * file_key must match the multipart part key that carries the image.
     */
    data class Acquisition(
        val file_key: String,
        val strategy: String = "upload_multipart_form_keys"
    )

    data class Compliances(
        val image_quality_assessment: Any = Any()
    )

    companion object {
        /**
         * fileName serves as both file_key and name, so the image part must be sent under that
         * same file name.
         */
        fun createForFileName(fileName: String, authToken: String?): UploadAIInspectionPhotoRequest {
            return UploadAIInspectionPhotoRequest(
                acquisition = Acquisition(
                    file_key = fileName
                ),
                name = fileName
            )
        }
    }
}
