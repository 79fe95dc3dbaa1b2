/*
 * Routes one two-argument call to one of several captured targets, picked by the `case` value
 * fixed at construction. The constructors only store `receiver` and `captured`. `invoke` casts
 * those two fields to the types the chosen case expects and passes `p1` on as the Composer where a
 * composable is called. Case 9 is special: it calls back with a stored Triple, and case 21
 * forwards `p1` together with a value read from a shared ObjectRef.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.zaltatia.epod.module_data.model.NegotiationsProgress
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches.SavedSearchesContent
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.VehicleUpdateScreen
import java.io.Serializable
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.Ref

// Shared two-argument lambda; `case` selects which captured call is made.
// Most cases are restart lambdas that re-invoke a composable with the composer and updated changed flags.
class CaseDispatchLambda : Function2<Any?, Any?, Unit> {
    @JvmField
    val case: Int
    @JvmField
    val receiver: Any?
    @JvmField
    val captured: Any?

    constructor(callback: ((Any?) -> Any?)?, args: Triple<*, *, *>?) {
        // The callback-and-Triple constructor always selects case 9, so `invoke` later hands this
        // Triple to this callback.
        case = 9
        captured = callback
        receiver = args
    }

    constructor(receiver: Any?, captured: Serializable?, case: Int) {
        this.case = case
        this.receiver = receiver
        this.captured = captured
    }

    constructor(receiver: Any?, captured: Any?, extra: Int, case: Int) {
        this.case = case
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * The casts assume the constructor was given the types the chosen case needs; a mismatch
     * throws ClassCastException at call time, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?) {
      when (case) {
        1 -> {
          (receiver as AIInspectionInfoActivity).Content(captured as () -> Unit, p1 as Composer, ChangedFlags.update(1))
        }
        9 -> {
          // Case 9 never reads the values of p1 and p2. It only checks that both are non-null, and
          // if either is null the callback is skipped.
          if (p1 != null && p2 != null) {
            (captured as (Triple<*, *, *>) -> Any?).invoke(receiver as Triple<*, *, *>)
          }
        }
        12 -> {
          val onDismiss = captured as () -> Unit
          (receiver as SavedSearchesContent).saveSearchDialog(onDismiss, p1 as Composer, ChangedFlags.update(55))
        }
        17 -> {
          SideSelectorKt.SideSelectorContent(receiver as OtherTypeDamage.Side, captured as (OtherTypeDamage.Side) -> Unit, p1 as Composer, ChangedFlags.update(1))
        }
        // The ObjectRef's element is read when `invoke` runs, so whatever was stored in the ref
        // after construction is what gets passed.
        21 -> {
          (receiver as (Any?, Any?) -> Any?).invoke(p1, (captured as Ref.ObjectRef<*>).element)
        }
        23 -> {
          (receiver as VehicleUpdateScreen).BarcodeSection(captured as String, p1 as Composer, ChangedFlags.update(391))
        }
        else -> {
          // Every case not matched above, including any unexpected value, ends here.
          VehicleBolUiKt.VehicleBolUpload(receiver as Vehicle, captured as (Vehicle, String) -> Unit, p1 as Composer, ChangedFlags.update(1))
        }
      }
      return Unit
    }

}
