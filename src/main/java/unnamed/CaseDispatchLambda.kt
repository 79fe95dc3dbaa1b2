package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import com.google.maps.android.compose.c
import androidx.compose.runtime.Composer as ComposeContext
import com.zaltatia.epod.module_data.model.NegotiationsProgress
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.LoadboardNegotiationsFragment
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches.SavedSearchesContent
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsViewModel
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.VehicleUpdateScreen
import java.io.Serializable
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.Ref

// Shared two-argument lambda; `case` selects which captured call is made.
// Most cases are restart lambdas that re-invoke a composable with the composer and updated changed flags.
class CaseDispatchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and read only by invoke. Values outside 0..23 fall through to the
     * VehicleBolUpload branch.
     */
    @JvmField
    val case: Int
    @JvmField
    val receiver: Any?
    @JvmField
    val captured: Any?

    constructor(callback: ((Any?) -> Any?)?, args: Triple<*, *, *>?) {
        case = 9
        captured = callback
        receiver = args
    }

    constructor(receiver: Any?, captured: Serializable?, case: Int) {
        this.case = case
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * `extra` is not stored. Only the parameter list sets this overload apart from the one above.
     */
    constructor(receiver: Any?, captured: Any?, extra: Int, case: Int) {
        this.case = case
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Always returns Unit, so any result from the callbacks in cases 9 and 21 is discarded. In the
     * restart cases p1 must be the composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
      when (case) {
        0 -> {
          ComposableCaller.SeverityOption(receiver as DamageSeverityOption, captured as (DamageSeverityOption) -> Unit, p1 as ComposeContext, ChangedFlags.update(1))
        }
        1 -> {
          (receiver as AIInspectionInfoActivity).Content(captured as () -> Unit, p1 as ComposeContext, ChangedFlags.update(1))
        }
        2 -> {
          (receiver as SheetStateOwner).SheetContent(captured as () -> Unit, p1 as ComposeContext, ChangedFlags.update(49))
        }
        3 -> {
          (receiver as AIInspectionResultsFragment).resultsContent(captured as AIInspectionResultsViewModel, p1 as ComposeContext, ChangedFlags.update(1))
        }
        4 -> {
          (receiver as AppScreens).OfferActionButton(captured as OfferAction, p1 as ComposeContext, ChangedFlags.update(49))
        }
        5 -> {
          // With no callback set, case 5 does nothing. Otherwise the callback gets a new Pair
          // built from the captured pair's two components.
          val callback = (receiver as AddressesPlaceHost).placeCallback
          if (callback != null) {
            val pair = captured as Pair<*, *>
            callback.invoke(Pair(pair.first, pair.second))
          }
        }
        6 -> {
          // Writes each folded element into the next free slot of the array
          val element = p2 as CallerContextElement
          // The counter is shared across calls, and the post-increment moves it to the next slot.
          // More elements than the array length throw ArrayIndexOutOfBoundsException.
          val index = captured as Ref.IntRef
          (receiver as Array<CallerContext>)[index.element++] = element
        }
        7 -> {
          CompatUtils.LoadingMessage(receiver as IdentityModifier, captured as String, p1 as ComposeContext, ChangedFlags.update(1))
        }
        8 -> {
          CaptureSessionUtils.ActionButton(receiver as String, captured as () -> Unit, p1 as ComposeContext, ChangedFlags.update(1))
        }
        9 -> {
          // The callback runs only when both arguments are non-null, but neither argument is
          // passed to it. It receives only the stored triple.
          if (p1 != null && p2 != null) {
            (captured as (Triple<*, *, *>) -> Any?).invoke(receiver as Triple<*, *, *>)
          }
        }
        10 -> {
          (receiver as LoadboardNegotiationsFragment).NoPermissionsContent(captured as () -> Unit, p1 as ComposeContext, ChangedFlags.update(1))
        }
        11 -> {
          val info = captured as Vehicle
          (receiver as LoadboardPostingDetailsFragment).renderVehicleInfo(info, p1 as ComposeContext, ChangedFlags.update(1))
        }
        12 -> {
          val onDismiss = captured as () -> Unit
          (receiver as SavedSearchesContent).saveSearchDialog(onDismiss, p1 as ComposeContext, ChangedFlags.update(55))
        }
        13 -> {
          c.a(receiver as MutablePropertyReference0Impl, captured as ActionLambda2, p1 as ComposeContext, ChangedFlags.update(9))
        }
        14 -> {
          c.d(receiver, captured as ThreeArgFunction, p1 as ComposeContext, ChangedFlags.update(1))
        }
        15 -> {
          (receiver as AppScreens).ReasonSection(captured as String, p1 as ComposeContext, ChangedFlags.update(49))
        }
        16 -> {
          DebugLog.EntriesList(receiver as List<*>, captured as List<*>, p1 as ComposeContext, ChangedFlags.update(1))
        }
        17 -> {
          SideSelectorContent(receiver as OtherTypeDamage.Side, captured as (OtherTypeDamage.Side) -> Unit, p1 as ComposeContext, ChangedFlags.update(1))
        }
        18 -> {
          (receiver as PostingCard).NegotiationStatus(captured as NegotiationsProgress, p1 as ComposeContext, ChangedFlags.update(49))
        }
        19 -> {
          (receiver as PostingCard).VehicleList(captured as List<Vehicle>, p1 as ComposeContext, ChangedFlags.update(49))
        }
        20 -> {
          (receiver as PostingCard).VehicleItem(captured as Vehicle, p1 as ComposeContext, ChangedFlags.update(49))
        }
        // The ObjectRef is read at call time, so p1 is paired with whatever value the ref holds at
        // that moment.
        21 -> {
          (receiver as (Any?, Any?) -> Any?).invoke(p1, (captured as Ref.ObjectRef<*>).element)
        }
        22 -> {
          Logger2.RequestList(receiver as List<*>, captured as MutableState2<Any?>, p1 as ComposeContext, ChangedFlags.update(1))
        }
        23 -> {
          (receiver as VehicleUpdateScreen).BarcodeSection(captured as String, p1 as ComposeContext, ChangedFlags.update(391))
        }
        else -> {
          VehicleBolUpload(receiver as Vehicle, captured as (Vehicle, String) -> Unit, p1 as ComposeContext, ChangedFlags.update(1))
        }
      }
      return Unit
    }

}
