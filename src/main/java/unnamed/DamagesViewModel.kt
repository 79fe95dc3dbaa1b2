package unnamed

import android.content.res.Resources
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage

/**
 * The M22 (ISDI) damages of one inspection shown by ViewMarkedISDIDamagesFragment, split by side of
 * the vehicle. Setting the damages calls onChange, which redraws the fragment's section.
 */
class DamagesViewModel(
    var resources: Resources?,
    var vehicleType: Int,
    var callback: OrdersTabsCallback?,
    var readOnly: Boolean,
    private val onChange: () -> Unit,
) {
    val leftDamages = ArrayList<ISDIDamage>()
    val rightDamages = ArrayList<ISDIDamage>()
    val frontDamages = ArrayList<ISDIDamage>()
    val backDamages = ArrayList<ISDIDamage>()
    val aboveDamages = ArrayList<ISDIDamage>()

    /** Whether there are damages to show. */
    fun isActive(): Boolean =
        leftDamages.isNotEmpty() || rightDamages.isNotEmpty() || frontDamages.isNotEmpty() ||
            backDamages.isNotEmpty() || aboveDamages.isNotEmpty()

    fun setDamages(damages: List<ISDIDamage>) {
        for ((side, list) in listOf(
            ISDIDamage.AreaGroup.LEFT to leftDamages,
            ISDIDamage.AreaGroup.RIGHT to rightDamages,
            ISDIDamage.AreaGroup.FRONT to frontDamages,
            ISDIDamage.AreaGroup.BACK to backDamages,
            ISDIDamage.AreaGroup.ABOVE to aboveDamages,
        )) {
            list.clear()
            list.addAll(IsdiDamageUtils.filterDamagesByAreaGroup(side, damages))
        }
        onChange()
    }
}
