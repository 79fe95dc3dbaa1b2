/*
 * Collects flow values and, on each emit, runs the branch chosen by id, applying the value to the
 * two objects held in first and second. Those objects are cast inside each branch, so the id and
 * the pair must be set up together. A mismatch throws ClassCastException on the first emit, not at
 * construction. Some branches write state directly, others keep a running list of interactions
 * across emits and recompute their output from it, and id 7 turns order-update events into
 * navigation or dialogs. Because ends only remove the start they carry, an end that arrives before
 * its start leaves that start listed.
 */
package unnamed

import android.content.Intent
import android.view.View

import androidx.paging.LoadType

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionToolbarStatus
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyActivity
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType
import com.zaltatia.epod.module_presentation.feature.shipcars_webview.ShipCarsWebViewActivity

import java.util.ArrayList

/**
 * first and second are untyped; every branch casts them to the types its id expects.
 */
class StateCollector<T>(
    val id: Int,
    val first: Any?,
    val second: Any?
) : kotlinx.coroutines.flow.FlowCollector<T> {

    /**
     * The argument order is swapped: state becomes first and pending becomes second, which is the
     * layout branch 1 reads.
     */
    constructor(pending: ArrayList<*>, state: StateHolder<Boolean>) : this(1, state, pending)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {

        when (id) {

            // --------------------------------------------------------------
            0 -> {
                // Int values go to the first holder. Any other value is cast to
                // AIInspectionToolbarStatus, so an unexpected type throws.
                when (value) {
                    is Int -> (first as StateHolder<Int>).value = value
                    else -> (second as StateHolder<AIInspectionToolbarStatus>).value =
                        value as AIInspectionToolbarStatus
                }
            }

            // --------------------------------------------------------------
            1 -> {
                val delta = value as UserInteraction
                val pending = second as ArrayList<UserInteraction>

                // pending keeps each unmatched enter, and an exit removes the enter it carries.
                // Enter A, enter B, exit A leaves [B] and sets true; exit B then leaves [] and
                // sets false. Other kinds leave the list as is but still rewrite the flag.
                if (delta is HoverEnter) {
                    pending.add(delta)
                } else if (delta is HoverExit) {
                    pending.remove(delta.enter)
                }

                (first as StateHolder<Boolean>).value = pending.isNotEmpty()
            }

            // --------------------------------------------------------------
            2 -> {
                val delta = value as UserInteraction
                val scratch = first as ObjectListBuffer

                // Starts are added and each end event removes the start it carries, so the buffer
                // holds only interactions still in progress.
                if (delta is PressStart || delta is FocusGained || delta is HoverEnter) {
                    scratch.add(delta)
                } else if (delta is FocusLost) {
                    scratch.remove(delta.focus)
                } else if (delta is HoverExit) {
                    scratch.remove(delta.enter)
                } else if (delta is PressRelease) {
                    scratch.remove(delta.press)
                } else if (delta is PressCancel) {
                    scratch.remove(delta.press)
                }

                val tmp = scratch.content
                val n = scratch.size

                // One bit per active interaction kind: hover 1, focus 2, press 4
                var mask = 0
                // The mask is rebuilt from zero on every emit, so ended interactions drop out. An
                // active hover plus a press gives 1 or 4 = 5, and focus alone gives 2.
                for (i in 0 until n) {
                    val c = tmp[i] as UserInteraction
                    if (c is FocusGained) mask = mask or 2
                    else if (c is HoverEnter) mask = mask or 1
                    else if (c is PressStart) mask = mask or 4
                }

                (second as InteractionFlags).flags.setIntValue(mask)
            }

            // --------------------------------------------------------------
            3 -> {
                val rawStatus = value as Number
                // Any Number is truncated to Int for the drawer counter, while the badge
                // visibility reads SharedStatics.loadboardCount, not the emitted value.
                val status = rawStatus.toInt()

                val activity = first as LoadboardActivity
                activity.navigationDrawerWrapper.updateLoadboardCounter(status)
                (second as LoadboardBinding).counterBadge.visibility =
                    if (SharedStatics.loadboardCount != 0) View.VISIBLE else View.GONE
            }

            // --------------------------------------------------------------
            4 -> {
                // value must be a ViewportHint and second must be a LoadType, or the casts throw.
                val loadState = value as ViewportHint
                (first as androidx.paging.s).b(second as LoadType, loadState)
            }

            // --------------------------------------------------------------
            5 -> {
                val i = value as UserInteraction
                val node = first as androidx.compose.material.ripple.f

                if (i is PressStart) {
                    val helper = node as androidx.compose.material.ripple.a
                    // On the first press the container is created through RippleContainers and
                    // stored; later presses reuse it before hostViewFor is called.
                    val ripple = (helper.Y ?: RippleContainers.create(helper.X).also {
                        helper.Y = it
                    }).hostViewFor(helper)

                    ripple.addRipple(
                        i,
                        helper.o,
                        helper.i0,
                        helper.j0,
                        (helper.x.value as ColorValue).packed,
                        (helper.y.value as AlphaSet).alpha,
                        helper.k0
                    )

                    // Stored so the release and cancel branches can remove this ripple; when
                    // nothing is stored, the ?. skips removal.
                    helper.Z.value = ripple
                } else if (i is PressRelease) {
                    ((node as androidx.compose.material.ripple.a).Z.value as RippleHost?)?.removeRipple()
                } else if (i is PressCancel) {
                    ((node as androidx.compose.material.ripple.a).Z.value as RippleHost?)?.removeRipple()
                } else {
                    // Every interaction other than a press start, release or cancel is passed on
                    // together with the RippleScope from second.
                    node.e_2.b(i, second as RippleScope)
                }
            }

            // --------------------------------------------------------------
            6 -> {
                val i = value as UserInteraction
                val node = first as androidx.compose.material.ripple.g

                // Press updates are handled on the node directly and never create the helper
                // below.
                if (i is PressUpdate) {
                    if (node.t0) node.E0(i)
                    else node.u0.b(i)
                } else {
                    // A helper is built only when none is stored. The node is invalidated before
                    // the new helper is saved, and later interactions reuse it.
                    val helper = node.q0
                        ?: androidx.compose.material.ripple.i(node.m0, node.p0 as () -> Unit)
                            .also {
                                SharedStatics.invalidate(node)
                                node.q0 = it
                            }

                    helper.b(i, second as RippleScope)
                }
            }

            // --------------------------------------------------------------
            7 -> {
                val event = value as UpdateOrderEvent
                val context = first as UpdateOrderManuallyActivity

                // This when is a statement with no else, so an event matching none of these cases
                // is ignored.
                when (event) {

                    // ---- BackPress
                    is NavigateBack -> context.onBackPressedDispatcher.d()

                    // ---- Return to OrdersActivity
                    StatusUpdated -> {
                        AppProviders.prepareNavigation()
                        val uiState = second as StateStream<*>
                        // Both flags derive from the same updateType and are always opposite:
                        // ASSIGNED_TO_PICKED_UP gives pickup true and delivery false, and any
                        // other type gives the reverse.
                        val pickupDone = (uiState.value as UpdateOrderState).updateType == OrderUpdateType.ASSIGNED_TO_PICKED_UP
                        val deliveryDone = (uiState.value as UpdateOrderState).updateType != OrderUpdateType.ASSIGNED_TO_PICKED_UP

                        val intent = OrdersActivity.createIntent(
                            context, null, null, false, false, false
                        ).apply {
                            // CLEAR_TASK together with NEW_TASK starts OrdersActivity as the root
                            // of a fresh task, clearing the current one, including this activity.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("EXTRA_IS_PICKUP_COMPLETED", pickupDone)
                            putExtra("EXTRA_IS_DELIVERY_COMPLETED", deliveryDone)
                        }
                        context.startActivity(intent)
                    }

                    // ---- Help Link
                    OpenHelp -> {
                        AppProviders.prepareNavigation()
                        // Opens the web view activity with a fixed page address and title passed
                        // as extras.
                        val intent = Intent(context, ShipCarsWebViewActivity::class.java).apply {
                            putExtra(
                                "EXTRA_PAGE_URL",
                                "https://help.example/en/articles/1657823-completing-vehicle-inspections"
                            )
                            putExtra(
                                "EXTRA_PAGE_TITLE",
                                "Completing vehicle inspections"
                            )
                        }
                        context.startActivity(intent)
                    }

                    // ---- Dialog (BOL)
                    MissingBol -> {
                        // Both dialogs pass the same trailing arguments and differ only in their
                        // title, message and button strings.
                        DialogUtils.showDialog(
                            context.getSupportFragmentManager(),
                            context.getString(R.string.status_update_missing_bol),
                            context.getString(R.string.status_update_please_attach_a_bol_for_each_vehicle),
                            context.getString(R.string.status_update_ok),
                            null,
                            null,
                            488
                        )
                    }

                    // ---- Dialog (Error)
                    UpdateFailed -> {
                        DialogUtils.showDialog(
                            context.getSupportFragmentManager(),
                            context.getString(R.string.status_update_something_went_wrong),
                            context.getString(R.string.status_update_please_try_again),
                            context.getString(R.string.status_update_okay),
                            null,
                            null,
                            488
                        )
                    }
                }
            }

            // --------------------------------------------------------------
            else -> {
                // Any id above 7 and any negative id end up here: value must be a ResultPayload,
                // first a ResultDispatcher and second a ResultKey.
                val payload = value as ResultPayload
                (first as ResultDispatcher).onResult(second as ResultKey, payload)
            }
        }
    }
}
