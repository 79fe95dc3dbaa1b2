package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage

/**
 * State of the add/edit screen of an other-type damage (OtherTypeDamageViewModel.state): the
 * damage being edited (side, description, photo) and the step shown.
 */
data class OtherTypeAddEditDamageUiState @JvmOverloads constructor(
    @JvmField val damage: OtherTypeDamage = OtherTypeDamage(),
    @JvmField val step: Step = Step.SELECT_SIDE,
) {
    /** The steps in their order: choose the side, describe the damage, take its photo. */
    enum class Step { SELECT_SIDE, SET_DESCRIPTION, TAKE_PHOTO }
}
