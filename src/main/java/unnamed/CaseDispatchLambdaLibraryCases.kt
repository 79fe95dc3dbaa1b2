// Left out of the build: cases of CaseDispatchLambda that no code creates (no `CaseDispatchLambda(.., kind)` with
// these kinds anywhere in the tree). Most are restart lambdas of composables that no file declares under these
// names (ComposableCaller, SheetStateOwner, CompatUtils, CaptureSessionUtils, DebugLog, Logger2 entries), of Kotlin
// @Composable functions that Kotlin lets no plain function call with an explicit composer (PostingCard,
// LoadboardNegotiationsFragment, LoadboardPostingDetailsFragment), or of maps-compose internals under a shrunk name
// (com.google.maps.android.compose.c); the others read classes that nothing declares (AddressesPlaceHost,
// CallerContext, AIInspectionResultsViewModel). Lines kept as they stood in CaseDispatchLambda.invoke's `when`.
package unnamed

import com.google.maps.android.compose.c
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsViewModel

private fun caseDispatchLambdaLibraryCases(case: Int, receiver: Any?, captured: Any?, p1: Any?, p2: Any?) {
      when (case) {
        0 -> {
          ComposableCaller.SeverityOption(receiver as DamageSeverityOption, captured as (DamageSeverityOption) -> Unit, p1 as ComposeContext, ChangedFlags.update(1))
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
        10 -> {
          (receiver as LoadboardNegotiationsFragment).NoPermissionsContent(captured as () -> Unit, p1 as ComposeContext, ChangedFlags.update(1))
        }
        11 -> {
          val info = captured as Vehicle
          (receiver as LoadboardPostingDetailsFragment).renderVehicleInfo(info, p1 as ComposeContext, ChangedFlags.update(1))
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
        18 -> {
          (receiver as PostingCard).NegotiationStatus(captured as NegotiationsProgress, p1 as ComposeContext, ChangedFlags.update(49))
        }
        19 -> {
          (receiver as PostingCard).VehicleList(captured as List<Vehicle>, p1 as ComposeContext, ChangedFlags.update(49))
        }
        20 -> {
          (receiver as PostingCard).VehicleItem(captured as Vehicle, p1 as ComposeContext, ChangedFlags.update(49))
        }
        22 -> {
          Logger2.RequestList(receiver as List<*>, captured as MutableState2<Any?>, p1 as ComposeContext, ChangedFlags.update(1))
        }
      }
}
