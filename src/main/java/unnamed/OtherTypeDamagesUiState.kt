package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage

/** State of the list of other-type damages (OtherTypeDamagesViewModel.damagesState): the damages of the inspection. */
data class OtherTypeDamagesUiState(
    @JvmField val damages: List<OtherTypeDamage> = emptyList(),
)
