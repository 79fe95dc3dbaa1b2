/*
 * Provides one function object whose behaviour is chosen by the id given at construction. invoke
 * casts its argument to the type that id expects, then returns a value, performs a side effect, or
 * does nothing. Ids 5, 7, 17 and 24 build new objects, ids 2, 4, 18, 21 and 23 return values
 * derived from the argument, and ids 0, 1 and 25 to 27 have side effects. A wrong argument type
 * for an id throws ClassCastException at the cast, before any side effect runs.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewmodel.CreationExtras

import com.google.android.gms.maps.model.CameraPosition
import com.zaltatia.epod.module_data.model.BaseResultsResponse
import com.zaltatia.epod.module_data.model.BookmarkedPosting
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Shipper
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.LoadboardAdvancedSearchViewState.VehicleType
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator

import java.io.File
import java.util.HashMap

import retrofit2.Call

/**
 * The id is fixed at construction and selects one branch on every call; the instance keeps no
 * other state.
 */
class MultiLambda(val id: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Branches without their own return fall through to the trailing return Unit, so ids 0, 1,
        // 3, 6, 8 to 10, 13, 14, 19, 20, 22 and 25 to 28, plus any unlisted id, all yield Unit.
        // Ids 0 and 1 set only the completed flag and leave the rest of the state untouched.
        when (id) {

            // 0 ------------------------------------------------------------
            0 -> {
                (arg as AIInspectionStateMutator).completed = true
            }

            // 1 ------------------------------------------------------------
            1 -> {
                (arg as AIInspectionStateMutator).completed = true
            }

            // 2 ------------------------------------------------------------
            2 -> {
                // The regex must have at least three capture groups, or groupValues throws. Groups
                // 1 to 3 are kept and the value is masked: groups ", token, " give "token" :
                // "**secret**".
                val m = arg as MatchResult
                val g1 = m.groupValues[1]
                val g2 = m.groupValues[2]
                val g3 = m.groupValues[3]
                return "$g1$g2$g3 : \"**secret**\""
            }

            // 3 ------------------------------------------------------------
            3 -> {
                // nothing
            }

            // 4 ------------------------------------------------------------
            4 -> {
                // identity
                return arg
            }

            // 5 ------------------------------------------------------------
            5 -> {
                val cp = arg as CameraPosition
                // Wraps the position in a new Compose maps CameraPositionState, so each call
                // returns a distinct state object.
                return com.google.maps.android.compose.CameraPositionState(cp)
            }

            // 6 ------------------------------------------------------------
            6 -> {
                // nothing
            }

            // 7 ------------------------------------------------------------
            7 -> {
                val ctx = arg as Context
                // initViews is called with the same context before the indicator is returned, and
                // the indicator fills its parent in both directions.
                return LoadingTextIndicator(ctx).apply {
                    initViews(ctx)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }

            // 8 ------------------------------------------------------------
            8 -> {
                // Ids 8 to 10 and 13 only check the argument type: the wrong type throws, and the
                // right type does nothing.
                arg as String
                // nothing
            }

            // 9 ------------------------------------------------------------
            9 -> {
                arg as File
                // nothing
            }

            // 10 -----------------------------------------------------------
            10 -> {
                arg as File
                // nothing
            }

            // 13 -----------------------------------------------------------
            13 -> {
                arg as String
                // nothing
            }

            // 14 -----------------------------------------------------------
            14 -> {
                // nothing
            }

            // 17 -----------------------------------------------------------
            17 -> {
                // The extras are only type-checked, and the view model is built from providers,
                // with analytics passed before the auth manager.
                arg as CreationExtras
                val auth = AppProviders.provideAuthManager()
                val analytics = AppProviders.provideAnalytics()

                return LoadboardViewModel(analytics, auth)
            }

            // 18 -----------------------------------------------------------
            18 -> {
                // Returns the vehicle type's display name as the result.
                return (arg as VehicleType).displayName()
            }

            // 19 -----------------------------------------------------------
            19 -> {
                // nothing
            }

            // 20 -----------------------------------------------------------
            20 -> {
                // nothing
            }

            // 21 -----------------------------------------------------------
            21 -> {
                // Ids 21 and 23 behave identically and return the shipper's name.
                val shipper = arg as Shipper
                return shipper.name
            }

            // 22 -----------------------------------------------------------
            22 -> {
                // nothing
            }

            // 23 -----------------------------------------------------------
            23 -> {
                val shipper = arg as Shipper
                return shipper.name
            }

            // 24 -----------------------------------------------------------
            24 -> {
                arg as CreationExtras
                // This view model gets only the auth manager, unlike id 17, which also passes
                // analytics.
                return TripsViewModel(AppProviders.provideAuthManager())
            }

            // 25 -----------------------------------------------------------
            25 -> {
                // The posting is cast but not read; every call tracks the same event with a fixed
                // From value.
                arg as Posting
                val params = HashMap<String, String>()
                params["From"] = "Mobile Bookmarks"
                // params holds only strings but is cast to Map<String, Any> to match trackMap.
                Analytics.getInstance().tracker.trackMap("M Exclusive Load Paywall", params as Map<String, Any>)
            }

            // 26 -----------------------------------------------------------
            26 -> {
                // The callback is forwarded as ApiCallback<*> to the executor with false as the
                // third argument. invoke itself returns Unit, so any response must arrive through
                // that callback.
                val callback = arg as ApiCallback<*>
                val call: Call<BaseResultsResponse<BookmarkedPosting>> = OrderApi.apiService.loadboardBookmarks()
                OrderApi.executor.execute(call, callback, false)
            }

            // 27 -----------------------------------------------------------
            27 -> {
                val callback = arg as ApiCallback<*>
                // Works the same as id 26, but loads negotiations instead of bookmarks.
                val call: Call<BaseResultsResponse<Posting>> = OrderApi.apiService.loadboardNegotiations()
                OrderApi.executor.execute(call, callback, false)
            }

            // 28 -----------------------------------------------------------
            28 -> {
                // nothing
            }

            else -> {
                // nothing
            }
        }

        return Unit
    }
}
