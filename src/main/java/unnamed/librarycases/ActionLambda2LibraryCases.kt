// Left out of the build: cases of ActionLambda2 that no code creates (the tree creates only kind 4), which reach
// shrunk library names (maps compose, accompanist permissions, compose focus) or lambda types of other versions
// of screens (loadboard search form, date pickers, bindings); moved here with their lines unchanged.
package unnamed.librarycases

import unnamed.*

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.compose.ui.platform.ComposeView

import com.google.android.gms.maps.model.CameraPosition
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AiInspectionState
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcessingPresenter
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity

import java.io.File
import java.util.HashMap

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.KotlinUnit as UnitResult

private typealias Action0 = () -> Any?
private typealias Callback1 = (Any?) -> Any?
private typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>

/**
 * One callable whose invoke picks its work by branch; target, payload and state hold each branch's
 * inputs, which that branch casts to its own types.
 */
class ActionLambda2LibraryCases : Action0 {
    val branch: Int
    val target: Any?
    val payload: Any?
    val state: Any?

    constructor(target: BindingSource, setter: ComposableFunction, payload: Any?) {
        // The constructor fixes branch at 10, so invoke takes the binding path; the setter is kept
        // in state and cast back there.
        this.branch = 10
        this.target = target
        // A setter that is not a FunctionReferenceImpl throws ClassCastException here, before any
        // field after it is set.
        this.state = setter as FunctionReferenceImpl
        this.payload = payload
    }

    override fun invoke(): Any? {
        // A field of a type other than the one its branch casts to throws ClassCastException; a
        // branch value with no case (2, 4, 11, 13 and above 14) returns Unit and does nothing.
        when (branch) {
            0 -> {
                // A count of 0 sets the payload flag to true and skips target; any other count
                // runs target instead.
                if (((state as MutableState2).value as EditDamageState).count == 0) {
                    (payload as MutableState2).value = true
                } else {
                    (target as Action0).invoke()
                }
                return UnitResult.INSTANCE
            }
            // Target runs first, and only then does the ComposeView leave the group held in state.
            1 -> {
                (target as ComposableConstructor).invoke()
                (state as ViewGroup).removeView(payload as ComposeView)
                return UnitResult.INSTANCE
            }
            3 -> {
                // The event carries a single property, the button location.
                val map = Strings.hashMapWith("Button Location", "Create New")
                (Analytics.getInstance().tracker as EventTracker).track("FMT Stop Search", map)
                (target as SearchController).searchManager.removeCurrentSearch(
                    SwitchAction(payload as SearchEffectTarget, 26),
                    state as SearchCallback
                )
                return UnitResult.INSTANCE
            }
            5 -> {
                val rangeState = state as MutableState2
                // Start and end are read from the state's value at separate moments, so if target
                // changes the range, end comes from the new value.
                val start = SyncLogger.toIntValue((rangeState.value as SelectedRange).start)
                (target as Callback1).invoke(start)
                val end = SyncLogger.toIntValue((rangeState.value as SelectedRange).end)
                (payload as Callback1).invoke(end)
                return UnitResult.INSTANCE
            }
            // The flag is set before the camera target is read and passed on.
            6 -> {
                (state as MutableState2).value = true
                val cameraTarget = ((payload as com.google.maps.android.compose.a).c.value as CameraPosition).target
                (target as Callback1).invoke(cameraTarget)
                return UnitResult.INSTANCE
            }
            7 -> {
                // Analytics are sent before the permission check, so the call counts whether the
                // phone is dialled or the permission is asked for.
                val posting = target as Posting
                val newArgs = HashMap<String, String>()
                val labels = posting.labels
                // First known channel label, or empty when none matches
                var channel = ""
                // A null label list counts as empty; the first label in list order among the three
                // wins, e.g. ["moving", "retail"] gives "moving", and no match leaves the channel
                // empty.
                for (label in labels ?: emptyList()) {
                    if (label == "logistics" || label == "moving" || label == "retail") {
                        channel = label
                        break
                    }
                }
                newArgs["Montway Channel"] = channel
                newArgs["Initiated By"] = "Carrier"
                val shipperName = posting.shipper_name
                // A null shipper name is tracked as an empty string.
                newArgs["Shipper Name"] = shipperName ?: ""
                (Analytics.getInstance().tracker as EventTracker).track("Phone Negotiation Start", newArgs)
                val permission = state as PermissionRequest
                // With the permission granted the shipper's phone is dialled with payload as the
                // context; otherwise the permission request is launched.
                if (com.google.accompanist.permissions.a.b(permission.status())) {
                    val shipperPhone = posting.shipper_phone
                    AppUtils2.dialPhoneNumber(payload as Context, shipperPhone)
                } else {
                    permission.launch()
                }
                return UnitResult.INSTANCE
            }
            8 -> {
                // The payload call happens only when the form's focused input equals target.
                if (((state as MutableState2).value as LoadboardSearchFormState).focused == target as LocationInput) {
                    (payload as androidx.compose.ui.focus.f).b()
                }
                return UnitResult.INSTANCE
            }
            9 -> {
                val formState = state as MutableState2
                val value = formState.value as LoadboardSearchFormState
                val origin = value.origin
                // The search type is set only when both ends are a chosen or preset location;
                // otherwise control falls through to the auto-select check.
                if (origin is ChosenLocation || origin is PresetLocation) {
                    val destination = value.destination
                    if (destination is ChosenLocation || destination is PresetLocation) {
                        val type = (formState.value as LoadboardSearchFormState).typeSelection.toSearchType()
                        (target as LoadboardSearchViewModel).setSearchType(type)
                        return UnitResult.INSTANCE
                    }
                }
                // A null pending target skips the auto-select check.
                val pending = (payload as MutableState2).value as AutoSelectTarget?
                if (pending != null) {
                    SearchActions.checkForAutoSelect(pending)
                }
                return UnitResult.INSTANCE
            }
            10 -> {
                val source = target as BindingSource
                val setter = state as FunctionReferenceImpl
                // The only branch whose result is not Unit: it builds a binding from the source's
                // owner, the setter and payload.
                return SetterBinding(source.owner, setter as ComposableFunction, payload)
            }
            12 -> {
                (target as Action0).invoke()
                // Target runs before the selected millis are read and passed to the state
                // callback.
                val millis = (payload as DateSelection).getSelectedMillis()
                (state as Callback1).invoke(millis)
                return UnitResult.INSTANCE
            }
            14 -> {
                val newDate = (target as DateSelection).getSelectedMillis()
                // With no date selected the payload callback is skipped, but the state flag still
                // becomes false.
                if (newDate != null) {
                    (payload as Callback1).invoke(newDate.toLong())
                }
                (state as MutableState2).value = false
                return UnitResult.INSTANCE
            }
            else -> return UnitResult.INSTANCE
        }
    }
}
