/*
 * Provides one function object that picks a branch by the id given at construction and returns
 * that branch's last expression. Id 0 builds a view model, id 1 builds a shadow view sized in
 * code, id 2 formats a coordinate pair, and id 6 puts an inspection state into its finished form.
 * Every other id casts the argument to Vehicle and returns Unit, so for those ids a non-Vehicle
 * argument throws.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

import cars.ship.epod.mobile.R

import com.google.android.gms.maps.model.LatLng
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist.TripsViewModel
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class ScreenLambda(val id: Int) : (Any?) -> Any? {

    /**
     * The when is the whole body, so each branch's final expression is the return value; branches
     * 6 and else end with an explicit Unit.
     */
    override fun invoke(arg: Any?): Any? = when (id) {

        // ---------------------------------------------------------
        // 1. TripsViewModel factory
        // ---------------------------------------------------------
        0 -> {
            arg as CreationExtras
            val auth = AppProviders.provideAuthManager()
            val analytics = AppProviders.provideAnalytics()
            // Analytics is passed before the auth manager, the same order as the loadboard
            // factory.
            TripsViewModel(analytics, auth)
        }

        // ---------------------------------------------------------
        // 2. Top shadow view factory
        // ---------------------------------------------------------
        1 -> {
            val context = arg as Context
            View(context).apply {
                // The width matches the parent, and the height is 40 converted to pixels by
                // AppUtils2.dpToPixelsInt.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    AppUtils2.dpToPixelsInt(40)
                )
                setBackgroundResource(R.drawable.inner_shadow_top)
            }
        }

        // ---------------------------------------------------------
        // 3. LatLng as a bracketed pair
        // ---------------------------------------------------------
        2 -> {
            // Uses Double's default string form: LatLng(1.5, -2.0) gives "[1.5, -2.0]".
            val latLng = arg as LatLng
            "[${latLng.latitude}, ${latLng.longitude}]"
        }

        // ---------------------------------------------------------
        // 7. AI Inspection — mark as finished
        // ---------------------------------------------------------
        6 -> {
            val state = arg as AIInspectionStateMutator
            // The id is reset to "-". A null damage list becomes empty, but an existing list is
            // kept. All three flags are then set, so the state reads as started and completed.
            state.id = "-"
            if (state.damages == null) state.damages = emptyList()
            state.enabled = true
            state.started = true
            state.completed = true
            Unit
        }

        // ---------------------------------------------------------
        // 8. Vehicle → do nothing
        // ---------------------------------------------------------
        else -> {
            // Ids 3 to 5, 7 and up, and negatives all land here; the cast is the only work done.
            arg as Vehicle
            Unit
        }
    }
}
