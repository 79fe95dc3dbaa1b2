/*
 * Builds the request body for creating an AI inspection as a single damage-detection task with one
 * callback. Fixed defaults cover the score threshold, sub-image generation and visual output.
 * Threshold and interpolation values are held as strings, while flags and margins are integers.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model

data class CreateAIInspectionRequest(
    val additional_data: AdditionalData = AdditionalData(),
    val tasks: Task,
) {

    class AdditionalData(
        val customer_id: String = "to_change"
    )

    class Task(
        val damage_detection: DamageDetection
    ) {

        class DamageDetection(
            val callbacks: List<Callback>,
            val damage_score_threshold: String = "0.4",
            val generate_subimages_damages: GenerateSubimagesDamages = GenerateSubimagesDamages(),
            val generate_visual_output: GenerateVisualOutput = GenerateVisualOutput(),
            val status: String = "NOT_STARTED",
        ) {

            class GenerateSubimagesDamages(
                val damage_view_part_interpolation: String = "0.25",
                val generate_tight: Int = 1,
                val margin: Int = 100,
            )

            data class Callback(
                val url: String,
                val headers: List<String> = emptyList(),
                val params: List<String> = emptyList()
            )

            class GenerateVisualOutput(
                val generate_damages: Int = 1,
                val generate_parts: Int = 1,
            )
        }
    }

    companion object {
        /**
         * Only the callback URL varies. The result has a single callback with empty headers and
         * params, status NOT_STARTED, and every other value left at its default.
         */
        fun createNew(callbackUrl: String): CreateAIInspectionRequest {
            val requestBody = CreateAIInspectionRequest(
                tasks = Task(
                    damage_detection = Task.DamageDetection(
                        listOf(Task.DamageDetection.Callback(callbackUrl))
                    )
                )
            )
            return requestBody
        }
    }
}
