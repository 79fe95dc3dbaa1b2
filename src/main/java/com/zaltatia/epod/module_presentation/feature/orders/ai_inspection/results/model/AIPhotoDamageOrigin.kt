package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model

/** Who found a damage of an AI inspection: the AI itself, or the driver who added it by hand. */
enum class AIPhotoDamageOrigin {
    AI,
    MANUAL,
}
