/*
 * Applies a list of damages to an AI inspection state and records counts in its metadata. The
 * metadata is replaced by a copy that keeps its other fields but sets initialDamagesCount to the
 * damage list size and initialPhotosWithDamageCount to the size of secondList.
 */
package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage
import java.util.ArrayList
import kotlin.jvm.functions.Function1

class DamagesMetadataMutator(
    val damages: ArrayList<AIPhotoDamage>,
    val secondList: ArrayList<Any?>,
    val durationInMillis: Int
) : Function1<AIInspectionStateMutator, Unit> {

    override fun invoke(state: AIInspectionStateMutator) {
        // Both branches run the same steps, so durationInMillis does not change the result: 3
        // damages and 2 entries in secondList give counts 3 and 2 either way.
        when (durationInMillis) {
            0 -> {
                state.setDamages(damages)
                state.setMetadata(
                    state.getMetadata().copy(
                        initialDamagesCount = damages.size,
                        initialPhotosWithDamageCount = secondList.size,
                    )
                )
            }
            else -> {
                state.setDamages(damages)
                state.setMetadata(
                    state.getMetadata().copy(
                        initialDamagesCount = damages.size,
                        initialPhotosWithDamageCount = secondList.size,
                    )
                )
            }
        }
    }
}
