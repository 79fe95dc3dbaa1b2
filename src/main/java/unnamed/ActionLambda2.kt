/*
 * A no-argument action whose work is picked by the integer branch set at construction; invoke
 * casts target, payload and state to the types that branch expects. Branch 2 hands a list held in
 * a mutable state to a callback and then runs a follow-up action. Branch 4 logs a damage
 * confirmation and confirms damages on the inspection screen, and branch 11 logs a manual status
 * change and opens the manual order update. Branch 13 sets a flag and hands a stored file to a
 * callback, and any other value reloads a web view and flips two flags.
 */
package unnamed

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
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity

import java.io.File
import java.util.HashMap

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.KotlinUnit as UnitResult

private typealias Action0 = () -> Any?
private typealias Callback1 = (Any?) -> Any?
private typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>

class ActionLambda2 : Action0 {
    // Only 2, 4, 11 and 13 have their own cases; every other value runs the web view case.
    val branch: Int
    val target: Any?
    val payload: Any?
    val state: Any?

    constructor(branch: Int, state: MutableState2, target: Any?, payload: Any?) {
        this.branch = branch
        this.target = target
        this.payload = payload
        this.state = state
    }

    constructor(payload: Callback1, target: Action0, state: MutableState2) {
        // This constructor fixes branch 2, so payload must be the list callback and target the
        // follow-up action.
        this.branch = 2
        this.payload = payload
        this.target = target
        this.state = state
    }

    // Takes branch last and state second, unlike the first constructor, so argument positions must
    // match the order here.
    constructor(target: Any?, state: Any?, payload: Any?, branch: Int) {
        this.branch = branch
        this.target = target
        this.state = state
        this.payload = payload
    }

    override fun invoke(): Any? {
        when (branch) {
            2 -> {
                val list = (state as MutableState2).value as List<*>
                (payload as Callback1).invoke(list)
                (target as Action0).invoke()
                return UnitResult.INSTANCE
            }
            4 -> {
                val activity = target as InspectionDamagesActivity
                AppServiceHub.getInstance()
                val inspectionData = activity.inspectionPresenter
                val order = inspectionData.order
                // Count of damage attachments on the processor, as text; processor must be a
                // BaseVehicleProcess or the cast throws.
                val addedCount = (inspectionData.processor as BaseVehicleProcess).getDamageAttachments().size.toString()
                val foundCount = (state as AiInspectionState).foundDamagesCount.toString()
                AppServiceHub.trackAdditionalDamageFound(order, "Confirm", addedCount, foundCount)
                activity.confirmDamages(payload as LinearLayout)
                // Unlike the other cases this one returns null rather than Unit.
                return null
            }
            11 -> {
                AppServiceHub.getInstance()
                AppServiceHub.trackManualStatusChange()
                AppProviders.provideConfigStore()
                val activity = target as OrderDetailsActivity
                val type = payload as OrderUpdateType
                OrderScreens.launchUpdateOrderManually(activity, state as Order, type)
                return UnitResult.INSTANCE
            }
            13 -> {
                (state as MutableState2).value = true
                // The flag is already true when the file is read; a null file makes the !! throw
                // with the flag left set.
                val file = (payload as MutableState2).value as File?
                (target as Callback1).invoke(file!!)
                return UnitResult.INSTANCE
            }
            else -> {
                (target as WebView).reload()
                (state as MutableState2).value = true
                (payload as MutableState2).value = false
                return UnitResult.INSTANCE
            }
        }
    }
}
